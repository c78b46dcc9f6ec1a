// Stands in for Realm's io.realm.RealmObject, the base class of the models. Serializable so that
// Realm can keep the models in its file; it has no instance fields, so Gson fills subclasses.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements RealmModel, Serializable {
}
