/*
 * Wraps one SharedPreferences for boolean reads and writes; putBoolean returns the editor without
 * applying it, so the caller must call apply or commit.
 */
package unnamed;

import android.content.SharedPreferences;

public class vqeGE {

    private final SharedPreferences prefs;

    vqeGE(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return prefs.edit().putBoolean(key, value);
    }
}
