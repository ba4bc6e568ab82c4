package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface ChatMessageDataRealmInterface {
    void realmSet$dicePoint(int dicePoint);
    int realmGet$dicePoint();
    String realmGet$msgType();
    String realmGet$nickname_color();
    void realmSet$nickname_color(String nicknameColor);
    void realmSet$msgType(String msgType);
}
