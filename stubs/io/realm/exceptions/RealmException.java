// Stands in for Realm's io.realm.exceptions.RealmException: compile-only, for the generated
// *RealmProxy classes.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
