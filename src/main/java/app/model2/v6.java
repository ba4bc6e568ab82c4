package app.model2;

import app.model.AdPopup;
import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface v6 {
    void E0(RealmList rankList);
    RealmList F1();
    String H();
    void K3(long timestamp);
    RealmList L1();
    void f5(RealmList data);
    void h0(RealmList topData);
    RealmList p();
    void q2(AdPopup floatAd);
    long realmGet$timestamp();
    void s(String id);
    AdPopup v3();
}
