/*
 * Schedules and cancels a repeating wake-up alarm that sends a broadcast to Receptador with TIPO
 * set to NotificationService.ALARME_GERAL. programa cancels any existing alarm and then sets a new
 * one. programaSeFalta calls programa only when no matching PendingIntent exists yet. cancela
 * rebuilds the same PendingIntent so AlarmManager can match it. All three use the same component
 * and request code, which is how each one finds the others' alarm.
 */
package com.zalletor.mega_ponto.Geral;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.zalletor.mega_ponto.Servicos.NotificationService;
import com.zalletor.mega_ponto.Servicos.Receptador;

import java.text.DateFormat;

import org.joda.time.DateTime;

public class BootAlarme {

    /**
     * Hours between firings, and also the delay before the first firing.
     */
    private static final int INTERVALO = 6; // horas

    public static void programa(final Context context) {
        Log.d("BootAlarme", "inicializando ...");
        // Cancelling first makes each call restart the schedule from now instead of keeping the
        // earlier start time.
        cancela(context);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, Receptador.class);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TIPO", NotificationService.ALARME_GERAL);

        // Android 6.0 and later get an immutable PendingIntent; older versions update the extras
        // of an existing one.
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        PendingIntent pIntent = PendingIntent.getBroadcast(context, NotificationService.ALARME_GERAL, intent, flags);

        // Example: if this is called at 09:14:37, the first firing is due near 15:14:00, with the
        // seconds dropped.
        DateTime proximo = new DateTime().plusHours(INTERVALO).withSecondOfMinute(0);

        // Each branch sets the same inexact repeating RTC_WAKEUP alarm; they differ only in the
        // log line.
        if (Build.VERSION.SDK_INT >= 23) {
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP, proximo.toDate().getTime(),
                    INTERVALO * AlarmManager.INTERVAL_HOUR, pIntent);
            Log.d("BootAlarme", "Alarme Tipo: Build.VERSION_CODES.M");
        } else if (Build.VERSION.SDK_INT >= 21) {
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP, proximo.toDate().getTime(),
                    INTERVALO * AlarmManager.INTERVAL_HOUR, pIntent);
        } else if (Build.VERSION.SDK_INT >= 19) {
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP, proximo.toDate().getTime(),
                    INTERVALO * AlarmManager.INTERVAL_HOUR, pIntent);
            Log.d("BootAlarme", "Alarme Tipo: Build.VERSION_CODES.KITKAT");
        } else {
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP, proximo.toDate().getTime(),
                    INTERVALO * AlarmManager.INTERVAL_HOUR, pIntent);
            Log.d("BootAlarme", "Alarme Tipo: Build.OUTROS");
        }

        Log.d("BootAlarme", "Alarme GERAL programado para: " + DateFormat.getTimeInstance().format(proximo.toDate()));
    }

    /**
     * At the app's start: schedules the alarm as the boot does, but only when it is not scheduled
     * yet, so opening the app does not push it back. The lookup matches programa's PendingIntent.
     */
    public static void programaSeFalta(final Context context) {
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
        // FLAG_NO_CREATE turns this into a lookup that returns null instead of creating a
        // PendingIntent. Extras are not part of PendingIntent matching, so the missing TIPO extra
        // still finds programa's alarm.
        if (PendingIntent.getBroadcast(context, NotificationService.ALARME_GERAL, new Intent(context, Receptador.class),
                flags | PendingIntent.FLAG_NO_CREATE) == null) {
            programa(context);
        }
    }

    public static void cancela(final Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, Receptador.class);
        intent.putExtra("TIPO", NotificationService.ALARME_GERAL);

        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        PendingIntent pIntent = PendingIntent.getBroadcast(context, NotificationService.ALARME_GERAL, intent, flags);
        // AlarmManager cancels any alarm whose PendingIntent matches this one by component and
        // request code, whatever its extras.
        am.cancel(pIntent);

        Log.d("BootAlarme", "Alarme GERAL cancelado");
    }


}
