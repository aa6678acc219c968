// Stand-in (stubs/) for the RecyclerView library under its short member names: a framework
// LinearLayout that shows one row per adapter item, made by d(...) and bound by c(...).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private boolean reverse;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
        this.reverse = layoutManager.reverse;
    }

    public void setAdapter(d_2 adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            z holder = adapter.d(this, 0);
            adapter.c(holder, position);
            addView(holder.itemView, reverse ? 0 : getChildCount());
        }
    }

    /** The adapter: a() counts the items, d(...) makes a holder, c(...) binds it to a position. */
    public abstract static class d_2 {
        public abstract int a();

        public abstract z d(ViewGroup parent, int viewType);

        public abstract void c(z holder, int position);
    }

    /** A row's view holder. */
    public abstract static class z {
        public final View itemView;

        public z(View itemView) {
            this.itemView = itemView;
        }
    }
}
