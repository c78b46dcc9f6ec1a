// Stands in for Realm's io.realm.BaseRealm: only what the generated *RealmProxy classes call, so
// they compile. Realm here stores plain objects and never uses the proxies; these members throw.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.List;

/**
 * Every method here, including those of RealmObjectContext, throws UnsupportedOperationException,
 * unlike Realm's BaseRealm, where getPath returns the realm file's path and getSchema returns its
 * schema.
 */
abstract class BaseRealm {

    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    final long threadId = Thread.currentThread().getId();

    String getPath() {
        throw new UnsupportedOperationException();
    }

    void checkIfValid() {
        throw new UnsupportedOperationException();
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    RealmSchema getSchema() {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
            List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E copyToRealm(E object) {
        throw new UnsupportedOperationException();
    }

    static final class RealmObjectContext {
        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            throw new UnsupportedOperationException();
        }

        BaseRealm getRealm() {
            throw new UnsupportedOperationException();
        }

        Row getRow() {
            throw new UnsupportedOperationException();
        }

        ColumnInfo getColumnInfo() {
            throw new UnsupportedOperationException();
        }

        boolean getAcceptDefaultValue() {
            throw new UnsupportedOperationException();
        }

        List<String> getExcludeFields() {
            throw new UnsupportedOperationException();
        }

        void clear() {
            throw new UnsupportedOperationException();
        }
    }
}
