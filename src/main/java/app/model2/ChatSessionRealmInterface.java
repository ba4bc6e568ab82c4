package app.model2;

import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface ChatSessionRealmInterface {
    String getDescription();
    int getLevel();
    String getNickname();
    int getRank();
    String getSummary();
    RealmList getTagList();
    String realmGet$avatar();
    String realmGet$name();
    String realmGet$subtitle();
    String realmGet$target();
    void realmSet$avatar(String value);
    void realmSet$name(String value);
    void realmSet$subtitle(String value);
    void realmSet$target(String value);
    void setDescription(String is_their);
    void setLevel(int nimUnread);
    void setNickname(String nickname);
    void setRank(int unread);
    void setSummary(String summary);
    void setTagList(RealmList roomIdList);
}
