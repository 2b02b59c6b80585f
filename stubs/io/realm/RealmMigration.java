// Stand-in for Realm (io.realm), which cannot run on this host: moves a file's data up to the configured schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
