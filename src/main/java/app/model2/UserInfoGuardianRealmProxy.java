/*
 * Maps a Realm table named "UserInfo_Guardian" onto UserProfile objects. A proxy subclass's
 * accessors read and write the current row, and static helpers build, copy, import, insert and
 * detach such objects. A column-info holder resolves each field name to a column key once per
 * schema, and every accessor and bulk helper looks its columns up through it. Proxies take their
 * Realm, row and column info from a thread-local object context, which newProxy fills before
 * construction and clears afterwards. The icon field is a link to a table handled by
 * GuardianIconRealmProxy, so each copy, insert, import and detach path recurses into that class
 * and shares its identity cache with it.
 */
package app.model2;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.ThumbnailSize;
import app.model.UserProfile;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoGuardianRealmProxy extends UserProfile implements RealmObjectProxy {

    /**
     * Writes the level into the freecall column, so setLevel, getLevel, the JSON "freecall" key
     * and the freecall slot of every copy and insert path all refer to the same stored number.
     * While the proxy is still under construction, the write is dropped unless the context accepts
     * default values. After construction the Realm must be valid on this thread, or checkIfValid
     * throws.
     */
    @Override
    public void setLevel(int level) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // During construction the cell is addressed through the table by column and object key
            // rather than through the row accessor used in the branch below.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.freecallColumn, row.getObjectKey(), level, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.freecallColumn, level);
        }
    }

    /**
     * Reads the freecall column. The (int) cast keeps only the low 32 bits of the stored long,
     * which loses nothing for values written through setLevel, since it takes an int.
     */
    @Override
    public int getLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.freecallColumn);
    }

    /**
     * Holds the table's class name, the same string used by the schema builder, the column-info
     * constructor, toString and getSimpleClassName.
     */
    public static final class UserInfoGuardianRealmProxyIDName {
        public static final String className = "UserInfo_Guardian";
    }

    /**
     * Caches the column key of each of the seven persisted fields, so accessors and insert helpers
     * index rows by key instead of resolving names on each call.
     */
    public static final class UserInfoGuardianRealmProxyColumnInfo extends io.realm.internal.ColumnInfo {
        public long isAngelColumn;
        public long guardscoreColumn;
        public long avatarColumn;
        public long nicknameColumn;
        public long iconColumn;
        public long descriptionColumn;
        public long freecallColumn;

        /**
         * Resolves each column key by name from the live schema of "UserInfo_Guardian". super(7)
         * sizes the details for exactly the seven addColumnDetails calls below, so adding a field
         * means changing both places.
         */
        public UserInfoGuardianRealmProxyColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Guardian");
            this.isAngelColumn = this.addColumnDetails("isAngel", "isAngel", objectSchemaInfo);
            this.guardscoreColumn = this.addColumnDetails("guardscore", "guardscore", objectSchemaInfo);
            this.avatarColumn = this.addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nicknameColumn = this.addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.iconColumn = this.addColumnDetails("icon", "icon", objectSchemaInfo);
            this.descriptionColumn = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.freecallColumn = this.addColumnDetails("freecall", "freecall", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, then copy(src, this)
         * transfers all seven keys.
         */
        public UserInfoGuardianRealmProxyColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new UserInfoGuardianRealmProxyColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from one holder to another. Both arguments must really be this
         * holder type, or the casts throw ClassCastException. A new column needs its own line
         * here, or copies keep a stale key.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            UserInfoGuardianRealmProxyColumnInfo src = (UserInfoGuardianRealmProxyColumnInfo) rawSrc;
            UserInfoGuardianRealmProxyColumnInfo dst = (UserInfoGuardianRealmProxyColumnInfo) rawDst;
            dst.isAngelColumn = src.isAngelColumn;
            dst.guardscoreColumn = src.guardscoreColumn;
            dst.avatarColumn = src.avatarColumn;
            dst.nicknameColumn = src.nicknameColumn;
            dst.iconColumn = src.iconColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.freecallColumn = src.freecallColumn;
        }
    }

    private static final String EMPTY_STRING = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the thread's object context, and null until then.
     */
    @SuppressWarnings("unchecked")
    private UserInfoGuardianRealmProxyColumnInfo columnInfo;
    /**
     * Carries this proxy's Realm, row, excluded fields and default-value flag. The accessors
     * dereference it without null checks, so it must be injected before any accessor runs.
     */
    @SuppressWarnings("unchecked")
    private ProxyState<UserProfile> proxyState;

    /**
     * This body assumes proxyState is already non-null when it runs. The state it needs comes from
     * the thread-local context that newProxy fills before calling this constructor.
     */
    public UserInfoGuardianRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info, excluded fields and the default-value flag from the
     * thread-local context into a new ProxyState. The early return makes a second call a no-op, so
     * an injected proxy never switches rows.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserInfoGuardianRealmProxyColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    }

    /**
     * A null cell maps to a null Integer; any other value is the stored long cast to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$isAngel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAngelColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isAngelColumn);
    }

    /**
     * Accepts null because isAngel is a nullable column: null clears the cell, and any other value
     * is stored as a long. Under construction the write goes through the table and happens only if
     * defaults are accepted. Otherwise the Realm is validated first.
     */
    public void realmSet$isAngel(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAngelColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.isAngelColumn, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isAngelColumn);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.isAngelColumn, value);
            }
        }
    }

    /**
     * guardscore is a required column, so the getter returns a primitive and needs no null check.
     */
    @SuppressWarnings("cast")
    public int realmGet$guardscore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.guardscoreColumn);
    }

    /**
     * Takes a primitive int, so there is no null branch; the import methods reject a JSON null for
     * this field before reaching here.
     */
    public void realmSet$guardscore(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.guardscoreColumn, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.guardscoreColumn, value);
        }
    }

    /**
     * Returns the stored string, which may be null because avatar is a nullable column.
     */
    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarColumn);
    }

    /**
     * Null clears the cell and any other string is stored as given. During construction the write
     * is dropped unless default values are accepted.
     */
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarColumn, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatarColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.avatarColumn, value);
            }
        }
    }

    /**
     * Reads the nullable nickname string from the current row.
     */
    @SuppressWarnings("cast")
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameColumn);
    }

    /**
     * Uses the same null handling as realmSet$avatar, on the nickname column.
     */
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameColumn, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nicknameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nicknameColumn, value);
            }
        }
    }

    /**
     * A null link yields null. Otherwise the linked row is wrapped as a ThumbnailSize through the
     * owning Realm, with no excluded fields.
     */
    @SuppressWarnings("cast")
    public ThumbnailSize realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ThumbnailSize.class, proxyState.getRow$realm().getLink(columnInfo.iconColumn), false, Collections.<String>emptyList());
    }

    /**
     * The icon column stores a link, so the target must be a managed object of this Realm.
     * checkValidObject guards both branches before the target's object key is written.
     */
    public void realmSet$icon(ThumbnailSize value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // An "icon" entry in the excluded fields makes construction skip the default icon.
            // createOrUpdateUsingJsonObject adds this entry when the JSON carries its own icon, so
            // an unmanaged default is not copied into the Realm only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("icon")) {
                return;
            }
            // an unmanaged link target is copied into the Realm first
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A link column is cleared with nullifyLink rather than setNull.
                row.nullifyLink(columnInfo.iconColumn);
            } else {
                proxyState.checkValidObject(value);
                // Links by the target's object key, read from its proxy state. The cast needs a
                // proxy, which the managed check above provides.
                row.getTable().setLink(columnInfo.iconColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // After construction a null clears the link the same way, on the row directly.
                proxyState.getRow$realm().nullifyLink(columnInfo.iconColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.iconColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the nullable description string.
     */
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    /**
     * Uses the same null handling as the other string setters, on the description column.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
            }
        }
    }

    /**
     * Declares the shape the Realm schema must have: seven persisted properties and no computed
     * ones, matching the seven column details. For each plain property the trailing flags are
     * primary key, indexed and required. Only guardscore and freecall are required, which is why
     * their getters return primitives and the importers reject null for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserInfo_Guardian", false, 7, 0);
        builder.addPersistedProperty("", "isAngel", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "guardscore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, false);
        // icon links to the table named "UserInfo_Guardian_Icon", the same name toString prints
        // for a non-null icon.
        builder.addPersistedLinkProperty("", "icon", RealmFieldType.OBJECT, "UserInfo_Guardian_Icon");
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "freecall", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a managed object through the Realm, then writes only the keys present in json, so
     * absent keys keep the values set during construction. The update flag reaches only the nested
     * icon import. A null for guardscore or freecall throws IllegalArgumentException. Example:
     * {"nickname":null,"freecall":3} clears nickname and sets level 3, leaving the other fields as
     * constructed.
     */
    public static UserProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // Listing "icon" before creation stops realmSet$icon from storing a default icon during
        // construction, since the JSON sets or clears the icon below.
        if (json.has("icon")) {
            excludeFields.add("icon");
        }
        // The true argument lets construction defaults be written, except for the excluded fields.
        UserProfile obj = realm.createObjectInternal(UserProfile.class, true, excludeFields);
        if (json.has("isAngel")) {
            if (json.isNull("isAngel")) {
                obj.realmSet$isAngel(null);
            } else {
                obj.realmSet$isAngel((int) json.getInt("isAngel"));
            }
        }
        if (json.has("guardscore")) {
            if (json.isNull("guardscore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guardscore' to null.");
            } else {
                obj.realmSet$guardscore((int) json.getInt("guardscore"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.realmSet$avatar(null);
            } else {
                obj.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                obj.realmSet$nickname(null);
            } else {
                obj.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.realmSet$icon(null);
            } else {
                // The nested object is imported first, with the same update flag, and then linked
                // to this object.
                ThumbnailSize iconObj = GuardianIconRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("icon"), update);
                obj.realmSet$icon(iconObj);
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("freecall")) {
            if (json.isNull("freecall")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'freecall' to null.");
            } else {
                // The "freecall" key feeds setLevel, which writes the freecall column.
                obj.setLevel((int) json.getInt("freecall"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged UserProfile, accepting keys in any order and
     * skipping unknown ones. It then copies the finished object into the Realm in one step. Unlike
     * the JSONObject variant, this object's row is created only after the whole object has been
     * read.
     */
    @TargetApi(11)
    public static UserProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UserProfile obj = new UserProfile();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isAngel")) {
                // skipValue consumes the null token so the reader stays positioned for the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isAngel(null);
                } else {
                    obj.realmSet$isAngel((int) reader.nextInt());
                }
            } else if (name.equals("guardscore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception still abandons the
                    // rest of the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guardscore' to null.");
                } else {
                    obj.realmSet$guardscore((int) reader.nextInt());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$avatar(null);
                } else {
                    obj.realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nickname(null);
                } else {
                    obj.realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$icon(null);
                } else {
                    // The nested call consumes the entire icon object from the same reader,
                    // leaving it at the next key of this object.
                    ThumbnailSize iconObj = GuardianIconRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$icon(iconObj);
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("freecall")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'freecall' to null.");
                } else {
                    obj.setLevel((int) reader.nextInt());
                }
            } else {
                // An unknown key's value is skipped whole, including any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed row and returns the managed
        // proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object. A proxy already in a Realm with the same path comes
     * back unchanged, one already copied in this operation comes from cache, and anything else
     * goes through copy. A proxy owned by a Realm on another thread is rejected with
     * IllegalArgumentException before any write. Frozen objects skip the first check and go
     * straight to the cache lookup and copy.
     */
    public static UserProfile copyOrUpdate(Realm realm, UserInfoGuardianRealmProxyColumnInfo columnInfo, UserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // objects already managed by this Realm are returned as they are
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparing paths means a proxy from another Realm instance on the same file
                // counts as already managed here.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied in the current operation, so reusing
        // that proxy avoids a second row for an object reached twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfile) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the row in two phases. Scalar columns go into an OsObjectBuilder and become one new
     * row; then the icon link is set on the new proxy. Putting the new proxy into cache before the
     * icon is handled lets a link cycle leading back to newObject reuse this proxy instead of
     * copying it again.
     */
    public static UserProfile copy(Realm realm, UserInfoGuardianRealmProxyColumnInfo columnInfo, UserProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProfile) cachedRealmObject;
        } else {
            Table table = realm.getTable(UserProfile.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.isAngelColumn, newObject.realmGet$isAngel());
            builder.addInteger(columnInfo.guardscoreColumn, newObject.realmGet$guardscore());
            builder.addString(columnInfo.avatarColumn, newObject.realmGet$avatar());
            builder.addString(columnInfo.nicknameColumn, newObject.realmGet$nickname());
            builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
            builder.addInteger(columnInfo.freecallColumn, newObject.getLevel());
            // newProxy wraps the created row so the icon setter below runs on a managed object and
            // takes the post-construction branch.
            UserInfoGuardianRealmProxy realmObject = newProxy(realm, builder.createNewObject());
            cache.put(newObject, realmObject);
            ThumbnailSize iconObj = newObject.realmGet$icon();
            if (iconObj == null) {
                realmObject.realmSet$icon(null);
            } else {
                // An icon already copied in this operation is linked directly. Otherwise
                // GuardianIconRealmProxy copies it with the same cache and flags.
                ThumbnailSize cachedicon = (ThumbnailSize) cache.get(iconObj);
                if (cachedicon != null) {
                    realmObject.realmSet$icon(cachedicon);
                } else {
                    realmObject.realmSet$icon(GuardianIconRealmProxy.copyOrUpdate(realm, (GuardianIconRealmProxy.GuardianIconRealmProxyColumnInfo) realm.getSchema().getColumnInfo(ThumbnailSize.class), iconObj, update, cache, flags));
                }
            }
            return realmObject;
        }
    }

    /**
     * Called with the Realm's schema info to resolve the column keys for this table.
     */
    @SuppressWarnings("cast")
    public static UserInfoGuardianRealmProxyColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new UserInfoGuardianRealmProxyColumnInfo(osSchemaInfo);
    }

    /**
     * Produces an unmanaged copy of realmObject down to maxDepth link levels, returning null past
     * that depth or for null input. The cache maps each managed object to its copy and the
     * shallowest depth seen, so a shared target becomes one unmanaged object. Example: with
     * maxDepth 0 at depth 0 the scalars are copied, and the icon call runs at depth 1, which
     * exceeds 0, so icon becomes null.
     */
    public static UserProfile createDetachedCopy(UserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the earlier copy is already at least
            // as complete and is returned. Reached at a shallower depth, such as 1 after 2, the
            // copy is refilled and minDepth is lowered to 1, so its icon can go one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserProfile) cachedObject.object;
            }
            unmanagedObject = (UserProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast needs realmObject to be a managed proxy, or it throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$isAngel(realmObject.realmGet$isAngel());
        unmanagedObject.realmSet$guardscore(realmObject.realmGet$guardscore());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$icon(GuardianIconRealmProxy.createDetachedCopy(realmObject.realmGet$icon(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.setLevel(realmObject.getLevel());
        return unmanagedObject;
    }

    /**
     * Passes the Realm, the row and this table's column info to the constructor through the
     * thread-local context, with defaults off and no excluded fields. Clearing the context
     * afterwards stops a later construction on this thread from picking up the same row.
     */
    public static UserInfoGuardianRealmProxy newProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserProfile.class), false, Collections.<String> emptyList());
        UserInfoGuardianRealmProxy obj = new UserInfoGuardianRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object straight to native columns, without building proxies, and returns its
     * object key. A proxy already in a Realm with the same path returns its existing key and
     * writes nothing. A null string or null isAngel is skipped, leaving the new row's initial
     * value. The icon is linked through the shared cache and inserted first if it has no key yet.
     */
    public static long insert(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoGuardianRealmProxyColumnInfo columnInfo = (UserInfoGuardianRealmProxyColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
        long objKey = OsObject.createRow(table);
        // Recording the key before any link is written lets a cycle back to this object find the
        // key instead of inserting a second row.
        cache.put(object, objKey);
        Integer realmGet$isAngel = object.realmGet$isAngel();
        if (realmGet$isAngel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isAngelColumn, objKey, realmGet$isAngel.longValue(), false);
        }
        // guardscore is always written, because its primitive getter cannot return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreColumn, objKey, object.realmGet$guardscore(), false);
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, objKey, realmGet$avatar, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColumn, objKey, realmGet$nickname, false);
        }
        ThumbnailSize iconObj = object.realmGet$icon();
        if (iconObj != null) {
            // Reuses the key when the icon was already inserted in this batch.
            Long cacheiconObj = cache.get(iconObj);
            if (cacheiconObj == null) {
                cacheiconObj = GuardianIconRealmProxy.insert(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconColumn, objKey, cacheiconObj, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, realmGet$description, false);
        }
        // freecall is always written from getLevel.
        Table.nativeSetLong(tableNativePtr, columnInfo.freecallColumn, objKey, object.getLevel(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once for
     * the whole iterator. Objects already in cache are skipped, so duplicates in the input, or
     * objects inserted earlier as link targets, get one row each. Managed proxies with the same
     * path are recorded with their existing key and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoGuardianRealmProxyColumnInfo columnInfo = (UserInfoGuardianRealmProxyColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
        while (objects.hasNext()) {
            UserProfile object = (UserProfile) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Caching the existing key lets later link writes in this batch point at the
                    // managed row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$isAngel = object.realmGet$isAngel();
            if (realmGet$isAngel != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isAngelColumn, objKey, realmGet$isAngel.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreColumn, objKey, object.realmGet$guardscore(), false);
            String realmGet$avatar = object.realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, objKey, realmGet$avatar, false);
            }
            String realmGet$nickname = object.realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColumn, objKey, realmGet$nickname, false);
            }
            ThumbnailSize iconObj = object.realmGet$icon();
            if (iconObj != null) {
                Long cacheiconObj = cache.get(iconObj);
                if (cacheiconObj == null) {
                    cacheiconObj = GuardianIconRealmProxy.insert(realm, iconObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconColumn, objKey, cacheiconObj, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, realmGet$description, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.freecallColumn, objKey, object.getLevel(), false);
        }
    }

    /**
     * Works like insert, except every nullable field is written explicitly. A null string or null
     * isAngel becomes a null cell and a null icon clears the link, instead of being skipped. A
     * managed proxy with the same path still returns its key without writing, and the nested icon
     * goes through GuardianIconRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoGuardianRealmProxyColumnInfo columnInfo = (UserInfoGuardianRealmProxyColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$isAngel = object.realmGet$isAngel();
        if (realmGet$isAngel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isAngelColumn, objKey, realmGet$isAngel.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAngelColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreColumn, objKey, object.realmGet$guardscore(), false);
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, objKey, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumn, objKey, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColumn, objKey, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColumn, objKey, false);
        }
        ThumbnailSize iconObj = object.realmGet$icon();
        if (iconObj != null) {
            Long cacheiconObj = cache.get(iconObj);
            if (cacheiconObj == null) {
                cacheiconObj = GuardianIconRealmProxy.insertOrUpdate(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconColumn, objKey, cacheiconObj, false);
        } else {
            // The link column is cleared with nativeNullifyLink, not nativeSetNull.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconColumn, objKey);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.freecallColumn, objKey, object.getLevel(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert: cached objects are
     * skipped and same-path proxies only record their key. Each new row receives explicit nulls
     * for absent nullable values and a cleared link for a null icon.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoGuardianRealmProxyColumnInfo columnInfo = (UserInfoGuardianRealmProxyColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
        while (objects.hasNext()) {
            UserProfile object = (UserProfile) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$isAngel = object.realmGet$isAngel();
            if (realmGet$isAngel != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isAngelColumn, objKey, realmGet$isAngel.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAngelColumn, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.guardscoreColumn, objKey, object.realmGet$guardscore(), false);
            String realmGet$avatar = object.realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, objKey, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumn, objKey, false);
            }
            String realmGet$nickname = object.realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColumn, objKey, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColumn, objKey, false);
            }
            ThumbnailSize iconObj = object.realmGet$icon();
            if (iconObj != null) {
                Long cacheiconObj = cache.get(iconObj);
                if (cacheiconObj == null) {
                    cacheiconObj = GuardianIconRealmProxy.insertOrUpdate(realm, iconObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconColumn, objKey, cacheiconObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconColumn, objKey);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.freecallColumn, objKey, object.getLevel(), false);
        }
    }

    /**
     * Prints each field as {name:value} inside "UserInfo_Guardian = proxy[...]", with the literal
     * text null for null values. Once the object is invalid it returns "Invalid object" without
     * touching the row. The icon is shown by its table name, not its contents, so printing never
     * walks into the linked object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Guardian = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("isAngel:");
        // Each nullable getter runs twice here, once for the test and once for the value.
        stringBuilder.append(realmGet$isAngel() != null ? realmGet$isAngel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("guardscore:");
        stringBuilder.append(realmGet$guardscore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("icon:");
        stringBuilder.append(realmGet$icon() != null ? "UserInfo_Guardian_Icon" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("freecall:");
        stringBuilder.append(getLevel());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that the copy and insert helpers read to find a proxy's Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, the identity that equals compares, so
     * equal proxies hash alike; field values play no part. Example: for object key 5 the last term
     * is (int)(5 ^ (5 >>> 32)) = 5, added to 31 times the running result that starts at 17.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits of the key into the low ones keeps keys that differ only above
        // bit 31 from always colliding.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, version, table name and object
     * key; field values are never compared.
     */
    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserInfoGuardianRealmProxy aUserProfile = (UserInfoGuardianRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserProfile.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the Realm version and the shared version ID must match, so the same row read at two
        // different versions compares unequal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserProfile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the table's class name, matching UserInfoGuardianRealmProxyIDName.className.
     */
    @SuppressWarnings("unused")
    public static String getSimpleClassName() {
        return "UserInfo_Guardian";
    }

}
