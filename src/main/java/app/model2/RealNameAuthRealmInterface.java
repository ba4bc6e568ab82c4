package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface RealNameAuthRealmInterface {
    void realmSet$idCard(String idCard);
    void realmSet$state(int state);
    String realmGet$idCard();
    int realmGet$state();
    void realmSet$realName(String realName);
    String realmGet$dateline();
    void realmSet$dateline(String dateline);
    String realmGet$realName();
}
