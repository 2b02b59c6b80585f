/*
 * Opens the About screen from the drawer of a MainActivity with no registration and checks it in
 * four stages: the shown version name against the package's versionName, with the new-version
 * button hidden; the share button's text, which must carry the Play Store link; the rating dialog
 * sending low and high star counts to different links; and, with the store stub offering an
 * update, a download click and then an install click. AppUpdateManager's static flag and install
 * state are shared with the stub, so the test resets them when it ends.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sobre, pela gaveta: versão, atualização, compartilhar e avaliar. */
@RunWith(RobolectricTestRunner.class)
public class SobreFragmentTest {
    private MainActivity main;

    /**
     * Reads a TextView of main by id, so main must already be set by the test.
     */
    private String texto(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void versaoAtualizacaoCompartilharEAvaliar() throws Exception {
        main = Fluxo.semCadastro();
        Fluxo.gaveta(main, R.id.nav_sobre);
        assertEquals(main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName, texto(R.id.sobre_textVersao));
        assertEquals(main.getString(R.string.versao_mais_recente_instalada), texto(R.id.sobre_ultima_versao_instalada));
        assertEquals(View.GONE, main.findViewById(R.id.sobre_botao_nova_versao).getVisibility());

        main.findViewById(R.id.sobre_compartinhar).performClick();
        // Sharing starts a chooser, so the send intent is read from the started intent's
        // EXTRA_INTENT.
        Intent compartilha = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(compartilha.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=com.zalletor.mega_ponto"));

        // Poucas estrelas levam ao contato; muitas, à página da loja
        String[] destinos = {"https://wa.me/", "market://details?id=com.zalletor.mega_ponto"};
        int[] notas = {2, 5};
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.sobre_avaliar).performClick();
            Fluxo.idle();
            Dialog avaliacao = ShadowDialog.getLatestDialog();
            // The RatingDialog stub's layout is a title, then the stars, then the buttons, so
            // child 1 is the RatingBar.
            ViewGroup tela = (ViewGroup) ((ViewGroup) avaliacao.findViewById(android.R.id.content)).getChildAt(0);
            ((RatingBar) tela.getChildAt(1)).setRating(notas[i]);
            // Setting the rating fires the stub's threshold listener at once: 2 is below its
            // threshold of 4, while 5 reaches it.
            assertTrue(shadowOf(main).getNextStartedActivity().getData().toString().startsWith(destinos[i]));
            // Each click on avaliar builds a fresh dialog, and the app must close it after a
            // rating for this to hold.
            assertFalse(avaliacao.isShowing());
        }

        // Com uma versão nova na loja: baixa e depois instala
        AppUpdateManager.atualizacaoDisponivel = true;
        try {
            // Opening the item again makes the screen query the stub anew, now with the flag set.
            Fluxo.gaveta(main, R.id.nav_sobre);
            assertEquals(main.getString(R.string.nova_versao_disponivel), texto(R.id.sobre_ultima_versao_instalada));
            main.findViewById(R.id.sobre_botao_nova_versao).performClick();
            // The stub posts DOWNLOADED to the main looper, and that post has to run before the
            // button shows the install text.
            Fluxo.idle();
            assertEquals(main.getString(R.string.instalar), texto(R.id.sobre_botao_nova_versao));
            main.findViewById(R.id.sobre_botao_nova_versao).performClick();
            // Only completeUpdate clears this flag, so the second click must reach it.
            assertFalse(AppUpdateManager.atualizacaoDisponivel);
        } finally {
            // Runs even if an assertion fails, so later tests see no update. Both fields are
            // static, so any manager resets them.
            AppUpdateManagerFactory.create(main).completeUpdate();
        }
    }
}
