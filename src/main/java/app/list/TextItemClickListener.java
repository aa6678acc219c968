/*
 * Opens WebViewActivity for the text item at a fixed position.
 */
package app.list;

import soltelin.waecenglish.R;
import soltelin.waecenglish.activities.WebViewActivity;

import android.content.Intent;
import android.view.View;

public final class TextItemClickListener implements View.OnClickListener {
    public final TextItemAdapter adapter;
    public final int position;

    public TextItemClickListener(TextItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WebViewActivity.class);
        // The extra's key is the R.string.unit text, the same key WebViewActivity reads to build
        // the asset page path, so both sides must use that resource.
        intent.putExtra(this.adapter.context.getString(R.string.unit), this.adapter.items.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
