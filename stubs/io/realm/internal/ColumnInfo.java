// Stands in for Realm's io.realm.internal.ColumnInfo: compile-only, for the generated *RealmProxy
// classes.
package io.realm.internal;

/**
 * Every constructor and method here throws UnsupportedOperationException, unlike Realm's working
 * ColumnInfo.
 */
public abstract class ColumnInfo {

    protected ColumnInfo(int mapSize) {
        throw new UnsupportedOperationException();
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        throw new UnsupportedOperationException();
    }

    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException();
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
