package soltelin.waecenglish.activities;

import soltelin.waecenglish.R;
import soltelin.waecenglish.database.EnglishDB;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.dao.EssayDao;
import app.list.EssayListAdapter;
import app.core.model.Essay;

import com.google.android.gms.ads.AdView;

import d.b.c.h;
import d.r.f_2;
import d.x.l;

import e.c.b.a.a.e_2;
import e.c.b.a.a.i;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists every essay from the database in a vertical RecyclerView.
 */
public final class EssaysActivity extends h {
    public EnglishDB db;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        s((Toolbar) findCachedViewById(R.id.toolbar));

        ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        l.s(getApplicationContext(), getString(R.string.admob_id));
        i adView = (AdView) findViewById(R.id.adView);
        e_2.a requestBuilder = new e_2.a();
        adView.a(new e_2(requestBuilder));

        getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

        // Opens "data.db", the file MainSectionActivity replaces from assets on each launch.
        f_2.a dbBuilder = d.h.b.b_2.u(getApplicationContext(), EnglishDB.class, "data.db");
        dbBuilder.h = true;
        db = (EnglishDB) dbBuilder.b();

        EssayDao essayDao = db.getEssayDao();
        // No ORDER BY, so the list follows whatever row order the database returns.
        d.r.h query = d.r.h.c("SELECT * FROM Essay", 0);
        essayDao.database.b();
        Cursor cursor = d.r.k.a.b(essayDao.database, query, false);
        ArrayList<Essay> essays;
        try {
            int idIndex = d.h.b.b_2.B(cursor, "id");
            int typeIndex = d.h.b.b_2.B(cursor, "type");
            int titleIndex = d.h.b.b_2.B(cursor, "title");
            int essayIndex = d.h.b.b_2.B(cursor, "essay");
            // Capacity matches the row count; an empty table gives an empty list and an empty
            // screen.
            essays = new ArrayList<>(cursor.getCount());
            // Starting before the first row, moveToNext visits each row exactly once.
            while (cursor.moveToNext()) {
                Essay essay = new Essay();
                essay.id = cursor.getInt(idIndex);
                essay.type = cursor.getString(typeIndex);
                essay.title = cursor.getString(titleIndex);
                essay.essay = cursor.getString(essayIndex);
                essays.add(essay);
            }
        } finally {
            // The cursor is closed on every path, including when a column read throws.
            cursor.close();
            query.g();
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        Context context = recyclerView.getContext();
        // The list is built once in onCreate, so later table changes show only after the activity
        // is recreated.
        recyclerView.setAdapter(new EssayListAdapter(context, essays));
    }

    @Override
    public void onBackPressed() {
        g.a();
        finish();
    }

    /**
     * Memoizes views by id, creating the map on first use. A null result is stored but reads back
     * as a miss, so a missing view is looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
