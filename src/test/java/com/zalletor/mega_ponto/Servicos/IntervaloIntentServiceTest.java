/*
 * Runs the break countdown beside a punch warning on Agenda's working day. The Joda clock is at
 * 11:00 and the target is the return punch at 12:00. The test calls onHandleIntent directly, then
 * advances the main looper a minute at a time to step the countdown. It fires the return's warning
 * through Agenda.dispara. Finally it checks that stopContagem removes only the countdown, while
 * the service stops itself at the next tick.
 */
package com.zalletor.mega_ponto.Servicos;

import static com.zalletor.mega_ponto.Servicos.Agenda.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The break countdown (IntervaloIntentService) next to the punch warnings. */
@RunWith(RobolectricTestRunner.class)
public class IntervaloIntentServiceTest {

    @After
    public void relogio() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** The text of the countdown notification, or null. */
    private static String contagem() {
        // The countdown is found by its title string rather than a tag; the text of the first
        // active notification with that title is returned.
        for (StatusBarNotification s : ((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications())
            if (app().getString(R.string.notificacao_intervalo_titulo).equals(s.getNotification().extras.getString(Notification.EXTRA_TITLE)))
                return s.getNotification().extras.getString(Notification.EXTRA_TEXT);
        return null;
    }

    @Test
    public void contagemAteORetornoAoLadoDoAviso() throws Exception {
        inicia();
        // batidas() is sorted by Hora, so index 2 is the return from the break, 12:00 on this
        // schedule.
        Batida retorno = batidas().get(2);
        // The break starts at 11:00: Marcacao starts the countdown to the return (12:00).
        hora(11, 0);
        Intent intent = new Intent(app(), IntervaloIntentService.class).setAction(IntervaloIntentService.ACTION_CONTAGEM)
                .putExtra(IntervaloIntentService.HORA_RETORNO, retorno.getHora().getTime());
        new Preferencias(app()).set("contador_IntervaloIntentService", true);
        IntervaloIntentService servico = Robolectric.buildService(IntervaloIntentService.class, intent).create().get();
        servico.onHandleIntent(intent);
        Fluxo.idle();
        // From 11:00 to the 12:00 return is 60 minutes, the number shown first.
        assertEquals(app().getString(R.string.notificacao_intervalo_texto, "60"), contagem());

        // The return's warning at 11:50 shows next to the countdown and stays through its ticks.
        hora(11, 50);
        dispara(alarme(retorno.getId(), NotificationService.ALARME_NOTIFICACAO_ALERTA));
        assertEquals(app().getString(R.string.notificacao_intervalo_texto, "60"), contagem());
        // The Joda clock stays at 11:50, yet one minute of main looper time takes the text from 60
        // to 59, so the count follows the timer's ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(app().getString(R.string.notificacao_intervalo_texto, "59"), contagem());
        assertNotNull(notificacao("NotificacaoAlerta"));

        // stopContagem (the return marked) removes the countdown only; the timer ends at its next tick.
        IntervaloIntentService.stopContagem(app());
        assertNull(contagem());
        assertNotNull(notificacao("NotificacaoAlerta"));
        // One more minute lets the pending tick run; with the countdown stopped it posts nothing,
        // and the service stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertNull(contagem());
        assertTrue(shadowOf(servico).isStoppedBySelf());
    }
}
