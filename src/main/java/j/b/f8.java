/*
 * Maps the Realm type stored as DynamicInfo (two nullable strings and a link list of DynamicModel)
 * onto DynamicTopic, acting as the managed proxy whose getters and setters read and write one
 * database row through the proxy state g and the column keys in b_2. Static helpers move objects
 * in and out of the database: N5 and M5 copy an unmanaged graph in, S5/insert and
 * T5/insertOrUpdate write rows directly through native table calls, P5 builds a detached copy, and
 * Q5 and R5 build objects from JSON. Within this class U5 builds each proxy: it fills the thread's
 * object context, constructs f8 and clears the context, and realm$injectObjectContext reads that
 * context to set f and g. The copy, insert and detach helpers thread a cache map keyed by the
 * source object, so an object met twice, including through cycles, maps to a single row or copy.
 */
package j.b;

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

import app.model.dynamic.DynamicTopic;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy;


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
 * Column keys live in f and proxy state in g; both stay null until realm$injectObjectContext runs,
 * and every accessor dereferences g, so an instance is usable only once it is bound to a row.
 */
public class f8 extends DynamicTopic implements RealmObjectProxy {

    /**
     * The schema class name is DynamicInfo rather than the Java class name DynamicTopic;
     * ClassNameHelper.a holds the same string.
     */
    public static String getSimpleClassName() {
        return "DynamicInfo";
    }

    public static final class ClassNameHelper {
        public static final String a = "DynamicInfo";
    }

