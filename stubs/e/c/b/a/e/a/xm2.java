// Stand-in (stubs/) for the ads SDK's interstitial manager under its short name: the remote ad is
// null until one loads, and with no ad service here none does.
package e.c.b.a.e.a;

public final class xm2 {
    public cl2 e_3;
}
