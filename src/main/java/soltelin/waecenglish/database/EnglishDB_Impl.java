package soltelin.waecenglish.database;

import app.core.dao.EssayDao;

import android.content.Context;

import d.r.e_2;
import d.r.f_2;
import d.r.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Schema version 1 with a single table, Essay, whose primary key is id.
 */
public final class EnglishDB_Impl extends EnglishDB {
    public volatile EssayDao essayDao;

    @Override
    public d.t.a.c_2 f(d.r.a config) {
        g_2 callback = new g_2(config, new g_2.a(1) {
            @Override
            public void a(d.t.a.b_2 _db) {
                ((d.t.a.f.a) _db).c.execSQL("CREATE TABLE IF NOT EXISTS `Essay` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `essay` TEXT NOT NULL, PRIMARY KEY(`id`))");
                d.t.a.f.a database = (d.t.a.f.a) _db;
                database.c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed as the first hash argument to g_2 below. A
                // schema change has to update both together.
                database.c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"193fdf3742039c81951450140e763115\")");
            }

            // Drops only Essay; room_master_table is left in place.
            @Override
            public void b(d.t.a.b_2 _db) {
                ((d.t.a.f.a) _db).c.execSQL("DROP TABLE IF EXISTS `Essay`");
            }

            @Override
            public void c(d.t.a.b_2 _db) {
                // Each registered callback is only touched with getClass(), which throws on a null
                // entry and otherwise does nothing.
                List<f_2.b_2> callbacks = EnglishDB_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int _i = 0; _i < size; ++_i) {
                        EnglishDB_Impl.this.g.get(_i).getClass();
                    }
                }

            }

            @Override
            public void d(d.t.a.b_2 _db) {
                // The open database is stored before i(_db) and the callbacks run, so they already
                // see it.
                EnglishDB_Impl.this.a_4 = _db;
                EnglishDB_Impl.this.i(_db);
                List<f_2.b_2> callbacks = EnglishDB_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int _i = 0; _i < size; ++_i) {
                        EnglishDB_Impl.this.g.get(_i).a(_db);
                    }
                }

            }

            @Override
            public void e(d.t.a.b_2 _db) {
            }

            @Override
            public void f(d.t.a.b_2 _db) {
                d.r.k.a.a(_db);
            }

            // Builds the expected Essay layout and compares it with what the opened database
            // reports. The last argument is 1 only for id, the sole primary-key column. Any
            // mismatch throws IllegalStateException listing both layouts.
            @Override
            public void g(d.t.a.b_2 _db) {
                HashMap<String, d.r.k.b_2.a> _columnsEssay = new HashMap<>(4);
                _columnsEssay.put("id", new d.r.k.b_2.a("id", "INTEGER", true, 1));
                _columnsEssay.put("type", new d.r.k.b_2.a("type", "TEXT", true, 0));
                _columnsEssay.put("title", new d.r.k.b_2.a("title", "TEXT", true, 0));
                _columnsEssay.put("essay", new d.r.k.b_2.a("essay", "TEXT", true, 0));
                HashSet<d.r.k.b_2.b_3> _foreignKeysEssay = new HashSet<>(0);
                HashSet<d.r.k.b_2.d_2> _indicesEssay = new HashSet<>(0);
                d.r.k.b_2 _infoEssay = new d.r.k.b_2("Essay", _columnsEssay, _foreignKeysEssay, _indicesEssay);
                d.r.k.b_2 _existingEssay = d.r.k.b_2.a(_db, "Essay");
                if (!_infoEssay.equals(_existingEssay)) {
                    throw new IllegalStateException("Migration didn't properly handle Essay(soltelin.waecenglish.entities.Essay).\n Expected:\n" + _infoEssay + "\n" + " Found:\n" + _existingEssay);
                }
            }
        }, "193fdf3742039c81951450140e763115", "b04d8964bded951660c083b15b3e324f");
        Context context = config.b;
        String name = config.c;
        // Checked before the helper is built, so a missing context fails here rather than on first
        // database access.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        ((d.t.a.f.c_2) config.a).getClass();
        return new d.t.a.f.b_2(context, name, callback);
    }

    @Override
    public e_2 e() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views exist, so Essay is the only table tracked.
        return new e_2(this, _shadowTablesMap, _viewTables, "Essay");
    }

    @Override
    public EssayDao getEssayDao() {
        // Double-checked locking. The volatile field keeps other threads from seeing a partly
        // built EssayDao, and at most one is created per database.
        if (this.essayDao != null) {
            return this.essayDao;
        } else {
            synchronized (this) {
                if (this.essayDao == null) {
                    this.essayDao = new EssayDao(this);
                }

                return this.essayDao;
            }
        }
    }
}
