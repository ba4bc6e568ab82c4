package app.call;

import app.model.AppConfig;
import io.realm.Realm;

/**
 * Cache helpers used inside the repositories' transactions.
 */
class RealmUtils {

    /**
     * Replaces the cached init config with the given one (the caller holds the transaction).
     */
    static void saveAppConfig(Realm realm, AppConfig appConfig) {
        if (appConfig == null) return;
        AppConfig cached = realm.where(AppConfig.class).findFirst();
        if (cached != null) cached.cascadeDelete();
        realm.insertOrUpdate(appConfig);
    }
}
