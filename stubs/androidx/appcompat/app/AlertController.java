// Stand-in (stubs/) for AppCompat's AlertController: only its params holder b_2, read by d.b.c.g_2.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        public final Context a;
        /** Icon resource id. */
        public int c;
        public CharSequence e;
        public CharSequence g;
        /** Positive button text and its listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public boolean j = true;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
