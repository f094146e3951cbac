// Stand-in for the SDK's config flags: a flag is on when the Java system property of its name is
// "true", so -Dtestmode=true turns test mode on.
package com.game.utils;

public class BTRnP {

    public static boolean ADOuY(String key) {
        return Boolean.getBoolean(key);
    }
}
