package com.zalletor.mega_ponto.Geral;

import android.view.animation.Interpolator;

/**
 * Interpolador de salto: passa do fim e volta oscilando até parar.
 * amplitude: quanto menor, mais rápido o salto amortece; frequencia: número de oscilações.
 */
public class SaltarInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequencia;

    public SaltarInterpolator(double amplitude, double frequencia) {
        this.amplitude = amplitude;
        this.frequencia = frequencia;
    }

    @Override
    public float getInterpolation(float tempo) {
        return (float) (-1 * Math.pow(Math.E, -tempo / amplitude) * Math.cos(frequencia * tempo) + 1);
    }
}
