/*
 * Maps the RealmItemList model onto a Realm table named "Album_Photo" whose single persisted
 * property is an ordered link list of StatusRecord rows. A proxy instance is bound to a row
 * through a thread-local object context: newProxyInstance fills it before construction and
 * realm$injectObjectContext reads it. getList and setList then read and rewrite that row's link
 * list. Static helpers copy unmanaged graphs in, build objects from JSON, insert rows directly, or
 * detach a managed object into plain ones, handing each StatusRecord element to PlistRealmProxy.
 * Caches passed through these helpers map each source object to one row, so shared or cyclic
 * references are written once.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.RealmItemList;
import app.model.StatusRecord;

@SuppressWarnings("all")
public class AlbumPhotoProxy extends app.model.RealmItemList
        implements RealmObjectProxy {

    /**
     * Holds the table's class name, "Album_Photo"; it must match the name used in the schema
     * builder, the column lookup and toString.
     */
    public static final class ClassName {
        public static final String className = "Album_Photo";
    }

    /**
     * Describes the table this proxy expects: class "Album_Photo" with one persisted property,
     * "list", a LIST link to "Plist" objects. It is built once in the static initializer and
     * returned by getExpectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Album_Photo", false, 1, 0);
        builder.addPersistedLinkProperty("", "list", RealmFieldType.LIST, "Plist");
        return builder.build();
    }

    public static String getSimpleClassName() {
        return "Album_Photo";
    }

    /**
     * Caches the column key of "list" so that each access to the list uses a stored long instead
     * of looking the column up by name.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo
    {
        public long listColumnKey;

        /**
         * Resolves the key from the live schema's "Album_Photo" entry. The super(1) capacity
         * matches the single column registered here.
         */
        public ColumnInfo(OsSchemaInfo schema){
            super(1);
            listColumnKey = addColumnDetails("list", "list", schema.getObjectSchemaInfo("Album_Photo"));
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag is passed to the base class,
         * and copy(src, this) then carries over the column key.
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
         * Both arguments must be this ColumnInfo type, because the casts throw ClassCastException
         * for any other subclass.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst)
        {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.listColumnKey = src.listColumnKey;
        }
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Set only in realm$injectObjectContext, from the context's column info; every list access
     * reads listColumnKey from it.
     */
    private ColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It holds the Realm, the row, and the
     * construction-time flags that setList checks.
     */
    private ProxyState<RealmItemList> proxyState;
    /**
     * Wrapper around the row's link list, created on the first getList call and reused afterwards,
     * so repeated reads return the same RealmList instance.
     */
    private RealmList<StatusRecord> listCache;
    private static final OsObjectSchemaInfo expectedSchemaInfo;
    private static final String packageName = "";
    static {
        expectedSchemaInfo = createExpectedObjectSchemaInfo();
    }

    /**
     * Marks construction as done, so setList calls made after this point skip the default-value
     * checks and the copying of unmanaged items.
     */
    public AlbumPhotoProxy(){
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and flags that newProxyInstance placed in
     * the thread-local context. The null check makes only the first call take effect, so a proxy
     * never switches rows.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmItemList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a live RealmList backed by the row's link column. Changes made through it write
     * straight to the database.
     */
    @SuppressWarnings("cast")
    public RealmList<StatusRecord> getList() {
        // Runs before the cache is read, so even a cached list is never handed out once the Realm
        // can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listCache != null) {
            return  listCache;
        } else {
            // Opens the native list for this row's "list" column; the RealmList built from it is
            // typed to StatusRecord and tied to this proxy's Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listColumnKey);
            listCache = new RealmList<StatusRecord>(StatusRecord.class, osList, proxyState.getRealm$realm());
            return listCache;
        }
    }

    /**
     * Replaces the row's link list with the given items. A null value leaves the list empty.
     */
    @SuppressWarnings("cast")
    public void setList(RealmList<StatusRecord> value) {
        // Applies only while the object is still being created. Outside construction, value is
        // linked exactly as given.
        if (proxyState.isUnderConstruction()) {
            // A default value is dropped when the context says defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // It is also dropped when "list" is an excluded field, as createOrUpdateFromJson
            // arranges when the JSON supplies the list itself.
            if (proxyState.getExcludeFields$realm().contains("list")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<StatusRecord> original = value;
                value = new RealmList<StatusRecord>();
                for (StatusRecord item : original) {
                    // Null entries and entries that are already managed are kept as they are; only
                    // unmanaged entries are copied in, so the new list holds managed objects or
                    // nulls.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // The validity check comes before the native list is touched, so a closed or wrong-thread
        // Realm fails here before any link changes.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listColumnKey);
        // When the sizes match, links are overwritten position by position; for example, 3 new
        // items over 3 stored links become setRow(0..2). A size mismatch or null falls through to
        // clearing the list and appending.
        if (value != null && value.size() == osList.size()){
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedItem = value.get(i);
                // Each item must belong to this Realm and be valid before its object key is read
                // through its proxy state.
                proxyState.checkValidObject(linkedItem);
                osList.setRow(i, ((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null){
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedItem = value.get(i);
                proxyState.checkValidObject(linkedItem);
                osList.addRow(((RealmObjectProxy) linkedItem).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Creates a new row for an unmanaged object and copies its list into it. Elements already in
     * the cache are reused, and the rest go to PlistRealmProxy.copyOrUpdate with the same update
     * flag and cache.
     */
    public static RealmItemList copy(Realm realm, ColumnInfo columnInfo, RealmItemList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object that is already in the cache was copied earlier in this same operation,
        // so its existing proxy is returned.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RealmItemList) realmObjectProxy;
        }

        Table table = realm.getTable(RealmItemList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        Row row = builder.createNewObject();
        AlbumPhotoProxy realmObject = newProxyInstance(realm, row);
        // The new proxy is cached before its list is walked, so an element that refers back to
        // this object resolves to the new row instead of copying it again.
        cache.put(newObject, realmObject);

        RealmList<StatusRecord> listList = newObject.list;
        if (listList != null) {
            RealmList<StatusRecord> listRealmList = realmObject.getList();
            // The new row's list is cleared before the elements are appended in source order.
            listRealmList.clear();
            for (int i = 0; i < listList.size(); i++) {
                StatusRecord listItem = listList.get(i);
                // Elements are looked up by identity in the shared cache, so an element shared by
                // several lists gets one row.
                StatusRecord cacheitem = (StatusRecord) cache.get(listItem);
                if (cacheitem != null) {
                    listRealmList.add(cacheitem);
                }
                else {
                    listRealmList.add(PlistRealmProxy.copyOrUpdate(realm, (PlistRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(StatusRecord.class), listItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns object itself when it is already a live proxy of a Realm with the same path. A proxy
     * from a Realm on another thread is rejected, and anything else is copied.
     */
    public static RealmItemList copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmItemList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Cross-thread proxies throw IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Anything else already copied in this operation is returned from the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmItemList) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain, unmanaged RealmItemList from a managed one, following links to at most
     * maxDepth levels below the starting depth. Cycles and shared elements are resolved through
     * the cache.
     */
    public static  RealmItemList createDetachedCopy(RealmItemList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null, as does a call below the depth limit; for example,
        // currentDepth 2 with maxDepth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmItemList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmItemList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already detached at this depth or shallower is reused as is. If it was
            // first reached deeper, it is filled again from here and its recorded minDepth is
            // lowered, so it gets the deeper subtree that the shallower path allows.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmItemList)cachedObject.object;
            }
            unmanagedObject = (RealmItemList)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        final RealmItemList realmObjectSource = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
        // At the depth limit the list is set to null instead of empty, to show it was not loaded.
        // With maxDepth 0, the top object comes back with list null.
        if (currentDepth == maxDepth) {
            unmanagedObject.list = null;
        } else {
            RealmList<StatusRecord> managedlistList = realmObjectSource.list;
            RealmList<StatusRecord> unmanagedlistList = new RealmList<StatusRecord>();
            unmanagedObject.list = unmanagedlistList;
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                // Each element is detached one level deeper, with the same cache, so a
                // StatusRecord reached twice becomes one unmanaged instance.
                StatusRecord item =  PlistRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Creates a managed RealmItemList from a JSON object. A "list" key that is absent leaves the
     * default list; a "list" key with null sets the field to null; an array is rebuilt element by
     * element.
     */
    public static RealmItemList createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmItemList newObject = null;
        // Holds at most one name, "list", because that is the only field this model has.
        final List<String> excludeFields = new ArrayList<String>(1);

        if (json.has("list")) {
            excludeFields.add("list");
        }
        // Listing "list" as excluded makes setList ignore the default value during creation, since
        // the JSON content fills the list next.
        newObject = realm.createObjectInternal(RealmItemList.class, true, excludeFields);

        if (json.has("list")) {
            if (json.isNull("list")) {
                newObject.list = null;
            } else {
                // The list is cleared before the array's elements are appended, so the result
                // holds exactly the array's elements in array order.
                newObject.list.clear();
                JSONArray array = json.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    // Each array entry must be a JSON object; getJSONObject throws JSONException
                    // for anything else.
                    StatusRecord item = PlistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    newObject.list.add(item);
                }
            }
        }
        return newObject;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RealmItemList and then copies it
     * into the Realm as a whole.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmItemList createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmItemList object = new RealmItemList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("list")) {
                // A JSON null is consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.list = null;
                } else {
                    object.list = new RealmList<StatusRecord>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StatusRecord item = PlistRealmProxy.createUsingJsonStream(realm, reader);
                        object.list.add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys other than "list" are skipped, so unknown fields in the stream do not cause
                // an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the object become managed; elements built by
        // PlistRealmProxy.createUsingJsonStream are handled by copyToRealm.
        return realm.copyToRealm(object);
    }

    /**
     * Writes one object and its list straight to the table without creating proxies, and returns
     * the object key of its row. The cache maps each source object to its row key.
     */
    public static long insert(Realm realm, RealmItemList object, Map<RealmModel, Long> cache){
        // An unfrozen proxy already in a Realm with the same path is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmItemList.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(RealmItemList.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the children are written, so an element that links back to this
        // object gets this row instead of a new one.
        cache.put(object, rowIndex);

        RealmList<StatusRecord> listList = object.list;
        if (listList != null) {
            OsList tablelistList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listColumnKey);
            for (StatusRecord listItem : listList) {
                // Elements already written in this operation reuse their key; the others are
                // written by PlistRealmProxy.insertObject.
                Long cacheItemIndexlist = cache.get(listItem);
                if (cacheItemIndexlist == null) {
                    cacheItemIndexlist = PlistRealmProxy.insertObject(realm, listItem, cache);
                }
                tablelistList.addRow(cacheItemIndexlist);
            }
        }
        return rowIndex;
    }

    /**
     * Same as insert for one object, except that elements go through
     * PlistRealmProxy.insertObjectOrUpdate and the list is written with the size-matched rule.
     */
    public static long insertOrUpdate(Realm realm, RealmItemList object, Map<RealmModel, Long> cache){
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmItemList.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(RealmItemList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        OsList tablelistList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listColumnKey);
        RealmList<StatusRecord> listList = object.list;
        // When the sizes match, links are set in place by index; otherwise the list is emptied and
        // rebuilt by appending, and a null source list leaves it empty.
        if (listList != null && listList.size() == tablelistList.size()){
            int objects = listList.size();
            for (int i = 0; i < objects; i++) {
                StatusRecord listItem = listList.get(i);
                Long cacheItemIndexlist = cache.get(listItem);
                if (cacheItemIndexlist == null) {
                    cacheItemIndexlist = PlistRealmProxy.insertObjectOrUpdate(realm, listItem, cache);
                }
                tablelistList.setRow(i, cacheItemIndexlist);
            }
        } else {
            tablelistList.removeAll();
            if (listList != null) {
                for (StatusRecord listItem : listList) {
                    Long cacheItemIndexlist = cache.get(listItem);
                    if (cacheItemIndexlist == null) {
                        cacheItemIndexlist = PlistRealmProxy.insertObjectOrUpdate(realm, listItem, cache);
                    }
                    tablelistList.addRow(cacheItemIndexlist);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The objects share one table and ColumnInfo lookup, and one cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache){
        Table table = realm.getTable(RealmItemList.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(RealmItemList.class);
        while (objects.hasNext()){
            RealmItemList object = (RealmItemList) objects.next();
            // An object that is already in the cache, whether written earlier in this batch or
            // reached as a child, is skipped.
            if(cache.containsKey(object)){
                continue;
            }
            // A proxy already in this Realm is recorded in the cache under its own key so that
            // later references resolve to it, and it is not written.
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            RealmList<StatusRecord> listList = object.list;
            if (listList != null) {
                OsList tablelistList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listColumnKey);
                for (StatusRecord listItem : listList) {
                    Long cacheItemIndexlist = cache.get(listItem);
                    if (cacheItemIndexlist == null) {
                        cacheItemIndexlist = PlistRealmProxy.insertObject(realm, listItem, cache);
                    }
                    tablelistList.addRow(cacheItemIndexlist);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate. It has the same skip and cache rules as the batch insert and
     * writes each list with the size-matched rule.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache){
        Table table = realm.getTable(RealmItemList.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(RealmItemList.class);
        while (objects.hasNext()){
            RealmItemList object = (RealmItemList) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            OsList tablelistList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listColumnKey);
            RealmList<StatusRecord> listList = object.list;
            // This is the same size test as in the single-object insertOrUpdate.
            if (listList != null && listList.size() == tablelistList.size()){
                int objectsize = listList.size();
                for (int i = 0; i < objectsize; i++) {
                    StatusRecord listItem = listList.get(i);
                    Long cacheItemIndexlist = cache.get(listItem);
                    if (cacheItemIndexlist == null) {
                        cacheItemIndexlist = PlistRealmProxy.insertObjectOrUpdate(realm, listItem, cache);
                    }
                    tablelistList.setRow(i, cacheItemIndexlist);
                }
            } else {
                tablelistList.removeAll();
                if (listList != null) {
                    for (StatusRecord listItem : listList) {
                        Long cacheItemIndexlist = cache.get(listItem);
                        if (cacheItemIndexlist == null) {
                            cacheItemIndexlist = PlistRealmProxy.insertObjectOrUpdate(realm, listItem, cache);
                        }
                        tablelistList.addRow(cacheItemIndexlist);
                    }
                }
            }
        }
    }

    /**
     * The context must be set before the constructor runs, because the proxy binds itself from it.
     * The context is then cleared so that a later construction on this thread cannot pick up this
     * row.
     */
    public static AlbumPhotoProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The flags passed here, false for default values and an empty exclude list, mean setList
        // ignores defaults while this proxy is being built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmItemList.class), false, Collections.<String>emptyList());
        AlbumPhotoProxy obj = new AlbumPhotoProxy();
        objectContext.clear();
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Two proxies are equal only if they point to the same object key in a same-named table of
     * Realms with the same path, the same frozen state and the same version ID.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlbumPhotoProxy aAlbumPhotoModel = (AlbumPhotoProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAlbumPhotoModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row are never equal.
        if (proxyState.getRealm$realm().isFrozen() != aAlbumPhotoModel.proxyState.getRealm$realm().isFrozen()) return false;
        // Different version IDs make two views of the same row unequal, including two frozen
        // snapshots taken at different times.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aAlbumPhotoModel.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlbumPhotoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aAlbumPhotoModel.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17/31 scheme. Equal
     * proxies share all three values, so they hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half; for
        // example, key 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * For a valid object, prints only the element count of the list; for example, "Album_Photo =
     * proxy[{list:RealmList<Plist>[3]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Album_Photo = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("list:");
            // getList is called here, so printing builds the cached list wrapper if it does not
            // exist yet.
            stringBuilder.append("RealmList<Plist>[").append(getList().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
