/*
 * Walks the settings screen reached from the drawer. Each test drives one or more of its dialogs,
 * then reads the saved Emprego back from Realm, the preferences or the shadow AlarmManager to
 * check that the value stuck. The ViewPager holds one page per active job followed by the general
 * page, so adding or deleting a job shifts the general page's position. All helpers share the
 * MainActivity opened on the first call to pagina, and most clicks are followed by Fluxo.idle so
 * that posted dialog work runs before the next step.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.BackupActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Telas.Activity.NotificacoesActivity;
import com.zalletor.mega_ponto.Telas.Activity.TelaInicioActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** Configurações, pela gaveta: uma página por emprego e a página Geral no fim. */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracoesFragmentTest {
    /**
     * Created lazily by pagina and reused for the rest of the test, and it starts null because
     * each test gets a fresh instance of the class.
     */
    private MainActivity main;

    private View pagina(int posicao) throws Exception {
        if (main == null) main = Fluxo.semCadastro();
        Fluxo.gaveta(main, R.id.nav_configuracao);
        ViewPager pager = main.findViewById(R.id.container);
        pager.setCurrentItem(posicao);
        Fluxo.idle();
        // instantiateItem gives the adapter's fragment for that position, whose view holds the
        // page's options.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, posicao)).getView();
    }

    private View dialogo(String tag) {
        // Throws NullPointerException if no fragment with that tag is shown.
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static AlertDialog alerta() {
        // Takes the most recent dialog of any kind, so the cast fails when that is not an
        // AppCompat AlertDialog, as with the time picker.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok() {
        alerta().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
    }

    private static void toca(View tela, int id) {
        tela.findViewById(id).performClick();
        Fluxo.idle();
    }

    /**
     * Sets the text without idling, unlike toca, and a later click reads the value when it saves.
     */
    private static void digita(View tela, int id, String texto) {
        ((EditText) tela.findViewById(id)).setText(texto);
    }

    private static Emprego emprego(String nome) {
        Realm realm = Realm.getDefaultInstance();
        // Wraps the first job with that name in a new Emprego before the Realm is closed.
        Emprego emprego = new Emprego(realm.where(Emprego.class).equalTo("Nome", nome).findFirst());
        realm.close();
        return emprego;
    }

    private boolean alarmeGeral() {
        // Detects the update alarm by its six-hour interval alone, not by its Intent extras.
        return shadowOf(main.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .anyMatch(a -> a.getIntervalMs() == 6 * AlarmManager.INTERVAL_HOUR);
    }

    @Test
    public void cadaValorSalvoFicaSalvo() throws Exception {
        View pagina = pagina(0);
        // Remuneração: o valor da hora digitado, com a máscara de centavos
        toca(pagina, R.id.config_opcao5);
        EditText hora = dialogo("Remuneracao").findViewById(R.id.config_dialogo_remuneracao_hora_valor);
        hora.setText("2550");
        // The field treats digits as cents, so 2550 becomes 25,50 and is saved as 25.5 per hour.
        assertEquals("25,50", hora.getText().toString());
        toca(dialogo("Remuneracao"), R.id.config_dialogo_remuneracao_salvar);
        // Extras: 60% nos dias normais e a segunda faixa ligada
        toca(pagina, R.id.config_opcao7);
        digita(dialogo("HoraExtra"), R.id.dialogo_hora_extra_seg_sex, "60");
        toca(dialogo("HoraExtra"), R.id.dialogo_hora_extra_2hora);
        toca(dialogo("HoraExtra"), R.id.config_dialogo_hora_extra_salvar);
        // Tolerância de 15 minutos
        toca(pagina, R.id.config_opcao3);
        ((NumberPicker) alerta().findViewById(R.id.custom_tempo_picker_minuto)).setValue(15);
        ok();
        assertEquals(main.getString(R.string.tolerancia_texto, 15), ((TextView) pagina.findViewById(R.id.config_texto3)).getText().toString());
        // Horas noturnas das 21:30 às 05:00, com 35%
        toca(pagina, R.id.config_opcao8);
        View noturna = alerta().getWindow().getDecorView();
        toca(noturna, R.id.dialogo_hora_noturna_inicio);
        TimePickerDialog relogio = (TimePickerDialog) ShadowDialog.getLatestDialog();
        relogio.updateTime(21, 30);
        relogio.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        assertEquals("21:30", ((EditText) noturna.findViewById(R.id.dialogo_hora_noturna_inicio)).getText().toString());
        digita(noturna, R.id.dialogo_hora_noturna_percentual, "35");
        // android.R.id.button1 is the positive button of the platform dialog layout, clicked here
        // through the decor view.
        toca(noturna, android.R.id.button1);
        // Adicionais: 40% de insalubridade; 130% de periculosidade é recusado
        toca(pagina, R.id.config_opcao9);
        digita(alerta().getWindow().getDecorView(), R.id.dialogo_adicionais_insalubridade, "40");
        digita(alerta().getWindow().getDecorView(), R.id.dialogo_adicionais_periculosidade, "130");
        ok();
        // The toast rejects 130, while the assertions below show that 40 for insalubrity was still
        // saved and periculosity stayed at 0.
        assertEquals(main.getString(R.string.valor_invalido), ShadowToast.getTextOfLatestToast());
        // O relatório começa no dia 5
        toca(pagina, R.id.config_opcao4);
        // The day picker is the first child of the first child in the dialog's custom panel.
        ViewGroup dia = (ViewGroup) ((ViewGroup) alerta().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        ((NumberPicker) dia.getChildAt(0)).setValue(5);
        ok();
        toca(pagina, R.id.config_feriado);
        toca(pagina, R.id.config_notificacoes_alarme_geral);
        // Switching the general alarm off on the only job leaves no six-hour alarm scheduled.
        assertFalse(alarmeGeral());

        Emprego emprego = emprego("Meu emprego");
        assertEquals(25.5f, emprego.getValorHora(), 0.001);
        assertEquals(60, emprego.getHoraExtraNormal());
        assertTrue(emprego.isHabilita2Hora());
        assertEquals(15, emprego.getTolerancia());
        // 21:30 is stored as minutes since midnight, 21 x 60 + 30 = 1290, and since the end time
        // is never set here, the check of 300 relies on the value already stored.
        assertEquals(21 * 60 + 30, emprego.getInicioNoturna());
        assertEquals(5 * 60, emprego.getFimNoturna());
        assertEquals(35, emprego.getAdicionalNoturno());
        assertEquals(40, emprego.getAdicionalInsalubridade());
        assertEquals(0, emprego.getAdicionalPericulosidade());
        assertEquals(5, emprego.getDiaRelatorio());
        assertTrue(emprego.isTrabalhaFeriado());
        assertFalse(emprego.isAlarmeGeral());
        toca(pagina, R.id.config_notificacoes_alarme_geral);
        // Switching it back on schedules the update again.
        assertTrue(alarmeGeral());
    }

    @Test
    public void novoEmpregoEExclusao() throws Exception {
        // Called only to create main and the settings toolbar, whose add action is used next.
        pagina(0);
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_configuracoes_add, 0);
        Fluxo.idle();
        digita(dialogo("DialogEmprego"), R.id.emprego_edit_nome, "Loja");
        // Onze dígitos não cabem na matrícula: o diálogo recusa e fica aberto
        EditText matricula = dialogo("DialogEmprego").findViewById(R.id.emprego_edit_matricula);
        // commitText passes the characters through the field's input connection, as keyboard
        // typing would.
        matricula.onCreateInputConnection(new EditorInfo()).commitText("12345678901", 1);
        toca(dialogo("DialogEmprego"), R.id.emprego_salvar);
        assertTrue(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogEmprego")).getDialog().isShowing());
        Realm realm = Realm.getDefaultInstance();
        assertNull(realm.where(Emprego.class).equalTo("Nome", "Loja").findFirst());
        realm.close();
        // A matrícula digitada pelo teclado: só os números ficam
        matricula.setText("");
        matricula.onCreateInputConnection(new EditorInfo()).commitText("45B1", 1);
        toca(dialogo("DialogEmprego"), R.id.emprego_salvar);
        Emprego loja = emprego("Loja");
        // The letter in 45B1 is dropped, leaving 451.
        assertEquals(451, loja.getMatricula());
        assertEquals(emprego("Meu emprego").getIdUsuario(), loja.getIdUsuario());
        realm = Realm.getDefaultInstance();
        assertEquals(7, realm.where(Escala.class).equalTo("idEmprego", loja.getId()).findAll().size());
        realm.close();
        ViewPager pager = main.findViewById(R.id.container);
        // Two jobs plus the general page.
        assertEquals(3, pager.getAdapter().getCount());
        // A página aberta é a do emprego novo, o primeiro por nome
        assertEquals(0, pager.getCurrentItem());
        // O alarme geral da Loja desligado: a atualização de 6 horas fica, o Meu emprego ainda a usa
        toca(pagina(0), R.id.config_notificacoes_alarme_geral);
        assertFalse(emprego("Loja").isAlarmeGeral());
        assertTrue(alarmeGeral());

        // Deletes the job on page 0, Loja, after OK confirms.
        toca(pagina(0), R.id.config_opcao10);
        ok();
        // Deletion keeps the record with status false rather than removing it, since emprego still
        // finds it, and the pager drops to one job plus the general page.
        assertFalse(emprego("Loja").getStatus());
        assertEquals(2, pager.getAdapter().getCount());
        // O único emprego ativo não pode ser apagado
        toca(pagina(0), R.id.config_opcao10);
        ok();
        assertEquals(main.getString(R.string.nao_pode_deletar_unico_emprego), ShadowToast.getTextOfLatestToast());
        assertTrue(emprego("Meu emprego").getStatus());
    }

    @Test
    public void notificacoesDoEmprego() throws Exception {
        View pagina = pagina(0);
        toca(pagina, R.id.config_opcao1);
        // peek leaves the Intent queued, and the same Intent is handed back with the result below.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        NotificacoesActivity tela = Robolectric.buildActivity(NotificacoesActivity.class, intent).setup().get();
        View opcoes = tela.getWindow().getDecorView();
        toca(opcoes, R.id.notificacao_opcao1);
        toca(opcoes, R.id.notificacao_opcao7);
        toca(opcoes, R.id.notificacao_opcao8);
        ((NumberPicker) alerta().findViewById(R.id.custom_tempo_picker_minuto)).setValue(20);
        ok();
        toca(opcoes, R.id.notificacao_opcao0);
        assertEquals(View.GONE, tela.findViewById(R.id.notificacao_root).getVisibility());

        tela.onOptionsItemSelected(((Toolbar) tela.findViewById(R.id.toolbar_notificacoes)).getMenu().findItem(R.id.menu_salvar));
        assertTrue(tela.isFinishing());
        shadowOf(main).receiveResult(intent, shadowOf(tela).getResultCode(), null);
        Fluxo.idle();
        // After the result arrives and the looper idles, the page's switch reflects the saved
        // general alarm.
        assertFalse(((CompoundButton) pagina.findViewById(R.id.config_notificacoes_alarme_geral)).isChecked());
        Emprego emprego = emprego("Meu emprego");
        assertFalse(emprego.isAlarmeGeral());
        assertFalse(emprego.isAlarmeEntrada());
        assertTrue(emprego.isAlarmeSaida());
        assertFalse(emprego.isInsistente());
        assertEquals(20, emprego.getTempoAviso());
        // With the general alarm off on the only job, no six-hour alarm remains.
        assertFalse(alarmeGeral());
    }

    @Test
    public void remuneracaoMensalDaOValorDaHora() throws Exception {
        View pagina = pagina(0);
        // Um emprego que começou em 15 de setembro
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The loop below uses the year after this start.
        realm.where(Emprego.class).equalTo("Nome", "Meu emprego").findFirst().setInicio(new DateTime(2026, 9, 15, 0, 0).toDate());
        realm.commitTransaction();
        realm.close();
        toca(pagina, R.id.config_opcao5);
        // The spinner's position 1 is the monthly option, saved as TipoRemuneracao 2.
        View dialogo = dialogo("Remuneracao");
        ((Spinner) dialogo.findViewById(R.id.config_dialogo_remuneracao_periodicidade)).setSelection(1);
        Fluxo.idle();
        toca(dialogo, R.id.config_dialogo_remuneracao_salvar);
        // Saving with no monthly amount yet gives a toast that names the period.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(main.getString(R.string.por_mes)));
        EditText mes = dialogo.findViewById(R.id.config_dialogo_remuneracao_periodo_valor);
        mes.setText("300000");
        // Same cents mask, so 300000 reads as 3.000,00.
        assertEquals("3.000,00", mes.getText().toString());
        toca(dialogo, R.id.config_dialogo_remuneracao_atualizar);
        toca(dialogo, R.id.config_dialogo_remuneracao_salvar);
        // 3.000,00 pelas horas de setembro de 2027, o primeiro setembro inteiro do emprego (5x2:
        // 8h48 de segunda a sexta)
        int minutos = 0;
        // 528 minutes per weekday, and the month counted has 22 weekdays, which gives 11616
        // minutes.
        for (int i = 0; i < 30; i++) minutos += new DateTime(2027, 9, 1, 0, 0).plusDays(i).getDayOfWeek() <= 5 ? 528 : 0;
        Emprego emprego = emprego("Meu emprego");
        assertEquals(2, emprego.getTipoRemuneracao());
        assertEquals(3000f, emprego.getValorPeriodo(), 0.001);
        // 3000 / 11616 x 60 = 15.4959, rounded to cents as 15.50.
        assertEquals(Math.round(3000f / minutos * 60 * 100) / 100f, emprego.getValorHora(), 0.001);
    }

    private void apagaTudo(View geral, String palavra) {
        // The confirmation word goes into the first child of the dialog's custom panel before OK.
        toca(geral, R.id.geral_opcao4);
        ((EditText) ((ViewGroup) alerta().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(palavra);
        ok();
    }

    @Test
    public void geralNovoEmpregoBackupEApagarTudo() throws Exception {
        // With one job the general page is at position 1, and after Bar is added it moves to 2,
        // hence pagina(2) below.
        View geral = pagina(1);
        // Novo emprego pela página Geral: é do usuário da sessão
        toca(geral, R.id.geral_opcao0);
        digita(dialogo("DialogEmprego"), R.id.emprego_edit_nome, "Bar");
        toca(dialogo("DialogEmprego"), R.id.emprego_salvar);
        assertEquals(new Sessao(main).getIdUsuario(), emprego("Bar").getIdUsuario());
        // Primeiro dia da semana (domingo) e resolução das fotos (alta)
        geral = pagina(2);
        toca(geral, R.id.geral_opcao1);
        alerta().getListView().performItemClick(null, 1, 1);
        toca(geral, R.id.geral_opcao2);
        alerta().getListView().performItemClick(null, 2, 2);
        // List item 1 of the first dialog is saved as 7 and item 2 of the second as 3, so list
        // indexes and stored values differ.
        assertEquals(7, new Preferencias(main).getInt("primeiroDiaSemana"));
        assertEquals(3, new Preferencias(main).getInt("resolucao"));
        // Um backup feito na tela de backup: a volta mostra a data do último
        toca(geral, R.id.geral_opcao3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class, intent).setup().get();
        Menu menu = ((BottomAppBar) backup.findViewById(R.id.backup_bottom_AppBar)).getMenu();
        // Runs the first action of the bottom bar menu, then passes the backup screen's result
        // code back to the settings screen.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        shadowOf(main).receiveResult(intent, shadowOf(backup).getResultCode(), null);
        assertTrue(((TextView) geral.findViewById(R.id.geral_valor_3)).getText().toString().startsWith(main.getString(R.string.ultimo)));
        // Apagar tudo: a palavra errada é recusada; "Apagar" apaga e volta à tela de início
        apagaTudo(geral, "apagar");
        // The lowercase word differs from the R.string.apagar text, so it is refused and Bar stays
        // active.
        assertEquals(main.getString(R.string.palavra_incorreta), ShadowToast.getTextOfLatestToast());
        assertTrue(emprego("Bar").getStatus());
        apagaTudo(geral, main.getString(R.string.apagar));
        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(Emprego.class).findAll().size());
        realm.close();
        assertNull(new Sessao(main).getIdUsuario());
        assertTrue(main.isFinishing());
        assertEquals(TelaInicioActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
