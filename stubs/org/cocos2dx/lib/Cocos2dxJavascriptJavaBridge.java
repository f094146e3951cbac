// Stand-in for the Cocos2d-x script bridge: there is no script engine here, so each script line
// is logged under the tag "JsBridge".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("JsBridge", script);
    }
}
