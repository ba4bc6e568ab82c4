package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.internal.OsList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import app.model.Photo;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Realm proxy of BlogCommentInfo (table "BlogCommentInfo"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy extends BlogCommentInfo implements RealmObjectProxy {

    public static final class BlogCommentInfoColumnInfo extends io.realm.internal.ColumnInfo {
        public long avatarIndex;
        public long nicknameIndex;
        public long ageIndex;
        public long genderIndex;
        public long charmIndex;
        public long tuhaoIndex;
        public long tagsIndex;
        public long vipIndex;
        public long useridIndex;
        public long datelineIndex;
        public long contentIndex;
        public long usernameIndex;
        public long blog_idIndex;
        public long floorIndex;
        public long ispraisesIndex;
        public long praises_numIndex;
        public long replyto_datelineIndex;
        public long replyto_idIndex;
        public long replyto_useridIndex;
        public long replyto_nicknameIndex;
        public long replyto_contentIndex;
        public long replyto_floorIndex;

        BlogCommentInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BlogCommentInfo");
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.ageIndex = addColumnDetails("age", "age", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.charmIndex = addColumnDetails("charm", "charm", objectSchemaInfo);
            this.tuhaoIndex = addColumnDetails("tuhao", "tuhao", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.vipIndex = addColumnDetails("vip", "vip", objectSchemaInfo);
            this.useridIndex = addColumnDetails("userid", "userid", objectSchemaInfo);
            this.datelineIndex = addColumnDetails("dateline", "dateline", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.blog_idIndex = addColumnDetails("blog_id", "blog_id", objectSchemaInfo);
            this.floorIndex = addColumnDetails("floor", "floor", objectSchemaInfo);
            this.ispraisesIndex = addColumnDetails("ispraises", "ispraises", objectSchemaInfo);
            this.praises_numIndex = addColumnDetails("praises_num", "praises_num", objectSchemaInfo);
            this.replyto_datelineIndex = addColumnDetails("replyto_dateline", "replyto_dateline", objectSchemaInfo);
            this.replyto_idIndex = addColumnDetails("replyto_id", "replyto_id", objectSchemaInfo);
            this.replyto_useridIndex = addColumnDetails("replyto_userid", "replyto_userid", objectSchemaInfo);
            this.replyto_nicknameIndex = addColumnDetails("replyto_nickname", "replyto_nickname", objectSchemaInfo);
            this.replyto_contentIndex = addColumnDetails("replyto_content", "replyto_content", objectSchemaInfo);
            this.replyto_floorIndex = addColumnDetails("replyto_floor", "replyto_floor", objectSchemaInfo);
        }

        BlogCommentInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new BlogCommentInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final BlogCommentInfoColumnInfo src = (BlogCommentInfoColumnInfo) rawSrc;
            final BlogCommentInfoColumnInfo dst = (BlogCommentInfoColumnInfo) rawDst;
            dst.avatarIndex = src.avatarIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.ageIndex = src.ageIndex;
            dst.genderIndex = src.genderIndex;
            dst.charmIndex = src.charmIndex;
            dst.tuhaoIndex = src.tuhaoIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.vipIndex = src.vipIndex;
            dst.useridIndex = src.useridIndex;
            dst.datelineIndex = src.datelineIndex;
            dst.contentIndex = src.contentIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.blog_idIndex = src.blog_idIndex;
            dst.floorIndex = src.floorIndex;
            dst.ispraisesIndex = src.ispraisesIndex;
            dst.praises_numIndex = src.praises_numIndex;
            dst.replyto_datelineIndex = src.replyto_datelineIndex;
            dst.replyto_idIndex = src.replyto_idIndex;
            dst.replyto_useridIndex = src.replyto_useridIndex;
            dst.replyto_nicknameIndex = src.replyto_nicknameIndex;
            dst.replyto_contentIndex = src.replyto_contentIndex;
            dst.replyto_floorIndex = src.replyto_floorIndex;
        }
    }

    private BlogCommentInfoColumnInfo columnInfo;
    private ProxyState<BlogCommentInfo> proxyState;

    com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BlogCommentInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BlogCommentInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BlogCommentInfo.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy obj = new com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static BlogCommentInfo copyOrUpdate(Realm realm, BlogCommentInfoColumnInfo columnInfo, BlogCommentInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (BlogCommentInfo) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BlogCommentInfo.class), flags);
        builder.addString(columnInfo.avatarIndex, object.avatar);
        builder.addString(columnInfo.nicknameIndex, object.nickname);
        builder.addString(columnInfo.ageIndex, object.age);
        builder.addInteger(columnInfo.genderIndex, object.gender);
        if (object.charm != null) {
            BlogLabelInfo cachecharm = (BlogLabelInfo) cache.get(object.charm);
            builder.addObject(columnInfo.charmIndex, cachecharm != null ? cachecharm : com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.BlogLabelInfoColumnInfo) realm.getSchema().getColumnInfo(BlogLabelInfo.class), object.charm, update, cache, flags));
        }
        if (object.tuhao != null) {
            BlogLabelInfo cachetuhao = (BlogLabelInfo) cache.get(object.tuhao);
            builder.addObject(columnInfo.tuhaoIndex, cachetuhao != null ? cachetuhao : com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.BlogLabelInfoColumnInfo) realm.getSchema().getColumnInfo(BlogLabelInfo.class), object.tuhao, update, cache, flags));
        }
        if (object.tags != null) {
            RealmList<Photo> tagsCopies = new RealmList<Photo>();
            for (Photo item : object.tags) {
                Photo cacheItem = (Photo) cache.get(item);
                tagsCopies.add(cacheItem != null ? cacheItem : app.model2.IconConfigProxy.copyOrUpdate(realm, (app.model2.IconConfigProxy.IconConfigColumnInfo) realm.getSchema().getColumnInfo(Photo.class), item, update, cache, flags));
            }
            builder.addObjectList(columnInfo.tagsIndex, tagsCopies);
        }
        builder.addString(columnInfo.vipIndex, object.vip);
        builder.addString(columnInfo.useridIndex, object.userid);
        builder.addString(columnInfo.datelineIndex, object.dateline);
        builder.addString(columnInfo.contentIndex, object.content);
        builder.addString(columnInfo.usernameIndex, object.username);
        builder.addString(columnInfo.blog_idIndex, object.blog_id);
        builder.addString(columnInfo.floorIndex, object.floor);
        builder.addString(columnInfo.ispraisesIndex, object.ispraises);
        builder.addString(columnInfo.praises_numIndex, object.praises_num);
        builder.addString(columnInfo.replyto_datelineIndex, object.replyto_dateline);
        builder.addString(columnInfo.replyto_idIndex, object.replyto_id);
        builder.addString(columnInfo.replyto_useridIndex, object.replyto_userid);
        builder.addString(columnInfo.replyto_nicknameIndex, object.replyto_nickname);
        builder.addString(columnInfo.replyto_contentIndex, object.replyto_content);
        builder.addString(columnInfo.replyto_floorIndex, object.replyto_floor);
        com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static BlogCommentInfo createDetachedCopy(BlogCommentInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (BlogCommentInfo) cachedObject.object;
        }
        BlogCommentInfo unmanagedObject = new BlogCommentInfo();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.avatar = realmObject.avatar;
        unmanagedObject.nickname = realmObject.nickname;
        unmanagedObject.age = realmObject.age;
        unmanagedObject.gender = realmObject.gender;
        unmanagedObject.charm = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createDetachedCopy(realmObject.charm, currentDepth + 1, maxDepth, cache);
        unmanagedObject.tuhao = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createDetachedCopy(realmObject.tuhao, currentDepth + 1, maxDepth, cache);
        if (realmObject.tags != null) {
            unmanagedObject.tags = new RealmList<Photo>();
            for (Photo item : realmObject.tags) {
                unmanagedObject.tags.add(app.model2.IconConfigProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedObject.vip = realmObject.vip;
        unmanagedObject.userid = realmObject.userid;
        unmanagedObject.dateline = realmObject.dateline;
        unmanagedObject.content = realmObject.content;
        unmanagedObject.username = realmObject.username;
        unmanagedObject.blog_id = realmObject.blog_id;
        unmanagedObject.floor = realmObject.floor;
        unmanagedObject.ispraises = realmObject.ispraises;
        unmanagedObject.praises_num = realmObject.praises_num;
        unmanagedObject.replyto_dateline = realmObject.replyto_dateline;
        unmanagedObject.replyto_id = realmObject.replyto_id;
        unmanagedObject.replyto_userid = realmObject.replyto_userid;
        unmanagedObject.replyto_nickname = realmObject.replyto_nickname;
        unmanagedObject.replyto_content = realmObject.replyto_content;
        unmanagedObject.replyto_floor = realmObject.replyto_floor;
        return unmanagedObject;
    }

    public static BlogCommentInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final BlogCommentInfo obj = new BlogCommentInfo();
        if (json.has("avatar")) {
            obj.avatar = json.isNull("avatar") ? null : json.getString("avatar");
        }
        if (json.has("nickname")) {
            obj.nickname = json.isNull("nickname") ? null : json.getString("nickname");
        }
        if (json.has("age")) {
            obj.age = json.isNull("age") ? null : json.getString("age");
        }
        if (json.has("gender") && !json.isNull("gender")) {
            obj.gender = json.getInt("gender");
        }
        if (json.has("charm")) {
            obj.charm = json.isNull("charm") ? null : com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("charm"), update);
        }
        if (json.has("tuhao")) {
            obj.tuhao = json.isNull("tuhao") ? null : com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tuhao"), update);
        }
        if (json.has("tags")) {
            obj.tags = json.isNull("tags") ? null : new RealmList<Photo>();
            JSONArray array = json.isNull("tags") ? new JSONArray() : json.getJSONArray("tags");
            for (int i = 0; i < array.length(); i++) {
                obj.tags.add(app.model2.IconConfigProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
            }
        }
        if (json.has("vip")) {
            obj.vip = json.isNull("vip") ? null : json.getString("vip");
        }
        if (json.has("userid")) {
            obj.userid = json.isNull("userid") ? null : json.getString("userid");
        }
        if (json.has("dateline")) {
            obj.dateline = json.isNull("dateline") ? null : json.getString("dateline");
        }
        if (json.has("content")) {
            obj.content = json.isNull("content") ? null : json.getString("content");
        }
        if (json.has("username")) {
            obj.username = json.isNull("username") ? null : json.getString("username");
        }
        if (json.has("blog_id")) {
            obj.blog_id = json.isNull("blog_id") ? null : json.getString("blog_id");
        }
        if (json.has("floor")) {
            obj.floor = json.isNull("floor") ? null : json.getString("floor");
        }
        if (json.has("ispraises")) {
            obj.ispraises = json.isNull("ispraises") ? null : json.getString("ispraises");
        }
        if (json.has("praises_num")) {
            obj.praises_num = json.isNull("praises_num") ? null : json.getString("praises_num");
        }
        if (json.has("replyto_dateline")) {
            obj.replyto_dateline = json.isNull("replyto_dateline") ? null : json.getString("replyto_dateline");
        }
        if (json.has("replyto_id")) {
            obj.replyto_id = json.isNull("replyto_id") ? null : json.getString("replyto_id");
        }
        if (json.has("replyto_userid")) {
            obj.replyto_userid = json.isNull("replyto_userid") ? null : json.getString("replyto_userid");
        }
        if (json.has("replyto_nickname")) {
            obj.replyto_nickname = json.isNull("replyto_nickname") ? null : json.getString("replyto_nickname");
        }
        if (json.has("replyto_content")) {
            obj.replyto_content = json.isNull("replyto_content") ? null : json.getString("replyto_content");
        }
        if (json.has("replyto_floor")) {
            obj.replyto_floor = json.isNull("replyto_floor") ? null : json.getString("replyto_floor");
        }
        return realm.copyToRealm(obj);
    }

    public static BlogCommentInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final BlogCommentInfo obj = new BlogCommentInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("avatar")) {
                obj.avatar = reader.nextString();
            } else if (name.equals("nickname")) {
                obj.nickname = reader.nextString();
            } else if (name.equals("age")) {
                obj.age = reader.nextString();
            } else if (name.equals("gender")) {
                obj.gender = reader.nextInt();
            } else if (name.equals("charm")) {
                obj.charm = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createUsingJsonStream(realm, reader);
            } else if (name.equals("tuhao")) {
                obj.tuhao = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createUsingJsonStream(realm, reader);
            } else if (name.equals("tags")) {
                obj.tags = new RealmList<Photo>();
                reader.beginArray();
                while (reader.hasNext()) {
                    obj.tags.add(app.model2.IconConfigProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
            } else if (name.equals("vip")) {
                obj.vip = reader.nextString();
            } else if (name.equals("userid")) {
                obj.userid = reader.nextString();
            } else if (name.equals("dateline")) {
                obj.dateline = reader.nextString();
            } else if (name.equals("content")) {
                obj.content = reader.nextString();
            } else if (name.equals("username")) {
                obj.username = reader.nextString();
            } else if (name.equals("blog_id")) {
                obj.blog_id = reader.nextString();
            } else if (name.equals("floor")) {
                obj.floor = reader.nextString();
            } else if (name.equals("ispraises")) {
                obj.ispraises = reader.nextString();
            } else if (name.equals("praises_num")) {
                obj.praises_num = reader.nextString();
            } else if (name.equals("replyto_dateline")) {
                obj.replyto_dateline = reader.nextString();
            } else if (name.equals("replyto_id")) {
                obj.replyto_id = reader.nextString();
            } else if (name.equals("replyto_userid")) {
                obj.replyto_userid = reader.nextString();
            } else if (name.equals("replyto_nickname")) {
                obj.replyto_nickname = reader.nextString();
            } else if (name.equals("replyto_content")) {
                obj.replyto_content = reader.nextString();
            } else if (name.equals("replyto_floor")) {
                obj.replyto_floor = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, BlogCommentInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BlogCommentInfo.class);
        long tableNativePtr = table.getNativePtr();
        BlogCommentInfoColumnInfo columnInfo = (BlogCommentInfoColumnInfo) realm.getSchema().getColumnInfo(BlogCommentInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, object.avatar, false);
        }
        if (object.nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, object.nickname, false);
        }
        if (object.age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageIndex, objKey, object.age, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, object.gender, false);
        if (object.charm != null) {
            Long cachecharm = cache.get(object.charm);
            if (cachecharm == null) {
                cachecharm = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insert(realm, object.charm, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, objKey, cachecharm, false);
        }
        if (object.tuhao != null) {
            Long cachetuhao = cache.get(object.tuhao);
            if (cachetuhao == null) {
                cachetuhao = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insert(realm, object.tuhao, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, objKey, cachetuhao, false);
        }
        if (object.tags != null) {
            OsList tagsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsIndex);
            for (Photo item : object.tags) {
                Long cacheItem = cache.get(item);
                if (cacheItem == null) {
                    cacheItem = app.model2.IconConfigProxy.insert(realm, item, cache);
                }
                tagsList.addRow(cacheItem);
            }
        }
        if (object.vip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipIndex, objKey, object.vip, false);
        }
        if (object.userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, objKey, object.userid, false);
        }
        if (object.dateline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datelineIndex, objKey, object.dateline, false);
        }
        if (object.content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, object.content, false);
        }
        if (object.username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, object.username, false);
        }
        if (object.blog_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blog_idIndex, objKey, object.blog_id, false);
        }
        if (object.floor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorIndex, objKey, object.floor, false);
        }
        if (object.ispraises != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ispraisesIndex, objKey, object.ispraises, false);
        }
        if (object.praises_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.praises_numIndex, objKey, object.praises_num, false);
        }
        if (object.replyto_dateline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_datelineIndex, objKey, object.replyto_dateline, false);
        }
        if (object.replyto_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_idIndex, objKey, object.replyto_id, false);
        }
        if (object.replyto_userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_useridIndex, objKey, object.replyto_userid, false);
        }
        if (object.replyto_nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_nicknameIndex, objKey, object.replyto_nickname, false);
        }
        if (object.replyto_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_contentIndex, objKey, object.replyto_content, false);
        }
        if (object.replyto_floor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_floorIndex, objKey, object.replyto_floor, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, BlogCommentInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BlogCommentInfo.class);
        long tableNativePtr = table.getNativePtr();
        BlogCommentInfoColumnInfo columnInfo = (BlogCommentInfoColumnInfo) realm.getSchema().getColumnInfo(BlogCommentInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, object.avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, objKey, false);
        }
        if (object.nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, object.nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, objKey, false);
        }
        if (object.age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageIndex, objKey, object.age, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, object.gender, false);
        if (object.charm != null) {
            Long cachecharm = cache.get(object.charm);
            if (cachecharm == null) {
                cachecharm = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insertOrUpdate(realm, object.charm, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, objKey, cachecharm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.charmIndex, objKey);
        }
        if (object.tuhao != null) {
            Long cachetuhao = cache.get(object.tuhao);
            if (cachetuhao == null) {
                cachetuhao = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.insertOrUpdate(realm, object.tuhao, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, objKey, cachetuhao, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tuhaoIndex, objKey);
        }
        if (object.tags != null) {
            OsList tagsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsIndex);
            for (Photo item : object.tags) {
                Long cacheItem = cache.get(item);
                if (cacheItem == null) {
                    cacheItem = app.model2.IconConfigProxy.insertOrUpdate(realm, item, cache);
                }
                tagsList.addRow(cacheItem);
            }
        }
        if (object.vip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipIndex, objKey, object.vip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vipIndex, objKey, false);
        }
        if (object.userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, objKey, object.userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, objKey, false);
        }
        if (object.dateline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datelineIndex, objKey, object.dateline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.datelineIndex, objKey, false);
        }
        if (object.content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, object.content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
        }
        if (object.username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, object.username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, objKey, false);
        }
        if (object.blog_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blog_idIndex, objKey, object.blog_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blog_idIndex, objKey, false);
        }
        if (object.floor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorIndex, objKey, object.floor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.floorIndex, objKey, false);
        }
        if (object.ispraises != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ispraisesIndex, objKey, object.ispraises, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ispraisesIndex, objKey, false);
        }
        if (object.praises_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.praises_numIndex, objKey, object.praises_num, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.praises_numIndex, objKey, false);
        }
        if (object.replyto_dateline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_datelineIndex, objKey, object.replyto_dateline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyto_datelineIndex, objKey, false);
        }
        if (object.replyto_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_idIndex, objKey, object.replyto_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyto_idIndex, objKey, false);
        }
        if (object.replyto_userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_useridIndex, objKey, object.replyto_userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyto_useridIndex, objKey, false);
        }
        if (object.replyto_nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_nicknameIndex, objKey, object.replyto_nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyto_nicknameIndex, objKey, false);
        }
        if (object.replyto_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_contentIndex, objKey, object.replyto_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyto_contentIndex, objKey, false);
        }
        if (object.replyto_floor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyto_floorIndex, objKey, object.replyto_floor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyto_floorIndex, objKey, false);
        }
        return objKey;
    }
}
