package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface TextBlockRealmInterface {
    String realmGet$content();
    void realmSet$content(String content);
}
