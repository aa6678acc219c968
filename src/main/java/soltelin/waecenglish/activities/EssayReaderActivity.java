/*
 * Displays one essay chosen by the ESSAY_ID intent extra: it sets up the toolbar and banner ad,
 * builds the Room database over data.db with main-thread queries allowed, reads the matching Essay
 * row by hand through a cursor, and writes its type, title and text into three text views.
 * Everything happens synchronously in onCreate, so the query runs on the UI thread.
 */
package soltelin.waecenglish.activities;

import soltelin.waecenglish.R;
import soltelin.waecenglish.database.EnglishDB;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.core.dao.EssayDao;
import app.core.model.Essay;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

public final class EssayReaderActivity extends AppCompatActivity {
    /**
     * Room database built in onCreate; the essay query goes through its EssayDao.
     */
    public EnglishDB db;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_reader);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));

        ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        // The ad SDK is initialized with the app id from resources before the layout's banner is
        // asked to load.
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(requestBuilder.build());

        getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

        RoomDatabase.Builder dbBuilder = Room.databaseBuilder(getApplicationContext(), EnglishDB.class, "data.db");
        dbBuilder.allowMainThreadQueries();
        db = (EnglishDB) dbBuilder.build();

        // Without the extra, id 1 is shown.
        int id = getIntent().getIntExtra("ESSAY_ID", 1);
        EssayDao essayDao = db.getEssayDao();
        // The second argument is the number of bind arguments; the single ? is bound at index 1
        // because SQLite bind indexes start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Essay WHERE id =?", 1);
        query.bindLong(1, id);
        // allowMainThreadQueries on the builder is what lets this check pass on the UI thread.
        essayDao.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(essayDao.database, query, false);
        Essay essay = null;
        try {
            // Column indexes are resolved once by name, so a missing column throws here before any
            // row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int essayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "essay");
            // Only the first row is read; essay stays null if no row matched the id.
            if (cursor.moveToFirst()) {
                essay = new Essay();
                essay.id = cursor.getInt(idIndex);
                essay.type = cursor.getString(typeIndex);
                essay.title = cursor.getString(titleIndex);
                essay.essay = cursor.getString(essayIndex);
            }
        } finally {
            // The finally block closes the cursor and returns the query object to Room's pool even
            // if reading a column throws.
            cursor.close();
            query.release();
        }

        ((TextView) findCachedViewById(R.id.type)).setText(essay.type);
        ((TextView) findCachedViewById(R.id.essay_title)).setText(essay.title);
        ((TextView) findCachedViewById(R.id.essay_text)).setText(essay.essay);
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
