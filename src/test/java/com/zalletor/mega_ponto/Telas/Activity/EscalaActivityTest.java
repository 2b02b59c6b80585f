/*
 * Opens the job schedule from the settings option of MainActivity and drives it the way a user
 * would. Helpers cover the latest dialog, confirming it, scrolling to a row and tapping a column,
 * time pickers, duration pickers, toolbar items, the cycle start date and the per-hours choice.
 * The tests change the schedule model and edit days, check the break rules, check that too many
 * hours shake the right row, check that deleting a day removes its breaks, and add a break past
 * midnight. Saving is checked against what ends up in Realm, and @After puts the Joda clock back
 * after the test that fixes it.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.realm.Realm;

/** A escala do emprego, aberta pelas Configurações. */
@RunWith(RobolectricTestRunner.class)
public class EscalaActivityTest {
    /**
     * The schedule screen opened by abre; every helper that needs the screen uses it.
     */
    private EscalaActivity tela;
    private ListView dias;

    private void abre() throws Exception {
        MainActivity main = Fluxo.semCadastro();
        Fluxo.gaveta(main, R.id.nav_configuracao);
        main.findViewById(R.id.config_opcao2).performClick();
        // Fluxo.segue returns the activity that main started from the settings option.
        tela = (EscalaActivity) Fluxo.segue(main);
        dias = tela.findViewById(R.id.escala_listview);
    }

    private static AlertDialog dialogo() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok() {
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the click run before the next step.
        Fluxo.idle();
    }

    /** Rola a lista até a linha e toca na coluna (0: o botão de opções, no fim da linha). */
    private static void toca(ListView lista, int linha, int coluna) {
        // setSelection scrolls the row to the top. ListView only has children for visible rows, so
        // the child index is the row minus the first visible position: row 8 with row 5 at the top
        // is child 3. Resource ids are never 0, so column 0 cannot clash with a real view id.
        lista.setSelection(linha);
        Fluxo.idle();
        ViewGroup item = (ViewGroup) lista.getChildAt(linha - lista.getFirstVisiblePosition());
        (coluna == 0 ? item.getChildAt(item.getChildCount() - 1) : item.findViewById(coluna)).performClick();
        Fluxo.idle();
    }

    private static void hora(int h, int m) {
        TimePickerDialog relogio = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is set on the picker and then confirmed with its positive button.
        relogio.updateTime(h, m);
        relogio.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
    }

    private static void tempo(int h, int m) {
        ((NumberPicker) dialogo().findViewById(R.id.custom_tempo_picker_hora)).setValue(h);
        ((NumberPicker) dialogo().findViewById(R.id.custom_tempo_picker_minuto)).setValue(m);
        ok();
    }

    private void menu(int item) {
        // The toolbar item is passed straight to onOptionsItemSelected instead of being clicked.
        tela.onOptionsItemSelected(((Toolbar) tela.findViewById(R.id.toolbar_horarios2)).getMenu().findItem(item));
    }

    /** Escolhe o início do ciclo no calendário. */
    private void inicio(int ano, int mes, int dia) {
        // A platform AlertDialog, not the AppCompat one, has to be confirmed before the calendar
        // opens.
        tela.findViewById(R.id.escala_button_inicio).performClick();
        Fluxo.idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        // The calendar is a fragment found by the tag "EscalaActivity".
        DatePickerDialog data = (DatePickerDialog) tela.getSupportFragmentManager().findFragmentByTag("EscalaActivity");
        // The month argument is 1-based and the picker's is 0-based, hence mes - 1.
        data.onDayOfMonthSelected(ano, mes - 1, dia);
        data.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    }

    /** Cálculo por horas (não fixo). */
    private void porHoras() {
        menu(R.id.menu_escala_tipo_calculo);
        Fluxo.idle();
        // The per-hours option is position 1 of the list; ok then confirms the choice.
        dialogo().getListView().performItemClick(null, 1, 1);
        ok();
    }

    @After
    public void volta() {
        // Runs after every test, so a clock fixed by one test never carries into the next.
        DateTimeUtils.setCurrentMillisSystem();
    }

    private static String texto(ListView lista, int coluna) {
        // Reads the first visible row, so the caller must first scroll the wanted row to the top.
        return ((TextView) lista.getChildAt(0).findViewById(coluna)).getText().toString();
    }

