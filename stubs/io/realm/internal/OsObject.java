// Stands in for Realm's io.realm.internal.OsObject: compile-only, for the generated *RealmProxy
// classes.
package io.realm.internal;

public class OsObject {
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        throw new UnsupportedOperationException();
    }
}
