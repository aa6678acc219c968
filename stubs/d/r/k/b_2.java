// Stand-in (stubs/) for Room's TableInfo under its short names: a table's columns, foreign keys
// and indices, as expected or as read from a database with SQLite's table pragmas.
package d.r.k;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public record b_2(String name, Map<String, a> columns, Set<b_3> foreignKeys, Set<d_2> indices) {

    public static b_2 a(d.t.a.b_2 db, String table) {
        SQLiteDatabase sql = ((d.t.a.f.a) db).c;
        Map<String, a> columns = new HashMap<>();
        try (Cursor cursor = sql.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (cursor.moveToNext()) {
                String column = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(column, new a(column, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("pk"))));
            }
        }
        Map<Integer, b_3> foreignKeys = new HashMap<>();
        try (Cursor cursor = sql.rawQuery("PRAGMA foreign_key_list(`" + table + "`)", null)) {
            while (cursor.moveToNext()) {
                b_3 key = foreignKeys.computeIfAbsent(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        id -> new b_3(cursor.getString(cursor.getColumnIndexOrThrow("table")), new ArrayList<>(), new ArrayList<>()));
                key.columns().add(cursor.getString(cursor.getColumnIndexOrThrow("from")));
                key.referenceColumns().add(cursor.getString(cursor.getColumnIndexOrThrow("to")));
            }
        }
        Set<d_2> indices = new HashSet<>();
        try (Cursor cursor = sql.rawQuery("PRAGMA index_list(`" + table + "`)", null)) {
            while (cursor.moveToNext()) {
                if (!"c".equals(cursor.getString(cursor.getColumnIndexOrThrow("origin")))) {
                    continue;
                }
                String index = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                List<String> indexColumns = new ArrayList<>();
                try (Cursor info = sql.rawQuery("PRAGMA index_info(`" + index + "`)", null)) {
                    while (info.moveToNext()) {
                        indexColumns.add(info.getString(info.getColumnIndexOrThrow("name")));
                    }
                }
                indices.add(new d_2(index, cursor.getInt(cursor.getColumnIndexOrThrow("unique")) != 0, indexColumns));
            }
        }
        return new b_2(table, columns, new HashSet<>(foreignKeys.values()), indices);
    }

    /** A column; primaryKeyPosition is 0 outside the primary key. */
    public record a(String name, String type, boolean notNull, int primaryKeyPosition) {
    }

    /** A foreign key. */
    public record b_3(String referenceTable, List<String> columns, List<String> referenceColumns) {
    }

    /** An index. */
    public record d_2(String name, boolean unique, List<String> columns) {
    }
}
