package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface UpgradeRealmInterface {
    String getDownload();
    int getUpgrade();
    String getVersion();
    String realmGet$description();
    String realmGet$title();
    void realmSet$description(String value);
    void realmSet$title(String value);
    void setDownload(String download);
    void setUpgrade(int upgrade);
    void setVersion(String version);
}
