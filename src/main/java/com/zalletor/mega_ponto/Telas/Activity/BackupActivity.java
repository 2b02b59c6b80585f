package com.zalletor.mega_ponto.Telas.Activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.zalletor.mega_ponto.Adapter.BackupAdapter;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Config;
import com.zalletor.mega_ponto.Util.Diversos;
import com.zalletor.mega_ponto.databinding.ActivityBackupBinding;
import com.zalletor.mega_ponto.databinding.ContentBackupBinding;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Lista as cópias do banco em files/Backup e faz uma nova; tocar numa cópia oferece restaurar,
 * compartilhar ou excluir. Com o extra erro_backup (o Realm não abriu) mostra o erro e não faz cópia.
 */
public class BackupActivity extends AppCompatActivity {

    private ContentBackupBinding content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBackupBinding binding = ActivityBackupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.backupToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.lay_backup);
        binding.backupToolbar.setNavigationOnClickListener(v -> finish());
        content = ContentBackupBinding.bind((View) findViewById(R.id.backup_listview).getParent());

        boolean erroBackup = getIntent().getBooleanExtra("erro_backup", false);
        content.backupErro.setVisibility(erroBackup ? View.VISIBLE : View.GONE);
        // Sem banco aberto não há o que copiar
        if (!erroBackup) {
            binding.backupBottomAppBar.getMenu().add(R.string.backup_fazer)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
            binding.backupBottomAppBar.setOnMenuItemClickListener(item -> {
                fazBackup();
                return true;
            });
        }
        content.backupListview.setOnItemClickListener((parent, view, position, id) ->
                opcoes(view, (File) parent.getItemAtPosition(position)));
        listaBackups();
    }

    private void listaBackups() {
        ArrayList<File> files = new ArrayList<>(Arrays.asList(Config.getPathBackup(this).listFiles()));
        // O mais recente primeiro
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        content.backupListview.setAdapter(new BackupAdapter(this, files));
        content.backupSemdados.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Copia o banco aberto para "Backup yyyy-MM-dd HH-mm.realm"; na mesma hora e minuto a cópia
     * anterior é trocada.
     */
    private void fazBackup() {
        File file = new File(Config.getPathBackup(this), "Backup " + new DateTime().toString("yyyy-MM-dd HH-mm") + ".realm");
        file.delete();
        Realm realm = Realm.getDefaultInstance();
        realm.writeCopyTo(file);
        realm.close();
        new Preferencias(this).set(Preferencias.DATA_ULTIMO_BACKUP, new Date().getTime());
        setResult(RESULT_OK);
        listaBackups();
        Snackbar.make(content.getRoot(), R.string.backup_realizado, Snackbar.LENGTH_LONG).show();
    }

    private void opcoes(View view, File file) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.inflate(R.menu.popmenu_backup);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.pop_backup_restaurar) {
                confirmaRestauracao(file);
            } else if (item.getItemId() == R.id.pop_backup_compartilhar) {
                Intent intent = new Intent(Intent.ACTION_SEND).setType("application/octet-stream")
                        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.zalletor.mega_ponto.fileprovider", file))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.compartilhar_via)));
            } else if (item.getItemId() == R.id.pop_backup_excluir) {
                file.delete();
                listaBackups();
            }
            return true;
        });
        popup.show();
    }

    private void confirmaRestauracao(File file) {
        new MaterialAlertDialogBuilder(this, R.style.AlertDialog)
                .setTitle(R.string.atencao)
                .setMessage(getString(R.string.backup_restaurar_msg, file.getName()))
                .setNegativeButton(R.string.cancelar, null)
                .setPositiveButton(R.string.confirma, (dialog, which) -> restaura(file))
                .show();
    }

    /**
     * Grava a cópia sobre files/Megaponto.realm e recomeça o app pela MainActivity.
     */
    private void restaura(File file) {
        if (!Diversos.copiarArquivo(file.getPath(), Config.getPathDatabase(this).getPath())) {
            Snackbar.make(content.getRoot(), R.string.erro_gravar_banco, Snackbar.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this, R.string.backup_restaurado, Toast.LENGTH_LONG).show();
        startActivity(Intent.makeRestartActivityTask(new ComponentName(this, MainActivity.class)));
        // Um Realm ainda aberto em outra tela guarda os dados antigos na memória: só um processo
        // novo lê o arquivo restaurado
        Process.killProcess(Process.myPid());
    }
}
