// Stands in for Realm's io.realm.RealmModel: the marker every stored model class carries.
package io.realm;

public interface RealmModel {
}
