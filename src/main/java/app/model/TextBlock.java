/*
 * Realm model holding a single text string, which Gson fills from the content key and the
 * interface accessors read and write.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.TextBlockRealmInterface;

public class TextBlock extends io.realm.RealmObject implements TextBlockRealmInterface {

    @SerializedName("content")
    public String content;

    public TextBlock() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }
}
