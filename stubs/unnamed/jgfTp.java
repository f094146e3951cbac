// Stand-in for the ad SDK: there is no ad network here, so no ad is ever loaded or shown.
package unnamed;

import android.app.Activity;

public class jgfTp {

    private static final jgfTp instance = new jgfTp();

    public static jgfTp ADOuY() {
        return instance;
    }

    // sets the point id of the next rewarded ad; with no ad network nothing uses it
    public void ADOuY(String pointId) {
    }

    // sets the point id of the next full-screen ad; with no ad network nothing uses it
    public void eanhB(String pointId) {
    }

    // rewarded ad ready
    public boolean rnvdh() {
        return false;
    }

    // full-screen ad ready
    public boolean XWHtV() {
        return false;
    }

    // shows a rewarded ad
    public boolean ADOuY(Activity activity) {
        return false;
    }
}
