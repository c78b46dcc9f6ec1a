// Stands in for Realm's io.realm.RealmFieldType: compile-only, for the generated *RealmProxy classes.
package io.realm;

public enum RealmFieldType {
    STRING, INTEGER, DOUBLE, DATE
}
