package com.zalletor.mega_ponto.Servicos;

import static com.zalletor.mega_ponto.Servicos.Agenda.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.widget.Spinner;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoAlarme;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.List;

import io.realm.Realm;

/** The alarm notification's buttons Desligar, Adiar and Marcar (MarcacoesBackground). */
@RunWith(RobolectricTestRunner.class)
public class MarcacoesBackgroundTest {
    private static final int DESLIGAR = 0, ADIAR = 1, MARCAR = 2;

    @After
    public void relogio() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** The punch's alarm goes off at h:m and the user presses one of its notification's buttons. */
    private void botao(Batida batida, int h, int m, int botao) throws Exception {
        hora(h, m);
        dispara(alarme(batida.getId(), NotificationService.ALARME_NOTIFICACAO_ALARME));
        Notification n = notificacao("NotificacaoAlarme").getNotification();
        hora(h, m + 5);
        n.actions[botao].actionIntent.send();
        Fluxo.idle();
        assertNull(notificacao("NotificacaoAlarme"));
    }

    @Test
    public void adiarEDesligar() throws Exception {
        MainActivity main = inicia();
        // Dias especiais open behind the notification: its Realm stays usable after the buttons.
        Fluxo.gaveta(main, R.id.nav_diaEspecial);
        List<Batida> batidas = batidas();
        // Adiar pressed at 08:05: the punch and its alarm go to 08:05 + TempoAviso (10) - 1.
        botao(batidas.get(0), 8, 0, ADIAR);
        assertEquals(dia.withTime(8, 14, 0, 0).toDate(), batidas().get(0).getHora());
        assertEquals(dia.withTime(8, 14, 0, 0).getMillis(),
                alarme(batidas.get(0).getId(), NotificationService.ALARME_NOTIFICACAO_ALARME).getTriggerAtMs());
        assertEquals(app().getString(R.string.notificacao_adiada_para, DateFormat.getTimeInstance().format(dia.withTime(8, 14, 0, 0).toDate())),
                ShadowToast.getTextOfLatestToast());

        // Desligar on the break's alarm: that punch's alarm is off, its warning and alarm cancelled.
        botao(batidas.get(1), 11, 0, DESLIGAR);
        assertFalse(batidas().get(1).isAlarme());
        assertNull(alarme(batidas.get(1).getId(), NotificationService.ALARME_NOTIFICACAO_ALARME));
        assertNull(alarme(batidas.get(1).getId(), NotificationService.ALARME_NOTIFICACAO_ALERTA));
        assertTrue(batidas().get(2).isAlarme());
        ((Spinner) main.findViewById(R.id.descanso_spinner)).setSelection(1);
        Fluxo.idle();
    }

    @Test
    public void marcarGravaAbreOAppEAtualizaORegistro() throws Exception {
        MainActivity main = inicia();
        Batida entrada = batidas().get(0);
        PagerAdapter registro = ((ViewPager) main.findViewById(R.id.container)).getAdapter();
        int avisos = ShadowToast.shownToastCount();
        botao(entrada, 8, 0, MARCAR);
        // One "Marcação registrada" for the one punch.
        assertEquals(avisos + 1, ShadowToast.shownToastCount());
        assertEquals(app().getString(R.string.batida_cadastrado_sucesso), ShadowToast.getTextOfLatestToast());

        Realm realm = Realm.getDefaultInstance();
        Batida marcada = realm.where(Batida.class).equalTo("id", entrada.getId()).findFirst();
        assertTrue(marcada.isMarcado());
        // Marked now (the real clock), to the minute.
        assertTrue(Math.abs(System.currentTimeMillis() - marcada.getHora().getTime()) < 61000);
        realm.close();
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The EventBus event made the open MainActivity load the Registro pages again.
        assertNotSame(registro, ((ViewPager) main.findViewById(R.id.container)).getAdapter());
    }

    @Test
    public void botoesLevamABatidaDaSuaNotificacao() {
        // Two punches whose ids give the same request codes (digits 2-3 of the hash).
        String a = "batida-a", b = null;
        for (int k = 0; b == null; k++)
            if (String.valueOf(Math.abs(("b" + k).hashCode())).substring(1, 3).equals(String.valueOf(Math.abs(a.hashCode())).substring(1, 3)))
                b = "b" + k;
        new NotificacaoAlarme(app(), "Emprego", "texto", "e1", a, true).show(app());
        new NotificacaoAlarme(app(), "Emprego", "texto", "e1", b, true).show(app());
        for (Notification.Action acao : notificacao("NotificacaoAlarme").getNotification().actions)
            assertEquals(b, shadowOf(acao.actionIntent).getSavedIntent().getStringExtra("idBatida"));
    }
}
