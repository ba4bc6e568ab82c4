/*
 * Maps GreetingConfig objects to rows of a Realm table named "Greetings". The table has a link
 * column "button" and two nullable string columns. Static helpers build the expected schema and
 * column keys, and create or copy rows from JSON, from unmanaged objects, or through fast native
 * inserts. Each of these recurses into GreetingsButtonRealmProxy for the linked button. Proxy
 * instances read and write their row through a shared ProxyState that is filled in from a
 * thread-local context. newProxy sets that context immediately before construction and clears it
 * afterwards. A per-call identity cache maps source objects to their new rows or proxies, so each
 * object is written only once and cyclic links end.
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


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.ButtonItem;
import app.model.GreetingConfig;

/** Realm proxy for GreetingConfig objects stored in the "Greetings" table. */
public class GreetingsRealmProxy extends GreetingConfig implements RealmObjectProxy {

    private static final String emptyPackageName = "";
    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo, so every caller shares
     * the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static final class ClassNameConstants {
        public static final String CLASS_NAME = "Greetings";
    }

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext copies them from
     * the thread-local object context.
     */
    private GreetingsColumnInfo columnInfo;
    private ProxyState<GreetingConfig> proxyState;

    @SuppressWarnings("all")
    public static final class GreetingsColumnInfo extends io.realm.internal.ColumnInfo {

        public long buttonIndex;
        public long goodmorningIndex;
        public long goodnightIndex;

        public GreetingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 sizes the base class for exactly the three columns registered below.
            super(3);

            // Each addColumnDetails call looks up the named column in this schema and returns its
            // key; the Java field name and the column name are identical for all three.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Greetings");
            this.buttonIndex = addColumnDetails("button", "button", objectSchemaInfo);
            this.goodmorningIndex = addColumnDetails("goodmorning", "goodmorning", objectSchemaInfo);
            this.goodnightIndex = addColumnDetails("goodnight", "goodnight", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of an existing column map; copy(src, this) then transfers the three
         * keys, because the base constructor does not know about them.
         */
        public GreetingsColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new GreetingsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if either argument is a different ColumnInfo
            // subclass.
            GreetingsColumnInfo src = (GreetingsColumnInfo) rawSrc;
            GreetingsColumnInfo dst = (GreetingsColumnInfo) rawDst;
            dst.buttonIndex = src.buttonIndex;
            dst.goodmorningIndex = src.goodmorningIndex;
            dst.goodnightIndex = src.goodnightIndex;
        }
    }

    public GreetingsRealmProxy() {
        // proxyState must already be set when this line runs, by realm$injectObjectContext reading
        // the context that newProxy publishes; otherwise this dereference throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the state is already set, so repeated calls keep the first row
        // binding.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context holds the realm, row, column info, default-value flag and
        // excluded fields that newProxy stored just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GreetingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GreetingConfig>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$goodmorning() {
        // Checks that the realm is still valid before touching the row; a null column is returned
        // as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.goodmorningIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$goodmorning(String value) {
        // For a finished, managed object the value is written straight to the row, and null clears
        // the column.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.goodmorningIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.goodmorningIndex, value);
            return;
        }

