/*
 * Realm and Gson model of a banner: a container value, a URL and a gallery of Banner2 items, which
 * cascadeDelete removes together.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import app.cache.Cascadable;

public class BannerConfig extends RealmObject implements Cascadable {

    /**
     * No constructor sets this key, so it stays 0 unless assigned, and instances left unassigned
     * share that key.
     */
    @PrimaryKey@Expose
    public int bannerId;

    public interface ContentKind {
        String WEBVIEW = "webview";
        String IMAGE = "image";
    }

    @SerializedName("container")
    public String container;

    @SerializedName("url")
    public String url;

    @SerializedName("gallery")
    public RealmList<Banner2> gallery;


    /**
     * Shared unmanaged instance with every field at its default value.
     */
    public static final BannerConfig EMPTY = new BannerConfig();

    @Override
    public void cascadeDelete() {
        // The gallery is deleted before the banner, because once deleteFromRealm runs, the fields
        // of this managed object can no longer be read.
        RealmList galleries = gallery;
        if (galleries != null)
            galleries.deleteAllFromRealm();
        deleteFromRealm();
    }
}
