// Stand-in for Realm (io.realm), which cannot run on this host: base of the entities. An object handed out by a query
// or by copyToRealmOrUpdate is the stored one ("managed"): its setter changes are saved with the next commit.
package io.realm;

public abstract class RealmObject {
    transient Banco banco;

    public final void deleteFromRealm() {
        if (banco == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        banco.apaga(this);
    }
}
