package app.model2;

import app.model.AdPopup;
import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface RankListCacheRealmInterface {
    void realmSet$rankList(RealmList rankList);
    RealmList realmGet$topData();
    String realmGet$id();
    void realmSet$timestamp(long timestamp);
    RealmList realmGet$rankList();
    void realmSet$data(RealmList data);
    void realmSet$topData(RealmList topData);
    RealmList realmGet$data();
    void realmSet$floatAd(AdPopup floatAd);
    long realmGet$timestamp();
    void realmSet$id(String id);
    AdPopup realmGet$floatAd();
}
