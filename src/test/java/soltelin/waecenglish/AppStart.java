/*
 * Runs as a plain Java program: main hands this class to JUnit, which runs its one test under
 * Robolectric. The test starts MainSectionActivity, then prints the toolbar title, each laid-out
 * tile's title and every visible non-empty text of the latest dialog if it is still up. Failures
 * print their traces, and the exit code is 0 on success or 1 otherwise.
 */
package soltelin.waecenglish;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import soltelin.waecenglish.activities.MainSectionActivity;

/**
 * Starts the app: launches MainSectionActivity under Robolectric and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code lets a calling script tell pass from fail, and System.exit ends the JVM
        // even if non-daemon threads remain.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        MainSectionActivity activity = Robolectric.setupActivity(MainSectionActivity.class);
        System.out.println("toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        ViewGroup tiles = activity.findViewById(R.id.recyclerview_main);
        // Only the children the RecyclerView has laid out are counted, so tiles off screen would
        // not print.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            System.out.println("tile: " + ((TextView) tiles.getChildAt(i).findViewById(R.id.main_title)).getText());
        }
        // getLatestDialog gives null when no dialog was ever shown, and it still returns one that
        // has been dismissed, hence both checks.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        // Prints visible, non-empty TextViews and walks every other ViewGroup depth first, in
        // child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("dialog: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
