/*
 * Edits the notification settings of one job (Emprego), which is read from Realm by the
 * "idEmprego" intent extra when the screen opens. Switches, option rows, the interval dialog and
 * the sound chooser all write only to the in-memory emprego field. Nothing is stored until the
 * save menu item runs Salvar, which writes emprego back in a Realm transaction and then either
 * finishes or opens MainActivity for a new job. The sound option first copies a bundled sound to
 * storage and registers it with MediaStore. It then opens either the system channel settings
 * (Android 8+) or a ringtone picker, whose result arrives in onActivityResult.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Notificacoes.CanaisNotificacao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Arquivo;
import com.zalletor.mega_ponto.Util.Config;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class NotificacoesActivity extends AppCompatActivity {

    //	Intervalo da tela de notificações
    private TextView intervalo;

    /**
     * Opened and closed locally in onCreate and in Salvar; it is not kept open between those
     * calls.
     */
    private Realm realm;
    /**
     * The job being edited. Every listener changes this instance, and only Salvar persists it, so
     * edits are lost if the screen is left through back navigation without saving.
     */
    private Emprego emprego;
    /**
     * Request code sent with the storage permission request from the sound option.
     */
    private static final int PERMISSION_STORAGE = 7453;
    /**
     * Links the ringtone picker launched in ChamaRingtonePicker to its result in onActivityResult.
     */
    private static final int REQUESTCODE_ACTION_RINGTONE = 123;
    /**
     * Read from the "NOVO_EMPREGO" extra, defaulting to false; Salvar uses it to choose between
     * opening MainActivity and just finishing.
     */
    boolean NOVO_EMPREGO;
    /**
     * Title given to the bundled sound when it is registered in MediaStore, and compared against
     * the picked ringtone's title in onActivityResult. ChamaRingtonePicker reassigns it, so its
     * value depends on which branch ran last: before Android 8 it becomes "#Mega Ponto#" just
     * before the picker opens.
     */
    private String NOME_TOQUE ="Mega Ponto";

    /**
     * Loads the job, fills the controls from it, then attaches listeners. Each option row flips
     * its switch and mirrors the new state into emprego.
     */
    @Override protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificacoe);

        final Toolbar toolbar = findViewById(R.id.toolbar_notificacoes);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        emprego = new Emprego();

        if( getIntent() != null )
        {
            NOVO_EMPREGO = getIntent().getBooleanExtra("NOVO_EMPREGO",false);

            realm = Realm.getDefaultInstance();

            Log.i("NotificacoesActivity", "idEmprego = " + getIntent().getStringExtra("idEmprego"));

            // The lookup must run while realm is still open; it is closed right after the subtitle
            // is set from the result.
            emprego = new Emprego(realm.where(Emprego.class).equalTo("id", getIntent().getStringExtra("idEmprego")).findFirst());

            setTitle(R.string.notificacoes);
            toolbar.setSubtitle(emprego.getNome());

            realm.close();

        }
        else
        {
            Log.e("NotificacoesActivity", "Erro ao carregar idEmpresa :");
        }

        //        RELATIVE LAYOUTS
        final RelativeLayout opcao0 = findViewById(R.id.notificacao_opcao0);
        final RelativeLayout opcao1 = findViewById(R.id.notificacao_opcao1);
        final RelativeLayout opcao2 = findViewById(R.id.notificacao_opcao2);
        final RelativeLayout opcao3 = findViewById(R.id.notificacao_opcao3);
        final RelativeLayout opcao4 = findViewById(R.id.notificacao_opcao4);
        final RelativeLayout opcao5 = findViewById(R.id.notificacao_opcao5);
        final RelativeLayout opcao6 = findViewById(R.id.notificacao_opcao6);
        final RelativeLayout opcao7 = findViewById(R.id.notificacao_opcao7);
        final RelativeLayout opcao8 = findViewById(R.id.notificacao_opcao8);

        final LinearLayout layoutRaiz = findViewById(R.id.notificacao_root);

//        TEXTO OPCAO DA PRIMEIRA OPCAO
        final TextView desativado = findViewById(R.id.notificacao_texto);
        final TextView subtitulooption0 = findViewById(R.id.notificacao_textView0);

