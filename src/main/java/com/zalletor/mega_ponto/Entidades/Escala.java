/*
 * Maps one persisted Realm record that belongs to an emprego record and holds a description, two
 * flags, the int values Entrada, Carga, Intervalo and Sequencia, a registration date and a Status
 * flag. It also has a transient Erro code that Realm neither stores nor loads. The copy
 * constructor and clone() both copy all twelve fields, Erro included, through the setters, giving
 * a detached instance. equals and hashCode compare the eleven stored fields and leave Erro out, so
 * two instances that differ only in Erro are equal and share a hash.
 */
package com.zalletor.mega_ponto.Entidades;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class Escala extends RealmObject implements Serializable {
    @Ignore
    public static String URL = com.zalletor.mega_ponto.Util.Config.servidor("https://www.timesheet.example/ws/Metodos/Escala.php");

    @PrimaryKey
    private String id;
    private String idEmprego;
    private String Descricao;
    private boolean Trabalha;
    private boolean GeraExtra;
    private int Entrada;
    private int Carga;
    private int Intervalo;
    private int Sequencia;
    private Date DataRegistro;
    private boolean Status = true;

    /**
     * Kept only in memory: Realm does not write this field, so a record read back from the
     * database always has Erro 0.
     */
    @Ignore private int Erro;

    public Escala() {
    }

    /**
     * Sets every field directly, Erro included, with no checks, so nulls and any int values are
     * stored as given.
     */
    public Escala(String id, String idEmprego, String descricao, boolean trabalha, boolean geraExtra, int entrada, int carga, int intervalo, int sequencia, Date dataRegistro, boolean status, int erro) {
        this.id = id;
        this.idEmprego = idEmprego;
        Descricao = descricao;
        Trabalha = trabalha;
        GeraExtra = geraExtra;
        Entrada = entrada;
        Carga = carga;
        Intervalo = intervalo;
        Sequencia = sequencia;
        DataRegistro = dataRegistro;
        Status = status;
        Erro = erro;
    }

    /**
     * Reads through clone's getters with no null check, so the argument must not be null.
     */
    public Escala(Escala clone) {
        this.setId(clone.getId());
        this.setIdEmprego(clone.getIdEmprego());
        this.setDescricao(clone.getDescricao());
        this.setTrabalha(clone.isTrabalha());
        this.setGeraExtra(clone.isGeraExtra());
        this.setEntrada(clone.getEntrada());
        this.setCarga(clone.getCarga());
        this.setIntervalo(clone.getIntervalo());
        this.setSequencia(clone.getSequencia());
        this.setDataRegistro(clone.getDataRegistro());
        this.setStatus(clone.getStatus());
        this.setErro(clone.getErro());
    }

    /**
     * Builds the copy with the no-argument constructor and the setters instead of Object.clone, so
     * the result is a new instance that Realm does not manage.
     */
    @Override
    public Escala clone() {
        Escala clone = new Escala();
        clone.setId(this.getId());
        clone.setIdEmprego(this.getIdEmprego());
        clone.setDescricao(this.getDescricao());
        clone.setTrabalha(this.isTrabalha());
        clone.setGeraExtra(this.isGeraExtra());
        clone.setEntrada(this.getEntrada());
        clone.setCarga(this.getCarga());
        clone.setIntervalo(this.getIntervalo());
        clone.setSequencia(this.getSequencia());
        clone.setDataRegistro(this.getDataRegistro());
        clone.setStatus(this.getStatus());
        clone.setErro(this.getErro());

        return clone;
    }

    /**
     * Standard 31-multiplier fold over the same eleven fields that equals compares; Erro is left
     * out to keep the two consistent. Example: starting from 1, Carga 8 gives 31*1+8 = 39, and
     * each later field multiplies the running value by 31 before adding its own hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Carga;
        result = prime * result + ((DataRegistro == null) ? 0 : DataRegistro.hashCode());
        result = prime * result + ((Descricao == null) ? 0 : Descricao.hashCode());
        result = prime * result + Entrada;
        result = prime * result + Intervalo;
        result = prime * result + Sequencia;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // adds a fixed term.
        result = prime * result + (Status?1231:1237);
        result = prime * result + (Trabalha?1231:1237);
        result = prime * result + ((GeraExtra)?1231:1237);
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((idEmprego == null)? 0: idEmprego.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Requires exactly the same runtime class, so an instance of any subclass never equals a
        // plain Escala even when all fields match.
        if (getClass() != obj.getClass())return false;
        Escala other = (Escala)obj;
        if (Carga != other.Carga) return false;
        // Null-aware comparison: two null dates count as equal, and a null date never equals a
        // non-null one; Descricao, id and idEmprego follow the same pattern below.
        if (DataRegistro == null) {
            if (other.DataRegistro != null) return false;
        } else if (!DataRegistro.equals(other.DataRegistro)) return false;
        if (Descricao == null) {
            if (other.Descricao != null) return false;
        } else if (!Descricao.equals(other.Descricao)) return false;
        if (Entrada != other.Entrada) return false;
        if (Intervalo != other.Intervalo) return false;
        if (Sequencia != other.Sequencia) return false;
        if (Status != other.Status) return false;
        if (Trabalha != other.Trabalha) return false;
        if (GeraExtra != other.GeraExtra) return false;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        if (idEmprego == null) {
            if (other.idEmprego != null) return false;
        } else if (!idEmprego.equals(other.idEmprego)) return false;
        return true;
    }

    /**
     * Unlike equals and hashCode, the printed form includes the transient Erro value.
     */
    @Override
    public String toString() {
        return "\n" + "Escala{" +
                "\nid='" + id + '\'' +
                "\n, idEmprego='" + idEmprego + '\'' +
                "\n, Descricao='" + Descricao + '\'' +
                "\n, Trabalha=" + Trabalha +
                "\n, GeraExtra=" + GeraExtra +
                "\n, Entrada=" + Entrada +
                "\n, Carga=" + Carga +
                "\n, Intervalo=" + Intervalo +
                "\n, Sequencia=" + Sequencia +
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

    public boolean isTrabalha() {
        return Trabalha;
    }

    public void setTrabalha(boolean trabalha) {
        Trabalha = trabalha;
    }

    public boolean isGeraExtra() {
        return GeraExtra;
    }

    public void setGeraExtra(boolean geraExtra) {
        GeraExtra = geraExtra;
    }

    public int getEntrada() {
        return Entrada;
    }

    public void setEntrada(int entrada) {
        Entrada = entrada;
    }

    public int getCarga() {
        return Carga;
    }

    public void setCarga(int carga) {
        Carga = carga;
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

    public int getErro() {
        return Erro;
    }

    public void setErro(int erro) {
        Erro = erro;
    }

    public int getIntervalo() {
        return Intervalo;
    }

    public void setIntervalo(int intervalo) {
        Intervalo = intervalo;
    }

    public int getSequencia() {
        return Sequencia;
    }

    public void setSequencia(int sequencia) {
        Sequencia = sequencia;
    }
}
