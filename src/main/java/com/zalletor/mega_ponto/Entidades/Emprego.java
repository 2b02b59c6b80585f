/*
 * Realm-stored record of one job's settings: identity, pay, work schedule, alarm switches, two
 * sets of overtime values, a night-shift window and extra percentages. Both constructors first
 * apply the same fixed defaults. The copy constructor then overwrites every field from a non-null
 * source. getValoresPadrao builds a separate, fully populated instance with a fresh UUID,
 * localized name and schedule strings and the current time. Erro and URL are marked @Ignore, so
 * only the remaining instance fields take part in Realm storage, and all of them are reached only
 * through their getters and setters.
 */
package com.zalletor.mega_ponto.Entidades;

import android.content.Context;

import com.zalletor.mega_ponto.Emun.Remuneracao;
import com.zalletor.mega_ponto.R;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Extends RealmObject so Realm can persist instances; the fields are private and read or written
 * only through the accessors below.
 */
public class Emprego extends   RealmObject {
    /**
     * Primary key; the no-arg constructor leaves it null, so the copy constructor or
     * getValoresPadrao (which assigns a random UUID) are the paths here that give it a value.
     */
    @PrimaryKey
    private String    id;
    private String    idUsuario;
    private String    Nome;
    /**
     * Plain int; neither constructor sets it, so it stays 0 unless assigned, and getValoresPadrao
     * sets 0 explicitly.
     */
    private int       Matricula;
    private String    Cargo;
    private String    Notas;
    private Date      DataCriacao;
    private boolean   AlarmeGeral;
    /**
     * Both constructors and getValoresPadrao default this to 1.
     */
    private int       DiaRelatorio;
    private int       Tolerancia;
    /**
     * Neither constructor sets ValorHora or ValorPeriodo, so they start at 0.0f; which one matters
     * is selected elsewhere through TipoRemuneracao.
     */
    private float     ValorHora;
    private float     ValorPeriodo;
    private String    Escala;
    private boolean   AlarmeEntrada;
    private boolean   AlarmeIntervalo;
    private boolean   AlarmeRetorno;
    private boolean   AlarmeSaida;
    private String    Toque;
    private boolean   Alerta;
    private boolean   Insistente;
    private int       TempoAviso;
    private Date      Inicio;
    private boolean   Fixa;
    private boolean   TrabalhaFeriado;
    private boolean   DiaHojeRelatorio;
    /**
     * Defaults set by every construction path: 50, 50, 100, 100 and 110 for normal, Saturday,
     * Sunday, holiday and day-off values.
     */
    private int       HoraExtraNormal;
    private int       HoraExtraSabado;
    private int       HoraExtraDomingo;
    private int       HoraExtraFeriado;
    private int       HoraExtraFolga;
    /**
     * Switch for the second overtime set below; it defaults to false, while the second set still
     * receives the same default numbers as the first.
     */
    private boolean   Habilita2Hora;
    private int       HoraExtraNormal2;
    private int       HoraExtraSabado2;
    private int       HoraExtraDomingo2;
    private int       HoraExtraFeriado2;
    private int       HoraExtraFolga2;
    /**
     * Defaults are 1320 for InicioNoturna and 300 for FimNoturna, so by default the start value is
     * larger than the end value; this class performs no range or ordering check on either.
     */
    private int       InicioNoturna;
    private int       FimNoturna;
    private int       AdicionalNoturno;
    private int       AdicionalInsalubridade;
    private int       AdicionalPericulosidade;
    /**
     * Stored as the int id from the Remuneracao enum rather than as the enum itself;
     * getValoresPadrao stores Remuneracao.POR_HORA.getId(), while the constructors leave it at 0.
     */
    private int       TipoRemuneracao;
    /**
     * Defaults to true in every construction path.
     */
    private boolean   Status;
    private Date      DataRegistro;
    @Ignore
    private int       Erro;

    @Ignore
    public  static String URL = com.zalletor.mega_ponto.Util.Config.servidor("https://api.timeclock.example/ws/Metodos/Emprego.php");

