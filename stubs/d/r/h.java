// Stand-in (stubs/) for Room's query with bound arguments under its short name.
package d.r;

import java.util.Arrays;

public final class h {
    public final String sql;
    public final String[] args;

    private h(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static h c(String sql, int argCount) {
        return new h(sql, argCount);
    }

    /** Binds the 1-based argument. */
    public void d(int index, long value) {
        args[index - 1] = Long.toString(value);
    }

    /** Releases the bound arguments. */
    public void g() {
        Arrays.fill(args, null);
    }
}
