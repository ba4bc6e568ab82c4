package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface e4 {
    String realmGet$content();
    void realmSet$content(String content);
}
