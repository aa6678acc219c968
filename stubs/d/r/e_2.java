// Stand-in (stubs/) for Room's invalidation tracker under its short name: the tables it watches.
// The app registers no observers, so it only keeps the names.
package d.r;

import java.util.Map;
import java.util.Set;

public final class e_2 {
    public final f_2 database;
    public final String[] tables;

    public e_2(f_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        this.database = database;
        this.tables = tables;
    }
}
