package app.model2;

import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface j8 {
    String H();
    void U1(RealmList blogs);
    RealmList q3();
    void s(String key);
}
