// Stand-in for the billing service: it connects at once with no purchases, logs each purchase
// request under the tag "Billing" and answers unpaid: nothing is ever paid.
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class wDelr {

    public interface ADOuY {
        void onPaySuccess(com.android.billingclient.api.jgfTp purchase);

        void onQuerySuccess(List<com.android.billingclient.api.jgfTp> purchases);
    }

    private final ADOuY listener;

    public wDelr(Activity activity, ADOuY listener) {
        this.listener = listener;
    }

    // connects and reports the purchases owned
    public void ADOuY() {
        listener.onQuerySuccess(new ArrayList<>());
    }

    // asks to buy the sku
    public void ADOuY(Activity activity, String sku, String skuType) {
        Log.i("Billing", "buy " + sku + " " + skuType + ": unpaid");
    }
}
