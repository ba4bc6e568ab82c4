package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface BadgeItemRealmInterface {
    String realmGet$desc();
    String realmGet$image();
    String realmGet$name();
    void realmSet$desc(String desc);
    void realmSet$image(String image);
    void realmSet$name(String name);
}
