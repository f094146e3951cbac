/*
 * Connects the JavaScript game layer to the native ad SDK. JavaScript calls the static entry
 * points, which map integer codes to enums and ask SdkCenter whether ads are ready, or to load and
 * show them. Native callbacks report back by evaluating calls on window.AdsGroupPlatformTool.
 * loadAds and showAds store placement, unit and point ids in static fields, and onVideoAdsReady
 * and onVideoAdsClosed later read those fields back. init must run before any method that posts
 * work through m_activity.
 */
package org.cocos2dx;

import android.util.Log;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SdkCenter;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import unnamed.ExceptionHandler;

public class AdsGroupController {
    /**
     * Set by init. Every method that posts a Runnable dereferences it, so calling one of them
     * before init throws a NullPointerException.
     */
    private static AppActivity m_activity = null;

    private static String m_videoLoadPlacementID = null;
    private static String m_videoShowPlacementID = null;
    /**
     * loadAds stores this as given and showAds stores it from an int. onVideoAdsClosed echoes
     * whichever value was written last.
     */
    private static String m_videoUnitId = null;
    /**
     * Starts as "test" and keeps that value until a video load or show overwrites it. showFullAd
     * also reads it.
     */
    private static String m_videoPointId = "test";
    /**
     * Written by setCancelPlatformCallNativeAds, possibly from a background thread after a delay.
     */
    private static boolean m_isCancelPlatformCallNativeAds = false;

    public static void init(AppActivity a) {
        m_activity = a;
    }

    static void logDebug(String log) {
        Log.i("AdGameSdk", log);
    }

    /**
     * Only the type decides readiness: Video asks for a reward ad and Page asks for a full ad. For
     * example, adsType 3 maps to Native and is reported ready with no SDK query.
     */
    public static boolean isAdsReady(int adsPlatform, int adsType, String placementId) {
        _convertToAdsPlatform(adsPlatform);
        AdsType pAdsType = _convertToAdsType(adsType);

        boolean isReady;
        if (pAdsType == AdsType.Video) {
            isReady = SdkCenter.getInstance().isRewardAdReady();
        } else if (pAdsType == AdsType.Page) {
            isReady = SdkCenter.getInstance().isFullAdReady();
        } else {
            // other ad types are always reported as ready
            isReady = true;
        }

        logDebug("isAdsReady:" + placementId + ", adsType:" + pAdsType + ", isReady:" + isReady);
        return isReady;
    }

    // loadAds only loads video ads
    public static void loadAds(int adsPlatform, int adsType, String placementId, String unitId, String pointId) {
        _convertToAdsPlatform(adsPlatform);
        AdsType pAdsType = _convertToAdsType(adsType);

        logDebug("loadAds:" + pointId + ", adsType:" + pAdsType + ", unitID:" + unitId);

        // Only Video stores the ids and triggers a load. For example, adsType 2 maps to Page and
        // the call only logs.
        if (pAdsType == AdsType.Video) {
            m_videoUnitId = unitId;
            m_videoLoadPlacementID = placementId;
            m_videoPointId = pointId;
            SdkCenter.getInstance().loadVideoAd(m_videoPointId);
        }
    }

    // showAds shows a video ad, any other type shows a full screen ad
    public static void showAds(int adsPlatform, int adsType, int unitId, String placementId, String pointId) {
        _convertToAdsPlatform(adsPlatform);
        AdsType pAdsType = _convertToAdsType(adsType);

        logDebug("showAds:" + pointId + ", adsType:" + pAdsType + ", unitID:" + unitId);
        if (pAdsType == AdsType.Video) {
            // Stored as a string so that the close callback can send it back in its "unit:flag"
            // payload.
            m_videoUnitId = String.valueOf(unitId);
            m_videoShowPlacementID = placementId;

            m_videoPointId = pointId;
            SdkCenter.getInstance().showVideoAd(m_videoPointId);
        } else {
            // Passes the last stored m_videoPointId, not this call's pointId argument.
            SdkCenter.getInstance().showFullAd(m_videoPointId);
        }
    }

