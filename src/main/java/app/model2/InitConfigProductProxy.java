package app.model2;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import app.model.ProductInfo;
import app.model2.internal.ColumnInfoBase;
import app.model2.internal.RealmObjectProxy;
import app.model2.internal.RealmRow;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class InitConfigProductProxy extends ProductInfo
    implements RealmObjectProxy, ProductInfoProxyInterface {

  private static final String NO_ALIAS = "";
  private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

  public static final class ProductInfoColumnInfo extends ColumnInfoBase {
    public long idIndex;
    public long iconIndex;
    public long appstoreBuyidIndex;
    public long payModesIndex;
    public long titleIndex;
    public long titleColorIndex;
    public long subtitleIndex;
    public long subtitleColorIndex;
    public long descriptionIndex;
    public long priceIndex;
    public long priceTextIndex;
    public long currencyIndex;
    public long targetIndex;
    public long usableIndex;

    public ProductInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(14);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InitConfigProduct");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
      this.appstoreBuyidIndex = addColumnDetails("appstoreBuyid", "appstoreBuyid", objectSchemaInfo);
      this.payModesIndex = addColumnDetails("payModes", "payModes", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.titleColorIndex = addColumnDetails("titleColor", "titleColor", objectSchemaInfo);
      this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
      this.subtitleColorIndex = addColumnDetails("subtitleColor", "subtitleColor", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
      this.priceTextIndex = addColumnDetails("priceText", "priceText", objectSchemaInfo);
      this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
      this.targetIndex = addColumnDetails("target", "target", objectSchemaInfo);
      this.usableIndex = addColumnDetails("usable", "usable", objectSchemaInfo);
    }

    public ProductInfoColumnInfo(ColumnInfoBase src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfoBase copy(boolean mutable) {
      return new ProductInfoColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
      final ProductInfoColumnInfo src = (ProductInfoColumnInfo) rawSrc;
      final ProductInfoColumnInfo dst = (ProductInfoColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.iconIndex = src.iconIndex;
      dst.appstoreBuyidIndex = src.appstoreBuyidIndex;
      dst.payModesIndex = src.payModesIndex;
      dst.titleIndex = src.titleIndex;
      dst.titleColorIndex = src.titleColorIndex;
      dst.subtitleIndex = src.subtitleIndex;
      dst.subtitleColorIndex = src.subtitleColorIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.priceIndex = src.priceIndex;
      dst.priceTextIndex = src.priceTextIndex;
      dst.currencyIndex = src.currencyIndex;
      dst.targetIndex = src.targetIndex;
      dst.usableIndex = src.usableIndex;
    }
  }

  private ProductInfoColumnInfo columnInfo;
  private ProxyState<ProductInfo> proxyState;

  public static final class ProductInfoTableName {
    public static final String simpleName = "InitConfigProduct";
  }

  public InitConfigProductProxy() {
    proxyState.p();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return this.proxyState;
  }

  @Override
  public String realmGet$id() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.idIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.idIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.idIndex);
    } else {
      proxyState.g().setString(columnInfo.idIndex, value);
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
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.iconIndex, row.getObjectKey(), true);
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
  public String realmGet$appstoreBuyid() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.appstoreBuyidIndex);
  }

  @Override
  public void realmSet$appstoreBuyid(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.appstoreBuyidIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.appstoreBuyidIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.appstoreBuyidIndex);
    } else {
      proxyState.g().setString(columnInfo.appstoreBuyidIndex, value);
    }
  }

  @Override
  public String realmGet$payModes() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.payModesIndex);
  }

  @Override
  public void realmSet$payModes(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.payModesIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.payModesIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.payModesIndex);
    } else {
      proxyState.g().setString(columnInfo.payModesIndex, value);
    }
  }

  @Override
  public String realmGet$title() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.titleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.titleIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.titleIndex);
    } else {
      proxyState.g().setString(columnInfo.titleIndex, value);
    }
  }

  @Override
  public String realmGet$titleColor() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.titleColorIndex);
  }

  @Override
  public void realmSet$titleColor(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.titleColorIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.titleColorIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.titleColorIndex);
    } else {
      proxyState.g().setString(columnInfo.titleColorIndex, value);
    }
  }

  @Override
  public String realmGet$subtitle() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.subtitleIndex);
  }

  @Override
  public void realmSet$subtitle(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.subtitleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.subtitleIndex);
    } else {
      proxyState.g().setString(columnInfo.subtitleIndex, value);
    }
  }

  @Override
  public String realmGet$subtitleColor() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.subtitleColorIndex);
  }

  @Override
  public void realmSet$subtitleColor(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.subtitleColorIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.subtitleColorIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.subtitleColorIndex);
    } else {
      proxyState.g().setString(columnInfo.subtitleColorIndex, value);
    }
  }

  @Override
  public String realmGet$description() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.descriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.descriptionIndex);
    } else {
      proxyState.g().setString(columnInfo.descriptionIndex, value);
    }
  }

  @Override
  public String realmGet$price() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.priceIndex);
  }

  @Override
  public void realmSet$price(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.priceIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.priceIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.priceIndex);
    } else {
      proxyState.g().setString(columnInfo.priceIndex, value);
    }
  }

  @Override
  public String realmGet$priceText() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.priceTextIndex);
  }

  @Override
  public void realmSet$priceText(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.priceTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.priceTextIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.priceTextIndex);
    } else {
      proxyState.g().setString(columnInfo.priceTextIndex, value);
    }
  }

  @Override
  public String realmGet$currency() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.currencyIndex);
  }

  @Override
  public void realmSet$currency(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.currencyIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.currencyIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.currencyIndex);
    } else {
      proxyState.g().setString(columnInfo.currencyIndex, value);
    }
  }

  @Override
  public String realmGet$target() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.targetIndex);
  }

  @Override
  public void realmSet$target(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.targetIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.targetIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.targetIndex);
    } else {
      proxyState.g().setString(columnInfo.targetIndex, value);
    }
  }

  @Override
  public String realmGet$usable() {
    proxyState.f().r();
    return proxyState.g().getString(columnInfo.usableIndex);
  }

  @Override
  public void realmSet$usable(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final RealmRow row = proxyState.g();
      if (value == null) {
        row.getTable().u0(
            columnInfo.usableIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x0(columnInfo.usableIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.f().r();
    if (value == null) {
      proxyState.g().setNull(columnInfo.usableIndex);
    } else {
      proxyState.g().setString(columnInfo.usableIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "InitConfigProduct", false, 14, 0);
    builder.d("", "id", RealmFieldType.STRING, false, false, false);
    builder.d("", "icon", RealmFieldType.STRING, false, false, false);
    builder.d("", "appstoreBuyid", RealmFieldType.STRING, false, false, false);
    builder.d("", "payModes", RealmFieldType.STRING, false, false, false);
    builder.d("", "title", RealmFieldType.STRING, false, false, false);
    builder.d("", "titleColor", RealmFieldType.STRING, false, false, false);
    builder.d("", "subtitle", RealmFieldType.STRING, false, false, false);
    builder.d("", "subtitleColor", RealmFieldType.STRING, false, false, false);
    builder.d("", "description", RealmFieldType.STRING, false, false, false);
    builder.d("", "price", RealmFieldType.STRING, false, false, false);
    builder.d("", "priceText", RealmFieldType.STRING, false, false, false);
    builder.d("", "currency", RealmFieldType.STRING, false, false, false);
    builder.d("", "target", RealmFieldType.STRING, false, false, false);
    builder.d("", "usable", RealmFieldType.STRING, false, false, false);

    return builder.g();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedSchemaInfo;
  }

  public static ProductInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ProductInfoColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "InitConfigProduct";
  }

  public static ProductInfo copyOrUpdate(Realm realm, ProductInfoColumnInfo columnInfo,
      ProductInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) object;
      if (existingRealmObjectProxy.realmGet$proxyState().f() != null) {
        BaseRealm otherRealm = existingRealmObjectProxy.realmGet$proxyState().f();
        if (otherRealm.l != realm.l) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        if (otherRealm.i0().equals(realm.i0())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy realmObject = cache.get(object);
    if (realmObject != null) {
      return (ProductInfo) realmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static ProductInfo copy(Realm realm, ProductInfoColumnInfo columnInfo,
      ProductInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (ProductInfo) realmObject;
    }

    final Table table = realm.c2(ProductInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.a2(columnInfo.idIndex, newObject.realmGet$id());
    builder.a2(columnInfo.iconIndex, newObject.realmGet$icon());
    builder.a2(columnInfo.appstoreBuyidIndex, newObject.realmGet$appstoreBuyid());
    builder.a2(columnInfo.payModesIndex, newObject.realmGet$payModes());
    builder.a2(columnInfo.titleIndex, newObject.realmGet$title());
    builder.a2(columnInfo.titleColorIndex, newObject.realmGet$titleColor());
    builder.a2(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
    builder.a2(columnInfo.subtitleColorIndex, newObject.realmGet$subtitleColor());
    builder.a2(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.a2(columnInfo.priceIndex, newObject.realmGet$price());
    builder.a2(columnInfo.priceTextIndex, newObject.realmGet$priceText());
    builder.a2(columnInfo.currencyIndex, newObject.realmGet$currency());
    builder.a2(columnInfo.targetIndex, newObject.realmGet$target());
    builder.a2(columnInfo.usableIndex, newObject.realmGet$usable());

    InitConfigProductProxy realmObjectCopy = newInstance(realm, builder.i2());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  public static InitConfigProductProxy newInstance(BaseRealm realm, RealmRow row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.g(realm, row, realm.k0().j(ProductInfo.class), false, Collections.emptyList());
    InitConfigProductProxy proxyObject = new InitConfigProductProxy();
    objectContext.a();
    return proxyObject;
  }

  public static long insert(Realm realm, ProductInfo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
    }
    Table table = realm.c2(ProductInfo.class);
    long tableNativePtr = table.getNativePtr();
    ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.k0().j(ProductInfo.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
    }
    String realmGet$icon = object.realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
    }
    String realmGet$appstoreBuyid = object.realmGet$appstoreBuyid();
    if (realmGet$appstoreBuyid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appstoreBuyidIndex, objKey, realmGet$appstoreBuyid, false);
    }
    String realmGet$payModes = object.realmGet$payModes();
    if (realmGet$payModes != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.payModesIndex, objKey, realmGet$payModes, false);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
    }
    String realmGet$titleColor = object.realmGet$titleColor();
    if (realmGet$titleColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColorIndex, objKey, realmGet$titleColor, false);
    }
    String realmGet$subtitle = object.realmGet$subtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
    }
    String realmGet$subtitleColor = object.realmGet$subtitleColor();
    if (realmGet$subtitleColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleColorIndex, objKey, realmGet$subtitleColor, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
    }
    String realmGet$price = object.realmGet$price();
    if (realmGet$price != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, objKey, realmGet$price, false);
    }
    String realmGet$priceText = object.realmGet$priceText();
    if (realmGet$priceText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.priceTextIndex, objKey, realmGet$priceText, false);
    }
    String realmGet$currency = object.realmGet$currency();
    if (realmGet$currency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objKey, realmGet$currency, false);
    }
    String realmGet$target = object.realmGet$target();
    if (realmGet$target != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, objKey, realmGet$target, false);
    }
    String realmGet$usable = object.realmGet$usable();
    if (realmGet$usable != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.usableIndex, objKey, realmGet$usable, false);
    }
    return objKey;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.c2(ProductInfo.class);
    long tableNativePtr = table.getNativePtr();
    ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.k0().j(ProductInfo.class);
    ProductInfo object = null;
    while (objects.hasNext()) {
      object = (ProductInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
          continue;
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
        }
        String realmGet$appstoreBuyid = object.realmGet$appstoreBuyid();
        if (realmGet$appstoreBuyid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.appstoreBuyidIndex, objKey, realmGet$appstoreBuyid, false);
        }
        String realmGet$payModes = object.realmGet$payModes();
        if (realmGet$payModes != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.payModesIndex, objKey, realmGet$payModes, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$titleColor = object.realmGet$titleColor();
        if (realmGet$titleColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColorIndex, objKey, realmGet$titleColor, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
        }
        String realmGet$subtitleColor = object.realmGet$subtitleColor();
        if (realmGet$subtitleColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subtitleColorIndex, objKey, realmGet$subtitleColor, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
        }
        String realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, objKey, realmGet$price, false);
        }
        String realmGet$priceText = object.realmGet$priceText();
        if (realmGet$priceText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.priceTextIndex, objKey, realmGet$priceText, false);
        }
        String realmGet$currency = object.realmGet$currency();
        if (realmGet$currency != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objKey, realmGet$currency, false);
        }
        String realmGet$target = object.realmGet$target();
        if (realmGet$target != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, objKey, realmGet$target, false);
        }
        String realmGet$usable = object.realmGet$usable();
        if (realmGet$usable != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.usableIndex, objKey, realmGet$usable, false);
        }
      }
    }
  }

  public static long insertOrUpdate(Realm realm, ProductInfo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
    }
    Table table = realm.c2(ProductInfo.class);
    long tableNativePtr = table.getNativePtr();
    ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.k0().j(ProductInfo.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
    }
    String realmGet$icon = object.realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
    }
    String realmGet$appstoreBuyid = object.realmGet$appstoreBuyid();
    if (realmGet$appstoreBuyid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appstoreBuyidIndex, objKey, realmGet$appstoreBuyid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appstoreBuyidIndex, objKey, false);
    }
    String realmGet$payModes = object.realmGet$payModes();
    if (realmGet$payModes != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.payModesIndex, objKey, realmGet$payModes, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.payModesIndex, objKey, false);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
    }
    String realmGet$titleColor = object.realmGet$titleColor();
    if (realmGet$titleColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColorIndex, objKey, realmGet$titleColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColorIndex, objKey, false);
    }
    String realmGet$subtitle = object.realmGet$subtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, objKey, false);
    }
    String realmGet$subtitleColor = object.realmGet$subtitleColor();
    if (realmGet$subtitleColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleColorIndex, objKey, realmGet$subtitleColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColorIndex, objKey, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
    }
    String realmGet$price = object.realmGet$price();
    if (realmGet$price != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, objKey, realmGet$price, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, objKey, false);
    }
    String realmGet$priceText = object.realmGet$priceText();
    if (realmGet$priceText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.priceTextIndex, objKey, realmGet$priceText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.priceTextIndex, objKey, false);
    }
    String realmGet$currency = object.realmGet$currency();
    if (realmGet$currency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objKey, realmGet$currency, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, objKey, false);
    }
    String realmGet$target = object.realmGet$target();
    if (realmGet$target != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, objKey, realmGet$target, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, objKey, false);
    }
    String realmGet$usable = object.realmGet$usable();
    if (realmGet$usable != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.usableIndex, objKey, realmGet$usable, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.usableIndex, objKey, false);
    }
    return objKey;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.c2(ProductInfo.class);
    long tableNativePtr = table.getNativePtr();
    ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.k0().j(ProductInfo.class);
    ProductInfo object = null;
    while (objects.hasNext()) {
      object = (ProductInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().f().i0().equals(realm.i0())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
          continue;
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
        }
        String realmGet$appstoreBuyid = object.realmGet$appstoreBuyid();
        if (realmGet$appstoreBuyid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.appstoreBuyidIndex, objKey, realmGet$appstoreBuyid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.appstoreBuyidIndex, objKey, false);
        }
        String realmGet$payModes = object.realmGet$payModes();
        if (realmGet$payModes != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.payModesIndex, objKey, realmGet$payModes, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.payModesIndex, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$titleColor = object.realmGet$titleColor();
        if (realmGet$titleColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColorIndex, objKey, realmGet$titleColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleColorIndex, objKey, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, objKey, realmGet$subtitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, objKey, false);
        }
        String realmGet$subtitleColor = object.realmGet$subtitleColor();
        if (realmGet$subtitleColor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subtitleColorIndex, objKey, realmGet$subtitleColor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColorIndex, objKey, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        String realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, objKey, realmGet$price, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, objKey, false);
        }
        String realmGet$priceText = object.realmGet$priceText();
        if (realmGet$priceText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.priceTextIndex, objKey, realmGet$priceText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.priceTextIndex, objKey, false);
        }
        String realmGet$currency = object.realmGet$currency();
        if (realmGet$currency != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objKey, realmGet$currency, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, objKey, false);
        }
        String realmGet$target = object.realmGet$target();
        if (realmGet$target != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, objKey, realmGet$target, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, objKey, false);
        }
        String realmGet$usable = object.realmGet$usable();
        if (realmGet$usable != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.usableIndex, objKey, realmGet$usable, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.usableIndex, objKey, false);
        }
      }
    }
  }

  public static ProductInfo createDetachedCopy(ProductInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProductInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ProductInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ProductInfo) cachedObject.object;
      }
      unmanagedObject = (ProductInfo) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();

    // Deep copy of id
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of icon
    unmanagedObject.realmSet$icon(realmObject.realmGet$icon());

    // Deep copy of appstoreBuyid
    unmanagedObject.realmSet$appstoreBuyid(realmObject.realmGet$appstoreBuyid());

    // Deep copy of payModes
    unmanagedObject.realmSet$payModes(realmObject.realmGet$payModes());

    // Deep copy of title
    unmanagedObject.realmSet$title(realmObject.realmGet$title());

    // Deep copy of titleColor
    unmanagedObject.realmSet$titleColor(realmObject.realmGet$titleColor());

    // Deep copy of subtitle
    unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());

    // Deep copy of subtitleColor
    unmanagedObject.realmSet$subtitleColor(realmObject.realmGet$subtitleColor());

    // Deep copy of description
    unmanagedObject.realmSet$description(realmObject.realmGet$description());

    // Deep copy of price
    unmanagedObject.realmSet$price(realmObject.realmGet$price());

    // Deep copy of priceText
    unmanagedObject.realmSet$priceText(realmObject.realmGet$priceText());

    // Deep copy of currency
    unmanagedObject.realmSet$currency(realmObject.realmGet$currency());

    // Deep copy of target
    unmanagedObject.realmSet$target(realmObject.realmGet$target());

    // Deep copy of usable
    unmanagedObject.realmSet$usable(realmObject.realmGet$usable());

    return unmanagedObject;
  }

  public static ProductInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    ProductInfo obj = realm.F1(ProductInfo.class, true, Collections.emptyList());
    if (json.has("id")) {
      if (json.isNull("id")) {
        obj.realmSet$id(null);
      } else {
        obj.realmSet$id(json.getString("id"));
      }
    }
    if (json.has("icon")) {
      if (json.isNull("icon")) {
        obj.realmSet$icon(null);
      } else {
        obj.realmSet$icon(json.getString("icon"));
      }
    }
    if (json.has("appstoreBuyid")) {
      if (json.isNull("appstoreBuyid")) {
        obj.realmSet$appstoreBuyid(null);
      } else {
        obj.realmSet$appstoreBuyid(json.getString("appstoreBuyid"));
      }
    }
    if (json.has("payModes")) {
      if (json.isNull("payModes")) {
        obj.realmSet$payModes(null);
      } else {
        obj.realmSet$payModes(json.getString("payModes"));
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        obj.realmSet$title(null);
      } else {
        obj.realmSet$title(json.getString("title"));
      }
    }
    if (json.has("titleColor")) {
      if (json.isNull("titleColor")) {
        obj.realmSet$titleColor(null);
      } else {
        obj.realmSet$titleColor(json.getString("titleColor"));
      }
    }
    if (json.has("subtitle")) {
      if (json.isNull("subtitle")) {
        obj.realmSet$subtitle(null);
      } else {
        obj.realmSet$subtitle(json.getString("subtitle"));
      }
    }
    if (json.has("subtitleColor")) {
      if (json.isNull("subtitleColor")) {
        obj.realmSet$subtitleColor(null);
      } else {
        obj.realmSet$subtitleColor(json.getString("subtitleColor"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        obj.realmSet$description(null);
      } else {
        obj.realmSet$description(json.getString("description"));
      }
    }
    if (json.has("price")) {
      if (json.isNull("price")) {
        obj.realmSet$price(null);
      } else {
        obj.realmSet$price(json.getString("price"));
      }
    }
    if (json.has("priceText")) {
      if (json.isNull("priceText")) {
        obj.realmSet$priceText(null);
      } else {
        obj.realmSet$priceText(json.getString("priceText"));
      }
    }
    if (json.has("currency")) {
      if (json.isNull("currency")) {
        obj.realmSet$currency(null);
      } else {
        obj.realmSet$currency(json.getString("currency"));
      }
    }
    if (json.has("target")) {
      if (json.isNull("target")) {
        obj.realmSet$target(null);
      } else {
        obj.realmSet$target(json.getString("target"));
      }
    }
    if (json.has("usable")) {
      if (json.isNull("usable")) {
        obj.realmSet$usable(null);
      } else {
        obj.realmSet$usable(json.getString("usable"));
      }
    }
    return obj;
  }

  @TargetApi(11)
  public static ProductInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final ProductInfo obj = new ProductInfo();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$id(null);
        }
      } else if (name.equals("icon")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$icon(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$icon(null);
        }
      } else if (name.equals("appstoreBuyid")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$appstoreBuyid(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$appstoreBuyid(null);
        }
      } else if (name.equals("payModes")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$payModes(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$payModes(null);
        }
      } else if (name.equals("title")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$title(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$title(null);
        }
      } else if (name.equals("titleColor")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$titleColor(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$titleColor(null);
        }
      } else if (name.equals("subtitle")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subtitle(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subtitle(null);
        }
      } else if (name.equals("subtitleColor")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subtitleColor(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subtitleColor(null);
        }
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$description(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$description(null);
        }
      } else if (name.equals("price")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$price(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$price(null);
        }
      } else if (name.equals("priceText")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$priceText(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$priceText(null);
        }
      } else if (name.equals("currency")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$currency(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$currency(null);
        }
      } else if (name.equals("target")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$target(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$target(null);
        }
      } else if (name.equals("usable")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$usable(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$usable(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.n1(obj);
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ProductInfoColumnInfo) context.c();
    this.proxyState = new ProxyState<ProductInfo>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    InitConfigProductProxy aProduct = (InitConfigProductProxy)o;

    final BaseRealm realm = proxyState.f();
    final BaseRealm otherRealm = aProduct.proxyState.f();
    String path = realm.i0();
    String otherPath = otherRealm.i0();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.w0() != otherRealm.w0()) return false;
    if (!realm.o.getVersionID().equals(otherRealm.o.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().getTable().P();
    String otherTableName = aProduct.proxyState.g().getTable().P();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.g().getObjectKey() == aProduct.proxyState.g().getObjectKey();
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
}
