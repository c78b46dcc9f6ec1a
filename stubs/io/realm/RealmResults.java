// Stands in for Realm's io.realm.RealmResults: the objects a query found, as a list.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm, List<E> objects) {
        super(objects);
        this.realm = realm;
    }

    /**
     * Removes exactly these objects from the store; the list is empty afterwards, as Realm's live
     * results are. Returns whether there was anything to remove.
     */
    public boolean deleteAllFromRealm() {
        boolean hadObjects = !isEmpty();
        realm.deleteObjects(this);
        clear();
        return hadObjects;
    }
}
