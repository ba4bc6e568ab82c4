package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface BlogLabelInfoRealmInterface {
    String realmGet$icon();
    String realmGet$icons();
    String realmGet$level();
    String realmGet$name();
    String realmGet$value();
    void realmSet$icon(String icon);
    void realmSet$icons(String icons);
    void realmSet$level(String level);
    void realmSet$name(String name);
    void realmSet$value(String value);
}
