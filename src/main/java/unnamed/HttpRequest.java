/*
 * Holds, in final package-visible fields, the parts of one network request: the kit, the target
 * url, the string str, the request factory and the HTTP method.
 */
package unnamed;

import io.fabric.sdk.android.jgfTp;
import io.fabric.sdk.android.services.network.BTRnP;
import io.fabric.sdk.android.services.network.nAJug;

public class HttpRequest {
    final jgfTp kit;
    final String url;
    final String str;
    final BTRnP requestFactory;
    final nAJug method;

    public HttpRequest(jgfTp kit, String url, String str, BTRnP requestFactory, nAJug method) {
        this.kit = kit;
        this.url = url;
        this.str = str;
        this.requestFactory = requestFactory;
        this.method = method;
    }
}
