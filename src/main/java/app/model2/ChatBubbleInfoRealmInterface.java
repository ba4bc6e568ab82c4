package app.model2;

import app.model.UserBrief;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface ChatBubbleInfoRealmInterface {
    void realmSet$bubbleColor(String bubbleColor);
    UserBrief realmGet$sendUserInfo();
    void realmSet$residueTime(int residueTime);
    int realmGet$residueTime();
    void realmSet$contentColor(String contentColor);
    String realmGet$contentColor();
    String realmGet$content();
    void realmSet$content(String content);
    void realmSet$sendUserInfo(UserBrief sendUserInfo);
    String realmGet$bubbleColor();
}
