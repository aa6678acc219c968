/*
 * Shows the study notes: after the toolbar and banner ad are set up, the notes string array is
 * wrapped in a list and handed to TextItemAdapter inside a vertical RecyclerView. There is no
 * database access; all content comes from resources.
 */
package soltelin.waecenglish.activities;

import soltelin.waecenglish.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.TextItemAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class NotesActivity extends AppCompatActivity {
    /**
     * Maps view ids to views found by findCachedViewById; it stays null until the first lookup
     * creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));

        ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        // The ad SDK is initialized with the app id from resources before the layout's banner is
        // asked to load.
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(requestBuilder.build());

        getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

        String[] noteArray = getResources().getStringArray(R.array.notes);
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing notes
        // through it throws.
        List notes = Arrays.asList(noteArray);
        RecyclerView recyclerView = findViewById(R.id.recyclerview_main);
        // A vertical, non-reversed layout lists the notes top to bottom in array order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Context context = recyclerView.getContext();
        recyclerView.setAdapter(new TextItemAdapter(context, notes));
    }

    @Override
    public void onBackPressed() {
        // The press goes to the back dispatcher first, then finish() ends this activity.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    /**
     * Calls findViewById only on a cache miss and stores the result keyed by id, so the second
     * toolbar lookup in onCreate reuses the first.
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
