/*
 * Registers, removes and opens the settings of the four notification channels that the other
 * notifier classes post to, each keyed by one of the public ID constants. Every method returns at
 * once below API 26, where channels do not exist. On API 26 and later, criaCanaisNotificacao has
 * to run before anything is posted on these IDs. The alert and alarm channels take their sound
 * from Config.getUriToque and their vibration patterns from Config, while the foreground and
 * informative channels are low importance.
 */
package com.zalletor.mega_ponto.Notificacoes;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Config;

public class CanaisNotificacao {
    /**
     * The system stores channels by these strings, so changing one creates a new channel and
     * leaves the old one in the user's settings until it is deleted.
     */
    public static final String CANAL_ID_FOREGROUND = "CANAL_ID_FOREGROUND";
    public static final String CANAL_ID_ALERTAS = "CANAL_ID_ALERTAS";
    public static final String CANAL_ID_ALARMES = "CANAL_ID_ALARMES";
    public static final String CANAL_ID_INFORMATIVO = "CANAL_ID_INFORMATIVO";

    public static void criaCanaisNotificacao(Context contexto) {
        // Channels exist only from API 26 (O); below it the method logs and returns without
        // creating anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Log.d("MainActivity", "CriaCanaisNotificacao: Não foi criado os canais de notificação pois o vesão do Android não é compativel");
            return;
        }
        NotificationManager gerenciador = contexto.getSystemService(NotificationManager.class);
        // The same tone URI is used for both the alert channel and the alarm channel below.
        Uri audio = Config.getUriToque(contexto);

        NotificationChannel cMarcador = new NotificationChannel(CANAL_ID_FOREGROUND, contexto.getString(R.string.proximo_alarme), NotificationManager.IMPORTANCE_LOW);
        gerenciador.createNotificationChannel(cMarcador);

        NotificationChannel cInformativo = new NotificationChannel(CANAL_ID_INFORMATIVO, contexto.getString(R.string.informativo), NotificationManager.IMPORTANCE_LOW);
        cInformativo.setShowBadge(false);
        cInformativo.setDescription(contexto.getString(R.string.tempo_restante_intervalo));
        gerenciador.createNotificationChannel(cInformativo);

        //som alerta
        AudioAttributes attrAlerta = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        // Once a channel exists, calling createNotificationChannel again with the same ID only
        // updates its name and description, so the importance, sound and vibration set here keep
        // their first values or whatever the user changed.
        NotificationChannel cAlertas = new NotificationChannel(CANAL_ID_ALERTAS, contexto.getString(R.string.alertas), NotificationManager.IMPORTANCE_DEFAULT);
        cAlertas.setDescription(contexto.getString(R.string.avisos_proximo_marcar_ponto));
        cAlertas.enableVibration(true);
        cAlertas.setVibrationPattern(Config.getVirateAlerta());
        cAlertas.setSound(audio, attrAlerta);
        cAlertas.setShowBadge(false);

        gerenciador.createNotificationChannel(cAlertas);

        //sons do alarme
        AudioAttributes attrAlarme = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        // High importance lets alarm notifications appear as heads-up, and unlike the alert and
        // informative channels this one keeps the default badge setting.
        NotificationChannel cAlarmes = new NotificationChannel(CANAL_ID_ALARMES, contexto.getString(R.string.alarmes), NotificationManager.IMPORTANCE_HIGH);
        cAlarmes.enableVibration(true);
        cAlarmes.setVibrationPattern(Config.getVirateAlarme());
        cAlarmes.setSound(audio, attrAlarme);

        cAlarmes.setDescription(contexto.getString(R.string.hora_marcar_ponto));
        gerenciador.createNotificationChannel(cAlarmes);
    }

    /**
     * Deletes the four channels by ID; the ALARME_CANAL_2 channel that NotificacaoIntervaloAnt
     * creates is not among them.
     */
    public static void cancelaCanaisNotificacao(Context contexto) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;
        NotificationManager gerenciador = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);
        gerenciador.deleteNotificationChannel(CANAL_ID_ALERTAS);
        gerenciador.deleteNotificationChannel(CANAL_ID_ALARMES);
        gerenciador.deleteNotificationChannel(CANAL_ID_INFORMATIVO);
        gerenciador.deleteNotificationChannel(CANAL_ID_FOREGROUND);
    }

    /**
     * Opens the system settings screen for one of this app's channels, with canalId normally one
     * of the constants above; below API 26 nothing happens.
     */
    public static void canalNotificacao(Context contexto, String canalId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, contexto.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, canalId);
        contexto.startActivity(intent);
    }
}
