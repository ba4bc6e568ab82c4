package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface Banner2RealmInterface {
    String realmGet$linkUrl();
    String realmGet$src();
    void realmSet$src(String imageUrl);
    void realmSet$linkUrl(String linkUrl);
}
