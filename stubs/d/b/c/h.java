// Stand-in (stubs/) for AppCompat's activity base under its short name: an android.app.Activity
// whose toolbar becomes the action bar and whose back dispatcher runs the default back press.
package d.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class h extends Activity {
    public final BackDispatcher g = new BackDispatcher();

    /** Makes the toolbar this screen's action bar. */
    public void s(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final class BackDispatcher {
        /** The default back press of the framework activity. */
        public void a() {
            h.super.onBackPressed();
        }
    }
}
