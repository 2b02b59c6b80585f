package com.zalletor.mega_ponto;

import android.app.Application;

import com.zalletor.mega_ponto.Geral.BootAlarme;
import com.zalletor.mega_ponto.Geral.MigrationData;
import com.zalletor.mega_ponto.Util.Config;

import java.io.File;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/** The app: opens Realm on files/Megaponto.realm, migrated by MigrationData, and schedules the 6-hour refresh. */
public class MegaPonto extends Application {
    // MigrationData's last step starts at 28, so the current schema version is 29.
    static final long VERSAO_BANCO = 29;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        File banco = Config.getPathDatabase(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .directory(banco.getParentFile())
                .name(banco.getName())
                .schemaVersion(VERSAO_BANCO)
                .migration(new MigrationData())
                .build());
        // A new user's 6-hour refresh, scheduled once as the boot does (until then no alarm at all).
        BootAlarme.programaSeFalta(this);
    }
}
