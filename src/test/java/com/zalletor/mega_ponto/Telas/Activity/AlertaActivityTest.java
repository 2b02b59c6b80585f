/*
 * Opens AlertaActivity with only the idBatida extra, on a Wednesday workday a week back whose
 * suggested punches are written by Marcacao before each test. Each test reads the punches back
 * from Realm by sequence to see what the screen saved. The tests cover the labels shown, snoozing
 * by 15 minutes, turning off the day's alarms, closing by itself after the countdown, and closing
 * at once when no id is given.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.R;

import org.joda.time.DateTime;
import org.joda.time.Minutes;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.realm.Realm;

/**
 * A tela de alarme aberta como o NotificationService abre com a tela bloqueada: só o idBatida.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertaActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Id of the workday that Marcacao created in setup; every punch lookup filters on it.
     */
    private String idJornada;

    /** Um usuário novo (emprego 5x2 do login) e a jornada de uma quarta-feira com as sugestões gravadas. */
    @Before
    public void emprego() throws Exception {
        Fluxo.semCadastro();
        Realm realm = Realm.getDefaultInstance();
        Marcacao marcacao = new Marcacao(ctx, realm.where(Emprego.class).findFirst().getId());
        realm.close();
        // Goes back one week and then to Wednesday of that ISO week. For example, from a Monday
        // this lands five days back, and from a Friday nine days back, so the day is always in the
        // past.
        marcacao.setHora(new DateTime().minusWeeks(1).withDayOfWeek(3), true);
        // inicializa runs after setHora, and getJornada is read only after that.
        marcacao.inicializa();
        idJornada = marcacao.getJornada().getId();
    }

    private Batida batida(int sequencia) {
        Realm realm = Realm.getDefaultInstance();
        // Sorted by Sequencia, so batida(1) is the first punch; a sequence past the last one
        // throws. The copy is taken before the Realm closes.
        Batida b = new Batida(realm.where(Batida.class).equalTo("idJornada", idJornada).sort("Sequencia").findAll().get(sequencia - 1));
        realm.close();
        return b;
    }

    private AlertaActivity abre(String idBatida) {
        // NEW_TASK is set because the screen is opened from outside an activity.
        Intent intent = new Intent(ctx, AlertaActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null id leaves the extra out entirely, which is the case semIdBatidaFecha checks.
        if (idBatida != null) intent.putExtra("idBatida", idBatida);
        return Robolectric.buildActivity(AlertaActivity.class, intent).setup().get();
    }

    private String texto(AlertaActivity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    @Test
    public void mostraABatidaEAdia15Minutos() {
        AlertaActivity tela = abre(batida(1).getId());
        assertEquals(ctx.getString(R.string.entrada), texto(tela, R.id.alerta_titulo));
        assertEquals(ctx.getString(R.string.meu_emprego), texto(tela, R.id.alerta_nome_emprego));
        // The countdown starts at 60 seconds.
        assertEquals("60", texto(tela, R.id.alerta_segundos));

        // The options panel replaces the button row before snooze and then the 15-minute choice
        // are tapped.
        tela.findViewById(R.id.alerta_botoes_opcoes).performClick();
        assertEquals(View.VISIBLE, tela.findViewById(R.id.alerta_layout_opcoes).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.alerta_layout_botoes).getVisibility());
        tela.findViewById(R.id.alerta_opcoes_soneca).performClick();
        tela.findViewById(R.id.alerta_adiar15).performClick();

        assertTrue(tela.isFinishing());
        // adiar grava agora + 15 - 1 minutos
        int minutos = Minutes.minutesBetween(new DateTime(), new DateTime(batida(1).getHora())).getMinutes();
        assertTrue("adiada " + minutos, minutos == 13 || minutos == 14);
    }

    @Test
    public void desligaOsAlarmesDoDia() {
        AlertaActivity tela = abre(batida(2).getId());
        tela.findViewById(R.id.alerta_botoes_opcoes).performClick();
        tela.findViewById(R.id.alerta_opcoes_desligar).performClick();
        tela.findViewById(R.id.alerta_desligar_dia_inteiro).performClick();

        assertTrue(tela.isFinishing());
        // Only the second punch was opened, yet all four punches of the day must have their alarm
        // off.
        for (int i = 1; i <= 4; i++) assertFalse(batida(i).isAlarme());
    }

    @Test
    public void fechaSozinhaDepoisDaContagem() {
        AlertaActivity tela = abre(batida(1).getId());
        // After 30 seconds the screen is still open. After a further 31, which is past the
        // 60-second count, it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(tela.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(tela.isFinishing());
        // Closing by timeout leaves the punch's alarm on.
        assertTrue(batida(1).isAlarme());
    }

    @Test
    public void semIdBatidaFecha() {
        // Without an id the screen finishes during setup, before any view is used.
        assertTrue(abre(null).isFinishing());
    }
}
