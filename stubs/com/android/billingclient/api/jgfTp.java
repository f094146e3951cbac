// Stand-in for the billing library's purchase.
package com.android.billingclient.api;

public class jgfTp {
}
