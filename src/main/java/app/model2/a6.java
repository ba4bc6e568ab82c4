package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface a6 {
    void I(String dot);
    String o();
    int q();
    void r(int unread);
    String realmGet$avatar();
    String realmGet$name();
    String realmGet$subtitle();
    String realmGet$target();
    void realmSet$avatar(String avatar);
    void realmSet$name(String name);
    void realmSet$subtitle(String subtitle);
    void realmSet$target(String target);
    void t(String roomId);
    String y();
}
