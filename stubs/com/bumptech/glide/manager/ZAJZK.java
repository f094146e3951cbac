// Stand-in for the image library's request tracker.
package com.bumptech.glide.manager;

public class ZAJZK {
}
