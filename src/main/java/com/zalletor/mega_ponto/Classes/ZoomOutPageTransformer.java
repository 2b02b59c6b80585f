package com.zalletor.mega_ponto.Classes;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Transição das páginas da ViewPager: a página que sai diminui e fica transparente.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ESCALA = 0.85f;
    private static final float MIN_ALFA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        // position: 0 = página centrada, -1/1 = totalmente fora pela esquerda/direita.
        if (position < -1 || position > 1) {
            view.setAlpha(0f);
            return;
        }
        int largura = view.getWidth();
        int altura = view.getHeight();
        float escala = Math.max(MIN_ESCALA, 1 - Math.abs(position));
        float margemV = altura * (1 - escala) / 2;
        float margemH = largura * (1 - escala) / 2;
        // Compensa o deslocamento para a página encolher em direção ao centro.
        view.setTranslationX(position < 0 ? margemH - margemV / 2 : -margemH + margemV / 2);
        view.setScaleX(escala);
        view.setScaleY(escala);
        view.setAlpha(MIN_ALFA + (escala - MIN_ESCALA) / (1 - MIN_ESCALA) * (1 - MIN_ALFA));
    }
}
