package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.f7;

public class StatusInfo extends io.realm.RealmObject implements f7 {

    @SerializedName("dm")
    public String deviceModel;
    @SerializedName("ca")
    public String appChannel;
    @SerializedName("code")
    public int code;
    @SerializedName("info")
    public String info;

    public StatusInfo() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public void J4(int code) {
        this.code = code;
    }

    @Override
    public void T(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public void Y0(String appChannel) {
        this.appChannel = appChannel;
    }

    @Override
    public String f4() {
        return appChannel;
    }

    @Override
    public void i2(String info) {
        this.info = info;
    }

    @Override
    public String l() {
        return info;
    }

    @Override
    public String m4() {
        return deviceModel;
    }

    @Override
    public int z2() {
        return this.code;
    }
}
