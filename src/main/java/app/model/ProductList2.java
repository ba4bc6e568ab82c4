package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** The quick-pay product list; Realm table "QuickListResult". */
public class ProductList2 extends RealmObject {

    @SerializedName("data")
    public RealmList<ProductInfo> data;

    public ProductList2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<ProductInfo> realmGet$data() {
        return this.data;
    }

    public void realmSet$data(RealmList<ProductInfo> value) {
        this.data = value;
    }
}
