// Stand-in (stubs/) for the Kotlin runtime's intrinsics under their short name: null-safe equals.
package f.h.b;

public final class b_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
