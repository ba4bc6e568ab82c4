/*
 * Maps the KeyedIcon model onto the InitConfig_Icon table of a Realm, which holds one nullable
 * string key and one link to a Photo row. realm$injectObjectContext binds an instance to a realm,
 * row and column info taken from a thread-local context, and the realmGet$/realmSet$ accessors
 * then read and write that row directly. The static methods move data the other way: they turn
 * unmanaged objects, JSON objects or JSON streams into rows, and turn rows back into detached
 * KeyedIcon objects up to a depth limit. The copy, insert and detach paths pass the linked Photo
 * to IconConfigProxy and keep an identity cache, so an object reached twice maps to one row or one
 * copy.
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

import app.model.KeyedIcon;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for the InitConfig_Icon schema class: reads and writes the key and icon of a managed KeyedIcon row.
 */
public class InitConfigIconProxy extends KeyedIcon implements RealmObjectProxy {

    /**
     * Holds the column keys for the key and icon columns, resolved once from the schema so that
     * accessors can address cells without looking up names.
     */
    public static final class InitConfig_IconColumnInfo extends io.realm.internal.ColumnInfo {

        public long keyIndex;
        public long iconIndex;

        /**
         * Registers both columns under their Java field names and stores the returned keys; the
         * count passed to super matches the two columns added here.
         */
        public InitConfig_IconColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Icon");
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new InitConfig_IconColumnInfo(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final InitConfig_IconColumnInfo src = (InitConfig_IconColumnInfo) rawSrc;
            final InitConfig_IconColumnInfo dst = (InitConfig_IconColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.iconIndex = src.iconIndex;
        }

        /**
         * Lets the base class copy its own state first, then fills the two keys through copy(src,
         * this).
         */
        public InitConfig_IconColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so an instance is usable only after that binding.
     */
    private InitConfig_IconColumnInfo columnInfo;
    private ProxyState<KeyedIcon> proxyState;
    private static final String EMPTY_STRING = "";

    public static final class ClassName {
        public static final String CLASS_NAME = "InitConfig_Icon";
    }

    public InitConfigIconProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if the object is already bound, so a second call cannot rebind it to
        // another row or realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newInstance fills just before constructing the proxy;
        // the column info, row, default-value flag, excluded fields and realm all come from it.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (InitConfig_IconColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<KeyedIcon>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
    }

