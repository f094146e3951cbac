/*
 * Bridges the game's ad and analytics calls to an AppActivity, and reports ad outcomes back to
 * AdsGroupController. One eagerly created instance is returned by getInstance; init must run first
 * with the activity, and several instance methods check checkInit and return early, or return
 * false, until then or after sdkExit. showVideoAd remembers the point id, tracks c_ad_button, and
 * on the UI thread asks jgfTp to show a reward ad, reporting an unrewarded close if that fails.
 * Static callbacks turn ad events into CzmJh events keyed by a code from getCode, and
 * onVideoAdReward forwards the result to AdsGroupController on the GL thread.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.game.utils.BTRnP;

import org.cocos2dx.AdsGroupController;

import unnamed.CzmJh;
import unnamed.jgfTp;

public class SdkCenter {

    static SdkCenter s_instance = new SdkCenter();

    private AppActivity m_activity;
    private boolean m_isInit = false;
    private boolean m_isOpenTest;

    static void logDebug(String log) {
        Log.i("SdkCenter", log);
    }

    public static SdkCenter getInstance() {
        return s_instance;
    }

    public void init(AppActivity activity) {
        m_isInit = true;
        m_activity = activity;
        // Read once at init through BTRnP; getTestMode reports it as 1 or 0.
        m_isOpenTest = BTRnP.ADOuY("testmode");
    }

    public void sdkExit() {
        // Clears only the flag; m_activity stays set, yet checkInit still fails because it needs
        // both.
        m_isInit = false;
    }

    public int getProjectType() {
        return 0;
    }

    public int getTestMode() {
        return m_isOpenTest ? 1 : 0;
    }

    boolean checkInit() {
        // Both conditions are checked: init sets the flag and activity together, but sdkExit
        // clears only the flag.
        if (!m_isInit || m_activity == null) {
            logDebug("checkInit failed");
            return false;
        }
        return true;
    }

    public void runOnUiThread(Runnable runnable) {
        // Without an activity the runnable is dropped, not queued.
        if (m_activity != null)
            m_activity.runOnUiThread(runnable);
    }

    public void runOnGLThread(Runnable runnable) {
        if (m_activity != null)
            m_activity.runOnGLThread(runnable);
    }

    /**
     * Static so the static tracking callbacks can tag events with the point last passed to
     * showVideoAd.
     */
    private static String m_videoPointId;

    public void showVideoAd(final String pointId) {
        if (!checkInit())
            return;

        m_videoPointId = pointId;

        // Tracked before the show attempt, so it is recorded even when the ad fails to show.
        trackVideoEvent("c_ad_button");

        runOnUiThread(() -> {
            jgfTp.ADOuY().ADOuY(pointId);
            jgfTp.ADOuY().eanhB(pointId);

            logDebug("showRewardAd:start");
            // A false result becomes adReward(false), so the game is told the video closed without
            // a reward.
            if (jgfTp.ADOuY().ADOuY(m_activity)) {
                logDebug("showRewardAd:" + pointId + ", ok");
            } else {
                logDebug("showRewardAd:" + pointId + ", failed");
                adReward(false);
            }
        });
    }

    public boolean isRewardAdReady() {
        if (!checkInit())
            return false;

        return jgfTp.ADOuY().rnvdh();
    }

    public boolean isFullAdReady() {
        if (!checkInit())
            return false;

        return jgfTp.ADOuY().XWHtV();
    }

    private static String m_fullPointId;
    public void showFullAd(String pointId) {
        // Records the point id that trackFullEvent uses for its event code.
        m_fullPointId = pointId;
    }

    /**
     * Starts no load itself: when checkInit passes it schedules onVideoAdsReady on the GL thread
     * and returns true; pointId is not read.
     */
    public boolean loadVideoAd(String pointId) {
        if (!checkInit())
            return false;

        runOnGLThread(() -> {
            AdsGroupController.onVideoAdsReady();
        });

        return true;
    }

    public void adReward(boolean isReward) {
        if (!checkInit())
            return;

        // AdsGroupController is called on the GL thread, as in loadVideoAd.
        runOnGLThread(() -> {
            AdsGroupController.onVideoAdsClosed(isReward);
        });
    }

    public static void trackVideoEvent(String event) {
        // The logged parameter and the eb_key1 value are the same getCode result for the stored
        // point.
        logDebug("trackVideoEvent:" + event + ", parma1:" + getCode(m_videoPointId));
        CzmJh.ADOuY().BTRnP(event).ADOuY("eb_key1", getCode(m_videoPointId)).eanhB();
    }

    /**
     * Same as the one-argument form, but codes a caller-given point instead of the stored one.
     */
    public static void trackVideoEvent(String pointId, String event) {
        logDebug("trackVideoEvent:" + event + ", parma1:" + getCode(pointId));
        CzmJh.ADOuY().BTRnP(event).ADOuY("eb_key1", getCode(pointId)).eanhB();
    }

    public static void trackFullEvent(String event) {
        logDebug("trackVideoEvent:" + event + ", parma1:" + getCode(m_fullPointId));
        CzmJh.ADOuY().BTRnP(event).ADOuY("eb_key1", getCode(m_fullPointId)).eanhB();
    }

    /**
     * Unknown names give 0; for example "UnlockBox" gives 4 and "Shop" gives 0.
     */
    static int getCode(String pointId) {
        switch (pointId) {
            case "GameComplete":
                return 1;
            case "DoubleDiamond":
                return 2;
            case "UnlockSkin":
                return 3;
            case "UnlockBox":
                return 4;
        }

        return 0;
    }

    private static boolean m_isShowingVideo;
    public static void onVideoAdShowed() {
        m_isShowingVideo = true;
        trackVideoEvent("c_ad_show");
    }

    public static void onVideoAdClicked() {
        trackVideoEvent("c_ad_jump");
    }

    public static void onVideoAdReward(boolean isReward) {
        // c_ad_reward is tracked only when rewarded, but adReward runs in both cases, so once init
        // has run the controller hears of the close either way.
        if (isReward) {
            trackVideoEvent("c_ad_reward");
        }

        getInstance().adReward(isReward);
    }

    public static void onFullAdShowed() {
        m_isShowingVideo = true;
        trackFullEvent("c_ad_show");
    }

    public static void onFullAdClicked() {
        trackFullEvent("c_ad_jump");
    }

    public static void onFullAdClose() {
        // Called on the current thread, unlike adReward, which goes through the GL thread.
        AdsGroupController.onAdsClosed(0, true, AdsGroupController.AdsType.Page);
    }

    public static void onAdLoadFail(String adType) {
    }

    public void jumpToPrivacy() {
        if (m_activity == null)
            return;
        m_activity.runOnUiThread(() -> {
            // Checked again because the runnable runs later on the UI thread.
            if (m_activity == null)
                return;

            Uri uri = Uri.parse("https://privacy.example/policy");
            // A generic VIEW intent leaves the choice of app for the page to the system.
            Intent intent=new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            m_activity.startActivity(intent);
        });
    }
}
