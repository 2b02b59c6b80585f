/*
 * Builds the legacy SQLite database Ponto.db and the default shared preferences, then drives the
 * app from the terms screen through NovaActivity and LoginActivity to check what ends up in Realm.
 * Each test calls criaBancoAntigo before starting the flow, because the migration is only reached
 * through the screens the Fluxo helpers open. The login test checks the job, its seven-day
 * schedule, the meal break and the converted rows. The no-registration test checks that the main
 * screen opens once, after the migration dialog closes.
 */
package com.zalletor.mega_ponto.Geral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.LoginActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Telas.Activity.NovaActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;

/**
 * Quem tem o banco da versão antiga (Ponto.db e as preferências padrão) vê a NovaActivity, entra
 * com a conta e tem as marcações copiadas para o Realm.
 */
@RunWith(RobolectricTestRunner.class)
public class MigracaoSqlRealmTest {
    /**
     * Application context used for the database path, the preferences and the string resources
     * that the assertions compare against.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Ponto.db como a versão antiga o deixou: a tabela Marcao com datas yyyy/MM/dd e horas HH:mm. */
    private void criaBancoAntigo() {
        File arquivo = ctx.getDatabasePath("Ponto.db");
        // Creating the databases folder first lets openOrCreateDatabase create the file there on a
        // fresh install.
        arquivo.getParentFile().mkdirs();
        SQLiteDatabase banco = SQLiteDatabase.openOrCreateDatabase(arquivo, null);
        banco.execSQL("CREATE TABLE Marcao (_id INTEGER PRIMARY KEY, data TEXT, entrada TEXT, refeicao TEXT,"
                + " retorno TEXT, saida TEXT, extra TEXT, trabalhada TEXT)");
        String insere = "INSERT INTO Marcao (data, entrada, refeicao, retorno, saida, extra, trabalhada) VALUES (?,?,?,?,?,?,?)";
        // This row has no saida, so it migrates to three punches and an incomplete pair, and its
        // extra of -01:30 becomes -90 minutes.
        banco.execSQL(insere, new Object[]{"2024/05/02", "09:00", "12:00", "13:00", null, "-01:30", "03:00"});
        banco.execSQL(insere, new Object[]{"2024/05/01", "08:00", "12:00", "13:00", "17:30", "00:30", "08:30"});
        // This row is dated 1999, and it is the one left out of the two jornadas counted below.
        banco.execSQL(insere, new Object[]{"1999/12/31", "08:00", null, null, "12:00", null, "04:00"});
        banco.setVersion(3);
        banco.close();
        // The Wednesday keys with the Qua prefix feed the schedule. tolerancia 00:15, intervalo
        // 00:20 and primeirodiames 21 become the job's 15, 20 and 21, and ativaAlarme false
        // becomes isAlarmeGeral false.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                .putBoolean("Qua_alarme", true).putString("Qua_entrada", "07:00").putString("Qua_carga", "09:00")
                .putString("Qua_refeicao", "12:00").putString("Qua_tempo_refeicao", "01:30")
                .putString("tolerancia", "00:15").putString("intervalo", "00:20").putString("primeirodiames", "21")
                .putBoolean("ativaAlarme", false).commit();
    }

