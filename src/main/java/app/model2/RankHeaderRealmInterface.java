package app.model2;

import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface RankHeaderRealmInterface {
    void realmSet$medallist(RealmList medallist);
    void realmSet$total(String total);
    String realmGet$total();
    String realmGet$lighten();
    void realmSet$lighten(String lighten);
    String realmGet$subtitle();
    String realmGet$title();
    void realmSet$subtitle(String subtitle);
    void realmSet$title(String title);
    RealmList realmGet$medallist();
}
