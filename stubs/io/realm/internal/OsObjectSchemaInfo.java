// Stands in for Realm's io.realm.internal.OsObjectSchemaInfo: compile-only, for the generated
// *RealmProxy classes.
package io.realm.internal;

import io.realm.RealmFieldType;

public abstract class OsObjectSchemaInfo {

    /**
     * Each call throws UnsupportedOperationException, unlike Realm's Builder, which assembles a
     * schema.
     */
    public static class Builder {
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            throw new UnsupportedOperationException();
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                boolean isRequired) {
            throw new UnsupportedOperationException();
        }

        public OsObjectSchemaInfo build() {
            throw new UnsupportedOperationException();
        }
    }
}
