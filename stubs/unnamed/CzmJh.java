// Stand-in for the analytics SDK's event builder: each event sent is logged with its values
// under the tag "Analytics".
package unnamed;

import android.util.Log;

public class CzmJh {

    private final StringBuilder event = new StringBuilder();

    public static CzmJh ADOuY() {
        return new CzmJh();
    }

    public CzmJh BTRnP(String name) {
        event.append(name);
        return this;
    }

    public CzmJh ADOuY(String key, int value) {
        event.append(' ').append(key).append('=').append(value);
        return this;
    }

    public void eanhB() {
        Log.i("Analytics", event.toString());
    }
}
