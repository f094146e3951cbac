/*
 * Game activity that, after the engine's own setup, starts the SDK center, the ad controller and
 * the pay center in that order, and exits the SDK before engine teardown.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.AdsGroupController;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkCenter.getInstance().init(this);
        AdsGroupController.init(this);
        PayCenter.init(this);
    }

    @Override
    protected void onDestroy() {
        SdkCenter.getInstance().sdkExit();
        super.onDestroy();
    }
}
