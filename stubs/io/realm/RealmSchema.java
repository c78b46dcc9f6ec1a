// Stands in for Realm's io.realm.RealmSchema: compile-only, for the generated *RealmProxy classes.
package io.realm;

import io.realm.internal.ColumnInfo;

abstract class RealmSchema {
    abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
