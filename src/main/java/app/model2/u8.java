package app.model2;

import app.model.UserBrief;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface u8 {
    void H5(String bubbleColor);
    UserBrief J5();
    void N4(int residueTime);
    int V0();
    void X(String contentColor);
    String l0();
    String realmGet$content();
    void realmSet$content(String content);
    void v1(UserBrief sendUserInfo);
    String y4();
}