    /**
     * Public no-arg constructor, which Realm relies on to create instances; fields not set here
     * (id, names, dates, Escala, Inicio, Tolerancia, values, TipoRemuneracao) keep Java defaults:
     * null, 0 or 0.0f.
     */
    public Emprego() {
        this.setAlarmeGeral(true);
        this.setDiaRelatorio(1);
        this.setFixa(true);
        this.setTrabalhaFeriado(false);
        this.setAlarmeEntrada(true);
        this.setAlarmeIntervalo(true);
        this.setAlarmeRetorno(true);
        this.setAlarmeSaida(true);
        // The ringtone default is the literal "sem" in all three construction paths.
        this.setToque("sem");
        this.setAlerta(true);
        this.setInsistente(true);
        this.setTempoAviso(10);
        this.setHoraExtraNormal(50);
        this.setHoraExtraSabado(50);
        this.setHoraExtraDomingo(100);
        this.setHoraExtraFeriado(100);
        this.setHoraExtraFolga(110);
        this.setHabilita2Hora(false);
        this.setHoraExtraNormal2(50);
        this.setHoraExtraSabado2(50);
        this.setHoraExtraDomingo2(100);
        this.setHoraExtraFeriado2(100);
        this.setHoraExtraFolga2(110);
        this.setAdicionalNoturno(20);
        // Night window defaults, repeated identically in the copy constructor and
        // getValoresPadrao; changing a default means editing all three places.
        this.setInicioNoturna(1320);
        this.setFimNoturna(300);
        this.setAdicionalInsalubridade(0);
        this.setAdicionalPericulosidade(0);
        this.setDiaHojeRelatorio(true);
        this.setStatus(true);
    }
    /**
     * Copy constructor: applies the same defaults as the no-arg constructor first, so passing null
     * yields an object identical to new Emprego().
     */
    public Emprego(Emprego emprego) {

        this.setAlarmeGeral(true);
        this.setDiaRelatorio(1);
        this.setFixa(true);
        this.setTrabalhaFeriado(false);
        this.setAlarmeEntrada(true);
        this.setAlarmeIntervalo(true);
        this.setAlarmeRetorno(true);
        this.setAlarmeSaida(true);
        this.setToque("sem");
        this.setAlerta(true);
        this.setInsistente(true);
        this.setTempoAviso(10);
        this.setHoraExtraNormal(50);
        this.setHoraExtraSabado(50);
        this.setHoraExtraDomingo(100);
        this.setHoraExtraFeriado(100);
        this.setHoraExtraFolga(110);
        this.setHabilita2Hora(false);
        this.setHoraExtraNormal2(50);
        this.setHoraExtraSabado2(50);
        this.setHoraExtraDomingo2(100);
        this.setHoraExtraFeriado2(100);
        this.setHoraExtraFolga2(110);
        this.setAdicionalNoturno(20);
        this.setInicioNoturna(1320);
        this.setFimNoturna(300);
        this.setAdicionalInsalubridade(0);
        this.setAdicionalPericulosidade(0);
        this.setDiaHojeRelatorio(true);
        this.setStatus(true);

        // Returning here, after the defaults are set, is what makes a null source safe; every line
        // below dereferences emprego.
        if (emprego == null) return;

        // Reads the source only through its getters, then writes through this object's setters;
        // Date values are passed along as the same references, not cloned.
        this.setId(emprego.getId());
        this.setIdUsuario(emprego.getIdUsuario());
        this.setNome(emprego.getNome());
        this.setMatricula(emprego.getMatricula());
        this.setCargo(emprego.getCargo());
        this.setNotas(emprego.getNotas());
        // Copies DataCriacao and, further down, DataRegistro; these are the only two Date fields
        // besides Inicio.
        this.setdatacriacao(emprego.getdatacriacao());
        this.setAlarmeGeral(emprego.isAlarmeGeral());
        this.setDiaRelatorio(emprego.getDiaRelatorio());
        this.setTolerancia(emprego.getTolerancia());
        // TipoRemuneracao is copied, so a copy keeps the source's pay type rather than the
        // constructor's 0.
        this.setTipoRemuneracao(emprego.getTipoRemuneracao());
        this.setValorHora(emprego.getValorHora());
        this.setValorPeriodo(emprego.getValorPeriodo());
        this.setEscala(emprego.getEscala());
        this.setInicio(emprego.getInicio());
        this.setFixa(emprego.isFixa());
        this.setTrabalhaFeriado(emprego.isTrabalhaFeriado());
        this.setAlarmeEntrada(emprego.isAlarmeEntrada());
        this.setAlarmeIntervalo(emprego.isAlarmeIntervalo());
        this.setAlarmeRetorno(emprego.isAlarmeRetorno());
        this.setAlarmeSaida(emprego.isAlarmeSaida());
        this.setToque(emprego.getToque());
        this.setAlerta(emprego.isAlerta());
        this.setInsistente(emprego.isInsistente());
        this.setTempoAviso(emprego.getTempoAviso());
        this.setHoraExtraNormal(emprego.getHoraExtraNormal());
        this.setHoraExtraSabado(emprego.getHoraExtraSabado());
        this.setHoraExtraDomingo(emprego.getHoraExtraDomingo());
        this.setHoraExtraFeriado(emprego.getHoraExtraFeriado());
        this.setHoraExtraFolga(emprego.getHoraExtraFolga());
        this.setHabilita2Hora(emprego.isHabilita2Hora());
        this.setHoraExtraNormal2(emprego.getHoraExtraNormal2());
        this.setHoraExtraSabado2(emprego.getHoraExtraSabado2());
        this.setHoraExtraDomingo2(emprego.getHoraExtraDomingo2());
        this.setHoraExtraFeriado2(emprego.getHoraExtraFeriado2());
        this.setHoraExtraFolga2(emprego.getHoraExtraFolga2());
        this.setDiaHojeRelatorio(emprego.isDiaHojeRelatorio());
        this.setInicioNoturna(emprego.getInicioNoturna());
        this.setFimNoturna(emprego.getFimNoturna());
        this.setAdicionalNoturno(emprego.getAdicionalNoturno());
        this.setAdicionalInsalubridade(emprego.getAdicionalInsalubridade());
        this.setAdicionalPericulosidade(emprego.getAdicionalPericulosidade());
        this.setdataregistro(emprego.getdataregistro());
        this.setStatus(emprego.getStatus());
        // Erro has a getter and setter, but is copied by assigning the field directly.
        this.Erro = emprego.getErro();
    }

