package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.PreviewSize;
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

/** Realm proxy of PreviewSize (table "HomeFloat_Image"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class PreviewSizeRealmProxy extends PreviewSize implements RealmObjectProxy {

    public static final class PreviewSizeColumnInfo extends io.realm.internal.ColumnInfo {
        public long urlIndex;
        public long widthIndex;
        public long heightIndex;

        PreviewSizeColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeFloat_Image");
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.widthIndex = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
        }

        PreviewSizeColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new PreviewSizeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final PreviewSizeColumnInfo src = (PreviewSizeColumnInfo) rawSrc;
            final PreviewSizeColumnInfo dst = (PreviewSizeColumnInfo) rawDst;
            dst.urlIndex = src.urlIndex;
            dst.widthIndex = src.widthIndex;
            dst.heightIndex = src.heightIndex;
        }
    }

    private PreviewSizeColumnInfo columnInfo;
    private ProxyState<PreviewSize> proxyState;

    PreviewSizeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PreviewSizeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PreviewSize>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static PreviewSizeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PreviewSize.class), false, Collections.<String>emptyList());
        PreviewSizeRealmProxy obj = new PreviewSizeRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static PreviewSize copyOrUpdate(Realm realm, PreviewSizeColumnInfo columnInfo, PreviewSize object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (PreviewSize) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PreviewSize.class), flags);
        builder.addString(columnInfo.urlIndex, object.url);
        builder.addInteger(columnInfo.widthIndex, object.width);
        builder.addInteger(columnInfo.heightIndex, object.height);
        PreviewSizeRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static PreviewSize createDetachedCopy(PreviewSize realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (PreviewSize) cachedObject.object;
        }
        PreviewSize unmanagedObject = new PreviewSize();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.url = realmObject.url;
        unmanagedObject.width = realmObject.width;
        unmanagedObject.height = realmObject.height;
        return unmanagedObject;
    }

    public static PreviewSize createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final PreviewSize obj = new PreviewSize();
        if (json.has("url")) {
            obj.url = json.isNull("url") ? null : json.getString("url");
        }
        if (json.has("width") && !json.isNull("width")) {
            obj.width = json.getInt("width");
        }
        if (json.has("height") && !json.isNull("height")) {
            obj.height = json.getInt("height");
        }
        return realm.copyToRealm(obj);
    }

    public static PreviewSize createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final PreviewSize obj = new PreviewSize();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("url")) {
                obj.url = reader.nextString();
            } else if (name.equals("width")) {
                obj.width = reader.nextInt();
            } else if (name.equals("height")) {
                obj.height = reader.nextInt();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, PreviewSize object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PreviewSize.class);
        long tableNativePtr = table.getNativePtr();
        PreviewSizeColumnInfo columnInfo = (PreviewSizeColumnInfo) realm.getSchema().getColumnInfo(PreviewSize.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, object.url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, objKey, object.width, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, objKey, object.height, false);
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, PreviewSize object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PreviewSize.class);
        long tableNativePtr = table.getNativePtr();
        PreviewSizeColumnInfo columnInfo = (PreviewSizeColumnInfo) realm.getSchema().getColumnInfo(PreviewSize.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, object.url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, objKey, object.width, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, objKey, object.height, false);
        return objKey;
    }
}