        // While the object is still being constructed, the value is written only if the context
        // accepts default values; otherwise it is dropped. The trailing true marks the write as a
        // default value.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodmorningIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.goodmorningIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$goodnight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.goodnightIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$goodnight(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.goodnightIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.goodnightIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodnightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.goodnightIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")
    public ButtonItem realmGet$button() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null and does not look up the target table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.buttonIndex)) {
            return null;
        }
        // Resolves the link key into a ButtonItem through the realm, with no excluded fields and
        // the default-value flag off.
        return (ButtonItem) proxyState.getRealm$realm().get(
                ButtonItem.class,
                proxyState.getRow$realm().getLink(columnInfo.buttonIndex),
                false,
                Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    public void realmSet$button(ButtonItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.buttonIndex);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object of this realm;
            // only such objects have a row key to link to.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.buttonIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            // Fields named in the context's exclude list are left untouched;
            // createOrUpdateUsingJsonObject puts "button" there when the JSON carries that key.
            if (proxyState.getExcludeFields$realm().contains("button")) {
                return;
            }
            // An unmanaged button is first copied into the realm, because a link can only point to
            // an existing row.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.buttonIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.buttonIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments 3 and 0 size the builder for three persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(emptyPackageName, "Greetings", false, 3, 0);
        // The link target is given by its table name "GreetingsButton", not by a Java class.
        builder.addPersistedLinkProperty(emptyPackageName, "button", RealmFieldType.OBJECT, "GreetingsButton");
        // The three false flags make the column neither primary key, nor indexed, nor required, so
        // null is allowed.
        builder.addPersistedProperty(emptyPackageName, "goodmorning", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(emptyPackageName, "goodnight", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static GreetingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GreetingsColumnInfo(schemaInfo);
    }

    /**
     * Creates one new row, then copies over only the keys present in the JSON. A missing key keeps
     * the column default, while an explicit JSON null stores null. Example: {"goodmorning":"hi"}
     * sets goodmorning, leaves goodnight at its default and leaves button unlinked.
     */
    public static GreetingConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Registering "button" as excluded makes the creation step skip that link, so the JSON
        // value set below is the only one written.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("button")) {
            excludeFields.add("button");
        }
        GreetingConfig obj = realm.createObjectInternal(GreetingConfig.class, true, excludeFields);
        if (json.has("button")) {
            if (json.isNull("button")) {
                obj.button = null;
            } else {
                // The update flag is passed on only to the nested button; this table itself always
                // gets a new row.
                ButtonItem buttonObj = GreetingsButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("button"), update);
                obj.button = buttonObj;
            }
        }
        if (json.has("goodmorning")) {
            if (json.isNull("goodmorning")) {
                obj.goodMorning = null;
            } else {
                obj.goodMorning = (String) json.getString("goodmorning");
            }
        }
        if (json.has("goodnight")) {
            if (json.isNull("goodnight")) {
                obj.goodNight = null;
            } else {
                obj.goodNight = (String) json.getString("goodnight");
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GreetingConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into an unmanaged object first and copies it into the realm only after the whole
        // JSON object has been read.
        GreetingConfig obj = new GreetingConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("button")) {
                // JSON null must still be consumed with skipValue, or the reader would stay on the
                // null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.button = null;
                } else {
                    // The nested call reads the whole button object, leaving the reader at the
                    // next name in this object.
                    ButtonItem buttonObj = GreetingsButtonRealmProxy.createUsingJsonStream(realm, reader);
                    obj.button = buttonObj;
                }
            } else if (name.equals("goodmorning")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.goodMorning = (String) reader.nextString();
                } else {
                    reader.skipValue();
                    obj.goodMorning = null;
                }
            } else if (name.equals("goodnight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.goodNight = (String) reader.nextString();
                } else {
                    reader.skipValue();
                    obj.goodNight = null;
                }
            } else {
                // Skipping unknown keys keeps the reader in step with the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy happens after endObject, so a malformed stream throws before any row is
        // created.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged if it is already managed by a realm at the same path, and throws
     * if that realm belongs to another thread. Frozen objects skip these checks and are copied.
     * Otherwise a cached copy is returned, or copy makes a new one.
     */
    public static GreetingConfig copyOrUpdate(Realm realm, GreetingsColumnInfo columnInfo, GreetingConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same unmanaged object reached twice
        // through links maps to a single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GreetingConfig) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static GreetingConfig copy(Realm realm, GreetingsColumnInfo columnInfo, GreetingConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GreetingConfig) cachedRealmObject;
        }

        Table table = realm.getTable(GreetingConfig.class);
        // The builder collects the string columns, and createNewObject writes them into a new row
        // in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.goodmorningIndex, newObject.goodMorning);
        builder.addString(columnInfo.goodnightIndex, newObject.goodNight);

        GreetingsRealmProxy realmObject = newProxy(realm, builder.createNewObject());
        // Caching the new proxy before handling the link means a path that leads back to newObject
        // reuses this row instead of recursing without end.
        cache.put(newObject, realmObject);
        ButtonItem buttonObj = ((GreetingConfig) newObject).button;
        if (buttonObj == null) {
            ((GreetingsRealmProxy) realmObject).realmSet$button(null);
        } else {
            ButtonItem cachebutton = (ButtonItem) cache.get(buttonObj);
            // A button already copied earlier in this call is linked directly; otherwise it is
            // copied or updated with the same cache and flags.
            if (cachebutton != null) {
                ((GreetingsRealmProxy) realmObject).realmSet$button(cachebutton);
            } else {
                ((GreetingsRealmProxy) realmObject).realmSet$button(GreetingsButtonRealmProxy.copyOrUpdate(realm, (GreetingsButtonRealmProxy.GreetingsButtonColumnInfo) realm.getSchema().getColumnInfo(ButtonItem.class), buttonObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes one object through native table calls and returns its row key, without creating
     * proxies. An object already managed by this realm returns its existing key and writes
     * nothing. Null string fields are skipped, so those columns keep the values a new row starts
     * with.
     */
    public static long insert(Realm realm, GreetingConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GreetingConfig.class);
        long tableNativePtr = table.getNativePtr();
        GreetingsColumnInfo columnInfo = (GreetingsColumnInfo) realm.getSchema().getColumnInfo(GreetingConfig.class);
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the button is inserted, so a link chain that comes
        // back to this object finds its key instead of inserting it again.
        cache.put(object, objKey);

        ButtonItem buttonObj = object.button;
        if (buttonObj != null) {
            // The cache holds row keys here, not proxies; a miss inserts the button and returns
            // its key.
            Long cachebutton = cache.get(buttonObj);
            if (cachebutton == null) {
                cachebutton = GreetingsButtonRealmProxy.insert(realm, buttonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, objKey, cachebutton, false);
        }

        String realmGet$goodmorning = object.goodMorning;
        if (realmGet$goodmorning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodmorningIndex, objKey, realmGet$goodmorning, false);
        }

        String realmGet$goodnight = object.goodNight;
        if (realmGet$goodnight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodnightIndex, objKey, realmGet$goodnight, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insert rules to each item of the iterator. The table, pointer and
     * column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GreetingConfig.class);
        long tableNativePtr = table.getNativePtr();
        GreetingsColumnInfo columnInfo = (GreetingsColumnInfo) realm.getSchema().getColumnInfo(GreetingConfig.class);
        GreetingConfig object = null;
        while (objects.hasNext()) {
            object = (GreetingConfig) objects.next();
            // Objects already inserted, for example as a link target of an earlier item, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed here records its existing key, so later links to
                    // it resolve without a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            ButtonItem buttonObj = object.button;
            if (buttonObj != null) {
                Long cachebutton = cache.get(buttonObj);
                if (cachebutton == null) {
                    cachebutton = GreetingsButtonRealmProxy.insert(realm, buttonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, objKey, cachebutton, false);
            }

            String realmGet$goodmorning = object.goodMorning;
            if (realmGet$goodmorning != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodmorningIndex, objKey, realmGet$goodmorning, false);
            }

            String realmGet$goodnight = object.goodNight;
            if (realmGet$goodnight != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodnightIndex, objKey, realmGet$goodnight, false);
            }
        }
    }

    /**
     * Like insert, except that null fields are written as explicit nulls and a null button clears
     * the link. The new row therefore matches the source field by field. The name notwithstanding,
     * each unmanaged object gets a new row from createRow; only the nested button goes through the
     * button proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, GreetingConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GreetingConfig.class);
        long tableNativePtr = table.getNativePtr();
        GreetingsColumnInfo columnInfo = (GreetingsColumnInfo) realm.getSchema().getColumnInfo(GreetingConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        ButtonItem buttonObj = object.button;
        if (buttonObj != null) {
            Long cachebutton = cache.get(buttonObj);
            if (cachebutton == null) {
                cachebutton = GreetingsButtonRealmProxy.insertOrUpdate(realm, buttonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, objKey, cachebutton, false);
        } else {
            // Clearing the link here is the main difference from insert, which leaves a null
            // button untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonIndex, objKey);
        }

        String realmGet$goodmorning = object.goodMorning;
        if (realmGet$goodmorning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodmorningIndex, objKey, realmGet$goodmorning, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodmorningIndex, objKey, false);
        }

        String realmGet$goodnight = object.goodNight;
        if (realmGet$goodnight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodnightIndex, objKey, realmGet$goodnight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodnightIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are skipped, and objects managed by this realm record their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GreetingConfig.class);
        long tableNativePtr = table.getNativePtr();
        GreetingsColumnInfo columnInfo = (GreetingsColumnInfo) realm.getSchema().getColumnInfo(GreetingConfig.class);
        GreetingConfig object = null;
        while (objects.hasNext()) {
            object = (GreetingConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            ButtonItem buttonObj = object.button;
            if (buttonObj != null) {
                Long cachebutton = cache.get(buttonObj);
                if (cachebutton == null) {
                    cachebutton = GreetingsButtonRealmProxy.insertOrUpdate(realm, buttonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, objKey, cachebutton, false);
            } else {
                // Each null source field becomes an explicit null or cleared link, as in the
                // single-object form.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonIndex, objKey);
            }

            String realmGet$goodmorning = object.goodMorning;
            if (realmGet$goodmorning != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodmorningIndex, objKey, realmGet$goodmorning, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodmorningIndex, objKey, false);
            }

            String realmGet$goodnight = object.goodNight;
            if (realmGet$goodnight != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodnightIndex, objKey, realmGet$goodnight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodnightIndex, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth; anything past that depth
     * becomes null. Example: with maxDepth 1, this object at depth 0 gets its button copied at
     * depth 1, and that button's own links, at depth 2, come back as null.
     */
    public static GreetingConfig createDetachedCopy(GreetingConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GreetingConfig unmanagedObject;
        // The cache records the depth at which each object was first copied, and shared or cyclic
        // references reuse the same copy.
        if (cachedObject == null) {
            unmanagedObject = new GreetingConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at an equal or shallower depth already reaches at least as far down, so
            // it is returned as is. Example: cached at depth 1 and reached again at depth 0, the
            // copy is refilled so its links can go one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (GreetingConfig)cachedObject.object;
            }
            unmanagedObject = (GreetingConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Depth grows by one per link, and the same cache is passed down so the button's own links
        // share the copies.
        unmanagedObject.button = GreetingsButtonRealmProxy.createDetachedCopy(realmObject.button, currentDepth + 1, maxDepth, cache);
        unmanagedObject.goodMorning = realmObject.goodMorning;
        unmanagedObject.goodNight = realmObject.goodNight;
        return unmanagedObject;
    }

    /**
     * The order matters: the context is set, the constructor reads it through
     * realm$injectObjectContext, and the context is cleared so later constructions cannot pick up
     * this row.
     */
    public static GreetingsRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GreetingConfig.class), false, Collections.<String>emptyList());
        GreetingsRealmProxy realmObjectProxy = new GreetingsRealmProxy();
        objectContext.clear();
        return realmObjectProxy;
    }

    @Override
    public String toString() {
        // An invalid object, for example a deleted row, is reported without reading any column.
        if (!(RealmObject.isValid(this))) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Greetings = proxy[");
        stringBuilder.append("{button:");
        // The linked button is shown only by its table name or "null"; its fields are not printed.
        stringBuilder.append(realmGet$button() != null ? "GreetingsButton" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodmorning:");
        stringBuilder.append(realmGet$goodmorning() != null ? realmGet$goodmorning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodnight:");
        stringBuilder.append(realmGet$goodnight() != null ? realmGet$goodnight() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row key, so two proxies of the same row get
        // equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for example, key
        // 0x100000002 gives 1 XOR 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; an unmanaged
        // GreetingConfig never is.
        if (o == null || getClass() != o.getClass()) return false;

        GreetingsRealmProxy aGreetings = (GreetingsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGreetings.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies from realm instances at different versions compare unequal even when they point
        // at the same row.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }

        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGreetings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is checked last; together with the path and table name it identifies the
        // row.
        if (proxyState.getRow$realm().getObjectKey() != aGreetings.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    public static String getSimpleClassName() {
        return "Greetings";
    }

}
