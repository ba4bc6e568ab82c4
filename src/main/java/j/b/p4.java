/*
 * Maps the LevelLabel model onto rows of the "Friend_Tuhao" table, which has four nullable string
 * columns: level, name, icon and value. A managed instance keeps a ProxyState that holds its
 * owning Realm and row, plus a ColumnInfo with the column keys, and every getter and setter reads
 * or writes that row directly. The static methods bring data in from a JSONObject, from a
 * JsonReader stream, by copying an unmanaged object through an OsObjectBuilder, or by writing rows
 * straight through the table's native pointer. createDetachedCopy takes data back out into a plain
 * LevelLabel. newProxyInstance must fill the thread's object context before it builds a proxy,
 * because realm$injectObjectContext takes the proxy's realm, row and column keys from that
 * context.
 */
package j.b;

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


import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.LevelLabel;

public class p4 extends LevelLabel
    implements RealmObjectProxy {

    /**
     * Fills columnInfo and proxyState from the thread's current object context, which
     * newProxyInstance sets just before construction. The early return makes a second call a
     * no-op, so a proxy that is already bound keeps its realm and row. The accept-default-value
     * flag and the excluded field list are copied as well, and the setters check the first of
     * these while construction is still in progress.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LevelLabel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the schema class name. ColumnInfo and createExpectedObjectSchemaInfo look the table
     * up by this same literal, so all copies must stay identical or the lookups by name will not
     * match.
     */
    public static String getSimpleClassName() {
        return "Friend_Tuhao";
    }

    public static final class ClassName {
        public static final String CLASS_NAME = "Friend_Tuhao";
    }

    /**
     * Holds the key of each of the four columns, resolved by name from the live schema. Every
     * accessor and writer in this class reaches into the row through these keys.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo  {
        public long levelIndex;
        public long nameIndex;
        public long iconIndex;
        public long valueIndex;

        /**
         * super(4) reserves room for four columns, and each addColumnDetails call finds the named
         * property in the object schema and returns its key. Adding a field means raising this
         * count and adding a matching line here, in copy and in createExpectedObjectSchemaInfo.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Friend_Tuhao");
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * The base constructor cannot set fields declared in this subclass, so copy moves the four
         * keys across afterwards.
         */
        public ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this ColumnInfo type, so passing another model's column info
         * throws ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.nameIndex = src.nameIndex;
            dst.iconIndex = src.iconIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    private static final String tablePrefix = "";

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so only instances bound to a row can use them.
     */
    private ColumnInfo columnInfo;
    private ProxyState<LevelLabel> proxyState;

    /**
     * Relies on proxyState having already been set by realm$injectObjectContext; if it has not,
     * this line throws NullPointerException. Marking construction as finished switches the setters
     * from the default-value path to ordinary row writes.
     */
    public p4() {
        proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$level() {
        // The Realm is checked before each read, so a closed or invalid Realm fails here instead
        // of reading through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelIndex);
    }

    @Override
    public void realmSet$level(String value) {
        // During construction an assignment is either dropped, when default values are refused as
        // newProxyInstance arranges, or written through the table with the trailing true flagging
        // it as a default value. This path skips the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.levelIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the Realm is validated first; null is sent to setNull and any other
        // value to setString on the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.levelIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-phase logic as realmSet$level, applied to the name column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$icon(String value) {
        // Same two-phase logic as realmSet$level, applied to the icon column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.iconIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // Same two-phase logic as realmSet$level, applied to the value column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: four persisted string properties and no computed
     * ones. The three false flags mark each property as not a primary key, not indexed and not
     * required, so every column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(tablePrefix, "Friend_Tuhao", false, 4, 0);
        builder.addPersistedProperty("", "level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * The static copy and insert methods read this to tell whether an object already belongs to
     * the target Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. Elsewhere the result is cast back from
     * realm.getSchema().getColumnInfo(LevelLabel.class).
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed object first, with default values accepted, then applies only the keys
     * present in json. A missing key leaves the field at its default, and an explicit JSON null
     * stores null. Each call creates a new row, so it must run inside a write transaction.
     * Example: {"level":"2","icon":null} sets level to "2" and icon to null and leaves name and
     * value untouched.
     */
    public static LevelLabel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is skipped when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        LevelLabel obj = realm.createObjectInternal(LevelLabel.class, true, excludeFields);

        if (json.has("level")) {
            if (json.isNull("level")) {
                obj.realmSet$level(null);
            } else {
                obj.realmSet$level((String) json.getString("level"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.realmSet$icon(null);
            } else {
                obj.realmSet$icon((String) json.getString("icon"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object into an unmanaged LevelLabel and only then copies it in with
     * copyToRealm. If reading throws partway through, nothing has been written to the Realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LevelLabel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final LevelLabel obj = new LevelLabel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                // A JSON null must be consumed with skipValue before null is stored; otherwise the
                // reader would stay on that token and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$level((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$level(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$icon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$icon(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$value(null);
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array, so extra
                // fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged when it is a live managed object of a Realm with the same path,
     * and throws when it belongs to a Realm on another thread. Frozen objects skip both checks and
     * are copied. After that the cache is consulted, so one source object maps to one copy, and
     * only then does copy build a new row.
     */
    public static LevelLabel copyOrUpdate(Realm realm, ColumnInfo columnInfo, LevelLabel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so an object from another thread fails
                // even when its Realm uses the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (LevelLabel) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because callers can reach copy directly. It then collects the four
     * strings into an OsObjectBuilder, creates the row from them and wraps that row in a new proxy
     * bound to this Realm.
     */
    public static LevelLabel copy(Realm realm, ColumnInfo columnInfo, LevelLabel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (LevelLabel) realmObjectProxy;
        }

        Table table = realm.getTable(LevelLabel.class);
        // The import flags are passed to the builder, which applies them when it writes the
        // values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.levelIndex, newObject.realmGet$level());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.iconIndex, newObject.realmGet$icon());
        builder.addString(columnInfo.valueIndex, newObject.realmGet$value());

        // Create the underlying object and cache it
        p4 realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the source against its copy means a later lookup of the same source object in
        // this pass returns this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already managed by a Realm with the same
     * path. Otherwise it creates a row, records that row's key in the cache and writes each
     * non-null field through the native table pointer. Null fields are not written, so those cells
     * keep the new row's initial value. Unlike copyOrUpdate, this method makes no thread check and
     * no cache lookup before creating the row.
     */
    public static long insert(Realm realm, LevelLabel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LevelLabel.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's own schema rather than from a ColumnInfo passed in by
        // the caller.
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LevelLabel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the cache already maps the object to
        // its row while its values are being copied.
        cache.put(object, objKey);
        String realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, realmGet$level, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that resolves the table, native pointer and column keys once for all
     * objects. Objects already in the cache are skipped, so an object that appears twice in the
     * iterator gets one row. Managed objects of the same Realm path only have their existing key
     * recorded. Every element must be a LevelLabel, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LevelLabel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LevelLabel.class);
        LevelLabel object = null;
        while (objects.hasNext()) {
            object = (LevelLabel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, realmGet$level, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
                }
                String realmGet$icon = object.realmGet$icon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
                }
            }
        }
    }

    /**
     * Follows the single insert, except that null fields are written explicitly with
     * nativeSetNull, so all four cells are set. A managed object from the same Realm path is
     * returned by its key with nothing written; any other object gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, LevelLabel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LevelLabel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LevelLabel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, objKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert and explicit
     * nulls for missing values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LevelLabel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LevelLabel.class);
        LevelLabel object = null;
        while (objects.hasNext()) {
            object = (LevelLabel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, realmGet$level, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, objKey, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
                }
                String realmGet$icon = object.realmGet$icon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain LevelLabel. It returns null for null input or when
     * currentDepth exceeds maxDepth; for example, currentDepth 3 with maxDepth 2 gives null. The
     * cache stores each copy together with the shallowest depth at which it has been reached.
     */
    public static LevelLabel createDetachedCopy(LevelLabel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LevelLabel unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LevelLabel) cachedObject.object;
            }
            // Example: an object cached at minDepth 2 and reached again at depth 1 has its copy
            // refilled and its minDepth lowered to 1, while reaching it at depth 3 would have
            // returned above.
            unmanagedObject = (LevelLabel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new LevelLabel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The input must be a managed proxy; an unmanaged LevelLabel fails this cast with
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of level
        unmanagedObject.realmSet$level((realmObject).realmGet$level());
        // Deep copy of name
        unmanagedObject.realmSet$name((realmObject).realmGet$name());
        // Deep copy of icon
        unmanagedObject.realmSet$icon((realmObject).realmGet$icon());
        // Deep copy of value
        unmanagedObject.realmSet$value((realmObject).realmGet$value());
        return unmanagedObject;
    }

    /**
     * Publishes the realm, row and column info through the thread's object context, with default
     * values refused and no excluded fields, and then constructs the proxy. Clearing the context
     * afterwards keeps a later construction on this thread from picking up this row.
     */
    public static p4 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LevelLabel.class), false, Collections.<String>emptyList());
        p4 obj = new p4();
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal only when they share the Realm path, frozen state, Realm version,
     * table name and object key. So the same row seen from a frozen Realm and a live one, or from
     * two versions, compares unequal. The getClass check makes any other class unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p4 aLevelLabel = (p4)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aLevelLabel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != aLevelLabel.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aLevelLabel.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aLevelLabel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLevelLabel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes the path, table name and object key with the 17/31 scheme. Frozen state and version
     * are left out, which still gives equal objects equal hashes, since equals requires those
     * values to match anyway.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 becomes 0x100000003 after the xor and
        // 3 after the cast.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Prints each field as {name:value}, with "null" for missing values. For example, level "3"
     * with the other fields null gives Friend_Tuhao =
     * proxy[{level:3},{name:null},{icon:null},{value:null}]. A deleted or closed object prints
     * "Invalid object" instead of being read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Friend_Tuhao = proxy[");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
