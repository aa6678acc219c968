package soltelin.waecenglish.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import soltelin.waecenglish.R;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Seeds reader_count before the launch, which adds one, so a seed of 4 makes this the fifth
     * opening. The note's name goes in the extra whose key is the unit string resource.
     */
    private static WebViewActivity open(String note, int readerCountBefore) {
        prefs().edit().putInt("reader_count", readerCountBefore).commit();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, WebViewActivity.class).putExtra(context.getString(R.string.unit), note);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /**
     * The reader logs this message under its class name when the interstitial is not ready, so
     * finding it shows that an interstitial was tried.
     */
    private static boolean interstitialLogged() {
        return ShadowLog.getLogsForTag(WebViewActivity.class.getName()).stream()
                .anyMatch(log -> log.msg.equals("The interstitial wasn't loaded yet."));
    }

    @Test
    public void notesListOpensEachNote() throws Exception {
        NotesActivity activity = Robolectric.setupActivity(NotesActivity.class);
        String[] notes = activity.getResources().getStringArray(R.array.notes);
        assertTrue(notes.length >= 3);
        assertEquals(notes.length, MainScreenTest.rows(activity).getChildCount());
        for (int i = 0; i < notes.length; i++) {
            View row = MainScreenTest.rows(activity).getChildAt(i);
            assertEquals(notes[i], ((TextView) row.findViewById(R.id.textitem_tv)).getText().toString());
            row.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(notes[i], intent.getStringExtra(activity.getString(R.string.unit)));
            // AssetManager.open throws if the asset is missing, and read returns -1 on an empty
            // file, so this also requires at least one byte.
            assertTrue(activity.getAssets().open("html/" + notes[i] + ".html").read() >= 0);
        }
    }

    @Test
    public void readerLoadsThePageAndCountsTheOpening() {
        // A seed of 0 makes this the first opening, so reader_count must end at 1.
        WebViewActivity reader = open("tenses", 0);
        WebView page = reader.findViewById(R.id.webView);
        // Robolectric's WebView records the requested URL without rendering anything, so the check
        // is on the URL string.
        assertEquals("file:///android_asset/html/tenses.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertFalse(page.getSettings().supportZoom());
        assertFalse(page.getSettings().getBuiltInZoomControls());
        assertEquals(1, prefs().getInt("reader_count", 0));
    }

    @Test
    public void backGoesThroughHistoryFirst() {
        WebViewActivity reader = open("nouns", 0);
        WebView page = reader.findViewById(R.id.webView);
        // History is not tracked under Robolectric, so canGoBack is set by hand, and goBack calls
        // are counted rather than navigating.
        shadowOf(page).setCanGoBack(true);
        reader.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(reader.isFinishing());
        // With no history left, back finishes the reader. At count 1 it neither starts a screen
        // nor tries the interstitial.
        shadowOf(page).setCanGoBack(false);
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertNull(shadowOf(reader).getNextStartedActivity());
        assertFalse(interstitialLogged());
    }

    @Test
    public void fifthOpeningShowsMoreAppsOnTheWayOut() {
        // A seed of 4 makes this the fifth opening: leaving starts MoreAppsActivity and tries no
        // interstitial.
        WebViewActivity reader = open("nouns", 4);
        reader.onBackPressed();
        assertEquals(MoreAppsActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        assertFalse(interstitialLogged());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void seventhOpeningAsksForTheInterstitial() {
        // A seed of 6 makes this the seventh opening: leaving tries the interstitial, logs that it
        // is not loaded, starts nothing and still finishes.
        WebViewActivity reader = open("nouns", 6);
        reader.onBackPressed();
        assertTrue(interstitialLogged());
        assertNull(shadowOf(reader).getNextStartedActivity());
        assertTrue(reader.isFinishing());
    }
}
