package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface CharmRealmInterface {
    void realmSet$value(int value);
    String realmGet$icon();
    int realmGet$level();
    String realmGet$name();
    int realmGet$value();
    void realmSet$icon(String icon);
    void realmSet$level(int level);
    void realmSet$name(String name);
}
