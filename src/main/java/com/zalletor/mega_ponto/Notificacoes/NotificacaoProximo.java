/*
 * Builds a fixed, low-priority notice on the foreground channel with the app name and the
 * next-alarm label, posts it under tag NotificacaoProximo and id 3, and removes it. It holds no
 * per-alarm data, so every instance builds the same content, and getNotification hands that object
 * to callers that post it themselves.
 */
package com.zalletor.mega_ponto.Notificacoes;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.zalletor.mega_ponto.R;

/**
 * Exibe e oculta a notificação do próximo alarme.
 */
public class NotificacaoProximo {
    private static final String NOTIFICATION_TAG = "NotificacaoProximo";
    private final Notification notification;

    public NotificacaoProximo(Context context) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CanaisNotificacao.CANAL_ID_FOREGROUND)
                .setSmallIcon(R.drawable.ic_stat_launch)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.proximo_alarme))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true);
        notification = builder.build();
    }

    public Notification getNotification() {
        return notification;
    }

    public void show(final Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 3 under its own tag; calling show again replaces the notice already visible.
        nm.notify(NOTIFICATION_TAG, 3, notification);
    }

    public static void cancel(final Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_TAG, 3);
    }
}
