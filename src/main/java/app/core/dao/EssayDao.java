/*
 * Holds only the RoomDatabase handed in and defines no queries, so callers run their queries on
 * that database themselves.
 */
package app.core.dao;

import androidx.room.RoomDatabase;

/**
 * Access to the Essay table; the screens run their queries on its database.
 */
public final class EssayDao {
    public final RoomDatabase database;

    public EssayDao(RoomDatabase database) {
        this.database = database;
    }
}
