package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.live.AnchorInfo;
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

/** Realm proxy of AnchorInfo (table "AnchorInfo"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy extends AnchorInfo implements RealmObjectProxy {

    public static final class AnchorInfoColumnInfo extends io.realm.internal.ColumnInfo {
        public long titleIndex;
        public long valueIndex;
        public long levelIndex;
        public long iconIndex;

        AnchorInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnchorInfo");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
        }

        AnchorInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new AnchorInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final AnchorInfoColumnInfo src = (AnchorInfoColumnInfo) rawSrc;
            final AnchorInfoColumnInfo dst = (AnchorInfoColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.valueIndex = src.valueIndex;
            dst.levelIndex = src.levelIndex;
            dst.iconIndex = src.iconIndex;
        }
    }

    private AnchorInfoColumnInfo columnInfo;
    private ProxyState<AnchorInfo> proxyState;

    com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AnchorInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AnchorInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AnchorInfo.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy obj = new com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static AnchorInfo copyOrUpdate(Realm realm, AnchorInfoColumnInfo columnInfo, AnchorInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (AnchorInfo) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AnchorInfo.class), flags);
        builder.addString(columnInfo.titleIndex, object.title);
        builder.addString(columnInfo.valueIndex, object.value);
        builder.addInteger(columnInfo.levelIndex, object.level);
        builder.addString(columnInfo.iconIndex, object.icon);
        com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static AnchorInfo createDetachedCopy(AnchorInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (AnchorInfo) cachedObject.object;
        }
        AnchorInfo unmanagedObject = new AnchorInfo();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.title = realmObject.title;
        unmanagedObject.value = realmObject.value;
        unmanagedObject.level = realmObject.level;
        unmanagedObject.icon = realmObject.icon;
        return unmanagedObject;
    }

    public static AnchorInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final AnchorInfo obj = new AnchorInfo();
        if (json.has("title")) {
            obj.title = json.isNull("title") ? null : json.getString("title");
        }
        if (json.has("value")) {
            obj.value = json.isNull("value") ? null : json.getString("value");
        }
        if (json.has("level") && !json.isNull("level")) {
            obj.level = json.getInt("level");
        }
        if (json.has("icon")) {
            obj.icon = json.isNull("icon") ? null : json.getString("icon");
        }
        return realm.copyToRealm(obj);
    }

    public static AnchorInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AnchorInfo obj = new AnchorInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("title")) {
                obj.title = reader.nextString();
            } else if (name.equals("value")) {
                obj.value = reader.nextString();
            } else if (name.equals("level")) {
                obj.level = reader.nextInt();
            } else if (name.equals("icon")) {
                obj.icon = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, AnchorInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AnchorInfo.class);
        long tableNativePtr = table.getNativePtr();
        AnchorInfoColumnInfo columnInfo = (AnchorInfoColumnInfo) realm.getSchema().getColumnInfo(AnchorInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, object.title, false);
        }
        if (object.value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, object.value, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.level, false);
        if (object.icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, object.icon, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, AnchorInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AnchorInfo.class);
        long tableNativePtr = table.getNativePtr();
        AnchorInfoColumnInfo columnInfo = (AnchorInfoColumnInfo) realm.getSchema().getColumnInfo(AnchorInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, object.title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        if (object.value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, object.value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, objKey, object.level, false);
        if (object.icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, object.icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
        }
        return objKey;
    }
}
