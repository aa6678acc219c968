/*
 * Opens the essay reader for the essay at a fixed list position, passing that essay's id under the
 * ESSAY_ID extra.
 */
package app.list;

import soltelin.waecenglish.activities.EssayReaderActivity;

import android.content.Intent;
import android.view.View;

public final class EssayClickListener implements View.OnClickListener {
    public final EssayListAdapter adapter;
    public final int position;

    public EssayClickListener(EssayListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, EssayReaderActivity.class);
        // The position is fixed at bind time and looked up in the adapter's current list only when
        // clicked.
        intent.putExtra("ESSAY_ID", this.adapter.essays.get(this.position).id);
        this.adapter.context.startActivity(intent);
    }
}
