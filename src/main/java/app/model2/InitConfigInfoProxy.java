/*
 * Maps LiveConfig objects onto the Realm table "InitConfigInfo". That table holds the string list
 * lgmode, the non-nullable integers limited and liveshow, the nullable strings qq and livemode,
 * and links to the InitConfigPronInfo and InitConfigLiveMode tables. Static methods move data into
 * the table by several routes: object graphs go through copyOrUpdate and then copyToRealm, JSON
 * arrives as objects or streams, and the insert paths write columns through the native table
 * pointer and return object keys. An instance is a managed view of one row.
 * realm$injectObjectContext fills proxyState and columnInfo from the thread-local object context,
 * and every getter and setter then reads or writes that row through the column keys resolved by
 * InitConfigInfoColumnInfo.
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

import app.model.LiveConfig;
import app.model.PronInfo;
import app.model.VideoInfo;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class InitConfigInfoProxy extends LiveConfig
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table in the schema of the Realm that owns the row. It stays null until
     * realm$injectObjectContext assigns it, and every accessor indexes the row through it.
     */
    private InitConfigInfoColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the accept-default flag and the construction state.
     * realm$injectObjectContext creates it. The constructor body calls setConstructionFinished on
     * it, so it must already be in place when that body runs.
     */
    private ProxyState<LiveConfig> proxyState;
    /**
     * Wrapper over the row's value list, created on the first getLgMode call and returned on later
     * calls, so all callers share one live list.
     */
    private RealmList<String> lgmodeList;

    /**
     * Until this call, setters take their under-construction branch, which honours the
     * accept-default flag and, for some fields, the exclude list. After it, setters write straight
     * through to the row.
     */
    public InitConfigInfoProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from an object that is not yet in this Realm. Scalar and list values go
     * into the builder first, and the row is written in a single createNewObject call. Links are
     * set only afterwards, once a row key exists to hold them. The cache check at the top means an
     * object reached twice in one graph maps to a single row rather than two.
     */
    @SuppressWarnings("cast")
    public static LiveConfig copyToRealm(Realm realm, InitConfigInfoColumnInfo columnInfo, LiveConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LiveConfig) cachedRealmObject;
        }

        Table table = realm.getTable(LiveConfig.class);
        // Nothing reaches the table until createNewObject runs; the import flags passed here
        // control how the builder writes the collected values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The whole lgmode list is handed over in one call, and the builder writes its items into
        // the list column.
        builder.addStringList(columnInfo.lgmodeColumn, newObject.getLgMode());
        builder.addInteger(columnInfo.limitedColumn, newObject.getLimited());
        builder.addString(columnInfo.qqColumn, newObject.getQq());
        builder.addInteger(columnInfo.liveshowColumn, newObject.getLiveShow());
        builder.addString(columnInfo.livemodeColumn, newObject.getLiveMode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        InitConfigInfoProxy realmObjectCopy = newProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Three cases for the pron link. A null value clears the link. An object already copied
        // during this call reuses its row from the cache. Any other object is copied recursively
        // through InitConfigPronProxy.copyOrUpdate, with the same cache and flags so shared
        // objects stay shared. Construction has finished at this point, so setPron takes its
        // normal write path.
        PronInfo pronObj = newObject.getPron();
        if (pronObj == null) {
            realmObjectCopy.setPron(null);
        } else {
            PronInfo cachePron = (PronInfo) cache.get(pronObj);
            if (cachePron != null) {
                realmObjectCopy.setPron(cachePron);
            } else {
                // Column keys for the linked class come from this Realm's schema, keyed by
                // PronInfo, and are cast to the matching proxy's ColumnInfo type.
                InitConfigPronProxy.ColumnInfo pronColumnInfo = (InitConfigPronProxy.ColumnInfo) realm.getSchema().getColumnInfo(PronInfo.class);
                realmObjectCopy.setPron(InitConfigPronProxy.copyOrUpdate(realm, pronColumnInfo, pronObj, update, cache, flags));
            }
        }

        // Same three-way handling for the LiveSecondaryMode link, which getLiveModeLower reads and
        // setLiveModeLower writes.
        VideoInfo LiveSecondaryModeObj = newObject.getLiveModeLower();
        if (LiveSecondaryModeObj == null) {
            realmObjectCopy.setLiveModeLower(null);
        } else {
            VideoInfo cacheLiveSecondaryMode = (VideoInfo) cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode != null) {
                realmObjectCopy.setLiveModeLower(cacheLiveSecondaryMode);
            } else {
                InitConfigLiveModeProxy.ColumnInfo LiveSecondaryModeColumnInfo = (InitConfigLiveModeProxy.ColumnInfo) realm.getSchema().getColumnInfo(VideoInfo.class);
                realmObjectCopy.setLiveModeLower(InitConfigLiveModeProxy.copyOrUpdate(realm, LiveSecondaryModeColumnInfo, LiveSecondaryModeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Main entry point for copying. A managed, unfrozen object from a Realm on another thread
     * throws IllegalArgumentException. One already in a Realm with this file path is returned
     * unchanged and not copied. Frozen objects, unmanaged objects, and objects from another file
     * all fall through to a copy. The thread check comes first, so an object from this same file
     * still throws if it belongs to another thread.
     */
    public static LiveConfig copyOrUpdate(Realm realm, InitConfigInfoColumnInfo columnInfo, LiveConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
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
        // An object met earlier in the same copy operation resolves to the proxy created then, so
        // no second row is made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveConfig) cachedRealmObject;
        } else {
            return copyToRealm(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Each call builds a fresh set of column keys by looking up this table in the given schema.
     */
    public static InitConfigInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitConfigInfoColumnInfo(schemaInfo);
    }

    /**
     * Produces a plain LiveConfig that can be used after the Realm closes. Scalar fields are
     * copied directly, the list is copied by value, and both links are followed one level deeper
     * with currentDepth + 1. Past maxDepth the method returns null, so a call at currentDepth 3
     * with maxDepth 2 yields null at once. The cache maps each managed object to its copy, so
     * shared or cyclic links end up pointing at the same detached instance.
     */
    public static LiveConfig createDetachedCopy(LiveConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stop beyond the maximum depth or on a missing object
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LiveConfig unmanagedObject;
        if (cachedObject == null) {
            // Create a standalone object and add it to the cache
            unmanagedObject = new LiveConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth. This happens if two objects have a relationship back to the same object. The object is already in the cache yet the child objects must be updated anyway.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (LiveConfig) cachedObject.object;
            }
            unmanagedObject = (LiveConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Update min depth as the object might originally have been cached at a higher depth.
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // A fresh unmanaged list is filled with the current strings, so the detached copy does not
        // share the managed list and later Realm changes do not show through it.
        unmanagedObject.setLgMode(new RealmList<String>());
        unmanagedObject.getLgMode().addAll(realmObject.getLgMode());
        unmanagedObject.setLimited(realmObject.getLimited());
        unmanagedObject.setQq(realmObject.getQq());

        // Deep copy of pron
        unmanagedObject.setPron(InitConfigPronProxy.createDetachedCopy(realmObject.getPron(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setLiveShow(realmObject.getLiveShow());
        unmanagedObject.setLiveMode(realmObject.getLiveMode());

        // Deep copy of LiveSecondaryMode
        unmanagedObject.setLiveModeLower(InitConfigLiveModeProxy.createDetachedCopy(realmObject.getLiveModeLower(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Creates a managed object and fills it from a JSONObject. Keys present in the JSON for
     * lgmode, pron and LiveSecondaryMode go into the exclude list. While the object is still under
     * construction, setLgMode, setPron and setLiveModeLower skip those fields, leaving them to be
     * written from the JSON below. Fields whose key is absent keep whatever value the row received
     * at creation. JSON null clears qq, livemode and both links, but throws
     * IllegalArgumentException for limited and liveshow.
     */
    public static LiveConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 3 matches the three fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("lgmode")) {
            excludeFields.add("lgmode");
        }
        if (json.has("pron")) {
            excludeFields.add("pron");
        }
        if (json.has("LiveSecondaryMode")) {
            excludeFields.add("LiveSecondaryMode");
        }
        LiveConfig obj = realm.createObjectInternal(LiveConfig.class, true, excludeFields);

        ProxyUtils.setRealmListWithJsonObject(realm, obj.getLgMode(), json, "lgmode", update);
        if (json.has("limited")) {
            if (json.isNull("limited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
            }
            // JSONObject.getInt throws JSONException when the value cannot be read as a number; a
            // fractional number is truncated to an int.
            obj.setLimited((int) json.getInt("limited"));
        }
        if (json.has("qq")) {
            if (json.isNull("qq")) {
                obj.setQq(null);
            } else {
                obj.setQq((String) json.getString("qq"));
            }
        }
        if (json.has("pron")) {
            if (json.isNull("pron")) {
                obj.setPron(null);
            } else {
                // The nested object is created or updated recursively with the same update flag,
                // and then linked from this row.
                PronInfo pronObj = InitConfigPronProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pron"), update);
                obj.setPron(pronObj);
            }
        }
        if (json.has("liveshow")) {
            if (json.isNull("liveshow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
            }
            obj.setLiveShow((int) json.getInt("liveshow"));
        }
        if (json.has("livemode")) {
            if (json.isNull("livemode")) {
                obj.setLiveMode(null);
            } else {
                obj.setLiveMode((String) json.getString("livemode"));
            }
        }
        if (json.has("LiveSecondaryMode")) {
            if (json.isNull("LiveSecondaryMode")) {
                obj.setLiveModeLower(null);
            } else {
                VideoInfo LiveSecondaryModeObj = InitConfigLiveModeProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("LiveSecondaryMode"), update);
                obj.setLiveModeLower(LiveSecondaryModeObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged LiveConfig, then copies the whole
     * result into the Realm in a single step at the end. The reader must sit just before the
     * object's opening brace, and it is left just after the closing one. Unknown keys are skipped
     * with skipValue so that reading stays in step with the stream. If a key appears twice, the
     * later value wins, because each setter overwrites the field.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LiveConfig createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final LiveConfig obj = new LiveConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lgmode")) {
                obj.setLgMode(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("limited")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits after the
                    // value rather than on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
                } else {
                    obj.setLimited((int) reader.nextInt());
                }
            } else if (name.equals("qq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setQq(null);
                } else {
                    obj.setQq((String) reader.nextString());
                }
            } else if (name.equals("pron")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPron(null);
                } else {
                    // The nested proxy reads its own object from the same reader, which moves the
                    // stream past that nested object.
                    obj.setPron((PronInfo) InitConfigPronProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("liveshow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
                } else {
                    obj.setLiveShow((int) reader.nextInt());
                }
            } else if (name.equals("livemode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLiveMode(null);
                } else {
                    obj.setLiveMode((String) reader.nextString());
                }
            } else if (name.equals("LiveSecondaryMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLiveModeLower(null);
                } else {
                    obj.setLiveModeLower((VideoInfo) InitConfigLiveModeProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does anything reach the Realm. The cache-backed copy turns the unmanaged
        // graph, including any nested objects read above, into rows.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object straight into the table and returns its object key. A managed, unfrozen
     * object that already lives in this Realm file is not written again; its existing key is
     * returned instead. Null strings and null links are simply skipped, so those columns keep
     * whatever value the new row started with.
     */
    public static long insertObject(Realm realm, LiveConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LiveConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigInfoColumnInfo columnInfo = (InitConfigInfoColumnInfo) realm.getSchema().getColumnInfo(LiveConfig.class);
        // The key is cached right after the row is created. A linked object that leads back to
        // this one then finds the cached key and links to this row, instead of inserting the
        // object a second time.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<String> lgModeList = object.getLgMode();
        // A null list writes nothing. Null items inside the list are stored as null entries, which
        // the schema allows for lgmode.
        if (lgModeList != null) {
            OsList lgModeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lgmodeColumn);
            for (String lgModeItem : lgModeList) {
                if (lgModeItem == null) {
                    lgModeOsList.addNull();
                } else {
                    lgModeOsList.addString(lgModeItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitedColumn, objKey, object.getLimited(), false);
        String realmGet$qq = object.getQq();
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqColumn, objKey, realmGet$qq, false);
        }

        PronInfo pronObj = object.getPron();
        // A linked object already inserted during this operation is found in the cache and reused.
        // Otherwise it is inserted recursively, and the returned key is written as the link.
        if (pronObj != null) {
            Long cachepron = cache.get(pronObj);
            if (cachepron == null) {
                cachepron = InitConfigPronProxy.insertObject(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pronColumn, objKey, cachepron, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveshowColumn, objKey, object.getLiveShow(), false);
        String realmGet$livemode = object.getLiveMode();
        if (realmGet$livemode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livemodeColumn, objKey, realmGet$livemode, false);
        }

        VideoInfo LiveSecondaryModeObj = object.getLiveModeLower();
        if (LiveSecondaryModeObj != null) {
            Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode == null) {
                cacheLiveSecondaryMode = InitConfigLiveModeProxy.insertObject(realm, LiveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveSecondaryModeColumn, objKey, cacheLiveSecondaryMode, false);
        }
        return objKey;
    }

    /**
     * Follows the same path as insertObject, but writes every column explicitly. The list is
     * emptied before it is filled, null strings are stored as null, null links are nullified, and
     * linked objects are written through insertOrUpdateObject. The early return and the
     * cache-before-links order have the same purpose as in insertObject.
     */
    public static long insertOrUpdateObject(Realm realm, LiveConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LiveConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigInfoColumnInfo columnInfo = (InitConfigInfoColumnInfo) realm.getSchema().getColumnInfo(LiveConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList lgModeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lgmodeColumn);
        // The list column is emptied first, so afterwards it holds exactly the object's items. A
        // null source list leaves it empty.
        lgModeOsList.removeAll();
        RealmList<String> lgModeList = object.getLgMode();
        if (lgModeList != null) {
            for (String lgModeItem : lgModeList) {
                if (lgModeItem == null) {
                    lgModeOsList.addNull();
                } else {
                    lgModeOsList.addString(lgModeItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitedColumn, objKey, object.getLimited(), false);
        String realmGet$qq = object.getQq();
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqColumn, objKey, realmGet$qq, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qqColumn, objKey, false);
        }

        PronInfo pronObj = object.getPron();
        if (pronObj != null) {
            Long cachepron = cache.get(pronObj);
            if (cachepron == null) {
                cachepron = InitConfigPronProxy.insertOrUpdateObject(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pronColumn, objKey, cachepron, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pronColumn, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveshowColumn, objKey, object.getLiveShow(), false);
        String realmGet$livemode = object.getLiveMode();
        if (realmGet$livemode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livemodeColumn, objKey, realmGet$livemode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.livemodeColumn, objKey, false);
        }

        VideoInfo LiveSecondaryModeObj = object.getLiveModeLower();
        if (LiveSecondaryModeObj != null) {
            Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode == null) {
                cacheLiveSecondaryMode = InitConfigLiveModeProxy.insertOrUpdateObject(realm, LiveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveSecondaryModeColumn, objKey, cacheLiveSecondaryMode, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveSecondaryModeColumn, objKey);
        }
        return objKey;
    }

    /**
     * Builds a proxy for an existing row. realm$injectObjectContext takes the realm, row and
     * column info from this thread-local context. So the context is filled just before the proxy
     * is built and cleared right after, leaving no row behind for the next object built on this
     * thread. The false and the empty list turn off default values and exclude no fields.
     */
    public static InitConfigInfoProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(LiveConfig.class), false, Collections.<String>emptyList());
        InitConfigInfoProxy obj = new InitConfigInfoProxy();
        realmObjectContext.clear();
        return obj;
    }

    /**
     * Declares seven persisted properties and no computed ones, in the same order
     * InitConfigInfoColumnInfo resolves them. limited and liveshow are required, which is why a
     * JSON null for them throws. qq and livemode accept null. The lgmode list accepts null items.
     * pron and LiveSecondaryMode link to the InitConfigPronInfo and InitConfigLiveMode tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InitConfigInfo", false, 7, 0);
        builder.addPersistedValueListProperty("", "lgmode", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "limited", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "qq", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "pron", RealmFieldType.OBJECT, "InitConfigPronInfo");
        builder.addPersistedProperty("", "liveshow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "livemode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "LiveSecondaryMode", RealmFieldType.OBJECT, "InitConfigLiveMode");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the same name used for the schema entry and for SchemaNames.CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "InitConfigInfo";
    }

    /**
     * Batch form of insertObject. The table pointer and column keys are looked up once for the
     * whole batch. An object already in the cache, for example one listed twice in the iterator,
     * is skipped, so it is written only once. A managed object from this Realm file only records
     * its existing key, and every other object gets a new row with the same column handling as
     * insertObject.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LiveConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigInfoColumnInfo columnInfo = (InitConfigInfoColumnInfo) realm.getSchema().getColumnInfo(LiveConfig.class);
        while (objects.hasNext()) {
            LiveConfig object = (LiveConfig) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<String> lgModeList = object.getLgMode();
            if (lgModeList != null) {
                OsList lgModeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lgmodeColumn);
                for (String lgModeItem : lgModeList) {
                    if (lgModeItem == null) {
                        lgModeOsList.addNull();
                    } else {
                        lgModeOsList.addString(lgModeItem);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.limitedColumn, objKey, object.getLimited(), false);
            String realmGet$qq = object.getQq();
            if (realmGet$qq != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qqColumn, objKey, realmGet$qq, false);
            }
            PronInfo pronObj = object.getPron();
            if (pronObj != null) {
                Long cachepron = cache.get(pronObj);
                if (cachepron == null) {
                    cachepron = InitConfigPronProxy.insertObject(realm, pronObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pronColumn, objKey, cachepron, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.liveshowColumn, objKey, object.getLiveShow(), false);
            String realmGet$livemode = object.getLiveMode();
            if (realmGet$livemode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.livemodeColumn, objKey, realmGet$livemode, false);
            }
            VideoInfo LiveSecondaryModeObj = object.getLiveModeLower();
            if (LiveSecondaryModeObj != null) {
                Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
                if (cacheLiveSecondaryMode == null) {
                    cacheLiveSecondaryMode = InitConfigLiveModeProxy.insertObject(realm, LiveSecondaryModeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveSecondaryModeColumn, objKey, cacheLiveSecondaryMode, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdateObject. It skips cached objects in the same way, empties the
     * list column before filling it, and writes explicit nulls and nullified links where the
     * object holds null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LiveConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigInfoColumnInfo columnInfo = (InitConfigInfoColumnInfo) realm.getSchema().getColumnInfo(LiveConfig.class);
        while (objects.hasNext()) {
            LiveConfig object = (LiveConfig) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList lgModeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.lgmodeColumn);
            lgModeOsList.removeAll();
            RealmList<String> lgModeList = object.getLgMode();
            if (lgModeList != null) {
                for (String lgModeItem : lgModeList) {
                    if (lgModeItem == null) {
                        lgModeOsList.addNull();
                    } else {
                        lgModeOsList.addString(lgModeItem);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.limitedColumn, objKey, object.getLimited(), false);
            String realmGet$qq = object.getQq();
            if (realmGet$qq != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qqColumn, objKey, realmGet$qq, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qqColumn, objKey, false);
            }
            PronInfo pronObj = object.getPron();
            if (pronObj != null) {
                Long cachepron = cache.get(pronObj);
                if (cachepron == null) {
                    cachepron = InitConfigPronProxy.insertOrUpdateObject(realm, pronObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pronColumn, objKey, cachepron, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pronColumn, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.liveshowColumn, objKey, object.getLiveShow(), false);
            String realmGet$livemode = object.getLiveMode();
            if (realmGet$livemode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.livemodeColumn, objKey, realmGet$livemode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.livemodeColumn, objKey, false);
            }
            VideoInfo LiveSecondaryModeObj = object.getLiveModeLower();
            if (LiveSecondaryModeObj != null) {
                Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
                if (cacheLiveSecondaryMode == null) {
                    cacheLiveSecondaryMode = InitConfigLiveModeProxy.insertOrUpdateObject(realm, LiveSecondaryModeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveSecondaryModeColumn, objKey, cacheLiveSecondaryMode, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.liveSecondaryModeColumn, objKey);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> getLgMode() {
        proxyState.getRealm$realm().checkIfValid();
        if (lgmodeList != null) {
            return lgmodeList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.lgmodeColumn, RealmFieldType.STRING_LIST);
        lgmodeList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return lgmodeList;
    }

    @Override
    public void setLgMode(RealmList<String> value) {
        // While the object is under construction, the call does nothing if default values are not
        // accepted or if JSON handling has excluded lgmode. Otherwise the stored list is emptied
        // and refilled, so passing null leaves an empty list rather than a null one.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lgmode")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.lgmodeColumn, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String oneItem : value) {
            if (oneItem == null) {
                osList.addNull();
            } else {
                osList.addString(oneItem);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getLimited() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is stored as a long and cast back to int. Values written through setLimited
        // always fit, because they are widened from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitedColumn);
    }

    @Override
    public void setLimited(int value) {
        // Under construction, the write is marked as a default value. This setter has no
        // exclude-list check; createOrUpdateUsingJsonObject never adds limited to that list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.limitedColumn, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.limitedColumn, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getQq() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null, since qq is nullable in the schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qqColumn);
    }

    @Override
    public void setQq(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // The null and non-null branches are split because the table uses a separate call to
            // store a null string.
            if (value == null) {
                row.getTable().setNull(columnInfo.qqColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qqColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qqColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.qqColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public PronInfo getPron() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null without a lookup. Otherwise each call fetches a new proxy by
        // the linked key, so two calls give distinct instances that still compare equal.
        if (proxyState.getRow$realm().isNullLink(columnInfo.pronColumn)) {
            return null;
        }
        return (PronInfo) proxyState.getRealm$realm().get(PronInfo.class, proxyState.getRow$realm().getLink(columnInfo.pronColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void setPron(PronInfo value) {
        // Under construction, an unmanaged value is first copied into this Realm, because a link
        // needs the key of an existing row. After construction no copy is made, and
        // checkValidObject must accept the value before its row key is read for the link.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pron")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pronColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pronColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pronColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.pronColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getLiveShow() {
        proxyState.getRealm$realm().checkIfValid();
        // Read the same way as limited: a long cell narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.liveshowColumn);
    }

    @Override
    public void setLiveShow(int value) {
        // Mirrors setLimited, with the same default-flag handling and the same absence of an
        // exclude check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.liveshowColumn, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.liveshowColumn, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLiveMode() {
        // A null cell comes back as null, since livemode is nullable in the schema.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.livemodeColumn);
    }

    @Override
    public void setLiveMode(String value) {
        // Mirrors setQq for the livemode column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.livemodeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.livemodeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.livemodeColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.livemodeColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public VideoInfo getLiveModeLower() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the LiveSecondaryMode link column, returning null when the link is empty and
        // otherwise a new proxy for the linked row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveSecondaryModeColumn)) {
            return null;
        }
        return (VideoInfo) proxyState.getRealm$realm().get(VideoInfo.class, proxyState.getRow$realm().getLink(columnInfo.liveSecondaryModeColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void setLiveModeLower(VideoInfo value) {
        // Same rules as setPron, but the exclude-list check is keyed by "LiveSecondaryMode" to
        // match the JSON key.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("LiveSecondaryMode")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveSecondaryModeColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.liveSecondaryModeColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.liveSecondaryModeColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.liveSecondaryModeColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Hands out the live state object itself; other parts of the library read the realm and
        // row through it.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InitConfigInfoProxy object = (InitConfigInfoProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = object.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = object.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.getRow$realm().getObjectKey() == object.proxyState.getRow$realm().getObjectKey();

    }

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

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfigInfo = proxy[");
        stringBuilder.append("{lgmode:");
        stringBuilder.append("RealmList<String>[").append(getLgMode().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limited:");
        stringBuilder.append(getLimited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qq:");
        stringBuilder.append(getQq() != null ? getQq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pron:");
        stringBuilder.append(getPron() != null ? "InitConfigPronInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshow:");
        stringBuilder.append(getLiveShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livemode:");
        stringBuilder.append(getLiveMode() != null ? getLiveMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LiveSecondaryMode:");
        stringBuilder.append(getLiveModeLower() != null ? "InitConfigLiveMode" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InitConfigInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LiveConfig>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    }

    /**
     * Holds the table's class name as a constant, matching the name used in the schema.
     */
    public static final class SchemaNames {
        public static final String CLASS_NAME = "InitConfigInfo";
    }

    /**
     * Holds the seven column keys for this table. Every accessor and insert method indexes the row
     * through these fields.
     */
    public static final class InitConfigInfoColumnInfo extends io.realm.internal.ColumnInfo {

        public long lgmodeColumn;
        public long limitedColumn;
        public long qqColumn;
        public long pronColumn;
        public long liveshowColumn;
        public long livemodeColumn;
        public long liveSecondaryModeColumn;

        public InitConfigInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven slots are reserved, one for each persisted property registered below.
            super(7);
            // Looks up the class by its table name "InitConfigInfo". Each addColumnDetails call
            // then maps a field name to its column key; here the Java and internal names are the
            // same.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfigInfo");
            this.lgmodeColumn = addColumnDetails("lgmode", "lgmode", objectSchemaInfo);
            this.limitedColumn = addColumnDetails("limited", "limited", objectSchemaInfo);
            this.qqColumn = addColumnDetails("qq", "qq", objectSchemaInfo);
            this.pronColumn = addColumnDetails("pron", "pron", objectSchemaInfo);
            this.liveshowColumn = addColumnDetails("liveshow", "liveshow", objectSchemaInfo);
            this.livemodeColumn = addColumnDetails("livemode", "livemode", objectSchemaInfo);
            this.liveSecondaryModeColumn = addColumnDetails("LiveSecondaryMode", "LiveSecondaryMode", objectSchemaInfo);
        }

        /**
         * Copy constructor. The superclass copies the shared column details, and copy(src, this)
         * fills in the seven keys.
         */
        public InitConfigInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new InitConfigInfoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final InitConfigInfoColumnInfo src = (InitConfigInfoColumnInfo) rawSrc;
            final InitConfigInfoColumnInfo dst = (InitConfigInfoColumnInfo) rawDst;
            dst.lgmodeColumn = src.lgmodeColumn;
            dst.limitedColumn = src.limitedColumn;
            dst.qqColumn = src.qqColumn;
            dst.pronColumn = src.pronColumn;
            dst.liveshowColumn = src.liveshowColumn;
            dst.livemodeColumn = src.livemodeColumn;
            dst.liveSecondaryModeColumn = src.liveSecondaryModeColumn;
        }
    }
}
