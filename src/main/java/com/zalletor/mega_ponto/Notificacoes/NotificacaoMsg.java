/*
 * Shows a general message notification on the informative channel, with its full text in an
 * expanded big-text style, opening MainActivity on tap, and cancels it. Every message uses tag
 * NotificacaoMsg and id 0, so a new message replaces the one showing.
 */
package com.zalletor.mega_ponto.Notificacoes;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

public class NotificacaoMsg {
    private static final String NOTIFICATION_TAG = "NotificacaoMsg";

    /**
     * number goes to setNumber as the count attached to the notification; the DEFAULT_ALL sound,
     * vibration and lights apply below API 26, after which the low-importance channel decides.
     */
    public static void notify(final Context context, final String titulo, final String mensagem, final int number) {
        final Resources res = context.getResources();

        int flag = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 with a plain MainActivity intent, so every message shares one tap
        // PendingIntent.
        final Notification notification = new NotificationCompat.Builder(context, CanaisNotificacao.CANAL_ID_INFORMATIVO)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_stat_launch)
                .setContentTitle(titulo)
                .setContentText(mensagem)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setTicker("O Mega Ponto tem uma mensagem para voçê")
                .setNumber(number)
                .setContentIntent(PendingIntent.getActivity(context, 0,
                        new Intent(context, MainActivity.class), flag))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(mensagem).setBigContentTitle(titulo))
                .setAutoCancel(true)//ao clicar na notificação ela some da barra de notificação
                .build();
        notify(context, notification);
    }

    private static void notify(final Context context, final Notification notification) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_TAG, 0, notification);
    }

    public static void cancel(final Context context) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_TAG, 0);
    }
}
