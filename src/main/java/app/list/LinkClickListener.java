/*
 * Opens the link stored at a fixed position in a MoreAppsAdapter.
 */
package app.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final MoreAppsAdapter adapter;
    public final int position;

    public LinkClickListener(MoreAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The stored string is parsed as a URI and handed to whichever app handles ACTION_VIEW for
        // it.
        this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.links.get(this.position))));
    }
}
