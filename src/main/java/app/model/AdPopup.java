/*
 * Stores one advertising popup both as a Gson target and as a Realm model. The @SerializedName
 * keys fill the public fields from JSON, and the realmGet$/realmSet$ pairs expose the same fields
 * under the names AdPopupRealmInterface declares. The image is a linked PreviewSize object, while
 * allowClose keeps the raw string the server sends.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.AdPopupRealmInterface;

public class AdPopup extends io.realm.RealmObject implements AdPopupRealmInterface {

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
        // A Realm-managed proxy subclass is a RealmObjectProxy and gets its object context
        // injected here before any field is used. A plain instance, built by Gson or by new, skips
        // the call.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$image(PreviewSize image) {
        this.image = image;
    }

    @Override
    public void realmSet$callback(String callback) {
        this.callback = callback;
    }

    @Override
    public String realmGet$allowClose() {
        return this.allowClose;
    }

    @Override
    public PreviewSize realmGet$image() {
        return this.image;
    }

    @Override
    public String realmGet$callback() {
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
    public void realmSet$allowClose(String allowClose) {
        this.allowClose = allowClose;
    }
}
