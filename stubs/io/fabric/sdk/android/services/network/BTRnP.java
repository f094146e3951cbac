// Stand-in for the network library's request factory.
package io.fabric.sdk.android.services.network;

public class BTRnP {
}
