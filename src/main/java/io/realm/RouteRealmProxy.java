/*
 * Maps the Route model onto a Realm table of ten columns and moves data between plain Route
 * objects, JSON and stored rows. RouteColumnInfo resolves the index of each column from the schema
 * once, and the getters and setters read or write the bound row through those indexes. The static
 * methods build rows from a JSONObject or a JsonReader stream, copy or update unmanaged objects
 * into a Realm keyed by the string id, bulk-insert through native table calls, and produce
 * detached copies. A proxy instance only works after realm$injectObjectContext has bound it to a
 * Realm, a row and column info taken from the shared object context. For that reason, the callers
 * here set that context just before construction and clear it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alretor.android.models.realm_models.Route;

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
 * Proxy that stands in for a Route bound to a stored row. Field access goes through proxyState
 * instead of the Java fields of Route, and equality is decided by row identity rather than by
 * field values.
 */
@SuppressWarnings("all")
public class RouteRealmProxy extends Route
    implements RealmObjectProxy, RouteRealmProxyInterface {

    /**
     * Holds the column index of each of the ten Route properties, looked up by property name in
     * the schema's "Route" object info. The count of 10 passed to super matches the ten
     * addColumnDetails calls. A new model property therefore needs a field here, a lookup in the
     * schema constructor and a line in copy(ColumnInfo, ColumnInfo).
     */
    static final class RouteColumnInfo extends ColumnInfo {
        /**
         * Column indexes used by every accessor and insert path. Each is set once by the schema
         * constructor and carried over unchanged by copy.
         */
        long idIndex;
        long agency_idIndex;
        long route_idIndex;
        long route_short_nameIndex;
        long route_long_nameIndex;
        long route_descIndex;
        long route_typeIndex;
        long route_urlIndex;
        long route_colorIndex;
        long route_text_colorIndex;

        RouteColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // Looks up the same "Route" name that getSimpleClassName returns and that the expected
            // schema is built under.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Route");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.agency_idIndex = addColumnDetails("agency_id", objectSchemaInfo);
            this.route_idIndex = addColumnDetails("route_id", objectSchemaInfo);
            this.route_short_nameIndex = addColumnDetails("route_short_name", objectSchemaInfo);
            this.route_long_nameIndex = addColumnDetails("route_long_name", objectSchemaInfo);
            this.route_descIndex = addColumnDetails("route_desc", objectSchemaInfo);
            this.route_typeIndex = addColumnDetails("route_type", objectSchemaInfo);
            this.route_urlIndex = addColumnDetails("route_url", objectSchemaInfo);
            this.route_colorIndex = addColumnDetails("route_color", objectSchemaInfo);
            this.route_text_colorIndex = addColumnDetails("route_text_color", objectSchemaInfo);
        }

        /**
         * Copying constructor: passes src and the mutable flag to the base class, then copy(src,
         * this) moves the ten indexes across. For that reason src must be a RouteColumnInfo, or
         * the cast inside copy throws ClassCastException.
         */
        RouteColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used by the base class to clone this info. It delegates to the copying constructor so
         * that all ten indexes come along with the clone.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RouteColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RouteColumnInfo, so passing another ColumnInfo subclass
         * throws ClassCastException. Each index is copied field by field. An index left out here
         * would keep the Java default of 0 in a freshly built destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RouteColumnInfo src = (RouteColumnInfo) rawSrc;
            final RouteColumnInfo dst = (RouteColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.agency_idIndex = src.agency_idIndex;
            dst.route_idIndex = src.route_idIndex;
            dst.route_short_nameIndex = src.route_short_nameIndex;
            dst.route_long_nameIndex = src.route_long_nameIndex;
            dst.route_descIndex = src.route_descIndex;
            dst.route_typeIndex = src.route_typeIndex;
            dst.route_urlIndex = src.route_urlIndex;
            dst.route_colorIndex = src.route_colorIndex;
            dst.route_text_colorIndex = src.route_text_colorIndex;
        }
    }

    /**
     * Schema this proxy expects. It is built once when the class initialises and the same instance
     * is handed to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for the Realm this instance is bound to. It stays null until
     * realm$injectObjectContext runs, so an accessor called before that throws
     * NullPointerException.
     */
    private RouteColumnInfo columnInfo;
    /**
     * Binds this instance to its Realm, its row and its construction flags. It is also null until
     * realm$injectObjectContext runs, and its being non-null is what makes that method do its work
     * only once.
     */
    private ProxyState<Route> proxyState;
    /**
     * Property names in the same order as the columns in RouteColumnInfo and the expected schema.
     * The list is wrapped unmodifiable, so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("agency_id");
        fieldNames.add("route_id");
        fieldNames.add("route_short_name");
        fieldNames.add("route_long_name");
        fieldNames.add("route_desc");
        fieldNames.add("route_type");
        fieldNames.add("route_url");
        fieldNames.add("route_color");
        fieldNames.add("route_text_color");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences proxyState directly, so the object context must already have been injected when
     * this runs, or NullPointerException follows. The callers in this class set
     * BaseRealm.objectContext just before new RouteRealmProxy() and clear it in a finally block.
     * Marking construction finished switches the setters from their default-value branch to their
     * checked, direct-write branch.
     */
    RouteRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list from the
     * shared object context into a new ProxyState. The early return when proxyState is already set
     * stops a second call from replacing the binding of an object that is in use.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RouteColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Route>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The validity check runs before the read, so an invalid Realm is reported before the row is
     * touched. The same order holds in every getter below.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed once the object exists: after construction, any call checks
     * validity and then throws RealmException, even when the value is the same. While under
     * construction the call does nothing. In the shown paths, the key reaches the row as the
     * primary-key argument of createObjectInternal or createRowWithPrimaryKey.
     */
    public void realmSet$id(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$agency_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agency_idIndex);
    }

    /**
     * agency_id is a required column, so null is rejected with IllegalArgumentException in both
     * branches. While under construction, the value is written only when the context accepts
     * default values; otherwise it is silently dropped. After construction, the Realm is checked
     * first and the value goes straight to the row.
     */
    public void realmSet$agency_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table together with the row
            // index, instead of through the row itself.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agency_id' to null.");
            }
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
     * Returns null when the column holds null, since route_id is a nullable column.
     */
    @SuppressWarnings("cast")
    public String realmGet$route_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_idIndex);
    }

    /**
     * route_id is nullable, so a null value clears the column with setNull instead of throwing.
     * This holds in both the construction branch and the normal branch.
     */
    public void realmSet$route_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.route_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.route_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.route_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.route_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$route_short_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_short_nameIndex);
    }

    /**
     * Nullable like route_id, with the same three outcomes: the value is dropped when defaults are
     * not accepted during construction, null is written with setNull, and anything else is stored
     * as a string.
     */
    public void realmSet$route_short_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.route_short_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.route_short_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.route_short_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.route_short_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$route_long_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_long_nameIndex);
    }

    /**
     * route_long_name is required like agency_id, so null throws IllegalArgumentException whether
     * or not the object is still under construction.
     */
    public void realmSet$route_long_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'route_long_name' to null.");
            }
            row.getTable().setString(columnInfo.route_long_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'route_long_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.route_long_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$route_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_descIndex);
    }

    /**
     * route_desc is nullable, so null clears the column instead of throwing.
     */
    public void realmSet$route_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.route_descIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.route_descIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.route_descIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.route_descIndex, value);
    }

    /**
     * The column holds a long, and the cast to int keeps only the low 32 bits. For example, a
     * stored 4294967303 (2^32 + 7) comes back as 7. The int is then boxed to Integer, so this
     * getter never returns null.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$route_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.route_typeIndex);
    }

    /**
     * route_type is a required integer column, so null throws in both branches. A non-null Integer
     * is unboxed and widened to long for setLong.
     */
    public void realmSet$route_type(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'route_type' to null.");
            }
            row.getTable().setLong(columnInfo.route_typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'route_type' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.route_typeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$route_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_urlIndex);
    }

    /**
     * route_url is nullable, so a null value is stored as null rather than rejected.
     */
    public void realmSet$route_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.route_urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.route_urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.route_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.route_urlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$route_color() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_colorIndex);
    }

    /**
     * route_color is nullable and follows the same handling as route_url.
     */
    public void realmSet$route_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.route_colorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.route_colorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.route_colorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.route_colorIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$route_text_color() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_text_colorIndex);
    }

    /**
     * route_text_color is nullable. As with the other setters, the validity check is skipped only
     * while the object is under construction.
     */
    public void realmSet$route_text_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.route_text_colorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.route_text_colorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.route_text_colorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.route_text_colorIndex, value);
    }

    /**
     * Describes the expected "Route" table. id is the indexed, nullable primary key, and
     * agency_id, route_long_name and route_type are the only required columns. The count of 10
     * given to the Builder matches the ten addPersistedProperty calls, in the same order as
     * FIELD_NAMES and RouteColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Route", 10, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("agency_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("route_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("route_short_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("route_long_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("route_desc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("route_type", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("route_url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("route_color", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("route_text_color", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema. The schema must already contain the
     * "Route" object, because the constructor looks it up by that name.
     */
    public static RouteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RouteColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a managed Route from a JSONObject and returns the managed object. With
     * update set, the id value finds an existing row, which is wrapped in a new proxy. Otherwise,
     * or when no row matches, a new row is created with that id. Each other key present in the
     * JSON is then written through the proxy setters. Keys absent from the JSON leave their column
     * untouched, while an explicit JSON null is passed on as null, which the setters reject for
     * required fields.
     */
    @SuppressWarnings("cast")
    public static Route createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from the JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        Route obj = null;
        if (update) {
            Table table = realm.getTable(Route.class);
            RouteColumnInfo columnInfo = (RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key. A missing id
            // therefore searches for the row whose key is null. If no such row exists, the has
            // check further down then throws.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its binding from the shared object context. So the
                // context is filled just before construction and cleared in finally even if
                // construction throws, which keeps it from carrying over into the next object
                // built.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Route.class), false, Collections.<String> emptyList());
                    obj = new RouteRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no existing row has this id.
        if (obj == null) {
            // The id key must be present. A JSON null value is accepted and creates a row whose id
            // is null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (RouteRealmProxy) realm.createObjectInternal(Route.class, null, true, excludeFields);
            } else {
                obj = (RouteRealmProxy) realm.createObjectInternal(Route.class, json.getString("id"), true, excludeFields);
            }
        }
        // Every write below goes through the proxy setters, so the null checks on required fields
        // and the Realm validity check apply to each one.
        final RouteRealmProxyInterface objProxy = (RouteRealmProxyInterface) obj;
        if (json.has("agency_id")) {
            if (json.isNull("agency_id")) {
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
        if (json.has("route_short_name")) {
            if (json.isNull("route_short_name")) {
                objProxy.realmSet$route_short_name(null);
            } else {
                objProxy.realmSet$route_short_name((String) json.getString("route_short_name"));
            }
        }
        if (json.has("route_long_name")) {
            if (json.isNull("route_long_name")) {
                objProxy.realmSet$route_long_name(null);
            } else {
                objProxy.realmSet$route_long_name((String) json.getString("route_long_name"));
            }
        }
        if (json.has("route_desc")) {
            if (json.isNull("route_desc")) {
                objProxy.realmSet$route_desc(null);
            } else {
                objProxy.realmSet$route_desc((String) json.getString("route_desc"));
            }
        }
        // getInt converts numbers and numeric strings such as "3". Anything else throws
        // JSONException, and the fields written before that point stay set on the managed object.
        if (json.has("route_type")) {
            if (json.isNull("route_type")) {
                objProxy.realmSet$route_type(null);
            } else {
                objProxy.realmSet$route_type((int) json.getInt("route_type"));
            }
        }
        if (json.has("route_url")) {
            if (json.isNull("route_url")) {
                objProxy.realmSet$route_url(null);
            } else {
                objProxy.realmSet$route_url((String) json.getString("route_url"));
            }
        }
        if (json.has("route_color")) {
            if (json.isNull("route_color")) {
                objProxy.realmSet$route_color(null);
            } else {
                objProxy.realmSet$route_color((String) json.getString("route_color"));
            }
        }
        if (json.has("route_text_color")) {
            if (json.isNull("route_text_color")) {
                objProxy.realmSet$route_text_color(null);
            } else {
                objProxy.realmSet$route_text_color((String) json.getString("route_text_color"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Route, then hands it to copyToRealm
     * and returns the managed result. The method has no update flag and does no row lookup itself.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Route createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Route obj = new Route();
        final RouteRealmProxyInterface objProxy = (RouteRealmProxyInterface) obj;
        // Set when an "id" name is seen, whether its value is a string or null. The check after
        // the loop needs the key to be present, not to be non-null.
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before the setter runs. Otherwise
                // the reader would still sit on the null token when the next nextName is called.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasPrimaryKey = true;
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
            } else if (name.equals("route_short_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route_short_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route_short_name(null);
                }
            } else if (name.equals("route_long_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route_long_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route_long_name(null);
                }
            } else if (name.equals("route_desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route_desc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route_desc(null);
                }
            } else if (name.equals("route_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token cannot be read as an int, which stops parsing
                    // partway through the object.
                    objProxy.realmSet$route_type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route_type(null);
                }
            } else if (name.equals("route_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route_url(null);
                }
            } else if (name.equals("route_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route_color(null);
                }
            } else if (name.equals("route_text_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route_text_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route_text_color(null);
                }
            } else {
                // A name that matches no property is skipped along with its whole value. So extra
                // keys, including ones holding nested objects or arrays, do not break parsing.
                reader.skipValue();
            }
        }
        // The missing-key check runs only after endObject. By the time it throws, the whole object
        // has already been consumed from the stream.
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Route for the given object by reusing it, updating the row that matches
     * its id, or creating a new row. A managed object from another thread is rejected, and one
     * already in this same Realm file is returned unchanged. The cache maps each source object to
     * its managed result, so the same source is handled only once per operation.
     */
    public static Route copyOrUpdate(Realm realm, Route object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Unmanaged objects, and proxies with no Realm, go straight on to the cache and lookup
            // logic below.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so no copy
                // is made. A proxy from a different file on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its earlier result instead of
        // creating a second row with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        }

        Route realmObject = null;
        // canUpdate starts as the caller's update flag. It drops to false when no row has the
        // source's id, which sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Route.class);
            RouteColumnInfo columnInfo = (RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((RouteRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is a valid key here and is matched by searching for the row whose key is
            // null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Route.class), false, Collections.<String> emptyList());
                    realmObject = new RouteRealmProxy();
                    // The new proxy is cached before update runs, so any later encounter of the
                    // same source in this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the existing proxy, while copy still receives the caller's original
        // update flag.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id and fills the nine other columns from the source
     * through the setters. A source already in the cache returns its earlier managed object
     * without a new row.
     */
    public static Route copy(Realm realm, Route newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        }


        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Route realmObject = realm.createObjectInternal(Route.class, ((RouteRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The cache entry is added before the fields are copied, so a lookup of the same source
        // during the copy returns the new object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RouteRealmProxyInterface realmObjectSource = (RouteRealmProxyInterface) newObject;
        RouteRealmProxyInterface realmObjectCopy = (RouteRealmProxyInterface) realmObject;

        // The required-field setters throw if the source holds null in agency_id, route_long_name
        // or route_type. That happens after the row has already been created.
        realmObjectCopy.realmSet$agency_id(realmObjectSource.realmGet$agency_id());
        realmObjectCopy.realmSet$route_id(realmObjectSource.realmGet$route_id());
        realmObjectCopy.realmSet$route_short_name(realmObjectSource.realmGet$route_short_name());
        realmObjectCopy.realmSet$route_long_name(realmObjectSource.realmGet$route_long_name());
        realmObjectCopy.realmSet$route_desc(realmObjectSource.realmGet$route_desc());
        realmObjectCopy.realmSet$route_type(realmObjectSource.realmGet$route_type());
        realmObjectCopy.realmSet$route_url(realmObjectSource.realmGet$route_url());
        realmObjectCopy.realmSet$route_color(realmObjectSource.realmGet$route_color());
        realmObjectCopy.realmSet$route_text_color(realmObjectSource.realmGet$route_text_color());
        return realmObject;
    }

    /**
     * Writes one Route straight into the table through native calls and returns its row index,
     * without building a proxy. An object already managed by this Realm file returns its own row
     * index and nothing is written. If a row with the same key exists,
     * throwDuplicatePrimaryKeyException is called; otherwise a new row is created with the key.
     * Null field values are skipped, so those columns keep whatever value row creation gave them.
     */
    public static long insert(Realm realm, Route object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Route.class);
        // The native pointer is fetched once and reused for every find and set call below.
        long tableNativePtr = table.getNativePtr();
        RouteColumnInfo columnInfo = (RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((RouteRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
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
        // Records the source against its row index before the columns are filled.
        cache.put(object, rowIndex);
        String realmGet$agency_id = ((RouteRealmProxyInterface) object).realmGet$agency_id();
        if (realmGet$agency_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
        }
        String realmGet$route_id = ((RouteRealmProxyInterface) object).realmGet$route_id();
        if (realmGet$route_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_idIndex, rowIndex, realmGet$route_id, false);
        }
        String realmGet$route_short_name = ((RouteRealmProxyInterface) object).realmGet$route_short_name();
        if (realmGet$route_short_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_short_nameIndex, rowIndex, realmGet$route_short_name, false);
        }
        String realmGet$route_long_name = ((RouteRealmProxyInterface) object).realmGet$route_long_name();
        if (realmGet$route_long_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_long_nameIndex, rowIndex, realmGet$route_long_name, false);
        }
        String realmGet$route_desc = ((RouteRealmProxyInterface) object).realmGet$route_desc();
        if (realmGet$route_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_descIndex, rowIndex, realmGet$route_desc, false);
        }
        // Read as Number and widened with longValue for nativeSetLong.
        Number realmGet$route_type = ((RouteRealmProxyInterface) object).realmGet$route_type();
        if (realmGet$route_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.route_typeIndex, rowIndex, realmGet$route_type.longValue(), false);
        }
        String realmGet$route_url = ((RouteRealmProxyInterface) object).realmGet$route_url();
        if (realmGet$route_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_urlIndex, rowIndex, realmGet$route_url, false);
        }
        String realmGet$route_color = ((RouteRealmProxyInterface) object).realmGet$route_color();
        if (realmGet$route_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_colorIndex, rowIndex, realmGet$route_color, false);
        }
        String realmGet$route_text_color = ((RouteRealmProxyInterface) object).realmGet$route_text_color();
        if (realmGet$route_text_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_text_colorIndex, rowIndex, realmGet$route_text_color, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are resolved once for the
     * whole iterator. Objects already in the cache are skipped, so a source that appears twice is
     * written only once. Objects managed by this Realm file are recorded with their own row index
     * instead of being written. Every element must be a Route, or the cast throws
     * ClassCastException partway through, after earlier elements have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativePtr();
        RouteColumnInfo columnInfo = (RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class);
        long pkColumnIndex = columnInfo.idIndex;
        Route object = null;
        while (objects.hasNext()) {
            object = (Route) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RouteRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A key already in the table goes to throwDuplicatePrimaryKeyException. This
                    // includes a key written by an earlier, different object in this same
                    // iterator.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$agency_id = ((RouteRealmProxyInterface) object).realmGet$agency_id();
                if (realmGet$agency_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
                }
                String realmGet$route_id = ((RouteRealmProxyInterface) object).realmGet$route_id();
                if (realmGet$route_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_idIndex, rowIndex, realmGet$route_id, false);
                }
                String realmGet$route_short_name = ((RouteRealmProxyInterface) object).realmGet$route_short_name();
                if (realmGet$route_short_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_short_nameIndex, rowIndex, realmGet$route_short_name, false);
                }
                String realmGet$route_long_name = ((RouteRealmProxyInterface) object).realmGet$route_long_name();
                if (realmGet$route_long_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_long_nameIndex, rowIndex, realmGet$route_long_name, false);
                }
                String realmGet$route_desc = ((RouteRealmProxyInterface) object).realmGet$route_desc();
                if (realmGet$route_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_descIndex, rowIndex, realmGet$route_desc, false);
                }
                Number realmGet$route_type = ((RouteRealmProxyInterface) object).realmGet$route_type();
                if (realmGet$route_type != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.route_typeIndex, rowIndex, realmGet$route_type.longValue(), false);
                }
                String realmGet$route_url = ((RouteRealmProxyInterface) object).realmGet$route_url();
                if (realmGet$route_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_urlIndex, rowIndex, realmGet$route_url, false);
                }
                String realmGet$route_color = ((RouteRealmProxyInterface) object).realmGet$route_color();
                if (realmGet$route_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_colorIndex, rowIndex, realmGet$route_color, false);
                }
                String realmGet$route_text_color = ((RouteRealmProxyInterface) object).realmGet$route_text_color();
                if (realmGet$route_text_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_text_colorIndex, rowIndex, realmGet$route_text_color, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * being treated as a duplicate. Every non-key column is written, with null values becoming
     * explicit nulls. So no value from the old row survives in a column that the source left
     * empty.
     */
    public static long insertOrUpdate(Realm realm, Route object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativePtr();
        RouteColumnInfo columnInfo = (RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((RouteRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A match falls through, and the found row is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$agency_id = ((RouteRealmProxyInterface) object).realmGet$agency_id();
        if (realmGet$agency_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agency_idIndex, rowIndex, false);
        }
        String realmGet$route_id = ((RouteRealmProxyInterface) object).realmGet$route_id();
        if (realmGet$route_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_idIndex, rowIndex, realmGet$route_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_idIndex, rowIndex, false);
        }
        String realmGet$route_short_name = ((RouteRealmProxyInterface) object).realmGet$route_short_name();
        if (realmGet$route_short_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_short_nameIndex, rowIndex, realmGet$route_short_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_short_nameIndex, rowIndex, false);
        }
        String realmGet$route_long_name = ((RouteRealmProxyInterface) object).realmGet$route_long_name();
        if (realmGet$route_long_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_long_nameIndex, rowIndex, realmGet$route_long_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_long_nameIndex, rowIndex, false);
        }
        String realmGet$route_desc = ((RouteRealmProxyInterface) object).realmGet$route_desc();
        if (realmGet$route_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_descIndex, rowIndex, realmGet$route_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_descIndex, rowIndex, false);
        }
        Number realmGet$route_type = ((RouteRealmProxyInterface) object).realmGet$route_type();
        if (realmGet$route_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.route_typeIndex, rowIndex, realmGet$route_type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_typeIndex, rowIndex, false);
        }
        String realmGet$route_url = ((RouteRealmProxyInterface) object).realmGet$route_url();
        if (realmGet$route_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_urlIndex, rowIndex, realmGet$route_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_urlIndex, rowIndex, false);
        }
        String realmGet$route_color = ((RouteRealmProxyInterface) object).realmGet$route_color();
        if (realmGet$route_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_colorIndex, rowIndex, realmGet$route_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_colorIndex, rowIndex, false);
        }
        String realmGet$route_text_color = ((RouteRealmProxyInterface) object).realmGet$route_text_color();
        if (realmGet$route_text_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_text_colorIndex, rowIndex, realmGet$route_text_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_text_colorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object rules. The cache check skips sources
     * already handled. A later object with the same key as an earlier, different object overwrites
     * that row rather than failing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Route.class);
        long tableNativePtr = table.getNativePtr();
        RouteColumnInfo columnInfo = (RouteColumnInfo) realm.getSchema().getColumnInfo(Route.class);
        long pkColumnIndex = columnInfo.idIndex;
        Route object = null;
        while (objects.hasNext()) {
            object = (Route) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RouteRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$agency_id = ((RouteRealmProxyInterface) object).realmGet$agency_id();
                if (realmGet$agency_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agency_idIndex, rowIndex, realmGet$agency_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agency_idIndex, rowIndex, false);
                }
                String realmGet$route_id = ((RouteRealmProxyInterface) object).realmGet$route_id();
                if (realmGet$route_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_idIndex, rowIndex, realmGet$route_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.route_idIndex, rowIndex, false);
                }
                String realmGet$route_short_name = ((RouteRealmProxyInterface) object).realmGet$route_short_name();
                if (realmGet$route_short_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_short_nameIndex, rowIndex, realmGet$route_short_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.route_short_nameIndex, rowIndex, false);
                }
                String realmGet$route_long_name = ((RouteRealmProxyInterface) object).realmGet$route_long_name();
                if (realmGet$route_long_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_long_nameIndex, rowIndex, realmGet$route_long_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.route_long_nameIndex, rowIndex, false);
                }
                String realmGet$route_desc = ((RouteRealmProxyInterface) object).realmGet$route_desc();
                if (realmGet$route_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_descIndex, rowIndex, realmGet$route_desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.route_descIndex, rowIndex, false);
                }
                Number realmGet$route_type = ((RouteRealmProxyInterface) object).realmGet$route_type();
                if (realmGet$route_type != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.route_typeIndex, rowIndex, realmGet$route_type.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.route_typeIndex, rowIndex, false);
                }
                String realmGet$route_url = ((RouteRealmProxyInterface) object).realmGet$route_url();
                if (realmGet$route_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_urlIndex, rowIndex, realmGet$route_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.route_urlIndex, rowIndex, false);
                }
                String realmGet$route_color = ((RouteRealmProxyInterface) object).realmGet$route_color();
                if (realmGet$route_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_colorIndex, rowIndex, realmGet$route_color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.route_colorIndex, rowIndex, false);
                }
                String realmGet$route_text_color = ((RouteRealmProxyInterface) object).realmGet$route_text_color();
                if (realmGet$route_text_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_text_colorIndex, rowIndex, realmGet$route_text_color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.route_text_colorIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Route holding the field values of realmObject. It returns null for a
     * null input, or once currentDepth passes maxDepth. With maxDepth 0, for example, a call at
     * depth 0 copies and a call at depth 1 returns null. The cache keeps one standalone copy per
     * source, together with the smallest depth at which it was reached.
     */
    public static Route createDetachedCopy(Route realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Route standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Route();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy cached at depth 1 is returned as is for a request at depth 1 or 3. A request
            // at depth 0 instead refills that same object and records 0 as its new minDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Route) cachedObject.object;
            }
            standaloneObject = (Route) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RouteRealmProxyInterface standaloneObjectProxy = (RouteRealmProxyInterface) standaloneObject;
        RouteRealmProxyInterface realmObjectProxy = (RouteRealmProxyInterface) realmObject;
        // The id is copied too. On a plain Route this is Route's own setter, not this proxy's
        // primary-key guard.
        standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
        standaloneObjectProxy.realmSet$agency_id(realmObjectProxy.realmGet$agency_id());
        standaloneObjectProxy.realmSet$route_id(realmObjectProxy.realmGet$route_id());
        standaloneObjectProxy.realmSet$route_short_name(realmObjectProxy.realmGet$route_short_name());
        standaloneObjectProxy.realmSet$route_long_name(realmObjectProxy.realmGet$route_long_name());
        standaloneObjectProxy.realmSet$route_desc(realmObjectProxy.realmGet$route_desc());
        standaloneObjectProxy.realmSet$route_type(realmObjectProxy.realmGet$route_type());
        standaloneObjectProxy.realmSet$route_url(realmObjectProxy.realmGet$route_url());
        standaloneObjectProxy.realmSet$route_color(realmObjectProxy.realmGet$route_color());
        standaloneObjectProxy.realmSet$route_text_color(realmObjectProxy.realmGet$route_text_color());
        return standaloneObject;
    }

    /**
     * Overwrites the nine non-key columns of an existing managed Route with the values of
     * newObject and returns the managed object. The id is left alone: the target was found by that
     * id, and its setter throws once construction has finished. A null in agency_id,
     * route_long_name or route_type throws from its setter, and columns written before it stay
     * changed.
     */
    static Route update(Realm realm, Route realmObject, Route newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RouteRealmProxyInterface realmObjectTarget = (RouteRealmProxyInterface) realmObject;
        RouteRealmProxyInterface realmObjectSource = (RouteRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$agency_id(realmObjectSource.realmGet$agency_id());
        realmObjectTarget.realmSet$route_id(realmObjectSource.realmGet$route_id());
        realmObjectTarget.realmSet$route_short_name(realmObjectSource.realmGet$route_short_name());
        realmObjectTarget.realmSet$route_long_name(realmObjectSource.realmGet$route_long_name());
        realmObjectTarget.realmSet$route_desc(realmObjectSource.realmGet$route_desc());
        realmObjectTarget.realmSet$route_type(realmObjectSource.realmGet$route_type());
        realmObjectTarget.realmSet$route_url(realmObjectSource.realmGet$route_url());
        realmObjectTarget.realmSet$route_color(realmObjectSource.realmGet$route_color());
        realmObjectTarget.realmSet$route_text_color(realmObjectSource.realmGet$route_text_color());
        return realmObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run. The static copy and insert paths read
     * it from any proxy to find that proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and row index, the same values equals compares, so
     * two proxies for one row hash alike. The row index is folded into an int by XOR of its high
     * and low halves. Row 5 gives 5, while 4294967297 (2^32 + 1) XOR 1 is 2^32, whose low 32 bits
     * give 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. Because of the getClass check, a plain Route never equals a proxy, even with
     * identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteRealmProxy aRoute = (RouteRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRoute.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one set path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRoute.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table name, since the same index in
        // another table or file is a different row.
        if (proxyState.getRow$realm().getIndex() != aRoute.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same "Route" name used by the schema lookup in RouteColumnInfo and by
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Route";
    }
}
