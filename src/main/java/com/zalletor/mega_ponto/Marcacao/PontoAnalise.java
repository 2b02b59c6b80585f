/*
 * Value holder for one analysed point of a schedule: the working flag, the start time, the escala
 * and its intervals. Equality and emptiness look at only some of these fields. The copy
 * constructor duplicates the interval list, so each copy can change its own list.
 */
package com.zalletor.mega_ponto.Marcacao;

import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class PontoAnalise {
    private boolean                           trabalha = false;
    private DateTime                          inicio;
    private Escala escala;
    private ArrayList<Intervalo>              intervalos;

    /**
     * Two points are equal when trabalha and inicio match and their escalas have the same id.
     * Intervals are not compared, and escalas are matched by id rather than identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PontoAnalise that = (PontoAnalise) o;
        return trabalha == that.trabalha &&
                (inicio == null ? that.inicio == null : inicio.equals(that.inicio)) &&
                (escala == null ? that.escala == null
                        : that.escala != null && escala.getId().equals(that.escala.getId()));
    }

    public PontoAnalise() {
    }

    /**
     * Shares inicio and escala with the source but takes a shallow clone of its interval list; the
     * source's list must not be null.
     */
    public PontoAnalise(PontoAnalise pontoAnalise) {
        this.trabalha = pontoAnalise.isTrabalha();
        this.inicio = pontoAnalise.getInicio();
        this.escala = pontoAnalise.getEscala();
        this.intervalos = (ArrayList<Intervalo>) pontoAnalise.getIntervalos().clone();
    }

    @Override
    public String toString() {
        // Null fields are padded with spaces so the columns line up. For intervals it shows the
        // single interval's tempo when there is exactly one, otherwise the count.
        return "PontoAnalise{ " +
                "trabalha=" + (trabalha?"S":"N") +
                ", inicio=" + (inicio==null?"null              ":inicio.toString(Calculo.HORA_DATA)) +
                ", escala=" + (escala==null?"null              ":(escala.getSequencia() +"-"+escala.getDescricao()+ "-"+ escala.getCarga()) ) +
                ", intervalos=" + (intervalos==null?"null":(intervalos.size()==1?intervalos.get(0).getTempo():intervalos.size())) + " " +
                '}';
    }

    /**
     * A point without a start time counts as empty, whatever its other fields hold.
     */
    public boolean isEmpty(){
        return this.inicio == null;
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
