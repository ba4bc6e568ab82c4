/*
 * Binds the TeamMsgResult schema, which holds one list of links to TeamMsgInfo objects, to the
 * Java model ResourceList, whose data field carries that list when the object is unmanaged. A
 * managed instance reads and writes the list through the Row and column key in proxyState and
 * columnInfo. The static methods cover the other routes: copying unmanaged objects into a Realm
 * (copyOrUpdate, copy), writing rows directly (insert, insertOrUpdate), building from JSON, and
 * detaching a managed object into plain objects. Each of these routes hands every list element to
 * TeamMsgInfoProxy and shares one identity cache with it, so an element reached twice maps to one
 * row.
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

import app.model.ResourceList;
import app.chat.model.ChatBubbleInfo;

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
 * Realm proxy for the TeamMsgResult model.
 */
public class TeamMsgResultProxy extends ResourceList
        implements RealmObjectProxy {

    private static final String EMPTY_NAME = "";

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this managed instance, taken from the thread-local object context in
     * realm$injectObjectContext; all row reads and writes use msgInfosColumnIndex from here.
     */
    private TeamMsgResultColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value flag and excluded fields for this instance; it is null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<ResourceList> proxyState;
    /**
     * Lazily created wrapper over the native list; it is reused on later reads so that callers
     * share one RealmList view of the column.
     */
    private RealmList<ChatBubbleInfo> msgInfosList;

    /**
     * Maps the single msgInfos property to its native column key for one schema; instances can be
     * copied so a key set can be taken from another one.
     */
    public static final class TeamMsgResultColumnInfo extends io.realm.internal.ColumnInfo {
        public long msgInfosColumnIndex;

        public TeamMsgResultColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 1 matches the one column registered below.
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamMsgResult");
            // Looks up msgInfos in the TeamMsgResult object schema and keeps the key that is
            // returned for all later list access.
            this.msgInfosColumnIndex = addColumnDetails("msgInfos", "msgInfos", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the requested mutability; copy(src, this) then moves the
         * column key across.
         */
        public TeamMsgResultColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new TeamMsgResultColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be TeamMsgResultColumnInfo, or the casts throw ClassCastException.
         */
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final TeamMsgResultColumnInfo src = (TeamMsgResultColumnInfo) rawSrc;
            final TeamMsgResultColumnInfo dst = (TeamMsgResultColumnInfo) rawDst;
            dst.msgInfosColumnIndex = src.msgInfosColumnIndex;
        }
    }

    /**
     * Marks construction as finished, so realmSet$msgInfos stops treating writes as default-value
     * assignments; proxyState must already be set when this body runs.
     */
    public TeamMsgResultProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Checks the owning Realm first, then returns the cached list, or wraps the row's native list
     * for this column on the first call.
     */
    @SuppressWarnings("cast")
    public  RealmList<ChatBubbleInfo> realmGet$msgInfos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (msgInfosList != null) {
            return msgInfosList;
        } else {
            // The OsList is tied to this row and column; wrapping it in a RealmList typed as
            // ChatBubbleInfo lets callers use it like a normal list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.msgInfosColumnIndex);
            msgInfosList = new RealmList<ChatBubbleInfo>(ChatBubbleInfo.class, osList, proxyState.getRealm$realm());
            return msgInfosList;
        }
    }

    /**
     * Replaces the stored links with those in value; during construction it first moves unmanaged
     * elements into the Realm, because the native list can only point at managed rows.
     */
    public  void realmSet$msgInfos(RealmList<ChatBubbleInfo> value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, unmanaged elements are copied into the Realm before linking.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // A field excluded by the object context keeps whatever value the creating code sets,
            // so default assignments to it are ignored.
            if (proxyState.getExcludeFields$realm().contains("msgInfos")) return;
            // Builds a new list rather than changing the caller's: managed or null items are kept
            // as they are and unmanaged ones are replaced by their copyToRealm results.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChatBubbleInfo> original = value;
                value = new RealmList<ChatBubbleInfo>();
                for (ChatBubbleInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.msgInfosColumnIndex);
        // For lists of equal length, each element is set in place.
        if (value != null && value.size() == modelList.size()) {
            // When both lists hold three links, for example, slots 0 to 2 are overwritten with the
            // new object keys and the list is never emptied.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Throws if the element is unmanaged or belongs to another Realm, before its row
                // key is read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or value is null: every link is dropped first, so a null value leaves
            // an empty list rather than a null column.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // The same validity check is applied as in the equal-length branch, so any bad
                // element stops the rebuild partway with the earlier links already added.
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lets the schema setup compare this class's expected layout with the stored one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Called with the schema of an open Realm to resolve the real column keys.
     */
    public static TeamMsgResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TeamMsgResultColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged when it is already managed by a Realm with the same path; otherwise
     * returns a cached copy or makes a new one through copy.
     */
    public static ResourceList copyOrUpdate(Realm realm, TeamMsgResultColumnInfo columnInfo, ResourceList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is rejected instead of copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object is already stored there, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so one object reached through
        // several paths is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ResourceList) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one managed row for newObject and then fills its link list from newObject.data.
     */
    public static ResourceList copy(Realm realm, TeamMsgResultColumnInfo columnInfo, ResourceList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectSource = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectSource != null) {
            return (ResourceList) realmObjectSource;
        }

        // The row goes into the table registered for ResourceList; there are no plain fields to
        // pass to the builder.
        Table table = realm.getTable(ResourceList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is cached before its list is filled, so an element that links back to
        // newObject finds this copy instead of recursing forever.
        TeamMsgResultProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ChatBubbleInfo> msgInfosList = newObject.data;
        // A null source list leaves the new row's list empty.
        if (msgInfosList != null) {
            RealmList<ChatBubbleInfo> msgInfosRealmList = realmObjectCopy.realmGet$msgInfos();
            // Emptied first so the copied list matches the source list in order and length.
            msgInfosRealmList.clear();
            for (int i = 0; i < msgInfosList.size(); i++) {
                ChatBubbleInfo msgInfosItem = msgInfosList.get(i);
                // Elements already copied in this pass, including shared ones, are linked by their
                // cached managed copy.
                ChatBubbleInfo cachemsgInfos = (ChatBubbleInfo) cache.get(msgInfosItem);
                if (cachemsgInfos != null) {
                    msgInfosRealmList.add(cachemsgInfos);
                } else {
                    // Other elements are copied or updated by the TeamMsgInfo proxy with the same
                    // cache and flags, so the whole graph is copied in one pass.
                    msgInfosRealmList.add(TeamMsgInfoProxy.copyOrUpdate(realm, (TeamMsgInfoProxy.TeamMsgInfoColumnInfo) realm.getSchema().getColumnInfo(ChatBubbleInfo.class), msgInfosItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight to a new row and returns its object key; an object already
     * managed by a Realm with this path just returns its existing key.
     */
    public static long insert(Realm realm, ResourceList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ResourceList.class);
        long tableNativePtr = table.getNativePtr();
        TeamMsgResultColumnInfo columnInfo = (TeamMsgResultColumnInfo) realm.getSchema().getColumnInfo(ResourceList.class);
        // A fresh row is created on every call.
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is filled, so cycles through the elements resolve to
        // this row.
        cache.put(object, objKey);

        RealmList<ChatBubbleInfo> msgInfosList = object.data;
        if (msgInfosList != null) {
            // Opens the native list for the new row's msgInfos column; rows are appended in source
            // order.
            OsList msgInfosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.msgInfosColumnIndex);
            for (ChatBubbleInfo msgInfosItem : msgInfosList) {
                Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                if (cacheItemIndexmsgInfos == null) {
                    // Uncached elements are inserted by TeamMsgInfoProxy, which adds them to the
                    // same cache and returns their keys.
                    cacheItemIndexmsgInfos = TeamMsgInfoProxy.insert(realm, msgInfosItem, cache);
                }
                msgInfosOsList.addRow(cacheItemIndexmsgInfos);
            }
        }


        return objKey;
    }

    /**
     * Same as the single-object insert for each object from the iterator, sharing one cache across
     * the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResourceList.class);
        long tableNativePtr = table.getNativePtr();
        TeamMsgResultColumnInfo columnInfo = (TeamMsgResultColumnInfo) realm.getSchema().getColumnInfo(ResourceList.class);
        ResourceList object = null;
        while (objects.hasNext()) {
            object = (ResourceList) objects.next();
            // Objects already written earlier in this batch, or through another element, are
            // skipped so no duplicate rows are made.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already managed here: only its existing key is recorded, so later links to
                    // it resolve.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            RealmList<ChatBubbleInfo> msgInfosList = object.data;
            if (msgInfosList != null) {
                OsList msgInfosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.msgInfosColumnIndex);
                for (ChatBubbleInfo msgInfosItem : msgInfosList) {
                    Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                    if (cacheItemIndexmsgInfos == null) {
                        cacheItemIndexmsgInfos = TeamMsgInfoProxy.insert(realm, msgInfosItem, cache);
                    }
                    msgInfosOsList.addRow(cacheItemIndexmsgInfos);
                }
            }

        }
    }

    /**
     * Like insert, but elements go through TeamMsgInfoProxy.insertOrUpdate; this object itself is
     * still written to a newly created row.
     */
    public static long insertOrUpdate(Realm realm, ResourceList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ResourceList.class);
        long tableNativePtr = table.getNativePtr();
        TeamMsgResultColumnInfo columnInfo = (TeamMsgResultColumnInfo) realm.getSchema().getColumnInfo(ResourceList.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList msgInfosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.msgInfosColumnIndex);
        RealmList<ChatBubbleInfo> msgInfosList = object.data;
        // The row was just created, so its list starts empty: sizes match only when the source
        // list has zero items, and any other list goes to the append branch.
        if (msgInfosList != null && msgInfosList.size() == msgInfosOsList.size()) {
            int objects = msgInfosList.size();
            for (int i = 0; i < objects; i++) {
                ChatBubbleInfo msgInfosItem = msgInfosList.get(i);
                Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                if (cacheItemIndexmsgInfos == null) {
                    cacheItemIndexmsgInfos = TeamMsgInfoProxy.insertOrUpdate(realm, msgInfosItem, cache);
                }
                // Replaces the link in slot i with the element's key rather than adding a new one.
                msgInfosOsList.setRow(i, cacheItemIndexmsgInfos);
            }
        } else {
            // Clears the links, then appends one per source element; a null source list leaves the
            // list empty.
            msgInfosOsList.removeAll();
            if (msgInfosList != null) {
                for (ChatBubbleInfo msgInfosItem : msgInfosList) {
                    Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                    if (cacheItemIndexmsgInfos == null) {
                        cacheItemIndexmsgInfos = TeamMsgInfoProxy.insertOrUpdate(realm, msgInfosItem, cache);
                    }
                    msgInfosOsList.addRow(cacheItemIndexmsgInfos);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, skipping objects already in the shared cache and recording
     * keys for ones already managed here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResourceList.class);
        long tableNativePtr = table.getNativePtr();
        TeamMsgResultColumnInfo columnInfo = (TeamMsgResultColumnInfo) realm.getSchema().getColumnInfo(ResourceList.class);
        ResourceList object = null;
        while (objects.hasNext()) {
            object = (ResourceList) objects.next();
            // Duplicates within the iterator are written only once.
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
            OsList msgInfosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.msgInfosColumnIndex);
            RealmList<ChatBubbleInfo> msgInfosList = object.data;
            // As in the single-object form, the new row's list is empty, so the in-place branch
            // only runs for an empty source list.
            if (msgInfosList != null && msgInfosList.size() == msgInfosOsList.size()) {
                int objectsCount = msgInfosList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ChatBubbleInfo msgInfosItem = msgInfosList.get(i);
                    Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                    if (cacheItemIndexmsgInfos == null) {
                        cacheItemIndexmsgInfos = TeamMsgInfoProxy.insertOrUpdate(realm, msgInfosItem, cache);
                    }
                    msgInfosOsList.setRow(i, cacheItemIndexmsgInfos);
                }
            } else {
                msgInfosOsList.removeAll();
                if (msgInfosList != null) {
                    for (ChatBubbleInfo msgInfosItem : msgInfosList) {
                        Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                        if (cacheItemIndexmsgInfos == null) {
                            cacheItemIndexmsgInfos = TeamMsgInfoProxy.insertOrUpdate(realm, msgInfosItem, cache);
                        }
                        msgInfosOsList.addRow(cacheItemIndexmsgInfos);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged ResourceList from a managed one, following links down to maxDepth; the
     * cache stores each copy with the lowest depth it has been filled at.
     */
    public static ResourceList createDetachedCopy(ResourceList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, the root at depth 0 gets its list, its elements at depth 1 get no
        // further links, and anything deeper returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ResourceList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ResourceList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth has already followed at least as
                // many links, so it is returned as it is.
                return (ResourceList) cachedObject.object;
            }
            // Found before at a deeper level: the same object is filled again from this shallower
            // depth, so that it can follow more links.
            unmanagedObject = (ResourceList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit the list is set to null rather than copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.data = null;
        } else {
            RealmList<ChatBubbleInfo> managedmsgInfosList = realmObject.data;
            RealmList<ChatBubbleInfo> unmanagedmsgInfosList = new RealmList<ChatBubbleInfo>();
            unmanagedObject.data = unmanagedmsgInfosList;
            // Each element is copied one level deeper through TeamMsgInfoProxy, sharing the cache
            // so shared elements map to one unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedmsgInfosList.size();
            for (int i = 0; i < size; i++) {
                ChatBubbleInfo item = TeamMsgInfoProxy.createDetachedCopy(managedmsgInfosList.get(i), nextDepth, maxDepth, cache);
                unmanagedmsgInfosList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread-local object context for the
     * constructor to read, then clears it.
     */
    public static TeamMsgResultProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting default values makes realmSet$msgInfos ignore assignments
        // made while the object is built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ResourceList.class), false, Collections.<String> emptyList());
        TeamMsgResultProxy obj = new TeamMsgResultProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a managed object and fills msgInfos from the JSON: a missing key leaves the list as
     * created, a JSON null sets it to null, and an array replaces its contents.
     */
    public static ResourceList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Listing msgInfos as excluded stops default values being written to it, because the JSON
        // value is set below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("msgInfos")) {
            excludeFields.add("msgInfos");
        }
        // The true argument asks for default values to be accepted for the fields that are not
        // excluded.
        ResourceList obj = realm.createObjectInternal(ResourceList.class, true, excludeFields);

        if (json.has("msgInfos")) {
            if (json.isNull("msgInfos")) {
                obj.data = null;
            } else {
                // Existing links are dropped before the array elements are added in order.
                obj.data.clear();
                JSONArray array = json.getJSONArray("msgInfos");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each array element is built by TeamMsgInfoProxy with the same update flag
                    // and then linked.
                    ChatBubbleInfo realmObject = TeamMsgInfoProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.data.add(realmObject);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged ResourceList and then copies it into the Realm in
     * one step.
     */
    @TargetApi(11)
    public static ResourceList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built unmanaged, so fields can be set while reading without a write on each token.
        ResourceList obj = new ResourceList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("msgInfos")) {
                // A JSON null consumes the token and leaves the list null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.data = null;
                } else {
                    obj.data = new RealmList<ChatBubbleInfo>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChatBubbleInfo item = TeamMsgInfoProxy.createUsingJsonStream(realm, reader);
                        obj.data.add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys other than msgInfos are consumed and ignored, so unknown fields do not stop
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the object and its elements and returns the managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Describes the layout this class expects: class TeamMsgResult with a single link-list
     * property.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TeamMsgResult", false, 1, 0);
        // msgInfos is a LIST of links to the TeamMsgInfo class, matching the column key resolved
        // in TeamMsgResultColumnInfo.
        builder.addPersistedLinkProperty("", "msgInfos", RealmFieldType.LIST, "TeamMsgInfo");
        return builder.build();
    }

    /**
     * Copies the Realm, Row, column keys, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance fills.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns at once if already injected, so a second call cannot swap the row under an
        // existing proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TeamMsgResultColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ResourceList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the state that the static methods read for the object key and Realm checks.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, the same three values equals compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // With 17 as seed and 31 as multiplier, each part changes the result depending on where it
        // comes in the order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high half into the low half.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, Realm version, table name and
     * object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamMsgResultProxy aTeamMsgResult = (TeamMsgResultProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTeamMsgResult.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies of the same row taken at different Realm versions are unequal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        // The native version IDs must match as well.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTeamMsgResult.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same table and same key mean the same stored row.
        if (proxyState.getRow$realm().getObjectKey() != aTeamMsgResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the schema class name, TeamMsgResult, which differs from the Java model name
     * ResourceList.
     */
    public static String getSimpleClassName() {
        return "TeamMsgResult";
    }

    /**
     * Returns a fixed text for invalid objects instead of reading a dead row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TeamMsgResult = proxy[");
        stringBuilder.append("{msgInfos:");
        // Shows only the number of linked items, not their contents.
        stringBuilder.append("RealmList<TeamMsgInfo>[").append(realmGet$msgInfos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Keeps the schema class name in a constant, for use where a compile-time value is needed.
     */
    public static final class ClassNameHolder {
        public static final String className = "TeamMsgResult";
    }
}
