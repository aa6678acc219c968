// Stand-in (stubs/) for AppCompat's alert dialog under its short name: a framework AlertDialog
// built from the params of its builder.
package d.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g_2 extends AlertDialog {
    protected g_2(Context context) {
        super(context);
    }

    public static class a {
        public final AlertController.b_2 a;

        public a(Context context) {
            this.a = new AlertController.b_2(context);
        }

        /** Builds the dialog with the icon, title, message and positive button of the params. */
        public g_2 a() {
            g_2 dialog = new g_2(a.a);
            dialog.setIcon(a.c);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            dialog.setCancelable(a.j);
            return dialog;
        }
    }
}
