/*
 * Binds the SearchResult table of a Realm database to the RankListCache model, so each instance
 * reads and writes one stored row through its ProxyState and the column keys held in
 * SearchResultColumnInfo. The static methods move data into that table from unmanaged
 * RankListCache objects, JSON objects and JSON streams, and copy rows back out as unmanaged
 * objects. Every path that makes a proxy first fills the thread's BaseRealm object context with a
 * realm, row and column info, then constructs the proxy, then clears the context, so
 * realm$injectObjectContext can pick up the row. The two UserDetail lists are handed to
 * FriendRealmProxy and the AdPopup link to HomeFloatRealmProxy, and a per-call identity map is
 * shared with them so each source object is written only once. The string 'tab' column is the
 * primary key, and every row lookup in the static methods searches it.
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

import app.model.AdPopup;
import app.model.RankListCache;
import app.model.UserDetail;

/**
 * Extends the model type so a managed row can be returned wherever a RankListCache is expected.
 * Instance getters and setters go to the stored row, while the static methods read the inherited
 * fields (id, timestamp, topData, data, floatAd, rankList) of the objects passed to them.
 */
public class SearchResultRealmProxy extends RankListCache
    implements RealmObjectProxy {

    /**
     * The table name "SearchResult" differs from the model class name; the schema builder, the
     * column lookup and toString all use this same table name.
     */
    @SuppressWarnings("all")
    public static final class ClassNameHolder {
        public static final String className = "SearchResult";
    }
    private static final String emptyString = "";
    /**
     * Holds the column key of each of the six persisted properties, resolved by name from the
     * schema at runtime, so the row accessors never depend on a fixed column order.
     */
    public static final class SearchResultColumnInfo extends io.realm.internal.ColumnInfo {
        public long tabIndex;
        public long timestampIndex;
        public long friendTopListIndex;
        public long friendListIndex;
        public long floatAdIndex;
        public long rankListIndex;

        /**
         * The capacity passed to super, 6, matches the six addColumnDetails calls below; each call
         * gets the same string as both Java-side and stored name, and its result is the key later
         * passed to Row and Table calls.
         */
        public SearchResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("SearchResult");
            this.tabIndex = this.addColumnDetails("tab", "tab", info);
            this.timestampIndex = this.addColumnDetails("timestamp", "timestamp", info);
            this.friendTopListIndex = this.addColumnDetails("friendTopList", "friendTopList", info);
            this.friendListIndex = this.addColumnDetails("friendList", "friendList", info);
            this.floatAdIndex = this.addColumnDetails("float_ad", "float_ad", info);
            this.rankListIndex = this.addColumnDetails("rank_list", "rank_list", info);
        }

        /**
         * Makes a mutable or immutable snapshot of another column info, and relies on copy(src,
         * this) to transfer the six keys.
         */
        public SearchResultColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new SearchResultColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException unless the two arguments are SearchResultColumnInfo
         * instances; any new column field has to be added here as well or copies will keep a stale
         * key.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final SearchResultColumnInfo src = (SearchResultColumnInfo) rawSrc;
            final SearchResultColumnInfo dst = (SearchResultColumnInfo) rawDst;
            dst.tabIndex = src.tabIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.friendTopListIndex = src.friendTopListIndex;
            dst.friendListIndex = src.friendListIndex;
            dst.floatAdIndex = src.floatAdIndex;
            dst.rankListIndex = src.rankListIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext, from the column info placed in the object context,
     * and used by every accessor to address the row's columns.
     */
    private SearchResultColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; afterwards it carries the realm, the row,
     * the accept-default flag and the excluded field names that the setters consult.
     */
    private ProxyState<RankListCache> proxyState;
    /**
     * Live wrapper over the rank_list value column, created on the first getTags call and returned
     * again on every later call.
     */
    private RealmList<String> rankListCache;
    /**
     * Live wrapper over the friendTopList link column, created lazily by getItems; nothing in this
     * class resets it, so callers share one instance.
     */
    private RealmList<UserDetail> friendTopListCache;
    /**
     * Live wrapper over the friendList link column, created lazily by getRemovedItems and then
     * reused.
     */
    private RealmList<UserDetail> friendListCache;

    /**
     * proxyState must already be non-null when this body runs; realm$injectObjectContext is what
     * assigns it. Setter calls that happen before this line see isUnderConstruction() as true and
     * take their construction branches.
     */
    public SearchResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes a repeated call a no-op, so an already bound proxy never switches
     * rows. The values come from the thread-local context, which is filled only between the set
     * and clear calls around each construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RankListCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the 'tab' primary key column as a string, which may be null because the schema marks
     * the key as not required; checkIfValid throws first if the Realm can no longer be used here.
     */
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tabIndex);
    }

    /**
     * The primary key cannot change after creation: while the object is being built the call is
     * silently dropped, and at any later time it throws a RealmException after the validity check.
     */
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is under construction
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tab' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    /**
     * During construction the value is written only when default values are accepted, through the
     * table with the default flag set to true; after construction it goes straight to the row. The
     * column is required, so there is no null case.
     */
    public void setTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
        }
    }

    /**
     * Wraps the friendTopList link list of this row in a live RealmList on the first call; later
     * edits to the returned list change the stored links directly.
     */
    public RealmList<UserDetail> getItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (friendTopListCache != null) {
            return friendTopListCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendTopListIndex);
        friendTopListCache = new RealmList<UserDetail>(UserDetail.class, osList, proxyState.getRealm$realm());
        return friendTopListCache;
    }

    /**
     * Replaces the whole friendTopList contents. During construction the call is skipped when
     * defaults are refused or when 'friendTopList' is in the excluded names, which the JSON path
     * uses so that the JSON data is written instead.
     */
    public void setItems(RealmList<UserDetail> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("friendTopList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserDetail> managedList = new RealmList<UserDetail>();
                Iterator<UserDetail> it = value.iterator();
                while (it.hasNext()) {
                    UserDetail item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }

        // Validity is checked here, after the construction branch, so both paths hit it before any
        // write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendTopListIndex);
        // For lists of equal length, set each element in place.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserDetail linkedObject = value.get(i);
                // Each element must be a managed object of this Realm before its object key is
                // read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as getItems, but over the string value list, which is why getValueList is
     * told the STRING_LIST type.
     */
    public RealmList<String> getTags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rankListCache != null) {
            return rankListCache;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rankListIndex, RealmFieldType.STRING_LIST);
        rankListCache = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return rankListCache;
    }

    /**
     * Unlike the object-list setters, there is no in-place branch and no managed conversion: the
     * stored strings are always cleared and re-added in order, and null entries are kept as nulls,
     * which the schema allows.
     */
    public void setTags(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("rank_list")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rankListIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Lazily wraps the friendList link column, the second UserDetail list, and caches the wrapper
     * just as getItems does.
     */
    public RealmList<UserDetail> getRemovedItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (friendListCache != null) {
            return friendListCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendListIndex);
        friendListCache = new RealmList<UserDetail>(UserDetail.class, osList, proxyState.getRealm$realm());
        return friendListCache;
    }

    /**
     * Follows the same rules as setItems, but for the friendList column and the 'friendList'
     * excluded name.
     */
    public void setRemovedItems(RealmList<UserDetail> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("friendList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserDetail> managedList = new RealmList<UserDetail>();
                Iterator<UserDetail> it = value.iterator();
                while (it.hasNext()) {
                    UserDetail item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendListIndex);
        // For lists of equal length, set each element in place.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null link yields null; otherwise a fresh AdPopup proxy is built for the linked object key
     * on each call, with default values refused and no excluded fields.
     */
    public AdPopup getOwner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.floatAdIndex)) {
            return null;
        }
        return (AdPopup) proxyState.getRealm$realm().get(AdPopup.class, proxyState.getRow$realm().getLink(columnInfo.floatAdIndex), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm before the construction check, because the construction branch
     * may need copyToRealm for an unmanaged value.
     */
    public void setOwner(AdPopup value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Construction path: skipped when defaults are refused or 'float_ad' is excluded; an
        // unmanaged value is copied into the Realm first, and the link is written through the
        // table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("float_ad")) {
                return;
            }
            // if the object is unmanaged, convert it to managed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.floatAdIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.floatAdIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction the value must already be a managed object of this Realm; null clears
        // the link instead of removing the linked AdPopup.
        proxyState.getRealm$realm().checkIfValid();
        if(value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.floatAdIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.floatAdIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Built once when the class loads and shared, so getExpectedObjectSchemaInfo always returns
     * the same description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares six persisted properties, matching super(6) in the column info: 'tab' is the
     * primary key, 'timestamp' is required, both lists link to the "Friend" table, 'float_ad'
     * links to "HomeFloat", and 'rank_list' is a list of strings whose elements may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SearchResult", false, 6, 0);
        builder.addPersistedProperty("", "tab", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "friendTopList", RealmFieldType.LIST, "Friend");
        builder.addPersistedLinkProperty("", "friendList", RealmFieldType.LIST, "Friend");
        builder.addPersistedLinkProperty("", "float_ad", RealmFieldType.OBJECT, "HomeFloat");
        builder.addPersistedValueListProperty("", "rank_list", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a column info resolved against the given schema; the keys are only meaningful for
     * that schema.
     */
    public static SearchResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SearchResult";
    }

    /**
     * Applies a JSON object to a SearchResult row. With update true an existing row with the same
     * 'tab' is reused; otherwise a new row is created. Only the fields present in the JSON are
     * changed on the chosen row.
     */
    public static RankListCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The capacity 4 matches the four list and link fields that can be added to the excluded
        // names below.
        final List<String> excludeFields = new ArrayList<String>(4);
        SearchResultRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RankListCache.class);
            SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(RankListCache.class);
            long pkColumnIndex = columnInfo.tabIndex;
            long rowIndex;
            // org.json isNull is also true when the key is absent, so an update with no 'tab'
            // searches for the row whose key is null.
            if (json.isNull("tab")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tab"));
            }
            // -1 means no row matched, so obj stays null and a new row is created below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused so that binding the existing row does not
                    // overwrite its stored values during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RankListCache.class), false, Collections.<String> emptyList());
                    obj = new SearchResultRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Each list or link field present in the JSON is excluded from the construction-time
        // setters, so that the JSON values set further down are what end up in those columns.
        if (obj == null) {
            if (json.has("friendTopList")) {
                excludeFields.add("friendTopList");
            }
            if (json.has("friendList")) {
                excludeFields.add("friendList");
            }
            if (json.has("float_ad")) {
                excludeFields.add("float_ad");
            }
            if (json.has("rank_list")) {
                excludeFields.add("rank_list");
            }
            // A present but null 'tab' creates the row with a null key; a missing 'tab' is an
            // error only on this creation path.
            if (json.has("tab")) {
                if (json.isNull("tab")) {
                    obj = (SearchResultRealmProxy) realm.createObjectInternal(RankListCache.class, null, true, excludeFields);
                } else {
                    obj = (SearchResultRealmProxy) realm.createObjectInternal(RankListCache.class, json.getString("tab"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
            }
        }
        // An absent 'timestamp' leaves the stored value unchanged, while an explicit null throws
        // because the column is required.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                obj.setTimestamp((long) json.getLong("timestamp"));
            }
        }
        // A JSON null empties the list through setItems; an array clears the list and appends each
        // element in order, after FriendRealmProxy has created or updated it with the same update
        // flag.
        if (json.has("friendTopList")) {
            if (json.isNull("friendTopList")) {
                obj.setItems(null);
            } else {
                obj.getItems().clear();
                JSONArray array = json.getJSONArray("friendTopList");
                for (int i = 0; i < array.length(); i++) {
                    UserDetail item = FriendRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getItems().add(item);
                }
            }
        }
        if (json.has("friendList")) {
            if (json.isNull("friendList")) {
                obj.setRemovedItems(null);
            } else {
                obj.getRemovedItems().clear();
                JSONArray array = json.getJSONArray("friendList");
                for (int i = 0; i < array.length(); i++) {
                    UserDetail item = FriendRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getRemovedItems().add(item);
                }
            }
        }
        // The nested object is created or updated by HomeFloatRealmProxy and then linked; a JSON
        // null clears the link.
        if (json.has("float_ad")) {
            if (json.isNull("float_ad")) {
                obj.setOwner(null);
            } else {
                AdPopup ownerObj = HomeFloatRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("float_ad"), update);
                obj.setOwner(ownerObj);
            }
        }
        // Called whether or not the key is present, leaving it to ProxyUtils to decide how the
        // rank_list value is applied.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.getTags(), json, "rank_list", update);
        return obj;
    }

    @TargetApi(11)
    public static RankListCache createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final RankListCache obj = new RankListCache();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tab")) {
                // A null 'tab' still counts as present; the null token has to be skipped so the
                // reader advances past it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.id = (String) reader.nextString();
                } else {
                    reader.skipValue();
                    obj.id = (String) null;
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    obj.timestamp = (long) reader.nextLong();
                }
            } else if (name.equals("friendTopList")) {
                // A JSON null stores a null list; an array is read element by element, with each
                // element parsed by FriendRealmProxy from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.topData = null;
                } else {
                    obj.topData = new RealmList<UserDetail>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserDetail item = FriendRealmProxy.createUsingJsonStream(realm, reader);
                        obj.topData.add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("friendList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.data = null;
                } else {
                    obj.data = new RealmList<UserDetail>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserDetail item = FriendRealmProxy.createUsingJsonStream(realm, reader);
                        obj.data.add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("float_ad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.floatAd = null;
                } else {
                    AdPopup ownerObj = HomeFloatRealmProxy.createUsingJsonStream(realm, reader);
                    obj.floatAd = ownerObj;
                }
            } else if (name.equals("rank_list")) {
                // ProxyUtils reads the whole string array value from the reader into a new list.
                obj.rankList = ProxyUtils.createRealmListWithJsonStream(String.class, reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is read, so a missing 'tab' is reported
        // after every other field has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object to a new row and returns its object key. An unfrozen object already
     * managed by a Realm at the same path is not written again; its existing key is returned.
     */
    public static long insertObject(Realm realm, RankListCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RankListCache.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(RankListCache.class);
        long pkColumnIndex = columnInfo.tabIndex;
        String primaryKeyValue = object.id;
        long rowIndex;
        // A null primary key is looked up with the null search, since the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // insertObject never overwrites: when a row with this key already exists, the duplicate
        // primary key error is raised instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is stored in the cache before the children are written, so a child that
        // links back to this object finds the key instead of inserting it again.
        cache.put(object, rowIndex);
        // The final false writes a normal value rather than a default one.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
        RealmList<UserDetail> itemsList = object.topData;
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendTopListIndex);
            for (UserDetail itemsItem : itemsList) {
                // Children already written in this call reuse their key; the others are inserted
                // by FriendRealmProxy, which shares the same cache.
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<UserDetail> friendListList = object.data;
        if (friendListList != null) {
            OsList friendListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
            for (UserDetail friendListItem : friendListList) {
                Long cacheItemIndex = cache.get(friendListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insert(realm, friendListItem, cache);
                }
                friendListOsList.addRow(cacheItemIndex);
            }
        }

        // A null floatAd writes nothing to the link column, leaving it as the new row was created.
        AdPopup ownerObj = object.floatAd;
        if (ownerObj != null) {
            Long cacheownerObj = cache.get(ownerObj);
            if (cacheownerObj == null) {
                cacheownerObj = HomeFloatRealmProxy.insertObject(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex, cacheownerObj, false);
        }
        // Nulls inside the list are stored as null entries; a null list writes nothing.
        RealmList<String> rankListList = object.rankList;
        if (rankListList != null) {
            OsList rankListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rankListIndex);
            for (String rankListItem : rankListList) {
                if (rankListItem == null) {
                    rankListOsList.addNull();
                } else {
                    rankListOsList.addString(rankListItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertObject: each object is inserted with the same duplicate-key rule, and
     * every row key is recorded in the shared cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RankListCache.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(RankListCache.class);
        long pkColumnIndex = columnInfo.tabIndex;
        RankListCache object = null;
        while (objects.hasNext()) {
            object = (RankListCache) objects.next();
            // Objects already seen in this call, for example as children of an earlier object, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm are not written; only their keys are recorded
            // so that later links can use them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.id;
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
            RealmList<UserDetail> itemsList = object.topData;
            if (itemsList != null) {
                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendTopListIndex);
                for (UserDetail itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insert(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndex);
                }
            }
            RealmList<UserDetail> friendListList = object.data;
            if (friendListList != null) {
                OsList friendListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
                for (UserDetail friendListItem : friendListList) {
                    Long cacheItemIndex = cache.get(friendListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insert(realm, friendListItem, cache);
                    }
                    friendListOsList.addRow(cacheItemIndex);
                }
            }

            AdPopup ownerObj = object.floatAd;
            if (ownerObj != null) {
                Long cacheownerObj = cache.get(ownerObj);
                if (cacheownerObj == null) {
                    cacheownerObj = HomeFloatRealmProxy.insertObject(realm, ownerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex, cacheownerObj, false);
            }
            RealmList<String> rankListList = object.rankList;
            if (rankListList != null) {
                OsList rankListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rankListIndex);
                for (String rankListItem : rankListList) {
                    if (rankListItem == null) {
                        rankListOsList.addNull();
                    } else {
                        rankListOsList.addString(rankListItem);
                    }
                }
            }
        }
    }

    /**
     * Like insertObject, but an existing row with the same key is reused and every column is
     * overwritten, including clearing lists and the link when the source holds null.
     */
    public static long insertOrUpdateObject(Realm realm, RankListCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RankListCache.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(RankListCache.class);
        long pkColumnIndex = columnInfo.tabIndex;
        String primaryKeyValue = object.id;
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate error here; a matching row is simply reused.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendTopListIndex);
        RealmList<UserDetail> itemsList = object.topData;
        // Lists are reconciled the same way as in setItems: stored 2 and new 2 replaces the two
        // rows in place, stored 2 and new 5 clears the list and adds 5, and null leaves it empty.
        if (itemsList == null || itemsList.size() != itemsOsList.size()) {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (UserDetail itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        // Children go through insertOrUpdate, so a child whose primary key already
                        // exists updates that row instead of failing.
                        cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndex);
                }
            }
        } else {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                UserDetail itemsItem = itemsList.get(i);
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndex);
            }
        }
        OsList friendListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
        RealmList<UserDetail> friendListList = object.data;
        if (friendListList == null || friendListList.size() != friendListOsList.size()) {
            friendListOsList.removeAll();
            if (friendListList != null) {
                for (UserDetail friendListItem : friendListList) {
                    Long cacheItemIndex = cache.get(friendListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendListItem, cache);
                    }
                    friendListOsList.addRow(cacheItemIndex);
                }
            }
        } else {
            int objectCount = friendListList.size();
            for (int i = 0; i < objectCount; i++) {
                UserDetail friendListItem = friendListList.get(i);
                Long cacheItemIndex = cache.get(friendListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendListItem, cache);
                }
                friendListOsList.setRow(i, cacheItemIndex);
            }
        }

        AdPopup ownerObj = object.floatAd;
        if (ownerObj != null) {
            Long cacheownerObj = cache.get(ownerObj);
            if (cacheownerObj == null) {
                cacheownerObj = HomeFloatRealmProxy.insertOrUpdateObject(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex, cacheownerObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex);
        }
        OsList rankListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rankListIndex);
        // The string list is always cleared first, so a null source list leaves the row with an
        // empty list.
        rankListOsList.removeAll();
        RealmList<String> rankListList = object.rankList;
        if (rankListList != null) {
            for (String rankListItem : rankListList) {
                if (rankListItem == null) {
                    rankListOsList.addNull();
                } else {
                    rankListOsList.addString(rankListItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdateObject; objects already in the cache are skipped and managed
     * ones only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RankListCache.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.getSchema().getColumnInfo(RankListCache.class);
        long pkColumnIndex = columnInfo.tabIndex;
        RankListCache object = null;
        while (objects.hasNext()) {
            object = (RankListCache) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.id;
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendTopListIndex);
            RealmList<UserDetail> itemsList = object.topData;
            if (itemsList == null || itemsList.size() != itemsOsList.size()) {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    for (UserDetail itemsItem : itemsList) {
                        Long cacheItemIndex = cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndex);
                    }
                }
            } else {
                int objectCount = itemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserDetail itemsItem = itemsList.get(i);
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow(i, cacheItemIndex);
                }
            }
            OsList friendListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendListIndex);
            RealmList<UserDetail> friendListList = object.data;
            if (friendListList == null || friendListList.size() != friendListOsList.size()) {
                friendListOsList.removeAll();
                if (friendListList != null) {
                    for (UserDetail friendListItem : friendListList) {
                        Long cacheItemIndex = cache.get(friendListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendListItem, cache);
                        }
                        friendListOsList.addRow(cacheItemIndex);
                    }
                }
            } else {
                int objectCount = friendListList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserDetail friendListItem = friendListList.get(i);
                    Long cacheItemIndex = cache.get(friendListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdate(realm, friendListItem, cache);
                    }
                    friendListOsList.setRow(i, cacheItemIndex);
                }
            }

            AdPopup ownerObj = object.floatAd;
            if (ownerObj != null) {
                Long cacheownerObj = cache.get(ownerObj);
                if (cacheownerObj == null) {
                    cacheownerObj = HomeFloatRealmProxy.insertOrUpdateObject(realm, ownerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex, cacheownerObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex);
            }
            OsList rankListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rankListIndex);
            rankListOsList.removeAll();
            RealmList<String> rankListList = object.rankList;
            if (rankListList != null) {
                for (String rankListItem : rankListList) {
                    if (rankListItem == null) {
                        rankListOsList.addNull();
                    } else {
                        rankListOsList.addString(rankListItem);
                    }
                }
            }
        }
    }

    /**
     * Binds a new proxy to an existing row: the context is filled with default values refused, the
     * proxy is constructed, and the context is cleared right after.
     */
    public static SearchResultRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RankListCache.class), false, Collections.<String> emptyList());
        SearchResultRealmProxy rankListCache = new SearchResultRealmProxy();
        objectContext.clear();
        return rankListCache;
    }

    /**
     * Creates a new row from an unmanaged object. Scalar columns and the string list go into the
     * builder before createNewObject; lists and the link are filled afterwards through the new
     * proxy.
     */
    public static RankListCache copy(Realm realm, SearchResultColumnInfo columnInfo, RankListCache newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this call returns the same managed copy, which keeps
        // shared references and cycles consistent.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RankListCache) cachedRealmObject;
        }
        Table table = realm.getTable(RankListCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.tabIndex, newObject.id);
        builder.addInteger(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        builder.addStringList(columnInfo.rankListIndex, newObject.rankList);
        SearchResultRealmProxy managedCopy = createProxyFromRow(realm, builder.createNewObject());
        // The copy is cached before the children are copied, so a child pointing back at this
        // object receives this managed copy.
        cache.put(newObject, managedCopy);
        RealmList<UserDetail> itemsList = newObject.topData;
        // A null source list leaves the new row's list as created; otherwise the managed list is
        // cleared and each item is taken from the cache or copied by FriendRealmProxy with the
        // same update flag.
        if (itemsList != null) {
            RealmList<UserDetail> itemsManagedList = managedCopy.getItems();
            itemsManagedList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                UserDetail itemsItem = itemsList.get(i);
                UserDetail cacheItem = (UserDetail) cache.get(itemsItem);
                if (cacheItem != null) {
                    itemsManagedList.add(cacheItem);
                } else {
                    itemsManagedList.add(FriendRealmProxy.copyOrUpdate(realm, (FriendRealmProxy.FriendColumnInfo) realm.getSchema().getColumnInfo(UserDetail.class), itemsItem, update, cache, flags));
                }
            }
        }
        RealmList<UserDetail> friendListList = newObject.data;
        if (friendListList != null) {
            RealmList<UserDetail> friendListManagedList = managedCopy.getRemovedItems();
            friendListManagedList.clear();
            for (int i = 0; i < friendListList.size(); i++) {
                UserDetail friendListItem = friendListList.get(i);
                UserDetail cacheItem = (UserDetail) cache.get(friendListItem);
                if (cacheItem != null) {
                    friendListManagedList.add(cacheItem);
                } else {
                    friendListManagedList.add(FriendRealmProxy.copyOrUpdate(realm, (FriendRealmProxy.FriendColumnInfo) realm.getSchema().getColumnInfo(UserDetail.class), friendListItem, update, cache, flags));
                }
            }
        }
        // setOwner runs after construction here, so it writes the link directly, and a null source
        // clears it.
        AdPopup ownerObj = newObject.floatAd;
        if (ownerObj == null) {
            managedCopy.setOwner(null);
        } else {
            AdPopup cacheownerObj = (AdPopup) cache.get(ownerObj);
            if (cacheownerObj != null) {
                managedCopy.setOwner(cacheownerObj);
            } else {
                managedCopy.setOwner(HomeFloatRealmProxy.copyOrUpdate(realm, (HomeFloatRealmProxy.HomeFloatColumnInfo) realm.getSchema().getColumnInfo(AdPopup.class), ownerObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Entry point for copying one object into this Realm. Objects bound to a Realm on another
     * thread are rejected, objects already in a Realm at this path are returned unchanged, and the
     * rest are copied or used to update an existing row.
     */
    public static RankListCache copyOrUpdate(Realm realm, SearchResultColumnInfo columnInfo, RankListCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RankListCache) cachedRealmObject;
        }
        SearchResultRealmProxy realmObject = null;
        boolean canUpdate;
        // With update true the primary key is searched; a hit binds a proxy to that row and caches
        // it before any field is written.
        if (update) {
            Table table = realm.getTable(RankListCache.class);
            long pkColumnIndex = columnInfo.tabIndex;
            String value = object.id;
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SearchResultRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Example: update true with a matching 'tab' overwrites that row through
        // updateProxyFields; update false, or no match, creates a new row through copy.
        return canUpdate ? updateProxyFields(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels; objects below that
     * depth come back as null, and the cache keeps shared objects as shared copies.
     */
    public static RankListCache createDetachedCopy(RankListCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RankListCache unmanagedObject;
        // The first visit records the depth at which the object was reached alongside its
        // unmanaged copy.
        if (cachedObject == null) {
            unmanagedObject = new RankListCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit is shallower
            if (currentDepth >= cachedObject.minDepth) {
                return (RankListCache) cachedObject.object;
            }
            unmanagedObject = (RankListCache) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.id = realmObject.id;
        unmanagedObject.timestamp = realmObject.realmGet$timestamp();

        // At maxDepth the lists are set to null rather than empty; with maxDepth 0 the top object
        // keeps only its scalar values and its string list.
        if (currentDepth == maxDepth) {
            unmanagedObject.topData = null;
        } else {
            RealmList<UserDetail> manageditemsList = realmObject.topData;
            RealmList<UserDetail> unmanageditemsList = new RealmList<UserDetail>();
            unmanagedObject.topData = unmanageditemsList;
            // List items are copied one level deeper through FriendRealmProxy, which shares the
            // same cache and depth limit.
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                UserDetail item = FriendRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.data = null;
        } else {
            RealmList<UserDetail> managedfriendListList = realmObject.data;
            RealmList<UserDetail> unmanagedfriendListList = new RealmList<UserDetail>();
            unmanagedObject.data = unmanagedfriendListList;
            int nextDepth = currentDepth + 1;
            int size = managedfriendListList.size();
            for (int i = 0; i < size; i++) {
                UserDetail item = FriendRealmProxy.createDetachedCopy(managedfriendListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfriendListList.add(item);
            }
        }

        // The depth is raised by one and the null and depth checks at the top of
        // createDetachedCopy apply to the linked object, so at maxDepth this yields null.
        unmanagedObject.floatAd = HomeFloatRealmProxy.createDetachedCopy(realmObject.floatAd, currentDepth + 1, maxDepth, cache);

        // The strings are copied at every depth, since they are values rather than linked objects.
        unmanagedObject.rankList = new RealmList<String>();
        unmanagedObject.rankList.addAll(realmObject.rankList);

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row that has the same 'tab' as newObject and returns
     * realmObject, the proxy already bound to that row.
     */
    public static RankListCache updateProxyFields(Realm realm, SearchResultColumnInfo columnInfo, RankListCache realmObject, RankListCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RankListCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.tabIndex, newObject.id);
        builder.addInteger(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        RealmList<UserDetail> itemsList = newObject.topData;
        // A null source list is written as an empty list, so the stored links are removed rather
        // than kept.
        if (itemsList != null) {
            RealmList<UserDetail> itemsManagedCopy = new RealmList<UserDetail>();
            for (int i = 0; i < itemsList.size(); i++) {
                UserDetail itemsItem = itemsList.get(i);
                UserDetail cacheItem = (UserDetail) cache.get(itemsItem);
                if (cacheItem != null) {
                    itemsManagedCopy.add(cacheItem);
                } else {
                    // Children are copied with update forced to true, so existing child rows are
                    // updated rather than duplicated.
                    itemsManagedCopy.add(FriendRealmProxy.copyOrUpdate(realm, (FriendRealmProxy.FriendColumnInfo) realm.getSchema().getColumnInfo(UserDetail.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.friendTopListIndex, itemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.friendTopListIndex, new RealmList<UserDetail>());
        }
        RealmList<UserDetail> friendListList = newObject.data;
        if (friendListList != null) {
            RealmList<UserDetail> friendListManagedCopy = new RealmList<UserDetail>();
            for (int i = 0; i < friendListList.size(); i++) {
                UserDetail friendListItem = friendListList.get(i);
                UserDetail cacheItem = (UserDetail) cache.get(friendListItem);
                if (cacheItem != null) {
                    friendListManagedCopy.add(cacheItem);
                } else {
                    friendListManagedCopy.add(FriendRealmProxy.copyOrUpdate(realm, (FriendRealmProxy.FriendColumnInfo) realm.getSchema().getColumnInfo(UserDetail.class), friendListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.friendListIndex, friendListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.friendListIndex, new RealmList<UserDetail>());
        }
        // A null source link is written as null, clearing any stored link.
        AdPopup ownerObj = newObject.floatAd;
        if (ownerObj == null) {
            builder.addNull(columnInfo.floatAdIndex);
        } else {
            AdPopup cacheownerObj = (AdPopup) cache.get(ownerObj);
            if (cacheownerObj != null) {
                builder.addObject(columnInfo.floatAdIndex, cacheownerObj);
            } else {
                AdPopup ownerObjCopy = HomeFloatRealmProxy.copyOrUpdate(realm, (HomeFloatRealmProxy.HomeFloatColumnInfo) realm.getSchema().getColumnInfo(AdPopup.class), ownerObj, true, cache, flags);
                builder.addObject(columnInfo.floatAdIndex, ownerObjCopy);
            }
        }
        builder.addStringList(columnInfo.rankListIndex, newObject.rankList);
        // All values gathered in the builder are written to the row found by primary key in a
        // single step.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Gives Realm helpers such as checkValidObject and the insert methods access to this object's
     * realm and row.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object; otherwise lists are shown by size
     * only and the link only as "HomeFloat" or "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchResult = proxy[");
        stringBuilder.append("{tab:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendTopList:");
        stringBuilder.append("RealmList<Friend>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendList:");
        stringBuilder.append("RealmList<Friend>[").append(getRemovedItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{float_ad:");
        stringBuilder.append(getOwner() != null ? "HomeFloat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank_list:");
        stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key, the same values equals compares.
     * Example: a key of 5 folds to 5, since 5 ^ (5 >>> 32) is 5, and is added last.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // The realm version and frozen state are left out, so objects that equals tells apart can
        // still share a hash code, which is allowed.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another SearchResultRealmProxy can be equal; an unmanaged RankListCache never is.
        if (o == null || getClass() != o.getClass()) return false;

        SearchResultRealmProxy aSearchResult = (SearchResultRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aSearchResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row, or two views at different versions, are
        // treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row's object key within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aSearchResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
