/*
 * Shows the punch-time notifications from a foreground IntentService that Receptador starts with
 * the extras TIPO, idEmprego and idBatida. onStartCommand keeps the application context, and each
 * intent is then handled on the worker thread by startForegroundServiceT. That method goes
 * foreground at once with a generic notice, then asks Marcacao whether it is notification time and
 * reads the job and the batida from Realm. TIPO picks the outcome: 2 shows an early alert, and 3
 * shows the alarm and, when the screen is off, also opens AlertaActivity.
 */
package com.zalletor.mega_ponto.Servicos;

import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.Notificacoes.CanaisNotificacao;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoAlarme;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoAlerta;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoProximo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.AlertaActivity;

import io.realm.Realm;

import org.joda.time.DateTime;

public class NotificationService extends IntentService {

        /**
         * Each value serves both as the TIPO extra and as the id passed to startForeground, so a
         * later startForeground with the same tipo replaces the notice. ALARME_GERAL is the
         * default when TIPO is missing.
         */
        public static int ALARME_GERAL = 5;
        public static int ALARME_NOTIFICACAO_ALARME = 3;
        public static int ALARME_NOTIFICACAO_ALERTA = 2;

        private Context context;

        public NotificationService() {
                super("NotificationService");
                Log.d("NotificationService", "NotificationService: iniciando ...");
        }

        @Override
        public void onCreate() {
                super.onCreate();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
                // The application context is stored here, before super hands the intent to the
                // worker thread, and onHandleIntent uses it through startForegroundServiceT.
                context = getApplicationContext();
                super.onStartCommand(intent, flags, startId);

                // Replaces whatever super returned, so a killed service is not recreated to
                // redeliver the intent.
                return Service.START_NOT_STICKY;
        }

        @Override
        protected void onHandleIntent(Intent intent) {
                startForegroundServiceT(intent);
        }

        @Override
        public boolean stopService(Intent name) {
                Log.d("NotificationService", "stopService ...");
                return super.stopService(name);
        }

        private void startForegroundServiceT(Intent intent) {
                Log.d("NotificationService", "startForegroundServiceT: iniciando ...");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Notification channels must exist on Android 8.0 and later before the
                        // startForeground call that follows.
                        CanaisNotificacao.criaCanaisNotificacao(this);
                }
                int tipo = intent.getIntExtra("TIPO", ALARME_GERAL);
                String idEmprego = intent.getStringExtra("idEmprego");
                // Started with startForegroundService: startForeground on every path; the notice
                // shown below replaces this one (same id).
                startForeground(tipo, new NotificacaoProximo(context).getNotification());

                Marcacao marcacao = new Marcacao(context, idEmprego);
                // A deleted job (no active Emprego) has nothing to notify.
                if (marcacao.getEmprego().getId() == null) return;
                // setHora(now, false) and then inicializa must both run before isHoraNotificacao
                // is called.
                marcacao.setHora(new DateTime(), false);
                marcacao.inicializa();

                if (marcacao.isHoraNotificacao()) {
                        Realm realm = Realm.getDefaultInstance();
                        Emprego emprego = realm.where(Emprego.class)
                                .equalTo("id", idEmprego)
                                .equalTo("Status", true).findFirst();

                        String idBatida = intent.getStringExtra("idBatida");

                        Batida batida = realm.where(Batida.class)
                                .equalTo("id", idBatida)
                                .equalTo("Status", true)
                                .findFirst();
                        // The query already requires Status true. A batida already marked, or with
                        // its alarm off, or of a job whose general alarm is off, is also skipped.
                        if (batida == null || !batida.getStatus() || batida.isMarcado() || !batida.isAlarme() || !emprego.isAlarmeGeral()) {
                                Log.d("NotificationService", "batida == null");
                        } else {
                                // ALERTA (2) is an early heads-up. startForeground with the same
                                // id swaps the generic notice for this one before it is shown.
                                if (tipo == ALARME_NOTIFICACAO_ALERTA && batida.isAlarme()) {
                                        Log.d("NotificationService", "ALARME_NOTIFICACAO ALERTA...");
                                        NotificacaoAlerta notificacaoAlerta = new NotificacaoAlerta(context, emprego.getNome(), context.getString(R.string.falta_pouco_registrar_ponto), idEmprego, idBatida);
                                        startForeground(tipo, notificacaoAlerta.getNotification());
                                        notificacaoAlerta.show(context);
                                }
                                if (tipo == ALARME_NOTIFICACAO_ALARME && batida.isAlarme()) {
                                        Log.d("NotificationService", "ALARME_NOTIFICACAO ALARME...");
                                        // The earlier alert is cleared so that it does not remain
                                        // beside the alarm.
                                        NotificacaoAlerta.cancel(context);

                                        String texto = context.getString(R.string.hora_marcar_ponto);
                                        PowerManager powerManager = (PowerManager) context.getSystemService(POWER_SERVICE);
                                        // isInteractive exists from API 20, and older devices fall
                                        // back to isScreenOn. A screen that is not interactive
                                        // counts as locked.
                                        boolean telaBloqueada = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? !powerManager.isInteractive() : !powerManager.isScreenOn();
                                        NotificacaoAlarme notificacaoAlarme = new NotificacaoAlarme(context,
                                                emprego.getNome(),
                                                texto,
                                                idEmprego,
                                                idBatida,
                                                true);
                                        startForeground(tipo, notificacaoAlarme.getNotification());
                                        notificacaoAlarme.show(context);

                                        // With the screen on, the notification is all that is
                                        // shown, and an insistente job also postpones the batida
                                        // through adiar. With the screen off, AlertaActivity is
                                        // launched, which needs FLAG_ACTIVITY_NEW_TASK from a
                                        // service context.
                                        if (!telaBloqueada) {
                                                if (marcacao.getEmprego().isInsistente()) {
                                                        marcacao.adiar(idBatida);
                                                }
                                                Log.d("NotificationService", "Tela não bloqueada ...");
                                        } else {
                                                Intent alertaIntent = new Intent(context, AlertaActivity.class);
                                                alertaIntent.putExtra("idBatida", idBatida);
                                                alertaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                context.startActivity(alertaIntent);
                                                Log.d("NotificationService", "Tela bloqueada ...");
                                        }
                                }
                        }
                        // Closed only on the notification-time branch, which is the only branch
                        // that opened it, after emprego and batida are last read.
                        realm.close();
                } else {
                        // Outside notification time, no Realm is opened and no alert or alarm is
                        // posted.
                        Log.d("NotificationService", "Não é hora de notificação ou não trabalha hoje !");
                }

        }

}
