/*
 * Drives BackupActivity by its own controls. The first test writes a user, makes a backup from the
 * bottom bar, changes the user, restores the backup from a row's popup menu and its confirmation,
 * and checks the old name is back. It also checks that the app restarts into MainActivity and the
 * process is killed. The second test opens the screen with erro_backup, expects the error view and
 * an empty action bar, and deletes a backup file it created itself. gravaUsuario and nomeGravado
 * share the fixed id "u1".
 */
package com.zalletor.mega_ponto.Telas.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;

import io.realm.Realm;

/**
 * A tela de backup aberta como o GeralFragment abre (e com erro_backup, como a MainActivity):
 * faz uma cópia do banco e a restaura depois de uma alteração.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * copyToRealmOrUpdate replaces the row with id "u1", so a second call renames that user
     * instead of adding another.
     */
    private void gravaUsuario(String nome) {
        Usuario usuario = new Usuario();
        usuario.setId("u1");
        usuario.setNome(nome);
        usuario.setEmail("ana@exemplo.com");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(usuario);
        realm.commitTransaction();
        realm.close();
    }

    private String nomeGravado() {
        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null if the user is missing, and getNome then throws.
        String nome = realm.where(Usuario.class).equalTo("id", "u1").findFirst().getNome();
        realm.close();
        return nome;
    }

    @Test
    public void fazERestauraBackup() {
        gravaUsuario("Ana");
        BackupActivity tela = Robolectric.buildActivity(BackupActivity.class, new Intent(ctx, BackupActivity.class)).setup().get();
        ListView lista = tela.findViewById(R.id.backup_listview);
        // Before any backup, the empty-list view is shown.
        assertEquals(View.VISIBLE, tela.findViewById(R.id.backup_semdados).getVisibility());

        BottomAppBar barra = tela.findViewById(R.id.backup_bottom_AppBar);
        // The bar's first menu item is the one that makes a backup.
        barra.getMenu().performIdentifierAction(barra.getMenu().getItem(0).getItemId(), 0);

        // listFiles returns null if the backup folder does not exist, so this also needs the
        // folder to have been created.
        assertEquals(1, Config.getPathBackup(ctx).listFiles().length);
        // A positive value means the time of the last backup was recorded.
        assertTrue(new Preferencias(ctx).getLong(Preferencias.DATA_ULTIMO_BACKUP) > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(tela).getResultCode());
        assertEquals(1, lista.getAdapter().getCount());
        assertEquals(View.GONE, tela.findViewById(R.id.backup_semdados).getVisibility());

        // Changed after the backup, so the restore has something to undo.
        gravaUsuario("Bia");
        // The row view is inflated fresh from the adapter just to carry the click.
        lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, 0);
        PopupMenu opcoes = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the restore item rather than through a
        // shown menu.
        shadowOf(opcoes).getOnMenuItemClickListener().onMenuItemClick(opcoes.getMenu().findItem(R.id.pop_backup_restaurar));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the confirmation run before the data is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ana", nomeGravado());
        Intent proxima = shadowOf(tela).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), proxima.getComponent().getClassName());
        // CLEAR_TASK must be set among the flags, so the restart does not leave old screens
        // behind.
        assertTrue((proxima.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The restore ends by killing its own process, which Robolectric records instead of doing.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void erroNoBancoMostraOErroSemNovoBackup() throws Exception {
        // An empty file whose name follows the backup name pattern is enough for the list to show
        // it as a backup.
        File antigo = new File(Config.getPathBackup(ctx), "Dados 2024-01-02 10-30.bkp");
        assertTrue(antigo.createNewFile());
        Intent intent = new Intent(ctx, BackupActivity.class).putExtra("erro_backup", true);
        BackupActivity tela = Robolectric.buildActivity(BackupActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, tela.findViewById(R.id.backup_erro).getVisibility());
        BottomAppBar barra = tela.findViewById(R.id.backup_bottom_AppBar);
        // In error mode the bar has no actions, so no new backup can be started.
        assertEquals(0, barra.getMenu().size());

        ListView lista = tela.findViewById(R.id.backup_listview);
        lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, 0);
        PopupMenu opcoes = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(opcoes).getOnMenuItemClickListener().onMenuItemClick(opcoes.getMenu().findItem(R.id.pop_backup_excluir));
        assertFalse(antigo.exists());
        // Deleting removes both the file and its row.
        assertEquals(0, lista.getAdapter().getCount());
    }
}
