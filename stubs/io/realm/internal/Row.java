// Stands in for Realm's io.realm.internal.Row: compile-only, for the generated *RealmProxy classes.
package io.realm.internal;

import java.util.Date;

/**
 * Reads and writes a row's cells by column index.
 */
public interface Row {
    Table getTable();
    long getIndex();
    boolean isNull(long columnIndex);
    String getString(long columnIndex);
    long getLong(long columnIndex);
    double getDouble(long columnIndex);
    Date getDate(long columnIndex);
    void setString(long columnIndex, String value);
    void setLong(long columnIndex, long value);
    void setDouble(long columnIndex, double value);
    void setDate(long columnIndex, Date date);
    void setNull(long columnIndex);
}
