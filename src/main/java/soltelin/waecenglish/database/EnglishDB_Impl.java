/*
 * Room database implementation for the single Essay table. createOpenHelper builds the open helper
 * whose delegate creates, drops, opens and validates the schema at version 1;
 * createInvalidationTracker watches Essay for changes; clearAllTables empties it in a transaction;
 * and getEssayDao hands out one shared EssayDao created on first use.
 */
package soltelin.waecenglish.database;

import app.core.dao.EssayDao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EnglishDB_Impl extends EnglishDB {
    /**
     * volatile so a DAO published by the locked path in getEssayDao is seen fully built by the
     * unlocked fast path.
     */
    public volatile EssayDao essayDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 1 is the schema version the helper opens or creates.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Four NOT NULL columns with id as the primary key; validateMigration expects
                // exactly this shape.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Essay` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `essay` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed as the first hash argument to RoomOpenHelper
                // below. A schema change has to update both together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"193fdf3742039c81951450140e763115\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only Essay is dropped; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `Essay`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> callbacks = EnglishDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int _i = 0; _i < size; ++_i) {
                        EnglishDB_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored before internalInitInvalidationTracker(_db) and the
                // callbacks run, so they already see it.
                EnglishDB_Impl.this.mDatabase = _db;
                EnglishDB_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> callbacks = EnglishDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int _i = 0; _i < size; ++_i) {
                        // Each registered callback's onOpen runs after the invalidation tracker is
                        // ready.
                        EnglishDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Runs after any migration step to remove leftover full-text-search sync triggers.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Capacity 4 matches the four columns; the last Column argument is the primary-key
                // position, 1 for id and 0 for columns outside the key.
                HashMap<String, TableInfo.Column> _columnsEssay = new HashMap<>(4);
                _columnsEssay.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsEssay.put("type", new TableInfo.Column("type", "TEXT", true, 0));
                _columnsEssay.put("title", new TableInfo.Column("title", "TEXT", true, 0));
                _columnsEssay.put("essay", new TableInfo.Column("essay", "TEXT", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysEssay = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesEssay = new HashSet<>(0);
                TableInfo _infoEssay = new TableInfo("Essay", _columnsEssay, _foreignKeysEssay, _indicesEssay);
                TableInfo _existingEssay = TableInfo.read(_db, "Essay");
                // Any difference in columns, types, nullability, keys or indices between the
                // expected and actual Essay table aborts with both descriptions in the message.
                if (!_infoEssay.equals(_existingEssay)) {
                    throw new IllegalStateException("Migration didn't properly handle Essay(soltelin.waecenglish.entities.Essay).\n Expected:\n" + _infoEssay + "\n" + " Found:\n" + _existingEssay);
                }
            }
        }, "193fdf3742039c81951450140e763115", "b04d8964bded951660c083b15b3e324f");
        Context context = config.context;
        String name = config.name;
        // The configuration's build() refuses a missing context before the helper is built, so it
        // fails here rather than on first database access.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only Essay is tracked, with no shadow tables or views, so writes to Essay notify
        // observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Essay");
    }

    // RoomDatabase asks every database for this; it empties the Essay table.
    @Override
    public void clearAllTables() {
        // Fails on the main thread, since the delete runs synchronously on the writable database.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete sits in a transaction so it takes effect only once
            // setTransactionSuccessful is reached; endTransaction in finally always closes the
            // transaction, committing or rolling back.
            _db.execSQL("DELETE FROM `Essay`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public EssayDao getEssayDao() {
        // Double-checked locking: the fast path skips the lock once a DAO exists, and the second
        // check under the lock stops two threads from each creating one.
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
