/*
 * Maps one persisted Realm record per row that describes a period by start and end dates, hours, a
 * whole-day flag, a place, a confirmation flag, links to a user and an emprego record, and an
 * attached image. The copy constructor builds a detached copy field by field from another
 * instance, and toString prints every field on its own line. getUrlImagemLocal derives a
 * per-record image path from the app's private files directory and the record id, so the id must
 * be set before it is called.
 */
package com.zalletor.mega_ponto.Entidades;

import android.app.Activity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.util.Date;

public class DiaEspecial extends RealmObject {
    /**
     * Built once when the class loads, by passing a fixed address through Config.servidor; being
     * static, Realm does not store it.
     */
    public static final String URL = com.zalletor.mega_ponto.Util.Config.servidor("https://www.timesheet.example/ws/Metodos/Descanso.php");

    /**
     * Five plain int codes, 1 to 5; no setter in this class checks Tipo or Especie against them,
     * so any int is accepted.
     */
    public static final int FERIADO = 1;
    public static final int FERIAS = 2;
    public static final int MEDICO = 3;
    public static final int FALTA = 4;
    public static final int FOLGA = 5;

    /**
     * Realm keys the table on this value, so two records saved with the same id refer to one row.
     */
    @PrimaryKey
    private String id;
    private String idUsuario;
    private Date DataInicio;
    private Date DataFim;
    private int Horas;
    private boolean DiaTodo;
    private String Nome;
    private String Descricao;
    private int Tipo;
    private int Especie;
    private String UF;
    private String Cidade;
    private boolean Confirmado;
    private String idEmprego;
    private String Comprovante;
    private Date DataRegistro;
    /**
     * Starts true for every new instance, including one made by the no-argument constructor that
     * Realm needs.
     */
    private boolean Status = true;

    public DiaEspecial() {
    }

    /**
     * Status is set before the null check, so new DiaEspecial(null) yields an empty record whose
     * Status is true and every other field is at its default.
     */
    public DiaEspecial(DiaEspecial clone) {
        this.Status = true;
        if (clone == null) return;
        this.id = clone.getId();
        this.idUsuario = clone.getIdUsuario();
        this.DataInicio = clone.getDataInicio();
        this.DataFim = clone.getDataFim();
        this.DiaTodo = clone.isDiaTodo();
        this.Horas = clone.getHoras();
        this.Nome = clone.getNome();
        this.Descricao = clone.getDescricao();
        this.Tipo = clone.getTipo();
        this.Especie = clone.getEspecie();
        this.UF = clone.getUf();
        this.Cidade = clone.getCidade();
        this.Confirmado = clone.getConfirmado();
        this.idEmprego = clone.getIdEmprego();
        this.Comprovante = clone.getComprovante();
        this.DataRegistro = clone.getDataRegistro();
        // Status is copied last and overwrites the true set above, so a copy of a record with
        // Status false stays false.
        this.Status = clone.getStatus();
    }

    @Override
    public String toString() {
        return "\n" + "DiaEspecial{" +
                "\nid='" + id + '\'' +
                "\n, idUsuario='" + idUsuario + '\'' +
                "\n, DataInicio=" + DataInicio +
                "\n, DataFim=" + DataFim +
                "\n, DiaTodo=" + DiaTodo +
                "\n, Horas=" + Horas +
                "\n, Nome='" + Nome + '\'' +
                "\n, Descricao='" + Descricao + '\'' +
                "\n, Tipo=" + Tipo +
                "\n, Especie=" + Especie +
                "\n, UF='" + UF + '\'' +
                "\n, Cidade='" + Cidade + '\'' +
                "\n, Confirmado=" + Confirmado +
                "\n, idEmprego='" + idEmprego + '\'' +
                "\n, Comprovante='" + Comprovante + '\'' +
                "\n, DataRegistro=" + DataRegistro +
                "\n, Status=" + Status +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Date getDataInicio() {
        return DataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        DataInicio = dataInicio;
    }

    public Date getDataFim() {
        return DataFim;
    }

    public void setDataFim(Date dataFim) {
        DataFim = dataFim;
    }

    /**
     * Unlike the other String getters, this one turns a null Nome into "", so callers can use the
     * result without a null check.
     */
    public String getNome() {
        if (Nome == null) return "";
        return Nome;
    }

    public void setNome(String nome) {
        Nome = nome;
    }

    public String getDescricao() {
        return Descricao;
    }

    public void setDescricao(String descricao) {
        Descricao = descricao;
    }

    public int getTipo() {
        return Tipo;
    }

    public void setTipo(int tipo) {
        Tipo = tipo;
    }

    public int getEspecie() {
        return Especie;
    }

    public void setEspecie(int especie) {
        Especie = especie;
    }

    public String getUf() {
        return UF;
    }

    public void setUf(String uf) {
        UF = uf;
    }

    public String getCidade() {
        return Cidade;
    }

    public void setCidade(String cidade) {
        Cidade = cidade;
    }

    public boolean getConfirmado() {
        return Confirmado;
    }

    public void setConfirmado(boolean confirmado) {
        Confirmado = confirmado;
    }

    public Date getDataRegistro() {
        return DataRegistro;
    }

    public void setDataRegistro(Date dataRegistro) {
        DataRegistro = dataRegistro;
    }

    public boolean getStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public String getIdEmprego() {
        return idEmprego;
    }

    public void setIdEmprego(String idEmprego) {
        this.idEmprego = idEmprego;
    }

    public int getHoras() {
        return Horas;
    }

    public void setHoras(int horas) {
        Horas = horas;
    }

    public boolean isDiaTodo() {
        return DiaTodo;
    }

    public void setDiaTodo(boolean diaTodo) {
        DiaTodo = diaTodo;
    }

    public String getComprovante() {
        return Comprovante;
    }

    /**
     * Side effect: creates the "Descansos" folder under the app's files directory when it is
     * missing, even though only a path is returned.
     */
    public String getUrlImagemLocal(Activity act) {
        File file = new File(act.getFilesDir(), "Descansos");
        if (!file.exists()) file.mkdirs();
        // The file name is the id plus ".jpeg", so a record with id "a1" maps to
        // Descansos/a1.jpeg; with a null id the concatenation gives "null.jpeg". The path is
        // returned whether or not that file exists.
        file = new File(file, id + ".jpeg");
        return file.getAbsolutePath();
    }

    public void setComprovante(String comprovante) {
        Comprovante = comprovante;
    }
}
