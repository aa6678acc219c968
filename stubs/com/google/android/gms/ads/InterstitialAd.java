// Stand-in (stubs/) for the ads SDK's interstitial ad. There is no ad service here: a request loads
// nothing, so the interstitial is never loaded and never shows.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id; unused without an ad service. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads a request: nothing, as no ad service is reachable. */
    public void loadAd(AdRequest request) {
    }

    /** Whether the interstitial has loaded: never, without an ad service. */
    public boolean isLoaded() {
        // Unlike the SDK, this never returns true, so callers always take their not-loaded path.
        return false;
    }

    /** Shows the interstitial: nothing, as none is ever loaded. */
    public void show() {
    }
}
