package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.StatusRecord;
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

/** Realm proxy of StatusRecord (table "Plist"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class PlistRealmProxy extends StatusRecord implements RealmObjectProxy {

    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long srcIndex;

        ColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Plist");
            this.srcIndex = addColumnDetails("src", "src", objectSchemaInfo);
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
            dst.srcIndex = src.srcIndex;
        }
    }

    private ColumnInfo columnInfo;
    private ProxyState<StatusRecord> proxyState;

    PlistRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StatusRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static PlistRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StatusRecord.class), false, Collections.<String>emptyList());
        PlistRealmProxy obj = new PlistRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static StatusRecord copyOrUpdate(Realm realm, ColumnInfo columnInfo, StatusRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (StatusRecord) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(StatusRecord.class), flags);
        builder.addString(columnInfo.srcIndex, object.src);
        PlistRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static StatusRecord createDetachedCopy(StatusRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (StatusRecord) cachedObject.object;
        }
        StatusRecord unmanagedObject = new StatusRecord();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.src = realmObject.src;
        return unmanagedObject;
    }

    public static StatusRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final StatusRecord obj = new StatusRecord();
        if (json.has("src")) {
            obj.src = json.isNull("src") ? null : json.getString("src");
        }
        return realm.copyToRealm(obj);
    }

    public static StatusRecord createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final StatusRecord obj = new StatusRecord();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("src")) {
                obj.src = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insertObject(Realm realm, StatusRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StatusRecord.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(StatusRecord.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, objKey, object.src, false);
        }
        return objKey;
    }

    public static long insertObjectOrUpdate(Realm realm, StatusRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StatusRecord.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(StatusRecord.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, objKey, object.src, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, objKey, false);
        }
        return objKey;
    }
}
