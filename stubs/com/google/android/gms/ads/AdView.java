// Stand-in (stubs/) for the ads SDK's banner view; the SDK is not served by Maven Central. There is
// no ad service here, so a request loads nothing and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The SDK's AdView fetches and shows a banner on loadAd, but this one stays an empty FrameLayout.
 */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner request: nothing, as no ad service is reachable. */
    public void loadAd(AdRequest request) {
    }
}
