/*
 * Builds the alarm notification for a time punch on the alarms channel. A tap opens MainActivity,
 * and three actions, Desligar, Adiar and Marcar, are broadcasts to MarcacoesBackground carrying
 * idEmprego and, when present, idBatida. The notification is built once in the constructor; show
 * posts it and the static cancel removes it under the same tag and id, so only one alarm
 * notification is visible at a time. PendingIntent request codes are derived from the punch id's
 * hash, so they vary by punch within each action.
 */
package com.zalletor.mega_ponto.Notificacoes;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Servicos.MarcacoesBackground;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Util.Config;

public class NotificacaoAlarme {
    private static final String NOTIFICATION_TAG = "NotificacaoAlarme";
    private final Notification notification;

    /**
     * somSeguro is unboxed, so passing null throws NullPointerException; when it is true the
     * builder gets the Config tone.
     */
    public NotificacaoAlarme(Context context, String titulo, String texto, String idEmprego, String id, Boolean somSeguro) {
        //abrir app ao clicar na notificação
        Intent iAplicativo = new Intent(context, MainActivity.class);
        iAplicativo.putExtra("idEmprego", idEmprego);

        //Desligar
        Intent iDesligar = new Intent(context, MarcacoesBackground.class);
        iDesligar.setAction("Desligar");
        // A null id leaves the idBatida extra out of the intent instead of putting a null value.
        if (id != null)
            iDesligar.putExtra("idBatida", id);
        iDesligar.putExtra("idEmprego", idEmprego);

        //Adiar
        Intent iAdiar = new Intent(context, MarcacoesBackground.class);
        iAdiar.setAction("Adiar");
        if (id != null)
            iAdiar.putExtra("idBatida", id);
        iAdiar.putExtra("idEmprego", idEmprego);

        //Marcar
        Intent iMarcar = new Intent(context, MarcacoesBackground.class);
        iMarcar.setAction("Marcar");
        // Marker extra that separates this Marcar from NotificacaoAlerta's, which uses the same
        // action with an AlertaMarcar extra.
        iMarcar.putExtra("AlarmeMarcar", "AlarmeMarcar");
        if (id != null)
            iMarcar.putExtra("idBatida", id);
        iMarcar.putExtra("idEmprego", idEmprego);

        // API 31 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT makes a
        // matching PendingIntent take the new extras.
        int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        //códigos de requisição derivados do id da batida
        String hashBatida = String.valueOf(Math.abs(id != null ? id.hashCode() : 0));
        // Pads short hashes so substring(1, 3) has characters to take: hash 5 gives "005" and
        // digits "05", and a null id gives hash 0, then "000" and "00".
        if (hashBatida.length() < 3)
            hashBatida = "00" + hashBatida;
        // Takes the second and third characters: hash 123456 gives "23", so the request codes
        // become 101023 for the tap, 102023 for Desligar, 103023 for Adiar and 104023 for Marcar.
        // If Math.abs returns a negative Integer.MIN_VALUE, the leading '-' is at index 0 and is
        // skipped.
        String randBatida = hashBatida.substring(1, 3);
        // The 1010 to 1040 prefixes keep the four PendingIntents apart from each other and from
        // NotificacaoAlerta's 2010 and 2020. Punches whose hashes share the two digits share the
        // same codes, and with FLAG_UPDATE_CURRENT the later extras replace the earlier ones.
        PendingIntent pIntentAplicativo = PendingIntent.getActivity(context, Integer.parseInt("1010" + randBatida), iAplicativo, flag);
        PendingIntent pIntentDesligar = PendingIntent.getBroadcast(context, Integer.parseInt("1020" + randBatida), iDesligar, flag);
        PendingIntent pIntentAdiar = PendingIntent.getBroadcast(context, Integer.parseInt("1030" + randBatida), iAdiar, flag);
        PendingIntent pIntentMarcar = PendingIntent.getBroadcast(context, Integer.parseInt("1040" + randBatida), iMarcar, flag);

        // On API 26 and later the alarms channel's sound, vibration and importance apply, so
        // setPriority, setVibrate and the somSeguro sound only take effect below that level.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CanaisNotificacao.CANAL_ID_ALARMES)
                .setSmallIcon(R.drawable.ic_stat_launch)
                .setContentTitle(titulo)
                .setContentText(texto)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setChannelId(CanaisNotificacao.CANAL_ID_ALARMES)
                .setAutoCancel(false)
                .setVibrate(Config.getVirateAlarme())
                .setContentIntent(pIntentAplicativo)
                .addAction(R.drawable.ic_action_notification_off, context.getResources().getString(R.string.desligar), pIntentDesligar)
                .addAction(R.drawable.ic_action_adiar, context.getResources().getString(R.string.adiar), pIntentAdiar)
                .addAction(R.drawable.ic_action_add, context.getResources().getString(R.string.marcar), pIntentMarcar);
        if (somSeguro)
            builder.setSound(Config.getUriToque(context));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder.setCategory(NotificationCompat.CATEGORY_ALARM);
        notification = builder.build();
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Posts under tag NotificacaoAlarme and id 1, replacing any alarm notification already shown;
     * setAutoCancel(false) keeps it after a tap, so cancel is what removes it.
     */
    public void show(final Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_TAG, 1, notification);
    }

    /**
     * Static, so the alarm can be removed without the instance that posted it.
     */
    public static void cancel(final Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_TAG, 1);
    }
}
