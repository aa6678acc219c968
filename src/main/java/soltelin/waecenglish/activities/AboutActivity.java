/*
 * Shows the about screen: a toolbar, a fixed version label and two buttons whose clicks go to
 * ClickListener, with action 0 opening the info dialog and action 1 opening MoreAppsActivity.
 * Views are looked up through findCachedViewById, which keeps each found view in viewCache for
 * later calls.
 */
package soltelin.waecenglish.activities;

import soltelin.waecenglish.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

public final class AboutActivity extends AppCompatActivity {
    /**
     * Maps view ids to views found by findCachedViewById; it stays null until the first lookup
     * creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));

        ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

        TextView versionView = (AppCompatTextView) findCachedViewById(R.id.tv_app_ver);
        versionView.setText("version 4 build 1.3.a");
        ((Button) findCachedViewById(R.id.abtBtn)).setOnClickListener(new ClickListener(0, this));
        ((Button) findCachedViewById(R.id.moreBtn)).setOnClickListener(new ClickListener(1, this));
    }

    @Override
    public void onBackPressed() {
        // The press goes to the back dispatcher first, then finish() ends this activity.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    /**
     * Calls findViewById only on a cache miss, e.g. the toolbar is found once in onCreate and the
     * second lookup returns the stored view; a null result is stored but still counts as a miss
     * next time.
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
