package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.ProxyUtils;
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
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Realm proxy of DynamicModel (table "DynamicModel"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy extends DynamicModel implements RealmObjectProxy {

    public static final class DynamicModelColumnInfo extends io.realm.internal.ColumnInfo {
        public long useridIndex;
        public long charmIndex;
        public long tuhaoIndex;
        public long avatarIndex;
        public long nicknameIndex;
        public long descriptionIndex;
        public long picturesIndex;
        public long lasttimeIndex;
        public long cityIndex;
        public long viewsIndex;
        public long commentsIndex;
        public long blogidIndex;
        public long ageIndex;
        public long usernameIndex;
        public long vipIndex;
        public long picturelistIndex;
        public long isfollowedIndex;
        public long genderIndex;
        public long lockedIndex;
        public long praisesIndex;
        public long sharesIndex;
        public long praisedIndex;
        public long video_urlIndex;
        public long video_timeIndex;
        public long tagsIndex;
        public long blog_commentIndex;
        public long isAddIndex;
        public long videoRateTextIndex;

        DynamicModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DynamicModel");
            this.useridIndex = addColumnDetails("userid", "userid", objectSchemaInfo);
            this.charmIndex = addColumnDetails("charm", "charm", objectSchemaInfo);
            this.tuhaoIndex = addColumnDetails("tuhao", "tuhao", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.picturesIndex = addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.lasttimeIndex = addColumnDetails("lasttime", "lasttime", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.viewsIndex = addColumnDetails("views", "views", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.blogidIndex = addColumnDetails("blogid", "blogid", objectSchemaInfo);
            this.ageIndex = addColumnDetails("age", "age", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.vipIndex = addColumnDetails("vip", "vip", objectSchemaInfo);
            this.picturelistIndex = addColumnDetails("picturelist", "picturelist", objectSchemaInfo);
            this.isfollowedIndex = addColumnDetails("isfollowed", "isfollowed", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.lockedIndex = addColumnDetails("locked", "locked", objectSchemaInfo);
            this.praisesIndex = addColumnDetails("praises", "praises", objectSchemaInfo);
            this.sharesIndex = addColumnDetails("shares", "shares", objectSchemaInfo);
            this.praisedIndex = addColumnDetails("praised", "praised", objectSchemaInfo);
            this.video_urlIndex = addColumnDetails("video_url", "video_url", objectSchemaInfo);
            this.video_timeIndex = addColumnDetails("video_time", "video_time", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.blog_commentIndex = addColumnDetails("blog_comment", "blog_comment", objectSchemaInfo);
            this.isAddIndex = addColumnDetails("isAdd", "isAdd", objectSchemaInfo);
            this.videoRateTextIndex = addColumnDetails("videoRateText", "videoRateText", objectSchemaInfo);
        }

        DynamicModelColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new DynamicModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final DynamicModelColumnInfo src = (DynamicModelColumnInfo) rawSrc;
            final DynamicModelColumnInfo dst = (DynamicModelColumnInfo) rawDst;
            dst.useridIndex = src.useridIndex;
            dst.charmIndex = src.charmIndex;
            dst.tuhaoIndex = src.tuhaoIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.picturesIndex = src.picturesIndex;
            dst.lasttimeIndex = src.lasttimeIndex;
            dst.cityIndex = src.cityIndex;
            dst.viewsIndex = src.viewsIndex;
            dst.commentsIndex = src.commentsIndex;
            dst.blogidIndex = src.blogidIndex;
            dst.ageIndex = src.ageIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.vipIndex = src.vipIndex;
            dst.picturelistIndex = src.picturelistIndex;
            dst.isfollowedIndex = src.isfollowedIndex;
            dst.genderIndex = src.genderIndex;
            dst.lockedIndex = src.lockedIndex;
            dst.praisesIndex = src.praisesIndex;
            dst.sharesIndex = src.sharesIndex;
            dst.praisedIndex = src.praisedIndex;
            dst.video_urlIndex = src.video_urlIndex;
            dst.video_timeIndex = src.video_timeIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.blog_commentIndex = src.blog_commentIndex;
            dst.isAddIndex = src.isAddIndex;
            dst.videoRateTextIndex = src.videoRateTextIndex;
        }
    }

    private DynamicModelColumnInfo columnInfo;
    private ProxyState<DynamicModel> proxyState;

    com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DynamicModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DynamicModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DynamicModel.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy obj = new com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static DynamicModel copyOrUpdate(Realm realm, DynamicModelColumnInfo columnInfo, DynamicModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (DynamicModel) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DynamicModel.class), flags);
        builder.addString(columnInfo.useridIndex, object.userid);
        if (object.charm != null) {
            BlogLabelInfo cachecharm = (BlogLabelInfo) cache.get(object.charm);
            builder.addObject(columnInfo.charmIndex, cachecharm != null ? cachecharm : com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.BlogLabelInfoColumnInfo) realm.getSchema().getColumnInfo(BlogLabelInfo.class), object.charm, update, cache, flags));
        }
        if (object.tuhao != null) {
            BlogLabelInfo cachetuhao = (BlogLabelInfo) cache.get(object.tuhao);
            builder.addObject(columnInfo.tuhaoIndex, cachetuhao != null ? cachetuhao : com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.BlogLabelInfoColumnInfo) realm.getSchema().getColumnInfo(BlogLabelInfo.class), object.tuhao, update, cache, flags));
        }
        builder.addString(columnInfo.avatarIndex, object.avatar);
        builder.addString(columnInfo.nicknameIndex, object.nickname);
        builder.addString(columnInfo.descriptionIndex, object.description);
        builder.addString(columnInfo.picturesIndex, object.pictures);
        builder.addString(columnInfo.lasttimeIndex, object.lasttime);
        builder.addString(columnInfo.cityIndex, object.city);
        builder.addString(columnInfo.viewsIndex, object.views);
        builder.addString(columnInfo.commentsIndex, object.comments);
        builder.addString(columnInfo.blogidIndex, object.blogid);
        builder.addString(columnInfo.ageIndex, object.age);
        builder.addString(columnInfo.usernameIndex, object.username);
        builder.addString(columnInfo.vipIndex, object.vip);
        builder.addStringList(columnInfo.picturelistIndex, object.picturelist);
        builder.addInteger(columnInfo.isfollowedIndex, object.isfollowed);
        builder.addInteger(columnInfo.genderIndex, object.gender);
        builder.addInteger(columnInfo.lockedIndex, object.locked);
        builder.addInteger(columnInfo.praisesIndex, object.praises);
        builder.addInteger(columnInfo.sharesIndex, object.shares);
        builder.addInteger(columnInfo.praisedIndex, object.praised);
        builder.addString(columnInfo.video_urlIndex, object.video_url);
        builder.addInteger(columnInfo.video_timeIndex, object.video_time);
        if (object.tags != null) {
            RealmList<Photo> tagsCopies = new RealmList<Photo>();
            for (Photo item : object.tags) {
                Photo cacheItem = (Photo) cache.get(item);
                tagsCopies.add(cacheItem != null ? cacheItem : app.model2.IconConfigProxy.copyOrUpdate(realm, (app.model2.IconConfigProxy.IconConfigColumnInfo) realm.getSchema().getColumnInfo(Photo.class), item, update, cache, flags));
            }
            builder.addObjectList(columnInfo.tagsIndex, tagsCopies);
        }
        if (object.blog_comment != null) {
            RealmList<BlogCommentInfo> blog_commentCopies = new RealmList<BlogCommentInfo>();
            for (BlogCommentInfo item : object.blog_comment) {
                BlogCommentInfo cacheItem = (BlogCommentInfo) cache.get(item);
                blog_commentCopies.add(cacheItem != null ? cacheItem : com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.BlogCommentInfoColumnInfo) realm.getSchema().getColumnInfo(BlogCommentInfo.class), item, update, cache, flags));
            }
            builder.addObjectList(columnInfo.blog_commentIndex, blog_commentCopies);
        }
        builder.addBoolean(columnInfo.isAddIndex, object.isAdd);
        builder.addString(columnInfo.videoRateTextIndex, object.videoRateText);
        com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static DynamicModel createDetachedCopy(DynamicModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (DynamicModel) cachedObject.object;
        }
        DynamicModel unmanagedObject = new DynamicModel();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.userid = realmObject.userid;
        unmanagedObject.charm = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createDetachedCopy(realmObject.charm, currentDepth + 1, maxDepth, cache);
        unmanagedObject.tuhao = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createDetachedCopy(realmObject.tuhao, currentDepth + 1, maxDepth, cache);
        unmanagedObject.avatar = realmObject.avatar;
        unmanagedObject.nickname = realmObject.nickname;
        unmanagedObject.description = realmObject.description;
        unmanagedObject.pictures = realmObject.pictures;
        unmanagedObject.lasttime = realmObject.lasttime;
        unmanagedObject.city = realmObject.city;
        unmanagedObject.views = realmObject.views;
        unmanagedObject.comments = realmObject.comments;
        unmanagedObject.blogid = realmObject.blogid;
        unmanagedObject.age = realmObject.age;
        unmanagedObject.username = realmObject.username;
        unmanagedObject.vip = realmObject.vip;
        if (realmObject.picturelist != null) {
            unmanagedObject.picturelist = new RealmList<String>();
            unmanagedObject.picturelist.addAll(realmObject.picturelist);
        }
        unmanagedObject.isfollowed = realmObject.isfollowed;
        unmanagedObject.gender = realmObject.gender;
        unmanagedObject.locked = realmObject.locked;
        unmanagedObject.praises = realmObject.praises;
        unmanagedObject.shares = realmObject.shares;
        unmanagedObject.praised = realmObject.praised;
        unmanagedObject.video_url = realmObject.video_url;
        unmanagedObject.video_time = realmObject.video_time;
        if (realmObject.tags != null) {
            unmanagedObject.tags = new RealmList<Photo>();
            for (Photo item : realmObject.tags) {
                unmanagedObject.tags.add(app.model2.IconConfigProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
        }
        if (realmObject.blog_comment != null) {
            unmanagedObject.blog_comment = new RealmList<BlogCommentInfo>();
            for (BlogCommentInfo item : realmObject.blog_comment) {
                unmanagedObject.blog_comment.add(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedObject.isAdd = realmObject.isAdd;
        unmanagedObject.videoRateText = realmObject.videoRateText;
        return unmanagedObject;
    }

    public static DynamicModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final DynamicModel obj = new DynamicModel();
        if (json.has("userid")) {
            obj.userid = json.isNull("userid") ? null : json.getString("userid");
        }
        if (json.has("charm")) {
            obj.charm = json.isNull("charm") ? null : com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("charm"), update);
        }
        if (json.has("tuhao")) {
            obj.tuhao = json.isNull("tuhao") ? null : com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tuhao"), update);
        }
        if (json.has("avatar")) {
            obj.avatar = json.isNull("avatar") ? null : json.getString("avatar");
        }
        if (json.has("nickname")) {
            obj.nickname = json.isNull("nickname") ? null : json.getString("nickname");
        }
        if (json.has("description")) {
            obj.description = json.isNull("description") ? null : json.getString("description");
        }
        if (json.has("pictures")) {
            obj.pictures = json.isNull("pictures") ? null : json.getString("pictures");
        }
        if (json.has("lasttime")) {
            obj.lasttime = json.isNull("lasttime") ? null : json.getString("lasttime");
        }
        if (json.has("city")) {
            obj.city = json.isNull("city") ? null : json.getString("city");
        }
        if (json.has("views")) {
            obj.views = json.isNull("views") ? null : json.getString("views");
        }
        if (json.has("comments")) {
            obj.comments = json.isNull("comments") ? null : json.getString("comments");
        }
        if (json.has("blogid")) {
            obj.blogid = json.isNull("blogid") ? null : json.getString("blogid");
        }
        if (json.has("age")) {
            obj.age = json.isNull("age") ? null : json.getString("age");
        }
        if (json.has("username")) {
            obj.username = json.isNull("username") ? null : json.getString("username");
        }
        if (json.has("vip")) {
            obj.vip = json.isNull("vip") ? null : json.getString("vip");
        }
        if (json.has("picturelist")) {
            obj.picturelist = new RealmList<String>();
            ProxyUtils.setRealmListWithJsonObject(realm, obj.picturelist, json, "picturelist", update);
        }
        if (json.has("isfollowed") && !json.isNull("isfollowed")) {
            obj.isfollowed = json.getInt("isfollowed");
        }
        if (json.has("gender") && !json.isNull("gender")) {
            obj.gender = json.getInt("gender");
        }
        if (json.has("locked") && !json.isNull("locked")) {
            obj.locked = json.getInt("locked");
        }
        if (json.has("praises") && !json.isNull("praises")) {
            obj.praises = json.getInt("praises");
        }
        if (json.has("shares") && !json.isNull("shares")) {
            obj.shares = json.getInt("shares");
        }
        if (json.has("praised") && !json.isNull("praised")) {
            obj.praised = json.getInt("praised");
        }
        if (json.has("video_url")) {
            obj.video_url = json.isNull("video_url") ? null : json.getString("video_url");
        }
        if (json.has("video_time") && !json.isNull("video_time")) {
            obj.video_time = json.getInt("video_time");
        }
        if (json.has("tags")) {
            obj.tags = json.isNull("tags") ? null : new RealmList<Photo>();
            JSONArray array = json.isNull("tags") ? new JSONArray() : json.getJSONArray("tags");
            for (int i = 0; i < array.length(); i++) {
                obj.tags.add(app.model2.IconConfigProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
            }
        }
        if (json.has("blog_comment")) {
            obj.blog_comment = json.isNull("blog_comment") ? null : new RealmList<BlogCommentInfo>();
            JSONArray array = json.isNull("blog_comment") ? new JSONArray() : json.getJSONArray("blog_comment");
            for (int i = 0; i < array.length(); i++) {
                obj.blog_comment.add(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
            }
        }
        if (json.has("isAdd") && !json.isNull("isAdd")) {
            obj.isAdd = json.getBoolean("isAdd");
        }
        if (json.has("videoRateText")) {
            obj.videoRateText = json.isNull("videoRateText") ? null : json.getString("videoRateText");
        }
        return realm.copyToRealm(obj);
    }

    public static DynamicModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final DynamicModel obj = new DynamicModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("userid")) {
                obj.userid = reader.nextString();
            } else if (name.equals("charm")) {
                obj.charm = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createUsingJsonStream(realm, reader);
            } else if (name.equals("tuhao")) {
                obj.tuhao = com_dalretec_modellib_data_model_dynamic_BlogLabelInfoRealmProxy.createUsingJsonStream(realm, reader);
            } else if (name.equals("avatar")) {
                obj.avatar = reader.nextString();
            } else if (name.equals("nickname")) {
                obj.nickname = reader.nextString();
            } else if (name.equals("description")) {
                obj.description = reader.nextString();
            } else if (name.equals("pictures")) {
                obj.pictures = reader.nextString();
            } else if (name.equals("lasttime")) {
                obj.lasttime = reader.nextString();
            } else if (name.equals("city")) {
                obj.city = reader.nextString();
            } else if (name.equals("views")) {
                obj.views = reader.nextString();
            } else if (name.equals("comments")) {
                obj.comments = reader.nextString();
            } else if (name.equals("blogid")) {
                obj.blogid = reader.nextString();
            } else if (name.equals("age")) {
                obj.age = reader.nextString();
            } else if (name.equals("username")) {
                obj.username = reader.nextString();
            } else if (name.equals("vip")) {
                obj.vip = reader.nextString();
            } else if (name.equals("picturelist")) {
                obj.picturelist = ProxyUtils.createRealmListWithJsonStream(String.class, reader);
            } else if (name.equals("isfollowed")) {
                obj.isfollowed = reader.nextInt();
            } else if (name.equals("gender")) {
                obj.gender = reader.nextInt();
            } else if (name.equals("locked")) {
                obj.locked = reader.nextInt();
            } else if (name.equals("praises")) {
                obj.praises = reader.nextInt();
            } else if (name.equals("shares")) {
                obj.shares = reader.nextInt();
            } else if (name.equals("praised")) {
                obj.praised = reader.nextInt();
            } else if (name.equals("video_url")) {
                obj.video_url = reader.nextString();
            } else if (name.equals("video_time")) {
                obj.video_time = reader.nextInt();
            } else if (name.equals("tags")) {
                obj.tags = new RealmList<Photo>();
                reader.beginArray();
                while (reader.hasNext()) {
                    obj.tags.add(app.model2.IconConfigProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
            } else if (name.equals("blog_comment")) {
                obj.blog_comment = new RealmList<BlogCommentInfo>();
                reader.beginArray();
                while (reader.hasNext()) {
                    obj.blog_comment.add(com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
            } else if (name.equals("isAdd")) {
                obj.isAdd = reader.nextBoolean();
            } else if (name.equals("videoRateText")) {
                obj.videoRateText = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, DynamicModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DynamicModel.class);
        long tableNativePtr = table.getNativePtr();
        DynamicModelColumnInfo columnInfo = (DynamicModelColumnInfo) realm.getSchema().getColumnInfo(DynamicModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, objKey, object.userid, false);
        }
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
        if (object.avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, object.avatar, false);
        }
        if (object.nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, object.nickname, false);
        }
        if (object.description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, object.description, false);
        }
        if (object.pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesIndex, objKey, object.pictures, false);
        }
        if (object.lasttime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lasttimeIndex, objKey, object.lasttime, false);
        }
        if (object.city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, object.city, false);
        }
        if (object.views != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewsIndex, objKey, object.views, false);
        }
        if (object.comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, objKey, object.comments, false);
        }
        if (object.blogid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blogidIndex, objKey, object.blogid, false);
        }
        if (object.age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageIndex, objKey, object.age, false);
        }
        if (object.username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, object.username, false);
        }
        if (object.vip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipIndex, objKey, object.vip, false);
        }
        if (object.picturelist != null) {
            OsList picturelistList = new OsList(table.getUncheckedRow(objKey), columnInfo.picturelistIndex);
            for (String item : object.picturelist) {
                if (item == null) {
                    picturelistList.addNull();
                } else {
                    picturelistList.addString(item);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isfollowedIndex, objKey, object.isfollowed, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, object.gender, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockedIndex, objKey, object.locked, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.praisesIndex, objKey, object.praises, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sharesIndex, objKey, object.shares, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.praisedIndex, objKey, object.praised, false);
        if (object.video_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_urlIndex, objKey, object.video_url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.video_timeIndex, objKey, object.video_time, false);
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
        if (object.blog_comment != null) {
            OsList blog_commentList = new OsList(table.getUncheckedRow(objKey), columnInfo.blog_commentIndex);
            for (BlogCommentInfo item : object.blog_comment) {
                Long cacheItem = cache.get(item);
                if (cacheItem == null) {
                    cacheItem = com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insert(realm, item, cache);
                }
                blog_commentList.addRow(cacheItem);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddIndex, objKey, object.isAdd, false);
        if (object.videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, objKey, object.videoRateText, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, DynamicModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DynamicModel.class);
        long tableNativePtr = table.getNativePtr();
        DynamicModelColumnInfo columnInfo = (DynamicModelColumnInfo) realm.getSchema().getColumnInfo(DynamicModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, objKey, object.userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, objKey, false);
        }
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
        if (object.description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, object.description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        if (object.pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesIndex, objKey, object.pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesIndex, objKey, false);
        }
        if (object.lasttime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lasttimeIndex, objKey, object.lasttime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lasttimeIndex, objKey, false);
        }
        if (object.city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, object.city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, objKey, false);
        }
        if (object.views != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewsIndex, objKey, object.views, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewsIndex, objKey, false);
        }
        if (object.comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, objKey, object.comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, objKey, false);
        }
        if (object.blogid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blogidIndex, objKey, object.blogid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blogidIndex, objKey, false);
        }
        if (object.age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageIndex, objKey, object.age, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageIndex, objKey, false);
        }
        if (object.username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, object.username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, objKey, false);
        }
        if (object.vip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipIndex, objKey, object.vip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vipIndex, objKey, false);
        }
        if (object.picturelist != null) {
            OsList picturelistList = new OsList(table.getUncheckedRow(objKey), columnInfo.picturelistIndex);
            for (String item : object.picturelist) {
                if (item == null) {
                    picturelistList.addNull();
                } else {
                    picturelistList.addString(item);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isfollowedIndex, objKey, object.isfollowed, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, object.gender, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockedIndex, objKey, object.locked, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.praisesIndex, objKey, object.praises, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sharesIndex, objKey, object.shares, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.praisedIndex, objKey, object.praised, false);
        if (object.video_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_urlIndex, objKey, object.video_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_urlIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.video_timeIndex, objKey, object.video_time, false);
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
        if (object.blog_comment != null) {
            OsList blog_commentList = new OsList(table.getUncheckedRow(objKey), columnInfo.blog_commentIndex);
            for (BlogCommentInfo item : object.blog_comment) {
                Long cacheItem = cache.get(item);
                if (cacheItem == null) {
                    cacheItem = com_dalretec_modellib_data_model_dynamic_BlogCommentInfoRealmProxy.insertOrUpdate(realm, item, cache);
                }
                blog_commentList.addRow(cacheItem);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddIndex, objKey, object.isAdd, false);
        if (object.videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, objKey, object.videoRateText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextIndex, objKey, false);
        }
        return objKey;
    }
}
