package org.cocos2dx.javascript;

import org.cocos2dx.AdsGroupController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on Robolectric and makes the calls the game's script makes. Run it with
 * {@code mvn -q test -Dtest=StartApp -Drobolectric.logging=stdout}: each line the script gets is
 * logged under the tag JsBridge.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AdsGroupController.isAdsReady(1, 1, "main");
        AdsGroupController.loadAds(1, 1, "main", "2101", "GameComplete");
        AdsGroupController.showAds(1, 1, 2101, "main", "GameComplete");
        AdsGroupController.showAds(1, 2, 2102, "main", "GameComplete");
        AdsGroupController.showAdsScene("shop");
        PayCenter.pay("802001");
    }
}
