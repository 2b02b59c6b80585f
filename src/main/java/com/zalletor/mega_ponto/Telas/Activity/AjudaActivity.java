/*
 * Shows one help web page inside a WebView, chosen by the "site" extra of the launching intent. If
 * the page fails to load, the WebView is blanked and hidden and an error panel is shown in its
 * place. The options menu steps back through the WebView's history or clears its history, form
 * data and cache before leaving. The WebView is destroyed in onDestroy.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zalletor.mega_ponto.R;

public class AjudaActivity extends AppCompatActivity {
    /**
     * Each address matches one "site" key tested at the end of onCreate.
     */
    private static final String URL_SITE_REGISTRO = "https://www.timecard.example/tutoriais/registro.html";
    private static final String URL_SITE_TUTORIAL_ESCALA = "https://www.timecard.example/tutoriais/escala.html";
    private static final String URL_SITE_FAQ = "https://www.timecard.example/faq/index.html";
    private static final String URL_SITE_LEGAL = "https://www.timecard.example/legal/index.html";
    private static final String URL_SITE_TUTORIAIS = "https://www.timecard.example/tutoriais/index.html";

    private WebView myWebView;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_ajuda );
        Toolbar toolbar = findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        }
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );
        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The up arrow reports RESULT_CANCELED to the caller before going back.
                setResult( Activity.RESULT_CANCELED );
                onBackPressed();
            }
        } );

        setTitle( R.string.app_name );

        Intent menu_ajuda = getIntent();
        // The "site" extra is required, because equals is called on it directly; a value matching
        // none of the five keys loads no page.
        String AbrirSite = menu_ajuda.getStringExtra("site");

        myWebView = findViewById(R.id.ajuda_webview);

        final LinearLayout textErro = findViewById( R.id.ajuda_erro_coneccao );

        myWebView.setVisibility( View.VISIBLE );
        textErro.setVisibility( View.INVISIBLE );
        // The error panel ends up GONE, so it takes no layout space until a load error makes it
        // visible.
        textErro.setVisibility( View.GONE );

        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Loading about:blank replaces whatever partial content the failed page left
                // before the WebView is hidden.
                myWebView.loadUrl( "about:blank" );
                myWebView.setVisibility( View.INVISIBLE );
                textErro.setVisibility( View.VISIBLE );
            }
        });

        myWebView.setWebChromeClient(new WebChromeClient());


        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        if(AbrirSite.equals("tutorial_registro")){
            myWebView.loadUrl(URL_SITE_REGISTRO);
        }
        if(AbrirSite.equals("tutorial_escala")){
            myWebView.loadUrl(URL_SITE_TUTORIAL_ESCALA);
        }
        if(AbrirSite.equals("tutoriais")){
            myWebView.loadUrl(URL_SITE_TUTORIAIS);
        }
        if(AbrirSite.equals("faq")){
            myWebView.loadUrl(URL_SITE_FAQ);
        }
        if(AbrirSite.equals("legal")){
            myWebView.loadUrl(URL_SITE_LEGAL);
        }

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        myWebView.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {

        getMenuInflater().inflate( R.menu.menu_ajuda, menu );

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_ajuda_voltar) {
            // The back item moves back in the WebView's own history and does not leave the
            // activity.
            myWebView.goBack();
            return true;
        }

        if (id == R.id.menu_ajuda_fechar) {
            myWebView.clearHistory();
            myWebView.clearHistory();
            myWebView.clearFormData();
            // Passing true also removes cached files on disk, not only the in-memory cache.
            myWebView.clearCache( true );
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
