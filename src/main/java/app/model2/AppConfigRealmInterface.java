package app.model2;

import app.model.LiveConfig;
import app.model.UpgradeInfo;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface AppConfigRealmInterface {
    void A2(io.realm.RealmList realmList);
    io.realm.RealmList D1();
    io.realm.RealmList D2();
    void I4(io.realm.RealmList realmList);
    io.realm.RealmList L2();
    io.realm.RealmList L3();
    io.realm.RealmList Q();
    void S0(io.realm.RealmList realmList);
    io.realm.RealmList V2();
    void Z(UpgradeInfo upgrade);
    void c5(LiveConfig config);
    void realmSet$primaryId(int primaryId);
    LiveConfig h5();
    void i1(io.realm.RealmList realmList);
    void n0(io.realm.RealmList realmList);
    io.realm.RealmList r1();
    int realmGet$_id();
    void s1(io.realm.RealmList realmList);
    void realmSet$iconItems(io.realm.RealmList realmList);
    UpgradeInfo w();
    void w0(io.realm.RealmList realmList);
    io.realm.RealmList realmGet$iconItems();
}
