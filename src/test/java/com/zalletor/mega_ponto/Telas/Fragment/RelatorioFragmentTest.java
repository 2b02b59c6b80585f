/*
 * Drives the report screen of MainActivity under Robolectric and checks what the user would see.
 * Punches are seeded through Marcacao and job settings through Realm; the test then reads back the
 * list, footer, dialogs and exported files. Most tests seed data first, then call abreRelatorio,
 * then act through recarrega, periodo or menu, and only then assert. The screen builds its list
 * off the main thread, so every step that reloads it waits through espera until a new adapter
 * appears. Expected strings come from textos, which flattens visible texts with a bar after each
 * one.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.zalletor.mega_ponto.Emun.Remuneracao;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import io.realm.Realm;

/**
 * O Relatório aberto pelo menu lateral por um usuário novo (emprego 5x2, valores padrão), com o
 * relógio parado na quarta-feira 16/03/2022 10:00 em São Paulo.
 */
@RunWith(RobolectricTestRunner.class)
public class RelatorioFragmentTest {
    /**
     * The activity under test. The state-restoration test replaces it with a rebuilt activity, so
     * helpers always look up views on the current instance.
     */
    private MainActivity tela;
    /**
     * Id of the job created by Fluxo.semCadastro, read once so that emprego and marca both target
     * the same record.
     */
    private String idEmprego;

