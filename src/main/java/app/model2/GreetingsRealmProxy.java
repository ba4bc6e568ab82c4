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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.ButtonItem;
import app.model.GreetingConfig;
import app.model2.internal.ColumnInfoBase;
import app.model2.internal.RealmObjectProxy;
import app.model2.internal.RealmRow;

/** Realm proxy for GreetingConfig objects stored in the "Greetings" table. */
public class GreetingsRealmProxy extends GreetingConfig implements RealmObjectProxy, GreetingsAccessor {

    private static final String emptyPackageName = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static final class ClassNameConstants {
        public static final String CLASS_NAME = "Greetings";
    }

    private GreetingsColumnInfo columnInfo;
    private ProxyState<GreetingConfig> proxyState;

    @SuppressWarnings("all")
    public static final class GreetingsColumnInfo extends ColumnInfoBase {

        public long buttonIndex;
        public long goodmorningIndex;
        public long goodnightIndex;

        public GreetingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Greetings");
            this.buttonIndex = addColumnDetails("button", "button", objectSchemaInfo);
            this.goodmorningIndex = addColumnDetails("goodmorning", "goodmorning", objectSchemaInfo);
            this.goodnightIndex = addColumnDetails("goodnight", "goodnight", objectSchemaInfo);
        }

        public GreetingsColumnInfo(ColumnInfoBase src, boolean mutable) {
            super(src, mutable);
            copyColumnInfo(src, this);
        }

        @Override
        public final ColumnInfoBase copy(boolean mutable) {
            return new GreetingsColumnInfo(this, mutable);
        }

