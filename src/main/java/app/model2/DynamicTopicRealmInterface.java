package app.model2;

import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface DynamicTopicRealmInterface {
    RealmList realmGet$list();
    String realmGet$subtitle();
    String realmGet$title();
    void realmSet$subtitle(String subtitle);
    void realmSet$title(String title);
    void realmSet$list(RealmList list);
}
