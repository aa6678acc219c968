// Stand-in (stubs/) for the support SQLite database interface under its short name; its SQLite
// implementation is d.t.a.f.a.
package d.t.a;

public interface b_2 {
}
