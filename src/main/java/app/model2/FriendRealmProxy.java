/*
 * Maps UserDetail objects onto rows of the "Friend" table in a Realm database, so reads and writes
 * on a managed object go straight to its stored row instead of Java fields. FriendColumnInfo
 * resolves each property name to a column key once, and every accessor reaches the row through
 * proxyState using those keys after checking the Realm is still usable. Static helpers move data
 * the other way: JSON objects, JSON streams, unmanaged UserDetail graphs and iterators of models
 * become rows, with maps keyed by source object passed through recursive calls so a shared linked
 * object is written once. createDetachedCopy builds unmanaged copies down to a depth limit. Link
 * fields delegate to CharmRealmProxy, LiveRealmProxy and FriendTagsRealmProxy.
 */
package app.model2;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.ProxyUtils;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.LevelInfo;
import app.model.LiveRoom;
import app.model.PhotoItem;
import app.model.UserDetail;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends UserDetail so a managed result can be returned wherever a UserDetail is expected. The
 * accessors overridden below read and write the Realm row rather than inherited fields, and
 * several public names map to columns with different names, for example getCountry reads the
 * goldcoin column, so check FriendColumnInfo before assuming which column a getter touches.
 */
public class FriendRealmProxy extends UserDetail
    implements RealmObjectProxy, UserInfo2 {

    /**
     * Holds one column key per persisted property of the Friend schema, 26 in all. Keys are looked
     * up by property name when the instance is built, so accessors never depend on column order.
     * Any property added to the schema needs a field here, an addColumnDetails call in the
     * constructor, a line in copy and a higher count passed to super.
     */
    public static final class FriendColumnInfo extends io.realm.internal.ColumnInfo {
        public long useridIndex;
        public long usernameIndex;
        public long nicknameIndex;
        public long avatarIndex;
        public long genderIndex;
        public long ageIndex;
        public long signtextIndex;
        public long videoverifyIndex;
        public long isliveingIndex;
        public long goldcoinIndex;
        public long lastloginIndex;
        public long distanceIndex;
        public long tuhaoIndex;
        public long charmIndex;
        public long vipIndex;
        public long targetIndex;
        public long videoRateTextIndex;
        public long tagsIndex;
        public long liveIndex;
        public long newTargetIndex;
        public long onlineIndex;
        public long avatarVideoPicturesIndex;
        public long avatarVideoIndex;
        public long tagsNameIndex;
        public long cityIndex;
        public long reviewTagsIndex;

        public FriendColumnInfo(OsSchemaInfo schemaInfo) {
            // The 26 here is the number of columns registered by the calls below; it has to change
            // in step with them, the field list and the copy method.
            super(26);
            // "Friend" is the schema class name, the same string returned by getSimpleClassName
            // and ClassNameHolder.CLASS_NAME; all three have to stay identical for this lookup to
            // find the table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Friend");
            // Each call registers a column under its internal and public name, which are the same
            // for every property here, and returns the column key that the accessors later hand to
            // Row and Table.
            this.useridIndex = addColumnDetails("userid", "userid", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.ageIndex = addColumnDetails("age", "age", objectSchemaInfo);
            this.signtextIndex = addColumnDetails("signtext", "signtext", objectSchemaInfo);
            this.videoverifyIndex = addColumnDetails("videoverify", "videoverify", objectSchemaInfo);
            this.isliveingIndex = addColumnDetails("isliveing", "isliveing", objectSchemaInfo);
            this.goldcoinIndex = addColumnDetails("goldcoin", "goldcoin", objectSchemaInfo);
            this.lastloginIndex = addColumnDetails("lastlogin", "lastlogin", objectSchemaInfo);
            this.distanceIndex = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.tuhaoIndex = addColumnDetails("tuhao", "tuhao", objectSchemaInfo);
            this.charmIndex = addColumnDetails("charm", "charm", objectSchemaInfo);
            this.vipIndex = addColumnDetails("vip", "vip", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", "target", objectSchemaInfo);
            this.videoRateTextIndex = addColumnDetails("videoRateText", "videoRateText", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.liveIndex = addColumnDetails("live", "live", objectSchemaInfo);
            // Field names and schema names differ for the snake_case properties: newTargetIndex
            // holds the key of the "new_target" column, and avatarVideoPicturesIndex,
            // avatarVideoIndex, tagsNameIndex and reviewTagsIndex follow the same pattern.
            this.newTargetIndex = addColumnDetails("new_target", "new_target", objectSchemaInfo);
            this.onlineIndex = addColumnDetails("online", "online", objectSchemaInfo);
            this.avatarVideoPicturesIndex = addColumnDetails("avatar_video_pictures", "avatar_video_pictures", objectSchemaInfo);
            this.avatarVideoIndex = addColumnDetails("avatar_video", "avatar_video", objectSchemaInfo);
            this.tagsNameIndex = addColumnDetails("tags_name", "tags_name", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.reviewTagsIndex = addColumnDetails("review_tags", "review_tags", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state first; copy(src, this) then transfers the 26
         * keys. src has to be a FriendColumnInfo, otherwise the casts in copy throw
         * ClassCastException.
         */
        public FriendColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new FriendColumnInfo(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final FriendColumnInfo src = (FriendColumnInfo) rawSrc;
            final FriendColumnInfo dst = (FriendColumnInfo) rawDst;
            dst.useridIndex = src.useridIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.genderIndex = src.genderIndex;
            dst.ageIndex = src.ageIndex;
            dst.signtextIndex = src.signtextIndex;
            dst.videoverifyIndex = src.videoverifyIndex;
            dst.isliveingIndex = src.isliveingIndex;
            dst.goldcoinIndex = src.goldcoinIndex;
            dst.lastloginIndex = src.lastloginIndex;
            dst.distanceIndex = src.distanceIndex;
            dst.tuhaoIndex = src.tuhaoIndex;
            dst.charmIndex = src.charmIndex;
            dst.vipIndex = src.vipIndex;
            dst.targetIndex = src.targetIndex;
            dst.videoRateTextIndex = src.videoRateTextIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.liveIndex = src.liveIndex;
            dst.newTargetIndex = src.newTargetIndex;
            dst.onlineIndex = src.onlineIndex;
            dst.avatarVideoPicturesIndex = src.avatarVideoPicturesIndex;
            dst.avatarVideoIndex = src.avatarVideoIndex;
            dst.tagsNameIndex = src.tagsNameIndex;
            dst.cityIndex = src.cityIndex;
            dst.reviewTagsIndex = src.reviewTagsIndex;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA = createExpectedObjectSchemaInfo();
    private static final String EMPTY_VALUE = "";

    /**
     * Column keys for the Realm this object belongs to, taken from the thread's object context in
     * realm$injectObjectContext; null until that method has run.
     */
    private FriendColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded field names for this managed object.
     * Every accessor, hashCode and equals dereference it, so none of them may be called before
     * realm$injectObjectContext has set it.
     */
    private ProxyState<UserDetail> proxyState;
    /**
     * Lazily built list views for the tags link list; once built, the same RealmList is returned
     * by every later realmGet$tags call on this proxy.
     */
    private RealmList<PhotoItem> tagsCache;
    /**
     * Same lazy cache for the tags_name link list, filled by getTagList.
     */
    private RealmList<PhotoItem> tagsNameCache;
    /**
     * Same lazy cache for the review_tags string list, filled by getKeywords.
     */
    private RealmList<String> reviewTagsCache;

    public FriendRealmProxy() {
        // proxyState must already exist here, set by realm$injectObjectContext from the
        // thread-local context that newProxyInstance fills before it calls this constructor. After
        // this call isUnderConstruction is false, so setters stop taking the default-value path
        // and write to the row directly.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, so only values set on this same thread are seen;
        // newProxyInstance clears it right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FriendColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and exclude list recorded here are what the setters consult while
        // the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userid() {
        // checkIfValid rejects use of a closed Realm or access from another thread before any cell
        // is read; every getter in this class starts with the same check.
        proxyState.getRealm$realm().checkIfValid();
        // The userid column is nullable in the schema, so a null cell comes back as null rather
        // than an empty string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    @Override
    public void realmSet$userid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // Null is stored as a null cell, which the nullable string column allows on both
            // paths.
            if (value == null) {
                row.getTable().setNull(columnInfo.useridIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.useridIndex, row.getObjectKey(), value, true);
            return;
        }

        // Only the post-construction path validates the Realm first, since the construction path
        // runs while the proxy is being set up by the library itself.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useridIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useridIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usernameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nicknameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderIndex);
    }

    @Override
    public void realmSet$gender(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.genderIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genderIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageIndex);
    }

    /**
     * Besides ordinary calls, createOrUpdateUsingJsonObject calls this directly after an
     * instanceof check, while unmanaged objects get their age field assigned instead.
     */
    public void realmSet$age(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ageIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ageIndex, (long) value);
    }

    @Override
    public String getRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signtextIndex);
    }

    @Override
    public void setRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signtextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.signtextIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signtextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signtextIndex, value);
    }

    @Override
    public int getScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoverifyIndex);
    }

    @Override
    public void setScore(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoverifyIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoverifyIndex, (long) value);
    }

    @Override
    public int getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isliveingIndex);
    }

    @Override
    public void setStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isliveingIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isliveingIndex, (long) value);
    }

    @Override
    public String getCountry() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.goldcoinIndex);
    }

    @Override
    public void setCountry(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goldcoinIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.goldcoinIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goldcoinIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.goldcoinIndex, value);
    }

    @Override
    public String getEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastloginIndex);
    }

    @Override
    public void setEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastloginIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastloginIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastloginIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastloginIndex, value);
    }

    @Override
    public String getSignature() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceIndex);
    }

    @Override
    public void setSignature(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.distanceIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.distanceIndex, value);
    }

    @Override
    public LevelInfo realmGet$tuhao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tuhaoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LevelInfo.class, proxyState.getRow$realm().getLink(columnInfo.tuhaoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setWealth(LevelInfo value) {
        // Cast to Realm because copyToRealm is called on it below.
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // createOrUpdateUsingJsonObject puts "tuhao" in the exclude list when its JSON has
            // that key, so a default link from the constructor is not written only to be
            // overwritten by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("tuhao")) {
                return;
            }
            // A default object assigned in the constructor is unmanaged, so it is inserted first;
            // the key of the new row is what the link stores.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tuhaoIndex);
                return;
            }
            // checkValidObject refuses a target that is not a valid managed object of this Realm,
            // before its row key is read through the cast below.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tuhaoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value empties the link; the LevelInfo row it pointed to is left in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tuhaoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tuhaoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public LevelInfo realmGet$charm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.charmIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LevelInfo.class, proxyState.getRow$realm().getLink(columnInfo.charmIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCharmValue(LevelInfo value) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("charm")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.charmIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.charmIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.charmIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.charmIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$vip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipIndex);
    }

    /**
     * Like realmSet$age, createOrUpdateUsingJsonObject calls this after an instanceof check and
     * assigns the vip field on unmanaged objects instead.
     */
    public void realmSet$vip(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vipIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vipIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$target() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetIndex);
    }

    @Override
    public void realmSet$target(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.targetIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.targetIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoRateText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoRateTextIndex);
    }

    @Override
    public void realmSet$videoRateText(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoRateTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoRateTextIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoRateTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoRateTextIndex, value);
    }

    @Override
    public RealmList<PhotoItem> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsCache != null) {
            return tagsCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        tagsCache = new RealmList<PhotoItem>(PhotoItem.class, osList, proxyState.getRealm$realm());
        return tagsCache;
    }

    @Override
    public void realmSet$tags(RealmList rawValue) {
        RealmList<PhotoItem> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PhotoItem> original = value;
                value = new RealmList<PhotoItem>();
                for (PhotoItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((PhotoItem) realm.copyToRealm(item));
                    }
                }
            }
        }

        // This part runs on both paths; tagsCache does not need resetting because it views the
        // same stored list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        // Equal sizes overwrite slots in place with setRow: a stored list of 3 and a new list of 3
        // give setRow at 0, 1 and 2. Any other size, say 3 stored and 5 new, clears the list and
        // appends 5 rows. Passing back the proxy's own list takes the in-place branch, since its
        // size always matches, so it is never emptied before it is read.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhotoItem linkedObject = value.get(i);
                // Each element must be a valid managed PhotoItem of this Realm; during
                // construction the rebuilt list above guarantees that for copied elements.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Reached for a size mismatch or a null value; a null value leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhotoItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public LiveRoom getWallet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LiveRoom.class, proxyState.getRow$realm().getLink(columnInfo.liveIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setWallet(LiveRoom value) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("live")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.liveIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.liveIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.liveIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String getBirthday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.newTargetIndex);
    }

    @Override
    public void setBirthday(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newTargetIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.newTargetIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newTargetIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.newTargetIndex, value);
    }

    @Override
    public int getHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.onlineIndex);
    }

    @Override
    public void setHeight(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.onlineIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.onlineIndex, (long) value);
    }

    @Override
    public String getNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarVideoPicturesIndex);
    }

    @Override
    public void setNote(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarVideoPicturesIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarVideoPicturesIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarVideoPicturesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarVideoPicturesIndex, value);
    }

    @Override
    public String getLocale() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarVideoIndex);
    }

    @Override
    public void setLocale(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarVideoIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarVideoIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarVideoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarVideoIndex, value);
    }

    @Override
    public RealmList<PhotoItem> getTagList() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsNameCache != null) {
            return tagsNameCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsNameIndex);
        tagsNameCache = new RealmList<PhotoItem>(PhotoItem.class, osList, proxyState.getRealm$realm());
        return tagsNameCache;
    }

    @Override
    public void setTagList(RealmList rawValue) {
        RealmList<PhotoItem> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("tags_name")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PhotoItem> original = value;
                value = new RealmList<PhotoItem>();
                for (PhotoItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((PhotoItem) realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsNameIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhotoItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhotoItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and object is not loaded yet.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
    }

    @Override
    public RealmList<String> getKeywords() {
        proxyState.getRealm$realm().checkIfValid();
        if (reviewTagsCache != null) {
            return reviewTagsCache;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.reviewTagsIndex, RealmFieldType.STRING_LIST);
        reviewTagsCache = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return reviewTagsCache;
    }

    @Override
    public void setKeywordList(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("review_tags")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.reviewTagsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String element : value) {
            // Null elements are kept as null entries, so a list like ["a", null] is stored with
            // both positions.
            if (element == null) {
                osList.addNull();
            } else {
                osList.addString(element);
            }
        }
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Friend = proxy[");
        stringBuilder.append("{userid:");
        // Each nullable getter is called twice, once for the test and once for the value, so every
        // string column is read from the row twice.
        stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signtext:");
        stringBuilder.append(getRemark() != null ? getRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoverify:");
        stringBuilder.append(getScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isliveing:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goldcoin:");
        stringBuilder.append(getCountry() != null ? getCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastlogin:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(getSignature() != null ? getSignature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuhao:");
        stringBuilder.append(realmGet$tuhao() != null ? "Friend_Charm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{charm:");
        stringBuilder.append(realmGet$charm() != null ? "Friend_Charm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vip:");
        stringBuilder.append(realmGet$vip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(realmGet$target() != null ? realmGet$target() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoRateText:");
        stringBuilder.append(realmGet$videoRateText() != null ? realmGet$videoRateText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        // Only the size is printed: a proxy with three tags shows
        // {tags:RealmList<Friend_Tags>[3]}.
        stringBuilder.append("RealmList<Friend_Tags>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{live:");
        stringBuilder.append(getWallet() != null ? "UserInfo_Live" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{new_target:");
        stringBuilder.append(getBirthday() != null ? getBirthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{online:");
        stringBuilder.append(getHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar_video_pictures:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar_video:");
        stringBuilder.append(getLocale() != null ? getLocale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags_name:");
        stringBuilder.append("RealmList<Friend_Tags>[").append(getTagList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{review_tags:");
        stringBuilder.append("RealmList<String>[").append(getKeywords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FriendRealmProxy aFriend = (FriendRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aFriend.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as a match, one null and one
        // non-null as a mismatch.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFriend.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFriend.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


    /**
     * Returns the schema class name, not the Java class name.
     */
    public static String getSimpleClassName() {
        return "Friend";
    }

    public static final class ClassNameHolder {
        /**
         * The same schema class name as a constant.
         */
        public static final String CLASS_NAME = "Friend";
    }

    @SuppressWarnings("cast")
    public static UserDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 covers the six link and list keys that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("tuhao")) {
            excludeFields.add("tuhao");
        }
        if (json.has("charm")) {
            excludeFields.add("charm");
        }
        if (json.has("tags")) {
            excludeFields.add("tags");
        }
        if (json.has("live")) {
            excludeFields.add("live");
        }
        if (json.has("tags_name")) {
            excludeFields.add("tags_name");
        }
        if (json.has("review_tags")) {
            excludeFields.add("review_tags");
        }
        // true lets constructor defaults be written, except for fields named in excludeFields,
        // whose values come from the JSON below instead.
        UserDetail obj = realm.createObjectInternal(UserDetail.class, true, excludeFields);
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                // obj is the managed proxy here, so each setter call writes straight into the new
                // row.
                obj.realmSet$userid(null);
            } else {
                obj.realmSet$userid((String) json.getString("userid"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                obj.realmSet$username(null);
            } else {
                obj.realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                obj.realmSet$nickname(null);
            } else {
                obj.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.realmSet$avatar(null);
            } else {
                obj.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                // gender is required in the schema, so a JSON null cannot be stored and aborts the
                // import.
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                obj.realmSet$gender((int) json.getInt("gender"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                // realmSet$age is called through a FriendRealmProxy cast; any other UserDetail
                // gets the age field assigned directly.
                if (obj instanceof FriendRealmProxy) ((FriendRealmProxy) obj).realmSet$age((int) json.getInt("age"));
                else obj.age = (int) json.getInt("age");
            }
        }
        if (json.has("signtext")) {
            if (json.isNull("signtext")) {
                obj.setRemark(null);
            } else {
                obj.setRemark((String) json.getString("signtext"));
            }
        }
        if (json.has("videoverify")) {
            if (json.isNull("videoverify")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoverify' to null.");
            } else {
                obj.setScore((int) json.getInt("videoverify"));
            }
        }
        if (json.has("isliveing")) {
            if (json.isNull("isliveing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isliveing' to null.");
            } else {
                obj.setStatus((int) json.getInt("isliveing"));
            }
        }
        if (json.has("goldcoin")) {
            if (json.isNull("goldcoin")) {
                obj.setCountry(null);
            } else {
                obj.setCountry((String) json.getString("goldcoin"));
            }
        }
        if (json.has("lastlogin")) {
            if (json.isNull("lastlogin")) {
                obj.setEmail(null);
            } else {
                obj.setEmail((String) json.getString("lastlogin"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                obj.setSignature(null);
            } else {
                obj.setSignature((String) json.getString("distance"));
            }
        }
        if (json.has("tuhao")) {
            if (json.isNull("tuhao")) {
                obj.setWealth(null);
            } else {
                // The nested JSON object is created or updated by CharmRealmProxy and the returned
                // object is then linked; the same path is used for charm below.
                LevelInfo tuhaoObj = CharmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tuhao"), update);
                obj.setWealth(tuhaoObj);
            }
        }
        if (json.has("charm")) {
            if (json.isNull("charm")) {
                obj.setCharmValue(null);
            } else {
                LevelInfo charmObj = CharmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("charm"), update);
                obj.setCharmValue(charmObj);
            }
        }
        if (json.has("vip")) {
            if (json.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
            } else {
                if (obj instanceof FriendRealmProxy) ((FriendRealmProxy) obj).realmSet$vip((int) json.getInt("vip"));
                else obj.vip = (int) json.getInt("vip");
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                obj.realmSet$target(null);
            } else {
                obj.realmSet$target((String) json.getString("target"));
            }
        }
        if (json.has("videoRateText")) {
            if (json.isNull("videoRateText")) {
                obj.realmSet$videoRateText(null);
            } else {
                obj.realmSet$videoRateText((String) json.getString("videoRateText"));
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                obj.realmSet$tags(null);
            } else {
                // The stored list is emptied before the array is appended, so the result replaces
                // rather than merges: 4 stored items and a 2-element array leave 2 links. Items
                // removed from the list are only unlinked, not deleted.
                obj.realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    PhotoItem item = FriendTagsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$tags().add(item);
                }
            }
        }
        if (json.has("live")) {
            if (json.isNull("live")) {
                obj.setWallet(null);
            } else {
                // Builds the linked LiveRoom from the nested JSON object before linking it.
                LiveRoom liveObj = LiveRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("live"), update);
                obj.setWallet(liveObj);
            }
        }
        if (json.has("new_target")) {
            if (json.isNull("new_target")) {
                obj.setBirthday(null);
            } else {
                obj.setBirthday((String) json.getString("new_target"));
            }
        }
        if (json.has("online")) {
            if (json.isNull("online")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
            } else {
                obj.setHeight((int) json.getInt("online"));
            }
        }
        if (json.has("avatar_video_pictures")) {
            if (json.isNull("avatar_video_pictures")) {
                obj.setNote(null);
            } else {
                obj.setNote((String) json.getString("avatar_video_pictures"));
            }
        }
        if (json.has("avatar_video")) {
            if (json.isNull("avatar_video")) {
                obj.setLocale(null);
            } else {
                obj.setLocale((String) json.getString("avatar_video"));
            }
        }
        if (json.has("tags_name")) {
            if (json.isNull("tags_name")) {
                obj.setTagList(null);
            } else {
                // Same replace-not-merge rule as tags, applied to tags_name.
                obj.getTagList().clear();
                JSONArray array = json.getJSONArray("tags_name");
                for (int i = 0; i < array.length(); i++) {
                    PhotoItem item = FriendTagsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getTagList().add(item);
                }
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        // Called without a has() check, leaving it to ProxyUtils how a missing or null review_tags
        // key is treated.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.getKeywords(), json, "review_tags", update);
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UserDetail obj = new UserDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userid")) {
                // A JSON null has to be consumed with skipValue before acting on it; otherwise the
                // reader would still be positioned on the null when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userid(null);
                } else {
                    obj.realmSet$userid((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$username(null);
                } else {
                    obj.realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nickname(null);
                } else {
                    obj.realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$avatar(null);
                } else {
                    obj.realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed first, then the required integer field aborts the parse
                    // with an exception.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    obj.realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    // obj is unmanaged in this method, so age can be assigned as a plain field.
                    obj.age = (int) reader.nextInt();
                }
            } else if (name.equals("signtext")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRemark(null);
                } else {
                    obj.setRemark((String) reader.nextString());
                }
            } else if (name.equals("videoverify")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoverify' to null.");
                } else {
                    obj.setScore((int) reader.nextInt());
                }
            } else if (name.equals("isliveing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isliveing' to null.");
                } else {
                    obj.setStatus((int) reader.nextInt());
                }
            } else if (name.equals("goldcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCountry(null);
                } else {
                    obj.setCountry((String) reader.nextString());
                }
            } else if (name.equals("lastlogin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setEmail(null);
                } else {
                    obj.setEmail((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSignature(null);
                } else {
                    obj.setSignature((String) reader.nextString());
                }
            } else if (name.equals("tuhao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWealth(null);
                } else {
                    // The nested object is read from the same reader, which leaves it positioned
                    // after that object for the next name.
                    LevelInfo tuhaoObj = CharmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setWealth(tuhaoObj);
                }
            } else if (name.equals("charm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCharmValue(null);
                } else {
                    LevelInfo charmObj = CharmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setCharmValue(charmObj);
                }
            } else if (name.equals("vip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
                } else {
                    obj.vip = (int) reader.nextInt();
                }
            } else if (name.equals("target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$target(null);
                } else {
                    obj.realmSet$target((String) reader.nextString());
                }
            } else if (name.equals("videoRateText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$videoRateText(null);
                } else {
                    obj.realmSet$videoRateText((String) reader.nextString());
                }
            } else if (name.equals("tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tags(null);
                } else {
                    // A new empty list is set before the array is read, so the result holds only
                    // this array's elements.
                    obj.realmSet$tags(new RealmList<PhotoItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PhotoItem item = FriendTagsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$tags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("live")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setWallet(null);
                } else {
                    LiveRoom liveObj = LiveRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setWallet(liveObj);
                }
            } else if (name.equals("new_target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBirthday(null);
                } else {
                    obj.setBirthday((String) reader.nextString());
                }
            } else if (name.equals("online")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
                } else {
                    obj.setHeight((int) reader.nextInt());
                }
            } else if (name.equals("avatar_video_pictures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNote(null);
                } else {
                    obj.setNote((String) reader.nextString());
                }
            } else if (name.equals("avatar_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLocale(null);
                } else {
                    obj.setLocale((String) reader.nextString());
                }
            } else if (name.equals("tags_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTagList(null);
                } else {
                    obj.setTagList(new RealmList<PhotoItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PhotoItem item = FriendTagsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getTagList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$city(null);
                } else {
                    obj.realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("review_tags")) {
                // The whole string array is read in one call and handed to the setter as a new
                // list.
                obj.setKeywordList(ProxyUtils.<String>createRealmListWithJsonStream(String.class, reader));
            } else {
                // Skipping the value of an unknown name keeps the reader aligned on the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object into a row and returns the managed copy; the
        // unmanaged obj is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row by filling the thread's object context, calling the
     * constructor, which picks the context up, and clearing it again. Defaults are refused here,
     * so assignments in the UserDetail constructor do not overwrite data already stored in the
     * row.
     */
    public static FriendRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserDetail.class), false, Collections.<String>emptyList());
        FriendRealmProxy proxyObject = new FriendRealmProxy();
        // Clearing keeps the next proxy created on this thread from inheriting this row.
        objectContext.clear();
        return proxyObject;
    }

    public static UserDetail copyOrUpdate(Realm realm, FriendColumnInfo columnInfo, UserDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm with the same file path is returned unchanged; one
        // managed on another thread is refused. Frozen objects skip this check and are always
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied in this operation returns its earlier copy, which keeps
        // shared and circular references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserDetail) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static UserDetail copy(Realm realm, FriendColumnInfo columnInfo, UserDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Copies an unmanaged or foreign UserDetail into a new row and returns the proxy for it.
        // Scalar and string-list columns go in first through one OsObjectBuilder; links and link
        // lists are filled afterwards through the proxy's setters.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserDetail) cachedRealmObject;
        }

        Table table = realm.getTable(UserDetail.class);
        // The builder gathers the column values and creates the row with all of them in a single
        // createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.useridIndex, newObject.realmGet$userid());
        builder.addString(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.addString(columnInfo.nicknameIndex, newObject.realmGet$nickname());
        builder.addString(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.addInteger(columnInfo.genderIndex, newObject.realmGet$gender());
        builder.addInteger(columnInfo.ageIndex, newObject.realmGet$age());
        builder.addString(columnInfo.signtextIndex, newObject.getRemark());
        builder.addInteger(columnInfo.videoverifyIndex, newObject.getScore());
        builder.addInteger(columnInfo.isliveingIndex, newObject.getStatus());
        builder.addString(columnInfo.goldcoinIndex, newObject.getCountry());
        builder.addString(columnInfo.lastloginIndex, newObject.getEmail());
        builder.addString(columnInfo.distanceIndex, newObject.getSignature());
        builder.addInteger(columnInfo.vipIndex, newObject.realmGet$vip());
        builder.addString(columnInfo.targetIndex, newObject.realmGet$target());
        builder.addString(columnInfo.videoRateTextIndex, newObject.realmGet$videoRateText());
        builder.addString(columnInfo.newTargetIndex, newObject.getBirthday());
        builder.addInteger(columnInfo.onlineIndex, newObject.getHeight());
        builder.addString(columnInfo.avatarVideoPicturesIndex, newObject.getNote());
        builder.addString(columnInfo.avatarVideoIndex, newObject.getLocale());
        builder.addString(columnInfo.cityIndex, newObject.realmGet$city());
        // review_tags holds only strings, so it can go in with the scalars rather than waiting for
        // the link phase.
        builder.addStringList(columnInfo.reviewTagsIndex, newObject.getKeywords());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The copy is registered in the cache before any link is followed, so if a linked object
        // leads back to newObject, the recursive copy finds this proxy instead of copying again
        // forever.
        FriendRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        LevelInfo tuhaoObj = newObject.realmGet$tuhao();
        // A null source link is written as an empty link on the copy.
        if (tuhaoObj == null) {
            realmObjectCopy.setWealth(null);
        } else {
            LevelInfo cachetuhao = (LevelInfo) cache.get(tuhaoObj);
            if (cachetuhao != null) {
                realmObjectCopy.setWealth(cachetuhao);
            } else {
                // LevelInfo rows are handled by CharmRealmProxy, so its column info is looked up
                // by LevelInfo.class and cast to that proxy's ColumnInfo.
                realmObjectCopy.setWealth(CharmRealmProxy.copyOrUpdate(realm, (CharmRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(LevelInfo.class), tuhaoObj, update, cache, flags));
            }
        }

        LevelInfo charmObj = newObject.realmGet$charm();
        if (charmObj == null) {
            realmObjectCopy.setCharmValue(null);
        } else {
            LevelInfo cachecharm = (LevelInfo) cache.get(charmObj);
            if (cachecharm != null) {
                realmObjectCopy.setCharmValue(cachecharm);
            } else {
                realmObjectCopy.setCharmValue(CharmRealmProxy.copyOrUpdate(realm, (CharmRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(LevelInfo.class), charmObj, update, cache, flags));
            }
        }

        RealmList<PhotoItem> tagsList = newObject.realmGet$tags();
        if (tagsList != null) {
            RealmList<PhotoItem> tagsRealmList = realmObjectCopy.realmGet$tags();
            // The list is emptied before appending so the copy ends with exactly the source's
            // elements in the source's order.
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                PhotoItem tagsItem = tagsList.get(i);
                // Each element is looked up in the cache first; an element already copied, for
                // example one that also appears in tags_name, is linked to its existing row.
                PhotoItem cachetags = (PhotoItem) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsRealmList.add(cachetags);
                } else {
                    tagsRealmList.add(FriendTagsRealmProxy.copyOrUpdate(realm, (FriendTagsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(PhotoItem.class), tagsItem, update, cache, flags));
                }
            }
        }

        LiveRoom liveObj = newObject.getWallet();
        if (liveObj == null) {
            realmObjectCopy.setWallet(null);
        } else {
            LiveRoom cachelive = (LiveRoom) cache.get(liveObj);
            if (cachelive != null) {
                realmObjectCopy.setWallet(cachelive);
            } else {
                // LiveRoom objects go through LiveRealmProxy with its own column info.
                realmObjectCopy.setWallet(LiveRealmProxy.copyOrUpdate(realm, (LiveRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(LiveRoom.class), liveObj, update, cache, flags));
            }
        }

        RealmList<PhotoItem> tagsNameList = newObject.getTagList();
        if (tagsNameList != null) {
            RealmList<PhotoItem> tagsNameRealmList = realmObjectCopy.getTagList();
            tagsNameRealmList.clear();
            for (int i = 0; i < tagsNameList.size(); i++) {
                PhotoItem tagsNameItem = tagsNameList.get(i);
                PhotoItem cachetags_name = (PhotoItem) cache.get(tagsNameItem);
                if (cachetags_name != null) {
                    tagsNameRealmList.add(cachetags_name);
                } else {
                    tagsNameRealmList.add(FriendTagsRealmProxy.copyOrUpdate(realm, (FriendTagsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(PhotoItem.class), tagsNameItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static UserDetail createDetachedCopy(UserDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy of a managed object, descending through links up to maxDepth.
        // Objects deeper than maxDepth, and null inputs, give null. The cache holds each copy with
        // the shallowest depth it was made at, so a shared object is copied once but refilled when
        // reached again closer to the top.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserDetail unmanagedObject;
        // A new copy is cached before its fields are filled, so a cycle that leads back here
        // returns this same instance.
        if (cachedObject == null) {
            // Doesn't exist in cache, create an unmanaged default object
            unmanagedObject = new UserDetail();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Refresh if the cached copy was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (UserDetail) cachedObject.object;
            }
            unmanagedObject = (UserDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }




        // The cast requires realmObject to be a managed proxy; an unmanaged input throws
        // ClassCastException here.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$userid(realmObject.realmGet$userid());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$gender(realmObject.realmGet$gender());
        // age and vip are assigned as fields, matching the other places that bypass their setters
        // for unmanaged objects.
        unmanagedObject.age = realmObject.realmGet$age();
        unmanagedObject.setRemark(realmObject.getRemark());
        unmanagedObject.setScore(realmObject.getScore());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setCountry(realmObject.getCountry());
        unmanagedObject.setEmail(realmObject.getEmail());
        unmanagedObject.setSignature(realmObject.getSignature());

        // Deep copy of tuhao
        unmanagedObject.setWealth(CharmRealmProxy.createDetachedCopy(realmObject.realmGet$tuhao(), currentDepth + 1, maxDepth, cache));

        // Deep copy of charm
        unmanagedObject.setCharmValue(CharmRealmProxy.createDetachedCopy(realmObject.realmGet$charm(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.vip = realmObject.realmGet$vip();
        unmanagedObject.realmSet$target(realmObject.realmGet$target());
        unmanagedObject.realmSet$videoRateText(realmObject.realmGet$videoRateText());

        // Deep copy of tags
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$tags(null);
        } else {
            RealmList<PhotoItem> managedtagsList = realmObject.realmGet$tags();
            RealmList<PhotoItem> tagsRealmList = new RealmList<PhotoItem>();
            unmanagedObject.realmSet$tags(tagsRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            // Elements are copied at depth + 1 and may come back null when that exceeds maxDepth;
            // they are appended anyway, so the list keeps its length.
            for (int i = 0; i < size; i++) {
                PhotoItem item = FriendTagsRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                tagsRealmList.add(item);
            }
        }

        // Deep copy of live
        unmanagedObject.setWallet(LiveRealmProxy.createDetachedCopy(realmObject.getWallet(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setBirthday(realmObject.getBirthday());
        unmanagedObject.setHeight(realmObject.getHeight());
        unmanagedObject.setNote(realmObject.getNote());
        unmanagedObject.setLocale(realmObject.getLocale());

        // Deep copy of tags_name
        if (currentDepth == maxDepth) {
            unmanagedObject.setTagList(null);
        } else {
            RealmList<PhotoItem> managedtags_nameList = realmObject.getTagList();
            RealmList<PhotoItem> tags_nameRealmList = new RealmList<PhotoItem>();
            unmanagedObject.setTagList(tags_nameRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedtags_nameList.size();
            for (int i = 0; i < size; i++) {
                PhotoItem item = FriendTagsRealmProxy.createDetachedCopy(managedtags_nameList.get(i), nextDepth, maxDepth, cache);
                tags_nameRealmList.add(item);
            }
        }

        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        // Strings are values, so a fresh list filled with addAll makes an independent copy with no
        // depth limit.
        unmanagedObject.setKeywordList(new RealmList<String>());
        unmanagedObject.getKeywords().addAll(realmObject.getKeywords());

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the Friend class as it must appear in the file: 26 persisted properties, no
        // computed ones, in the same order as FriendColumnInfo. For each property, the last flag
        // marks it required: the integer columns are required and cannot be null, while the
        // strings are nullable. No property is a primary key or indexed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Friend", false, 26, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "userid", stringType, false, false, false);
        builder.addPersistedProperty("", "username", stringType, false, false, false);
        builder.addPersistedProperty("", "nickname", stringType, false, false, false);
        builder.addPersistedProperty("", "avatar", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "gender", integerType, false, false, true);
        builder.addPersistedProperty("", "age", integerType, false, false, true);
        builder.addPersistedProperty("", "signtext", stringType, false, false, false);
        builder.addPersistedProperty("", "videoverify", integerType, false, false, true);
        builder.addPersistedProperty("", "isliveing", integerType, false, false, true);
        builder.addPersistedProperty("", "goldcoin", stringType, false, false, false);
        builder.addPersistedProperty("", "lastlogin", stringType, false, false, false);
        builder.addPersistedProperty("", "distance", stringType, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // tuhao and charm both link to the Friend_Charm class, tags and tags_name to Friend_Tags,
        // and live to UserInfo_Live.
        builder.addPersistedLinkProperty("", "tuhao", objectType, "Friend_Charm");
        builder.addPersistedLinkProperty("", "charm", objectType, "Friend_Charm");
        builder.addPersistedProperty("", "vip", integerType, false, false, true);
        builder.addPersistedProperty("", "target", stringType, false, false, false);
        builder.addPersistedProperty("", "videoRateText", stringType, false, false, false);
        RealmFieldType listType = RealmFieldType.LIST;
        builder.addPersistedLinkProperty("", "tags", listType, "Friend_Tags");
        builder.addPersistedLinkProperty("", "live", objectType, "UserInfo_Live");
        builder.addPersistedProperty("", "new_target", stringType, false, false, false);
        builder.addPersistedProperty("", "online", integerType, false, false, true);
        builder.addPersistedProperty("", "avatar_video_pictures", stringType, false, false, false);
        builder.addPersistedProperty("", "avatar_video", stringType, false, false, false);
        builder.addPersistedLinkProperty("", "tags_name", listType, "Friend_Tags");
        builder.addPersistedProperty("", "city", stringType, false, false, false);
        // review_tags is a list of nullable strings, matching the null entries that the setters
        // and insert methods write.
        builder.addPersistedValueListProperty("", "review_tags", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once at class load.
        return EXPECTED_SCHEMA;
    }

    public static FriendColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates column info by looking each property up in the given schema.
        return new FriendColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, UserDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserDetail.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(UserDetail.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed, so a cycle back to this object reuses it.
        cache.put(object, objKey);
        String realmGet$userid = object.realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, objKey, realmGet$userid, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, realmGet$username, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, realmGet$nickname, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, realmGet$avatar, false);
        }
        // Integer columns are written unconditionally because they are required.
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, object.realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, objKey, object.realmGet$age(), false);
        String realmGet$signtext = object.getRemark();
        if (realmGet$signtext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, objKey, realmGet$signtext, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyIndex, objKey, object.getScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isliveingIndex, objKey, object.getStatus(), false);
        String realmGet$goldcoin = object.getCountry();
        if (realmGet$goldcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goldcoinIndex, objKey, realmGet$goldcoin, false);
        }
        String realmGet$lastlogin = object.getEmail();
        if (realmGet$lastlogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, objKey, realmGet$lastlogin, false);
        }
        String realmGet$distance = object.getSignature();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, objKey, realmGet$distance, false);
        }

        LevelInfo tuhaoObj = object.realmGet$tuhao();
        if (tuhaoObj != null) {
            // The cache is keyed by source object, so a LevelInfo linked from both tuhao and charm
            // is inserted once and both links point at one row.
            Long cacheItemIndextuhao = cache.get(tuhaoObj);
            if (cacheItemIndextuhao == null) {
                cacheItemIndextuhao = CharmRealmProxy.insert(realm, tuhaoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, objKey, cacheItemIndextuhao, false);
        }

        LevelInfo charmObj = object.realmGet$charm();
        if (charmObj != null) {
            Long cacheItemIndexcharm = cache.get(charmObj);
            if (cacheItemIndexcharm == null) {
                cacheItemIndexcharm = CharmRealmProxy.insert(realm, charmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, objKey, cacheItemIndexcharm, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, objKey, object.realmGet$vip(), false);
        String realmGet$target = object.realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, objKey, realmGet$target, false);
        }
        String realmGet$videoRateText = object.realmGet$videoRateText();
        if (realmGet$videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, objKey, realmGet$videoRateText, false);
        }

        RealmList<PhotoItem> tagsList = object.realmGet$tags();
        if (tagsList != null) {
            // The new row's list starts empty, so items are only appended; each is taken from the
            // cache or inserted first.
            OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsIndex);
            for (PhotoItem tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = FriendTagsRealmProxy.insert(realm, tagsItem, cache);
                }
                tagsOsList.addRow(cacheItemIndextags);
            }
        }

        LiveRoom liveObj = object.getWallet();
        if (liveObj != null) {
            Long cacheItemIndexlive = cache.get(liveObj);
            if (cacheItemIndexlive == null) {
                // LiveRoom objects are written through LiveRealmProxy.insertRow, which returns the
                // key to link.
                cacheItemIndexlive = LiveRealmProxy.insertRow(realm, liveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveIndex, objKey, cacheItemIndexlive, false);
        }
        String realmGet$new_target = object.getBirthday();
        if (realmGet$new_target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newTargetIndex, objKey, realmGet$new_target, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineIndex, objKey, object.getHeight(), false);
        String realmGet$avatar_video_pictures = object.getNote();
        if (realmGet$avatar_video_pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesIndex, objKey, realmGet$avatar_video_pictures, false);
        }
        String realmGet$avatar_video = object.getLocale();
        if (realmGet$avatar_video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, objKey, realmGet$avatar_video, false);
        }

        RealmList<PhotoItem> tags_nameList = object.getTagList();
        if (tags_nameList != null) {
            OsList tags_nameOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsNameIndex);
            for (PhotoItem tags_nameItem : tags_nameList) {
                Long cacheItemIndextags_name = cache.get(tags_nameItem);
                if (cacheItemIndextags_name == null) {
                    cacheItemIndextags_name = FriendTagsRealmProxy.insert(realm, tags_nameItem, cache);
                }
                tags_nameOsList.addRow(cacheItemIndextags_name);
            }
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, realmGet$city, false);
        }
        RealmList<String> review_tagsList = object.getKeywords();
        if (review_tagsList != null) {
            OsList review_tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reviewTagsIndex);
            for (String review_tagsItem : review_tagsList) {
                // Null strings in the source list are kept as null entries.
                if (review_tagsItem == null) {
                    review_tagsOsList.addNull();
                } else {
                    review_tagsOsList.addString(review_tagsItem);
                }
            }
        }
        return objKey;
    }

    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserDetail.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(UserDetail.class);
        while (objects.hasNext()) {
            UserDetail object = (UserDetail) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later links from other objects in this call
                    // point at the managed row.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every other object gets a new row, written the same way as in the single-object
            // insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$userid = object.realmGet$userid();
            if (realmGet$userid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, objKey, realmGet$userid, false);
            }
            String realmGet$username = object.realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, realmGet$username, false);
            }
            String realmGet$nickname = object.realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, realmGet$nickname, false);
            }
            String realmGet$avatar = object.realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, realmGet$avatar, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, object.realmGet$gender(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, objKey, object.realmGet$age(), false);
            String realmGet$signtext = object.getRemark();
            if (realmGet$signtext != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, objKey, realmGet$signtext, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyIndex, objKey, object.getScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isliveingIndex, objKey, object.getStatus(), false);
            String realmGet$goldcoin = object.getCountry();
            if (realmGet$goldcoin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goldcoinIndex, objKey, realmGet$goldcoin, false);
            }
            String realmGet$lastlogin = object.getEmail();
            if (realmGet$lastlogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, objKey, realmGet$lastlogin, false);
            }
            String realmGet$distance = object.getSignature();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, objKey, realmGet$distance, false);
            }

            LevelInfo tuhaoObj = object.realmGet$tuhao();
            if (tuhaoObj != null) {
                Long cacheItemIndextuhao = cache.get(tuhaoObj);
                if (cacheItemIndextuhao == null) {
                    cacheItemIndextuhao = CharmRealmProxy.insert(realm, tuhaoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, objKey, cacheItemIndextuhao, false);
            }

            LevelInfo charmObj = object.realmGet$charm();
            if (charmObj != null) {
                Long cacheItemIndexcharm = cache.get(charmObj);
                if (cacheItemIndexcharm == null) {
                    cacheItemIndexcharm = CharmRealmProxy.insert(realm, charmObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, objKey, cacheItemIndexcharm, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, objKey, object.realmGet$vip(), false);
            String realmGet$target = object.realmGet$target();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, objKey, realmGet$target, false);
            }
            String realmGet$videoRateText = object.realmGet$videoRateText();
            if (realmGet$videoRateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, objKey, realmGet$videoRateText, false);
            }

            RealmList<PhotoItem> tagsList = object.realmGet$tags();
            if (tagsList != null) {
                OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsIndex);
                for (PhotoItem tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = FriendTagsRealmProxy.insert(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }

            LiveRoom liveObj = object.getWallet();
            if (liveObj != null) {
                Long cacheItemIndexlive = cache.get(liveObj);
                if (cacheItemIndexlive == null) {
                    cacheItemIndexlive = LiveRealmProxy.insertRow(realm, liveObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveIndex, objKey, cacheItemIndexlive, false);
            }
            String realmGet$new_target = object.getBirthday();
            if (realmGet$new_target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newTargetIndex, objKey, realmGet$new_target, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineIndex, objKey, object.getHeight(), false);
            String realmGet$avatar_video_pictures = object.getNote();
            if (realmGet$avatar_video_pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesIndex, objKey, realmGet$avatar_video_pictures, false);
            }
            String realmGet$avatar_video = object.getLocale();
            if (realmGet$avatar_video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, objKey, realmGet$avatar_video, false);
            }

            RealmList<PhotoItem> tags_nameList = object.getTagList();
            if (tags_nameList != null) {
                OsList tags_nameOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsNameIndex);
                for (PhotoItem tags_nameItem : tags_nameList) {
                    Long cacheItemIndextags_name = cache.get(tags_nameItem);
                    if (cacheItemIndextags_name == null) {
                        cacheItemIndextags_name = FriendTagsRealmProxy.insert(realm, tags_nameItem, cache);
                    }
                    tags_nameOsList.addRow(cacheItemIndextags_name);
                }
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, realmGet$city, false);
            }
            RealmList<String> review_tagsList = object.getKeywords();
            if (review_tagsList != null) {
                OsList review_tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reviewTagsIndex);
                for (String review_tagsItem : review_tagsList) {
                    if (review_tagsItem == null) {
                        review_tagsOsList.addNull();
                    } else {
                        review_tagsOsList.addString(review_tagsItem);
                    }
                }
            }
        }
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Bulk write in the insertOrUpdate style. The schema has no primary key, so every unseen
        // object still gets a new row; what differs from insert is that nulls are written
        // explicitly, links are nullified when absent, and lists go through the same in-place or
        // rebuild step as the setters.
        Table table = realm.getTable(UserDetail.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(UserDetail.class);
        while (objects.hasNext()) {
            UserDetail object = (UserDetail) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$userid = object.realmGet$userid();
            if (realmGet$userid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, objKey, realmGet$userid, false);
            } else {
                // An explicit null is written instead of leaving the cell as it started.
                Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, objKey, false);
            }
            String realmGet$username = object.realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, realmGet$username, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, objKey, false);
            }
            String realmGet$nickname = object.realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, objKey, false);
            }
            String realmGet$avatar = object.realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, object.realmGet$gender(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, objKey, object.realmGet$age(), false);
            String realmGet$signtext = object.getRemark();
            if (realmGet$signtext != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, objKey, realmGet$signtext, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signtextIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyIndex, objKey, object.getScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isliveingIndex, objKey, object.getStatus(), false);
            String realmGet$goldcoin = object.getCountry();
            if (realmGet$goldcoin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goldcoinIndex, objKey, realmGet$goldcoin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goldcoinIndex, objKey, false);
            }
            String realmGet$lastlogin = object.getEmail();
            if (realmGet$lastlogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, objKey, realmGet$lastlogin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastloginIndex, objKey, false);
            }
            String realmGet$distance = object.getSignature();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, objKey, realmGet$distance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, objKey, false);
            }

            LevelInfo tuhaoObj = object.realmGet$tuhao();
            if (tuhaoObj != null) {
                Long cacheItemIndextuhao = cache.get(tuhaoObj);
                if (cacheItemIndextuhao == null) {
                    cacheItemIndextuhao = CharmRealmProxy.insertOrUpdate(realm, tuhaoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, objKey, cacheItemIndextuhao, false);
            } else {
                // An absent link is cleared explicitly rather than skipped.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tuhaoIndex, objKey);
            }

            LevelInfo charmObj = object.realmGet$charm();
            if (charmObj != null) {
                Long cacheItemIndexcharm = cache.get(charmObj);
                if (cacheItemIndexcharm == null) {
                    cacheItemIndexcharm = CharmRealmProxy.insertOrUpdate(realm, charmObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, objKey, cacheItemIndexcharm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.charmIndex, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, objKey, object.realmGet$vip(), false);
            String realmGet$target = object.realmGet$target();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, objKey, realmGet$target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, objKey, false);
            }
            String realmGet$videoRateText = object.realmGet$videoRateText();
            if (realmGet$videoRateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, objKey, realmGet$videoRateText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextIndex, objKey, false);
            }

            // If the source list matches the stored list's size, slots are overwritten in place;
            // otherwise the stored list is cleared and rebuilt. On a newly created row the stored
            // list is empty, so a non-empty source always takes the rebuild branch and an empty
            // one does nothing.
            OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsIndex);
            RealmList<PhotoItem> tagsList = object.realmGet$tags();
            if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                int objectCount = tagsList.size();
                for (int i = 0; i < objectCount; i++) {
                    PhotoItem tagsItem = tagsList.get(i);
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        // Linked PhotoItem objects are written with
                        // FriendTagsRealmProxy.insertOrUpdate, carrying the same insert-or-update
                        // style down the graph.
                        cacheItemIndextags = FriendTagsRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.setRow(i, cacheItemIndextags);
                }
            } else {
                tagsOsList.removeAll();
                if (tagsList != null) {
                    for (PhotoItem tagsItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = FriendTagsRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.addRow(cacheItemIndextags);
                    }
                }
            }

            LiveRoom liveObj = object.getWallet();
            if (liveObj != null) {
                Long cacheItemIndexlive = cache.get(liveObj);
                if (cacheItemIndexlive == null) {
                    // LiveRoom objects use LiveRealmProxy.insertRowOrUpdate.
                    cacheItemIndexlive = LiveRealmProxy.insertRowOrUpdate(realm, liveObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveIndex, objKey, cacheItemIndexlive, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.liveIndex, objKey);
            }
            String realmGet$new_target = object.getBirthday();
            if (realmGet$new_target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.newTargetIndex, objKey, realmGet$new_target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.newTargetIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineIndex, objKey, object.getHeight(), false);
            String realmGet$avatar_video_pictures = object.getNote();
            if (realmGet$avatar_video_pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesIndex, objKey, realmGet$avatar_video_pictures, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoPicturesIndex, objKey, false);
            }
            String realmGet$avatar_video = object.getLocale();
            if (realmGet$avatar_video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, objKey, realmGet$avatar_video, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoIndex, objKey, false);
            }

            OsList tags_nameOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsNameIndex);
            RealmList<PhotoItem> tags_nameList = object.getTagList();
            if (tags_nameList != null && tags_nameList.size() == tags_nameOsList.size()) {
                int objectCount = tags_nameList.size();
                for (int i = 0; i < objectCount; i++) {
                    PhotoItem tags_nameItem = tags_nameList.get(i);
                    Long cacheItemIndextags_name = cache.get(tags_nameItem);
                    if (cacheItemIndextags_name == null) {
                        cacheItemIndextags_name = FriendTagsRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                    }
                    tags_nameOsList.setRow(i, cacheItemIndextags_name);
                }
            } else {
                tags_nameOsList.removeAll();
                if (tags_nameList != null) {
                    for (PhotoItem tags_nameItem : tags_nameList) {
                        Long cacheItemIndextags_name = cache.get(tags_nameItem);
                        if (cacheItemIndextags_name == null) {
                            cacheItemIndextags_name = FriendTagsRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                        }
                        tags_nameOsList.addRow(cacheItemIndextags_name);
                    }
                }
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, objKey, false);
            }

            OsList review_tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reviewTagsIndex);
            // The string list is always cleared and refilled, with null elements kept as null
            // entries.
            review_tagsOsList.removeAll();
            RealmList<String> review_tagsList = object.getKeywords();
            if (review_tagsList != null) {
                for (String review_tagsItem : review_tagsList) {
                    if (review_tagsItem == null) {
                        review_tagsOsList.addNull();
                    } else {
                        review_tagsOsList.addString(review_tagsItem);
                    }
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, UserDetail object, Map<RealmModel, Long> cache) {
        // Single-object version of the bulk insertOrUpdate above: it writes nulls, clears absent
        // links and reconciles lists the same way, returns the new row's key, and returns the
        // existing key for an object already managed by a Realm with the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserDetail.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(UserDetail.class);
        long objKey = OsObject.createRow(table);
        // Cached before links are followed, so cycles back to this object reuse this key.
        cache.put(object, objKey);
        String realmGet$userid = object.realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, objKey, realmGet$userid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, objKey, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, objKey, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, objKey, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, objKey, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, objKey, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, object.realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, objKey, object.realmGet$age(), false);
        String realmGet$signtext = object.getRemark();
        if (realmGet$signtext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, objKey, realmGet$signtext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signtextIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyIndex, objKey, object.getScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isliveingIndex, objKey, object.getStatus(), false);
        String realmGet$goldcoin = object.getCountry();
        if (realmGet$goldcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goldcoinIndex, objKey, realmGet$goldcoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goldcoinIndex, objKey, false);
        }
        String realmGet$lastlogin = object.getEmail();
        if (realmGet$lastlogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, objKey, realmGet$lastlogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastloginIndex, objKey, false);
        }
        String realmGet$distance = object.getSignature();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, objKey, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, objKey, false);
        }

        // A LevelInfo already in the cache is linked by its recorded key; otherwise it is written
        // first and its new key is linked.
        LevelInfo tuhaoObj = object.realmGet$tuhao();
        if (tuhaoObj != null) {
            Long cacheItemIndextuhao = cache.get(tuhaoObj);
            if (cacheItemIndextuhao == null) {
                cacheItemIndextuhao = CharmRealmProxy.insertOrUpdate(realm, tuhaoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, objKey, cacheItemIndextuhao, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tuhaoIndex, objKey);
        }

        LevelInfo charmObj = object.realmGet$charm();
        if (charmObj != null) {
            Long cacheItemIndexcharm = cache.get(charmObj);
            if (cacheItemIndexcharm == null) {
                cacheItemIndexcharm = CharmRealmProxy.insertOrUpdate(realm, charmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, objKey, cacheItemIndexcharm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.charmIndex, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, objKey, object.realmGet$vip(), false);
        String realmGet$target = object.realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, objKey, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, objKey, false);
        }
        String realmGet$videoRateText = object.realmGet$videoRateText();
        if (realmGet$videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, objKey, realmGet$videoRateText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextIndex, objKey, false);
        }

        // Same in-place or rebuild choice as in the bulk method, applied to the row just created.
        OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsIndex);
        RealmList<PhotoItem> tagsList = object.realmGet$tags();
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            int objectCount = tagsList.size();
            for (int i = 0; i < objectCount; i++) {
                PhotoItem tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = FriendTagsRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cacheItemIndextags);
            }
        } else {
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (PhotoItem tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = FriendTagsRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
        }

        LiveRoom liveObj = object.getWallet();
        if (liveObj != null) {
            Long cacheItemIndexlive = cache.get(liveObj);
            if (cacheItemIndexlive == null) {
                cacheItemIndexlive = LiveRealmProxy.insertRowOrUpdate(realm, liveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveIndex, objKey, cacheItemIndexlive, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveIndex, objKey);
        }
        String realmGet$new_target = object.getBirthday();
        if (realmGet$new_target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newTargetIndex, objKey, realmGet$new_target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newTargetIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineIndex, objKey, object.getHeight(), false);
        String realmGet$avatar_video_pictures = object.getNote();
        if (realmGet$avatar_video_pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoPicturesIndex, objKey, realmGet$avatar_video_pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoPicturesIndex, objKey, false);
        }
        String realmGet$avatar_video = object.getLocale();
        if (realmGet$avatar_video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarVideoIndex, objKey, realmGet$avatar_video, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarVideoIndex, objKey, false);
        }

        OsList tags_nameOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsNameIndex);
        RealmList<PhotoItem> tags_nameList = object.getTagList();
        if (tags_nameList != null && tags_nameList.size() == tags_nameOsList.size()) {
            int objectCount = tags_nameList.size();
            for (int i = 0; i < objectCount; i++) {
                PhotoItem tags_nameItem = tags_nameList.get(i);
                Long cacheItemIndextags_name = cache.get(tags_nameItem);
                if (cacheItemIndextags_name == null) {
                    cacheItemIndextags_name = FriendTagsRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                }
                tags_nameOsList.setRow(i, cacheItemIndextags_name);
            }
        } else {
            tags_nameOsList.removeAll();
            if (tags_nameList != null) {
                for (PhotoItem tags_nameItem : tags_nameList) {
                    Long cacheItemIndextags_name = cache.get(tags_nameItem);
                    if (cacheItemIndextags_name == null) {
                        cacheItemIndextags_name = FriendTagsRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                    }
                    tags_nameOsList.addRow(cacheItemIndextags_name);
                }
            }
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, objKey, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, objKey, false);
        }

        // review_tags is emptied before the source strings are appended, so a null source list
        // leaves it empty.
        OsList review_tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reviewTagsIndex);
        review_tagsOsList.removeAll();
        RealmList<String> review_tagsList = object.getKeywords();
        if (review_tagsList != null) {
            for (String review_tagsItem : review_tagsList) {
                if (review_tagsItem == null) {
                    review_tagsOsList.addNull();
                } else {
                    review_tagsOsList.addString(review_tagsItem);
                }
            }
        }
        // The returned key identifies the new row, or the existing one returned earlier for an
        // object already in this Realm.
        return objKey;
    }
}
