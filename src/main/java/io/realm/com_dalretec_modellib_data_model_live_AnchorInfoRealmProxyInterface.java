package io.realm;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface com_dalretec_modellib_data_model_live_AnchorInfoRealmProxyInterface {
    String realmGet$icon();
    int realmGet$level();
    String realmGet$title();
    String realmGet$value();
    void realmSet$icon(String icon);
    void realmSet$level(int level);
    void realmSet$title(String title);
    void realmSet$value(String value);
}
