/*
 * Lists other apps: it sets up the toolbar, reads two string arrays of app names and app links
 * from resources, and gives both to MoreAppsAdapter in a vertical RecyclerView. It is started from
 * AboutActivity through ClickListener action 1, and a back press finishes it.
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

import app.list.MoreAppsAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class MoreAppsActivity extends AppCompatActivity {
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

        getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

        // Names and links are separate resource arrays, each wrapped by Arrays.asList as a
        // fixed-size list backed by the array.
        String[] nameArray = getResources().getStringArray(R.array.app_names);
        List names = Arrays.asList(nameArray);
        String[] linkArray = getResources().getStringArray(R.array.app_links);
        List links = Arrays.asList(linkArray);
        RecyclerView recyclerView = findViewById(R.id.recyclerview_main);
        // A vertical, non-reversed layout shows the entries top to bottom in array order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Context context = recyclerView.getContext();
        recyclerView.setAdapter(new MoreAppsAdapter(context, names, links));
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
