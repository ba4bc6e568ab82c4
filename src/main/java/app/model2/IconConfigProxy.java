/*
 * Binds the Photo model to a native Realm table named InitConfig_Icon_Icon, which has a string url
 * column and integer w and h columns. Each instance reads and writes its own row through a
 * ProxyState and column keys. realm$injectObjectContext takes these from the thread-local object
 * context, which newProxyInstance fills just before creating a proxy and clears afterwards. The
 * static helpers bring data in from JSON objects and streams, copy unmanaged Photo objects into
 * new rows through OsObjectBuilder, or bulk-insert them by native table pointer.
 * createDetachedCopy goes the other way and builds unmanaged Photo objects, and caches passed into
 * each helper map one source object to one result within a pass.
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

import app.model.Photo;


import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class IconConfigProxy extends Photo
    implements RealmObjectProxy {

    /**
     * Holds the internal class name of the table; the same literal is repeated in the column info,
     * getSimpleClassName, toString and the expected schema.
     */
    public static final class SchemaNames {
        public static final String CLASS_NAME = "InitConfig_Icon_Icon";
    }

    /**
     * Resolves the three column keys once from the live schema, so accessors address columns by
     * key rather than by name; the Java field width maps to column w and height maps to column h.
     */
    public static final class IconConfigColumnInfo extends io.realm.internal.ColumnInfo {

        public long urlColumnKey;
        public long widthColumnKey;
        public long heightColumnKey;

        public IconConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Icon_Icon");
            this.urlColumnKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.widthColumnKey = addColumnDetails("w", "w", objectSchemaInfo);
            this.heightColumnKey = addColumnDetails("h", "h", objectSchemaInfo);
        }

        /**
         * The superclass copies its own state with the requested mutability, and copy then fills
         * in the three keys.
         */
        public IconConfigColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new IconConfigColumnInfo(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            IconConfigColumnInfo src = (IconConfigColumnInfo) rawSrc;
            IconConfigColumnInfo dst = (IconConfigColumnInfo) rawDst;
            dst.urlColumnKey = src.urlColumnKey;
            dst.widthColumnKey = src.widthColumnKey;
            dst.heightColumnKey = src.heightColumnKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy works only after that injection.
     */
    private IconConfigColumnInfo columnInfo;
    private ProxyState<Photo> proxyState;

    public IconConfigProxy() {
        // Once construction is marked finished, setters write straight to the row instead of
        // taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void setHeight(int value) {
        // On a finished proxy the write goes straight to the row after a validity check. While the
        // proxy is still under construction, the value is written through the table as a default,
        // and only if defaults are accepted; otherwise the value is dropped.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.heightColumnKey, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightColumnKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public int getHeight() {
        // The validity check runs before every read, so reading after the Realm is no longer
        // usable fails instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, which is narrowed to int here, so a stored 64 comes back as 64.
        return (int) (proxyState.getRow$realm().getLong(columnInfo.heightColumnKey));
    }

    @Override
    public void setWidth(int value) {
        // Follows the same write rules as setHeight, against the w column.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.widthColumnKey, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.widthColumnKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public int getWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.widthColumnKey));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IconConfigProxy that = (IconConfigProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = that.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion())
            return false;
        // Besides the numeric version, the full version ID of the shared Realm must match as well.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
            return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = that.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        if (proxyState.getRow$realm().getObjectKey() != that.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call never rebinds the proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        // The realm, row, column info, default-value flag and excluded fields all come from the
        // thread-local context set by newProxyInstance, so this must run while that context is
        // filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IconConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Photo>(this);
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
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColumnKey);
    }

    @Override
    public void realmSet$url(String value) {
        // Follows the same construction rules as the integer setters, except that a null url is
        // stored as a null cell rather than as a string.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlColumnKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.urlColumnKey, value);
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColumnKey, row.getObjectKey(), value, true);
            }
        }
    }

    public static String getSimpleClassName() {
        return "InitConfig_Icon_Icon";
    }

    /**
     * Creates the managed object first and then applies only the keys present in the JSON, so
     * absent keys keep their column defaults. For example, {"url":"a.png","w":64} sets url and
     * width and leaves height at its default. A null url is stored as null, while a null w or h
     * throws IllegalArgumentException after the object already exists.
     */
    @SuppressWarnings("cast")
    public static Photo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Photo obj = realm.createObjectInternal(Photo.class, true, excludeFields);
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("w")) {
            if (json.isNull("w")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
            } else {
                obj.setWidth((int) json.getInt("w"));
            }
        }
        if (json.has("h")) {
            if (json.isNull("h")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
            } else {
                obj.setHeight((int) json.getInt("h"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged Photo while reading tokens and copies it into the Realm only after
     * endObject, so an exception part-way never reaches copyToRealm. Unknown keys are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Photo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Photo obj = new Photo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("w")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader has moved past
                    // the value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'w' to null.");
                } else {
                    obj.setWidth((int) reader.nextInt());
                }
            } else if (name.equals("h")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'h' to null.");
                } else {
                    obj.setHeight((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static Photo copyOrUpdate(Realm realm, IconConfigColumnInfo columnInfo, Photo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen object that is already managed by a Realm on this thread with the same path
        // is returned as it is, and one owned by another thread is rejected. Frozen and unmanaged
        // objects, and objects from a different file, go on to the cache check and then to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source that was already copied earlier in this pass returns its existing proxy instead
        // of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Photo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Photo copy(Realm realm, IconConfigColumnInfo columnInfo, Photo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Photo) cachedRealmObject;
        }

        Table table = realm.getTable(Photo.class);
        // The import flags go to the builder, which applies them when it creates the object from
        // the three values added below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.urlColumnKey, newObject.realmGet$url());

        builder.addInteger(columnInfo.widthColumnKey, newObject.getWidth());

        builder.addInteger(columnInfo.heightColumnKey, newObject.getHeight());

        IconConfigProxy proxyObject = newProxyInstance(realm, builder.createNewObject());
        // Recording the mapping means that later references to the same source in this pass
        // resolve to this proxy.
        cache.put(newObject, proxyObject);
        return proxyObject;
    }

    public static long insert(Realm realm, Photo object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed at the same Realm path is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Photo.class);
        long tableNativePtr = table.getNativePtr();
        IconConfigColumnInfo columnInfo = (IconConfigColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the columns are written, so callers sharing this cache see the
        // row as soon as it exists.
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        // A null url is skipped, which leaves the new row's url cell at its default, whereas
        // insertOrUpdate writes an explicit null.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnKey, rowIndex, realmGet$url, false);
        }
        // The trailing false marks each write as a regular value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColumnKey, rowIndex, (long)object.getWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColumnKey, rowIndex, (long)object.getHeight(), false);
        return rowIndex;
    }

    /**
     * Looks up the table pointer and column info once for the whole batch. Objects already in the
     * cache are skipped, and so are repeats within the iterator, so [a, b, a] of unmanaged objects
     * yields two rows. A managed object at the same path only records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Photo.class);
        long tableNativePtr = table.getNativePtr();
        IconConfigColumnInfo columnInfo = (IconConfigColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
        Photo object = null;
        while (objects.hasNext()) {
            object = (Photo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColumnKey, rowIndex, realmGet$url, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.widthColumnKey, rowIndex, (long)object.getWidth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightColumnKey, rowIndex, (long)object.getHeight(), false);
            }
        }
    }

    /**
     * Follows the same flow as the single insert, except that a null url is written as an explicit
     * null; a new row is created for any object not already managed at this path.
     */
    public static long insertOrUpdate(Realm realm, Photo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Photo.class);
        long tableNativePtr = table.getNativePtr();
        IconConfigColumnInfo columnInfo = (IconConfigColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColumnKey, rowIndex, (long)object.getWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColumnKey, rowIndex, (long)object.getHeight(), false);
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the same cache and same-path skip rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Photo.class);
        long tableNativePtr = table.getNativePtr();
        IconConfigColumnInfo columnInfo = (IconConfigColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
        Photo object = null;
        while (objects.hasNext()) {
            object = (Photo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColumnKey, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.widthColumnKey, rowIndex, (long)object.getWidth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightColumnKey, rowIndex, (long)object.getHeight(), false);
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null input. The cache records the shallowest depth at
     * which each source was copied. A source cached at depth 2 and met again at depth 3 returns
     * the cached copy. Met again at depth 1, it refills that same copy and lowers minDepth to 1.
     */
    public static Photo createDetachedCopy(Photo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Photo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Photo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Photo) cachedObject.object;
            }
            unmanagedObject = (Photo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of url
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        // Deep copy of width
        unmanagedObject.setWidth(realmObject.getWidth());
        // Deep copy of height
        unmanagedObject.setHeight(realmObject.getHeight());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker without touching its row. A valid one prints,
        // for example, InitConfig_Icon_Icon = proxy[{url:a.png},{w:64},{h:64}], with a null url
        // shown as the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Icon_Icon = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{w:");
        stringBuilder.append(getWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{h:");
        stringBuilder.append(getHeight());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static io.realm.internal.OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static app.model2.IconConfigProxy.IconConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new app.model2.IconConfigProxy.IconConfigColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local context with this realm, this row and the column info, with defaults
     * off and no excluded fields, then constructs the proxy while the context is set. Clearing it
     * afterwards keeps a later construction on this thread from picking up this row.
     */
    public static IconConfigProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(Photo.class), false, Collections.<String>emptyList());
        app.model2.IconConfigProxy obj = new app.model2.IconConfigProxy();
        context.clear();
        return obj;
    }

    private static final String tableName = "";
    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares three properties. The last flag on each one marks it as required, so url may be
        // null while w and h may not, which matches the null checks in both JSON readers.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(tableName,"InitConfig_Icon_Icon", false, 3, 0);
        builder.addPersistedProperty(tableName, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(tableName, "w", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(tableName, "h", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }
}
