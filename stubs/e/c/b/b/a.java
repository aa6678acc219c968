// Stand-in (stubs/) for the Kotlin collections helper under its short name: an array as a List.
package e.c.b.b;

import java.util.Arrays;
import java.util.List;

public final class a {
    public static <T> List<T> a(T[] items) {
        return Arrays.asList(items);
    }
}
