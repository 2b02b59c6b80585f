/*
 * Posts a low-priority informative notice whose tap opens MainActivity, and removes it again.
 * notify builds, posts and returns the notification in one call, and cancel targets the same tag
 * with id 0. NotificacaoIntervaloAnt uses that same tag and id, so each class's cancel also clears
 * the other's tagged notification.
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
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

/**
 * Exibe e oculta a notificação informativa do intervalo.
 */
public class NotificacaoIntervalo {
    private static final String NOTIFICATION_TAG = "NotificacaoIntervalo";

    public static Notification notify(Context contexto, String titulo, String mensagem) {
        //abrir app ao clicar na notificação
        Intent iAbrir = new Intent(contexto, MainActivity.class);
        // Request code 3010 is fixed and the intent carries no extras, so every call reuses one
        // PendingIntent.
        int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pIntentAbrir = PendingIntent.getActivity(contexto, 3010, iAbrir, flag);

        // The builder starts on the alerts channel, but the later setChannelId switches it to the
        // informative channel, which is where the notice is posted.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(contexto, CanaisNotificacao.CANAL_ID_ALERTAS)
                .setSmallIcon(R.drawable.ic_stat_launch)
                .setContentTitle(titulo)
                .setContentText(mensagem)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setChannelId(CanaisNotificacao.CANAL_ID_INFORMATIVO)
                .setAutoCancel(true)
                .setContentIntent(pIntentAbrir);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder.setCategory(NotificationCompat.CATEGORY_STATUS);
        Notification notification = builder.build();
        notify(contexto, notification);
        // Returned after posting, so the caller holds the same object that was shown.
        return notification;
    }

    private static void notify(final Context context, final Notification notification) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_TAG, 0, notification);
    }

    public static void cancel(final Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_TAG, 0);
    }
}
