package app.model2;

import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface DynamicBlogListRealmInterface {
    String realmGet$key();
    void realmSet$blogs(RealmList blogs);
    RealmList realmGet$blogs();
    void realmSet$key(String key);
}
