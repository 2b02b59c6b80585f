/*
 * Holds one record keyed by id and tied to another record through idEscala, stored locally by
 * Realm and Serializable. It carries hour counts, a balance, a rate and a value, but nothing here
 * derives one from another: each is just stored and read through its accessor. New objects start
 * with Trabalha, ParIncompleto and Status set to true. The copy constructor accepts null and then
 * leaves only those defaults. equals and hashCode are not overridden, so two Jornada objects
 * compare by reference even when every field matches.
 */
package com.zalletor.mega_ponto.Entidades;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class Jornada extends RealmObject implements Serializable {
    /**
     * Realm's unique key for the stored row; the copy constructor keeps the source id, so a copy
     * and its source share that key.
     */
    @PrimaryKey
    private String id;
    private String idEmprego;
    private String Descricao;
    private Date DataJornada;
    private String Observacoes;
    private boolean Trabalha;
    private boolean ParIncompleto;
    private int HoraTrabalhadas;
    private int HorasNoturnas;
    private int HorasExtrasNoturnas;
    private int Extra;
    private int Saldo;
    private int cargaHoraria;
    /**
     * valorHora is a float and valor a double; the setters store them unchanged, and no code here
     * computes valor from valorHora and cargaHoraria.
     */
    private float valorHora;
    private double valor;
    private Date DataRegistro;
    private boolean Status;
    public static @Ignore String URL = com.zalletor.mega_ponto.Util.Config.servidor("https://www.timeclock.example/ws/Metodos/Jornada.php");

    /**
     * Not stored by Realm, so it does not survive a save and reload; toString and the copy
     * constructor still carry it.
     */
    private @Ignore int Erro;

    /**
     * Public no-argument constructor as Realm requires; the three booleans become true, numbers
     * stay zero, and strings and dates stay null.
     */
    public Jornada() {
        Trabalha = true;
        ParIncompleto = true;
        Status = true;
    }

    /**
     * The three true defaults are set before the null check, so new Jornada(null) gives the same
     * state as new Jornada().
     */
    public Jornada(Jornada jornada) {
        Trabalha = true;
        ParIncompleto = true;
        Status = true;
        if(jornada == null)
            return;
        // Copies every field, Erro included, through the setters; the Date objects are shared by
        // reference with the source.
        setId(jornada.getId());
        setIdEmprego(jornada.getIdEmprego());
        setDescricao(jornada.getDescricao());
        setDataJornada(jornada.getDataJornada());
        setObservacoes(jornada.getObservacoes());
        setHoraTrabalhadas(jornada.getHoraTrabalhadas());
        setHorasNoturnas(jornada.getHorasNoturnas());
        setHorasExtrasNoturnas(jornada.getHorasExtrasNoturnas());
        setExtra(jornada.getExtra());
        setSaldo(jornada.getSaldo());
        setValor(jornada.getValor());
        // Replaces the true default set above with the source's value; setParIncompleto and
        // setStatus below do the same for the other two defaults.
        setTrabalha(jornada.isTrabalha());
        setCargaHoraria(jornada.getCargaHoraria());
        setValorHora(jornada.getValorHora());
        setParIncompleto(jornada.isParIncompleto());
        setDataRegistro(jornada.getDataRegistro());
        // The Status getter here is getStatus, not isStatus as in Intervalo, so callers of the two
        // classes use different names.
        setStatus(jornada.getStatus());
        setErro(jornada.getErro());
    }

    @Override
    public String toString() {
        // Lists every field on its own line, including the unpersisted Erro.
        return "Jornada{" +
                "\nid='" + id + '\'' +
                "\n, idEmprego='" + idEmprego + '\'' +
                "\n, Descricao='" + Descricao + '\'' +
                "\n, DataJornada=" + DataJornada +
                "\n, Observacoes='" + Observacoes + '\'' +
                "\n, Trabalha=" + Trabalha +
                "\n, ParIncompleto=" + ParIncompleto +
                "\n, HoraTrabalhadas=" + HoraTrabalhadas +
                "\n, HorasNoturnas=" + HorasNoturnas +
                "\n, HorasExtrasNoturnas=" + HorasExtrasNoturnas +
                "\n, Extra=" + Extra +
                "\n, Saldo=" + Saldo +
                "\n, cargaHoraria=" + cargaHoraria +
                "\n, valorHora=" + valorHora +
                "\n, valor=" + valor +
                "\n, DataRegistro=" + DataRegistro +
                "\n, Status=" + Status +
                "\n, Erro=" + Erro +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdEmprego() {
        return idEmprego;
    }

    public void setIdEmprego(String idEmprego) {
        this.idEmprego = idEmprego;
    }

    public String getDescricao() {
        return Descricao;
    }

    public void setDescricao(String descricao) {
        Descricao = descricao;
    }

    public Date getDataJornada() {
        return DataJornada;
    }

    public void setDataJornada(Date dataJornada) {
        DataJornada = dataJornada;
    }

    public int getHoraTrabalhadas() {
        return HoraTrabalhadas;
    }

    public void setHoraTrabalhadas(int horaTrabalhadas) {
        HoraTrabalhadas = horaTrabalhadas;
    }

    public int getExtra() {
        return Extra;
    }

    public void setExtra(int extra) {
        Extra = extra;
    }

    public Date getDataRegistro() {
        return DataRegistro;
    }

    public void setDataRegistro(Date dataRegistro) {
        DataRegistro = dataRegistro;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public boolean isParIncompleto() {
        return ParIncompleto;
    }

    public void setParIncompleto(boolean parIncompleto) {
        ParIncompleto = parIncompleto;
    }

    public boolean getStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public int getErro() {
        return Erro;
    }

    public void setErro(int erro) {
        Erro = erro;
    }

    public String getObservacoes() {
        return Observacoes;
    }

    public void setObservacoes(String observacoes) {
        Observacoes = observacoes;
    }

    public int getCargaHoraria() {
        return cargaHoraria;
    }

    public void setCargaHoraria(int cargaHoraria) {
        this.cargaHoraria = cargaHoraria;
    }

    public float getValorHora() {
        return valorHora;
    }

    public void setValorHora(float valorHora) {
        this.valorHora = valorHora;
    }

    public int getHorasNoturnas() {
        return HorasNoturnas;
    }

    public void setHorasNoturnas(int horasNoturnas) {
        HorasNoturnas = horasNoturnas;
    }

    public int getHorasExtrasNoturnas() {
        return HorasExtrasNoturnas;
    }

    public void setHorasExtrasNoturnas(int horasExtrasNoturnas) {
        HorasExtrasNoturnas = horasExtrasNoturnas;
    }

    public boolean isTrabalha() {
        return Trabalha;
    }

    public void setTrabalha(boolean trabalha) {
        Trabalha = trabalha;
    }

    public int getSaldo() {
        return Saldo;
    }

    public void setSaldo(int saldo) {
        Saldo = saldo;
    }
}