    /**
     * Returns the schema built once in the static field e, so every caller gets the same
     * OsObjectSchemaInfo instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return e;
    }

    /**
     * Declares DynamicInfo as a non-embedded type with 3 persisted and 0 computed properties; the
     * count matches the three properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DynamicInfo", false, 3, 0);
        // The three false flags mean no primary key, no index and not required, so title and
        // subtitle accept null, which the setters and insert helpers rely on.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        // The list column keeps the stored name dynamicModels while the Java accessors are named
        // list; it links to rows of the DynamicModel class.
        builder.addPersistedLinkProperty("", "dynamicModels", RealmFieldType.LIST, "DynamicModel");
        return builder.build();
    }

    /**
     * Resolves the three column keys from a schema; the result is the kind of object f holds once
     * a proxy is bound, and what the static helpers cast getColumnInfo to.
     */
    public static b_2 O5(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Checks that the realm is still valid before reading, then reads the title column by the key
     * in f.e; a null column comes back as null.
     */
    @Override
    public String realmGet$title() {
        this.g.getRealm$realm().checkIfValid();
        return this.g.getRow$realm().getString(this.f.e);
    }

    /**
     * Outside construction this writes straight to the row, storing null as a cleared column.
     * During construction the value is written only when default values are accepted, through the
     * table with the default flag set; otherwise the assignment is dropped with no effect.
     */
    @Override
    public void realmSet$title(String value) {
        if (!this.g.isUnderConstruction()) {
            this.g.getRealm$realm().checkIfValid();
            if (value == null) {
                this.g.getRow$realm().setNull(this.f.e);
            } else {
                this.g.getRow$realm().setString(this.f.e, value);
            }
        } else if (this.g.getAcceptDefaultValue$realm()) {
            Row row = this.g.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.f.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.f.e, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Same pattern as realmGet$title, over the subtitle column key f.f.
     */
    @Override
    public String realmGet$subtitle() {
        this.g.getRealm$realm().checkIfValid();
        return this.g.getRow$realm().getString(this.f.f);
    }

    /**
     * Mirrors realmSet$title for the subtitle column, including dropping the value during
     * construction when defaults are not accepted.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (!this.g.isUnderConstruction()) {
            this.g.getRealm$realm().checkIfValid();
            if (value == null) {
                this.g.getRow$realm().setNull(this.f.f);
            } else {
                this.g.getRow$realm().setString(this.f.f, value);
            }
        } else if (this.g.getAcceptDefaultValue$realm()) {
            Row row = this.g.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.f.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.f.f, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Builds the RealmList view over the dynamicModels column on the first call and caches it in
     * h, so later calls return the same live list instead of a new wrapper.
     */
    @Override
    public RealmList<DynamicModel> realmGet$list() {
        this.g.getRealm$realm().checkIfValid();
        RealmList<DynamicModel> realmList = this.h;
        if (realmList != null) {
            return realmList;
        }
        this.h = new RealmList<>(DynamicModel.class, this.g.getRow$realm().getModelList(this.f.g), this.g.getRealm$realm());
        return this.h;
    }

    /**
     * Replaces the links in the dynamicModels column with the items of the given list. During
     * construction the value is taken only if defaults are accepted and the field is not excluded
     * (Q5 excludes it when the JSON carries it); otherwise the call returns without writing.
     */
    @Override
    public void realmSet$list(RealmList rawValue) {
        RealmList<DynamicModel> value = rawValue;
        int i = 0;
        if (this.g.isUnderConstruction()) {
            if (this.g.getAcceptDefaultValue$realm() && !this.g.getExcludeFields$realm().contains("dynamicModels")) {
                // unmanaged items are copied into the realm before they are linked
                if (value != null && !value.isManaged()) {
                    Realm realm = (Realm) this.g.getRealm$realm();
                    RealmList<DynamicModel> realmList = new RealmList<>();
                    Iterator<DynamicModel> it = value.iterator();
                    while (it.hasNext()) {
                        DynamicModel next = it.next();
                        if (next == null || RealmObject.isManaged(next)) {
                            realmList.add(next);
                        } else {
                            realmList.add(realm.copyToRealm(next));
                        }
                    }
                    value = realmList;
                }
            } else {
                return;
            }
        }
        // Write path shared by a normal call and an accepted construction-time call.
        this.g.getRealm$realm().checkIfValid();
        OsList modelList = this.g.getRow$realm().getModelList(this.f.g);
        // A null value or a size mismatch clears and rebuilds the list; equal sizes overwrite each
        // slot in place. For example, 3 stored links and a 3-item value take three setRow calls, a
        // 2-item value clears and adds 2, and null leaves the list empty.
        if (value == null || value.size() != modelList.size()) {
            modelList.removeAll();
            if (value != null) {
                int counts = value.size();
                while (i < counts) {
                    DynamicModel realmModel = value.get(i);
                    // Each item goes through checkValidObject before its object key is read, since
                    // only a managed row has a key that can be linked.
                    this.g.checkValidObject(realmModel);
                    modelList.addRow(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey());
                    i++;
                }
                return;
            }
            return;
        }
        // Equal sizes: slot i is repointed to item i and the list length stays the same.
        int counts2 = value.size();
        while (i < counts2) {
            DynamicModel realmModel2 = value.get(i);
            this.g.checkValidObject(realmModel2);
            modelList.setRow(i, ((RealmObjectProxy) realmModel2).realmGet$proxyState().getRow$realm().getObjectKey());
            i++;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.g;
    }

    /**
     * Binds the proxy once, as the g null check makes later calls no-ops. It reads the
     * thread-local context that U5 fills, taking column keys, realm, row, the default-value flag
     * and excluded fields from it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.g == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.f = (b_2) context.getColumnInfo();
            this.g = new ProxyState<>(this);
            this.g.setRealm$realm(context.getRealm());
            this.g.setRow$realm(context.getRow());
            this.g.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.g.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    private static final String d = "";
    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo e = createExpectedObjectSchemaInfo();
    /**
     * Column keys for title (e), subtitle (f) and dynamicModels (g), taken from the object
     * context.
     */
    private b_2 f;
    /**
     * Lazily built list wrapper returned by realmGet$list.
     */
    private RealmList<DynamicModel> h;
    /**
     * Holds realm, row and construction flags; every accessor goes through it.
     */
    private ProxyState<DynamicTopic> g;

    /**
     * Marks construction finished, after which the setters write directly to the row instead of
     * applying the default-value rules; g must already be set when this runs.
     */
    public f8() {
        this.g.setConstructionFinished();
    }

    /**
     * Inserts one object and returns its row key. A non-frozen proxy whose realm has the same path
     * is not copied; its existing key is returned. Otherwise a new row is created and recorded in
     * cache before the list is walked, so a DynamicModel that leads back to this object finds the
     * row instead of inserting it again.
     */
    public static long S5(Realm realm, DynamicTopic object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DynamicTopic.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(DynamicTopic.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Null strings are skipped, leaving the new row's column at its initial value, whereas T5
        // writes the null explicitly.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$subtitle, false);
        }
        RealmList<DynamicModel> realmGet$list = object.realmGet$list();
        if (realmGet$list != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
            Iterator<DynamicModel> it = realmGet$list.iterator();
            while (it.hasNext()) {
                DynamicModel dynamicModelsItem = it.next();
                // Items already inserted in this pass reuse their row key from cache; the others
                // are inserted through the DynamicModel proxy, which receives the same cache.
                Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                if (cacheItemIndexdynamicModels == null) {
                    cacheItemIndexdynamicModels = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(realm, dynamicModelsItem, cache);
                }
                osList.addRow(cacheItemIndexdynamicModels);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of S5 over an iterator sharing one cache: objects already in cache are skipped
     * entirely and same-realm proxies are only recorded by key, so each source object yields at
     * most one new row per cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DynamicTopic.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(DynamicTopic.class);
        while (objects.hasNext()) {
            DynamicTopic object = (DynamicTopic) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$subtitle, false);
                }
                RealmList<DynamicModel> realmGet$list = object.realmGet$list();
                if (realmGet$list != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
                    Iterator<DynamicModel> it = realmGet$list.iterator();
                    while (it.hasNext()) {
                        DynamicModel dynamicModelsItem = it.next();
                        Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                        if (cacheItemIndexdynamicModels == null) {
                            cacheItemIndexdynamicModels = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(realm, dynamicModelsItem, cache);
                        }
                        osList.addRow(cacheItemIndexdynamicModels);
                    }
                }
            }
        }
    }

    /**
     * Insert-or-update form of S5: it still creates a fresh row for each object not already in
     * this realm, since no existing row is looked up, but it writes null strings explicitly and
     * uses insertOrUpdate for linked items.
     */
    public static long T5(Realm realm, DynamicTopic object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DynamicTopic.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(DynamicTopic.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // The row is new, so osList starts empty: an empty source list matches size 0 and takes
        // the in-place branch with no iterations, while a 2-item list differs, is cleared and gets
        // 2 addRow calls.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
        RealmList<DynamicModel> realmGet$list = object.realmGet$list();
        if (realmGet$list == null || realmGet$list.size() != osList.size()) {
            osList.removeAll();
            if (realmGet$list != null) {
                Iterator<DynamicModel> it = realmGet$list.iterator();
                while (it.hasNext()) {
                    DynamicModel dynamicModelsItem = it.next();
                    Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                    if (cacheItemIndexdynamicModels == null) {
                        cacheItemIndexdynamicModels = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertOrUpdate(realm, dynamicModelsItem, cache);
                    }
                    osList.addRow(cacheItemIndexdynamicModels);
                }
            }
        } else {
            int objectsIndex = 0;
            int objectsSize = realmGet$list.size();
            while (objectsIndex < objectsSize) {
                DynamicModel dynamicModelsItem2 = realmGet$list.get(objectsIndex);
                Long cacheItemIndexdynamicModels2 = cache.get(dynamicModelsItem2);
                if (cacheItemIndexdynamicModels2 == null) {
                    cacheItemIndexdynamicModels2 = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertOrUpdate(realm, dynamicModelsItem2, cache);
                }
                osList.setRow(objectsIndex, cacheItemIndexdynamicModels2);
                objectsIndex++;
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of T5, with the same cache and same-realm rules as insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DynamicTopic.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(DynamicTopic.class);
        while (objects.hasNext()) {
            DynamicTopic object = (DynamicTopic) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
                RealmList<DynamicModel> realmGet$list = object.realmGet$list();
                if (realmGet$list == null || realmGet$list.size() != osList.size()) {
                    osList.removeAll();
                    if (realmGet$list != null) {
                        Iterator<DynamicModel> it = realmGet$list.iterator();
                        while (it.hasNext()) {
                            DynamicModel dynamicModelsItem = it.next();
                            Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                            if (cacheItemIndexdynamicModels == null) {
                                cacheItemIndexdynamicModels = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertOrUpdate(realm, dynamicModelsItem, cache);
                            }
                            osList.addRow(cacheItemIndexdynamicModels);
                        }
                    }
                } else {
                    int objectsIndex = 0;
                    int objectsSize = realmGet$list.size();
                    while (objectsIndex < objectsSize) {
                        DynamicModel dynamicModelsItem2 = realmGet$list.get(objectsIndex);
                        Long cacheItemIndexdynamicModels2 = cache.get(dynamicModelsItem2);
                        if (cacheItemIndexdynamicModels2 == null) {
                            cacheItemIndexdynamicModels2 = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertOrUpdate(realm, dynamicModelsItem2, cache);
                        }
                        osList.setRow(objectsIndex, cacheItemIndexdynamicModels2);
                        objectsIndex++;
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, descending at most maxDepth levels; null input
     * or a depth past maxDepth yields null. The cache maps each source to its copy and the
     * shallowest depth it was reached at: reaching it again at that depth or deeper reuses the
     * copy as is, while reaching it shallower refills it so deeper links get copied.
     */
    public static DynamicTopic P5(DynamicTopic realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        DynamicTopic unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DynamicTopic();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (DynamicTopic) cachedObject.object;
        } else {
            unmanagedObject = (DynamicTopic) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        // At the depth limit links are not followed and the list is set to null, so with maxDepth
        // 0 the copy holds only title and subtitle; below it, each item is copied at currentDepth
        // + 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$list(null);
        } else {
            RealmList<DynamicModel> managedlistList = realmObject.realmGet$list();
            RealmList<DynamicModel> unmanagedlistList = new RealmList<>();
            unmanagedObject.realmSet$list(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                unmanagedlistList.add(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * A proxy from a realm on another thread is rejected with IllegalArgumentException, one from a
     * realm with the same path is returned unchanged, and anything else, frozen objects included,
     * comes from cache or is copied by M5.
     */
    public static DynamicTopic N5(Realm realm, b_2 columnInfo, DynamicTopic object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (DynamicTopic) cachedRealmObject : M5(realm, columnInfo, object, update, cache, imports);
    }

    /**
     * Creates a managed object from a JSONObject with defaults applied; when dynamicModels is
     * present it is excluded from the defaults so the JSON alone fills it. Keys absent from the
     * JSON keep their defaults, a JSON null clears the field, and the update flag reaches only the
     * nested DynamicModel items.
     */
    public static DynamicTopic Q5(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<>(1);
        if (json.has("dynamicModels")) {
            excludeFields.add("dynamicModels");
        }
        DynamicTopic obj = realm.createObjectInternal(DynamicTopic.class, true, excludeFields);
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                obj.realmSet$subtitle(null);
            } else {
                obj.realmSet$subtitle(json.getString("subtitle"));
            }
        }
        if (json.has("dynamicModels")) {
            if (json.isNull("dynamicModels")) {
                obj.realmSet$list(null);
            } else {
                // Clearing first leaves the list holding exactly the JSON array's items in array
                // order.
                obj.realmGet$list().clear();
                JSONArray array = json.getJSONArray("dynamicModels");
                for (int i = 0; i < array.length(); i++) {
                    DynamicModel item = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$list().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DynamicTopic, skipping unknown keys
     * and consuming null tokens with skipValue, then copies it into the realm; the reader must sit
     * at the start of an object for beginObject to succeed.
     */
    @TargetApi(11)
    public static DynamicTopic R5(Realm realm, JsonReader reader) throws IOException {
        DynamicTopic obj = new DynamicTopic();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subtitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subtitle(null);
                }
            } else if (name.equals("dynamicModels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$list(null);
                } else {
                    // A JSON array replaces any earlier list; each element is parsed by the
                    // DynamicModel proxy from the same reader, so each call has to consume exactly
                    // one array element for hasNext to stay in step.
                    obj.realmSet$list(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DynamicModel item = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$list().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy returned by copyToRealm is what callers get, not obj itself.
        return realm.copyToRealm(obj);
    }

    // wraps an existing row in a new proxy instance
    public static f8 U5(BaseRealm realm, Row row) {
        // The context is set before the constructor and cleared right after, so
        // realm$injectObjectContext binds this realm, row and column keys and no later
        // construction on the thread picks them up. The false flag turns off default values, and
        // no fields are excluded.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DynamicTopic.class), false, Collections.emptyList());
        f8 obj = new f8();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an object not yet in this realm into a new row. Title and subtitle go through
     * OsObjectBuilder with the import flags, and the new proxy is put in cache before the list is
     * copied, so a linked item pointing back here resolves to this proxy instead of a second copy.
     */
    public static DynamicTopic M5(Realm realm, b_2 columnInfo, DynamicTopic newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DynamicTopic) cachedRealmObject;
        }
        Table table = realm.getTable(DynamicTopic.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);
        builder.addString(columnInfo.e, newObject.realmGet$title());
        builder.addString(columnInfo.f, newObject.realmGet$subtitle());
        f8 realmObject2 = U5(realm, builder.createNewObject());
        cache.put(newObject, realmObject2);
        RealmList<DynamicModel> dynamicModelslist = newObject.realmGet$list();
        if (dynamicModelslist != null) {
            RealmList<DynamicModel> dynamicModelsRealmList = realmObject2.realmGet$list();
            // Each item comes from cache if already copied in this pass, otherwise from the
            // DynamicModel proxy's copyOrUpdate with this call's update and import flags.
            dynamicModelsRealmList.clear();
            for (int i = 0; i < dynamicModelslist.size(); i++) {
                DynamicModel dynamicModelslistItem = dynamicModelslist.get(i);
                DynamicModel cachedterface_dynamicModels = (DynamicModel) cache.get(dynamicModelslistItem);
                if (cachedterface_dynamicModels != null) {
                    dynamicModelsRealmList.add(cachedterface_dynamicModels);
                } else {
                    dynamicModelsRealmList.add(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.DynamicModelColumnInfo) realm.getSchema().getColumnInfo(DynamicModel.class), dynamicModelslistItem, update, cache, imports));
                }
            }
        }
        return realmObject2;
    }

    /**
     * Renders a fixed layout, e.g. DynamicInfo =
     * proxy[{title:A},{subtitle:null},{dynamicModels:RealmList<DynamicModel>[2]}], showing only
     * the list size. An invalid object prints Invalid object without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DynamicInfo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dynamicModels:");
        stringBuilder.append("RealmList<DynamicModel>[");
        stringBuilder.append(realmGet$list().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with multiplier 31, counting a null path or
     * table as 0. For example null path, null table and key 5 give ((0 + 527) * 31 + 0) * 31 + 5 =
     * 506452. Proxies of the same row hash alike, as equals requires.
     */
    @Override
    public int hashCode() {
        String realmName = this.g.getRealm$realm().getPath();
        String tableName = this.g.getRow$realm().getTable().getName();
        long rowIndex = this.g.getRow$realm().getObjectKey();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex)));
    }

    /**
     * Equal only when both share class, realm path, frozen state, realm version, table name and
     * object key; the same instance short-circuits to true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        f8 aDynamicInfo = (f8) o;
        BaseRealm thisRealm = this.g.getRealm$realm();
        BaseRealm otherRealm = aDynamicInfo.g.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null) {
            if (path2 != null) {
                return false;
            }
        } else if (!path1.equals(path2)) {
            return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen() || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.g.getRow$realm().getTable().getName();
        String tableName2 = aDynamicInfo.g.getRow$realm().getTable().getName();
        if (tableName == null) {
            if (tableName2 != null) {
                return false;
            }
        } else if (!tableName.equals(tableName2)) {
            return false;
        }
        if (this.g.getRow$realm().getObjectKey() != aDynamicInfo.g.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Holds the column keys e (title), f (subtitle) and g (dynamicModels), resolved from the
     * DynamicInfo schema; the accessors and static writers reach columns only through these keys.
     */
    public static final class b_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;
        public long g;

        public b_2(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DynamicInfo");
            this.e = addColumnDetails("title", "title", objectSchemaInfo);
            this.f = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.g = addColumnDetails("dynamicModels", "dynamicModels", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); copy(src, this) fills the three keys from src.
         */
        public b_2(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies the three keys field by field; both arguments must be b_2 instances or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            b_2 src = (b_2) rawSrc;
            b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }
}
