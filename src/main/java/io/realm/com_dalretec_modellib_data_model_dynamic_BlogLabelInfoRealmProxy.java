package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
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

/** Realm proxy of BlogLabelInfo (table "BlogLabelInfo"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy extends BlogLabelInfo implements RealmObjectProxy {

    public static final class BlogLabelInfoColumnInfo extends io.realm.internal.ColumnInfo {
        public long nameIndex;
        public long levelIndex;
        public long iconIndex;
        public long iconsIndex;
        public long valueIndex;

        BlogLabelInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BlogLabelInfo");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.iconsIndex = addColumnDetails("icons", "icons", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        BlogLabelInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new BlogLabelInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final BlogLabelInfoColumnInfo src = (BlogLabelInfoColumnInfo) rawSrc;
            final BlogLabelInfoColumnInfo dst = (BlogLabelInfoColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.levelIndex = src.levelIndex;
            dst.iconIndex = src.iconIndex;
            dst.iconsIndex = src.iconsIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    private BlogLabelInfoColumnInfo columnInfo;
    private ProxyState<BlogLabelInfo> proxyState;

    com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BlogLabelInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BlogLabelInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BlogLabelInfo.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy obj = new com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static BlogLabelInfo copyOrUpdate(Realm realm, BlogLabelInfoColumnInfo columnInfo, BlogLabelInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (BlogLabelInfo) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BlogLabelInfo.class), flags);
        builder.addString(columnInfo.nameIndex, object.name);
        builder.addString(columnInfo.levelIndex, object.level);
        builder.addString(columnInfo.iconIndex, object.icon);
        builder.addString(columnInfo.iconsIndex, object.icons);
        builder.addString(columnInfo.valueIndex, object.value);
        com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static BlogLabelInfo createDetachedCopy(BlogLabelInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (BlogLabelInfo) cachedObject.object;
        }
        BlogLabelInfo unmanagedObject = new BlogLabelInfo();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.name = realmObject.name;
        unmanagedObject.level = realmObject.level;
        unmanagedObject.icon = realmObject.icon;
        unmanagedObject.icons = realmObject.icons;
        unmanagedObject.value = realmObject.value;
        return unmanagedObject;
    }

    public static BlogLabelInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final BlogLabelInfo obj = new BlogLabelInfo();
        if (json.has("name")) {
            obj.name = json.isNull("name") ? null : json.getString("name");
        }
        if (json.has("level")) {
            obj.level = json.isNull("level") ? null : json.getString("level");
        }
        if (json.has("icon")) {
            obj.icon = json.isNull("icon") ? null : json.getString("icon");
        }
        if (json.has("icons")) {
            obj.icons = json.isNull("icons") ? null : json.getString("icons");
        }
        if (json.has("value")) {
            obj.value = json.isNull("value") ? null : json.getString("value");
        }
        return realm.copyToRealm(obj);
    }

    public static BlogLabelInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final BlogLabelInfo obj = new BlogLabelInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("name")) {
                obj.name = reader.nextString();
            } else if (name.equals("level")) {
                obj.level = reader.nextString();
            } else if (name.equals("icon")) {
                obj.icon = reader.nextString();
            } else if (name.equals("icons")) {
                obj.icons = reader.nextString();
            } else if (name.equals("value")) {
                obj.value = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, BlogLabelInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BlogLabelInfo.class);
        long tableNativePtr = table.getNativePtr();
        BlogLabelInfoColumnInfo columnInfo = (BlogLabelInfoColumnInfo) realm.getSchema().getColumnInfo(BlogLabelInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, object.name, false);
        }
        if (object.level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, object.level, false);
        }
        if (object.icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, object.icon, false);
        }
        if (object.icons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconsIndex, objKey, object.icons, false);
        }
        if (object.value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, object.value, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, BlogLabelInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BlogLabelInfo.class);
        long tableNativePtr = table.getNativePtr();
        BlogLabelInfoColumnInfo columnInfo = (BlogLabelInfoColumnInfo) realm.getSchema().getColumnInfo(BlogLabelInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, object.name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        if (object.level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, object.level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, objKey, false);
        }
        if (object.icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, object.icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
        }
        if (object.icons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconsIndex, objKey, object.icons, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconsIndex, objKey, false);
        }
        if (object.value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, object.value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
        }
        return objKey;
    }
}
