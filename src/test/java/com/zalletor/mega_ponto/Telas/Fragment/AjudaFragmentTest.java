/*
 * Opens Help from the drawer and checks where each of its six options leads. Three options open
 * pages in AjudaActivity's WebView, one opens a messaging link and one a support e-mail. The last
 * sends a problem report with a database copy attached through the app's FileProvider. Every check
 * goes through toca, which returns the Intent that the option started.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;


import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.AjudaActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A ajuda, pela gaveta: páginas, WhatsApp, e-mail e o relato de problema com a cópia do banco. */
@RunWith(RobolectricTestRunner.class)
public class AjudaFragmentTest {

    private static Intent toca(MainActivity main, int opcao) {
        main.findViewById(opcao).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Options sent through a chooser wrap the real Intent in EXTRA_INTENT, and unwrapping it
        // lets callers check the action, data and extras the same way in both cases.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void paginasContatosERelato() throws Exception {
        MainActivity main = Fluxo.semCadastro();
        Fluxo.gaveta(main, R.id.nav_ajuda);
        String[] sites = {"tutoriais", "faq", "legal"};
        int[] opcoes = {R.id.ajuda_opcao1, R.id.ajuda_opcao2, R.id.ajuda_opcao3};
        // Index i pairs each of the first three options with the path segment that its page URL
        // must contain.
        for (int i = 0; i < 3; i++) {
            AjudaActivity ajuda = Robolectric.buildActivity(AjudaActivity.class, toca(main, opcoes[i])).setup().get();
            String pagina = shadowOf((WebView) ajuda.findViewById(R.id.ajuda_webview)).getLastLoadedUrl();
            assertTrue(pagina, pagina.contains("/" + sites[i] + "/"));
        }
        assertTrue(toca(main, R.id.ajuda_opcao4).getData().toString().startsWith("https://api.whatsapp.com/send?phone="));
        Intent email = toca(main, R.id.ajuda_opcao5);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("contato@suporte.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Intent relato = toca(main, R.id.ajuda_opcao6);
        assertEquals("contato@suporte.example", relato.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri anexo = relato.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zalletor.mega_ponto.fileprovider", anexo.getAuthority());
        // The attachment must name a non-empty file in the backup directory, found by the Uri's
        // last path segment.
        assertTrue(new File(Config.getPathBackup(main), anexo.getLastPathSegment()).length() > 0);
    }
}
