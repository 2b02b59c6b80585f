package com.zalletor.mega_ponto.Servicos;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * The services' tests: a new user's job, the Joda clock fixed on the next working day, and the
 * system's part (alarms delivered to Receptador, the service it starts run to its end).
 */
final class Agenda {
    static DateTime dia;

    private Agenda() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new user enters the app; the clock goes to 07:00 of the next working day and the device restarts. */
    static MainActivity inicia() throws Exception {
        MainActivity main = Fluxo.semCadastro();
        DateTime hoje = new DateTime().withTimeAtStartOfDay();
        dia = hoje.plusDays(1);
        while (dia.getDayOfWeek() > 5) dia = dia.plusDays(1);
        // Marcacao.add() refuses a day whose year and month both differ from the machine's clock,
        // which the Joda clock does not move: across New Year, a working day of this month a year on.
        if (dia.getYear() != hoje.getYear()) {
            dia = hoje.plusYears(1);
            while (dia.getDayOfWeek() > 5) dia = dia.minusDays(1);
        }
        hora(7, 0);
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Fluxo.idle();
        return main;
    }

    static void hora(int h, int m) {
        DateTimeUtils.setCurrentMillisFixed(dia.withTime(h, m, 0, 0).getMillis());
    }

    /** The day's punches, in time order. */
    static List<Batida> batidas() {
        Realm realm = Realm.getDefaultInstance();
        List<Batida> lista = new ArrayList<>();
        for (Batida b : realm.where(Batida.class).between("Hora", dia.toDate(), dia.plusDays(1).toDate()).sort("Hora").findAll())
            lista.add(new Batida(b));
        realm.close();
        return lista;
    }

    static List<ScheduledAlarm> alarmes() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** The alarm scheduled for a punch with that TIPO, or null. */
    static ScheduledAlarm alarme(String idBatida, int tipo) {
        for (ScheduledAlarm a : alarmes()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (idBatida.equals(i.getStringExtra("idBatida")) && i.getIntExtra("TIPO", 0) == tipo) return a;
        }
        return null;
    }

    /** The alarm goes off: Receptador gets its intent and the service it starts runs to its end. */
    static NotificationService dispara(ScheduledAlarm alarme) throws Exception {
        app().sendBroadcast(shadowOf(alarme.operation).getSavedIntent());
        Fluxo.idle();
        return roda(shadowOf(app()).getNextStartedService());
    }

    /** Runs the service as the system does, on its worker thread, until it stops itself. */
    static NotificationService roda(Intent intent) throws Exception {
        NotificationService s = Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1).get();
        for (int i = 0; i < 500 && !shadowOf(s).isStoppedBySelf(); i++) Thread.sleep(10);
        assertTrue("NotificationService não terminou", shadowOf(s).isStoppedBySelf());
        Fluxo.idle();
        return s;
    }

    /** The posted notification with that tag, or null. */
    static StatusBarNotification notificacao(String tag) {
        for (StatusBarNotification n : ((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications())
            if (tag.equals(n.getTag())) return n;
        return null;
    }
}
