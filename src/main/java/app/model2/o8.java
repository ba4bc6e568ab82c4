package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface o8 {
    void E4(int dicePoint);
    int a5();
    String q1();
    String realmGet$nickname_color();
    void realmSet$nickname_color(String nicknameColor);
    void v5(String msgType);
}
