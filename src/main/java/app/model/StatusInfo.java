/*
 * Stores a status record in Realm. Gson maps the short keys dm and ca to deviceModel and
 * appChannel, while code and info keep their JSON names. The realmGet$/realmSet$ methods read and
 * write the same fields for StatusInfoRealmInterface.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.StatusInfoRealmInterface;

public class StatusInfo extends io.realm.RealmObject implements StatusInfoRealmInterface {

    @SerializedName("dm")
    public String deviceModel;
    @SerializedName("ca")
    public String appChannel;
    /**
     * code is an int, so a response without the code key reads as 0 rather than null.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("info")
    public String info;

    public StatusInfo() {
        // Proxy instances get their Realm object context injected here; plain instances skip the
        // call.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public void realmSet$appChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    @Override
    public String realmGet$appChannel() {
        return appChannel;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public String realmGet$deviceModel() {
        return deviceModel;
    }

    @Override
    public int realmGet$code() {
        return this.code;
    }
}
