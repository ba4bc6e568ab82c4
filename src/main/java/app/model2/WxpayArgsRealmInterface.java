package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface WxpayArgsRealmInterface {
    String realmGet$appid();
    String realmGet$noncestr();
    String realmGet$packageX();
    String realmGet$partnerid();
    String realmGet$prepayid();
    String realmGet$sign();
    String realmGet$timestamp();
    void realmSet$appid(String value);
    void realmSet$noncestr(String value);
    void realmSet$packageX(String value);
    void realmSet$partnerid(String value);
    void realmSet$prepayid(String value);
    void realmSet$sign(String value);
    void realmSet$timestamp(String value);
}
