/*
 * Binds ImageInfo objects to rows of the table internally named UserInfo_Growing, which has three
 * optional string columns and four required integer columns. ColumnInfo looks up each column's key
 * from the schema once, and the accessors read or write the row held by proxyState using those
 * keys. Unmanaged objects reach the table through copyInto (via copyOrUpdate or
 * createUsingJsonStream), or through insert and insertOrUpdate, which write columns by native
 * table pointer. createDetachedCopy goes the other way and builds plain ImageInfo copies.
 * createProxyFromRow fills a thread-local object context before constructing a proxy and clears it
 * afterwards.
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
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.ImageInfo;


import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one ImageInfo row: each overridden accessor reads or writes the row held by
 * proxyState rather than a Java field.
 */
public class UserInfoProxy extends ImageInfo
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven properties, looked up by name in the
     * UserInfo_Growing schema; every accessor and insert path passes these keys to the row or
     * table.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long nameIndex;
        public long labelIndex;
        public long srcIndex;
        public long widthIndex;
        public long heightIndex;
        public long valueIndex;
        public long levelIndex;

        /**
         * Resolves keys from the live schema; the capacity given to super matches the seven
         * addColumnDetails calls below.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Growing");
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.labelIndex = this.addColumnDetails("label", "label", objectSchemaInfo);
            this.srcIndex = this.addColumnDetails("src", "src", objectSchemaInfo);
            this.widthIndex = this.addColumnDetails("width", "width", objectSchemaInfo);
            this.heightIndex = this.addColumnDetails("height", "height", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.levelIndex = this.addColumnDetails("level", "level", objectSchemaInfo);
        }

        /**
         * The base class copies its own state first, then copy(src, this) carries the seven keys
         * over; mutable is passed straight to the base.
         */
        public ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            ColumnInfo src = (ColumnInfo)rawSrc;
            ColumnInfo dst = (ColumnInfo)rawDst;
            dst.nameIndex = src.nameIndex;
            dst.labelIndex = src.labelIndex;
            dst.srcIndex = src.srcIndex;
            dst.widthIndex = src.widthIndex;
            dst.heightIndex = src.heightIndex;
            dst.valueIndex = src.valueIndex;
            dst.levelIndex = src.levelIndex;
        }
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "UserInfo_Growing";
    }

    /**
     * Built once at class load and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    private static final String TABLE_PREFIX = "";

    /**
     * Set by realm$injectObjectContext from the thread-local context and null until then; every
     * accessor dereferences it.
     */
    private ColumnInfo columnInfo;
    /**
     * Holds the realm and row this instance is bound to, plus the construction and default-value
     * flags; also null until realm$injectObjectContext runs.
     */
    private ProxyState<ImageInfo> proxyState;

    /**
     * proxyState must already be set when this runs, and realm$injectObjectContext is what sets
     * it. After setConstructionFinished, setters write to the row directly instead of going
     * through the default-value path.
     */
    public UserInfoProxy() {
        super();
        this.proxyState.setConstructionFinished();
    }

    /**
     * The context is filled before the constructor runs, so realm$injectObjectContext can pick up
     * the realm, the row and the ImageInfo column info, with default values refused. It is cleared
     * afterwards so a later construction on this thread does not inherit it.
     */
    public static UserInfoProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(ImageInfo.class), false, Collections.emptyList());
        UserInfoProxy obj = new UserInfoProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. Otherwise it fills a
     * plain ImageInfo from the managed one. cache keeps one copy per managed object together with
     * the shallowest depth at which that object was reached.
     */
    public static ImageInfo createDetachedCopy(ImageInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ImageInfo unmanagedObject;
            // On a first visit the copy is registered before it is filled, so a later lookup of
            // the same object finds it.
            if (cachedObject == null) {
                unmanagedObject = new ImageInfo();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth can be reused as is
                if (currentDepth >= cachedObject.minDepth) {
                    return (ImageInfo)cachedObject.object;
                }

                // The object is reached at a shallower depth than before. For example, if it was
                // first copied at depth 3 and is now reached at depth 1, the same copy is refilled
                // and its minDepth is lowered to 1.
                unmanagedObject = (ImageInfo)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

            // Each column is copied through the pair that targets it: label via getName and
            // setName, width via getLevel and setRank, height via getValue and setValue, value via
            // realmGet$value and setLevel.
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.setName(realmObject.getName());
            unmanagedObject.realmSet$src(realmObject.realmGet$src());
            unmanagedObject.setRank(realmObject.getLevel());
            unmanagedObject.setValue(realmObject.getValue());
            unmanagedObject.setLevel(realmObject.realmGet$value());
            unmanagedObject.realmSet$level(realmObject.realmGet$level());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Creates a new managed object with default values accepted, then sets only the keys present
     * in json; absent keys keep whatever defaults the new row received. The update argument does
     * not change that path.
     */
    public static ImageInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        ImageInfo obj = realm.createObjectInternal(ImageInfo.class, true, Collections.emptyList());
        // String keys accept JSON null and store null, because these columns are optional.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }

        // The label key is stored through setName, which writes labelIndex.
        if (json.has("label")) {
            if (json.isNull("label")) {
                obj.setName(null);
            } else {
                obj.setName(json.getString("label"));
            }
        }

        if (json.has("src")) {
            if (json.isNull("src")) {
                obj.realmSet$src(null);
            } else {
                obj.realmSet$src(json.getString("src"));
            }
        }

        // Integer columns are required, so a JSON null throws instead of being stored. A non-null
        // value goes through getInt, which throws JSONException when the value is neither a number
        // nor a numeric string.
        if (json.has("width")) {
            if (json.isNull("width")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            }

            // width is written through setRank, which targets widthIndex.
            obj.setRank(json.getInt("width"));
        }

        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            }

            // height is written through setValue, which targets heightIndex.
            obj.setValue(json.getInt("height"));
        }

        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }

            // value is written through setLevel, which targets valueIndex.
            obj.setLevel(json.getInt("value"));
        }

        if (json.has("level")) {
            if (json.isNull("level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            }

            obj.realmSet$level(json.getInt("level"));
        }

        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged ImageInfo and only then copies it into the realm, so
     * a failure partway through leaves nothing written by this method.
     */
    @TargetApi(11)
    public static ImageInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ImageInfo obj = new ImageInfo();
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("label")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setName(null);
                }
            } else if (name.equals("src")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$src(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$src(null);
                }
            } else if (name.equals("width")) {
                // Skipping the null consumes it, so the reader has moved past the value when the
                // exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                }

                obj.setRank(reader.nextInt());
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                }

                obj.setValue(reader.nextInt());
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                }

                obj.setLevel(reader.nextInt());
            } else if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                }

                obj.realmSet$level(reader.nextInt());
            } else {
                // Unknown keys are consumed and ignored, so extra fields in the input are
                // tolerated.
                reader.skipValue();
            }
        }

        reader.endObject();
        // copyToRealm returns the managed counterpart; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * A live, non-frozen proxy of a realm at the same path is returned unchanged, and a proxy of
     * another thread's realm is rejected. Anything else is copied via copyInto unless cache
     * already holds its copy: an unmanaged object, a frozen one, or one from another file on this
     * thread.
     */
    public static ImageInfo copyOrUpdate(Realm realm, ColumnInfo columnInfo, ImageInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Crossing threads is refused before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A matching file path means the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache lets repeated references to one object within a single copy operation map to a
        // single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageInfo)cachedRealmObject;
        } else {
            return copyInto(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Sets all seven columns in one builder pass, creates the row, then wraps it with
     * createProxyFromRow; flags go to the builder unchanged.
     */
    public static ImageInfo copyInto(Realm realm, ColumnInfo columnInfo, ImageInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageInfo)cachedRealmObject;
        } else {
            Table table = realm.getTable(ImageInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
            builder.addString(columnInfo.labelIndex, newObject.getName());
            builder.addString(columnInfo.srcIndex, newObject.realmGet$src());
            // width takes getLevel and value takes realmGet$value, the same pairing that
            // createDetachedCopy and the JSON readers use with setRank and setLevel.
            builder.addInteger(columnInfo.widthIndex, newObject.getLevel());
            builder.addInteger(columnInfo.heightIndex, newObject.getValue());
            builder.addInteger(columnInfo.valueIndex, newObject.realmGet$value());
            builder.addInteger(columnInfo.levelIndex, newObject.realmGet$level());
            UserInfoProxy realmObjectCopy = createProxyFromRow(realm, builder.createNewObject());
            // Cached under the unmanaged source, so a second visit of the same object returns this
            // proxy instead of adding a duplicate row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Each call resolves fresh keys from schemaInfo; no instance is kept here.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoProxy.ColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Writes object as a new row and returns its key. A live proxy of a realm at the same path is
     * not rewritten, and its existing key is returned; frozen proxies are treated like unmanaged
     * objects.
     */
    public static long insert(Realm realm, ImageInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(ImageInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo)realm.getSchema().getColumnInfo(ImageInfo.class);
        // The new key is recorded in cache, which is how the caller maps object to its row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Object value = object.realmGet$name();
        // A null string is skipped, which leaves the new row's default in place. The final false
        // marks each write as a real value, not a default.
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, (String)value, false);
        }

        value = object.getName();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, objKey, (String)value, false);
        }

        value = object.realmGet$src();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, objKey, (String)value, false);
        }

        // Integers are written unconditionally, each int widened to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, objKey, object.getLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, objKey, object.getValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, objKey, object.realmGet$value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.realmGet$level(), false);
        return objKey;
    }

    /**
     * Table pointer and column info are fetched once for the whole iterator. Every element must be
     * an ImageInfo, since each one is cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo)realm.getSchema().getColumnInfo(ImageInfo.class);

        while(objects.hasNext()) {
            ImageInfo object = (ImageInfo)objects.next();
            // An object already in cache, such as a repeat within the iterator, is not written
            // again.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-realm proxy only records its existing key, then the loop moves to
                        // the next element.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Object value = object.realmGet$name();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, (String)value, false);
                }

                value = object.getName();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, objKey, (String)value, false);
                }

                value = object.realmGet$src();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, objKey, (String)value, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, objKey, object.getLevel(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, objKey, object.getValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, objKey, object.realmGet$value(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.realmGet$level(), false);
            }
        }
    }

    // Unlike insert, null strings are written explicitly
    public static long insertOrUpdate(Realm realm, ImageInfo object, Map<RealmModel, Long> cache) {
        // No column is declared a primary key, so there is no existing row to match. Except for a
        // same-realm live proxy, which returns its key untouched, every call adds a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(ImageInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo)realm.getSchema().getColumnInfo(ImageInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Object value = object.realmGet$name();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, (String)value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }

        value = object.getName();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, objKey, (String)value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, objKey, false);
        }

        value = object.realmGet$src();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, objKey, (String)value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, objKey, false);
        }

        // Required integers are written for every object whatever their value; for example, a
        // level of 0 is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, objKey, object.getLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, objKey, object.getValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, objKey, object.realmGet$value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.realmGet$level(), false);
        return objKey;
    }

    /**
     * Follows the same cache rules as the batch insert: duplicates and same-realm proxies are
     * skipped, and everything else gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ImageInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo)realm.getSchema().getColumnInfo(ImageInfo.class);

        while(objects.hasNext()) {
            ImageInfo object = (ImageInfo)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Object value = object.realmGet$name();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, (String)value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
                }

                value = object.getName();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, objKey, (String)value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, objKey, false);
                }

                value = object.realmGet$src();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, objKey, (String)value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, objKey, false);
                }

                // As in the single-object form, width comes from getLevel and value from
                // realmGet$value.
                Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, objKey, object.getLevel(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, objKey, object.getValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, objKey, object.realmGet$value(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.realmGet$level(), false);
            }
        }
    }

    /**
     * The three strings are declared optional and the four integers required (the last argument);
     * the JSON readers' null checks follow this split. No property is a primary key or indexed,
     * and the builder is sized for seven persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserInfo_Growing", false, 7, 0);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "src", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "width", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "height", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Writes the height column. After construction it checks the realm and then sets the row.
     * During construction the value is kept only if default values are accepted, stored with the
     * final true marking it as a default; otherwise it is dropped.
     */
    @Override
    public void setValue(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            (this.proxyState.getRow$realm()).setLong(this.columnInfo.heightIndex, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.heightIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Two proxies are equal only when they share the class, the realm path (two null paths count
     * as equal), the realm version, the table name and the object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            UserInfoProxy aUserInfo = (UserInfoProxy)o;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = aUserInfo.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // Both the version number and the shared realm's version ID must match, so the same
            // row seen at two different versions compares unequal.
            if (realm.getVersion() != otherRealm.getVersion()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aUserInfo.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // Object keys are compared last, once realm and table are known to match.
                return this.proxyState.getRow$realm().getObjectKey() == aUserInfo.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Writes the value column, the one realmGet$value reads back; construction-time handling
     * matches setValue.
     */
    @Override
    public void setLevel(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            (this.proxyState.getRow$realm()).setLong(this.columnInfo.valueIndex, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.valueIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads height; the cast keeps only the low 32 bits of the stored long.
     */
    @Override
    public int getValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)(this.proxyState.getRow$realm()).getLong(this.columnInfo.heightIndex);
    }

    /**
     * Writes the width column, which getLevel reads back.
     */
    @Override
    public void setRank(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            (this.proxyState.getRow$realm()).setLong(this.columnInfo.widthIndex, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.widthIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Built from the path, table name and object key that equals compares, so equal proxies hash
     * alike. The key's high and low halves are XOR-folded; for example, key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(objKey ^ objKey >>> 32);
        return result;
    }

    /**
     * Reads label, not name; the name column is reached through realmGet$name.
     */
    @Override
    public String getName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (this.proxyState.getRow$realm()).getString(this.columnInfo.labelIndex);
    }

    /**
     * Writes label. Null is stored through setNull because the column is optional, and the
     * construction-time rules are the same as for the integer setters.
     */
    @Override
    public void setName(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                (this.proxyState.getRow$realm()).setNull(this.columnInfo.labelIndex);
            } else {
                (this.proxyState.getRow$realm()).setString(this.columnInfo.labelIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.labelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.labelIndex, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Takes effect only on the first call, since later calls find proxyState set. It reads the
     * column info, row, realm, default-value flag and excluded fields from the thread-local
     * context, which must already be filled, as createProxyFromRow does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (ColumnInfo)context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    /**
     * Reads the level column, narrowed to int.
     */
    @Override
    public int realmGet$level() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)(this.proxyState.getRow$realm()).getLong(this.columnInfo.levelIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (this.proxyState.getRow$realm()).getString(this.columnInfo.nameIndex);
    }

    /**
     * Returns the live state object itself; copyOrUpdate, insert and insertOrUpdate read its realm
     * and row to detect same-realm proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$src() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (this.proxyState.getRow$realm()).getString(this.columnInfo.srcIndex);
    }

    /**
     * Reads the value column, which setLevel writes.
     */
    @Override
    public int realmGet$value() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)(this.proxyState.getRow$realm()).getLong(this.columnInfo.valueIndex);
    }

    /**
     * Writes level with the same construction-time rules as the other setters.
     */
    @Override
    public void realmSet$level(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            (this.proxyState.getRow$realm()).setLong(this.columnInfo.levelIndex, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.levelIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                (this.proxyState.getRow$realm()).setNull(this.columnInfo.nameIndex);
            } else {
                (this.proxyState.getRow$realm()).setString(this.columnInfo.nameIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void realmSet$src(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                (this.proxyState.getRow$realm()).setNull(this.columnInfo.srcIndex);
            } else {
                (this.proxyState.getRow$realm()).setString(this.columnInfo.srcIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.srcIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.srcIndex, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Reads width, the column that setRank writes; toString prints it under the width label.
     */
    @Override
    public int getLevel() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)(this.proxyState.getRow$realm()).getLong(this.columnInfo.widthIndex);
    }

    /**
     * Matches ClassNameHolder.CLASS_NAME and the schema name ColumnInfo looks up.
     */
    public static String getSimpleClassName() {
        return "UserInfo_Growing";
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints as Invalid object instead of reaching the
        // getters. Labels follow column names, so getName is printed as label and getLevel as
        // width.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("UserInfo_Growing = proxy[");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{label:");
            stringBuilder.append(this.getName() != null ? this.getName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{src:");
            stringBuilder.append(this.realmGet$src() != null ? this.realmGet$src() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{width:");
            stringBuilder.append(this.getLevel());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{height:");
            stringBuilder.append(this.getValue());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{value:");
            stringBuilder.append(this.realmGet$value());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{level:");
            stringBuilder.append(this.realmGet$level());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