    /**
     * Builds a multi-line dump reading the fields directly. The labels HoraExtraSegSab and
     * HoraExtraSegSab2 show HoraExtraNormal and HoraExtraNormal2, Domingo is printed before
     * Sabado, and Erro is included even though it is not persisted.
     */
    @Override
    public String toString() {
        return "Emprego{" +
                "\n  id='" + id + '\'' +
                "\n, idUsuario='" + idUsuario + '\'' +
                "\n, Nome='" + Nome + '\'' +
                "\n, Matricula=" + Matricula +
                "\n, Cargo='" + Cargo + '\'' +
                "\n, Notas='" + Notas + '\'' +
                "\n, DataCriacao=" + DataCriacao +
                "\n, AlarmeGeral=" + AlarmeGeral +
                "\n, DiaRelatorio=" + DiaRelatorio +
                "\n, Tolerancia=" + Tolerancia +
                "\n, ValorHora=" + ValorHora +
                "\n, ValorPeriodo=" + ValorPeriodo +
                "\n, TipoRemuneracao=" + TipoRemuneracao +
                "\n, Escala='" + Escala + '\'' +
                "\n, Inicio=" + Inicio +
                "\n, Fixa=" + Fixa +
                "\n, TrabalhaFeriado=" + TrabalhaFeriado +
                "\n, AlarmeEntrada=" + AlarmeEntrada +
                "\n, AlarmeIntervalo=" + AlarmeIntervalo +
                "\n, AlarmeRetorno=" + AlarmeRetorno +
                "\n, AlarmeSaida=" + AlarmeSaida +
                "\n, Toque='" + Toque + '\'' +
                "\n, Alerta=" + Alerta +
                "\n, Insistente=" + Insistente +
                "\n, TempoAviso=" + TempoAviso +
                "\n, HoraExtraSegSab=" + HoraExtraNormal +
                "\n, HoraExtraDomingo=" + HoraExtraDomingo +
                "\n, HoraExtraSabado=" + HoraExtraSabado +
                "\n, HoraExtraFeriado=" + HoraExtraFeriado +
                "\n, HoraExtraFolga=" + HoraExtraFolga +
                "\n, Habilita2Hora=" + Habilita2Hora +
                "\n, HoraExtraSegSab2=" + HoraExtraNormal2 +
                "\n, HoraExtraDomingo2=" + HoraExtraDomingo2 +
                "\n, HoraExtraSabado2=" + HoraExtraSabado2 +
                "\n, HoraExtraFeriado2=" + HoraExtraFeriado2 +
                "\n, HoraExtraFolga2=" + HoraExtraFolga2 +
                "\n, DiaHojeRelatorio=" + DiaHojeRelatorio +
                "\n, InicioNoturna=" + InicioNoturna +
                "\n, FimNoturna=" + FimNoturna +
                "\n, AdicionalNoturno=" + AdicionalNoturno +
                "\n, AdicionalInsalubridade=" + AdicionalInsalubridade +
                "\n, AdicionalPericulosidade=" + AdicionalPericulosidade +
                "\n, DataRegistro=" + DataRegistro +
                "\n, Status=" + Status +
                "\n, Erro=" + Erro +
                '}';
    }

