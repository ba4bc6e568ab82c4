package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.chat.model.ChatBubbleInfo;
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

import app.model.UserBrief;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** Realm proxy of ChatBubbleInfo (table "TeamMsgInfo"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class TeamMsgInfoProxy extends ChatBubbleInfo implements RealmObjectProxy {

    public static final class TeamMsgInfoColumnInfo extends io.realm.internal.ColumnInfo {
        public long contentIndex;
        public long contentColorIndex;
        public long bubbleColorIndex;
        public long residueTimeIndex;
        public long sendUserInfoIndex;

        TeamMsgInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamMsgInfo");
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.contentColorIndex = addColumnDetails("contentColor", "contentColor", objectSchemaInfo);
            this.bubbleColorIndex = addColumnDetails("bubbleColor", "bubbleColor", objectSchemaInfo);
            this.residueTimeIndex = addColumnDetails("residueTime", "residueTime", objectSchemaInfo);
            this.sendUserInfoIndex = addColumnDetails("sendUserInfo", "sendUserInfo", objectSchemaInfo);
        }

        TeamMsgInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new TeamMsgInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final TeamMsgInfoColumnInfo src = (TeamMsgInfoColumnInfo) rawSrc;
            final TeamMsgInfoColumnInfo dst = (TeamMsgInfoColumnInfo) rawDst;
            dst.contentIndex = src.contentIndex;
            dst.contentColorIndex = src.contentColorIndex;
            dst.bubbleColorIndex = src.bubbleColorIndex;
            dst.residueTimeIndex = src.residueTimeIndex;
            dst.sendUserInfoIndex = src.sendUserInfoIndex;
        }
    }

    private TeamMsgInfoColumnInfo columnInfo;
    private ProxyState<ChatBubbleInfo> proxyState;

    TeamMsgInfoProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TeamMsgInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatBubbleInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static TeamMsgInfoProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChatBubbleInfo.class), false, Collections.<String>emptyList());
        TeamMsgInfoProxy obj = new TeamMsgInfoProxy();
        objectContext.clear();
        return obj;
    }

    public static ChatBubbleInfo copyOrUpdate(Realm realm, TeamMsgInfoColumnInfo columnInfo, ChatBubbleInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (ChatBubbleInfo) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ChatBubbleInfo.class), flags);
        builder.addString(columnInfo.contentIndex, object.content);
        builder.addString(columnInfo.contentColorIndex, object.contentColor);
        builder.addString(columnInfo.bubbleColorIndex, object.bubbleColor);
        builder.addInteger(columnInfo.residueTimeIndex, object.residueTime);
        if (object.sendUserInfo != null) {
            UserBrief cachesendUserInfo = (UserBrief) cache.get(object.sendUserInfo);
            builder.addObject(columnInfo.sendUserInfoIndex, cachesendUserInfo != null ? cachesendUserInfo : PlacementSenduserProxy.copyOrUpdate(realm, (PlacementSenduserProxy.PlacementSenduserColumnInfo) realm.getSchema().getColumnInfo(UserBrief.class), object.sendUserInfo, update, cache, flags));
        }
        TeamMsgInfoProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static ChatBubbleInfo createDetachedCopy(ChatBubbleInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (ChatBubbleInfo) cachedObject.object;
        }
        ChatBubbleInfo unmanagedObject = new ChatBubbleInfo();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.content = realmObject.content;
        unmanagedObject.contentColor = realmObject.contentColor;
        unmanagedObject.bubbleColor = realmObject.bubbleColor;
        unmanagedObject.residueTime = realmObject.residueTime;
        unmanagedObject.sendUserInfo = PlacementSenduserProxy.createDetachedCopy(realmObject.sendUserInfo, currentDepth + 1, maxDepth, cache);
        return unmanagedObject;
    }

    public static ChatBubbleInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final ChatBubbleInfo obj = new ChatBubbleInfo();
        if (json.has("content")) {
            obj.content = json.isNull("content") ? null : json.getString("content");
        }
        if (json.has("contentColor")) {
            obj.contentColor = json.isNull("contentColor") ? null : json.getString("contentColor");
        }
        if (json.has("bubbleColor")) {
            obj.bubbleColor = json.isNull("bubbleColor") ? null : json.getString("bubbleColor");
        }
        if (json.has("residueTime") && !json.isNull("residueTime")) {
            obj.residueTime = json.getInt("residueTime");
        }
        if (json.has("sendUserInfo")) {
            obj.sendUserInfo = json.isNull("sendUserInfo") ? null : PlacementSenduserProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sendUserInfo"), update);
        }
        return realm.copyToRealm(obj);
    }

    public static ChatBubbleInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ChatBubbleInfo obj = new ChatBubbleInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("content")) {
                obj.content = reader.nextString();
            } else if (name.equals("contentColor")) {
                obj.contentColor = reader.nextString();
            } else if (name.equals("bubbleColor")) {
                obj.bubbleColor = reader.nextString();
            } else if (name.equals("residueTime")) {
                obj.residueTime = reader.nextInt();
            } else if (name.equals("sendUserInfo")) {
                obj.sendUserInfo = PlacementSenduserProxy.createUsingJsonStream(realm, reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, ChatBubbleInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChatBubbleInfo.class);
        long tableNativePtr = table.getNativePtr();
        TeamMsgInfoColumnInfo columnInfo = (TeamMsgInfoColumnInfo) realm.getSchema().getColumnInfo(ChatBubbleInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, object.content, false);
        }
        if (object.contentColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColorIndex, objKey, object.contentColor, false);
        }
        if (object.bubbleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bubbleColorIndex, objKey, object.bubbleColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.residueTimeIndex, objKey, object.residueTime, false);
        if (object.sendUserInfo != null) {
            Long cachesendUserInfo = cache.get(object.sendUserInfo);
            if (cachesendUserInfo == null) {
                cachesendUserInfo = PlacementSenduserProxy.insert(realm, object.sendUserInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sendUserInfoIndex, objKey, cachesendUserInfo, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, ChatBubbleInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChatBubbleInfo.class);
        long tableNativePtr = table.getNativePtr();
        TeamMsgInfoColumnInfo columnInfo = (TeamMsgInfoColumnInfo) realm.getSchema().getColumnInfo(ChatBubbleInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, object.content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
        }
        if (object.contentColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColorIndex, objKey, object.contentColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColorIndex, objKey, false);
        }
        if (object.bubbleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bubbleColorIndex, objKey, object.bubbleColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bubbleColorIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.residueTimeIndex, objKey, object.residueTime, false);
        if (object.sendUserInfo != null) {
            Long cachesendUserInfo = cache.get(object.sendUserInfo);
            if (cachesendUserInfo == null) {
                cachesendUserInfo = PlacementSenduserProxy.insertOrUpdate(realm, object.sendUserInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sendUserInfoIndex, objKey, cachesendUserInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sendUserInfoIndex, objKey);
        }
        return objKey;
    }
}
