/*
 * Checks the essay screens against the bundled data.db. The list must show one card per Essay row,
 * in table order, with its title and type, and tapping a card must start EssayReaderActivity with
 * that row's id as ESSAY_ID. The reader is checked with a chosen id and with none, where it falls
 * back to the first essay. Two tests cover Room's schema handling: a fresh file receives the
 * schema hash, and an Essay table of another shape makes opening fail. MainSectionActivity is
 * launched first wherever the bundled rows are needed, because that launch copies the file into
 * place.
 */
package soltelin.waecenglish.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.NotImplementedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soltelin.waecenglish.R;
import soltelin.waecenglish.database.EnglishDB;

@RunWith(RobolectricTestRunner.class)
public class EssaysTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Launching MainSectionActivity first puts the bundled data.db in the database folder; without
     * it the reader would open a database Room creates empty.
     */
    private static EssayReaderActivity read(Intent intent) {
        Robolectric.setupActivity(MainSectionActivity.class);
        return Robolectric.buildActivity(EssayReaderActivity.class, intent).setup().get();
    }

    @Test
    public void listShowsEveryEssayAndOpensTheTappedOne() {
        Robolectric.setupActivity(MainSectionActivity.class);
        EssaysActivity activity = Robolectric.setupActivity(EssaysActivity.class);
        ViewGroup cards = MainScreenTest.rows(activity);
        // Reads the copied file directly with read-only SQLite, so the expected rows come from the
        // same file the screen used and not through Room.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("data.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Cards are matched by index, so this query without ORDER BY must yield rows in the order
        // the screen lists them.
        try (Cursor essays = db.rawQuery("SELECT id, type, title FROM Essay", null)) {
            // Requiring at least three rows keeps the loop from passing on an empty or nearly
            // empty table.
            assertTrue(essays.getCount() >= 3);
            assertEquals(essays.getCount(), cards.getChildCount());
            for (int i = 0; essays.moveToNext(); i++) {
                View card = cards.getChildAt(i);
                assertEquals(essays.getString(2), ((TextView) card.findViewById(R.id.title)).getText().toString());
                assertEquals(essays.getString(1), ((TextView) card.findViewById(R.id.type)).getText().toString());
                // Each click's intent is taken at once with getNextStartedActivity, which consumes
                // it, so one card's intent is never mistaken for another's.
                card.performClick();
                Intent opened = shadowOf(activity).getNextStartedActivity();
                assertEquals(EssayReaderActivity.class.getName(), opened.getComponent().getClassName());
                // The default of -1 makes a missing ESSAY_ID fail instead of matching a real id.
                assertEquals(essays.getInt(0), opened.getIntExtra("ESSAY_ID", -1));
            }
        } finally {
            db.close();
        }
    }

    @Test
    public void readerShowsTheChosenEssayOrTheFirst() {
        Context context = RuntimeEnvironment.getApplication();
        // ESSAY_ID 3 must select the row with that id; the expected texts are that row's values in
        // the bundled file.
        EssayReaderActivity chosen = read(new Intent(context, EssayReaderActivity.class).putExtra("ESSAY_ID", 3));
        assertEquals("letter", text(chosen, R.id.type));
        assertEquals("A Letter to a Friend About Your New School", text(chosen, R.id.essay_title));
        assertTrue(text(chosen, R.id.essay_text).startsWith("Dear Ada,"));

        // With no ESSAY_ID at all, the reader must show the first essay, here the narrative one.
        EssayReaderActivity first = read(new Intent(context, EssayReaderActivity.class));
        assertEquals("narrative", text(first, R.id.type));
        assertEquals("The Day the Rain Came Early", text(first, R.id.essay_title));
    }

    @Test
    public void newDatabaseFileGetsTheSchema() {
        Context context = RuntimeEnvironment.getApplication();
        // No MainSectionActivity launch happens here, so nothing is copied, Room creates data.db
        // from scratch, and the list is empty.
        EssaysActivity activity = Robolectric.setupActivity(EssaysActivity.class);
        assertEquals(0, MainScreenTest.rows(activity).getChildCount());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("data.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Room keeps its schema identity hash in room_master_table under row id 42, and the
        // expected value must change whenever the Essay entity's schema does.
        try (Cursor hash = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
            assertTrue(hash.moveToFirst());
            assertEquals("193fdf3742039c81951450140e763115", hash.getString(0));
        } finally {
            db.close();
        }
    }

    @Test
    public void differingEssayTableFailsTheSchemaCheck() {
        Context context = RuntimeEnvironment.getApplication();
        // The database folder may not exist before any database has been opened, so it is made
        // before SQLite creates the file.
        context.getDatabasePath("data.db").getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("data.db"), null);
        // This table lacks the type and essay columns, so Room's validation on open must reject
        // it.
        db.execSQL("CREATE TABLE Essay (id INTEGER NOT NULL PRIMARY KEY, title TEXT NOT NULL)");
        db.close();

        // Room's message gives the expected table info before "Found:" and the actual one after
        // it, so splitting there lets the test check each half: the expected half must name essay,
        // and the found half must show title without essay.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () -> Robolectric.setupActivity(EssaysActivity.class));
        String[] layouts = thrown.getMessage().split("Found:");
        assertTrue(layouts[0].contains("Expected:") && layouts[0].contains("name='essay'"));
        assertTrue(layouts[1].contains("name='title'") && !layouts[1].contains("name='essay'"));
    }

    @Test
    public void migrationToVersionTwoIsNotImplemented() {
        NotImplementedError thrown = assertThrows(NotImplementedError.class, () -> EnglishDB.MIGRATION_1_2.migrate(null));
        assertTrue(thrown.getMessage().contains("not implemented"));
    }
}
