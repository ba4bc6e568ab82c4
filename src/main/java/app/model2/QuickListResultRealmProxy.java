/*
 * Maps the ProductList2 model onto a Realm table named "QuickListResult", whose only column,
 * "data", is a list of links to "InitConfigProduct" objects typed in Java as ProductInfo. A
 * managed instance is a view over one row. newRealmObject fills the thread-local object context,
 * realm$injectObjectContext takes the realm, row and column indexes from it, and the data
 * accessors then read and write the link list through ColumnInfo.dataIndex. The static methods
 * move whole objects in and out of a realm: JSON import, copyOrUpdate and copy, row-level insert
 * and insertOrUpdate, and createDetachedCopy back to unmanaged objects. The copy, insert and
 * detach paths hand each list element to InitConfigProductProxy and share one identity cache with
 * it, so an element reached twice is handled once and reference cycles end.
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

import app.model.ProductInfo;
import app.model.ProductList2;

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
 * Managed proxy of {@link ProductList2}, stored in the Realm schema as "QuickListResult".
 */
public class QuickListResultRealmProxy extends ProductList2 implements RealmObjectProxy {
    /**
     * Passed as the internal alias argument wherever the schema builder asks for one, so the class
     * and its property carry no separate internal name.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; it describes one class with one persisted property, the
     * "data" link list.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this table, taken from the object context during injection; dataIndex
     * locates the list column on the row.
     */
    private ColumnInfo columnInfo;
    /**
     * Lazily built wrapper around the row's link list, reused by every later realmGet$data call on
     * this proxy.
     */
    private RealmList<ProductInfo> dataList;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy; null until
     * realm$injectObjectContext has run.
     */
    private ProxyState<ProductList2> proxyState;


    /**
     * Dereferences proxyState, so it relies on realm$injectObjectContext having set that field
     * before this body runs; marking construction finished ends the under-construction handling in
     * realmSet$data.
     */
    public QuickListResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so a second call cannot swap the row or realm
     * of a live proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and holds values only between the set and clear calls in
        // newRealmObject, so injection has to happen inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // While this is equivalent to `context.getColumnInfo()`, we're explicitly aliasing
        // columnInfo with a more precise type to help catching type errors and have legible code.
        this.columnInfo = (ColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<ProductList2>(this);

        // The default-value flag and exclude list copied here are what realmSet$data checks while
        // the object is still under construction.
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<ProductInfo> realmGet$data() {
        // Checked before the cache test, so even a cached list is not handed out from a closed
        // realm or from the wrong thread.
        proxyState.getRealm$realm().checkIfValid();
        if (dataList != null) {
            return dataList;
        }
        // The RealmList is built once over the native list and stored, so callers share a single
        // live view of the column.
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataIndex);
        return dataList = new RealmList<>(ProductInfo.class, osList, proxyState.getRealm$realm());
    }

