package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.BadgeItem;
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

/** Realm proxy of BadgeItem (table "MedalModel"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class MedalModelRealmProxy extends BadgeItem implements RealmObjectProxy {

    public static final class MedalModelColumnInfo extends io.realm.internal.ColumnInfo {
        public long imageIndex;
        public long nameIndex;
        public long descIndex;

        MedalModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedalModel");
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descIndex = addColumnDetails("desc", "desc", objectSchemaInfo);
        }

        MedalModelColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new MedalModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final MedalModelColumnInfo src = (MedalModelColumnInfo) rawSrc;
            final MedalModelColumnInfo dst = (MedalModelColumnInfo) rawDst;
            dst.imageIndex = src.imageIndex;
            dst.nameIndex = src.nameIndex;
            dst.descIndex = src.descIndex;
        }
    }

    private MedalModelColumnInfo columnInfo;
    private ProxyState<BadgeItem> proxyState;

    MedalModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MedalModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BadgeItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static MedalModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BadgeItem.class), false, Collections.<String>emptyList());
        MedalModelRealmProxy obj = new MedalModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static BadgeItem copyOrUpdate(Realm realm, MedalModelColumnInfo columnInfo, BadgeItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (BadgeItem) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BadgeItem.class), flags);
        builder.addString(columnInfo.imageIndex, object.image);
        builder.addString(columnInfo.nameIndex, object.name);
        builder.addString(columnInfo.descIndex, object.desc);
        MedalModelRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static BadgeItem createDetachedCopy(BadgeItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (BadgeItem) cachedObject.object;
        }
        BadgeItem unmanagedObject = new BadgeItem();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.image = realmObject.image;
        unmanagedObject.name = realmObject.name;
        unmanagedObject.desc = realmObject.desc;
        return unmanagedObject;
    }

    public static BadgeItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final BadgeItem obj = new BadgeItem();
        if (json.has("image")) {
            obj.image = json.isNull("image") ? null : json.getString("image");
        }
        if (json.has("name")) {
            obj.name = json.isNull("name") ? null : json.getString("name");
        }
        if (json.has("desc")) {
            obj.desc = json.isNull("desc") ? null : json.getString("desc");
        }
        return realm.copyToRealm(obj);
    }

    public static BadgeItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final BadgeItem obj = new BadgeItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("image")) {
                obj.image = reader.nextString();
            } else if (name.equals("name")) {
                obj.name = reader.nextString();
            } else if (name.equals("desc")) {
                obj.desc = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insertObject(Realm realm, BadgeItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BadgeItem.class);
        long tableNativePtr = table.getNativePtr();
        MedalModelColumnInfo columnInfo = (MedalModelColumnInfo) realm.getSchema().getColumnInfo(BadgeItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, objKey, object.image, false);
        }
        if (object.name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, object.name, false);
        }
        if (object.desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, objKey, object.desc, false);
        }
        return objKey;
    }

    public static long insertOrUpdateObjectWithNulls(Realm realm, BadgeItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BadgeItem.class);
        long tableNativePtr = table.getNativePtr();
        MedalModelColumnInfo columnInfo = (MedalModelColumnInfo) realm.getSchema().getColumnInfo(BadgeItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, objKey, object.image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, objKey, false);
        }
        if (object.name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, object.name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        if (object.desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, objKey, object.desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, objKey, false);
        }
        return objKey;
    }
}
