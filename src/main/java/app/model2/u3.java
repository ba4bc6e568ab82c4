package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface u3 {
    String realmGet$linkUrl();
    String realmGet$src();
    void realmSet$src(String imageUrl);
    void realmSet$linkUrl(String linkUrl);
}
