// Stand-in (stubs/) for Room's Migration under its short name: from one schema version to the next.
package d.r.j;

public abstract class a {
    public final int from;
    public final int to;

    public a(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public abstract void a(d.t.a.b_2 database);
}
