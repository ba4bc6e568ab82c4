package app.model;

import com.google.gson.annotations.SerializedName;

import app.cache.Cascadable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// The live settings of the sys-init config (AppConfig.config); Realm table "InitConfigInfo".
public class LiveConfig extends RealmObject implements Cascadable {

    @SerializedName("lgmode")
    public RealmList<String> lgMode;

    @SerializedName("limited")
    public int limited;

    @SerializedName("qq")
    public String qq;

    @SerializedName("pron")
    public PronInfo pron;

    @SerializedName("liveshow")
    public int liveShow;

    @SerializedName("livemode")
    public String liveMode;

    @SerializedName("LiveSecondaryMode")
    public VideoInfo liveModeLower;

    public LiveConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void cascadeDelete() {
        if (getPron() != null) {
            getPron().deleteFromRealm();
        }
        if (getLiveModeLower() != null) {
            getLiveModeLower().deleteFromRealm();
        }
        deleteFromRealm();
    }

    public RealmList<String> getLgMode() {
        return lgMode;
    }

    public void setLgMode(RealmList<String> lgMode) {
        this.lgMode = lgMode;
    }

    public int getLimited() {
        return limited;
    }

    public void setLimited(int limited) {
        this.limited = limited;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public PronInfo getPron() {
        return pron;
    }

    public void setPron(PronInfo pron) {
        this.pron = pron;
    }

    public int getLiveShow() {
        return liveShow;
    }

    public void setLiveShow(int liveShow) {
        this.liveShow = liveShow;
    }

    public String getLiveMode() {
        return liveMode;
    }

    public void setLiveMode(String liveMode) {
        this.liveMode = liveMode;
    }

    public VideoInfo getLiveModeLower() {
        return liveModeLower;
    }

    public void setLiveModeLower(VideoInfo liveModeLower) {
        this.liveModeLower = liveModeLower;
    }
}
