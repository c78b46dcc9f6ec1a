/*
 * Maps the Stop model onto one row of a Realm table, through a proxy subclass whose realmGet$ and
 * realmSet$ methods read and write that row by the column indices held in StopColumnInfo. Static
 * helpers describe the 13-column schema this class expects, keyed by the nullable string "id".
 * Other static helpers fill the table from a JSONObject, a streaming JsonReader, a single
 * unmanaged Stop or an iterator of them, and build detached copies back out. A managed proxy is
 * made in a fixed order: set the shared object context to a realm, row and column info, call new
 * StopRealmProxy(), then clear the context in a finally block. realm$injectObjectContext reads
 * that context into proxyState, and each setter then acts differently while proxyState reports
 * construction than it does afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alretor.android.models.realm_models.Stop;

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
 * Managed view of one Stop row. Every accessor first calls checkIfValid on the owning Realm and
 * then goes through proxyState's row, so no field value is held in the Java object. columnInfo and
 * proxyState are both null until realm$injectObjectContext runs, so no accessor, hashCode or
 * equals works before then.
 */
public class StopRealmProxy extends com.alretor.android.models.realm_models.Stop
    implements RealmObjectProxy, StopRealmProxyInterface {

    /**
     * Holds the column index of each Stop property, looked up by property name in the live schema
     * rather than assumed from declaration order, so the accessors and the native insert paths
     * address the right columns.
     */
    static final class StopColumnInfo extends ColumnInfo {
        /**
         * Each of these thirteen fields is the column index for the property of the same name
         * without the Index suffix. The schema constructor fills them and copy(ColumnInfo,
         * ColumnInfo) transfers them, so a new property needs a field here and a line in both
         * places.
         */
        long idIndex;
        long agency_idIndex;
        long stop_idIndex;
        long stop_codeIndex;
        long stop_nameIndex;
        long stop_descIndex;
        long stop_latIndex;
        long stop_lonIndex;
        long zone_idIndex;
        long location_typeIndex;
        long parent_stationIndex;
        long stop_timezoneIndex;
        long wheelchair_boardingIndex;

        /**
         * super(13) sizes the base for thirteen columns, which matches the thirteen
         * addColumnDetails calls below. Each call resolves one property name inside the "Stop"
         * object schema and returns its column index. A name that differs from the schema
         * builder's spelling would not match that builder's property.
         */
        StopColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Stop");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.agency_idIndex = addColumnDetails("agency_id", objectSchemaInfo);
            this.stop_idIndex = addColumnDetails("stop_id", objectSchemaInfo);
            this.stop_codeIndex = addColumnDetails("stop_code", objectSchemaInfo);
            this.stop_nameIndex = addColumnDetails("stop_name", objectSchemaInfo);
            this.stop_descIndex = addColumnDetails("stop_desc", objectSchemaInfo);
            this.stop_latIndex = addColumnDetails("stop_lat", objectSchemaInfo);
            this.stop_lonIndex = addColumnDetails("stop_lon", objectSchemaInfo);
            this.zone_idIndex = addColumnDetails("zone_id", objectSchemaInfo);
            this.location_typeIndex = addColumnDetails("location_type", objectSchemaInfo);
            this.parent_stationIndex = addColumnDetails("parent_station", objectSchemaInfo);
            this.stop_timezoneIndex = addColumnDetails("stop_timezone", objectSchemaInfo);
            this.wheelchair_boardingIndex = addColumnDetails("wheelchair_boarding", objectSchemaInfo);
        }

        /**
         * super(src, mutable) sets up the base part, and copy(src, this) then moves the thirteen
         * indices. This constructor therefore yields a full duplicate that differs from src only
         * in the mutability flag.
         */
        StopColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Builds a new StopColumnInfo that carries this instance's indices, with the requested
         * mutability, through the copying constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StopColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to StopColumnInfo, so passing any other ColumnInfo subclass
         * fails with ClassCastException. Any index field that is not assigned here keeps its
         * default of 0 in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StopColumnInfo src = (StopColumnInfo) rawSrc;
            final StopColumnInfo dst = (StopColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.agency_idIndex = src.agency_idIndex;
            dst.stop_idIndex = src.stop_idIndex;
            dst.stop_codeIndex = src.stop_codeIndex;
            dst.stop_nameIndex = src.stop_nameIndex;
            dst.stop_descIndex = src.stop_descIndex;
            dst.stop_latIndex = src.stop_latIndex;
            dst.stop_lonIndex = src.stop_lonIndex;
            dst.zone_idIndex = src.zone_idIndex;
            dst.location_typeIndex = src.location_typeIndex;
            dst.parent_stationIndex = src.parent_stationIndex;
            dst.stop_timezoneIndex = src.stop_timezoneIndex;
            dst.wheelchair_boardingIndex = src.wheelchair_boardingIndex;
        }
    }

    /**
     * Property names in the same order as the schema builder and the column info. Wrapping the
     * list with unmodifiableList lets getFieldNames return it directly without callers being able
     * to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("agency_id");
        fieldNames.add("stop_id");
        fieldNames.add("stop_code");
        fieldNames.add("stop_name");
        fieldNames.add("stop_desc");
        fieldNames.add("stop_lat");
        fieldNames.add("stop_lon");
        fieldNames.add("zone_id");
        fieldNames.add("location_type");
        fieldNames.add("parent_station");
        fieldNames.add("stop_timezone");
        fieldNames.add("wheelchair_boarding");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's Realm. Set only in realm$injectObjectContext, from the
     * context's column info.
     */
    private StopColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row, the acceptDefaultValue flag, the excluded field names and
     * the under-construction state that every accessor consults.
     */
    private ProxyState<com.alretor.android.models.realm_models.Stop> proxyState;

    /**
     * Calls proxyState directly, so proxyState must already have been filled by
     * realm$injectObjectContext from a context set just before this constructor runs. This is why
     * createOrUpdateUsingJsonObject and copyOrUpdate call objectContext.set before new
     * StopRealmProxy(). Marking construction finished switches every setter from its construction
     * branch to its normal branch.
     */
    StopRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an already-bound proxy is never re-pointed at
        // whatever context is current.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that the caller set before constructing this proxy. The realm, row,
        // column info, default-value flag and excluded fields all come from that single object, so
        // it must be set completely before construction and cleared afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StopColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.alretor.android.models.realm_models.Stop>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether values set during construction reach the row. The JSON create
        // path passes true and every other path in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows this pattern: validate the Realm, then read the column at columnInfo's
     * index from the current row. The id column is not required in the schema, so this can return
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * While under construction the value is dropped whatever acceptDefaultValue says, because the
     * key is supplied to createObjectInternal or createRowWithPrimaryKey when the row is made.
     * Once construction is done, any call throws RealmException after the validity check, even if
     * the value equals the current key.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields can only be set before Object.create().
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$agency_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agency_idIndex);
    }

    /**
     * Reference pattern for the setters that follows. During construction the value is dropped
     * when acceptDefaultValue is false, and otherwise it is written through the Table with the row
     * index. After construction the Realm is validated and the value is written straight to the
     * row. agency_id is required in the schema, so null throws IllegalArgumentException in both
     * branches.
     */
    public void realmSet$agency_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agency_id' to null.");
            }
            // During construction the write goes through the Table with an explicit row index, and
            // its trailing flag is true, unlike the false flag the native insert paths pass.
            row.getTable().setString(columnInfo.agency_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'agency_id' to null.");
        }
        // Normal managed write, done only after checkIfValid has passed.
        proxyState.getRow$realm().setString(columnInfo.agency_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$stop_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stop_idIndex);
    }

    /**
     * stop_id is nullable in the schema, so null clears the column with setNull instead of
     * throwing. The construction and normal branches otherwise mirror realmSet$agency_id.
     */
    public void realmSet$stop_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stop_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stop_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stop_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stop_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$stop_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stop_codeIndex);
    }

    /**
     * Nullable string column: null is stored as null in both branches, and any other value is
     * written as given.
     */
    public void realmSet$stop_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stop_codeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stop_codeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stop_codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stop_codeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$stop_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stop_nameIndex);
    }

    /**
     * stop_name is required, so null is rejected in both the construction branch and the normal
     * branch.
     */
    public void realmSet$stop_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stop_name' to null.");
            }
            row.getTable().setString(columnInfo.stop_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stop_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.stop_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$stop_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stop_descIndex);
    }

    /**
     * Nullable string column, handled the same way as stop_id.
     */
    public void realmSet$stop_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stop_descIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stop_descIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stop_descIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stop_descIndex, value);
    }

    /**
     * No isNull check here, because stop_lat is a required double column. The cast boxes the
     * primitive value that getDouble returns into the Double that the interface expects.
     */
    @SuppressWarnings("cast")
    public Double realmGet$stop_lat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.stop_latIndex);
    }

    /**
     * Required double. A null Double throws before it would be unboxed, and any other value is
     * unboxed for setDouble.
     */
    public void realmSet$stop_lat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stop_lat' to null.");
            }
            row.getTable().setDouble(columnInfo.stop_latIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stop_lat' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.stop_latIndex, value);
    }

    /**
     * Same shape as realmGet$stop_lat: a required column, read without a null check and boxed.
     */
    @SuppressWarnings("cast")
    public Double realmGet$stop_lon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.stop_lonIndex);
    }

    /**
     * Required double, so null is rejected. Otherwise the value is unboxed and written during
     * construction or as a normal managed write.
     */
    public void realmSet$stop_lon(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stop_lon' to null.");
            }
            row.getTable().setDouble(columnInfo.stop_lonIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stop_lon' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.stop_lonIndex, value);
    }

    /**
     * Returns the stored string, or null, because zone_id is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$zone_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zone_idIndex);
    }

    /**
     * Nullable string setter with the same construction and normal branches as stop_id.
     */
    public void realmSet$zone_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zone_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.zone_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zone_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zone_idIndex, value);
    }

    /**
     * Nullable integer column. isNull is checked first so that an empty cell returns null instead
     * of a number, and otherwise the stored long is narrowed to int. For example, a stored
     * 4294967297 (2^32 + 1) keeps only its low 32 bits and comes back as 1.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$location_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.location_typeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.location_typeIndex);
    }

    /**
     * Null clears the cell, and otherwise the Integer is unboxed and widened to long for setLong.
     * For example, 3 is stored as 3L.
     */
    public void realmSet$location_type(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.location_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.location_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.location_typeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.location_typeIndex, value);
    }

    /**
     * Nullable string getter for parent_station.
     */
    @SuppressWarnings("cast")
    public String realmGet$parent_station() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parent_stationIndex);
    }

    /**
     * Nullable string setter: null becomes setNull, and other values are written with setString.
     */
    public void realmSet$parent_station(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parent_stationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.parent_stationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent_stationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parent_stationIndex, value);
    }

    /**
     * Nullable string getter for stop_timezone.
     */
    @SuppressWarnings("cast")
    public String realmGet$stop_timezone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stop_timezoneIndex);
    }

    /**
     * Same null handling as the other optional string setters.
     */
    public void realmSet$stop_timezone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stop_timezoneIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stop_timezoneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stop_timezoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stop_timezoneIndex, value);
    }

    /**
     * Handled like realmGet$location_type: null for an empty cell, otherwise the long is narrowed
     * to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$wheelchair_boarding() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.wheelchair_boardingIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.wheelchair_boardingIndex);
    }

    /**
     * Nullable integer setter: null clears the cell, and other values are widened to long.
     */
    public void realmSet$wheelchair_boarding(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wheelchair_boardingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.wheelchair_boardingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wheelchair_boardingIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.wheelchair_boardingIndex, value);
    }

    // Arguments after the field type: isPrimaryKey, isIndexed, isRequired.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 must equal the number of addPersistedProperty calls that follow. The 0 is a
        // second count, and no properties of that kind are added here.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Stop", 13, 0);
        // id is the only primary key and is indexed. Because it is not required, a null key is
        // allowed, which is why every lookup path below has a findFirstNull branch.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // Required columns are agency_id, stop_name, stop_lat and stop_lon. These match the
        // setters that throw on null.
        builder.addPersistedProperty("agency_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("stop_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("stop_code", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("stop_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("stop_desc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("stop_lat", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("stop_lon", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("zone_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("location_type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("parent_station", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("stop_timezone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("wheelchair_boarding", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Built once when the class initialises and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema. The schema must contain a "Stop" object
     * whose property names match the ones used in StopColumnInfo.
     */
    public static StopColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StopColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list of the thirteen property names, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Object schema name used by the builder and by StopColumnInfo's lookup.
     */
    public static String getSimpleClassName() {
        return "Stop";
    }

    /**
     * Creates a managed Stop from a JSONObject, or with update set, rewrites the row whose id
     * matches. Only keys present in the JSON are applied, so an update leaves other columns as
     * they were. An explicit JSON null is passed to the setter, so on a required column such as
     * stop_name it throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static com.alretor.android.models.realm_models.Stop createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so no field is excluded when a new object is created.
        final List<String> excludeFields = Collections.emptyList();
        com.alretor.android.models.realm_models.Stop obj = null;
        // Looks up an existing row by primary key, only when updating.
        if (update) {
            Table table = realm.getTable(com.alretor.android.models.realm_models.Stop.class);
            StopColumnInfo columnInfo = (StopColumnInfo) realm.getSchema().getColumnInfo(com.alretor.android.models.realm_models.Stop.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update set and no
            // "id" key this searches for the row with a null key. If that row exists it is updated
            // and no exception is raised.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Binds the found row to the shared context just long enough for the constructor
                // to read it. The finally clears the context even if construction throws, so a
                // later construction cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so nothing set during construction overwrites
                    // the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.alretor.android.models.realm_models.Stop.class), false, Collections.<String> emptyList());
                    obj = new io.realm.StopRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched. The key must be present, though it may
        // be null, and a missing key throws.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The final true passed to createObjectInternal lets values set while the new
                    // proxy is being constructed reach its row.
                    obj = (io.realm.StopRealmProxy) realm.createObjectInternal(com.alretor.android.models.realm_models.Stop.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.StopRealmProxy) realm.createObjectInternal(com.alretor.android.models.realm_models.Stop.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each property is written only if the JSON has that key. Since obj is now a
        // constructed managed proxy, these calls take each setter's normal branch.
        final StopRealmProxyInterface objProxy = (StopRealmProxyInterface) obj;
        if (json.has("agency_id")) {
            if (json.isNull("agency_id")) {
                objProxy.realmSet$agency_id(null);
            } else {
                objProxy.realmSet$agency_id((String) json.getString("agency_id"));
            }
        }
        if (json.has("stop_id")) {
            if (json.isNull("stop_id")) {
                objProxy.realmSet$stop_id(null);
            } else {
                objProxy.realmSet$stop_id((String) json.getString("stop_id"));
            }
        }
        if (json.has("stop_code")) {
            if (json.isNull("stop_code")) {
                objProxy.realmSet$stop_code(null);
            } else {
                objProxy.realmSet$stop_code((String) json.getString("stop_code"));
            }
        }
        if (json.has("stop_name")) {
            if (json.isNull("stop_name")) {
                objProxy.realmSet$stop_name(null);
            } else {
                objProxy.realmSet$stop_name((String) json.getString("stop_name"));
            }
        }
        if (json.has("stop_desc")) {
            if (json.isNull("stop_desc")) {
                objProxy.realmSet$stop_desc(null);
            } else {
                objProxy.realmSet$stop_desc((String) json.getString("stop_desc"));
            }
        }
        if (json.has("stop_lat")) {
            if (json.isNull("stop_lat")) {
                objProxy.realmSet$stop_lat(null);
            } else {
                // getDouble supplies the primitive, which is boxed for the Double setter.
                objProxy.realmSet$stop_lat((double) json.getDouble("stop_lat"));
            }
        }
        if (json.has("stop_lon")) {
            if (json.isNull("stop_lon")) {
                objProxy.realmSet$stop_lon(null);
            } else {
                objProxy.realmSet$stop_lon((double) json.getDouble("stop_lon"));
            }
        }
        if (json.has("zone_id")) {
            if (json.isNull("zone_id")) {
                objProxy.realmSet$zone_id(null);
            } else {
                objProxy.realmSet$zone_id((String) json.getString("zone_id"));
            }
        }
        if (json.has("location_type")) {
            if (json.isNull("location_type")) {
                objProxy.realmSet$location_type(null);
            } else {
                // getInt supplies an int, which the setter widens to long for storage.
                objProxy.realmSet$location_type((int) json.getInt("location_type"));
            }
        }
        if (json.has("parent_station")) {
            if (json.isNull("parent_station")) {
                objProxy.realmSet$parent_station(null);
            } else {
                objProxy.realmSet$parent_station((String) json.getString("parent_station"));
            }
        }
        if (json.has("stop_timezone")) {
            if (json.isNull("stop_timezone")) {
                objProxy.realmSet$stop_timezone(null);
            } else {
                objProxy.realmSet$stop_timezone((String) json.getString("stop_timezone"));
            }
        }
        if (json.has("wheelchair_boarding")) {
            if (json.isNull("wheelchair_boarding")) {
                objProxy.realmSet$wheelchair_boarding(null);
            } else {
                objProxy.realmSet$wheelchair_boarding((int) json.getInt("wheelchair_boarding"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Stop and then copies it into the Realm. Unlike the
     * JSONObject path it never updates an existing row, and a duplicate key is handled by
     * copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.alretor.android.models.realm_models.Stop createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Stop, not a proxy, so every realmSet$ call below goes to that class's own
        // setters and nothing touches the Realm until the last line.
        final com.alretor.android.models.realm_models.Stop obj = new com.alretor.android.models.realm_models.Stop();
        final StopRealmProxyInterface objProxy = (StopRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null token must be consumed with skipValue before the setter is called
                // with null. Otherwise the reader would still be positioned on that value when
                // nextName runs next.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // Any "id" key counts as the key being present, including an explicit null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("agency_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$agency_id(null);
                } else {
                    objProxy.realmSet$agency_id((String) reader.nextString());
                }
            } else if (name.equals("stop_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stop_id(null);
                } else {
                    objProxy.realmSet$stop_id((String) reader.nextString());
                }
            } else if (name.equals("stop_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stop_code(null);
                } else {
                    objProxy.realmSet$stop_code((String) reader.nextString());
                }
            } else if (name.equals("stop_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stop_name(null);
                } else {
                    objProxy.realmSet$stop_name((String) reader.nextString());
                }
            } else if (name.equals("stop_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stop_desc(null);
                } else {
                    objProxy.realmSet$stop_desc((String) reader.nextString());
                }
            } else if (name.equals("stop_lat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stop_lat(null);
                } else {
                    objProxy.realmSet$stop_lat((double) reader.nextDouble());
                }
            } else if (name.equals("stop_lon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stop_lon(null);
                } else {
                    objProxy.realmSet$stop_lon((double) reader.nextDouble());
                }
            } else if (name.equals("zone_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$zone_id(null);
                } else {
                    objProxy.realmSet$zone_id((String) reader.nextString());
                }
            } else if (name.equals("location_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$location_type(null);
                } else {
                    objProxy.realmSet$location_type((int) reader.nextInt());
                }
            } else if (name.equals("parent_station")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parent_station(null);
                } else {
                    objProxy.realmSet$parent_station((String) reader.nextString());
                }
            } else if (name.equals("stop_timezone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stop_timezone(null);
                } else {
                    objProxy.realmSet$stop_timezone((String) reader.nextString());
                }
            } else if (name.equals("wheelchair_boarding")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wheelchair_boarding(null);
                } else {
                    objProxy.realmSet$wheelchair_boarding((int) reader.nextInt());
                }
            } else {
                // Unknown property names are skipped with their whole value, so nested objects or
                // arrays under unknown keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been consumed before a missing key
        // is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only at this point is the data written to the Realm. The returned value is whatever
        // copyToRealm produces for obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Puts an arbitrary Stop into this Realm. With update set and a matching key it rewrites the
     * existing row, and otherwise it creates a new row through copy. The cache maps source objects
     * to the managed result so that one source is handled once per call tree.
     */
    public static com.alretor.android.models.realm_models.Stop copyOrUpdate(Realm realm, com.alretor.android.models.realm_models.Stop object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only objects that are already bound to some Realm take these checks. Unmanaged
            // objects, and proxies with no Realm, fall through to copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by the Realm at the same path is returned unchanged,
                // and no write happens.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already processed in this operation returns the managed object recorded for it.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.alretor.android.models.realm_models.Stop) cachedRealmObject;
        } else {
            com.alretor.android.models.realm_models.Stop realmObject = null;
            // Starts as the caller's update flag, and is turned off below when no row has the
            // source's key, so that case falls through to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.alretor.android.models.realm_models.Stop.class);
                StopColumnInfo columnInfo = (StopColumnInfo) realm.getSchema().getColumnInfo(com.alretor.android.models.realm_models.Stop.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = Table.NO_MATCH;
                // The key is read through the interface, so this works for unmanaged instances and
                // for proxies bound to other Realms.
                String value = ((StopRealmProxyInterface) object).realmGet$id();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // acceptDefaultValue is false and nothing is excluded. The new proxy wraps
                        // the existing row, and it is cached before update copies the fields in.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.alretor.android.models.realm_models.Stop.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.StopRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // An existing row goes to update, which writes every non-key field. A missing row goes
            // to copy, which creates a row with the source's key.
            if (canUpdate) {
              return update(realm, realmObject, object, cache);
            } else {
              return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's id and fills every other column from the source. A
     * row that already has this key is not looked up here, and copyOrUpdate routes matches to
     * update.
     */
    public static com.alretor.android.models.realm_models.Stop copy(Realm realm, com.alretor.android.models.realm_models.Stop newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.alretor.android.models.realm_models.Stop) cachedRealmObject;
        } else {
            // acceptDefaultValue is false, so any value set while this proxy is being constructed
            // is dropped, and the fields are then set explicitly below.
            com.alretor.android.models.realm_models.Stop realmObject = realm.createObjectInternal(com.alretor.android.models.realm_models.Stop.class, ((StopRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The source is cached before its fields are copied, so a later request for the same
            // source in this operation reuses this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            StopRealmProxyInterface realmObjectSource = (StopRealmProxyInterface) newObject;
            StopRealmProxyInterface realmObjectCopy = (StopRealmProxyInterface) realmObject;

            // realmObject is a constructed proxy, so these calls take each setter's normal branch.
            // A null read from the source for a required column (agency_id, stop_name, stop_lat,
            // stop_lon) throws IllegalArgumentException.
            realmObjectCopy.realmSet$agency_id(realmObjectSource.realmGet$agency_id());
            realmObjectCopy.realmSet$stop_id(realmObjectSource.realmGet$stop_id());
            realmObjectCopy.realmSet$stop_code(realmObjectSource.realmGet$stop_code());
            realmObjectCopy.realmSet$stop_name(realmObjectSource.realmGet$stop_name());
            realmObjectCopy.realmSet$stop_desc(realmObjectSource.realmGet$stop_desc());
            realmObjectCopy.realmSet$stop_lat(realmObjectSource.realmGet$stop_lat());
            realmObjectCopy.realmSet$stop_lon(realmObjectSource.realmGet$stop_lon());
            realmObjectCopy.realmSet$zone_id(realmObjectSource.realmGet$zone_id());
            realmObjectCopy.realmSet$location_type(realmObjectSource.realmGet$location_type());
            realmObjectCopy.realmSet$parent_station(realmObjectSource.realmGet$parent_station());
            realmObjectCopy.realmSet$stop_timezone(realmObjectSource.realmGet$stop_timezone());
            realmObjectCopy.realmSet$wheelchair_boarding(realmObjectSource.realmGet$wheelchair_boarding());
            return realmObject;
        }
    }

    /**
     * Writes one Stop straight into the table through native calls, without building a proxy, and
     * returns its row index. An object already managed by this Realm returns its own row index and
     * writes nothing.
     */
    public static long insert(Realm realm, com.alretor.android.models.realm_models.Stop object, Map<RealmModel,Long> cache) {
        // Managed by the Realm at the same path, so the existing row is reported as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.alretor.android.models.realm_models.Stop.class);
        // The native table pointer is read once here and used for every lookup and write that
        // follows.
        long tableNativePtr = table.getNativePtr();
        StopColumnInfo columnInfo = (StopColumnInfo) realm.getSchema().getColumnInfo(com.alretor.android.models.realm_models.Stop.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((StopRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // The null-key branch matches the nullable id column. At most one row can have a given
        // key, including null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created with the key already in place, and a key that already exists throws
        // through throwDuplicatePrimaryKeyException, so insert never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row so that later work in the same batch can find it.
        cache.put(object, rowIndex);
        String realmGet$agency_id = ((StopRealmProxyInterface)object).realmGet$agency_id();
        // Null values are skipped instead of written, so each such column keeps the value the new
        // row was created with.
        if (realmGet$agency_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
        }
        String realmGet$stop_id = ((StopRealmProxyInterface)object).realmGet$stop_id();
        if (realmGet$stop_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_idIndex, rowIndex, realmGet$stop_id, false);
        }
        String realmGet$stop_code = ((StopRealmProxyInterface)object).realmGet$stop_code();
        if (realmGet$stop_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_codeIndex, rowIndex, realmGet$stop_code, false);
        }
        String realmGet$stop_name = ((StopRealmProxyInterface)object).realmGet$stop_name();
        if (realmGet$stop_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_nameIndex, rowIndex, realmGet$stop_name, false);
        }
        String realmGet$stop_desc = ((StopRealmProxyInterface)object).realmGet$stop_desc();
        if (realmGet$stop_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_descIndex, rowIndex, realmGet$stop_desc, false);
        }
        Double realmGet$stop_lat = ((StopRealmProxyInterface)object).realmGet$stop_lat();
        if (realmGet$stop_lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.stop_latIndex, rowIndex, realmGet$stop_lat, false);
        }
        Double realmGet$stop_lon = ((StopRealmProxyInterface)object).realmGet$stop_lon();
        if (realmGet$stop_lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.stop_lonIndex, rowIndex, realmGet$stop_lon, false);
        }
        String realmGet$zone_id = ((StopRealmProxyInterface)object).realmGet$zone_id();
        if (realmGet$zone_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zone_idIndex, rowIndex, realmGet$zone_id, false);
        }
        // Read as Number so longValue can widen the Integer for the native setter.
        Number realmGet$location_type = ((StopRealmProxyInterface)object).realmGet$location_type();
        if (realmGet$location_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.location_typeIndex, rowIndex, realmGet$location_type.longValue(), false);
        }
        String realmGet$parent_station = ((StopRealmProxyInterface)object).realmGet$parent_station();
        if (realmGet$parent_station != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent_stationIndex, rowIndex, realmGet$parent_station, false);
        }
        String realmGet$stop_timezone = ((StopRealmProxyInterface)object).realmGet$stop_timezone();
        if (realmGet$stop_timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_timezoneIndex, rowIndex, realmGet$stop_timezone, false);
        }
        Number realmGet$wheelchair_boarding = ((StopRealmProxyInterface)object).realmGet$wheelchair_boarding();
        if (realmGet$wheelchair_boarding != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.wheelchair_boardingIndex, rowIndex, realmGet$wheelchair_boarding.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are fetched once, and then every
     * object goes through the same key lookup and null-skipping writes as the single-object
     * insert. A duplicate key throws in the middle of the batch, after the earlier objects have
     * been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.alretor.android.models.realm_models.Stop.class);
        long tableNativePtr = table.getNativePtr();
        StopColumnInfo columnInfo = (StopColumnInfo) realm.getSchema().getColumnInfo(com.alretor.android.models.realm_models.Stop.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.alretor.android.models.realm_models.Stop object = null;
        while (objects.hasNext()) {
            object = (com.alretor.android.models.realm_models.Stop) objects.next();
            // Objects already present in the cache were handled earlier in this batch, or by a
            // caller, and are skipped.
            if(!cache.containsKey(object)) {
                // An object already managed here is cached with its own row index and not written
                // again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((StopRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Same rule as the single insert: create when the key is absent, throw when it
                // already exists.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // From here on, the writes match the single insert, with null values left
                // unwritten.
                String realmGet$agency_id = ((StopRealmProxyInterface)object).realmGet$agency_id();
                if (realmGet$agency_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
                }
                String realmGet$stop_id = ((StopRealmProxyInterface)object).realmGet$stop_id();
                if (realmGet$stop_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_idIndex, rowIndex, realmGet$stop_id, false);
                }
                String realmGet$stop_code = ((StopRealmProxyInterface)object).realmGet$stop_code();
                if (realmGet$stop_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_codeIndex, rowIndex, realmGet$stop_code, false);
                }
                String realmGet$stop_name = ((StopRealmProxyInterface)object).realmGet$stop_name();
                if (realmGet$stop_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_nameIndex, rowIndex, realmGet$stop_name, false);
                }
                String realmGet$stop_desc = ((StopRealmProxyInterface)object).realmGet$stop_desc();
                if (realmGet$stop_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_descIndex, rowIndex, realmGet$stop_desc, false);
                }
                Double realmGet$stop_lat = ((StopRealmProxyInterface)object).realmGet$stop_lat();
                if (realmGet$stop_lat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.stop_latIndex, rowIndex, realmGet$stop_lat, false);
                }
                Double realmGet$stop_lon = ((StopRealmProxyInterface)object).realmGet$stop_lon();
                if (realmGet$stop_lon != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.stop_lonIndex, rowIndex, realmGet$stop_lon, false);
                }
                String realmGet$zone_id = ((StopRealmProxyInterface)object).realmGet$zone_id();
                if (realmGet$zone_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zone_idIndex, rowIndex, realmGet$zone_id, false);
                }
                // Number.longValue widens the stored Integer for nativeSetLong.
                Number realmGet$location_type = ((StopRealmProxyInterface)object).realmGet$location_type();
                if (realmGet$location_type != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.location_typeIndex, rowIndex, realmGet$location_type.longValue(), false);
                }
                String realmGet$parent_station = ((StopRealmProxyInterface)object).realmGet$parent_station();
                if (realmGet$parent_station != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parent_stationIndex, rowIndex, realmGet$parent_station, false);
                }
                String realmGet$stop_timezone = ((StopRealmProxyInterface)object).realmGet$stop_timezone();
                if (realmGet$stop_timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_timezoneIndex, rowIndex, realmGet$stop_timezone, false);
                }
                Number realmGet$wheelchair_boarding = ((StopRealmProxyInterface)object).realmGet$wheelchair_boarding();
                if (realmGet$wheelchair_boarding != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.wheelchair_boardingIndex, rowIndex, realmGet$wheelchair_boarding.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is reused instead of rejected. Every column
     * is then written from the object, and a null value is written as null.
     */
    public static long insertOrUpdate(Realm realm, com.alretor.android.models.realm_models.Stop object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.alretor.android.models.realm_models.Stop.class);
        long tableNativePtr = table.getNativePtr();
        StopColumnInfo columnInfo = (StopColumnInfo) realm.getSchema().getColumnInfo(com.alretor.android.models.realm_models.Stop.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((StopRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here. A found row is simply rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache gets the row index whether the row was found or created.
        cache.put(object, rowIndex);
        String realmGet$agency_id = ((StopRealmProxyInterface)object).realmGet$agency_id();
        // Unlike insert, a null here is written with nativeSetNull, so an update clears any column
        // that the object leaves null.
        if (realmGet$agency_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agency_idIndex, rowIndex, false);
        }
        String realmGet$stop_id = ((StopRealmProxyInterface)object).realmGet$stop_id();
        if (realmGet$stop_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_idIndex, rowIndex, realmGet$stop_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stop_idIndex, rowIndex, false);
        }
        String realmGet$stop_code = ((StopRealmProxyInterface)object).realmGet$stop_code();
        if (realmGet$stop_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_codeIndex, rowIndex, realmGet$stop_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stop_codeIndex, rowIndex, false);
        }
        String realmGet$stop_name = ((StopRealmProxyInterface)object).realmGet$stop_name();
        if (realmGet$stop_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_nameIndex, rowIndex, realmGet$stop_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stop_nameIndex, rowIndex, false);
        }
        String realmGet$stop_desc = ((StopRealmProxyInterface)object).realmGet$stop_desc();
        if (realmGet$stop_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_descIndex, rowIndex, realmGet$stop_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stop_descIndex, rowIndex, false);
        }
        Double realmGet$stop_lat = ((StopRealmProxyInterface)object).realmGet$stop_lat();
        if (realmGet$stop_lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.stop_latIndex, rowIndex, realmGet$stop_lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stop_latIndex, rowIndex, false);
        }
        Double realmGet$stop_lon = ((StopRealmProxyInterface)object).realmGet$stop_lon();
        if (realmGet$stop_lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.stop_lonIndex, rowIndex, realmGet$stop_lon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stop_lonIndex, rowIndex, false);
        }
        String realmGet$zone_id = ((StopRealmProxyInterface)object).realmGet$zone_id();
        if (realmGet$zone_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zone_idIndex, rowIndex, realmGet$zone_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zone_idIndex, rowIndex, false);
        }
        // A Number is widened with longValue, and null clears the integer cell.
        Number realmGet$location_type = ((StopRealmProxyInterface)object).realmGet$location_type();
        if (realmGet$location_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.location_typeIndex, rowIndex, realmGet$location_type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.location_typeIndex, rowIndex, false);
        }
        String realmGet$parent_station = ((StopRealmProxyInterface)object).realmGet$parent_station();
        if (realmGet$parent_station != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent_stationIndex, rowIndex, realmGet$parent_station, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parent_stationIndex, rowIndex, false);
        }
        String realmGet$stop_timezone = ((StopRealmProxyInterface)object).realmGet$stop_timezone();
        if (realmGet$stop_timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stop_timezoneIndex, rowIndex, realmGet$stop_timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stop_timezoneIndex, rowIndex, false);
        }
        Number realmGet$wheelchair_boarding = ((StopRealmProxyInterface)object).realmGet$wheelchair_boarding();
        if (realmGet$wheelchair_boarding != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.wheelchair_boardingIndex, rowIndex, realmGet$wheelchair_boarding.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wheelchair_boardingIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch insert-or-update that uses the same caching and same-Realm shortcut as the batch
     * insert. Existing rows are rewritten in full, including null values, instead of causing an
     * exception.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.alretor.android.models.realm_models.Stop.class);
        long tableNativePtr = table.getNativePtr();
        StopColumnInfo columnInfo = (StopColumnInfo) realm.getSchema().getColumnInfo(com.alretor.android.models.realm_models.Stop.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.alretor.android.models.realm_models.Stop object = null;
        while (objects.hasNext()) {
            object = (com.alretor.android.models.realm_models.Stop) objects.next();
            // Skips objects the cache already holds, so a duplicate reference in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((StopRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Creates a row only when the key is absent, and otherwise reuses the matching
                // row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Writes all twelve non-key columns, turning null into an explicit null cell as in
                // the single insertOrUpdate.
                String realmGet$agency_id = ((StopRealmProxyInterface)object).realmGet$agency_id();
                if (realmGet$agency_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agency_idIndex, rowIndex, false);
                }
                String realmGet$stop_id = ((StopRealmProxyInterface)object).realmGet$stop_id();
                if (realmGet$stop_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_idIndex, rowIndex, realmGet$stop_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stop_idIndex, rowIndex, false);
                }
                String realmGet$stop_code = ((StopRealmProxyInterface)object).realmGet$stop_code();
                if (realmGet$stop_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_codeIndex, rowIndex, realmGet$stop_code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stop_codeIndex, rowIndex, false);
                }
                String realmGet$stop_name = ((StopRealmProxyInterface)object).realmGet$stop_name();
                if (realmGet$stop_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_nameIndex, rowIndex, realmGet$stop_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stop_nameIndex, rowIndex, false);
                }
                String realmGet$stop_desc = ((StopRealmProxyInterface)object).realmGet$stop_desc();
                if (realmGet$stop_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_descIndex, rowIndex, realmGet$stop_desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stop_descIndex, rowIndex, false);
                }
                Double realmGet$stop_lat = ((StopRealmProxyInterface)object).realmGet$stop_lat();
                if (realmGet$stop_lat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.stop_latIndex, rowIndex, realmGet$stop_lat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stop_latIndex, rowIndex, false);
                }
                Double realmGet$stop_lon = ((StopRealmProxyInterface)object).realmGet$stop_lon();
                if (realmGet$stop_lon != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.stop_lonIndex, rowIndex, realmGet$stop_lon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stop_lonIndex, rowIndex, false);
                }
                String realmGet$zone_id = ((StopRealmProxyInterface)object).realmGet$zone_id();
                if (realmGet$zone_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zone_idIndex, rowIndex, realmGet$zone_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zone_idIndex, rowIndex, false);
                }
                Number realmGet$location_type = ((StopRealmProxyInterface)object).realmGet$location_type();
                if (realmGet$location_type != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.location_typeIndex, rowIndex, realmGet$location_type.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.location_typeIndex, rowIndex, false);
                }
                String realmGet$parent_station = ((StopRealmProxyInterface)object).realmGet$parent_station();
                if (realmGet$parent_station != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parent_stationIndex, rowIndex, realmGet$parent_station, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parent_stationIndex, rowIndex, false);
                }
                String realmGet$stop_timezone = ((StopRealmProxyInterface)object).realmGet$stop_timezone();
                if (realmGet$stop_timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stop_timezoneIndex, rowIndex, realmGet$stop_timezone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stop_timezoneIndex, rowIndex, false);
                }
                Number realmGet$wheelchair_boarding = ((StopRealmProxyInterface)object).realmGet$wheelchair_boarding();
                if (realmGet$wheelchair_boarding != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.wheelchair_boardingIndex, rowIndex, realmGet$wheelchair_boarding.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wheelchair_boardingIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Stop with the same values as realmObject. The depth limit and the cache
     * keep the copy bounded and give one detached object per source. Returns null past maxDepth or
     * for a null source.
     */
    public static com.alretor.android.models.realm_models.Stop createDetachedCopy(com.alretor.android.models.realm_models.Stop realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a top-level call at depth 0 is copied and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.alretor.android.models.realm_models.Stop standaloneObject;
        // On first sight the new plain object is cached with the depth at which it was reached.
        if (cachedObject == null) {
            standaloneObject = new com.alretor.android.models.realm_models.Stop();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        } else {
            // For example, if the object was cached at minDepth 2, a later visit at depth 3
            // returns the cached copy as it is. A visit at depth 1 refills it and lowers minDepth
            // to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.alretor.android.models.realm_models.Stop)cachedObject.object;
            }
            standaloneObject = (com.alretor.android.models.realm_models.Stop) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        StopRealmProxyInterface standaloneObjectProxy = (StopRealmProxyInterface) standaloneObject;
        StopRealmProxyInterface realmObjectProxy = (StopRealmProxyInterface) realmObject;
        // The key is copied too, unlike copy and update, because the target is a plain object and
        // not a managed row whose key is fixed.
        standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
        standaloneObjectProxy.realmSet$agency_id(realmObjectProxy.realmGet$agency_id());
        standaloneObjectProxy.realmSet$stop_id(realmObjectProxy.realmGet$stop_id());
        standaloneObjectProxy.realmSet$stop_code(realmObjectProxy.realmGet$stop_code());
        standaloneObjectProxy.realmSet$stop_name(realmObjectProxy.realmGet$stop_name());
        standaloneObjectProxy.realmSet$stop_desc(realmObjectProxy.realmGet$stop_desc());
        standaloneObjectProxy.realmSet$stop_lat(realmObjectProxy.realmGet$stop_lat());
        standaloneObjectProxy.realmSet$stop_lon(realmObjectProxy.realmGet$stop_lon());
        standaloneObjectProxy.realmSet$zone_id(realmObjectProxy.realmGet$zone_id());
        standaloneObjectProxy.realmSet$location_type(realmObjectProxy.realmGet$location_type());
        standaloneObjectProxy.realmSet$parent_station(realmObjectProxy.realmGet$parent_station());
        standaloneObjectProxy.realmSet$stop_timezone(realmObjectProxy.realmGet$stop_timezone());
        standaloneObjectProxy.realmSet$wheelchair_boarding(realmObjectProxy.realmGet$wheelchair_boarding());
        return standaloneObject;
    }

    /**
     * Copies every non-key field from newObject onto an existing managed row and returns that
     * row's proxy. The cache parameter is not read here.
     */
    static com.alretor.android.models.realm_models.Stop update(Realm realm, com.alretor.android.models.realm_models.Stop realmObject, com.alretor.android.models.realm_models.Stop newObject, Map<RealmModel, RealmObjectProxy> cache) {
        StopRealmProxyInterface realmObjectTarget = (StopRealmProxyInterface) realmObject;
        StopRealmProxyInterface realmObjectSource = (StopRealmProxyInterface) newObject;
        // id is not written, since the row already has the matching key and the proxy setter would
        // throw after construction. A null source value on a required column throws here.
        realmObjectTarget.realmSet$agency_id(realmObjectSource.realmGet$agency_id());
        realmObjectTarget.realmSet$stop_id(realmObjectSource.realmGet$stop_id());
        realmObjectTarget.realmSet$stop_code(realmObjectSource.realmGet$stop_code());
        realmObjectTarget.realmSet$stop_name(realmObjectSource.realmGet$stop_name());
        realmObjectTarget.realmSet$stop_desc(realmObjectSource.realmGet$stop_desc());
        realmObjectTarget.realmSet$stop_lat(realmObjectSource.realmGet$stop_lat());
        realmObjectTarget.realmSet$stop_lon(realmObjectSource.realmGet$stop_lon());
        realmObjectTarget.realmSet$zone_id(realmObjectSource.realmGet$zone_id());
        realmObjectTarget.realmSet$location_type(realmObjectSource.realmGet$location_type());
        realmObjectTarget.realmSet$parent_station(realmObjectSource.realmGet$parent_station());
        realmObjectTarget.realmSet$stop_timezone(realmObjectSource.realmGet$stop_timezone());
        realmObjectTarget.realmSet$wheelchair_boarding(realmObjectSource.realmGet$wheelchair_boarding());
        return realmObject;
    }

    /**
     * Exposes the row binding that copyOrUpdate, insert and insertOrUpdate use to tell whether an
     * object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is based on where the row lives, not on field values: the Realm path, the table
     * name and the row index, combined by the 17 and 31 scheme. For example, treating both names
     * as null (each counts 0) and with rowIndex 5: 31 * 17 = 527, 31 * 527 = 16337, and 16337 + 5
     * = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half. For
        // indices below 2^32 this is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same Realm path,
     * table name and row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an unmanaged Stop never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        StopRealmProxy aStop = (StopRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStop.proxyState.getRealm$realm().getPath();
        // The path comparison treats two null paths as equal, and a null path and a non-null path
        // as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStop.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table match, the row index alone decides equality.
        if (proxyState.getRow$realm().getIndex() != aStop.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
