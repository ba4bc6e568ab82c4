/*
 * Maps the LiveRoom model onto the Realm table "UserInfo_Live", which has seven persisted columns:
 * one link to AnchorInfo, one required integer and five nullable strings. A managed instance reads
 * and writes its row through proxyState and columnInfo, which realm$injectObjectContext fills from
 * the thread-local object context that createFromRow sets up. The static helpers bring data into a
 * Realm in several ways: from a JSONObject or a JsonReader stream, by copying an unmanaged object
 * graph, by bulk insert, and by making a depth-limited detached copy. The AnchorInfo link is
 * handled in each of these by calling the matching static method of the AnchorInfo proxy with the
 * same cache map, so one source object maps to at most one row per operation.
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

import com.dalretec.modellib.data.model.live.AnchorInfo;

import app.model.LiveRoom;

import io.realm.com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRealmProxy extends LiveRoom
    implements RealmObjectProxy {
    private static final String NO_ALIAS = "";
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext;
     * every getter and setter reads its key from here.
     */
    private ColumnInfo columnInfo;
    /**
     * Holds this instance's Realm, row and construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor below dereferences it.
     */
    private ProxyState<LiveRoom> proxyState;
    /**
     * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The table name deliberately differs from the Java class name. Schema lookups, column lookups
     * and toString all use the literal "UserInfo_Live", so a rename must change every one of them.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserInfo_Live";
    }

    /**
     * Resolves each field's column key in the "UserInfo_Live" schema once, so accessors can
     * address a column by a stored long instead of by name.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {

        public long xingguangIndex;
        public long statusIndex;
        public long idIndex;
        public long liveCategoryIndex;
        public long roomcodeIndex;
        public long msgroomidIndex;
        public long playaddrIndex;
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven matches the seven addColumnDetails calls below and the property count declared
            // in createExpectedObjectSchemaInfo. All three must change together when a field is
            // added.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo_Live");
            // The Java-side name and the internal column name are passed separately. They happen
            // to be equal for every field here, "ID" and "live_category" included.
            this.xingguangIndex = addColumnDetails("xingguang", "xingguang", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.idIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.liveCategoryIndex = addColumnDetails("live_category", "live_category", objectSchemaInfo);
            this.roomcodeIndex = addColumnDetails("roomcode", "roomcode", objectSchemaInfo);
            this.msgroomidIndex = addColumnDetails("msgroomid", "msgroomid", objectSchemaInfo);
            this.playaddrIndex = addColumnDetails("playaddr", "playaddr", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The mutable flag goes to the base class, and
         * then the seven keys are copied field by field.
         */
        public ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new LiveRealmProxy.ColumnInfo(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final LiveRealmProxy.ColumnInfo src = (LiveRealmProxy.ColumnInfo) rawSrc;
            final LiveRealmProxy.ColumnInfo dst = (LiveRealmProxy.ColumnInfo) rawDst;
            dst.xingguangIndex = src.xingguangIndex;
            dst.statusIndex = src.statusIndex;
            dst.idIndex = src.idIndex;
            dst.liveCategoryIndex = src.liveCategoryIndex;
            dst.roomcodeIndex = src.roomcodeIndex;
            dst.msgroomidIndex = src.msgroomidIndex;
            dst.playaddrIndex = src.playaddrIndex;
        }
    }

    /**
     * Expects proxyState to be set already, through realm$injectObjectContext reading the context
     * that createFromRow installs. If it is not set, this line throws NullPointerException. After
     * this call, setters take their normal managed path instead of the construction path.
     */
    public LiveRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (LiveRealmProxy.ColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<LiveRoom>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public AnchorInfo getXingguang() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.xingguangIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AnchorInfo.class, proxyState.getRow$realm().getLink(columnInfo.xingguangIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setXingguang(AnchorInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When a caller creates the object with default values turned off, every setter call
            // made during construction is dropped. This is why createOrUpdateUsingJsonObject sets
            // its fields only after creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "xingguang" in this list whenever the JSON has
            // that key. The construction-time default is then skipped and the JSON value is
            // written afterwards.
            if (proxyState.getExcludeFields$realm().contains("xingguang")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged AnchorInfo is first copied
            // into this Realm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.xingguangIndex);
            } else {
                proxyState.checkValidObject(value);
                // Goes through the table rather than the row and passes true as the last argument,
                // the same form every construction-time write in this class uses.
                row.getTable().setLink(columnInfo.xingguangIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.xingguangIndex);
            } else {
                proxyState.checkValidObject(value);
                // checkValidObject on the line above runs before the cast and key lookup, so an
                // AnchorInfo that is not a usable managed proxy is rejected first.
                proxyState.getRow$realm().setLink(columnInfo.xingguangIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long. The cast keeps only its low 32 bits, so a stored value of
        // 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    @Override
    public void setStatus(int value) {
        // Has the same two-mode shape as setXingguang. Status has no exclude-list check, so only
        // the accept-default flag can suppress a write during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public String getLiveCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.liveCategoryIndex);
    }

    @Override
    public void setLiveCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.liveCategoryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.liveCategoryIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.liveCategoryIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.liveCategoryIndex, value);
            }
        }
    }

    @Override
    public String getRoomcode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomcodeIndex);
    }

    @Override
    public void setRoomcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.roomcodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.roomcodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.roomcodeIndex, value);
            }
        }
    }

    @Override
    public String getMsgroomid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msgroomidIndex);
    }

    @Override
    public void setMsgroomid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msgroomidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.msgroomidIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgroomidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgroomidIndex, value);
            }
        }
    }

    @Override
    public String getPlayaddr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.playaddrIndex);
    }

    @Override
    public void setPlayaddr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playaddrIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.playaddrIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.playaddrIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.playaddrIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares seven persisted properties and zero computed ones, in the same order as the
        // ColumnInfo constructor resolves them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserInfo_Live", false, 7, 0);
        // The link target is named by the AnchorInfo table's internal name, so it must match
        // whatever name that proxy registers.
        builder.addPersistedLinkProperty("", "xingguang", RealmFieldType.OBJECT, "AnchorInfo");
        // Status is the only property with the last flag set to true. That makes it the one
        // non-nullable column, which is why both JSON importers throw on a null "status".
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false,false, true);
        builder.addPersistedProperty("", "ID", RealmFieldType.STRING, false,false, false);
        builder.addPersistedProperty("", "live_category", RealmFieldType.STRING, false,false, false);
        builder.addPersistedProperty("", "roomcode", RealmFieldType.STRING, false,false, false);
        builder.addPersistedProperty("", "msgroomid", RealmFieldType.STRING, false,false, false);
        builder.addPersistedProperty("", "playaddr", RealmFieldType.STRING, false,false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema. The result is what realm$injectObjectContext
     * later receives through the object context.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserInfo_Live";
    }

    /**
     * Creates the managed row first and only then applies JSON keys that are present. A key that
     * is absent leaves that column at whatever the creation left, while an explicit JSON null
     * clears a nullable column. The update flag is passed only to the nested AnchorInfo import.
     */
    public static LiveRoom createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Has at most one entry, "xingguang", and only when the JSON carries that key. Other
        // fields are not excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("xingguang")) {
            excludeFields.add("xingguang");
        }
        LiveRoom obj = realm.createObjectInternal(LiveRoom.class, true, excludeFields);
        if (json.has("xingguang")) {
            if (json.isNull("xingguang")) {
                obj.setXingguang(null);
            } else {
                // The nested object is imported through the AnchorInfo proxy first, so the setter
                // below receives a managed object and skips its own copyToRealm step.
                AnchorInfo xingguangObj = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("xingguang"), update);
                obj.setXingguang(xingguangObj);
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                // Throws after the row has already been created and earlier fields set, so any
                // rollback is up to the caller's transaction. For example {"status": null} fails
                // here, while a JSON object without "status" passes.
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                // getInt follows the JSONObject rules: a numeric string such as "3" is accepted,
                // and a value that cannot be read as an int throws JSONException.
                obj.setStatus(json.getInt("status"));
            }
        }
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                obj.setId(null);
            } else {
                obj.setId(json.getString("ID"));
            }
        }
        if (json.has("live_category")) {
            if (json.isNull("live_category")) {
                obj.setLiveCategory(null);
            } else {
                obj.setLiveCategory(json.getString("live_category"));
            }
        }
        if (json.has("roomcode")) {
            if (json.isNull("roomcode")) {
                obj.setRoomcode(null);
            } else {
                obj.setRoomcode(json.getString("roomcode"));
            }
        }
        if (json.has("msgroomid")) {
            if (json.isNull("msgroomid")) {
                obj.setMsgroomid(null);
            } else {
                obj.setMsgroomid(json.getString("msgroomid"));
            }
        }
        if (json.has("playaddr")) {
            if (json.isNull("playaddr")) {
                obj.setPlayaddr(null);
            } else {
                obj.setPlayaddr(json.getString("playaddr"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static LiveRoom createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        LiveRoom obj = new LiveRoom();
        // The reader must be positioned at the start of a JSON object. Keys may come in any order,
        // and a repeated key overwrites its earlier value on the unmanaged object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("xingguang")) {
                // A JSON null has to be consumed with skipValue so the reader moves past it before
                // the next nextName call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setXingguang(null);
                } else {
                    // The nested call reads the entire nested object from the same reader, leaving
                    // the reader positioned at the next key of this object.
                    AnchorInfo xingguangObj = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setXingguang(xingguangObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, but the exception still abandons the
                    // import. No Realm row has been created by this point.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.setStatus(reader.nextInt());
                }
            } else if (name.equals("ID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                } else {
                    obj.setId(reader.nextString());
                }
            } else if (name.equals("live_category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLiveCategory(null);
                } else {
                    obj.setLiveCategory(reader.nextString());
                }
            } else if (name.equals("roomcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRoomcode(null);
                } else {
                    obj.setRoomcode(reader.nextString());
                }
            } else if (name.equals("msgroomid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMsgroomid(null);
                } else {
                    obj.setMsgroomid(reader.nextString());
                }
            } else if (name.equals("playaddr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPlayaddr(null);
                } else {
                    obj.setPlayaddr(reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Keys that never appeared in the stream keep the values that the plain LiveRoom
        // constructor left.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path. It throws
     * for objects from a Realm on another thread. Frozen or unmanaged objects, and managed objects
     * from another file, are copied unless the cache already maps them.
     */
    public static LiveRoom copyOrUpdate(Realm realm, ColumnInfo columnInfo, LiveRoom object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyState.getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an object reached twice within one copy
        // operation yields the same managed copy and not a duplicate row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveRoom) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar columns in one builder call, registers the new proxy in the cache, and
     * only then resolves the AnchorInfo link. Cycles through the link then find this copy in the
     * cache.
     */
    public static LiveRoom copy(Realm realm, ColumnInfo columnInfo, LiveRoom newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LiveRoom) cachedRealmObject;
        }

        Table table = realm.getTable(LiveRoom.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // getStatus and the string getters are called on the source object, so a managed source
        // from another Realm is read through its own proxy here.
        builder.addInteger(columnInfo.statusIndex, newObject.getStatus());
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.liveCategoryIndex, newObject.getLiveCategory());
        builder.addString(columnInfo.roomcodeIndex, newObject.getRoomcode());
        builder.addString(columnInfo.msgroomidIndex, newObject.getMsgroomid());
        builder.addString(columnInfo.playaddrIndex, newObject.getPlayaddr());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        LiveRealmProxy realmObjectCopy = createFromRow(realm, row);
        // Has to happen before the link is copied below. The existing comment above this block
        // explains the cycle it breaks.
        cache.put(newObject, realmObjectCopy);

        AnchorInfo xingguangObj = newObject.getXingguang();
        if (xingguangObj == null) {
            realmObjectCopy.setXingguang(null);
        } else {
            // An AnchorInfo already copied earlier in this operation is linked directly, and only
            // new ones are copied through the AnchorInfo proxy.
            AnchorInfo cachedxingguang = (AnchorInfo) cache.get(xingguangObj);
            if (cachedxingguang != null) {
                realmObjectCopy.setXingguang(cachedxingguang);
            } else {
                realmObjectCopy.setXingguang(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.AnchorInfoColumnInfo) realm.getSchema().getColumnInfo(AnchorInfo.class), xingguangObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns a row key instead of a proxy and writes through native table calls without building
     * any Java proxy. A managed object from the same Realm path returns its existing key and
     * creates no row.
     */
    public static long insertRow(Realm realm, LiveRoom object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState proxyState = objProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LiveRoom.class);
        long tableNativePtr = table.getNativePtr();
        LiveRealmProxy.ColumnInfo columnInfo = (LiveRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(LiveRoom.class);
        // The new row starts with its default column values, so the null strings and the null link
        // below are simply not written.
        long rowKey = OsObject.createRow(table);
        // Recorded before the link is followed, so a recursive insert that reaches this object
        // again reuses rowKey instead of creating a second row.
        cache.put(object, rowKey);
        AnchorInfo xingguangObj = object.getXingguang();
        if (xingguangObj != null) {
            Long cachexingguang = cache.get(xingguangObj);
            if (cachexingguang == null) {
                // The AnchorInfo insert receives this same cache and returns the row key that is
                // stored in the link.
                cachexingguang = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insert(realm, xingguangObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowKey, cachexingguang, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowKey, object.getStatus(), false);
        String id = object.getId();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, id, false);
        }
        String liveCategory = object.getLiveCategory();
        if (liveCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowKey, liveCategory, false);
        }
        String roomcode = object.getRoomcode();
        if (roomcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowKey, roomcode, false);
        }
        String msgroomid = object.getMsgroomid();
        if (msgroomid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowKey, msgroomid, false);
        }
        String playaddr = object.getPlayaddr();
        if (playaddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowKey, playaddr, false);
        }
        return rowKey;
    }

    /**
     * Takes the same steps as insertRow, but every column is written explicitly, nulls included.
     * The link is cleared when absent and each null string gets setNull, whereas insertRow leaves
     * those columns untouched. Like insertRow, it creates a new row for each object not managed at
     * this path.
     */
    public static long insertRowOrUpdate(Realm realm, LiveRoom object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState proxyState = objProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LiveRoom.class);
        long tableNativePtr = table.getNativePtr();
        LiveRealmProxy.ColumnInfo columnInfo = (LiveRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(LiveRoom.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        AnchorInfo xingguangObj = object.getXingguang();
        if (xingguangObj != null) {
            Long cachexingguang = cache.get(xingguangObj);
            if (cachexingguang == null) {
                cachexingguang = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insertOrUpdate(realm, xingguangObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowKey, cachexingguang, false);
        } else {
            // Clears the link explicitly, where insertRow leaves it at the row's initial state.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.xingguangIndex, rowKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowKey, object.getStatus(), false);
        String id = object.getId();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, id, false);
        } else {
            // Writes null explicitly. The four string columns below follow the same rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowKey, false);
        }
        String liveCategory = object.getLiveCategory();
        if (liveCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowKey, liveCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.liveCategoryIndex, rowKey, false);
        }
        String roomcode = object.getRoomcode();
        if (roomcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowKey, roomcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomcodeIndex, rowKey, false);
        }
        String msgroomid = object.getMsgroomid();
        if (msgroomid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowKey, msgroomid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgroomidIndex, rowKey, false);
        }
        String playaddr = object.getPlayaddr();
        if (playaddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowKey, playaddr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playaddrIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertRow: one table and column lookup serves the whole iterator. Objects
     * already in the cache, including duplicates within the same iterator, are skipped, so each
     * distinct object gets at most one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LiveRoom.class);
        long tableNativePtr = table.getNativePtr();
        LiveRealmProxy.ColumnInfo columnInfo = (LiveRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(LiveRoom.class);
        LiveRoom object = null;
        while (objects.hasNext()) {
            // Every element must be a LiveRoom, or the cast throws ClassCastException part way
            // through, after earlier rows have been written.
            object = (LiveRoom) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    ProxyState proxyState = objProxy.realmGet$proxyState();
                    if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is cached with its existing key so
                        // later links to it resolve without a new row, and the loop moves on.
                        cache.put(object, proxyState.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                // Cached before the nested AnchorInfo insert, for the same cycle reason as in
                // insertRow.
                cache.put(object, rowKey);
                AnchorInfo xingguangObj = object.getXingguang();
                if (xingguangObj != null) {
                    Long cachexingguang = cache.get(xingguangObj);
                    if (cachexingguang == null) {
                        cachexingguang = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insert(realm, xingguangObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowKey, cachexingguang, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowKey, object.getStatus(), false);
                String id = object.getId();
                if (id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, id, false);
                }
                String liveCategory = object.getLiveCategory();
                if (liveCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowKey, liveCategory, false);
                }
                String roomcode = object.getRoomcode();
                if (roomcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowKey, roomcode, false);
                }
                String msgroomid = object.getMsgroomid();
                if (msgroomid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowKey, msgroomid, false);
                }
                String playaddr = object.getPlayaddr();
                if (playaddr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowKey, playaddr, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertRowOrUpdate. It has the same cache skipping and same-Realm shortcut as
     * insert, but writes nulls and an empty link explicitly for every new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LiveRoom.class);
        long tableNativePtr = table.getNativePtr();
        LiveRealmProxy.ColumnInfo columnInfo = (LiveRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(LiveRoom.class);
        LiveRoom object = null;
        while (objects.hasNext()) {
            object = (LiveRoom) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    ProxyState proxyState = objProxy.realmGet$proxyState();
                    if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyState.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                AnchorInfo xingguangObj = object.getXingguang();
                if (xingguangObj != null) {
                    Long cachexingguang = cache.get(xingguangObj);
                    if (cachexingguang == null) {
                        // Calls the AnchorInfo insertOrUpdate, so the nested rows also get their
                        // null columns written explicitly.
                        cachexingguang = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.insertOrUpdate(realm, xingguangObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.xingguangIndex, rowKey, cachexingguang, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.xingguangIndex, rowKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowKey, object.getStatus(), false);
                String id = object.getId();
                if (id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowKey, false);
                }
                String liveCategory = object.getLiveCategory();
                if (liveCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.liveCategoryIndex, rowKey, liveCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.liveCategoryIndex, rowKey, false);
                }
                String roomcode = object.getRoomcode();
                if (roomcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomcodeIndex, rowKey, roomcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomcodeIndex, rowKey, false);
                }
                String msgroomid = object.getMsgroomid();
                if (msgroomid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgroomidIndex, rowKey, msgroomid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msgroomidIndex, rowKey, false);
                }
                String playaddr = object.getPlayaddr();
                if (playaddr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playaddrIndex, rowKey, playaddr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.playaddrIndex, rowKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed LiveRoom into a plain unmanaged one, following links up to maxDepth. With
     * maxDepth 0 the root is copied at depth 0, the nested call is made at depth 1 and returns
     * null, so the copy has no xingguang.
     */
    public static LiveRoom createDetachedCopy(LiveRoom realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input also ends the recursion, which is how a missing xingguang link becomes null
        // in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LiveRoom unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LiveRoom();
            // The cache entry records the depth at which this object was first reached, so a later
            // visit can tell whether it now sits higher in the graph.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or greater depth cannot reach further than the earlier one,
                // so the existing copy is returned as is.
                return (LiveRoom) cachedObject.object;
            }
            unmanagedObject = (LiveRoom) cachedObject.object;
            // A shallower visit refills the same instance with the smaller depth. For example, if
            // the object was first seen at depth 2 with maxDepth 2 and now at depth 1, its link is
            // copied again at depth 2 and is no longer cut off.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        int nextDepth = currentDepth + 1;

        // Deep copy of xingguang
        unmanagedObject.setXingguang(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createDetachedCopy(realmObject.getXingguang(), nextDepth, maxDepth, cache));
        // Scalar fields are copied at every depth; maxDepth limits only how far links are
        // followed.
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setLiveCategory(realmObject.getLiveCategory());
        unmanagedObject.setRoomcode(realmObject.getRoomcode());
        unmanagedObject.setMsgroomid(realmObject.getMsgroomid());
        unmanagedObject.setPlayaddr(realmObject.getPlayaddr());

        return unmanagedObject;
    }

    /**
     * Sets the thread-local context, constructs the proxy so realm$injectObjectContext can capture
     * realm, row and column info, then clears the context. Clearing stops a later construction on
     * this thread from picking up this row. The false flag turns off default values, so setter
     * calls made during construction are dropped.
     */
    public static LiveRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LiveRoom.class), false, Collections.<String>emptyList());
        LiveRealmProxy obj = new LiveRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would throw on a deleted
        // or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces for example UserInfo_Live =
        // proxy[{xingguang:null},{status:0},{ID:null},{live_category:null},{roomcode:null},{msgroomid:null},{playaddr:null}].
        // A present link is shown only as its type name "AnchorInfo", not its contents.
        StringBuilder stringBuilder = new StringBuilder("UserInfo_Live = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("xingguang:");
        stringBuilder.append(getXingguang() != null ? "AnchorInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ID:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{live_category:");
        stringBuilder.append(getLiveCategory() != null ? getLiveCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomcode:");
        stringBuilder.append(getRoomcode() != null ? getRoomcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgroomid:");
        stringBuilder.append(getMsgroomid() != null ? getMsgroomid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playaddr:");
        stringBuilder.append(getPlayaddr() != null ? getPlayaddr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 contributes 5, while key 2^32 + 3 gives (2^32 +
        // 3) ^ 1 = 2^32 + 2, which becomes 2 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof, so an unmanaged LiveRoom never equals a proxy
        // even when it holds the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveRealmProxy other = (LiveRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Frozen snapshots at different versions of the same row compare unequal, even though
        // hashCode does not include the version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The object key alone decides equality once the path, frozen state, version and table
        // have all matched.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
