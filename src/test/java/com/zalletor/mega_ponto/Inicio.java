package com.zalletor.mega_ponto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way the launcher does, under Robolectric (this app's host here), with the server stand-in
 * running: resolves the MAIN/LAUNCHER activity of the manifest, follows the screens it opens, prints the texts
 * visible on the screen that is left and writes its picture to target/inicio.png. Run: mvn -q test -Dtest=Inicio
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Inicio {

    @Test
    public void inicia() throws Exception {
        ws.Servidor.inicia();
        Activity tela = Fluxo.abre(Fluxo.launcher());
        System.out.println("Tela: " + tela.getClass().getSimpleName());
        imprimeTextos(tela.getWindow().getDecorView());
        salvaImagem(tela.getWindow().getDecorView(), new File("target/inicio.png"));
    }

    static void imprimeTextos(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView texto = (TextView) view;
            CharSequence valor = texto.getText().length() > 0 ? texto.getText() : texto.getHint();
            if (valor != null && valor.length() > 0) System.out.println("  " + valor);
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            for (int i = 0; i < grupo.getChildCount(); i++) imprimeTextos(grupo.getChildAt(i));
        }
    }

    static void salvaImagem(View view, File arquivo) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        arquivo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(arquivo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Imagem: " + arquivo.getAbsolutePath());
    }
}
