// Stand-in (stubs/) for the framework-backed support SQLite open helper under its short name: a
// SQLiteOpenHelper at the delegate's version that hands each step to Room's open callback.
package d.t.a.f;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import d.r.g_2;

public final class b_2 extends SQLiteOpenHelper implements d.t.a.c_2 {
    private final g_2 callback;

    public b_2(Context context, String name, g_2 callback) {
        super(context, name, null, callback.delegate.version);
        this.callback = callback;
    }

    @Override
    public d.t.a.b_2 a() {
        return new a(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new a(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new a(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new a(db));
    }
}
