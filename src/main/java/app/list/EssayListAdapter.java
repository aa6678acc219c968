/*
 * Shows a list of essays in a RecyclerView, one card per Essay with its title and type. Each bind
 * attaches a fresh EssayClickListener holding this adapter and the bound position, so a tap opens
 * the reader for that essay.
 */
package app.list;

import soltelin.waecenglish.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.model.Essay;

import java.util.List;

public final class EssayListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Backing list; its size is the item count and positions index into it directly.
     */
    public List<Essay> essays;

    public EssayListAdapter(Context context, List<Essay> essays) {
        this.context = context;
        this.essays = essays;
    }

    /**
     * Every bind replaces the card's listener, so a recycled holder never keeps an earlier
     * position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((EssayListAdapter.EssayViewHolder) viewHolder).titleView.setText(this.essays.get(position).title);
        ((EssayListAdapter.EssayViewHolder) viewHolder).typeView.setText(this.essays.get(position).type);
        ((EssayListAdapter.EssayViewHolder) viewHolder).cardView.setOnClickListener(new EssayClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.essay_item, viewGroup, false);
        return new EssayListAdapter.EssayViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.essays.size();
    }

    public static final class EssayViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final CardView cardView;
        public final TextView typeView;

        public EssayViewHolder(View v) {
            super(v);
            this.cardView = v.findViewById(R.id.main_card);
            this.titleView = v.findViewById(R.id.title);
            this.typeView = v.findViewById(R.id.type);
        }
    }
}
