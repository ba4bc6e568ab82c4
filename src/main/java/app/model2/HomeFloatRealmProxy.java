package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.AdPopup;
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

import app.model.PreviewSize;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** Realm proxy of AdPopup (table "HomeFloat"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class HomeFloatRealmProxy extends AdPopup implements RealmObjectProxy {

    public static final class HomeFloatColumnInfo extends io.realm.internal.ColumnInfo {
        public long popupIdIndex;
        public long targetIndex;
        public long imageIndex;
        public long allowCloseIndex;
        public long callbackIndex;

        HomeFloatColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeFloat");
            this.popupIdIndex = addColumnDetails("popupId", "popupId", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", "target", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.allowCloseIndex = addColumnDetails("allowClose", "allowClose", objectSchemaInfo);
            this.callbackIndex = addColumnDetails("callback", "callback", objectSchemaInfo);
        }

        HomeFloatColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new HomeFloatColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final HomeFloatColumnInfo src = (HomeFloatColumnInfo) rawSrc;
            final HomeFloatColumnInfo dst = (HomeFloatColumnInfo) rawDst;
            dst.popupIdIndex = src.popupIdIndex;
            dst.targetIndex = src.targetIndex;
            dst.imageIndex = src.imageIndex;
            dst.allowCloseIndex = src.allowCloseIndex;
            dst.callbackIndex = src.callbackIndex;
        }
    }

    private HomeFloatColumnInfo columnInfo;
    private ProxyState<AdPopup> proxyState;

    HomeFloatRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeFloatColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdPopup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static HomeFloatRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdPopup.class), false, Collections.<String>emptyList());
        HomeFloatRealmProxy obj = new HomeFloatRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static AdPopup copyOrUpdate(Realm realm, HomeFloatColumnInfo columnInfo, AdPopup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (AdPopup) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AdPopup.class), flags);
        builder.addString(columnInfo.popupIdIndex, object.popupId);
        builder.addString(columnInfo.targetIndex, object.target);
        if (object.image != null) {
            PreviewSize cacheimage = (PreviewSize) cache.get(object.image);
            builder.addObject(columnInfo.imageIndex, cacheimage != null ? cacheimage : PreviewSizeRealmProxy.copyOrUpdate(realm, (PreviewSizeRealmProxy.PreviewSizeColumnInfo) realm.getSchema().getColumnInfo(PreviewSize.class), object.image, update, cache, flags));
        }
        builder.addString(columnInfo.allowCloseIndex, object.allowClose);
        builder.addString(columnInfo.callbackIndex, object.callback);
        HomeFloatRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static AdPopup createDetachedCopy(AdPopup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (AdPopup) cachedObject.object;
        }
        AdPopup unmanagedObject = new AdPopup();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.popupId = realmObject.popupId;
        unmanagedObject.target = realmObject.target;
        unmanagedObject.image = PreviewSizeRealmProxy.createDetachedCopy(realmObject.image, currentDepth + 1, maxDepth, cache);
        unmanagedObject.allowClose = realmObject.allowClose;
        unmanagedObject.callback = realmObject.callback;
        return unmanagedObject;
    }

    public static AdPopup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final AdPopup obj = new AdPopup();
        if (json.has("popupId")) {
            obj.popupId = json.isNull("popupId") ? null : json.getString("popupId");
        }
        if (json.has("target")) {
            obj.target = json.isNull("target") ? null : json.getString("target");
        }
        if (json.has("image")) {
            obj.image = json.isNull("image") ? null : PreviewSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
        }
        if (json.has("allowClose")) {
            obj.allowClose = json.isNull("allowClose") ? null : json.getString("allowClose");
        }
        if (json.has("callback")) {
            obj.callback = json.isNull("callback") ? null : json.getString("callback");
        }
        return realm.copyToRealm(obj);
    }

    public static AdPopup createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AdPopup obj = new AdPopup();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("popupId")) {
                obj.popupId = reader.nextString();
            } else if (name.equals("target")) {
                obj.target = reader.nextString();
            } else if (name.equals("image")) {
                obj.image = PreviewSizeRealmProxy.createUsingJsonStream(realm, reader);
            } else if (name.equals("allowClose")) {
                obj.allowClose = reader.nextString();
            } else if (name.equals("callback")) {
                obj.callback = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insertObject(Realm realm, AdPopup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AdPopup.class);
        long tableNativePtr = table.getNativePtr();
        HomeFloatColumnInfo columnInfo = (HomeFloatColumnInfo) realm.getSchema().getColumnInfo(AdPopup.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.popupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popupIdIndex, objKey, object.popupId, false);
        }
        if (object.target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, objKey, object.target, false);
        }
        if (object.image != null) {
            Long cacheimage = cache.get(object.image);
            if (cacheimage == null) {
                cacheimage = PreviewSizeRealmProxy.insert(realm, object.image, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, objKey, cacheimage, false);
        }
        if (object.allowClose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowCloseIndex, objKey, object.allowClose, false);
        }
        if (object.callback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callbackIndex, objKey, object.callback, false);
        }
        return objKey;
    }

    public static long insertOrUpdateObject(Realm realm, AdPopup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AdPopup.class);
        long tableNativePtr = table.getNativePtr();
        HomeFloatColumnInfo columnInfo = (HomeFloatColumnInfo) realm.getSchema().getColumnInfo(AdPopup.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.popupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.popupIdIndex, objKey, object.popupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.popupIdIndex, objKey, false);
        }
        if (object.target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, objKey, object.target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, objKey, false);
        }
        if (object.image != null) {
            Long cacheimage = cache.get(object.image);
            if (cacheimage == null) {
                cacheimage = PreviewSizeRealmProxy.insertOrUpdate(realm, object.image, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, objKey, cacheimage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, objKey);
        }
        if (object.allowClose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowCloseIndex, objKey, object.allowClose, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowCloseIndex, objKey, false);
        }
        if (object.callback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callbackIndex, objKey, object.callback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callbackIndex, objKey, false);
        }
        return objKey;
    }
}
