/*
 * Issues an HTTP request with the PUT method, passing every argument through to HttpRequest
 * unchanged.
 */
package unnamed;

public class PutRequest extends HttpRequest {

    public PutRequest(io.fabric.sdk.android.jgfTp kit, String reportUrl, String str,
                      io.fabric.sdk.android.services.network.BTRnP metaKit) {
        super(kit, reportUrl, str, metaKit, io.fabric.sdk.android.services.network.nAJug.PUT);
    }
}
