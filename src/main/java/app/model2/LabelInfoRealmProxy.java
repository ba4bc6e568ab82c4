package app.model2;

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

import app.model.KeyValue;
import app.model2.internal.ColumnInfoBase;
import app.model2.internal.RealmObjectProxy;
import app.model2.internal.RealmRow;

public class LabelInfoRealmProxy extends KeyValue
        implements
        RealmObjectProxy, LabelInfoProxyInterface {

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LabelInfoColumnInfo) context.c();
        proxyState = new ProxyState<KeyValue>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$name() {
        proxyState.f().r();
        return proxyState.g().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmRow row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.nameColumn, row.getObjectKey(),
                        true);
                return;
            }
            row.getTable().x0(columnInfo.nameColumn, row.getObjectKey(), value,
                    true);
            return;
        }
        proxyState.f().r();
        if (value == null) {
            proxyState.g().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.g().setString(columnInfo.nameColumn, value);
    }

    @Override
    public String realmGet$value() {
        proxyState.f().r();
        return proxyState.g().getString(columnInfo.valueColumn);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final RealmRow row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.valueColumn, row.getObjectKey(),
                        true);
                return;
            }
            row.getTable().x0(columnInfo.valueColumn, row.getObjectKey(),
                    value, true);
            return;
        }
        proxyState.f().r();
        if (value == null) {
            proxyState.g().setNull(columnInfo.valueColumn);
            return;
        }
        proxyState.g().setString(columnInfo.valueColumn, value);
    }

    private static final String EMPTY_NAME = "";

    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private LabelInfoColumnInfo columnInfo;
    private ProxyState<KeyValue> proxyState;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "LabelInfo", false, 2, 0);
        builder.d("", "name",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "value",
                RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static final class LabelInfoColumnInfo
            extends ColumnInfoBase {
        public long nameColumn;
        public long valueColumn;

        public LabelInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo
                    .b("LabelInfo");
            this.nameColumn = b("name", "name", objectSchemaInfo);
            this.valueColumn = b("value",
                    "value", objectSchemaInfo);
        }

        @Override
        public final ColumnInfoBase c(boolean mutable) {
            return new LabelInfoColumnInfo(this, mutable);
        }

        @Override
        public final void d(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
            final LabelInfoColumnInfo src = (LabelInfoColumnInfo) rawSrc;
            final LabelInfoColumnInfo dst = (LabelInfoColumnInfo) rawDst;
            dst.nameColumn = src.nameColumn;
            dst.valueColumn = src.valueColumn;
        }

        public LabelInfoColumnInfo(ColumnInfoBase src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

    }

    public LabelInfoRealmProxy() {
        proxyState.p();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    public static LabelInfoColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new LabelInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LabelInfo";
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "LabelInfo";
    }

    public static KeyValue copyOrUpdate(Realm realm,
                                        LabelInfoColumnInfo columnInfo,
                                        KeyValue object,
                                        boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmUtils.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy
                        .realmGet$proxyState().f();
                if (otherRealm.l != realm.l) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other"
                                    + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i0().equals(realm.i0())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KeyValue) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static KeyValue copy(Realm realm,
                                LabelInfoColumnInfo columnInfo, KeyValue newObject,
                                boolean update,
                                Map<RealmModel, RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KeyValue) cachedRealmObject;
        } else {
            final Table table = realm.c2(KeyValue.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.a2(columnInfo.nameColumn,
                    newObject.realmGet$name());
            builder.a2(columnInfo.valueColumn,
                    newObject.realmGet$value());


            final LabelInfoRealmProxy realmObjectCopy = newProxyInstance(
                    realm, builder.i2());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    public static long insert(Realm realm,
                              KeyValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmUtils.isFrozen(object)
                && ((RealmObjectProxy) object)
                .realmGet$proxyState()
                .f() != null
                && ((RealmObjectProxy) object)
                .realmGet$proxyState()
                .f().i0()
                .equals(realm.i0())) {
            return ((RealmObjectProxy) object)
                    .realmGet$proxyState().g()
                    .getObjectKey();
        }
        final Table table = realm.c2(KeyValue.class);
        final long nativePtr = table.getNativePtr();
        final LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.k0().j(KeyValue.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColumn,
                    objKey,
                    realmGet$name, false);
        }
        java.lang.String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.valueColumn,
                    objKey,
                    realmGet$value, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm,
                                      KeyValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmUtils.isFrozen(object)
                && ((RealmObjectProxy) object)
                .realmGet$proxyState()
                .f() != null
                && ((RealmObjectProxy) object)
                .realmGet$proxyState()
                .f().i0()
                .equals(realm.i0())) {
            return ((RealmObjectProxy) object)
                    .realmGet$proxyState().g()
                    .getObjectKey();
        }
        final Table table = realm.c2(KeyValue.class);
        final long nativePtr = table.getNativePtr();
        final LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.k0().j(KeyValue.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColumn,
                    objKey,
                    realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameColumn,
                    objKey, false);
        }
        java.lang.String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.valueColumn,
                    objKey,
                    realmGet$value, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.valueColumn,
                    objKey, false);
        }
        return objKey;
    }

    public static void insert(Realm realm,
                              Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        final Table table = realm.c2(KeyValue.class);
        final long nativePtr = table.getNativePtr();
        final LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.k0().j(KeyValue.class);
        KeyValue object = null;
        while (objects.hasNext()) {
            object = (KeyValue) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmUtils.isFrozen(object)
                        && ((RealmObjectProxy) object)
                        .realmGet$proxyState()
                        .f() != null
                        && ((RealmObjectProxy) object)
                        .realmGet$proxyState()
                        .f().i0()
                        .equals(realm.i0())) {
                    cache.put(object,
                            ((RealmObjectProxy) object)
                                    .realmGet$proxyState().g()
                                    .getObjectKey());
                    continue;
                }
                final long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                java.lang.String realmGet$name = (
                        (LabelInfoProxyInterface) object)
                        .realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr,
                            columnInfo.nameColumn, objKey,
                            realmGet$name, false);
                }
                java.lang.String realmGet$value = (
                        (LabelInfoProxyInterface) object)
                        .realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(nativePtr,
                            columnInfo.valueColumn, objKey,
                            realmGet$value, false);
                }
            }
        }
    }

    public static void insertOrUpdate(Realm realm,
                                      Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        final Table table = realm.c2(KeyValue.class);
        final long nativePtr = table.getNativePtr();
        final LabelInfoColumnInfo columnInfo = (LabelInfoColumnInfo) realm.k0().j(KeyValue.class);
        KeyValue object = null;
        while (objects.hasNext()) {
            object = (KeyValue) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmUtils.isFrozen(object)
                        && ((RealmObjectProxy) object)
                        .realmGet$proxyState()
                        .f() != null
                        && ((RealmObjectProxy) object)
                        .realmGet$proxyState()
                        .f().i0()
                        .equals(realm.i0())) {
                    cache.put(object,
                            ((RealmObjectProxy) object)
                                    .realmGet$proxyState().g()
                                    .getObjectKey());
                    continue;
                }
                final long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                java.lang.String realmGet$name = (
                        (LabelInfoProxyInterface) object)
                        .realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr,
                            columnInfo.nameColumn, objKey,
                            realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameColumn,
                            objKey, false);
                }
                java.lang.String realmGet$value = (
                        (LabelInfoProxyInterface) object)
                        .realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(nativePtr,
                            columnInfo.valueColumn, objKey,
                            realmGet$value, false);
                } else {
                    Table.nativeSetNull(nativePtr,
                            columnInfo.valueColumn, objKey, false);
                }

            }
        }
    }

    public static KeyValue createDetachedCopy(KeyValue realmObject,
                                              int currentDepth, int maxDepth,
                                              Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache
                .get(realmObject);
        final KeyValue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KeyValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(
                    currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (KeyValue) cachedObject.b;
            }
            unmanagedObject = (KeyValue) cachedObject.b;
            cachedObject.a = currentDepth; // Reset the cached object depth
        }
        final KeyValue objectSource = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject)
                .realmGet$proxyState().f();
        unmanagedObject.realmSet$name((objectSource.realmGet$name()));
        unmanagedObject.realmSet$value((objectSource.realmGet$value()));
        return unmanagedObject;
    }

    public static LabelInfoRealmProxy newProxyInstance(BaseRealm realm,
                                                       RealmRow row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(
                realm,
                row,
                realm.k0().j(KeyValue.class),
                false, Collections.<String>emptyList());
        final LabelInfoRealmProxy obj = new LabelInfoRealmProxy();
        objectContext.a();
        return obj;
    }

    public static KeyValue createOrUpdateUsingJsonObject(Realm realm,
                                                         JSONObject json,
                                                         boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        final KeyValue obj = realm.F1(
                KeyValue.class, true,
                excludeFields);
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((LabelInfoProxyInterface) obj).realmSet$name(null);
            } else {
                ((LabelInfoProxyInterface) obj)
                        .realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((LabelInfoProxyInterface) obj).realmSet$value(null);
            } else {
                ((LabelInfoProxyInterface) obj)
                        .realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static KeyValue createUsingJsonStream(Realm realm,
                                                 JsonReader reader) throws IOException {
        final KeyValue obj = new KeyValue();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((LabelInfoProxyInterface) obj)
                            .realmSet$name((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((LabelInfoProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((LabelInfoProxyInterface) obj)
                            .realmSet$value((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((LabelInfoProxyInterface) obj).realmSet$value(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.n1(obj);
    }

    @Override
    public String toString() {
        if (!RealmUtils.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder builder = new StringBuilder(getSimpleClassName());
        builder.append(" = proxy[");
        {
            builder.append("{name:");
            builder.append(
                    realmGet$name() != null ? realmGet$name() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{value:");
            builder.append(
                    realmGet$value() != null ? realmGet$value() : "null");
            builder.append("}");
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().i0();
        String tableName = proxyState.g().getTable().P();
        long objKey = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result
                + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result
                + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LabelInfoRealmProxy aLabelInfo = (LabelInfoRealmProxy) o;

        BaseRealm otherRealm = aLabelInfo.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.i0();
        String path2 = otherRealm.i0();
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        if (thisRealm.w0() != otherRealm.w0()) {
            return false;
        }
        if (!thisRealm.o.getVersionID()
                .equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().P();
        String otherTableName = aLabelInfo.proxyState.g().getTable()
                .P();
        if (tableName == null ? otherTableName != null
                : !tableName.equals(otherTableName)) {
            return false;
        }

        if (proxyState.g().getObjectKey() != aLabelInfo.proxyState.g()
                .getObjectKey()) {
            return false;
        }

        return true;
    }
}
