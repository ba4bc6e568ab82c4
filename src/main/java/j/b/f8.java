package j.b;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.dynamic.DynamicTopic;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import j.b.z8.c_2;
import j.b.z8.p_2;
import j.b.z8.r;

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

public class f8 extends DynamicTopic implements p_2, g8 {

    public static String getSimpleClassName() {
        return "DynamicInfo";
    }

    public static final class a_2 {
        public static final String a = "DynamicInfo";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return e;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "DynamicInfo", false, 3, 0);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "dynamicModels", RealmFieldType.LIST, "DynamicModel");
        return builder.g();
    }

    public static b_2 O5(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    @Override
    public String realmGet$title() {
        this.g.f().r();
        return this.g.g().getString(this.f.e);
    }

    @Override
    public void realmSet$title(String value) {
        if (!this.g.i()) {
            this.g.f().r();
            if (value == null) {
                this.g.g().setNull(this.f.e);
            } else {
                this.g.g().setString(this.f.e, value);
            }
        } else if (this.g.d()) {
            r row = this.g.g();
            if (value == null) {
                row.getTable().u0(this.f.e, row.getObjectKey(), true);
            } else {
                row.getTable().x0(this.f.e, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String realmGet$subtitle() {
        this.g.f().r();
        return this.g.g().getString(this.f.f);
    }

    @Override
    public void realmSet$subtitle(String value) {
        if (!this.g.i()) {
            this.g.f().r();
            if (value == null) {
                this.g.g().setNull(this.f.f);
            } else {
                this.g.g().setString(this.f.f, value);
            }
        } else if (this.g.d()) {
            r row = this.g.g();
            if (value == null) {
                row.getTable().u0(this.f.f, row.getObjectKey(), true);
            } else {
                row.getTable().x0(this.f.f, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public i2<DynamicModel> l1() {
        this.g.f().r();
        i2<DynamicModel> realmList = this.h;
        if (realmList != null) {
            return realmList;
        }
        this.h = new i2<>(DynamicModel.class, this.g.g().getModelList(this.f.g), this.g.f());
        return this.h;
    }

    @Override
    public void z0(i2<DynamicModel> value) {
        int i = 0;
        if (this.g.i()) {
            if (this.g.d() && !this.g.e().contains("dynamicModels")) {
                // unmanaged items are copied into the realm before they are linked
                if (value != null && !value.isManaged()) {
                    w1 realm = (w1) this.g.f();
                    i2<DynamicModel> realmList = new i2<>();
                    Iterator<DynamicModel> it = value.iterator();
                    while (it.hasNext()) {
                        DynamicModel next = it.next();
                        if (next == null || r2.isManaged(next)) {
                            realmList.add(next);
                        } else {
                            realmList.add(realm.n1(next));
                        }
                    }
                    value = realmList;
                }
            } else {
                return;
            }
        }
        this.g.f().r();
        OsList modelList = this.g.g().getModelList(this.f.g);
        if (value == null || value.size() != modelList.g0()) {
            modelList.P();
            if (value != null) {
                int counts = value.size();
                while (i < counts) {
                    DynamicModel realmModel = value.get(i);
                    this.g.c(realmModel);
                    modelList.m(((p_2) realmModel).realmGet$proxyState().g().getObjectKey());
                    i++;
                }
                return;
            }
            return;
        }
        int counts2 = value.size();
        while (i < counts2) {
            DynamicModel realmModel2 = value.get(i);
            this.g.c(realmModel2);
            modelList.d0(i, ((p_2) realmModel2).realmGet$proxyState().g().getObjectKey());
            i++;
        }
    }

    @Override
    public t1<?> realmGet$proxyState() {
        return this.g;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.g == null) {
            j.b.a_2.h_2 context = j.b.a_2.j_3.get();
            this.f = (b_2) context.c();
            this.g = new t1<>(this);
            this.g.r(context.e());
            this.g.s(context.f());
            this.g.o(context.b());
            this.g.q(context.d());
        }
    }

    private static final String d = "";
    private static final OsObjectSchemaInfo e = createExpectedObjectSchemaInfo();
    private b_2 f;
    private i2<DynamicModel> h;
    private t1<DynamicTopic> g;

    public f8() {
        this.g.p();
    }

    public static long S5(w1 realm, DynamicTopic object, Map<l2, Long> cache) {
        if ((object instanceof p_2) && !r2.isFrozen(object)) {
            p_2 objectProxy = (p_2) object;
            if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                return objectProxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.c2(DynamicTopic.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.k0().j(DynamicTopic.class);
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
        i2<DynamicModel> realmGet$list = object.l1();
        if (realmGet$list != null) {
            OsList osList = new OsList(table.U(rowIndex), columnInfo.g);
            Iterator<DynamicModel> it = realmGet$list.iterator();
            while (it.hasNext()) {
                DynamicModel dynamicModelsItem = it.next();
                Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                if (cacheItemIndexdynamicModels == null) {
                    cacheItemIndexdynamicModels = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(realm, dynamicModelsItem, cache);
                }
                osList.m(cacheItemIndexdynamicModels);
            }
        }
        return rowIndex;
    }

    public static void insert(w1 realm, Iterator<? extends l2> objects, Map<l2, Long> cache) {
        Table table = realm.c2(DynamicTopic.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.k0().j(DynamicTopic.class);
        while (objects.hasNext()) {
            DynamicTopic object = (DynamicTopic) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof p_2) && !r2.isFrozen(object)) {
                    p_2 objectProxy = (p_2) object;
                    if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                        cache.put(object, objectProxy.realmGet$proxyState().g().getObjectKey());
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
                i2<DynamicModel> realmGet$list = object.l1();
                if (realmGet$list != null) {
                    OsList osList = new OsList(table.U(rowIndex), columnInfo.g);
                    Iterator<DynamicModel> it = realmGet$list.iterator();
                    while (it.hasNext()) {
                        DynamicModel dynamicModelsItem = it.next();
                        Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                        if (cacheItemIndexdynamicModels == null) {
                            cacheItemIndexdynamicModels = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insert(realm, dynamicModelsItem, cache);
                        }
                        osList.m(cacheItemIndexdynamicModels);
                    }
                }
            }
        }
    }

    public static long T5(w1 realm, DynamicTopic object, Map<l2, Long> cache) {
        if ((object instanceof p_2) && !r2.isFrozen(object)) {
            p_2 objectProxy = (p_2) object;
            if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                return objectProxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.c2(DynamicTopic.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.k0().j(DynamicTopic.class);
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
        OsList osList = new OsList(table.U(rowIndex), columnInfo.g);
        i2<DynamicModel> realmGet$list = object.l1();
        if (realmGet$list == null || realmGet$list.size() != osList.g0()) {
            osList.P();
            if (realmGet$list != null) {
                Iterator<DynamicModel> it = realmGet$list.iterator();
                while (it.hasNext()) {
                    DynamicModel dynamicModelsItem = it.next();
                    Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                    if (cacheItemIndexdynamicModels == null) {
                        cacheItemIndexdynamicModels = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertOrUpdate(realm, dynamicModelsItem, cache);
                    }
                    osList.m(cacheItemIndexdynamicModels);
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
                osList.d0(objectsIndex, cacheItemIndexdynamicModels2);
                objectsIndex++;
            }
        }
        return rowIndex;
    }

    public static void insertOrUpdate(w1 realm, Iterator<? extends l2> objects, Map<l2, Long> cache) {
        Table table = realm.c2(DynamicTopic.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.k0().j(DynamicTopic.class);
        while (objects.hasNext()) {
            DynamicTopic object = (DynamicTopic) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof p_2) && !r2.isFrozen(object)) {
                    p_2 objectProxy = (p_2) object;
                    if (objectProxy.realmGet$proxyState().f() != null && objectProxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                        cache.put(object, objectProxy.realmGet$proxyState().g().getObjectKey());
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
                OsList osList = new OsList(table.U(rowIndex), columnInfo.g);
                i2<DynamicModel> realmGet$list = object.l1();
                if (realmGet$list == null || realmGet$list.size() != osList.g0()) {
                    osList.P();
                    if (realmGet$list != null) {
                        Iterator<DynamicModel> it = realmGet$list.iterator();
                        while (it.hasNext()) {
                            DynamicModel dynamicModelsItem = it.next();
                            Long cacheItemIndexdynamicModels = cache.get(dynamicModelsItem);
                            if (cacheItemIndexdynamicModels == null) {
                                cacheItemIndexdynamicModels = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.insertOrUpdate(realm, dynamicModelsItem, cache);
                            }
                            osList.m(cacheItemIndexdynamicModels);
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
                        osList.d0(objectsIndex, cacheItemIndexdynamicModels2);
                        objectsIndex++;
                    }
                }
            }
        }
    }

    public static DynamicTopic P5(DynamicTopic realmObject, int currentDepth, int maxDepth, Map<l2, p_2.a_2<l2>> cache) {
        DynamicTopic unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        p_2.a_2<l2> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DynamicTopic();
            cache.put(realmObject, new p_2.a_2<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (DynamicTopic) cachedObject.b;
        } else {
            unmanagedObject = (DynamicTopic) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        w1 realm = (w1) ((p_2) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        if (currentDepth == maxDepth) {
            unmanagedObject.z0(null);
        } else {
            i2<DynamicModel> managedlistList = realmObject.l1();
            i2<DynamicModel> unmanagedlistList = new i2<>();
            unmanagedObject.z0(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                unmanagedlistList.add(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    public static DynamicTopic N5(w1 realm, b_2 columnInfo, DynamicTopic object, boolean update, Map<l2, p_2> cache, Set<ImportFlag> imports) {
        if ((object instanceof p_2) && !r2.isFrozen(object)) {
            p_2 objectProxy = (p_2) object;
            if (objectProxy.realmGet$proxyState().f() != null) {
                j.b.a_2 otherRealm = objectProxy.realmGet$proxyState().f();
                if (otherRealm.l != realm.l) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.i0().equals(realm.i0())) {
                    return object;
                }
            }
        }
        j.b.a_2.h_2 objectContext = j.b.a_2.j_3.get();
        p_2 cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (DynamicTopic) cachedRealmObject : M5(realm, columnInfo, object, update, cache, imports);
    }

    public static DynamicTopic Q5(w1 realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<>(1);
        if (json.has("dynamicModels")) {
            excludeFields.add("dynamicModels");
        }
        DynamicTopic obj = realm.F1(DynamicTopic.class, true, excludeFields);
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
                obj.z0(null);
            } else {
                obj.l1().clear();
                JSONArray array = json.getJSONArray("dynamicModels");
                for (int i = 0; i < array.length(); i++) {
                    DynamicModel item = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.l1().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static DynamicTopic R5(w1 realm, JsonReader reader) throws IOException {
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
                    obj.z0(null);
                } else {
                    obj.z0(new i2<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DynamicModel item = com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.l1().add(item);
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

    // wraps an existing row in a new proxy instance
    public static f8 U5(j.b.a_2 realm, r row) {
        j.b.a_2.h_2 objectContext = j.b.a_2.j_3.get();
        objectContext.g(realm, row, realm.k0().j(DynamicTopic.class), false, Collections.emptyList());
        f8 obj = new f8();
        objectContext.a();
        return obj;
    }

    public static DynamicTopic M5(w1 realm, b_2 columnInfo, DynamicTopic newObject, boolean update, Map<l2, p_2> cache, Set<ImportFlag> imports) {
        p_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DynamicTopic) cachedRealmObject;
        }
        Table table = realm.c2(DynamicTopic.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);
        builder.a2(columnInfo.e, newObject.realmGet$title());
        builder.a2(columnInfo.f, newObject.realmGet$subtitle());
        f8 realmObject2 = U5(realm, builder.i2());
        cache.put(newObject, realmObject2);
        i2<DynamicModel> dynamicModelslist = newObject.l1();
        if (dynamicModelslist != null) {
            i2<DynamicModel> dynamicModelsRealmList = realmObject2.l1();
            dynamicModelsRealmList.clear();
            for (int i = 0; i < dynamicModelslist.size(); i++) {
                DynamicModel dynamicModelslistItem = dynamicModelslist.get(i);
                DynamicModel cachedterface_dynamicModels = (DynamicModel) cache.get(dynamicModelslistItem);
                if (cachedterface_dynamicModels != null) {
                    dynamicModelsRealmList.add(cachedterface_dynamicModels);
                } else {
                    dynamicModelsRealmList.add(com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_dynamic_DynamicModelRealmProxy.b_2) realm.k0().j(DynamicModel.class), dynamicModelslistItem, update, cache, imports));
                }
            }
        }
        return realmObject2;
    }

    @Override
    public String toString() {
        if (!r2.isValid(this)) {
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
        stringBuilder.append(l1().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = this.g.f().i0();
        String tableName = this.g.g().getTable().P();
        long rowIndex = this.g.g().getObjectKey();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        f8 aDynamicInfo = (f8) o;
        j.b.a_2 thisRealm = this.g.f();
        j.b.a_2 otherRealm = aDynamicInfo.g.f();
        String path1 = thisRealm.i0();
        String path2 = otherRealm.i0();
        if (path1 == null) {
            if (path2 != null) {
                return false;
            }
        } else if (!path1.equals(path2)) {
            return false;
        }
        if (thisRealm.w0() != otherRealm.w0() || !thisRealm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }
        String tableName = this.g.g().getTable().P();
        String tableName2 = aDynamicInfo.g.g().getTable().P();
        if (tableName == null) {
            if (tableName2 != null) {
                return false;
            }
        } else if (!tableName.equals(tableName2)) {
            return false;
        }
        if (this.g.g().getObjectKey() != aDynamicInfo.g.g().getObjectKey()) {
            return false;
        }
        return true;
    }

    public static final class b_2 extends c_2 {
        public long e;
        public long f;
        public long g;

        public b_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DynamicInfo");
            this.e = b("title", "title", objectSchemaInfo);
            this.f = b("subtitle", "subtitle", objectSchemaInfo);
            this.g = b("dynamicModels", "dynamicModels", objectSchemaInfo);
        }

        public b_2(c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        public final c_2 c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        public final void d(c_2 rawSrc, c_2 rawDst) {
            b_2 src = (b_2) rawSrc;
            b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }
}
