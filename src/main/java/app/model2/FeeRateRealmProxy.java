/*
 * Maps ChannelItem onto the Realm table "FeeRate", which has six columns: nullable strings cid,
 * name, desc and extdesc, and required integers selected and type. Instance accessors read and
 * write the bound row through ProxyState, using column keys that FeeRateColumnInfo resolves from
 * the schema. newProxyInstance fills the thread's object context so that realm$injectObjectContext
 * can bind a new proxy to its row. Static helpers bring data in from a JSONObject, a streaming
 * JsonReader, an OsObjectBuilder copy or direct native row writes, and createDetachedCopy copies a
 * row back out into an unmanaged object.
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
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.ChannelItem;


import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of a FeeRate row that overrides ChannelItem's accessors. The instance state stays
 * null until realm$injectObjectContext fills it.
 */
public class FeeRateRealmProxy extends ChannelItem
    implements RealmObjectProxy {

    /**
     * Holds the table name used in the schema lookups below.
     */
    public static final class ClassNames {
        public static final String className = "FeeRate";
    }

    private static final String emptyString = "";
    /**
     * Column keys for this table, taken from the thread's object context when the proxy is bound.
     */
    private FeeRateColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; every accessor goes through it.
     */
    private ProxyState<ChannelItem> proxyState;
    /**
     * Built once when the class loads. emptyString is a compile-time constant, so it is ready
     * before this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Caches the column key of each persisted field so accessors can address cells without a name
     * lookup on every call.
     */
    public static final class FeeRateColumnInfo extends io.realm.internal.ColumnInfo {
        public long cidIndex;
        public long nameIndex;
        public long descIndex;
        public long extdescIndex;
        public long selectedIndex;
        public long typeIndex;

        public FeeRateColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the six column entries registered below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FeeRate");
            // Registers the Java field name against the column name and stores the column key that
            // the schema returns for it.
            this.cidIndex = addColumnDetails("cid", "cid", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descIndex = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.extdescIndex = addColumnDetails("extdesc", "extdesc", objectSchemaInfo);
            this.selectedIndex = addColumnDetails("selected", "selected", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object, either mutable or read-only. copy then
         * transfers the six keys.
         */
        public FeeRateColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Realm calls this to duplicate the column info, for example to hand a frozen or read-only
         * snapshot to another holder.
         */
        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new FeeRateColumnInfo(this, mutable);
        }

        /**
         * Copies only the six key fields. Both arguments must be FeeRateColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final FeeRateColumnInfo src = (FeeRateColumnInfo) rawSrc;
            final FeeRateColumnInfo dst = (FeeRateColumnInfo) rawDst;
            dst.cidIndex = src.cidIndex;
            dst.nameIndex = src.nameIndex;
            dst.descIndex = src.descIndex;
            dst.extdescIndex = src.extdescIndex;
            dst.selectedIndex = src.selectedIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    /**
     * newProxyInstance puts the Realm, row and column info into the thread's object context before
     * this runs. Marking construction finished sends later setter calls down the normal write path
     * instead of the default-value path.
     */
    public FeeRateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    public static String getSimpleClassName() {
        return "FeeRate";
    }

    /**
     * Binds the proxy to the row and column info from the thread's object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call does not replace state that is already bound.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FeeRateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChannelItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether default values assigned while the object is being constructed should
        // reach the row. The setters check this flag.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the Realm can still be used, then reads the string cell of the bound row. A
     * stored null comes back as null.
     */
    @Override
    public String getCid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cidIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the write happens only if default
     * values are accepted, and it goes through the table with the object key and a true flag that
     * marks it as a default. After construction, the Realm is checked and the row cell is set
     * directly. A null value sets the cell to null instead of writing a string.
     */
    @Override
    public void setCid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cidIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cidIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cidIndex, value);
    }

    /**
     * Reads the name column in the same way as getCid.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Follows the same construction-aware null and string logic as setCid, for the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Reads the desc column in the same way as getCid.
     */
    @Override
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descIndex);
    }

    /**
     * Follows the same two-phase write as setCid, for the desc column.
     */
    @Override
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descIndex, value);
    }

    /**
     * Reads the extdesc column in the same way as getCid.
     */
    @Override
    public String getExtdesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.extdescIndex);
    }

    /**
     * Follows the same two-phase write as setCid, for the extdesc column.
     */
    @Override
    public void setExtdesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extdescIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.extdescIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extdescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.extdescIndex, value);
    }

    /**
     * The column stores a long and the cast keeps its low 32 bits. For example, a stored value of
     * 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    public int getSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.selectedIndex);
    }

    /**
     * The value is a primitive int, so there is no null branch. Otherwise it follows the same
     * construction-aware path as the string setters and widens the value to long.
     */
    @Override
    public void setSelected(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.selectedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.selectedIndex, value);
    }

    /**
     * Reads the type column as a long truncated to int, in the same way as getSelected.
     */
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Follows the same two-phase long write as setSelected, for the type column.
     */
    @Override
    public void setType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    /**
     * Describes the expected table: not embedded, six persisted properties and no computed ones.
     * No column is a primary key or indexed. The last flag makes the four strings optional and the
     * two integers required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(emptyString, "FeeRate", false, 6, 0);
        // In each call below, the flags after the type are primary key, indexed and required, in
        // that order.
        builder.addPersistedProperty(emptyString, "cid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(emptyString, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(emptyString, "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(emptyString, "extdesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(emptyString, "selected", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(emptyString, "type", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an opened Realm. The table "FeeRate" must
     * already exist there.
     */
    public static FeeRateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FeeRateColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed row first, so each setter below writes straight into the database. A key
     * missing from the JSON leaves that column at the value the new row was created with. A JSON
     * null clears a string column, but it throws for an integer column. The update argument is not
     * read.
     */
    public static ChannelItem createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        // The true argument lets values written during construction reach the row. The empty list
        // excludes no fields.
        final ChannelItem obj = realm.createObjectInternal(ChannelItem.class, true, Collections.<String> emptyList());
        if (json.has("cid")) {
            if (json.isNull("cid")) {
                obj.setCid(null);
            }
            else {
                obj.setCid(json.getString("cid"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            }
            else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                obj.realmSet$desc(null);
            }
            else {
                obj.realmSet$desc(json.getString("desc"));
            }
        }
        if (json.has("extdesc")) {
            if (json.isNull("extdesc")) {
                obj.setExtdesc(null);
            }
            else {
                obj.setExtdesc(json.getString("extdesc"));
            }
        }
        // selected is a required column, so an explicit JSON null cannot be stored and is rejected
        // instead of being turned into 0.
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                obj.setSelected(json.getInt("selected"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.setType(json.getInt("type"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged ChannelItem, then copies it into the
     * Realm in a single step. A malformed stream therefore leaves no partial row.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChannelItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ChannelItem obj = new ChannelItem();
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("cid")) {
                // Peeks first because nextString fails on a null token. The null branch uses
                // skipValue to consume the token, then clears the field.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setCid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setCid(null);
                }
            }
            else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            }
            else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$desc(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$desc(null);
                }
            }
            else if (name.equals("extdesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setExtdesc(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setExtdesc(null);
                }
            }
            else if (name.equals("selected")) {
                // skipValue runs before the throw, so the reader has already moved past the null
                // token when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                } else {
                    obj.setSelected(reader.nextInt());
                }
            }
            else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.setType(reader.nextInt());
                }
            }
            else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // and arrays, so the loop stays in step with the stream.
                reader.skipValue();
            }
        }
        // Closing the object here is required: a stream with extra tokens after the last expected
        // name fails at this point rather than later.
        reader.endObject();
        // Only at this step does the data reach the database. The returned object is the managed
        // copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged when it is already a live proxy of this same Realm file.
     * Otherwise it reuses a copy already made during this operation, or makes a new one.
     */
    public static ChannelItem copyOrUpdate(Realm realm, FeeRateColumnInfo columnInfo,
        ChannelItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen proxies are excluded, so a frozen object is always copied even if it comes from
        // this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy owned by a Realm on another thread is rejected rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already stored here, so no
                // copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object reached twice during one copy
        // operation maps to a single row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChannelItem) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all six values from the source object into an OsObjectBuilder, creates the row in
     * one step, and wraps it in a new proxy. The flags are passed to the builder unchanged.
     */
    public static ChannelItem copy(Realm realm, FeeRateColumnInfo columnInfo,
        ChannelItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Checks the cache again because copy can also be called directly, without going through
        // copyOrUpdate.
        final RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ChannelItem) realmObjectProxy;
        }
        final Table table = realm.getTable(ChannelItem.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.cidIndex, newObject.getCid());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.descIndex, newObject.realmGet$desc());
        builder.addString(columnInfo.extdescIndex, newObject.getExtdesc());
        builder.addInteger(columnInfo.selectedIndex, newObject.getSelected());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        // createNewObject inserts the row. newProxyInstance then binds a fresh proxy to it through
        // the thread's object context.
        final FeeRateRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the mapping so a later reference to the same source object returns this copy
        // instead of inserting a duplicate row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls, without creating a proxy, and
     * returns the row's object key. An object already managed by this Realm file returns its
     * existing key and writes nothing.
     */
    public static long insert(Realm realm, ChannelItem object,
        Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(ChannelItem.class);
        final long tableNativePtr = table.getNativePtr();
        final FeeRateColumnInfo columnInfo = (FeeRateColumnInfo) realm.getSchema().getColumnInfo(ChannelItem.class);
        // The new row's key goes into the cache before any fields are written, so the object is
        // marked as handled from this point on.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String realmGetter$cid = object.getCid();
        // A null string is not written, so that column keeps whatever value the new row was
        // created with.
        if (realmGetter$cid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cidIndex, rowIndex, realmGetter$cid, false);
        }
        final String realmGetter$name = object.realmGet$name();
        if (realmGetter$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetter$name, false);
        }
        final String realmGetter$desc = object.realmGet$desc();
        if (realmGetter$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGetter$desc, false);
        }
        final String realmGetter$extdesc = object.getExtdesc();
        if (realmGetter$extdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extdescIndex, rowIndex, realmGetter$extdesc, false);
        }
        // Integer columns are always written because the getters return primitives. The final
        // false passes a non-default flag to the native write.
        Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, rowIndex, object.getSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer and column info once, then walks
     * the iterator. Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row each only the first time they are seen.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(ChannelItem.class);
        final long tableNativePtr = table.getNativePtr();
        final FeeRateColumnInfo columnInfo = (FeeRateColumnInfo) realm.getSchema().getColumnInfo(ChannelItem.class);
        ChannelItem object = null;
        while (objects.hasNext()) {
            object = (ChannelItem) objects.next();
            // An object already handled earlier in this call, or by a caller sharing the cache, is
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A live proxy of this Realm file is recorded under its existing key instead
                    // of being inserted again.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final String realmGetter$cid = object.getCid();
                if (realmGetter$cid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cidIndex, rowIndex, realmGetter$cid, false);
                }
                final String realmGetter$name = object.realmGet$name();
                if (realmGetter$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetter$name, false);
                }
                final String realmGetter$desc = object.realmGet$desc();
                if (realmGetter$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGetter$desc, false);
                }
                final String realmGetter$extdesc = object.getExtdesc();
                if (realmGetter$extdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extdescIndex, rowIndex, realmGetter$extdesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, rowIndex, object.getSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
            }
        }
    }

    /**
     * Creates a new row in the same way as insert, but each null string is written as an explicit
     * null instead of being left untouched. An object already managed by this Realm file returns
     * its existing key. The return value is the new row's object key.
     */
    public static long insertOrUpdate(Realm realm, ChannelItem object,
        Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(ChannelItem.class);
        final long tableNativePtr = table.getNativePtr();
        final FeeRateColumnInfo columnInfo = (FeeRateColumnInfo) realm.getSchema().getColumnInfo(ChannelItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String realmGetter$cid = object.getCid();
        if (realmGetter$cid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cidIndex, rowIndex, realmGetter$cid, false);
        } else {
            // The explicit null puts the cell into the null state rather than relying on the value
            // the new row was created with.
            Table.nativeSetNull(tableNativePtr, columnInfo.cidIndex, rowIndex, false);
        }
        final String realmGetter$name = object.realmGet$name();
        if (realmGetter$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetter$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        final String realmGetter$desc = object.realmGet$desc();
        if (realmGetter$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGetter$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, rowIndex, false);
        }
        final String realmGetter$extdesc = object.getExtdesc();
        if (realmGetter$extdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extdescIndex, rowIndex, realmGetter$extdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extdescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, rowIndex, object.getSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table and column info once, skips objects
     * already in the cache, and writes explicit nulls for null strings in the same way as the
     * single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(ChannelItem.class);
        final long tableNativePtr = table.getNativePtr();
        final FeeRateColumnInfo columnInfo = (FeeRateColumnInfo) realm.getSchema().getColumnInfo(ChannelItem.class);
        ChannelItem object = null;
        while (objects.hasNext()) {
            object = (ChannelItem) objects.next();
            // The cache check makes repeated occurrences of one object in the iterator write a
            // single row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final String realmGetter$cid = object.getCid();
                if (realmGetter$cid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cidIndex, rowIndex, realmGetter$cid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cidIndex, rowIndex, false);
                }
                final String realmGetter$name = object.realmGet$name();
                if (realmGetter$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetter$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                final String realmGetter$desc = object.realmGet$desc();
                if (realmGetter$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descIndex, rowIndex, realmGetter$desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descIndex, rowIndex, false);
                }
                final String realmGetter$extdesc = object.getExtdesc();
                if (realmGetter$extdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extdescIndex, rowIndex, realmGetter$extdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extdescIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.selectedIndex, rowIndex, object.getSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
            }
        }
    }

    /**
     * Builds a proxy for an existing row by placing the Realm, row and column info into the
     * thread's object context for the duration of the constructor.
     */
    public static FeeRateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument means values assigned during construction are not written into the
        // row. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChannelItem.class), false, Collections.<String> emptyList());
        final FeeRateRealmProxy obj = new FeeRateRealmProxy();
        // Clearing the context stops a later object construction on this thread from binding to
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies the row's six values into a plain ChannelItem that is not attached to the Realm. It
     * returns null when the object is null or currentDepth exceeds maxDepth. For example, with
     * maxDepth 0 a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static ChannelItem createDetachedCopy(ChannelItem realmObject, int currentDepth,
        int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ChannelItem unmanagedObject;
        // On first sight, the empty copy is cached with its depth before its fields are filled, so
        // a reference back to this object returns that same copy.
        if (cachedObject == null) {
            unmanagedObject = new ChannelItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The object was already copied at a depth no deeper than this one, so the existing
            // copy is returned as is. For example, if it was cached at minDepth 2, a call at depth
            // 3 reuses it, while a call at depth 1 falls through.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChannelItem) cachedObject.object;
            }
            // A shallower visit reuses the same unmanaged instance, lowers minDepth and refills
            // the fields, so the shallowest depth seen sets the result.
            unmanagedObject = (ChannelItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setCid(realmObject.getCid());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());
        unmanagedObject.setExtdesc(realmObject.getExtdesc());
        unmanagedObject.setSelected(realmObject.getSelected());
        unmanagedObject.setType(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * A deleted or closed-Realm object yields a fixed text instead of throwing from the getters.
     * Otherwise all six columns are listed in schema order, with "null" for missing strings.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("FeeRate = proxy[");
        stringBuilder.append("{cid:");
        stringBuilder.append(getCid() != null ? getCid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extdesc:");
        stringBuilder.append(getExtdesc() != null ? getExtdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(getSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends only on the Realm file path, the table name and the object key, not on
     * field values, so it stays stable as the row's contents change. It starts at 17 and
     * multiplies by 31 before adding each part.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, key 5
        // gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row, in the same file, with the same
     * frozen state and at the same version. A FeeRate row seen through different versions
     * therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final FeeRateRealmProxy aFeeRate = (FeeRateRealmProxy)o;
        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aFeeRate.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen snapshot and a live object for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Frozen objects taken at different versions of the Realm compare as different even when
        // they reference the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aFeeRate.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // With path, version and table all matching, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aFeeRate.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }
}
