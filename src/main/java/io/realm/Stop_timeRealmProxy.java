/*
 * Maps the Stop_time model onto a Realm table with twelve columns: an id primary key that may be
 * null, four required columns and seven optional ones. A subclass reads and writes each property
 * straight from a native row, and static helpers describe the schema, build objects from JSON,
 * copy or merge outside objects into the Realm, bulk-insert, and make detached copies. Column
 * indexes are resolved once per schema into Stop_timeColumnInfo and reach each proxy through the
 * thread-local BaseRealm.objectContext. So every proxy in this class is constructed only between
 * objectContext.set and objectContext.clear. Write paths first look the id up: a matching row is
 * reused on update and rejected on plain insert.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alretor.android.models.realm_models.Stop_time;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one Stop_time row. The accessors below never touch the fields inherited from
 * Stop_time; each realmGet$ and realmSet$ goes to the native row held in proxyState, at the column
 * index kept in columnInfo. Equality and hashing likewise follow the row, not the stored values.
 */
public class Stop_timeRealmProxy extends Stop_time
    implements RealmObjectProxy, Stop_timeRealmProxyInterface {

    /**
     * Holds the native column index of each of the twelve Stop_time properties. The indexes are
     * found by looking each property name up in the schema, so no accessor depends on the order in
     * which the properties were declared.
     */
    static final class Stop_timeColumnInfo extends ColumnInfo {
        /**
         * Each index field starts at 0 and is set only by the schema constructor or by copy; an
         * index left unset would read and write the first column.
         */
        long idIndex;
        long agency_idIndex;
        long trip_idIndex;
        long arrival_timeIndex;
        long departure_timeIndex;
        long stop_idIndex;
        long stop_sequenceIndex;
        long pickup_typeIndex;
        long drop_off_typeIndex;
        long shape_dist_traveledIndex;
        long stop_headsignIndex;
        long timepointIndex;

        Stop_timeColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 12 must match the number of addColumnDetails calls below, the builder in
            // createExpectedObjectSchemaInfo and the FIELD_NAMES list. Adding a property means
            // touching all of these plus copy(ColumnInfo, ColumnInfo).
            super(12);
            // The class name "Stop_time" here must agree with getSimpleClassName and with the name
            // given to the schema builder, or the lookups below will not find this table's
            // columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Stop_time");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.agency_idIndex = addColumnDetails("agency_id", objectSchemaInfo);
            this.trip_idIndex = addColumnDetails("trip_id", objectSchemaInfo);
            this.arrival_timeIndex = addColumnDetails("arrival_time", objectSchemaInfo);
            this.departure_timeIndex = addColumnDetails("departure_time", objectSchemaInfo);
            this.stop_idIndex = addColumnDetails("stop_id", objectSchemaInfo);
            this.stop_sequenceIndex = addColumnDetails("stop_sequence", objectSchemaInfo);
            this.pickup_typeIndex = addColumnDetails("pickup_type", objectSchemaInfo);
            this.drop_off_typeIndex = addColumnDetails("drop_off_type", objectSchemaInfo);
            this.shape_dist_traveledIndex = addColumnDetails("shape_dist_traveled", objectSchemaInfo);
            this.stop_headsignIndex = addColumnDetails("stop_headsign", objectSchemaInfo);
            this.timepointIndex = addColumnDetails("timepoint", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes over its own column details
         * and the mutability flag, and copy(src, this) then brings across the twelve index fields
         * that the base class does not know about.
         */
        Stop_timeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Stop_timeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Stop_timeColumnInfo src = (Stop_timeColumnInfo) rawSrc;
            final Stop_timeColumnInfo dst = (Stop_timeColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.agency_idIndex = src.agency_idIndex;
            dst.trip_idIndex = src.trip_idIndex;
            dst.arrival_timeIndex = src.arrival_timeIndex;
            dst.departure_timeIndex = src.departure_timeIndex;
            dst.stop_idIndex = src.stop_idIndex;
            dst.stop_sequenceIndex = src.stop_sequenceIndex;
            dst.pickup_typeIndex = src.pickup_typeIndex;
            dst.drop_off_typeIndex = src.drop_off_typeIndex;
            dst.shape_dist_traveledIndex = src.shape_dist_traveledIndex;
            dst.stop_headsignIndex = src.stop_headsignIndex;
            dst.timepointIndex = src.timepointIndex;
        }
    }

    /**
     * Built once during class initialisation and shared by every getExpectedObjectSchemaInfo call.
     * It declares the table's types, its primary key and which columns are required; it does not
     * read FIELD_NAMES, so its position before the static block is harmless.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Property names in declaration order, wrapped as unmodifiable so callers of getFieldNames
     * cannot change the shared list. Spelling and order match the schema builder and
     * Stop_timeColumnInfo.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(12);
        fieldNames.add("id");
        fieldNames.add("agency_id");
        fieldNames.add("trip_id");
        fieldNames.add("arrival_time");
        fieldNames.add("departure_time");
        fieldNames.add("stop_id");
        fieldNames.add("stop_sequence");
        fieldNames.add("pickup_type");
        fieldNames.add("drop_off_type");
        fieldNames.add("shape_dist_traveled");
        fieldNames.add("stop_headsign");
        fieldNames.add("timepoint");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Shared with every other proxy of the same schema and assigned only in
     * realm$injectObjectContext, so it is null until that call has run and every accessor depends
     * on it.
     */
    private Stop_timeColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row and carries three flags the setters branch on: whether
     * construction is still in progress, whether default values are accepted, and which fields are
     * excluded.
     */
    private ProxyState<Stop_time> proxyState;

    Stop_timeRealmProxy() {
        // This runs after realm$injectObjectContext has filled proxyState from the thread-local
        // context. Every caller in this class sets BaseRealm.objectContext before calling new and
        // clears it afterwards. From this point on, setters write normally instead of taking the
        // under-construction path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags that the caller placed in
     * BaseRealm.objectContext for this thread. The early return makes a repeat call a no-op, so
     * the state captured first is kept even after the context is cleared or reused for another
     * object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this must run on the thread that called objectContext.set
        // and before the caller's finally block calls objectContext.clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Stop_timeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Stop_time>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // reach the row. The lookups of existing rows in this class pass false, so those calls
        // cannot overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable, then reads the key from the row. The id column is not
     * required, so a row created with a null key gives back null here.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The key is set only when the row is created, by createObjectInternal or
     * OsObject.createRowWithPrimaryKey. During construction the call is dropped; afterwards any
     * value, even the current one, ends in a RealmException.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so on a Realm that is no longer usable the caller sees
        // that failure instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * agency_id is a required column, so the string is returned without an isNull check.
     */
    @SuppressWarnings("cast")
    public String realmGet$agency_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agency_idIndex);
    }

    /**
     * Two write paths. While under construction the value goes through the Table with the
     * default-value flag true, and only when acceptDefaultValue is on. After construction the
     * Realm is checked and the row is written directly. Null is rejected on both paths because the
     * column is required, so copy and update, which pass source values straight through, throw
     * here for a source whose agency_id is null.
     */
    public void realmSet$agency_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue off the value is dropped, and the new row keeps whatever it
            // already held for this column.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agency_id' to null.");
            }
            // Writing through the Table by row index, with true as the last argument, marks the
            // value as a default rather than an ordinary change.
            row.getTable().setString(columnInfo.agency_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'agency_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.agency_idIndex, value);
    }

    /**
     * Required column, so no isNull check is needed before the string is returned.
     */
    @SuppressWarnings("cast")
    public String realmGet$trip_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trip_idIndex);
    }

    /**
     * Same two-phase pattern as realmSet$agency_id. trip_id is required, so null throws
     * IllegalArgumentException both during and after construction.
     */
    public void realmSet$trip_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trip_id' to null.");
            }
            row.getTable().setString(columnInfo.trip_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'trip_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.trip_idIndex, value);
    }

    /**
     * arrival_time is optional, so isNull is tested before getDate and an empty column comes back
     * as null.
     */
    @SuppressWarnings("cast")
    public Date realmGet$arrival_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.arrival_timeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.arrival_timeIndex);
    }

    /**
     * Nullable counterpart of the string setters: null clears the column with setNull instead of
     * throwing. The default-value path passes true as the last argument; after construction the
     * row is written directly.
     */
    public void realmSet$arrival_time(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrival_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.arrival_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrival_timeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.arrival_timeIndex, value);
    }

    /**
     * Optional date: isNull is checked first, so an empty column yields null instead of reaching
     * getDate.
     */
    @SuppressWarnings("cast")
    public Date realmGet$departure_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.departure_timeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.departure_timeIndex);
    }

    /**
     * Mirrors realmSet$arrival_time: null clears the column in either phase, and any other Date is
     * stored as a timestamp.
     */
    public void realmSet$departure_time(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departure_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.departure_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departure_timeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.departure_timeIndex, value);
    }

    /**
     * Required column; the string is returned without a null test.
     */
    @SuppressWarnings("cast")
    public String realmGet$stop_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stop_idIndex);
    }

    /**
     * Required string, handled like agency_id: null throws in both phases, and while under
     * construction the value is ignored unless acceptDefaultValue is on.
     */
    public void realmSet$stop_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stop_id' to null.");
            }
            row.getTable().setString(columnInfo.stop_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stop_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.stop_idIndex, value);
    }

    /**
     * Returns an Integer but has no isNull check, because stop_sequence is a required column. The
     * stored long is narrowed with (int), which keeps only its low 32 bits: a stored 7 comes back
     * as 7, and a stored 4294967303 (2^32 + 7) would also come back as 7.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$stop_sequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stop_sequenceIndex);
    }

    /**
     * The Integer is unboxed and widened to long for setLong. Null is tested before unboxing, so a
     * caller gets IllegalArgumentException rather than NullPointerException.
     */
    public void realmSet$stop_sequence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stop_sequence' to null.");
            }
            row.getTable().setLong(columnInfo.stop_sequenceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stop_sequence' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.stop_sequenceIndex, value);
    }

    /**
     * Optional integer: the isNull test makes an empty column come back as null instead of 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$pickup_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pickup_typeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pickup_typeIndex);
    }

    /**
     * Nullable integer setter: null clears the column, and any other value is stored widened to a
     * long, e.g. 3 becomes 3L.
     */
    public void realmSet$pickup_type(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickup_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pickup_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickup_typeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pickup_typeIndex, value);
    }

    /**
     * Same as realmGet$pickup_type: isNull first, then the long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$drop_off_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.drop_off_typeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.drop_off_typeIndex);
    }

    /**
     * Same pattern as realmSet$pickup_type for the optional drop_off_type column.
     */
    public void realmSet$drop_off_type(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.drop_off_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.drop_off_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drop_off_typeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.drop_off_typeIndex, value);
    }

    /**
     * Kept as an optional string column, so the text is returned exactly as stored, with no
     * numeric parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$shape_dist_traveled() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shape_dist_traveledIndex);
    }

    /**
     * Nullable string setter: null clears the column in both phases instead of throwing.
     */
    public void realmSet$shape_dist_traveled(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shape_dist_traveledIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shape_dist_traveledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shape_dist_traveledIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shape_dist_traveledIndex, value);
    }

    /**
     * Optional string; a stored null is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$stop_headsign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stop_headsignIndex);
    }

    /**
     * Same nullable-string handling as realmSet$shape_dist_traveled.
     */
    public void realmSet$stop_headsign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stop_headsignIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stop_headsignIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stop_headsignIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stop_headsignIndex, value);
    }

    /**
     * Optional integer: isNull first, so an empty timepoint comes back as null rather than 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$timepoint() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timepointIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.timepointIndex);
    }

    /**
     * Nullable integer setter following the pickup_type pattern.
     */
    public void realmSet$timepoint(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timepointIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.timepointIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timepointIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.timepointIndex, value);
    }

    /**
     * Declares the persisted shape, with room for 12 persisted and 0 computed properties. Only id
     * is marked primary key and indexed, and it is not required, so one row may hold a null key.
     * agency_id, trip_id, stop_id and stop_sequence are required, which is why their setters
     * reject null; the other seven columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Stop_time", 12, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("agency_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("trip_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("arrival_time", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("departure_time", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("stop_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("stop_sequence", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("pickup_type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("drop_off_type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("shape_dist_traveled", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("stop_headsign", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("timepoint", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Hands out the single instance built at class initialisation; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against a concrete schema; each call builds a new, independent
     * Stop_timeColumnInfo.
     */
    public static Stop_timeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Stop_timeColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name used by the schema builder and by Stop_timeColumnInfo's lookup.
     */
    public static String getSimpleClassName() {
        return "Stop_time";
    }

    /**
     * Returns the shared unmodifiable list, so an attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSON object into a managed Stop_time. With update true it first looks for the row
     * holding the JSON id and writes onto it; otherwise it creates a row keyed by that id. Only
     * keys present in the JSON are written, so on update absent keys keep their stored values. An
     * explicit JSON null clears an optional column and throws IllegalArgumentException for a
     * required one.
     */
    @SuppressWarnings("cast")
    public static Stop_time createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields;
        if (update) {
            excludeFields = Collections.emptyList();
        } else {
            excludeFields = Collections.emptyList();
        }
        Stop_time obj = null;
        if (update) {
            Table table = realm.getTable(Stop_time.class);
            long pkColumnIndex = ((Stop_timeColumnInfo) realm.getSchema().getColumnInfo(Stop_time.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so an
            // absent or null id looks up the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with acceptDefaultValue false and no excluded
                    // fields. The finally block clears the thread's context even if the
                    // constructor throws, so it is not left pointing at this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Stop_time.class), false, Collections.<String> emptyList());
                    obj = new io.realm.Stop_timeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new row needs its key at creation time, so JSON without an id key is rejected. A
            // present but null id creates the row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument is the acceptDefaultValue flag, unlike the false used when
                    // wrapping an existing row.
                    obj = (io.realm.Stop_timeRealmProxy) realm.createObjectInternal(Stop_time.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.Stop_timeRealmProxy) realm.createObjectInternal(Stop_time.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on obj is either the found row or the new one, and every setter call goes
        // through the proxy's checks.
        final Stop_timeRealmProxyInterface objProxy = (Stop_timeRealmProxyInterface) obj;
        if (json.has("agency_id")) {
            if (json.isNull("agency_id")) {
                objProxy.realmSet$agency_id(null);
            } else {
                objProxy.realmSet$agency_id((String) json.getString("agency_id"));
            }
        }
        if (json.has("trip_id")) {
            if (json.isNull("trip_id")) {
                objProxy.realmSet$trip_id(null);
            } else {
                objProxy.realmSet$trip_id((String) json.getString("trip_id"));
            }
        }
        // Dates accept two JSON forms: a string handed to JsonUtils.stringToDate, or a number
        // taken as milliseconds since the epoch. For example 86400000 becomes a Date one day after
        // the epoch.
        if (json.has("arrival_time")) {
            if (json.isNull("arrival_time")) {
                objProxy.realmSet$arrival_time(null);
            } else {
                Object timestamp = json.get("arrival_time");
                if (timestamp instanceof String) {
                    objProxy.realmSet$arrival_time(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$arrival_time(new Date(json.getLong("arrival_time")));
                }
            }
        }
        if (json.has("departure_time")) {
            if (json.isNull("departure_time")) {
                objProxy.realmSet$departure_time(null);
            } else {
                Object timestamp = json.get("departure_time");
                if (timestamp instanceof String) {
                    objProxy.realmSet$departure_time(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$departure_time(new Date(json.getLong("departure_time")));
                }
            }
        }
        if (json.has("stop_id")) {
            if (json.isNull("stop_id")) {
                objProxy.realmSet$stop_id(null);
            } else {
                objProxy.realmSet$stop_id((String) json.getString("stop_id"));
            }
        }
        // A JSON null here reaches a required column's setter and therefore throws
        // IllegalArgumentException.
        if (json.has("stop_sequence")) {
            if (json.isNull("stop_sequence")) {
                objProxy.realmSet$stop_sequence(null);
            } else {
                // JSONObject.getInt truncates a number with a fraction, so 2.9 is stored as 2.
                objProxy.realmSet$stop_sequence((int) json.getInt("stop_sequence"));
            }
        }
        if (json.has("pickup_type")) {
            if (json.isNull("pickup_type")) {
                objProxy.realmSet$pickup_type(null);
            } else {
                objProxy.realmSet$pickup_type((int) json.getInt("pickup_type"));
            }
        }
        if (json.has("drop_off_type")) {
            if (json.isNull("drop_off_type")) {
                objProxy.realmSet$drop_off_type(null);
            } else {
                objProxy.realmSet$drop_off_type((int) json.getInt("drop_off_type"));
            }
        }
        if (json.has("shape_dist_traveled")) {
            if (json.isNull("shape_dist_traveled")) {
                objProxy.realmSet$shape_dist_traveled(null);
            } else {
                objProxy.realmSet$shape_dist_traveled((String) json.getString("shape_dist_traveled"));
            }
        }
        if (json.has("stop_headsign")) {
            if (json.isNull("stop_headsign")) {
                objProxy.realmSet$stop_headsign(null);
            } else {
                objProxy.realmSet$stop_headsign((String) json.getString("stop_headsign"));
            }
        }
        if (json.has("timepoint")) {
            if (json.isNull("timepoint")) {
                objProxy.realmSet$timepoint(null);
            } else {
                objProxy.realmSet$timepoint((int) json.getInt("timepoint"));
            }
        }
        // Returns the proxy that was found or created, now holding every value the JSON supplied.
        return obj;
    }

    /**
     * Streaming, create-only counterpart of createOrUpdateUsingJsonObject. Values are collected
     * into a plain Stop_time built with new, and the whole object is then handed to
     * realm.copyToRealm, so nothing is written to the Realm until the closing brace has been read.
     * The presence of id is checked here; other rules are left to the calls made after parsing.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Stop_time createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records that id was seen at all, even as JSON null. The check after endObject rejects
        // only objects that never mention id.
        boolean jsonHasPrimaryKey = false;
        final Stop_time obj = new Stop_time();
        final Stop_timeRealmProxyInterface objProxy = (Stop_timeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek picks the branch without consuming anything. A JSON null must still be
                // consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("agency_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$agency_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$agency_id(null);
                }
            } else if (name.equals("trip_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trip_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trip_id(null);
                }
            } else if (name.equals("arrival_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$arrival_time(null);
                } else  if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$arrival_time(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$arrival_time(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("departure_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$departure_time(null);
                } else  if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$departure_time(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$departure_time(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("stop_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stop_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stop_id(null);
                }
            } else if (name.equals("stop_sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt throws NumberFormatException for a value with a fraction
                    // or outside the int range, instead of truncating it the way JSONObject.getInt
                    // does.
                    objProxy.realmSet$stop_sequence((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stop_sequence(null);
                }
            } else if (name.equals("pickup_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickup_type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickup_type(null);
                }
            } else if (name.equals("drop_off_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$drop_off_type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$drop_off_type(null);
                }
            } else if (name.equals("shape_dist_traveled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shape_dist_traveled((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shape_dist_traveled(null);
                }
            } else if (name.equals("stop_headsign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stop_headsign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stop_headsign(null);
                }
            } else if (name.equals("timepoint")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timepoint((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timepoint(null);
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON keys are
                // tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm returns the managed copy. The local obj stays unmanaged, so callers must use
        // the returned object.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings any Stop_time into this Realm. An object managed by a Realm on another thread is
     * refused, and one managed by this same Realm file is returned unchanged. Anything else is
     * either merged into the row sharing its id (when update is true and such a row exists) or
     * copied into a new row. The cache maps each source object to its managed result, so an object
     * met twice in one operation maps to one row.
     */
    public static Stop_time copyOrUpdate(Realm realm, Stop_time object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Plain Stop_time instances, and proxies with no Realm, skip these checks and go on to
            // the cache lookup and copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so no
                // copy is made. A managed object from a different file on this thread falls
                // through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Stop_time) cachedRealmObject;
        }

        Stop_time realmObject = null;
        // Starts as the caller's update flag and is cleared when no row holds the key, so update()
        // runs only for a matching existing row and copy() runs in every other case.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Stop_time.class);
            long pkColumnIndex = ((Stop_timeColumnInfo) realm.getSchema().getColumnInfo(Stop_time.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((Stop_timeRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Stop_time.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.Stop_timeRealmProxy();
                    // The existing row is cached before update() writes to it, just as copy()
                    // caches a new row before filling it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id "A" already stored, the call goes to update(); with
        // update true and no "A" row, or with update false, it goes to copy(), which creates the
        // row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a managed row keyed by the source id and copies the eleven other properties through
     * the proxy setters, so their rules apply. A null agency_id, trip_id, stop_id or stop_sequence
     * in the source throws IllegalArgumentException after the row has been created.
     */
    public static Stop_time copy(Realm realm, Stop_time newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Stop_time) cachedRealmObject;
        }

        // The false argument turns off acceptDefaultValue; every field is then written explicitly
        // below.
        Stop_time realmObject = realm.createObjectInternal(Stop_time.class, ((Stop_timeRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Caching before the fields are copied means a repeat lookup of the same source during
        // this operation returns this row instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        Stop_timeRealmProxyInterface realmObjectSource = (Stop_timeRealmProxyInterface) newObject;
        Stop_timeRealmProxyInterface realmObjectCopy = (Stop_timeRealmProxyInterface) realmObject;

        // Each source value is read through the interface, so a managed source from another Realm
        // file is read from its own row and an unmanaged one from its fields.
        realmObjectCopy.realmSet$agency_id(realmObjectSource.realmGet$agency_id());
        realmObjectCopy.realmSet$trip_id(realmObjectSource.realmGet$trip_id());
        realmObjectCopy.realmSet$arrival_time(realmObjectSource.realmGet$arrival_time());
        realmObjectCopy.realmSet$departure_time(realmObjectSource.realmGet$departure_time());
        realmObjectCopy.realmSet$stop_id(realmObjectSource.realmGet$stop_id());
        realmObjectCopy.realmSet$stop_sequence(realmObjectSource.realmGet$stop_sequence());
        realmObjectCopy.realmSet$pickup_type(realmObjectSource.realmGet$pickup_type());
        realmObjectCopy.realmSet$drop_off_type(realmObjectSource.realmGet$drop_off_type());
        realmObjectCopy.realmSet$shape_dist_traveled(realmObjectSource.realmGet$shape_dist_traveled());
        realmObjectCopy.realmSet$stop_headsign(realmObjectSource.realmGet$stop_headsign());
        realmObjectCopy.realmSet$timepoint(realmObjectSource.realmGet$timepoint());
        return realmObject;
    }

    /**
     * Writes one object into a new row with native Table calls, bypassing proxies, and returns the
     * row index. It never updates: if a row already holds the same id,
     * Table.throwDuplicatePrimaryKeyException is called. A null property is skipped rather than
     * written, so the new row keeps the column's initial value for it.
     */
    public static long insert(Realm realm, Stop_time object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Stop_time.class);
        // The native pointer and column indexes are fetched once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        Stop_timeColumnInfo columnInfo = (Stop_timeColumnInfo) realm.getSchema().getColumnInfo(Stop_time.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((Stop_timeRealmProxyInterface) object).realmGet$id();
        // A null id searches for the row with a null key, since id is a nullable primary key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the field writes, recording which row this source object
        // went to.
        cache.put(object, rowIndex);
        String realmGet$agency_id = ((Stop_timeRealmProxyInterface)object).realmGet$agency_id();
        if (realmGet$agency_id != null) {
            // The false last argument marks each native write as an ordinary value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
        }
        String realmGet$trip_id = ((Stop_timeRealmProxyInterface)object).realmGet$trip_id();
        if (realmGet$trip_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trip_idIndex, rowIndex, realmGet$trip_id, false);
        }
        Date realmGet$arrival_time = ((Stop_timeRealmProxyInterface)object).realmGet$arrival_time();
        if (realmGet$arrival_time != null) {
            // Dates are stored as the millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrival_timeIndex, rowIndex, realmGet$arrival_time.getTime(), false);
        }
        Date realmGet$departure_time = ((Stop_timeRealmProxyInterface)object).realmGet$departure_time();
        if (realmGet$departure_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.departure_timeIndex, rowIndex, realmGet$departure_time.getTime(), false);
        }
        String realmGet$stop_id = ((Stop_timeRealmProxyInterface)object).realmGet$stop_id();
        if (realmGet$stop_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_idIndex, rowIndex, realmGet$stop_id, false);
        }
        Integer realmGet$stop_sequence = ((Stop_timeRealmProxyInterface)object).realmGet$stop_sequence();
        if (realmGet$stop_sequence != null) {
            // Integers are widened with longValue, since the native call takes a long.
            Table.nativeSetLong(tableNativePtr, columnInfo.stop_sequenceIndex, rowIndex, realmGet$stop_sequence.longValue(), false);
        }
        Integer realmGet$pickup_type = ((Stop_timeRealmProxyInterface)object).realmGet$pickup_type();
        if (realmGet$pickup_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pickup_typeIndex, rowIndex, realmGet$pickup_type.longValue(), false);
        }
        Integer realmGet$drop_off_type = ((Stop_timeRealmProxyInterface)object).realmGet$drop_off_type();
        if (realmGet$drop_off_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.drop_off_typeIndex, rowIndex, realmGet$drop_off_type.longValue(), false);
        }
        String realmGet$shape_dist_traveled = ((Stop_timeRealmProxyInterface)object).realmGet$shape_dist_traveled();
        if (realmGet$shape_dist_traveled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shape_dist_traveledIndex, rowIndex, realmGet$shape_dist_traveled, false);
        }
        String realmGet$stop_headsign = ((Stop_timeRealmProxyInterface)object).realmGet$stop_headsign();
        if (realmGet$stop_headsign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_headsignIndex, rowIndex, realmGet$stop_headsign, false);
        }
        Integer realmGet$timepoint = ((Stop_timeRealmProxyInterface)object).realmGet$timepoint();
        if (realmGet$timepoint != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timepointIndex, rowIndex, realmGet$timepoint.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column indexes are resolved once for the
     * whole batch. Objects already in the cache are skipped entirely, so an instance appearing
     * twice in the iterator is written once. A managed object from this Realm file is only
     * recorded in the cache with its existing row index. Any other object goes through the same
     * duplicate-key check and null-skipping writes as the single-object insert.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Stop_time.class);
        long tableNativePtr = table.getNativePtr();
        Stop_timeColumnInfo columnInfo = (Stop_timeColumnInfo) realm.getSchema().getColumnInfo(Stop_time.class);
        long pkColumnIndex = columnInfo.idIndex;
        Stop_time object = null;
        while (objects.hasNext()) {
            object = (Stop_time) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((Stop_timeRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A key already present raises the duplicate-key error for the whole batch;
                    // earlier objects in the iterator have already been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$agency_id = ((Stop_timeRealmProxyInterface)object).realmGet$agency_id();
                if (realmGet$agency_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
                }
                String realmGet$trip_id = ((Stop_timeRealmProxyInterface)object).realmGet$trip_id();
                if (realmGet$trip_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trip_idIndex, rowIndex, realmGet$trip_id, false);
                }
                Date realmGet$arrival_time = ((Stop_timeRealmProxyInterface)object).realmGet$arrival_time();
                if (realmGet$arrival_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrival_timeIndex, rowIndex, realmGet$arrival_time.getTime(), false);
                }
                Date realmGet$departure_time = ((Stop_timeRealmProxyInterface)object).realmGet$departure_time();
                if (realmGet$departure_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.departure_timeIndex, rowIndex, realmGet$departure_time.getTime(), false);
                }
                String realmGet$stop_id = ((Stop_timeRealmProxyInterface)object).realmGet$stop_id();
                if (realmGet$stop_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_idIndex, rowIndex, realmGet$stop_id, false);
                }
                Integer realmGet$stop_sequence = ((Stop_timeRealmProxyInterface)object).realmGet$stop_sequence();
                if (realmGet$stop_sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stop_sequenceIndex, rowIndex, realmGet$stop_sequence.longValue(), false);
                }
                Integer realmGet$pickup_type = ((Stop_timeRealmProxyInterface)object).realmGet$pickup_type();
                if (realmGet$pickup_type != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pickup_typeIndex, rowIndex, realmGet$pickup_type.longValue(), false);
                }
                Integer realmGet$drop_off_type = ((Stop_timeRealmProxyInterface)object).realmGet$drop_off_type();
                if (realmGet$drop_off_type != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.drop_off_typeIndex, rowIndex, realmGet$drop_off_type.longValue(), false);
                }
                String realmGet$shape_dist_traveled = ((Stop_timeRealmProxyInterface)object).realmGet$shape_dist_traveled();
                if (realmGet$shape_dist_traveled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shape_dist_traveledIndex, rowIndex, realmGet$shape_dist_traveled, false);
                }
                String realmGet$stop_headsign = ((Stop_timeRealmProxyInterface)object).realmGet$stop_headsign();
                if (realmGet$stop_headsign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_headsignIndex, rowIndex, realmGet$stop_headsign, false);
                }
                Integer realmGet$timepoint = ((Stop_timeRealmProxyInterface)object).realmGet$timepoint();
                if (realmGet$timepoint != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timepointIndex, rowIndex, realmGet$timepoint.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising a
     * duplicate-key error, and every non-key column is written. A null property becomes a stored
     * null via nativeSetNull, so updating a row from an object whose stop_headsign is null clears
     * the stored headsign instead of keeping it.
     */
    public static long insertOrUpdate(Realm realm, Stop_time object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Stop_time.class);
        long tableNativePtr = table.getNativePtr();
        Stop_timeColumnInfo columnInfo = (Stop_timeColumnInfo) realm.getSchema().getColumnInfo(Stop_time.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((Stop_timeRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no else branch: a found row is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$agency_id = ((Stop_timeRealmProxyInterface)object).realmGet$agency_id();
        if (realmGet$agency_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agency_idIndex, rowIndex, false);
        }
        String realmGet$trip_id = ((Stop_timeRealmProxyInterface)object).realmGet$trip_id();
        if (realmGet$trip_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trip_idIndex, rowIndex, realmGet$trip_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trip_idIndex, rowIndex, false);
        }
        Date realmGet$arrival_time = ((Stop_timeRealmProxyInterface)object).realmGet$arrival_time();
        if (realmGet$arrival_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrival_timeIndex, rowIndex, realmGet$arrival_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrival_timeIndex, rowIndex, false);
        }
        Date realmGet$departure_time = ((Stop_timeRealmProxyInterface)object).realmGet$departure_time();
        if (realmGet$departure_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.departure_timeIndex, rowIndex, realmGet$departure_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departure_timeIndex, rowIndex, false);
        }
        String realmGet$stop_id = ((Stop_timeRealmProxyInterface)object).realmGet$stop_id();
        if (realmGet$stop_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_idIndex, rowIndex, realmGet$stop_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stop_idIndex, rowIndex, false);
        }
        Integer realmGet$stop_sequence = ((Stop_timeRealmProxyInterface)object).realmGet$stop_sequence();
        if (realmGet$stop_sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stop_sequenceIndex, rowIndex, realmGet$stop_sequence.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stop_sequenceIndex, rowIndex, false);
        }
        Integer realmGet$pickup_type = ((Stop_timeRealmProxyInterface)object).realmGet$pickup_type();
        if (realmGet$pickup_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pickup_typeIndex, rowIndex, realmGet$pickup_type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickup_typeIndex, rowIndex, false);
        }
        Integer realmGet$drop_off_type = ((Stop_timeRealmProxyInterface)object).realmGet$drop_off_type();
        if (realmGet$drop_off_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.drop_off_typeIndex, rowIndex, realmGet$drop_off_type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.drop_off_typeIndex, rowIndex, false);
        }
        String realmGet$shape_dist_traveled = ((Stop_timeRealmProxyInterface)object).realmGet$shape_dist_traveled();
        if (realmGet$shape_dist_traveled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shape_dist_traveledIndex, rowIndex, realmGet$shape_dist_traveled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shape_dist_traveledIndex, rowIndex, false);
        }
        String realmGet$stop_headsign = ((Stop_timeRealmProxyInterface)object).realmGet$stop_headsign();
        if (realmGet$stop_headsign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_headsignIndex, rowIndex, realmGet$stop_headsign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stop_headsignIndex, rowIndex, false);
        }
        Integer realmGet$timepoint = ((Stop_timeRealmProxyInterface)object).realmGet$timepoint();
        if (realmGet$timepoint != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timepointIndex, rowIndex, realmGet$timepoint.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timepointIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache-based skipping as the batch insert. Each
     * new object either reuses the row holding its id or gets a new one, and all eleven non-key
     * columns are then overwritten, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Stop_time.class);
        long tableNativePtr = table.getNativePtr();
        Stop_timeColumnInfo columnInfo = (Stop_timeColumnInfo) realm.getSchema().getColumnInfo(Stop_time.class);
        long pkColumnIndex = columnInfo.idIndex;
        Stop_time object = null;
        while (objects.hasNext()) {
            object = (Stop_time) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((Stop_timeRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before writing, so the same instance later in the iterator is skipped by
                // the containsKey test.
                cache.put(object, rowIndex);
                String realmGet$agency_id = ((Stop_timeRealmProxyInterface)object).realmGet$agency_id();
                if (realmGet$agency_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agency_idIndex, rowIndex, false);
                }
                String realmGet$trip_id = ((Stop_timeRealmProxyInterface)object).realmGet$trip_id();
                if (realmGet$trip_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trip_idIndex, rowIndex, realmGet$trip_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trip_idIndex, rowIndex, false);
                }
                Date realmGet$arrival_time = ((Stop_timeRealmProxyInterface)object).realmGet$arrival_time();
                if (realmGet$arrival_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.arrival_timeIndex, rowIndex, realmGet$arrival_time.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arrival_timeIndex, rowIndex, false);
                }
                Date realmGet$departure_time = ((Stop_timeRealmProxyInterface)object).realmGet$departure_time();
                if (realmGet$departure_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.departure_timeIndex, rowIndex, realmGet$departure_time.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departure_timeIndex, rowIndex, false);
                }
                String realmGet$stop_id = ((Stop_timeRealmProxyInterface)object).realmGet$stop_id();
                if (realmGet$stop_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_idIndex, rowIndex, realmGet$stop_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stop_idIndex, rowIndex, false);
                }
                Integer realmGet$stop_sequence = ((Stop_timeRealmProxyInterface)object).realmGet$stop_sequence();
                if (realmGet$stop_sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stop_sequenceIndex, rowIndex, realmGet$stop_sequence.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stop_sequenceIndex, rowIndex, false);
                }
                Integer realmGet$pickup_type = ((Stop_timeRealmProxyInterface)object).realmGet$pickup_type();
                if (realmGet$pickup_type != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pickup_typeIndex, rowIndex, realmGet$pickup_type.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickup_typeIndex, rowIndex, false);
                }
                Integer realmGet$drop_off_type = ((Stop_timeRealmProxyInterface)object).realmGet$drop_off_type();
                if (realmGet$drop_off_type != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.drop_off_typeIndex, rowIndex, realmGet$drop_off_type.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.drop_off_typeIndex, rowIndex, false);
                }
                String realmGet$shape_dist_traveled = ((Stop_timeRealmProxyInterface)object).realmGet$shape_dist_traveled();
                if (realmGet$shape_dist_traveled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shape_dist_traveledIndex, rowIndex, realmGet$shape_dist_traveled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shape_dist_traveledIndex, rowIndex, false);
                }
                String realmGet$stop_headsign = ((Stop_timeRealmProxyInterface)object).realmGet$stop_headsign();
                if (realmGet$stop_headsign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_headsignIndex, rowIndex, realmGet$stop_headsign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stop_headsignIndex, rowIndex, false);
                }
                Integer realmGet$timepoint = ((Stop_timeRealmProxyInterface)object).realmGet$timepoint();
                if (realmGet$timepoint != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timepointIndex, rowIndex, realmGet$timepoint.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timepointIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged Stop_time holding a managed object's values. The cache records, for
     * each source object, the copy made and the smallest depth at which it was reached. A source
     * met again returns the same copy, unless it is now reached at a smaller depth; then that copy
     * is refilled and its recorded depth lowered.
     */
    public static Stop_time createDetachedCopy(Stop_time realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond maxDepth, yields null; with maxDepth 0 only a call at
        // depth 0 produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Stop_time unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Stop_time();
            // The new copy is cached before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Stop_time)cachedObject.object;
            }
            // Example: a source first copied at depth 3 and now reached at depth 1 has minDepth 3,
            // which is above 1, so its copy is refilled below and minDepth becomes 1. Reached
            // later at depth 2, minDepth 1 is not above 2, and the copy is returned as it is.
            unmanagedObject = (Stop_time)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Stop_timeRealmProxyInterface unmanagedCopy = (Stop_timeRealmProxyInterface) unmanagedObject;
        Stop_timeRealmProxyInterface realmSource = (Stop_timeRealmProxyInterface) realmObject;
        // id is copied here, while copy() and update() leave it out because the proxy's
        // realmSet$id refuses changes after construction; the target here is a new Stop_time, not
        // a proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$agency_id(realmSource.realmGet$agency_id());
        unmanagedCopy.realmSet$trip_id(realmSource.realmGet$trip_id());
        unmanagedCopy.realmSet$arrival_time(realmSource.realmGet$arrival_time());
        unmanagedCopy.realmSet$departure_time(realmSource.realmGet$departure_time());
        unmanagedCopy.realmSet$stop_id(realmSource.realmGet$stop_id());
        unmanagedCopy.realmSet$stop_sequence(realmSource.realmGet$stop_sequence());
        unmanagedCopy.realmSet$pickup_type(realmSource.realmGet$pickup_type());
        unmanagedCopy.realmSet$drop_off_type(realmSource.realmGet$drop_off_type());
        unmanagedCopy.realmSet$shape_dist_traveled(realmSource.realmGet$shape_dist_traveled());
        unmanagedCopy.realmSet$stop_headsign(realmSource.realmGet$stop_headsign());
        unmanagedCopy.realmSet$timepoint(realmSource.realmGet$timepoint());

        return unmanagedObject;
    }

    /**
     * Overwrites the eleven non-key properties of an existing managed row with the source's values
     * through the proxy setters, and returns the same managed object. Nulls clear optional columns
     * and throw for agency_id, trip_id, stop_id and stop_sequence. id is left alone, since the row
     * was found by it.
     */
    static Stop_time update(Realm realm, Stop_time realmObject, Stop_time newObject, Map<RealmModel, RealmObjectProxy> cache) {
        Stop_timeRealmProxyInterface realmObjectTarget = (Stop_timeRealmProxyInterface) realmObject;
        Stop_timeRealmProxyInterface realmObjectSource = (Stop_timeRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$agency_id(realmObjectSource.realmGet$agency_id());
        realmObjectTarget.realmSet$trip_id(realmObjectSource.realmGet$trip_id());
        realmObjectTarget.realmSet$arrival_time(realmObjectSource.realmGet$arrival_time());
        realmObjectTarget.realmSet$departure_time(realmObjectSource.realmGet$departure_time());
        realmObjectTarget.realmSet$stop_id(realmObjectSource.realmGet$stop_id());
        realmObjectTarget.realmSet$stop_sequence(realmObjectSource.realmGet$stop_sequence());
        realmObjectTarget.realmSet$pickup_type(realmObjectSource.realmGet$pickup_type());
        realmObjectTarget.realmSet$drop_off_type(realmObjectSource.realmGet$drop_off_type());
        realmObjectTarget.realmSet$shape_dist_traveled(realmObjectSource.realmGet$shape_dist_traveled());
        realmObjectTarget.realmSet$stop_headsign(realmObjectSource.realmGet$stop_headsign());
        realmObjectTarget.realmSet$timepoint(realmObjectSource.realmGet$timepoint());
        return realmObject;
    }

    /**
     * Exposes the state filled by realm$injectObjectContext; copyOrUpdate, insert and
     * insertOrUpdate read it to see which Realm and row an object belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm file path, table name and row index), not the field values,
     * so two proxies for the same row hash alike. The row index is folded from 64 to 32 bits by
     * XOR of its halves: index 5 gives 5, and index 2^32 + 5 gives 1 XOR 5 = 4.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name adds 0 instead of throwing, matching the null-tolerant checks
        // in equals.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same-named table in the
     * same Realm file; field values are never compared. The exact class must match, so a plain
     * Stop_time never equals a proxy, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Stop_timeRealmProxy aStop_time = (Stop_timeRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStop_time.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStop_time.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aStop_time.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
