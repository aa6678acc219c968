package app.core.dao;

import d.r.f_2;

/**
 * Access to the Essay table; the screens run their queries on its database.
 */
public final class EssayDao {
    public final f_2 database;

    public EssayDao(f_2 database) {
        this.database = database;
    }
}
