/*
 * Value holding a request id and a Bundle of options; the getter returns the stored Bundle itself,
 * not a copy.
 */
package unnamed;

import android.os.Bundle;

public class RequestInfo {
    private final int id;
    private final Bundle options;

    public RequestInfo(int id, Bundle options) {
        this.id = id;
        this.options = options;
    }

    public int getId() {
        return id;
    }

    public Bundle getOptions() {
        return options;
    }
}
