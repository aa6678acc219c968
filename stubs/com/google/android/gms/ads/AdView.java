// Stand-in (stubs/) for the ads SDK's banner view. There is no ad service here: it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends e.c.b.a.a.i {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
