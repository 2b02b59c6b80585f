package com.zalletor.mega_ponto.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Carrega uma foto, reduz conforme a preferência "resolucao" e grava em JPEG.
 */
public class Imagem {
    private Bitmap bitmap;

    public Imagem(String path) {
        bitmap = BitmapFactory.decodeFile(path);
    }

    /**
     * Reduz a imagem para que o maior lado não passe do limite da resolução:
     * 1 baixa, 2 média, 3 alta; 0 (nunca definida) ou outro valor usa a média.
     */
    public void reduzTamanho(int resolucao) {
        int maximo;
        switch (resolucao) {
            case 1:
                maximo = 640;
                break;
            case 3:
                maximo = 1920;
                break;
            default:
                maximo = 1280;
                break;
        }
        int maior = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maior <= maximo) return;
        float escala = (float) maximo / maior;
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * escala),
                Math.round(bitmap.getHeight() * escala), true);
    }

    public void salvaImagem(String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            Log.e("Imagem", "Erro ao salvar imagem em " + path, e);
        }
    }
}
