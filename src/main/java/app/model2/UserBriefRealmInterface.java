package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface UserBriefRealmInterface {
    void realmSet$icons(io.realm.RealmList realmList);
    void realmSet$rightIcons(io.realm.RealmList rightIcons);
    io.realm.RealmList realmGet$rightIcons();
    String realmGet$avatar();
    io.realm.RealmList realmGet$icons();
    String realmGet$nickname();
    String realmGet$userid();
    String realmGet$username();
    void realmSet$avatar(String avatarUrl);
    void realmSet$nickname(String nickname);
    void realmSet$userid(String userId);
    void realmSet$username(String username);
}
