// Stand-in (stubs/) for the ads SDK's start-up. There is no ad service here: starting does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** Starts the ads SDK with the app id: nothing to start without an ad service. */
    public static void initialize(Context context, String appId) {
    }
}
