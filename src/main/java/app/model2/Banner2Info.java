package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.Banner2;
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

/** Realm proxy of Banner2 (table "BannerInfo_Gallery"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class Banner2Info extends Banner2 implements RealmObjectProxy {

    public static final class Banner2InfoColumnInfo extends io.realm.internal.ColumnInfo {
        public long linkUrlIndex;
        public long imageUrlIndex;

        Banner2InfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BannerInfo_Gallery");
            this.linkUrlIndex = addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        }

        Banner2InfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new Banner2InfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final Banner2InfoColumnInfo src = (Banner2InfoColumnInfo) rawSrc;
            final Banner2InfoColumnInfo dst = (Banner2InfoColumnInfo) rawDst;
            dst.linkUrlIndex = src.linkUrlIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
        }
    }

    private Banner2InfoColumnInfo columnInfo;
    private ProxyState<Banner2> proxyState;

    Banner2Info() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Banner2InfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Banner2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static Banner2Info newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Banner2.class), false, Collections.<String>emptyList());
        Banner2Info obj = new Banner2Info();
        objectContext.clear();
        return obj;
    }

    public static Banner2 copyOrUpdate(Realm realm, Banner2InfoColumnInfo columnInfo, Banner2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (Banner2) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Banner2.class), flags);
        builder.addString(columnInfo.linkUrlIndex, object.linkUrl);
        builder.addString(columnInfo.imageUrlIndex, object.imageUrl);
        Banner2Info proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static Banner2 createDetachedCopy(Banner2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (Banner2) cachedObject.object;
        }
        Banner2 unmanagedObject = new Banner2();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.linkUrl = realmObject.linkUrl;
        unmanagedObject.imageUrl = realmObject.imageUrl;
        return unmanagedObject;
    }

    public static Banner2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        Banner2 obj = new Banner2();
        if (json.has("linkUrl")) {
            obj.linkUrl = json.isNull("linkUrl") ? null : json.getString("linkUrl");
        }
        if (json.has("imageUrl")) {
            obj.imageUrl = json.isNull("imageUrl") ? null : json.getString("imageUrl");
        }
        return realm.copyToRealm(obj);
    }

    public static Banner2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Banner2 obj = new Banner2();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("linkUrl")) {
                obj.linkUrl = reader.nextString();
            } else if (name.equals("imageUrl")) {
                obj.imageUrl = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, Banner2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Banner2.class);
        long tableNativePtr = table.getNativePtr();
        Banner2InfoColumnInfo columnInfo = (Banner2InfoColumnInfo) realm.getSchema().getColumnInfo(Banner2.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, objKey, object.linkUrl, false);
        }
        if (object.imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, objKey, object.imageUrl, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, Banner2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Banner2.class);
        long tableNativePtr = table.getNativePtr();
        Banner2InfoColumnInfo columnInfo = (Banner2InfoColumnInfo) realm.getSchema().getColumnInfo(Banner2.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, objKey, object.linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, objKey, false);
        }
        if (object.imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, objKey, object.imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, objKey, false);
        }
        return objKey;
    }
}
