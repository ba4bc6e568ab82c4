package app.model2;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.live.AnchorInfo;

import app.model.LiveRoom;
import app.model2.internal.ColumnInfoBase;
import app.model2.internal.RealmObjectProxy;
import app.model2.internal.Row;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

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
    implements RealmObjectProxy, UserInfoLiveProxyInterface {
    private static final String NO_ALIAS = "";
    private ColumnInfo columnInfo;
    private ProxyState<LiveRoom> proxyState;
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserInfo_Live";
    }

    public static final class ColumnInfo extends ColumnInfoBase {

        public long xingguangIndex;
        public long statusIndex;
        public long idIndex;
        public long liveCategoryIndex;
        public long roomcodeIndex;
        public long msgroomidIndex;
        public long playaddrIndex;
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserInfo_Live");
            this.xingguangIndex = addColumnDetails("xingguang", "xingguang", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.idIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.liveCategoryIndex = addColumnDetails("live_category", "live_category", objectSchemaInfo);
            this.roomcodeIndex = addColumnDetails("roomcode", "roomcode", objectSchemaInfo);
            this.msgroomidIndex = addColumnDetails("msgroomid", "msgroomid", objectSchemaInfo);
            this.playaddrIndex = addColumnDetails("playaddr", "playaddr", objectSchemaInfo);
        }

        public ColumnInfo(ColumnInfoBase src, boolean mutable) {
            super(src, mutable);
            copyColumns(src, this);
        }

        @Override
        public final ColumnInfoBase copy(boolean mutable) {
            return new LiveRealmProxy.ColumnInfo(this, mutable);
        }

        @Override
        public final void copyColumns(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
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

    public LiveRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContexts.get();
        this.columnInfo = (LiveRealmProxy.ColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<LiveRoom>(this);
        proxyState.setRealm(objectContext.getRealm());
        proxyState.setRow(objectContext.getRow());
        proxyState.setAcceptDefaultValue(objectContext.acceptDefaultValue());
        proxyState.setExcludeFields(objectContext.getExcludeFields());
    }

    @Override
    public AnchorInfo getXingguang() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.xingguangIndex)) {
            return null;
        }
        return proxyState.getRealm().get(AnchorInfo.class, proxyState.getRow().getLink(columnInfo.xingguangIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setXingguang(AnchorInfo value) {
        Realm realm = (Realm) proxyState.getRealm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("xingguang")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.xingguangIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().s0(columnInfo.xingguangIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().nullifyLink(columnInfo.xingguangIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow().setLink(columnInfo.xingguangIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getObjectKey());
            }
        }
    }

    @Override
    public int getStatus() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.statusIndex);
    }

    @Override
    public void setStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().t0(columnInfo.statusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String getId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().u0(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.idIndex);
            } else {
                proxyState.getRow().setString(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public String getLiveCategory() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.liveCategoryIndex);
    }

    @Override
    public void setLiveCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().u0(columnInfo.liveCategoryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.liveCategoryIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.liveCategoryIndex);
            } else {
                proxyState.getRow().setString(columnInfo.liveCategoryIndex, value);
            }
        }
    }

    @Override
    public String getRoomcode() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.roomcodeIndex);
    }

    @Override
    public void setRoomcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().u0(columnInfo.roomcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.roomcodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.roomcodeIndex);
            } else {
                proxyState.getRow().setString(columnInfo.roomcodeIndex, value);
            }
        }
    }

    @Override
    public String getMsgroomid() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.msgroomidIndex);
    }

    @Override
    public void setMsgroomid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().u0(columnInfo.msgroomidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.msgroomidIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.msgroomidIndex);
            } else {
                proxyState.getRow().setString(columnInfo.msgroomidIndex, value);
            }
        }
    }

    @Override
    public String getPlayaddr() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.playaddrIndex);
    }

    @Override
    public void setPlayaddr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().u0(columnInfo.playaddrIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.playaddrIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.playaddrIndex);
            } else {
                proxyState.getRow().setString(columnInfo.playaddrIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "UserInfo_Live", false, 7, 0);
        builder.b("", "xingguang", RealmFieldType.OBJECT, "AnchorInfo");
        builder.d("", "status", RealmFieldType.INTEGER, false,false, true);
        builder.d("", "ID", RealmFieldType.STRING, false,false, false);
        builder.d("", "live_category", RealmFieldType.STRING, false,false, false);
        builder.d("", "roomcode", RealmFieldType.STRING, false,false, false);
        builder.d("", "msgroomid", RealmFieldType.STRING, false,false, false);
        builder.d("", "playaddr", RealmFieldType.STRING, false,false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserInfo_Live";
    }

    public static LiveRoom createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("xingguang")) {
            excludeFields.add("xingguang");
        }
        LiveRoom obj = realm.createObject(LiveRoom.class, true, excludeFields);
        if (json.has("xingguang")) {
            if (json.isNull("xingguang")) {
                obj.setXingguang(null);
            } else {
                AnchorInfo xingguangObj = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("xingguang"), update);
                obj.setXingguang(xingguangObj);
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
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
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("xingguang")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setXingguang(null);
                } else {
                    AnchorInfo xingguangObj = com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setXingguang(xingguangObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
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
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static LiveRoom copyOrUpdate(Realm realm, ColumnInfo columnInfo, LiveRoom object, boolean update, Map<RealmModel2, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm() != null) {
                final BaseRealm otherRealm = proxyState.getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContexts.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveRoom) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LiveRoom copy(Realm realm, ColumnInfo columnInfo, LiveRoom newObject, boolean update, Map<RealmModel2, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LiveRoom) cachedRealmObject;
        }

        Table table = realm.getTable(LiveRoom.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.x1(columnInfo.statusIndex, newObject.getStatus());
        builder.a2(columnInfo.idIndex, newObject.getId());
        builder.a2(columnInfo.liveCategoryIndex, newObject.getLiveCategory());
        builder.a2(columnInfo.roomcodeIndex, newObject.getRoomcode());
        builder.a2(columnInfo.msgroomidIndex, newObject.getMsgroomid());
        builder.a2(columnInfo.playaddrIndex, newObject.getPlayaddr());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.i2();
        LiveRealmProxy realmObjectCopy = createFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        AnchorInfo xingguangObj = newObject.getXingguang();
        if (xingguangObj == null) {
            realmObjectCopy.setXingguang(null);
        } else {
            AnchorInfo cachedxingguang = (AnchorInfo) cache.get(xingguangObj);
            if (cachedxingguang != null) {
                realmObjectCopy.setXingguang(cachedxingguang);
            } else {
                realmObjectCopy.setXingguang(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.a_2) realm.getSchema().getColumnInfo(AnchorInfo.class), xingguangObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    public static long insertRow(Realm realm, LiveRoom object, Map<RealmModel2, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState proxyState = objProxy.realmGet$proxyState();
            if (proxyState.getRealm() != null && proxyState.getRealm().getPath().equals(realm.getPath())) {
                return proxyState.getRow().getObjectKey();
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

    public static long insertRowOrUpdate(Realm realm, LiveRoom object, Map<RealmModel2, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState proxyState = objProxy.realmGet$proxyState();
            if (proxyState.getRealm() != null && proxyState.getRealm().getPath().equals(realm.getPath())) {
                return proxyState.getRow().getObjectKey();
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
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel2> objects, Map<RealmModel2, Long> cache) {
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
                    if (proxyState.getRealm() != null && proxyState.getRealm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyState.getRow().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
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

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel2> objects, Map<RealmModel2, Long> cache) {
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
                    if (proxyState.getRealm() != null && proxyState.getRealm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyState.getRow().getObjectKey());
                        continue;
                    }
                }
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

    public static LiveRoom createDetachedCopy(LiveRoom realmObject, int currentDepth, int maxDepth, Map<RealmModel2, RealmObjectProxy.CacheData<RealmModel2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel2> cachedObject = cache.get(realmObject);
        LiveRoom unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LiveRoom();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel2>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.depth) {
                return (LiveRoom) cachedObject.object;
            }
            unmanagedObject = (LiveRoom) cachedObject.object;
            cachedObject.depth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm();
        int nextDepth = currentDepth + 1;

        // Deep copy of xingguang
        unmanagedObject.setXingguang(com_dalretec_modellib_data_model_live_AnchorInfoRealmProxy.createDetachedCopy(realmObject.getXingguang(), nextDepth, maxDepth, cache));
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setLiveCategory(realmObject.getLiveCategory());
        unmanagedObject.setRoomcode(realmObject.getRoomcode());
        unmanagedObject.setMsgroomid(realmObject.getMsgroomid());
        unmanagedObject.setPlayaddr(realmObject.getPlayaddr());

        return unmanagedObject;
    }

    public static LiveRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContexts.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LiveRoom.class), false, Collections.<String>emptyList());
        LiveRealmProxy obj = new LiveRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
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
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().P();
        long rowIndex = proxyState.getRow().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveRealmProxy other = (LiveRealmProxy) o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = other.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow().getTable().P();
        String otherTableName = other.proxyState.getRow().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.getRow().getObjectKey() == other.proxyState.getRow().getObjectKey();
    }
}
