package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.UserBrief;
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

/** Realm proxy of UserBrief (table "TeamMsgInfo_SendUserInfo"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class PlacementSenduserProxy extends UserBrief implements RealmObjectProxy {

    public static final class PlacementSenduserColumnInfo extends io.realm.internal.ColumnInfo {
        public long usernameIndex;
        public long userIdIndex;
        public long nicknameIndex;
        public long avatarUrlIndex;

        PlacementSenduserColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamMsgInfo_SendUserInfo");
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
        }

        PlacementSenduserColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new PlacementSenduserColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final PlacementSenduserColumnInfo src = (PlacementSenduserColumnInfo) rawSrc;
            final PlacementSenduserColumnInfo dst = (PlacementSenduserColumnInfo) rawDst;
            dst.usernameIndex = src.usernameIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.avatarUrlIndex = src.avatarUrlIndex;
        }
    }

    private PlacementSenduserColumnInfo columnInfo;
    private ProxyState<UserBrief> proxyState;

    PlacementSenduserProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlacementSenduserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserBrief>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static PlacementSenduserProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserBrief.class), false, Collections.<String>emptyList());
        PlacementSenduserProxy obj = new PlacementSenduserProxy();
        objectContext.clear();
        return obj;
    }

    public static UserBrief copyOrUpdate(Realm realm, PlacementSenduserColumnInfo columnInfo, UserBrief object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UserBrief) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserBrief.class), flags);
        builder.addString(columnInfo.usernameIndex, object.username);
        builder.addString(columnInfo.userIdIndex, object.userId);
        builder.addString(columnInfo.nicknameIndex, object.nickname);
        builder.addString(columnInfo.avatarUrlIndex, object.avatarUrl);
        PlacementSenduserProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static UserBrief createDetachedCopy(UserBrief realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (UserBrief) cachedObject.object;
        }
        UserBrief unmanagedObject = new UserBrief();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.username = realmObject.username;
        unmanagedObject.userId = realmObject.userId;
        unmanagedObject.nickname = realmObject.nickname;
        unmanagedObject.avatarUrl = realmObject.avatarUrl;
        return unmanagedObject;
    }

    public static UserBrief createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final UserBrief obj = new UserBrief();
        if (json.has("username")) {
            obj.username = json.isNull("username") ? null : json.getString("username");
        }
        if (json.has("userId")) {
            obj.userId = json.isNull("userId") ? null : json.getString("userId");
        }
        if (json.has("nickname")) {
            obj.nickname = json.isNull("nickname") ? null : json.getString("nickname");
        }
        if (json.has("avatarUrl")) {
            obj.avatarUrl = json.isNull("avatarUrl") ? null : json.getString("avatarUrl");
        }
        return realm.copyToRealm(obj);
    }

    public static UserBrief createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UserBrief obj = new UserBrief();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("username")) {
                obj.username = reader.nextString();
            } else if (name.equals("userId")) {
                obj.userId = reader.nextString();
            } else if (name.equals("nickname")) {
                obj.nickname = reader.nextString();
            } else if (name.equals("avatarUrl")) {
                obj.avatarUrl = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, UserBrief object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserBrief.class);
        long tableNativePtr = table.getNativePtr();
        PlacementSenduserColumnInfo columnInfo = (PlacementSenduserColumnInfo) realm.getSchema().getColumnInfo(UserBrief.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, object.username, false);
        }
        if (object.userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, object.userId, false);
        }
        if (object.nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, object.nickname, false);
        }
        if (object.avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, objKey, object.avatarUrl, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, UserBrief object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserBrief.class);
        long tableNativePtr = table.getNativePtr();
        PlacementSenduserColumnInfo columnInfo = (PlacementSenduserColumnInfo) realm.getSchema().getColumnInfo(UserBrief.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, object.username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, objKey, false);
        }
        if (object.userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, object.userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
        }
        if (object.nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, object.nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, objKey, false);
        }
        if (object.avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, objKey, object.avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, objKey, false);
        }
        return objKey;
    }
}
