/*
 * Handles the two button clicks of AboutActivity, choosing what to do from the int it was built
 * with and casting target back to AboutActivity in both branches. Action 0 builds an alert dialog
 * from two string resources; action 1 starts MoreAppsActivity with an explicit intent.
 */
package soltelin.waecenglish.activities;

import soltelin.waecenglish.R;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.NoOpClickListener;

/**
 * Click handler for the buttons of {@link AboutActivity}:
 * action 0 shows the about dialog, action 1 opens {@link MoreAppsActivity}.
 */
public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 and 1 are handled; any other action value ends in an exception instead of a
        // navigation.
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            Intent intent = new Intent((AboutActivity) target, MoreAppsActivity.class);
            ((AboutActivity) target).startActivity(intent);
            return;
        }
        AboutActivity context = (AboutActivity) target;
        // The about text and licence text are joined with a blank line between them.
        String aboutText = context.getString(R.string.about_text) + "\n\n"
                + context.getString(R.string.licenses_text);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(aboutText);
        builder.setTitle("INFO");
        builder.setIcon(R.mipmap.ic_launcher);
        // Back presses and outside touches may close the dialog, and the standard positive button
        // closes it after its listener runs.
        builder.setCancelable(true);
        NoOpClickListener dismissListener = NoOpClickListener.INSTANCE;
        builder.setPositiveButton("OK, GOT IT", dismissListener);
        builder.create().show();
    }
}
