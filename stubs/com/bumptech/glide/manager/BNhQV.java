// Stand-in for the image library's lifecycle.
package com.bumptech.glide.manager;

public class BNhQV {
}
