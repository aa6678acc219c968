// Stand-in (stubs/) for Room's database utilities under their short names.
package d.r.k;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class a {
    /** Clean-up after migrating: drops the sync triggers of full-text tables. */
    public static void a(d.t.a.b_2 db) {
        SQLiteDatabase sql = ((d.t.a.f.a) db).c;
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = sql.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE ?", new String[] {"room_fts_content_sync_%"})) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            sql.execSQL("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }

    /** Runs the query on the database, opening it if needed. */
    public static Cursor b(d.r.f_2 db, d.r.h query, boolean maybeCopy) {
        return db.query(query);
    }
}
