package app.model2;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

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
import app.model2.internal.ColumnInfoBase;
import app.model2.internal.RealmObjectProxy;
import app.model2.internal.Row;

public class SearchResultRealmProxy extends RankListCache
    implements RealmObjectProxy, SearchResultRealmInterface {

    @SuppressWarnings("all")
    public static final class ClassNameHolder {
        public static final String className = "SearchResult";
    }
    private static final String emptyString = "";
    public static final class SearchResultColumnInfo extends ColumnInfoBase {
        public long tabIndex;
        public long timestampIndex;
        public long friendTopListIndex;
        public long friendListIndex;
        public long floatAdIndex;
        public long rankListIndex;

        public SearchResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo info = schemaInfo.b("SearchResult");
            this.tabIndex = this.b("tab", "tab", info);
            this.timestampIndex = this.b("timestamp", "timestamp", info);
            this.friendTopListIndex = this.b("friendTopList", "friendTopList", info);
            this.friendListIndex = this.b("friendList", "friendList", info);
            this.floatAdIndex = this.b("float_ad", "float_ad", info);
            this.rankListIndex = this.b("rank_list", "rank_list", info);
        }

        public SearchResultColumnInfo(ColumnInfoBase src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfoBase copy(boolean mutable) {
            return new SearchResultColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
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

    private SearchResultColumnInfo columnInfo;
    private ProxyState<RankListCache> proxyState;
    private RealmList<String> rankListCache;
    private RealmList<UserDetail> friendTopListCache;
    private RealmList<UserDetail> friendListCache;

    public SearchResultRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchResultColumnInfo) context.c();
        this.proxyState = new ProxyState<RankListCache>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String getTitle() {
        proxyState.f().r();
        return proxyState.g().getString(columnInfo.tabIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.i()) {
            // ignored while the object is under construction
            return;
        }
        proxyState.f().r();
        throw new RealmException("Primary key field 'tab' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$timestamp() {
        proxyState.f().r();
        return (long) proxyState.g().getLong(columnInfo.timestampIndex);
    }

    @Override
    public void setTimestamp(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.getTable().t0(columnInfo.timestampIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().r();
            proxyState.g().setLong(columnInfo.timestampIndex, value);
        }
    }

    @Override
    public RealmList<UserDetail> getItems() {
        proxyState.f().r();
        // use the cached value if available
        if (friendTopListCache != null) {
            return friendTopListCache;
        }
        OsList osList = proxyState.g().getModelList(columnInfo.friendTopListIndex);
        friendTopListCache = new RealmList<UserDetail>(UserDetail.class, osList, proxyState.f());
        return friendTopListCache;
    }

    @Override
    public void setItems(RealmList<UserDetail> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            if (proxyState.e().contains("friendTopList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<UserDetail> managedList = new RealmList<UserDetail>();
                Iterator<UserDetail> it = value.iterator();
                while (it.hasNext()) {
                    UserDetail item = it.next();
                    if (item == null || RealmUtils.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.n1(item));
                    }
                }
                value = managedList;
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getModelList(columnInfo.friendTopListIndex);
        // For lists of equal length, set each element in place.
        if (value == null || value.size() != osList.g0()) {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<String> getTags() {
        proxyState.f().r();
        // use the cached value if available
        if (rankListCache != null) {
            return rankListCache;
        }
        OsList osList = proxyState.g().getValueList(columnInfo.rankListIndex, RealmFieldType.STRING_LIST);
        rankListCache = new RealmList<String>(String.class, osList, proxyState.f());
        return rankListCache;
    }

    @Override
    public void setTags(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            if (proxyState.e().contains("rank_list")) {
                return;
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getValueList(columnInfo.rankListIndex, RealmFieldType.STRING_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.j();
            } else {
                osList.n(linkedObject);
            }
        }
    }

    @Override
    public RealmList<UserDetail> getRemovedItems() {
        proxyState.f().r();
        // use the cached value if available
        if (friendListCache != null) {
            return friendListCache;
        }
        OsList osList = proxyState.g().getModelList(columnInfo.friendListIndex);
        friendListCache = new RealmList<UserDetail>(UserDetail.class, osList, proxyState.f());
        return friendListCache;
    }

    @Override
    public void setRemovedItems(RealmList<UserDetail> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            if (proxyState.e().contains("friendList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<UserDetail> managedList = new RealmList<UserDetail>();
                Iterator<UserDetail> it = value.iterator();
                while (it.hasNext()) {
                    UserDetail item = it.next();
                    if (item == null || RealmUtils.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.n1(item));
                    }
                }
                value = managedList;
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getModelList(columnInfo.friendListIndex);
        // For lists of equal length, set each element in place.
        if (value == null || value.size() != osList.g0()) {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @Override
    public AdPopup getOwner() {
        proxyState.f().r();
        if (proxyState.g().isNullLink(columnInfo.floatAdIndex)) {
            return null;
        }
        return (AdPopup) proxyState.f().M(AdPopup.class, proxyState.g().getLink(columnInfo.floatAdIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setOwner(AdPopup value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            if (proxyState.e().contains("float_ad")) {
                return;
            }
            // if the object is unmanaged, convert it to managed.
            if (value != null && !RealmUtils.isManaged(value)) {
                value = realm.n1(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.floatAdIndex);
            } else {
                proxyState.c(value);
                row.getTable().s0(columnInfo.floatAdIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey(), true);
            }
            return;
        }
        proxyState.f().r();
        if(value == null) {
            proxyState.g().nullifyLink(columnInfo.floatAdIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.floatAdIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey());
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SearchResult", false, 6, 0);
        builder.d("", "tab", RealmFieldType.STRING, true, false, false);
        builder.d("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "friendTopList", RealmFieldType.LIST, "Friend");
        builder.b("", "friendList", RealmFieldType.LIST, "Friend");
        builder.b("", "float_ad", RealmFieldType.OBJECT, "HomeFloat");
        builder.f("", "rank_list", RealmFieldType.STRING_LIST, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SearchResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SearchResult";
    }

    public static RankListCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        SearchResultRealmProxy obj = null;
        if (update) {
            Table table = realm.c2(RankListCache.class);
            SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.k0().j(RankListCache.class);
            long pkColumnIndex = columnInfo.tabIndex;
            long rowIndex;
            if (json.isNull("tab")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("tab"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.k0().j(RankListCache.class), false, Collections.<String> emptyList());
                    obj = new SearchResultRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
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
            if (json.has("tab")) {
                if (json.isNull("tab")) {
                    obj = (SearchResultRealmProxy) realm.E1(RankListCache.class, null, true, excludeFields);
                } else {
                    obj = (SearchResultRealmProxy) realm.E1(RankListCache.class, json.getString("tab"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                obj.setTimestamp((long) json.getLong("timestamp"));
            }
        }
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
        if (json.has("float_ad")) {
            if (json.isNull("float_ad")) {
                obj.setOwner(null);
            } else {
                AdPopup ownerObj = HomeFloatRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("float_ad"), update);
                obj.setOwner(ownerObj);
            }
        }
        JsonHelper.h(realm, obj.getTags(), json, "rank_list", update);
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
                if (reader.peek() != JsonToken.NULL) {
                    obj.setTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setTitle((String) null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    obj.setTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("friendTopList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setItems(null);
                } else {
                    obj.setItems(new RealmList<UserDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserDetail item = FriendRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("friendList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRemovedItems(null);
                } else {
                    obj.setRemovedItems(new RealmList<UserDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserDetail item = FriendRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getRemovedItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("float_ad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOwner(null);
                } else {
                    AdPopup ownerObj = HomeFloatRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setOwner(ownerObj);
                }
            } else if (name.equals("rank_list")) {
                obj.setTags(JsonHelper.e(String.class, reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
        }
        return realm.p1(obj);
    }

    public static long insertObject(Realm realm, RankListCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
        }
        Table table = realm.c2(RankListCache.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.k0().j(RankListCache.class);
        long pkColumnIndex = columnInfo.tabIndex;
        String primaryKeyValue = object.getTitle();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
        RealmList<UserDetail> itemsList = object.getItems();
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.U(rowIndex), columnInfo.friendTopListIndex);
            for (UserDetail itemsItem : itemsList) {
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insertObject(realm, itemsItem, cache);
                }
                itemsOsList.m(cacheItemIndex);
            }
        }
        RealmList<UserDetail> friendListList = object.getRemovedItems();
        if (friendListList != null) {
            OsList friendListOsList = new OsList(table.U(rowIndex), columnInfo.friendListIndex);
            for (UserDetail friendListItem : friendListList) {
                Long cacheItemIndex = cache.get(friendListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insertObject(realm, friendListItem, cache);
                }
                friendListOsList.m(cacheItemIndex);
            }
        }

        AdPopup ownerObj = object.getOwner();
        if (ownerObj != null) {
            Long cacheownerObj = cache.get(ownerObj);
            if (cacheownerObj == null) {
                cacheownerObj = HomeFloatRealmProxy.insertObject(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex, cacheownerObj, false);
        }
        RealmList<String> rankListList = object.getTags();
        if (rankListList != null) {
            OsList rankListOsList = new OsList(table.U(rowIndex), columnInfo.rankListIndex);
            for (String rankListItem : rankListList) {
                if (rankListItem == null) {
                    rankListOsList.j();
                } else {
                    rankListOsList.n(rankListItem);
                }
            }
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c2(RankListCache.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.k0().j(RankListCache.class);
        long pkColumnIndex = columnInfo.tabIndex;
        RankListCache object = null;
        while (objects.hasNext()) {
            object = (RankListCache) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getTitle();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
            RealmList<UserDetail> itemsList = object.getItems();
            if (itemsList != null) {
                OsList itemsOsList = new OsList(table.U(rowIndex), columnInfo.friendTopListIndex);
                for (UserDetail itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertObject(realm, itemsItem, cache);
                    }
                    itemsOsList.m(cacheItemIndex);
                }
            }
            RealmList<UserDetail> friendListList = object.getRemovedItems();
            if (friendListList != null) {
                OsList friendListOsList = new OsList(table.U(rowIndex), columnInfo.friendListIndex);
                for (UserDetail friendListItem : friendListList) {
                    Long cacheItemIndex = cache.get(friendListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertObject(realm, friendListItem, cache);
                    }
                    friendListOsList.m(cacheItemIndex);
                }
            }

            AdPopup ownerObj = object.getOwner();
            if (ownerObj != null) {
                Long cacheownerObj = cache.get(ownerObj);
                if (cacheownerObj == null) {
                    cacheownerObj = HomeFloatRealmProxy.insertObject(realm, ownerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex, cacheownerObj, false);
            }
            RealmList<String> rankListList = object.getTags();
            if (rankListList != null) {
                OsList rankListOsList = new OsList(table.U(rowIndex), columnInfo.rankListIndex);
                for (String rankListItem : rankListList) {
                    if (rankListItem == null) {
                        rankListOsList.j();
                    } else {
                        rankListOsList.n(rankListItem);
                    }
                }
            }
        }
    }

    public static long insertOrUpdateObject(Realm realm, RankListCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
        }
        Table table = realm.c2(RankListCache.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.k0().j(RankListCache.class);
        long pkColumnIndex = columnInfo.tabIndex;
        String primaryKeyValue = object.getTitle();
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
        OsList itemsOsList = new OsList(table.U(rowIndex), columnInfo.friendTopListIndex);
        RealmList<UserDetail> itemsList = object.getItems();
        if (itemsList == null || itemsList.size() != itemsOsList.g0()) {
            itemsOsList.P();
            if (itemsList != null) {
                for (UserDetail itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdateObject(realm, itemsItem, cache);
                    }
                    itemsOsList.m(cacheItemIndex);
                }
            }
        } else {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                UserDetail itemsItem = itemsList.get(i);
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insertOrUpdateObject(realm, itemsItem, cache);
                }
                itemsOsList.d0(i, cacheItemIndex);
            }
        }
        OsList friendListOsList = new OsList(table.U(rowIndex), columnInfo.friendListIndex);
        RealmList<UserDetail> friendListList = object.getRemovedItems();
        if (friendListList == null || friendListList.size() != friendListOsList.g0()) {
            friendListOsList.P();
            if (friendListList != null) {
                for (UserDetail friendListItem : friendListList) {
                    Long cacheItemIndex = cache.get(friendListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdateObject(realm, friendListItem, cache);
                    }
                    friendListOsList.m(cacheItemIndex);
                }
            }
        } else {
            int objectCount = friendListList.size();
            for (int i = 0; i < objectCount; i++) {
                UserDetail friendListItem = friendListList.get(i);
                Long cacheItemIndex = cache.get(friendListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = FriendRealmProxy.insertOrUpdateObject(realm, friendListItem, cache);
                }
                friendListOsList.d0(i, cacheItemIndex);
            }
        }

        AdPopup ownerObj = object.getOwner();
        if (ownerObj != null) {
            Long cacheownerObj = cache.get(ownerObj);
            if (cacheownerObj == null) {
                cacheownerObj = HomeFloatRealmProxy.insertOrUpdateObject(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex, cacheownerObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex);
        }
        OsList rankListOsList = new OsList(table.U(rowIndex), columnInfo.rankListIndex);
        rankListOsList.P();
        RealmList<String> rankListList = object.getTags();
        if (rankListList != null) {
            for (String rankListItem : rankListList) {
                if (rankListItem == null) {
                    rankListOsList.j();
                } else {
                    rankListOsList.n(rankListItem);
                }
            }
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c2(RankListCache.class);
        long tableNativePtr = table.getNativePtr();
        SearchResultColumnInfo columnInfo = (SearchResultColumnInfo) realm.k0().j(RankListCache.class);
        long pkColumnIndex = columnInfo.tabIndex;
        RankListCache object = null;
        while (objects.hasNext()) {
            object = (RankListCache) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getTitle();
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
            OsList itemsOsList = new OsList(table.U(rowIndex), columnInfo.friendTopListIndex);
            RealmList<UserDetail> itemsList = object.getItems();
            if (itemsList == null || itemsList.size() != itemsOsList.g0()) {
                itemsOsList.P();
                if (itemsList != null) {
                    for (UserDetail itemsItem : itemsList) {
                        Long cacheItemIndex = cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FriendRealmProxy.insertOrUpdateObject(realm, itemsItem, cache);
                        }
                        itemsOsList.m(cacheItemIndex);
                    }
                }
            } else {
                int objectCount = itemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserDetail itemsItem = itemsList.get(i);
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdateObject(realm, itemsItem, cache);
                    }
                    itemsOsList.d0(i, cacheItemIndex);
                }
            }
            OsList friendListOsList = new OsList(table.U(rowIndex), columnInfo.friendListIndex);
            RealmList<UserDetail> friendListList = object.getRemovedItems();
            if (friendListList == null || friendListList.size() != friendListOsList.g0()) {
                friendListOsList.P();
                if (friendListList != null) {
                    for (UserDetail friendListItem : friendListList) {
                        Long cacheItemIndex = cache.get(friendListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = FriendRealmProxy.insertOrUpdateObject(realm, friendListItem, cache);
                        }
                        friendListOsList.m(cacheItemIndex);
                    }
                }
            } else {
                int objectCount = friendListList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserDetail friendListItem = friendListList.get(i);
                    Long cacheItemIndex = cache.get(friendListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = FriendRealmProxy.insertOrUpdateObject(realm, friendListItem, cache);
                    }
                    friendListOsList.d0(i, cacheItemIndex);
                }
            }

            AdPopup ownerObj = object.getOwner();
            if (ownerObj != null) {
                Long cacheownerObj = cache.get(ownerObj);
                if (cacheownerObj == null) {
                    cacheownerObj = HomeFloatRealmProxy.insertOrUpdateObject(realm, ownerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex, cacheownerObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.floatAdIndex, rowIndex);
            }
            OsList rankListOsList = new OsList(table.U(rowIndex), columnInfo.rankListIndex);
            rankListOsList.P();
            RealmList<String> rankListList = object.getTags();
            if (rankListList != null) {
                for (String rankListItem : rankListList) {
                    if (rankListItem == null) {
                        rankListOsList.j();
                    } else {
                        rankListOsList.n(rankListItem);
                    }
                }
            }
        }
    }

    public static SearchResultRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.k0().j(RankListCache.class), false, Collections.<String> emptyList());
        SearchResultRealmProxy rankListCache = new SearchResultRealmProxy();
        objectContext.a();
        return rankListCache;
    }

    public static RankListCache copy(Realm realm, SearchResultColumnInfo columnInfo, RankListCache newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RankListCache) cachedRealmObject;
        }
        Table table = realm.c2(RankListCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a2(columnInfo.tabIndex, newObject.getTitle());
        builder.y1(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        builder.b2(columnInfo.rankListIndex, newObject.getTags());
        SearchResultRealmProxy managedCopy = createProxyFromRow(realm, builder.i2());
        cache.put(newObject, managedCopy);
        RealmList<UserDetail> itemsList = newObject.getItems();
        if (itemsList != null) {
            RealmList<UserDetail> itemsManagedList = managedCopy.getItems();
            itemsManagedList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                UserDetail itemsItem = itemsList.get(i);
                UserDetail cacheItem = (UserDetail) cache.get(itemsItem);
                if (cacheItem != null) {
                    itemsManagedList.add(cacheItem);
                } else {
                    itemsManagedList.add(FriendRealmProxy.copyOrUpdate(realm, (FriendRealmProxy.FriendColumnInfo) realm.k0().j(UserDetail.class), itemsItem, update, cache, flags));
                }
            }
        }
        RealmList<UserDetail> friendListList = newObject.getRemovedItems();
        if (friendListList != null) {
            RealmList<UserDetail> friendListManagedList = managedCopy.getRemovedItems();
            friendListManagedList.clear();
            for (int i = 0; i < friendListList.size(); i++) {
                UserDetail friendListItem = friendListList.get(i);
                UserDetail cacheItem = (UserDetail) cache.get(friendListItem);
                if (cacheItem != null) {
                    friendListManagedList.add(cacheItem);
                } else {
                    friendListManagedList.add(FriendRealmProxy.copyOrUpdate(realm, (FriendRealmProxy.FriendColumnInfo) realm.k0().j(UserDetail.class), friendListItem, update, cache, flags));
                }
            }
        }
        AdPopup ownerObj = newObject.getOwner();
        if (ownerObj == null) {
            managedCopy.setOwner(null);
        } else {
            AdPopup cacheownerObj = (AdPopup) cache.get(ownerObj);
            if (cacheownerObj != null) {
                managedCopy.setOwner(cacheownerObj);
            } else {
                managedCopy.setOwner(HomeFloatRealmProxy.copyOrUpdate(realm, (HomeFloatRealmProxy.HomeFloatColumnInfo) realm.k0().j(AdPopup.class), ownerObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    public static RankListCache copyOrUpdate(Realm realm, SearchResultColumnInfo columnInfo, RankListCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.l != realm.l) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i0().equals(realm.i0())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RankListCache) cachedRealmObject;
        }
        SearchResultRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.c2(RankListCache.class);
            long pkColumnIndex = columnInfo.tabIndex;
            String value = object.getTitle();
            long rowIndex;
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SearchResultRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? updateProxyFields(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RankListCache createDetachedCopy(RankListCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RankListCache unmanagedObject;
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
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setTimestamp(realmObject.realmGet$timestamp());

        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            RealmList<UserDetail> manageditemsList = realmObject.getItems();
            RealmList<UserDetail> unmanageditemsList = new RealmList<UserDetail>();
            unmanagedObject.setItems(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                UserDetail item = FriendRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.setRemovedItems(null);
        } else {
            RealmList<UserDetail> managedfriendListList = realmObject.getRemovedItems();
            RealmList<UserDetail> unmanagedfriendListList = new RealmList<UserDetail>();
            unmanagedObject.setRemovedItems(unmanagedfriendListList);
            int nextDepth = currentDepth + 1;
            int size = managedfriendListList.size();
            for (int i = 0; i < size; i++) {
                UserDetail item = FriendRealmProxy.createDetachedCopy(managedfriendListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfriendListList.add(item);
            }
        }

        unmanagedObject.setOwner(HomeFloatRealmProxy.createDetachedCopy(realmObject.getOwner(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.setTags(new RealmList<String>());
        unmanagedObject.getTags().addAll(realmObject.getTags());

        return unmanagedObject;
    }

    public static RankListCache updateProxyFields(Realm realm, SearchResultColumnInfo columnInfo, RankListCache realmObject, RankListCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.c2(RankListCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a2(columnInfo.tabIndex, newObject.getTitle());
        builder.y1(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        RealmList<UserDetail> itemsList = newObject.getItems();
        if (itemsList != null) {
            RealmList<UserDetail> itemsManagedCopy = new RealmList<UserDetail>();
            for (int i = 0; i < itemsList.size(); i++) {
                UserDetail itemsItem = itemsList.get(i);
                UserDetail cacheItem = (UserDetail) cache.get(itemsItem);
                if (cacheItem != null) {
                    itemsManagedCopy.add(cacheItem);
                } else {
                    itemsManagedCopy.add(FriendRealmProxy.copyOrUpdate(realm, (FriendRealmProxy.FriendColumnInfo) realm.k0().j(UserDetail.class), itemsItem, true, cache, flags));
                }
            }
            builder.Q1(columnInfo.friendTopListIndex, itemsManagedCopy);
        } else {
            builder.Q1(columnInfo.friendTopListIndex, new RealmList<UserDetail>());
        }
        RealmList<UserDetail> friendListList = newObject.getRemovedItems();
        if (friendListList != null) {
            RealmList<UserDetail> friendListManagedCopy = new RealmList<UserDetail>();
            for (int i = 0; i < friendListList.size(); i++) {
                UserDetail friendListItem = friendListList.get(i);
                UserDetail cacheItem = (UserDetail) cache.get(friendListItem);
                if (cacheItem != null) {
                    friendListManagedCopy.add(cacheItem);
                } else {
                    friendListManagedCopy.add(FriendRealmProxy.copyOrUpdate(realm, (FriendRealmProxy.FriendColumnInfo) realm.k0().j(UserDetail.class), friendListItem, true, cache, flags));
                }
            }
            builder.Q1(columnInfo.friendListIndex, friendListManagedCopy);
        } else {
            builder.Q1(columnInfo.friendListIndex, new RealmList<UserDetail>());
        }
        AdPopup ownerObj = newObject.getOwner();
        if (ownerObj == null) {
            builder.J1(columnInfo.floatAdIndex);
        } else {
            AdPopup cacheownerObj = (AdPopup) cache.get(ownerObj);
            if (cacheownerObj != null) {
                builder.K1(columnInfo.floatAdIndex, cacheownerObj);
            } else {
                AdPopup ownerObjCopy = HomeFloatRealmProxy.copyOrUpdate(realm, (HomeFloatRealmProxy.HomeFloatColumnInfo) realm.k0().j(AdPopup.class), ownerObj, true, cache, flags);
                builder.K1(columnInfo.floatAdIndex, ownerObjCopy);
            }
        }
        builder.b2(columnInfo.rankListIndex, newObject.getTags());
        builder.l2();
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmUtils.isValid(this)) {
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

    @Override
    public int hashCode() {
        String realmName = proxyState.f().i0();
        String tableName = proxyState.g().getTable().P();
        long objectKey = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchResultRealmProxy aSearchResult = (SearchResultRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aSearchResult.proxyState.f();
        String path = realm.i0();
        String otherPath = otherRealm.i0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.w0() != otherRealm.w0()) return false;
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().P();
        String otherTableName = aSearchResult.proxyState.g().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aSearchResult.proxyState.g().getObjectKey()) return false;

        return true;
    }

}
