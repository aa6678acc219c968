// Stand-in (stubs/) for Room's open callback under its short names: creates the tables of a new
// file, checks the layout of a file that came with tables, runs migrations on an upgrade and
// checks the schema identity on open, handing each step to the generated delegate.
package d.r;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class g_2 {
    public final a delegate;
    private final d.r.a config;
    private final String identityHash;
    private final String legacyHash;

    public g_2(d.r.a config, a delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(d.t.a.b_2 db) {
        boolean hadTables;
        try (Cursor cursor = sql(db).rawQuery("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'", null)) {
            hadTables = cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
        delegate.a(db);
        if (hadTables) {
            delegate.g(db);
        }
        delegate.c(db);
    }

    public void onUpgrade(d.t.a.b_2 db, int oldVersion, int newVersion) {
        delegate.e(db);
        for (int version = oldVersion; version < newVersion; ) {
            d.r.j.a step = null;
            for (d.r.j.a migration : config.migrations) {
                if (migration.from == version && migration.to <= newVersion) {
                    step = migration;
                }
            }
            if (step == null) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
            }
            step.a(db);
            version = step.to;
        }
        delegate.g(db);
        delegate.f(db);
    }

    public void onOpen(d.t.a.b_2 db) {
        try (Cursor cursor = sql(db).rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
            String hash = cursor.moveToFirst() ? cursor.getString(0) : null;
            if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
                throw new IllegalStateException("The schema of the database file is not this app's (identity " + hash + "); raise the version and add a migration.");
            }
        }
        delegate.d(db);
    }

    private static SQLiteDatabase sql(d.t.a.b_2 db) {
        return ((d.t.a.f.a) db).c;
    }

    /** The generated schema steps of one version. */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        /** Creates the tables. */
        public abstract void a(d.t.a.b_2 db);

        /** Drops the tables. */
        public abstract void b(d.t.a.b_2 db);

        /** After the tables were created. */
        public abstract void c(d.t.a.b_2 db);

        /** After the database opened. */
        public abstract void d(d.t.a.b_2 db);

        /** Before migrating. */
        public abstract void e(d.t.a.b_2 db);

        /** After migrating. */
        public abstract void f(d.t.a.b_2 db);

        /** Checks the schema after migrating; throws IllegalStateException when it differs. */
        public abstract void g(d.t.a.b_2 db);
    }
}