        @Override
        public final void copyColumnInfo(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
            GreetingsColumnInfo src = (GreetingsColumnInfo) rawSrc;
            GreetingsColumnInfo dst = (GreetingsColumnInfo) rawDst;
            dst.buttonIndex = src.buttonIndex;
            dst.goodmorningIndex = src.goodmorningIndex;
            dst.goodnightIndex = src.goodnightIndex;
        }
    }

    public GreetingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.ObjectContext context = BaseRealm.OBJECT_CONTEXT_THREAD_LOCAL.get();
        this.columnInfo = (GreetingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GreetingConfig>(this);
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
        proxyState.setUnderConstruction(context.isUnderConstruction());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$goodmorning() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.goodmorningIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$goodmorning(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.goodmorningIndex);
                return;
            }
            proxyState.getRow().setString(columnInfo.goodmorningIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue()) {
            RealmRow row = proxyState.getRow();
            if (value == null) {
                row.getTable().u0(columnInfo.goodmorningIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.goodmorningIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$goodnight() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.goodnightIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$goodnight(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.goodnightIndex);
                return;
            }
            proxyState.getRow().setString(columnInfo.goodnightIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue()) {
            RealmRow row = proxyState.getRow();
            if (value == null) {
                row.getTable().u0(columnInfo.goodnightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x0(columnInfo.goodnightIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ButtonItem realmGet$button() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.buttonIndex)) {
            return null;
        }
        return (ButtonItem) proxyState.getRealm().getObject(
                ButtonItem.class,
                proxyState.getRow().getLink(columnInfo.buttonIndex),
                false,
                Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$button(ButtonItem value) {
        Realm realm = (Realm) proxyState.getRealm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().nullifyLink(columnInfo.buttonIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow().setLink(columnInfo.buttonIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getObjectKey());
            return;
        }

        if (proxyState.getAcceptDefaultValue()) {
            if (proxyState.getExcludeFields().contains("button")) {
                return;
            }
            if (value != null && !(RealmUtils.isManaged(value))) {
                value = realm.copyToRealm(value);
            }

            RealmRow row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.buttonIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().s0(columnInfo.buttonIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow().getObjectKey(), true);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2(emptyPackageName, "Greetings", false, 3, 0);
        builder.b(emptyPackageName, "button", RealmFieldType.OBJECT, "GreetingsButton");
        builder.d(emptyPackageName, "goodmorning", RealmFieldType.STRING, false, false, false);
        builder.d(emptyPackageName, "goodnight", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static GreetingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GreetingsColumnInfo(schemaInfo);
    }

    public static GreetingConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("button")) {
            excludeFields.add("button");
        }
        GreetingConfig obj = realm.createObject(GreetingConfig.class, true, excludeFields);
        if (json.has("button")) {
            if (json.isNull("button")) {
                obj.realmSet$button(null);
            } else {
                ButtonItem buttonObj = GreetingsButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("button"), update);
                obj.realmSet$button(buttonObj);
            }
        }
        if (json.has("goodmorning")) {
            if (json.isNull("goodmorning")) {
                obj.realmSet$goodmorning(null);
            } else {
                obj.realmSet$goodmorning((String) json.getString("goodmorning"));
            }
        }
        if (json.has("goodnight")) {
            if (json.isNull("goodnight")) {
                obj.realmSet$goodnight(null);
            } else {
                obj.realmSet$goodnight((String) json.getString("goodnight"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GreetingConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GreetingConfig obj = new GreetingConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("button")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$button(null);
                } else {
                    ButtonItem buttonObj = GreetingsButtonRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$button(buttonObj);
                }
            } else if (name.equals("goodmorning")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goodmorning((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodmorning(null);
                }
            } else if (name.equals("goodnight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goodnight((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodnight(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static GreetingConfig copyOrUpdate(Realm realm, GreetingsColumnInfo columnInfo, GreetingConfig object, boolean update, Map<RealmModel2, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.OBJECT_CONTEXT_THREAD_LOCAL.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GreetingConfig) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static GreetingConfig copy(Realm realm, GreetingsColumnInfo columnInfo, GreetingConfig newObject, boolean update, Map<RealmModel2, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GreetingConfig) cachedRealmObject;
        }

        Table table = realm.getTable(GreetingConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a2(columnInfo.goodmorningIndex, newObject.realmGet$goodmorning());
        builder.a2(columnInfo.goodnightIndex, newObject.realmGet$goodnight());

        GreetingsRealmProxy realmObject = newProxy(realm, builder.i2());
        cache.put(newObject, realmObject);
        ButtonItem buttonObj = ((GreetingConfig) newObject).realmGet$button();
        if (buttonObj == null) {
            ((GreetingsRealmProxy) realmObject).realmSet$button(null);
        } else {
            ButtonItem cachebutton = (ButtonItem) cache.get(buttonObj);
            if (cachebutton != null) {
                ((GreetingsRealmProxy) realmObject).realmSet$button(cachebutton);
            } else {
                ((GreetingsRealmProxy) realmObject).realmSet$button(GreetingsButtonRealmProxy.copyOrUpdate(realm, (GreetingsButtonRealmProxy.GreetingsButtonColumnInfo) realm.getSchema().getColumnInfo(ButtonItem.class), buttonObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, GreetingConfig object, Map<RealmModel2, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(GreetingConfig.class);
        long tableNativePtr = table.getNativePtr();
        GreetingsColumnInfo columnInfo = (GreetingsColumnInfo) realm.getSchema().getColumnInfo(GreetingConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        ButtonItem buttonObj = ((GreetingsAccessor) object).realmGet$button();
        if (buttonObj != null) {
            Long cachebutton = cache.get(buttonObj);
            if (cachebutton == null) {
                cachebutton = GreetingsButtonRealmProxy.insert(realm, buttonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, objKey, cachebutton, false);
        }

        String realmGet$goodmorning = ((GreetingsAccessor) object).realmGet$goodmorning();
        if (realmGet$goodmorning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodmorningIndex, objKey, realmGet$goodmorning, false);
        }

        String realmGet$goodnight = ((GreetingsAccessor) object).realmGet$goodnight();
        if (realmGet$goodnight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodnightIndex, objKey, realmGet$goodnight, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel2> objects, Map<RealmModel2, Long> cache) {
        Table table = realm.getTable(GreetingConfig.class);
        long tableNativePtr = table.getNativePtr();
        GreetingsColumnInfo columnInfo = (GreetingsColumnInfo) realm.getSchema().getColumnInfo(GreetingConfig.class);
        GreetingConfig object = null;
        while (objects.hasNext()) {
            object = (GreetingConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            ButtonItem buttonObj = ((GreetingsAccessor) object).realmGet$button();
            if (buttonObj != null) {
                Long cachebutton = cache.get(buttonObj);
                if (cachebutton == null) {
                    cachebutton = GreetingsButtonRealmProxy.insert(realm, buttonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, objKey, cachebutton, false);
            }

            String realmGet$goodmorning = ((GreetingsAccessor) object).realmGet$goodmorning();
            if (realmGet$goodmorning != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodmorningIndex, objKey, realmGet$goodmorning, false);
            }

            String realmGet$goodnight = ((GreetingsAccessor) object).realmGet$goodnight();
            if (realmGet$goodnight != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodnightIndex, objKey, realmGet$goodnight, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, GreetingConfig object, Map<RealmModel2, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(GreetingConfig.class);
        long tableNativePtr = table.getNativePtr();
        GreetingsColumnInfo columnInfo = (GreetingsColumnInfo) realm.getSchema().getColumnInfo(GreetingConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        ButtonItem buttonObj = ((GreetingsAccessor) object).realmGet$button();
        if (buttonObj != null) {
            Long cachebutton = cache.get(buttonObj);
            if (cachebutton == null) {
                cachebutton = GreetingsButtonRealmProxy.insertOrUpdate(realm, buttonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, objKey, cachebutton, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonIndex, objKey);
        }

        String realmGet$goodmorning = ((GreetingsAccessor) object).realmGet$goodmorning();
        if (realmGet$goodmorning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodmorningIndex, objKey, realmGet$goodmorning, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodmorningIndex, objKey, false);
        }

        String realmGet$goodnight = ((GreetingsAccessor) object).realmGet$goodnight();
        if (realmGet$goodnight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodnightIndex, objKey, realmGet$goodnight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodnightIndex, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel2> objects, Map<RealmModel2, Long> cache) {
        Table table = realm.getTable(GreetingConfig.class);
        long tableNativePtr = table.getNativePtr();
        GreetingsColumnInfo columnInfo = (GreetingsColumnInfo) realm.getSchema().getColumnInfo(GreetingConfig.class);
        GreetingConfig object = null;
        while (objects.hasNext()) {
            object = (GreetingConfig) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmUtils.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            ButtonItem buttonObj = ((GreetingsAccessor) object).realmGet$button();
            if (buttonObj != null) {
                Long cachebutton = cache.get(buttonObj);
                if (cachebutton == null) {
                    cachebutton = GreetingsButtonRealmProxy.insertOrUpdate(realm, buttonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.buttonIndex, objKey, cachebutton, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.buttonIndex, objKey);
            }

            String realmGet$goodmorning = ((GreetingsAccessor) object).realmGet$goodmorning();
            if (realmGet$goodmorning != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodmorningIndex, objKey, realmGet$goodmorning, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodmorningIndex, objKey, false);
            }

            String realmGet$goodnight = ((GreetingsAccessor) object).realmGet$goodnight();
            if (realmGet$goodnight != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodnightIndex, objKey, realmGet$goodnight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodnightIndex, objKey, false);
            }
        }
    }

    public static GreetingConfig createDetachedCopy(GreetingConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel2, RealmObjectProxy.CacheData<RealmModel2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel2> cachedObject = cache.get(realmObject);
        GreetingConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GreetingConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel2>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (GreetingConfig)cachedObject.object;
            }
            unmanagedObject = (GreetingConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm();
        unmanagedObject.realmSet$button(GreetingsButtonRealmProxy.createDetachedCopy(realmObject.realmGet$button(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$goodmorning(realmObject.realmGet$goodmorning());
        unmanagedObject.realmSet$goodnight(realmObject.realmGet$goodnight());
        return unmanagedObject;
    }

    public static GreetingsRealmProxy newProxy(BaseRealm realm, RealmRow row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.OBJECT_CONTEXT_THREAD_LOCAL.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GreetingConfig.class), false, Collections.<String>emptyList());
        GreetingsRealmProxy realmObjectProxy = new GreetingsRealmProxy();
        objectContext.clear();
        return realmObjectProxy;
    }

    @Override
    public String toString() {
        if (!(RealmUtils.isValid(this))) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Greetings = proxy[");
        stringBuilder.append("{button:");
        stringBuilder.append(realmGet$button() != null ? "GreetingsButton" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodmorning:");
        stringBuilder.append(realmGet$goodmorning() != null ? realmGet$goodmorning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodnight:");
        stringBuilder.append(realmGet$goodnight() != null ? realmGet$goodnight() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().P();
        long objKey = proxyState.getRow().getObjectKey();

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

        GreetingsRealmProxy aGreetings = (GreetingsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = aGreetings.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }

        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }
        String tableName = proxyState.getRow().getTable().P();
        String otherTableName = aGreetings.proxyState.getRow().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getObjectKey() != aGreetings.proxyState.getRow().getObjectKey()) {
            return false;
        }
        return true;
    }

    public static String getSimpleClassName() {
        return "Greetings";
    }

}
