/*
 * Logs any throwable at error level under the tag ExceptionHandler.
 */
package unnamed;

import android.util.Log;

public class ExceptionHandler {

    public static void handle(Throwable t) {
        Log.e("ExceptionHandler", "caught", t);
    }
}
