/*
 * Describes an app upgrade: version string, download address, integer upgrade value, title and
 * description, read by Gson from keys of the same names. It is stored in Realm behind
 * UpgradeRealmInterface. version, download and upgrade use get/set names, while title and
 * description use realmGet$/realmSet$ names. Every accessor directly reads or writes its own
 * field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.model2.UpgradeRealmInterface;

public class UpgradeInfo extends RealmObject implements UpgradeRealmInterface{
    @SerializedName("version")
    public String version;

    @SerializedName("download")
    public String download;

    /**
     * Kept exactly as the integer from the "upgrade" key. getUpgrade returns it unchanged and
     * setUpgrade overwrites it.
     */
    @SerializedName("upgrade")
    public int upgrade;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String getDownload() {
        return download;
    }

    @Override
    public void setDownload(String download) {
        this.download = download;
    }

    @Override
    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public int getUpgrade() {
        return this.upgrade;
    }

    @Override
    public String getVersion() {
        return this.version;
    }
}
