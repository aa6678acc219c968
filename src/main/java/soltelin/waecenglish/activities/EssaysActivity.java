/*
 * Lists every essay in the database: after setting up the toolbar and banner ad it builds the Room
 * database over data.db, reads all Essay rows by hand through a cursor into a list, and hands that
 * list to EssayListAdapter in a vertical RecyclerView. The query runs synchronously on the UI
 * thread in onCreate, which allowMainThreadQueries on the builder permits.
 */
package soltelin.waecenglish.activities;

import soltelin.waecenglish.R;
import soltelin.waecenglish.database.EnglishDB;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.core.dao.EssayDao;
import app.list.EssayListAdapter;
import app.core.model.Essay;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;

public final class EssaysActivity extends AppCompatActivity {
    /**
     * Room database built in onCreate; the list query goes through its EssayDao.
     */
    public EnglishDB db;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));

        ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(requestBuilder.build());

        getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

        RoomDatabase.Builder dbBuilder = Room.databaseBuilder(getApplicationContext(), EnglishDB.class, "data.db");
        dbBuilder.allowMainThreadQueries();
        db = (EnglishDB) dbBuilder.build();

        EssayDao essayDao = db.getEssayDao();
        // The query has no ? placeholders, so the bind argument count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Essay", 0);
        essayDao.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(essayDao.database, query, false);
        ArrayList<Essay> essays;
        try {
            // Column indexes are resolved once by name before the loop, so a missing column throws
            // before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int essayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "essay");
            // The list is sized to the row count up front; an empty table gives an empty list.
            essays = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and stops after the last.
            while (cursor.moveToNext()) {
                Essay essay = new Essay();
                essay.id = cursor.getInt(idIndex);
                essay.type = cursor.getString(typeIndex);
                essay.title = cursor.getString(titleIndex);
                essay.essay = cursor.getString(essayIndex);
                essays.add(essay);
            }
        } finally {
            // The finally block closes the cursor and returns the query to Room's pool even if
            // building an Essay throws.
            cursor.close();
            query.release();
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerview_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Context context = recyclerView.getContext();
        // The adapter gets the RecyclerView's context and the list just read.
        recyclerView.setAdapter(new EssayListAdapter(context, essays));
    }

    @Override
    public void onBackPressed() {
        // The press goes to the back dispatcher first, then finish() ends this activity.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    /**
     * Calls findViewById only on a cache miss and stores the result keyed by id, so repeated
     * toolbar lookups reuse one view.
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
