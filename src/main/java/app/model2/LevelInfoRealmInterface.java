package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface LevelInfoRealmInterface {
    String realmGet$icon();
    int realmGet$level();
    String realmGet$name();
    int realmGet$value();
    void realmSet$icon(String value);
    void realmSet$level(int value);
    void realmSet$name(String value);
    void setValue(int value);
}
