// Stand-in for the network library's HTTP methods.
package io.fabric.sdk.android.services.network;

public enum nAJug {
    PUT
}
