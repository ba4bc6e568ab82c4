package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.ColumnInfo;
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

/** Realm proxy of ColumnInfo (table "InitConfigTab"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class InitConfigTabProxy extends ColumnInfo implements RealmObjectProxy {

    public static final class InitConfigTabColumnInfo extends io.realm.internal.ColumnInfo {
        public long nameIndex;
        public long titleIndex;

        InitConfigTabColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfigTab");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
        }

        InitConfigTabColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new InitConfigTabColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final InitConfigTabColumnInfo src = (InitConfigTabColumnInfo) rawSrc;
            final InitConfigTabColumnInfo dst = (InitConfigTabColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.titleIndex = src.titleIndex;
        }
    }

    private InitConfigTabColumnInfo columnInfo;
    private ProxyState<ColumnInfo> proxyState;

    InitConfigTabProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InitConfigTabColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ColumnInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static InitConfigTabProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ColumnInfo.class), false, Collections.<String>emptyList());
        InitConfigTabProxy obj = new InitConfigTabProxy();
        objectContext.clear();
        return obj;
    }

    public static ColumnInfo copyOrUpdate(Realm realm, InitConfigTabColumnInfo columnInfo, ColumnInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (ColumnInfo) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ColumnInfo.class), flags);
        builder.addString(columnInfo.nameIndex, object.name);
        builder.addString(columnInfo.titleIndex, object.title);
        InitConfigTabProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static ColumnInfo createDetachedCopy(ColumnInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (ColumnInfo) cachedObject.object;
        }
        ColumnInfo unmanagedObject = new ColumnInfo();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        if (realmObject instanceof InitConfigTabProxy) {
            InitConfigTabProxy managed = (InitConfigTabProxy) realmObject;
            Row row = managed.proxyState.getRow$realm();
            unmanagedObject.name = row.getString(managed.columnInfo.nameIndex);
            unmanagedObject.title = row.getString(managed.columnInfo.titleIndex);
        } else {
            unmanagedObject.name = realmObject.name;
            unmanagedObject.title = realmObject.title;
        }
        return unmanagedObject;
    }

    public static ColumnInfo createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        final ColumnInfo obj = new ColumnInfo();
        if (json.has("name")) {
            obj.name = json.isNull("name") ? null : json.getString("name");
        }
        if (json.has("title")) {
            obj.title = json.isNull("title") ? null : json.getString("title");
        }
        return realm.copyToRealm(obj);
    }

    public static ColumnInfo createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ColumnInfo obj = new ColumnInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("name")) {
                obj.name = reader.nextString();
            } else if (name.equals("title")) {
                obj.title = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, ColumnInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ColumnInfo.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigTabColumnInfo columnInfo = (InitConfigTabColumnInfo) realm.getSchema().getColumnInfo(ColumnInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, object.name, false);
        }
        if (object.title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, object.title, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, ColumnInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ColumnInfo.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigTabColumnInfo columnInfo = (InitConfigTabColumnInfo) realm.getSchema().getColumnInfo(ColumnInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, object.name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        if (object.title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, object.title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        return objKey;
    }
}