    /**
     * Builds and returns a new instance; nothing on this is read or changed, so any Emprego can
     * serve as the receiver. context must be non-null because two values come from its string
     * resources.
     */
    public Emprego getValoresPadrao(Context context, String idusuario){
        // Starting from new Emprego() already applies the defaults; the setters below then set
        // every field explicitly, including those the constructor leaves unset.
        Emprego emprego = new Emprego();
        // A random UUID as text gives each default job its own primary key, so repeated calls do
        // not produce key collisions.
        emprego.setId(UUID.randomUUID().toString());
        emprego.setIdUsuario(idusuario);
        // The name and, below, the schedule text come from localized resources, so their stored
        // values depend on the device language at creation time.
        emprego.setNome(context.getString(R.string.meu_emprego));
        emprego.setMatricula(0);
        emprego.setCargo("");
        emprego.setNotas("");
        emprego.setdatacriacao(new Date());
        emprego.setAlarmeGeral(true);
        emprego.setDiaRelatorio(1);
        emprego.setTolerancia(0);
        // The pay type is stored as the enum's int id; the two pay values below start at 0.
        emprego.setTipoRemuneracao(Remuneracao.POR_HORA.getId());
        emprego.setValorHora(0);
        emprego.setValorPeriodo(0);
        emprego.setEscala(context.getString(R.string.escala_5x2));
        // Joda DateTime: take the current instant, go back two months (the day of month is clamped
        // if the target month is shorter), then move to ISO weekday 7, Sunday, of that
        // Monday-based week, keeping the time of day. For example, a Wednesday moves forward four
        // days to that week's Sunday, and a Sunday stays unchanged.
        emprego.setInicio(new DateTime().minusMonths(2).withDayOfWeek(7).toDate());
        emprego.setFixa(true);
        emprego.setTrabalhaFeriado(false);
        emprego.setAlarmeEntrada(true);
        emprego.setAlarmeIntervalo(true);
        emprego.setAlarmeRetorno(true);
        emprego.setAlarmeSaida(true);
        emprego.setToque("sem");
        emprego.setAlerta(true);
        emprego.setInsistente(true);
        emprego.setTempoAviso(10);
        emprego.setHoraExtraNormal(50);
        emprego.setHoraExtraSabado(50);
        emprego.setHoraExtraDomingo(100);
        emprego.setHoraExtraFeriado(100);
        emprego.setHoraExtraFolga(110);
        emprego.setHabilita2Hora(false);
        emprego.setHoraExtraNormal2(50);
        emprego.setHoraExtraSabado2(50);
        emprego.setHoraExtraDomingo2(100);
        emprego.setHoraExtraFeriado2(100);
        emprego.setHoraExtraFolga2(110);
        emprego.setAdicionalNoturno(20);
        emprego.setInicioNoturna(1320);
        emprego.setFimNoturna(300);
        emprego.setAdicionalInsalubridade(0);
        emprego.setAdicionalPericulosidade(0);
        emprego.setDiaHojeRelatorio(true);
        // DataCriacao and DataRegistro each get their own new Date, both taken at call time, so
        // they may differ by milliseconds.
        emprego.setdataregistro(new Date());
        emprego.setStatus(true);
        return emprego;
    }

