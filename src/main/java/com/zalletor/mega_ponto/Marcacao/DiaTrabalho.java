/*
 * Plain holder for one day of a computed schedule: whether it is a work day, when work starts, the
 * escala in force and its breaks. It has no logic beyond accessors and toString.
 */
package com.zalletor.mega_ponto.Marcacao;

import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class DiaTrabalho {
    private boolean          trabalha;
    private DateTime         inicio;
    private Escala           escala;
    private ArrayList<Intervalo> intervalos;

    /**
     * Compact debug form: trabalha as S/N, inicio in Calculo.HORA_DATA format, only the escala's
     * sequence, and the interval count, with "null" for any unset field.
     */
    @Override
    public String toString() {
        return "DiaTrabalho{" +
                "trabalha=" + (trabalha?"S":"N") +
                ", inicio=" + (inicio==null?"null":inicio.toString(Calculo.HORA_DATA)) +
                ", escala=" + (escala==null?"null":escala.getSequencia()) +
                ", intervalos=" + (intervalos==null?"null":intervalos.size()) +
                '}';
    }
    public boolean isTrabalha() {
        return trabalha;
    }

    public void setTrabalha(boolean trabalha) {
        this.trabalha = trabalha;
    }

    public DateTime getInicio() {
        return inicio;
    }

    public void setInicio(DateTime inicio) {
        this.inicio = inicio;
    }

    public Escala getEscala() {
        return escala;
    }

    public void setEscala(Escala escala) {
        this.escala = escala;
    }

    public ArrayList<Intervalo> getIntervalos() {
        return intervalos;
    }

    public void setIntervalos(ArrayList<Intervalo> intervalos) {
        this.intervalos = intervalos;
    }
}
