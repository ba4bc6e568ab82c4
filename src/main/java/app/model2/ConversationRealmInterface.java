package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface ConversationRealmInterface {
    void realmSet$dot(String dot);
    String realmGet$roomId();
    int realmGet$unread();
    void realmSet$unread(int unread);
    String realmGet$avatar();
    String realmGet$name();
    String realmGet$subtitle();
    String realmGet$target();
    void realmSet$avatar(String avatar);
    void realmSet$name(String name);
    void realmSet$subtitle(String subtitle);
    void realmSet$target(String target);
    void realmSet$roomId(String roomId);
    String realmGet$dot();
}
