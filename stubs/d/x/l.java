// Stand-in (stubs/) for the ads SDK's start-up and logging helpers under their short names. There
// is no ad service here: starting does nothing, warnings go to the log.
package d.x;

import android.content.Context;
import android.util.Log;

public final class l {
    /** Starts the ads SDK with the app id: nothing to start without an ad service. */
    public static void s(Context context, String appId) {
    }

    public static void J2(String message, Throwable thrown) {
        Log.w("Ads", message, thrown);
    }
}
