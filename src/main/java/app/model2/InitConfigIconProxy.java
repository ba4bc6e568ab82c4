package app.model2;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.KeyedIcon;
import app.model2.BaseRealm.ObjectContext;
import app.model2.internal.ColumnInfoBase;
import app.model2.internal.RealmObjectProxy;
import app.model2.internal.Row;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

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
public class InitConfigIconProxy extends KeyedIcon implements RealmObjectProxy, InitConfigIconInterface {

    public static final class InitConfig_IconColumnInfo extends ColumnInfoBase {

        public long keyIndex;
        public long iconIndex;

        public InitConfig_IconColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InitConfig_Icon");
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
        }

        @Override
        public final ColumnInfoBase copy(boolean mutable) {
            return new InitConfig_IconColumnInfo(this, mutable);
        }

        @Override
        public final void copyColumnInfo(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
            final InitConfig_IconColumnInfo src = (InitConfig_IconColumnInfo) rawSrc;
            final InitConfig_IconColumnInfo dst = (InitConfig_IconColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.iconIndex = src.iconIndex;
        }

        public InitConfig_IconColumnInfo(ColumnInfoBase src, boolean mutable) {
            super(src, mutable);
            copyColumnInfo(src, this);
        }
    }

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
        if (this.proxyState != null) {
            return;
        }

        ObjectContext context = BaseRealm.objectContextHolder.get();
        columnInfo = (InitConfig_IconColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<KeyedIcon>(this);
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
        proxyState.setRealm(context.getRealm());
    }

