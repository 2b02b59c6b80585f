package com.zalletor.mega_ponto.Servicos;

import static com.zalletor.mega_ponto.Servicos.Agenda.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.AlertaActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

import io.realm.Realm;

/** Alarms from the boot and the 6-hour refresh (Receptador, BootAlarme, Alarme) and what NotificationService shows. */
@RunWith(RobolectricTestRunner.class)
public class AlarmesTest {

    @After
    public void relogio() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void bootProgramaOsAlarmesDoDia() throws Exception {
        inicia();
        List<Batida> batidas = batidas();
        assertEquals(4, batidas.size());
        for (Batida b : batidas) {
            ScheduledAlarm alerta = alarme(b.getId(), NotificationService.ALARME_NOTIFICACAO_ALERTA);
            ScheduledAlarm alarme = alarme(b.getId(), NotificationService.ALARME_NOTIFICACAO_ALARME);
            // Warning TempoAviso (10) minutes before the punch, the alarm clock at it.
            assertEquals(b.getHora().getTime() - 10 * 60000, alerta.getTriggerAtMs(), 1000);
            assertEquals(b.getHora().getTime(), alarme.getTriggerAtMs());
        }
        // Receptador hands an alarm's extras on to NotificationService, each as the type it was put.
        ScheduledAlarm alarme = alarme(batidas.get(0).getId(), NotificationService.ALARME_NOTIFICACAO_ALARME);
        app().sendBroadcast(shadowOf(alarme.operation).getSavedIntent());
        Fluxo.idle();
        Intent servico = shadowOf(app()).getNextStartedService();
        assertEquals(shadowOf(alarme.operation).getRequestCode(), servico.getIntExtra("idIntent", 0));
        assertEquals(batidas.get(0).getId(), servico.getStringExtra("idBatida"));
        assertEquals(NotificationService.ALARME_NOTIFICACAO_ALARME, servico.getIntExtra("TIPO", 0));
        // The 6-hour refresh, to Receptador with TIPO ALARME_GERAL.
        ScheduledAlarm geral = null;
        for (ScheduledAlarm a : alarmes())
            if (shadowOf(a.operation).getSavedIntent().getIntExtra("TIPO", 0) == NotificationService.ALARME_GERAL) geral = a;
        assertEquals(dia.withTime(13, 0, 0, 0).getMillis(), geral.getTriggerAtMs());
        assertEquals(6 * AlarmManager.INTERVAL_HOUR, geral.getIntervalMs());

        // The refresh goes off a day later: the next day's punches get their alarms.
        dia = dia.plusDays(1);
        while (dia.getDayOfWeek() > 5) dia = dia.plusDays(1);
        hora(7, 0);
        app().sendBroadcast(shadowOf(geral.operation).getSavedIntent());
        Fluxo.idle();
        Batida entrada = batidas().get(0);
        assertEquals(entrada.getHora().getTime(), alarme(entrada.getId(), NotificationService.ALARME_NOTIFICACAO_ALARME).getTriggerAtMs());
        assertNotNull(alarme(entrada.getId(), NotificationService.ALARME_NOTIFICACAO_ALERTA));
    }

    @Test
    public void alertaDepoisAlarmeQueAdiaOuAbreATela() throws Exception {
        inicia();
        Batida entrada = batidas().get(0);
        hora(7, 50);
        NotificationService servico = dispara(alarme(entrada.getId(), NotificationService.ALARME_NOTIFICACAO_ALERTA));
        Notification alerta = notificacao("NotificacaoAlerta").getNotification();
        assertEquals(app().getString(R.string.falta_pouco_registrar_ponto), alerta.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app().getString(R.string.meu_emprego), alerta.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(shadowOf(servico).getLastForegroundNotification());
        // Android 13 shows it only to an app that targets below 33 or asks for POST_NOTIFICATIONS,
        // which the app never asks.
        assertTrue(app().getApplicationInfo().targetSdkVersion < 33);

        // The alarm clock: the warning gives way to the alarm with its three buttons; the job is
        // insistent, so with the screen on the punch is put off TempoAviso - 1 minutes.
        hora(8, 0);
        dispara(alarme(entrada.getId(), NotificationService.ALARME_NOTIFICACAO_ALARME));
        assertNull(notificacao("NotificacaoAlerta"));
        Notification n = notificacao("NotificacaoAlarme").getNotification();
        assertEquals(app().getString(R.string.hora_marcar_ponto), n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(3, n.actions.length);
        assertEquals(dia.withTime(8, 9, 0, 0).toDate(), batidas().get(0).getHora());
        assertEquals(dia.withTime(8, 9, 0, 0).getMillis(), alarme(entrada.getId(), NotificationService.ALARME_NOTIFICACAO_ALARME).getTriggerAtMs());

        // With the screen locked the alarm screen opens for that punch.
        shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).turnScreenOn(false);
        hora(8, 9);
        dispara(alarme(entrada.getId(), NotificationService.ALARME_NOTIFICACAO_ALARME));
        Intent tela = shadowOf(app()).getNextStartedActivity();
        assertEquals(AlertaActivity.class.getName(), tela.getComponent().getClassName());
        assertEquals(entrada.getId(), tela.getStringExtra("idBatida"));
    }

    @Test
    public void semNadaAMostrarCumpreAPromessaDoPrimeiroPlano() throws Exception {
        MainActivity main = inicia();
        List<Batida> batidas = batidas();
        Realm realm = Realm.getDefaultInstance();
        long jornadas = realm.where(Jornada.class).findAll().size();
        // A punch already marked, then a job deleted after its alarms were set.
        realm.beginTransaction();
        realm.where(Batida.class).equalTo("id", batidas.get(0).getId()).findFirst().setMarcado(true);
        realm.commitTransaction();
        realm.close();
        NotificationService servico = dispara(alarme(batidas.get(0).getId(), NotificationService.ALARME_NOTIFICACAO_ALERTA));
        assertNotNull(shadowOf(servico).getLastForegroundNotification());
        assertNull(notificacao("NotificacaoAlerta"));

        // The job's general alarm switched off in Configurações: its punches' alarms go off silent.
        Fluxo.gaveta(main, R.id.nav_configuracao);
        ViewPager pager = main.findViewById(R.id.container);
        ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.config_notificacoes_alarme_geral).performClick();
        Fluxo.idle();
        servico = dispara(alarme(batidas.get(1).getId(), NotificationService.ALARME_NOTIFICACAO_ALERTA));
        assertNotNull(shadowOf(servico).getLastForegroundNotification());
        assertNull(notificacao("NotificacaoAlerta"));

        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Emprego.class).findFirst().setStatus(false);
        realm.commitTransaction();
        servico = dispara(alarme(batidas.get(1).getId(), NotificationService.ALARME_NOTIFICACAO_ALARME));
        assertNotNull(shadowOf(servico).getLastForegroundNotification());
        assertNull(notificacao("NotificacaoAlarme"));
        assertEquals(jornadas, realm.where(Jornada.class).findAll().size());
        realm.close();
    }
}
