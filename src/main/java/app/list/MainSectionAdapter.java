/*
 * Fills the main menu list: each title becomes a card with alternating background colours, an icon
 * loaded from the app's assets by title, and a click listener that opens the matching screen.
 * Titles serve as both display text and asset file names, so a title without a matching PNG under
 * icons/ shows no image.
 */
package app.list;

import soltelin.waecenglish.R;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class MainSectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> titles;

    public MainSectionAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MainSectionViewHolder holder = (MainSectionViewHolder) viewHolder;
        Bitmap bmp = null;
        // Even positions get colorPrimaryDark and odd ones colorAccent, e.g. 0 and 2 dark, 1
        // accent.
        if (position % 2 == 0) {
            holder.cardView.setBackgroundColor(this.context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            holder.cardView.setBackgroundColor(this.context.getResources().getColor(R.color.colorAccent));
        }

        holder.titleView.setText(this.titles.get(position));
        ImageView imageView = holder.imageView;
        // The title is used verbatim, so the title notes loads icons/notes.png and about us loads
        // icons/about us.png.
        String fileName = "icons/" + this.titles.get(position) + ".png";
        AssetManager assetManager = this.context.getAssets();
        // try-with-resources closes the asset stream; if opening fails, bmp stays null and
        // setImageBitmap(null) clears any icon left from a recycled holder.
        try (InputStream stream = assetManager.open(fileName)) {
            bmp = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageView.setImageBitmap(bmp);
        // The listener keeps this adapter and position and reads the title again on click.
        holder.cardView.setOnClickListener(new MainSectionClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_section_item, viewGroup, false);
        return new MainSectionAdapter.MainSectionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.titles.size();
    }

    public static final class MainSectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final CardView cardView;
        public final ImageView imageView;

        public MainSectionViewHolder(View v) {
            super(v);
            this.cardView = v.findViewById(R.id.main_card);
            this.titleView = v.findViewById(R.id.main_title);
            this.imageView = v.findViewById(R.id.main_image);
        }
    }
}