    public String realmGet$key() {
        // checkIfValid runs before the read, so a closed realm or a wrong thread fails here rather
        // than inside the native row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    public void realmSet$key(String value) {
        // While the object is still under construction, field initializers can call the setter.
        // Those writes are dropped unless the context allows defaults, and when they are allowed
        // they go through the table with the row's object key instead of the row accessor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, a null value clears the cell and any other value is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public app.model.Photo realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null instead of an object, so callers must handle a missing icon.
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconIndex)) {
            return null;
        }
        // Wraps the linked row's key as a Photo from the same realm, so the result is managed and
        // tied to this realm's thread.
        return (app.model.Photo) proxyState.getRealm$realm().get(app.model.Photo.class, proxyState.getRow$realm().getLink(columnInfo.iconIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$icon(app.model.Photo value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field that the creating call excludes, such as icon in
            // createOrUpdateUsingJsonObject, is skipped here so that the caller can set it later.
            if (proxyState.getExcludeFields$realm().contains("icon")) {
                return;
            }
            // A link can only point at an existing row, so an unmanaged Photo is first copied into
            // this realm and the link then uses the copy's object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((app.model.Photo) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconIndex);
            } else {
                // checkValidObject is called before the cast, because the value must be a managed
                // proxy whose row key can be read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.iconIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iconIndex);
            return;
        }
        // Outside construction the realm is validated first; a null value clears the link and
        // returns before checkValidObject, which would otherwise receive null.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.iconIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object obj) {
        // Two proxies are equal only when they share a realm path, a realm version and a version
        // ID, live in the same table and point at the same object key. Equal field values on
        // different rows do not count.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        InitConfigIconProxy aObject = (InitConfigIconProxy) obj;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm2 = aObject.realmGet$proxyState().getRealm$realm();
        String uid1 = otherRealm.getPath();
        String uid2 = otherRealm2.getPath();
        if (uid1 == null ? uid2 != null : !uid1.equals(uid2)) {
            return false;
        }
        long version1 = otherRealm.getVersion();
        long version2 = otherRealm2.getVersion();
        if (version1 != version2) {
            return false;
        }
        //noinspection EqualsReplaceableByObjectsCall
        if (!otherRealm.sharedRealm.getVersionID().equals(otherRealm2.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aObject.realmGet$proxyState().getRow$realm().getTable().getName();

        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }

        return proxyState.getRow$realm().getObjectKey() == aObject.realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and object key that equals compares, so equal proxies
        // get equal hashes; version is left out, which is allowed because it only makes the hash
        // coarser.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half onto its low half. For
        // example, key 4294967297, which is 2^32 + 1, gives 1 XOR 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns an object that is already managed by a realm at the same path unchanged. Otherwise
     * it reuses a cached copy or makes a new one; frozen proxies skip the first check and are
     * always copied or taken from the cache.
     */
    public static KeyedIcon copyOrUpdate(Realm realm, InitConfig_IconColumnInfo columnInfo, KeyedIcon object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = aObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are rejected before any path comparison,
                // because their rows cannot be read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KeyedIcon) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The cache lookup is repeated because copy is also reached directly, so an object that was
     * already copied in this pass yields the same row.
     */
    public static KeyedIcon copy(Realm realm, InitConfig_IconColumnInfo columnInfo, KeyedIcon newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KeyedIcon) cachedRealmObject;
        }

        Table table = realm.getTable(KeyedIcon.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only the key goes through the builder; the icon link is set after the row exists,
        // because the Photo may itself need copying first.
        builder.addString(columnInfo.keyIndex, newObject.key);

        InitConfigIconProxy realmObjectCopy = newInstance(realm, builder.createNewObject());
        // The new proxy is cached before the icon is handled, so a cycle back to this object
        // during the Photo copy finds it instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        app.model.Photo iconObj = newObject.realmGet$icon();
        if (iconObj == null) {
            realmObjectCopy.realmSet$icon(null);
        } else {
            // A Photo that was already copied in this pass is linked directly; otherwise
            // IconConfigProxy copies it with the same update flag, flags and cache.
            app.model.Photo cacheicon = (app.model.Photo) cache.get(iconObj);
            if (cacheicon != null) {
                realmObjectCopy.realmSet$icon(cacheicon);
            } else {
                realmObjectCopy.realmSet$icon(IconConfigProxy.copyOrUpdate(realm, (IconConfigProxy.IconConfigColumnInfo) realm.getSchema().getColumnInfo(app.model.Photo.class), iconObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static KeyedIcon createDetachedCopy(KeyedIcon realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input. For example, with maxDepth 0 the top
        // object is copied at depth 0, while its icon is requested at depth 1 and comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KeyedIcon unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KeyedIcon();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as it is. A copy
            // first reached deeper is refilled at this shallower depth, so the fields that were
            // cut off by the limit get filled in.
            if (currentDepth >= cachedObject.minDepth) {
                return (KeyedIcon) cachedObject.object;
            }
            unmanagedObject = (KeyedIcon) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.key = realmObject.key;
        // The icon is detached one level deeper and shares the cache, so a Photo reached twice
        // maps to one unmanaged copy.
        unmanagedObject.icon = IconConfigProxy.createDetachedCopy(realmObject.realmGet$icon(), currentDepth + 1, maxDepth, cache);
        return unmanagedObject;
    }

    public static KeyedIcon createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        KeyedIcon obj = null;
        // When the JSON carries an icon, it is listed as excluded, so the setter skips icon while
        // createObjectInternal builds the object; the value is set below from the JSON.
        if (json.has("icon")) {
            excludeFields.add("icon");
        }
        obj = realm.createObjectInternal(KeyedIcon.class, true, excludeFields);
        // An absent key leaves the field untouched, while an explicit JSON null sets it to null.
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.key = null;
            } else {
                obj.key = json.getString("key");
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.icon = null;
            } else {
                // The nested icon object is turned into a Photo by IconConfigProxy and the update
                // flag is passed on; an explicit null clears the link.
                obj.icon = IconConfigProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("icon"), update);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static KeyedIcon createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds an unmanaged object while reading the stream and stores it only at the end with
        // copyToRealm; names other than key and icon are skipped.
        KeyedIcon obj = new KeyedIcon();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // A JSON null must still be consumed with skipValue, or the reader stays on that
                // token and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.key = null;
                } else {
                    obj.key = reader.nextString();
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.icon = null;
                } else {
                    obj.icon = IconConfigProxy.createUsingJsonStream(realm, reader);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm persists the object together with its nested icon; if reading fails earlier,
        // nothing has been written.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the existing object key for an object already managed at this path and writes
     * nothing for it. Otherwise it creates a row and returns that row's new key.
     */
    public static long insertObject(Realm realm, KeyedIcon object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(KeyedIcon.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_IconColumnInfo columnInfo = (InitConfig_IconColumnInfo) realm.getSchema().getColumnInfo(KeyedIcon.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the icon is inserted, so a reference that leads back to this
        // object reuses the row.
        cache.put(object, objKey);
        String realmGetterTemp = object.key;
        // A null key is not written, so the new row keeps the column's initial value.
        if (realmGetterTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realmGetterTemp, false);
        }

        app.model.Photo icon = object.realmGet$icon();
        if (icon != null) {
            // A Photo inserted earlier in this pass is linked by its cached key; otherwise
            // IconConfigProxy inserts it and returns its key.
            Long cacheFields = cache.get(icon);
            if (cacheFields == null) {
                cacheFields = IconConfigProxy.insert(realm, icon, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheFields, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(KeyedIcon.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_IconColumnInfo columnInfo = (InitConfig_IconColumnInfo) realm.getSchema().getColumnInfo(KeyedIcon.class);
        while (objects.hasNext()) {
            KeyedIcon next = (KeyedIcon) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator yields one
            // row. Managed objects at the same path only record their existing key.
            if (!cache.containsKey(next)) {
                if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                    RealmObjectProxy aObject = (RealmObjectProxy) next;
                    if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(next, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(next, objKey);
                String realm$key = next.key;
                if (realm$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realm$key, false);
                }

                app.model.Photo icon = next.realmGet$icon();
                if (icon != null) {
                    Long cacheFields = cache.get(icon);
                    if (cacheFields == null) {
                        cacheFields = IconConfigProxy.insert(realm, icon, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheFields, false);
                }
            }
        }
    }

    /**
     * Differs from insertObject in writing null into the key column and clearing the link when the
     * value or icon is absent, and in passing the Photo to IconConfigProxy.insertOrUpdate.
     */
    public static long insertOrUpdateObject(Realm realm, KeyedIcon object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(KeyedIcon.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_IconColumnInfo columnInfo = (InitConfig_IconColumnInfo) realm.getSchema().getColumnInfo(KeyedIcon.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGetterTemp = object.key;
        if (realmGetterTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realmGetterTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, objKey, false);
        }
        app.model.Photo icon = object.realmGet$icon();
        if (icon != null) {
            Long cacheFields = cache.get(icon);
            if (cacheFields == null) {
                cacheFields = IconConfigProxy.insertOrUpdate(realm, icon, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheFields, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdateObject, with the same skip rules as insert. The table, native
     * pointer and column info are looked up once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(KeyedIcon.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_IconColumnInfo columnInfo = (InitConfig_IconColumnInfo) realm.getSchema().getColumnInfo(KeyedIcon.class);
        while (objects.hasNext()) {
            KeyedIcon next = (KeyedIcon) objects.next();
            if (!cache.containsKey(next)) {
                if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                    RealmObjectProxy aObject = (RealmObjectProxy) next;
                    if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(next, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(next, objKey);
                String realmGetterTemp = next.key;
                if (realmGetterTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realmGetterTemp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, objKey, false);
                }
                app.model.Photo icon = next.realmGet$icon();
                if (icon != null) {
                    Long cacheFields = cache.get(icon);
                    if (cacheFields == null) {
                        cacheFields = IconConfigProxy.insertOrUpdate(realm, icon, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheFields, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, objKey);
                }
            }
        }
    }

    /**
     * Fills the thread-local context before construction and clears it afterward. Any
     * realm$injectObjectContext call made in between gets this realm, this row and this class's
     * column info, with defaults off and no excluded fields, and nothing leaks to the next object
     * created on the thread.
     */
    public static InitConfigIconProxy newInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(KeyedIcon.class), false, Collections.<String>emptyList());
        InitConfigIconProxy obj = new InitConfigIconProxy();
        context.clear();
        return obj;
    }

    public static InitConfig_IconColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitConfig_IconColumnInfo(schemaInfo);
    }

    /**
     * Built once when the class loads and then shared by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassName.CLASS_NAME, false, 2, 0);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        // Declares icon as a single-object link to the InitConfig_Icon_Icon class.
        builder.addPersistedLinkProperty("", "icon", RealmFieldType.OBJECT, "InitConfig_Icon_Icon");
        return builder.build();
    }

    public static String getSimpleClassName() {
        return ClassName.CLASS_NAME;
    }

    @Override
    public String toString() {
        // An invalid object is not read, because the accessors would throw on a deleted row or a
        // closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder(ClassName.CLASS_NAME);
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        // The icon is shown only by its linked class name, not its contents. For example, a row
        // with key a and no icon prints InitConfig_Icon = proxy[{key:a},{icon:null}].
        stringBuilder.append(realmGet$icon() != null ? "InitConfig_Icon_Icon" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
