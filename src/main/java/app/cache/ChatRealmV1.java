/*
 * Sets up two Realm stores: a lazily opened in-memory Realm returned by getInstance, and an
 * on-disk default configuration at schema version 1 registered by init. init must run first,
 * because Realm needs the Context from Realm.init before any Realm is opened.
 */
package app.cache;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

/**
 * 单聊的数据库(内部数据库和外置数据库)管理类
 */
public class ChatRealmV1 {

    /**
     * Cached in-memory Realm, created on the first getInstance call and reused after that.
     */
    private static Realm instance;

    public static Realm getInstance() {
        if (instance == null) {
            RealmConfiguration inMem = new RealmConfiguration.Builder()
                    .name("inMem.realm")
                    .inMemory()
                    .build();
            instance = Realm.getInstance(inMem);
        }

        return instance;
    }

    public static void init(Context context) {
        Realm.init(context);
        RealmMigration migration = new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

            }
        };

        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("moChat.realm")
                .schemaVersion(1L)
                .migration(migration)
                .build());
    }
}
