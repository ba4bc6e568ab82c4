/*
 * Binds KeyValue objects to rows of the Realm table "LabelInfo", which has two string columns,
 * name and value. Instances come from newProxyInstance, which fills a thread-local object context.
 * realm$injectObjectContext turns that context into proxyState and columnInfo before the
 * constructor body marks construction finished. Static helpers move data into the table in several
 * ways: copy (via copyOrUpdate), insert and insertOrUpdate write rows, createDetachedCopy builds
 * unmanaged copies, and two JSON readers build objects from JSON. All of them address columns
 * through the keys held in LabelInfoColumnInfo, which are resolved from the live schema.
 */
package app.model2;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;


import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.KeyValue;

/**
 * Every getter and setter goes through proxyState's row, so reads and writes hit the stored row
 * directly and no Java-side copy of name or value is kept.
 */
public class LabelInfoRealmProxy extends KeyValue
        implements
        RealmObjectProxy, LabelInfoProxyInterface {

    /**
     * The early return makes a second call harmless, so the object stays bound to whatever context
     * it was first given. Everything is copied from the thread-local context, so that context must
     * be set before construction, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LabelInfoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<KeyValue>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$name() {
        // Validity is checked before every read, so reading from a Realm that can no longer be
        // used fails here rather than touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Setters have two paths. While the proxy is under construction, a value is written only if
     * default values are accepted, and the write goes through the table with the default flag set
     * to true. After construction it is an ordinary row write, preceded by a validity check.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, so for proxies made there any
            // value assigned during construction is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(),
                        true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value,
                    true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a column null, not as an empty string, so realmGet$name later returns
        // null again.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColumn);
    }

    /**
     * Same two-path logic as realmSet$name, applied to the value column.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColumn, row.getObjectKey(),
                        true);
                return;
            }
            row.getTable().setString(columnInfo.valueColumn, row.getObjectKey(),
                    value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColumn, value);
    }

    private static final String EMPTY_NAME = "";

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this Realm's schema; set by realm$injectObjectContext and read by every
     * accessor.
     */
    private LabelInfoColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to; the constructor dereferences it, so it must
     * be set before the constructor body runs.
     */
    private ProxyState<KeyValue> proxyState;

    /**
     * Declares two string properties. The three false flags mean neither property is a primary
     * key, neither is indexed and neither is required, which is why the setters and insert paths
     * accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "LabelInfo", false, 2, 0);
        builder.addPersistedProperty("", "name",
                RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value",
                RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Maps the property names to column keys in one concrete schema; super(2) sizes it for the two
     * columns.
     */
    public static final class LabelInfoColumnInfo
            extends io.realm.internal.ColumnInfo {
        public long nameColumn;
        public long valueColumn;

        /**
         * Resolves both column keys against the "LabelInfo" object schema. The result is only
         * valid for the schema it was built from.
         */
        public LabelInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo
                    .getObjectSchemaInfo("LabelInfo");
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.valueColumn = addColumnDetails("value",
                    "value", objectSchemaInfo);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new LabelInfoColumnInfo(this, mutable);
        }

        /**
         * Only the two column keys are copied. A new column field added to this class must also be
         * copied here, or copies would keep a stale key.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final LabelInfoColumnInfo src = (LabelInfoColumnInfo) rawSrc;
            final LabelInfoColumnInfo dst = (LabelInfoColumnInfo) rawDst;
            dst.nameColumn = src.nameColumn;
            dst.valueColumn = src.valueColumn;
        }

        /**
         * Runs the base copy first, then copy(src, this) to bring over the two column keys.
         */
        public LabelInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

    }

    /**
     * Flipping construction to finished switches the setters from the default-value table path to
     * plain row writes.
     */
    public LabelInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    public static LabelInfoColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new LabelInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LabelInfo";
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "LabelInfo";
    }

    /**
     * If the object is a live (not frozen) proxy bound to a Realm on the same thread and path, it
     * is already stored there and is returned as is. A proxy from another thread throws. A proxy
     * from a different path, a frozen proxy or an unmanaged object goes on to the cache and then
     * copy.
     */
    public static KeyValue copyOrUpdate(Realm realm,
                                        LabelInfoColumnInfo columnInfo,
                                        KeyValue object,
                                        boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy
                        .realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-path object from another
                // thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other"
                                    + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so an object
        // that appears twice in one graph becomes one row, not two.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KeyValue) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Both strings go into a single OsObjectBuilder, so the row is created with its values in one
     * call. The new proxy is cached under the source object before it is returned.
     */
    public static KeyValue copy(Realm realm,
                                LabelInfoColumnInfo columnInfo, KeyValue newObject,
                                boolean update,
                                Map<RealmModel, RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KeyValue) cachedRealmObject;
        } else {
            // The table is looked up by KeyValue.class, the model type this proxy backs.
            final Table table = realm.getTable(KeyValue.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.nameColumn,
                    newObject.realmGet$name());
            builder.addString(columnInfo.valueColumn,
                    newObject.realmGet$value());


            final LabelInfoRealmProxy realmObjectCopy = newProxyInstance(
                    realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Returns the existing object key for a live object already in this Realm. Otherwise it
     * creates a fresh row and records its key in the cache before writing fields. Null fields are
     * skipped, so they keep whatever the new row holds by default.
     */
    public static long insert(Realm realm,
                              KeyValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object)
                .realmGet$proxyState()
                .getRealm$realm() != null
                && ((RealmObjectProxy) object)
                .realmGet$proxyState()
                .getRealm$realm().getPath()
                .equals(realm.getPath())) {
            return ((RealmObjectProxy) object)
                    .realmGet$proxyState().getRow$realm()
                    .getObjectKey();
        }
        final Table table = realm.getTable(KeyValue.class);
        final long nativePtr = table.getNativePtr();
        // Column keys are taken from this Realm's schema rather than passed in, so they match the
        // table just looked up.
        final LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.getSchema().getColumnInfo(KeyValue.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColumn,
                    objKey,
                    realmGet$name, false);
        }
        java.lang.String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.valueColumn,
                    objKey,
                    realmGet$value, false);
        }
        return objKey;
    }

    /**
     * Follows the same path as insert and also creates a fresh row for each object that is not
     * already in this Realm. The difference is that null fields are written as explicit nulls
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm,
                                      KeyValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object)
                .realmGet$proxyState()
                .getRealm$realm() != null
                && ((RealmObjectProxy) object)
                .realmGet$proxyState()
                .getRealm$realm().getPath()
                .equals(realm.getPath())) {
            return ((RealmObjectProxy) object)
                    .realmGet$proxyState().getRow$realm()
                    .getObjectKey();
        }
        final Table table = realm.getTable(KeyValue.class);
        final long nativePtr = table.getNativePtr();
        final LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.getSchema().getColumnInfo(KeyValue.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColumn,
                    objKey,
                    realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameColumn,
                    objKey, false);
        }
        java.lang.String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.valueColumn,
                    objKey,
                    realmGet$value, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.valueColumn,
                    objKey, false);
        }
        return objKey;
    }

    /**
     * Table and column keys are resolved once for the whole batch. An object already in the cache
     * is skipped, so duplicates in the iterator produce one row. Each element is cast to KeyValue,
     * so another model type in the iterator throws ClassCastException.
     */
    public static void insert(Realm realm,
                              Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(KeyValue.class);
        final long nativePtr = table.getNativePtr();
        final LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.getSchema().getColumnInfo(KeyValue.class);
        KeyValue object = null;
        while (objects.hasNext()) {
            object = (KeyValue) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object)
                        .realmGet$proxyState()
                        .getRealm$realm() != null
                        && ((RealmObjectProxy) object)
                        .realmGet$proxyState()
                        .getRealm$realm().getPath()
                        .equals(realm.getPath())) {
                    // A live object from this Realm is recorded with its existing key so later
                    // cache lookups see it, and no row is created.
                    cache.put(object,
                            ((RealmObjectProxy) object)
                                    .realmGet$proxyState().getRow$realm()
                                    .getObjectKey());
                    continue;
                }
                final long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                java.lang.String realmGet$name = (
                        (LabelInfoProxyInterface) object)
                        .realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr,
                            columnInfo.nameColumn, objKey,
                            realmGet$name, false);
                }
                java.lang.String realmGet$value = (
                        (LabelInfoProxyInterface) object)
                        .realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(nativePtr,
                            columnInfo.valueColumn, objKey,
                            realmGet$value, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same cache, duplicate and same-Realm handling as the
     * batch insert. It writes explicit nulls for missing values.
     */
    public static void insertOrUpdate(Realm realm,
                                      Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(KeyValue.class);
        final long nativePtr = table.getNativePtr();
        final LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.getSchema().getColumnInfo(KeyValue.class);
        KeyValue object = null;
        while (objects.hasNext()) {
            object = (KeyValue) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object)
                        .realmGet$proxyState()
                        .getRealm$realm() != null
                        && ((RealmObjectProxy) object)
                        .realmGet$proxyState()
                        .getRealm$realm().getPath()
                        .equals(realm.getPath())) {
                    cache.put(object,
                            ((RealmObjectProxy) object)
                                    .realmGet$proxyState().getRow$realm()
                                    .getObjectKey());
                    continue;
                }
                final long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                java.lang.String realmGet$name = (
                        (LabelInfoProxyInterface) object)
                        .realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr,
                            columnInfo.nameColumn, objKey,
                            realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameColumn,
                            objKey, false);
                }
                java.lang.String realmGet$value = (
                        (LabelInfoProxyInterface) object)
                        .realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(nativePtr,
                            columnInfo.valueColumn, objKey,
                            realmGet$value, false);
                } else {
                    Table.nativeSetNull(nativePtr,
                            columnInfo.valueColumn, objKey, false);
                }

            }
        }
    }

    /**
     * Returns null past maxDepth. With maxDepth 1, a call at depth 2 returns null. The cache
     * stores the shallowest depth at which each object was copied.
     */
    public static KeyValue createDetachedCopy(KeyValue realmObject,
                                              int currentDepth, int maxDepth,
                                              Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache
                .get(realmObject);
        final KeyValue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KeyValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(
                    currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 3 has minDepth 3. Met again at depth 1, it
            // fails this test (1 < 3), so the same unmanaged instance is refilled and minDepth
            // drops to 1. Met later at depth 2, it passes (2 >= 1) and is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (KeyValue) cachedObject.object;
            }
            unmanagedObject = (KeyValue) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset the cached object depth
        }
        final KeyValue objectSource = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject)
                .realmGet$proxyState().getRealm$realm();
        // Only the two strings are copied. There are no links to follow, so depth only matters to
        // the caller's wider graph.
        unmanagedObject.realmSet$name((objectSource.realmGet$name()));
        unmanagedObject.realmSet$value((objectSource.realmGet$value()));
        return unmanagedObject;
    }

    /**
     * The context must be set before construction because realm$injectObjectContext reads it. It
     * is cleared right after, so the next object built on this thread cannot pick up this row. It
     * passes acceptDefaultValue false and no excluded fields.
     */
    public static LabelInfoRealmProxy newProxyInstance(BaseRealm realm,
                                                       Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(
                realm,
                row,
                realm.getSchema().getColumnInfo(KeyValue.class),
                false, Collections.<String>emptyList());
        final LabelInfoRealmProxy obj = new LabelInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a managed object first, which needs an open write transaction as Realm requires for
     * creating objects. It then sets only the keys present in the JSON. An absent key leaves the
     * field untouched, while an explicit JSON null stores null.
     */
    public static KeyValue createOrUpdateUsingJsonObject(Realm realm,
                                                         JSONObject json,
                                                         boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        final KeyValue obj = realm.createObjectInternal(
                KeyValue.class, true,
                excludeFields);
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((LabelInfoProxyInterface) obj).realmSet$name(null);
            } else {
                ((LabelInfoProxyInterface) obj)
                        .realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((LabelInfoProxyInterface) obj).realmSet$value(null);
            } else {
                ((LabelInfoProxyInterface) obj)
                        .realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged KeyValue, then copies it into the Realm in one step.
     * Unknown keys are skipped, and a repeated key overwrites the earlier value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static KeyValue createUsingJsonStream(Realm realm,
                                                 JsonReader reader) throws IOException {
        final KeyValue obj = new KeyValue();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((LabelInfoProxyInterface) obj)
                            .realmSet$name((java.lang.String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would fail on it.
                    reader.skipValue();
                    ((LabelInfoProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((LabelInfoProxyInterface) obj)
                            .realmSet$value((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((LabelInfoProxyInterface) obj).realmSet$value(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Example output: LabelInfo = proxy[{name:a},{value:null}]. An object that is no longer valid
     * prints "Invalid object" instead of throwing on the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder builder = new StringBuilder(getSimpleClassName());
        builder.append(" = proxy[");
        {
            builder.append("{name:");
            builder.append(
                    realmGet$name() != null ? realmGet$name() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{value:");
            builder.append(
                    realmGet$value() != null ? realmGet$value() : "null");
            builder.append("}");
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Built from the Realm path, the table name and the object key, the parts equals compares
     * apart from frozen state and version. Objects that are equal therefore always hash alike. The
     * 64-bit key is folded by XOR-ing its high half into its low half.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result
                + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result
                + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, Realm path, frozen state, Realm
     * version, table name and object key. So the same row seen from Realms at different versions
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LabelInfoRealmProxy aLabelInfo = (LabelInfoRealmProxy) o;

        BaseRealm otherRealm = aLabelInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!thisRealm.sharedRealm.getVersionID()
                .equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLabelInfo.proxyState.getRow$realm().getTable()
                .getName();
        if (tableName == null ? otherTableName != null
                : !tableName.equals(otherTableName)) {
            return false;
        }

        if (proxyState.getRow$realm().getObjectKey() != aLabelInfo.proxyState.getRow$realm()
                .getObjectKey()) {
            return false;
        }

        return true;
    }
}
