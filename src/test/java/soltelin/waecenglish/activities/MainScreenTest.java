/*
 * Drives the main screen with its welcome notice and rating dialog, the About and more-apps
 * screens, and back handling, all under Robolectric. Results are read from views, the user_prefs
 * file, logs, toasts and started intents. Robolectric gives each test a fresh application with
 * empty preferences, so every test starts as a first launch. setupActivity runs create, start and
 * resume, so work done on launch, such as counting launches and showing a dialog, is finished when
 * it returns. EssaysTest and NotesTest reuse rows.
 */
package soltelin.waecenglish.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.list.MainSectionAdapter;
import app.list.MainSectionClickListener;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import soltelin.waecenglish.R;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Every list screen keeps its RecyclerView under the same id, recyclerview_main, so one lookup
     * serves all of them.
     */
    static ViewGroup rows(Activity activity) {
        return activity.findViewById(R.id.recyclerview_main);
    }

    /**
     * Searches depth first and returns the first view of the given type, the starting view
     * included, or null if there is none. Where a layout holds several views of a type, the one
     * earliest in child order wins.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void launchShowsTilesCountsAndCopiesDatabase() throws Exception {
        MainSectionActivity activity = Robolectric.setupActivity(MainSectionActivity.class);
        ViewGroup tiles = rows(activity);
        String[] titles = {"notes", "essays", "about us"};
        // The middle tile must use colorAccent and the outer two colorPrimaryDark.
        int[] colours = {R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimaryDark};
        assertEquals(3, tiles.getChildCount());
        for (int i = 0; i < 3; i++) {
            View tile = tiles.getChildAt(i);
            assertEquals(titles[i], ((TextView) tile.findViewById(R.id.main_title)).getText().toString());
            // The cast assumes each tile's background is a plain colour; any other drawable fails
            // with ClassCastException rather than an assertion.
            assertEquals(activity.getColor(colours[i]), ((ColorDrawable) tile.getBackground()).getColor());
            assertNotNull(((ImageView) tile.findViewById(R.id.main_image)).getDrawable());
        }
        // The first launch in a fresh test leaves launch_count at 1, and the second setupActivity
        // below must raise it to 2.
        assertEquals(1, prefs().getInt("launch_count", 0));
        File copy = activity.getDatabasePath("data.db");
        // The byte-for-byte comparison with the asset proves the launch copied databases/data.db
        // unchanged into the database folder.
        assertArrayEquals(activity.getAssets().open("databases/data.db").readAllBytes(), Files.readAllBytes(copy.toPath()));

        Robolectric.setupActivity(MainSectionActivity.class);
        assertEquals(2, prefs().getInt("launch_count", 0));
    }

    @Test
    public void welcomeNoticeNeedsTheTickThenStaysAway() {
        Robolectric.setupActivity(MainSectionActivity.class);
        Dialog notice = ShadowDialog.getLatestDialog();
        // Not cancelable means back or a touch outside cannot dismiss the notice, so accepting is
        // the only way out.
        assertFalse(shadowOf(notice).isCancelable());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.intro_title),
                ((TextView) notice.findViewById(R.id.intro_tile)).getText().toString());
        Button accept = notice.findViewById(R.id.intro_accept);

        // Accepting before the box is ticked must only show a toast, keep the notice up and leave
        // welcome_dialog_shown unset.
        accept.performClick();
        assertEquals("please read the notice", ShadowToast.getTextOfLatestToast());
        assertTrue(notice.isShowing());
        assertNull(prefs().getString("welcome_dialog_shown", null));

        ((CheckBox) notice.findViewById(R.id.checkbox)).setChecked(true);
        // Once the box is ticked, accepting dismisses the notice and stores "yes", which the next
        // launch reads.
        accept.performClick();
        assertFalse(notice.isShowing());
        assertEquals("yes", prefs().getString("welcome_dialog_shown", null));

        // With the flag stored, the next launch's latest dialog is the rating dialog, recognised
        // by its RatingBar, and it has no intro_accept button.
        Robolectric.setupActivity(MainSectionActivity.class);
        Dialog next = ShadowDialog.getLatestDialog();
        assertNotNull(find(next.getWindow().getDecorView(), RatingBar.class));
        assertNull(next.findViewById(R.id.intro_accept));
    }

    private static MainSectionActivity launchAfterNotice() {
        // commit writes synchronously, so the launch that follows already sees the notice as
        // accepted and shows the rating dialog.
        prefs().edit().putString("welcome_dialog_shown", "yes").commit();
        return Robolectric.setupActivity(MainSectionActivity.class);
    }

    @Test
    public void lowRatingLogsFeedback() {
        MainSectionActivity launched = launchAfterNotice();
        Dialog rating = ShadowDialog.getLatestDialog();
        View root = rating.getWindow().getDecorView();
        // A rating of 3 must fall under the app's threshold: it starts nothing and brings up the
        // feedback form.
        find(root, RatingBar.class).setRating(3);
        assertNull(shadowOf(launched).getNextStartedActivity());
        // Searching depth first, the first EditText and Button in this dialog are the feedback
        // field and the send button.
        find(root, EditText.class).setText("more essays");
        find(root, Button.class).performClick();

        assertFalse(rating.isShowing());
        String appName = launched.getString(R.string.app_name);
        // The app must log submitted feedback at INFO level under its app_name tag, prefixed with
        // "Feedback:".
        assertTrue(ShadowLog.getLogsForTag(appName).stream()
                .anyMatch(log -> log.type == Log.INFO && log.msg.equals("Feedback:more essays")));
    }

    @Test
    public void topRatingOpensTheStoreLink() {
        MainSectionActivity launched = launchAfterNotice();
        Dialog rating = ShadowDialog.getLatestDialog();
        find(rating.getWindow().getDecorView(), RatingBar.class).setRating(5);
        // Five stars reaches the threshold, so a rating of 5 must start ACTION_VIEW on the
        // app_link string and dismiss the dialog.
        Intent intent = shadowOf(launched).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(launched.getString(R.string.app_link), intent.getDataString());
        assertFalse(rating.isShowing());
    }

    @Test
    public void tilesOpenTheirScreensAndOthersDoNothing() {
        MainSectionActivity activity = Robolectric.setupActivity(MainSectionActivity.class);
        // Tiles are in the order notes, essays, about us, which matches this array index by index.
        Class<?>[] screens = {NotesActivity.class, EssaysActivity.class, AboutActivity.class};
        for (int i = 0; i < 3; i++) {
            rows(activity).getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The listener is built by hand for position 0 of a list holding only "grammar", a title
        // with no screen. onClick gets a null view and must start nothing.
        MainSectionAdapter other = new MainSectionAdapter(activity, Arrays.asList("grammar"));
        new MainSectionClickListener(other, 0).onClick(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aboutShowsVersionInfoDialogAndMoreApps() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        // The label must read exactly this text, so a change to the version means changing this
        // assertion.
        assertEquals("version 4 build 1.3.a", ((TextView) about.findViewById(R.id.tv_app_ver)).getText().toString());

        about.findViewById(R.id.abtBtn).performClick();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // alertTitle is AppCompat's id for the dialog title, while android.R.id.message and
        // android.R.id.icon hold the body and the icon. The body must be about_text and
        // licenses_text joined by a blank line.
        assertEquals("INFO", ((TextView) info.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(about.getString(R.string.about_text) + "\n\n" + about.getString(R.string.licenses_text),
                ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        assertEquals("OK, GOT IT", info.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // getCreatedFromResId checks that the icon came from the launcher mipmap without comparing
        // bitmaps.
        assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) info.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());

        about.findViewById(R.id.moreBtn).performClick();
        assertEquals(MoreAppsActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAppsRowsOpenTheirLinks() {
        MoreAppsActivity activity = Robolectric.setupActivity(MoreAppsActivity.class);
        // Names and links are parallel resource arrays, so row i must open links[i].
        String[] names = activity.getResources().getStringArray(R.array.app_names);
        String[] links = activity.getResources().getStringArray(R.array.app_links);
        // Requiring at least two names keeps the loop from passing on an empty or one-entry list.
        assertTrue(names.length >= 2);
        assertEquals(names.length, rows(activity).getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = rows(activity).getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.textitem_tv)).getText().toString());
            row.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
    }

    @Test
    public void backFinishesEachScreen() {
        // MainSectionActivity is launched before each other screen so the bundled database is in
        // place for the essay screens. EssayReaderActivity gets no ESSAY_ID here.
        for (Class<? extends Activity> screen : Arrays.asList(MainSectionActivity.class, AboutActivity.class,
                MoreAppsActivity.class, NotesActivity.class, EssaysActivity.class, EssayReaderActivity.class)) {
            if (screen != MainSectionActivity.class) {
                Robolectric.setupActivity(MainSectionActivity.class);
            }
            Activity activity = Robolectric.setupActivity(screen);
            // onBackPressed is called directly, and isFinishing shows the screen closed itself;
            // the screen's name serves as the failure message.
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
