/*
 * Robolectric tests that start the activity and check, through captured log lines, what the ad,
 * SDK and pay code send to the game's script, to analytics and to billing. Each test begins with
 * reset singletons and a freshly set-up activity, then reads ShadowLog by tag: JsBridge for script
 * calls, plus Analytics, Billing, AdGameSdk, SdkCenter and test. Some tests idle the main looper
 * before reading, so that queued script calls have run.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.jgfTp;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.AdsGroupController;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private ActivityController<AppActivity> app;

    /**
     * The resets must come before setup, which calls the init methods again, so no state leaks in
     * from an earlier test; the log is cleared afterwards so only the test's own lines are read.
     */
    @Before
    public void start() {
        SdkCenter.s_instance = new SdkCenter();
        AdsGroupController.init(null);
        PayCenter.me = null;
        app = Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLog.clear();
    }

    /**
     * Collects the messages logged under one tag, in the order ShadowLog returns them.
     */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static List<String> script() {
        return logs("JsBridge");
    }

    /**
     * Builds the expected script text for one call with a quoted string argument; for example,
     * call("onAdsReady", "video:0") gives window.AdsGroupPlatformTool.onAdsReady("video:0").
     */
    private static String call(String name, String arg) {
        return "window.AdsGroupPlatformTool." + name + "(\"" + arg + "\")";
    }

    @Test
    public void startSetsUpSdkAdsAndPay() {
        assertTrue(SdkCenter.getInstance().checkInit());
        assertNotNull(PayCenter.me);
        // The flag true is expected as the suffix :1, and the notice is read only after the main
        // looper has run.
        AdsGroupController.onAdsLoadError("p", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(call("onAdsLoadError", "p:1")), script());
    }

    @Test
    public void adsReadyByTypeUntilExit() {
        // Types 1 and 2 are logged as Video and Page and are not ready, while type 9 is logged as
        // Other and is expected to be ready.
        assertFalse(AdsGroupController.isAdsReady(1, 1, "p"));
        assertFalse(AdsGroupController.isAdsReady(1, 2, "p"));
        assertTrue(AdsGroupController.isAdsReady(1, 9, "p"));
        assertEquals(List.of("isAdsReady:p, adsType:Video, isReady:false",
                "isAdsReady:p, adsType:Page, isReady:false",
                "isAdsReady:p, adsType:Other, isReady:true"), logs("AdGameSdk"));
        assertTrue(logs("SdkCenter").isEmpty());

        // Destroy runs sdkExit, after which the same check is expected to fail and SdkCenter to
        // log checkInit failed.
        app.destroy();
        assertFalse(AdsGroupController.isAdsReady(1, 1, "p"));
        assertEquals(List.of("checkInit failed"), logs("SdkCenter"));
    }

    @Test
    public void loadAdsLoadsVideoOnly() {
        // A type-2 load is expected to send nothing to the script, while a type-1 load reports
        // onAdsReady with the point name and :0.
        AdsGroupController.loadAds(1, 2, "page", "2102", "GameComplete");
        assertTrue(script().isEmpty());
        AdsGroupController.loadAds(1, 1, "video", "2101", "GameComplete");
        assertEquals(List.of(call("onAdsReady", "video:0")), script());
    }

    @Test
    public void showVideoClosesWithOrWithoutReward() {
        // Showing a type-1 ad logs the button event with the scene's code, and an immediate
        // onAdsClosed ending in :0 is expected.
        AdsGroupController.showAds(1, 1, 2101, "video", "UnlockSkin");
        assertEquals(List.of("c_ad_button eb_key1=" + SdkCenter.getCode("UnlockSkin")), logs("Analytics"));
        assertEquals(List.of(call("onAdsClosed", "2101:0")), script());

        ShadowLog.clear();
        // Reporting the video as shown and then rewarded should log show and reward events with
        // key 3, then close ad 2101 with :1.
        SdkCenter.onVideoAdShowed();
        SdkCenter.onVideoAdReward(true);
        assertEquals(List.of("c_ad_show eb_key1=3", "c_ad_reward eb_key1=3"), logs("Analytics"));
        assertEquals(List.of(call("onAdsClosed", "2101:1")), script());
    }

    @Test
    public void fullScreenAdKeepsLastVideoPoint() {
        // A video is loaded first and the log cleared, so only what the full-screen ad sends is
        // checked: show and click with key 4, then a close reported as 0:1.
        AdsGroupController.loadAds(1, 1, "video", "2101", "UnlockBox");
        ShadowLog.clear();
        AdsGroupController.showAds(1, 2, 2102, "page", "GameComplete");
        SdkCenter.onFullAdShowed();
        SdkCenter.onFullAdClicked();
        assertEquals(List.of("c_ad_show eb_key1=4", "c_ad_jump eb_key1=4"), logs("Analytics"));
        SdkCenter.onFullAdClose();
        assertEquals(List.of(call("onAdsClosed", "0:1")), script());
    }

    @Test
    public void scriptNotices() {
        // Each notice should become one script call, in call order; for example,
        // showAdsScene("shop") gives the argument 0:shop, and jsSend logs its text under test and
        // answers with jsLog javaSend1.
        AdsGroupController.showAdsScene("shop");
        AdsGroupController.onAdsReady("p");
        AdsGroupController.onAdsLoadError("p", false);
        AdsGroupController.jsSend("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(call("showAdsScene", "0:shop"), call("onAdsReady", "p:0"),
                call("onAdsLoadError", "p:0"), call("jsLog", "javaSend1")), script());
        assertEquals(List.of("hello"), logs("test"));
    }

    @Test
    public void nativeAdsFlagAtOnceLaterOrOnUiThread() throws InterruptedException {
        // A delay of 0 sets the flag at once.
        AdsGroupController.setCancelPlatformCallNativeAds(true, 0);
        assertTrue(AdsGroupController.isCancelPlatformCallNativeAds());

        // Right after a call with delay 200, the old value true is still seen; the loop polls
        // every 20 ms, up to 100 times (about 2 s), until the delayed reset lands.
        AdsGroupController.setCancelPlatformCallNativeAds(false, 200);
        assertTrue(AdsGroupController.isCancelPlatformCallNativeAds());
        for (int i = 0; i < 100 && AdsGroupController.isCancelPlatformCallNativeAds(); i++) {
            Thread.sleep(20);
        }
        assertFalse(AdsGroupController.isCancelPlatformCallNativeAds());

        // Showing a type-2 ad is expected to set the flag again once the main looper has run the
        // posted work.
        AdsGroupController._showAds(1, 2, 2102, "page");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdsGroupController.isCancelPlatformCallNativeAds());
    }

    @Test
    public void testModeFollowsTheFlagAtStart() {
        // Test mode is read when the activity starts, so the property is set before a new activity
        // is built and cleared in finally, so later tests see the default 0.
        assertEquals(0, SdkCenter.getInstance().getTestMode());
        System.setProperty("testmode", "true");
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            assertEquals(1, SdkCenter.getInstance().getTestMode());
        } finally {
            System.clearProperty("testmode");
        }
    }

    @Test
    public void privacyOpensThePolicy() {
        // The view intent is expected to be started from the test's activity only after the looper
        // runs.
        SdkCenter.getInstance().jumpToPrivacy();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacy.example/policy", intent.getDataString());
    }

    @Test
    public void payAsksBillingAndSucceedsOnlyWhenBillingReports() {
        // Paying logs the button event and one inapp purchase request; the Billing line reads
        // unpaid and the script gets nothing yet.
        PayCenter.pay("802003");
        assertEquals(List.of("c_iap_button value=" + PayCenter.getEventId("802003")), logs("Analytics"));
        assertEquals(List.of("buy " + PayCenter.getPayId("802003") + " inapp: unpaid"), logs("Billing"));
        assertTrue(script().isEmpty());

        // Calling onPaySuccess directly plays billing's report: the ok event becomes the second
        // Analytics line and the script gets the paySuccess call.
        PayCenter.me.onPaySuccess(new jgfTp());
        assertEquals("c_iap_ok value=" + PayCenter.getEventId("802003"), logs("Analytics").get(1));
        assertEquals(List.of("window.GoogleSDKManger.paySuccess()"), script());
    }

    @Test
    public void vipIsReadAtStartAndStored() {
        assertFalse(PayCenter.isVip());
        PayCenter.setVip();
        assertTrue(PayCenter.isVip());

        // Clearing PayCenter.me and starting a new activity makes it init again; VIP still reads
        // true, so the state must be stored and read back at start.
        PayCenter.me = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        assertTrue(PayCenter.isVip());
    }
}
