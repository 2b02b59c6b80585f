/*
 * Runs the sign-in screen. It checks the email and password, then posts them with an MD5-hashed
 * password and a token to Usuario.URL through Ion. On success it stores the returned user in Realm
 * and opens a session through Sessao. If the SQL database file Ponto.db exists, an AsyncTask runs
 * MigracaoSqlRealm behind a progress dialog before opening MainActivity; otherwise the user gets
 * an active job with a default 5x2 schedule and intervals when none is found. A recovery dialog
 * posts a "recuperar" request to the same endpoint, and SemCadastro creates or reuses a fixed
 * local user without contacting the server.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.zalletor.mega_ponto.Classes.ModeloEscala;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.Geral.MigracaoSqlRealm;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Criptografa;
import com.zalletor.mega_ponto.Util.Dialogos;
import com.zalletor.mega_ponto.Util.Diversos;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class LoginActivity extends AppCompatActivity {

    private AutoCompleteTextView editEmail;
    private EditText editSenha;
    private ProgressBar progressbar;
    /**
     * Created once in onCreate, shown and dismissed by Tarefa, and dismissed again in onDestroy so
     * the dialog is not left attached to a finished activity.
     */
    private ProgressDialog progressMigracao;
    /**
     * Rebuilt on each Logar call; PosEnvioLogar reads its hashed password back and stores it on
     * the server's reply.
     */
    private Usuario usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Keeps the soft keyboard closed when the screen opens, even though the email field can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        usuario = new Usuario();

        editEmail = findViewById(R.id.login_edit_email);
        editSenha = findViewById(R.id.login_edit_senha);
        progressbar = findViewById(R.id.login_progressbar);

        Button btnCadastar = findViewById(R.id.button_login_cadastrar_email);
        TextView textEsqueceu = findViewById(R.id.login_esqueceu);
        Button btnSemCadastro = findViewById(R.id.login_sem_cadastro);

        progressbar.setVisibility(View.INVISIBLE);
        progressMigracao = new ProgressDialog(this);
        progressMigracao.setTitle(getString(R.string.aguarde));
        progressMigracao.setMessage(getString(R.string.mensagem_migracao_sql_realm));

        Intent intent = getIntent();
        // Prefills the email from the "editEmail" extra when the calling screen passes one;
        // without that extra the field stays empty.
        editEmail.setText(intent.getStringExtra("editEmail"));

        Realm realm = Realm.getDefaultInstance();
        // Every locally stored user feeds the autocomplete list, so earlier emails are suggested
        // once one character is typed (threshold 1).
        RealmResults<Usuario> resultUsuarios = realm.where(Usuario.class).findAll();

        if (resultUsuarios != null && resultUsuarios.size() > 0) {
            String[] emails = new String[resultUsuarios.size()];

            for (int i = 0; i < resultUsuarios.size(); i++) {
                emails[i] = (resultUsuarios.get(i)).getEmail();
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    this, android.R.layout.select_dialog_item, emails);
            editEmail.setThreshold(1);
            editEmail.setAdapter(adapter);
        }
        // Closed only after the emails have been copied into a plain String array, so the adapter
        // holds no live Realm objects.
        realm.close();
        // When the desevolvedor boolean resource is true, fixed test credentials overwrite
        // whatever the intent extra put in the fields.
        if (getResources().getBoolean(R.bool.desevolvedor)) {
            editEmail.setText("dev.user@mail.example");
            editSenha.setText("PASSWORD_PLACEHOLDER");
        }

        // The HTML only styles the text as a link; taps are handled by the click listener below,
        // which opens the recovery dialog.
        textEsqueceu.setText(Html.fromHtml("<a href=\"http://www.timeclock.example\">" +
                getResources().getString(R.string.esqueceu_senha) + "</a> "));
        textEsqueceu.setOnClickListener(v -> esqueceuSenha());


        btnCadastar.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, UsuarioActivity.class)));
        btnSemCadastro.setOnClickListener(v -> SemCadastro());
    }

     /**
      * Shows a dialog with its own email field, prefilled from the login field; a blank entry only
      * shows a toast, otherwise enviaRecuperacaoEmail sends the request.
      */
     private void esqueceuSenha() {
        // prepare the alert box
        Diversos.escondeTeclado(editEmail);

        MaterialAlertDialogBuilder alertbox = new MaterialAlertDialogBuilder(this, R.style.AlertDialog);

        // set the message to display
        alertbox.setTitle(getResources().getString(R.string.redefinir_senha));
        alertbox.setMessage(getResources().getString(R.string.digite_email_redefinir));

        // This local field shadows the activity's editEmail, so this.editEmail is used on the next
        // line to copy the login text.
        final EditText editEmail = new EditText(this);
        editEmail.setText(this.editEmail.getText().toString());
        editEmail.setId(0);

        alertbox.setView(editEmail);

        alertbox.setPositiveButton(getResources().getString(R.string.redefinir_senha), (arg0, arg1) -> {
            if (editEmail.getText().toString().equals("")) {
                Toast.makeText(LoginActivity.this, R.string.digite_email_redefinir, Toast.LENGTH_SHORT).show();
            } else {
                enviaRecuperacaoEmail(editEmail.getText().toString());
            }
        });

        alertbox.setNegativeButton(getResources().getString(R.string.cancelar), (arg0, arg1) -> {
        });

        alertbox.create();
        alertbox.show();
    }

    /**
     * Builds a throwaway Usuario whose meaningful field is the trimmed email; the fixed password
     * and current dates fill the rest. The token is generated from this object, and the reply,
     * parsed as a Usuario, goes to PosEnvioRecuperacao on completion.
     */
    public void enviaRecuperacaoEmail(String email) {
        Diversos.escondeTeclado(editEmail);
        progressbar.setVisibility(View.VISIBLE);

        Usuario recuperaUsuario = new Usuario();
        try {
            recuperaUsuario.setEmail(email.trim());
            recuperaUsuario.setSenha("recuperacao");
            recuperaUsuario.setDataRegistro(new Date());
            recuperaUsuario.setDataCriacao(new Date());

            Ion.with(this)
                    .load(Usuario.URL)
                    .setBodyParameter("token", recuperaUsuario.geraToken())
                    .setBodyParameter("json", new Gson().toJson(recuperaUsuario))
                    .setBodyParameter("metodo", "recuperar")
                    .as(new TypeToken<Usuario>() {
                    })
                    .setCallback(new FutureCallback<Usuario>() {
                        @Override
                        public void onCompleted(Exception e, Usuario result) {
                            PosEnvioRecuperacao(e, result);
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building the request land here; network and parsing
            // failures reach the callback as its Exception argument instead.
            Log.e("LoginActivity", "Erro ao requisitar editSenha " + e);
            Snackbar.make(editEmail.getRootView(), getResources().getString(R.string.erro_enviar_email_recuperacao), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Hides the spinner for every outcome. With no exception, code 0 shows a confirmation dialog
     * and 1011, 1001 and 1012 each show their own snackbar; any other code shows nothing. A
     * transport failure shows the server error snackbar.
     */
    private void PosEnvioRecuperacao(Exception e, Usuario result) {
        progressbar.setVisibility(View.INVISIBLE);

        if (e == null) {
            Log.d("LoginActivity", "result: " + result.toString());
            Diversos.escondeTeclado(editEmail);
            if (result.getErro() == 0) {
                MaterialAlertDialogBuilder alertbox = new MaterialAlertDialogBuilder(this, R.style.AlertDialog);

                // set the message to display
                alertbox.setTitle(getResources().getString(R.string.redefinir_senha));
                alertbox.setMessage(getResources().getString(R.string.mensagem_recuperacao));

                // The OK button only closes the dialog.
                alertbox.setPositiveButton(getResources().getString(R.string.ok),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });

                alertbox.create();
                alertbox.show();
            }
            if (result.getErro() == 1011) {
                //Erro ao enviar email
                Snackbar.make(editEmail.getRootView(), getString(R.string.erro_enviar_email_recuperacao), Snackbar.LENGTH_LONG).show();
            }
            if (result.getErro() == 1001) {
                Snackbar.make(editEmail.getRootView(), getString(R.string.email_nao_cadastrado), Snackbar.LENGTH_LONG).show();
            }
            if (result.getErro() == 1012) {
                Snackbar.make(editEmail.getRootView(), getString(R.string.erro_recuperar_senha), Snackbar.LENGTH_LONG).show();
            }
        } else {
            Log.e("LoginActivity", "Erro: " + e.getMessage());
            e.printStackTrace();

            Snackbar.make(editEmail.getRootView(), getString(R.string.erro_no_servidor), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (progressMigracao != null) progressMigracao.dismiss();
        super.onDestroy();
    }

    /**
     * Takes a View so it can serve as a click handler. Checks run in order: email format,
     * password, connectivity. The first failure marks its field or shows a snackbar and stops
     * before any request.
     */
    public void Logar(View view) {
        Diversos.escondeTeclado(editEmail);

        if (!Diversos.validaEmail(editEmail.getText().toString())) {
            editEmail.setError(getString(R.string.digite_email_valido));
            editEmail.requestFocus();
            return;
        }
        if (!Diversos.validaSenha(editSenha.getText().toString())) {
            editSenha.setError(getString(R.string.senha_muito_curta));
            editSenha.requestFocus();
            return;
        }
        if (!Diversos.verificaConexao(this)) {
            Snackbar.make(editEmail.getRootView(), getString(R.string.erro_conexcao), Snackbar.LENGTH_LONG).show();
            return;
        }

        usuario = new Usuario();
        usuario.setEmail(editEmail.getText().toString());
        // The password is trimmed before hashing, but the email is sent as typed; only the MD5
        // hash leaves the device.
        usuario.setSenha(Criptografa.MD5(editSenha.getText().toString().trim()));

        progressbar.setVisibility(View.VISIBLE);

        // In developer mode a user already stored locally with an id goes straight to
        // PosEnvioLogar with no exception and no server request; otherwise the normal request
        // follows.
        if(getResources().getBoolean(R.bool.desevolvedor)){
            Realm mRealm = Realm.getDefaultInstance();
            Usuario aUsuario = mRealm.where(Usuario.class)
                    .equalTo("Email", editEmail.getText().toString())
                    .findFirst();
            if(aUsuario != null && aUsuario.getId() != null) {
                PosEnvioLogar(null, aUsuario);
                mRealm.close();
                return;
            } else {
                mRealm.close();
            }
        }


        // Posts token, the user serialized as JSON and metodo "login"; the callback hides the
        // spinner before handing both the exception and the parsed reply to PosEnvioLogar.
        Ion.with(this)
                .load(Usuario.URL)
                .setBodyParameter("token", usuario.geraToken())
                .setBodyParameter("json", new Gson().toJson(usuario, usuario.getClass()))
                .setBodyParameter("metodo", "login")
                .as(new TypeToken<Usuario>() {
                })
                .setCallback((e, result) -> {
                    progressbar.setVisibility(View.INVISIBLE);
                    PosEnvioLogar(e, result);
                });
    }

    /**
     * A transport exception goes to Dialogos.msgErroServidor. A positive erro code marks the
     * password field (1002), the email field (1001) or shows a generic snackbar, then stops. Zero
     * continues to storage, session and navigation.
     */
    private void PosEnvioLogar(Exception e, Usuario result) {
        if (e != null) {
            Dialogos.msgErroServidor(this, e, result);
            return;
        }

        if (result.getErro() > 0) {
            Log.d("LoginActivity", "Houve um erro : " + result.getErro());
            switch (result.getErro()) {
                case 1002: //Senha errada
                    editSenha.setError(getText(R.string.senha_invalida));
                    editSenha.requestFocus();
                    break;
                case 1001: //Email errado
                    editEmail.setError(getString(R.string.email_nao_cadastrado));
                    editEmail.requestFocus();
                    break;
                default:
                    Snackbar.make(editEmail, getString(R.string.erro_nao_especificado), Snackbar.LENGTH_LONG).show();
                    break;
            }

            return;
        }

        Realm mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        // The server's reply gets the locally computed hash as its password; copyToRealmOrUpdate
        // then replaces any stored user with the same primary key.
        result.setSenha(usuario.getSenha());
        mRealm.copyToRealmOrUpdate(result);
        mRealm.commitTransaction();
        mRealm.close();

        // The session takes its values from the server reply, with a token regenerated by
        // geraToken; getDataRegistro must be non-null here.
        Sessao session = new Sessao(this);
        session.setEmail(result.getEmail());
        session.setNome(result.getNome());
        session.setIdUsuario(result.getId());
        session.setUrlFoto(result.getUrlFoto());
        session.setToken(result.geraToken());
        session.setUpdated_at(result.getDataRegistro().getTime());
        session.createSession();


//  SE O USUÁRIO TIVER O BANCO SQL
        boolean teste = getDatabasePath("Ponto.db").exists();
        // Tarefa does both the migration and the move to MainActivity, so this branch does not
        // navigate itself.
        if (teste) {
            Log.d("LoginActivity", "Ponto.db existe");
            new Tarefa().execute(result);
        } else {

            Realm realm = Realm.getDefaultInstance();
            // Only active jobs are loaded; the loop then looks for one whose idUsuario matches the
            // logged-in user.
            RealmResults<Emprego> resultEmprego = realm.where(Emprego.class)
                    .equalTo("Status", true)
                    .findAll();
            boolean temEmprego = false;

            if (resultEmprego != null) {
                for (int i = 0; i < resultEmprego.size(); i++) {
                    if (resultEmprego.get(i).getIdUsuario().equals(result.getId())) {
                        temEmprego = true;
                        break;
                    }
                }
            }

            // With no matching active job, a default job and its 5x2 schedule are written in one
            // transaction. Escalas are numbered from 1 in list order: the first gets 1, the second
            // 2, and so on.
            if(resultEmprego == null || resultEmprego.size() == 0 || !temEmprego){
                Emprego aEmprego = new Emprego().getValoresPadrao(LoginActivity.this, result.getId());

                realm.beginTransaction();
                realm.copyToRealmOrUpdate(aEmprego);

                ModeloEscala modeloEscala = new ModeloEscala(LoginActivity.this);
                modeloEscala.setIdEmprego(aEmprego.getId());

                ArrayList<Escala> escalas = modeloEscala.get5x2();
                ArrayList<Intervalo> intervalos = modeloEscala.getIntervalos();
                for (int i = 0; i < escalas.size(); i++) {
                    escalas.get(i).setSequencia(i + 1);
                    realm.copyToRealmOrUpdate(escalas.get(i));
                }

                for (Intervalo intervalo : intervalos) {
                    realm.copyToRealmOrUpdate(intervalo);
                }

                realm.commitTransaction();
            }
            realm.close();

            Log.d("LoginActivity", "Ponto.db não existe");
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            LoginActivity.this.startActivity(intent);
            finish();
        }
    }

    /**
     * onPreExecute shows the dialog on the UI thread, doInBackground runs the migration off it,
     * and onPostExecute dismisses the dialog, opens MainActivity and finishes this screen. The
     * String result is always null.
     */
    private class Tarefa extends AsyncTask<Usuario, Void, String> {
        @Override
        protected void onPreExecute() {
            if (progressMigracao != null) {
                progressMigracao.show();
            }
        }

        @Override
        protected String doInBackground(Usuario... resultado) {
            // The migration runs inside the constructor; the created object is not kept.
            new MigracaoSqlRealm(LoginActivity.this, resultado[0]);
            return null;
        }

        @Override
        protected void onPostExecute(String resultado) {
            if (progressMigracao != null) {
                progressMigracao.dismiss();
            }
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            LoginActivity.this.startActivity(intent);
            finish();
        }
    }

    /**
     * Opens the transaction before the lookup, so the query and the later write share it. A stored
     * placeholder user is reused through a new Usuario built from it; otherwise one is created
     * with fixed values and status 1.
     */
    private void SemCadastro() {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        Usuario bUsuario = mRealm.where(Usuario.class)
                .equalTo("Email", "no@email.com")
                .findFirst();

        Usuario aUsuario;
        if (bUsuario == null) {
            aUsuario = new Usuario();
            aUsuario.setEmail("no@email.com");
            aUsuario.setNome(getString(R.string.cadastre_se));
            aUsuario.setSobrenome("Unknown");
            aUsuario.setSenha("123456789");
            aUsuario.setDataCriacao(new Date());
            aUsuario.setDataRegistro(new Date());
            aUsuario.setStatus(1);
        } else {
            aUsuario = new Usuario(bUsuario);
        }

        // A random UUID is assigned only when there is no id, so later entries through this path
        // keep the stored user's id.
        if (aUsuario.getId() == null) aUsuario.setId(UUID.randomUUID().toString());

        Sessao session = new Sessao(LoginActivity.this);
        session.setEmail(aUsuario.getEmail());
        session.setNome(aUsuario.getNome());
        session.setIdUsuario(aUsuario.getId());
        session.setUrlFoto(aUsuario.getUrlFoto());
        // Unlike PosEnvioLogar, no token is put in this session; getDataRegistro is set above for
        // a new user.
        session.setUpdated_at(aUsuario.getDataRegistro().getTime());
        session.createSession();

        mRealm.copyToRealmOrUpdate(aUsuario);
        mRealm.commitTransaction();
        mRealm.close();

        // Same branch as in PosEnvioLogar; the return avoids a second start of MainActivity,
        // because Tarefa opens it itself.
        boolean teste = getDatabasePath("Ponto.db").exists();
        if (teste) {
            Log.d("LoginActivity", "Ponto.db existe");
            new Tarefa().execute(aUsuario);
            return;
        } else {
            Emprego aEmprego;
            Realm realm = Realm.getDefaultInstance();
            // Jobs are matched by idUsuario without the Status filter used in PosEnvioLogar, so an
            // inactive job also counts as existing.
            RealmResults<Emprego> resultEmprego = realm.where(Emprego.class)
                    .equalTo("idUsuario", aUsuario.getId())
                    .findAll();

            if(resultEmprego == null || resultEmprego.size() == 0) {
                aEmprego = new Emprego().getValoresPadrao(LoginActivity.this, aUsuario.getId());
            } else {
                aEmprego = resultEmprego.get(0);
            }

            realm.beginTransaction();
            // Only a new job is stored with the 5x2 schedule, as in PosEnvioLogar
            if(resultEmprego == null || resultEmprego.size() == 0) {
                realm.copyToRealmOrUpdate(aEmprego);

                ModeloEscala modeloEscala = new ModeloEscala(LoginActivity.this);
                modeloEscala.setIdEmprego(aEmprego.getId());

                ArrayList<Escala> escalas = modeloEscala.get5x2();
                ArrayList<Intervalo> intervalos = modeloEscala.getIntervalos();
                for (int i = 0; i < escalas.size(); i++) {
                    escalas.get(i).setSequencia(i + 1);
                    realm.copyToRealmOrUpdate(escalas.get(i));
                }

                for (Intervalo intervalo : intervalos) {
                    realm.copyToRealmOrUpdate(intervalo);
                }
            }

            realm.commitTransaction();
            realm.close();
        }

        // Reached only when Ponto.db does not exist; the migration path navigates from
        // Tarefa.onPostExecute instead.
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        LoginActivity.this.startActivity(intent);
        finish();
    }
}
