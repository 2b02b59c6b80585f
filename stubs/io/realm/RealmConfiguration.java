// Stand-in for Realm (io.realm), which cannot run on this host: which file to open, its schema version and migration.
package io.realm;

import java.io.File;

/**
 * Resolves the path once, at build, from folder and name (default: files dir, default.realm,
 * version 0); deleteRealmIfMigrationNeeded wins over any migration.
 */
public class RealmConfiguration {
    final String path;
    final long versao;
    final RealmMigration migracao;
    final boolean apagaSeMigrar;

    private RealmConfiguration(Builder b) {
        path = new File(b.pasta, b.nome).getAbsolutePath();
        versao = b.versao;
        migracao = b.migracao;
        apagaSeMigrar = b.apaga;
    }

    public static class Builder {
        private File pasta;
        private String nome = "default.realm";
        private long versao;
        private RealmMigration migracao;
        private boolean apaga;

        public Builder() {
            if (Realm.contexto == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            pasta = Realm.contexto.getFilesDir();
        }

        public Builder name(String filename) { nome = filename; return this; }

        public Builder directory(File directory) { directory.mkdirs(); pasta = directory; return this; }

        public Builder schemaVersion(long schemaVersion) { versao = schemaVersion; return this; }

        public Builder migration(RealmMigration migration) { migracao = migration; return this; }

        public Builder deleteRealmIfMigrationNeeded() { apaga = true; return this; }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
