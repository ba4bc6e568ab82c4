/*
 * Maps the ProductInfo model onto a Realm table named InitConfigProduct, whose fourteen columns
 * all hold nullable strings. A managed instance carries a ProxyState with its Realm and row, plus
 * a ProductInfoColumnInfo whose column keys every getter and setter uses to read or write the row
 * directly instead of Java fields. newInstance fills the per-thread object context before
 * constructing a proxy, so realm$injectObjectContext can pick up that Realm, row and column info
 * during construction. The static helpers move data both ways: copyOrUpdate, copy and the insert
 * variants turn plain objects into rows, createDetachedCopy turns a row back into a plain
 * ProductInfo, and two JSON entry points read fields from a JSONObject or a streaming reader.
 */
package app.model2;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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

import app.model.ProductInfo;


import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the plain model so a managed object can be handed out wherever a ProductInfo is
 * expected. Every realmGet$/realmSet$ override redirects field access to the row held in
 * proxyState. The static methods cover copying, inserting, detaching and JSON import of this type.
 */
public class InitConfigProductProxy extends ProductInfo
    implements RealmObjectProxy {

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
   * receives the same object describing the columns the table is expected to have.
   */
  private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Caches the column key of each of the fourteen columns so that accessors do not look columns up
   * by name on every read or write.
   */
  public static final class ProductInfoColumnInfo extends io.realm.internal.ColumnInfo {
    /**
     * Despite the Index suffix, each of these longs holds a column key resolved by name in the
     * constructor; accessors, copy and the insert helpers pass them to Row and Table calls.
     */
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
      // Reserves room for fourteen column entries, one per field below; the count has to grow
      // together with any added column.
      super(14);
      // Looks the table up by its stored name, InitConfigProduct, not by the Java class name
      // ProductInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfigProduct");
      // Each call resolves one column in the schema and records it; the same name is passed for
      // the Java side and the stored side, so no field is renamed on the way to the table.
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

    /**
     * Used by copy(boolean): the superclass takes the mutability flag, then copy(src, this) pulls
     * over all fourteen keys, so src must be a ProductInfoColumnInfo or the cast inside copy
     * throws ClassCastException.
     */
    public ProductInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final io.realm.internal.ColumnInfo copy(boolean mutable) {
      // Produces a separate holder with the same keys, so later changes to one holder's keys do
      // not show up in the other.
      return new ProductInfoColumnInfo(this, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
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

  /**
   * Resolved column keys for the row's table, set from the thread's object context in
   * realm$injectObjectContext and read by every accessor.
   */
  private ProductInfoColumnInfo columnInfo;
  /**
   * Holds the Realm and row this proxy is bound to; it is null until realm$injectObjectContext
   * runs, and accessors dereference it without a null check.
   */
  private ProxyState<ProductInfo> proxyState;

  /**
   * Holds the stored table name as a constant usable without an instance; it matches the name in
   * the schema and the value of getSimpleClassName.
   */
  public static final class ProductInfoTableName {
    public static final String simpleName = "InitConfigProduct";
  }

  /**
   * Marks construction finished, so from then on setters take the checked row-write branch instead
   * of the default-value branch. proxyState has to be non-null when this body runs, which relies
   * on realm$injectObjectContext having read the context that newInstance sets up before
   * constructing.
   */
  public InitConfigProductProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Exposes the binding so static helpers such as copyOrUpdate and insert can read another proxy's
   * Realm, frozen state and row key.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return this.proxyState;
  }

  /**
   * Reads straight from the row, not from a Java field; checkIfValid throws first if the Realm is
   * closed or used from another thread. A null cell comes back as null.
   */
  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // isUnderConstruction stays true until the constructor calls setConstructionFinished, so this
    // branch covers assignments made while the object is still being built.
    if (proxyState.isUnderConstruction()) {
      // newInstance wraps existing rows with acceptDefaultValue false, so any assignment made
      // while the model's constructor runs cannot overwrite stored data; createObjectInternal with
      // true lets such values fill a fresh row.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // Null is stored as a real null cell, which the nullable column allows.
        row.getTable().setNull(
            columnInfo.idIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    // Validity is checked only on this branch; the construction branch returns before reaching it.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Clearing the field stores null rather than an empty string, and realmGet$id returns null
      // afterwards.
      proxyState.getRow$realm().setNull(columnInfo.idIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }
  }

  /**
   * Same checked row read as realmGet$id, keyed by iconIndex.
   */
  @Override
  public String realmGet$icon() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.iconIndex);
  }

  @Override
  public void realmSet$icon(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.iconIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.iconIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.iconIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
    }
  }

  /**
   * Reads the appstoreBuyid column of the bound row after the validity check.
   */
  @Override
  public String realmGet$appstoreBuyid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.appstoreBuyidIndex);
  }

  @Override
  public void realmSet$appstoreBuyid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.appstoreBuyidIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.appstoreBuyidIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.appstoreBuyidIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.appstoreBuyidIndex, value);
    }
  }

  /**
   * Returns the payModes cell as stored; no parsing of its contents happens here.
   */
  @Override
  public String realmGet$payModes() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.payModesIndex);
  }

  @Override
  public void realmSet$payModes(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.payModesIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.payModesIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.payModesIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.payModesIndex, value);
    }
  }

  /**
   * Reads the title cell; null means the column was never set or was cleared.
   */
  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.titleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }
  }

  /**
   * Reads the titleColor cell as text; it is a string column, so no colour conversion happens.
   */
  @Override
  public String realmGet$titleColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleColorIndex);
  }

  @Override
  public void realmSet$titleColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.titleColorIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleColorIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleColorIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.titleColorIndex, value);
    }
  }

  /**
   * Checked read of the subtitle column.
   */
  @Override
  public String realmGet$subtitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
  }

  @Override
  public void realmSet$subtitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.subtitleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
    }
  }

  /**
   * Checked read of the subtitleColor column, returned as stored text.
   */
  @Override
  public String realmGet$subtitleColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.subtitleColorIndex);
  }

  @Override
  public void realmSet$subtitleColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.subtitleColorIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.subtitleColorIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subtitleColorIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.subtitleColorIndex, value);
    }
  }

  /**
   * Checked read of the description column.
   */
  @Override
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.descriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }
  }

  /**
   * price is a string column, so the value comes back as text and arithmetic on it needs parsing
   * by the caller.
   */
  @Override
  public String realmGet$price() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.priceIndex);
  }

  @Override
  public void realmSet$price(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.priceIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.priceIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.priceIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.priceIndex, value);
    }
  }

  /**
   * Checked read of the priceText column.
   */
  @Override
  public String realmGet$priceText() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.priceTextIndex);
  }

  @Override
  public void realmSet$priceText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.priceTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.priceTextIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.priceTextIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.priceTextIndex, value);
    }
  }

  /**
   * Checked read of the currency column, returned as stored text.
   */
  @Override
  public String realmGet$currency() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.currencyIndex);
  }

  @Override
  public void realmSet$currency(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.currencyIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.currencyIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.currencyIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
    }
  }

  /**
   * Checked read of the target column.
   */
  @Override
  public String realmGet$target() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.targetIndex);
  }

  @Override
  public void realmSet$target(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.targetIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.targetIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.targetIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.targetIndex, value);
    }
  }

  /**
   * usable is a string column, not a boolean, so callers receive its text or null.
   */
  @Override
  public String realmGet$usable() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.usableIndex);
  }

  @Override
  public void realmSet$usable(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(
            columnInfo.usableIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.usableIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.usableIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.usableIndex, value);
    }
  }

  /**
   * Describes the table the code expects: one class stored as InitConfigProduct, not embedded,
   * with fourteen persisted properties and no computed ones.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InitConfigProduct", false, 14, 0);
    // The three false flags mean no primary key, no index and not required, so the column accepts
    // null; the same flags repeat for all fourteen properties.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "appstoreBuyid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "payModes", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "titleColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "subtitleColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "price", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "priceText", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "target", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "usable", RealmFieldType.STRING, false, false, false);

    // build() turns the collected properties into the schema description; it runs once, through
    // the static initializer.
    return builder.build();
  }

  /**
   * Returns the instance built at class load, the same object on every call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedSchemaInfo;
  }

  /**
   * Creates fresh column keys for the given schema; pass the schema of the Realm whose rows the
   * keys will be used with, because each key is looked up by name there.
   */
  public static ProductInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ProductInfoColumnInfo(schemaInfo);
  }

  /**
   * Returns the stored table name, the same string as ProductInfoTableName.simpleName, not the
   * Java class name.
   */
  public static String getSimpleClassName() {
    return "InitConfigProduct";
  }

  /**
   * Returns either the given object itself or a managed copy in realm. A live proxy already in
   * this same Realm file comes back unchanged, one from another thread is rejected, and anything
   * else, including frozen objects and plain ProductInfo instances, goes through the cache and
   * then copy.
   */
  public static ProductInfo copyOrUpdate(Realm realm, ProductInfoColumnInfo columnInfo,
      ProductInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this block even when managed, so they fall through to the cache and copy
    // path like plain objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) object;
      if (existingRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = existingRealmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Thread identity is compared before the path, so an object from the same file but another
        // thread throws IllegalArgumentException instead of being returned.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        // Same file and thread means the object already lives here and no copy is made; a proxy
        // from a different file on this thread falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies made earlier in the same operation, so an object
    // reached twice yields one managed row, not two.
    RealmObjectProxy realmObject = cache.get(object);
    if (realmObject != null) {
      return (ProductInfo) realmObject;
    }

    // copy repeats the cache lookup before creating the row.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates one new row holding all fourteen string values of newObject and returns a proxy bound
   * to that row.
   */
  public static ProductInfo copy(Realm realm, ProductInfoColumnInfo columnInfo,
      ProductInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (ProductInfo) realmObject;
    }

    // Resolves the table through the model class, so the row lands in the table the schema maps
    // ProductInfo to.
    final Table table = realm.getTable(ProductInfo.class);
    // The builder collects every value first and creates the row in one step, with flags passed on
    // to the native side.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idIndex, newObject.realmGet$id());
    // Values come through the source object's own getters, so a managed source from another Realm
    // is read from its own row and a plain object from whatever its class provides.
    builder.addString(columnInfo.iconIndex, newObject.realmGet$icon());
    builder.addString(columnInfo.appstoreBuyidIndex, newObject.realmGet$appstoreBuyid());
    builder.addString(columnInfo.payModesIndex, newObject.realmGet$payModes());
    builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
    builder.addString(columnInfo.titleColorIndex, newObject.realmGet$titleColor());
    builder.addString(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
    builder.addString(columnInfo.subtitleColorIndex, newObject.realmGet$subtitleColor());
    builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.addString(columnInfo.priceIndex, newObject.realmGet$price());
    builder.addString(columnInfo.priceTextIndex, newObject.realmGet$priceText());
    builder.addString(columnInfo.currencyIndex, newObject.realmGet$currency());
    builder.addString(columnInfo.targetIndex, newObject.realmGet$target());
    builder.addString(columnInfo.usableIndex, newObject.realmGet$usable());

    // createNewObject inserts the row and returns it; newInstance then wraps that row in a proxy
    // bound to this Realm.
    InitConfigProductProxy realmObjectCopy = newInstance(realm, builder.createNewObject());
    // Recorded under the source object so later references to it in the same operation reuse this
    // proxy instead of inserting again.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Wraps an existing row in a proxy. The per-thread context carries the Realm, row and column
   * info into the constructor, with acceptDefaultValue false so construction-time assignments
   * leave stored values alone, and an empty exclude list.
   */
  public static InitConfigProductProxy newInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context has to be set before the constructor runs, because realm$injectObjectContext
    // reads it during construction.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductInfo.class), false, Collections.emptyList());
    InitConfigProductProxy proxyObject = new InitConfigProductProxy();
    // Cleared right after construction so a later proxy built on this thread cannot pick up this
    // row.
    objectContext.clear();
    return proxyObject;
  }

  /**
   * Writes one object into realm and returns its row key. A live proxy already in this file
   * returns its own key and nothing is written; otherwise a new row is created and only non-null
   * strings are written, so null fields are left unwritten.
   */
  public static long insert(Realm realm, ProductInfo object,
      Map<RealmModel, Long> cache) {
    // Only the frozen state, the presence of a Realm and the file path decide whether the object
    // counts as already stored here.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(ProductInfo.class);
    long tableNativePtr = table.getNativePtr();
    ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class);
    // createRow adds a row and returns its key before any value is set.
    long objKey = OsObject.createRow(table);
    // The key is recorded before fields are written, so the caller's map already links this object
    // to its new row.
    cache.put(object, objKey);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      // The final false flag makes these ordinary writes rather than default-value writes.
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
    // The returned key identifies the new row; the same key is also in cache under this object.
    return objKey;
  }

  /**
   * Batch form of insert: table, native pointer and column info are fetched once for the whole
   * iterator instead of once per element. Each element must be a ProductInfo, or the cast inside
   * the loop throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ProductInfo.class);
    long tableNativePtr = table.getNativePtr();
    ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class);
    ProductInfo object = null;
    // An empty iterator writes nothing.
    while (objects.hasNext()) {
      object = (ProductInfo) objects.next();
      // Objects already in cache, from earlier in this iterator or from an earlier call sharing
      // the map, are skipped, so a duplicate entry produces one row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A live proxy in this file is recorded with its existing key and no new row is made.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        // From here each element follows the same steps as the single-object insert.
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

  /**
   * Same control flow as insert, with one difference: a null field is written as an explicit null
   * through nativeSetNull instead of being skipped, so all fourteen columns are set on every row
   * this method creates.
   */
  public static long insertOrUpdate(Realm realm, ProductInfo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(ProductInfo.class);
    long tableNativePtr = table.getNativePtr();
    ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class);
    // The new row's key is created and cached before any field is written, as in insert.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
    } else {
      // The explicit null keeps the column in step with the object's null field.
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

  /**
   * Batch form of insertOrUpdate with the shared lookups hoisted out of the loop; duplicates and
   * already-stored proxies are handled as in the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ProductInfo.class);
    long tableNativePtr = table.getNativePtr();
    ProductInfoColumnInfo columnInfo = (ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class);
    ProductInfo object = null;
    while (objects.hasNext()) {
      object = (ProductInfo) objects.next();
      // cache acts as a seen-set across the iterator and across calls that share the map.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        // Each new element gets a fresh row with all fourteen columns written, nulls included.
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

  /**
   * Builds a plain ProductInfo holding the same values as a managed one. maxDepth bounds how deep
   * copying goes, and cache lets an object reached several times map to one plain copy. All fields
   * are strings, so this method makes no recursive calls.
   */
  public static ProductInfo createDetachedCopy(ProductInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond the depth limit or for a null input the result is null; for example, currentDepth 3
    // with maxDepth 2 returns null before the cache is touched.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // A cache entry stores the plain copy together with the smallest depth at which it was
    // reached.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProductInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ProductInfo();
      // A new entry is recorded with the current depth before its fields are filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Reached again at the same or a deeper level, so the earlier copy is reused as is.
        // Example: cached at depth 1, reached at depth 2, returned unchanged.
        return (ProductInfo) cachedObject.object;
      }
      // Reached at a shallower level than before, such as depth 0 after depth 2: the same plain
      // object is refilled and its recorded minDepth lowered to the current depth.
      unmanagedObject = (ProductInfo) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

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

    // The returned object is not managed; changes to it do not reach the row unless it is copied
    // back.
    return unmanagedObject;
  }

  /**
   * Creates a new managed row and fills it from a JSONObject. Each known key is handled alone: an
   * absent key leaves the column untouched, JSON null writes null, and any other value is read
   * through getString. Unknown keys are ignored, and creating the object needs an open write
   * transaction.
   */
  public static ProductInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // acceptDefaultValue is true, so any values assigned during construction land in the row; JSON
    // keys then overwrite them.
    ProductInfo obj = realm.createObjectInternal(ProductInfo.class, true, Collections.emptyList());
    // has() separates a missing key, which keeps whatever construction set, from an explicit null.
    if (json.has("id")) {
      if (json.isNull("id")) {
        obj.realmSet$id(null);
      } else {
        // getString coerces non-string JSON values to their text, so a number here is stored as a
        // string.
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
    // The returned object is managed and already holds the JSON values.
    return obj;
  }

  /**
   * Streams one JSON object into a plain ProductInfo and then copies it into realm, so the row is
   * created only after the whole object has been read. Keys may come in any order, a key given
   * twice keeps its last value, and unknown keys are skipped.
   */
  @TargetApi(11)
  public static ProductInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final ProductInfo obj = new ProductInfo();
    // The reader must be positioned at the start of an object; otherwise beginObject throws
    // IllegalStateException.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // nextString accepts a string or a number, returning the number as its text; a boolean,
        // array or object here makes it throw IllegalStateException.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id(reader.nextString());
        } else {
          // A JSON null must still be consumed before moving on, or the next nextName call would
          // find the null token instead of a name.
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
        // Values of unknown keys are consumed whole, including nested objects or arrays, so
        // parsing stays aligned with the next name.
        reader.skipValue();
      }
    }
    // Consumes the closing brace so the caller's reader is positioned after this object.
    reader.endObject();
    // copyToRealm needs an open write transaction; obj itself is not stored, and the managed copy
    // is returned instead.
    return realm.copyToRealm(obj);
  }

  /**
   * Binds this proxy to the Realm, row and column info found in the thread's object context, which
   * newInstance sets up. It runs at most once: a later call returns immediately because proxyState
   * is already set.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread, so the values read here are the ones set on this thread just
    // before construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ProductInfoColumnInfo) context.getColumnInfo();
    // The Realm and row set on this new ProxyState are what every accessor reads and writes.
    this.proxyState = new ProxyState<ProductInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setters called during construction write default values or return
    // without writing.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Excluded field names are carried along unchanged; newInstance passes an empty list.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Two proxies are equal when they point to the same row of the same table in the same Realm
   * file, at the same version and frozen state; field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass comparison rather than instanceof, so a plain ProductInfo with equal values never
    // equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    InitConfigProductProxy aProduct = (InitConfigProductProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aProduct.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe path comparison: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen view and a live view of the same row are kept apart.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies on different versions of the Realm are unequal even when they point to the same row
    // key.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aProduct.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Once Realm, version and table match, the row key decides; two rows with equal contents but
    // different keys are unequal.
    return proxyState.getRow$realm().getObjectKey() == aProduct.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Combines path, table name and row key with the usual 17 and 31 scheme. Version and frozen
   * state are left out, which keeps the contract with equals: objects that equals accepts share
   * all three inputs, so they hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by XOR of its halves; for example, key 0x100000002
    // gives 1 XOR 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
