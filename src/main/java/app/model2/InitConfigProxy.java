/*
 * Maps the AppConfig model onto the Realm table named "InitConfig": an int primary key _id, two
 * single links (config, upgrade), seven object lists and one string list. Each proxy instance is
 * bound to one table row through ProxyState, and its realmGet$/realmSet$ accessors read and write
 * that row directly, caching each list wrapper after the first read. The static methods describe
 * the expected schema, create or update rows from a JSONObject, a JsonReader stream or an
 * unmanaged AppConfig graph, insert graphs without building proxies, and make detached copies.
 * During each recursive pass one identity cache maps every source object to its row, so shared or
 * cyclic references end up as a single row. A proxy must be constructed while
 * BaseRealm.objectContext holds the realm, row and column info; newProxyInstance and the lookup
 * paths set that context just before construction and clear it afterwards.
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

import app.model.AppConfig;
import app.model.BannerTitle;
import app.model.ColumnInfo;
import app.model.KeyedIcon;
import app.model.LiveConfig;
import app.model.ProductInfo;
import app.model.UpgradeInfo;

/**
 * Proxy subclass of AppConfig bound to one row of the "InitConfig" table. Field reads and writes
 * through the realmGet$/realmSet$ methods go to that row instead of to plain Java fields, and
 * RealmObjectProxy lets other proxies reach the row key via realmGet$proxyState.
 */