    @Override
    public String realmGet$key() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().u0(columnInfo.keyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.keyIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.keyIndex);
        } else {
            proxyState.getRow().setString(columnInfo.keyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public app.model.Photo realmGet$icon() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.iconIndex)) {
            return null;
        }
        return (app.model.Photo) proxyState.getRealm().get(app.model.Photo.class, proxyState.getRow().getLink(columnInfo.iconIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$icon(app.model.Photo value) {
        final Realm realm = (Realm) proxyState.getRealm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("icon")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((app.model.Photo) value);
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.iconIndex);
            } else {
                proxyState.addReference(value);
                row.getTable().s0(columnInfo.iconIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.iconIndex);
            return;
        }
        proxyState.addReference(value);
        proxyState.getRow().setLink(columnInfo.iconIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getObjectKey());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        InitConfigIconProxy aObject = (InitConfigIconProxy) obj;

        BaseRealm otherRealm = proxyState.getRealm();
        BaseRealm otherRealm2 = aObject.realmGet$proxyState().getRealm();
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

        String tableName = proxyState.getRow().getTable().P();
        String tableName2 = aObject.realmGet$proxyState().getRow().getTable().P();

        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }

        return proxyState.getRow().getObjectKey() == aObject.realmGet$proxyState().getRow().getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().P();
        long rowIndex = proxyState.getRow().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static KeyedIcon copyOrUpdate(Realm realm, InitConfig_IconColumnInfo columnInfo, KeyedIcon object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm() != null) {
                BaseRealm otherRealm = aObject.realmGet$proxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        ObjectContext context = BaseRealm.objectContextHolder.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KeyedIcon) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static KeyedIcon copy(Realm realm, InitConfig_IconColumnInfo columnInfo, KeyedIcon newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KeyedIcon) cachedRealmObject;
        }

        Table table = realm.getTable(KeyedIcon.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a2(columnInfo.keyIndex, newObject.realmGet$key());

        InitConfigIconProxy realmObjectCopy = newInstance(realm, builder.i2());
        cache.put(newObject, realmObjectCopy);

        app.model.Photo iconObj = newObject.realmGet$icon();
        if (iconObj == null) {
            realmObjectCopy.realmSet$icon(null);
        } else {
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
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KeyedIcon unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KeyedIcon();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (KeyedIcon) cachedObject.object;
            }
            unmanagedObject = (KeyedIcon) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm();
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$icon(IconConfigProxy.createDetachedCopy(realmObject.realmGet$icon(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    public static KeyedIcon createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        KeyedIcon obj = null;
        if (json.has("icon")) {
            excludeFields.add("icon");
        }
        obj = realm.createObject(KeyedIcon.class, true, excludeFields);
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.realmSet$key(null);
            } else {
                obj.realmSet$key(json.getString("key"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.realmSet$icon(null);
            } else {
                obj.realmSet$icon(IconConfigProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("icon"), update));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static KeyedIcon createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        KeyedIcon obj = new KeyedIcon();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$key(null);
                } else {
                    obj.realmSet$key(reader.nextString());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$icon(null);
                } else {
                    obj.realmSet$icon(IconConfigProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insertObject(Realm realm, KeyedIcon object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm() != null && aObject.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(KeyedIcon.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_IconColumnInfo columnInfo = (InitConfig_IconColumnInfo) realm.getSchema().getColumnInfo(KeyedIcon.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGetterTemp = object.realmGet$key();
        if (realmGetterTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realmGetterTemp, false);
        }

        app.model.Photo icon = object.realmGet$icon();
        if (icon != null) {
            Long cacheFields = cache.get(icon);
            if (cacheFields == null) {
                cacheFields = IconConfigProxy.insertObject(realm, icon, cache);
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
            if (!cache.containsKey(next)) {
                if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                    RealmObjectProxy aObject = (RealmObjectProxy) next;
                    if (aObject.realmGet$proxyState().getRealm() != null && aObject.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                        cache.put(next, aObject.realmGet$proxyState().getRow().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(next, objKey);
                String realm$key = next.realmGet$key();
                if (realm$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realm$key, false);
                }

                app.model.Photo icon = next.realmGet$icon();
                if (icon != null) {
                    Long cacheFields = cache.get(icon);
                    if (cacheFields == null) {
                        cacheFields = IconConfigProxy.insertObject(realm, icon, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheFields, false);
                }
            }
        }
    }

    public static long insertOrUpdateObject(Realm realm, KeyedIcon object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm() != null && aObject.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(KeyedIcon.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_IconColumnInfo columnInfo = (InitConfig_IconColumnInfo) realm.getSchema().getColumnInfo(KeyedIcon.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGetterTemp = object.realmGet$key();
        if (realmGetterTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realmGetterTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, objKey, false);
        }
        app.model.Photo icon = object.realmGet$icon();
        if (icon != null) {
            Long cacheFields = cache.get(icon);
            if (cacheFields == null) {
                cacheFields = IconConfigProxy.insertObjectNullable(realm, icon, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheFields, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, objKey);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(KeyedIcon.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_IconColumnInfo columnInfo = (InitConfig_IconColumnInfo) realm.getSchema().getColumnInfo(KeyedIcon.class);
        while (objects.hasNext()) {
            KeyedIcon next = (KeyedIcon) objects.next();
            if (!cache.containsKey(next)) {
                if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                    RealmObjectProxy aObject = (RealmObjectProxy) next;
                    if (aObject.realmGet$proxyState().getRealm() != null && aObject.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                        cache.put(next, aObject.realmGet$proxyState().getRow().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(next, objKey);
                String realmGetterTemp = next.realmGet$key();
                if (realmGetterTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, objKey, realmGetterTemp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, objKey, false);
                }
                app.model.Photo icon = next.realmGet$icon();
                if (icon != null) {
                    Long cacheFields = cache.get(icon);
                    if (cacheFields == null) {
                        cacheFields = IconConfigProxy.insertObjectNullable(realm, icon, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, objKey, cacheFields, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, objKey);
                }
            }
        }
    }

    public static InitConfigIconProxy newInstance(BaseRealm realm, Row row) {
        ObjectContext context = BaseRealm.objectContextHolder.get();
        context.initialize(realm, row, realm.getSchema().getColumnInfo(KeyedIcon.class), false, Collections.<String>emptyList());
        InitConfigIconProxy obj = new InitConfigIconProxy();
        context.clear();
        return obj;
    }

    public static InitConfig_IconColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitConfig_IconColumnInfo(schemaInfo);
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", ClassName.CLASS_NAME, false, 2, 0);
        builder.d("", "key", RealmFieldType.STRING, false, false, false);
        builder.b("", "icon", RealmFieldType.OBJECT, "InitConfig_Icon_Icon");
        return builder.g();
    }

    public static String getSimpleClassName() {
        return ClassName.CLASS_NAME;
    }

    @Override
    public String toString() {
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
        stringBuilder.append(realmGet$icon() != null ? "InitConfig_Icon_Icon" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
