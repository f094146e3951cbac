// Stand-in for the network library's kit.
package io.fabric.sdk.android;

public class jgfTp {
}
