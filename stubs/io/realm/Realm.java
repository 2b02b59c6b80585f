// Stand-in for Realm (io.realm), which cannot run on this host (its native library is built for Android devices and
// its bytecode transformer is a Gradle plugin). One instance per thread, reference-counted like the real one; the data
// is shared by every thread (see Banco) and written to the Realm file on each commit.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

public class Realm implements Closeable {
    static Context contexto;
    private static volatile RealmConfiguration padrao;
    private static final ThreadLocal<Realm> instancia = new ThreadLocal<>();

    private final RealmConfiguration config;
    private final Banco banco;
    private int contagem;
    private boolean emTransacao;

    private Realm(RealmConfiguration config) {
        this.config = config;
        banco = Banco.abre(config);
    }

    public static synchronized void init(Context context) {
        contexto = context.getApplicationContext();
        padrao = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        padrao = configuration;
    }

    public static Realm getDefaultInstance() {
        if (padrao == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        Realm r = instancia.get();
        if (r == null || r.contagem == 0 || r.config != padrao) instancia.set(r = new Realm(padrao));
        r.contagem++;
        return r;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        if (Banco.aberto(configuration.path)) throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.path);
        return new File(configuration.path).delete();
    }

    private Banco banco() {
        if (contagem == 0) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        return banco;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        Banco b = banco();
        return new RealmQuery<>(b, () -> b.lista(clazz));
    }

    public void beginTransaction() {
        if (emTransacao) throw new IllegalStateException("The Realm is already in a write transaction in " + config.path);
        banco().trava.lock();
        emTransacao = true;
    }

    public void commitTransaction() {
        if (!emTransacao) throw new IllegalStateException("Can't commit a non-existing write transaction");
        try {
            banco.salva();
        } finally {
            emTransacao = false;
            banco.trava.unlock();
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return banco().grava(object);
    }

    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        banco().apaga(clazz);
    }

    public void deleteAll() {
        banco().apagaTudo();
    }

    /** Writes the last committed data to a new file, which a later open can read (backup). */
    public void writeCopyTo(File destination) {
        banco().escreve(destination);
    }

    public boolean isClosed() {
        return contagem == 0;
    }

    /** The last close on this thread ends the instance and drops a write transaction left open. */
    @Override
    public void close() {
        if (contagem == 0 || --contagem > 0) return;
        if (emTransacao) {
            banco.desfaz();
            emTransacao = false;
            banco.trava.unlock();
        }
        Banco.fecha(banco);
    }
}
