package com.zalletor.mega_ponto.Geral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.Servicos.IntervaloIntentService;
import com.zalletor.mega_ponto.Telas.Activity.AlertaActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import io.realm.Sort;

/** The developer menu, called as MainActivity calls it (its menu item shows when R.bool.desevolvedor is true). */
@RunWith(RobolectricTestRunner.class)
public class DesenvolvedorTest {

    /** Opens the menu and picks an item; returns the dialog it opens, if any. */
    private static AlertDialog item(MainActivity main, int item) {
        new Desenvolvedor(main).menuPrincial();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, item, item);
        Fluxo.idle();
        AlertDialog aberto = (AlertDialog) ShadowDialog.getLatestDialog();
        return aberto == menu ? null : aberto;
    }

    /** Checks the given rows of a multiple-choice dialog and presses its positive button. */
    private static void escolhe(AlertDialog dialogo, int... linhas) {
        for (int l : linhas) dialogo.getListView().performItemClick(null, l, l);
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
    }

    @Test
    public void itensDoMenu() throws Exception {
        MainActivity main = Fluxo.semCadastro();

        // 0: the break countdown, ten minutes ahead.
        item(main, 0);
        Intent contagem = shadowOf(main).getNextStartedService();
        assertEquals(IntervaloIntentService.ACTION_CONTAGEM, contagem.getAction());
        assertEquals(System.currentTimeMillis() + 600000, contagem.getLongExtra(IntervaloIntentService.HORA_RETORNO, 0), 5000);

        // 1: the alarm screen for the latest punch.
        item(main, 1);
        Realm realm = Realm.getDefaultInstance();
        Intent alerta = shadowOf(main).getNextStartedActivity();
        assertEquals(AlertaActivity.class.getName(), alerta.getComponent().getClassName());
        assertEquals(realm.where(Batida.class).sort("Hora", Sort.DESCENDING).findFirst().getId(), alerta.getStringExtra("idBatida"));

        // 5: the chosen tables listed in the log.
        escolhe(item(main, 5), 1);
        assertEquals("Registro listados no Log", ShadowToast.getTextOfLatestToast());

        // 2: "Geral" clears the preferences (the session with them).
        escolhe(item(main, 2), 0);
        assertTrue(main.getSharedPreferences(Preferencias.NOME_ARQ_PREFERENCIA, Context.MODE_PRIVATE).getAll().isEmpty());

        // 3: "Jornadas" and "Batidas" deleted, the job kept, the screen closed.
        escolhe(item(main, 3), 2, 3);
        assertNull(realm.where(Jornada.class).findFirst());
        assertNull(realm.where(Batida.class).findFirst());
        assertEquals(1, realm.where(Emprego.class).findAll().size());
        assertTrue(main.isFinishing());
        // 1 again, with no punch left: no alarm screen, and no crash.
        item(main, 1);
        assertNull(shadowOf(main).getNextStartedActivity());
        realm.close();
    }
}
