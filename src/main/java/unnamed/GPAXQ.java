/*
 * Builds a vqeGE over the app's private shared preferences, named after its package.
 */
package unnamed;

import android.content.Context;

public class GPAXQ {

    public static vqeGE ADOuY(Context context) {
        return new vqeGE(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE));
    }
}