    /**
     * Plain accessor pairs follow; none of them validates, copies or converts its value.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getIdUsuario() { return idUsuario; }
    public void setIdUsuario(String idUsuario) { this.idUsuario = idUsuario; }

    public String getNome() { return Nome; }
    public void setNome(String nome) { Nome = nome; }

    public int getMatricula() { return Matricula; }
    public void setMatricula(int matricula) { Matricula = matricula; }

    public String getCargo() { return Cargo; }
    public void setCargo(String cargo) { Cargo = cargo; }

    public String getNotas() { return Notas; }
    public void setNotas(String notas) { Notas = notas; }

    /**
     * Accessor names for the two dates are lowercase; the copy constructor calls them by these
     * exact names.
     */
    public Date getdatacriacao() { return DataCriacao; }
    public void setdatacriacao(Date datacriacao) { DataCriacao = datacriacao; }

    public Date getdataregistro() { return DataRegistro; }
    public void setdataregistro(Date dataregistro) { DataRegistro = dataregistro; }

    /**
     * Boolean accessor named get rather than is, unlike the other flags.
     */
    public boolean getStatus() { return Status; }
    public void setStatus(boolean status) { Status = status; }

    public int getErro() { return Erro; }
    public void setErro(int erro) { this.Erro = erro; }

    public boolean isAlarmeGeral() { return AlarmeGeral; }
    public void setAlarmeGeral(boolean alarmeGeral) { AlarmeGeral = alarmeGeral; }

    /**
     * No range check; any int is accepted, although every default path sets 1.
     */
    public int getDiaRelatorio() { return DiaRelatorio; }
    public void setDiaRelatorio(int diaRelatorio) { DiaRelatorio = diaRelatorio; }

    public int getTolerancia() { return Tolerancia; }
    public void setTolerancia(int tolerancia) { Tolerancia = tolerancia; }

    public float getValorHora() { return ValorHora; }
    public void setValorHora(float valorHora) { ValorHora = valorHora; }

    public float getValorPeriodo() { return ValorPeriodo; }
    public void setValorPeriodo(float valorPeriodo) { ValorPeriodo = valorPeriodo; }

    public String getEscala() { return Escala; }
    public void setEscala(String escala) { Escala = escala; }

    public boolean isAlarmeEntrada() { return AlarmeEntrada; }
    public void setAlarmeEntrada(boolean alarmeEntrada) { AlarmeEntrada = alarmeEntrada; }

    public boolean isAlarmeIntervalo() { return AlarmeIntervalo; }
    public void setAlarmeIntervalo(boolean alarmeIntervalo) { AlarmeIntervalo = alarmeIntervalo; }

    public boolean isAlarmeRetorno() { return AlarmeRetorno; }
    public void setAlarmeRetorno(boolean alarmeRetorno) { AlarmeRetorno = alarmeRetorno; }

    public boolean isAlarmeSaida() { return AlarmeSaida; }
    public void setAlarmeSaida(boolean alarmeSaida) { AlarmeSaida = alarmeSaida; }

    public String getToque() { return Toque; }
    public void setToque(String toque) { Toque = toque; }

    public boolean isAlerta() { return Alerta; }
    public void setAlerta(boolean alerta) { Alerta = alerta; }

    public boolean isInsistente() { return Insistente; }
    public void setInsistente(boolean insistente) { Insistente = insistente; }

    /**
     * Defaults to 10 in every construction path.
     */
    public int getTempoAviso() { return TempoAviso; }
    public void setTempoAviso(int tempoAviso) { TempoAviso = tempoAviso; }

    /**
     * Inicio has no default in the constructors; only getValoresPadrao and the copy constructor
     * set it.
     */
    public Date getInicio() { return Inicio; }
    public void setInicio(Date inicio) { Inicio = inicio; }

    public boolean isFixa() { return Fixa; }
    public void setFixa(boolean fixa) { Fixa = fixa; }

    public boolean isTrabalhaFeriado() { return TrabalhaFeriado; }
    public void setTrabalhaFeriado(boolean trabalhaFeriado) { TrabalhaFeriado = trabalhaFeriado; }

