/*
 * Maps RankHeaderRealm objects onto rows of the Realm table whose schema is named "MedalsInfo":
 * four string columns (title, subtitle, total, lighten) plus a list of links to BadgeItem rows.
 * The static methods move data in: copyOrUpdate and copy build a managed proxy from another
 * object, insert and insertOrUpdate write rows straight to the native table and record object
 * keys, and the JSON methods fill objects from a JSONObject or a streamed JsonReader.
 * createDetachedCopy moves data back out into plain objects up to a depth limit. Every path
 * threads an identity cache through its recursion so an object reached twice maps to one row, and
 * hands BadgeItem elements to MedalModelRealmProxy. A proxy instance reads and writes its row
 * through proxyState and columnInfo, which realm$injectObjectContext fills from the thread-local
 * object context that newProxyInstance sets just before construction.
 */
package app.model2;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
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
import android.util.JsonReader;
import android.util.JsonToken;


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

import app.model.BadgeItem;
import app.model.RankHeaderRealm;

public class MedalsInfoRealmProxy extends RankHeaderRealm
    implements RealmObjectProxy {

    /**
     * Holds the native column keys of the five persisted fields, looked up by name in the
     * "MedalsInfo" schema entry; accessors and insert paths pass these keys to the row or table
     * instead of field names.
     */
    public static final class MedalsInfoColumnInfo extends io.realm.internal.ColumnInfo {
        public long titleIndex;
        public long subtitleIndex;
        public long totalIndex;
        public long lightenIndex;
        public long medallistIndex;

        public MedalsInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the column count given to the base class and matches the five addColumnDetails
            // calls below, so a new field needs both changed together.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedalsInfo");
            this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = this.addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.totalIndex = this.addColumnDetails("total", "total", objectSchemaInfo);
            this.lightenIndex = this.addColumnDetails("lighten", "lighten", objectSchemaInfo);
            this.medallistIndex = this.addColumnDetails("medallist", "medallist", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor copies its own details, then copy(src, this)
         * carries over the five keys.
         */
        public MedalsInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new MedalsInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so passing column info of another model class raises
         * ClassCastException.
         */
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final MedalsInfoColumnInfo src = (MedalsInfoColumnInfo) rawSrc;
            final MedalsInfoColumnInfo dst = (MedalsInfoColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.totalIndex = src.totalIndex;
            dst.lightenIndex = src.lightenIndex;
            dst.medallistIndex = src.medallistIndex;
        }
    }

    public static final class MedalsInfoClassName {
        public static final String className = "MedalsInfo";
    }

    /**
     * Passed as the package argument when the expected schema is built in
     * createExpectedObjectSchemaInfo.
     */
    private static final String packageName = "";


    /**
     * Chooses between reusing the object and copying it: a live proxy of the same Realm file is
     * returned unchanged, a live proxy owned by another thread is rejected, a source already
     * copied during this operation returns its copy from cache, and anything else gets a new row
     * through copy. The update flag is only forwarded; no existing row is looked up here.
     */
    public static RankHeaderRealm copyOrUpdate(
        Realm realm,
        MedalsInfoColumnInfo columnInfo,
        RankHeaderRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Proxies are bound to their thread, so a cross-thread object is refused before
                // its path is compared.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so
                // nothing is written.
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so the same instance passed again in one operation
        // maps to the single copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RankHeaderRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the four strings into an OsObjectBuilder, creates the row, wraps it in a proxy, then
     * fills the medallist links; the result is always a new row unless the source is already in
     * cache.
     */
    public static RankHeaderRealm copy(
        Realm realm, MedalsInfoColumnInfo columnInfo,
        RankHeaderRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RankHeaderRealm) realmObjectProxy;
        }

        // The table comes from RankHeaderRealm.class, and the keys in columnInfo must belong to
        // that same table.
        final Table table = realm.getTable(RankHeaderRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
        builder.addString(columnInfo.totalIndex, newObject.total);
        builder.addString(columnInfo.lightenIndex, newObject.lighten);

        // Create the underlying object and cache it before copying the list references
        MedalsInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering here, before the list loop, lets a BadgeItem that links back to this source
        // resolve to this copy instead of recursing into a second copy.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched; otherwise the row's list is
        // cleared and refilled in the source order.
        RealmList<BadgeItem> medallistList = newObject.medallist;
        if (medallistList != null) {
            RealmList<BadgeItem> medallistRealmList = realmObjectCopy.getMedallist();
            //noinspection unchecked
            medallistRealmList.clear();
            for (int i = 0; i < medallistList.size(); i++) {
                BadgeItem medallistItem = medallistList.get(i);
                // Elements copied earlier in this operation are linked directly, so one BadgeItem
                // at indexes 0 and 3 yields a single row linked twice.
                BadgeItem cachemedallist = (BadgeItem) cache.get(medallistItem);
                if (cachemedallist != null) {
                    medallistRealmList.add(cachemedallist);
                } else {
                    // Other elements are copied by MedalModelRealmProxy with the same cache and
                    // flags, which returns the managed element to link.
                    medallistRealmList.add(MedalModelRealmProxy.copyOrUpdate(realm, (MedalModelRealmProxy.MedalModelColumnInfo) realm.getSchema().getColumnInfo(BadgeItem.class), medallistItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its object key without building a
     * proxy. A live proxy of the same Realm file just returns its existing key; in every other
     * case a new row is created.
     */
    public static long insertObject(Realm realm, RankHeaderRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RankHeaderRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.getSchema().getColumnInfo(RankHeaderRealm.class);
        long objKey = OsObject.createRow(table);
        // Cached before the links are written, so a BadgeItem whose own insert reaches this object
        // again reuses objKey instead of creating another row.
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        // Null strings are skipped rather than written; the WithNulls variants write explicit
        // nulls instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
        }
        String realmGet$total = object.total;
        if (realmGet$total != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, objKey, realmGet$total, false);
        }
        String realmGet$lighten = object.lighten;
        if (realmGet$lighten != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, objKey, realmGet$lighten, false);
        }

        RealmList<BadgeItem> realmGet$medallist = object.medallist;
        if (realmGet$medallist != null) {
            // Links are appended to the new row's medallist column in source order.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.medallistIndex);
            for (BadgeItem medallistItem : realmGet$medallist) {
                // An element already written in this operation reuses its key; otherwise
                // MedalModelRealmProxy inserts it and returns the new key.
                Long cacheItemIndexmedallist = cache.get(medallistItem);
                if (cacheItemIndexmedallist == null) {
                    cacheItemIndexmedallist = MedalModelRealmProxy.insertObject(realm, medallistItem, cache);
                }
                osList.addRow(cacheItemIndexmedallist);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertObject: table, native pointer and column info are resolved once for all
     * objects, and each key is recorded in cache instead of returned. Every item must be a
     * RankHeaderRealm or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RankHeaderRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.getSchema().getColumnInfo(RankHeaderRealm.class);
        RankHeaderRealm object = null;
        while (objects.hasNext()) {
            object = (RankHeaderRealm) objects.next();
            // Objects already in cache are skipped, so the same instance appearing twice in the
            // iterator produces one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-file live proxy is only recorded with its existing key; none of its
                    // fields are written.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            }
            String realmGet$subtitle = object.realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
            }
            String realmGet$total = object.total;
            if (realmGet$total != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, objKey, realmGet$total, false);
            }
            String realmGet$lighten = object.lighten;
            if (realmGet$lighten != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, objKey, realmGet$lighten, false);
            }

            RealmList<BadgeItem> realmGet$medallist = object.medallist;
            if (realmGet$medallist != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.medallistIndex);
                for (BadgeItem medallistItem : realmGet$medallist) {
                    Long cacheItemIndexmedallist = cache.get(medallistItem);
                    if (cacheItemIndexmedallist == null) {
                        cacheItemIndexmedallist = MedalModelRealmProxy.insertObject(realm, medallistItem, cache);
                    }
                    osList.addRow(cacheItemIndexmedallist);
                }
            }

        }
    }

    /**
     * Like insertObject, but null strings are written as explicit nulls and the medallist column
     * is reconciled with the source list, including when that list is null. A same-file live proxy
     * still returns its key untouched, and otherwise a new row is created.
     */
    public static long insertOrUpdateObjectWithNulls(Realm realm, RankHeaderRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RankHeaderRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.getSchema().getColumnInfo(RankHeaderRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, objKey, false);
        }
        String realmGet$total = object.total;
        if (realmGet$total != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, objKey, realmGet$total, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalIndex, objKey, false);
        }
        String realmGet$lighten = object.lighten;
        if (realmGet$lighten != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, objKey, realmGet$lighten, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lightenIndex, objKey, false);
        }

        // The OsList is opened before the null check so that a null source list still reaches
        // removeAll in the else branch.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.medallistIndex);
        RealmList<BadgeItem> realmGet$medallist = object.medallist;
        // Only equal lengths take the in-place branch; e.g. 3 source items against an empty target
        // list fall through to clearing and appending 3 links.
        if (realmGet$medallist != null && realmGet$medallist.size() == osList.size()) {
            // Same length: overwrite each element in place
            int objects = realmGet$medallist.size();
            for (int i = 0; i < objects; i++) {
                BadgeItem medallistItem = realmGet$medallist.get(i);
                Long cacheItemIndexmedallist = cache.get(medallistItem);
                if (cacheItemIndexmedallist == null) {
                    // Elements go through the WithNulls variant too, so nested rows also get
                    // explicit nulls for missing strings.
                    cacheItemIndexmedallist = MedalModelRealmProxy.insertOrUpdateObjectWithNulls(realm, medallistItem, cache);
                }
                osList.setRow(i, cacheItemIndexmedallist);
            }
        } else {
            // Handles both a length mismatch and a null source: afterwards the list holds exactly
            // the source's elements in order, or nothing.
            osList.removeAll();
            if (realmGet$medallist != null) {
                for (BadgeItem medallistItem : realmGet$medallist) {
                    Long cacheItemIndexmedallist = cache.get(medallistItem);
                    if (cacheItemIndexmedallist == null) {
                        cacheItemIndexmedallist = MedalModelRealmProxy.insertOrUpdateObjectWithNulls(realm, medallistItem, cache);
                    }
                    osList.addRow(cacheItemIndexmedallist);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdateObjectWithNulls: cached objects and same-file live proxies are
     * skipped, every other object gets a new row with explicit nulls and a reconciled medallist
     * list, and keys are recorded in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RankHeaderRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.getSchema().getColumnInfo(RankHeaderRealm.class);
        RankHeaderRealm object = null;
        while (objects.hasNext()) {
            object = (RankHeaderRealm) objects.next();
            if (cache.containsKey(object)) {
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
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$subtitle = object.realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, objKey, false);
            }
            String realmGet$total = object.total;
            if (realmGet$total != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, objKey, realmGet$total, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalIndex, objKey, false);
            }
            String realmGet$lighten = object.lighten;
            if (realmGet$lighten != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, objKey, realmGet$lighten, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lightenIndex, objKey, false);
            }

            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.medallistIndex);
            RealmList<BadgeItem> realmGet$medallist = object.medallist;
            if (realmGet$medallist != null && realmGet$medallist.size() == osList.size()) {
                // Same length: overwrite each element in place
                int size = realmGet$medallist.size();
                for (int i = 0; i < size; i++) {
                    BadgeItem medallistItem = realmGet$medallist.get(i);
                    Long cacheItemIndexmedallist = cache.get(medallistItem);
                    if (cacheItemIndexmedallist == null) {
                        cacheItemIndexmedallist = MedalModelRealmProxy.insertOrUpdateObjectWithNulls(realm, medallistItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexmedallist);
                }
            } else {
                osList.removeAll();
                if (realmGet$medallist != null) {
                    for (BadgeItem medallistItem : realmGet$medallist) {
                        Long cacheItemIndexmedallist = cache.get(medallistItem);
                        if (cacheItemIndexmedallist == null) {
                            cacheItemIndexmedallist = MedalModelRealmProxy.insertOrUpdateObjectWithNulls(realm, medallistItem, cache);
                        }
                        osList.addRow(cacheItemIndexmedallist);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged RankHeaderRealm from a managed one, following medallist links down to
     * maxDepth. The cache maps each managed object to its unmanaged copy and the shallowest depth
     * it was filled at, so shared or cyclic references yield one copy.
     */
    public static RankHeaderRealm createDetachedCopy(RankHeaderRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth past the limit yields null, which ends the recursion for that
        // branch.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RankHeaderRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RankHeaderRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at the same or a shallower depth holds at least as many
            // levels, so it is reused; e.g. cached at depth 1 and requested at depth 2, it is
            // returned directly.
            if (currentDepth >= cachedObject.minDepth) {
                return (RankHeaderRealm) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same instance is refilled below
            // with more levels and its recorded depth lowered.
            unmanagedObject = (RankHeaderRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.total = realmObject.total;
        unmanagedObject.lighten = realmObject.lighten;
        // At the limit the list is set to null rather than to an empty list, and its elements are
        // not visited.
        if (currentDepth == maxDepth) {
            unmanagedObject.medallist = null;
        } else {
            RealmList<BadgeItem> managedmedallistList = realmObject.medallist;
            RealmList<BadgeItem> unmanagedmedallistList = new RealmList<BadgeItem>();
            unmanagedObject.medallist = unmanagedmedallistList;
            // E.g. with maxDepth 1 and the top object at depth 0, elements are copied at depth 1,
            // where their own links stop.
            int nextDepth = currentDepth + 1;
            int size = managedmedallistList.size();
            for (int i = 0; i < size; i++) {
                BadgeItem item = MedalModelRealmProxy.createDetachedCopy(managedmedallistList.get(i), nextDepth, maxDepth, cache);
                unmanagedmedallistList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Creates a managed object and sets only the keys present in json; a JSON null sets the field
     * to null and an absent key leaves it as created. The update flag is passed only to the
     * element calls.
     */
    public static RankHeaderRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Listing medallist here makes setMedallist return early while the object is under
        // construction, so the list is filled only from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("medallist")) {
            excludeFields.add("medallist");
        }
        RankHeaderRealm obj = realm.createObjectInternal(RankHeaderRealm.class, true, excludeFields);

        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                obj.realmSet$subtitle(null);
            } else {
                obj.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                obj.total = null;
            } else {
                obj.total = (String) json.getString("total");
            }
        }
        if (json.has("lighten")) {
            if (json.isNull("lighten")) {
                obj.lighten = null;
            } else {
                obj.lighten = (String) json.getString("lighten");
            }
        }
        if (json.has("medallist")) {
            if (json.isNull("medallist")) {
                obj.medallist = null;
            } else {
                // Existing elements are cleared first, then each array entry is created by
                // MedalModelRealmProxy and appended in array order.
                obj.medallist.clear();
                JSONArray array = json.getJSONArray("medallist");
                for (int i = 0; i < array.length(); i++) {
                    BadgeItem item = MedalModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.medallist.add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged RankHeaderRealm and then copies it into the Realm in
     * a single step. The reader must be positioned at the start of an object and ends just past
     * its close. android.util.JsonReader needs API level 11.
     */
    @TargetApi(11)
    public static RankHeaderRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RankHeaderRealm obj = new RankHeaderRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subtitle(null);
                } else {
                    obj.realmSet$subtitle((String) reader.nextString());
                }
            } else if (name.equals("total")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.total = null;
                } else {
                    obj.total = (String) reader.nextString();
                }
            } else if (name.equals("lighten")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.lighten = null;
                } else {
                    obj.lighten = (String) reader.nextString();
                }
            } else if (name.equals("medallist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.medallist = null;
                } else {
                    // A fresh list per occurrence, so if medallist appears twice the later array
                    // replaces the earlier one.
                    obj.medallist = new RealmList<BadgeItem>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BadgeItem item = MedalModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.medallist.add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }


    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five persisted properties added below and the column count used by
        // MedalsInfoColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(packageName, MedalsInfoClassName.className, false, 5, 0);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "total", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lighten", RealmFieldType.STRING, false, false, false);
        // medallist is a list of links whose target is the schema entry named "MedalModel".
        builder.addPersistedLinkProperty("", "medallist", RealmFieldType.LIST, "MedalModel");
        return builder.build();
    }

    public static MedalsInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedalsInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return MedalsInfoClassName.className;
    }

    /**
     * Puts the realm, row and column info into the thread-local object context, constructs the
     * proxy, which reads them in realm$injectObjectContext, then clears the context so no later
     * construction on this thread picks up this row. Default values are refused and no fields are
     * excluded.
     */
    public static MedalsInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RankHeaderRealm.class), false, Collections.<String>emptyList());
        MedalsInfoRealmProxy obj = new MedalsInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Built once when the class is initialized; packageName and className are compile-time
     * constants, so they are already set when this runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context on injection.
     */
    private MedalsInfoColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row; null until realm$injectObjectContext runs.
     */
    private ProxyState<RankHeaderRealm> proxyState;
    /**
     * Lazily created wrapper around the row's list, reused by later getMedallist calls.
     */
    private RealmList<BadgeItem> medallistList;

    public MedalsInfoRealmProxy() {
        // proxyState must already be populated through realm$injectObjectContext when this body
        // runs; marking construction finished switches the setters from the table path to the row
        // path.
        proxyState.setConstructionFinished();
    }


    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection happens once per instance; later calls keep the first context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (MedalsInfoColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<RankHeaderRealm>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        // checkIfValid makes the read fail fast when the Realm can no longer be used from here,
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // While the object is being created, a write is dropped entirely unless the context
        // accepted default values, and otherwise goes straight to the table with the default flag
        // set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
        } else {
            // After construction the Realm is validated and the value is written through the row;
            // a null value clears the column.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void realmSet$subtitle(String value) {
        // Same two paths as the title setter: table writes with the default flag while under
        // construction, row writes afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
        }
    }

    /**
     * Returns the medallist list backed by this object's row.
     *
     * @return RealmList<BadgeItem> medallist.
     */
    @SuppressWarnings("cast")
    public RealmList<BadgeItem> getMedallist() {
        // Validity is checked even when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (medallistList != null) {
            return medallistList;
        } else {
            // The wrapper stays bound to the row's list, so later changes to the row show through
            // the cached instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.medallistIndex);
            medallistList = new RealmList<BadgeItem>(BadgeItem.class, osList, proxyState.getRealm$realm());
            return medallistList;
        }
    }

    /**
     * Replaces the medallist links of this object.
     *
     * @param value List<BadgeItem> to set.
     */
    public void setMedallist(RealmList<BadgeItem> value) {
        // Replaces the row's links with the given list's elements. While under construction it
        // does nothing when defaults are refused or medallist is excluded, and unmanaged items are
        // copied into the Realm first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                if (proxyState.getExcludeFields$realm().contains("medallist")) {
                    return;
                }
                // Unmanaged items are copied into the Realm before they are linked
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<BadgeItem> original = value;
                    value = new RealmList<BadgeItem>();
                    for (BadgeItem item : original) {
                        // Null and already managed items are kept as they are; each unmanaged item
                        // is replaced by its managed copy in the same position.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList targetList = proxyState.getRow$realm().getModelList(columnInfo.medallistIndex);
        // Equal lengths overwrite in place; e.g. 2 items over 2 existing links call setRow for 0
        // and 1, while 3 items over 2 clear the list and append 3.
        if (value != null && value.size() == targetList.size()) {
            //noinspection ConstantConditions
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BadgeItem item = value.get(i);
                // Each item must be a valid managed object of this Realm, since its row key is
                // read through the proxy cast below.
                proxyState.checkValidObject(item);
                targetList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Reached for a null value or a length mismatch; a null value leaves the list empty.
        targetList.removeAll();
        if (value == null) {
            return;
        }
        //noinspection ConstantConditions
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            BadgeItem item = value.get(i);
            proxyState.checkValidObject(item);
            targetList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public String getTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalIndex);
    }

    /**
     * Same pattern as the title setter, for the total column.
     */
    public void setTotal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.totalIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.totalIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String getLighten() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lightenIndex);
    }

    /**
     * Same pattern as the title setter, for the lighten column.
     */
    public void setLighten(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lightenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lightenIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lightenIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lightenIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and object key, the same values equals compares, so
        // equal proxies hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, version, table
     * and object key, so the same row seen through a frozen and a live Realm compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MedalsInfoRealmProxy aRankHeaderRealm = (MedalsInfoRealmProxy) o;

        BaseRealm otherRealm = aRankHeaderRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

        // Proxies of one row taken at different Realm versions are treated as different objects.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRankHeaderRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRankHeaderRealm.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    @Override
    public String toString() {
        // A deleted row or closed Realm gives a fixed string instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MedalsInfo = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(getTotal() != null ? getTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lighten:");
        stringBuilder.append(getLighten() != null ? getLighten() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medallist:");
        // The list is shown only by its size, never by its elements.
        stringBuilder.append("RealmList<MedalModel>[").append(getMedallist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
