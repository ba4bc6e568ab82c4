package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** A call-price (fee rate) choice; Realm table "FeeRate". */
public class ChannelItem extends RealmObject {

    @SerializedName("cid")
    public String cid;

    @SerializedName("name")
    public String name;

    @SerializedName("desc")
    public String desc;

    @SerializedName("extdesc")
    public String extdesc;

    @SerializedName("selected")
    public int selected;

    @SerializedName("type")
    public int type;

    public ChannelItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$desc() {
        return this.desc;
    }

    public void realmSet$desc(String value) {
        this.desc = value;
    }

    public String getExtdesc() {
        return this.extdesc;
    }

    public void setExtdesc(String extdesc) {
        this.extdesc = extdesc;
    }

    public int getSelected() {
        return this.selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int realmGet$type() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    // PriceItemActivity's name for "selected": 0 locked, 1 available, 2 chosen
    public int getStatus() {
        return getSelected();
    }

    public void setStatus(int status) {
        setSelected(status);
    }
}
