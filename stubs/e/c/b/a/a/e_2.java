// Stand-in (stubs/) for the ads SDK's ad request and its builder under their short names. There is
// no ad service here; the request carries nothing.
package e.c.b.a.a;

public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}
