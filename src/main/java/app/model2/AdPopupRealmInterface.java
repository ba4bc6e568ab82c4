package app.model2;

import app.model.PreviewSize;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface AdPopupRealmInterface {
    void realmSet$image(PreviewSize image);
    void realmSet$callback(String callback);
    PreviewSize realmGet$image();
    String realmGet$allowClose();
    String realmGet$id();
    String realmGet$target();
    void realmSet$id(String popupId);
    void realmSet$target(String target);
    void realmSet$allowClose(String allowClose);
    String realmGet$callback();
}
