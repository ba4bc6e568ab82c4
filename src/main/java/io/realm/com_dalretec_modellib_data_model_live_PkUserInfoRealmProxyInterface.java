package io.realm;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface com_dalretec_modellib_data_model_live_PkUserInfoRealmProxyInterface {
    int realmGet$data();
    String realmGet$data_color();
    String realmGet$nickname();
    String realmGet$nickname_color();
    String realmGet$userid();
    void realmSet$data(int data);
    void realmSet$data_color(String data_color);
    void realmSet$nickname(String nickname);
    void realmSet$nickname_color(String nickname_color);
    void realmSet$userid(String userid);
}