    @Test
    public void loginMigraOBancoAntigo() throws Exception {
        // Starts ws.Servidor before the account is created, so the login request has a server to
        // answer it.
        ws.Servidor.inicia();
        Fluxo.conta("Gil", "gil@teste.com", "abc123");
        criaBancoAntigo();

        Activity tela = Fluxo.aceitaTermos();
        assertTrue(tela instanceof NovaActivity);
        Fluxo.clica(tela, ctx.getString(R.string.continuar));
        tela = Fluxo.segue(tela);
        assertTrue(tela instanceof LoginActivity);
        assertTrue(Fluxo.entra(tela, "gil@teste.com", "abc123") instanceof MainActivity);

        // After the migration the old file is gone, and a copy named Ponto.bk is in the same
        // databases folder.
        assertFalse(ctx.getDatabasePath("Ponto.db").exists());
        assertTrue(new File(ctx.getDatabasePath("Ponto.db").getParent(), "Ponto.bk").exists());
        Realm realm = Realm.getDefaultInstance();
        // Um só emprego (sem o padrão 5x2), com as preferências antigas
        List<Emprego> empregos = realm.where(Emprego.class).findAll();
        assertEquals(1, empregos.size());
        Emprego emprego = empregos.get(0);
        assertEquals(new Sessao(ctx).getIdUsuario(), emprego.getIdUsuario());
        assertEquals(ctx.getString(R.string.personalizada), emprego.getEscala());
        assertEquals(15, emprego.getTolerancia());
        assertEquals(20, emprego.getTempoAviso());
        assertEquals(21, emprego.getDiaRelatorio());
        assertFalse(emprego.isAlarmeGeral());
        // O domingo antes da semana da primeira marcação (quarta, 01/05/2024)
        assertEquals(new DateTime(2024, 4, 28, 0, 0).toLocalDate(), new DateTime(emprego.getInicio()).toLocalDate());

        // Escala de 7 dias, Dom = 1; a quarta com os valores gravados e o intervalo de refeição
        List<Escala> escalas = realm.where(Escala.class).equalTo("idEmprego", emprego.getId()).sort("Sequencia").findAll();
        assertEquals(7, escalas.size());
        // Index 3 is Wednesday because the list is sorted by Sequencia and Sunday comes first.
        Escala quarta = escalas.get(3);
        assertEquals("Qua", quarta.getDescricao());
        assertTrue(quarta.isTrabalha());
        assertFalse(escalas.get(0).isTrabalha());
        // HH:mm strings become minutes of the day: entrada 07:00 gives 420, carga 09:00 gives 540,
        // and the 01:30 meal gives 90.
        assertEquals(420, quarta.getEntrada());
        assertEquals(540, quarta.getCarga());
        assertEquals(90, quarta.getIntervalo());
        Intervalo refeicao = realm.where(Intervalo.class).equalTo("idEscala", quarta.getId()).findFirst();
        // The meal break keeps its 12:00 start as 720 and its length as 90.
        assertEquals(720, refeicao.getHorario());
        assertEquals(90, refeicao.getTempo());

        // As marcações de 2000 em diante viram Jornadas com suas Batidas (a de hoje é do Registro)
        List<Jornada> jornadas = realm.where(Jornada.class).lessThanOrEqualTo("DataJornada", new DateTime(2024, 12, 31, 0, 0).toDate())
                .sort("DataJornada", Sort.ASCENDING).findAll();
        assertEquals(2, jornadas.size());
        Jornada dia1 = jornadas.get(0);
        // The jornada date takes the 07:00 Wednesday entry from the preferences, not the row's
        // first punch at 08:00.
        assertEquals(new DateTime(2024, 5, 1, 7, 0).toDate(), dia1.getDataJornada());
        // The row's trabalhada of 08:30 becomes 510, and its extra of 00:30 becomes 30.
        assertEquals(510, dia1.getHoraTrabalhadas());
        assertEquals(30, dia1.getExtra());
        assertFalse(dia1.isParIncompleto());
        List<Batida> batidas = realm.where(Batida.class).equalTo("idJornada", dia1.getId()).sort("Sequencia").findAll();
        assertEquals(4, batidas.size());
        // Types 0 and 1 alternate, and each punch keeps the row's date with its own time.
        int[] tipos = {0, 1, 0, 1};
        int[][] horas = {{8, 0}, {12, 0}, {13, 0}, {17, 30}};
        for (int i = 0; i < 4; i++) {
            assertEquals(i + 1, batidas.get(i).getSequencia());
            assertEquals(tipos[i], batidas.get(i).getTipo());
            assertEquals(new DateTime(2024, 5, 1, horas[i][0], horas[i][1]).toDate(), batidas.get(i).getHora());
        }
        Jornada dia2 = jornadas.get(1);
        assertEquals(-90, dia2.getExtra());
        assertTrue(dia2.isParIncompleto());
        assertEquals(3, realm.where(Batida.class).equalTo("idJornada", dia2.getId()).findAll().size());
        realm.close();
    }

    @Test
    public void semCadastroMigraOBancoAntigo() throws Exception {
        criaBancoAntigo();
        Activity tela = Fluxo.aceitaTermos();
        Fluxo.clica(tela, ctx.getString(R.string.continuar));
        Activity login = Fluxo.segue(tela);
        login.findViewById(R.id.login_sem_cadastro).performClick();
        Dialog migracao = ShadowDialog.getLatestDialog();
        // Waits until the migration dialog is dismissed, so the started activity checked below
        // comes from the end of the migration.
        Fluxo.espera(() -> !migracao.isShowing());

        // Só o fim da migração abre a tela principal, uma vez, com o emprego migrado
        Intent aberta = shadowOf(login).getNextStartedActivity();
        // A second started activity here would mean the main screen had been opened twice.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(Fluxo.abre(aberta) instanceof MainActivity);
        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(Emprego.class).findAll().size());
        realm.close();
    }
}
