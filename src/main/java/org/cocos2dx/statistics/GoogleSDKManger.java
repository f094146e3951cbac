/*
 * Tells the game's script that a payment succeeded, by queuing one script call on the GL thread.
 */
package org.cocos2dx.statistics;

import org.cocos2dx.javascript.SdkCenter;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class GoogleSDKManger {

    public static void paySuccess() {
        SdkCenter.getInstance().runOnGLThread(() ->
                Cocos2dxJavascriptJavaBridge.evalString("window.GoogleSDKManger.paySuccess()"));
    }
}
