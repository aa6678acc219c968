/*
 * Opens the private user_prefs file once, in the constructor, and reads a counter from it.
 */
package app.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's "user_prefs" preferences: launch count, welcome flag and reader count.
 */
public final class UserPrefs {
    public final SharedPreferences preferences;

    public UserPrefs(Context context) {
        this.preferences = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * How many notes have been opened; 0 before the first.
     */
    public int getReaderCount() {
        // A key that was never written gives 0, so a fresh install reads as no openings.
        return this.preferences.getInt("reader_count", 0);
    }
}
