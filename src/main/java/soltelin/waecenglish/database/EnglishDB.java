package soltelin.waecenglish.database;

import app.core.dao.EssayDao;

import d.r.f_2;

import kotlin.NotImplementedError;

public abstract class EnglishDB extends f_2 {

    /**
     * Running this migration from version 1 to 2 always throws.
     */
    public static final d.r.j.a MIGRATION_1_2 = new d.r.j.a(1, 2) {

        @Override
        public void a(d.t.a.b_2 database) {
            throw new NotImplementedError("An operation is not implemented: " + "not implemented");
        }
    };

    public abstract EssayDao getEssayDao();
}