//        SWITCH COMPAT DAS OPCOES
        final SwitchCompat alarme0 = findViewById(R.id.notificacao_alarme0);
        final SwitchCompat alarme1 = findViewById(R.id.notificacao_alarme1);
        final SwitchCompat alarme2 = findViewById(R.id.notificacao_alarme2);
        final SwitchCompat alarme3 = findViewById(R.id.notificacao_alarme3);
        final SwitchCompat alarme4 = findViewById(R.id.notificacao_alarme4);
        final SwitchCompat alerta = findViewById(R.id.notificacao_alarme6);
        final SwitchCompat insistente = findViewById(R.id.notificacao_alarme7);
        intervalo = findViewById(R.id.notificacao_valor8);

//        DEFINE OS VALORES QUE VEM DO BANCO DE DADOS
        alarme0.setChecked(emprego.isAlarmeGeral());
        alarme1.setChecked(emprego.isAlarmeEntrada());
        alarme2.setChecked(emprego.isAlarmeIntervalo());
        alarme3.setChecked(emprego.isAlarmeRetorno());
        alarme4.setChecked(emprego.isAlarmeSaida());
        alerta.setChecked(emprego.isAlerta());
        insistente.setChecked(emprego.isInsistente());

        // With tempoAviso 15 this shows the intervalo_notificacao_texto string followed by "(15
        // min)"; the dialog's OK button reuses the same format.
        intervalo.setText( String.format( Locale.getDefault(), "%s(%d min)", getString(R.string.intervalo_notificacao_texto),emprego.getTempoAviso()));

//        EXIBE OU NAO EXIBE O CONTEUDO QUANDO ABRE A ACTIVITY
        if (alarme0.isChecked())
        {
            layoutRaiz.setVisibility(View.VISIBLE);
            desativado.setVisibility(View.GONE);
            subtitulooption0.setText(R.string.Ativado);

        } else
        {
            layoutRaiz.setVisibility(View.GONE);
            desativado.setVisibility(View.VISIBLE);
            subtitulooption0.setText(R.string.desativado);
        }

