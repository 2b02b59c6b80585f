/*
 * Builds a 40×20 red JPEG in the app's files directory and opens ImagemActivity with the three
 * extras that carry the title, the subtitle and the image path. It then checks that the action bar
 * shows the title and subtitle and that the image view ends up with a drawable in the photo's
 * proportion. The image loads off the main thread, so the test idles the main looper in a bounded
 * loop before it asserts on the drawable.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import com.zalletor.mega_ponto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * O visualizador aberto como a DiaEspecialActivity abre o comprovante: Titulo (CharSequence),
 * Hora e src.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagemActivityTest {

    @Test
    public void mostraImagemTituloEHora() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File arquivo = new File(ctx.getFilesDir(), "comprovante.jpeg");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(arquivo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The cast makes Java pick the CharSequence overload of putExtra, so the title travels as
        // a CharSequence extra rather than as a String.
        Intent intent = new Intent(ctx, ImagemActivity.class)
                .putExtra("Titulo", (CharSequence) "Dias especiais")
                .putExtra("Hora", "12/03/24")
                .putExtra("src", arquivo.getPath());
        ImagemActivity tela = Robolectric.buildActivity(ImagemActivity.class, intent).setup().get();

        assertEquals("Dias especiais", tela.getSupportActionBar().getTitle().toString());
        assertEquals("12/03/24", tela.getSupportActionBar().getSubtitle().toString());
        // O Glide carrega em outra thread
        ImageView imagem = tela.findViewById(R.id.imagem_img);
        // At most 100 rounds of 50 ms, about five seconds in all; each round idles the main looper
        // so that a result posted back from the loading thread reaches the view.
        for (int i = 0; i < 100 && imagem.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(imagem.getDrawable());
        // O Glide ajusta ao tamanho da tela, mantendo a proporção 2:1 da foto
        assertEquals(2 * imagem.getDrawable().getIntrinsicHeight(), imagem.getDrawable().getIntrinsicWidth());
    }
}
