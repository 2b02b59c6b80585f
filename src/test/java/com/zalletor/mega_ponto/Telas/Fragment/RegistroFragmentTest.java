/*
 * Exercises RegistroFragment inside MainActivity for a fresh user. It covers moving between days,
 * punching the clock, editing punches and breaks, multi-selection actions, the day menu, and
 * refreshing when the date changes. Helpers read the screen as the user sees it. linhas flattens
 * each adapter row's visible texts into one string, vaiPara goes through the real date picker,
 * menu dispatches toolbar items through the activity, and acao drives the list's action mode.
 * editor runs BatidaActivity from the intent the fragment started and feeds its result code back
 * to main. Database reads use fresh Realm instances, so assertions see persisted values rather
 * than the adapter's copies.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.TimePickerDialog;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalletor.mega_ponto.Adapter.RegistroAdapter;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.Geral.CustomTime;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.BatidaActivity;
import com.zalletor.mega_ponto.Telas.Activity.DiaEspecialActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.DateFormat;
import java.util.ArrayList;

import io.realm.Realm;

/**
 * A tela Registro de um usuário novo (Fluxo.semCadastro), no emprego 5x2 padrão: entrada 08:00,
 * intervalo 11:00 de 1 h, carga 8:48.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistroFragmentTest {
    private MainActivity main;
    /**
     * Set in entra from the fragment manager. A test that reopens the screen must reassign it.
     */
    private RegistroFragment registro;
    /** Uma quarta-feira da semana passada: sempre depois do início do emprego (dois meses antes). */
    private final DateTime quarta = new DateTime().minusWeeks(1).withDayOfWeek(3).withTimeAtStartOfDay();

    @Before
    public void entra() throws Exception {
        // If several RegistroFragment instances are listed, the loop keeps the last one.
        main = Fluxo.semCadastro();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RegistroFragment) registro = (RegistroFragment) f;
    }

    private View tela(int id) {
        return registro.getView().findViewById(id);
    }

    private ListView lista() {
        return (ListView) tela(R.id.registro_listview);
    }

    /**
     * The list carries a header or footer, so its adapter is a HeaderViewListAdapter, and the
     * RegistroAdapter is taken from inside it.
     */
    private RegistroAdapter adapter() {
        return (RegistroAdapter) ((HeaderViewListAdapter) lista().getAdapter()).getWrappedAdapter();
    }

    /** Os textos de cada linha como a lista os mostra, separados por " | ". */
    private String linhas() {
        // Rows are built from the adapter, not from on-screen children, so rows outside the
        // visible area count too. For example, a break's duration row reads "Intervalo 01:00".
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < adapter().getCount(); i++) {
            StringBuilder linha = new StringBuilder();
            textos(adapter().getView(i, null, lista()), linha);
            s.append(i > 0 ? " | " : "").append(linha.toString().trim());
        }
        return s.toString();
    }

    private static void textos(View v, StringBuilder s) {
        // Hidden subtrees are skipped, so labels that are gone or invisible never reach the
        // string. Empty TextViews are skipped too, so no stray separators appear.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) s.append(((TextView) v).getText()).append(' ');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textos(((ViewGroup) v).getChildAt(i), s);
    }

    /** Escolhe o dia pelo seletor de data que abre ao tocar a data. */
    private void vaiPara(DateTime dia) {
        // Tapping the date text opens a DialogFragment tagged "datePicker", whose dialog is a
        // DatePickerDialog.
        tela(R.id.registro_text_hora).performClick();
        Fluxo.idle();
        DatePickerDialog seletor = (DatePickerDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        // DatePicker months start at 0 while Joda months start at 1, hence the minus one.
        seletor.updateDate(dia.getYear(), dia.getMonthOfYear() - 1, dia.getDayOfMonth());
        seletor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
    }

    private String texto(int id) {
        return ((TextView) tela(id)).getText().toString();
    }

    private AlertDialog dialogo() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Um item do menu do dia, tocado como na barra: pelo menu da Toolbar até o fragmento. */
    private void menu(int id) {
        // The item comes from the activity toolbar's menu and is dispatched through
        // main.onMenuItemSelected with the options-panel feature, as a tap on the bar would be.
        MenuItem item = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(id);
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        Fluxo.idle();
    }

    /** Marca a linha na seleção múltipla (toque longo) e escolhe a ação. */
    private void acao(int linha, int id) {
        // Checking a row in a modal multi-choice list starts the action mode. The mode and its
        // callback are private AbsListView fields read by reflection, so if checking does not
        // start the mode, modo is null and the call fails.
        lista().setItemChecked(linha, true);
        ActionMode modo = ReflectionHelpers.getField(lista(), "mChoiceActionMode");
        AbsListView.MultiChoiceModeListener menu = ReflectionHelpers.getField(lista(), "mMultiChoiceModeCallback");
        menu.onActionItemClicked(modo, modo.getMenu().findItem(id));
        Fluxo.idle();
    }

    /** Abre o editor que a tela pediu, deixa o teste mexer nele, salva e devolve o resultado à tela. */
    private void editor(Intent pedido, java.util.function.Consumer<BatidaActivity> mexe) {
        // Built from the fragment's own request. The test's changes are applied before saving
        // through the menu. Only the editor's result code goes back, with no data intent.
        BatidaActivity editor = Robolectric.buildActivity(BatidaActivity.class, pedido).setup().get();
        mexe.accept(editor);
        shadowOf(editor).clickMenuItem(R.id.menu_salvar);
        shadowOf(main).receiveResult(pedido, shadowOf(editor).getResultCode(), null);
        Fluxo.idle();
    }

    /**
     * Reads the stored row rather than the adapter item, wrapping it before the realm closes.
     */
    private static Batida gravada(String id) {
        Realm realm = Realm.getDefaultInstance();
        Batida b = new Batida(realm.where(Batida.class).equalTo("id", id).findFirst());
        realm.close();
        return b;
    }

    /**
     * The default day: 8:00 plus the 8:48 load plus the 1 h break gives an exit at 17:48, shown as
     * 5:48 PM. "Intervalo 01:00" is the break's duration row.
     */
    private static final String DIA = "Entrada 8:00 AM | Intervalo 11:00 AM | Intervalo 01:00 | Retorno 12:00 PM | Saída 5:48 PM";

    @Test
    public void mostraODiaETrocaDeDia() {
        vaiPara(quarta);
        assertEquals(DIA, linhas());
        assertEquals("Wednesday", texto(R.id.registro_text_hora_descricao));
        // The hour set to 8 does not show in the short date format; only the date is compared.
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(quarta.withHourOfDay(8).toDate()), texto(R.id.registro_text_hora));

        // The forward arrow moves one day. Thursday gets the same default rows as Wednesday.
        tela(R.id.registro_aumenta).performClick();
        Fluxo.idle();
        assertEquals("Thursday", texto(R.id.registro_text_hora_descricao));
        assertEquals(DIA, linhas());

        // Three days after Wednesday is Saturday, a rest day with no rows and the rest-day view
        // shown.
        vaiPara(quarta.plusDays(3));
        assertEquals(0, adapter().getCount());
        assertEquals(View.VISIBLE, tela(R.id.registro_dia_descanso).getVisibility());

        // Antes do início do emprego: recusado, fica no sábado
        Realm realm = Realm.getDefaultInstance();
        DateTime inicio = new DateTime(realm.where(Emprego.class).findFirst().getInicio());
        realm.close();
        // The day before the job starts is refused with a dialog, and the screen stays on the
        // Saturday shown before.
        vaiPara(inicio.minusDays(1));
        assertEquals(main.getString(R.string.mensagem_erro_editar_antes_inicio),
                ((TextView) dialogo().findViewById(android.R.id.message)).getText().toString());
        assertEquals("Saturday", texto(R.id.registro_text_hora_descricao));

        // O primeiro dia do emprego (um domingo) abre, pelo seletor e pela seta a partir do dia seguinte
        vaiPara(inicio);
        assertEquals("Sunday", texto(R.id.registro_text_hora_descricao));
        assertEquals(View.VISIBLE, tela(R.id.registro_dia_descanso).getVisibility());
        // Forward to Monday and back again: the back arrow may land on the start day itself.
        tela(R.id.registro_aumenta).performClick();
        Fluxo.idle();
        tela(R.id.registro_diminui).performClick();
        Fluxo.idle();
        assertEquals("Sunday", texto(R.id.registro_text_hora_descricao));
    }

    @Test
    public void baterPontoAgora() throws Exception {
        // Todo dia é de trabalho, das 00:00, 18 h, sem intervalo; recalcular o dia refaz as sugestões
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Iterates over a list copied from the results while each Escala is rewritten through a
        // copy. Entry minute 0 with load 1080 minutes gives 18 h.
        for (Escala e : new ArrayList<>(realm.where(Escala.class).findAll())) {
            Escala c = new Escala(e);
            c.setTrabalha(true);
            c.setEntrada(0);
            c.setCarga(1080);
            realm.copyToRealmOrUpdate(c);
        }
        // All breaks are switched off, so the recalculated day has only an entry and an exit.
        for (Intervalo i : new ArrayList<>(realm.where(Intervalo.class).findAll())) {
            Intervalo c = new Intervalo(i);
            c.setStatus(false);
            realm.copyToRealmOrUpdate(c);
        }
        realm.commitTransaction();
        realm.close();
        // Recalculating, once confirmed, rebuilds the suggestions from the changed schedule: 00:00
        // plus 18 h gives 6:00 PM.
        menu(R.id.menu_registro_recalcular);
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertEquals("Entrada 12:00 AM | Saída 6:00 PM", linhas());

        // A entrada marcada à mão às 00:00, pelo toque na linha
        lista().performItemClick(adapter().getView(0, null, lista()), 0, 0);
        Intent pedido = shadowOf(main).getNextStartedActivity();
        assertTrue(pedido.getBooleanExtra("Controle", false));
        editor(pedido, e -> e.findViewById(R.id.batida_marcado).performClick());
        assertTrue(adapter().getItem(0).isMarcado());

        // Carga do dia de 1 minuto: a saída sugerida vai para 00:01
        menu(R.id.menu_registro_carga_horaria);
        TimePickerDialog carga = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // With a 1-minute load, the suggested exit becomes 00:00 plus 1 minute, shown as 12:01 AM.
        carga.updateTime(0, 1);
        carga.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertEquals("Entrada 12:00 AM | Saída 12:01 AM", linhas());

        // O botão redondo marca a saída agora (o relógio da máquina); passou da carga: pede uma nota.
        // Logo depois da meia-noite espera: a saída tem de ficar 2 min depois da entrada.
        while (new DateTime().getMinuteOfDay() < 3) Thread.sleep(1000);
        // Truncated to the whole minute, so a saved time without seconds still counts as not
        // before antes. The saved exit must fall between antes and depois.
        DateTime antes = new DateTime().withSecondOfMinute(0).withMillisOfSecond(0);
        tela(R.id.registro_fab).performClick();
        Fluxo.idle();
        DateTime depois = new DateTime();
        assertEquals(main.getString(R.string.batida_cadastrado_sucesso), ShadowToast.getTextOfLatestToast());
        // Row 1 is the exit, read back from the database.
        Batida saida = gravada(adapter().getItem(1).getId());
        assertTrue(saida.isMarcado());
        assertFalse(new DateTime(saida.getHora()).isBefore(antes) || new DateTime(saida.getHora()).isAfter(depois));
        // The exit is later than the 1-minute load, so the latest dialog is the note prompt. Once
        // saved, a "Notas" row leads the list.
        AlertDialog nota = dialogo();
        assertEquals(View.VISIBLE, nota.findViewById(R.id.note_mensagem).getVisibility());
        ((TextView) nota.findViewById(R.id.note_editText)).setText("Reunião");
        nota.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertTrue(linhas().startsWith("Notas Reunião | Entrada 12:00 AM | Saída "));
    }

    @Test
    public void editorAbreABatidaEscolhida() {
        vaiPara(quarta);
        // A long press on the round button opens the new-punch editor for this day's jornada,
        // taken from row 0.
        assertTrue(tela(R.id.registro_fab).performLongClick());
        Intent novo = shadowOf(main).getNextStartedActivity();
        assertEquals(adapter().getItem(0).getIdJornada(), novo.getStringExtra("idJornada"));
        assertTrue(novo.getBooleanExtra("Controle", false));

        // Seleção múltipla no início do intervalo (2ª linha), Editar
        acao(1, R.id.action_menu_registro_edit);
        // The edit action opens the editor for row 1, the break start, with its label as the
        // title.
        Intent pedido = shadowOf(main).getNextStartedActivity();
        assertEquals(adapter().getItem(1).getId(), pedido.getStringExtra("idBatida"));
        assertEquals("Intervalo", pedido.getCharSequenceExtra("Titulo").toString());
        editor(pedido, e -> {
            assertEquals("Intervalo", e.getTitle().toString());
            ((CustomTime) e.findViewById(R.id.batida_custom_piker)).setMinuto(30);
        });
        // The break start moves to 11:30 and its return follows to 12:30. The duration is
        // unchanged, so the exit stays at 5:48 PM.
        assertEquals("Entrada 8:00 AM | Intervalo 11:30 AM | Intervalo 01:00 | Retorno 12:30 PM | Saída 5:48 PM", linhas());
    }

    @Test
    public void intervalos() {
        vaiPara(quarta);
        // The footer button opens the new-break dialog.
        tela(R.id.footer_buttom).performClick();
        Fluxo.idle();
        // Novo: no meio entre a entrada e a saída, 1 h
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertEquals("Entrada 8:00 AM | Intervalo 11:00 AM | Intervalo 01:00 | Retorno 12:00 PM | Intervalo 12:54 PM"
                + " | Intervalo 01:00 | Retorno 1:54 PM | Saída 6:48 PM", linhas());

        // O alarme de uma linha reaproveitada pela lista é o da batida que ela mostra
        View linha = adapter().getView(1, null, lista());
        adapter().getView(4, linha, lista()).findViewById(R.id.item_batida_check).performClick();
        assertFalse(gravada(adapter().getItem(4).getId()).isAlarme());
        assertTrue(gravada(adapter().getItem(1).getId()).isAlarme());

        // Tocar a duração do primeiro intervalo abre o intervalo; Excluir leva início e retorno
        lista().performItemClick(adapter().getView(2, null, lista()), 2, 0);
        Fluxo.idle();
        assertEquals(main.getString(R.string.altera_intervalo), ((TextView) dialogo().findViewById(R.id.alertTitle)).getText().toString());
        dialogo().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Fluxo.idle();
        // Only the first break goes, so the exit drops back to 5:48 PM while the second break
        // stays.
        assertEquals("Entrada 8:00 AM | Intervalo 12:54 PM | Intervalo 01:00 | Retorno 1:54 PM | Saída 5:48 PM", linhas());
    }

    @Test
    public void selecaoMultipla() {
        vaiPara(quarta);
        // Deleting the entry, row 0, is refused with a toast and leaves every row in place.
        acao(0, R.id.action_menu_registro_apagar);
        assertEquals(main.getString(R.string.so_exlui_ultima), ShadowToast.getTextOfLatestToast());
        assertEquals(DIA, linhas());

        // Deleting row 3, the return, removes the whole break, so the exit falls back to 8:00 plus
        // 8:48, which is 4:48 PM.
        acao(3, R.id.action_menu_registro_apagar);
        assertEquals("Entrada 8:00 AM | Saída 4:48 PM", linhas());

        // Row 1 is now the exit. Its id is read before the action, and turning its alarm off
        // leaves the entry's alarm on.
        String saida = adapter().getItem(1).getId();
        acao(1, R.id.action_menu_registro_desliga);
        assertFalse(gravada(saida).isAlarme());
        assertTrue(gravada(adapter().getItem(0).getId()).isAlarme());
    }

    @Test
    public void menuDoDia() {
        vaiPara(quarta);
        // The jornada id limits the database check to this day's punches.
        String idJornada = adapter().getItem(0).getIdJornada();
        // Turns off every alarm in the day, after which the item's title switches to turning
        // notifications back on.
        menu(R.id.menu_registro_desligar);
        Realm realm = Realm.getDefaultInstance();
        for (Batida b : realm.where(Batida.class).equalTo("idJornada", idJornada).findAll()) assertFalse(b.isAlarme());
        realm.close();
        Menu barra = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertEquals(main.getString(R.string.liga_notificacao_dia), barra.findItem(R.id.menu_registro_desligar).getTitle().toString());

        // Carga de 4 h: a saída vem para 13:00; com a entrada marcada às 08:10, recalcular volta à
        // carga da escala e a saída sugerida acompanha
        menu(R.id.menu_registro_carga_horaria);
        TimePickerDialog carga = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A 4 h load gives 8:00 plus 4:00 plus the 1 h break, so the exit is 1:00 PM.
        carga.updateTime(4, 0);
        carga.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertTrue(linhas().endsWith("Saída 1:00 PM"));
        lista().performItemClick(adapter().getView(0, null, lista()), 0, 0);
        // The entry is marked by hand and set to minute 10, that is 8:10.
        editor(shadowOf(main).getNextStartedActivity(), e -> {
            e.findViewById(R.id.batida_marcado).performClick();
            ((CustomTime) e.findViewById(R.id.batida_custom_piker)).setMinuto(10);
        });
        // Recalculating restores the schedule's 8:48 load, so the exit follows the marked entry:
        // 8:10 plus 8:48 plus 1 h gives 5:58 PM.
        menu(R.id.menu_registro_recalcular);
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertEquals("Entrada 8:10 AM | Intervalo 11:00 AM | Intervalo 01:00 | Retorno 12:00 PM | Saída 5:58 PM", linhas());

        // Tapping the summary area opens the DialogSaldo fragment, which shows the schedule's
        // 08:48 load.
        tela(R.id.registro_relativeLayout2).performClick();
        Fluxo.idle();
        DialogFragment saldo = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogSaldo");
        assertEquals("08:48", ((TextView) saldo.getView().findViewById(R.id.dialog_saldo_carga_horaria)).getText().toString());

        // The video item starts an activity whose "site" extra names the tutorial.
        menu(R.id.menu_registro_video);
        assertEquals("tutorial_registro", shadowOf(main).getNextStartedActivity().getStringExtra("site"));
        // Uma folga gravada no dia seguinte aparece no Registro na volta
        tela(R.id.registro_aumenta).performClick();
        Fluxo.idle();
        menu(R.id.action_registro_add_atestado);
        Intent especial = shadowOf(main).getNextStartedActivity();
        assertEquals(DiaEspecialActivity.class.getName(), especial.getComponent().getClassName());
        assertEquals(quarta.plusDays(1).getMillis(), especial.getLongExtra("data", 0));
        DiaEspecialActivity dia = Robolectric.buildActivity(DiaEspecialActivity.class, especial).setup().get();
        ((EditText) dia.findViewById(R.id.detalhe_dias_especiais_edit_nome)).setText("Folga");
        ((Spinner) dia.findViewById(R.id.detalhe_dias_especiais_spinner_tipo)).setSelection(4);
        Fluxo.idle();
        ((Spinner) dia.findViewById(R.id.detalhe_dias_especiais_spinner_especie)).setSelection(1);
        Fluxo.idle();
        // Saves the day off, then main gets the request's result so it reloads the day.
        dia.onOptionsItemSelected(((Toolbar) dia.findViewById(R.id.toolbar_descanso)).getMenu().findItem(R.id.menu_detalhes_dias_especiais_salvar));
        shadowOf(main).receiveResult(especial, Activity.RESULT_CANCELED, null);
        Fluxo.idle();
        // linhas() is also the failure message, so a failing run shows the rows that were actually
        // listed.
        assertTrue(linhas(), linhas().startsWith("Folga "));
        // Recalcular tira as sugestões do dia de folga; a linha da folga fica e abre a folga
        menu(R.id.menu_registro_recalcular);
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertTrue(linhas(), linhas().startsWith("Folga "));
        // The day-off row opens that record, passing its id as "idDescanso".
        lista().performItemClick(adapter().getView(0, null, lista()), 0, 0);
        assertEquals(adapter().getItem(0).getId(), shadowOf(main).getNextStartedActivity().getStringExtra("idDescanso"));
    }

    @Test
    public void semJornadaOToqueLongoAvisa() {
        // O emprego começa amanhã: hoje não há jornada
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Moving the job start to tomorrow leaves today without a jornada.
        realm.where(Emprego.class).findFirst().setInicio(new DateTime().plusDays(1).toDate());
        realm.commitTransaction();
        realm.close();
        // Reopens the screen through the drawer. Only the resumed fragment is taken, since an
        // older instance can still be listed.
        Fluxo.gaveta(main, R.id.nav_registro);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RegistroFragment && f.isResumed()) registro = (RegistroFragment) f;
        // The long press reports handled even though it only shows a message and starts no
        // activity.
        assertTrue(tela(R.id.registro_fab).performLongClick());
        Fluxo.idle();
        assertNotNull(Fluxo.acha(main, main.getString(R.string.cadastre_escala_primeiro)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void limparODiaFicaNesseDia() {
        // Só a escala de quarta ativa: todo dia é um dia dessa escala
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Escala e : new ArrayList<>(realm.where(Escala.class).findAll())) {
            Escala c = new Escala(e);
            // Only the escala with sequencia 4 stays active, so every day gets its layout.
            c.setStatus(c.getSequencia() == 4);
            realm.copyToRealmOrUpdate(c);
        }
        realm.commitTransaction();
        realm.close();
        DateTime terca = quarta.minusDays(1);
        vaiPara(terca);
        // Clearing the day and confirming it rebuilds the default rows.
        menu(R.id.menu_registro_limpa_batidas);
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertEquals("Tuesday", texto(R.id.registro_text_hora_descricao));
        assertEquals(DIA, linhas());
        // Every rebuilt row except those of tipo 7 must be dated on the Tuesday being shown.
        for (int i = 0; i < adapter().getCount(); i++)
            if (adapter().getItem(i).getTipo() != 7)
                assertEquals(terca.getDayOfMonth(), new DateTime(adapter().getItem(i).getHora()).getDayOfMonth());
    }

    @Test
    public void voltaParaHojeQuandoODiaMuda() {
        // The preference holds the day of month last refreshed. It is set to a different day:
        // yesterday's, or 2 on the 1st, so it never equals today.
        Preferencias pref = new Preferencias(main);
        int hoje = new DateTime().getDayOfMonth();
        pref.set("atualiza_proximo_dia", hoje == 1 ? 2 : hoje - 1);
        // onResume sees the mismatch and stores today's day number.
        registro.onResume();
        assertEquals(hoje, pref.getInt("atualiza_proximo_dia"));
        // No mesmo dia a lista não é refeita a cada volta à tela
        RegistroAdapter mostrado = adapter();
        // A second resume on the same day keeps the same adapter instance, since the list is not
        // rebuilt.
        registro.onResume();
        assertSame(mostrado, adapter());
    }
}
