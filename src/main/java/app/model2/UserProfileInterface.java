/*
 * Declares the accessors of a user profile model: realmGet$/realmSet$ pairs for avatar,
 * description, guardscore and nickname, getters for icon and isAngel with separate setters, and a
 * level getter and setter.
 */
package app.model2;

public interface UserProfileInterface {
    void setIcon(app.model.ThumbnailSize icon);

    String realmGet$avatar();

    String realmGet$description();

    int realmGet$guardscore();

    app.model.ThumbnailSize realmGet$icon();

    Integer realmGet$isAngel();

    String realmGet$nickname();

    void realmSet$avatar(String avatar);

    void realmSet$description(String description);

    void realmSet$guardscore(int guardscore);

    void realmSet$nickname(String nickname);

    void setIsAngel(Integer isAngel);

    void setLevel(int level);

    int getLevel();
}
