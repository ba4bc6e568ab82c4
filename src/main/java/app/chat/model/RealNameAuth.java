/*
 * Holds a real-name verification record, parsed by Gson and stored through Realm: a numeric state
 * plus name, ID card and dateline strings. The realmGet$/realmSet$ pairs required by
 * RealNameAuthRealmInterface each read or write the matching public field. As a result, values set
 * by Gson and by Realm land in the same place.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.model2.RealNameAuthRealmInterface;

public class RealNameAuth extends RealmObject implements RealNameAuthRealmInterface {

    /**
     * A state absent from the JSON stays 0, the int default.
     */
    @SerializedName("state")
    public int state;

    @SerializedName("realname")
    public String realName;

    @SerializedName("idcard")
    public String idCard;

    /**
     * Kept as the raw string from the server, with no parsing into a date.
     */
    @SerializedName("dateline")
    public String dateline;

    public RealNameAuth() {
        // Realm代理对象需要注入对象上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$idCard(String idCard) {
        this.idCard = idCard;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public String realmGet$idCard() {
        return idCard;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$realName(String realName) {
        this.realName = realName;
    }

    @Override
    public String realmGet$dateline() {
        return dateline;
    }

    @Override
    public void realmSet$dateline(String dateline) {
        this.dateline = dateline;
    }

    @Override
    public String realmGet$realName() {
        return realName;
    }

}