    @Test
    public void trocaModeloEditaDiasESalva() throws Exception {
        abre();
        Realm realm = Realm.getDefaultInstance();
        String id = realm.where(Emprego.class).findFirst().getId();
        // Amanhã sem marcação, depois de amanhã marcado
        DateTime amanha = new DateTime().plusDays(1);
        // Marked punch "b" belongs to workday j2, which makes j2 a day that already has a marked
        // punch.
        Batida marcada = new Batida();
        marcada.setId("b");
        marcada.setIdJornada("j2");
        marcada.setMarcado(true);
        realm.beginTransaction();
        // j1 is tomorrow and j2 the day after, both for this job.
        for (int i = 1; i <= 2; i++) {
            Jornada jornada = new Jornada();
            jornada.setId("j" + i);
            jornada.setIdEmprego(id);
            jornada.setDataJornada(amanha.plusDays(i - 1).toDate());
            realm.copyToRealmOrUpdate(jornada);
        }
        realm.copyToRealmOrUpdate(marcada);
        realm.commitTransaction();

        tela.findViewById(R.id.escala_alterar).performClick();
        Fluxo.idle();
        dialogo().findViewById(R.id.add_emprego_6x2).performClick();
        dialogo().findViewById(R.id.add_emprego_ok).performClick();
        Fluxo.idle();
        // The 6x2 model gives 8 rows: 6 work days and 2 days off.
        assertEquals(8, dias.getCount());
        // Entrada de todos os dias de trabalho às 09:00
        tela.findViewById(R.id.escala_carga_replace).performClick();
        Fluxo.idle();
        AlertDialog todos = dialogo();
        // One entry time for all work days at once, later checked as 540 minutes (9 × 60).
        todos.findViewById(R.id.dialogo_escala_edita_todos_entrada).performClick();
        Fluxo.idle();
        hora(9, 0);
        todos.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // O 1º dia: nome, carga, extra e um segundo intervalo; o 6º vira folga; o 2º entra 10:15
        toca(dias, 0, R.id.item_escala_descricao);
        ((EditText) ((ViewGroup) dialogo().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Plantão");
        ok();
        toca(dias, 0, R.id.item_escala_carga);
        // A load of 9:00, stored as 540 minutes.
        tempo(9, 0);
        toca(dias, 0, R.id.item_escala_gera_extra);
        ok();
        toca(dias, 0, R.id.item_escala_intervalo);
        // A second break is added; the day's total becomes 120 minutes, and the new break starts
        // at 780 minutes (13:00).
        dialogo().findViewById(R.id.dialogo_escala_intervalo_botao).performClick();
        ok();
        // Row 5, the sixth day, becomes a day off but keeps the name "6º dia".
        toca(dias, 5, R.id.item_escala_trabalha);
        toca(dias, 1, R.id.item_escala_entrada);
        // 10:15 on the second day is stored as 10 × 60 + 15 = 615.
        hora(10, 15);
        // Um dia novo, movido para cima, e a 2ª folga apagada
        tela.findViewById(R.id.escala_add_escala).performClick();
        // The new day is row 8. Moving it up swaps it with the second day off, so the delete that
        // follows removes that day off, and 9 rows become 8.
        toca(dias, 8, 0);
        Fluxo.menuSuspenso(tela.getString(R.string.mover_cima));
        toca(dias, 8, 0);
        Fluxo.menuSuspenso(tela.getString(R.string.deletar));
        // Início do ciclo e cálculo por horas
        inicio(2024, 1, 7);
        porHoras();

        // Saving with valid data closes the screen and opens MainActivity.
        menu(R.id.menu_escala_salvar);
        assertTrue(tela.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        Emprego emprego = realm.where(Emprego.class).findFirst();
        assertEquals("6x2", emprego.getEscala());
        // Per-hours calculation leaves the job not fixed.
        assertFalse(emprego.isFixa());
        assertEquals(new DateTime(2024, 1, 7, 0, 0).toDate(), emprego.getInicio());
        List<Escala> escalas = realm.where(Escala.class).equalTo("idEmprego", id).sort("Sequencia").findAll();
        String[] nomes = {"Plantão", "2º dia", "3º dia", "4º dia", "5º dia", "6º dia", "1ª folga", tela.getString(R.string.dia_trabalho)};
        for (int i = 0; i < nomes.length; i++) assertEquals(nomes[i], escalas.get(i).getDescricao());
        assertEquals(8, escalas.size());
        Escala plantao = escalas.get(0);
        assertEquals(540, plantao.getEntrada());
        assertEquals(540, plantao.getCarga());
        assertTrue(plantao.isGeraExtra());
        assertEquals(120, plantao.getIntervalo());
        List<Intervalo> intervalos = realm.where(Intervalo.class).equalTo("idEscala", plantao.getId()).sort("Sequencia").findAll();
        assertEquals(780, intervalos.get(1).getHorario());
        assertEquals(615, escalas.get(1).getEntrada());
        assertFalse(escalas.get(5).isTrabalha());
        // Dias futuros sem marcação são refeitos; os marcados ficam
        assertNull(realm.where(Jornada.class).equalTo("id", "j1").findFirst());
        assertNotNull(realm.where(Jornada.class).equalTo("id", "j2").findFirst());
        realm.close();
    }

    @Test
    public void intervalosDoDiaSaoVerificados() throws Exception {
        abre();
        // Segunda do 5x2: entrada 08:00, 08:48 de carga, intervalo às 11:00 por 1 hora; outro às 13:00
        toca(dias, 1, R.id.item_escala_intervalo);
        // Kept in a variable because other dialogs opened by toca replace the latest dialog.
        AlertDialog dialogo = dialogo();
        ListView intervalos = dialogo.findViewById(R.id.dialogo_escala_intervalo_cabecalho_listview);
        // Adds a second break, so rows 0 and 1 exist for the cases below.
        dialogo.findViewById(R.id.dialogo_escala_intervalo_botao).performClick();
        // menos de 10 minutos; na entrada; sobreposto; fora de ordem; depois da saída
        int[][] recusados = {{0, 11, 0, 0, 9}, {0, 8, 0, 1, 0}, {1, 11, 30, 1, 0}, {1, 10, 0, 1, 0}, {1, 19, 0, 1, 0}};
        // Each case is row, hour, minute, hours and minutes of length. For example, {1, 11, 30, 1,
        // 0} puts row 1 at 11:30 while row 0 runs 11:00–12:00, so the two overlap.
        for (int[] caso : recusados) {
            toca(intervalos, caso[0], R.id.item_intervalo_horario);
            hora(caso[1], caso[2]);
            toca(intervalos, caso[0], R.id.item_intervalo_tempo);
            tempo(caso[3], caso[4]);
            dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // a linha recusada, a que está à vista, sacode
            assertNotNull(intervalos.getChildAt(0).getAnimation());
            Fluxo.idle();
            // The refused save leaves the dialog open.
            assertTrue(dialogo.isShowing());
            assertEquals(tela.getString(R.string.erro_intervalo), ShadowToast.getTextOfLatestToast());
            toca(intervalos, caso[0], R.id.item_intervalo_horario);
            // Puts a valid value back: 11 + 2 × row gives 11:00 for row 0 and 13:00 for row 1,
            // each one hour long.
            hora(11 + 2 * caso[0], 0);
            toca(intervalos, caso[0], R.id.item_intervalo_tempo);
            tempo(1, 0);
        }
        // Two breaks exist, so four more tries reach six, and the sixth is refused with the
        // five-break limit.
        for (int i = 0; i < 4; i++) dialogo.findViewById(R.id.dialogo_escala_intervalo_botao).performClick();
        assertEquals(tela.getString(R.string.maximo_cinco_intervalos), ShadowToast.getTextOfLatestToast());
        // o recusado fora da tela é trazido à vista
        toca(intervalos, 0, R.id.item_intervalo_tempo);
        tempo(0, 9);
        // Row 0 is made invalid and then scrolled off the screen.
        intervalos.setSelection(4);
        Fluxo.idle();
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        // The refused row is scrolled back to the top.
        assertEquals(0, intervalos.getFirstVisiblePosition());
        assertTrue(dialogo.isShowing());
        toca(intervalos, 0, R.id.item_intervalo_tempo);
        tempo(1, 0);
        // Deletes rows 4, 3 and 2 from the bottom up, so the lower rows' indices do not shift; two
        // breaks remain.
        for (int i = 4; i > 1; i--) {
            toca(intervalos, i, 0);
            Fluxo.menuSuspenso(tela.getString(R.string.deletar));
        }
        toca(intervalos, 1, R.id.item_intervalo_interfere);
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertFalse(dialogo.isShowing());
        // The top visible schedule row shows the two one-hour breaks as 02:00.
        assertEquals("02:00", texto(dias, R.id.item_escala_intervalo));
    }

    @Test
    public void cargaDemaisSacodeALinhaCertaEDepoisSalva() throws Exception {
        // Hoje é quarta 06/03/2024, meio-dia
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 3, 6, 12, 0).getMillis());
        // The clock is fixed before opening, so the screen and everything it builds see that day.
        abre();
        // Sábado, a última linha, vira dia de trabalho de 20 horas
        toca(dias, 6, R.id.item_escala_trabalha);
        toca(dias, 6, R.id.item_escala_carga);
        tempo(20, 0);
        // After toca on the last row, that row is the first visible.
        assertEquals(6, dias.getFirstVisiblePosition());
        menu(R.id.menu_escala_salvar);
        // Saving is refused and the visible offending row gets a shake animation.
        assertNotNull(dias.getChildAt(0).getAnimation());
        assertFalse(tela.isFinishing());
        // Com a lista no início, a linha fora da tela é trazida à vista
        dias.setSelection(0);
        Fluxo.idle();
        menu(R.id.menu_escala_salvar);
        Fluxo.idle();
        // With the list back at the start, the refused save scrolls the offending row 6 back into
        // view.
        assertEquals(6, dias.getFirstVisiblePosition());
        assertFalse(tela.isFinishing());
        // Sábado e domingo de 8 horas: sete dias sem folga, por horas, desde segunda 04/03; salva e volta
        toca(dias, 6, R.id.item_escala_carga);
        tempo(8, 0);
        // Row 0, the other day off, also becomes a work day of 8 hours, so the week has no day
        // off.
        toca(dias, 0, R.id.item_escala_trabalha);
        toca(dias, 0, R.id.item_escala_carga);
        tempo(8, 0);
        porHoras();
        inicio(2024, 3, 4);
        // Per hours, with a cycle start set, the same week now saves.
        menu(R.id.menu_escala_salvar);
        assertTrue(tela.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void diaApagadoLevaSeusIntervalos() throws Exception {
        abre();
        // Segunda do 5x2, dia de trabalho com intervalo, apagada pelo menu da linha
        String segunda = ((Escala) dias.getItemAtPosition(1)).getId();
        Realm realm = Realm.getDefaultInstance();
        // The Monday row starts with at least one break in Realm.
        assertNotNull(realm.where(Intervalo.class).equalTo("idEscala", segunda).findFirst());
        toca(dias, 1, 0);
        Fluxo.menuSuspenso(tela.getString(R.string.deletar));
        menu(R.id.menu_escala_salvar);
        assertTrue(tela.isFinishing());
        assertNull(realm.where(Escala.class).equalTo("id", segunda).findFirst());
        // Saving removes the deleted day and every break that pointed to it.
        assertNull(realm.where(Intervalo.class).equalTo("idEscala", segunda).findFirst());
        realm.close();
    }

    @Test
    public void intervaloNovoPassaDaMeiaNoite() throws Exception {
        abre();
        toca(dias, 1, R.id.item_escala_entrada);
        // The second row's entry moves to 20:00, so its breaks fall late in the evening.
        hora(20, 0);
        toca(dias, 1, R.id.item_escala_intervalo);
        AlertDialog dialogo = dialogo();
        ListView intervalos = dialogo.findViewById(R.id.dialogo_escala_intervalo_cabecalho_listview);
        toca(intervalos, 0, R.id.item_intervalo_horario);
        hora(22, 0);
        // The added break follows the 22:00 one and is shown as 00:00, wrapping past midnight
        // rather than reading 24:00.
        dialogo.findViewById(R.id.dialogo_escala_intervalo_botao).performClick();
        // Scrolls the new break to the top, where texto reads.
        intervalos.setSelection(1);
        Fluxo.idle();
        assertEquals("00:00", texto(intervalos, R.id.item_intervalo_horario));
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        // The two breaks add up to 02:00 on the day's row.
        assertEquals("02:00", texto(dias, R.id.item_escala_intervalo));
    }
}