    public boolean isDiaHojeRelatorio() { return DiaHojeRelatorio; }
    public void setDiaHojeRelatorio(boolean diaHojeRelatorio) { DiaHojeRelatorio = diaHojeRelatorio; }

    public int getHoraExtraNormal() { return HoraExtraNormal; }
    public void setHoraExtraNormal(int horaExtraNormal) { HoraExtraNormal = horaExtraNormal; }

    public int getHoraExtraSabado() { return HoraExtraSabado; }
    public void setHoraExtraSabado(int horaExtraSabado) { HoraExtraSabado = horaExtraSabado; }

    public int getHoraExtraDomingo() { return HoraExtraDomingo; }
    public void setHoraExtraDomingo(int horaExtraDomingo) { HoraExtraDomingo = horaExtraDomingo; }

    public int getHoraExtraFeriado() { return HoraExtraFeriado; }
    public void setHoraExtraFeriado(int horaExtraFeriado) { HoraExtraFeriado = horaExtraFeriado; }

    /**
     * Reading this flag does not affect the values held in the second overtime set; they keep
     * whatever was assigned.
     */
    public boolean isHabilita2Hora() { return Habilita2Hora; }
    public void setHabilita2Hora(boolean habilita2Hora) { Habilita2Hora = habilita2Hora; }

    public int getHoraExtraNormal2() { return HoraExtraNormal2; }
    public void setHoraExtraNormal2(int horaExtraNormal2) { HoraExtraNormal2 = horaExtraNormal2; }

    public int getHoraExtraSabado2() { return HoraExtraSabado2; }
    public void setHoraExtraSabado2(int horaExtraSabado2) { HoraExtraSabado2 = horaExtraSabado2; }

    public int getHoraExtraDomingo2() { return HoraExtraDomingo2; }
    public void setHoraExtraDomingo2(int horaExtraDomingo2) { HoraExtraDomingo2 = horaExtraDomingo2; }

    public int getHoraExtraFeriado2() { return HoraExtraFeriado2; }
    public void setHoraExtraFeriado2(int horaExtraFeriado2) { HoraExtraFeriado2 = horaExtraFeriado2; }

    /**
     * This setter sits apart from its getter, which appears a few lines below.
     */
    public void setAdicionalNoturno(int adicionalNoturno) { AdicionalNoturno = adicionalNoturno; }

    public int getInicioNoturna() { return InicioNoturna; }
    public void setInicioNoturna(int inicioNoturna) { InicioNoturna = inicioNoturna; }

    public int getFimNoturna() { return FimNoturna; }
    public void setFimNoturna(int fimNoturna) { FimNoturna = fimNoturna; }

    /**
     * Returns the value set by setAdicionalNoturno above; the default is 20.
     */
    public int getAdicionalNoturno() { return AdicionalNoturno; }

    public int getAdicionalInsalubridade() { return AdicionalInsalubridade; }
    public void setAdicionalInsalubridade(int adicionalInsalubridade) { AdicionalInsalubridade = adicionalInsalubridade; }

    public int getAdicionalPericulosidade() { return AdicionalPericulosidade; }
    public void setAdicionalPericulosidade(int adicionalPericulosidade) { AdicionalPericulosidade = adicionalPericulosidade; }

    /**
     * Returns the stored enum id as an int; matching it back to a Remuneracao value is left to the
     * caller.
     */
    public int getTipoRemuneracao() { return TipoRemuneracao; }
    public void setTipoRemuneracao(int tipoRemuneracao) { TipoRemuneracao = tipoRemuneracao; }

    /**
     * Day-off overtime value; the default is 110 in every construction path.
     */
    public int getHoraExtraFolga() { return HoraExtraFolga; }

    public void setHoraExtraFolga(int horaExtraFolga) { HoraExtraFolga = horaExtraFolga; }

    /**
     * Second-set day-off value, also defaulting to 110; it is copied alongside the other
     * second-set values.
     */
    public int getHoraExtraFolga2() { return HoraExtraFolga2; }

    public void setHoraExtraFolga2(int horaExtraFolga2) { HoraExtraFolga2 = horaExtraFolga2; }
}
