/*
 * Receives scheduled alarm broadcasts and routes them by the TIPO extra. ALARME_GERAL, the
 * default, recomputes every active job of the logged-in user and reschedules through BootAlarme.
 * Any other type is forwarded to NotificationService with its extras copied. A null intent only
 * reprograms BootAlarme.
 */
package com.zalletor.mega_ponto.Servicos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Geral.BootAlarme;
import com.zalletor.mega_ponto.Marcacao.Marcacao;

import io.realm.Realm;
import io.realm.RealmResults;

import org.joda.time.DateTime;

public class Receptador extends BroadcastReceiver {

        private Context context;

        @Override
        public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                        BootAlarme.programa(context);
                        return;
                }
                // Copies the extras for NotificationService. idJornada is added only when present,
                // and missing numbers become 0 or ALARME_GERAL.
                Intent intent1 = new Intent(context, NotificationService.class);
                intent1.putExtra("idIntent", intent.getIntExtra("idIntent", 0));
                intent1.putExtra("TIPO", intent.getIntExtra("TIPO", NotificationService.ALARME_GERAL));
                intent1.putExtra("idBatida", intent.getStringExtra("idBatida"));
                if (intent.getStringExtra("idJornada") != null) {
                        intent1.putExtra("idJornada", intent.getStringExtra("idJornada"));
                }
                intent1.putExtra("idEmprego", intent.getStringExtra("idEmprego"));
                intent1.putExtra("Hora_Retorno", intent.getLongExtra("Hora_Retorno", 0));

                if (intent.getIntExtra("TIPO", NotificationService.ALARME_GERAL) == NotificationService.ALARME_GERAL) {
                        // Scheduled alarms are cancelled first and programmed again only after the
                        // loop, once every job's suggestions have been updated.
                        BootAlarme.cancela(context);
                        Sessao sessao = new Sessao(context);
                        Realm realm = Realm.getDefaultInstance();
                        RealmResults<Emprego> empregos = realm.where(Emprego.class)
                                .equalTo("idUsuario", sessao.getIdUsuario())
                                .equalTo("Status", true)
                                .sort("Nome")
                                .findAll();
                        // Jobs are visited in order of Nome. Each gets a Marcacao set to the
                        // current time and initialized before AtualizaSugestoes runs.
                        for (Emprego emprego : empregos) {
                                Marcacao marcacao = new Marcacao(context, emprego.getId());
                                marcacao.setHora(new DateTime(), false);
                                marcacao.inicializa();
                                marcacao.AtualizaSugestoes();
                        }
                        realm.close();
                        BootAlarme.programa(context);
                        Log.d("Receptador", "ALARME_GERAL ...");
                } else {
                        // From Android 8.0 the service is started as a foreground service, and
                        // NotificationService calls startForeground as soon as it handles the
                        // intent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(intent1);
                        } else {
                                context.startService(intent1);
                        }
                }
        }

}