    public static void _loadAds(final int _platform, final int _adsType, final String placementId, final String unitId) {
        // Runs on the UI thread through the activity, so it is asynchronous to the caller.
        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _convertToAdsPlatform(_platform);
                _convertToAdsType(_adsType);
            }
        });
    }

    public static void destroyAds(final int _platform, final int _adsType, final String placementId) {
        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _convertToAdsPlatform(_platform);
                _convertToAdsType(_adsType);
            }
        });
    }

    public static void _showAds(final int _platform, final int _adsType, final int unitId, final String placementId) {
        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _convertToAdsPlatform(_platform);
                AdsType pAdsType = _convertToAdsType(_adsType);
                // Sets the flag at once, because a delay of 0 takes the synchronous branch.
                if (pAdsType == AdsType.Page || pAdsType == AdsType.Video) {
                    setCancelPlatformCallNativeAds(true, 0);
                }
            }
        });
    }

    public static void showAdsScene(String strParam) {
        // The "0:" prefix is put in front of strParam inside a double-quoted JavaScript string.
        Cocos2dxJavascriptJavaBridge.evalString("window.AdsGroupPlatformTool.showAdsScene(\"0:" + strParam + "\")");
    }

    public static void doAdsClose(final int _platform, final int _adsType, final String placementId) {
        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _convertToAdsPlatform(_platform);
                _convertToAdsType(_adsType);
            }
        });
    }

    static public  void onAdsReady(String placementId) {
        // The payload is "placementId:0". For example, "abc" is sent as "abc:0".
        String sValue = placementId + ":0";
        Cocos2dxJavascriptJavaBridge.evalString("window.AdsGroupPlatformTool.onAdsReady(\"" + sValue + "\")");
    }

    static public void onVideoAdsReady()
    {
        logDebug("onVideoAdsReady:"+m_videoLoadPlacementID);
        // Uses the placement from the most recent video loadAds. If none has run, string
        // concatenation yields "null:0".
        String sValue = m_videoLoadPlacementID + ":0";

        Cocos2dxJavascriptJavaBridge.evalString("window.AdsGroupPlatformTool.onAdsReady(\"" + sValue + "\")");

    }

    static public  void onAdsLoadError(String placementId, boolean suc) {
        // The flag becomes 1 or 0. For example, ("p1", false) gives "p1:0".
        final String  arg =  placementId + ":"+ (suc ? 1 :0);
        // Evaluated on the GL thread, whereas the other callbacks here call evalString on whatever
        // thread invoked them.
        m_activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.AdsGroupPlatformTool.onAdsLoadError(\"" + arg+ "\")");
            }
        });
    }

    static public void onVideoAdsClosed(boolean isRewarded)
    {
        // For example, unit "2101" with a reward gives "2101:1", and without a reward it gives
        // "2101:0".
        String ss1 = m_videoUnitId + ":" + (isRewarded ? "1" : "0");

        logDebug("onVideoAdsClosed:"+ m_videoPointId+", suc:"+ss1);

        Cocos2dxJavascriptJavaBridge.evalString("window.AdsGroupPlatformTool.onAdsClosed(\"" + ss1 + "\")");
    }

    public static void onAdsClosed(int unitId, boolean isRewarded,AdsType adsType) {
        // Same "unit:flag" format as onVideoAdsClosed, but the unit id comes from the argument
        // rather than from stored state.
        String ss = unitId + ":" + (isRewarded ? "1" : "0");

        Cocos2dxJavascriptJavaBridge.evalString("window.AdsGroupPlatformTool.onAdsClosed(\"" + ss + "\")");

    }

    public static void sendAdmobString(String str) {
    }

    public static void vedioClick() {
    }

    public static void jsSend(String str) {
        Log.i("test", str);
        // str is only logged; the JavaScript side always receives the fixed text "javaSend1".
        Cocos2dxJavascriptJavaBridge.evalString("window.AdsGroupPlatformTool.jsLog(\"javaSend1\")");
    }

    public static void doAdsInit(final int _platform, final int _adsType, final String placementId) {
        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _convertToAdsPlatform(_platform);
                _convertToAdsType(_adsType);
            }
        });
    }

    // sets the flag at once, or on a background thread after the given delay
    public static void setCancelPlatformCallNativeAds(final boolean value, final int delayInMs) {
        // A delay of 0 writes the flag synchronously. Any other value writes it from a new thread
        // after sleeping. If that sleep is interrupted, the exception goes to ExceptionHandler and
        // the flag keeps its old value.
        if (delayInMs == 0) {
            m_isCancelPlatformCallNativeAds = value;
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        Thread.sleep(delayInMs);
                        m_isCancelPlatformCallNativeAds = value;
                    } catch (InterruptedException ex) {
                        ExceptionHandler.handle(ex);
                    }
                }
            }).start();
        }
    }

    /**
     * Returns whatever was last written, which may lag behind a pending delayed set.
     */
    public static boolean isCancelPlatformCallNativeAds() {
        return m_isCancelPlatformCallNativeAds;
    }

    public enum AdsPlatform {
        Facebook,
        Admob,
        Vungle,
        Unity,
        Mobvista,
        IronSource,
        Applovin
    }

    public enum AdsType {
        Video,
        Page,
        Native,
        Other,
    }

    /**
     * Codes 1 to 7 follow the enum's declaration order. Any other code, including 0, falls through
     * to Facebook.
     */
    private static AdsPlatform _convertToAdsPlatform(int platform) {
        switch (platform) {
            case 1:
                return AdsPlatform.Facebook;
            case 2:
                return AdsPlatform.Admob;
            case 3:
                return AdsPlatform.Vungle;
            case 4:
                return AdsPlatform.Unity;
            case 5:
                return AdsPlatform.Mobvista;
            case 6:
                return AdsPlatform.IronSource;
            case 7:
                return AdsPlatform.Applovin;
        }
        return AdsPlatform.Facebook;
    }

    /**
     * Codes 1 to 3 map to Video, Page and Native, and any other value becomes Other.
     */
    private static AdsType _convertToAdsType(int type) {
        switch (type) {
            case 1:
                return AdsType.Video;
            case 2:
                return AdsType.Page;
            case 3:
                return AdsType.Native;
        }
        return AdsType.Other;
    }

    private static void loadOpenAds() {
        // Through the converters, 1 and 2 map to Facebook and Page.
        AdsGroupController.loadAds(1, 2, "YOUR_FACEBOOK_PLACEMENT_ID", "2101","Preload");
    }
}
