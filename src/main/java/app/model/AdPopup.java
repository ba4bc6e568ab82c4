package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.y4;

public class AdPopup extends io.realm.RealmObject implements y4 {

    @SerializedName("id")
    public String popupId;         // 弹窗id
    @SerializedName("target")
    public String target;      // 跳转地址
    @SerializedName("image")
    public PreviewSize image;
    @SerializedName("allow_close")
    public String allowClose;  // 是否允许关闭
    @SerializedName("callback")
    public String callback;

    public AdPopup() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public void d3(PreviewSize image) {
        this.image = image;
    }

    @Override
    public void d4(String callback) {
        this.callback = callback;
    }

    @Override
    public String p1() {
        return this.allowClose;
    }

    @Override
    public PreviewSize p() {
        return this.image;
    }

    @Override
    public String u0() {
        return this.callback;
    }

    @Override
    public String realmGet$id() {
        return this.popupId;
    }

    @Override
    public String realmGet$target() {
        return this.target;
    }

    @Override
    public void realmSet$id(String popupId) {
        this.popupId = popupId;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public void t1(String allowClose) {
        this.allowClose = allowClose;
    }
}
