// Stand-in (stubs/) for Room's database base class under its short names. The builder makes the
// generated <Class>_Impl, whose open helper opens the SQLite file through the framework on the
// first query.
package d.r;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class f_2 {
    /** The open database, set by the open callback. */
    public volatile d.t.a.b_2 a_4;
    /** Callbacks run when the database opens. */
    public List<b_2> g;
    private d.t.a.c_2 openHelper;
    private boolean allowMainThreadQueries;

    public abstract d.t.a.c_2 f(d.r.a config);

    public abstract e_2 e();

    /** Runs once the database is open; the table tracker has no observers to set up here. */
    public void i(d.t.a.b_2 db) {
    }

    /** Called before each query: refuses the main thread unless the builder allowed it. */
    public void b() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread.");
        }
    }

    /** Opens the database if needed and runs the query. */
    public Cursor query(h query) {
        return ((d.t.a.f.a) openHelper.a()).c.rawQuery(query.sql, query.args);
    }

    public abstract static class b_2 {
        public abstract void a(d.t.a.b_2 db);
    }

    public static class a {
        /** Allows queries on the main thread. */
        public boolean h;
        private final Context context;
        private final Class<? extends f_2> databaseClass;
        private final String name;
        private final List<d.r.j.a> migrations = new ArrayList<>();

        public a(Context context, Class<? extends f_2> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public a a(d.r.j.a... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        /** Builds the generated implementation; the file opens on the first query. */
        public f_2 b() {
            f_2 database;
            try {
                database = (f_2) Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create the implementation of " + databaseClass.getName(), e);
            }
            database.allowMainThreadQueries = h;
            database.openHelper = database.f(new d.r.a(new d.t.a.f.c_2(), context, name, migrations));
            database.e();
            return database;
        }
    }
}
