/*
 * Routes a tap on a main menu card to a screen chosen by the card's title: notes, essays or about
 * us.
 */
package app.list;

import soltelin.waecenglish.activities.AboutActivity;
import soltelin.waecenglish.activities.EssaysActivity;
import soltelin.waecenglish.activities.NotesActivity;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MainSectionClickListener implements View.OnClickListener {
    public final MainSectionAdapter adapter;
    public final int position;

    public MainSectionClickListener(MainSectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = null;
        String title = this.adapter.titles.get(this.position);
        // Titles are compared exactly with Kotlin's null-safe equality, so any other title, or a
        // different case such as Notes, starts nothing.
        if (Intrinsics.areEqual(title, "notes")) {
            intent = new Intent(this.adapter.context, NotesActivity.class);
            this.adapter.context.startActivity(intent);
        } else if (Intrinsics.areEqual(title, "essays")) {
            intent = new Intent(this.adapter.context, EssaysActivity.class);
            this.adapter.context.startActivity(intent);
        } else if (Intrinsics.areEqual(title, "about us")) {
            intent = new Intent(this.adapter.context, AboutActivity.class);
            this.adapter.context.startActivity(intent);
        }
    }
}
