/*
 * Runs the app's launcher screen the way the system opens it and checks both ways out of it. On
 * first use it shows the terms, and concluding them stores the acceptance, schedules the repeating
 * six-hour update and moves to MainActivity. Once the TELA_INICIO flag is set, it goes straight to
 * MainActivity and leaves that update where it was. Each test opens the screen through abre and
 * finds the update alarm through atualizacao.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Servicos.NotificationService;
import com.zalletor.mega_ponto.Telas.Fragment.TermosFragment;

import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/**
 * A tela de início aberta pelo ícone do app (e pelo GeralFragment depois de apagar tudo).
 */
@RunWith(RobolectricTestRunner.class)
public class TelaInicioActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Abre a atividade MAIN/LAUNCHER do manifesto, como o sistema abre o app. */
    private TelaInicioActivity abre() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ctx.getPackageName());
        // Only the first activity resolved for the launcher intent is checked, so the assertion
        // fails if anything other than TelaInicioActivity comes first.
        String launcher = ctx.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        assertEquals(TelaInicioActivity.class.getName(), launcher);
        intent.setClassName(ctx, launcher);
        TelaInicioActivity tela = Robolectric.buildActivity(TelaInicioActivity.class, intent).setup().get();
        // Runs work posted to the main thread during creation, such as a fragment commit or a
        // finish, before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return tela;
    }

    /** O botão que conclui o último slide. */
    private static Button botao(View view, String texto) {
        // Depth-first search of the view tree that returns the first Button whose text matches
        // exactly, or null when none does.
        if (view instanceof Button && texto.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = botao(((ViewGroup) view).getChildAt(i), texto);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** A atualização de 6 horas (para o Receptador, TIPO ALARME_GERAL), ou null. */
    private ScheduledAlarm atualizacao() {
        // Reads the Intent wrapped by each alarm's PendingIntent and keeps the first one whose
        // TIPO extra equals ALARME_GERAL.
        for (ScheduledAlarm a : shadowOf(ctx.getSystemService(AlarmManager.class)).getScheduledAlarms())
            if (shadowOf(a.operation).getSavedIntent().getIntExtra("TIPO", 0) == NotificationService.ALARME_GERAL) return a;
        return null;
    }

    @Test
    public void primeiraVezMostraOsTermosEGravaOAceite() {
        TelaInicioActivity tela = abre();
        assertFalse(tela.isFinishing());
        assertTrue(tela.getSupportFragmentManager().getFragments().get(0) instanceof TermosFragment);

        // Taken before the click so that it bounds the stored acceptance time and the alarm's
        // trigger from below.
        long antes = System.currentTimeMillis();
        botao(tela.getWindow().getDecorView(), "Concluir").performClick();

        Preferencias preferencias = new Preferencias(ctx);
        assertTrue(preferencias.getBoolean(Preferencias.TELA_INICIO));
        assertTrue(preferencias.getLong(Preferencias.DATA_ACEITE_TERMOS) >= antes);
        assertEquals(MainActivity.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tela.isFinishing());
        // Sem reiniciar o aparelho, a atualização de 6 horas já está programada, como no boot
        ScheduledAlarm atualizacao = atualizacao();
        // The trigger must be within one minute (60000 ms) of the click time plus 6 x 3,600,000 =
        // 21,600,000 ms.
        assertTrue(Math.abs(antes + 6 * AlarmManager.INTERVAL_HOUR - atualizacao.getTriggerAtMs()) <= 60000);
        assertEquals(6 * AlarmManager.INTERVAL_HOUR, atualizacao.getIntervalMs());
    }

    @Test
    public void depoisVaiDiretoParaAMain() {
        new Preferencias(ctx).set(Preferencias.TELA_INICIO, true);
        // The alarm must already be scheduled before the screen opens, because a null from
        // atualizacao would make this line throw.
        long hora = atualizacao().getTriggerAtMs();
        // Aberto uma hora depois, o app não adia a atualização
        DateTimeUtils.setCurrentMillisFixed(System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR);
        TelaInicioActivity tela = abre();
        // Restored right after opening so that the fixed clock does not carry over into the rest
        // of the run.
        DateTimeUtils.setCurrentMillisSystem();
        assertEquals(hora, atualizacao().getTriggerAtMs());
        assertEquals(MainActivity.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tela.isFinishing());
        assertNull(botao(tela.getWindow().getDecorView(), "Concluir"));
    }
}
