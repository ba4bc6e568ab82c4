/*
 * Binds the WalletInfo model to a Realm table named "MyAccount" with ten columns, one of which
 * links to "MyAccount_Withdraw". It also moves data between plain objects, JSON and that table.
 * Managed instances are proxies that get their ColumnInfo and ProxyState from the thread-local
 * BaseRealm.objectContext. createFromRow, copyOrUpdate and createOrUpdateUsingJsonObject fill that
 * context just before they construct a proxy and clear it just after. Accessors read and write the
 * bound Row through the column keys held in ColumnInfo. The static copy, update, insert and
 * insertOrUpdate paths find rows by the integer "_id" primary key, use a cache so an object
 * reached twice maps to one row, and hand the withdraw link to MyAccountWithdrawRealmProxy.
 */
package app.model2;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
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

import app.model.WalletInfo;
import app.model.WithdrawAccount;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one WalletInfo row. The accessors below go to the database row, not to the
 * inherited fields. Every accessor dereferences proxyState, so realm$injectObjectContext must have
 * filled it before any of them is called.
 */
public class MyAccountRealmProxy extends WalletInfo implements RealmObjectProxy {
    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken by cast from the object context, so the proxy shares the
     * ColumnInfo instance the context carried.
     */
    private ColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, excluded fields and default-value flag for this proxy. It stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<WalletInfo> proxyState;

    /**
     * The name held here matches the table name used by the schema builder, by the ColumnInfo
     * lookup and by getSimpleClassName.
     */
    public static final class ClassName {
        public static final String className = "MyAccount";
    }

