/*
 * Shows a list of plain text items; tapping an item's row opens it through TextItemClickListener,
 * which reads the item string from this adapter by position.
 */
package app.list;

import soltelin.waecenglish.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class TextItemAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Item strings, shown as labels and passed on as the page name when tapped.
     */
    public List<String> items;

    public TextItemAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The listener goes on the whole row layout rather than the text view, and is replaced on
     * every bind so recycled rows keep current positions.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((TextItemAdapter.TextItemViewHolder) viewHolder).titleView.setText(this.items.get(position));
        ((TextItemAdapter.TextItemViewHolder) viewHolder).layout.setOnClickListener(new TextItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false);
        return new TextItemAdapter.TextItemViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class TextItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final LinearLayout layout;

        public TextItemViewHolder(View v) {
            super(v);
            // Views are looked up once per holder and reused across every later bind.
            this.layout = v.findViewById(R.id.textitem_linlayout);
            this.titleView = v.findViewById(R.id.textitem_tv);
        }
    }
}
