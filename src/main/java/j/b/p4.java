package j.b;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.LevelLabel;
import j.b.z8.c_2;
import j.b.z8.p_2;
import j.b.z8.r;

public class p4 extends LevelLabel
    implements p_2, q4 {

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final a_2.h_2 context = a_2.j_3.get();
        this.columnInfo = (ColumnInfo) context.c();
        this.proxyState = new t1<LevelLabel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    public static String getSimpleClassName() {
        return "Friend_Tuhao";
    }

    public static final class ClassName {
        public static final String CLASS_NAME = "Friend_Tuhao";
    }

    public static final class ColumnInfo extends c_2  {
        public long levelIndex;
        public long nameIndex;
        public long iconIndex;
        public long valueIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Friend_Tuhao");
            this.levelIndex = b("level", "level", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.iconIndex = b("icon", "icon", objectSchemaInfo);
            this.valueIndex = b("value", "value", objectSchemaInfo);
        }

        public ColumnInfo(c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        public final c_2 c(boolean mutable) {
            return new app.model2.ColumnInfo(this, mutable);
        }

        @Override
        public final void d(c_2 rawSrc, c_2 rawDst) {
            final app.model2.ColumnInfo src = (app.model2.ColumnInfo) rawSrc;
            final app.model2.ColumnInfo dst = (app.model2.ColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.nameIndex = src.nameIndex;
            dst.iconIndex = src.iconIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    private static final String tablePrefix = "";

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ColumnInfo columnInfo;
    private t1<LevelLabel> proxyState;

    public p4() {
        proxyState.p();
    }

    @Override
    public String realmGet$level() {
        proxyState.f().r();
        return proxyState.g().getString(columnInfo.levelIndex);
    }

    @Override
    public void realmSet$level(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final r row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.levelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.levelIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.f().r();
        if (value == null) {
            proxyState.g().setNull(columnInfo.levelIndex);
        } else {
            proxyState.g().setString(columnInfo.levelIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().r();
        return proxyState.g().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final r row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.f().r();
        if (value == null) {
            proxyState.g().setNull(columnInfo.nameIndex);
        } else {
            proxyState.g().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$icon() {
        proxyState.f().r();
        return proxyState.g().getString(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$icon(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final r row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.iconIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.iconIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.f().r();
        if (value == null) {
            proxyState.g().setNull(columnInfo.iconIndex);
        } else {
            proxyState.g().setString(columnInfo.iconIndex, value);
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.f().r();
        return proxyState.g().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final r row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.valueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.valueIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.f().r();
        if (value == null) {
            proxyState.g().setNull(columnInfo.valueIndex);
        } else {
            proxyState.g().setString(columnInfo.valueIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2(tablePrefix, "Friend_Tuhao", false, 4, 0);
        builder.d("", "level", RealmFieldType.STRING, false, false, false);
        builder.d("", "name", RealmFieldType.STRING, false, false, false);
        builder.d("", "icon", RealmFieldType.STRING, false, false, false);
        builder.d("", "value", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    @Override
    public t1<?> realmGet$proxyState() {
        return proxyState;
    }


    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    public static LevelLabel createOrUpdateUsingJsonObject(w1 realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        LevelLabel obj = realm.F1(LevelLabel.class, true, excludeFields);

        if (json.has("level")) {
            if (json.isNull("level")) {
                obj.realmSet$level(null);
            } else {
                obj.realmSet$level((String) json.getString("level"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.realmSet$icon(null);
            } else {
                obj.realmSet$icon((String) json.getString("icon"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LevelLabel createUsingJsonStream(w1 realm, JsonReader reader)
        throws IOException {
        final LevelLabel obj = new LevelLabel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$level((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$level(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$icon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$icon(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$value(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.n1(obj);
    }

    public static LevelLabel copyOrUpdate(w1 realm, ColumnInfo columnInfo, LevelLabel object, boolean update, Map<l2, p_2> cache, Set<ImportFlag> flags) {
        if (object instanceof p_2 && !r2.isFrozen(object)) {
            final p_2 proxy = ((p_2) object);
            if (proxy.realmGet$proxyState().f() != null) {
                final a_2 realm$realm = proxy.realmGet$proxyState().f();
                if (realm$realm.l != realm.l) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.i0().equals(realm.i0())) {
                    return object;
                }
            }
        }
        final a_2.h_2 objectContext = a_2.j_3.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (LevelLabel) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LevelLabel copy(w1 realm, ColumnInfo columnInfo, LevelLabel newObject, boolean update, Map<l2, p_2> cache, Set<ImportFlag> flags) {
        p_2 realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (LevelLabel) realmObjectProxy;
        }

        Table table = realm.c2(LevelLabel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a2(columnInfo.levelIndex, newObject.realmGet$level());
        builder.a2(columnInfo.nameIndex, newObject.realmGet$name());
        builder.a2(columnInfo.iconIndex, newObject.realmGet$icon());
        builder.a2(columnInfo.valueIndex, newObject.realmGet$value());

        // Create the underlying object and cache it
        p4 realmObjectCopy = newProxyInstance(realm, builder.i2());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(w1 realm, LevelLabel object, Map<l2, Long> cache) {
        if (object instanceof p_2 && !r2.isFrozen(object)) {
            final p_2 proxy = (p_2) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                return proxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.c2(LevelLabel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.k0().j(LevelLabel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, realmGet$level, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
        }
        return objKey;
    }

    public static void insert(w1 realm, Iterator<? extends l2> objects, Map<l2, Long> cache) {
        Table table = realm.c2(LevelLabel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.k0().j(LevelLabel.class);
        LevelLabel object = null;
        while (objects.hasNext()) {
            object = (LevelLabel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof p_2 && !r2.isFrozen(object)) {
                    final p_2 proxy = (p_2) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                        cache.put(object, proxy.realmGet$proxyState().g().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, realmGet$level, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
                }
                String realmGet$icon = object.realmGet$icon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
                }
            }
        }
    }

    public static long insertOrUpdate(w1 realm, LevelLabel object, Map<l2, Long> cache) {
        if (object instanceof p_2 && !r2.isFrozen(object)) {
            final p_2 proxy = (p_2) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                return proxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.c2(LevelLabel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.k0().j(LevelLabel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, objKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(w1 realm, Iterator<? extends l2> objects, Map<l2, Long> cache) {
        Table table = realm.c2(LevelLabel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.k0().j(LevelLabel.class);
        LevelLabel object = null;
        while (objects.hasNext()) {
            object = (LevelLabel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof p_2 && !r2.isFrozen(object)) {
                    final p_2 proxy = (p_2) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().i0().equals(realm.i0())) {
                        cache.put(object, proxy.realmGet$proxyState().g().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, realmGet$level, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, objKey, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
                }
                String realmGet$icon = object.realmGet$icon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
                }
            }
        }
    }

    public static LevelLabel createDetachedCopy(LevelLabel realmObject, int currentDepth, int maxDepth, Map<l2, p_2.a_2<l2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        p_2.a_2<l2> cachedObject = cache.get(realmObject);
        LevelLabel unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LevelLabel) cachedObject.b;
            }
            unmanagedObject = (LevelLabel) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new LevelLabel();
            cache.put(realmObject, new p_2.a_2<l2>(currentDepth, unmanagedObject));
        }
        w1 objectRealm = (w1) ((p_2) realmObject).realmGet$proxyState().f();
        // Deep copy of level
        unmanagedObject.realmSet$level((realmObject).realmGet$level());
        // Deep copy of name
        unmanagedObject.realmSet$name((realmObject).realmGet$name());
        // Deep copy of icon
        unmanagedObject.realmSet$icon((realmObject).realmGet$icon());
        // Deep copy of value
        unmanagedObject.realmSet$value((realmObject).realmGet$value());
        return unmanagedObject;
    }

    public static p4 newProxyInstance(a_2 realm, r row) {
        final a_2.h_2 objectContext = a_2.j_3.get();
        objectContext.g(realm, row, realm.k0().j(LevelLabel.class), false, Collections.<String>emptyList());
        p4 obj = new p4();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p4 aLevelLabel = (p4)o;

        final String path = proxyState.f().i0();
        final String otherPath = aLevelLabel.proxyState.f().i0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.f().w0() != aLevelLabel.proxyState.f().w0()) return false;
        if (!proxyState.f().o.getVersionID().equals(aLevelLabel.proxyState.f().o.getVersionID())) return false;

        final String tableName = proxyState.g().getTable().P();
        final String otherTableName = aLevelLabel.proxyState.g().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aLevelLabel.proxyState.g().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final String realmName = proxyState.f().i0();
        final String tableName = proxyState.g().getTable().P();
        final long objKey = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!r2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Friend_Tuhao = proxy[");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
