// Stand-in (stubs/) for Room's database configuration under its short name.
package d.r;

import android.content.Context;

import java.util.List;

public final class a {
    public final d.t.a.f.c_2 a;
    public final Context b;
    public final String c;
    public final List<d.r.j.a> migrations;

    public a(d.t.a.f.c_2 helperFactory, Context context, String name, List<d.r.j.a> migrations) {
        this.a = helperFactory;
        this.b = context;
        this.c = name;
        this.migrations = migrations;
    }
}
