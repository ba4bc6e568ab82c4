package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface StatusInfoRealmInterface {
    void realmSet$code(int code);
    void realmSet$deviceModel(String deviceModel);
    void realmSet$appChannel(String appChannel);
    String realmGet$appChannel();
    void realmSet$info(String info);
    String realmGet$info();
    String realmGet$deviceModel();
    int realmGet$code();
}
