package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface u3 {
    String n2();
    String realmGet$src();
    void realmSet$src(String imageUrl);
    void s0(String linkUrl);
}
