/*
 * Handles the confirm click on a welcome dialog: the dialog closes only once the user has ticked
 * its checkbox, and that choice is saved in the activity's preferences. Otherwise a centred toast
 * asks the user to read the notice and the dialog stays open.
 */
package app.dialog;

import soltelin.waecenglish.activities.MainSectionActivity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.core.prefs.UserPrefs;

import kotlin.jvm.internal.Ref;

public final class WelcomeDialogClickListener implements View.OnClickListener {
    /**
     * Kotlin reference cell whose element holds the dialog's CheckBox; it is read at click time,
     * not at construction.
     */
    public final Ref.ObjectRef checkBoxHolder;
    public final MainSectionActivity activity;
    public final Dialog dialog;

    public WelcomeDialogClickListener(MainSectionActivity activity, Ref.ObjectRef checkBoxHolder, Dialog dialog) {
        this.activity = activity;
        this.checkBoxHolder = checkBoxHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The holder's element field must already contain the CheckBox when the click arrives.
        CheckBox checkBox = (CheckBox) checkBoxHolder.element;

        if (checkBox.isChecked()) {
            UserPrefs userPrefs = this.activity.userPrefs;
            SharedPreferences.Editor editor = userPrefs.preferences.edit();
            editor.putString("welcome_dialog_shown", "yes");
            // commit() writes synchronously, so the flag is stored before the dialog is dismissed.
            editor.commit();
            this.dialog.dismiss();
        } else {
            Toast toast = Toast.makeText(this.activity, "please read the notice", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }
}
