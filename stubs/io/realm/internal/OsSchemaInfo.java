// Stands in for Realm's io.realm.internal.OsSchemaInfo: compile-only, for the generated
// *RealmProxy classes.
package io.realm.internal;

public abstract class OsSchemaInfo {
    public abstract OsObjectSchemaInfo getObjectSchemaInfo(String className);
}
