// Stand-in (stubs/) for the ads SDK's remote interstitial under its short name.
package e.c.b.a.e.a;

public interface cl2 {
    /** Whether the interstitial has loaded. */
    boolean g0();
}
