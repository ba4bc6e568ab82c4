package app.model2;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model2.BaseRealm;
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
        implements RealmObjectProxy, app.model2.RealmModelInterface {

    public static final class ClassName {
        public static final String className = "Album_Photo";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Album_Photo", false, 1, 0);
        builder.b("", "list", RealmFieldType.LIST, "Plist");
        return builder.g();
    }

    public static String getSimpleClassName() {
        return "Album_Photo";
    }

    public static final class ColumnInfo extends app.model2.ColumnInfo
    {
        public long listColumnKey;

        public ColumnInfo(OsSchemaInfo schema){
            super(1);
            listColumnKey = b("list", "list", schema.b("Album_Photo"));
        }

        public ColumnInfo(app.model2.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        public final app.model2.ColumnInfo c(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        @Override
        public final void d(app.model2.ColumnInfo rawSrc, app.model2.ColumnInfo rawDst)
        {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.listColumnKey = src.listColumnKey;
        }
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    private ColumnInfo columnInfo;
    private ProxyState<RealmItemList> proxyState;
    private RealmList<StatusRecord> listCache;
    private static final OsObjectSchemaInfo expectedSchemaInfo;
    private static final String packageName = "";
    static {
        expectedSchemaInfo = createExpectedObjectSchemaInfo();
    }

    public AlbumPhotoProxy(){
        proxyState.p();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j_3.get();
        columnInfo = (ColumnInfo) context.c();
        proxyState = new ProxyState<RealmItemList>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<StatusRecord> getList() {
        proxyState.f().r();
        // use the cached value if available
        if (listCache != null) {
            return  listCache;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.listColumnKey);
            listCache = new RealmList<StatusRecord>(StatusRecord.class, osList, proxyState.f());
            return listCache;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void setList(RealmList<StatusRecord> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("list")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<StatusRecord> original = value;
                value = new RealmList<StatusRecord>();
                for (StatusRecord item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n1(item));
                    }
                }
            }
        }
        proxyState.f().r();
        OsList osList = proxyState.g().getModelList(columnInfo.listColumnKey);
        if (value != null && value.size() == osList.g0()){
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedItem = value.get(i);
                proxyState.c(linkedItem);
                osList.d0(i, ((RealmObjectProxy) linkedItem).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            osList.P();
            if (value == null){
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedItem = value.get(i);
                proxyState.c(linkedItem);
                osList.m(((RealmObjectProxy) linkedItem).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    public static RealmItemList copy(Realm realm, ColumnInfo columnInfo, RealmItemList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RealmItemList) realmObjectProxy;
        }

        Table table = realm.c2(RealmItemList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        Row row = builder.i2();
        AlbumPhotoProxy realmObject = newProxyInstance(realm, row);
        cache.put(newObject, realmObject);

        RealmList<StatusRecord> listList = newObject.getList();
        if (listList != null) {
            RealmList<StatusRecord> listRealmList = realmObject.getList();
            listRealmList.clear();
            for (int i = 0; i < listList.size(); i++) {
                StatusRecord listItem = listList.get(i);
                StatusRecord cacheitem = (StatusRecord) cache.get(listItem);
                if (cacheitem != null) {
                    listRealmList.add(cacheitem);
                }
                else {
                    listRealmList.add(PlistRealmProxy.copyOrUpdate(realm, (PlistRealmProxy.ColumnInfo) realm.k0().j(StatusRecord.class), listItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    public static RealmItemList copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmItemList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmItemList) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static  RealmItemList createDetachedCopy(RealmItemList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmItemList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmItemList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RealmItemList)cachedObject.b;
            }
            unmanagedObject = (RealmItemList)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        final RealmItemList realmObjectSource = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().f();
        if (currentDepth == maxDepth) {
            unmanagedObject.setList(null);
        } else {
            RealmList<StatusRecord> managedlistList = realmObjectSource.getList();
            RealmList<StatusRecord> unmanagedlistList = new RealmList<StatusRecord>();
            unmanagedObject.setList(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                StatusRecord item =  PlistRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }
        return unmanagedObject;
    }

    public static RealmItemList createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmItemList newObject = null;
        final List<String> excludeFields = new ArrayList<String>(1);

        if (json.has("list")) {
            excludeFields.add("list");
        }
        newObject = realm.F1(RealmItemList.class, true, excludeFields);

        if (json.has("list")) {
            if (json.isNull("list")) {
                newObject.setList(null);
            } else {
                newObject.getList().clear();
                JSONArray array = json.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    StatusRecord item = PlistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    newObject.getList().add(item);
                }
            }
        }
        return newObject;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmItemList createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmItemList object = new RealmItemList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.setList(null);
                } else {
                    object.setList(new RealmList<StatusRecord>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StatusRecord item = PlistRealmProxy.createUsingJsonStream(realm, reader);
                        object.getList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.n1(object);
    }

    public static long insert(Realm realm, RealmItemList object, Map<RealmModel, Long> cache){
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
        }
        Table table = realm.c2(RealmItemList.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.k0().j(RealmItemList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        RealmList<StatusRecord> listList = object.getList();
        if (listList != null) {
            OsList tablelistList = new OsList(table.U(rowIndex), columnInfo.listColumnKey);
            for (StatusRecord listItem : listList) {
                Long cacheItemIndexlist = cache.get(listItem);
                if (cacheItemIndexlist == null) {
                    cacheItemIndexlist = PlistRealmProxy.insertObject(realm, listItem, cache);
                }
                tablelistList.m(cacheItemIndexlist);
            }
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, RealmItemList object, Map<RealmModel, Long> cache){
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
        }
        Table table = realm.c2(RealmItemList.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.k0().j(RealmItemList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        OsList tablelistList = new OsList(table.U(rowIndex), columnInfo.listColumnKey);
        RealmList<StatusRecord> listList = object.getList();
        if (listList != null && listList.size() == tablelistList.g0()){
            int objects = listList.size();
            for (int i = 0; i < objects; i++) {
                StatusRecord listItem = listList.get(i);
                Long cacheItemIndexlist = cache.get(listItem);
                if (cacheItemIndexlist == null) {
                    cacheItemIndexlist = PlistRealmProxy.insertObjectOrUpdate(realm, listItem, cache);
                }
                tablelistList.d0(i, cacheItemIndexlist);
            }
        } else {
            tablelistList.P();
            if (listList != null) {
                for (StatusRecord listItem : listList) {
                    Long cacheItemIndexlist = cache.get(listItem);
                    if (cacheItemIndexlist == null) {
                        cacheItemIndexlist = PlistRealmProxy.insertObjectOrUpdate(realm, listItem, cache);
                    }
                    tablelistList.m(cacheItemIndexlist);
                }
            }
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache){
        Table table = realm.c2(RealmItemList.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.k0().j(RealmItemList.class);
        while (objects.hasNext()){
            RealmItemList object = (RealmItemList) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            RealmList<StatusRecord> listList = object.getList();
            if (listList != null) {
                OsList tablelistList = new OsList(table.U(rowIndex), columnInfo.listColumnKey);
                for (StatusRecord listItem : listList) {
                    Long cacheItemIndexlist = cache.get(listItem);
                    if (cacheItemIndexlist == null) {
                        cacheItemIndexlist = PlistRealmProxy.insertObject(realm, listItem, cache);
                    }
                    tablelistList.m(cacheItemIndexlist);
                }
            }
        }
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache){
        Table table = realm.c2(RealmItemList.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.k0().j(RealmItemList.class);
        while (objects.hasNext()){
            RealmItemList object = (RealmItemList) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            OsList tablelistList = new OsList(table.U(rowIndex), columnInfo.listColumnKey);
            RealmList<StatusRecord> listList = object.getList();
            if (listList != null && listList.size() == tablelistList.g0()){
                int objectsize = listList.size();
                for (int i = 0; i < objectsize; i++) {
                    StatusRecord listItem = listList.get(i);
                    Long cacheItemIndexlist = cache.get(listItem);
                    if (cacheItemIndexlist == null) {
                        cacheItemIndexlist = PlistRealmProxy.insertObjectOrUpdate(realm, listItem, cache);
                    }
                    tablelistList.d0(i, cacheItemIndexlist);
                }
            } else {
                tablelistList.P();
                if (listList != null) {
                    for (StatusRecord listItem : listList) {
                        Long cacheItemIndexlist = cache.get(listItem);
                        if (cacheItemIndexlist == null) {
                            cacheItemIndexlist = PlistRealmProxy.insertObjectOrUpdate(realm, listItem, cache);
                        }
                        tablelistList.m(cacheItemIndexlist);
                    }
                }
            }
        }
    }

    public static AlbumPhotoProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j_3.get();
        objectContext.g(realm, row, realm.k0().j(RealmItemList.class), false, Collections.<String>emptyList());
        AlbumPhotoProxy obj = new AlbumPhotoProxy();
        objectContext.a();
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlbumPhotoProxy aAlbumPhotoModel = (AlbumPhotoProxy)o;

        String path = proxyState.f().i0();
        String otherPath = aAlbumPhotoModel.proxyState.f().i0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().w0() != aAlbumPhotoModel.proxyState.f().w0()) return false;
        if (!proxyState.f().o.getVersionID().equals(aAlbumPhotoModel.proxyState.f().o.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().P();
        String otherTableName = aAlbumPhotoModel.proxyState.g().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().getObjectKey() == aAlbumPhotoModel.proxyState.g().getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().i0();
        String tableName = proxyState.g().getTable().P();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Album_Photo = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("list:");
            stringBuilder.append("RealmList<Plist>[").append(getList().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
