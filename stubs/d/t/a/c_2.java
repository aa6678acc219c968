// Stand-in (stubs/) for the support SQLite open helper interface under its short name.
package d.t.a;

public interface c_2 {
    /** Opens the database for writing, creating or upgrading it as needed. */
    b_2 a();
}
