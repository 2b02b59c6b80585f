/*
 * Opens BatidaActivity the two ways the log screen does: a new punch with job, date, workday and
 * Controle extras, or an edit with only idBatida and Titulo. Setup builds a Wednesday workday a
 * week back with suggested punches, and batidas returns that day's active punches by ascending
 * sequence, so each check compares the state before and after a save. The tests show that a new
 * punch fills an existing suggestion and shifts the suggested exit, that an invalid minute is
 * refused, and that an edit keeps the punch's id and time.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.Geral.CustomTime;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * O editor de batidas aberto como o RegistroFragment abre: nova marcação (botão +) e edição pela
 * seleção múltipla, que só manda idBatida e Titulo.
 */
@RunWith(RobolectricTestRunner.class)
public class BatidaActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private String idEmprego, idJornada;
    /**
     * Set when the test object is built; JUnit makes a new object per test, so each test gets its
     * own Wednesday.
     */
    private final DateTime dia = new DateTime().minusWeeks(1).withDayOfWeek(3);

    /** Um usuário novo (emprego 5x2 do login) e a jornada de uma quarta-feira com as sugestões gravadas. */
    @Before
    public void emprego() throws Exception {
        Fluxo.semCadastro();
        Realm realm = Realm.getDefaultInstance();
        idEmprego = realm.where(Emprego.class).findFirst().getId();
        realm.close();
        Marcacao marcacao = new Marcacao(ctx, idEmprego);
        marcacao.setHora(dia, true);
        marcacao.inicializa();
        idJornada = marcacao.getJornada().getId();
    }

    private ArrayList<Batida> batidas() {
        Realm realm = Realm.getDefaultInstance();
        // Only punches with Status true are counted, so inactive punches never show up in the
        // before and after lists.
        RealmResults<Batida> rs = realm.where(Batida.class).equalTo("idJornada", idJornada)
                .equalTo("Status", true).sort("Sequencia", Sort.ASCENDING).findAll();
        ArrayList<Batida> lista = new ArrayList<>();
        for (Batida b : rs) lista.add(new Batida(b));
        realm.close();
        return lista;
    }

    @Test
    public void novaMarcacaoTomaASugestaoERecalculaODia() {
        ArrayList<Batida> antes = batidas();
        // These four extras are what the + button sends; Controle marks a new punch.
        Intent intent = new Intent(ctx, BatidaActivity.class)
                .putExtra("idEmprego", idEmprego)
                .putExtra("data", dia.getMillis())
                .putExtra("idJornada", idJornada)
                .putExtra("Controle", true);
        BatidaActivity tela = Robolectric.buildActivity(BatidaActivity.class, intent).setup().get();
        CustomTime hora = tela.findViewById(R.id.batida_custom_piker);
        // 08:07 is 7 minutes after the suggested entry, and the exit below moves by the same 7
        // minutes.
        hora.setHora(8);
        hora.setMinuto(7);
        ((EditText) tela.findViewById(R.id.batida_nsr)).setText("4521");
        ((EditText) tela.findViewById(R.id.batida_anotacoes_texto)).setText("Ônibus atrasou");
        shadowOf(tela).clickMenuItem(R.id.menu_salvar);

        assertEquals(Activity.RESULT_OK, shadowOf(tela).getResultCode());
        assertTrue(tela.isFinishing());
        assertEquals("Registro salvo", ShadowToast.getTextOfLatestToast());
        ArrayList<Batida> depois = batidas();
        // Same count before and after: the punch took the place of the first suggestion instead of
        // adding a row.
        assertEquals(antes.size(), depois.size());
        Batida entrada = depois.get(0);
        assertEquals(antes.get(0).getId(), entrada.getId());
        assertTrue(entrada.isMarcado());
        assertEquals(dia.withTime(8, 7, 0, 0).toDate(), entrada.getHora());
        assertEquals(4521, entrada.getNSR());
        assertEquals("Ônibus atrasou", entrada.getAnotacao());
        // A saída sugerida acompanha a entrada: 7 minutos depois
        Batida saidaAntes = antes.get(antes.size() - 1), saida = depois.get(depois.size() - 1);
        // Measured from the old suggested exit to the new one.
        assertEquals(7, Minutes.minutesBetween(new DateTime(saidaAntes.getHora()), new DateTime(saida.getHora())).getMinutes());

        // Outra nova às 11:50, com o minuto digitado 75 antes: recusado com aviso; depois vai, como
        // o marcar de agora, para o início do intervalo (11:00), não para o retorno (12:00)
        tela = Robolectric.buildActivity(BatidaActivity.class, intent).setup().get();
        // A second screen built from the same intent, so it is again a new punch on the same day.
        hora = tela.findViewById(R.id.batida_custom_piker);
        hora.setHora(11);
        ((EditText) tela.findViewById(R.id.custom_piker_minuto)).setText("75");
        shadowOf(tela).clickMenuItem(R.id.menu_salvar);
        Fluxo.idle();
        // The refusal is shown as "Hora inválida" and the screen stays open.
        assertNotNull(Fluxo.acha(tela, "Hora inválida"));
        assertFalse(tela.isFinishing());
        ((EditText) tela.findViewById(R.id.custom_piker_minuto)).setText("50");
        // With minute 50, 11:50 goes into the second punch (index 1), and the third stays a
        // suggestion.
        shadowOf(tela).clickMenuItem(R.id.menu_salvar);
        depois = batidas();
        assertTrue(depois.get(1).isMarcado());
        assertEquals(dia.withTime(11, 50, 0, 0).toDate(), depois.get(1).getHora());
        assertFalse(depois.get(2).isMarcado());
    }

    @Test
    public void edicaoSoComIdBatida() {
        // Index 3 is the fourth punch of the day, the exit.
        Batida saida = batidas().get(3);
        Intent intent = new Intent(ctx, BatidaActivity.class)
                .putExtra("idBatida", saida.getId())
                .putExtra("Titulo", (CharSequence) "Saída");
        BatidaActivity tela = Robolectric.buildActivity(BatidaActivity.class, intent).setup().get();
        // The title comes from the Titulo extra.
        assertEquals("Saída", tela.getTitle().toString());
        ((EditText) tela.findViewById(R.id.detalhe_batida_endereco)).setText("Rua A, 10");
        shadowOf(tela).clickMenuItem(R.id.menu_salvar);

        assertEquals(Activity.RESULT_OK, shadowOf(tela).getResultCode());
        Batida gravada = batidas().get(3);
        assertEquals(saida.getId(), gravada.getId());
        assertEquals("Rua A, 10", gravada.getEndereco());
        // Editing only the address keeps the same id and leaves the time as it was.
        assertEquals(saida.getHora(), gravada.getHora());
    }
}
