package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.ButtonItem;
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

/** Realm proxy of ButtonItem (table "GreetingsButton"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class GreetingsButtonRealmProxy extends ButtonItem implements RealmObjectProxy {

    public static final class GreetingsButtonColumnInfo extends io.realm.internal.ColumnInfo {
        public long titleIndex;
        public long subtitleIndex;
        public long srcIndex;
        public long operationIndex;

        GreetingsButtonColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GreetingsButton");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.srcIndex = addColumnDetails("src", "src", objectSchemaInfo);
            this.operationIndex = addColumnDetails("operation", "operation", objectSchemaInfo);
        }

        GreetingsButtonColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new GreetingsButtonColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final GreetingsButtonColumnInfo src = (GreetingsButtonColumnInfo) rawSrc;
            final GreetingsButtonColumnInfo dst = (GreetingsButtonColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.srcIndex = src.srcIndex;
            dst.operationIndex = src.operationIndex;
        }
    }

    private GreetingsButtonColumnInfo columnInfo;
    private ProxyState<ButtonItem> proxyState;

    GreetingsButtonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GreetingsButtonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ButtonItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static GreetingsButtonRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ButtonItem.class), false, Collections.<String>emptyList());
        GreetingsButtonRealmProxy obj = new GreetingsButtonRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ButtonItem copyOrUpdate(Realm realm, GreetingsButtonColumnInfo columnInfo, ButtonItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (ButtonItem) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ButtonItem.class), flags);
        builder.addString(columnInfo.titleIndex, object.title);
        builder.addString(columnInfo.subtitleIndex, object.subtitle);
        builder.addString(columnInfo.srcIndex, object.src);
        builder.addString(columnInfo.operationIndex, object.operation);
        GreetingsButtonRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static ButtonItem createDetachedCopy(ButtonItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (ButtonItem) cachedObject.object;
        }
        ButtonItem unmanagedObject = new ButtonItem();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.title = realmObject.title;
        unmanagedObject.subtitle = realmObject.subtitle;
        unmanagedObject.src = realmObject.src;
        unmanagedObject.operation = realmObject.operation;
        return unmanagedObject;
    }

    public static ButtonItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final ButtonItem obj = new ButtonItem();
        if (json.has("title")) {
            obj.title = json.isNull("title") ? null : json.getString("title");
        }
        if (json.has("subtitle")) {
            obj.subtitle = json.isNull("subtitle") ? null : json.getString("subtitle");
        }
        if (json.has("src")) {
            obj.src = json.isNull("src") ? null : json.getString("src");
        }
        if (json.has("operation")) {
            obj.operation = json.isNull("operation") ? null : json.getString("operation");
        }
        return realm.copyToRealm(obj);
    }

    public static ButtonItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ButtonItem obj = new ButtonItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("title")) {
                obj.title = reader.nextString();
            } else if (name.equals("subtitle")) {
                obj.subtitle = reader.nextString();
            } else if (name.equals("src")) {
                obj.src = reader.nextString();
            } else if (name.equals("operation")) {
                obj.operation = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, ButtonItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ButtonItem.class);
        long tableNativePtr = table.getNativePtr();
        GreetingsButtonColumnInfo columnInfo = (GreetingsButtonColumnInfo) realm.getSchema().getColumnInfo(ButtonItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, object.title, false);
        }
        if (object.subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, object.subtitle, false);
        }
        if (object.src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, objKey, object.src, false);
        }
        if (object.operation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operationIndex, objKey, object.operation, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, ButtonItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ButtonItem.class);
        long tableNativePtr = table.getNativePtr();
        GreetingsButtonColumnInfo columnInfo = (GreetingsButtonColumnInfo) realm.getSchema().getColumnInfo(ButtonItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, object.title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        if (object.subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, object.subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, objKey, false);
        }
        if (object.src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, objKey, object.src, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, objKey, false);
        }
        if (object.operation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operationIndex, objKey, object.operation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operationIndex, objKey, false);
        }
        return objKey;
    }
}
