package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.UpgradeInfo;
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

/** Realm proxy of UpgradeInfo (table "InitConfigUpgrade"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class InitConfigUpgradeProxy extends UpgradeInfo implements RealmObjectProxy {

    public static final class InitConfigUpgradeColumnInfo extends io.realm.internal.ColumnInfo {
        public long versionIndex;
        public long downloadIndex;
        public long upgradeIndex;
        public long titleIndex;
        public long descriptionIndex;

        InitConfigUpgradeColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfigUpgrade");
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.downloadIndex = addColumnDetails("download", "download", objectSchemaInfo);
            this.upgradeIndex = addColumnDetails("upgrade", "upgrade", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
        }

        InitConfigUpgradeColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new InitConfigUpgradeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final InitConfigUpgradeColumnInfo src = (InitConfigUpgradeColumnInfo) rawSrc;
            final InitConfigUpgradeColumnInfo dst = (InitConfigUpgradeColumnInfo) rawDst;
            dst.versionIndex = src.versionIndex;
            dst.downloadIndex = src.downloadIndex;
            dst.upgradeIndex = src.upgradeIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
        }
    }

    private InitConfigUpgradeColumnInfo columnInfo;
    private ProxyState<UpgradeInfo> proxyState;

    InitConfigUpgradeProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InitConfigUpgradeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UpgradeInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static InitConfigUpgradeProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UpgradeInfo.class), false, Collections.<String>emptyList());
        InitConfigUpgradeProxy obj = new InitConfigUpgradeProxy();
        objectContext.clear();
        return obj;
    }

    public static UpgradeInfo copyOrUpdate(Realm realm, InitConfigUpgradeColumnInfo columnInfo, UpgradeInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UpgradeInfo) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UpgradeInfo.class), flags);
        builder.addString(columnInfo.versionIndex, object.version);
        builder.addString(columnInfo.downloadIndex, object.download);
        builder.addInteger(columnInfo.upgradeIndex, object.upgrade);
        builder.addString(columnInfo.titleIndex, object.title);
        builder.addString(columnInfo.descriptionIndex, object.description);
        InitConfigUpgradeProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static UpgradeInfo createDetachedCopy(UpgradeInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (UpgradeInfo) cachedObject.object;
        }
        UpgradeInfo unmanagedObject = new UpgradeInfo();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.version = realmObject.version;
        unmanagedObject.download = realmObject.download;
        unmanagedObject.upgrade = realmObject.upgrade;
        unmanagedObject.title = realmObject.title;
        unmanagedObject.description = realmObject.description;
        return unmanagedObject;
    }

    public static UpgradeInfo createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        final UpgradeInfo obj = new UpgradeInfo();
        if (json.has("version")) {
            obj.version = json.isNull("version") ? null : json.getString("version");
        }
        if (json.has("download")) {
            obj.download = json.isNull("download") ? null : json.getString("download");
        }
        if (json.has("upgrade") && !json.isNull("upgrade")) {
            obj.upgrade = json.getInt("upgrade");
        }
        if (json.has("title")) {
            obj.title = json.isNull("title") ? null : json.getString("title");
        }
        if (json.has("description")) {
            obj.description = json.isNull("description") ? null : json.getString("description");
        }
        return realm.copyToRealm(obj);
    }

    public static UpgradeInfo createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UpgradeInfo obj = new UpgradeInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("version")) {
                obj.version = reader.nextString();
            } else if (name.equals("download")) {
                obj.download = reader.nextString();
            } else if (name.equals("upgrade")) {
                obj.upgrade = reader.nextInt();
            } else if (name.equals("title")) {
                obj.title = reader.nextString();
            } else if (name.equals("description")) {
                obj.description = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, UpgradeInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UpgradeInfo.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigUpgradeColumnInfo columnInfo = (InitConfigUpgradeColumnInfo) realm.getSchema().getColumnInfo(UpgradeInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, objKey, object.version, false);
        }
        if (object.download != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, objKey, object.download, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.upgradeIndex, objKey, object.upgrade, false);
        if (object.title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, object.title, false);
        }
        if (object.description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, object.description, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, UpgradeInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UpgradeInfo.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigUpgradeColumnInfo columnInfo = (InitConfigUpgradeColumnInfo) realm.getSchema().getColumnInfo(UpgradeInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, objKey, object.version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, objKey, false);
        }
        if (object.download != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadIndex, objKey, object.download, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.upgradeIndex, objKey, object.upgrade, false);
        if (object.title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, object.title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        if (object.description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, object.description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        return objKey;
    }
}
