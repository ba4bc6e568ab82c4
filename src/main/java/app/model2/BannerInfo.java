/*
 * Maps BannerConfig objects onto rows of the "BannerInfo" Realm table. A BannerInfo instance acts
 * as the managed proxy: its getters and setters read and write the bound row through proxyState
 * and the column keys held in BannerInfoColumnInfo. The static helpers move data across that
 * boundary: copyOrUpdate, copy and update turn an unmanaged BannerConfig into a managed one;
 * insert and insertOrUpdate write rows directly through native table calls; createDetachedCopy
 * goes the other way; and the JSON factories build objects from a stream or a JSONObject. The
 * integer field bannerId is stored in the "pos" column, which is the primary key, so each write
 * path first finds or creates the row by that value. Gallery items are handed to Banner2Info, and
 * an identity cache map passed through every helper keeps one object from being written twice.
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
import io.realm.exceptions.RealmException;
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

import app.model.Banner2;
import app.model.BannerConfig;

/**
 * Extends the model class so a managed instance can stand wherever a BannerConfig is expected,
 * while RealmObjectProxy exposes its proxyState to the rest of the library.
 */
@SuppressWarnings("all")
public class BannerInfo extends BannerConfig
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the four persisted properties, looked up by name in the schema;
     * every accessor and static helper reaches row values through these longs rather than through
     * names.
     */
    public static final class BannerInfoColumnInfo extends io.realm.internal.ColumnInfo {
        public long containerIndex;
        public long urlIndex;
        public long galleryIndex;
        public long posIndex;

        public BannerInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the column count, matching the four addColumnDetails calls below.
            super(4);
            // The schema is looked up under the table name "BannerInfo", not the model class name
            // BannerConfig, so this must stay in step with getSimpleClassName and
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BannerInfo");
            this.containerIndex = addColumnDetails("container", "container", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.galleryIndex = addColumnDetails("gallery", "gallery", objectSchemaInfo);
            this.posIndex = addColumnDetails("pos", "pos", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass records the mutability flag, and copy(src, this)
         * then fills in the four keys.
         */
        public BannerInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new BannerInfoColumnInfo(this, mutable);
        }

        /**
         * Copies each key field one by one; a column added to this class must also be added here,
         * or a copy would keep Java's default 0 for it.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final BannerInfoColumnInfo src = (BannerInfoColumnInfo) rawSrc;
            final BannerInfoColumnInfo dst = (BannerInfoColumnInfo) rawDst;
            dst.containerIndex = src.containerIndex;
            dst.urlIndex = src.urlIndex;
            dst.galleryIndex = src.galleryIndex;
            dst.posIndex = src.posIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("unused")
    private BannerInfoColumnInfo columnInfo;
    /**
     * Holds the bound realm, row and construction flags; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<BannerConfig> proxyState;
    /**
     * Lazily created wrapper over the gallery link list, kept so that repeated getGallery calls
     * return the same RealmList.
     */
    private RealmList<Banner2> galleryList;

    /**
     * Ends the construction phase; while that phase lasts, setters write only when default values
     * are accepted, and changes to pos are ignored.
     */
    public BannerInfo() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if the proxy is already bound, so a second call cannot rebind it to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that the caller placed in the thread-local
        // context just before constructing the object; newProxyFromRow and copyOrUpdate show the
        // set, construct, clear order.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold a BannerInfoColumnInfo, or this cast throws ClassCastException.
        this.columnInfo = (BannerInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BannerConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int getPos() {
        // Fails fast if the owning realm can no longer be read on this thread, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // The pos column stores a 64-bit integer, which is narrowed to int to match the bannerId
        // field it mirrors.
        return (int) proxyState.getRow$realm().getLong(columnInfo.posIndex);
    }

    public void setPos(int value) {
        // During construction the primary key was already set when the row was created, so the
        // write is dropped silently.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is being constructed.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction pos cannot change, because it is the key that identifies the row.
        throw new RealmException("Primary key field 'pos' cannot be changed after object was created.");
    }

    public String getContainer() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, which the schema allows for this string.
        return proxyState.getRow$realm().getString(columnInfo.containerIndex);
    }

    public void setContainer(String value) {
        // While the object is being constructed, the value is written straight to the table with
        // the default flag set, and only if the context accepts default values; otherwise the row
        // keeps what it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.containerIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.containerIndex, row.getObjectKey(), value, true);
            return;
        }
        // Once construction has finished, each write checks that the realm is valid and then sets
        // the row directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.containerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.containerIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    public void realmSet$url(String value) {
        // Follows the same construction rules as setContainer, applied to the url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    public RealmList<Banner2> getGallery() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (galleryList != null) {
            return galleryList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.galleryIndex);
            galleryList = new RealmList<Banner2>(Banner2.class, osList, proxyState.getRealm$realm());
            return galleryList;
        }
    }

    public void setGallery(RealmList<Banner2> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()){
                return;
            }
            // A field named in excludeFields is filled in later by the caller;
            // createOrUpdateUsingJsonObject, for example, excludes gallery and then rebuilds the
            // list itself.
            if (proxyState.getExcludeFields$realm().contains("gallery")) {
                return;
            }
            // During construction an unmanaged list is rebuilt, with each unmanaged item copied
            // into this realm, because the link list below holds only row keys of managed objects;
            // null and already managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Banner2> original = value;
                value = new RealmList<>();
                for (Banner2 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.galleryIndex);
        // When the lengths match, each slot is overwritten in place; a 3-item list replacing 3
        // links makes three setRow calls and no removals.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject checks that each item can be linked from this object before it
                // is cast and its row key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // On a different length, or on null, the stored list is cleared first, so passing null
            // leaves the gallery empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading the fields of an invalid object would throw, so a fixed placeholder is returned
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BannerInfo = proxy[");
        stringBuilder.append("{container:");
        stringBuilder.append(getContainer() != null ? getContainer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gallery:");
        // Only the item count is printed, for example RealmList<BannerInfo_Gallery>[3]; the fields
        // of the items are not shown.
        stringBuilder.append("RealmList<BannerInfo_Gallery>[").append(getGallery().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pos:");
        stringBuilder.append(getPos());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound state so that copyOrUpdate, insert and setGallery can read another
     * object's realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row rather than its field values: realm file path, table name and
     * object key, mixed with the usual 31 multiplier starting from 17.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; key 0x100000002
        // gives 0x100000003, which the cast turns into 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file; field values are never compared, so two rows with equal data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BannerInfo aBannerInfo = (BannerInfo)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aBannerInfo.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen instance and a live instance of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Instances read at different transaction versions also compare unequal, even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBannerInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBannerInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Creates a new row from an unmanaged object and returns its proxy; copyOrUpdate calls it when
     * no existing row is to be updated.
     */
    public static BannerConfig copy(Realm realm, BannerInfoColumnInfo columnInfo, BannerConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already seen in this copy operation returns its earlier proxy, so a graph that
        // reaches the same object twice yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BannerConfig) cachedRealmObject;
        }

        // Create the underlying object and cache it before setting any object values so that the object can be referred to in case of circular references.
        // This is also necessary for proxy object to proxy object comparisons to work correctly.
        Table table = realm.getTable(BannerConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.containerIndex, newObject.container);
        builder.addString(columnInfo.urlIndex, newObject.url);
        // bannerId supplies the pos primary key, and it must be in the builder before
        // createNewObject because the row is created together with its key.
        builder.addInteger(columnInfo.posIndex, newObject.bannerId);

        // Create the underlying object and cache it before setting any object values
        // that has "object reference" fields. This is necessary for proxy object to proxy
        // object comparisons to work correctly.
        BannerInfo realmObject2 = newProxyFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObject2);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Banner2> galleryList = newObject.gallery;
        // A null gallery leaves the new row's list empty; otherwise the managed list is cleared
        // and refilled in the same order.
        if (galleryList != null) {
            RealmList<Banner2> galleryManagedCopy = realmObject2.getGallery();
            galleryManagedCopy.clear();
            for (int i = 0; i < galleryList.size(); i++) {
                Banner2 gallerryItem = galleryList.get(i);
                // Items already copied in this operation are linked through their existing proxy
                // instead of being copied again.
                Banner2 cachegalleryItem = (Banner2) cache.get(gallerryItem);
                if (cachegalleryItem != null) {
                    galleryManagedCopy.add(cachegalleryItem);
                } else {
                    final Banner2Info.Banner2InfoColumnInfo columnInfo1 = (Banner2Info.Banner2InfoColumnInfo) realm.getSchema().getColumnInfo(Banner2.class);
                    // Other items go through Banner2Info.copyOrUpdate with the same update flag,
                    // cache and flags, so nested objects follow the same copy-or-update rules.
                    galleryManagedCopy.add(Banner2Info.copyOrUpdate(realm, columnInfo1, gallerryItem, update, cache, flags));
                }
            }
        }

        return realmObject2;
    }

    public static BannerConfig copyOrUpdate(Realm realm, BannerInfoColumnInfo columnInfo, BannerConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object that belongs to this same file is returned unchanged; frozen
        // objects skip this test and are copied like unmanaged ones.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects that belong to a realm on another thread are rejected, since
                // their rows cannot be read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BannerConfig) cachedRealmObject;
        }

        BannerConfig realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this key, so
        // update=true with a new key still falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BannerConfig.class);
            long pkColumnIndex = columnInfo.posIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = newObject.bannerId;
            if (primaryKeyValue != null) {
                // Finds the row whose pos equals bannerId.
                rowIndex = table.findFirstLong(pkColumnIndex, newObject.bannerId);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the found row through the thread-local context so the new BannerInfo
                    // becomes its proxy; the finally block clears the context even if construction
                    // throws, so a later constructor does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new BannerInfo();
                    // The proxy is cached before update runs so that nested references back to
                    // this object resolve to it.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update=true and bannerId 5 already stored, update rewrites that row;
        // with bannerId 6 not stored, copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth; it returns
     * null past that depth or for null input.
     */
    public static BannerConfig createDetachedCopy(BannerConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BannerConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BannerConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at this depth or a shallower one, so its subtree
                // went at least as deep; the same instance is returned, which keeps shared
                // references shared.
                return (BannerConfig) cachedObject.object;
            }
            // The object was seen before only at a greater depth, where its links may have been
            // cut short; it is refilled from this shallower depth, and minDepth is lowered so
            // later visits reuse it.
            unmanagedObject = (BannerConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        final BannerConfig unmanagedCopy = unmanagedObject;
        final BannerConfig realmSource = realmObject;
        // Deep copy of container
        unmanagedCopy.container = realmSource.container;
        // Deep copy of url
        unmanagedCopy.url = realmSource.url;
        // Deep copy of gallery
        if (currentDepth == maxDepth) {
            // At the depth limit the gallery becomes null, not empty; with maxDepth 0, for
            // example, only the scalar fields are copied.
            unmanagedCopy.gallery = null;
        } else {
            RealmList<Banner2> managedgalleryList = realmSource.gallery;
            RealmList<Banner2> unmanagedgalleryList = new RealmList<Banner2>();
            unmanagedCopy.gallery = unmanagedgalleryList;
            // Items are copied one level deeper and share the same cache, so an item reachable
            // twice becomes a single unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedgalleryList.size();
            for (int i = 0; i < size; i++) {
                Banner2 item = Banner2Info.createDetachedCopy(managedgalleryList.get(i), nextDepth, maxDepth, cache);
                unmanagedgalleryList.add(item);
            }
        }
        // Deep copy of pos
        unmanagedCopy.bannerId = realmSource.bannerId;
        return unmanagedObject;
    }

    /**
     * Rewrites every field of an existing row from newObject through one builder; fields are not
     * merged, so a null gallery empties the stored list.
     */
    public static BannerConfig update(Realm realm, BannerInfoColumnInfo columnInfo, BannerConfig realmObject, BannerConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BannerConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.containerIndex, newObject.container);
        builder.addString(columnInfo.urlIndex, newObject.url);

        RealmList<Banner2> galleryList = newObject.gallery;
        if (galleryList != null) {
            RealmList<Banner2> galleryManagedCopy = new RealmList<Banner2>();
            for (int i = 0; i < galleryList.size(); i++) {
                Banner2 gallerryItem = galleryList.get(i);
                Banner2 cachegalleryItem = (Banner2) cache.get(gallerryItem);
                if (cachegalleryItem != null) {
                    galleryManagedCopy.add(cachegalleryItem);
                } else {
                    final Banner2Info.Banner2InfoColumnInfo columnInfo1 = (Banner2Info.Banner2InfoColumnInfo) realm.getSchema().getColumnInfo(Banner2.class);
                    // Nested items are passed update=true whatever flag the caller gave.
                    galleryManagedCopy.add(Banner2Info.copyOrUpdate(realm, columnInfo1, gallerryItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.galleryIndex, galleryManagedCopy);
        } else {
            // A null gallery writes an empty list, which removes the existing links.
            builder.addObjectList(columnInfo.galleryIndex, new RealmList<Banner2>());
        }
        // pos is written again with the bannerId that copyOrUpdate used to find this row.
        builder.addInteger(columnInfo.posIndex, newObject.bannerId);

        // All collected values are written to the found row in one step; the proxy that was passed
        // in is returned and now reads the new values.
        builder.updateExistingObject();
        return realmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BannerInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BannerInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, which differs from the model class name BannerConfig.
     */
    public static String getSimpleClassName() {
        return "BannerInfo";
    }

    public static final class ClassNames {
        public static final String INTERNAL_NAME = "BannerInfo";
    }

    /**
     * Writes an object straight to the table through native calls and returns its row key without
     * creating proxies; an object already managed by this realm only returns its existing key.
     */
    public static long insert(Realm realm, BannerConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.realmGet$proxyState().getRealm$realm() != null && managedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return managedObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BannerConfig.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoColumnInfo columnInfo = (BannerInfoColumnInfo) realm.getSchema().getColumnInfo(BannerConfig.class);
        long pkColumnIndex = columnInfo.posIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.bannerId;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.bannerId);
        }
        // An existing row with the same pos makes the insert fail with a duplicate-key exception
        // instead of being overwritten; insertOrUpdate is the variant that overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.bannerId);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, so gallery items that lead back to this object link to
        // this row instead of inserting it again.
        cache.put(object, rowIndex);

        String realmGet$container = object.container;
        // A null string is skipped, which leaves the new row's default value in place.
        if (realmGet$container != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.containerIndex, rowIndex, realmGet$container, false);
        }

        String realmGet$url = object.url;
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }

        RealmList<Banner2> galleryList = object.gallery;
        if (galleryList != null) {
            // Links are appended in list order; items not yet written in this operation are
            // inserted first through Banner2Info.insert, which adds them to the same cache.
            OsList galleryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryIndex);
            for (Banner2 galleryItem : galleryList) {
                Long cacheItemIndexgallerry = cache.get(galleryItem);
                if (cacheItemIndexgallerry == null) {
                    cacheItemIndexgallerry = Banner2Info.insert(realm, galleryItem, cache);
                }
                galleryOsList.addRow(cacheItemIndexgallerry);
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each object, but fetches the table, native pointer
     * and column info only once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BannerConfig.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoColumnInfo columnInfo = (BannerInfoColumnInfo) realm.getSchema().getColumnInfo(BannerConfig.class);
        long pkColumnIndex = columnInfo.posIndex;
        BannerConfig object = null;
        while (objects.hasNext()) {
            object = (BannerConfig) objects.next();
            // Objects already written earlier in this batch, including those written as gallery
            // items, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy managedObject = (RealmObjectProxy) object;
                if (managedObject.realmGet$proxyState().getRealm$realm() != null && managedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm only has its key recorded and is not
                    // rewritten.
                    cache.put(object, managedObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.bannerId;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.bannerId);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.bannerId);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$container = object.container;
            if (realmGet$container != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.containerIndex, rowIndex, realmGet$container, false);
            }

            String realmGet$url = object.url;
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            }

            RealmList<Banner2> galleryList = object.gallery;
            if (galleryList != null) {
                OsList galleryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryIndex);
                for (Banner2 galleryItem : galleryList) {
                    Long cacheItemIndexgallerry = cache.get(galleryItem);
                    if (cacheItemIndexgallerry == null) {
                        cacheItemIndexgallerry = Banner2Info.insert(realm, galleryItem, cache);
                    }
                    galleryOsList.addRow(cacheItemIndexgallerry);
                }
            }

        }
    }

    /**
     * Works like insert, except that an existing row with the same pos is reused and every field
     * is overwritten, nulls included.
     */
    public static long insertOrUpdate(Realm realm, BannerConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.realmGet$proxyState().getRealm$realm() != null && managedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return managedObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BannerConfig.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoColumnInfo columnInfo = (BannerInfoColumnInfo) realm.getSchema().getColumnInfo(BannerConfig.class);
        long pkColumnIndex = columnInfo.posIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = Integer.valueOf(object.bannerId);
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.bannerId);
        }
        // A missing key creates a new row; otherwise rowIndex keeps the row that was found.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.bannerId));
        }
        cache.put(object, rowIndex);

        String realmGet$container = object.container;
        if (realmGet$container != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.containerIndex, rowIndex, realmGet$container, false);
        } else {
            // Unlike insert, a null string is written as null, so a stale value on a reused row is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.containerIndex, rowIndex, false);
        }

        String realmGet$url = object.url;
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }

        // The row's current gallery list is opened so its length can be compared with the incoming
        // list.
        OsList galleryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryIndex);
        RealmList<Banner2> galleryList = object.gallery;
        if (galleryList != null && galleryList.size() == galleryOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = galleryList.size();
            for (int i = 0; i < objectCount; i++) {
                Banner2 galleryItem = galleryList.get(i);
                Long cacheItemIndexgallerry = cache.get(galleryItem);
                if (cacheItemIndexgallerry == null) {
                    cacheItemIndexgallerry = Banner2Info.insertOrUpdate(realm, galleryItem, cache);
                }
                // For example, with 2 stored links and 2 incoming items there are two setRow
                // calls; with 3 incoming items the list gets removeAll and then three addRow
                // calls.
                galleryOsList.setRow(i, cacheItemIndexgallerry);
            }
        } else {
            // Otherwise, delete the existing list and recreate it from scratch.
            galleryOsList.removeAll();
            // A null gallery leaves the list cleared.
            if (galleryList != null) {
                for (Banner2 galleryItem : galleryList) {
                    Long cacheItemIndexgallerry = cache.get(galleryItem);
                    if (cacheItemIndexgallerry == null) {
                        cacheItemIndexgallerry = Banner2Info.insertOrUpdate(realm, galleryItem, cache);
                    }
                    galleryOsList.addRow(cacheItemIndexgallerry);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object, with the table and column
     * info fetched once; objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BannerConfig.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoColumnInfo columnInfo = (BannerInfoColumnInfo) realm.getSchema().getColumnInfo(BannerConfig.class);
        long pkColumnIndex = columnInfo.posIndex;
        BannerConfig object = null;
        while (objects.hasNext()) {
            object = (BannerConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm only has its key recorded, so its row is not
            // overwritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy managedObject = (RealmObjectProxy) object;
                if (managedObject.realmGet$proxyState().getRealm$realm() != null && managedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, managedObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = Integer.valueOf(object.bannerId);
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.bannerId);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.bannerId);
            }
            cache.put(object, rowIndex);

            String realmGet$container = object.container;
            if (realmGet$container != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.containerIndex, rowIndex, realmGet$container, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.containerIndex, rowIndex, false);
            }

            String realmGet$url = object.url;
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }

            OsList galleryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryIndex);
            RealmList<Banner2> galleryList = object.gallery;
            if (galleryList != null && galleryList.size() == galleryOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = galleryList.size();
                for (int i = 0; i < objectCount; i++) {
                    Banner2 galleryItem = galleryList.get(i);
                    Long cacheItemIndexgallerry = cache.get(galleryItem);
                    if (cacheItemIndexgallerry == null) {
                        cacheItemIndexgallerry = Banner2Info.insertOrUpdate(realm, galleryItem, cache);
                    }
                    galleryOsList.setRow(i, cacheItemIndexgallerry);
                }
            } else {
                // Otherwise, delete the existing list and recreate it from scratch.
                galleryOsList.removeAll();
                if (galleryList != null) {
                    for (Banner2 galleryItem : galleryList) {
                        Long cacheItemIndexgallerry = cache.get(galleryItem);
                        if (cacheItemIndexgallerry == null) {
                            cacheItemIndexgallerry = Banner2Info.insertOrUpdate(realm, galleryItem, cache);
                        }
                        galleryOsList.addRow(cacheItemIndexgallerry);
                    }
                }
            }

        }
    }

    /**
     * Points the thread-local context at the given row, constructs the proxy that reads from it,
     * then clears the context; the realm's column info for BannerConfig must be a
     * BannerInfoColumnInfo.
     */
    public static BannerInfo newProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BannerConfig.class), false, Collections.<String> emptyList());
        BannerInfo obj = new BannerInfo();
        objectContext.clear();
        return obj;
    }

    /**
     * Describes the expected table: two nullable strings, a link list to the BannerInfo_Gallery
     * table, and a required integer pos marked as the primary key; 4 and 0 are the persisted and
     * computed property counts.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BannerInfo", false, 4, 0);
        builder.addPersistedProperty("", "container", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "gallery", RealmFieldType.LIST, "BannerInfo_Gallery");
        builder.addPersistedProperty("", "pos", RealmFieldType.INTEGER, true, false, true);
        return builder.build();
    }

    /**
     * Reads one JSON object into an unmanaged BannerConfig, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same pos is overwritten.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static BannerConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        BannerConfig obj = new BannerConfig();
        boolean hasPos = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("container")) {
                // An explicit JSON null sets the field to null, and names that are not recognised
                // are skipped below.
                if (reader.peek() != JsonToken.NULL) {
                    obj.container = (java.lang.String) reader.nextString();
                } else {
                    reader.skipValue();
                    obj.container = null;
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.url = (java.lang.String) reader.nextString();
                } else {
                    reader.skipValue();
                    obj.url = null;
                }
            } else if (name.equals("gallery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.gallery = null;
                } else {
                    obj.gallery = new RealmList<Banner2>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Banner2Info reads each array element from the same reader, so it must
                        // consume exactly one object per call.
                        Banner2 item = Banner2Info.createUsingJsonStream(realm, reader);
                        obj.gallery.add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // pos may not be null because it is the required primary key.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pos' to null.");
                } else {
                    // nextInt throws if the JSON number does not fit in an int.
                    obj.bannerId = (int) reader.nextInt();
                }
                hasPos = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key is checked only after the whole object has been read, so the order of keys in
        // the JSON does not matter.
        if (!hasPos) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pos'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * With update set, an existing row that has the JSON pos is bound and overwritten; otherwise a
     * new row is created with that key. Only keys present in the JSON are written to the object.
     */
    public static BannerConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        BannerInfo obj = null;
        List<String> excludeFields = new ArrayList<String>(1);
        if (update) {
            Table table = realm.getTable(BannerConfig.class);
            long pkColumnIndex = ((BannerInfoColumnInfo) realm.getSchema().getColumnInfo(BannerConfig.class)).posIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("pos")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("pos"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BannerConfig.class), false, Collections.<String> emptyList());
                    obj = new BannerInfo();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // When no row was bound, gallery is excluded at creation, so setGallery skips it during
        // construction and the list is filled in below.
        if (obj == null) {
            if (json.has("gallery")) {
                excludeFields.add("gallery");
            }
            if (json.has("pos")) {
                if (json.isNull("pos")) {
                    obj = (BannerInfo) realm.createObjectInternal(BannerConfig.class, null, true, excludeFields);
                } else {
                    obj = (BannerInfo) realm.createObjectInternal(BannerConfig.class, json.getInt("pos"), true, excludeFields);
                }
            } else {
                // A missing pos key is rejected before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pos'.");
            }
        }
        // Absent keys leave the field unchanged, so an update changes only the keys the JSON
        // contains.
        if (json.has("container")) {
            if (json.isNull("container")) {
                obj.setContainer(null);
            } else {
                obj.setContainer((String) json.getString("container"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("gallery")) {
            if (json.isNull("gallery")) {
                obj.setGallery(null);
            } else {
                // The list is cleared and refilled in JSON order, and each item is created or
                // updated by Banner2Info with the same update flag.
                obj.getGallery().clear();
                JSONArray array = json.getJSONArray("gallery");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Banner2 realmObj = Banner2Info.createOrUpdateUsingJsonObject(realm, item, update);
                    // getGallery returns the cached wrapper, so each call adds to the same list.
                    obj.getGallery().add(realmObj);
                }
            }
        }
        return obj;
    }
}
