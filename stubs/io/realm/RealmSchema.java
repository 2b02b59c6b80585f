// Stand-in for Realm (io.realm), which cannot run on this host: the classes of a file, during a migration.
package io.realm;

public class RealmSchema {
    private final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    /** null when the file has no such class. */
    public RealmObjectSchema get(String className) {
        return realm.esquema.has(className) ? new RealmObjectSchema(realm, className) : null;
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        realm.esquema.add(newClassName, realm.esquema.remove(oldClassName));
        realm.dados.add(newClassName, realm.linhas(oldClassName));
        realm.dados.remove(oldClassName);
        return get(newClassName);
    }
}
