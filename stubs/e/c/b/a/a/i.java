// Stand-in (stubs/) for the ads SDK's base ad view under its short name. There is no ad service
// here, so a request loads nothing and the view stays empty.
package e.c.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner request: nothing, as no ad service is reachable. */
    public void a(e_2 request) {
    }
}
