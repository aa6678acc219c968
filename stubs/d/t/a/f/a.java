// Stand-in (stubs/) for the framework-backed support SQLite database under its short name.
package d.t.a.f;

import android.database.sqlite.SQLiteDatabase;

public final class a implements d.t.a.b_2 {
    public final SQLiteDatabase c;

    public a(SQLiteDatabase database) {
        this.c = database;
    }
}
