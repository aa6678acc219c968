// Stand-in (stubs/) for the Kotlin runtime's NotImplementedError under its short name.
package f;

public class c_2 extends Error {
    public c_2(String message) {
        super(message);
    }
}
