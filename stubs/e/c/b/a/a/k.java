// Stand-in (stubs/) for the ads SDK's interstitial ad under its short name. There is no ad service
// here: a request loads nothing, so the interstitial is never loaded and never shows.
package e.c.b.a.a;

import android.content.Context;

import e.c.b.a.e.a.xm2;

public final class k {
    /** The ad manager, whose remote ad stays null: nothing is loaded. */
    public final xm2 a = new xm2();

    public k(Context context) {
    }

    /** Sets the ad unit id; unused without an ad service. */
    public void b(String adUnitId) {
    }

    /** Loads a request: nothing, as no ad service is reachable. */
    public void a(e_2 request) {
    }

    /** Shows the interstitial: nothing, as none is ever loaded. */
    public void d() {
    }
}
