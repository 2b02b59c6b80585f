/*
 * Builds the pre-alarm alert notification on the alerts channel. A tap opens MainActivity with
 * idEmprego, and a single Marcar action broadcasts to MarcacoesBackground with the punch and job
 * ids. It follows NotificacaoAlarme's pattern: the notification is built once in the constructor,
 * and show and the static cancel work on tag NotificacaoAlerta with id 0. Unlike the alarm, it
 * dismisses itself on tap.
 */
package com.zalletor.mega_ponto.Notificacoes;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Servicos.MarcacoesBackground;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Util.Config;

public class NotificacaoAlerta {
    private static final String NOTIFICATION_TAG = "NotificacaoAlerta";
    private final Notification notification;

    public NotificacaoAlerta(Context context, String titulo, String texto, String idEmprego, String id) {
        //abrir app ao clicar na notificação
        Intent iAplicativo = new Intent(context, MainActivity.class);
        iAplicativo.putExtra("idEmprego", idEmprego);

        //Marcar
        Intent iMarcar = new Intent(context, MarcacoesBackground.class);
        iMarcar.setAction("Marcar");
        // Marker that separates this Marcar from the alarm's AlarmeMarcar, which is sent under the
        // same action.
        iMarcar.putExtra("AlertaMarcar", "AlertaMarcar");
        if (id != null)
            iMarcar.putExtra("idBatida", id);
        iMarcar.putExtra("idEmprego", idEmprego);

        int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        //códigos de requisição derivados do id da batida
        String hashBatida = String.valueOf(Math.abs(id != null ? id.hashCode() : 0));
        if (hashBatida.length() < 3)
            hashBatida = "00" + hashBatida;
        String randBatida = hashBatida.substring(1, 3);
        PendingIntent pIntentAplicativo = PendingIntent.getActivity(context, Integer.parseInt("2010" + randBatida), iAplicativo, flag);
        PendingIntent pIntentMarcar = PendingIntent.getBroadcast(context, Integer.parseInt("2020" + randBatida), iMarcar, flag);
        Uri som = Config.getUriToque(context);

        // From API 26 the alerts channel's settings govern sound and vibration, so this som and
        // the vibration pattern only apply on older versions.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CanaisNotificacao.CANAL_ID_ALERTAS)
                .setSmallIcon(R.drawable.ic_stat_launch)
                .setContentTitle(titulo)
                .setContentText(texto)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSound(som)
                .setChannelId(CanaisNotificacao.CANAL_ID_ALERTAS)
                .setAutoCancel(true)
                .setVibrate(new long[]{50, 250, 100, 400, 50, 250, 100, 400})
                .setContentIntent(pIntentAplicativo)
                .addAction(R.drawable.ic_action_add, context.getResources().getString(R.string.marcar), pIntentMarcar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder.setCategory(NotificationCompat.CATEGORY_ALARM);
        notification = builder.build();
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Id 0 under its own tag, so it can stand alongside the alarm notification, which uses id 1
     * and a different tag.
     */
    public void show(final Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_TAG, 0, notification);
    }

    public static void cancel(final Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_TAG, 0);
    }
}
