/*
 * Registers an on-disk default Realm at schema version 2, whose migration adds a field to
 * UserInfo, and lazily opens a separate in-memory Realm through getInstance. init must be called
 * before getInstance or any use of the default Realm, since Realm.init has to receive the Context
 * first.
 */
package app.cache;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class ChatRealmV2 {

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
                RealmSchema schema = realm.getSchema();
                // The field is added only for the exact step from 1 to 2; any other pair of old
                // and new versions leaves the schema as it is.
                if (oldVersion == 1 && newVersion == 2) {
                    // Adds is_app_save as a String column to the stored UserInfo table, so a file
                    // written at version 1 matches the version-2 model.
                    schema.get("UserInfo").addField(
                            "is_app_save", String.class);
                }
            }
        };

        //v2:add isAppSave field
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("moChat.realm")
                .schemaVersion(2)
                .migration(migration)
                .build());
    }
}
