/*
 * Routes in-app purchase requests from the game to a wDelr instance and reacts to its callbacks. A
 * single static instance, created once by init with an Activity, holds the wDelr, a vqeGE
 * preference store and a vip flag read from that store when the instance is built. pay records the
 * requested item id in a static field, sends a c_iap_button event through jYonR with a code from
 * getEventId, and passes the product id from getPayId to wDelr. When wDelr calls onPaySuccess, the
 * stored item id supplies the c_iap_ok event code, so init must come before pay, and pay before
 * its success callback.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.jgfTp;

import java.util.List;

import org.cocos2dx.statistics.GoogleSDKManger;

import unnamed.GPAXQ;
import unnamed.jYonR;
import unnamed.vqeGE;
import unnamed.wDelr;

public class PayCenter implements wDelr.ADOuY{

	//金币
	private static final String IN_APP_ID_GOLD500 = "buy_gold500";
	private static final String IN_APP_ID_GOLD2000 = "buy_gold2000";
	private static final String IN_APP_ID_GOLD6000 = "buy_gold6000";
	private static final String IN_APP_ID_GOLD10000 = "buy_gold10000";

	public static final String IAP_SKUTYPE_INAPP = "inapp";
	public static final String IAP_SKUTYPE_SUBS = "subs";

    //去广告
    private static final String IN_APP_ID_REMOVE_AD = "buy_remove_ad";
	Activity activity;

	/**
	 * Shared between pay and onPaySuccess; it holds only the most recent item id, so the success
	 * event reports whichever item was requested last.
	 */
	private static String m_payItemId;

    private static final String KEY_IS_VIP = "is_vip";
	private boolean vip;
	vqeGE sp;

	wDelr payManager;

	static PayCenter me;

	public static void init(Activity activity){
		// Repeated calls keep the first instance and its Activity; the new argument has no effect.
		if(me != null)return;

	    me = new PayCenter(activity);
    }

    /**
     * Requires init to have run first, since it reads from the static instance.
     */
    public static boolean isVip() {
	    return me.vip;
    }

    static void setVip(){
	    me.vip = true;
	    // Persisting under is_vip lets the constructor restore the flag on the next init.
	    me.sp.putBoolean(KEY_IS_VIP, true).commit();
    }

	private PayCenter(Activity activity){
		this.activity = activity;
		payManager = new wDelr(activity, this);
        sp = GPAXQ.ADOuY(activity);
        // Defaults to false when nothing has been stored yet.
        vip = sp.getBoolean(KEY_IS_VIP, false);

		payManager.ADOuY();
	}

	/**
	 * Maps a game item id to a store product id; 801000 and 804000 map to the same doubleyourcoins
	 * product, and any unlisted id falls back to the specialchips product, so getPayId("999")
	 * equals getPayId("800002").
	 */
	public static String getPayId(String itemId){
        switch (itemId) {
            case "800000":
                return "com.toon.ball.blast_preferentlal";
            case "800001":
                return "com.toon.ball.blast_droneoffer";
            case "800002":
                return "com.toon.ball.blast_specialchips";

            case "801000":
                return "com.toon.ball.blast_doubleyourcoins";
            case "804000":
                return "com.toon.ball.blast_doubleyourcoins";

            case "802001":
                return "com.toon.ball.blast_30gems";
            case "802002":
                return "com.toon.ball.blast_150gems";
            case "802003":
                return "com.toon.ball.blast_350gems";
            case "802004":
                return "com.toon.ball.blast_750gems";
            case "802005":
                return "com.toon.ball.blast_1900gems";
            case "802006":
                return "com.toon.ball.blast_4000gems";
        }

        return "com.toon.ball.blast_specialchips";
    }

    /**
     * Gives 1 to 11 for the listed ids and 0 for any other; unlike getPayId, 801000 and 804000 get
     * distinct codes, 4 and 11.
     */
    public static int getEventId(String itemId){
        switch (itemId) {
            case "800000":
                return 1;
            case "800001":
                return 2;
            case "800002":
                return 3;

            case "801000":
                return 4;
            case "804000":
                return 11;

            case "802001":
                return 5;
            case "802002":
                return 6;
            case "802003":
                return 7;
            case "802004":
                return 8;
            case "802005":
                return 9;
            case "802006":
                return 10;
        }

        return 0;
    }

	public static void pay(String itemId){
	    m_payItemId = itemId;
	    Log.i("PayCenter", "pay:" + m_payItemId);
	    jYonR.ADOuY("c_iap_button", getEventId(m_payItemId));
        // Every purchase is requested with the inapp product type.
        me.payManager.ADOuY(me.activity, getPayId(itemId), IAP_SKUTYPE_INAPP);
	}

	@Override
	public void onPaySuccess(jgfTp p) {
          // The event code comes from m_payItemId, set by the latest pay call, rather than from
          // the purchase argument.
          Log.i("PayCenter", "onPaySuccess:" + m_payItemId);
          jYonR.ADOuY("c_iap_ok", getEventId(m_payItemId));
          GoogleSDKManger.paySuccess();
       
	}

	@Override
	public void onQuerySuccess(List<jgfTp> goods) {}
}
