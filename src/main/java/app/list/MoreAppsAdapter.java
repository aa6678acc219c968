/*
 * Binds each name to an inflated text_item row and gives the row a LinkClickListener that holds
 * its position, so a tap picks the link at the same index. Names and links must stay parallel.
 * Rows reuse TextItemAdapter's view holder type.
 */
package app.list;

import soltelin.waecenglish.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists other apps by name as text rows. Tapping a row opens the link at the same position.
 */
public final class MoreAppsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> names;
    public List<String> links;

    public MoreAppsAdapter(Context context, List<String> names, List<String> links) {
        this.context = context;
        this.names = names;
        this.links = links;
    }

    /**
     * These casts hold because onCreateViewHolder always creates a TextItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((TextItemAdapter.TextItemViewHolder) viewHolder).titleView.setText(this.names.get(position));
        ((TextItemAdapter.TextItemViewHolder) viewHolder).layout.setOnClickListener(new LinkClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With attachToRoot false, the parent only supplies layout params and the RecyclerView
        // adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false);
        return new TextItemAdapter.TextItemViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The row count comes from names alone, so links needs at least as many entries.
        return this.names.size();
    }
}