@SuppressWarnings("all")
public class InitConfigProxy extends AppConfig
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 11 persisted properties, resolved once by name against
     * the realm's schema. Every accessor and every static writer in this class reads these keys,
     * so no property name is looked up per call.
     */
    public static final class InitConfigColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Column key of the integer primary key "_id"; the JSON and insert paths use it to find an
         * existing row by key value.
         */
        public long idIndex;
        public long configIndex;
        public long upgradeIndex;
        public long homeTabIndex;
        public long blogTabIndex;
        public long liveTabIndex;
        public long liveShowTabIndex;
        public long productsIndex;
        public long hotCellButtonIndex;
        public long subBlogTabIndex;
        public long initConfigIconsIndex;

        /**
         * Resolves each property name in the live schema to its column key. The Java-side name and
         * the table-side name are passed as the same string for every property, because no
         * property is stored under a different name.
         */
        public InitConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 11 matches the number of properties registered below and the count
            // given to the schema builder in createExpectedObjectSchemaInfo; adding a property
            // means changing all three together.
            super(11);
            // The schema is looked up by the table name "InitConfig", not by the Java class name
            // AppConfig; this string has to agree with ClassNameHolder.NAME, getSimpleClassName
            // and the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.configIndex = addColumnDetails("config", "config", objectSchemaInfo);
            this.upgradeIndex = addColumnDetails("upgrade", "upgrade", objectSchemaInfo);
            this.homeTabIndex = addColumnDetails("hometab", "hometab", objectSchemaInfo);
            this.blogTabIndex = addColumnDetails("blogtab", "blogtab", objectSchemaInfo);
            this.liveTabIndex = addColumnDetails("livetab", "livetab", objectSchemaInfo);
            this.liveShowTabIndex = addColumnDetails("liveshowtab", "liveshowtab", objectSchemaInfo);
            this.productsIndex = addColumnDetails("products", "products", objectSchemaInfo);
            this.hotCellButtonIndex = addColumnDetails("hotcellbutton", "hotcellbutton", objectSchemaInfo);
            this.subBlogTabIndex = addColumnDetails("sub_blogtab", "sub_blogtab", objectSchemaInfo);
            this.initConfigIconsIndex = addColumnDetails("initConfigIcons", "initConfigIcons", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class records the mutable flag, then copy(src, this) fills in
         * all 11 keys so the new holder matches src.
         */
        public InitConfigColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent holder with the same keys; the mutable flag is passed through to
         * the base class unchanged.
         */
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new InitConfigColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to InitConfigColumnInfo, so passing a holder for another table
         * throws ClassCastException. All 11 keys have to be copied; a key left out here would keep
         * its old value in dst and point accessors at the wrong column.
         */
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final InitConfigColumnInfo src = (InitConfigColumnInfo) rawSrc;
            final InitConfigColumnInfo dst = (InitConfigColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.configIndex = src.configIndex;
            dst.upgradeIndex = src.upgradeIndex;
            dst.homeTabIndex = src.homeTabIndex;
            dst.blogTabIndex = src.blogTabIndex;
            dst.liveTabIndex = src.liveTabIndex;
            dst.liveShowTabIndex = src.liveShowTabIndex;
            dst.productsIndex = src.productsIndex;
            dst.hotCellButtonIndex = src.hotCellButtonIndex;
            dst.subBlogTabIndex = src.subBlogTabIndex;
            dst.initConfigIconsIndex = src.initConfigIconsIndex;
        }
    }

    /**
     * Exposes the table name as a compile-time constant, so code can refer to it without loading
     * schema objects.
     */
    public static final class ClassNameHolder {
        public static final String NAME = "InitConfig";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the thread's object context. Until then it is
     * null, so any accessor called before injection fails with a NullPointerException.
     */
    private InitConfigColumnInfo columnInfo;
    /**
     * Carries the realm, the bound row, the accept-default-value flag and the set of excluded
     * fields. A null value means the proxy has not been injected yet; realm$injectObjectContext
     * uses that as its guard.
     */
    private ProxyState<AppConfig> proxyState;
    /**
     * Each list field caches the managed RealmList wrapper for one list column. It stays null
     * until the first realmGet$ call and is then returned by every later call, so callers always
     * get the same live list object.
     */
    private RealmList<ColumnInfo> homeTabs2RealmList;
    private RealmList<ColumnInfo> blogTabs2RealmList;
    private RealmList<ColumnInfo> liveTabs2RealmList;
    private RealmList<ColumnInfo> liveShowTabs2RealmList;
    private RealmList<ProductInfo> products2RealmList;
    /**
     * Unlike the other list caches, this one wraps a value list of strings, not a list of links to
     * rows.
     */
    private RealmList<String> hotCellButtons2RealmList;
    private RealmList<BannerTitle> subBlogTabs2RealmList;
    private RealmList<KeyedIcon> initConfigIconsRealmList;

    /**
     * proxyState must already be non-null here, and it is only ever set by
     * realm$injectObjectContext from BaseRealm.objectContext. That is why every construction site
     * in this class sets that context immediately before calling new InitConfigProxy(). Marking
     * construction as finished closes the window in which the setters apply the default-value and
     * excluded-field rules and copy unmanaged values.
     */
    public InitConfigProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per instance; later calls return here and keep the first
        // realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // objectContext is a per-thread holder whose values are valid only between its set(...)
        // and clear() calls around a constructor. Reading it at any other time would pick up stale
        // or empty state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InitConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue false makes every setter ignore values assigned during construction.
        // excludeFields lists the property names that the setters must leave untouched during
        // construction, because the caller is about to write them itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$_id() {
        // checkIfValid throws if the realm is closed or is used from a thread other than the one
        // that opened it; every accessor starts with it.
        proxyState.getRealm$realm().checkIfValid();
        // The key is stored as a 64-bit integer and narrowed to int. The writers in this class
        // store it from int values, so rows written here round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$_id(int value) {
        // While the proxy is being constructed, the key is already fixed by the row that was
        // created for it, so a field initializer assigning _id is dropped instead of failing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction every call throws, even when the value equals the current key. The
        // validity check runs first, so a closed realm reports that error rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    public LiveConfig realmGet$config() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null instead of a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.configIndex)) {
            return null;
        }
        // Builds a LiveConfig proxy for the linked row. The false flag and empty list mean the
        // linked proxy neither accepts default values nor excludes any field.
        return proxyState.getRealm$realm().get(LiveConfig.class, proxyState.getRow$realm().getLink(columnInfo.configIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two modes. During construction the value may be skipped under the default-value and
     * excluded-field rules, and an unmanaged value is first copied into the realm. After
     * construction the value must already be a managed object of this realm. A null value clears
     * the link in both modes.
     */
    public void realmSet$config(LiveConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // With default values disabled, an initializer that assigns config while the object is
            // being built has no effect on the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default values ignored
                return;
            }
            // "config" is excluded when the caller, such as createOrUpdateFromJson, is going to
            // set it right after construction, so the initializer must not write a value that
            // would briefly exist or be copied into the realm.
            if (proxyState.getExcludeFields$realm().contains("config")) {
                // field ignored in client code
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm creates a row for the unmanaged object, which gives the link a row
                // key to point at and makes the cast to RealmObjectProxy below valid.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.configIndex);
            } else {
                // checkValidObject throws when the value is not a valid managed object belonging
                // to this proxy's realm.
                proxyState.checkValidObject(value);
                // Written through the table with the last argument true, which marks the link as
                // set as a default value during construction rather than as an ordinary write.
                row.getTable().setLink(columnInfo.configIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction nothing is copied: an unmanaged value reaches checkValidObject
            // and makes it throw, so callers must pass a managed LiveConfig here.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.configIndex);
            } else {
                proxyState.checkValidObject(value);
                // Stores the row key of the target object in the link column; the target row
                // itself is not changed.
                proxyState.getRow$realm().setLink(columnInfo.configIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public UpgradeInfo realmGet$upgrade() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as realmGet$config, for the link into the table declared for upgrade in the
        // schema.
        if (proxyState.getRow$realm().isNullLink(columnInfo.upgradeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UpgradeInfo.class, proxyState.getRow$realm().getLink(columnInfo.upgradeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode handling as realmSet$config: during construction it honors the default-value
     * and "upgrade" exclusion rules and copies an unmanaged value into the realm; afterwards it
     * requires a managed UpgradeInfo, and null clears the link.
     */
    public void realmSet$upgrade(UpgradeInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default values ignored
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("upgrade")) {
                // field ignored in client code
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Copying first guarantees the value has a row key before the link is written.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.upgradeIndex);
            } else {
                proxyState.checkValidObject(value);
                // The last argument true marks this as a default-value write made during
                // construction.
                row.getTable().setLink(columnInfo.upgradeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.upgradeIndex);
            } else {
                proxyState.checkValidObject(value);
                // Only the link column of this row changes; the UpgradeInfo row is neither copied
                // nor modified.
                proxyState.getRow$realm().setLink(columnInfo.upgradeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The first call wraps the row's link list in a managed RealmList and caches it. Because the
     * wrapper reads the live list, later changes to the row show through the cached object without
     * rebuilding it.
     */
    public RealmList<ColumnInfo> realmGet$homeTabs() {
        proxyState.getRealm$realm().checkIfValid();
        if (homeTabs2RealmList != null) {
            return homeTabs2RealmList;
        } else {
            // getModelList returns the native list of row keys stored in the "hometab" column of
            // this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.homeTabIndex);
            homeTabs2RealmList = new RealmList<ColumnInfo>(ColumnInfo.class, osList, proxyState.getRealm$realm());
            return homeTabs2RealmList;
        }
    }

    /**
     * Replaces the "hometab" links. During construction an unmanaged list is rebuilt into a new
     * list in which each unmanaged element has been copied into the realm. It then either
     * overwrites the existing links slot by slot or clears and re-adds them. Every element that
     * reaches the write loop must be a managed object of this realm.
     */
    public void realmSet$homeTabs(RealmList<ColumnInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default values ignored
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hometab")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ColumnInfo> original = value;
                // A fresh list is built instead of modifying the caller's list, so the original
                // unmanaged objects and the list holding them are left as they were.
                value = new RealmList<ColumnInfo>();
                for (ColumnInfo item : original) {
                    // Null entries and already-managed entries are kept as they are; only
                    // unmanaged entries get a new row through copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This check also runs after construction, where none of the steps above applied, so every
        // path into the write below is validated.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.homeTabIndex);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place. For example, with 3 stored links and a 3-element value, three setRow calls run
        // and nothing is removed. With 3 stored links and 2 new ones, all 3 are removed and 2 are
        // appended.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo linkedObject = value.get(i);
                // Outside construction an unmanaged element is not copied, so it reaches this
                // check and makes the setter throw partway through, after earlier slots have
                // already been written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing only removes the links; the linked rows stay in their own table.
            osList.removeAll();
            if (value == null) {
                // A null value leaves the list empty rather than failing.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$homeTabs, over the "blogtab" link list.
     */
    public RealmList<ColumnInfo> realmGet$blogTabs() {
        proxyState.getRealm$realm().checkIfValid();
        if (blogTabs2RealmList != null) {
            return blogTabs2RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.blogTabIndex);
            blogTabs2RealmList = new RealmList<ColumnInfo>(ColumnInfo.class, osList, proxyState.getRealm$realm());
            return blogTabs2RealmList;
        }
    }

    /**
     * Same flow as realmSet$homeTabs for the "blogtab" column: during construction it honors the
     * default-value flag and the "blogtab" exclusion and copies unmanaged elements, then writes in
     * place when the lengths match and otherwise clears and appends.
     */
    public void realmSet$blogTabs(RealmList<ColumnInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default values ignored
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("blogtab")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ColumnInfo> original = value;
                value = new RealmList<ColumnInfo>();
                for (ColumnInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.blogTabIndex);
        // Equal lengths allow overwriting by position, so the list keeps its identity and its
        // length. Any length difference, including going from 0 to N, takes the clear-and-append
        // branch.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value ends with an empty "blogtab" list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the "livetab" link list; later calls return the same live RealmList.
     */
    public RealmList<ColumnInfo> realmGet$liveTabs() {
        proxyState.getRealm$realm().checkIfValid();
        if (liveTabs2RealmList != null) {
            return liveTabs2RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveTabIndex);
            liveTabs2RealmList = new RealmList<ColumnInfo>(ColumnInfo.class, osList, proxyState.getRealm$realm());
            return liveTabs2RealmList;
        }
    }

    /**
     * "livetab" counterpart of realmSet$homeTabs: the construction-time rules apply only while the
     * proxy is being built, and the write logic always runs once the checks pass.
     */
    public void realmSet$liveTabs(RealmList<ColumnInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default values ignored
                return;
            }
            // Excluded when the caller builds the row from JSON that contains "livetab", so the
            // field's initial value does not overwrite it.
            if (proxyState.getExcludeFields$realm().contains("livetab")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ColumnInfo> original = value;
                value = new RealmList<ColumnInfo>();
                for (ColumnInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveTabIndex);
        // In-place path for equal lengths: slot i gets the row key of element i, so order follows
        // the new list exactly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different length or null: clear all links, then append in the order of the new list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the "liveshowtab" link list.
     */
    public RealmList<ColumnInfo> realmGet$liveShowTabs() {
        proxyState.getRealm$realm().checkIfValid();
        if (liveShowTabs2RealmList != null) {
            return liveShowTabs2RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveShowTabIndex);
            liveShowTabs2RealmList = new RealmList<ColumnInfo>(ColumnInfo.class, osList, proxyState.getRealm$realm());
            return liveShowTabs2RealmList;
        }
    }

    /**
     * "liveshowtab" counterpart of realmSet$homeTabs, with the same construction-time copying and
     * the same choice between in-place and clear-and-append writes.
     */
    public void realmSet$liveShowTabs(RealmList<ColumnInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default values ignored
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("liveshowtab")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ColumnInfo> original = value;
                value = new RealmList<ColumnInfo>();
                // Elements are checked one by one, so a list mixing managed and unmanaged objects
                // copies only the unmanaged ones.
                for (ColumnInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.liveShowTabIndex);
        // Equal lengths overwrite by position; for example, swapping two stored tabs with a
        // 2-element list in reverse order is just two setRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing removes only the references; the ColumnInfo rows themselves remain.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the "products" link list of ProductInfo rows.
     */
    public RealmList<ProductInfo> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        if (products2RealmList != null) {
            return products2RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
            products2RealmList = new RealmList<ProductInfo>(ProductInfo.class, osList, proxyState.getRealm$realm());
            return products2RealmList;
        }
    }

    /**
     * Replaces the "products" links following the same rules as the tab list setters; elements
     * must end up as managed ProductInfo objects of this realm.
     */
    public void realmSet$products(RealmList<ProductInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default values ignored
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("products")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductInfo> original = value;
                value = new RealmList<ProductInfo>();
                // Unmanaged products are copied one at a time and in order, so their positions in
                // the stored list match the caller's list.
                for (ProductInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        // Same length means overwrite in place; any other length, or null, clears first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves "products" empty after this call.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Wraps the "hotcellbutton" value list, read as STRING_LIST, and caches it; the elements are
     * strings stored in the row itself, not links to other rows.
     */
    public RealmList<String> realmGet$hotCellButtons() {
        proxyState.getRealm$realm().checkIfValid();
        if (hotCellButtons2RealmList != null) {
            return hotCellButtons2RealmList;
        } else {
            // The field type must be given for a value list so the native list knows its element
            // type.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hotCellButtonIndex, RealmFieldType.STRING_LIST);
            hotCellButtons2RealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return hotCellButtons2RealmList;
        }
    }

    /**
     * Replaces the string list. There is nothing to copy into the realm, because strings are
     * values, so the construction step only applies the default-value and excluded-field rules.
     */
    public void realmSet$hotCellButtons(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default values ignored
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hotcellbutton")) {
                // field ignored in client code
                return;
            }
        }

        // Unlike the link lists, this list is always cleared and rebuilt with no in-place path.
        // For example, ["a", null, "b"] gives removeAll, then addString("a"), addNull(),
        // addString("b").
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hotCellButtonIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            // A null value leaves the list empty.
            return;
        }
        for (String item : value) {
            if (item == null) {
                // The schema registers this list with required set to false, so null elements are
                // stored as null entries.
                osList.addNull();
            } else {
                osList.addString((String) item);
            }
        }
    }

    /**
     * Lazily wraps and caches the "sub_blogtab" link list of BannerTitle rows.
     */
    public RealmList<BannerTitle> realmGet$subBlogTabs() {
        proxyState.getRealm$realm().checkIfValid();
        if (subBlogTabs2RealmList != null) {
            return subBlogTabs2RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subBlogTabIndex);
            subBlogTabs2RealmList = new RealmList<BannerTitle>(BannerTitle.class, osList, proxyState.getRealm$realm());
            return subBlogTabs2RealmList;
        }
    }

    /**
     * Replaces the "sub_blogtab" links with the same construction-time copying and in-place or
     * clear-and-append writing used by the other link-list setters.
     */
    public void realmSet$subBlogTabs(RealmList<BannerTitle> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default values ignored
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sub_blogtab")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BannerTitle> original = value;
                value = new RealmList<BannerTitle>();
                for (BannerTitle item : original) {
                    // Managed elements and nulls are kept; unmanaged BannerTitle objects get a row
                    // through copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subBlogTabIndex);
        // Equal lengths overwrite by position; otherwise the list is cleared and rebuilt in the
        // new order.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BannerTitle linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves "sub_blogtab" empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BannerTitle linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the "initConfigIcons" link list of KeyedIcon rows.
     */
    public RealmList<KeyedIcon> realmGet$initConfigIcons() {
        proxyState.getRealm$realm().checkIfValid();
        if (initConfigIconsRealmList != null) {
            return initConfigIconsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.initConfigIconsIndex);
            initConfigIconsRealmList = new RealmList<KeyedIcon>(KeyedIcon.class, osList, proxyState.getRealm$realm());
            return initConfigIconsRealmList;
        }
    }

    /**
     * Replaces the "initConfigIcons" links, following the same rules as the other link-list
     * setters.
     */
    public void realmSet$initConfigIcons(RealmList<KeyedIcon> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default values ignored
                return;
            }
            // The exclusion key is the table-side property name "initConfigIcons", matching what
            // createOrUpdateFromJson adds to its exclusion list.
            if (proxyState.getExcludeFields$realm().contains("initConfigIcons")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<KeyedIcon> original = value;
                value = new RealmList<KeyedIcon>();
                for (KeyedIcon item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.initConfigIconsIndex);
        // Same length means overwrite by position; any other length, or null, clears first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                KeyedIcon linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves "initConfigIcons" empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                KeyedIcon linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: 11 persisted and 0 computed properties, not
     * embedded. Link properties name their target tables ("InitConfigInfo", "InitConfigUpgrade",
     * "ColumnInfo", "InitConfigProduct", "TopicInfo", "InitConfig_Icon"), so these strings must
     * match the table names used by those proxies.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "InitConfig", false, 11, 0);
        // The three flags mark _id as primary key, not separately indexed, and required, so a null
        // key is not allowed by the schema.
        builder.addPersistedProperty("", "_id", io.realm.RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "config", io.realm.RealmFieldType.OBJECT, "InitConfigInfo");
        builder.addPersistedLinkProperty("", "upgrade", io.realm.RealmFieldType.OBJECT, "InitConfigUpgrade");
        builder.addPersistedLinkProperty("", "hometab", io.realm.RealmFieldType.LIST, "ColumnInfo");
        builder.addPersistedLinkProperty("", "blogtab", io.realm.RealmFieldType.LIST, "ColumnInfo");
        builder.addPersistedLinkProperty("", "livetab", io.realm.RealmFieldType.LIST, "ColumnInfo");
        builder.addPersistedLinkProperty("", "liveshowtab", io.realm.RealmFieldType.LIST, "ColumnInfo");
        builder.addPersistedLinkProperty("", "products", io.realm.RealmFieldType.LIST, "InitConfigProduct");
        // The false argument makes the string list's elements optional, which is what lets
        // realmSet$hotCellButtons and the insert paths store null entries.
        builder.addPersistedValueListProperty("", "hotcellbutton", io.realm.RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "sub_blogtab", io.realm.RealmFieldType.LIST, "TopicInfo");
        builder.addPersistedLinkProperty("", "initConfigIcons", io.realm.RealmFieldType.LIST, "InitConfig_Icon");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller sees the same schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of an open realm; the result feeds
     * realm$injectObjectContext through the object context.
     */
    public static InitConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitConfigColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, not the Java class name AppConfig.
     */
    public static String getSimpleClassName() {
        return "InitConfig";
    }

    /**
     * Writes a JSONObject into the realm. With update true it first looks for a row whose _id
     * matches and binds a proxy to it. Otherwise it creates a new row with that _id, excluding
     * every field present in the JSON from default values. Each key present in the JSON is then
     * applied: null clears a link or list, an object or array is written through the target type's
     * proxy with the same update flag, and absent keys leave the row unchanged.
     */
    public static AppConfig createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Sized for the 10 non-key properties, which is the most that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(10);
        InitConfigProxy obj = null;
        if (update) {
            Table table = realm.getTable(AppConfig.class);
            // The key column comes from the realm's cached column info for AppConfig, cast to this
            // class's holder.
            long pkColumnIndex = ((InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class)).idIndex;
            // -1 stands for "no row found", the same value findFirstLong returns when no row
            // matches.
            long objKey = -1L;
            // JSONObject.isNull is also true for a missing key, so a JSON object without _id skips
            // the lookup and falls through to the creation branch, which rejects it.
            if (!json.isNull("_id")) {
                objKey = table.findFirstLong(pkColumnIndex, json.getLong("_id"));
            }
            if (objKey != -1L) {
                // The context is set only for the constructor and cleared in finally, so an
                // exception cannot leave this thread's object context pointing at the row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(AppConfig.class), false, Collections.emptyList());
                    obj = new InitConfigProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row with the given _id exists.
        if (obj == null) {
            // Every property present in the JSON is excluded from construction-time defaults,
            // because the code below writes it right after the row is created.
            if (json.has("config")) {
                excludeFields.add("config");
            }
            if (json.has("upgrade")) {
                excludeFields.add("upgrade");
            }
            if (json.has("hometab")) {
                excludeFields.add("hometab");
            }
            if (json.has("blogtab")) {
                excludeFields.add("blogtab");
            }
            if (json.has("livetab")) {
                excludeFields.add("livetab");
            }
            if (json.has("liveshowtab")) {
                excludeFields.add("liveshowtab");
            }
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("hotcellbutton")) {
                excludeFields.add("hotcellbutton");
            }
            if (json.has("sub_blogtab")) {
                excludeFields.add("sub_blogtab");
            }
            if (json.has("initConfigIcons")) {
                excludeFields.add("initConfigIcons");
            }
            // A missing _id is rejected before any row is created.
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            if (json.isNull("_id")) {
                // A JSON null key is passed to createObjectInternal as null.
                obj = (InitConfigProxy) realm.createObjectInternal(AppConfig.class, null, true, excludeFields);
            } else {
                // getInt reads the key as int, matching the int type of the _id accessors.
                obj = (InitConfigProxy) realm.createObjectInternal(AppConfig.class, json.getInt("_id"), true, excludeFields);
            }
        }

        // Only present keys are applied. With update true on an existing row, this is a partial
        // update: a JSON without "config" leaves the current link as it is.
        if (json.has("config")) {
            if (json.isNull("config")) {
                obj.realmSet$config(null);
            } else {
                // The nested object is created or updated by its own proxy with the same update
                // flag, then linked through the setter outside construction, so it must come back
                // managed.
                obj.realmSet$config(InitConfigInfoProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("config"), update));
            }
        }
        if (json.has("upgrade")) {
            if (json.isNull("upgrade")) {
                obj.realmSet$upgrade(null);
            } else {
                obj.realmSet$upgrade(InitConfigUpgradeProxy.createOrUpdateFromJson(realm, json.getJSONObject("upgrade"), update));
            }
        }
        if (json.has("hometab")) {
            if (json.isNull("hometab")) {
                obj.realmSet$homeTabs(null);
            } else {
                // The list is cleared before the array is applied, so the JSON array replaces the
                // contents. For example, 4 stored tabs and an array of 2 leave exactly those 2;
                // the 4 old tab rows are unlinked, not deleted.
                obj.realmGet$homeTabs().clear();
                JSONArray array = json.getJSONArray("hometab");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the tab proxy with the same update flag, then is
                    // appended in array order.
                    ColumnInfo item = InitConfigTabProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$homeTabs().add(item);
                }
            }
        }
        if (json.has("blogtab")) {
            if (json.isNull("blogtab")) {
                obj.realmSet$blogTabs(null);
            } else {
                // Same replace-by-array rule for "blogtab".
                obj.realmGet$blogTabs().clear();
                JSONArray array = json.getJSONArray("blogtab");
                for (int i = 0; i < array.length(); i++) {
                    ColumnInfo item = InitConfigTabProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$blogTabs().add(item);
                }
            }
        }
        if (json.has("livetab")) {
            if (json.isNull("livetab")) {
                obj.realmSet$liveTabs(null);
            } else {
                // Same replace-by-array rule for "livetab".
                obj.realmGet$liveTabs().clear();
                JSONArray array = json.getJSONArray("livetab");
                for (int i = 0; i < array.length(); i++) {
                    ColumnInfo item = InitConfigTabProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$liveTabs().add(item);
                }
            }
        }
        if (json.has("liveshowtab")) {
            if (json.isNull("liveshowtab")) {
                obj.realmSet$liveShowTabs(null);
            } else {
                // Same replace-by-array rule for "liveshowtab".
                obj.realmGet$liveShowTabs().clear();
                JSONArray array = json.getJSONArray("liveshowtab");
                for (int i = 0; i < array.length(); i++) {
                    ColumnInfo item = InitConfigTabProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$liveShowTabs().add(item);
                }
            }
        }
        if (json.has("products")) {
            if (json.isNull("products")) {
                obj.realmSet$products(null);
            } else {
                // Same replace-by-array rule for "products", with the product proxy building each
                // element.
                obj.realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    ProductInfo item = InitConfigProductProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$products().add(item);
                }
            }
        }
        // The string list is handled in one helper call that receives the key name and the update
        // flag, so its present, null and array cases are resolved there rather than inline.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$hotCellButtons(), json, "hotcellbutton", update);
        if (json.has("sub_blogtab")) {
            if (json.isNull("sub_blogtab")) {
                obj.realmSet$subBlogTabs(null);
            } else {
                // Same replace-by-array rule for "sub_blogtab", with TopicInfoProxy building each
                // element.
                obj.realmGet$subBlogTabs().clear();
                JSONArray array = json.getJSONArray("sub_blogtab");
                for (int i = 0; i < array.length(); i++) {
                    BannerTitle item = TopicInfoProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$subBlogTabs().add(item);
                }
            }
        }
        // The icon list follows the same rule but is read and written through the
        // realmSet$iconItems and realmGet$iconItems accessors rather than the initConfigIcons ones
        // defined here.
        if (json.has("initConfigIcons")) {
            if (json.isNull("initConfigIcons")) {
                obj.realmSet$iconItems(null);
            } else {
                obj.realmGet$iconItems().clear();
                JSONArray array = json.getJSONArray("initConfigIcons");
                for (int i = 0; i < array.length(); i++) {
                    KeyedIcon item = InitConfigIconProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$iconItems().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged AppConfig, writing its fields
     * directly, then hands the whole graph to copyToRealmOrUpdate, so an existing row with the
     * same _id is updated instead of duplicated. Key order in the stream does not matter; presence
     * of _id is checked only after the object ends.
     */
    @TargetApi(11)
    public static AppConfig createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AppConfig obj = new AppConfig();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Each iteration consumes one name and exactly one value, which keeps the reader
        // positioned on the next name for the following iteration.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // The null token is consumed before throwing, but the exception still aborts the
                // whole read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                }
                // nextInt throws if the number does not fit an int.
                obj.primaryId = reader.nextInt();
                jsonHasPrimaryKey = true;
            } else if (name.equals("config")) {
                // An explicit JSON null sets the field to null; a missing key leaves the field at
                // whatever the new AppConfig holds.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.config = null;
                } else {
                    // Nested objects are read from the same reader by their own proxies, which
                    // consume the whole nested object.
                    obj.config = InitConfigInfoProxy.createUsingJsonStream(realm, reader);
                }
            } else if (name.equals("upgrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.upgrade = null;
                } else {
                    obj.upgrade = InitConfigUpgradeProxy.createFromJsonStream(realm, reader);
                }
            } else if (name.equals("hometab")) {
                // A null array gives a null list; otherwise a new unmanaged list is filled in
                // stream order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.homeTabs = null;
                } else {
                    obj.homeTabs = new RealmList<ColumnInfo>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the tab proxy; beginArray and endArray around
                        // the loop keep the reader aligned.
                        ColumnInfo item = InitConfigTabProxy.createFromJsonStream(realm, reader);
                        obj.homeTabs.add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("blogtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.blogTabs = null;
                } else {
                    // Same array handling for "blogtab".
                    obj.blogTabs = new RealmList<ColumnInfo>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ColumnInfo item = InitConfigTabProxy.createFromJsonStream(realm, reader);
                        obj.blogTabs.add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("livetab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.liveTabs = null;
                } else {
                    // Same array handling for "livetab".
                    obj.liveTabs = new RealmList<ColumnInfo>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ColumnInfo item = InitConfigTabProxy.createFromJsonStream(realm, reader);
                        obj.liveTabs.add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("liveshowtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.liveShowTabs = null;
                } else {
                    // Same array handling for "liveshowtab".
                    obj.liveShowTabs = new RealmList<ColumnInfo>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ColumnInfo item = InitConfigTabProxy.createFromJsonStream(realm, reader);
                        obj.liveShowTabs.add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.products = null;
                } else {
                    // Same array handling for "products", with the product proxy reading each
                    // element.
                    obj.products = new RealmList<ProductInfo>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductInfo item = InitConfigProductProxy.createUsingJsonStream(realm, reader);
                        obj.products.add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hotcellbutton")) {
                // The helper reads the string array, or a null, in one step and returns the list
                // to store.
                obj.hotCellButtons = ProxyUtils.createRealmListWithJsonStream(String.class, reader);
            } else if (name.equals("sub_blogtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.subBlogTabs = null;
                } else {
                    // Same array handling for "sub_blogtab", with TopicInfoProxy reading each
                    // element.
                    obj.subBlogTabs = new RealmList<BannerTitle>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BannerTitle item = TopicInfoProxy.createFromJsonStream(realm, reader);
                        obj.subBlogTabs.add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("initConfigIcons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$iconItems(null);
                } else {
                    // The icon list is stored through the iconItems setter, and each element is
                    // read by the icon proxy and appended through the matching getter.
                    obj.realmSet$iconItems(new RealmList<KeyedIcon>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        KeyedIcon item = InitConfigIconProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$iconItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped value and all, so extra JSON fields do not break the
                // read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a stream without _id has been fully consumed before the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // copyToRealmOrUpdate both copies new nested objects and updates existing rows that share
        // a primary key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns an AppConfig into a managed object of this realm. A live proxy from the same realm
     * file is returned unchanged, and one from another thread is rejected. A source already
     * handled in this pass comes from the cache. With update true, an existing row with the same
     * _id is overwritten through update; otherwise copyFromObject creates a new row.
     */
    public static AppConfig copyOrUpdate(Realm realm, InitConfigColumnInfo columnInfo, AppConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are copied like unmanaged objects, because their data
        // has to be written as a new or updated row of this live realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even a proxy from the same file
                // is rejected when it belongs to another thread's realm.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A graph that reaches the same AppConfig twice,
        // for instance through a cycle, gets the copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfig) cachedRealmObject;
        }

        InitConfigProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(AppConfig.class);
            // Looks for a row with the source's _id; -1 means no such row.
            long objKey = table.findFirstLong(columnInfo.idIndex, object.realmGet$_id());
            if (objKey == -1L) {
                // No matching row, so the object is created even though an update was requested.
                canUpdate = false;
            } else {
                try {
                    // The row proxy is built with default values off and nothing excluded, because
                    // update will overwrite every column.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new InitConfigProxy();
                    // Cached before update runs, so a nested object that refers back to this
                    // AppConfig resolves to the existing row instead of recursing.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and a row with the same _id already
        // exists.
        return canUpdate
                ? update(realm, columnInfo, realmObjectCopy, object, cache, flags)
                : copyFromObject(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged AppConfig. Scalar columns go through OsObjectBuilder in
     * one step, the row is created and cached, and then each link and list is filled through the
     * proxy's setters, with nested objects resolved from the cache or copied recursively with the
     * same update flag.
     */
    public static AppConfig copyFromObject(Realm realm, InitConfigColumnInfo columnInfo, AppConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit means this source was already copied earlier in the same pass, for example through
        // a cycle, so no second row is made.
        if (cachedRealmObject != null) {
            return (AppConfig) cachedRealmObject;
        }

        Table table = realm.getTable(AppConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, object.realmGet$_id());
        // The string list is added with the scalars because its values do not refer to other rows.
        builder.addStringList(columnInfo.hotCellButtonIndex, object.hotCellButtons);

        // Create the underlying object and cache it before setting any object/objectlist references
        InitConfigProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are set lets a nested object that points back to this AppConfig
        // find this row, which prevents endless recursion on cyclic graphs.
        cache.put(object, realmObjectCopy);

        LiveConfig configObj = object.config;
        // A null source link is written as an empty link on the new row.
        if (configObj == null) {
            realmObjectCopy.realmSet$config(null);
        } else {
            // A LiveConfig already copied in this pass is linked directly instead of copied again.
            LiveConfig cachedconfig = (LiveConfig) cache.get(configObj);
            if (cachedconfig != null) {
                realmObjectCopy.realmSet$config(cachedconfig);
            } else {
                // Not yet copied: the config proxy copies or updates it using the realm's column
                // info for LiveConfig and the same update flag and cache.
                realmObjectCopy.realmSet$config(InitConfigInfoProxy.copyOrUpdate(realm, (InitConfigInfoProxy.InitConfigInfoColumnInfo) realm.getSchema().getColumnInfo(LiveConfig.class), configObj, update, cache, flags));
            }
        }

        UpgradeInfo upgradeObj = object.upgrade;
        // Same link handling for upgrade, delegating to the upgrade proxy when the object is not
        // cached.
        if (upgradeObj == null) {
            realmObjectCopy.realmSet$upgrade(null);
        } else {
            UpgradeInfo cachedupgrade = (UpgradeInfo) cache.get(upgradeObj);
            if (cachedupgrade != null) {
                realmObjectCopy.realmSet$upgrade(cachedupgrade);
            } else {
                realmObjectCopy.realmSet$upgrade(InitConfigUpgradeProxy.copyOrUpdate(realm, (InitConfigUpgradeProxy.InitConfigUpgradeColumnInfo) realm.getSchema().getColumnInfo(UpgradeInfo.class), upgradeObj, update, cache, flags));
            }
        }

        RealmList<ColumnInfo> hometabList = object.homeTabs;
        // A null source list is skipped, so the new row keeps an empty "hometab" list.
        if (hometabList != null) {
            RealmList<ColumnInfo> hometabRealmList = realmObjectCopy.realmGet$homeTabs();
            // Cleared before filling so the stored list matches the source exactly, in the same
            // order.
            hometabRealmList.clear();
            for (int i = 0; i < hometabList.size(); i++) {
                ColumnInfo item = hometabList.get(i);
                // Each element is looked up in the cache first, so a tab shared by several lists,
                // or several AppConfig objects in one pass, becomes one row linked from each
                // place.
                ColumnInfo cacheItem = (ColumnInfo) cache.get(item);
                if (cacheItem != null) {
                    hometabRealmList.add(cacheItem);
                } else {
                    hometabRealmList.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.getSchema().getColumnInfo(ColumnInfo.class), item, update, cache, flags));
                }
            }
        }

        RealmList<ColumnInfo> blogtabList = object.blogTabs;
        // Same cache-or-copy filling for "blogtab".
        if (blogtabList != null) {
            RealmList<ColumnInfo> blogtabRealmList = realmObjectCopy.realmGet$blogTabs();
            blogtabRealmList.clear();
            for (int i = 0; i < blogtabList.size(); i++) {
                ColumnInfo item = blogtabList.get(i);
                ColumnInfo cacheItem = (ColumnInfo) cache.get(item);
                if (cacheItem != null) {
                    blogtabRealmList.add(cacheItem);
                } else {
                    blogtabRealmList.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.getSchema().getColumnInfo(ColumnInfo.class), item, update, cache, flags));
                }
            }
        }

        RealmList<ColumnInfo> livetabList = object.liveTabs;
        // Same cache-or-copy filling for "livetab".
        if (livetabList != null) {
            RealmList<ColumnInfo> livetabRealmList = realmObjectCopy.realmGet$liveTabs();
            livetabRealmList.clear();
            for (int i = 0; i < livetabList.size(); i++) {
                ColumnInfo item = livetabList.get(i);
                ColumnInfo cacheItem = (ColumnInfo) cache.get(item);
                if (cacheItem != null) {
                    livetabRealmList.add(cacheItem);
                } else {
                    livetabRealmList.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.getSchema().getColumnInfo(ColumnInfo.class), item, update, cache, flags));
                }
            }
        }

        RealmList<ColumnInfo> liveshowtabList = object.liveShowTabs;
        // Same cache-or-copy filling for "liveshowtab".
        if (liveshowtabList != null) {
            RealmList<ColumnInfo> liveshowtabRealmList = realmObjectCopy.realmGet$liveShowTabs();
            liveshowtabRealmList.clear();
            for (int i = 0; i < liveshowtabList.size(); i++) {
                ColumnInfo item = liveshowtabList.get(i);
                ColumnInfo cacheItem = (ColumnInfo) cache.get(item);
                if (cacheItem != null) {
                    liveshowtabRealmList.add(cacheItem);
                } else {
                    liveshowtabRealmList.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.getSchema().getColumnInfo(ColumnInfo.class), item, update, cache, flags));
                }
            }
        }

        RealmList<ProductInfo> productsList = object.products;
        // Same cache-or-copy filling for "products", delegating to the product proxy.
        if (productsList != null) {
            RealmList<ProductInfo> productsRealmList = realmObjectCopy.realmGet$products();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                ProductInfo item = productsList.get(i);
                ProductInfo cacheItem = (ProductInfo) cache.get(item);
                if (cacheItem != null) {
                    productsRealmList.add(cacheItem);
                } else {
                    productsRealmList.add(InitConfigProductProxy.copyOrUpdate(realm, (InitConfigProductProxy.ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class), item, update, cache, flags));
                }
            }
        }

        RealmList<BannerTitle> subBlogtabList = object.subBlogTabs;
        // Same cache-or-copy filling for "sub_blogtab", delegating to TopicInfoProxy.
        if (subBlogtabList != null) {
            RealmList<BannerTitle> subBlogtabRealmList = realmObjectCopy.realmGet$subBlogTabs();
            subBlogtabRealmList.clear();
            for (int i = 0; i < subBlogtabList.size(); i++) {
                BannerTitle item = subBlogtabList.get(i);
                BannerTitle cacheItem = (BannerTitle) cache.get(item);
                if (cacheItem != null) {
                    subBlogtabRealmList.add(cacheItem);
                } else {
                    subBlogtabRealmList.add(TopicInfoProxy.copyOrUpdate(realm, (TopicInfoProxy.TopicInfoColumnInfo) realm.getSchema().getColumnInfo(BannerTitle.class), item, update, cache, flags));
                }
            }
        }

        // The icon list is read from the source and written to the copy through the iconItems
        // accessors, then filled with the same cache-or-copy rule.
        RealmList<KeyedIcon> initConfigIconsList = object.realmGet$iconItems();
        if (initConfigIconsList != null) {
            RealmList<KeyedIcon> initConfigIconsRealmList = realmObjectCopy.realmGet$iconItems();
            initConfigIconsRealmList.clear();
            for (int i = 0; i < initConfigIconsList.size(); i++) {
                KeyedIcon item = initConfigIconsList.get(i);
                KeyedIcon cacheItem = (KeyedIcon) cache.get(item);
                if (cacheItem != null) {
                    initConfigIconsRealmList.add(cacheItem);
                } else {
                    initConfigIconsRealmList.add(InitConfigIconProxy.copyOrUpdate(realm, (InitConfigIconProxy.InitConfig_IconColumnInfo) realm.getSchema().getColumnInfo(KeyedIcon.class), item, update, cache, flags));
                }
            }
        }

        // The returned object is the new managed proxy, not the source.
        return realmObjectCopy;
    }

    /**
     * Writes one AppConfig graph straight into the tables without creating proxies, and returns
     * the row key. A proxy already managed by this realm file returns its own key. Otherwise a new
     * row is created with the object's _id, and an existing row with that key makes the call
     * throw. Links and lists are then written using row keys from the cache or from recursive
     * inserts.
     */
    public static long insert(Realm realm, AppConfig object, Map<RealmModel, Long> cache) {
        // A live proxy whose realm has the same path is already stored, so its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && 
            ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$_id();
        long objKey = -1L;
        // Looks up the key first so that a second row with the same _id is never created.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AppConfig) object).realmGet$_id());
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppConfig) object).realmGet$_id());
        } else {
            // An existing row means the key is already taken; insert never overwrites, so this
            // throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Stored before links are written, so a nested object that refers back to this AppConfig
        // gets this key instead of being inserted again.
        cache.put(object, objKey);

        LiveConfig configObj = object.config;
        if (configObj != null) {
            Long cachedconfig = cache.get(configObj);
            // Not inserted yet in this call, so the config object is inserted now and its key is
            // used for the link.
            if (cachedconfig == null) {
                cachedconfig = InitConfigInfoProxy.insertObject(realm, configObj, cache);
            }
            // The last argument false marks an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, objKey, cachedconfig, false);
        }

        UpgradeInfo upgradeObj = object.upgrade;
        if (upgradeObj != null) {
            Long cachedupgrade = cache.get(upgradeObj);
            if (cachedupgrade == null) {
                // The upgrade object is inserted through its proxy when the cache has no key for
                // it.
                cachedupgrade = InitConfigUpgradeProxy.insert(realm, upgradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, objKey, cachedupgrade, false);
        }

        RealmList<ColumnInfo> hometabList = object.homeTabs;
        if (hometabList != null) {
            // The row was just created, so its list starts empty and items are only appended, in
            // source order.
            OsList hometabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.homeTabIndex);
            for (ColumnInfo hometabItem : hometabList) {
                Long cacheItemIndexhometab = cache.get(hometabItem);
                if (cacheItemIndexhometab == null) {
                    // An item not seen yet is inserted recursively; one already in the cache is
                    // linked to its existing row.
                    cacheItemIndexhometab = InitConfigTabProxy.insert(realm, hometabItem, cache);
                }
                hometabOsList.addRow(cacheItemIndexhometab);
            }
        }

        RealmList<ColumnInfo> blogtabList = object.blogTabs;
        if (blogtabList != null) {
            OsList blogtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.blogTabIndex);
            for (ColumnInfo blogtabItem : blogtabList) {
                Long cacheItemIndexblogtab = cache.get(blogtabItem);
                if (cacheItemIndexblogtab == null) {
                    // Same append-only filling for "blogtab".
                    cacheItemIndexblogtab = InitConfigTabProxy.insert(realm, blogtabItem, cache);
                }
                blogtabOsList.addRow(cacheItemIndexblogtab);
            }
        }

        RealmList<ColumnInfo> livetabList = object.liveTabs;
        if (livetabList != null) {
            OsList livetabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.liveTabIndex);
            for (ColumnInfo livetabItem : livetabList) {
                Long cacheItemIndexlivetab = cache.get(livetabItem);
                if (cacheItemIndexlivetab == null) {
                    // Same append-only filling for "livetab".
                    cacheItemIndexlivetab = InitConfigTabProxy.insert(realm, livetabItem, cache);
                }
                livetabOsList.addRow(cacheItemIndexlivetab);
            }
        }

        RealmList<ColumnInfo> liveshowtabList = object.liveShowTabs;
        if (liveshowtabList != null) {
            OsList liveshowtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.liveShowTabIndex);
            for (ColumnInfo liveshowtabItem : liveshowtabList) {
                Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                if (cacheItemIndexliveshowtab == null) {
                    // Same append-only filling for "liveshowtab".
                    cacheItemIndexliveshowtab = InitConfigTabProxy.insert(realm, liveshowtabItem, cache);
                }
                liveshowtabOsList.addRow(cacheItemIndexliveshowtab);
            }
        }

        RealmList<ProductInfo> productsList = object.products;
        if (productsList != null) {
            OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsIndex);
            for (ProductInfo productsItem : productsList) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    // Same append-only filling for "products", inserting unseen items through the
                    // product proxy.
                    cacheItemIndexproducts = InitConfigProductProxy.insert(realm, productsItem, cache);
                }
                productsOsList.addRow(cacheItemIndexproducts);
            }
        }

        RealmList<String> hotcellbuttonList = object.hotCellButtons;
        if (hotcellbuttonList != null) {
            OsList hotcellbuttonOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hotCellButtonIndex);
            for (String hotcellbuttonItem : hotcellbuttonList) {
                // Null strings are kept as null entries, which the schema allows for this list.
                if (hotcellbuttonItem == null) {
                    hotcellbuttonOsList.addNull();
                } else {
                    hotcellbuttonOsList.addString(hotcellbuttonItem);
                }
            }
        }

        RealmList<BannerTitle> subBlogtabList = object.subBlogTabs;
        if (subBlogtabList != null) {
            OsList subBlogtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subBlogTabIndex);
            for (BannerTitle subBlogtabItem : subBlogtabList) {
                Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                if (cacheItemIndexsubBlogtab == null) {
                    // Same append-only filling for "sub_blogtab", inserting unseen items through
                    // TopicInfoProxy.
                    cacheItemIndexsubBlogtab = TopicInfoProxy.insert(realm, subBlogtabItem, cache);
                }
                subBlogtabOsList.addRow(cacheItemIndexsubBlogtab);
            }
        }

        // The icon list is read through the iconItems getter and appended the same way, inserting
        // unseen icons through the icon proxy.
        RealmList<KeyedIcon> initConfigIconsList = object.realmGet$iconItems();
        if (initConfigIconsList != null) {
            OsList initConfigIconsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.initConfigIconsIndex);
            for (KeyedIcon initConfigIconsItem : initConfigIconsList) {
                Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                if (cacheItemIndexinitConfigIcons == null) {
                    cacheItemIndexinitConfigIcons = InitConfigIconProxy.insertObject(realm, initConfigIconsItem, cache);
                }
                initConfigIconsOsList.addRow(cacheItemIndexinitConfigIcons);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are looked up once for the
     * whole iterator, then each object is inserted as in the single-object version. An object
     * already in the cache, whether from earlier in the iterator or from a nested insert, is
     * skipped, so repeated entries produce one row. A duplicate _id still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfig) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy already managed by this realm file is recorded with its own row key and
                // not written again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Integer primaryKeyValue = object.realmGet$_id();
                long objKey = -1L;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id());
                }
                // No row with this key exists yet, so a new one is created; otherwise the next
                // branch throws for the duplicate key.
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links are written, for the same cycle reason as in the
                // single-object insert.
                cache.put(object, objKey);

                // From here on the steps match the single-object insert: links through cached or
                // freshly inserted keys, and lists appended in order.
                LiveConfig configObj = object.config;
                if (configObj != null) {
                    Long cachedconfig = cache.get(configObj);
                    if (cachedconfig == null) {
                        cachedconfig = InitConfigInfoProxy.insertObject(realm, configObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, objKey, cachedconfig, false);
                }

                UpgradeInfo upgradeObj = object.upgrade;
                if (upgradeObj != null) {
                    Long cachedupgrade = cache.get(upgradeObj);
                    if (cachedupgrade == null) {
                        cachedupgrade = InitConfigUpgradeProxy.insert(realm, upgradeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, objKey, cachedupgrade, false);
                }

                RealmList<ColumnInfo> hometabList = object.homeTabs;
                if (hometabList != null) {
                    // The list belongs to the row just created, so it starts empty and is only
                    // appended to.
                    OsList hometabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.homeTabIndex);
                    for (ColumnInfo hometabItem : hometabList) {
                        Long cacheItemIndexhometab = cache.get(hometabItem);
                        if (cacheItemIndexhometab == null) {
                            cacheItemIndexhometab = InitConfigTabProxy.insert(realm, hometabItem, cache);
                        }
                        hometabOsList.addRow(cacheItemIndexhometab);
                    }
                }

                RealmList<ColumnInfo> blogtabList = object.blogTabs;
                if (blogtabList != null) {
                    OsList blogtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.blogTabIndex);
                    for (ColumnInfo blogtabItem : blogtabList) {
                        Long cacheItemIndexblogtab = cache.get(blogtabItem);
                        if (cacheItemIndexblogtab == null) {
                            cacheItemIndexblogtab = InitConfigTabProxy.insert(realm, blogtabItem, cache);
                        }
                        blogtabOsList.addRow(cacheItemIndexblogtab);
                    }
                }

                RealmList<ColumnInfo> livetabList = object.liveTabs;
                if (livetabList != null) {
                    OsList livetabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.liveTabIndex);
                    for (ColumnInfo livetabItem : livetabList) {
                        Long cacheItemIndexlivetab = cache.get(livetabItem);
                        if (cacheItemIndexlivetab == null) {
                            cacheItemIndexlivetab = InitConfigTabProxy.insert(realm, livetabItem, cache);
                        }
                        livetabOsList.addRow(cacheItemIndexlivetab);
                    }
                }

                RealmList<ColumnInfo> liveshowtabList = object.liveShowTabs;
                if (liveshowtabList != null) {
                    OsList liveshowtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.liveShowTabIndex);
                    for (ColumnInfo liveshowtabItem : liveshowtabList) {
                        Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                        if (cacheItemIndexliveshowtab == null) {
                            cacheItemIndexliveshowtab = InitConfigTabProxy.insert(realm, liveshowtabItem, cache);
                        }
                        liveshowtabOsList.addRow(cacheItemIndexliveshowtab);
                    }
                }

                RealmList<ProductInfo> productsList = object.products;
                if (productsList != null) {
                    OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsIndex);
                    for (ProductInfo productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = InitConfigProductProxy.insert(realm, productsItem, cache);
                        }
                        productsOsList.addRow(cacheItemIndexproducts);
                    }
                }

                // Null strings are stored as null entries.
                RealmList<String> hotcellbuttonList = object.hotCellButtons;
                if (hotcellbuttonList != null) {
                    OsList hotcellbuttonOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hotCellButtonIndex);
                    for (String item : hotcellbuttonList) {
                        if (item == null) {
                            hotcellbuttonOsList.addNull();
                        } else {
                            hotcellbuttonOsList.addString(item);
                        }
                    }
                }

                RealmList<BannerTitle> subBlogtabList = object.subBlogTabs;
                if (subBlogtabList != null) {
                    OsList subBlogtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subBlogTabIndex);
                    for (BannerTitle subBlogtabItem : subBlogtabList) {
                        Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                        if (cacheItemIndexsubBlogtab == null) {
                            cacheItemIndexsubBlogtab = TopicInfoProxy.insert(realm, subBlogtabItem, cache);
                        }
                        subBlogtabOsList.addRow(cacheItemIndexsubBlogtab);
                    }
                }

                // The icon list is read through the iconItems getter, as in the single-object
                // version.
                RealmList<KeyedIcon> initConfigIconsList = object.realmGet$iconItems();
                if (initConfigIconsList != null) {
                    OsList initConfigIconsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.initConfigIconsIndex);
                    for (KeyedIcon initConfigIconsItem : initConfigIconsList) {
                        Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                        if (cacheItemIndexinitConfigIcons == null) {
                            cacheItemIndexinitConfigIcons = InitConfigIconProxy.insertObject(realm, initConfigIconsItem, cache);
                        }
                        initConfigIconsOsList.addRow(cacheItemIndexinitConfigIcons);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same _id is reused and overwritten instead of
     * causing an error. Null links are cleared rather than skipped. Link lists are overwritten in
     * place when the lengths match and otherwise cleared and rebuilt. The string list is always
     * rebuilt. Nested objects go through their proxies' insertOrUpdate, and the row key is
     * returned.
     */
    public static long insertOrUpdate(Realm realm, AppConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null 
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        long objKey = -1L;
        Object primaryKeyValue = object.realmGet$_id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AppConfig) object).realmGet$_id());
        }
        // Only a missing row is created; a found row is kept and every column below is rewritten.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppConfig) object).realmGet$_id());
        }
        // Cached before nested writes so a back-reference to this object resolves to this row.
        cache.put(object, objKey);

        LiveConfig configObj = object.config;
        if (configObj != null) {
            Long cachedconfig = cache.get(configObj);
            if (cachedconfig == null) {
                cachedconfig = InitConfigInfoProxy.insertOrUpdateObject(realm, configObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, objKey, cachedconfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, objKey);
        }

        UpgradeInfo upgradeObj = object.upgrade;
        if (upgradeObj != null) {
            Long cachedupgrade = cache.get(upgradeObj);
            if (cachedupgrade == null) {
                cachedupgrade = InitConfigUpgradeProxy.insertOrUpdate(realm, upgradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, objKey, cachedupgrade, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, objKey);
        }

        // The list is opened before reading the source so its current length can decide between
        // overwriting and rebuilding.
        OsList hometabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.homeTabIndex);
        RealmList<ColumnInfo> hometabList = object.homeTabs;
        // Same length means overwrite by position, e.g. 2 stored tabs and 2 source tabs give two
        // setRow calls. A different length, e.g. 2 stored and 3 source, clears the list and
        // appends all 3.
        if (hometabList != null && hometabList.size() == hometabOsList.size()) {
            int objects = hometabList.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo hometabItem = hometabList.get(i);
                Long cacheItemIndexhometab = cache.get(hometabItem);
                if (cacheItemIndexhometab == null) {
                    cacheItemIndexhometab = InitConfigTabProxy.insertOrUpdate(realm, hometabItem, cache);
                }
                hometabOsList.setRow(i, cacheItemIndexhometab);
            }
        } else {
            // A null source list leaves the stored list empty.
            hometabOsList.removeAll();
            if (hometabList != null) {
                for (ColumnInfo hometabItem : hometabList) {
                    Long cacheItemIndexhometab = cache.get(hometabItem);
                    if (cacheItemIndexhometab == null) {
                        cacheItemIndexhometab = InitConfigTabProxy.insertOrUpdate(realm, hometabItem, cache);
                    }
                    hometabOsList.addRow(cacheItemIndexhometab);
                }
            }
        }

        OsList blogtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.blogTabIndex);
        RealmList<ColumnInfo> blogtabList = object.blogTabs;
        // Same in-place or rebuild choice for "blogtab".
        if (blogtabList != null && blogtabList.size() == blogtabOsList.size()) {
            int objects = blogtabList.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo blogtabItem = blogtabList.get(i);
                Long cacheItemIndexblogtab = cache.get(blogtabItem);
                if (cacheItemIndexblogtab == null) {
                    cacheItemIndexblogtab = InitConfigTabProxy.insertOrUpdate(realm, blogtabItem, cache);
                }
                blogtabOsList.setRow(i, cacheItemIndexblogtab);
            }
        } else {
            blogtabOsList.removeAll();
            if (blogtabList != null) {
                for (ColumnInfo blogtabItem : blogtabList) {
                    Long cacheItemIndexblogtab = cache.get(blogtabItem);
                    if (cacheItemIndexblogtab == null) {
                        cacheItemIndexblogtab = InitConfigTabProxy.insertOrUpdate(realm, blogtabItem, cache);
                    }
                    blogtabOsList.addRow(cacheItemIndexblogtab);
                }
            }
        }

        OsList livetabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.liveTabIndex);
        RealmList<ColumnInfo> livetabList = object.liveTabs;
        // Same in-place or rebuild choice for "livetab".
        if (livetabList != null && livetabList.size() == livetabOsList.size()) {
            int objects = livetabList.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo livetabItem = livetabList.get(i);
                Long cacheItemIndexlivetab = cache.get(livetabItem);
                if (cacheItemIndexlivetab == null) {
                    cacheItemIndexlivetab = InitConfigTabProxy.insertOrUpdate(realm, livetabItem, cache);
                }
                livetabOsList.setRow(i, cacheItemIndexlivetab);
            }
        } else {
            livetabOsList.removeAll();
            if (livetabList != null) {
                for (ColumnInfo livetabItem : livetabList) {
                    Long cacheItemIndexlivetab = cache.get(livetabItem);
                    if (cacheItemIndexlivetab == null) {
                        cacheItemIndexlivetab = InitConfigTabProxy.insertOrUpdate(realm, livetabItem, cache);
                    }
                    livetabOsList.addRow(cacheItemIndexlivetab);
                }
            }
        }

        OsList liveshowtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.liveShowTabIndex);
        RealmList<ColumnInfo> liveshowtabList = object.liveShowTabs;
        // Same in-place or rebuild choice for "liveshowtab".
        if (liveshowtabList != null && liveshowtabList.size() == liveshowtabOsList.size()) {
            int objects = liveshowtabList.size();
            for (int i = 0; i < objects; i++) {
                ColumnInfo liveshowtabItem = liveshowtabList.get(i);
                Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                if (cacheItemIndexliveshowtab == null) {
                    cacheItemIndexliveshowtab = InitConfigTabProxy.insertOrUpdate(realm, liveshowtabItem, cache);
                }
                liveshowtabOsList.setRow(i, cacheItemIndexliveshowtab);
            }
        } else {
            liveshowtabOsList.removeAll();
            if (liveshowtabList != null) {
                for (ColumnInfo liveshowtabItem : liveshowtabList) {
                    Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                    if (cacheItemIndexliveshowtab == null) {
                        cacheItemIndexliveshowtab = InitConfigTabProxy.insertOrUpdate(realm, liveshowtabItem, cache);
                    }
                    liveshowtabOsList.addRow(cacheItemIndexliveshowtab);
                }
            }
        }

        OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsIndex);
        RealmList<ProductInfo> productsList = object.products;
        // Same in-place or rebuild choice for "products", writing unseen items through the product
        // proxy.
        if (productsList != null && productsList.size() == productsOsList.size()) {
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = InitConfigProductProxy.insertOrUpdate(realm, productsItem, cache);
                }
                productsOsList.setRow(i, cacheItemIndexproducts);
            }
        } else {
            productsOsList.removeAll();
            if (productsList != null) {
                for (ProductInfo productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = InitConfigProductProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }
        }

        OsList hotcellbuttonOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hotCellButtonIndex);
        // Strings have no row identity, so this list is always cleared and refilled, and a null
        // source leaves it empty.
        hotcellbuttonOsList.removeAll();
        RealmList<String> hotcellbuttonList = object.hotCellButtons;
        if (hotcellbuttonList != null) {
            for (String item : hotcellbuttonList) {
                if (item == null) {
                    hotcellbuttonOsList.addNull();
                } else {
                    hotcellbuttonOsList.addString(item);
                }
            }
        }

        OsList subBlogtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subBlogTabIndex);
        RealmList<BannerTitle> subBlogtabList = object.subBlogTabs;
        // Same in-place or rebuild choice for "sub_blogtab", writing unseen items through
        // TopicInfoProxy.
        if (subBlogtabList != null && subBlogtabList.size() == subBlogtabOsList.size()) {
            int objects = subBlogtabList.size();
            for (int i = 0; i < objects; i++) {
                BannerTitle subBlogtabItem = subBlogtabList.get(i);
                Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                if (cacheItemIndexsubBlogtab == null) {
                    cacheItemIndexsubBlogtab = TopicInfoProxy.insertOrUpdate(realm, subBlogtabItem, cache);
                }
                subBlogtabOsList.setRow(i, cacheItemIndexsubBlogtab);
            }
        } else {
            subBlogtabOsList.removeAll();
            if (subBlogtabList != null) {
                for (BannerTitle subBlogtabItem : subBlogtabList) {
                    Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                    if (cacheItemIndexsubBlogtab == null) {
                        cacheItemIndexsubBlogtab = TopicInfoProxy.insertOrUpdate(realm, subBlogtabItem, cache);
                    }
                    subBlogtabOsList.addRow(cacheItemIndexsubBlogtab);
                }
            }
        }

        OsList initConfigIconsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.initConfigIconsIndex);
        RealmList<KeyedIcon> initConfigIconsList = object.realmGet$iconItems();
        // Same in-place or rebuild choice for the icon list, whose source is read through the
        // iconItems getter.
        if (initConfigIconsList != null && initConfigIconsList.size() == initConfigIconsOsList.size()) {
            int objects = initConfigIconsList.size();
            for (int i = 0; i < objects; i++) {
                KeyedIcon initConfigIconsItem = initConfigIconsList.get(i);
                Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                if (cacheItemIndexinitConfigIcons == null) {
                    cacheItemIndexinitConfigIcons = InitConfigIconProxy.insertOrUpdateObject(realm, initConfigIconsItem, cache);
                }
                initConfigIconsOsList.setRow(i, cacheItemIndexinitConfigIcons);
            }
        } else {
            initConfigIconsOsList.removeAll();
            if (initConfigIconsList != null) {
                for (KeyedIcon initConfigIconsItem : initConfigIconsList) {
                    Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                    if (cacheItemIndexinitConfigIcons == null) {
                        cacheItemIndexinitConfigIcons = InitConfigIconProxy.insertOrUpdateObject(realm, initConfigIconsItem, cache);
                    }
                    initConfigIconsOsList.addRow(cacheItemIndexinitConfigIcons);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table and column keys are looked up once, objects already
     * in the cache are skipped, and proxies already managed by this realm file are recorded with
     * their own keys. Every other object creates or reuses the row for its _id and has all columns
     * rewritten as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null 
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = -1L;
                Object primaryKeyValue = object.realmGet$_id();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$_id());
                }
                // No row with this key, so one is created; an existing row is reused and
                // overwritten below.
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$_id());
                }
                // Cached before nested writes so back-references and later duplicates resolve to
                // this key.
                cache.put(object, objKey);

                LiveConfig configObj = object.config;
                if (configObj != null) {
                    Long cachedconfig = cache.get(configObj);
                    if (cachedconfig == null) {
                        cachedconfig = InitConfigInfoProxy.insertOrUpdateObject(realm, configObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, objKey, cachedconfig, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, objKey);
                }

                UpgradeInfo upgradeObj = object.upgrade;
                if (upgradeObj != null) {
                    Long cachedupgrade = cache.get(upgradeObj);
                    if (cachedupgrade == null) {
                        cachedupgrade = InitConfigUpgradeProxy.insertOrUpdate(realm, upgradeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, objKey, cachedupgrade, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, objKey);
                }

                OsList hometabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.homeTabIndex);
                RealmList<ColumnInfo> hometabList = object.homeTabs;
                // Overwrite by position when the lengths match; otherwise clear and append,
                // leaving the list empty for a null source.
                if (hometabList != null && hometabList.size() == hometabOsList.size()) {
                    int objectCount = hometabList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ColumnInfo hometabItem = hometabList.get(i);
                        Long cacheItemIndexhometab = cache.get(hometabItem);
                        if (cacheItemIndexhometab == null) {
                            cacheItemIndexhometab = InitConfigTabProxy.insertOrUpdate(realm, hometabItem, cache);
                        }
                        hometabOsList.setRow(i, cacheItemIndexhometab);
                    }
                } else {
                    hometabOsList.removeAll();
                    if (hometabList != null) {
                        for (ColumnInfo hometabItem : hometabList) {
                            Long cacheItemIndexhometab = cache.get(hometabItem);
                            if (cacheItemIndexhometab == null) {
                                cacheItemIndexhometab = InitConfigTabProxy.insertOrUpdate(realm, hometabItem, cache);
                            }
                            hometabOsList.addRow(cacheItemIndexhometab);
                        }
                    }
                }

                OsList blogtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.blogTabIndex);
                RealmList<ColumnInfo> blogtabList = object.blogTabs;
                if (blogtabList != null && blogtabList.size() == blogtabOsList.size()) {
                    int objectCount = blogtabList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ColumnInfo blogtabItem = blogtabList.get(i);
                        Long cacheItemIndexblogtab = cache.get(blogtabItem);
                        if (cacheItemIndexblogtab == null) {
                            cacheItemIndexblogtab = InitConfigTabProxy.insertOrUpdate(realm, blogtabItem, cache);
                        }
                        blogtabOsList.setRow(i, cacheItemIndexblogtab);
                    }
                } else {
                    blogtabOsList.removeAll();
                    if (blogtabList != null) {
                        for (ColumnInfo blogtabItem : blogtabList) {
                            Long cacheItemIndexblogtab = cache.get(blogtabItem);
                            if (cacheItemIndexblogtab == null) {
                                cacheItemIndexblogtab = InitConfigTabProxy.insertOrUpdate(realm, blogtabItem, cache);
                            }
                            blogtabOsList.addRow(cacheItemIndexblogtab);
                        }
                    }
                }

                OsList livetabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.liveTabIndex);
                RealmList<ColumnInfo> livetabList = object.liveTabs;
                if (livetabList != null && livetabList.size() == livetabOsList.size()) {
                    int objectCount = livetabList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ColumnInfo livetabItem = livetabList.get(i);
                        Long cacheItemIndexlivetab = cache.get(livetabItem);
                        if (cacheItemIndexlivetab == null) {
                            cacheItemIndexlivetab = InitConfigTabProxy.insertOrUpdate(realm, livetabItem, cache);
                        }
                        livetabOsList.setRow(i, cacheItemIndexlivetab);
                    }
                } else {
                    livetabOsList.removeAll();
                    if (livetabList != null) {
                        for (ColumnInfo livetabItem : livetabList) {
                            Long cacheItemIndexlivetab = cache.get(livetabItem);
                            if (cacheItemIndexlivetab == null) {
                                cacheItemIndexlivetab = InitConfigTabProxy.insertOrUpdate(realm, livetabItem, cache);
                            }
                            livetabOsList.addRow(cacheItemIndexlivetab);
                        }
                    }
                }

                OsList liveshowtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.liveShowTabIndex);
                RealmList<ColumnInfo> liveshowtabList = object.liveShowTabs;
                if (liveshowtabList != null && liveshowtabList.size() == liveshowtabOsList.size()) {
                    int objectCount = liveshowtabList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ColumnInfo liveshowtabItem = liveshowtabList.get(i);
                        Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                        if (cacheItemIndexliveshowtab == null) {
                            cacheItemIndexliveshowtab = InitConfigTabProxy.insertOrUpdate(realm, liveshowtabItem, cache);
                        }
                        liveshowtabOsList.setRow(i, cacheItemIndexliveshowtab);
                    }
                } else {
                    liveshowtabOsList.removeAll();
                    if (liveshowtabList != null) {
                        for (ColumnInfo liveshowtabItem : liveshowtabList) {
                            Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                            if (cacheItemIndexliveshowtab == null) {
                                cacheItemIndexliveshowtab = InitConfigTabProxy.insertOrUpdate(realm, liveshowtabItem, cache);
                            }
                            liveshowtabOsList.addRow(cacheItemIndexliveshowtab);
                        }
                    }
                }

                OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsIndex);
                RealmList<ProductInfo> productsList = object.products;
                if (productsList != null && productsList.size() == productsOsList.size()) {
                    int objectCount = productsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ProductInfo productsItem = productsList.get(i);
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = InitConfigProductProxy.insertOrUpdate(realm, productsItem, cache);
                        }
                        productsOsList.setRow(i, cacheItemIndexproducts);
                    }
                } else {
                    productsOsList.removeAll();
                    if (productsList != null) {
                        for (ProductInfo productsItem : productsList) {
                            Long cacheItemIndexproducts = cache.get(productsItem);
                            if (cacheItemIndexproducts == null) {
                                cacheItemIndexproducts = InitConfigProductProxy.insertOrUpdate(realm, productsItem, cache);
                            }
                            productsOsList.addRow(cacheItemIndexproducts);
                        }
                    }
                }

                OsList hotcellbuttonOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.hotCellButtonIndex);
                // The string list is always rebuilt from the source.
                hotcellbuttonOsList.removeAll();
                RealmList<String> hotcellbuttonList = object.hotCellButtons;
                if (hotcellbuttonList != null) {
                    for (String item : hotcellbuttonList) {
                        if (item == null) {
                            hotcellbuttonOsList.addNull();
                        } else {
                            hotcellbuttonOsList.addString(item);
                        }
                    }
                }

                OsList subBlogtabOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subBlogTabIndex);
                RealmList<BannerTitle> subBlogtabList = object.subBlogTabs;
                if (subBlogtabList != null && subBlogtabList.size() == subBlogtabOsList.size()) {
                    int objectCount = subBlogtabList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BannerTitle subBlogtabItem = subBlogtabList.get(i);
                        Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                        if (cacheItemIndexsubBlogtab == null) {
                            cacheItemIndexsubBlogtab = TopicInfoProxy.insertOrUpdate(realm, subBlogtabItem, cache);
                        }
                        subBlogtabOsList.setRow(i, cacheItemIndexsubBlogtab);
                    }
                } else {
                    subBlogtabOsList.removeAll();
                    if (subBlogtabList != null) {
                        for (BannerTitle subBlogtabItem : subBlogtabList) {
                            Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                            if (cacheItemIndexsubBlogtab == null) {
                                cacheItemIndexsubBlogtab = TopicInfoProxy.insertOrUpdate(realm, subBlogtabItem, cache);
                            }
                            subBlogtabOsList.addRow(cacheItemIndexsubBlogtab);
                        }
                    }
                }

                OsList initConfigIconsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.initConfigIconsIndex);
                RealmList<KeyedIcon> initConfigIconsList = object.realmGet$iconItems();
                // The icon list uses the iconItems getter and the same in-place or rebuild rule.
                if (initConfigIconsList != null && initConfigIconsList.size() == initConfigIconsOsList.size()) {
                    int objectCount = initConfigIconsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        KeyedIcon initConfigIconsItem = initConfigIconsList.get(i);
                        Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                        if (cacheItemIndexinitConfigIcons == null) {
                            cacheItemIndexinitConfigIcons = InitConfigIconProxy.insertOrUpdateObject(realm, initConfigIconsItem, cache);
                        }
                        initConfigIconsOsList.setRow(i, cacheItemIndexinitConfigIcons);
                    }
                } else {
                    initConfigIconsOsList.removeAll();
                    if (initConfigIconsList != null) {
                        for (KeyedIcon initConfigIconsItem : initConfigIconsList) {
                            Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                            if (cacheItemIndexinitConfigIcons == null) {
                                cacheItemIndexinitConfigIcons = InitConfigIconProxy.insertOrUpdateObject(realm, initConfigIconsItem, cache);
                            }
                            initConfigIconsOsList.addRow(cacheItemIndexinitConfigIcons);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds a proxy for an existing row. The thread's object context is set just for the
     * constructor, which reads it in realm$injectObjectContext, and cleared right after so later
     * constructions on this thread do not see this row.
     */
    public static InitConfigProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are off and nothing is excluded, so constructing the proxy never writes
        // to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppConfig.class), false, Collections.<String>emptyList());
        InitConfigProxy obj = new InitConfigProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Makes an unmanaged AppConfig holding the managed object's data, following links and lists
     * down to maxDepth. Scalars and the string list are always copied. At currentDepth == maxDepth
     * the link lists become null, and nested calls made at currentDepth + 1 return null, so links
     * end up null too. For example, with maxDepth 0 only _id and the string list are filled.
     */
    public static AppConfig createDetachedCopy(AppConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfig unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not contain the object, create a new object and add it to the cache.
            unmanagedObject = new AppConfig();
            // The cache records the depth at which each copy was made, so a shallower visit later
            // can tell that the copy is incomplete.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already exists; return it unless this visit is at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppConfig) cachedObject.object;
            }

            // Reached when this visit is shallower than the earlier one. For example, a copy first
            // made at depth 2 with maxDepth 2 has null lists; reaching the same object at depth 1
            // refills it with its lists on the same instance.
            unmanagedObject = (AppConfig) cachedObject.object; // Reuse the cached copy.
            // Recording the smaller depth keeps further visits at this depth or deeper from
            // refilling the copy again.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        AppConfig unmanagedCopy = unmanagedObject;
        AppConfig realmSource = realmObject;

        // Deep copy of id
        unmanagedCopy.primaryId = realmSource.realmGet$_id();

        // Deep copy of config
        unmanagedCopy.config = InitConfigInfoProxy.createDetachedCopy(realmSource.config, currentDepth + 1, maxDepth, cache);

        // Deep copy of upgrade
        unmanagedCopy.upgrade = InitConfigUpgradeProxy.createDetachedCopy(realmSource.upgrade, currentDepth + 1, maxDepth, cache);

        // Deep copy of homeTabs
        if (currentDepth == maxDepth) {
            // At the limit the list is left null instead of empty, so callers can tell "not
            // copied" from "empty".
            unmanagedCopy.homeTabs = null;
        } else {
            RealmList<ColumnInfo> managedhometabList = realmSource.homeTabs;
            RealmList<ColumnInfo> unmanagedhometabList = new RealmList<ColumnInfo>();
            unmanagedCopy.homeTabs = unmanagedhometabList;
            int nextDepth = currentDepth + 1;
            // The size is read once; items are copied one level deeper, each through the tab proxy
            // and the shared cache.
            int size = managedhometabList.size();
            for (int i = 0; i < size; i++) {
                ColumnInfo item = InitConfigTabProxy.createDetachedCopy(managedhometabList.get(i), nextDepth, maxDepth, cache);
                unmanagedhometabList.add(item);
            }
        }

        // Deep copy of blogTabs
        if (currentDepth == maxDepth) {
            // Same depth rule for "blogtab".
            unmanagedCopy.blogTabs = null;
        } else {
            RealmList<ColumnInfo> managedblogtabList = realmSource.blogTabs;
            RealmList<ColumnInfo> unmanagedblogtabList = new RealmList<ColumnInfo>();
            unmanagedCopy.blogTabs = unmanagedblogtabList;
            int nextDepth = currentDepth + 1;
            int size = managedblogtabList.size();
            for (int i = 0; i < size; i++) {
                ColumnInfo item = InitConfigTabProxy.createDetachedCopy(managedblogtabList.get(i), nextDepth, maxDepth, cache);
                unmanagedblogtabList.add(item);
            }
        }

        // Deep copy of liveTabs
        if (currentDepth == maxDepth) {
            // Same depth rule for "livetab".
            unmanagedCopy.liveTabs = null;
        } else {
            RealmList<ColumnInfo> managedlivetabList = realmSource.liveTabs;
            RealmList<ColumnInfo> unmanagedlivetabList = new RealmList<ColumnInfo>();
            unmanagedCopy.liveTabs = unmanagedlivetabList;
            int nextDepth = currentDepth + 1;
            int size = managedlivetabList.size();
            for (int i = 0; i < size; i++) {
                ColumnInfo item = InitConfigTabProxy.createDetachedCopy(managedlivetabList.get(i), nextDepth, maxDepth, cache);
                unmanagedlivetabList.add(item);
            }
        }

        // Deep copy of liveShowTabs
        if (currentDepth == maxDepth) {
            // Same depth rule for "liveshowtab".
            unmanagedCopy.liveShowTabs = null;
        } else {
            RealmList<ColumnInfo> managedliveshowtabList = realmSource.liveShowTabs;
            RealmList<ColumnInfo> unmanagedliveshowtabList = new RealmList<ColumnInfo>();
            unmanagedCopy.liveShowTabs = unmanagedliveshowtabList;
            int nextDepth = currentDepth + 1;
            int size = managedliveshowtabList.size();
            for (int i = 0; i < size; i++) {
                ColumnInfo item = InitConfigTabProxy.createDetachedCopy(managedliveshowtabList.get(i), nextDepth, maxDepth, cache);
                unmanagedliveshowtabList.add(item);
            }
        }

        // Deep copy of products
        if (currentDepth == maxDepth) {
            // Same depth rule for "products", copying items through the product proxy.
            unmanagedCopy.products = null;
        } else {
            RealmList<ProductInfo> managedproductsList = realmSource.products;
            RealmList<ProductInfo> unmanagedproductsList = new RealmList<ProductInfo>();
            unmanagedCopy.products = unmanagedproductsList;
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                ProductInfo item = InitConfigProductProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductsList.add(item);
            }
        }

        // Deep copy of hotCellButtons
        unmanagedCopy.hotCellButtons = new RealmList<String>();
        unmanagedCopy.hotCellButtons.addAll(realmSource.hotCellButtons);

        // Deep copy of subBlogTabs
        if (currentDepth == maxDepth) {
            // Same depth rule for "sub_blogtab", copying items through TopicInfoProxy.
            unmanagedCopy.subBlogTabs = null;
        } else {
            RealmList<BannerTitle> managedsubBlogtabList = realmSource.subBlogTabs;
            RealmList<BannerTitle> unmanagedsubBlogtabList = new RealmList<BannerTitle>();
            unmanagedCopy.subBlogTabs = unmanagedsubBlogtabList;
            int nextDepth = currentDepth + 1;
            int size = managedsubBlogtabList.size();
            for (int i = 0; i < size; i++) {
                BannerTitle item = TopicInfoProxy.createDetachedCopy(managedsubBlogtabList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubBlogtabList.add(item);
            }
        }

        // Deep copy of initConfigIcons
        if (currentDepth == maxDepth) {
            // Same depth rule for the icon list, set through the iconItems setter.
            unmanagedCopy.realmSet$iconItems(null);
        } else {
            RealmList<KeyedIcon> managedinitConfigIconsList = realmSource.realmGet$iconItems();
            RealmList<KeyedIcon> unmanagedinitConfigIconsList = new RealmList<KeyedIcon>();
            unmanagedCopy.realmSet$iconItems(unmanagedinitConfigIconsList);
            int nextDepth = currentDepth + 1;
            int size = managedinitConfigIconsList.size();
            for (int i = 0; i < size; i++) {
                KeyedIcon item = InitConfigIconProxy.createDetachedCopy(managedinitConfigIconsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinitConfigIconsList.add(item);
            }
        }

        // The same unmanaged instance is returned whether it was newly made or refilled from the
        // cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the values of an unmanaged AppConfig,
     * collecting them all in one OsObjectBuilder and writing them together. Links and list
     * elements come from the cache or are copied or updated recursively with update set to true.
     * Nulls clear links, and null lists become empty lists.
     */
    public static AppConfig update(Realm realm, InitConfigColumnInfo columnInfo, AppConfig realmObject, AppConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AppConfig.class);
        // The import flags passed in travel with the builder and apply to this whole write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$_id());

        LiveConfig configObj = newObject.config;
        if (configObj == null) {
            // A null link is written as null, clearing the old link.
            builder.addNull(columnInfo.configIndex);
        } else {
            LiveConfig cachedconfig = (LiveConfig) cache.get(configObj);
            if (cachedconfig != null) {
                // An object already handled in this pass is linked directly without copying it
                // again.
                builder.addObject(columnInfo.configIndex, cachedconfig);
            } else {
                // Nested objects are always copied or updated with update true, so their own
                // existing rows are overwritten as well.
                builder.addObject(columnInfo.configIndex, InitConfigInfoProxy.copyOrUpdate(realm, (InitConfigInfoProxy.InitConfigInfoColumnInfo) realm.getSchema().getColumnInfo(LiveConfig.class), configObj, true, cache, flags));
            }
        }

        UpgradeInfo upgradeObj = newObject.upgrade;
        if (upgradeObj == null) {
            builder.addNull(columnInfo.upgradeIndex);
        } else {
            UpgradeInfo cachedupgrade = (UpgradeInfo) cache.get(upgradeObj);
            if (cachedupgrade != null) {
                builder.addObject(columnInfo.upgradeIndex, cachedupgrade);
            } else {
                builder.addObject(columnInfo.upgradeIndex, InitConfigUpgradeProxy.copyOrUpdate(realm, (InitConfigUpgradeProxy.InitConfigUpgradeColumnInfo) realm.getSchema().getColumnInfo(UpgradeInfo.class), upgradeObj, true, cache, flags));
            }
        }

        // Each list is built as a complete replacement; the builder writes it over the stored
        // list.
        RealmList<ColumnInfo> hometabList = newObject.homeTabs;
        if (hometabList != null) {
            RealmList<ColumnInfo> hometabManagedCopy = new RealmList<ColumnInfo>();
            for (int i = 0; i < hometabList.size(); i++) {
                ColumnInfo hometabItem = hometabList.get(i);
                ColumnInfo cachehometab = (ColumnInfo) cache.get(hometabItem);
                if (cachehometab != null) {
                    hometabManagedCopy.add(cachehometab);
                } else {
                    hometabManagedCopy.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.getSchema().getColumnInfo(ColumnInfo.class), hometabItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.homeTabIndex, hometabManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored one.
            builder.addObjectList(columnInfo.homeTabIndex, new RealmList<ColumnInfo>());
        }

        RealmList<ColumnInfo> blogtabList = newObject.blogTabs;
        if (blogtabList != null) {
            RealmList<ColumnInfo> blogtabManagedCopy = new RealmList<ColumnInfo>();
            for (int i = 0; i < blogtabList.size(); i++) {
                ColumnInfo blogtabItem = blogtabList.get(i);
                ColumnInfo cacheblogtab = (ColumnInfo) cache.get(blogtabItem);
                if (cacheblogtab != null) {
                    blogtabManagedCopy.add(cacheblogtab);
                } else {
                    blogtabManagedCopy.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.getSchema().getColumnInfo(ColumnInfo.class), blogtabItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.blogTabIndex, blogtabManagedCopy);
        } else {
            // Same replacement rule for "blogtab".
            builder.addObjectList(columnInfo.blogTabIndex, new RealmList<ColumnInfo>());
        }

        RealmList<ColumnInfo> livetabList = newObject.liveTabs;
        if (livetabList != null) {
            RealmList<ColumnInfo> livetabManagedCopy = new RealmList<ColumnInfo>();
            for (int i = 0; i < livetabList.size(); i++) {
                ColumnInfo livetabItem = livetabList.get(i);
                ColumnInfo cachelivetab = (ColumnInfo) cache.get(livetabItem);
                if (cachelivetab != null) {
                    livetabManagedCopy.add(cachelivetab);
                } else {
                    livetabManagedCopy.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.getSchema().getColumnInfo(ColumnInfo.class), livetabItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.liveTabIndex, livetabManagedCopy);
        } else {
            // Same replacement rule for "livetab".
            builder.addObjectList(columnInfo.liveTabIndex, new RealmList<ColumnInfo>());
        }

        RealmList<ColumnInfo> liveshowtabList = newObject.liveShowTabs;
        if (liveshowtabList != null) {
            RealmList<ColumnInfo> liveshowtabManagedCopy = new RealmList<ColumnInfo>();
            for (int i = 0; i < liveshowtabList.size(); i++) {
                ColumnInfo liveshowtabItem = liveshowtabList.get(i);
                ColumnInfo cacheliveshowtab = (ColumnInfo) cache.get(liveshowtabItem);
                if (cacheliveshowtab != null) {
                    liveshowtabManagedCopy.add(cacheliveshowtab);
                } else {
                    liveshowtabManagedCopy.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.getSchema().getColumnInfo(ColumnInfo.class), liveshowtabItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.liveShowTabIndex, liveshowtabManagedCopy);
        } else {
            // Same replacement rule for "liveshowtab".
            builder.addObjectList(columnInfo.liveShowTabIndex, new RealmList<ColumnInfo>());
        }

        RealmList<ProductInfo> productsList = newObject.products;
        if (productsList != null) {
            RealmList<ProductInfo> productsManagedCopy = new RealmList<ProductInfo>();
            for (int i = 0; i < productsList.size(); i++) {
                ProductInfo productsItem = productsList.get(i);
                ProductInfo cacheproducts = (ProductInfo) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsManagedCopy.add(cacheproducts);
                } else {
                    productsManagedCopy.add(InitConfigProductProxy.copyOrUpdate(realm, (InitConfigProductProxy.ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class), productsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productsIndex, productsManagedCopy);
        } else {
            // Same replacement rule for "products".
            builder.addObjectList(columnInfo.productsIndex, new RealmList<ProductInfo>());
        }

        // The string list is passed to the builder directly, since its values need no row
        // resolution.
        builder.addStringList(columnInfo.hotCellButtonIndex, newObject.hotCellButtons);

        RealmList<BannerTitle> subBlogtabList = newObject.subBlogTabs;
        if (subBlogtabList != null) {
            RealmList<BannerTitle> subBlogtabManagedCopy = new RealmList<BannerTitle>();
            for (int i = 0; i < subBlogtabList.size(); i++) {
                BannerTitle subBlogtabItem = subBlogtabList.get(i);
                BannerTitle cachesubBlogtab = (BannerTitle) cache.get(subBlogtabItem);
                if (cachesubBlogtab != null) {
                    subBlogtabManagedCopy.add(cachesubBlogtab);
                } else {
                    subBlogtabManagedCopy.add(TopicInfoProxy.copyOrUpdate(realm, (TopicInfoProxy.TopicInfoColumnInfo) realm.getSchema().getColumnInfo(BannerTitle.class), subBlogtabItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.subBlogTabIndex, subBlogtabManagedCopy);
        } else {
            // Same replacement rule for "sub_blogtab".
            builder.addObjectList(columnInfo.subBlogTabIndex, new RealmList<BannerTitle>());
        }

        // The icon list is read through the iconItems getter and resolved the same way.
        RealmList<KeyedIcon> initConfigIconsList = newObject.realmGet$iconItems();
        if (initConfigIconsList != null) {
            RealmList<KeyedIcon> initConfigIconsManagedCopy = new RealmList<KeyedIcon>();
            for (int i = 0; i < initConfigIconsList.size(); i++) {
                KeyedIcon initConfigIconsItem = initConfigIconsList.get(i);
                KeyedIcon cacheinitConfigIcons = (KeyedIcon) cache.get(initConfigIconsItem);
                if (cacheinitConfigIcons != null) {
                    initConfigIconsManagedCopy.add(cacheinitConfigIcons);
                } else {
                    initConfigIconsManagedCopy.add(InitConfigIconProxy.copyOrUpdate(realm, (InitConfigIconProxy.InitConfig_IconColumnInfo) realm.getSchema().getColumnInfo(KeyedIcon.class), initConfigIconsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.initConfigIconsIndex, initConfigIconsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.initConfigIconsIndex, new RealmList<KeyedIcon>());
        }

        // All collected values are written in a single step into the row matching the _id added
        // above.
        builder.updateExistingObject();
        // Returns the proxy already bound to that row, which now reflects the new values.
        return realmObject;
    }

    /**
     * Summarizes the row using table-side names: the key value, the target type name or "null" for
     * each link, and the element count for each list. For example: "InitConfig =
     * proxy[{_id:5},{config:null},...,{hometab:RealmList<ColumnInfo>[3]},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed realm gives a fixed marker instead of an exception from the
        // accessors below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        // Only whether the link is set is shown, not the linked object's contents.
        stringBuilder.append(realmGet$config() != null ? "InitConfigInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upgrade:");
        stringBuilder.append(realmGet$upgrade() != null ? "InitConfigUpgrade" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hometab:");
        // Lists are shown by size only, so this reads each list's length and does not walk its
        // elements.
        stringBuilder.append("RealmList<ColumnInfo>[").append(realmGet$homeTabs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blogtab:");
        stringBuilder.append("RealmList<ColumnInfo>[").append(realmGet$blogTabs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livetab:");
        stringBuilder.append("RealmList<ColumnInfo>[").append(realmGet$liveTabs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshowtab:");
        stringBuilder.append("RealmList<ColumnInfo>[").append(realmGet$liveShowTabs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<InitConfigProduct>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotcellbutton:");
        stringBuilder.append("RealmList<String>[").append(realmGet$hotCellButtons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sub_blogtab:");
        stringBuilder.append("RealmList<TopicInfo>[").append(realmGet$subBlogTabs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initConfigIcons:");
        stringBuilder.append("RealmList<InitConfig_Icon>[").append(realmGet$initConfigIcons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the bound realm and row, which other proxies read to get this object's row key
        // when linking to it.
        return proxyState;
    }

    /**
     * Derived from the realm path, table name and row key, so every proxy of the same row hashes
     * alike whatever the field values; the snapshot version is not part of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 5 gives 5, and key 4294967296 (2^32)
        // gives 1, because its high word 1 is XORed into a low word of 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, realm path, frozen state, realm
     * version, table and row key. Two proxies of the same row seen from realms at different
     * versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain unmanaged AppConfig never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        InitConfigProxy aInitConfig = (InitConfigProxy)o;

        BaseRealm otherRealm = aInitConfig.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live realm on the same file are kept apart even when the row
        // matches.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version check makes equality depend on the snapshot each proxy reads from, not only
        // on the row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInitConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check is the row key within the table, the identity of the row itself.
        if (proxyState.getRow$realm().getObjectKey() != aInitConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
