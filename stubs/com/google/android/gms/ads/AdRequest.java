// Stand-in (stubs/) for the ads SDK's ad request and its builder. There is no ad service here; the
// request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
