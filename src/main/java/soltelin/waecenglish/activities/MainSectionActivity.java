/*
 * Runs the home screen: it sets up the toolbar and banner ad, counts launches in UserPrefs, and
 * shows either a welcome dialog or a rating prompt depending on a stored flag. It then fills a
 * RecyclerView with section names from a string array, replaces the database file in app storage
 * with the copy bundled in assets, and builds Room over it with EssayDB's migration registered.
 * All of onCreate sits in one try block whose catch passes any failure, including the checked
 * IOException from the asset copy, through rethrow unchanged.
 */
package soltelin.waecenglish.activities;

import soltelin.waecenglish.R;
import soltelin.waecenglish.database.EnglishDB;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dialog.WelcomeDialogClickListener;
import app.list.MainSectionAdapter;
import app.core.prefs.UserPrefs;

import com.codemybrainsout.ratingdialog.RatingDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class MainSectionActivity extends AppCompatActivity {
    /**
     * Default for launch_count when the key is absent, so the first launch stores 1.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Wraps the preferences that hold launch_count and welcome_dialog_shown.
     */
    public UserPrefs userPrefs;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_recyclerview);
            setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));

            ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
            AdView adView = findViewById(R.id.adView);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adView.loadAd(requestBuilder.build());

            userPrefs = new UserPrefs(this);

            // Read, increment, write: a stored 4 becomes 5, and commit writes it synchronously
            // before the dialog choice below.
            SharedPreferences.Editor editor = userPrefs.preferences.edit();
            editor.putInt("launch_count", userPrefs.preferences.getInt("launch_count", DEFAULT_FLAG) + 1);
            editor.commit();

            // Any value other than "yes", including the "no" default when the key is missing,
            // shows the welcome dialog; the rating prompt appears only when the flag is "yes".
            String dialogShown = userPrefs.preferences.getString("welcome_dialog_shown", "no");

            if (!dialogShown.equals("yes")) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.check_box_dialog);
                // Not cancelable, so back presses and touches outside do not close it.
                dialog.setCancelable(false);

                Button acceptButton = dialog.findViewById(R.id.intro_accept);
                // The checkbox is held in an ObjectRef so the listener reads it through the same
                // holder.
                Ref.ObjectRef checkBoxHolder = new Ref.ObjectRef<>();
                checkBoxHolder.element = (CheckBox) dialog.findViewById(R.id.checkbox);
                TextView title = dialog.findViewById(R.id.intro_tile);
                TextView info = dialog.findViewById(R.id.intro_info);

                title.setText(getString(R.string.intro_title));
                info.setText(getString(R.string.intro_info));

                acceptButton.setOnClickListener(new WelcomeDialogClickListener(this, checkBoxHolder, dialog));

                dialog.show();
            } else {
                RatingDialog.Builder builder = new RatingDialog.Builder(this);
                // Sets the star rating that the rating library compares a user's rating against
                // when choosing between its store link and its feedback form.
                builder.threshold(5);
                builder.ratingBarColor(R.color.colorAccent);
                builder.playstoreUrl(getString(R.string.app_link));
                builder.onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public final void onFormSubmitted(String feedback) {
                        // Submitted feedback is only written to the log, tagged with the app name.
                        Log.i(MainSectionActivity.this.getString(R.string.app_name), "Feedback:" + feedback);
                    }
                });
                builder.build().show();
            }

            String[] sectionArray = getResources().getStringArray(R.array.main_sections);
            List sections = Arrays.asList(sectionArray);
            RecyclerView recyclerView = findViewById(R.id.recyclerview_main);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            Context context = recyclerView.getContext();
            recyclerView.setAdapter(new MainSectionAdapter(context, sections));

            /***
             * COPY DATABASE TO APP SANDBOX
             */

            File dbFile = getDatabasePath("data.db");

            // An existing file is deleted, so every onCreate replaces the on-device database with
            // the bundled asset and earlier on-device contents are not kept.
            if (dbFile.exists()) {
                dbFile.delete();
            }
            // Creates the databases directory when it does not exist yet, so the FileOutputStream
            // below can open the file.
            dbFile.getParentFile().mkdirs();

            InputStream inputStream = getAssets().open("databases/" + "data.db");
            FileOutputStream outputStream = new FileOutputStream(dbFile);

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, ending the loop, and each pass writes only the
            // bytes actually read, e.g. a 2500-byte asset goes out as 1024, 1024 and 452.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
                Log.d("Copy Database Class", "copying database...");
            }

            // Flushing and closing finish the file before Room is pointed at it.
            outputStream.flush();
            outputStream.close();
            inputStream.close();

            Log.d("Copy Database Class", "database copy complete");

            RoomDatabase.Builder dbBuilder = Room.databaseBuilder(this, EnglishDB.class, "data.db");
            dbBuilder.addMigrations(EnglishDB.MIGRATION_1_2);
            dbBuilder.build();
        } catch (Throwable thrown) {
            // rethrow's return type lets this be written as a throw, while the original throwable
            // leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // The press goes to the back dispatcher first, then finish() ends this activity.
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

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is while the
        // compiler treats it as an unchecked type.
        throw (T) thrown;
    }
}
