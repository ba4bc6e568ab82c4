/*
 * Maps RecentHeaderInfo objects onto a Realm table of ten columns: seven nullable strings, two
 * required integers and a string list whose entries may be null. A proxy instance is a managed
 * view: every getter and setter checks that the Realm is still valid, then reads or writes the
 * backing Row using the column keys in ColumnInfo, while the ProxyState holds the Realm, Row and
 * construction flags that realm$injectObjectContext takes from a thread-local context. Static
 * helpers bring data in from JSON objects, JSON streams, unmanaged objects (copyOrUpdate and copy)
 * or bulk iterators (insert and insertOrUpdate, which write straight to the native table), and
 * createDetachedCopy brings it back out as unmanaged objects. Several accessor names do not match
 * their columns: getDescription reads roomid and getSummary reads is_their, so check the column
 * key before changing any accessor.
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


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.RecentHeaderInfo;

//from bean class RecentHeaderInfo
public class RecentHeaderRealmProxy extends RecentHeaderInfo
        implements RealmObjectProxy {

    private static final String EMPTY = "";

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table in this proxy's Realm, assigned in realm$injectObjectContext;
     * every accessor indexes the Row with one of these keys.
     */
    private ColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method uses this null check so it binds each
     * instance only once.
     */
    private ProxyState<RecentHeaderInfo> proxyState;

    /**
     * Lazily built wrapper over the roomid_list column, created on the first getTagList call and
     * handed back on later calls.
     */
    private RealmList<String> roomidList;

    /**
     * Holds one column key per persisted property, ten in all, each looked up by name in the
     * schema of the RecentHeaderInfo table.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long nameColumn;
        public long subtitleColumn;
        public long avatarColumn;
        public long roomidColumn;
        public long unreadColumn;
        public long nimUnreadColumn;
        public long dotColumn;
        public long targetColumn;
        public long isTheirColumn;
        public long roomidListColumn;

        /**
         * super(10) sizes the base for ten columns. Each addColumnDetails call pairs a Java-side
         * name with the column name in the schema and returns the key stored in the matching
         * field. is_their and roomid_list keep their underscore names on both sides.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentHeaderInfo");
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.subtitleColumn = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.avatarColumn = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.roomidColumn = addColumnDetails("roomid", "roomid", objectSchemaInfo);
            this.unreadColumn = addColumnDetails("unread", "unread", objectSchemaInfo);
            this.nimUnreadColumn = addColumnDetails("nimUnread", "nimUnread", objectSchemaInfo);
            this.dotColumn = addColumnDetails("dot", "dot", objectSchemaInfo);
            this.targetColumn = addColumnDetails("target", "target", objectSchemaInfo);
            this.isTheirColumn = addColumnDetails("is_their", "is_their", objectSchemaInfo);
            this.roomidListColumn = addColumnDetails("roomid_list", "roomid_list", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its own state first, then copy(src, this) duplicates
         * the ten column keys.
         */
        public ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives back an independent ColumnInfo with the same keys; mutable is passed through to
         * the base.
         */
        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this ColumnInfo, so passing another ColumnInfo subclass
         * throws ClassCastException. A new column field must also be copied here, or copies keep
         * that field at its default of zero.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.nameColumn = src.nameColumn;
            dst.subtitleColumn = src.subtitleColumn;
            dst.avatarColumn = src.avatarColumn;
            dst.roomidColumn = src.roomidColumn;
            dst.unreadColumn = src.unreadColumn;
            dst.nimUnreadColumn = src.nimUnreadColumn;
            dst.dotColumn = src.dotColumn;
            dst.targetColumn = src.targetColumn;
            dst.isTheirColumn = src.isTheirColumn;
            dst.roomidListColumn = src.roomidListColumn;
        }
    }

    /**
     * Name of the Realm table this proxy maps; getSimpleClassName returns the same text.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecentHeaderInfo";
    }

    /**
     * proxyState must already be non-null when this line runs; inside this class only
     * realm$injectObjectContext assigns it, from the context that newProxyInstance sets up.
     * Marking construction finished switches every setter from the default-value path to normal
     * row writes.
     */
    public RecentHeaderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so a second call cannot replace the Realm and Row of a proxy that is
        // already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills. Its column info, Realm, row,
        // default-value flag and excluded fields all go into this proxy; if the context were
        // already cleared, these would not describe this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
        // The column is nullable, so null can come back.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        // While the object is still being built, writes are dropped unless the context accepts
        // default values. Accepted writes go through the Table with a final true argument, which
        // flags them as default values, and they skip the validity check used by the normal path
        // below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: validate the Realm, then write the row. A null value clears the nullable
        // column instead of storing text.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subtitle() {
        // Reads the subtitle column; same validity check and nullable result as realmGet$name.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleColumn);
    }

    @Override
    public void realmSet$subtitle(String value) {
        // Writes the subtitle column under the same construction-time and null rules as
        // realmSet$name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subtitleColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$avatar() {
        // Reads the avatar column; may return null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarColumn);
    }

    @Override
    public void realmSet$avatar(String value) {
        // Writes the avatar column; null clears it, and during construction the write happens only
        // when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarColumn, value);
        }
    }

    /**
     * Reads the roomid column despite its name. setSummary is the matching writer, and the JSON
     * loaders feed it the key roomid.
     */
    @SuppressWarnings("cast")
    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomidColumn);
    }

    @Override
    public void setSummary(String value) {
        // Writes the roomid column, the counterpart of getDescription, using the same
        // construction-time and null handling as realmSet$name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomidColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.roomidColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomidColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roomidColumn, value);
        }
    }

    /**
     * Reads the required unread column. The value is stored as a long and narrowed to int, which
     * keeps only the low 32 bits.
     */
    @Override
    public int getRank() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadColumn);
    }

    @Override
    public void setRank(int value) {
        // Writes the unread column. There is no null branch because the column is required and an
        // int cannot be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unreadColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unreadColumn, value);
    }

    /**
     * Reads the required nimUnread column, narrowing the stored long to int.
     */
    @Override
    public int getLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nimUnreadColumn);
    }

    @Override
    public void setLevel(int value) {
        // Writes nimUnread; like setRank it has no null branch, and during construction it writes
        // only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nimUnreadColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nimUnreadColumn, value);
    }

    /**
     * Reads the dot column; may return null.
     */
    @SuppressWarnings("cast")
    @Override
    public String getNickname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dotColumn);
    }

    @Override
    public void setNickname(String value) {
        // Writes the dot column; null clears it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dotColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dotColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dotColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dotColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$target() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetColumn);
    }

    @Override
    public void realmSet$target(String value) {
        // Writes the target column under the same construction-time and null rules as the other
        // string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.targetColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetColumn, value);
        }
    }

    /**
     * Reads the is_their column despite its name; setDescription is the matching writer.
     */
    @SuppressWarnings("cast")
    @Override
    public String getSummary() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isTheirColumn);
    }

    @Override
    public void setDescription(String value) {
        // Writes the is_their column, the counterpart of getSummary. The JSON loaders pass the
        // is_their key here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTheirColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.isTheirColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTheirColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isTheirColumn, value);
        }
    }

    /**
     * Repeated calls return the same cached RealmList; the validity check still runs on every
     * call.
     */
    @Override
    public RealmList<String> getTagList() {
        proxyState.getRealm$realm().checkIfValid();
        if (roomidList != null) {
            return roomidList;
        } else {
            // Opens the native string list of the row. The RealmList wraps it without copying
            // entries, so changes made through it go straight to the stored list.
            final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roomidListColumn, RealmFieldType.STRING_LIST);
            roomidList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return roomidList;
        }
    }

    @Override
    public void setTagList(RealmList<String> value) {
        // During construction the list write is skipped when defaults are refused, or when
        // roomid_list is in the excluded fields, as createOrUpdateUsingJsonObject arranges when
        // its JSON carries that key. In every other case control falls through to the normal write
        // below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("roomid_list")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Replaces the list rather than merging into it. Old entries are removed first, so a null
        // value leaves the list empty, and a value of ["a", null] leaves exactly two entries, the
        // second one null.
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roomidListColumn, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    public static String getSimpleClassName() {
        return "RecentHeaderInfo";
    }

    /**
     * Returns the schema description built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table for schema checks: 10 is the count of persisted properties and 0 the
     * count of computed ones. The three trailing booleans of addPersistedProperty are primary key,
     * indexed and required, so only unread and nimUnread are required, and no column is a key or
     * indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecentHeaderInfo", false, 10, 0);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "roomid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unread", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nimUnread", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dot", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "target", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "is_their", RealmFieldType.STRING, false, false, false);
        // The false makes list entries optional, which is why setTagList and the insert methods
        // can store null entries.
        builder.addPersistedValueListProperty("", "roomid_list", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Resolves the column keys against the schema of a particular Realm.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed object, then copies only the keys present in json. An absent key
     * leaves the column at its default, a JSON null clears a string column, and a JSON null for
     * unread or nimUnread throws IllegalArgumentException after the object has already been
     * created. The update argument is only passed on for the list.
     */
    @SuppressWarnings("cast")
    public static RecentHeaderInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Excluding roomid_list keeps the construction-time setTagList from writing, so on this
        // path the list is filled only by the ProxyUtils call at the end.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("roomid_list")) {
            excludeFields.add("roomid_list");
        }
        // The true accepts default values while the object is being constructed.
        RecentHeaderInfo obj = realm.createObjectInternal(RecentHeaderInfo.class, true, excludeFields);
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                obj.realmSet$subtitle(null);
            } else {
                obj.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.realmSet$avatar(null);
            } else {
                obj.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        // The JSON key roomid goes to setSummary, the writer for the roomid column.
        if (json.has("roomid")) {
            if (json.isNull("roomid")) {
                obj.setSummary(null);
            } else {
                obj.setSummary((String) json.getString("roomid"));
            }
        }
        // org.json getInt also accepts numeric strings and doubles, so "5" becomes 5 and 5.9
        // becomes 5.
        if (json.has("unread")) {
            if (json.isNull("unread")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unread' to null.");
            } else {
                obj.setRank((int) json.getInt("unread"));
            }
        }
        if (json.has("nimUnread")) {
            if (json.isNull("nimUnread")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nimUnread' to null.");
            } else {
                obj.setLevel((int) json.getInt("nimUnread"));
            }
        }
        if (json.has("dot")) {
            if (json.isNull("dot")) {
                obj.setNickname(null);
            } else {
                obj.setNickname((String) json.getString("dot"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                obj.realmSet$target(null);
            } else {
                obj.realmSet$target((String) json.getString("target"));
            }
        }
        // The JSON key is_their goes to setDescription, the writer for the is_their column.
        if (json.has("is_their")) {
            if (json.isNull("is_their")) {
                obj.setDescription(null);
            } else {
                obj.setDescription((String) json.getString("is_their"));
            }
        }
        // Hands the managed list and the whole json to ProxyUtils, which looks up the roomid_list
        // key itself.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.getTagList(),
                json, "roomid_list", update);
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged RecentHeaderInfo and copies it into the Realm only
     * at the end, so a parse failure or a null integer throws before anything is copied. Keys are
     * matched exactly, and unknown keys are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RecentHeaderInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final RecentHeaderInfo obj = new RecentHeaderInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // peek comes before any read, because a JSON null must be consumed with skipValue
                // to keep the reader on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subtitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subtitle(null);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$avatar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$avatar(null);
                }
            } else if (name.equals("roomid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setSummary((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setSummary(null);
                }
            } else if (name.equals("unread")) {
                // nextInt throws if the token is not a number that fits an int, for example a JSON
                // string with text that is not a number.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setRank((int) reader.nextInt());
                } else {
                    // The null token is consumed, then the call throws because unread is required;
                    // copyToRealm is never reached.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unread' to null.");
                }
            } else if (name.equals("nimUnread")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setLevel((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nimUnread' to null.");
                }
            } else if (name.equals("dot")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setNickname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setNickname(null);
                }
            } else if (name.equals("target")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$target((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$target(null);
                }
            } else if (name.equals("is_their")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setDescription(null);
                }
            } else if (name.equals("roomid_list")) {
                // The stream list is parsed into an unmanaged RealmList, then set as a whole; on
                // an unmanaged object this just stores the list.
                obj.setTagList(
                        ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Puts the Realm, row and this class's column info into the thread-local context so
     * realm$injectObjectContext can read it, builds the proxy, then clears the context so a later
     * construction on this thread cannot pick up this row. The false refuses default values and
     * the empty list excludes no fields.
     */
    public static RecentHeaderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecentHeaderInfo.class), false, Collections.<String>emptyList());
        RecentHeaderRealmProxy obj = new RecentHeaderRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live managed object of a Realm at the same path. A
     * managed object whose Realm belongs to another thread is rejected with
     * IllegalArgumentException, while frozen objects and objects from other paths fall through to
     * a copy. cache keeps one source object from being copied twice in one operation.
     */
    public static RecentHeaderInfo copyOrUpdate(Realm realm, ColumnInfo columnInfo, RecentHeaderInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source already copied in this operation maps to its earlier result, so two references
        // to one object end up as one row.
        if (cachedRealmObject != null) {
            return (RecentHeaderInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads each property through the source's accessors, so a managed source is read from its own
     * row. It gathers the values in an OsObjectBuilder, creates the row in one step and wraps it
     * in a proxy. The source is cached against that proxy for later lookups in the same operation.
     */
    public static RecentHeaderInfo copy(Realm realm, ColumnInfo columnInfo, RecentHeaderInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecentHeaderInfo) cachedRealmObject;
        }

        Table table = realm.getTable(RecentHeaderInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each getter feeds the column it actually reads from: getDescription fills roomid and
        // getSummary fills is_their, mirroring the proxy accessors.
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.subtitleColumn, newObject.realmGet$subtitle());
        builder.addString(columnInfo.avatarColumn, newObject.realmGet$avatar());
        builder.addString(columnInfo.roomidColumn, newObject.getDescription());
        builder.addInteger(columnInfo.unreadColumn, newObject.getRank());
        builder.addInteger(columnInfo.nimUnreadColumn, newObject.getLevel());
        builder.addString(columnInfo.dotColumn, newObject.getNickname());
        builder.addString(columnInfo.targetColumn, newObject.realmGet$target());
        builder.addString(columnInfo.isTheirColumn, newObject.getSummary());
        // The whole source list, null entries included, goes into the new row's list.
        builder.addStringList(columnInfo.roomidListColumn, newObject.getTagList());

        // newProxyInstance wraps the new row with construction finished and defaults refused.
        RecentHeaderRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());

        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes straight to the native table without building a proxy and returns the row key. A live
     * managed object from a Realm at the same path is not written again; its existing key is
     * returned instead.
     */
    public static long insert(Realm realm, RecentHeaderInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            BaseRealm proxyBaseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (proxyBaseRealm != null) {
                if (proxyBaseRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RecentHeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(RecentHeaderInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, which records this object as already
        // handled.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped instead of written, so the column of the fresh row keeps its
        // initial null. The trailing false means the write is not a default value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, rowIndex, realmGet$avatar, false);
        }
        String realmGet$roomid = object.getDescription();
        if (realmGet$roomid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomidColumn, rowIndex, realmGet$roomid, false);
        }
        // The two integer columns are always written, since an int getter cannot yield null.
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadColumn, rowIndex, object.getRank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadColumn, rowIndex, object.getLevel(), false);
        String realmGet$dot = object.getNickname();
        if (realmGet$dot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dotColumn, rowIndex, realmGet$dot, false);
        }
        String realmGet$target = object.realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetColumn, rowIndex, realmGet$target, false);
        }
        String realmGet$is_their = object.getSummary();
        if (realmGet$is_their != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTheirColumn, rowIndex, realmGet$is_their, false);
        }
        RealmList<String> realmGet$roomid_list = object.getTagList();
        // Fills the empty list of the new row in order; a null source list writes no entries.
        if (realmGet$roomid_list != null) {
            OsList has_phonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomidListColumn);
            for (String linkedObject : realmGet$roomid_list) {
                if (linkedObject == null) {
                    has_phonesOsList.addNull();
                } else {
                    has_phonesOsList.addString(linkedObject);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Same writes as the single-object insert, but the table, native pointer and column info are
     * fetched once for the whole iterator. Objects already in cache, including a repeat later in
     * the iterator, are skipped, so a duplicate reference gives one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecentHeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(RecentHeaderInfo.class);
        RecentHeaderInfo object = null;
        while (objects.hasNext()) {
            object = (RecentHeaderInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object from a Realm at the same path is recorded under its existing
            // key and not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                BaseRealm proxyBaseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (proxyBaseRealm != null) {
                    if (proxyBaseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            // Everything from here to the end of the loop mirrors the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            String realmGet$subtitle = object.realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
            }
            String realmGet$avatar = object.realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, rowIndex, realmGet$avatar, false);
            }
            String realmGet$roomid = object.getDescription();
            if (realmGet$roomid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomidColumn, rowIndex, realmGet$roomid, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadColumn, rowIndex, object.getRank(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadColumn, rowIndex, object.getLevel(), false);
            String realmGet$dot = object.getNickname();
            if (realmGet$dot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dotColumn, rowIndex, realmGet$dot, false);
            }
            String realmGet$target = object.realmGet$target();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetColumn, rowIndex, realmGet$target, false);
            }
            String realmGet$is_their = object.getSummary();
            if (realmGet$is_their != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isTheirColumn, rowIndex, realmGet$is_their, false);
            }
            RealmList<String> realmGet$roomid_list = object.getTagList();
            if (realmGet$roomid_list != null) {
                OsList has_phonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomidListColumn);
                for (String linkedObject : realmGet$roomid_list) {
                    if (linkedObject == null) {
                        has_phonesOsList.addNull();
                    } else {
                        has_phonesOsList.addString(linkedObject);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: every string column is written explicitly, with a null
     * written as null, and the list is cleared before it is filled. A new row is still created for
     * each object that is not already managed in a Realm at the same path.
     */
    public static long insertOrUpdate(Realm realm, RecentHeaderInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            BaseRealm proxyBaseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (proxyBaseRealm != null) {
                if (proxyBaseRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RecentHeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(RecentHeaderInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            // Writes null explicitly instead of leaving the column untouched as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColumn, rowIndex, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumn, rowIndex, false);
        }
        String realmGet$roomid = object.getDescription();
        if (realmGet$roomid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomidColumn, rowIndex, realmGet$roomid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomidColumn, rowIndex, false);
        }
        // The integer columns are written the same way as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadColumn, rowIndex, object.getRank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadColumn, rowIndex, object.getLevel(), false);
        String realmGet$dot = object.getNickname();
        if (realmGet$dot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dotColumn, rowIndex, realmGet$dot, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dotColumn, rowIndex, false);
        }
        String realmGet$target = object.realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetColumn, rowIndex, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetColumn, rowIndex, false);
        }
        String realmGet$is_their = object.getSummary();
        if (realmGet$is_their != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTheirColumn, rowIndex, realmGet$is_their, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTheirColumn, rowIndex, false);
        }
        // Clearing first means the list ends up holding exactly the source entries, or nothing
        // when getTagList returns null.
        OsList has_phonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomidListColumn);
        has_phonesOsList.removeAll();
        RealmList<String> realmGet$roomid_list = object.getTagList();
        if (realmGet$roomid_list != null) {
            for (String linkedObject : realmGet$roomid_list) {
                if (linkedObject == null) {
                    has_phonesOsList.addNull();
                } else {
                    has_phonesOsList.addString(linkedObject);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table and column info are looked up once, and objects
     * already in cache, including repeats later in the iterator, are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecentHeaderInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(RecentHeaderInfo.class);
        RecentHeaderInfo object = null;
        while (objects.hasNext()) {
            object = (RecentHeaderInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Live managed objects from a Realm at the same path only get their existing key
            // recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                BaseRealm proxyBaseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (proxyBaseRealm != null) {
                    if (proxyBaseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            // Each remaining object gets a new row, with nulls and list clearing handled as in the
            // single-object insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            String realmGet$subtitle = object.realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColumn, rowIndex, false);
            }
            String realmGet$avatar = object.realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumn, rowIndex, false);
            }
            String realmGet$roomid = object.getDescription();
            if (realmGet$roomid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomidColumn, rowIndex, realmGet$roomid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomidColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadColumn, rowIndex, object.getRank(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nimUnreadColumn, rowIndex, object.getLevel(), false);
            String realmGet$dot = object.getNickname();
            if (realmGet$dot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dotColumn, rowIndex, realmGet$dot, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dotColumn, rowIndex, false);
            }
            String realmGet$target = object.realmGet$target();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetColumn, rowIndex, realmGet$target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetColumn, rowIndex, false);
            }
            String realmGet$is_their = object.getSummary();
            if (realmGet$is_their != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isTheirColumn, rowIndex, realmGet$is_their, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTheirColumn, rowIndex, false);
            }
            OsList has_phonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomidListColumn);
            has_phonesOsList.removeAll();
            RealmList<String> realmGet$roomid_list = object.getTagList();
            if (realmGet$roomid_list != null) {
                for (String linkedObject : realmGet$roomid_list) {
                    if (linkedObject == null) {
                        has_phonesOsList.addNull();
                    } else {
                        has_phonesOsList.addString(linkedObject);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, stopping at maxDepth. cache maps each source
     * to its copy and the smallest depth at which it was copied. A copy met again at the same or a
     * deeper level is returned as it is; one met at a shallower level is filled again. Example:
     * cached at minDepth 2, then met at depth 3, the cached copy comes back unchanged; met at
     * depth 1, its fields are copied again and minDepth becomes 1.
     */
    public static RecentHeaderInfo createDetachedCopy(RecentHeaderInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Going past the depth limit, such as currentDepth 2 with maxDepth 1, or a null source
        // yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecentHeaderInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentHeaderInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RecentHeaderInfo) cachedObject.object;
            }
            unmanagedObject = (RecentHeaderInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every setter here runs on a plain RecentHeaderInfo, so values are stored in the object's
        // own fields, not in a row.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.setSummary(realmObject.getDescription());
        unmanagedObject.setRank(realmObject.getRank());
        unmanagedObject.setLevel(realmObject.getLevel());
        unmanagedObject.setNickname(realmObject.getNickname());
        unmanagedObject.realmSet$target(realmObject.realmGet$target());
        unmanagedObject.setDescription(realmObject.getSummary());

        // A new unmanaged list is installed and then filled with addAll, so the copy holds its own
        // entries instead of a live view of the managed list.
        RealmList<String> unmanagedroomidList = new RealmList<String>();
        unmanagedObject.setTagList(unmanagedroomidList);
        unmanagedObject.getTagList().addAll(realmObject.getTagList());

        return unmanagedObject;
    }

    /**
     * Returns a fixed marker for deleted or closed objects instead of reading the row, since
     * reading would throw. Otherwise it prints each column under its column name, prints null
     * strings as the text null, and shows the list only by its size, for example
     * RealmList<String>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentHeaderInfo = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomid:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unread:");
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nimUnread:");
        stringBuilder.append(getLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dot:");
        stringBuilder.append(getNickname() != null ? getNickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(realmGet$target() != null ? realmGet$target() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_their:");
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomid_list:");
        stringBuilder.append("RealmList<String>[").append(getTagList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state used by copyOrUpdate, insert and equals to find this object's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 scheme. equals
     * also requires the same three values, so equal proxies always get equal hashes. The key is
     * folded to 32 bits by XOR of its two halves: key 0x100000002 gives 0x100000003, and the int
     * cast keeps 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same object key, in the same table, of a
     * Realm at the same path, with both Realms frozen or both live, and at the same version.
     * Because of the getClass check, a plain RecentHeaderInfo never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecentHeaderRealmProxy aRecentHeaderInfo = (RecentHeaderRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aRecentHeaderInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions means two snapshots of the same row taken at different versions are
        // not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecentHeaderInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the Realm and table are known to match.
        if (this.proxyState.getRow$realm().getObjectKey() != aRecentHeaderInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