//        ONCLICK'S DO LAYOUT
        opcao0.setOnClickListener(v -> {
            alarme0.setChecked(!alarme0.isChecked());
            emprego.setAlarmeGeral(alarme0.isChecked());

            if (alarme0.isChecked())
            {
                layoutRaiz.setVisibility(View.VISIBLE);
                desativado.setVisibility(View.GONE);
                subtitulooption0.setText(R.string.Ativado);

            } else
            {
                layoutRaiz.setVisibility(View.GONE);
                desativado.setVisibility(View.VISIBLE);
                subtitulooption0.setText(R.string.desativado);
            }

        });

        // A change listener, unlike the click listeners used for the other switches, also runs on
        // programmatic setChecked calls, not only on taps.
        alarme0.setOnCheckedChangeListener((buttonView, isChecked) -> {
            emprego.setAlarmeGeral(isChecked);

            if (isChecked)
            {
                layoutRaiz.setVisibility(View.VISIBLE);
                desativado.setVisibility(View.GONE);
                subtitulooption0.setText(R.string.Ativado);

            } else
            {
                layoutRaiz.setVisibility(View.GONE);
                desativado.setVisibility(View.VISIBLE);
                subtitulooption0.setText(R.string.desativado);
            }
        });

        // Clicking the row flips the switch in code. Tapping the switch itself is handled by its
        // own click listener, which only copies the already-toggled state.
        opcao1.setOnClickListener(v -> {
            alarme1.setChecked(!alarme1.isChecked());
            emprego.setAlarmeEntrada(alarme1.isChecked());

        });
        alarme1.setOnClickListener(v -> emprego.setAlarmeEntrada(alarme1.isChecked()));
        opcao2.setOnClickListener(v -> {
            alarme2.setChecked(!alarme2.isChecked());
            emprego.setAlarmeIntervalo(alarme2.isChecked());
        });
        alarme2.setOnClickListener(v -> emprego.setAlarmeIntervalo(alarme2.isChecked()));
        opcao3.setOnClickListener(v -> {
            alarme3.setChecked(!alarme3.isChecked());
            emprego.setAlarmeRetorno(alarme3.isChecked());

        });
        alarme3.setOnClickListener(v -> emprego.setAlarmeRetorno(alarme3.isChecked()));
        opcao4.setOnClickListener(v -> {
            alarme4.setChecked(!alarme4.isChecked());
            emprego.setAlarmeSaida(alarme4.isChecked());

        });
        alarme4.setOnClickListener(v -> emprego.setAlarmeSaida(alarme4.isChecked()));

        // Storage is requested only when none of the checked permissions is granted; otherwise the
        // default sound is installed and the chooser opens.
        opcao5.setOnClickListener(v -> {

            if (ContextCompat.checkSelfPermission( NotificacoesActivity.this, permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission( NotificacoesActivity.this, permission.READ_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission( NotificacoesActivity.this, permission.READ_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED){
                // Runtime permission requests exist only from API 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions( NotificacoesActivity.this,  new String[]{ permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
                }
            }
            else
            {
                AplicaSomPadrao();
            }
        });

        opcao6.setOnClickListener(v -> {
            alerta.setChecked(!alerta.isChecked());
            emprego.setAlerta(alerta.isChecked());

        });
        alerta.setOnClickListener(v -> emprego.setAlerta(alerta.isChecked()));
        opcao7.setOnClickListener(v -> {
            insistente.setChecked(!insistente.isChecked());
            emprego.setInsistente(insistente.isChecked());

        });
        insistente.setOnClickListener(v -> emprego.setInsistente(insistente.isChecked()));
        // Opens a dialog for the lead time of notifications, in minutes.
        opcao8.setOnClickListener(v -> {

            Vibrar();

            final View CustomView = getLayoutInflater().inflate(R.layout.custom_tolerancia_picker, null);
            final NumberPicker numberPicker = CustomView.findViewById(R.id.custom_tempo_picker_minuto);
            final TextView mensagem = CustomView.findViewById(R.id.custom_tempo_mensagem);

            // The wheel offers 9 to 30 minutes; the current tempoAviso is preselected below.
            numberPicker.setMaxValue(30);
            numberPicker.setMinValue(9);

            numberPicker.setValue(emprego.getTempoAviso());
            // The message is built from carga_horaria_texto with 0 and the selected minutes as
            // arguments, and it is rebuilt on every wheel change.
            mensagem.setText(getString(R.string.carga_horaria_texto,0,numberPicker.getValue()));

            numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> mensagem.setText(getString(R.string.carga_horaria_texto, 0, numberPicker.getValue())));

            // Cancel has a null listener, so it only dismisses. Only OK writes the picked minutes
            // to emprego and refreshes the label.
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder( this, R.style.AlertDialog)
                    .setTitle(getString(R.string.intervalo_notificoes))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {

//                        define o intervalo de aviso
                        emprego.setTempoAviso(numberPicker.getValue());
                        intervalo.setText(String.format(Locale.getDefault(), "%s(%d min)", getString(R.string.intervalo_notificacao_texto), numberPicker.getValue()));

                    });

            builder.setView(CustomView);
            builder.create().show();

        });

    }

    /**
     * If the target file already exists, the copy and MediaStore registration are skipped and the
     * chooser opens directly. A failed copy shows a toast and still ends in the chooser.
     */
    private void AplicaSomPadrao() {
        /*
        copia o toque padrão do app para o armazenamento, registra na biblioteca de mídia
        e abre a escolha do toque
         */
        File dest = Config.getPathRingtones();

        if( dest.exists() )
            ChamaRingtonePicker();
        else {

            // The source is the bundled raw sound resource, streamed into dest by
            // Arquivo.copyInputStreamToFile.
            InputStream inputStream = getResources().openRawResource(R.raw.xylotron_curto_mp3);

            try {

                Arquivo.copyInputStreamToFile(inputStream, dest);

                //  adiciona na biblioteca de toque
                if (dest.exists()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DATA, dest.getAbsolutePath());

                    Log.d("NotificacoesActivity", "dest.getAbsolutePath(): " + dest.getAbsolutePath() );
                    contentValues.put(MediaStore.MediaColumns.TITLE, NOME_TOQUE);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
                    contentValues.put(MediaStore.MediaColumns.SIZE, dest.length());
                    contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    contentValues.put(MediaStore.Audio.Media.IS_ALARM, true);
                    contentValues.put(MediaStore.Audio.Media.IS_MUSIC, true);

                    // The content URI is chosen by the volume of dest's path; the delete and the
                    // insert below both target it.
                    Uri newUri = MediaStore.Audio.Media.getContentUriForPath( dest.getAbsolutePath() );

                    // From Android 11 on, rows whose DATA column equals the literal argument
                    // string are deleted before the insert. The returned count is only logged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                        String[] relativePath = new String[]{"*megaponto*"};

                        int count = getContentResolver().delete( newUri, MediaStore.MediaColumns.DATA + " = ?", relativePath);
                        Log.e("NotificacoesActivity", "count getContentResolver().delete: " + count);
                    }

                    // Registers the copied file with the flags above, so it can be listed as a
                    // notification, alarm and music sound.
                    getContentResolver().insert( newUri, contentValues);

                    Log.d("NotificacoesActivity", "newUri: " + newUri);

                }
                else
                    Toast.makeText(this, "Não foi possível copiar o arquivo", Toast.LENGTH_SHORT).show();

                // The chooser opens whether or not the copy produced a file.
                ChamaRingtonePicker();

            } catch (IOException e) {
                Log.e("NotificacoesActivity", "AplicaSomPadrao: " + e );
                Toast.makeText(this, getString(R.string.erro_toque_padrao), Toast.LENGTH_SHORT).show();
                ChamaRingtonePicker();
            }
        }
    }

    /**
     * From Android 8, sounds belong to notification channels, so the user picks one of two
     * channels and the system settings page for that channel opens. Older versions use the
     * ringtone picker, and its result is handled in onActivityResult.
     */
    private void ChamaRingtonePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            final Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra( Settings.EXTRA_APP_PACKAGE, getPackageName());

            final String[] opcoes = {"Alarmes", "Alertas" };

            AlertDialog.Builder builder = new AlertDialog.Builder( this );
            builder.setTitle("Escolha uma opção:");
            builder.setItems( opcoes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which ) {
                    // Indexes 0 and 1 match the order of the labels in opcoes.
                    switch ( which ) {
                        case 0:
                            intent.putExtra( Settings.EXTRA_CHANNEL_ID, "CANAL_ID_ALARMES");
                            break;
                        case 1:
                            intent.putExtra( Settings.EXTRA_CHANNEL_ID, "CANAL_ID_ALERTAS");
                            break;
                    }

                    startActivity(intent);
                    NOME_TOQUE ="Mega Ponto";
                }
            });
            builder.show();
        }
        else {

            // Set just before the picker opens, so onActivityResult compares the picked title
            // against this marker.
            NOME_TOQUE ="#Mega Ponto#";

            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, R.string.selecione_toque);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
            // Preselects the job's current sound; Uri.parse throws on a null string, so getToque
            // must not be null here.
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(emprego.getToque()));
            startActivityForResult(intent, REQUESTCODE_ACTION_RINGTONE);
        }
    }

    /**
     * Acts only on a RESULT_OK from the ringtone picker. A cancelled picker leaves the stored
     * sound unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUESTCODE_ACTION_RINGTONE && resultCode == RESULT_OK) {

            // The notification channels are deleted and recreated before the new sound is stored
            // in emprego.
            CanaisNotificacao.cancelaCanaisNotificacao( this );
            CanaisNotificacao.criaCanaisNotificacao( this );

            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            Ringtone ringtone = RingtoneManager.getRingtone(this, uri);

            // A picked sound titled NOME_TOQUE is stored as "sem", any other sound is stored as
            // its URI string, and a null URI is stored as an empty string.
            if( ringtone.getTitle(this).equals(NOME_TOQUE))
                emprego.setToque("sem");
            else if (uri != null) {
                emprego.setToque(uri.toString());
                Log.i("NotificacoesActivity", "emprego.getToque = " + emprego.getToque());
            } else {
                emprego.setToque("");
                Log.i("NotificacoesActivity", "emprego.getToque = silencioso");
            }

        }

    }


//    METODO PRIVADO PARA VIBRAR O APARELHO
    private void Vibrar(){
        // Gives a fixed 30 ms vibration as touch feedback before the interval dialog opens.
        final Vibrator v = (Vibrator) getSystemService( Context.VIBRATOR_SERVICE );
        v.vibrate( 30 );
    }

    /**
     * copyToRealmOrUpdate inserts emprego or overwrites the stored object with the same primary
     * key. RESULT_OK tells the caller a save happened. A new job then opens MainActivity with its
     * id and the action "Novo Emprego" instead of finishing.
     */
    private void Salvar() {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.copyToRealmOrUpdate(emprego);

        realm.commitTransaction();
        realm.close();

        setResult(RESULT_OK);

        if(NOVO_EMPREGO){
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("idEmprego", emprego.getId());
            intent.setAction("Novo Emprego");
            startActivity(intent);

        }else
            finish();

    }

    @Override public boolean onCreateOptionsMenu( Menu menu) {
        getMenuInflater().inflate(R.menu.salvar, menu);
        return true;
    }

    /**
     * Only the save item is handled here; the toolbar's up arrow has its own listener set in
     * onCreate.
     */
    @Override public boolean onOptionsItemSelected( final MenuItem item) {
        switch ( item.getItemId() ) {
            case R.id.menu_salvar:
                Salvar();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
