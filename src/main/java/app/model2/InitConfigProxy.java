package app.model2;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import app.model.AppConfig;
import app.model.BannerTitle;
import app.model.InitConfigTab;
import app.model.KeyedIcon;
import app.model.LiveConfig;
import app.model.ProductInfo;
import app.model.UpgradeInfo;

@SuppressWarnings("all")
public class InitConfigProxy extends AppConfig
    implements RealmObjectProxy, InitConfigRealmInterface {

    public static final class InitConfigColumnInfo extends ColumnInfo {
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

        public InitConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InitConfig");
            this.idIndex = b("_id", "_id", objectSchemaInfo);
            this.configIndex = b("config", "config", objectSchemaInfo);
            this.upgradeIndex = b("upgrade", "upgrade", objectSchemaInfo);
            this.homeTabIndex = b("hometab", "hometab", objectSchemaInfo);
            this.blogTabIndex = b("blogtab", "blogtab", objectSchemaInfo);
            this.liveTabIndex = b("livetab", "livetab", objectSchemaInfo);
            this.liveShowTabIndex = b("liveshowtab", "liveshowtab", objectSchemaInfo);
            this.productsIndex = b("products", "products", objectSchemaInfo);
            this.hotCellButtonIndex = b("hotcellbutton", "hotcellbutton", objectSchemaInfo);
            this.subBlogTabIndex = b("sub_blogtab", "sub_blogtab", objectSchemaInfo);
            this.initConfigIconsIndex = b("initConfigIcons", "initConfigIcons", objectSchemaInfo);
        }

        public InitConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        public final ColumnInfo c(boolean mutable) {
            return new InitConfigColumnInfo(this, mutable);
        }

        @Override
        public final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    public static final class ClassNameHolder {
        public static final String NAME = "InitConfig";
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    private InitConfigColumnInfo columnInfo;
    private ProxyState<AppConfig> proxyState;
    private RealmList<InitConfigTab> homeTabs2RealmList;
    private RealmList<InitConfigTab> blogTabs2RealmList;
    private RealmList<InitConfigTab> liveTabs2RealmList;
    private RealmList<InitConfigTab> liveShowTabs2RealmList;
    private RealmList<ProductInfo> products2RealmList;
    private RealmList<String> hotCellButtons2RealmList;
    private RealmList<BannerTitle> subBlogTabs2RealmList;
    private RealmList<KeyedIcon> initConfigIconsRealmList;

    public InitConfigProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j_3.get();
        this.columnInfo = (InitConfigColumnInfo) context.c();
        this.proxyState = new ProxyState<AppConfig>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$_id() {
        proxyState.f().r();
        return (int) proxyState.g().getLong(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$_id(int value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.f().r();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @Override
    public LiveConfig realmGet$config() {
        proxyState.f().r();
        if (proxyState.g().isNullLink(columnInfo.configIndex)) {
            return null;
        }
        return proxyState.f().M(LiveConfig.class, proxyState.g().getLink(columnInfo.configIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$config(LiveConfig value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // default values ignored
                return;
            }
            if (proxyState.e().contains("config")) {
                // field ignored in client code
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.n1(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.configIndex);
            } else {
                proxyState.c(value);
                row.getTable().s0(columnInfo.configIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey(), true);
            }
        } else {
            proxyState.f().r();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.configIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.configIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @Override
    public UpgradeInfo realmGet$upgrade() {
        proxyState.f().r();
        if (proxyState.g().isNullLink(columnInfo.upgradeIndex)) {
            return null;
        }
        return proxyState.f().M(UpgradeInfo.class, proxyState.g().getLink(columnInfo.upgradeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$upgrade(UpgradeInfo value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // default values ignored
                return;
            }
            if (proxyState.e().contains("upgrade")) {
                // field ignored in client code
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.n1(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.upgradeIndex);
            } else {
                proxyState.c(value);
                row.getTable().s0(columnInfo.upgradeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey(), true);
            }
        } else {
            proxyState.f().r();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.upgradeIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.upgradeIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<InitConfigTab> realmGet$homeTabs() {
        proxyState.f().r();
        if (homeTabs2RealmList != null) {
            return homeTabs2RealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.homeTabIndex);
            homeTabs2RealmList = new RealmList<InitConfigTab>(InitConfigTab.class, osList, proxyState.f());
            return homeTabs2RealmList;
        }
    }

    @Override
    public void realmSet$homeTabs(RealmList<InitConfigTab> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // default values ignored
                return;
            }
            if (proxyState.e().contains("hometab")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<InitConfigTab> original = value;
                value = new RealmList<InitConfigTab>();
                for (InitConfigTab item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n1(item));
                    }
                }
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getModelList(columnInfo.homeTabIndex);
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<InitConfigTab> realmGet$blogTabs() {
        proxyState.f().r();
        if (blogTabs2RealmList != null) {
            return blogTabs2RealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.blogTabIndex);
            blogTabs2RealmList = new RealmList<InitConfigTab>(InitConfigTab.class, osList, proxyState.f());
            return blogTabs2RealmList;
        }
    }

    @Override
    public void realmSet$blogTabs(RealmList<InitConfigTab> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // default values ignored
                return;
            }
            if (proxyState.e().contains("blogtab")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<InitConfigTab> original = value;
                value = new RealmList<InitConfigTab>();
                for (InitConfigTab item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n1(item));
                    }
                }
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getModelList(columnInfo.blogTabIndex);
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<InitConfigTab> realmGet$liveTabs() {
        proxyState.f().r();
        if (liveTabs2RealmList != null) {
            return liveTabs2RealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.liveTabIndex);
            liveTabs2RealmList = new RealmList<InitConfigTab>(InitConfigTab.class, osList, proxyState.f());
            return liveTabs2RealmList;
        }
    }

    @Override
    public void realmSet$liveTabs(RealmList<InitConfigTab> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // default values ignored
                return;
            }
            if (proxyState.e().contains("livetab")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<InitConfigTab> original = value;
                value = new RealmList<InitConfigTab>();
                for (InitConfigTab item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n1(item));
                    }
                }
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getModelList(columnInfo.liveTabIndex);
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<InitConfigTab> realmGet$liveShowTabs() {
        proxyState.f().r();
        if (liveShowTabs2RealmList != null) {
            return liveShowTabs2RealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.liveShowTabIndex);
            liveShowTabs2RealmList = new RealmList<InitConfigTab>(InitConfigTab.class, osList, proxyState.f());
            return liveShowTabs2RealmList;
        }
    }

    @Override
    public void realmSet$liveShowTabs(RealmList<InitConfigTab> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // default values ignored
                return;
            }
            if (proxyState.e().contains("liveshowtab")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<InitConfigTab> original = value;
                value = new RealmList<InitConfigTab>();
                for (InitConfigTab item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n1(item));
                    }
                }
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getModelList(columnInfo.liveShowTabIndex);
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<ProductInfo> realmGet$products() {
        proxyState.f().r();
        if (products2RealmList != null) {
            return products2RealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.productsIndex);
            products2RealmList = new RealmList<ProductInfo>(ProductInfo.class, osList, proxyState.f());
            return products2RealmList;
        }
    }

    @Override
    public void realmSet$products(RealmList<ProductInfo> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // default values ignored
                return;
            }
            if (proxyState.e().contains("products")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<ProductInfo> original = value;
                value = new RealmList<ProductInfo>();
                for (ProductInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n1(item));
                    }
                }
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getModelList(columnInfo.productsIndex);
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<String> realmGet$hotCellButtons() {
        proxyState.f().r();
        if (hotCellButtons2RealmList != null) {
            return hotCellButtons2RealmList;
        } else {
            OsList osList = proxyState.g().getValueList(columnInfo.hotCellButtonIndex, RealmFieldType.STRING_LIST);
            hotCellButtons2RealmList = new RealmList<String>(String.class, osList, proxyState.f());
            return hotCellButtons2RealmList;
        }
    }

    @Override
    public void realmSet$hotCellButtons(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // default values ignored
                return;
            }
            if (proxyState.e().contains("hotcellbutton")) {
                // field ignored in client code
                return;
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getValueList(columnInfo.hotCellButtonIndex, RealmFieldType.STRING_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.j();
            } else {
                osList.n((String) item);
            }
        }
    }

    @Override
    public RealmList<BannerTitle> realmGet$subBlogTabs() {
        proxyState.f().r();
        if (subBlogTabs2RealmList != null) {
            return subBlogTabs2RealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.subBlogTabIndex);
            subBlogTabs2RealmList = new RealmList<BannerTitle>(BannerTitle.class, osList, proxyState.f());
            return subBlogTabs2RealmList;
        }
    }

    @Override
    public void realmSet$subBlogTabs(RealmList<BannerTitle> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // default values ignored
                return;
            }
            if (proxyState.e().contains("sub_blogtab")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<BannerTitle> original = value;
                value = new RealmList<BannerTitle>();
                for (BannerTitle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n1(item));
                    }
                }
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getModelList(columnInfo.subBlogTabIndex);
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BannerTitle linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BannerTitle linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<KeyedIcon> realmGet$initConfigIcons() {
        proxyState.f().r();
        if (initConfigIconsRealmList != null) {
            return initConfigIconsRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.initConfigIconsIndex);
            initConfigIconsRealmList = new RealmList<KeyedIcon>(KeyedIcon.class, osList, proxyState.f());
            return initConfigIconsRealmList;
        }
    }

    @Override
    public void realmSet$initConfigIcons(RealmList<KeyedIcon> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // default values ignored
                return;
            }
            if (proxyState.e().contains("initConfigIcons")) {
                // field ignored in client code
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<KeyedIcon> original = value;
                value = new RealmList<KeyedIcon>();
                for (KeyedIcon item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n1(item));
                    }
                }
            }
        }

        proxyState.f().r();
        OsList osList = proxyState.g().getModelList(columnInfo.initConfigIconsIndex);
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                KeyedIcon linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                KeyedIcon linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().getObjectKey());
            }
        }
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "InitConfig", false, 11, 0);
        builder.d("", "_id", io.realm.RealmFieldType.INTEGER, true, false, true);
        builder.b("", "config", io.realm.RealmFieldType.OBJECT, "InitConfigInfo");
        builder.b("", "upgrade", io.realm.RealmFieldType.OBJECT, "InitConfigUpgrade");
        builder.b("", "hometab", io.realm.RealmFieldType.LIST, "InitConfigTab");
        builder.b("", "blogtab", io.realm.RealmFieldType.LIST, "InitConfigTab");
        builder.b("", "livetab", io.realm.RealmFieldType.LIST, "InitConfigTab");
        builder.b("", "liveshowtab", io.realm.RealmFieldType.LIST, "InitConfigTab");
        builder.b("", "products", io.realm.RealmFieldType.LIST, "InitConfigProduct");
        builder.f("", "hotcellbutton", io.realm.RealmFieldType.STRING_LIST, false);
        builder.b("", "sub_blogtab", io.realm.RealmFieldType.LIST, "TopicInfo");
        builder.b("", "initConfigIcons", io.realm.RealmFieldType.LIST, "InitConfig_Icon");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static InitConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitConfigColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "InitConfig";
    }

    public static AppConfig createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(10);
        InitConfigProxy obj = null;
        if (update) {
            Table table = realm.c2(AppConfig.class);
            long pkColumnIndex = ((InitConfigColumnInfo) realm.k0().j(AppConfig.class)).idIndex;
            long objKey = -1L;
            if (!json.isNull("_id")) {
                objKey = table.t(pkColumnIndex, json.getLong("_id"));
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.j_3.get();
                try {
                    objectContext.g(realm, table.U(objKey), realm.k0().j(AppConfig.class), false, Collections.emptyList());
                    obj = new InitConfigProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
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
            if (!json.has("_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
            if (json.isNull("_id")) {
                obj = (InitConfigProxy) realm.E1(AppConfig.class, null, true, excludeFields);
            } else {
                obj = (InitConfigProxy) realm.E1(AppConfig.class, json.getInt("_id"), true, excludeFields);
            }
        }

        if (json.has("config")) {
            if (json.isNull("config")) {
                obj.realmSet$config(null);
            } else {
                obj.realmSet$config(InitConfigInfoProxy.createOrUpdateFromJson(realm, json.getJSONObject("config"), update));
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
                obj.realmGet$homeTabs().clear();
                JSONArray array = json.getJSONArray("hometab");
                for (int i = 0; i < array.length(); i++) {
                    InitConfigTab item = InitConfigTabProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$homeTabs().add(item);
                }
            }
        }
        if (json.has("blogtab")) {
            if (json.isNull("blogtab")) {
                obj.realmSet$blogTabs(null);
            } else {
                obj.realmGet$blogTabs().clear();
                JSONArray array = json.getJSONArray("blogtab");
                for (int i = 0; i < array.length(); i++) {
                    InitConfigTab item = InitConfigTabProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$blogTabs().add(item);
                }
            }
        }
        if (json.has("livetab")) {
            if (json.isNull("livetab")) {
                obj.realmSet$liveTabs(null);
            } else {
                obj.realmGet$liveTabs().clear();
                JSONArray array = json.getJSONArray("livetab");
                for (int i = 0; i < array.length(); i++) {
                    InitConfigTab item = InitConfigTabProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$liveTabs().add(item);
                }
            }
        }
        if (json.has("liveshowtab")) {
            if (json.isNull("liveshowtab")) {
                obj.realmSet$liveShowTabs(null);
            } else {
                obj.realmGet$liveShowTabs().clear();
                JSONArray array = json.getJSONArray("liveshowtab");
                for (int i = 0; i < array.length(); i++) {
                    InitConfigTab item = InitConfigTabProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$liveShowTabs().add(item);
                }
            }
        }
        if (json.has("products")) {
            if (json.isNull("products")) {
                obj.realmSet$products(null);
            } else {
                obj.realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    ProductInfo item = InitConfigProductProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$products().add(item);
                }
            }
        }
        ProxyUtils.h(realm, obj.realmGet$hotCellButtons(), json, "hotcellbutton", update);
        if (json.has("sub_blogtab")) {
            if (json.isNull("sub_blogtab")) {
                obj.realmSet$subBlogTabs(null);
            } else {
                obj.realmGet$subBlogTabs().clear();
                JSONArray array = json.getJSONArray("sub_blogtab");
                for (int i = 0; i < array.length(); i++) {
                    BannerTitle item = TopicInfoProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$subBlogTabs().add(item);
                }
            }
        }
        if (json.has("initConfigIcons")) {
            if (json.isNull("initConfigIcons")) {
                obj.realmSet$initConfigIcons(null);
            } else {
                obj.realmGet$initConfigIcons().clear();
                JSONArray array = json.getJSONArray("initConfigIcons");
                for (int i = 0; i < array.length(); i++) {
                    KeyedIcon item = InitConfigIconProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$initConfigIcons().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static AppConfig createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AppConfig obj = new AppConfig();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                }
                obj.realmSet$_id(reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("config")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$config(null);
                } else {
                    obj.realmSet$config(InitConfigInfoProxy.createFromJsonStream(realm, reader));
                }
            } else if (name.equals("upgrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$upgrade(null);
                } else {
                    obj.realmSet$upgrade(InitConfigUpgradeProxy.createFromJsonStream(realm, reader));
                }
            } else if (name.equals("hometab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$homeTabs(null);
                } else {
                    obj.realmSet$homeTabs(new RealmList<InitConfigTab>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InitConfigTab item = InitConfigTabProxy.createFromJsonStream(realm, reader);
                        obj.realmGet$homeTabs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("blogtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$blogTabs(null);
                } else {
                    obj.realmSet$blogTabs(new RealmList<InitConfigTab>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InitConfigTab item = InitConfigTabProxy.createFromJsonStream(realm, reader);
                        obj.realmGet$blogTabs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("livetab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$liveTabs(null);
                } else {
                    obj.realmSet$liveTabs(new RealmList<InitConfigTab>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InitConfigTab item = InitConfigTabProxy.createFromJsonStream(realm, reader);
                        obj.realmGet$liveTabs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("liveshowtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$liveShowTabs(null);
                } else {
                    obj.realmSet$liveShowTabs(new RealmList<InitConfigTab>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InitConfigTab item = InitConfigTabProxy.createFromJsonStream(realm, reader);
                        obj.realmGet$liveShowTabs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$products(null);
                } else {
                    obj.realmSet$products(new RealmList<ProductInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductInfo item = InitConfigProductProxy.createFromJsonStream(realm, reader);
                        obj.realmGet$products().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hotcellbutton")) {
                obj.realmSet$hotCellButtons(ProxyUtils.e(String.class, reader));
            } else if (name.equals("sub_blogtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subBlogTabs(null);
                } else {
                    obj.realmSet$subBlogTabs(new RealmList<BannerTitle>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BannerTitle item = TopicInfoProxy.createFromJsonStream(realm, reader);
                        obj.realmGet$subBlogTabs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("initConfigIcons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$initConfigIcons(null);
                } else {
                    obj.realmSet$initConfigIcons(new RealmList<KeyedIcon>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        KeyedIcon item = InitConfigIconProxy.createFromJsonStream(realm, reader);
                        obj.realmGet$initConfigIcons().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        return realm.p1(obj);
    }

    public static AppConfig copyOrUpdate(Realm realm, InitConfigColumnInfo columnInfo, AppConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (AppConfig) cachedRealmObject;
        }

        InitConfigProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.c2(AppConfig.class);
            long objKey = table.t(columnInfo.idIndex, object.realmGet$_id());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new InitConfigProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate
                ? update(realm, columnInfo, realmObjectCopy, object, cache, flags)
                : copyFromObject(realm, columnInfo, object, update, cache, flags);
    }

    public static AppConfig copyFromObject(Realm realm, InitConfigColumnInfo columnInfo, AppConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfig) cachedRealmObject;
        }

        Table table = realm.c2(AppConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.x1(columnInfo.idIndex, object.realmGet$_id());
        builder.b2(columnInfo.hotCellButtonIndex, object.realmGet$hotCellButtons());

        // Create the underlying object and cache it before setting any object/objectlist references
        InitConfigProxy realmObjectCopy = newProxyInstance(realm, builder.i2());
        cache.put(object, realmObjectCopy);

        LiveConfig configObj = object.realmGet$config();
        if (configObj == null) {
            realmObjectCopy.realmSet$config(null);
        } else {
            LiveConfig cachedconfig = (LiveConfig) cache.get(configObj);
            if (cachedconfig != null) {
                realmObjectCopy.realmSet$config(cachedconfig);
            } else {
                realmObjectCopy.realmSet$config(InitConfigInfoProxy.copyOrUpdate(realm, (InitConfigInfoProxy.InitConfigInfoColumnInfo) realm.k0().j(LiveConfig.class), configObj, update, cache, flags));
            }
        }

        UpgradeInfo upgradeObj = object.realmGet$upgrade();
        if (upgradeObj == null) {
            realmObjectCopy.realmSet$upgrade(null);
        } else {
            UpgradeInfo cachedupgrade = (UpgradeInfo) cache.get(upgradeObj);
            if (cachedupgrade != null) {
                realmObjectCopy.realmSet$upgrade(cachedupgrade);
            } else {
                realmObjectCopy.realmSet$upgrade(InitConfigUpgradeProxy.copyOrUpdate(realm, (InitConfigUpgradeProxy.InitConfigUpgradeColumnInfo) realm.k0().j(UpgradeInfo.class), upgradeObj, update, cache, flags));
            }
        }

        RealmList<InitConfigTab> hometabList = object.realmGet$homeTabs();
        if (hometabList != null) {
            RealmList<InitConfigTab> hometabRealmList = realmObjectCopy.realmGet$homeTabs();
            hometabRealmList.clear();
            for (int i = 0; i < hometabList.size(); i++) {
                InitConfigTab item = hometabList.get(i);
                InitConfigTab cacheItem = (InitConfigTab) cache.get(item);
                if (cacheItem != null) {
                    hometabRealmList.add(cacheItem);
                } else {
                    hometabRealmList.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.k0().j(InitConfigTab.class), item, update, cache, flags));
                }
            }
        }

        RealmList<InitConfigTab> blogtabList = object.realmGet$blogTabs();
        if (blogtabList != null) {
            RealmList<InitConfigTab> blogtabRealmList = realmObjectCopy.realmGet$blogTabs();
            blogtabRealmList.clear();
            for (int i = 0; i < blogtabList.size(); i++) {
                InitConfigTab item = blogtabList.get(i);
                InitConfigTab cacheItem = (InitConfigTab) cache.get(item);
                if (cacheItem != null) {
                    blogtabRealmList.add(cacheItem);
                } else {
                    blogtabRealmList.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.k0().j(InitConfigTab.class), item, update, cache, flags));
                }
            }
        }

        RealmList<InitConfigTab> livetabList = object.realmGet$liveTabs();
        if (livetabList != null) {
            RealmList<InitConfigTab> livetabRealmList = realmObjectCopy.realmGet$liveTabs();
            livetabRealmList.clear();
            for (int i = 0; i < livetabList.size(); i++) {
                InitConfigTab item = livetabList.get(i);
                InitConfigTab cacheItem = (InitConfigTab) cache.get(item);
                if (cacheItem != null) {
                    livetabRealmList.add(cacheItem);
                } else {
                    livetabRealmList.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.k0().j(InitConfigTab.class), item, update, cache, flags));
                }
            }
        }

        RealmList<InitConfigTab> liveshowtabList = object.realmGet$liveShowTabs();
        if (liveshowtabList != null) {
            RealmList<InitConfigTab> liveshowtabRealmList = realmObjectCopy.realmGet$liveShowTabs();
            liveshowtabRealmList.clear();
            for (int i = 0; i < liveshowtabList.size(); i++) {
                InitConfigTab item = liveshowtabList.get(i);
                InitConfigTab cacheItem = (InitConfigTab) cache.get(item);
                if (cacheItem != null) {
                    liveshowtabRealmList.add(cacheItem);
                } else {
                    liveshowtabRealmList.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.k0().j(InitConfigTab.class), item, update, cache, flags));
                }
            }
        }

        RealmList<ProductInfo> productsList = object.realmGet$products();
        if (productsList != null) {
            RealmList<ProductInfo> productsRealmList = realmObjectCopy.realmGet$products();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                ProductInfo item = productsList.get(i);
                ProductInfo cacheItem = (ProductInfo) cache.get(item);
                if (cacheItem != null) {
                    productsRealmList.add(cacheItem);
                } else {
                    productsRealmList.add(InitConfigProductProxy.copyOrUpdate(realm, (InitConfigProductProxy.InitConfigProductColumnInfo) realm.k0().j(ProductInfo.class), item, update, cache, flags));
                }
            }
        }

        RealmList<BannerTitle> subBlogtabList = object.realmGet$subBlogTabs();
        if (subBlogtabList != null) {
            RealmList<BannerTitle> subBlogtabRealmList = realmObjectCopy.realmGet$subBlogTabs();
            subBlogtabRealmList.clear();
            for (int i = 0; i < subBlogtabList.size(); i++) {
                BannerTitle item = subBlogtabList.get(i);
                BannerTitle cacheItem = (BannerTitle) cache.get(item);
                if (cacheItem != null) {
                    subBlogtabRealmList.add(cacheItem);
                } else {
                    subBlogtabRealmList.add(TopicInfoProxy.copyOrUpdate(realm, (TopicInfoProxy.TopicInfoColumnInfo) realm.k0().j(BannerTitle.class), item, update, cache, flags));
                }
            }
        }

        RealmList<KeyedIcon> initConfigIconsList = object.realmGet$initConfigIcons();
        if (initConfigIconsList != null) {
            RealmList<KeyedIcon> initConfigIconsRealmList = realmObjectCopy.realmGet$initConfigIcons();
            initConfigIconsRealmList.clear();
            for (int i = 0; i < initConfigIconsList.size(); i++) {
                KeyedIcon item = initConfigIconsList.get(i);
                KeyedIcon cacheItem = (KeyedIcon) cache.get(item);
                if (cacheItem != null) {
                    initConfigIconsRealmList.add(cacheItem);
                } else {
                    initConfigIconsRealmList.add(InitConfigIconProxy.copyOrUpdate(realm, (InitConfigIconProxy.InitConfigIconColumnInfo) realm.k0().j(KeyedIcon.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, AppConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && 
            ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
        }
        Table table = realm.c2(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.k0().j(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$_id();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AppConfig) object).realmGet$_id());
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppConfig) object).realmGet$_id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, objKey);

        LiveConfig configObj = ((InitConfigRealmInterface) object).realmGet$config();
        if (configObj != null) {
            Long cachedconfig = cache.get(configObj);
            if (cachedconfig == null) {
                cachedconfig = InitConfigInfoProxy.insert(realm, configObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, objKey, cachedconfig, false);
        }

        UpgradeInfo upgradeObj = ((InitConfigRealmInterface) object).realmGet$upgrade();
        if (upgradeObj != null) {
            Long cachedupgrade = cache.get(upgradeObj);
            if (cachedupgrade == null) {
                cachedupgrade = InitConfigUpgradeProxy.insert(realm, upgradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, objKey, cachedupgrade, false);
        }

        RealmList<InitConfigTab> hometabList = ((InitConfigRealmInterface) object).realmGet$homeTabs();
        if (hometabList != null) {
            OsList hometabOsList = new OsList(table.U(objKey), columnInfo.homeTabIndex);
            for (InitConfigTab hometabItem : hometabList) {
                Long cacheItemIndexhometab = cache.get(hometabItem);
                if (cacheItemIndexhometab == null) {
                    cacheItemIndexhometab = InitConfigTabProxy.insert(realm, hometabItem, cache);
                }
                hometabOsList.m(cacheItemIndexhometab);
            }
        }

        RealmList<InitConfigTab> blogtabList = ((InitConfigRealmInterface) object).realmGet$blogTabs();
        if (blogtabList != null) {
            OsList blogtabOsList = new OsList(table.U(objKey), columnInfo.blogTabIndex);
            for (InitConfigTab blogtabItem : blogtabList) {
                Long cacheItemIndexblogtab = cache.get(blogtabItem);
                if (cacheItemIndexblogtab == null) {
                    cacheItemIndexblogtab = InitConfigTabProxy.insert(realm, blogtabItem, cache);
                }
                blogtabOsList.m(cacheItemIndexblogtab);
            }
        }

        RealmList<InitConfigTab> livetabList = ((InitConfigRealmInterface) object).realmGet$liveTabs();
        if (livetabList != null) {
            OsList livetabOsList = new OsList(table.U(objKey), columnInfo.liveTabIndex);
            for (InitConfigTab livetabItem : livetabList) {
                Long cacheItemIndexlivetab = cache.get(livetabItem);
                if (cacheItemIndexlivetab == null) {
                    cacheItemIndexlivetab = InitConfigTabProxy.insert(realm, livetabItem, cache);
                }
                livetabOsList.m(cacheItemIndexlivetab);
            }
        }

        RealmList<InitConfigTab> liveshowtabList = ((InitConfigRealmInterface) object).realmGet$liveShowTabs();
        if (liveshowtabList != null) {
            OsList liveshowtabOsList = new OsList(table.U(objKey), columnInfo.liveShowTabIndex);
            for (InitConfigTab liveshowtabItem : liveshowtabList) {
                Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                if (cacheItemIndexliveshowtab == null) {
                    cacheItemIndexliveshowtab = InitConfigTabProxy.insert(realm, liveshowtabItem, cache);
                }
                liveshowtabOsList.m(cacheItemIndexliveshowtab);
            }
        }

        RealmList<ProductInfo> productsList = ((InitConfigRealmInterface) object).realmGet$products();
        if (productsList != null) {
            OsList productsOsList = new OsList(table.U(objKey), columnInfo.productsIndex);
            for (ProductInfo productsItem : productsList) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = InitConfigProductProxy.insert(realm, productsItem, cache);
                }
                productsOsList.m(cacheItemIndexproducts);
            }
        }

        RealmList<String> hotcellbuttonList = ((InitConfigRealmInterface) object).realmGet$hotCellButtons();
        if (hotcellbuttonList != null) {
            OsList hotcellbuttonOsList = new OsList(table.U(objKey), columnInfo.hotCellButtonIndex);
            for (String hotcellbuttonItem : hotcellbuttonList) {
                if (hotcellbuttonItem == null) {
                    hotcellbuttonOsList.j();
                } else {
                    hotcellbuttonOsList.n(hotcellbuttonItem);
                }
            }
        }

        RealmList<BannerTitle> subBlogtabList = ((InitConfigRealmInterface) object).realmGet$subBlogTabs();
        if (subBlogtabList != null) {
            OsList subBlogtabOsList = new OsList(table.U(objKey), columnInfo.subBlogTabIndex);
            for (BannerTitle subBlogtabItem : subBlogtabList) {
                Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                if (cacheItemIndexsubBlogtab == null) {
                    cacheItemIndexsubBlogtab = TopicInfoProxy.insert(realm, subBlogtabItem, cache);
                }
                subBlogtabOsList.m(cacheItemIndexsubBlogtab);
            }
        }

        RealmList<KeyedIcon> initConfigIconsList = ((InitConfigRealmInterface) object).realmGet$initConfigIcons();
        if (initConfigIconsList != null) {
            OsList initConfigIconsOsList = new OsList(table.U(objKey), columnInfo.initConfigIconsIndex);
            for (KeyedIcon initConfigIconsItem : initConfigIconsList) {
                Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                if (cacheItemIndexinitConfigIcons == null) {
                    cacheItemIndexinitConfigIcons = InitConfigIconProxy.insert(realm, initConfigIconsItem, cache);
                }
                initConfigIconsOsList.m(cacheItemIndexinitConfigIcons);
            }
        }

        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c2(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.k0().j(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
                    continue;
                }
                Integer primaryKeyValue = ((InitConfigRealmInterface) object).realmGet$_id();
                long objKey = -1L;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((InitConfigRealmInterface) object).realmGet$_id());
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((InitConfigRealmInterface) object).realmGet$_id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, objKey);

                LiveConfig configObj = ((InitConfigRealmInterface) object).realmGet$config();
                if (configObj != null) {
                    Long cachedconfig = cache.get(configObj);
                    if (cachedconfig == null) {
                        cachedconfig = InitConfigInfoProxy.insert(realm, configObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, objKey, cachedconfig, false);
                }

                UpgradeInfo upgradeObj = ((InitConfigRealmInterface) object).realmGet$upgrade();
                if (upgradeObj != null) {
                    Long cachedupgrade = cache.get(upgradeObj);
                    if (cachedupgrade == null) {
                        cachedupgrade = InitConfigUpgradeProxy.insert(realm, upgradeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, objKey, cachedupgrade, false);
                }

                RealmList<InitConfigTab> hometabList = ((InitConfigRealmInterface) object).realmGet$homeTabs();
                if (hometabList != null) {
                    OsList hometabOsList = new OsList(table.U(objKey), columnInfo.homeTabIndex);
                    for (InitConfigTab hometabItem : hometabList) {
                        Long cacheItemIndexhometab = cache.get(hometabItem);
                        if (cacheItemIndexhometab == null) {
                            cacheItemIndexhometab = InitConfigTabProxy.insert(realm, hometabItem, cache);
                        }
                        hometabOsList.m(cacheItemIndexhometab);
                    }
                }

                RealmList<InitConfigTab> blogtabList = ((InitConfigRealmInterface) object).realmGet$blogTabs();
                if (blogtabList != null) {
                    OsList blogtabOsList = new OsList(table.U(objKey), columnInfo.blogTabIndex);
                    for (InitConfigTab blogtabItem : blogtabList) {
                        Long cacheItemIndexblogtab = cache.get(blogtabItem);
                        if (cacheItemIndexblogtab == null) {
                            cacheItemIndexblogtab = InitConfigTabProxy.insert(realm, blogtabItem, cache);
                        }
                        blogtabOsList.m(cacheItemIndexblogtab);
                    }
                }

                RealmList<InitConfigTab> livetabList = ((InitConfigRealmInterface) object).realmGet$liveTabs();
                if (livetabList != null) {
                    OsList livetabOsList = new OsList(table.U(objKey), columnInfo.liveTabIndex);
                    for (InitConfigTab livetabItem : livetabList) {
                        Long cacheItemIndexlivetab = cache.get(livetabItem);
                        if (cacheItemIndexlivetab == null) {
                            cacheItemIndexlivetab = InitConfigTabProxy.insert(realm, livetabItem, cache);
                        }
                        livetabOsList.m(cacheItemIndexlivetab);
                    }
                }

                RealmList<InitConfigTab> liveshowtabList = ((InitConfigRealmInterface) object).realmGet$liveShowTabs();
                if (liveshowtabList != null) {
                    OsList liveshowtabOsList = new OsList(table.U(objKey), columnInfo.liveShowTabIndex);
                    for (InitConfigTab liveshowtabItem : liveshowtabList) {
                        Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                        if (cacheItemIndexliveshowtab == null) {
                            cacheItemIndexliveshowtab = InitConfigTabProxy.insert(realm, liveshowtabItem, cache);
                        }
                        liveshowtabOsList.m(cacheItemIndexliveshowtab);
                    }
                }

                RealmList<ProductInfo> productsList = ((InitConfigRealmInterface) object).realmGet$products();
                if (productsList != null) {
                    OsList productsOsList = new OsList(table.U(objKey), columnInfo.productsIndex);
                    for (ProductInfo productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = InitConfigProductProxy.insert(realm, productsItem, cache);
                        }
                        productsOsList.m(cacheItemIndexproducts);
                    }
                }

                RealmList<String> hotcellbuttonList = ((InitConfigRealmInterface) object).realmGet$hotCellButtons();
                if (hotcellbuttonList != null) {
                    OsList hotcellbuttonOsList = new OsList(table.U(objKey), columnInfo.hotCellButtonIndex);
                    for (String item : hotcellbuttonList) {
                        if (item == null) {
                            hotcellbuttonOsList.j();
                        } else {
                            hotcellbuttonOsList.n(item);
                        }
                    }
                }

                RealmList<BannerTitle> subBlogtabList = ((InitConfigRealmInterface) object).realmGet$subBlogTabs();
                if (subBlogtabList != null) {
                    OsList subBlogtabOsList = new OsList(table.U(objKey), columnInfo.subBlogTabIndex);
                    for (BannerTitle subBlogtabItem : subBlogtabList) {
                        Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                        if (cacheItemIndexsubBlogtab == null) {
                            cacheItemIndexsubBlogtab = TopicInfoProxy.insert(realm, subBlogtabItem, cache);
                        }
                        subBlogtabOsList.m(cacheItemIndexsubBlogtab);
                    }
                }

                RealmList<KeyedIcon> initConfigIconsList = ((InitConfigRealmInterface) object).realmGet$initConfigIcons();
                if (initConfigIconsList != null) {
                    OsList initConfigIconsOsList = new OsList(table.U(objKey), columnInfo.initConfigIconsIndex);
                    for (KeyedIcon initConfigIconsItem : initConfigIconsList) {
                        Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                        if (cacheItemIndexinitConfigIcons == null) {
                            cacheItemIndexinitConfigIcons = InitConfigIconProxy.insert(realm, initConfigIconsItem, cache);
                        }
                        initConfigIconsOsList.m(cacheItemIndexinitConfigIcons);
                    }
                }

            }
        }
    }

    public static long insertOrUpdate(Realm realm, AppConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null 
            && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
        }
        Table table = realm.c2(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.k0().j(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        long objKey = -1L;
        Object primaryKeyValue = object.realmGet$_id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AppConfig) object).realmGet$_id());
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AppConfig) object).realmGet$_id());
        }
        cache.put(object, objKey);

        LiveConfig configObj = ((InitConfigRealmInterface) object).realmGet$config();
        if (configObj != null) {
            Long cachedconfig = cache.get(configObj);
            if (cachedconfig == null) {
                cachedconfig = InitConfigInfoProxy.insertOrUpdate(realm, configObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, objKey, cachedconfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, objKey);
        }

        UpgradeInfo upgradeObj = ((InitConfigRealmInterface) object).realmGet$upgrade();
        if (upgradeObj != null) {
            Long cachedupgrade = cache.get(upgradeObj);
            if (cachedupgrade == null) {
                cachedupgrade = InitConfigUpgradeProxy.insertOrUpdate(realm, upgradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, objKey, cachedupgrade, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, objKey);
        }

        OsList hometabOsList = new OsList(table.U(objKey), columnInfo.homeTabIndex);
        RealmList<InitConfigTab> hometabList = ((InitConfigRealmInterface) object).realmGet$homeTabs();
        if (hometabList != null && hometabList.size() == hometabOsList.g0()) {
            int objects = hometabList.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab hometabItem = hometabList.get(i);
                Long cacheItemIndexhometab = cache.get(hometabItem);
                if (cacheItemIndexhometab == null) {
                    cacheItemIndexhometab = InitConfigTabProxy.insertOrUpdate(realm, hometabItem, cache);
                }
                hometabOsList.d0(i, cacheItemIndexhometab);
            }
        } else {
            hometabOsList.P();
            if (hometabList != null) {
                for (InitConfigTab hometabItem : hometabList) {
                    Long cacheItemIndexhometab = cache.get(hometabItem);
                    if (cacheItemIndexhometab == null) {
                        cacheItemIndexhometab = InitConfigTabProxy.insertOrUpdate(realm, hometabItem, cache);
                    }
                    hometabOsList.m(cacheItemIndexhometab);
                }
            }
        }

        OsList blogtabOsList = new OsList(table.U(objKey), columnInfo.blogTabIndex);
        RealmList<InitConfigTab> blogtabList = ((InitConfigRealmInterface) object).realmGet$blogTabs();
        if (blogtabList != null && blogtabList.size() == blogtabOsList.g0()) {
            int objects = blogtabList.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab blogtabItem = blogtabList.get(i);
                Long cacheItemIndexblogtab = cache.get(blogtabItem);
                if (cacheItemIndexblogtab == null) {
                    cacheItemIndexblogtab = InitConfigTabProxy.insertOrUpdate(realm, blogtabItem, cache);
                }
                blogtabOsList.d0(i, cacheItemIndexblogtab);
            }
        } else {
            blogtabOsList.P();
            if (blogtabList != null) {
                for (InitConfigTab blogtabItem : blogtabList) {
                    Long cacheItemIndexblogtab = cache.get(blogtabItem);
                    if (cacheItemIndexblogtab == null) {
                        cacheItemIndexblogtab = InitConfigTabProxy.insertOrUpdate(realm, blogtabItem, cache);
                    }
                    blogtabOsList.m(cacheItemIndexblogtab);
                }
            }
        }

        OsList livetabOsList = new OsList(table.U(objKey), columnInfo.liveTabIndex);
        RealmList<InitConfigTab> livetabList = ((InitConfigRealmInterface) object).realmGet$liveTabs();
        if (livetabList != null && livetabList.size() == livetabOsList.g0()) {
            int objects = livetabList.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab livetabItem = livetabList.get(i);
                Long cacheItemIndexlivetab = cache.get(livetabItem);
                if (cacheItemIndexlivetab == null) {
                    cacheItemIndexlivetab = InitConfigTabProxy.insertOrUpdate(realm, livetabItem, cache);
                }
                livetabOsList.d0(i, cacheItemIndexlivetab);
            }
        } else {
            livetabOsList.P();
            if (livetabList != null) {
                for (InitConfigTab livetabItem : livetabList) {
                    Long cacheItemIndexlivetab = cache.get(livetabItem);
                    if (cacheItemIndexlivetab == null) {
                        cacheItemIndexlivetab = InitConfigTabProxy.insertOrUpdate(realm, livetabItem, cache);
                    }
                    livetabOsList.m(cacheItemIndexlivetab);
                }
            }
        }

        OsList liveshowtabOsList = new OsList(table.U(objKey), columnInfo.liveShowTabIndex);
        RealmList<InitConfigTab> liveshowtabList = ((InitConfigRealmInterface) object).realmGet$liveShowTabs();
        if (liveshowtabList != null && liveshowtabList.size() == liveshowtabOsList.g0()) {
            int objects = liveshowtabList.size();
            for (int i = 0; i < objects; i++) {
                InitConfigTab liveshowtabItem = liveshowtabList.get(i);
                Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                if (cacheItemIndexliveshowtab == null) {
                    cacheItemIndexliveshowtab = InitConfigTabProxy.insertOrUpdate(realm, liveshowtabItem, cache);
                }
                liveshowtabOsList.d0(i, cacheItemIndexliveshowtab);
            }
        } else {
            liveshowtabOsList.P();
            if (liveshowtabList != null) {
                for (InitConfigTab liveshowtabItem : liveshowtabList) {
                    Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                    if (cacheItemIndexliveshowtab == null) {
                        cacheItemIndexliveshowtab = InitConfigTabProxy.insertOrUpdate(realm, liveshowtabItem, cache);
                    }
                    liveshowtabOsList.m(cacheItemIndexliveshowtab);
                }
            }
        }

        OsList productsOsList = new OsList(table.U(objKey), columnInfo.productsIndex);
        RealmList<ProductInfo> productsList = ((InitConfigRealmInterface) object).realmGet$products();
        if (productsList != null && productsList.size() == productsOsList.g0()) {
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = InitConfigProductProxy.insertOrUpdate(realm, productsItem, cache);
                }
                productsOsList.d0(i, cacheItemIndexproducts);
            }
        } else {
            productsOsList.P();
            if (productsList != null) {
                for (ProductInfo productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = InitConfigProductProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.m(cacheItemIndexproducts);
                }
            }
        }

        OsList hotcellbuttonOsList = new OsList(table.U(objKey), columnInfo.hotCellButtonIndex);
        hotcellbuttonOsList.P();
        RealmList<String> hotcellbuttonList = ((InitConfigRealmInterface) object).realmGet$hotCellButtons();
        if (hotcellbuttonList != null) {
            for (String item : hotcellbuttonList) {
                if (item == null) {
                    hotcellbuttonOsList.j();
                } else {
                    hotcellbuttonOsList.n(item);
                }
            }
        }

        OsList subBlogtabOsList = new OsList(table.U(objKey), columnInfo.subBlogTabIndex);
        RealmList<BannerTitle> subBlogtabList = ((InitConfigRealmInterface) object).realmGet$subBlogTabs();
        if (subBlogtabList != null && subBlogtabList.size() == subBlogtabOsList.g0()) {
            int objects = subBlogtabList.size();
            for (int i = 0; i < objects; i++) {
                BannerTitle subBlogtabItem = subBlogtabList.get(i);
                Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                if (cacheItemIndexsubBlogtab == null) {
                    cacheItemIndexsubBlogtab = TopicInfoProxy.insertOrUpdate(realm, subBlogtabItem, cache);
                }
                subBlogtabOsList.d0(i, cacheItemIndexsubBlogtab);
            }
        } else {
            subBlogtabOsList.P();
            if (subBlogtabList != null) {
                for (BannerTitle subBlogtabItem : subBlogtabList) {
                    Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                    if (cacheItemIndexsubBlogtab == null) {
                        cacheItemIndexsubBlogtab = TopicInfoProxy.insertOrUpdate(realm, subBlogtabItem, cache);
                    }
                    subBlogtabOsList.m(cacheItemIndexsubBlogtab);
                }
            }
        }

        OsList initConfigIconsOsList = new OsList(table.U(objKey), columnInfo.initConfigIconsIndex);
        RealmList<KeyedIcon> initConfigIconsList = ((InitConfigRealmInterface) object).realmGet$initConfigIcons();
        if (initConfigIconsList != null && initConfigIconsList.size() == initConfigIconsOsList.g0()) {
            int objects = initConfigIconsList.size();
            for (int i = 0; i < objects; i++) {
                KeyedIcon initConfigIconsItem = initConfigIconsList.get(i);
                Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                if (cacheItemIndexinitConfigIcons == null) {
                    cacheItemIndexinitConfigIcons = InitConfigIconProxy.insertOrUpdate(realm, initConfigIconsItem, cache);
                }
                initConfigIconsOsList.d0(i, cacheItemIndexinitConfigIcons);
            }
        } else {
            initConfigIconsOsList.P();
            if (initConfigIconsList != null) {
                for (KeyedIcon initConfigIconsItem : initConfigIconsList) {
                    Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                    if (cacheItemIndexinitConfigIcons == null) {
                        cacheItemIndexinitConfigIcons = InitConfigIconProxy.insertOrUpdate(realm, initConfigIconsItem, cache);
                    }
                    initConfigIconsOsList.m(cacheItemIndexinitConfigIcons);
                }
            }
        }

        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c2(AppConfig.class);
        long tableNativePtr = table.getNativePtr();
        InitConfigColumnInfo columnInfo = (InitConfigColumnInfo) realm.k0().j(AppConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null 
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
                    continue;
                }
                long objKey = -1L;
                Object primaryKeyValue = ((InitConfigRealmInterface) object).realmGet$_id();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((InitConfigRealmInterface) object).realmGet$_id());
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((InitConfigRealmInterface) object).realmGet$_id());
                }
                cache.put(object, objKey);

                LiveConfig configObj = ((InitConfigRealmInterface) object).realmGet$config();
                if (configObj != null) {
                    Long cachedconfig = cache.get(configObj);
                    if (cachedconfig == null) {
                        cachedconfig = InitConfigInfoProxy.insertOrUpdate(realm, configObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, objKey, cachedconfig, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, objKey);
                }

                UpgradeInfo upgradeObj = ((InitConfigRealmInterface) object).realmGet$upgrade();
                if (upgradeObj != null) {
                    Long cachedupgrade = cache.get(upgradeObj);
                    if (cachedupgrade == null) {
                        cachedupgrade = InitConfigUpgradeProxy.insertOrUpdate(realm, upgradeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, objKey, cachedupgrade, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, objKey);
                }

                OsList hometabOsList = new OsList(table.U(objKey), columnInfo.homeTabIndex);
                RealmList<InitConfigTab> hometabList = ((InitConfigRealmInterface) object).realmGet$homeTabs();
                if (hometabList != null && hometabList.size() == hometabOsList.g0()) {
                    int objectCount = hometabList.size();
                    for (int i = 0; i < objectCount; i++) {
                        InitConfigTab hometabItem = hometabList.get(i);
                        Long cacheItemIndexhometab = cache.get(hometabItem);
                        if (cacheItemIndexhometab == null) {
                            cacheItemIndexhometab = InitConfigTabProxy.insertOrUpdate(realm, hometabItem, cache);
                        }
                        hometabOsList.d0(i, cacheItemIndexhometab);
                    }
                } else {
                    hometabOsList.P();
                    if (hometabList != null) {
                        for (InitConfigTab hometabItem : hometabList) {
                            Long cacheItemIndexhometab = cache.get(hometabItem);
                            if (cacheItemIndexhometab == null) {
                                cacheItemIndexhometab = InitConfigTabProxy.insertOrUpdate(realm, hometabItem, cache);
                            }
                            hometabOsList.m(cacheItemIndexhometab);
                        }
                    }
                }

                OsList blogtabOsList = new OsList(table.U(objKey), columnInfo.blogTabIndex);
                RealmList<InitConfigTab> blogtabList = ((InitConfigRealmInterface) object).realmGet$blogTabs();
                if (blogtabList != null && blogtabList.size() == blogtabOsList.g0()) {
                    int objectCount = blogtabList.size();
                    for (int i = 0; i < objectCount; i++) {
                        InitConfigTab blogtabItem = blogtabList.get(i);
                        Long cacheItemIndexblogtab = cache.get(blogtabItem);
                        if (cacheItemIndexblogtab == null) {
                            cacheItemIndexblogtab = InitConfigTabProxy.insertOrUpdate(realm, blogtabItem, cache);
                        }
                        blogtabOsList.d0(i, cacheItemIndexblogtab);
                    }
                } else {
                    blogtabOsList.P();
                    if (blogtabList != null) {
                        for (InitConfigTab blogtabItem : blogtabList) {
                            Long cacheItemIndexblogtab = cache.get(blogtabItem);
                            if (cacheItemIndexblogtab == null) {
                                cacheItemIndexblogtab = InitConfigTabProxy.insertOrUpdate(realm, blogtabItem, cache);
                            }
                            blogtabOsList.m(cacheItemIndexblogtab);
                        }
                    }
                }

                OsList livetabOsList = new OsList(table.U(objKey), columnInfo.liveTabIndex);
                RealmList<InitConfigTab> livetabList = ((InitConfigRealmInterface) object).realmGet$liveTabs();
                if (livetabList != null && livetabList.size() == livetabOsList.g0()) {
                    int objectCount = livetabList.size();
                    for (int i = 0; i < objectCount; i++) {
                        InitConfigTab livetabItem = livetabList.get(i);
                        Long cacheItemIndexlivetab = cache.get(livetabItem);
                        if (cacheItemIndexlivetab == null) {
                            cacheItemIndexlivetab = InitConfigTabProxy.insertOrUpdate(realm, livetabItem, cache);
                        }
                        livetabOsList.d0(i, cacheItemIndexlivetab);
                    }
                } else {
                    livetabOsList.P();
                    if (livetabList != null) {
                        for (InitConfigTab livetabItem : livetabList) {
                            Long cacheItemIndexlivetab = cache.get(livetabItem);
                            if (cacheItemIndexlivetab == null) {
                                cacheItemIndexlivetab = InitConfigTabProxy.insertOrUpdate(realm, livetabItem, cache);
                            }
                            livetabOsList.m(cacheItemIndexlivetab);
                        }
                    }
                }

                OsList liveshowtabOsList = new OsList(table.U(objKey), columnInfo.liveShowTabIndex);
                RealmList<InitConfigTab> liveshowtabList = ((InitConfigRealmInterface) object).realmGet$liveShowTabs();
                if (liveshowtabList != null && liveshowtabList.size() == liveshowtabOsList.g0()) {
                    int objectCount = liveshowtabList.size();
                    for (int i = 0; i < objectCount; i++) {
                        InitConfigTab liveshowtabItem = liveshowtabList.get(i);
                        Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                        if (cacheItemIndexliveshowtab == null) {
                            cacheItemIndexliveshowtab = InitConfigTabProxy.insertOrUpdate(realm, liveshowtabItem, cache);
                        }
                        liveshowtabOsList.d0(i, cacheItemIndexliveshowtab);
                    }
                } else {
                    liveshowtabOsList.P();
                    if (liveshowtabList != null) {
                        for (InitConfigTab liveshowtabItem : liveshowtabList) {
                            Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                            if (cacheItemIndexliveshowtab == null) {
                                cacheItemIndexliveshowtab = InitConfigTabProxy.insertOrUpdate(realm, liveshowtabItem, cache);
                            }
                            liveshowtabOsList.m(cacheItemIndexliveshowtab);
                        }
                    }
                }

                OsList productsOsList = new OsList(table.U(objKey), columnInfo.productsIndex);
                RealmList<ProductInfo> productsList = ((InitConfigRealmInterface) object).realmGet$products();
                if (productsList != null && productsList.size() == productsOsList.g0()) {
                    int objectCount = productsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ProductInfo productsItem = productsList.get(i);
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = InitConfigProductProxy.insertOrUpdate(realm, productsItem, cache);
                        }
                        productsOsList.d0(i, cacheItemIndexproducts);
                    }
                } else {
                    productsOsList.P();
                    if (productsList != null) {
                        for (ProductInfo productsItem : productsList) {
                            Long cacheItemIndexproducts = cache.get(productsItem);
                            if (cacheItemIndexproducts == null) {
                                cacheItemIndexproducts = InitConfigProductProxy.insertOrUpdate(realm, productsItem, cache);
                            }
                            productsOsList.m(cacheItemIndexproducts);
                        }
                    }
                }

                OsList hotcellbuttonOsList = new OsList(table.U(objKey), columnInfo.hotCellButtonIndex);
                hotcellbuttonOsList.P();
                RealmList<String> hotcellbuttonList = ((InitConfigRealmInterface) object).realmGet$hotCellButtons();
                if (hotcellbuttonList != null) {
                    for (String item : hotcellbuttonList) {
                        if (item == null) {
                            hotcellbuttonOsList.j();
                        } else {
                            hotcellbuttonOsList.n(item);
                        }
                    }
                }

                OsList subBlogtabOsList = new OsList(table.U(objKey), columnInfo.subBlogTabIndex);
                RealmList<BannerTitle> subBlogtabList = ((InitConfigRealmInterface) object).realmGet$subBlogTabs();
                if (subBlogtabList != null && subBlogtabList.size() == subBlogtabOsList.g0()) {
                    int objectCount = subBlogtabList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BannerTitle subBlogtabItem = subBlogtabList.get(i);
                        Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                        if (cacheItemIndexsubBlogtab == null) {
                            cacheItemIndexsubBlogtab = TopicInfoProxy.insertOrUpdate(realm, subBlogtabItem, cache);
                        }
                        subBlogtabOsList.d0(i, cacheItemIndexsubBlogtab);
                    }
                } else {
                    subBlogtabOsList.P();
                    if (subBlogtabList != null) {
                        for (BannerTitle subBlogtabItem : subBlogtabList) {
                            Long cacheItemIndexsubBlogtab = cache.get(subBlogtabItem);
                            if (cacheItemIndexsubBlogtab == null) {
                                cacheItemIndexsubBlogtab = TopicInfoProxy.insertOrUpdate(realm, subBlogtabItem, cache);
                            }
                            subBlogtabOsList.m(cacheItemIndexsubBlogtab);
                        }
                    }
                }

                OsList initConfigIconsOsList = new OsList(table.U(objKey), columnInfo.initConfigIconsIndex);
                RealmList<KeyedIcon> initConfigIconsList = ((InitConfigRealmInterface) object).realmGet$initConfigIcons();
                if (initConfigIconsList != null && initConfigIconsList.size() == initConfigIconsOsList.g0()) {
                    int objectCount = initConfigIconsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        KeyedIcon initConfigIconsItem = initConfigIconsList.get(i);
                        Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                        if (cacheItemIndexinitConfigIcons == null) {
                            cacheItemIndexinitConfigIcons = InitConfigIconProxy.insertOrUpdate(realm, initConfigIconsItem, cache);
                        }
                        initConfigIconsOsList.d0(i, cacheItemIndexinitConfigIcons);
                    }
                } else {
                    initConfigIconsOsList.P();
                    if (initConfigIconsList != null) {
                        for (KeyedIcon initConfigIconsItem : initConfigIconsList) {
                            Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                            if (cacheItemIndexinitConfigIcons == null) {
                                cacheItemIndexinitConfigIcons = InitConfigIconProxy.insertOrUpdate(realm, initConfigIconsItem, cache);
                            }
                            initConfigIconsOsList.m(cacheItemIndexinitConfigIcons);
                        }
                    }
                }

            }
        }
    }

    public static InitConfigProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j_3.get();
        objectContext.g(realm, row, realm.k0().j(AppConfig.class), false, Collections.<String>emptyList());
        InitConfigProxy obj = new InitConfigProxy();
        objectContext.a();
        return obj;
    }

    public static AppConfig createDetachedCopy(AppConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfig unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not contain the object, create a new object and add it to the cache.
            unmanagedObject = new AppConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already exists; return it unless this visit is at a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (AppConfig) cachedObject.b;
            }

            unmanagedObject = (AppConfig) cachedObject.b; // Reuse the cached copy.
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        InitConfigRealmInterface unmanagedCopy = (InitConfigRealmInterface) unmanagedObject;
        InitConfigRealmInterface realmSource = (InitConfigRealmInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());

        // Deep copy of config
        unmanagedCopy.realmSet$config(InitConfigInfoProxy.createDetachedCopy(realmSource.realmGet$config(), currentDepth + 1, maxDepth, cache));

        // Deep copy of upgrade
        unmanagedCopy.realmSet$upgrade(InitConfigUpgradeProxy.createDetachedCopy(realmSource.realmGet$upgrade(), currentDepth + 1, maxDepth, cache));

        // Deep copy of homeTabs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$homeTabs(null);
        } else {
            RealmList<InitConfigTab> managedhometabList = realmSource.realmGet$homeTabs();
            RealmList<InitConfigTab> unmanagedhometabList = new RealmList<InitConfigTab>();
            unmanagedCopy.realmSet$homeTabs(unmanagedhometabList);
            int nextDepth = currentDepth + 1;
            int size = managedhometabList.size();
            for (int i = 0; i < size; i++) {
                InitConfigTab item = InitConfigTabProxy.createDetachedCopy(managedhometabList.get(i), nextDepth, maxDepth, cache);
                unmanagedhometabList.add(item);
            }
        }

        // Deep copy of blogTabs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$blogTabs(null);
        } else {
            RealmList<InitConfigTab> managedblogtabList = realmSource.realmGet$blogTabs();
            RealmList<InitConfigTab> unmanagedblogtabList = new RealmList<InitConfigTab>();
            unmanagedCopy.realmSet$blogTabs(unmanagedblogtabList);
            int nextDepth = currentDepth + 1;
            int size = managedblogtabList.size();
            for (int i = 0; i < size; i++) {
                InitConfigTab item = InitConfigTabProxy.createDetachedCopy(managedblogtabList.get(i), nextDepth, maxDepth, cache);
                unmanagedblogtabList.add(item);
            }
        }

        // Deep copy of liveTabs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$liveTabs(null);
        } else {
            RealmList<InitConfigTab> managedlivetabList = realmSource.realmGet$liveTabs();
            RealmList<InitConfigTab> unmanagedlivetabList = new RealmList<InitConfigTab>();
            unmanagedCopy.realmSet$liveTabs(unmanagedlivetabList);
            int nextDepth = currentDepth + 1;
            int size = managedlivetabList.size();
            for (int i = 0; i < size; i++) {
                InitConfigTab item = InitConfigTabProxy.createDetachedCopy(managedlivetabList.get(i), nextDepth, maxDepth, cache);
                unmanagedlivetabList.add(item);
            }
        }

        // Deep copy of liveShowTabs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$liveShowTabs(null);
        } else {
            RealmList<InitConfigTab> managedliveshowtabList = realmSource.realmGet$liveShowTabs();
            RealmList<InitConfigTab> unmanagedliveshowtabList = new RealmList<InitConfigTab>();
            unmanagedCopy.realmSet$liveShowTabs(unmanagedliveshowtabList);
            int nextDepth = currentDepth + 1;
            int size = managedliveshowtabList.size();
            for (int i = 0; i < size; i++) {
                InitConfigTab item = InitConfigTabProxy.createDetachedCopy(managedliveshowtabList.get(i), nextDepth, maxDepth, cache);
                unmanagedliveshowtabList.add(item);
            }
        }

        // Deep copy of products
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<ProductInfo> managedproductsList = realmSource.realmGet$products();
            RealmList<ProductInfo> unmanagedproductsList = new RealmList<ProductInfo>();
            unmanagedCopy.realmSet$products(unmanagedproductsList);
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                ProductInfo item = InitConfigProductProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductsList.add(item);
            }
        }

        // Deep copy of hotCellButtons
        unmanagedCopy.realmSet$hotCellButtons(new RealmList<String>());
        unmanagedCopy.realmGet$hotCellButtons().addAll(realmSource.realmGet$hotCellButtons());

        // Deep copy of subBlogTabs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$subBlogTabs(null);
        } else {
            RealmList<BannerTitle> managedsubBlogtabList = realmSource.realmGet$subBlogTabs();
            RealmList<BannerTitle> unmanagedsubBlogtabList = new RealmList<BannerTitle>();
            unmanagedCopy.realmSet$subBlogTabs(unmanagedsubBlogtabList);
            int nextDepth = currentDepth + 1;
            int size = managedsubBlogtabList.size();
            for (int i = 0; i < size; i++) {
                BannerTitle item = TopicInfoProxy.createDetachedCopy(managedsubBlogtabList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubBlogtabList.add(item);
            }
        }

        // Deep copy of initConfigIcons
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$initConfigIcons(null);
        } else {
            RealmList<KeyedIcon> managedinitConfigIconsList = realmSource.realmGet$initConfigIcons();
            RealmList<KeyedIcon> unmanagedinitConfigIconsList = new RealmList<KeyedIcon>();
            unmanagedCopy.realmSet$initConfigIcons(unmanagedinitConfigIconsList);
            int nextDepth = currentDepth + 1;
            int size = managedinitConfigIconsList.size();
            for (int i = 0; i < size; i++) {
                KeyedIcon item = InitConfigIconProxy.createDetachedCopy(managedinitConfigIconsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinitConfigIconsList.add(item);
            }
        }

        return unmanagedObject;
    }

    public static AppConfig update(Realm realm, InitConfigColumnInfo columnInfo, AppConfig realmObject, AppConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.c2(AppConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.x1(columnInfo.idIndex, ((InitConfigRealmInterface) newObject).realmGet$_id());

        LiveConfig configObj = ((InitConfigRealmInterface) newObject).realmGet$config();
        if (configObj == null) {
            builder.J1(columnInfo.configIndex);
        } else {
            LiveConfig cachedconfig = (LiveConfig) cache.get(configObj);
            if (cachedconfig != null) {
                builder.K1(columnInfo.configIndex, cachedconfig);
            } else {
                builder.K1(columnInfo.configIndex, InitConfigInfoProxy.copyOrUpdate(realm, (InitConfigInfoProxy.InitConfigInfoColumnInfo) realm.k0().j(LiveConfig.class), configObj, true, cache, flags));
            }
        }

        UpgradeInfo upgradeObj = ((InitConfigRealmInterface) newObject).realmGet$upgrade();
        if (upgradeObj == null) {
            builder.J1(columnInfo.upgradeIndex);
        } else {
            UpgradeInfo cachedupgrade = (UpgradeInfo) cache.get(upgradeObj);
            if (cachedupgrade != null) {
                builder.K1(columnInfo.upgradeIndex, cachedupgrade);
            } else {
                builder.K1(columnInfo.upgradeIndex, InitConfigUpgradeProxy.copyOrUpdate(realm, (InitConfigUpgradeProxy.InitConfigUpgradeColumnInfo) realm.k0().j(UpgradeInfo.class), upgradeObj, true, cache, flags));
            }
        }

        RealmList<InitConfigTab> hometabList = ((InitConfigRealmInterface) newObject).realmGet$homeTabs();
        if (hometabList != null) {
            RealmList<InitConfigTab> hometabManagedCopy = new RealmList<InitConfigTab>();
            for (int i = 0; i < hometabList.size(); i++) {
                InitConfigTab hometabItem = hometabList.get(i);
                InitConfigTab cachehometab = (InitConfigTab) cache.get(hometabItem);
                if (cachehometab != null) {
                    hometabManagedCopy.add(cachehometab);
                } else {
                    hometabManagedCopy.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.k0().j(InitConfigTab.class), hometabItem, true, cache, flags));
                }
            }
            builder.Q1(columnInfo.homeTabIndex, hometabManagedCopy);
        } else {
            builder.Q1(columnInfo.homeTabIndex, new RealmList<InitConfigTab>());
        }

        RealmList<InitConfigTab> blogtabList = ((InitConfigRealmInterface) newObject).realmGet$blogTabs();
        if (blogtabList != null) {
            RealmList<InitConfigTab> blogtabManagedCopy = new RealmList<InitConfigTab>();
            for (int i = 0; i < blogtabList.size(); i++) {
                InitConfigTab blogtabItem = blogtabList.get(i);
                InitConfigTab cacheblogtab = (InitConfigTab) cache.get(blogtabItem);
                if (cacheblogtab != null) {
                    blogtabManagedCopy.add(cacheblogtab);
                } else {
                    blogtabManagedCopy.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.k0().j(InitConfigTab.class), blogtabItem, true, cache, flags));
                }
            }
            builder.Q1(columnInfo.blogTabIndex, blogtabManagedCopy);
        } else {
            builder.Q1(columnInfo.blogTabIndex, new RealmList<InitConfigTab>());
        }

        RealmList<InitConfigTab> livetabList = ((InitConfigRealmInterface) newObject).realmGet$liveTabs();
        if (livetabList != null) {
            RealmList<InitConfigTab> livetabManagedCopy = new RealmList<InitConfigTab>();
            for (int i = 0; i < livetabList.size(); i++) {
                InitConfigTab livetabItem = livetabList.get(i);
                InitConfigTab cachelivetab = (InitConfigTab) cache.get(livetabItem);
                if (cachelivetab != null) {
                    livetabManagedCopy.add(cachelivetab);
                } else {
                    livetabManagedCopy.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.k0().j(InitConfigTab.class), livetabItem, true, cache, flags));
                }
            }
            builder.Q1(columnInfo.liveTabIndex, livetabManagedCopy);
        } else {
            builder.Q1(columnInfo.liveTabIndex, new RealmList<InitConfigTab>());
        }

        RealmList<InitConfigTab> liveshowtabList = ((InitConfigRealmInterface) newObject).realmGet$liveShowTabs();
        if (liveshowtabList != null) {
            RealmList<InitConfigTab> liveshowtabManagedCopy = new RealmList<InitConfigTab>();
            for (int i = 0; i < liveshowtabList.size(); i++) {
                InitConfigTab liveshowtabItem = liveshowtabList.get(i);
                InitConfigTab cacheliveshowtab = (InitConfigTab) cache.get(liveshowtabItem);
                if (cacheliveshowtab != null) {
                    liveshowtabManagedCopy.add(cacheliveshowtab);
                } else {
                    liveshowtabManagedCopy.add(InitConfigTabProxy.copyOrUpdate(realm, (InitConfigTabProxy.InitConfigTabColumnInfo) realm.k0().j(InitConfigTab.class), liveshowtabItem, true, cache, flags));
                }
            }
            builder.Q1(columnInfo.liveShowTabIndex, liveshowtabManagedCopy);
        } else {
            builder.Q1(columnInfo.liveShowTabIndex, new RealmList<InitConfigTab>());
        }

        RealmList<ProductInfo> productsList = ((InitConfigRealmInterface) newObject).realmGet$products();
        if (productsList != null) {
            RealmList<ProductInfo> productsManagedCopy = new RealmList<ProductInfo>();
            for (int i = 0; i < productsList.size(); i++) {
                ProductInfo productsItem = productsList.get(i);
                ProductInfo cacheproducts = (ProductInfo) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsManagedCopy.add(cacheproducts);
                } else {
                    productsManagedCopy.add(InitConfigProductProxy.copyOrUpdate(realm, (InitConfigProductProxy.InitConfigProductColumnInfo) realm.k0().j(ProductInfo.class), productsItem, true, cache, flags));
                }
            }
            builder.Q1(columnInfo.productsIndex, productsManagedCopy);
        } else {
            builder.Q1(columnInfo.productsIndex, new RealmList<ProductInfo>());
        }

        builder.b2(columnInfo.hotCellButtonIndex, ((InitConfigRealmInterface) newObject).realmGet$hotCellButtons());

        RealmList<BannerTitle> subBlogtabList = ((InitConfigRealmInterface) newObject).realmGet$subBlogTabs();
        if (subBlogtabList != null) {
            RealmList<BannerTitle> subBlogtabManagedCopy = new RealmList<BannerTitle>();
            for (int i = 0; i < subBlogtabList.size(); i++) {
                BannerTitle subBlogtabItem = subBlogtabList.get(i);
                BannerTitle cachesubBlogtab = (BannerTitle) cache.get(subBlogtabItem);
                if (cachesubBlogtab != null) {
                    subBlogtabManagedCopy.add(cachesubBlogtab);
                } else {
                    subBlogtabManagedCopy.add(TopicInfoProxy.copyOrUpdate(realm, (TopicInfoProxy.TopicInfoColumnInfo) realm.k0().j(BannerTitle.class), subBlogtabItem, true, cache, flags));
                }
            }
            builder.Q1(columnInfo.subBlogTabIndex, subBlogtabManagedCopy);
        } else {
            builder.Q1(columnInfo.subBlogTabIndex, new RealmList<BannerTitle>());
        }

        RealmList<KeyedIcon> initConfigIconsList = ((InitConfigRealmInterface) newObject).realmGet$initConfigIcons();
        if (initConfigIconsList != null) {
            RealmList<KeyedIcon> initConfigIconsManagedCopy = new RealmList<KeyedIcon>();
            for (int i = 0; i < initConfigIconsList.size(); i++) {
                KeyedIcon initConfigIconsItem = initConfigIconsList.get(i);
                KeyedIcon cacheinitConfigIcons = (KeyedIcon) cache.get(initConfigIconsItem);
                if (cacheinitConfigIcons != null) {
                    initConfigIconsManagedCopy.add(cacheinitConfigIcons);
                } else {
                    initConfigIconsManagedCopy.add(InitConfigIconProxy.copyOrUpdate(realm, (InitConfigIconProxy.InitConfigIconColumnInfo) realm.k0().j(KeyedIcon.class), initConfigIconsItem, true, cache, flags));
                }
            }
            builder.Q1(columnInfo.initConfigIconsIndex, initConfigIconsManagedCopy);
        } else {
            builder.Q1(columnInfo.initConfigIconsIndex, new RealmList<KeyedIcon>());
        }

        builder.l2();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        stringBuilder.append(realmGet$config() != null ? "InitConfigInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upgrade:");
        stringBuilder.append(realmGet$upgrade() != null ? "InitConfigUpgrade" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hometab:");
        stringBuilder.append("RealmList<InitConfigTab>[").append(realmGet$homeTabs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blogtab:");
        stringBuilder.append("RealmList<InitConfigTab>[").append(realmGet$blogTabs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livetab:");
        stringBuilder.append("RealmList<InitConfigTab>[").append(realmGet$liveTabs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshowtab:");
        stringBuilder.append("RealmList<InitConfigTab>[").append(realmGet$liveShowTabs().size()).append("]");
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
        return proxyState;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InitConfigProxy aInitConfig = (InitConfigProxy)o;

        BaseRealm otherRealm = aInitConfig.proxyState.f();

        BaseRealm realm = proxyState.f();
        String path = realm.i0();
        String otherPath = otherRealm.i0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.w0() != otherRealm.w0()) {
            return false;
        }
        if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().P();
        String otherTableName = aInitConfig.proxyState.g().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aInitConfig.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