    /**
     * Maps each persisted field to its column key in the open Realm. The ten index fields match
     * the ten columns declared in createExpectedObjectSchemaInfo and the capacity of 10 passed to
     * the superclass.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long boundIndex;
        public long couponTextIndex;
        public long goldIndex;
        public long idIndex;
        public long jifenIndex;
        public long minmoneyIndex;
        public long targetIndex;
        public long textIndex;
        public long usemoneyIndex;
        public long withdrawIndex;

        /**
         * Looks up every column key by name in the "MyAccount" object schema. Each name is passed
         * twice, as the model-side name and as the stored column name, and here the two are
         * identical.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyAccount");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.goldIndex = addColumnDetails("gold", "gold", objectSchemaInfo);
            this.jifenIndex = addColumnDetails("jifen", "jifen", objectSchemaInfo);
            this.minmoneyIndex = addColumnDetails("minmoney", "minmoney", objectSchemaInfo);
            this.usemoneyIndex = addColumnDetails("usemoney", "usemoney", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.boundIndex = addColumnDetails("bound", "bound", objectSchemaInfo);
            this.withdrawIndex = addColumnDetails("withdraw", "withdraw", objectSchemaInfo);
            this.couponTextIndex = addColumnDetails("coupon_text", "coupon_text", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", "target", objectSchemaInfo);
        }

        /**
         * The superclass records the mutability flag, and copy then moves all ten keys across, so
         * the new instance holds the same keys as src.
         */
        public ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate snapshot of the keys with the requested mutability, built through the
         * copy constructor.
         */
        @Override // io.realm.internal.io.realm.internal.ColumnInfo
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this ColumnInfo subtype, or the casts throw ClassCastException.
         * Every index field is copied by hand, so a new column needs a line here as well as in the
         * schema constructor.
         */
        @Override // io.realm.internal.io.realm.internal.ColumnInfo
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            ColumnInfo src = (ColumnInfo) rawSrc;
            ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.goldIndex = src.goldIndex;
            dst.jifenIndex = src.jifenIndex;
            dst.minmoneyIndex = src.minmoneyIndex;
            dst.usemoneyIndex = src.usemoneyIndex;
            dst.textIndex = src.textIndex;
            dst.boundIndex = src.boundIndex;
            dst.withdrawIndex = src.withdrawIndex;
            dst.couponTextIndex = src.couponTextIndex;
            dst.targetIndex = src.targetIndex;
        }
    }

    /**
     * Callers construct a proxy only after putting a Realm, Row and ColumnInfo into
     * BaseRealm.objectContext. Once construction is marked finished, every setter takes its direct
     * row-write branch instead of the under-construction branch.
     */
    public MyAccountRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the column keys, row, excluded fields, Realm and default-value flag from the
     * thread-local context. The early return keeps the first binding on repeated calls, so the
     * context must already be filled when this first runs.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    }

    /**
     * Lets other code read this object's Realm and row key, as setWithdraw, copyOrUpdate and the
     * insert paths do through the RealmObjectProxy interface.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * checkIfValid runs before the row is touched, so a closed Realm or deleted row fails first.
     * The stored long is narrowed to int, so a stored 4294967301 (2^32 + 5) would come back as 5.
     */
    public int realmGet$_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    /**
     * Nothing is written here. After construction the call throws, and during construction it
     * returns without effect. The key comes in at row creation through createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey.
     */
    public void setId(int value) {
        // The primary key may only be set while the object is being constructed.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    /**
     * Same read path as the primary key: a validity check, then the long column narrowed to int.
     */
    public int getGold() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.goldIndex);
    }

    /**
     * Three cases. On a finished proxy the value goes straight into the row after a validity
     * check. Under construction without acceptDefaultValue, the call stores nothing. Under
     * construction with it, the value is written below.
     */
    public void setGold(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.goldIndex, value);
        } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
        } else {
            // Reached only under construction with defaults accepted. The write goes through the
            // Table by the row's object key, with the trailing true flagging it as a default
            // value.
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.goldIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the jifen column the same way as gold, including the narrowing from long to int.
     */
    public int getJifen() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.jifenIndex);
    }

    /**
     * Follows the same three cases as setGold, applied to the jifen column.
     */
    public void setJifen(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.jifenIndex, value);
        } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
        } else {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.jifenIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Nullable string column, so a stored null comes back as null.
     */
    public String getMinmoney() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.minmoneyIndex);
    }

    /**
     * Nullable string setter. Null maps to setNull and any other value to setString, both on a
     * finished proxy and for a default write during construction.
     */
    public void setMinmoney(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.minmoneyIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.minmoneyIndex, value);
                return;
            }
        }
        // Under construction the value is stored only when defaults are accepted; otherwise the
        // call returns without writing.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // Default write: the table-level call with the trailing true records the value as a
        // default for this row key.
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.minmoneyIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.minmoneyIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the usemoney column and returns null when it holds null.
     */
    public String getUsemoney() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.usemoneyIndex);
    }

    /**
     * Same rules as setMinmoney, applied to the usemoney column: null clears it and other values
     * are stored as is.
     */
    public void setUsemoney(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.usemoneyIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.usemoneyIndex, value);
                return;
            }
        }
        // Without acceptDefaultValue, a setter call during construction leaves the column at
        // whatever row creation gave it.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.usemoneyIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.usemoneyIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the text column after the validity check.
     */
    public String realmGet$text() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.textIndex);
    }

    /**
     * Writes the text column under the same finished, ignored and default-write cases as the other
     * string setters.
     */
    public void realmSet$text(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.textIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.textIndex, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.textIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.textIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the bound column after the validity check.
     */
    public String getBound() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.boundIndex);
    }

    /**
     * Writes the bound column: a finished proxy writes directly, and during construction the value
     * is written only as a default.
     */
    public void setBound(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.boundIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.boundIndex, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.boundIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.boundIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * A null link yields null. Otherwise the linked object key is turned into a managed
     * WithdrawAccount through the Realm, with an empty exclusion list.
     */
    public WithdrawAccount getWithdraw() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.withdrawIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(WithdrawAccount.class, this.proxyState.getRow$realm().getLink(this.columnInfo.withdrawIndex), false, Collections.emptyList());
    }

    /**
     * Link setter. On a finished proxy, null clears the link and any other value must pass
     * checkValidObject before its row key is stored.
     */
    public void setWithdraw(WithdrawAccount value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.withdrawIndex);
                return;
            } else {
                this.proxyState.checkValidObject(value);
                // The value is cast to RealmObjectProxy to read its object key, so by this point
                // it has to be a managed proxy.
                this.proxyState.getRow$realm().setLink(this.columnInfo.withdrawIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
                return;
            }
        }
        // Under construction, the link is touched only when defaults are accepted.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // Skipped when "withdraw" is in the exclusion list. createOrUpdateUsingJsonObject puts it
        // there when the JSON has that key, and the link is then set from the JSON afterwards.
        if (!this.proxyState.getExcludeFields$realm().contains("withdraw")) {
            // An unmanaged WithdrawAccount is copied into the Realm first, so the link can point
            // at a real row key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.withdrawIndex);
            } else {
                this.proxyState.checkValidObject(value);
                // Stores the link as a default value for this row, flagged by the trailing true.
                row.getTable().setLink(this.columnInfo.withdrawIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * Reads the coupon_text column after the validity check.
     */
    public String getCouponText() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.couponTextIndex);
    }

    /**
     * Writes the coupon_text column, with null mapped to setNull, under the same construction
     * rules as the other string setters.
     */
    public void setCouponText(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.couponTextIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.couponTextIndex, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.couponTextIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.couponTextIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the target column after the validity check.
     */
    public String realmGet$target() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.targetIndex);
    }

    /**
     * Writes the target column, with null mapped to setNull, under the same construction rules as
     * the other string setters.
     */
    public void realmSet$target(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.targetIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.targetIndex, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.targetIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.targetIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Declares the expected table, sized for ten persisted properties and no computed ones. "_id"
     * is the integer primary key, gold and jifen are required integers, and the six string columns
     * allow null. withdraw is an object link to "MyAccount_Withdraw".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MyAccount", false, 10, 0);
        // The three flags after the type are primary key, indexed and required. _id sets primary
        // key and required but not indexed.
        builder.addPersistedProperty("", "_id", RealmFieldType.INTEGER, true, false, true);
        RealmFieldType fieldType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "gold", fieldType, false, false, true);
        builder.addPersistedProperty("", "jifen", fieldType, false, false, true);
        RealmFieldType fieldType2 = RealmFieldType.STRING;
        builder.addPersistedProperty("", "minmoney", fieldType2, false, false, false);
        builder.addPersistedProperty("", "usemoney", fieldType2, false, false, false);
        builder.addPersistedProperty("", "text", fieldType2, false, false, false);
        builder.addPersistedProperty("", "bound", fieldType2, false, false, false);
        builder.addPersistedLinkProperty("", "withdraw", RealmFieldType.OBJECT, "MyAccount_Withdraw");
        builder.addPersistedProperty("", "coupon_text", fieldType2, false, false, false);
        builder.addPersistedProperty("", "target", fieldType2, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Builds the column keys from the schema of the Realm being opened, through ColumnInfo's
     * lookup by name.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name as ClassName.className.
     */
    public static String getSimpleClassName() {
        return "MyAccount";
    }

    /**
     * Works in two phases: find or create the row, then copy each JSON key that is present onto it
     * through the setters. Keys missing from the JSON leave their columns as they were. With
     * update set, an existing row with the same "_id" is reused. Otherwise a new row is created,
     * and a missing "_id" throws IllegalArgumentException. Example: {"_id":5,"gold":3} with update
     * true and a stored row 5 changes only gold.
     */
    public static WalletInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the fields that createObjectInternal must not fill with defaults. Only
        // "withdraw" is ever added.
        List<String> excludeFields = new ArrayList<>(1);
        MyAccountRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(WalletInfo.class);
            long pkColumnKey = ((ColumnInfo) realm.getSchema().getColumnInfo(WalletInfo.class)).idIndex;
            // -1 means no matching row. A null "_id" keeps it at -1, so the object is created
            // instead of updated.
            long rowIndex = -1L;
            if (!json.isNull("_id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("_id"));
            }
            if (rowIndex != -1L) {
                // The finally block clears the context even if the constructor throws, so this row
                // is not left bound for the next proxy built on this thread.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WalletInfo.class), false, Collections.emptyList());
                    obj = new MyAccountRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The link is excluded from row creation because it is set from the JSON further down.
            if (json.has("withdraw")) {
                excludeFields.add("withdraw");
            }
            if (json.has("_id")) {
                // An explicit JSON null primary key is passed on as null to createObjectInternal.
                if (json.isNull("_id")) {
                    obj = (MyAccountRealmProxy) realm.createObjectInternal(WalletInfo.class, (Object) null, true, excludeFields);
                } else {
                    obj = (MyAccountRealmProxy) realm.createObjectInternal(WalletInfo.class, Integer.valueOf(json.getInt("_id")), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // gold and jifen are required columns, so an explicit JSON null throws, while a missing
        // key leaves the stored value alone.
        if (json.has("gold")) {
            if (json.isNull("gold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gold' to null.");
            }
            obj.setGold(json.getInt("gold"));
        }
        if (json.has("jifen")) {
            if (json.isNull("jifen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jifen' to null.");
            }
            obj.setJifen(json.getInt("jifen"));
        }
        // For the string columns, an explicit JSON null clears the column rather than throwing.
        if (json.has("minmoney")) {
            if (json.isNull("minmoney")) {
                obj.setMinmoney(null);
            } else {
                obj.setMinmoney(json.getString("minmoney"));
            }
        }
        if (json.has("usemoney")) {
            if (json.isNull("usemoney")) {
                obj.setUsemoney(null);
            } else {
                obj.setUsemoney(json.getString("usemoney"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                obj.realmSet$text(json.getString("text"));
            }
        }
        if (json.has("bound")) {
            if (json.isNull("bound")) {
                obj.setBound(null);
            } else {
                obj.setBound(json.getString("bound"));
            }
        }
        // The nested object is created or updated by MyAccountWithdrawRealmProxy with the same
        // update flag before it is linked.
        if (json.has("withdraw")) {
            if (json.isNull("withdraw")) {
                obj.setWithdraw(null);
            } else {
                obj.setWithdraw(MyAccountWithdrawRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("withdraw"), update));
            }
        }
        if (json.has("coupon_text")) {
            if (json.isNull("coupon_text")) {
                obj.setCouponText(null);
            } else {
                obj.setCouponText(json.getString("coupon_text"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                obj.realmSet$target(null);
            } else {
                obj.realmSet$target(json.getString("target"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged WalletInfo, then passes it to copyToRealmOrUpdate,
     * so a stored row with the same "_id" is updated. Several JSON names map to differently named
     * fields: "_id" to recordId, "jifen" to points, "minmoney" to minMoney, "usemoney" to useMoney
     * and "coupon_text" to couponText.
     */
    @TargetApi(11)
    public static WalletInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        WalletInfo obj = new WalletInfo();
        reader.beginObject();
        // Set only when "_id" holds a non-null number. Without it the object is never written, and
        // the method throws after endObject.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each level of the nested chain tests one known key, and any other name falls through
            // to skipValue, so unknown keys are passed over. For the string fields, a JSON null is
            // consumed with skipValue and stored as null.
            if (!name.equals("_id")) {
                if (!name.equals("gold")) {
                    if (!name.equals("jifen")) {
                        if (!name.equals("minmoney")) {
                            if (!name.equals("usemoney")) {
                                if (!name.equals("text")) {
                                    if (!name.equals("bound")) {
                                        if (!name.equals("withdraw")) {
                                            if (!name.equals("coupon_text")) {
                                                if (!name.equals("target")) {
                                                    reader.skipValue();
                                                } else if (reader.peek() != JsonToken.NULL) {
                                                    obj.target = reader.nextString();
                                                } else {
                                                    reader.skipValue();
                                                    obj.target = null;
                                                }
                                            } else if (reader.peek() != JsonToken.NULL) {
                                                obj.couponText = reader.nextString();
                                            } else {
                                                reader.skipValue();
                                                obj.couponText = null;
                                            }
                                        } else if (reader.peek() == JsonToken.NULL) {
                                            reader.skipValue();
                                            obj.withdraw = null;
                                        } else {
                                            // Parsing of the nested object is handed to
                                            // MyAccountWithdrawRealmProxy, which reads from the
                                            // same reader.
                                            obj.withdraw = MyAccountWithdrawRealmProxy.createUsingJsonStream(realm, reader);
                                        }
                                    } else if (reader.peek() != JsonToken.NULL) {
                                        obj.bound = reader.nextString();
                                    } else {
                                        reader.skipValue();
                                        obj.bound = null;
                                    }
                                } else if (reader.peek() != JsonToken.NULL) {
                                    obj.text = reader.nextString();
                                } else {
                                    reader.skipValue();
                                    obj.text = null;
                                }
                            } else if (reader.peek() != JsonToken.NULL) {
                                obj.useMoney = reader.nextString();
                            } else {
                                reader.skipValue();
                                obj.useMoney = null;
                            }
                        } else if (reader.peek() != JsonToken.NULL) {
                            obj.minMoney = reader.nextString();
                        } else {
                            reader.skipValue();
                            obj.minMoney = null;
                        }
                    } else if (reader.peek() != JsonToken.NULL) {
                        obj.points = reader.nextInt();
                    } else {
                        reader.skipValue();
                        // The null token is consumed before the throw, but the reader is still
                        // inside the enclosing object when the exception leaves.
                        throw new IllegalArgumentException("Trying to set non-nullable field 'jifen' to null.");
                    }
                } else if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // gold is required, so a JSON null aborts the whole parse just as it does for
                    // jifen and _id.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gold' to null.");
                } else {
                    obj.gold = reader.nextInt();
                }
            } else if (reader.peek() != JsonToken.NULL) {
                obj.recordId = reader.nextInt();
                foundPrimaryKey = true;
            } else {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
            }
        }
        reader.endObject();
        // copyToRealmOrUpdate is used rather than copyToRealm, so a streamed object whose "_id"
        // already exists updates that row instead of causing a primary key clash.
        if (foundPrimaryKey) {
            return realm.copyToRealmOrUpdate(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
    }

    /**
     * Decides how an object enters the Realm. A live proxy from this same Realm file is returned
     * as is, and one from a Realm on another thread is rejected. A source object already in the
     * cache returns its cached proxy. Anything else is either merged into the row with the same
     * "_id" or copied as a new row. Frozen objects skip the first check and go straight to the
     * cache and the merge-or-copy step.
     */
    public static WalletInfo copyOrUpdate(Realm realm, ColumnInfo columnInfo, WalletInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this operation, so an
        // object reached twice through links yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WalletInfo) cachedRealmObject;
        }
        MyAccountRealmProxy realmObject = null;
        // canUpdate drops to false when no row has this "_id", which turns the update into a plain
        // copy. update itself is still passed to copy, so nested objects follow the caller's
        // choice.
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(WalletInfo.class);
            long pkColumnKey = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnKey, object.recordId);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the existing row is cached before update runs, so links that lead
                // back to this object during the nested update resolve to it. The context is
                // cleared on both the normal and the throwing path.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new MyAccountRealmProxy();
                    cache.put(object, realmObject);
                    objectContext.clear();
                } catch (Throwable th) {
                    objectContext.clear();
                    throw th;
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalar columns go into one OsObjectBuilder and become
     * the row in a single createNewObject call, and the link is set afterwards through the proxy.
     * The proxy is cached before the link is handled, so any visit back to newObject during the
     * nested copy finds it instead of copying again.
     */
    public static WalletInfo copy(Realm realm, ColumnInfo columnInfo, WalletInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WalletInfo) cachedRealmObject;
        }
        Table table = realm.getTable(WalletInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.recordId);
        builder.addInteger(columnInfo.goldIndex, newObject.gold);
        builder.addInteger(columnInfo.jifenIndex, newObject.points);
        builder.addString(columnInfo.minmoneyIndex, newObject.minMoney);
        builder.addString(columnInfo.usemoneyIndex, newObject.useMoney);
        builder.addString(columnInfo.textIndex, newObject.text);
        builder.addString(columnInfo.boundIndex, newObject.bound);
        builder.addString(columnInfo.couponTextIndex, newObject.couponText);
        builder.addString(columnInfo.targetIndex, newObject.target);
        // createFromRow wraps the new row in a proxy whose construction is finished, so
        // setWithdraw below takes its direct row-write branch.
        MyAccountRealmProxy realmObject = createFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        WithdrawAccount withdrawObj = newObject.withdraw;
        if (withdrawObj == null) {
            realmObject.setWithdraw(null);
        } else {
            // A WithdrawAccount already copied in this operation is linked as is rather than
            // copied a second time.
            WithdrawAccount cachewithdraw = (WithdrawAccount) cache.get(withdrawObj);
            if (cachewithdraw != null) {
                realmObject.setWithdraw(cachewithdraw);
            } else {
                // Otherwise the linked object is copied or merged with the caller's update flag
                // and the same cache and import flags.
                realmObject.setWithdraw(MyAccountWithdrawRealmProxy.copyOrUpdate(realm, (MyAccountWithdrawRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(WithdrawAccount.class), withdrawObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes one object with native table calls, without creating proxies, and returns its row
     * key. An object already managed by this Realm file just returns its existing key. A clash
     * with a stored "_id" goes to throwDuplicatePrimaryKeyException. Null strings and a null link
     * are not written, so the new row keeps the values it was created with in those columns.
     */
    public static long insert(Realm realm, WalletInfo object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WalletInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(WalletInfo.class);
        long pkColumnKey = columnInfo.idIndex;
        Integer primaryKeyValue = object.recordId;
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.recordId);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.recordId);
        } else {
            // insert never overwrites: a row already holding this "_id" is reported as a duplicate
            // key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex2 = rowIndex;
        // The key is cached before the link is written, so a graph that comes back to this object
        // reuses the key.
        cache.put(object, Long.valueOf(rowIndex2));
        Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex2, object.gold, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex2, object.points, false);
        String realmGet$minmoney = object.minMoney;
        if (realmGet$minmoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex2, realmGet$minmoney, false);
        }
        String realmGet$usemoney = object.useMoney;
        if (realmGet$usemoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex2, realmGet$usemoney, false);
        }
        String realmGet$text = object.text;
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex2, realmGet$text, false);
        }
        String realmGet$bound = object.bound;
        if (realmGet$bound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex2, realmGet$bound, false);
        }
        WithdrawAccount withdrawObj = object.withdraw;
        if (withdrawObj != null) {
            // The cache also tracks linked objects. A WithdrawAccount already inserted in this
            // call is linked by its stored key; otherwise it is inserted now and its new key is
            // used.
            Long cacheWithdraw = cache.get(withdrawObj);
            if (cacheWithdraw == null) {
                cacheWithdraw = Long.valueOf(MyAccountWithdrawRealmProxy.insert(realm, withdrawObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex2, cacheWithdraw.longValue(), false);
        }
        String realmGet$couponText = object.couponText;
        if (realmGet$couponText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTextIndex, rowIndex2, realmGet$couponText, false);
        }
        String realmGet$target = object.target;
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex2, realmGet$target, false);
        }
        return rowIndex2;
    }

    /**
     * Iterator form of insert. The table, native pointer and column keys are looked up once for
     * the whole batch. Objects already present in objKeys are skipped entirely, so an object that
     * repeats in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> objKeys) {
        Map<RealmModel, Long> map = objKeys;
        Table table = realm.getTable(WalletInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(WalletInfo.class);
        long pkColumnKey = columnInfo.idIndex;
        while (it.hasNext()) {
            WalletInfo object = (WalletInfo) it.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm only has its key recorded; its row is not
                        // rewritten.
                        map.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                Integer primaryKeyValue = object.recordId;
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.recordId);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.recordId);
                } else {
                    // As in the single insert, an "_id" that is already stored is reported as a
                    // duplicate, not merged.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                long rowIndex2 = rowIndex;
                map.put(object, Long.valueOf(rowIndex2));
                Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex2, object.gold, false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex2, object.points, false);
                String realmGet$minmoney = object.minMoney;
                if (realmGet$minmoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex2, realmGet$minmoney, false);
                }
                String realmGet$usemoney = object.useMoney;
                if (realmGet$usemoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex2, realmGet$usemoney, false);
                }
                String realmGet$text = object.text;
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex2, realmGet$text, false);
                }
                String realmGet$bound = object.bound;
                if (realmGet$bound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex2, realmGet$bound, false);
                }
                WithdrawAccount withdrawObj = object.withdraw;
                if (withdrawObj != null) {
                    // A linked WithdrawAccount met earlier in the batch is linked by the key
                    // already recorded in the shared map.
                    Long l = map.get(withdrawObj);
                    if (l == null) {
                        l = Long.valueOf(MyAccountWithdrawRealmProxy.insert(realm, withdrawObj, map));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex2, l.longValue(), false);
                }
                String realmGet$couponText = object.couponText;
                if (realmGet$couponText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTextIndex, rowIndex2, realmGet$couponText, false);
                }
                String realmGet$target = object.target;
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex2, realmGet$target, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same "_id" is reused instead of reported, and every
     * column is written. Null strings become explicit nulls and a missing withdraw clears the
     * link, so values left from the earlier row do not remain. Example: a stored row with text
     * "a", merged with an object whose text is null, ends with text null.
     */
    public static long insertOrUpdate(Realm realm, WalletInfo object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WalletInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(WalletInfo.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = -1L;
        if (Integer.valueOf(object.recordId) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.recordId);
        }
        if (rowIndex == -1L) {
            // A row is created only when no stored row has this "_id"; otherwise the found row is
            // overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.recordId));
        }
        long rowIndex2 = rowIndex;
        cache.put(object, Long.valueOf(rowIndex2));
        Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex2, object.gold, false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex2, object.points, false);
        String realmGet$minmoney = object.minMoney;
        if (realmGet$minmoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex2, realmGet$minmoney, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minmoneyIndex, rowIndex2, false);
        }
        String realmGet$usemoney = object.useMoney;
        if (realmGet$usemoney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex2, realmGet$usemoney, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usemoneyIndex, rowIndex2, false);
        }
        String realmGet$text = object.text;
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex2, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex2, false);
        }
        String realmGet$bound = object.bound;
        if (realmGet$bound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex2, realmGet$bound, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boundIndex, rowIndex2, false);
        }
        WithdrawAccount withdrawObj = object.withdraw;
        if (withdrawObj != null) {
            // Linked objects are merged with insertOrUpdate as well, reusing a key already cached
            // in this call.
            Long cacheWithdraw = cache.get(withdrawObj);
            if (cacheWithdraw == null) {
                cacheWithdraw = Long.valueOf(MyAccountWithdrawRealmProxy.insertOrUpdate(realm, withdrawObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex2, cacheWithdraw.longValue(), false);
        } else {
            // A null withdraw clears any link the reused row had, instead of leaving it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex2);
        }
        String realmGet$couponText = object.couponText;
        if (realmGet$couponText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTextIndex, rowIndex2, realmGet$couponText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponTextIndex, rowIndex2, false);
        }
        String realmGet$target = object.target;
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex2, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex2, false);
        }
        return rowIndex2;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column keys looked up once. Objects already
     * present in objKeys are skipped, so each distinct source object is written at most once per
     * call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> objKeys) {
        long rowIndex;
        Map<RealmModel, Long> map = objKeys;
        Table table = realm.getTable(WalletInfo.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(WalletInfo.class);
        long pkColumnKey = columnInfo.idIndex;
        while (it.hasNext()) {
            WalletInfo object = (WalletInfo) it.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long rowIndex2 = -1L;
                if (Integer.valueOf(object.recordId) != null) {
                    rowIndex2 = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.recordId);
                }
                // rowIndex becomes either a new row for an unknown "_id" or the key of the
                // existing row. Either way, every column is then overwritten one by one.
                if (rowIndex2 == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.recordId));
                } else {
                    rowIndex = rowIndex2;
                }
                map.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.goldIndex, rowIndex, object.gold, false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jifenIndex, rowIndex, object.points, false);
                String realmGet$minmoney = object.minMoney;
                if (realmGet$minmoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, realmGet$minmoney, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minmoneyIndex, rowIndex, false);
                }
                String realmGet$usemoney = object.useMoney;
                if (realmGet$usemoney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, realmGet$usemoney, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usemoneyIndex, rowIndex, false);
                }
                String realmGet$text = object.text;
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
                String realmGet$bound = object.bound;
                if (realmGet$bound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boundIndex, rowIndex, realmGet$bound, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boundIndex, rowIndex, false);
                }
                WithdrawAccount withdrawObj = object.withdraw;
                if (withdrawObj != null) {
                    // Uses the shared map to link a WithdrawAccount already merged in this batch,
                    // otherwise merges it first.
                    Long l = map.get(withdrawObj);
                    if (l == null) {
                        l = Long.valueOf(MyAccountWithdrawRealmProxy.insertOrUpdate(realm, withdrawObj, map));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex, l.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.withdrawIndex, rowIndex);
                }
                String realmGet$couponText = object.couponText;
                if (realmGet$couponText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTextIndex, rowIndex, realmGet$couponText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponTextIndex, rowIndex, false);
                }
                String realmGet$target = object.target;
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged WalletInfo from a managed one, following links only up to maxDepth. For
     * each source object, the cache holds the copy and the smallest depth at which it was reached.
     * A visit at the same or a greater depth returns that copy, and a shallower visit refills the
     * same copy so its links are followed further. Example: with maxDepth 0, the withdraw copy is
     * requested at depth 1, which exceeds 0, so withdraw ends up null.
     */
    public static WalletInfo createDetachedCopy(WalletInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        WalletInfo cachedObject;
        int i = maxDepth;
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map = cache;
        // Past maxDepth, or for a null source, the result is null; this is where the link
        // recursion stops.
        if (currentDepth <= i && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject2 = map.get(realmObject);
            if (cachedObject2 == null) {
                WalletInfo copy = new WalletInfo();
                // The copy is cached before its fields are filled, so a cycle back to realmObject
                // returns this same instance.
                map.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, copy));
                cachedObject = copy;
            } else if (currentDepth >= cachedObject2.minDepth) {
                return (WalletInfo) cachedObject2.object;
            } else {
                // Records the shallower depth so that later visits at this depth or deeper reuse
                // the copy without refilling it.
                cachedObject2.minDepth = currentDepth;
                cachedObject = (WalletInfo) cachedObject2.object;
            }
            Realm objRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            cachedObject.recordId = realmObject.recordId;
            cachedObject.gold = realmObject.gold;
            cachedObject.points = realmObject.points;
            cachedObject.minMoney = realmObject.minMoney;
            cachedObject.useMoney = realmObject.useMoney;
            cachedObject.text = realmObject.text;
            cachedObject.bound = realmObject.bound;
            // The child is copied one level deeper and shares the same cache.
            cachedObject.withdraw = MyAccountWithdrawRealmProxy.createDetachedCopy(realmObject.withdraw, currentDepth + 1, i, map);
            cachedObject.couponText = realmObject.couponText;
            cachedObject.target = realmObject.target;
            return cachedObject;
        }
        return null;
    }

    /**
     * Overwrites the row behind realmObject with every column of newObject, the primary key and
     * the link included, in one updateExistingObject call. Unlike createOrUpdateUsingJsonObject, a
     * null field in newObject clears the stored value. The returned object is realmObject itself.
     */
    public static WalletInfo update(Realm realm, ColumnInfo columnInfo, WalletInfo realmObject, WalletInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(WalletInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.recordId);
        builder.addInteger(columnInfo.goldIndex, newObject.gold);
        builder.addInteger(columnInfo.jifenIndex, newObject.points);
        builder.addString(columnInfo.minmoneyIndex, newObject.minMoney);
        builder.addString(columnInfo.usemoneyIndex, newObject.useMoney);
        builder.addString(columnInfo.textIndex, newObject.text);
        builder.addString(columnInfo.boundIndex, newObject.bound);
        WithdrawAccount withdrawObj = newObject.withdraw;
        // A null link is written as an explicit null, which clears any earlier link.
        if (withdrawObj == null) {
            builder.addNull(columnInfo.withdrawIndex);
        } else {
            WithdrawAccount cachewithdraw = (WithdrawAccount) cache.get(withdrawObj);
            if (cachewithdraw != null) {
                builder.addObject(columnInfo.withdrawIndex, cachewithdraw);
            } else {
                // A WithdrawAccount not yet handled in this operation is copied or merged with
                // update forced to true, whatever flag the caller used.
                builder.addObject(columnInfo.withdrawIndex, MyAccountWithdrawRealmProxy.copyOrUpdate(realm, (MyAccountWithdrawRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(WithdrawAccount.class), withdrawObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.couponTextIndex, newObject.couponText);
        builder.addString(columnInfo.targetIndex, newObject.target);
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy by putting the Realm, the row and this class's ColumnInfo
     * into the thread-local context around the constructor. The context is cleared right after, so
     * the next proxy built on this thread does not pick up this row.
     */
    public static MyAccountRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WalletInfo.class), false, Collections.emptyList());
        MyAccountRealmProxy obj = new MyAccountRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false. Otherwise it lists each
     * column as {name:value}, e.g. "MyAccount = proxy[{_id:5},{gold:3},...]". Null strings print
     * as "null", and a set withdraw link prints only the linked class name, not its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyAccount = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gold:");
        stringBuilder.append(getGold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jifen:");
        stringBuilder.append(getJifen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minmoney:");
        stringBuilder.append(getMinmoney() != null ? getMinmoney() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usemoney:");
        stringBuilder.append(getUsemoney() != null ? getUsemoney() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bound:");
        stringBuilder.append(getBound() != null ? getBound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withdraw:");
        stringBuilder.append(getWithdraw() != null ? "MyAccount_Withdraw" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coupon_text:");
        stringBuilder.append(getCouponText() != null ? getCouponText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(realmGet$target() != null ? realmGet$target() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm file path, the table name and the row key, all of which equals also
     * compares, so equal proxies hash alike. The seed is 17 * 31 = 527, and the 64-bit key is
     * folded into an int by XOR of its two halves, so key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int result = (17 * 31) + (realmName != null ? realmName.hashCode() : 0);
        return (((result * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objKey ^ (objKey >>> 32)));
    }

    /**
     * Two proxies are equal only when they are the same class and agree on Realm path, Realm
     * version, shared version ID, table name and row key. The same row seen from Realm instances
     * at different versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MyAccountRealmProxy aMyAccount = (MyAccountRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aMyAccount.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Path comparison that accepts null: two null paths count as equal, one null path does
        // not.
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        } else if (!path.equals(otherPath)) {
            return false;
        }
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyAccount.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same way, with two nulls treated as equal.
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aMyAccount.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }
}
