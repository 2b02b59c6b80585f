package com.zalletor.mega_ponto.Telas.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Telas.Fragment.TermosFragment;

import io.github.dreierf.materialintroscreen.MaterialIntroActivity;

import java.util.Date;

/**
 * Tela de início. Na primeira execução mostra os termos; ao concluir grava o aceite e abre a
 * MainActivity, que decide entre login e registro. Depois disso vai direto para a MainActivity.
 */
public class TelaInicioActivity extends MaterialIntroActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new Preferencias(this).getBoolean(Preferencias.TELA_INICIO)) {
            abreMain();
            return;
        }
        addSlide(new TermosFragment());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        Preferencias preferencias = new Preferencias(this);
        preferencias.set(Preferencias.DATA_ACEITE_TERMOS, new Date().getTime());
        preferencias.set(Preferencias.TELA_INICIO, true);
        // A new install (or one erased in Geral) holds no data of older versions for the
        // MainActivity's one-time repair of version 77, which would end the new session.
        preferencias.set("correcaoBugVersao77", "corrigido");
        abreMain();
    }

    private void abreMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
