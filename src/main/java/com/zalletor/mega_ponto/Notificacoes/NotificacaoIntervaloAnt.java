/*
 * Posts an interval notice whose text wraps the given message in a string resource. By API level
 * it chooses between a notice on its own ALARME_CANAL_2 channel and a NotificationCompat notice
 * with a Marcar action that opens MainActivity. The two branches post under different keys: the
 * first uses id 1020 with no tag, and the second uses tag NotificacaoIntervalo with id 0. cancel
 * clears both, and that tag and id are shared with NotificacaoIntervalo.
 */
package com.zalletor.mega_ponto.Notificacoes;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

public class NotificacaoIntervaloAnt {
    private static final String NOTIFICATION_TAG = "NotificacaoIntervalo";
    /**
     * This channel is made here rather than in CanaisNotificacao, so cancelaCanaisNotificacao does
     * not delete it.
     */
    private static final String ALARME_CANAL_ID2 = "ALARME_CANAL_2";

    /**
     * Posts the interval notice. On API 26 and later it uses its own ALARME_CANAL_2 channel; below
     * that it uses a channel-less builder with a Marcar action.
     */
    public static void notify(final Context context, final String mensagem, final int number, String idEmprego) {
        final Resources res = context.getResources();
        final String titulo = res.getString(R.string.notificacao_intervalo_titulo);
        // The message becomes the format argument of notificacao_intervalo_texto, while the raw
        // mensagem is still used as the ticker.
        final String mensagem2 = res.getString(R.string.notificacao_intervalo_texto, mensagem);

        //abrir app pela ação de marcar para adicionar o ponto
        Intent iMarcar = new Intent(context, MainActivity.class);
        // The action and idEmprego ride on an activity intent, so they reach MainActivity
        // directly; only the pre-26 branch attaches this intent.
        iMarcar.setAction("Marcar");
        iMarcar.putExtra("idEmprego", idEmprego);

        int flag = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            final Notification.Builder builder = new Notification.Builder(context)
                    .setContentTitle(titulo)
                    .setContentText(mensagem2)
                    .setCategory(Notification.CATEGORY_ALARM)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.ic_stat_launch)
                    .setTicker(mensagem)
                    .setChannelId(ALARME_CANAL_ID2)
                    .setAutoCancel(true)//ao clicar na notificação ela some da barra de notificação
                    .setContentIntent(PendingIntent.getActivity(context,
                            1010, new Intent(context, MainActivity.class), flag));
            final NotificationManager notificationManager =
                    context.getSystemService(NotificationManager.class);
            // Created on each call; when the channel already exists only its name and description
            // are updated, so the name becomes titulo and the "Alarmes" label passed here is
            // replaced.
            final NotificationChannel channel = new NotificationChannel(ALARME_CANAL_ID2,
                    "Alarmes", NotificationManager.IMPORTANCE_LOW);
            channel.setName(titulo);
            channel.setDescription(mensagem2);
            channel.setShowBadge(false);

            notificationManager.createNotificationChannel(channel);
            // Posted without a tag, which is why cancel also calls cancel(1020).
            notificationManager.notify(1020, builder.build());
        } else {
            // The compat builder here has no channel ID, and setNumber is used only in this
            // branch.
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_stat_launch)
                    .setContentTitle(titulo)
                    .setContentText(mensagem2)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setTicker(mensagem)
                    .setNumber(number)
                    .setContentIntent(PendingIntent.getActivity(context, 1010, new Intent(context, MainActivity.class), flag))
                    .addAction(R.drawable.ic_action_add, context.getResources().getString(R.string.marcar),
                            PendingIntent.getActivity(context, 1020, iMarcar, flag))
                    .setAutoCancel(true)//ao clicar na notificação ela some da barra de notificação
                    .build();
            notify(context, notification);
        }
    }

    private static void notify(final Context context, final Notification notification) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_TAG, 0, notification);
    }

    /**
     * Clears both branches' notifications, whichever one posted.
     */
    public static void cancel(final Context context) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR)
            nm.cancel(NOTIFICATION_TAG, 0);
        else
            nm.cancel(1092563568);
        nm.cancel(1020);
    }
}
