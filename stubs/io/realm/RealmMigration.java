// Stand-in for RealmMigration (io.realm): see README.md.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
