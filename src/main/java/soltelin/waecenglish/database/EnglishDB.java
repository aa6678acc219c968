/*
 * Declares the Room database that exposes the essay DAO, plus a migration object from schema
 * version 1 to 2.
 */
package soltelin.waecenglish.database;

import app.core.dao.EssayDao;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.NotImplementedError;

public abstract class EnglishDB extends RoomDatabase {

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            throw new NotImplementedError("An operation is not implemented: " + "not implemented");
        }
    };

    /**
     * EnglishDB_Impl supplies this, creating one EssayDao lazily.
     */
    public abstract EssayDao getEssayDao();
}
