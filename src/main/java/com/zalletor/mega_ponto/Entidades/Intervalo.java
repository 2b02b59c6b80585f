/*
 * Holds one record keyed by id and tied to another record through idEscala, stored locally by
 * Realm and Serializable so a whole instance can be passed between components. Each constructor
 * first sets Status to true. The copy and all-fields constructors then assign every field through
 * the setters, so the final Status is the one the source or caller supplies. equals and hashCode
 * compare the eight persisted fields and leave out Erro, which toString still prints.
 */
package com.zalletor.mega_ponto.Entidades;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class Intervalo extends RealmObject implements Serializable {
    /**
     * Realm uses id as the unique key of the stored row; the copy constructor keeps the source id,
     * so a copy and its source share that key.
     */
    @PrimaryKey
    private String id;
    private String idEscala;
    private int Sequencia;
    private boolean Interfere;
    private int Horario;
    private int Tempo;
    private Date DataRegistro;
    private boolean Status;
    public static @Ignore String URL = com.zalletor.mega_ponto.Util.Config.servidor("https://www.timeclock.example/ws/Metodos/Intervalo.php");

    /**
     * Not stored by Realm, so it is lost once an object is saved and read back; it is also outside
     * equals and hashCode.
     */
    private @Ignore int Erro;

    /**
     * Realm needs a public no-argument constructor; apart from Status, fields keep Java defaults:
     * null ids and date, zero ints, false Interfere.
     */
    public Intervalo(){
        Status = true;
    }

    /**
     * The source must be non-null, since getId is called on it directly; the Status set here is
     * replaced by the source's value once setStatus runs below.
     */
    public Intervalo(Intervalo intervalo){
        Status = true;
        setId(intervalo.getId());
        setIdEscala(intervalo.getIdEscala());
        setSequencia(intervalo.getSequencia());
        setInterfere(intervalo.isInterfere());
        setHorario(intervalo.getHorario());
        setTempo(intervalo.getTempo());
        setDataRegistro(intervalo.getDataRegistro());
        setStatus(intervalo.isStatus());
        setErro(intervalo.getErro());
    }

    /**
     * Status starts true but setStatus below replaces it with the status argument; erro is kept on
     * the instance even though Realm does not persist it.
     */
    public Intervalo(String id, String idEscala, int sequencia, boolean interfere, int horario, int tempo, Date dataRegistro, boolean status, int erro) {
        Status = true;
        setId(id);
        setIdEscala(idEscala);
        setSequencia(sequencia);
        setInterfere(interfere);
        setHorario(horario);
        setTempo(tempo);
        setDataRegistro(dataRegistro);
        setStatus(status);
        setErro(erro);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier accumulation over the same fields equals compares, so equal
        // objects hash equally; for example a null DataRegistro turns the starting 1 into 31*1+0 =
        // 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((DataRegistro == null) ? 0 : DataRegistro.hashCode());
        result = prime * result + Horario;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (Interfere ? 1231 : 1237);
        result = prime * result + Sequencia;
        result = prime * result + (Status ? 1231 : 1237);
        result = prime * result + Tempo;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((idEscala == null) ? 0 : idEscala.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass is used instead of instanceof, so only objects of exactly this runtime class
        // can be equal.
        if (getClass() != obj.getClass())
            return false;
        Intervalo other = (Intervalo) obj;
        // A null date equals only another null date; otherwise Date.equals compares the two
        // instants.
        if (DataRegistro == null) {
            if (other.DataRegistro != null)
                return false;
        } else if (!DataRegistro.equals(other.DataRegistro))
            return false;
        if (Horario != other.Horario)
            return false;
        if (Interfere != other.Interfere)
            return false;
        if (Sequencia != other.Sequencia)
            return false;
        if (Status != other.Status)
            return false;
        if (Tempo != other.Tempo)
            return false;
        // The id and idEscala checks follow the same null-safe pattern as DataRegistro.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (idEscala == null) {
            if (other.idEscala != null)
                return false;
        } else if (!idEscala.equals(other.idEscala))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Puts each field on its own line and includes Erro, which equals ignores.
        return "Intervalo{" +
                "\nid='" + id + '\'' +
                "\n, idEscala='" + idEscala + '\'' +
                "\n, Sequencia=" + Sequencia +
                "\n, Interfere=" + Interfere +
                "\n, Horario=" + Horario +
                "\n, Tempo=" + Tempo +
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

    public String getIdEscala() {
        return idEscala;
    }

    public void setIdEscala(String idEscala) {
        this.idEscala = idEscala;
    }

    public int getSequencia() {
        return Sequencia;
    }

    public void setSequencia(int sequencia) {
        Sequencia = sequencia;
    }

    public boolean isInterfere() {
        return Interfere;
    }

    public void setInterfere(boolean interfere) {
        Interfere = interfere;
    }

    public int getHorario() {
        return Horario;
    }

    public void setHorario(int horario) {
        Horario = horario;
    }

    public int getTempo() {
        return Tempo;
    }

    public void setTempo(int tempo) {
        Tempo = tempo;
    }

    public Date getDataRegistro() {
        return DataRegistro;
    }

    public void setDataRegistro(Date dataRegistro) {
        DataRegistro = dataRegistro;
    }

    public boolean isStatus() {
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
}
