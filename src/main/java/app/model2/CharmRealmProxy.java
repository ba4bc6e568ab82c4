package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.LevelInfo;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** Realm proxy of LevelInfo (table "Friend_Charm"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class CharmRealmProxy extends LevelInfo implements RealmObjectProxy {

    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long levelIndex;
        public long nameIndex;
        public long iconIndex;
        public long valueIndex;

        ColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Friend_Charm");
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.nameIndex = src.nameIndex;
            dst.iconIndex = src.iconIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    private ColumnInfo columnInfo;
    private ProxyState<LevelInfo> proxyState;

    CharmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LevelInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static CharmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LevelInfo.class), false, Collections.<String>emptyList());
        CharmRealmProxy obj = new CharmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static LevelInfo copyOrUpdate(Realm realm, ColumnInfo columnInfo, LevelInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LevelInfo) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LevelInfo.class), flags);
        builder.addInteger(columnInfo.levelIndex, object.level);
        builder.addString(columnInfo.nameIndex, object.name);
        builder.addString(columnInfo.iconIndex, object.icon);
        builder.addInteger(columnInfo.valueIndex, object.value);
        CharmRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static LevelInfo createDetachedCopy(LevelInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (LevelInfo) cachedObject.object;
        }
        LevelInfo unmanagedObject = new LevelInfo();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.level = realmObject.level;
        unmanagedObject.name = realmObject.name;
        unmanagedObject.icon = realmObject.icon;
        unmanagedObject.value = realmObject.value;
        return unmanagedObject;
    }

    public static LevelInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final LevelInfo obj = new LevelInfo();
        if (json.has("level") && !json.isNull("level")) {
            obj.level = json.getInt("level");
        }
        if (json.has("name")) {
            obj.name = json.isNull("name") ? null : json.getString("name");
        }
        if (json.has("icon")) {
            obj.icon = json.isNull("icon") ? null : json.getString("icon");
        }
        if (json.has("value") && !json.isNull("value")) {
            obj.value = json.getInt("value");
        }
        return realm.copyToRealm(obj);
    }

    public static LevelInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final LevelInfo obj = new LevelInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("level")) {
                obj.level = reader.nextInt();
            } else if (name.equals("name")) {
                obj.name = reader.nextString();
            } else if (name.equals("icon")) {
                obj.icon = reader.nextString();
            } else if (name.equals("value")) {
                obj.value = reader.nextInt();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, LevelInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LevelInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LevelInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.level, false);
        if (object.name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, object.name, false);
        }
        if (object.icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, object.icon, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, objKey, object.value, false);
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, LevelInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LevelInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LevelInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.level, false);
        if (object.name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, object.name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        if (object.icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, object.icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, objKey, object.value, false);
        return objKey;
    }
}
