package app.model2;

import app.model.Photo;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface KeyedIconRealmInterface {
    String getKey();
    Photo realmGet$icon();
    void setIcon(Photo icon);
    void setKey(String key);
}
