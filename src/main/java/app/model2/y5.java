package app.model2;

import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface y5 {
    void A1(RealmList medallist);
    void E3(String total);
    String F5();
    String G1();
    void Q2(String lighten);
    String realmGet$subtitle();
    String realmGet$title();
    void realmSet$subtitle(String subtitle);
    void realmSet$title(String title);
    RealmList z5();
}
