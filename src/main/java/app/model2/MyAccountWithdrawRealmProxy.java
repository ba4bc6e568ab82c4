package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.WithdrawAccount;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** Realm proxy of WithdrawAccount (table "MyAccount_Withdraw"): the members its sibling proxies call. */
@SuppressWarnings("all")
public class MyAccountWithdrawRealmProxy extends WithdrawAccount implements RealmObjectProxy {

    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long wxIndex;
        public long alipayIndex;

        ColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyAccount_Withdraw");
            this.wxIndex = addColumnDetails("wx", "wx", objectSchemaInfo);
            this.alipayIndex = addColumnDetails("alipay", "alipay", objectSchemaInfo);
        }

        ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.wxIndex = src.wxIndex;
            dst.alipayIndex = src.alipayIndex;
        }
    }

    private ColumnInfo columnInfo;
    private ProxyState<WithdrawAccount> proxyState;

    MyAccountWithdrawRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WithdrawAccount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static MyAccountWithdrawRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WithdrawAccount.class), false, Collections.<String>emptyList());
        MyAccountWithdrawRealmProxy obj = new MyAccountWithdrawRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static WithdrawAccount copyOrUpdate(Realm realm, ColumnInfo columnInfo, WithdrawAccount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (WithdrawAccount) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(WithdrawAccount.class), flags);
        builder.addString(columnInfo.wxIndex, object.wx);
        builder.addString(columnInfo.alipayIndex, object.alipay);
        MyAccountWithdrawRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, proxy);
        return proxy;
    }

    public static WithdrawAccount createDetachedCopy(WithdrawAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (WithdrawAccount) cachedObject.object;
        }
        WithdrawAccount unmanagedObject = new WithdrawAccount();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        unmanagedObject.wx = realmObject.wx;
        unmanagedObject.alipay = realmObject.alipay;
        return unmanagedObject;
    }

    public static WithdrawAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final WithdrawAccount obj = new WithdrawAccount();
        if (json.has("wx")) {
            obj.wx = json.isNull("wx") ? null : json.getString("wx");
        }
        if (json.has("alipay")) {
            obj.alipay = json.isNull("alipay") ? null : json.getString("alipay");
        }
        return realm.copyToRealm(obj);
    }

    public static WithdrawAccount createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final WithdrawAccount obj = new WithdrawAccount();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (name.equals("wx")) {
                obj.wx = reader.nextString();
            } else if (name.equals("alipay")) {
                obj.alipay = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, WithdrawAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WithdrawAccount.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(WithdrawAccount.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.wx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wxIndex, objKey, object.wx, false);
        }
        if (object.alipay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alipayIndex, objKey, object.alipay, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, WithdrawAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WithdrawAccount.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(WithdrawAccount.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        if (object.wx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wxIndex, objKey, object.wx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wxIndex, objKey, false);
        }
        if (object.alipay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alipayIndex, objKey, object.alipay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alipayIndex, objKey, false);
        }
        return objKey;
    }
}
