package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface FriendTuhaoInterface {
    String realmGet$icon();
    String realmGet$level();
    String realmGet$name();
    String realmGet$value();
    void realmSet$icon(String value);
    void realmSet$level(String value);
    void realmSet$name(String value);
    void realmSet$value(String value);
}
