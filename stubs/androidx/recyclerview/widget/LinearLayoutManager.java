// Stand-in (stubs/) for RecyclerView's LinearLayoutManager: the orientation (1 = vertical) and
// order that RecyclerView lays its rows out in.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;
    public final boolean reverse;

    public LinearLayoutManager(int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }
}
