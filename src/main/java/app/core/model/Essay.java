/*
 * Mutable holder with no logic whose fields mirror the id, type, title and essay columns.
 */
package app.core.model;

/**
 * One row of the Essay table.
 */
public final class Essay {
    public int id;
    public String type;
    public String title;
    public String essay;
}
