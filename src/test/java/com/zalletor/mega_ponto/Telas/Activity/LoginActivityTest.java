/*
 * Runs the login screen end to end against ws.Servidor. Fluxo.conta sets up the account the test
 * then uses, and abreLogin reaches LoginActivity from the terms screen. The tests then sign in,
 * provoke the two field errors, request a password recovery, or enter without an account. Results
 * are checked in three places: the activity that follows, the Sessao values, and the Realm rows
 * for the user, its job and its schedule.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Criptografa;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/**
 * A tela de login aberta pela MainActivity sem sessão: entrar com e-mail e senha, os erros que o
 * servidor responde, a recuperação de senha e o uso sem cadastro.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void servidor() throws Exception {
        // Runs before every test, since each one reaches the server through the account set-up,
        // the login request or the recovery request.
        ws.Servidor.inicia();
    }

    /** Do ícone do app até o login: termos aceitos, a MainActivity sem sessão e sem Ponto.db abre o login. */
    private static LoginActivity abreLogin() throws Exception {
        return (LoginActivity) Fluxo.aceitaTermos();
    }

    @Test
    public void entraComEmailESenha() throws Exception {
        Fluxo.conta("Caio", "caio@teste.com", "abc123");
        Activity main = Fluxo.entra(abreLogin(), "caio@teste.com", "abc123");

        // The activity after a successful login is the main screen, titled with the registro
        // string, and the session now holds that account's e-mail and name.
        assertTrue(main instanceof MainActivity);
        assertEquals(ctx.getString(R.string.registro), main.getTitle().toString());
        Sessao sessao = new Sessao(ctx);
        assertTrue(sessao.isLogged());
        assertEquals("caio@teste.com", sessao.getEmail());
        assertEquals("Caio", sessao.getNome());
        Realm realm = Realm.getDefaultInstance();
        Usuario usuario = realm.where(Usuario.class).equalTo("id", sessao.getIdUsuario()).findFirst();
        // The local Usuario row keeps the MD5 digest of the password, not the typed text, so the
        // comparison hashes "abc123" the same way.
        assertEquals(Criptografa.MD5("abc123"), usuario.getSenha());
        // Sem Ponto.db: um emprego padrão com a escala 5x2 (sete dias)
        Emprego emprego = realm.where(Emprego.class).equalTo("idUsuario", sessao.getIdUsuario()).findFirst();
        assertTrue(emprego.getStatus());
        // Seven Escala rows for the default job, one per weekday; the next filter on Trabalha
        // leaves five, the working days of the 5x2 pattern.
        assertEquals(7, realm.where(Escala.class).equalTo("idEmprego", emprego.getId()).findAll().size());
        assertEquals(5, realm.where(Escala.class).equalTo("idEmprego", emprego.getId()).equalTo("Trabalha", true).findAll().size());
        realm.close();
    }

    @Test
    public void senhaErradaEEmailNaoCadastrado() throws Exception {
        Fluxo.conta("Dani", "dani@teste.com", "abc123");
        LoginActivity login = abreLogin();
        EditText email = login.findViewById(R.id.login_edit_email);
        EditText senha = login.findViewById(R.id.login_edit_senha);

        email.setText("dani@teste.com");
        senha.setText("errada");
        login.findViewById(R.id.login_button_entrar).performClick();
        // The server answers after the click, so the assertion runs only once the password field
        // has an error; a wrong password marks the password field, not the e-mail field.
        Fluxo.espera(() -> senha.getError() != null);
        assertEquals(login.getString(R.string.senha_invalida), senha.getError().toString());

        // The password field still holds "errada" and only the e-mail changes; an unknown address
        // puts the error on the e-mail field instead.
        email.setText("ninguem@teste.com");
        login.findViewById(R.id.login_button_entrar).performClick();
        Fluxo.espera(() -> email.getError() != null);
        assertEquals(login.getString(R.string.email_nao_cadastrado), email.getError().toString());
        // Neither failure closes the screen or creates a session.
        assertFalse(login.isFinishing());
        assertFalse(new Sessao(ctx).isLogged());
    }

    @Test
    public void recuperaSenha() throws Exception {
        Fluxo.conta("Eva", "eva@teste.com", "abc123");
        LoginActivity login = abreLogin();
        // Baseline count of recovery requests already on the server, so the checks compare against
        // it instead of assuming an empty list.
        int pedidos = ws.Servidor.recuperacoes().size();

        // Sem e-mail: o pedido é recusado
        login.findViewById(R.id.login_esqueceu).performClick();
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the login e-mail empty, the dialog's first EditText starts empty too; confirming it
        // shows the digite_email_redefinir toast and adds nothing to the server's list.
        assertEquals("", Fluxo.primeiro(dialogo.getWindow().getDecorView(), EditText.class).getText().toString());
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertEquals(login.getString(R.string.digite_email_redefinir), ShadowToast.getTextOfLatestToast());
        assertEquals(pedidos, ws.Servidor.recuperacoes().size());

        // O e-mail digitado no login vem no diálogo; o servidor recebe o pedido e a confirmação aparece
        ((EditText) login.findViewById(R.id.login_edit_email)).setText("eva@teste.com");
        login.findViewById(R.id.login_esqueceu).performClick();
        dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("eva@teste.com", Fluxo.primeiro(dialogo.getWindow().getDecorView(), EditText.class).getText().toString());
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Effectively final copy of the first dialog for the lambda; the wait ends when a newer
        // dialog has replaced it, and that newer dialog is the confirmation carrying
        // mensagem_recuperacao.
        Dialog enviado = dialogo;
        Fluxo.espera(() -> ShadowDialog.getLatestDialog() != enviado);
        TextView mensagem = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(login.getString(R.string.mensagem_recuperacao), mensagem.getText().toString());
        // The latest recovery entry on the server is the address taken from the login field.
        assertEquals("eva@teste.com", ws.Servidor.recuperacoes().get(ws.Servidor.recuperacoes().size() - 1));
    }

    @Test
    public void semCadastroDuasVezesNaoDuplicaAEscala() throws Exception {
        MainActivity main = Fluxo.semCadastro();
        Sessao sessao = new Sessao(ctx);
        assertEquals("no@email.com", sessao.getEmail());
        assertEquals(ctx.getString(R.string.cadastre_se), sessao.getNome());
        String idUsuario = sessao.getIdUsuario();
        Realm realm = Realm.getDefaultInstance();
        Emprego emprego = new Emprego(realm.where(Emprego.class).equalTo("idUsuario", idUsuario).findFirst());
        assertEquals(7, realm.where(Escala.class).equalTo("idEmprego", emprego.getId()).findAll().size());
        realm.close();

        // Sai da sessão e entra de novo sem cadastro: o mesmo usuário, o mesmo emprego, a mesma escala
        sessao.logout();
        // After logout the launcher intent lands on the login screen again, where the same button
        // is pressed a second time.
        LoginActivity login = (LoginActivity) Fluxo.abre(Fluxo.launcher());
        login.findViewById(R.id.login_sem_cadastro).performClick();
        assertTrue(Fluxo.segue(login) instanceof MainActivity);
        // The second entry reuses the same user id, and the totals over all rows, not filtered by
        // user, stay at one job and seven schedule rows, so nothing was added.
        assertEquals(idUsuario, new Sessao(ctx).getIdUsuario());
        realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(Emprego.class).findAll().size());
        assertEquals(7, realm.where(Escala.class).findAll().size());
        realm.close();
    }
}
