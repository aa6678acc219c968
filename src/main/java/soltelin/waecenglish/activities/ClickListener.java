package soltelin.waecenglish.activities;

import soltelin.waecenglish.R;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.dialog.NoOpClickListener;

import d.b.c.g_2;

/**
 * Click handler for the buttons of {@link AboutActivity}:
 * action 0 shows the about dialog, action 1 opens {@link MoreAppsActivity}.
 */
public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The target is typed Object, but both actions cast it to AboutActivity, so any other target
     * fails with a ClassCastException on click.
     */
    public ClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Only actions 0 and 1 are handled; any other value throws on click.
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            Intent intent = new Intent((AboutActivity) target, MoreAppsActivity.class);
            ((AboutActivity) target).startActivity(intent);
            return;
        }
        AboutActivity context = (AboutActivity) target;
        // The about text and license text are shown as one message with a blank line between them.
        String aboutText = context.getString(R.string.about_text) + "\n\n"
                + context.getString(R.string.licenses_text);
        g_2.a builder = new g_2.a(context);
        AlertController.b_2 params = builder.a;
        params.g = aboutText;
        params.e = "INFO";
        params.c = R.mipmap.ic_launcher;
        params.j = true;
        NoOpClickListener dismissListener = NoOpClickListener.INSTANCE;
        params.h = "OK, GOT IT";
        params.i = dismissListener;
        builder.a().show();
    }
}
