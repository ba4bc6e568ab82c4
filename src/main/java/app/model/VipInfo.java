/*
 * Holds a VIP level record from the server, kept in Realm and used through VipListRealmAccessor.
 * All six fields are strings, level and free-call total included. level and name use
 * realmGet$/realmSet$ names and the other four fields use get/set names. Every accessor reads or
 * writes the field its name matches.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.model2.VipListRealmAccessor;

public class VipInfo extends RealmObject implements VipListRealmAccessor {

    @SerializedName("level")
    public String level;

    @SerializedName("name")
    public String name;

    @SerializedName("name_short")
    public String nameShort;

    /**
     * freecall_total is held as text; Gson also accepts a JSON number for this key and stores its
     * digits as a string.
     */
    @SerializedName("freecall_total")
    public String freecallTotal;

    /**
     * expired is stored as received; nothing in this class parses or compares it.
     */
    @SerializedName("expired")
    public String expired;

    @SerializedName("ext_description")
    public String extDescription;

    @Override
    public String realmGet$level() {
        return this.level;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$level(String value) {
        this.level = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    /**
     * The parameter expire_in is written to expired, the field behind the "expired" key that
     * getExpired returns.
     */
    @Override
    public void setExpired(String expire_in) {
        this.expired = expire_in;
    }

    @Override
    public String getExpired() {
        return this.expired;
    }

    @Override
    public String getFreecallTotal() {
        return this.freecallTotal;
    }

    @Override
    public String getNameShort() {
        return nameShort;
    }

    @Override
    public String getExtDescription() {
        return this.extDescription;
    }

    @Override
    public void setExtDescription(String description) {
        this.extDescription = description;
    }

    @Override
    public void setNameShort(String name_short) {
        this.nameShort = name_short;
    }

    @Override
    public void setFreecallTotal(String freecall_total) {
        this.freecallTotal = freecall_total;
    }
}