    @Override
    public void realmSet$data(RealmList<ProductInfo> value) {
        // Only during construction can value hold unmanaged items; after that, every element must
        // already be a managed object.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, an assignment made by the model's constructor
            // is dropped before it touches the realm.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return; // Avoid access realm in default constructor
            }
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return; // Not part of Json input, so ignore
            }
            // If we have an unmanaged list, copy its unmanaged items into the Realm.
            if (value != null && !value.isManaged()) {
                // Rebuilds the list so that null and already managed items stay as they are and
                // each unmanaged item is replaced by its copy in this realm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductInfo> original = value;
                value = new RealmList<>();
                for (ProductInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the row's list is written directly; an element that fails checkValidObject
        // aborts the write at that point.
        proxyState.getRealm$realm().checkIfValid();
        final OsList links = proxyState.getRow$realm().getModelList(columnInfo.dataIndex);
        // Equal sizes are overwritten position by position instead of cleared; for example, 3
        // existing links and a 3-item value give three setRow calls at indexes 0, 1 and 2.
        if (value != null && value.size() == links.size()) {
            // Equal lengths: overwrite each link in place.
            int objects = value.size();
            for (int objIndex = 0; objIndex < objects; objIndex++) {
                ProductInfo objItem = value.get(objIndex);
                proxyState.checkValidObject(objItem);
                // Each link stores the object key of the element's own row, so the element has to
                // be a proxy backed by a row.
                links.setRow(objIndex, ((RealmObjectProxy) objItem).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Unequal sizes, or a null value, clear every link first; for example, 3 links and a
            // 2-item value end with 2 links. A null value leaves the list empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int objIndex = 0; objIndex < objects; objIndex++) {
                ProductInfo objItem = value.get(objIndex);
                proxyState.checkValidObject(objItem);
                links.addRow(((RealmObjectProxy) objItem).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }


    /**
     * Declares a class that is not embedded and has 1 persisted property and 0 computed ones; the
     * property is a LIST link to "InitConfigProduct".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "QuickListResult", false, 1, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "data", RealmFieldType.LIST, "InitConfigProduct");
        return builder.build();
    }

    /**
     * Schema name of this class, the same string used in the schema builder, ColumnInfo and
     * getSimpleClassName.
     */
    public static final class ClassName {
        public static final String className = "QuickListResult";
    }

    /**
     * Holds the index of the single "data" column; copies carry that index so a schema snapshot
     * can be duplicated without new lookups.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long dataIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base for exactly one column, matching the one addColumnDetails call below.
            super(1);
            dataIndex = addColumnDetails("data", "data", schemaInfo.getObjectSchemaInfo("QuickListResult"));
        }

        /**
         * Builds from another ColumnInfo and then copies its dataIndex, so both hold the same
         * index.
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
         * Casts both sides to this ColumnInfo type, so it must only be given column info for this
         * class.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            ((ColumnInfo) rawDst).dataIndex = src.dataIndex;
        }
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "QuickListResult";
    }

    /**
     * Creates a new managed object on every call; the update flag is passed only to the list
     * elements.
     */
    public static ProductList2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Naming "data" here makes realmSet$data ignore any assignment of that field while the new
        // object is under construction, so only the JSON value reaches the list.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("data")) {
            excludeFields.add("data");
        }
        // Creates the object with default values accepted, under the exclude list built above.
        ProductList2 obj = realm.createObjectInternal(ProductList2.class, true, excludeFields);

        if (json.has("data")) {
            // An explicit JSON null clears the list through realmSet$data; a missing key leaves it
            // as construction set it.
            if (json.isNull("data")) {
                obj.realmSet$data(null);
            } else {
                // Cleared before filling, so the result holds only the JSON array's items, in
                // array order.
                obj.realmGet$data().clear();
                JSONArray array = json.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is made or updated by the element proxy and appended, so
                    // an array of 2 objects yields 2 links.
                    ProductInfo item = InitConfigProductProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$data().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ProductList2, then copies that into
     * the realm in a single step.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProductList2 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ProductList2 obj = new ProductList2();
        // Any key other than "data" has its value skipped whole, nested values included, so
        // unknown keys do not break the read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("data")) {
                // A JSON null is consumed first so the reader moves past it, then the list is set
                // to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$data(null);
                } else {
                    // A fresh unmanaged list gets each element that the element proxy reads from
                    // the stream, in stream order.
                    obj.realmSet$data(new RealmList<ProductInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductInfo item = InitConfigProductProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$data().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        // The unmanaged object is replaced by its managed copy; the copy is what gets returned.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns the same object when it already lives in a realm at this path, a cached copy when
     * this call tree has made one, and otherwise a new copy.
     */
    public static ProductList2 copyOrUpdate(Realm realm, ColumnInfo columnInfo, ProductList2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the same-realm shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object owned by a realm on another thread is refused with
                // IllegalArgumentException rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object is already stored in this realm, so it is returned
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so one source reached twice maps to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductList2) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Always creates a new row in this table and fills its list from the source object's list.
     */
    public static ProductList2 copy(Realm realm, ColumnInfo columnInfo, ProductList2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductList2) cachedRealmObject;
        }

        final Table table = realm.getTable(ProductList2.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any values
        // to allow us to handle circular references.
        final QuickListResultRealmProxy realmObjectCopy = newRealmObject(realm, builder.createNewObject());
        // Caching before the list is filled lets an element that refers back to the source find
        // this copy instead of starting a new one.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched; an empty one just clears it.
        final RealmList<ProductInfo> dataList = newObject.realmGet$data();
        if (dataList != null) {
            final RealmList<ProductInfo> dataRealmList = realmObjectCopy.realmGet$data();
            dataRealmList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                final ProductInfo dataItem = dataList.get(i);
                // Elements already copied in this call tree are linked directly, so a repeated
                // element gives two links to one copy.
                ProductInfo cachedDataItem = (ProductInfo) cache.get(dataItem);
                if (cachedDataItem != null) {
                    dataRealmList.add(cachedDataItem);
                } else {
                    // Other elements go through the element proxy's copyOrUpdate with the element
                    // column info, passing update and flags on.
                    dataRealmList.add(InitConfigProductProxy.copyOrUpdate(realm, (InitConfigProductProxy.ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class), dataItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row written, or of the object's existing row when it already
     * lives in this realm.
     */
    public static long insert(Realm realm, ProductList2 object, Map<RealmModel, Long> cache) {
        // The object counts as already stored only when it is a non-frozen proxy whose realm has
        // the same path; then nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(ProductList2.class);
        final long tableNativePtr = table.getNativePtr();
        final ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(ProductList2.class);
        // A new row is created for every other object, and its key goes into the cache before the
        // list is walked so cycles resolve to this row.
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        final RealmList<ProductInfo> dataList = object.realmGet$data();
        if (dataList != null) {
            // The link list is opened on the new row through the column index from the realm's
            // schema.
            final OsList dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataIndex);
            for (ProductInfo dataItem : dataList) {
                // A cached key reuses a row made earlier in this insert; for example, a list [a,
                // a] inserts a once and links its key twice.
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = InitConfigProductProxy.insert(realm, dataItem, cache);
                }
                dataOsList.addRow(cacheItemIndexdata);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert: for each object from the iterator it writes a new row, or records the
     * key of a row already present.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(ProductList2.class);
        final long tableNativePtr = table.getNativePtr();
        final ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(ProductList2.class);
        ProductList2 object = null;
        while (objects.hasNext()) {
            object = (ProductList2) objects.next();
            // An object already in the cache was handled earlier in this call tree, so it is
            // skipped and not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this realm only has its existing key recorded, so later
            // links to it resolve to that row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            final long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            final RealmList<ProductInfo> dataList = object.realmGet$data();
            if (dataList != null) {
                final OsList dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataIndex);
                for (ProductInfo dataItem : dataList) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = InitConfigProductProxy.insert(realm, dataItem, cache);
                    }
                    dataOsList.addRow(cacheItemIndexdata);
                }
            }
        }
    }

    /**
     * Like insert, except that elements go through InitConfigProductProxy.insertOrUpdate and the
     * link list is written in place when sizes match.
     */
    public static long insertOrUpdate(Realm realm, ProductList2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(ProductList2.class);
        final long tableNativePtr = table.getNativePtr();
        final ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(ProductList2.class);
        // Even on this update path a new row is created for any object not already stored in this
        // realm, since the table has no key column to match on.
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        final OsList dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataIndex);
        final RealmList<ProductInfo> dataList = object.realmGet$data();
        // A null dataList takes the other branch, where removeAll leaves the list empty.
        if (dataList != null && dataList.size() == dataOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = dataList.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo dataItem = dataList.get(i);
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = InitConfigProductProxy.insertOrUpdate(realm, dataItem, cache);
                }
                dataOsList.setRow(i, cacheItemIndexdata);
            }
        } else {
            // Otherwise we first clear the link list and then add all the values.
            dataOsList.removeAll();
            // Elements are added in source order, each resolved through the cache before the
            // element proxy is called.
            if (dataList != null) {
                for (ProductInfo dataItem : dataList) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = InitConfigProductProxy.insertOrUpdate(realm, dataItem, cache);
                    }
                    dataOsList.addRow(cacheItemIndexdata);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate; it has the same cache and same-realm skips as the bulk insert
     * and the same list handling as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(ProductList2.class);
        final long tableNativePtr = table.getNativePtr();
        final ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(ProductList2.class);
        ProductList2 object = null;
        while (objects.hasNext()) {
            object = (ProductList2) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            final long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            final OsList dataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dataIndex);
            final RealmList<ProductInfo> dataList = object.realmGet$data();
            if (dataList != null && dataList.size() == dataOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsssssssssss = dataList.size();
                for (int i = 0; i < objectsssssssssss; i++) {
                    ProductInfo dataItem = dataList.get(i);
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = InitConfigProductProxy.insertOrUpdate(realm, dataItem, cache);
                    }
                    dataOsList.setRow(i, cacheItemIndexdata);
                }
            } else {
                // Otherwise we first clear the link list and then add all the values.
                dataOsList.removeAll();
                if (dataList != null) {
                    for (ProductInfo dataItem : dataList) {
                        Long cacheItemIndexdata = cache.get(dataItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = InitConfigProductProxy.insertOrUpdate(realm, dataItem, cache);
                        }
                        dataOsList.addRow(cacheItemIndexdata);
                    }
                }
            }
        }
    }

    @SuppressWarnings("cast")
    public static QuickListResultRealmProxy newRealmObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the context to the realm, the row and this class's column info, with defaults not
        // accepted and no excluded fields, so the proxy reads from the row instead of applying
        // defaults.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductList2.class), false, Collections.<String> emptyList());
        // The proxy picks up the context set just above, so the set, construct and clear steps
        // must stay in this order.
        QuickListResultRealmProxy obj = new QuickListResultRealmProxy();
        // Cleared right after construction so later objects built on this thread do not take this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or the input is null; the cache records the
     * lowest depth at which each object was copied.
     */
    public static ProductList2 createDetachedCopy(ProductList2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Copied at depth 2 and reached again at depth 1, an object keeps its instance, gets
        // minDepth 1 and has its list rebuilt so links one level deeper are also copied.
        ProductList2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductList2();
            // Cached before its list is copied, so an element leading back to this object gets
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // check if the cached object needs to be updated
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a lower depth already holds at least as much of the
                // graph, so it is returned as is.
                return (ProductList2) cachedObject.object;
            }
            unmanagedObject = (ProductList2) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Taken from the source object's proxy state, so the source has to be a managed proxy.
        @SuppressWarnings("cast")
        Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of data
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null instead of empty, so no list is copied at
            // that level.
            unmanagedObject.realmSet$data(null);
        } else {
            RealmList<ProductInfo> managed_dataList = realmObject.realmGet$data();
            RealmList<ProductInfo> unmanaged_dataList = new RealmList<ProductInfo>();
            // The empty list is set on the copy before it is filled, so the copy holds the list
            // itself and sees each item as it is added.
            unmanagedObject.realmSet$data(unmanaged_dataList);
            final int nextDepth = currentDepth + 1;
            int size = managed_dataList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper through the element proxy with the same
                // cache, so a managed list of 3 gives an unmanaged list of 3.
                ProductInfo item = InitConfigProductProxy.createDetachedCopy(managed_dataList.get(i), nextDepth, maxDepth, cache);
                unmanaged_dataList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings({"cast", "ArrayToString"})
    public String toString() {
        // An invalid object, for example one deleted or from a closed realm, prints a fixed marker
        // without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuickListResult = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("data");
            stringBuilder.append(":");
            // Only the list size is printed; for a 2-element list the output is QuickListResult =
            // proxy[{data:RealmList<InitConfigProduct>[2]}].
            stringBuilder.append("RealmList<InitConfigProduct>[").append(realmGet$data().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, table name and object key, so two proxies of the same row hash
     * alike, whatever their fields hold.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Mixes the three parts with the usual 31 multiplier, and a null path or table name adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for key 5 the high half is 0, so
        // 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only when they are of the same class, their realms have the same path and
     * version, and they point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain unmanaged ProductList2 is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        QuickListResultRealmProxy aQuickListResult = (QuickListResultRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aQuickListResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row read at different realm versions count as different.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuickListResult.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path, version and table match, the object key alone decides which row each proxy
        // refers to.
        return proxyState.getRow$realm().getObjectKey() == aQuickListResult.proxyState.getRow$realm().getObjectKey();
    }

}
