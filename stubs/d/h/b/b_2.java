// Stand-in (stubs/) for the Room helpers under their short name: the database builder, and a
// cursor's column index by name.
package d.h.b;

import android.content.Context;
import android.database.Cursor;

import d.r.f_2;

public final class b_2 {
    public static f_2.a u(Context context, Class<? extends f_2> databaseClass, String name) {
        return new f_2.a(context, databaseClass, name);
    }

    /** The column's index; throws IllegalArgumentException when the cursor has no such column. */
    public static int B(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
