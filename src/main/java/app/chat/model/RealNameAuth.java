package app.chat.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.model2.w8;

public class RealNameAuth extends RealmObject implements w8 {

    @SerializedName("state")
    public int state;

    @SerializedName("realname")
    public String realName;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("dateline")
    public String dateline;

    public RealNameAuth() {
        // Realm代理对象需要注入对象上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void H3(String idCard) {
        this.idCard = idCard;
    }

    @Override
    public void N(int state) {
        this.state = state;
    }

    @Override
    public String V() {
        return idCard;
    }

    @Override
    public int l5() {
        return state;
    }

    @Override
    public void m2(String realName) {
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
    public String y5() {
        return realName;
    }

}
