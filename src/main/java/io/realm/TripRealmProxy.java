/*
 * Maps the Trip model onto a Realm table of twelve columns: a nullable string primary key "id",
 * four required strings, four nullable strings and three nullable integers. TripColumnInfo
 * resolves each field's column index from the schema once, and every proxy getter and setter
 * checks the Realm is still valid and then reads or writes the bound Row through those indexes.
 * Static helpers build managed Trips from a JSONObject or a JsonReader, copy unmanaged Trips in
 * (creating a row, or updating one found by primary key), bulk-insert through native table calls,
 * and make detached unmanaged copies back out. A proxy only works after realm$injectObjectContext
 * has bound it, which reads the thread-local BaseRealm.objectContext; callers therefore set that
 * context just before constructing a proxy and clear it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alretor.android.models.realm_models.Trip;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Trip whose realmGet$/realmSet$ accessors are backed by a Realm Row instead of Java
 * fields. Every accessor goes through proxyState, for the realm and the row, and through
 * columnInfo, for the column index of the field.
 */
public class TripRealmProxy extends Trip
    implements RealmObjectProxy, TripRealmProxyInterface {

    /**
     * Holds the column index of each Trip field as resolved against one schema. Instances are
     * copied rather than shared when a snapshot with a different mutability is needed;
     * copy(boolean) and the two-argument copy keep every index in step.
     */
    static final class TripColumnInfo extends ColumnInfo {

        /**
         * Column of the primary key; every lookup by id below reads it as pkColumnIndex.
         */
        long idIndex;
        long agency_idIndex;
        long route_idIndex;
        long service_idIndex;
        long trip_idIndex;
        long trip_headsignIndex;
        long trip_short_nameIndex;
        long direction_idIndex;
        long block_idIndex;
        long shape_idIndex;
        long wheelchair_accessibleIndex;
        long bikes_allowedIndex;

        /**
         * Looks up the "Trip" object in the schema and records each field's column by its
         * persisted name. The 12 passed to super equals the number of addColumnDetails calls
         * below, so adding a field means changing both, plus copy, FIELD_NAMES and
         * createExpectedObjectSchemaInfo.
         */
        TripColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Trip");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.agency_idIndex = addColumnDetails("agency_id", objectSchemaInfo);
            this.route_idIndex = addColumnDetails("route_id", objectSchemaInfo);
            this.service_idIndex = addColumnDetails("service_id", objectSchemaInfo);
            this.trip_idIndex = addColumnDetails("trip_id", objectSchemaInfo);
            this.trip_headsignIndex = addColumnDetails("trip_headsign", objectSchemaInfo);
            this.trip_short_nameIndex = addColumnDetails("trip_short_name", objectSchemaInfo);
            this.direction_idIndex = addColumnDetails("direction_id", objectSchemaInfo);
            this.block_idIndex = addColumnDetails("block_id", objectSchemaInfo);
            this.shape_idIndex = addColumnDetails("shape_id", objectSchemaInfo);
            this.wheelchair_accessibleIndex = addColumnDetails("wheelchair_accessible", objectSchemaInfo);
            this.bikes_allowedIndex = addColumnDetails("bikes_allowed", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the source and the mutability flag, then
         * copy(src, this) transfers the twelve indexes into this instance.
         */
        TripColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new TripColumnInfo holding the same indexes, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TripColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to TripColumnInfo, so it must only ever be given instances of
         * this class or a ClassCastException follows. Each index field is assigned one by one. A
         * field left out here would stay at the long default of 0 in the copy, and that could
         * silently point at the id column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TripColumnInfo src = (TripColumnInfo) rawSrc;
            final TripColumnInfo dst = (TripColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.agency_idIndex = src.agency_idIndex;
            dst.route_idIndex = src.route_idIndex;
            dst.service_idIndex = src.service_idIndex;
            dst.trip_idIndex = src.trip_idIndex;
            dst.trip_headsignIndex = src.trip_headsignIndex;
            dst.trip_short_nameIndex = src.trip_short_nameIndex;
            dst.direction_idIndex = src.direction_idIndex;
            dst.block_idIndex = src.block_idIndex;
            dst.shape_idIndex = src.shape_idIndex;
            dst.wheelchair_accessibleIndex = src.wheelchair_accessibleIndex;
            dst.bikes_allowedIndex = src.bikes_allowedIndex;
        }
    }

    /**
     * Built once at class load and returned as the same instance by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and the accessors dereference them
     * without a null check.
     */
    private TripColumnInfo columnInfo;
    private ProxyState<Trip> proxyState;
    /**
     * Field names in schema order. The list is wrapped unmodifiable so callers of getFieldNames
     * cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Order here matches the addPersistedProperty calls in createExpectedObjectSchemaInfo.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("agency_id");
        fieldNames.add("route_id");
        fieldNames.add("service_id");
        fieldNames.add("trip_id");
        fieldNames.add("trip_headsign");
        fieldNames.add("trip_short_name");
        fieldNames.add("direction_id");
        fieldNames.add("block_id");
        fieldNames.add("shape_id");
        fieldNames.add("wheelchair_accessible");
        fieldNames.add("bikes_allowed");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced here without a null check, so it must already be populated when
     * this body runs. Marking construction finished switches every setter from the construction
     * branch to the managed branch, which checks validity and writes through the Row.
     */
    TripRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * a caller placed in the thread-local BaseRealm.objectContext. The early return makes a second
     * call a no-op that keeps the first binding. Callers such as createOrUpdateUsingJsonObject and
     * copyOrUpdate set the context right before new TripRealmProxy() and clear it in a finally
     * block, so the values read here belong to that one construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the binding must happen on the thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Trip's column info; the callers below pass
        // realm.getSchema().getColumnInfo(Trip.class).
        this.columnInfo = (TripColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Trip>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getter for the primary key; it reads the cell directly and caches nothing, so each call sees
     * the row's current value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs first, so a closed Realm or a call from the wrong thread raises that
        // error before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // May return null: createExpectedObjectSchemaInfo declares id as not REQUIRED.
        return (String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when createObjectInternal makes the row, so this setter never
     * writes the column. While under construction it returns without doing anything, whether or
     * not defaults are accepted. Once constructed it validates the Realm and then always throws
     * RealmException, even when the value equals the current id.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        // This is a primary key, and it can only be set it during construction even if the object is managed.
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before throwing, so a closed or wrong-thread Realm reports that
            // error rather than the primary-key one.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Required column, so on a valid row this is a non-null string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$agency_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.agency_idIndex);
    }

    /**
     * Required string column. While under construction the write is skipped entirely when defaults
     * are not accepted, and otherwise goes through Table.setString with the trailing true flag.
     * After construction it checks validity and writes through the Row. Null is rejected with
     * IllegalArgumentException on both paths, so JSON such as "agency_id": null fails here.
     */
    @Override
    public void realmSet$agency_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The null check must stay before the write below, so nothing is stored when null is
            // passed.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agency_id' to null.");
            }
            // Writes by table and row index, with the trailing true flag that only the
            // construction branch passes.
            row.getTable().setString(columnInfo.agency_idIndex, row.getIndex(), value, true);
        } else {
            // The managed branch checks validity first; the construction branch does not.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agency_id' to null.");
            }
            // Row.setString writes straight into the bound row with no flag; the four required
            // fields share this pattern.
            proxyState.getRow$realm().setString(columnInfo.agency_idIndex, value);
        }
    }

    /**
     * Required column, so a valid row returns a non-null string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$route_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.route_idIndex);
    }

    /**
     * Same required-string rules as agency_id: null throws IllegalArgumentException on both
     * branches, and during construction the write is skipped when defaults are not accepted.
     */
    @Override
    public void realmSet$route_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'route_id' to null.");
            }
            // Construction branch: trailing true flag, as for the other fields.
            row.getTable().setString(columnInfo.route_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'route_id' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.route_idIndex, value);
        }
    }

    /**
     * Required column; returns a non-null string for a valid row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$service_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.service_idIndex);
    }

    /**
     * Required string with the same null rejection as agency_id and route_id. During construction
     * the write is skipped when defaults are not accepted.
     */
    @Override
    public void realmSet$service_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'service_id' to null.");
            }
            row.getTable().setString(columnInfo.service_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'service_id' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.service_idIndex, value);
        }
    }

    /**
     * Required column; returns a non-null string for a valid row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$trip_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.trip_idIndex);
    }

    /**
     * Last of the four required strings; null throws IllegalArgumentException on both branches.
     */
    @Override
    public void realmSet$trip_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trip_id' to null.");
            }
            row.getTable().setString(columnInfo.trip_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trip_id' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.trip_idIndex, value);
        }
    }

    /**
     * Nullable string column: an empty cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$trip_headsign() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.trip_headsignIndex);
    }

    /**
     * Nullable string: null clears the cell with setNull instead of throwing, and the early return
     * keeps it from falling through to setString with a null value. The construction and managed
     * branches otherwise mirror those of the required fields.
     */
    @Override
    public void realmSet$trip_headsign(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Stored as a real null cell, which realmGet$trip_headsign then returns as null.
                row.getTable().setNull(columnInfo.trip_headsignIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.trip_headsignIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Managed-branch null write: Row.setNull takes no flag, unlike the table call in
                // the construction branch.
                proxyState.getRow$realm().setNull(columnInfo.trip_headsignIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.trip_headsignIndex, value);
        }
    }

    /**
     * Nullable string column; null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$trip_short_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.trip_short_nameIndex);
    }

    /**
     * Nullable string, handled like trip_headsign: null becomes setNull, anything else setString.
     */
    @Override
    public void realmSet$trip_short_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trip_short_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.trip_short_nameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.trip_short_nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.trip_short_nameIndex, value);
        }
    }

    /**
     * Integer columns need the explicit isNull check because getLong has no null value of its own.
     * A stored 1 comes back as Integer 1 and an empty cell as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$direction_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.direction_idIndex)) {
            return null;
        }
        // The column holds a long and the (int) cast keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.direction_idIndex);
    }

    /**
     * Nullable integer: null goes to setNull, and any other value unboxes and widens to long for
     * setLong. During construction both writes are skipped when defaults are not accepted.
     */
    @Override
    public void realmSet$direction_id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.direction_idIndex, row.getIndex(), true);
                return;
            }
            // value unboxes here, which is reached only after the null check above; moving the
            // check would make a null throw NullPointerException.
            row.getTable().setLong(columnInfo.direction_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.direction_idIndex);
                return;
            }
            // Managed write; the int widens to long without loss, so 1 is stored as 1.
            proxyState.getRow$realm().setLong(columnInfo.direction_idIndex, value);
        }
    }

    /**
     * Nullable string column; null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$block_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.block_idIndex);
    }

    /**
     * Nullable string, same pattern as trip_headsign: null clears the cell on either branch.
     */
    @Override
    public void realmSet$block_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.block_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.block_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.block_idIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.block_idIndex, value);
        }
    }

    /**
     * Nullable string column; null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shape_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.shape_idIndex);
    }

    /**
     * Nullable string, same pattern as block_id.
     */
    @Override
    public void realmSet$shape_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shape_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shape_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shape_idIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.shape_idIndex, value);
        }
    }

    /**
     * Nullable integer read the same way as direction_id: isNull first, then getLong truncated to
     * int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$wheelchair_accessible() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.wheelchair_accessibleIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.wheelchair_accessibleIndex);
    }

    /**
     * Nullable integer written the same way as direction_id: setNull for null, setLong otherwise.
     */
    @Override
    public void realmSet$wheelchair_accessible(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wheelchair_accessibleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.wheelchair_accessibleIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wheelchair_accessibleIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.wheelchair_accessibleIndex, value);
        }
    }

    /**
     * Nullable integer read like direction_id; an empty cell gives null rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$bikes_allowed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bikes_allowedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.bikes_allowedIndex);
    }

    /**
     * Nullable integer written like direction_id; null clears the cell.
     */
    @Override
    public void realmSet$bikes_allowed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bikes_allowedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.bikes_allowedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bikes_allowedIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.bikes_allowedIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: 12 persisted properties and 0 computed ones, in the
     * same order as FIELD_NAMES. id is the primary key and indexed but not REQUIRED, which is why
     * a null id is a legal key. agency_id, route_id, service_id and trip_id are REQUIRED, which
     * matches the setters that reject null for exactly those four fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Trip", 12, 0);
        // Not REQUIRED, so null is a legal key value; the lookups below use findFirstNull for it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // REQUIRED: this column cannot hold null, which is why its setter throws on null.
        builder.addPersistedProperty("agency_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("route_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("service_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("trip_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Not REQUIRED, so setNull is accepted for this column.
        builder.addPersistedProperty("trip_headsign", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("trip_short_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // INTEGER and not REQUIRED, so the boxed Integer accessors return null for empty cells.
        builder.addPersistedProperty("direction_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("block_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("shape_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("wheelchair_accessible", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("bikes_allowed", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; no new schema info is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the indexes against the given schema afresh.
     */
    public static TripColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TripColumnInfo(schemaInfo);
    }

    /**
     * Unmodifiable, so callers cannot add or remove names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns a JSONObject into a managed Trip. With update true it first looks for a row whose id
     * matches the JSON id; if one is found, that row is wrapped and the fields present in the JSON
     * are written over it. Otherwise a new row is created with the JSON id, and a JSON object with
     * no "id" key throws. Only keys present in the JSON are written, so an updated row keeps
     * values for absent keys, while an explicit null calls the setter with null, which throws for
     * the four required fields.
     */
    @SuppressWarnings("cast")
    public static Trip createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list: no field is excluded when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        Trip obj = null;
        if (update) {
            Table table = realm.getTable(Trip.class);
            TripColumnInfo columnInfo = (TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Starts as NO_MATCH so a failed lookup leaves the create path below to run.
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                // isNull is true for a JSON null id, and the search then looks for the first row
                // whose key is null.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString coerces non-string values, so an id of 42 in the JSON searches for the
                // string "42".
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its binding from this thread-local, so it is set
                // immediately before new and cleared in finally even if construction throws;
                // otherwise a stale row could be bound to the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false means setters called during construction return without writing, so an
                    // existing row is not overwritten before the JSON values are applied below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Trip.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TripRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A null key is passed when the JSON id is null; true lets setters called
                    // while the object is under construction write into the row.
                    obj = (io.realm.TripRealmProxy) realm.createObjectInternal(Trip.class, null, true, excludeFields);
                } else {
                    // The id is fixed here at row creation; realmSet$id cannot change it
                    // afterwards.
                    obj = (io.realm.TripRealmProxy) realm.createObjectInternal(Trip.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Only reached when the key is absent, since the null case is handled above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here both paths write through the proxy setters; the object is already constructed,
        // so each setter takes the managed branch and writes straight to the row.
        final TripRealmProxyInterface objProxy = (TripRealmProxyInterface) obj;
        if (json.has("agency_id")) {
            if (json.isNull("agency_id")) {
                // An explicit JSON null reaches the required-field setter, which throws
                // IllegalArgumentException.
                objProxy.realmSet$agency_id(null);
            } else {
                objProxy.realmSet$agency_id((String) json.getString("agency_id"));
            }
        }
        if (json.has("route_id")) {
            if (json.isNull("route_id")) {
                objProxy.realmSet$route_id(null);
            } else {
                objProxy.realmSet$route_id((String) json.getString("route_id"));
            }
        }
        if (json.has("service_id")) {
            if (json.isNull("service_id")) {
                objProxy.realmSet$service_id(null);
            } else {
                objProxy.realmSet$service_id((String) json.getString("service_id"));
            }
        }
        if (json.has("trip_id")) {
            if (json.isNull("trip_id")) {
                objProxy.realmSet$trip_id(null);
            } else {
                objProxy.realmSet$trip_id((String) json.getString("trip_id"));
            }
        }
        // Nullable field: a JSON null clears the stored value.
        if (json.has("trip_headsign")) {
            if (json.isNull("trip_headsign")) {
                objProxy.realmSet$trip_headsign(null);
            } else {
                objProxy.realmSet$trip_headsign((String) json.getString("trip_headsign"));
            }
        }
        if (json.has("trip_short_name")) {
            if (json.isNull("trip_short_name")) {
                objProxy.realmSet$trip_short_name(null);
            } else {
                objProxy.realmSet$trip_short_name((String) json.getString("trip_short_name"));
            }
        }
        // direction_id, wheelchair_accessible and bikes_allowed are the only integer fields, so
        // they use getInt instead of getString.
        if (json.has("direction_id")) {
            if (json.isNull("direction_id")) {
                objProxy.realmSet$direction_id(null);
            } else {
                // getInt coerces a numeric string, so "1" stores 1.
                objProxy.realmSet$direction_id((int) json.getInt("direction_id"));
            }
        }
        if (json.has("block_id")) {
            if (json.isNull("block_id")) {
                objProxy.realmSet$block_id(null);
            } else {
                objProxy.realmSet$block_id((String) json.getString("block_id"));
            }
        }
        if (json.has("shape_id")) {
            if (json.isNull("shape_id")) {
                objProxy.realmSet$shape_id(null);
            } else {
                objProxy.realmSet$shape_id((String) json.getString("shape_id"));
            }
        }
        if (json.has("wheelchair_accessible")) {
            if (json.isNull("wheelchair_accessible")) {
                objProxy.realmSet$wheelchair_accessible(null);
            } else {
                objProxy.realmSet$wheelchair_accessible((int) json.getInt("wheelchair_accessible"));
            }
        }
        if (json.has("bikes_allowed")) {
            if (json.isNull("bikes_allowed")) {
                objProxy.realmSet$bikes_allowed(null);
            } else {
                objProxy.realmSet$bikes_allowed((int) json.getInt("bikes_allowed"));
            }
        }
        // Returns the managed proxy, never the JSONObject-backed data.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Trip and then copies it into the
     * Realm with copyToRealm. Unlike the JSONObject path there is no update flag here. Keys
     * outside the schema are skipped, a missing "id" key throws only after the whole object has
     * been consumed, and an explicit null id counts as present.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Trip createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Trip with no row, so its setters do not go through the column checks above.
        Trip obj = new Trip();
        final TripRealmProxyInterface objProxy = (TripRealmProxyInterface) obj;
        // Set by the "id" branch even when the value is null, so a null id is accepted as present.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells an explicit JSON null apart from a real value; nextString on a null
                // token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would still sit on
                    // the value and the next nextName would fail.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("agency_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$agency_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$agency_id(null);
                }
            } else if (name.equals("route_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route_id(null);
                }
            } else if (name.equals("service_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$service_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$service_id(null);
                }
            } else if (name.equals("trip_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trip_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trip_id(null);
                }
            } else if (name.equals("trip_headsign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trip_headsign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trip_headsign(null);
                }
            } else if (name.equals("trip_short_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trip_short_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trip_short_name(null);
                }
            } else if (name.equals("direction_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a value such as 1.5 that is not an
                    // exact int.
                    objProxy.realmSet$direction_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$direction_id(null);
                }
            } else if (name.equals("block_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$block_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$block_id(null);
                }
            } else if (name.equals("shape_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shape_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shape_id(null);
                }
            } else if (name.equals("wheelchair_accessible")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$wheelchair_accessible((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$wheelchair_accessible(null);
                }
            } else if (name.equals("bikes_allowed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bikes_allowed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bikes_allowed(null);
                }
            } else {
                // Unknown keys are consumed and ignored so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        // Closes the object, so the reader ends past this object.
        reader.endObject();
        // Checked only after endObject, so the reader has already moved past this object when this
        // throws.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object is handed to copyToRealm only after the whole JSON object has been read.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Trip for object in this Realm. A proxy already managed by a Realm at the
     * same path is returned unchanged, and one from another thread is rejected. Otherwise the
     * cache of already-copied sources is consulted. With update true, an existing row with the
     * same id is wrapped and overwritten by update; if no row matches, or update is false, copy
     * creates a new row.
     */
    public static Trip copyOrUpdate(Realm realm, Trip object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // An unmanaged proxy has no realm, so it skips these checks and is copied like a plain
            // Trip.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is refused even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps sources to the proxies already made for them in this copy run, so the same
        // source object yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Trip) cachedRealmObject;
        }

        Trip realmObject = null;
        // Starts as the caller's flag and drops to false when no row has this id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Trip.class);
            TripColumnInfo columnInfo = (TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Read through the interface so both plain Trips and proxies give their id.
            String value = ((TripRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No existing row: fall through to copy, which creates one with this id.
                canUpdate = false;
            } else {
                try {
                    // false again blocks defaults, so the wrapped row keeps its data until update
                    // writes the source values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Trip.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TripRealmProxy();
                    // Cached before update runs, so a repeat of the same source in this run reuses
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy makes a new one and still receives the caller's
        // update flag.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id and copies the other eleven fields through the
     * proxy setters. A source already in the cache returns its earlier copy instead.
     */
    public static Trip copy(Realm realm, Trip newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Trip) cachedRealmObject;
        }

        // rejecting default values
        Trip realmObject = realm.createObjectInternal(Trip.class, ((TripRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered before the fields are copied, so a source met again in this copy run maps to
        // the same row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        TripRealmProxyInterface realmObjectSource = (TripRealmProxyInterface) newObject;
        // Both objects are read and written through the interface, so the source may be a plain
        // Trip or a proxy.
        TripRealmProxyInterface realmObjectCopy = (TripRealmProxyInterface) realmObject;

        // The new object is already constructed, so these are managed writes; a null required
        // field such as agency_id throws IllegalArgumentException here.
        realmObjectCopy.realmSet$agency_id(realmObjectSource.realmGet$agency_id());
        realmObjectCopy.realmSet$route_id(realmObjectSource.realmGet$route_id());
        realmObjectCopy.realmSet$service_id(realmObjectSource.realmGet$service_id());
        realmObjectCopy.realmSet$trip_id(realmObjectSource.realmGet$trip_id());
        realmObjectCopy.realmSet$trip_headsign(realmObjectSource.realmGet$trip_headsign());
        realmObjectCopy.realmSet$trip_short_name(realmObjectSource.realmGet$trip_short_name());
        realmObjectCopy.realmSet$direction_id(realmObjectSource.realmGet$direction_id());
        realmObjectCopy.realmSet$block_id(realmObjectSource.realmGet$block_id());
        realmObjectCopy.realmSet$shape_id(realmObjectSource.realmGet$shape_id());
        realmObjectCopy.realmSet$wheelchair_accessible(realmObjectSource.realmGet$wheelchair_accessible());
        realmObjectCopy.realmSet$bikes_allowed(realmObjectSource.realmGet$bikes_allowed());
        return realmObject;
    }

    /**
     * Writes one Trip through native table calls without building a proxy and returns its row
     * index. An object already managed at this Realm's path is not rewritten; its existing index
     * is returned. A new row is created for the id, and throwDuplicatePrimaryKeyException is
     * called when a row with that id already exists. Only non-null field values are written.
     */
    public static long insert(Realm realm, Trip object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Trip.class);
        // The native pointer is fetched once so each field write can call the static native
        // setters directly.
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((TripRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is looked up with the null search, since a string search cannot match
            // null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey fixes the id at creation, which is why no later call writes
            // the id column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Called when a row already has this key; insert does not update existing rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded so the batch insert skips this object if the same reference comes up again.
        cache.put(object, rowIndex);
        String realmGet$agency_id = ((TripRealmProxyInterface) object).realmGet$agency_id();
        // Null values are skipped rather than written with nativeSetNull, so the cell keeps
        // whatever the new row starts with.
        if (realmGet$agency_id != null) {
            // false is passed as the trailing flag, unlike the construction-branch setters that
            // pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
        }
        String realmGet$route_id = ((TripRealmProxyInterface) object).realmGet$route_id();
        if (realmGet$route_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_idIndex, rowIndex, realmGet$route_id, false);
        }
        String realmGet$service_id = ((TripRealmProxyInterface) object).realmGet$service_id();
        if (realmGet$service_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_idIndex, rowIndex, realmGet$service_id, false);
        }
        String realmGet$trip_id = ((TripRealmProxyInterface) object).realmGet$trip_id();
        if (realmGet$trip_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trip_idIndex, rowIndex, realmGet$trip_id, false);
        }
        String realmGet$trip_headsign = ((TripRealmProxyInterface) object).realmGet$trip_headsign();
        if (realmGet$trip_headsign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trip_headsignIndex, rowIndex, realmGet$trip_headsign, false);
        }
        String realmGet$trip_short_name = ((TripRealmProxyInterface) object).realmGet$trip_short_name();
        if (realmGet$trip_short_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trip_short_nameIndex, rowIndex, realmGet$trip_short_name, false);
        }
        // Boxed Integer: the null check must come before it unboxes into nativeSetLong.
        Integer realmGet$direction_id = ((TripRealmProxyInterface) object).realmGet$direction_id();
        if (realmGet$direction_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.direction_idIndex, rowIndex, realmGet$direction_id, false);
        }
        String realmGet$block_id = ((TripRealmProxyInterface) object).realmGet$block_id();
        if (realmGet$block_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.block_idIndex, rowIndex, realmGet$block_id, false);
        }
        String realmGet$shape_id = ((TripRealmProxyInterface) object).realmGet$shape_id();
        if (realmGet$shape_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shape_idIndex, rowIndex, realmGet$shape_id, false);
        }
        Integer realmGet$wheelchair_accessible = ((TripRealmProxyInterface) object).realmGet$wheelchair_accessible();
        if (realmGet$wheelchair_accessible != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.wheelchair_accessibleIndex, rowIndex, realmGet$wheelchair_accessible, false);
        }
        Integer realmGet$bikes_allowed = ((TripRealmProxyInterface) object).realmGet$bikes_allowed();
        if (realmGet$bikes_allowed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bikes_allowedIndex, rowIndex, realmGet$bikes_allowed, false);
        }
        // The index of the row just created, usable by the caller to find the row.
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, but the table pointer, column info and key
     * column are fetched once for the whole batch. Objects already in the cache are skipped, so a
     * repeated reference in the iterator is written once, and objects already managed at this path
     * are cached with their existing index instead of being rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Trip.class);
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class);
        long pkColumnIndex = columnInfo.idIndex;
        Trip object = null;
        while (objects.hasNext()) {
            // Unchecked cast: the iterator must yield only Trip instances, or ClassCastException
            // is thrown mid-batch after earlier rows were written.
            object = (Trip) objects.next();
            // Skips sources already written in this run, including those cached by the single
            // insert.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((TripRealmProxyInterface)object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A key clash stops the batch here; rows written earlier in the loop stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the fields are written, matching the single insert.
            cache.put(object, rowIndex);
            String realmGet$agency_id = ((TripRealmProxyInterface) object).realmGet$agency_id();
            if (realmGet$agency_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
            }
            String realmGet$route_id = ((TripRealmProxyInterface) object).realmGet$route_id();
            if (realmGet$route_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.route_idIndex, rowIndex, realmGet$route_id, false);
            }
            String realmGet$service_id = ((TripRealmProxyInterface) object).realmGet$service_id();
            if (realmGet$service_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_idIndex, rowIndex, realmGet$service_id, false);
            }
            String realmGet$trip_id = ((TripRealmProxyInterface) object).realmGet$trip_id();
            if (realmGet$trip_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trip_idIndex, rowIndex, realmGet$trip_id, false);
            }
            String realmGet$trip_headsign = ((TripRealmProxyInterface) object).realmGet$trip_headsign();
            if (realmGet$trip_headsign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trip_headsignIndex, rowIndex, realmGet$trip_headsign, false);
            }
            String realmGet$trip_short_name = ((TripRealmProxyInterface) object).realmGet$trip_short_name();
            if (realmGet$trip_short_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trip_short_nameIndex, rowIndex, realmGet$trip_short_name, false);
            }
            Integer realmGet$direction_id = ((TripRealmProxyInterface) object).realmGet$direction_id();
            if (realmGet$direction_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.direction_idIndex, rowIndex, realmGet$direction_id, false);
            }
            String realmGet$block_id = ((TripRealmProxyInterface) object).realmGet$block_id();
            if (realmGet$block_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.block_idIndex, rowIndex, realmGet$block_id, false);
            }
            String realmGet$shape_id = ((TripRealmProxyInterface) object).realmGet$shape_id();
            if (realmGet$shape_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shape_idIndex, rowIndex, realmGet$shape_id, false);
            }
            Integer realmGet$wheelchair_accessible = ((TripRealmProxyInterface) object).realmGet$wheelchair_accessible();
            if (realmGet$wheelchair_accessible != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.wheelchair_accessibleIndex, rowIndex, realmGet$wheelchair_accessible, false);
            }
            Integer realmGet$bikes_allowed = ((TripRealmProxyInterface) object).realmGet$bikes_allowed();
            if (realmGet$bikes_allowed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.bikes_allowedIndex, rowIndex, realmGet$bikes_allowed, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising a duplicate
     * error, and every field is written: a null value clears the cell with nativeSetNull. The
     * stored row therefore ends up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, Trip object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Trip.class);
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((TripRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; an existing one is kept and overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$agency_id = ((TripRealmProxyInterface) object).realmGet$agency_id();
        if (realmGet$agency_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
        } else {
            // Unlike insert, nulls are written explicitly so an updated row does not keep its old
            // value; for a required column such as agency_id the outcome is left to the native
            // call.
            Table.nativeSetNull(tableNativePtr, columnInfo.agency_idIndex, rowIndex, false);
        }
        String realmGet$route_id = ((TripRealmProxyInterface) object).realmGet$route_id();
        if (realmGet$route_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_idIndex, rowIndex, realmGet$route_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_idIndex, rowIndex, false);
        }
        String realmGet$service_id = ((TripRealmProxyInterface) object).realmGet$service_id();
        if (realmGet$service_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.service_idIndex, rowIndex, realmGet$service_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.service_idIndex, rowIndex, false);
        }
        String realmGet$trip_id = ((TripRealmProxyInterface) object).realmGet$trip_id();
        if (realmGet$trip_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trip_idIndex, rowIndex, realmGet$trip_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trip_idIndex, rowIndex, false);
        }
        String realmGet$trip_headsign = ((TripRealmProxyInterface) object).realmGet$trip_headsign();
        if (realmGet$trip_headsign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trip_headsignIndex, rowIndex, realmGet$trip_headsign, false);
        } else {
            // Nullable column, so clearing it is allowed.
            Table.nativeSetNull(tableNativePtr, columnInfo.trip_headsignIndex, rowIndex, false);
        }
        String realmGet$trip_short_name = ((TripRealmProxyInterface) object).realmGet$trip_short_name();
        if (realmGet$trip_short_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trip_short_nameIndex, rowIndex, realmGet$trip_short_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trip_short_nameIndex, rowIndex, false);
        }
        Integer realmGet$direction_id = ((TripRealmProxyInterface) object).realmGet$direction_id();
        if (realmGet$direction_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.direction_idIndex, rowIndex, realmGet$direction_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.direction_idIndex, rowIndex, false);
        }
        String realmGet$block_id = ((TripRealmProxyInterface) object).realmGet$block_id();
        if (realmGet$block_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.block_idIndex, rowIndex, realmGet$block_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.block_idIndex, rowIndex, false);
        }
        String realmGet$shape_id = ((TripRealmProxyInterface) object).realmGet$shape_id();
        if (realmGet$shape_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shape_idIndex, rowIndex, realmGet$shape_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shape_idIndex, rowIndex, false);
        }
        Integer realmGet$wheelchair_accessible = ((TripRealmProxyInterface) object).realmGet$wheelchair_accessible();
        if (realmGet$wheelchair_accessible != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.wheelchair_accessibleIndex, rowIndex, realmGet$wheelchair_accessible, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wheelchair_accessibleIndex, rowIndex, false);
        }
        Integer realmGet$bikes_allowed = ((TripRealmProxyInterface) object).realmGet$bikes_allowed();
        if (realmGet$bikes_allowed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bikes_allowedIndex, rowIndex, realmGet$bikes_allowed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bikes_allowedIndex, rowIndex, false);
        }
        // The index of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, pointer, column info and key column are fetched once,
     * cached or already-managed objects are skipped as in the batch insert, and each remaining
     * object either reuses its key's row or creates one, then has every field written, with nulls
     * cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Trip.class);
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class);
        long pkColumnIndex = columnInfo.idIndex;
        Trip object = null;
        while (objects.hasNext()) {
            // Unchecked cast: the iterator must yield only Trip instances.
            object = (Trip) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((TripRealmProxyInterface)object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A missing key creates the row; otherwise the existing row is overwritten below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$agency_id = ((TripRealmProxyInterface) object).realmGet$agency_id();
            if (realmGet$agency_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.agency_idIndex, rowIndex, false);
            }
            String realmGet$route_id = ((TripRealmProxyInterface) object).realmGet$route_id();
            if (realmGet$route_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.route_idIndex, rowIndex, realmGet$route_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.route_idIndex, rowIndex, false);
            }
            String realmGet$service_id = ((TripRealmProxyInterface) object).realmGet$service_id();
            if (realmGet$service_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.service_idIndex, rowIndex, realmGet$service_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.service_idIndex, rowIndex, false);
            }
            String realmGet$trip_id = ((TripRealmProxyInterface) object).realmGet$trip_id();
            if (realmGet$trip_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trip_idIndex, rowIndex, realmGet$trip_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trip_idIndex, rowIndex, false);
            }
            String realmGet$trip_headsign = ((TripRealmProxyInterface) object).realmGet$trip_headsign();
            if (realmGet$trip_headsign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trip_headsignIndex, rowIndex, realmGet$trip_headsign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trip_headsignIndex, rowIndex, false);
            }
            String realmGet$trip_short_name = ((TripRealmProxyInterface) object).realmGet$trip_short_name();
            if (realmGet$trip_short_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trip_short_nameIndex, rowIndex, realmGet$trip_short_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trip_short_nameIndex, rowIndex, false);
            }
            Integer realmGet$direction_id = ((TripRealmProxyInterface) object).realmGet$direction_id();
            if (realmGet$direction_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.direction_idIndex, rowIndex, realmGet$direction_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.direction_idIndex, rowIndex, false);
            }
            String realmGet$block_id = ((TripRealmProxyInterface) object).realmGet$block_id();
            if (realmGet$block_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.block_idIndex, rowIndex, realmGet$block_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.block_idIndex, rowIndex, false);
            }
            String realmGet$shape_id = ((TripRealmProxyInterface) object).realmGet$shape_id();
            if (realmGet$shape_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shape_idIndex, rowIndex, realmGet$shape_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shape_idIndex, rowIndex, false);
            }
            Integer realmGet$wheelchair_accessible = ((TripRealmProxyInterface) object).realmGet$wheelchair_accessible();
            if (realmGet$wheelchair_accessible != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.wheelchair_accessibleIndex, rowIndex, realmGet$wheelchair_accessible, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wheelchair_accessibleIndex, rowIndex, false);
            }
            Integer realmGet$bikes_allowed = ((TripRealmProxyInterface) object).realmGet$bikes_allowed();
            if (realmGet$bikes_allowed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.bikes_allowedIndex, rowIndex, realmGet$bikes_allowed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bikes_allowedIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Trip into a plain unmanaged Trip, limited by depth. Returns null past
     * maxDepth or for null input. cache records the shallowest depth at which each source was
     * copied. Met again at the same or a deeper level, the earlier copy is returned; met at a
     * shallower level, the same instance is refilled and its minDepth lowered. For example, a
     * source first seen at depth 2 and then at depth 1 keeps its copy, minDepth becomes 1 and the
     * fields are rewritten.
     */
    public static Trip createDetachedCopy(Trip realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth 3 with maxDepth 2 returns null; equal values still copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Trip unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Trip();
            // Cached before the fields are filled, so a repeat of the same source during this copy
            // reuses the new object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Trip)cachedObject.object;
            }
            unmanagedObject = (Trip)cachedObject.object;
            // Lowered so later visits at depth 1 or deeper reuse this copy.
            cachedObject.minDepth = currentDepth;
        }
        TripRealmProxyInterface unmanagedCopy = (TripRealmProxyInterface) unmanagedObject;
        TripRealmProxyInterface realmSource = (TripRealmProxyInterface) realmObject;
        // id is copied here, unlike in copy and update, because this target has no row whose
        // creation fixed the key.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$agency_id(realmSource.realmGet$agency_id());
        unmanagedCopy.realmSet$route_id(realmSource.realmGet$route_id());
        unmanagedCopy.realmSet$service_id(realmSource.realmGet$service_id());
        unmanagedCopy.realmSet$trip_id(realmSource.realmGet$trip_id());
        unmanagedCopy.realmSet$trip_headsign(realmSource.realmGet$trip_headsign());
        unmanagedCopy.realmSet$trip_short_name(realmSource.realmGet$trip_short_name());
        unmanagedCopy.realmSet$direction_id(realmSource.realmGet$direction_id());
        unmanagedCopy.realmSet$block_id(realmSource.realmGet$block_id());
        unmanagedCopy.realmSet$shape_id(realmSource.realmGet$shape_id());
        unmanagedCopy.realmSet$wheelchair_accessible(realmSource.realmGet$wheelchair_accessible());
        unmanagedCopy.realmSet$bikes_allowed(realmSource.realmGet$bikes_allowed());
        // Trip has only plain fields, so the result is the same at any depth within maxDepth.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the source's values, field by field through the
     * setters. id is skipped because it identified the row and its setter throws once the object
     * is constructed. A null in a required field such as agency_id throws partway through, after
     * earlier fields were already written.
     */
    static Trip update(Realm realm, Trip realmObject, Trip newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TripRealmProxyInterface realmObjectTarget = (TripRealmProxyInterface) realmObject;
        TripRealmProxyInterface realmObjectSource = (TripRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$agency_id(realmObjectSource.realmGet$agency_id());
        realmObjectTarget.realmSet$route_id(realmObjectSource.realmGet$route_id());
        realmObjectTarget.realmSet$service_id(realmObjectSource.realmGet$service_id());
        realmObjectTarget.realmSet$trip_id(realmObjectSource.realmGet$trip_id());
        realmObjectTarget.realmSet$trip_headsign(realmObjectSource.realmGet$trip_headsign());
        realmObjectTarget.realmSet$trip_short_name(realmObjectSource.realmGet$trip_short_name());
        realmObjectTarget.realmSet$direction_id(realmObjectSource.realmGet$direction_id());
        realmObjectTarget.realmSet$block_id(realmObjectSource.realmGet$block_id());
        realmObjectTarget.realmSet$shape_id(realmObjectSource.realmGet$shape_id());
        realmObjectTarget.realmSet$wheelchair_accessible(realmObjectSource.realmGet$wheelchair_accessible());
        realmObjectTarget.realmSet$bikes_allowed(realmObjectSource.realmGet$bikes_allowed());
        return realmObject;
    }

    /**
     * Exposes the binding for RealmObjectProxy callers such as copyOrUpdate and the insert
     * methods.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity of a managed Trip is its Realm path, table name and row index rather than its field
     * values, so two proxies for the same row hash equally. The 64-bit row index is folded to 32
     * bits by xoring its high and low halves; for example, index 5 contributes 5 and index
     * 4294967296 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 and 31 are the usual seed and multiplier; a null name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Matches hashCode: two proxies are equal only when both are TripRealmProxy instances on the
     * same Realm path, table and row index. A plain unmanaged Trip is never equal to a proxy
     * because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripRealmProxy aTrip = (TripRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTrip.proxyState.getRealm$realm().getPath();
        // Compares paths allowing for null: both null counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrip.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison for the table name.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Last check: same row index in that table.
        if (proxyState.getRow$realm().getIndex() != aTrip.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns "Trip", the same name used for the schema lookup in TripColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName(){
        return "Trip";
    }

}
