package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.BannerTitle;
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

/** Realm proxy of BannerTitle (table "TopicInfo"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class TopicInfoProxy extends BannerTitle implements RealmObjectProxy {

    public static final class TopicInfoColumnInfo extends io.realm.internal.ColumnInfo {
        public long titleIndex;
        public long nameIndex;
        public long textBackgroundIndex;

        TopicInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TopicInfo");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.textBackgroundIndex = addColumnDetails("textBackground", "textBackground", objectSchemaInfo);
        }

        TopicInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new TopicInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final TopicInfoColumnInfo src = (TopicInfoColumnInfo) rawSrc;
            final TopicInfoColumnInfo dst = (TopicInfoColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.nameIndex = src.nameIndex;
            dst.textBackgroundIndex = src.textBackgroundIndex;
        }
    }

    private TopicInfoColumnInfo columnInfo;
    private ProxyState<BannerTitle> proxyState;

    TopicInfoProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TopicInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BannerTitle>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static TopicInfoProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BannerTitle.class), false, Collections.<String>emptyList());
        TopicInfoProxy obj = new TopicInfoProxy();
        objectContext.clear();
        return obj;
    }

    public static BannerTitle copyOrUpdate(Realm realm, TopicInfoColumnInfo columnInfo, BannerTitle object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (BannerTitle) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BannerTitle.class), flags);
        builder.addString(columnInfo.titleIndex, object.title);
        builder.addString(columnInfo.nameIndex, object.name);
        builder.addString(columnInfo.textBackgroundIndex, object.textBackground);
        TopicInfoProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static BannerTitle createDetachedCopy(BannerTitle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (BannerTitle) cachedObject.object;
        }
        BannerTitle unmanagedObject = new BannerTitle();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.title = realmObject.title;
        unmanagedObject.name = realmObject.name;
        unmanagedObject.textBackground = realmObject.textBackground;
        return unmanagedObject;
    }

    public static BannerTitle createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        final BannerTitle obj = new BannerTitle();
        if (json.has("title")) {
            obj.title = json.isNull("title") ? null : json.getString("title");
        }
        if (json.has("name")) {
            obj.name = json.isNull("name") ? null : json.getString("name");
        }
        if (json.has("textBackground")) {
            obj.textBackground = json.isNull("textBackground") ? null : json.getString("textBackground");
        }
        return realm.copyToRealm(obj);
    }

    public static BannerTitle createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        final BannerTitle obj = new BannerTitle();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("title")) {
                obj.title = reader.nextString();
            } else if (name.equals("name")) {
                obj.name = reader.nextString();
            } else if (name.equals("textBackground")) {
                obj.textBackground = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, BannerTitle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BannerTitle.class);
        long tableNativePtr = table.getNativePtr();
        TopicInfoColumnInfo columnInfo = (TopicInfoColumnInfo) realm.getSchema().getColumnInfo(BannerTitle.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, object.title, false);
        }
        if (object.name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, object.name, false);
        }
        if (object.textBackground != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textBackgroundIndex, objKey, object.textBackground, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, BannerTitle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BannerTitle.class);
        long tableNativePtr = table.getNativePtr();
        TopicInfoColumnInfo columnInfo = (TopicInfoColumnInfo) realm.getSchema().getColumnInfo(BannerTitle.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, object.title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        if (object.name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, object.name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        if (object.textBackground != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textBackgroundIndex, objKey, object.textBackground, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textBackgroundIndex, objKey, false);
        }
        return objKey;
    }
}
