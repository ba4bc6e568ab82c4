package app.model2;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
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

import app.model.BadgeItem;
import app.model.RankHeaderRealm;
import app.model2.internal.ColumnInfo;
import app.model2.internal.RealmObjectProxy;
import app.model2.internal.Row;

public class MedalsInfoRealmProxy extends RankHeaderRealm
    implements RealmObjectProxy, MedalsInfoRealmProxyInterface {

    public static final class MedalsInfoColumnInfo extends ColumnInfo {
        public long titleIndex;
        public long subtitleIndex;
        public long totalIndex;
        public long lightenIndex;
        public long medallistIndex;

        public MedalsInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MedalsInfo");
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.subtitleIndex = this.b("subtitle", "subtitle", objectSchemaInfo);
            this.totalIndex = this.b("total", "total", objectSchemaInfo);
            this.lightenIndex = this.b("lighten", "lighten", objectSchemaInfo);
            this.medallistIndex = this.b("medallist", "medallist", objectSchemaInfo);
        }

        public MedalsInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        @Override
        public final ColumnInfo c(boolean mutable) {
            return new MedalsInfoColumnInfo(this, mutable);
        }

        @Override
        public final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    private static final String packageName = "";


    public static RankHeaderRealm copyOrUpdate(
        Realm realm,
        MedalsInfoColumnInfo columnInfo,
        RankHeaderRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm baseRealm = proxy.realmGet$proxyState().f();
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.i0().equals(realm.i0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RankHeaderRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RankHeaderRealm copy(
        Realm realm, MedalsInfoColumnInfo columnInfo,
        RankHeaderRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RankHeaderRealm) realmObjectProxy;
        }

        final Table table = realm.c2(RankHeaderRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a2(columnInfo.titleIndex, newObject.realmGet$title());
        builder.a2(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
        builder.a2(columnInfo.totalIndex, newObject.getTotal());
        builder.a2(columnInfo.lightenIndex, newObject.getLighten());

        // Create the underlying object and cache it before copying the list references
        MedalsInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.i2());
        cache.put(newObject, realmObjectCopy);

        RealmList<BadgeItem> medallistList = newObject.getMedallist();
        if (medallistList != null) {
            RealmList<BadgeItem> medallistRealmList = realmObjectCopy.getMedallist();
            //noinspection unchecked
            medallistRealmList.clear();
            for (int i = 0; i < medallistList.size(); i++) {
                BadgeItem medallistItem = medallistList.get(i);
                BadgeItem cachemedallist = (BadgeItem) cache.get(medallistItem);
                if (cachemedallist != null) {
                    medallistRealmList.add(cachemedallist);
                } else {
                    medallistRealmList.add(MedalModelRealmProxy.copyOrUpdate(realm, (MedalModelRealmProxy.MedalModelColumnInfo) realm.k0().j(BadgeItem.class), medallistItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insertObject(Realm realm, RankHeaderRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                return objProxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.c2(RankHeaderRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.k0().j(RankHeaderRealm.class);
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
        String realmGet$total = object.getTotal();
        if (realmGet$total != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, objKey, realmGet$total, false);
        }
        String realmGet$lighten = object.getLighten();
        if (realmGet$lighten != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, objKey, realmGet$lighten, false);
        }

        RealmList<BadgeItem> realmGet$medallist = object.getMedallist();
        if (realmGet$medallist != null) {
            OsList osList = new OsList(table.U(objKey), columnInfo.medallistIndex);
            for (BadgeItem medallistItem : realmGet$medallist) {
                Long cacheItemIndexmedallist = cache.get(medallistItem);
                if (cacheItemIndexmedallist == null) {
                    cacheItemIndexmedallist = MedalModelRealmProxy.insertObject(realm, medallistItem, cache);
                }
                osList.m(cacheItemIndexmedallist);
            }
        }

        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c2(RankHeaderRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.k0().j(RankHeaderRealm.class);
        RankHeaderRealm object = null;
        while (objects.hasNext()) {
            object = (RankHeaderRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                    cache.put(object, objProxy.realmGet$proxyState().g().getObjectKey());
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
            String realmGet$total = object.getTotal();
            if (realmGet$total != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, objKey, realmGet$total, false);
            }
            String realmGet$lighten = object.getLighten();
            if (realmGet$lighten != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, objKey, realmGet$lighten, false);
            }

            RealmList<BadgeItem> realmGet$medallist = object.getMedallist();
            if (realmGet$medallist != null) {
                OsList osList = new OsList(table.U(objKey), columnInfo.medallistIndex);
                for (BadgeItem medallistItem : realmGet$medallist) {
                    Long cacheItemIndexmedallist = cache.get(medallistItem);
                    if (cacheItemIndexmedallist == null) {
                        cacheItemIndexmedallist = MedalModelRealmProxy.insertObject(realm, medallistItem, cache);
                    }
                    osList.m(cacheItemIndexmedallist);
                }
            }

        }
    }

    public static long insertOrUpdateObjectWithNulls(Realm realm, RankHeaderRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                return objProxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.c2(RankHeaderRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.k0().j(RankHeaderRealm.class);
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
        String realmGet$total = object.getTotal();
        if (realmGet$total != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, objKey, realmGet$total, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalIndex, objKey, false);
        }
        String realmGet$lighten = object.getLighten();
        if (realmGet$lighten != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, objKey, realmGet$lighten, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lightenIndex, objKey, false);
        }

        OsList osList = new OsList(table.U(objKey), columnInfo.medallistIndex);
        RealmList<BadgeItem> realmGet$medallist = object.getMedallist();
        if (realmGet$medallist != null && realmGet$medallist.size() == osList.g0()) {
            // Same length: overwrite each element in place
            int objects = realmGet$medallist.size();
            for (int i = 0; i < objects; i++) {
                BadgeItem medallistItem = realmGet$medallist.get(i);
                Long cacheItemIndexmedallist = cache.get(medallistItem);
                if (cacheItemIndexmedallist == null) {
                    cacheItemIndexmedallist = MedalModelRealmProxy.insertOrUpdateObjectWithNulls(realm, medallistItem, cache);
                }
                osList.d0(i, cacheItemIndexmedallist);
            }
        } else {
            osList.P();
            if (realmGet$medallist != null) {
                for (BadgeItem medallistItem : realmGet$medallist) {
                    Long cacheItemIndexmedallist = cache.get(medallistItem);
                    if (cacheItemIndexmedallist == null) {
                        cacheItemIndexmedallist = MedalModelRealmProxy.insertOrUpdateObjectWithNulls(realm, medallistItem, cache);
                    }
                    osList.m(cacheItemIndexmedallist);
                }
            }
        }

        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c2(RankHeaderRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedalsInfoColumnInfo columnInfo = (MedalsInfoColumnInfo) realm.k0().j(RankHeaderRealm.class);
        RankHeaderRealm object = null;
        while (objects.hasNext()) {
            object = (RankHeaderRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                    cache.put(object, objProxy.realmGet$proxyState().g().getObjectKey());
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
            String realmGet$total = object.getTotal();
            if (realmGet$total != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalIndex, objKey, realmGet$total, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalIndex, objKey, false);
            }
            String realmGet$lighten = object.getLighten();
            if (realmGet$lighten != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lightenIndex, objKey, realmGet$lighten, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lightenIndex, objKey, false);
            }

            OsList osList = new OsList(table.U(objKey), columnInfo.medallistIndex);
            RealmList<BadgeItem> realmGet$medallist = object.getMedallist();
            if (realmGet$medallist != null && realmGet$medallist.size() == osList.g0()) {
                // Same length: overwrite each element in place
                int size = realmGet$medallist.size();
                for (int i = 0; i < size; i++) {
                    BadgeItem medallistItem = realmGet$medallist.get(i);
                    Long cacheItemIndexmedallist = cache.get(medallistItem);
                    if (cacheItemIndexmedallist == null) {
                        cacheItemIndexmedallist = MedalModelRealmProxy.insertOrUpdateObjectWithNulls(realm, medallistItem, cache);
                    }
                    osList.d0(i, cacheItemIndexmedallist);
                }
            } else {
                osList.P();
                if (realmGet$medallist != null) {
                    for (BadgeItem medallistItem : realmGet$medallist) {
                        Long cacheItemIndexmedallist = cache.get(medallistItem);
                        if (cacheItemIndexmedallist == null) {
                            cacheItemIndexmedallist = MedalModelRealmProxy.insertOrUpdateObjectWithNulls(realm, medallistItem, cache);
                        }
                        osList.m(cacheItemIndexmedallist);
                    }
                }
            }

        }
    }

    public static RankHeaderRealm createDetachedCopy(RankHeaderRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RankHeaderRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RankHeaderRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RankHeaderRealm) cachedObject.b;
            }
            unmanagedObject = (RankHeaderRealm) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.setTotal(realmObject.getTotal());
        unmanagedObject.setLighten(realmObject.getLighten());
        if (currentDepth == maxDepth) {
            unmanagedObject.setMedallist(null);
        } else {
            RealmList<BadgeItem> managedmedallistList = realmObject.getMedallist();
            RealmList<BadgeItem> unmanagedmedallistList = new RealmList<BadgeItem>();
            unmanagedObject.setMedallist(unmanagedmedallistList);
            int nextDepth = currentDepth + 1;
            int size = managedmedallistList.size();
            for (int i = 0; i < size; i++) {
                BadgeItem item = MedalModelRealmProxy.createDetachedCopy(managedmedallistList.get(i), nextDepth, maxDepth, cache);
                unmanagedmedallistList.add(item);
            }
        }

        return unmanagedObject;
    }

    public static RankHeaderRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("medallist")) {
            excludeFields.add("medallist");
        }
        RankHeaderRealm obj = realm.F1(RankHeaderRealm.class, true, excludeFields);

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
                obj.setTotal(null);
            } else {
                obj.setTotal((String) json.getString("total"));
            }
        }
        if (json.has("lighten")) {
            if (json.isNull("lighten")) {
                obj.setLighten(null);
            } else {
                obj.setLighten((String) json.getString("lighten"));
            }
        }
        if (json.has("medallist")) {
            if (json.isNull("medallist")) {
                obj.setMedallist(null);
            } else {
                obj.getMedallist().clear();
                JSONArray array = json.getJSONArray("medallist");
                for (int i = 0; i < array.length(); i++) {
                    BadgeItem item = MedalModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getMedallist().add(item);
                }
            }
        }
        return obj;
    }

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
                    obj.setTotal(null);
                } else {
                    obj.setTotal((String) reader.nextString());
                }
            } else if (name.equals("lighten")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLighten(null);
                } else {
                    obj.setLighten((String) reader.nextString());
                }
            } else if (name.equals("medallist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMedallist(null);
                } else {
                    obj.setMedallist(new RealmList<BadgeItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BadgeItem item = MedalModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getMedallist().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.n1(obj);
    }


    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(packageName, MedalsInfoClassName.className, false, 5, 0);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.d("", "total", RealmFieldType.STRING, false, false, false);
        builder.d("", "lighten", RealmFieldType.STRING, false, false, false);
        builder.b("", "medallist", RealmFieldType.LIST, "MedalModel");
        return builder.g();
    }

    public static MedalsInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedalsInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return MedalsInfoClassName.className;
    }

    public static MedalsInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.k0().j(RankHeaderRealm.class), false, Collections.<String>emptyList());
        MedalsInfoRealmProxy obj = new MedalsInfoRealmProxy();
        objectContext.a();
        return obj;
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private MedalsInfoColumnInfo columnInfo;
    private ProxyState<RankHeaderRealm> proxyState;
    private RealmList<BadgeItem> medallistList;

    public MedalsInfoRealmProxy() {
        proxyState.p();
    }


    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (MedalsInfoColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<RankHeaderRealm>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().r();
        return (java.lang.String) proxyState.g().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(columnInfo.titleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().r();
            if (value == null) {
                proxyState.g().setNull(columnInfo.titleIndex);
                return;
            }
            proxyState.g().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        proxyState.f().r();
        return (java.lang.String) proxyState.g().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.subtitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().r();
            if (value == null) {
                proxyState.g().setNull(columnInfo.subtitleIndex);
                return;
            }
            proxyState.g().setString(columnInfo.subtitleIndex, value);
        }
    }

    /**
     * Returns the medallist list backed by this object's row.
     *
     * @return RealmList<BadgeItem> medallist.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<BadgeItem> getMedallist() {
        proxyState.f().r();
        // use the cached value if available
        if (medallistList != null) {
            return medallistList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.medallistIndex);
            medallistList = new RealmList<BadgeItem>(BadgeItem.class, osList, proxyState.f());
            return medallistList;
        }
    }

    /**
     * Replaces the medallist links of this object.
     *
     * @param value List<BadgeItem> to set.
     */
    @Override
    public void setMedallist(RealmList<BadgeItem> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            } else {
                if (proxyState.e().contains("medallist")) {
                    return;
                }
                // Unmanaged items are copied into the Realm before they are linked
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.f();
                    final RealmList<BadgeItem> original = value;
                    value = new RealmList<BadgeItem>();
                    for (BadgeItem item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.n1(item));
                        }
                    }
                }
            }
        }

        proxyState.f().r();
        OsList targetList = proxyState.g().getModelList(columnInfo.medallistIndex);
        if (value != null && value.size() == targetList.g0()) {
            //noinspection ConstantConditions
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BadgeItem item = value.get(i);
                proxyState.c(item);
                targetList.d0(i, ((RealmObjectProxy) item).realmGet$proxyState().g().getObjectKey());
            }
            return;
        }

        targetList.P();
        if (value == null) {
            return;
        }
        //noinspection ConstantConditions
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            BadgeItem item = value.get(i);
            proxyState.c(item);
            targetList.m(((RealmObjectProxy) item).realmGet$proxyState().g().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTotal() {
        proxyState.f().r();
        return (java.lang.String) proxyState.g().getString(columnInfo.totalIndex);
    }

    @Override
    public void setTotal(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.totalIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(columnInfo.totalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().r();
            if (value == null) {
                proxyState.g().setNull(columnInfo.totalIndex);
                return;
            }
            proxyState.g().setString(columnInfo.totalIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLighten() {
        proxyState.f().r();
        return (java.lang.String) proxyState.g().getString(columnInfo.lightenIndex);
    }

    @Override
    public void setLighten(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.lightenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(columnInfo.lightenIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().r();
            if (value == null) {
                proxyState.g().setNull(columnInfo.lightenIndex);
                return;
            }
            proxyState.g().setString(columnInfo.lightenIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().i0();
        String tableName = proxyState.g().getTable().P();
        long objKey = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MedalsInfoRealmProxy aRankHeaderRealm = (MedalsInfoRealmProxy) o;

        BaseRealm otherRealm = aRankHeaderRealm.proxyState.f();
        BaseRealm thisRealm = this.proxyState.f();
        String path1 = thisRealm.i0();
        String path2 = otherRealm.i0();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.w0() != otherRealm.w0()) return false;

        if (!thisRealm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().P();
        String otherTableName = aRankHeaderRealm.proxyState.g().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aRankHeaderRealm.proxyState.g().getObjectKey())
            return false;

        return true;
    }

    @Override
    public String toString() {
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
        stringBuilder.append("RealmList<MedalModel>[").append(getMedallist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