    /**
     * Freezes Joda time before building the activity, so every date the screen derives (current
     * month, today, this week) comes from Wednesday 16 March. The first Emprego found is taken as
     * the only job of a new user.
     */
    @Before
    public void inicio() throws Exception {
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2022, 3, 16, 10, 0).getMillis());
        tela = Fluxo.semCadastro();
        Realm realm = Realm.getDefaultInstance();
        idEmprego = realm.where(Emprego.class).findFirst().getId();
        realm.close();
    }

    /**
     * Returns Joda's clock to the system clock, because the fixed millis are static and would
     * otherwise leak into other test classes run in the same JVM.
     */
    @After
    public void fim() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** As telas montam a lista numa thread e a entregam à thread principal. */
    static void espera(BooleanSupplier condicao) throws InterruptedException {
        // Polls at most 400 times with 25 ms sleeps, so a condition that never holds fails after
        // about 10 seconds. Running Fluxo.idle between sleeps lets the result posted to the main
        // thread be delivered.
        for (int i = 0; i < 400 && !condicao.getAsBoolean(); i++) {
            Thread.sleep(25);
            Fluxo.idle();
        }
        assertTrue("a tela não terminou de carregar", condicao.getAsBoolean());
    }

    /**
     * Walks the view tree depth-first and appends the text of each visible, non-empty TextView
     * followed by '|'. A non-visible view cuts off its whole subtree, so hidden columns never
     * appear in the expected strings.
     */
    static String textos(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder s = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).length() > 0) s.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(textos(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    /**
     * Applies the change to the stored job, looked up by id, inside one Realm write transaction
     * and commits before closing. The screen only sees the new values when it loads again, which
     * is why tests edit first and open the report afterwards.
     */
    private void emprego(Consumer<Emprego> mudanca) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        mudanca.accept(realm.where(Emprego.class).equalTo("id", idEmprego).findFirst());
        realm.commitTransaction();
        realm.close();
    }

    /** Marca as horas de um dia como o editor de batidas da tela Registro (BatidaActivity). */
    private void marca(DateTime... horas) throws Exception {
        // Builds the punches the way the Registro editor would. The first hour fixes the day; each
        // hour then reuses a copy of the nearest slot found by maisProximo, unless the index is
        // negative or that slot is already marked, in which case it falls back to ValoresPadrao.
        // Every punch is flagged as marked before it is added.
        Marcacao m = new Marcacao(tela, idEmprego);
        m.setHora(horas[0], true);
        m.inicializa();
        for (DateTime h : horas) {
            int i = m.maisProximo(h.toDate());
            Batida b = (i >= 0 && !m.get(i).isMarcado()) ? new Batida(m.get(i)) : m.ValoresPadrao(h.toDate());
            b.setHora(h.toDate());
            b.setMarcado(true);
            m.add(b);
        }
    }

    /**
     * Every date here lies in March 2022 in the default zone; for example, h(14, 18, 30) is Monday
     * 14 March at 18:30.
     */
    private static DateTime h(int dia, int hora, int minuto) {
        return new DateTime(2022, 3, dia, hora, minuto);
    }

    private ListView lista() {
        return tela.findViewById(R.id.relatorio_listView);
    }

    /**
     * Selects the report entry of the side menu and waits until the list exists and has an
     * adapter. Calling it again rebuilds the screen, so changed job settings are read afresh.
     */
    private void abreRelatorio() throws Exception {
        NavigationView nav = tela.findViewById(R.id.nav_view);
        tela.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_relatorio));
        espera(() -> lista() != null && lista().getAdapter() != null);
    }

    /** Faz a ação e espera a lista ser montada de novo. */
    private void recarrega(Runnable acao) throws Exception {
        // Detects the reload by adapter identity: the wait ends only when a different adapter
        // instance is set. An action that triggers no rebuild therefore makes espera fail after
        // its timeout.
        ListAdapter antes = lista().getAdapter();
        acao.run();
        espera(() -> lista().getAdapter() != antes);
    }

    /**
     * Sends the toolbar item straight to the activity's options-menu handler, the same path a tap
     * takes, then lets pending work run.
     */
    private void menu(int id) {
        Toolbar toolbar = tela.findViewById(R.id.toolbar);
        tela.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, toolbar.getMenu().findItem(id));
        Fluxo.idle();
    }

    /**
     * Takes the most recent dialog Robolectric recorded, so it must be called right after the
     * action that opened that dialog.
     */
    private static AlertDialog dialogo() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the item at this index in the dialog's list, so it only works for list dialogs such
     * as the period and export choosers.
     */
    private static void escolhe(int opcao) {
        dialogo().getListView().performItemClick(null, opcao, 0);
        Fluxo.idle();
    }

    /**
     * Opens the period chooser from the month button, then picks an option. As used below, index 1
     * is last month, 2 is this week and 4 opens the month selector.
     */
    private void periodo(int opcao) throws Exception {
        tela.findViewById(R.id.relatorio_button_mes_ano).performClick();
        Fluxo.idle();
        recarrega(() -> escolhe(opcao));
    }

    private String texto(int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /**
     * Inflates a fresh row from the adapter and flattens it with textos. Position 0 is the first
     * day of the period, so in March position 13 is the 14th.
     */
    private String linha(int posicao) {
        return textos(lista().getAdapter().getView(posicao, null, lista()));
    }

    private String periodo() {
        return texto(R.id.relatorio_texto_periodo);
    }

    /**
     * Depth-first search that returns the first view of the given type, or null; used to reach the
     * NumberPicker inside the first-day dialog.
     */
    static <T> T acha(View view, Class<T> tipo) {
        if (tipo.isInstance(view)) return tipo.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T achado = acha(((ViewGroup) view).getChildAt(i), tipo);
                if (achado != null) return achado;
            }
        return null;
    }

    /**
     * Checks this manager, then recursively the child managers of each fragment, since a restored
     * dialog may be hosted by a nested fragment rather than the activity. Returns null when no
     * manager holds the tag.
     */
    private static DialogFragment dialogoFragmento(FragmentManager fm, String tag) {
        if (fm.findFragmentByTag(tag) != null) return (DialogFragment) fm.findFragmentByTag(tag);
        for (Fragment f : fm.getFragments()) {
            DialogFragment d = dialogoFragmento(f.getChildFragmentManager(), tag);
            if (d != null) return d;
        }
        return null;
    }

    /** O arquivo de files/Relatorios que o FileProvider entrega pelo Uri. */
    private File arquivo(Uri uri) {
        // The first path segment must be the "relatorios" root. The last segment, already decoded,
        // is the file name under files/Relatorios, so a "%20" in the Uri becomes a space in the
        // path.
        assertEquals("relatorios", uri.getPathSegments().get(0));
        return new File(new File(tela.getFilesDir(), "Relatorios"), uri.getLastPathSegment());
    }

    /**
     * Sets the first-day picker to the given day and confirms, after which the report reloads with
     * periods that start on that day.
     */
    private void primeiroDia(int dia) throws Exception {
        menu(R.id.menu_relatorio_dia_rel);
        AlertDialog dialogo = dialogo();
        acha(dialogo.getWindow().getDecorView(), NumberPicker.class).setValue(dia);
        recarrega(() -> dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
    }

    /**
     * The extra column pays only the 50 % premium: 42 minutes at 1 per minute × 0.5 = 21.00, and
     * 570.00 + 21.00 = 591.00. Tuesday's 48 missing minutes give -24.00 and 456.00. The footer
     * sums both days: 0:42 - 0:48 = -0:06 and -3.00; 9:30 + 8:00 = 17:30 and 1,050.00; 1,050.00 -
     * 3.00 = 1,047.00.
     */
    @Test
    public void relatorioDoPeriodoComTotais() throws Exception {
        emprego(e -> e.setValorHora(60));
        marca(h(14, 8, 0), h(14, 12, 0), h(14, 13, 0), h(14, 18, 30));
        marca(h(15, 8, 0), h(15, 12, 0), h(15, 13, 0), h(15, 17, 0));
        abreRelatorio();

        assertEquals("3/1/22 a 3/31/22", periodo());
        // Um dia por linha, de 1º de março até hoje ("incluir hoje" vem ligado)
        assertEquals(16, lista().getAdapter().getCount());
        // 9:30 trabalhadas com carga de 8:48: 0:42 extra a 50 %; 60 por hora
        assertEquals("M-14|8:00 AM|12:00 PM|1:00 PM|6:30 PM|00:42|$21.00|09:30|$570.00|$591.00|", linha(13));
        assertEquals("T-15|8:00 AM|12:00 PM|1:00 PM|5:00 PM|-00:48|-$24.00|08:00|$480.00|$456.00|", linha(14));
        // Rodapé: dias trabalhados, saldo de extras, horas e valores
        assertEquals("2", texto(R.id.relatorio_rodape_entrada2));
        assertEquals("-00:06", texto(R.id.relatorio_rodape_extra));
        assertEquals("-$3.00", texto(R.id.relatorio_rodape_valor_extra));
        assertEquals("17:30", texto(R.id.relatorio_rodape_trabalhada));
        assertEquals("$1,050.00", texto(R.id.relatorio_rodape_valor_trabalhada));
        assertEquals("$1,047.00", texto(R.id.relatorio_rodape_valor));

        // Pago por mês, sem hoje: os 9 dias úteis sem batidas (1º a 11/03) contam a carga como negativa
        emprego(e -> e.setTipoRemuneracao(Remuneracao.MENSAL.getId()));
        // Reopening the report after switching to monthly pay makes the screen read the new pay
        // type; the toggle then drops today. 9 × 8:48 is 79:12, and -0:06 - 79:12 gives -79:18.
        abreRelatorio();
        recarrega(() -> menu(R.id.menu_relatorio_inluir_dia));
        assertEquals("-79:18", texto(R.id.relatorio_rodape_extra)); // 0:42 - 0:48 - 9 × 8:48
    }

    /**
     * Monday: 4:00 + 6:23 = 10:23 worked against 8:48, so 95 extra minutes. At 1 per minute the
     * bands pay 60 × 0.5 = 30.00 and 35 × 1.0 = 35.00, so row 13 is 623 + 30 + 35 = 688.00.
     * Tuesday's 528 minutes plus the night premium give 552.46, and 688.00 + 552.46 = 1,240.46.
     */
    @Test
    public void duasFaixasDeExtraENoturno() throws Exception {
        emprego(e -> {
            e.setValorHora(60); // 1 por minuto
            e.setHabilita2Hora(true);
            e.setHoraExtraNormal2(100);
        });
        marca(h(14, 8, 0), h(14, 12, 0), h(14, 13, 0), h(14, 19, 23)); // 1:35 extra
        marca(h(15, 14, 0), h(15, 18, 0), h(15, 19, 0), h(15, 23, 48)); // só a carga, noite a partir de 22:01
        abreRelatorio();

        // Os primeiros 60 minutos a 50 %, os outros 35 na segunda faixa a 100 %
        assertEquals("01:00", texto(R.id.relatorio_rodape_extra));
        assertEquals("$30.00", texto(R.id.relatorio_rodape_valor_extra));
        assertEquals("00:35", texto(R.id.relatorio_rodape_extra2));
        assertEquals("$35.00", texto(R.id.relatorio_rodape_valor_extra2));
        // 107 minutos noturnos, hora reduzida (× 1,1428) e adicional de 20 %
        assertEquals("01:47", texto(R.id.relatorio_rodape_noturna));
        // 107 × 1.1428 ≈ 122.28 reduced minutes, and 20 % of that at 1 per minute ≈ 24.46.
        assertEquals("$24.46", texto(R.id.relatorio_rodape_valor_noturna));
        // Os totais somam a segunda faixa; sem extra à noite, não há valor de extra noturna
        assertTrue(linha(13), linha(13).endsWith("|$688.00|"));
        assertTrue(linha(14), linha(14).endsWith("|$552.46|"));
        assertEquals("$1,240.46", texto(R.id.relatorio_rodape_valor));
        tela.findViewById(R.id.relatorio_rodape).performClick();
        Fluxo.idle();
        // The footer click opens a dialog fragment tagged "DialogRodape" on the activity's
        // manager. Its decor view holds the summary fields read below.
        View rodape = ((DialogFragment) tela.getSupportFragmentManager().findFragmentByTag("DialogRodape")).getDialog().getWindow().getDecorView();
        assertEquals("$1,240.46", ((TextView) rodape.findViewById(R.id.dialogo_rodape_bruto)).getText().toString());
        // Os resumos também somam as duas faixas: extras, saldo e valor no diálogo, no .xls e no .pdf
        assertEquals("01:35|01:35|$65.00", ((TextView) rodape.findViewById(R.id.dialogo_rodape_extra)).getText() + "|"
                + ((TextView) rodape.findViewById(R.id.dialogo_rodape_saldo)).getText() + "|"
                + ((TextView) rodape.findViewById(R.id.dialogo_rodape_valor_hora_extra)).getText());
        // Export option 2 writes the .xls and fires a chooser. Idling the main looper for a second
        // lets the posted export finish before the started intent is read; the inner intent sits
        // in EXTRA_INTENT.
        menu(R.id.menu_relatorio_export);
        escolhe(2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Sheet folha = new HSSFWorkbook(new FileInputStream(arquivo(shadowOf(tela).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData()))).getSheetAt(0);
        // Row 17 is 14 March and row 20 is the total line; cells 9 and 10 hold extra time and
        // extra value.
        assertEquals("3/14/22|01:35|$65.00|Total|01:35|$65.00", folha.getRow(17).getCell(0) + "|" + folha.getRow(17).getCell(9) + "|"
                + folha.getRow(17).getCell(10) + "|" + folha.getRow(20).getCell(0) + "|" + folha.getRow(20).getCell(9) + "|" + folha.getRow(20).getCell(10));
        menu(R.id.menu_relatorio_export);
        // Option 0 writes the .pdf and hands it over through the intent's data Uri. The "19:11" on
        // page 1 is 10:23 + 8:48 worked.
        escolhe(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PdfReader leitor = new PdfReader(arquivo(shadowOf(tela).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData()).getPath());
        String marcacoes = PdfTextExtractor.getTextFromPage(leitor, 1);
        assertTrue(marcacoes, marcacoes.contains("\n19:11 01:35 01:47 00:00\nHoras extras 01:35 "));
        String proventos = PdfTextExtractor.getTextFromPage(leitor, 2);
        assertTrue(proventos, proventos.contains("\nHoras Extras 01:35 $65.00\n"));
    }

    /**
     * With today excluded, March shows 1 to 15, giving 15 rows; February 2022 has 28 days.
     */
    @Test
    public void escolhaDoPeriodoEDiaInicial() throws Exception {
        abreRelatorio();
        // Sem incluir hoje, o relatório para em ontem
        recarrega(() -> menu(R.id.menu_relatorio_inluir_dia));
        assertEquals(15, lista().getAdapter().getCount());
        Realm realm = Realm.getDefaultInstance();
        assertFalse(realm.where(Emprego.class).equalTo("id", idEmprego).findFirst().isDiaHojeRelatorio());
        realm.close();

        // While the first day is still 1, the previous arrow steps back one whole calendar month.
        recarrega(() -> tela.findViewById(R.id.relatorio_button_anterior).performClick());
        assertEquals("February 2022", texto(R.id.relatorio_button_mes_ano));
        assertEquals("2/1/22 a 2/28/22", periodo());
        assertEquals(28, lista().getAdapter().getCount());

        // Um mês pelo seletor de meses: janeiro
        periodo(4);
        // The month selector is a plain dialog with a RecyclerView whose first child is January,
        // and btn_p confirms. Both clicks run inside one recarrega, so only one reload is awaited.
        Dialog seletor = ShadowDialog.getLatestDialog();
        RecyclerView meses = seletor.findViewById(R.id.recycler_view);
        recarrega(() -> {
            meses.getChildAt(0).performClick();
            seletor.findViewById(R.id.btn_p).performClick();
        });
        assertEquals("January 2022", texto(R.id.relatorio_button_mes_ano));
        assertEquals("1/1/22 a 1/31/22", periodo());

        // Primeiro dia 30: em fevereiro vale o último dia do mês
        primeiroDia(30);
        assertEquals("1/30/22 a 2/27/22", periodo());
        recarrega(() -> tela.findViewById(R.id.relatorio_button_proximo).performClick());
        assertEquals("2/28/22 a 3/29/22", periodo());
        periodo(1); // mês passado: o mesmo fevereiro
        assertEquals("2/28/22 a 3/29/22", periodo());
        // With day 21 the February period runs from 2/21 to 3/20.
        primeiroDia(21);
        assertEquals("2/21/22 a 3/20/22", periodo());

        // "Esta semana" num domingo: de domingo (hoje) a sábado; a seta volta uma semana
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2022, 3, 20, 10, 0).getMillis());
        periodo(2);
        assertEquals("3/20/22 a 3/26/22", periodo());
        recarrega(() -> tela.findViewById(R.id.relatorio_button_anterior).performClick());
        assertEquals("3/13/22 a 3/19/22", periodo());
    }

    /**
     * Builds its own controller from the same intent so the test controls the lifecycle. Clicking
     * position 13 opens the 14 March detail dialog, which must reappear after the state is written
     * to a Parcel and read back.
     */
    @Test
    public void detalheDoDiaSobreviveAoEstadoSalvoEEditaNoRegistro() throws Exception {
        marca(h(14, 8, 0), h(14, 12, 0), h(14, 13, 0), h(14, 18, 30));
        ActivityController<MainActivity> controle = Robolectric.buildActivity(MainActivity.class, tela.getIntent()).setup();
        tela = controle.get();
        abreRelatorio();
        lista().performItemClick(null, 13, 0);
        Fluxo.idle();

        // O sistema guarda o estado da atividade num Parcel e a recria com ele
        Bundle estado = new Bundle();
        controle.saveInstanceState(estado);
        // The Parcel round trip forces every saved value to be parcelable, as a real process
        // restore would. Setting the class loader lets the app's own classes inside the bundle be
        // unmarshalled.
        Parcel parcel = Parcel.obtain();
        estado.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle lido = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        lido.setClassLoader(getClass().getClassLoader());
        // The old activity is torn down before the new one is set up with the bundle read back, so
        // the dialog can only come from restored state.
        controle.pause().stop().destroy();
        tela = Robolectric.buildActivity(MainActivity.class, tela.getIntent()).setup(lido).get();
        Fluxo.idle();

        // Searched recursively because the restored dialog may live in a child fragment manager.
        DialogFragment detalhe = dialogoFragmento(tela.getSupportFragmentManager(), "BatidasRelatorio");
        assertNotNull(detalhe);
        String t = textos(detalhe.getDialog().getWindow().getDecorView());
        assertTrue(t, t.startsWith("3/14/22|8:00 AM|12:00 PM|1:00 PM|6:30 PM|Trabalhada|09:30|Extra|00:42|"));

        // Editar abre o Registro naquele dia
        detalhe.getDialog().findViewById(R.id.batidas_relatorio_dialogo_editar).performClick();
        Fluxo.idle();
        // Only a resumed RegistroFragment counts, so a fragment that is merely present in the
        // manager is not accepted.
        RegistroFragment registro = null;
        for (Fragment f : tela.getSupportFragmentManager().getFragments())
            if (f instanceof RegistroFragment && f.isResumed()) registro = (RegistroFragment) f;
        assertNotNull(registro);
        String r = textos(registro.getView());
        assertTrue(r, r.startsWith("3/14/22|Monday|"));
    }

    /**
     * Monday's row is the same 591.00 as in the first test, and the week holds no other punches.
     */
    @Test
    public void exportaPdfEXlsComFolhaDePagamento() throws Exception {
        emprego(e -> {
            e.setValorHora(60);
            e.setAdicionalInsalubridade(20);
        });
        marca(h(14, 8, 0), h(14, 12, 0), h(14, 13, 0), h(14, 18, 30));
        abreRelatorio();
        periodo(2); // esta semana: 13 a 19/03

        // Rodapé da folha: bruto 591,00 + insalubridade 20 % = 709,20; INSS 7,5 %; IR isento
        tela.findViewById(R.id.relatorio_rodape).performClick();
        Fluxo.idle();
        View rodape = ((DialogFragment) tela.getSupportFragmentManager().findFragmentByTag("DialogRodape")).getDialog().getWindow().getDecorView();
        // 53.19 is 7.5 % of 709.20, and the net is 709.20 - 53.19 = 656.01. FGTS on page 2 is 8 %
        // of 709.20 = 56.736, shown as 56.74.
        assertEquals("$118.20", ((TextView) rodape.findViewById(R.id.dialogo_rodape_insalubridade)).getText().toString());
        assertEquals("$53.19", ((TextView) rodape.findViewById(R.id.dialogo_rodape_inss)).getText().toString());
        assertEquals("$656.01", ((TextView) rodape.findViewById(R.id.dialogo_rodape_liquido)).getText().toString());

        // Excel Visualizar: o .xls aberto pelo FileProvider
        menu(R.id.menu_relatorio_export);
        escolhe(2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent ver = shadowOf(tela).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, ver.getAction());
        assertEquals("application/vnd.ms-excel", ver.getType());
        // The Uri goes through the app's FileProvider authority, with a file name built from the
        // job name and the period written with dashes. arquivo maps it back to the file.
        assertEquals("content://com.zalletor.mega_ponto.fileprovider/relatorios/Folha%20de%20Ponto%20-%20Meu%20emprego%203-13-22%20a%203-19-22.xls",
                ver.getData().toString());
        Sheet folha = new HSSFWorkbook(new FileInputStream(arquivo(ver.getData()))).getSheetAt(0);
        assertEquals("Período: 3/13/22 a 3/19/22", folha.getRow(2).getCell(7).toString());
        Row dia = folha.getRow(5);
        StringBuilder celulas = new StringBuilder();
        // Compares date, four punches, extra time and value, worked time and value, and the total.
        // These match the Monday list row of the first test.
        for (int c : new int[]{0, 1, 2, 3, 4, 9, 10, 11, 12, 17}) celulas.append(dia.getCell(c)).append('|');
        assertEquals("3/14/22|8:00 AM|12:00 PM|1:00 PM|6:30 PM|00:42|$21.00|09:30|$570.00|$591.00|", celulas.toString());
        assertEquals("Total|$591.00", folha.getRow(7).getCell(0) + "|" + folha.getRow(7).getCell(17));

        // PDF Compartilhar: o .pdf vai no EXTRA_STREAM
        menu(R.id.menu_relatorio_export);
        escolhe(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Sharing uses ACTION_SEND and carries the file in EXTRA_STREAM instead of the data Uri.
        Intent enviar = shadowOf(tela).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, enviar.getAction());
        Uri pdf = enviar.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(pdf.toString(), pdf.toString().endsWith("3-13-22%20a%203-19-22.pdf"));
        PdfReader leitor = new PdfReader(arquivo(pdf).getPath());
        assertEquals(2, leitor.getNumberOfPages());
        String marcacoes = PdfTextExtractor.getTextFromPage(leitor, 1);
        assertTrue(marcacoes, marcacoes.contains("\n3/14/22 09:30 00:42\n"));
        String proventos = PdfTextExtractor.getTextFromPage(leitor, 2);
        assertTrue(proventos, proventos.contains("\nSalário bruto $591.00\nInsalubridade 20% $118.20\nINSS 7.5% $53.19\n"
                + "Imposto Renda 0% $0.00\nSalário líquido $656.01\nFGTS 8% $56.74"));
    }

    /**
     * Seeds a Saturday with two punches and a full Monday, then zeroes Monday's stored load
     * directly in Realm. Recalculating must restore the 00:42 extra on Monday while keeping the
     * Saturday punches.
     */
    @Test
    public void recalcularMantemAsBatidasDoFimDeSemana() throws Exception {
        marca(h(12, 9, 0), h(12, 13, 0)); // sábado
        marca(h(14, 8, 0), h(14, 12, 0), h(14, 13, 0), h(14, 18, 30));
        // A jornada de segunda gravada com a carga errada
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The range covers 0:00 to 23:59 of 14 March, so only Monday's Jornada is changed.
        realm.where(Jornada.class).between("DataJornada", h(14, 0, 0).toDate(), h(14, 23, 59).toDate())
                .findFirst().setCargaHoraria(0);
        realm.commitTransaction();
        realm.close();
        abreRelatorio();

        // Recalculate asks for confirmation twice, and each positive button is clicked on the
        // latest dialog. The progress dialog is then awaited before checking that the list holds
        // all 16 days again.
        menu(R.id.menu_relatorio_recalcular);
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        Dialog progresso = ShadowDialog.getLatestDialog();
        espera(() -> !progresso.isShowing());
        espera(() -> lista().getAdapter().getCount() == 16);

        // Position 11 is Saturday 12 March.
        assertTrue(linha(11), linha(11).startsWith("S-12|9:00 AM|1:00 PM|"));
        assertTrue(linha(13), linha(13).startsWith("M-14|8:00 AM|12:00 PM|1:00 PM|6:30 PM|00:42|"));
    }
}
