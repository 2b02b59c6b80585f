/*
 * Builds in-memory templates of work schedules for one employment. Each builder fills a list of
 * Escala day records, working or rest, each with entry, load, break length and position in the
 * cycle, plus a parallel list of Intervalo break records linked to the working days by id. The
 * caller must set idEmprego first; otherwise every builder logs an error and returns null. Each
 * builder clears and refills the same two fields, so the returned list and getIntervalos() only
 * reflect the latest call. Weekly patterns take day names from the default locale through
 * Joda-Time, while cyclic patterns take their labels from Android string resources through the
 * stored Context.
 */
package com.zalletor.mega_ponto.Classes;

import android.content.Context;
import android.util.Log;

import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * One instance keeps the result of its last build in its fields. Building two patterns in a row
 * with the same instance therefore empties and replaces the first result. A caller that needs both
 * must copy the first list or use a second instance.
 */
public class ModeloEscala {

    /**
     * Day records of the most recent build, in cycle order. Every builder returns this same object
     * after clearing and refilling it. A reference kept from an earlier call changes when the next
     * builder runs.
     */
    private ArrayList<Escala> escalas = new ArrayList<>();
    /**
     * Break records of the most recent build, one per working day and none for rest days, each
     * pointing at its day through idEscala. Its size can be smaller than escalas: 5x2 leaves 5
     * breaks against 7 days, and 6x1 leaves 6 against 7.
     */
    private ArrayList<Intervalo> intervalos = new ArrayList<>();
    /**
     * Instant taken when the object is created, used only as an anchor for withDayOfWeek. Only the
     * day-of-week text is read from it, so its actual date never reaches the records.
     */
    private DateTime  data = new DateTime();

    /**
     * Owning employment id, copied into every Escala. It stays null until setIdEmprego is called,
     * and each full builder checks it before touching the lists.
     */
    private String idEmprego;

    /**
     * Read only through getString for string resources. get5x2 and get6x1 never touch it, while
     * the cyclic, 12x36, 18x36, 24x48 and free builders need it to be non-null.
     */
    private Context context;


    // Construtor
    public ModeloEscala(Context context){
        // Only the Context is stored here. idEmprego still has to be set through setIdEmprego
        // before any builder produces records.
        this.context = context;
    }


    // Constroi uma escala para uma jornada 5x2
    public ArrayList<Escala> get5x2(){

        // Sobrecarga do método 5x2
        return get5x2(480, 528, 660, 60);
    }


    // Constroi uma escala para uma jornada 5x2
    public ArrayList<Escala> get5x2(int entrada, int carga, int horario, int intervalo){

        // All four arguments are minutes: entrada is the start from midnight, carga the load,
        // horario the time of day the break starts, and intervalo its length. The no-argument
        // overload passes 480, 528, 660, 60. That means a start at 08:00 and a one-hour break at
        // 11:00, and across the five working days 5 × 528 = 2640 minutes, which is 44 hours.
        if(idEmprego == null){
            Log.e("ModeloEscala","Não foi declarado idEmprego !");
            // The check runs before clear(), so when the id is missing the lists keep whatever the
            // previous successful build left. No exception is thrown, so the caller has to test
            // the result for null.
            return null;
        }

        // Both lists are emptied first so that records from an earlier pattern never mix with this
        // one. A two-record pattern built after 5x2 would otherwise sit next to stale breaks for
        // day ids that are no longer in escalas.
        escalas.clear();
        intervalos.clear();


        // Modelo para Domingo
        Escala escala01 = new Escala();
        // Each day record gets a random UUID string. The break records built after working days
        // read this id back through getId(), so it has to be assigned before them.
        escala01.setId(UUID.randomUUID().toString());
        escala01.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana01 = data.withDayOfWeek(7).dayOfWeek().getAsText();
        // getAsText uses the default locale, and some locales give weekday names in lowercase.
        // This line uppercases only the first character and keeps the rest, so "domingo" becomes
        // "Domingo". Joda numbers days ISO-style, 1 for Monday to 7 for Sunday, which is why
        // Sunday is fetched with 7.
        diaSemana01 = diaSemana01.substring(0,1).toUpperCase().concat(diaSemana01.substring(1));

        escala01.setDescricao(diaSemana01);
        // Sunday is a rest day. trabalha false, entrada 0 and carga 1440 make the record cover the
        // whole day from 00:00, 24 × 60 minutes. With intervalo 0, no break record is built for
        // it.
        escala01.setTrabalha(false);
        escala01.setGeraExtra(false);
        escala01.setEntrada(0);
        escala01.setCarga(1440);
        escala01.setIntervalo(0);
        // sequencia runs from 1 on Sunday to 7 on Saturday, following list order. The Joda day
        // number does not follow that order, since Sunday is 7 there but 1 here.
        escala01.setSequencia(1);
        // Each record takes its own new Date, so the timestamps within one build are not
        // guaranteed to be identical.
        escala01.setDataRegistro(new Date());
        escala01.setStatus(true);
        escalas.add(escala01);


        // Modelo para Segunda-feira
        Escala escala02 = new Escala();
        escala02.setId(UUID.randomUUID().toString());
        escala02.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana02 = data.withDayOfWeek(1).dayOfWeek().getAsText();
        diaSemana02 = diaSemana02.substring(0,1).toUpperCase().concat(diaSemana02.substring(1));

        escala02.setDescricao(diaSemana02);
        // Working days take the caller's entrada, carga and intervalo unchanged. Monday to Friday
        // differ only in id, name and sequencia.
        escala02.setTrabalha(true);
        escala02.setGeraExtra(false);
        escala02.setEntrada(entrada);
        escala02.setCarga(carga);
        escala02.setIntervalo(intervalo);
        // Monday gets sequencia 2 because Sunday already took 1; each later weekday adds one.
        escala02.setSequencia(2);
        escala02.setDataRegistro(new Date());
        escala02.setStatus(true);
        escalas.add(escala02);

        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo02 = new Intervalo();
        intervalo02.setId(UUID.randomUUID().toString());
        // The break is tied to its day by copying escala02's id, so it has to be built after that
        // id is set. Breaks read from getIntervalos() can be matched back to their day through
        // this idEscala.
        intervalo02.setIdEscala(escala02.getId());
        // Every break built in this class is created with interfere set to true.
        intervalo02.setInterfere(true);
        // horario is the break's start in minutes from midnight and tempo is its length. With the
        // defaults they are 660 and 60, so the break runs from 11:00 to 12:00.
        intervalo02.setHorario(horario);
        intervalo02.setTempo(intervalo);
        // Each working day gets exactly one break here, so the break's own sequencia is always 1.
        intervalo02.setSequencia(1);
        intervalo02.setDataRegistro(new Date());
        intervalo02.setStatus(true);
        // Breaks are appended right after their working day, so the n-th entry of intervalos
        // belongs to the n-th working record in escalas.
        intervalos.add(intervalo02);



        // Modelo para Terça-feira
        Escala escala03 = new Escala();
        escala03.setId(UUID.randomUUID().toString());
        escala03.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana03 = data.withDayOfWeek(2).dayOfWeek().getAsText();
        // Joda day 2 is Tuesday. The label is read and capitalised in the same way as for Monday.
        diaSemana03 = diaSemana03.substring(0,1).toUpperCase().concat(diaSemana03.substring(1));

        escala03.setDescricao(diaSemana03);
        escala03.setTrabalha(true);
        escala03.setGeraExtra(false);
        escala03.setEntrada(entrada);
        escala03.setCarga(carga);
        escala03.setIntervalo(intervalo);
        escala03.setSequencia(3);
        escala03.setDataRegistro(new Date());
        escala03.setStatus(true);
        escalas.add(escala03);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo03 = new Intervalo();
        intervalo03.setId(UUID.randomUUID().toString());
        intervalo03.setIdEscala(escala03.getId());
        intervalo03.setInterfere(true);
        intervalo03.setHorario(horario);
        intervalo03.setTempo(intervalo);
        intervalo03.setSequencia(1);
        intervalo03.setDataRegistro(new Date());
        intervalo03.setStatus(true);
        intervalos.add(intervalo03);


        // Modelo para Quarta-feira
        Escala escala04 = new Escala();
        escala04.setId(UUID.randomUUID().toString());
        escala04.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana04 = data.withDayOfWeek(3).dayOfWeek().getAsText();
        // Joda day 3 gives Wednesday's name for the fourth record.
        diaSemana04 = diaSemana04.substring(0,1).toUpperCase().concat(diaSemana04.substring(1));

        escala04.setDescricao(diaSemana04);
        escala04.setTrabalha(true);
        escala04.setGeraExtra(false);
        escala04.setEntrada(entrada);
        escala04.setCarga(carga);
        escala04.setIntervalo(intervalo);
        escala04.setSequencia(4);
        escala04.setDataRegistro(new Date());
        escala04.setStatus(true);
        escalas.add(escala04);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo04 = new Intervalo();
        intervalo04.setId(UUID.randomUUID().toString());
        intervalo04.setIdEscala(escala04.getId());
        intervalo04.setInterfere(true);
        intervalo04.setHorario(horario);
        intervalo04.setTempo(intervalo);
        intervalo04.setSequencia(1);
        intervalo04.setDataRegistro(new Date());
        intervalo04.setStatus(true);
        intervalos.add(intervalo04);


        // Modelo para Quinta-feira
        Escala escala05 = new Escala();
        escala05.setId(UUID.randomUUID().toString());
        escala05.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana05 = data.withDayOfWeek(4).dayOfWeek().getAsText();
        // Joda day 4 gives Thursday's name for sequencia 5.
        diaSemana05 = diaSemana05.substring(0,1).toUpperCase().concat(diaSemana05.substring(1));

        escala05.setDescricao(diaSemana05);
        escala05.setTrabalha(true);
        escala05.setGeraExtra(false);
        escala05.setEntrada(entrada);
        escala05.setCarga(carga);
        escala05.setIntervalo(intervalo);
        escala05.setSequencia(5);
        escala05.setDataRegistro(new Date());
        escala05.setStatus(true);
        escalas.add(escala05);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo05 = new Intervalo();
        intervalo05.setId(UUID.randomUUID().toString());
        intervalo05.setIdEscala(escala05.getId());
        intervalo05.setInterfere(true);
        intervalo05.setHorario(horario);
        intervalo05.setTempo(intervalo);
        intervalo05.setSequencia(1);
        intervalo05.setDataRegistro(new Date());
        intervalo05.setStatus(true);
        intervalos.add(intervalo05);


        // Modelo para Sexta-feira
        Escala escala06 = new Escala();
        escala06.setId(UUID.randomUUID().toString());
        escala06.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana06 = data.withDayOfWeek(5).dayOfWeek().getAsText();
        // Joda day 5 gives Friday's name. It is the last working day of this pattern and receives
        // the last break.
        diaSemana06 = diaSemana06.substring(0,1).toUpperCase().concat(diaSemana06.substring(1));


        escala06.setDescricao(diaSemana06);
        escala06.setTrabalha(true);
        escala06.setGeraExtra(false);
        escala06.setEntrada(entrada);
        escala06.setCarga(carga);
        escala06.setIntervalo(intervalo);
        escala06.setSequencia(6);
        escala06.setDataRegistro(new Date());
        escala06.setStatus(true);
        escalas.add(escala06);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo06 = new Intervalo();
        intervalo06.setId(UUID.randomUUID().toString());
        intervalo06.setIdEscala(escala06.getId());
        intervalo06.setInterfere(true);
        intervalo06.setHorario(horario);
        intervalo06.setTempo(intervalo);
        intervalo06.setSequencia(1);
        intervalo06.setDataRegistro(new Date());
        intervalo06.setStatus(true);
        intervalos.add(intervalo06);



        // Modelo para Sábado
        Escala escala07 = new Escala();
        escala07.setId(UUID.randomUUID().toString());
        escala07.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana07 = data.withDayOfWeek(6).dayOfWeek().getAsText();
        diaSemana07 = diaSemana07.substring(0,1).toUpperCase().concat(diaSemana07.substring(1));

        escala07.setDescricao(diaSemana07);
        // Saturday mirrors Sunday as a full-day rest with no break record and closes the 7-record
        // week. The break list ends with Friday's entry, 5 in total.
        escala07.setTrabalha(false);
        escala07.setGeraExtra(false);
        escala07.setEntrada(0);
        escala07.setCarga(1440);
        escala07.setIntervalo(0);
        escala07.setSequencia(7);
        escala07.setDataRegistro(new Date());
        escala07.setStatus(true);
        escalas.add(escala07);


        // The field itself is returned and shared with this instance. The matching breaks have to
        // be read through getIntervalos() before the next build replaces them.
        return escalas;
    }


    // Constroi uma escala para uma jornada 6x1
    public ArrayList<Escala> get6x1(){

        // Sobrecarga do método 6x1
        return get6x1(480, 440, 660, 60);
    }


    // Constroi uma escala para uma jornada 6x1
    public ArrayList<Escala> get6x1(int entrada, int carga, int horario, int intervalo){

        // The same layout as 5x2, except that Saturday is a working day. The no-argument overload
        // passes 480, 440, 660, 60, so 6 × 440 = 2640 minutes, again 44 hours, spread over six
        // working days instead of five.
        if(idEmprego == null){
            Log.e("ModeloEscala","Não foi declarado idEmprego !");
            return null;
        }

        escalas.clear();
        intervalos.clear();


        // Modelo para Domingo
        Escala escala01 = new Escala();
        escala01.setId(UUID.randomUUID().toString());
        escala01.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana01 = data.withDayOfWeek(7).dayOfWeek().getAsText();
        // The Sunday name is taken with Joda day 7 and capitalised, as in the 5x2 builder.
        diaSemana01 = diaSemana01.substring(0,1).toUpperCase().concat(diaSemana01.substring(1));

        escala01.setDescricao(diaSemana01);
        // Sunday is the only rest day in this pattern, a full-day record from 00:00 with carga
        // 1440 and no break.
        escala01.setTrabalha(false);
        escala01.setGeraExtra(false);
        escala01.setEntrada(0);
        escala01.setCarga(1440);
        escala01.setIntervalo(0);
        escala01.setSequencia(1);
        escala01.setDataRegistro(new Date());
        escala01.setStatus(true);
        escalas.add(escala01);


        // Modelo para Segunda-feira
        Escala escala02 = new Escala();
        escala02.setId(UUID.randomUUID().toString());
        escala02.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana02 = data.withDayOfWeek(1).dayOfWeek().getAsText();
        diaSemana02 = diaSemana02.substring(0,1).toUpperCase().concat(diaSemana02.substring(1));

        // Monday through Friday are built exactly as in get5x2, with the caller's entry, load and
        // break.
        escala02.setDescricao(diaSemana02);
        escala02.setTrabalha(true);
        escala02.setGeraExtra(false);
        escala02.setEntrada(entrada);
        escala02.setCarga(carga);
        escala02.setIntervalo(intervalo);
        escala02.setSequencia(2);
        escala02.setDataRegistro(new Date());
        escala02.setStatus(true);
        escalas.add(escala02);

        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo02 = new Intervalo();
        intervalo02.setId(UUID.randomUUID().toString());
        intervalo02.setIdEscala(escala02.getId());
        intervalo02.setInterfere(true);
        intervalo02.setHorario(horario);
        intervalo02.setTempo(intervalo);
        intervalo02.setSequencia(1);
        intervalo02.setDataRegistro(new Date());
        intervalo02.setStatus(true);
        // The break for Monday is linked by escala02's id and appended in working-day order.
        intervalos.add(intervalo02);



        // Modelo para Terça-feira
        Escala escala03 = new Escala();
        escala03.setId(UUID.randomUUID().toString());
        escala03.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana03 = data.withDayOfWeek(2).dayOfWeek().getAsText();
        diaSemana03 = diaSemana03.substring(0,1).toUpperCase().concat(diaSemana03.substring(1));

        escala03.setDescricao(diaSemana03);
        escala03.setTrabalha(true);
        escala03.setGeraExtra(false);
        escala03.setEntrada(entrada);
        escala03.setCarga(carga);
        escala03.setIntervalo(intervalo);
        escala03.setSequencia(3);
        escala03.setDataRegistro(new Date());
        escala03.setStatus(true);
        escalas.add(escala03);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo03 = new Intervalo();
        intervalo03.setId(UUID.randomUUID().toString());
        intervalo03.setIdEscala(escala03.getId());
        intervalo03.setInterfere(true);
        intervalo03.setHorario(horario);
        intervalo03.setTempo(intervalo);
        intervalo03.setSequencia(1);
        intervalo03.setDataRegistro(new Date());
        intervalo03.setStatus(true);
        intervalos.add(intervalo03);


        // Modelo para Quarta-feira
        Escala escala04 = new Escala();
        escala04.setId(UUID.randomUUID().toString());
        escala04.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana04 = data.withDayOfWeek(3).dayOfWeek().getAsText();
        diaSemana04 = diaSemana04.substring(0,1).toUpperCase().concat(diaSemana04.substring(1));

        escala04.setDescricao(diaSemana04);
        escala04.setTrabalha(true);
        escala04.setGeraExtra(false);
        escala04.setEntrada(entrada);
        escala04.setCarga(carga);
        escala04.setIntervalo(intervalo);
        escala04.setSequencia(4);
        escala04.setDataRegistro(new Date());
        escala04.setStatus(true);
        escalas.add(escala04);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo04 = new Intervalo();
        intervalo04.setId(UUID.randomUUID().toString());
        intervalo04.setIdEscala(escala04.getId());
        intervalo04.setInterfere(true);
        intervalo04.setHorario(horario);
        intervalo04.setTempo(intervalo);
        intervalo04.setSequencia(1);
        intervalo04.setDataRegistro(new Date());
        intervalo04.setStatus(true);
        intervalos.add(intervalo04);


        // Modelo para Quinta-feira
        Escala escala05 = new Escala();
        escala05.setId(UUID.randomUUID().toString());
        escala05.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana05 = data.withDayOfWeek(4).dayOfWeek().getAsText();
        diaSemana05 = diaSemana05.substring(0,1).toUpperCase().concat(diaSemana05.substring(1));

        escala05.setDescricao(diaSemana05);
        escala05.setTrabalha(true);
        escala05.setGeraExtra(false);
        escala05.setEntrada(entrada);
        escala05.setCarga(carga);
        escala05.setIntervalo(intervalo);
        escala05.setSequencia(5);
        escala05.setDataRegistro(new Date());
        escala05.setStatus(true);
        escalas.add(escala05);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo05 = new Intervalo();
        intervalo05.setId(UUID.randomUUID().toString());
        intervalo05.setIdEscala(escala05.getId());
        intervalo05.setInterfere(true);
        intervalo05.setHorario(horario);
        intervalo05.setTempo(intervalo);
        intervalo05.setSequencia(1);
        intervalo05.setDataRegistro(new Date());
        intervalo05.setStatus(true);
        intervalos.add(intervalo05);


        // Modelo para Sexta-feira
        Escala escala06 = new Escala();
        escala06.setId(UUID.randomUUID().toString());
        escala06.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana06 = data.withDayOfWeek(5).dayOfWeek().getAsText();
        diaSemana06 = diaSemana06.substring(0,1).toUpperCase().concat(diaSemana06.substring(1));


        escala06.setDescricao(diaSemana06);
        escala06.setTrabalha(true);
        escala06.setGeraExtra(false);
        escala06.setEntrada(entrada);
        escala06.setCarga(carga);
        escala06.setIntervalo(intervalo);
        escala06.setSequencia(6);
        escala06.setDataRegistro(new Date());
        escala06.setStatus(true);
        escalas.add(escala06);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo06 = new Intervalo();
        intervalo06.setId(UUID.randomUUID().toString());
        intervalo06.setIdEscala(escala06.getId());
        intervalo06.setInterfere(true);
        intervalo06.setHorario(horario);
        intervalo06.setTempo(intervalo);
        intervalo06.setSequencia(1);
        intervalo06.setDataRegistro(new Date());
        intervalo06.setStatus(true);
        intervalos.add(intervalo06);



        // Modelo para Sábado
        Escala escala07 = new Escala();
        escala07.setId(UUID.randomUUID().toString());
        escala07.setIdEmprego(idEmprego);

        // Recebe o nome do dia da semana
        String diaSemana07 = data.withDayOfWeek(6).dayOfWeek().getAsText();
        diaSemana07 = diaSemana07.substring(0,1).toUpperCase().concat(diaSemana07.substring(1));

        escala07.setDescricao(diaSemana07);
        // Unlike 5x2, Saturday is a working day here with the caller's values. The week therefore
        // holds six working records and six breaks, with only Sunday at rest.
        escala07.setTrabalha(true);
        escala07.setGeraExtra(false);
        escala07.setEntrada(entrada);
        escala07.setCarga(carga);
        escala07.setIntervalo(intervalo);
        escala07.setSequencia(7);
        escala07.setDataRegistro(new Date());
        escala07.setStatus(true);
        escalas.add(escala07);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo07 = new Intervalo();
        intervalo07.setId(UUID.randomUUID().toString());
        // Saturday's break links to escala07's id, making intervalos hold six entries in the same
        // order as the working days.
        intervalo07.setIdEscala(escala07.getId());
        intervalo07.setInterfere(true);
        intervalo07.setHorario(horario);
        intervalo07.setTempo(intervalo);
        intervalo07.setSequencia(1);
        intervalo07.setDataRegistro(new Date());
        intervalo07.setStatus(true);
        intervalos.add(intervalo07);

        // Returns the shared seven-record list. Sequence runs from 1 on Sunday to 7 on Saturday,
        // as in get5x2.
        return escalas;
    }


    // Constroi uma escala para uma jornada 6x2
    public ArrayList<Escala> get6x2(){

        // Sobrecarga do método 6x2
        return get6x2(480, 480, 660, 60);
    }


    // Constroi uma escala para uma jornada 6x2
    public ArrayList<Escala> get6x2(int entrada, int carga, int horario, int intervalo){

        // An eight-day cycle that is not tied to weekdays: six working records followed by two
        // rests, labelled from string resources instead of day names. The no-argument overload
        // passes 480, 480, 660, 60, meaning 480-minute loads starting at 08:00 with a one-hour
        // break at 11:00.
        if(idEmprego == null){
            Log.e("ModeloEscala","Não foi declarado idEmprego !");
            return null;
        }

        escalas.clear();
        intervalos.clear();


        // 1° dia
        Escala escala01 = new Escala();
        escala01.setId(UUID.randomUUID().toString());
        escala01.setIdEmprego(idEmprego);
        // _0º_dia is a formatted string resource. The number passed fills its argument to label
        // the position in the cycle, here 1. getString formats with the resources of the stored
        // Context, so the label follows the app's language.
        escala01.setDescricao(context.getString(R.string._0º_dia, 1));
        escala01.setTrabalha(true);
        escala01.setGeraExtra(false);
        escala01.setEntrada(entrada);
        escala01.setCarga(carga);
        escala01.setIntervalo(intervalo);
        // For working records the label number and sequencia are the same value, 1 through 6.
        escala01.setSequencia(1);
        escala01.setDataRegistro(new Date());
        escala01.setStatus(true);
        escalas.add(escala01);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo01 = new Intervalo();
        intervalo01.setId(UUID.randomUUID().toString());
        intervalo01.setIdEscala(escala01.getId());
        intervalo01.setInterfere(true);
        intervalo01.setHorario(horario);
        intervalo01.setTempo(intervalo);
        intervalo01.setSequencia(1);
        intervalo01.setDataRegistro(new Date());
        intervalo01.setStatus(true);
        intervalos.add(intervalo01);


        // 2° dia
        Escala escala02 = new Escala();
        escala02.setId(UUID.randomUUID().toString());
        escala02.setIdEmprego(idEmprego);
        escala02.setDescricao(context.getString(R.string._0º_dia, 2));
        escala02.setTrabalha(true);
        escala02.setGeraExtra(false);
        escala02.setEntrada(entrada);
        escala02.setCarga(carga);
        escala02.setIntervalo(intervalo);
        escala02.setSequencia(2);
        escala02.setDataRegistro(new Date());
        escala02.setStatus(true);
        escalas.add(escala02);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo02 = new Intervalo();
        intervalo02.setId(UUID.randomUUID().toString());
        intervalo02.setIdEscala(escala02.getId());
        intervalo02.setInterfere(true);
        intervalo02.setHorario(horario);
        intervalo02.setTempo(intervalo);
        intervalo02.setSequencia(1);
        intervalo02.setDataRegistro(new Date());
        intervalo02.setStatus(true);
        intervalos.add(intervalo02);


        // 3° dia
        Escala escala03 = new Escala();
        escala03.setId(UUID.randomUUID().toString());
        escala03.setIdEmprego(idEmprego);
        escala03.setDescricao(context.getString(R.string._0º_dia, 3));
        escala03.setTrabalha(true);
        escala03.setGeraExtra(false);
        escala03.setEntrada(entrada);
        escala03.setCarga(carga);
        escala03.setIntervalo(intervalo);
        escala03.setSequencia(3);
        escala03.setDataRegistro(new Date());
        escala03.setStatus(true);
        escalas.add(escala03);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo03 = new Intervalo();
        intervalo03.setId(UUID.randomUUID().toString());
        intervalo03.setIdEscala(escala03.getId());
        intervalo03.setInterfere(true);
        intervalo03.setHorario(horario);
        intervalo03.setTempo(intervalo);
        intervalo03.setSequencia(1);
        intervalo03.setDataRegistro(new Date());
        intervalo03.setStatus(true);
        intervalos.add(intervalo03);


        // 4° dia
        Escala escala04 = new Escala();
        escala04.setId(UUID.randomUUID().toString());
        escala04.setIdEmprego(idEmprego);
        escala04.setDescricao(context.getString(R.string._0º_dia, 4));
        escala04.setTrabalha(true);
        escala04.setGeraExtra(false);
        escala04.setEntrada(entrada);
        escala04.setCarga(carga);
        escala04.setIntervalo(intervalo);
        escala04.setSequencia(4);
        escala04.setDataRegistro(new Date());
        escala04.setStatus(true);
        escalas.add(escala04);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo04 = new Intervalo();
        intervalo04.setId(UUID.randomUUID().toString());
        intervalo04.setIdEscala(escala04.getId());
        intervalo04.setInterfere(true);
        intervalo04.setHorario(horario);
        intervalo04.setTempo(intervalo);
        intervalo04.setSequencia(1);
        intervalo04.setDataRegistro(new Date());
        intervalo04.setStatus(true);
        intervalos.add(intervalo04);


        // 5° dia
        Escala escala05 = new Escala();
        escala05.setId(UUID.randomUUID().toString());
        escala05.setIdEmprego(idEmprego);
        escala05.setDescricao(context.getString(R.string._0º_dia, 5));
        escala05.setTrabalha(true);
        escala05.setGeraExtra(false);
        escala05.setEntrada(entrada);
        escala05.setCarga(carga);
        escala05.setIntervalo(intervalo);
        escala05.setSequencia(5);
        escala05.setDataRegistro(new Date());
        escala05.setStatus(true);
        escalas.add(escala05);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo05 = new Intervalo();
        intervalo05.setId(UUID.randomUUID().toString());
        intervalo05.setIdEscala(escala05.getId());
        intervalo05.setInterfere(true);
        intervalo05.setHorario(horario);
        intervalo05.setTempo(intervalo);
        intervalo05.setSequencia(1);
        intervalo05.setDataRegistro(new Date());
        intervalo05.setStatus(true);
        intervalos.add(intervalo05);


        // 6° dia
        Escala escala06 = new Escala();
        escala06.setId(UUID.randomUUID().toString());
        escala06.setIdEmprego(idEmprego);
        // The sixth and last working record, sequencia 6, labelled with 6.
        escala06.setDescricao(context.getString(R.string._0º_dia, 6));
        escala06.setTrabalha(true);
        escala06.setGeraExtra(false);
        escala06.setEntrada(entrada);
        escala06.setCarga(carga);
        escala06.setIntervalo(intervalo);
        escala06.setSequencia(6);
        escala06.setDataRegistro(new Date());
        escala06.setStatus(true);
        escalas.add(escala06);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo06 = new Intervalo();
        intervalo06.setId(UUID.randomUUID().toString());
        intervalo06.setIdEscala(escala06.getId());
        intervalo06.setInterfere(true);
        intervalo06.setHorario(horario);
        intervalo06.setTempo(intervalo);
        intervalo06.setSequencia(1);
        intervalo06.setDataRegistro(new Date());
        intervalo06.setStatus(true);
        intervalos.add(intervalo06);


        // 1° folga
        Escala escala07 = new Escala();
        escala07.setId(UUID.randomUUID().toString());
        escala07.setIdEmprego(idEmprego);
        // Rest records use the separate _0º_folga resource, numbered from 1 again, while sequencia
        // keeps counting from 7. On rest records the label number and sequencia therefore differ:
        // folga 1 is sequencia 7 and folga 2 is sequencia 8.
        escala07.setDescricao(context.getString(R.string._0º_folga, 1));
        escala07.setTrabalha(false);
        escala07.setGeraExtra(false);
        escala07.setEntrada(0);
        // A rest day spans the whole day, 1440 minutes from entrada 0, like the weekend rests of
        // the weekly patterns.
        escala07.setCarga(1440);
        escala07.setIntervalo(0);
        escala07.setSequencia(7);
        escala07.setDataRegistro(new Date());
        escala07.setStatus(true);
        escalas.add(escala07);


        // 2° folga
        Escala escala08 = new Escala();
        escala08.setId(UUID.randomUUID().toString());
        escala08.setIdEmprego(idEmprego);
        escala08.setDescricao(context.getString(R.string._0º_folga, 2));
        escala08.setTrabalha(false);
        escala08.setGeraExtra(false);
        escala08.setEntrada(0);
        escala08.setCarga(1440);
        escala08.setIntervalo(0);
        escala08.setSequencia(8);
        escala08.setDataRegistro(new Date());
        escala08.setStatus(true);
        escalas.add(escala08);


        // The result holds eight day records, with six breaks in getIntervalos(). Consumers that
        // repeat the cycle do so by sequencia, since there are no weekday names.
        return escalas;
    }



    // Constroi uma escala para uma jornada 4x2
    public ArrayList<Escala> get4x2(){

        // Sobrecarga do método 4x2
        return get4x2(440, 660, 660, 60);
    }


    // Constroi uma escala para uma jornada 4x2
    public ArrayList<Escala> get4x2(int entrada, int carga, int horario, int intervalo){

        // A six-day cycle of four working records and two rests. The no-argument overload passes
        // 440, 660, 660, 60: entry at 07:20, a load of 660 minutes, and a one-hour break at 11:00,
        // 220 minutes after entry.
        if(idEmprego == null){
            Log.e("ModeloEscala","Não foi declarado idEmprego !");
            return null;
        }

        escalas.clear();
        intervalos.clear();

        // 1° dia
        Escala escala01 = new Escala();
        escala01.setId(UUID.randomUUID().toString());
        escala01.setIdEmprego(idEmprego);
        // Working days are labelled 1 to 4 through the _0º_dia format resource.
        escala01.setDescricao(context.getString(R.string._0º_dia, 1));
        escala01.setTrabalha(true);
        escala01.setGeraExtra(false);
        escala01.setEntrada(entrada);
        escala01.setCarga(carga);
        escala01.setIntervalo(intervalo);
        escala01.setSequencia(1);
        escala01.setDataRegistro(new Date());
        escala01.setStatus(true);
        escalas.add(escala01);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo01 = new Intervalo();
        intervalo01.setId(UUID.randomUUID().toString());
        // Each of the four working days gets its own break linked to its own record id.
        intervalo01.setIdEscala(escala01.getId());
        intervalo01.setInterfere(true);
        intervalo01.setHorario(horario);
        intervalo01.setTempo(intervalo);
        intervalo01.setSequencia(1);
        intervalo01.setDataRegistro(new Date());
        intervalo01.setStatus(true);
        intervalos.add(intervalo01);



        // 2° dia
        Escala escala02 = new Escala();
        escala02.setId(UUID.randomUUID().toString());
        escala02.setIdEmprego(idEmprego);
        escala02.setDescricao(context.getString(R.string._0º_dia, 2));
        escala02.setTrabalha(true);
        escala02.setGeraExtra(false);
        escala02.setEntrada(entrada);
        escala02.setCarga(carga);
        escala02.setIntervalo(intervalo);
        escala02.setSequencia(2);
        escala02.setDataRegistro(new Date());
        escala02.setStatus(true);
        escalas.add(escala02);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo02 = new Intervalo();
        intervalo02.setId(UUID.randomUUID().toString());
        intervalo02.setIdEscala(escala02.getId());
        intervalo02.setInterfere(true);
        intervalo02.setHorario(horario);
        intervalo02.setTempo(intervalo);
        intervalo02.setSequencia(1);
        intervalo02.setDataRegistro(new Date());
        intervalo02.setStatus(true);
        intervalos.add(intervalo02);



        // 3° dia
        Escala escala03 = new Escala();
        escala03.setId(UUID.randomUUID().toString());
        escala03.setIdEmprego(idEmprego);
        // The third working record keeps sequencia and label number equal at 3.
        escala03.setDescricao(context.getString(R.string._0º_dia, 3));
        escala03.setTrabalha(true);
        escala03.setGeraExtra(false);
        escala03.setEntrada(entrada);
        escala03.setCarga(carga);
        escala03.setIntervalo(intervalo);
        escala03.setSequencia(3);
        escala03.setDataRegistro(new Date());
        escala03.setStatus(true);
        escalas.add(escala03);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo03 = new Intervalo();
        intervalo03.setId(UUID.randomUUID().toString());
        intervalo03.setIdEscala(escala03.getId());
        intervalo03.setInterfere(true);
        intervalo03.setHorario(horario);
        intervalo03.setTempo(intervalo);
        intervalo03.setSequencia(1);
        intervalo03.setDataRegistro(new Date());
        intervalo03.setStatus(true);
        intervalos.add(intervalo03);


        // 4° dia
        Escala escala04 = new Escala();
        escala04.setId(UUID.randomUUID().toString());
        escala04.setIdEmprego(idEmprego);
        escala04.setDescricao(context.getString(R.string._0º_dia, 4));
        escala04.setTrabalha(true);
        escala04.setGeraExtra(false);
        escala04.setEntrada(entrada);
        escala04.setCarga(carga);
        escala04.setIntervalo(intervalo);
        escala04.setSequencia(4);
        escala04.setDataRegistro(new Date());
        escala04.setStatus(true);
        escalas.add(escala04);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo04 = new Intervalo();
        intervalo04.setId(UUID.randomUUID().toString());
        intervalo04.setIdEscala(escala04.getId());
        intervalo04.setInterfere(true);
        intervalo04.setHorario(horario);
        intervalo04.setTempo(intervalo);
        intervalo04.setSequencia(1);
        intervalo04.setDataRegistro(new Date());
        intervalo04.setStatus(true);
        intervalos.add(intervalo04);



        // 1° folga
        Escala escala05 = new Escala();
        // The first rest follows directly after day 4, so its sequencia is 5 while its label
        // number restarts at 1.
        escala05.setId(UUID.randomUUID().toString());
        escala05.setIdEmprego(idEmprego);
        escala05.setDescricao(context.getString(R.string._0º_folga, 1));
        escala05.setTrabalha(false);
        escala05.setGeraExtra(false);
        escala05.setEntrada(0);
        escala05.setCarga(1440);
        escala05.setIntervalo(0);
        escala05.setSequencia(5);
        escala05.setDataRegistro(new Date());
        escala05.setStatus(true);
        escalas.add(escala05);


        // 2° folga
        Escala escala06 = new Escala();
        escala06.setId(UUID.randomUUID().toString());
        escala06.setIdEmprego(idEmprego);
        // The second rest is labelled 2 and closes the cycle at sequencia 6.
        escala06.setDescricao(context.getString(R.string._0º_folga, 2));
        escala06.setTrabalha(false);
        escala06.setGeraExtra(false);
        escala06.setEntrada(0);
        escala06.setCarga(1440);
        escala06.setIntervalo(0);
        escala06.setSequencia(6);
        escala06.setDataRegistro(new Date());
        escala06.setStatus(true);
        escalas.add(escala06);

        // Returns six day records, with four breaks left in getIntervalos().
        return escalas;
    }



    // Constroi uma escala para uma jornada 5x1
    public ArrayList<Escala> get5x1(){

        // Sobrecarga do método 5x1
        return get5x1(480, 432, 660, 60);
    }


    // Constroi uma escala para uma jornada 5x1
    public ArrayList<Escala> get5x1(int entrada, int carga, int horario, int intervalo){

        // A six-day cycle of five working records and a single rest. The no-argument overload
        // passes 480, 432, 660, 60, so 5 × 432 = 2160 minutes of load per cycle, starting at 08:00
        // with a one-hour break at 11:00.
        if(idEmprego == null){
            Log.e("ModeloEscala","Não foi declarado idEmprego !");
            return null;
        }

        escalas.clear();
        intervalos.clear();


        // 1° dia
        Escala escala01 = new Escala();
        escala01.setId(UUID.randomUUID().toString());
        escala01.setIdEmprego(idEmprego);
        // Working days 1 to 5 get numbered labels from the _0º_dia resource, matching their
        // sequencia.
        escala01.setDescricao(context.getString(R.string._0º_dia, 1));
        escala01.setTrabalha(true);
        escala01.setGeraExtra(false);
        escala01.setEntrada(entrada);
        escala01.setCarga(carga);
        escala01.setIntervalo(intervalo);
        escala01.setSequencia(1);
        escala01.setDataRegistro(new Date());
        escala01.setStatus(true);
        escalas.add(escala01);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo01 = new Intervalo();
        intervalo01.setId(UUID.randomUUID().toString());
        intervalo01.setIdEscala(escala01.getId());
        intervalo01.setInterfere(true);
        intervalo01.setHorario(horario);
        intervalo01.setTempo(intervalo);
        intervalo01.setSequencia(1);
        intervalo01.setDataRegistro(new Date());
        intervalo01.setStatus(true);
        intervalos.add(intervalo01);


        // 2° dia
        Escala escala02 = new Escala();
        escala02.setId(UUID.randomUUID().toString());
        escala02.setIdEmprego(idEmprego);
        escala02.setDescricao(context.getString(R.string._0º_dia, 2));
        escala02.setTrabalha(true);
        escala02.setGeraExtra(false);
        escala02.setEntrada(entrada);
        escala02.setCarga(carga);
        escala02.setIntervalo(intervalo);
        escala02.setSequencia(2);
        escala02.setDataRegistro(new Date());
        escala02.setStatus(true);
        escalas.add(escala02);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo02 = new Intervalo();
        intervalo02.setId(UUID.randomUUID().toString());
        intervalo02.setIdEscala(escala02.getId());
        intervalo02.setInterfere(true);
        intervalo02.setHorario(horario);
        intervalo02.setTempo(intervalo);
        intervalo02.setSequencia(1);
        intervalo02.setDataRegistro(new Date());
        intervalo02.setStatus(true);
        intervalos.add(intervalo02);


        // 3° dia
        Escala escala03 = new Escala();
        escala03.setId(UUID.randomUUID().toString());
        escala03.setIdEmprego(idEmprego);
        escala03.setDescricao(context.getString(R.string._0º_dia, 3));
        escala03.setTrabalha(true);
        escala03.setGeraExtra(false);
        escala03.setEntrada(entrada);
        escala03.setCarga(carga);
        escala03.setIntervalo(intervalo);
        escala03.setSequencia(3);
        escala03.setDataRegistro(new Date());
        escala03.setStatus(true);
        escalas.add(escala03);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo03 = new Intervalo();
        intervalo03.setId(UUID.randomUUID().toString());
        intervalo03.setIdEscala(escala03.getId());
        intervalo03.setInterfere(true);
        intervalo03.setHorario(horario);
        intervalo03.setTempo(intervalo);
        intervalo03.setSequencia(1);
        intervalo03.setDataRegistro(new Date());
        intervalo03.setStatus(true);
        intervalos.add(intervalo03);


        // 4° dia
        Escala escala04 = new Escala();
        escala04.setId(UUID.randomUUID().toString());
        escala04.setIdEmprego(idEmprego);
        escala04.setDescricao(context.getString(R.string._0º_dia, 4));
        escala04.setTrabalha(true);
        escala04.setGeraExtra(false);
        escala04.setEntrada(entrada);
        escala04.setCarga(carga);
        escala04.setIntervalo(intervalo);
        escala04.setSequencia(4);
        escala04.setDataRegistro(new Date());
        escala04.setStatus(true);
        escalas.add(escala04);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo04 = new Intervalo();
        intervalo04.setId(UUID.randomUUID().toString());
        intervalo04.setIdEscala(escala04.getId());
        intervalo04.setInterfere(true);
        intervalo04.setHorario(horario);
        intervalo04.setTempo(intervalo);
        intervalo04.setSequencia(1);
        intervalo04.setDataRegistro(new Date());
        intervalo04.setStatus(true);
        intervalos.add(intervalo04);


        // 5° dia
        Escala escala05 = new Escala();
        escala05.setId(UUID.randomUUID().toString());
        escala05.setIdEmprego(idEmprego);
        escala05.setDescricao(context.getString(R.string._0º_dia, 5));
        escala05.setTrabalha(true);
        escala05.setGeraExtra(false);
        escala05.setEntrada(entrada);
        escala05.setCarga(carga);
        escala05.setIntervalo(intervalo);
        escala05.setSequencia(5);
        escala05.setDataRegistro(new Date());
        escala05.setStatus(true);
        escalas.add(escala05);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo05 = new Intervalo();
        intervalo05.setId(UUID.randomUUID().toString());
        intervalo05.setIdEscala(escala05.getId());
        intervalo05.setInterfere(true);
        intervalo05.setHorario(horario);
        intervalo05.setTempo(intervalo);
        intervalo05.setSequencia(1);
        intervalo05.setDataRegistro(new Date());
        intervalo05.setStatus(true);
        intervalos.add(intervalo05);


        // Folga
        Escala escala06 = new Escala();
        escala06.setId(UUID.randomUUID().toString());
        escala06.setIdEmprego(idEmprego);
        // With only one rest in the cycle, the plain folga resource is used without a number.
        escala06.setDescricao(context.getString(R.string.folga));
        escala06.setTrabalha(false);
        escala06.setGeraExtra(false);
        escala06.setEntrada(0);
        escala06.setCarga(1440);
        escala06.setIntervalo(0);
        // The single rest closes the cycle at sequencia 6 and covers the whole day, 1440 minutes
        // from 00:00.
        escala06.setSequencia(6);
        escala06.setDataRegistro(new Date());
        escala06.setStatus(true);
        escalas.add(escala06);

        // Returns six day records and leaves five breaks in getIntervalos().
        return escalas;
    }



    // Constroi uma escala para uma jornada 6x3
    public ArrayList<Escala> get6x3(){

        // Sobrecarga do método 6x3
        return get6x3(480, 480, 660, 60);
    }


    // Constroi uma escala para uma jornada 6x3
    public ArrayList<Escala> get6x3(int entrada, int carga, int horario, int intervalo){

        // A nine-day cycle of six working records and three rests. The no-argument overload passes
        // the same values as 6x2: 480, 480, 660, 60.
        if(idEmprego == null){
            Log.e("ModeloEscala","Não foi declarado idEmprego !");
            return null;
        }

        escalas.clear();
        intervalos.clear();


        // 1° dia
        Escala escala01 = new Escala();
        escala01.setId(UUID.randomUUID().toString());
        escala01.setIdEmprego(idEmprego);
        // Working records follow the same numbered-label pattern as the other cycles, 1 to 6.
        escala01.setDescricao(context.getString(R.string._0º_dia, 1));
        escala01.setTrabalha(true);
        escala01.setGeraExtra(false);
        escala01.setEntrada(entrada);
        escala01.setCarga(carga);
        escala01.setIntervalo(intervalo);
        escala01.setSequencia(1);
        escala01.setDataRegistro(new Date());
        escala01.setStatus(true);
        escalas.add(escala01);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo01 = new Intervalo();
        intervalo01.setId(UUID.randomUUID().toString());
        intervalo01.setIdEscala(escala01.getId());
        intervalo01.setInterfere(true);
        intervalo01.setHorario(horario);
        intervalo01.setTempo(intervalo);
        intervalo01.setSequencia(1);
        intervalo01.setDataRegistro(new Date());
        intervalo01.setStatus(true);
        intervalos.add(intervalo01);


        // 2° dia
        Escala escala02 = new Escala();
        escala02.setId(UUID.randomUUID().toString());
        escala02.setIdEmprego(idEmprego);
        escala02.setDescricao(context.getString(R.string._0º_dia, 2));
        escala02.setTrabalha(true);
        escala02.setGeraExtra(false);
        escala02.setEntrada(entrada);
        escala02.setCarga(carga);
        escala02.setIntervalo(intervalo);
        escala02.setSequencia(2);
        escala02.setDataRegistro(new Date());
        escala02.setStatus(true);
        escalas.add(escala02);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo02 = new Intervalo();
        intervalo02.setId(UUID.randomUUID().toString());
        intervalo02.setIdEscala(escala02.getId());
        intervalo02.setInterfere(true);
        intervalo02.setHorario(horario);
        intervalo02.setTempo(intervalo);
        intervalo02.setSequencia(1);
        intervalo02.setDataRegistro(new Date());
        intervalo02.setStatus(true);
        intervalos.add(intervalo02);


        // 3° dia
        Escala escala03 = new Escala();
        escala03.setId(UUID.randomUUID().toString());
        escala03.setIdEmprego(idEmprego);
        escala03.setDescricao(context.getString(R.string._0º_dia, 3));
        escala03.setTrabalha(true);
        escala03.setGeraExtra(false);
        escala03.setEntrada(entrada);
        escala03.setCarga(carga);
        escala03.setIntervalo(intervalo);
        escala03.setSequencia(3);
        escala03.setDataRegistro(new Date());
        escala03.setStatus(true);
        escalas.add(escala03);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo03 = new Intervalo();
        intervalo03.setId(UUID.randomUUID().toString());
        intervalo03.setIdEscala(escala03.getId());
        intervalo03.setInterfere(true);
        intervalo03.setHorario(horario);
        intervalo03.setTempo(intervalo);
        intervalo03.setSequencia(1);
        intervalo03.setDataRegistro(new Date());
        intervalo03.setStatus(true);
        intervalos.add(intervalo03);


        // 4° dia
        Escala escala04 = new Escala();
        escala04.setId(UUID.randomUUID().toString());
        escala04.setIdEmprego(idEmprego);
        escala04.setDescricao(context.getString(R.string._0º_dia, 4));
        escala04.setTrabalha(true);
        escala04.setGeraExtra(false);
        escala04.setEntrada(entrada);
        escala04.setCarga(carga);
        escala04.setIntervalo(intervalo);
        escala04.setSequencia(4);
        escala04.setDataRegistro(new Date());
        escala04.setStatus(true);
        escalas.add(escala04);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo04 = new Intervalo();
        intervalo04.setId(UUID.randomUUID().toString());
        intervalo04.setIdEscala(escala04.getId());
        intervalo04.setInterfere(true);
        intervalo04.setHorario(horario);
        intervalo04.setTempo(intervalo);
        intervalo04.setSequencia(1);
        intervalo04.setDataRegistro(new Date());
        intervalo04.setStatus(true);
        intervalos.add(intervalo04);


        // 5° dia
        Escala escala05 = new Escala();
        escala05.setId(UUID.randomUUID().toString());
        escala05.setIdEmprego(idEmprego);
        escala05.setDescricao(context.getString(R.string._0º_dia, 5));
        escala05.setTrabalha(true);
        escala05.setGeraExtra(false);
        escala05.setEntrada(entrada);
        escala05.setCarga(carga);
        escala05.setIntervalo(intervalo);
        escala05.setSequencia(5);
        escala05.setDataRegistro(new Date());
        escala05.setStatus(true);
        escalas.add(escala05);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo05 = new Intervalo();
        intervalo05.setId(UUID.randomUUID().toString());
        intervalo05.setIdEscala(escala05.getId());
        intervalo05.setInterfere(true);
        intervalo05.setHorario(horario);
        intervalo05.setTempo(intervalo);
        intervalo05.setSequencia(1);
        intervalo05.setDataRegistro(new Date());
        intervalo05.setStatus(true);
        intervalos.add(intervalo05);


        // 6° dia
        Escala escala06 = new Escala();
        escala06.setId(UUID.randomUUID().toString());
        escala06.setIdEmprego(idEmprego);
        escala06.setDescricao(context.getString(R.string._0º_dia, 6));
        escala06.setTrabalha(true);
        escala06.setGeraExtra(false);
        escala06.setEntrada(entrada);
        escala06.setCarga(carga);
        escala06.setIntervalo(intervalo);
        escala06.setSequencia(6);
        escala06.setDataRegistro(new Date());
        escala06.setStatus(true);
        escalas.add(escala06);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo06 = new Intervalo();
        intervalo06.setId(UUID.randomUUID().toString());
        intervalo06.setIdEscala(escala06.getId());
        intervalo06.setInterfere(true);
        intervalo06.setHorario(horario);
        intervalo06.setTempo(intervalo);
        intervalo06.setSequencia(1);
        intervalo06.setDataRegistro(new Date());
        intervalo06.setStatus(true);
        intervalos.add(intervalo06);



        // 1° folga
        Escala escala07 = new Escala();
        escala07.setId(UUID.randomUUID().toString());
        escala07.setIdEmprego(idEmprego);
        // Rest labels restart at 1 while sequencia continues at 7.
        escala07.setDescricao(context.getString(R.string._0º_folga, 1));
        escala07.setTrabalha(false);
        escala07.setGeraExtra(false);
        escala07.setEntrada(0);
        escala07.setCarga(1440);
        escala07.setIntervalo(0);
        escala07.setSequencia(7);
        escala07.setDataRegistro(new Date());
        escala07.setStatus(true);
        escalas.add(escala07);


        // 2° folga
        Escala escala08 = new Escala();
        escala08.setId(UUID.randomUUID().toString());
        escala08.setIdEmprego(idEmprego);
        escala08.setDescricao(context.getString(R.string._0º_folga, 2));
        escala08.setTrabalha(false);
        escala08.setGeraExtra(false);
        escala08.setEntrada(0);
        escala08.setCarga(1440);
        escala08.setIntervalo(0);
        escala08.setSequencia(8);
        escala08.setDataRegistro(new Date());
        escala08.setStatus(true);
        escalas.add(escala08);

        // 3° folga
        Escala escala09 = new Escala();
        // The third rest ends the cycle at sequencia 9, so the cycle length equals the number of
        // records.
        escala09.setId(UUID.randomUUID().toString());
        escala09.setIdEmprego(idEmprego);
        escala09.setDescricao(context.getString(R.string._0º_folga, 3));
        escala09.setTrabalha(false);
        escala09.setGeraExtra(false);
        escala09.setEntrada(0);
        escala09.setCarga(1440);
        escala09.setIntervalo(0);
        escala09.setSequencia(9);
        escala09.setDataRegistro(new Date());
        escala09.setStatus(true);
        escalas.add(escala09);


        // Returns nine day records, with six breaks left in getIntervalos().
        return escalas;
    }


    // Constroi uma escala para uma jornada 12x36
    public ArrayList<Escala> get12x36(){

        // Sobrecarga do método 12x36
        return get12x36(480, 660, 1200, 2160);
    }


    // Constroi uma escala para uma jornada 12x36
    public ArrayList<Escala> get12x36(int entrada, int carga, int entradaFolga, int cargaFolga){

        // The arguments differ from the other builders: the last two describe the rest record
        // instead of the break. The no-argument overload passes 480, 660, 1200, 2160. 480 + 660 +
        // 60 = 1200, so the rest starts at 20:00, right when load plus break ends, and lasts 36 ×
        // 60 = 2160 minutes.
        if(idEmprego == null){
            Log.e("ModeloEscala","Não foi declarado idEmprego !");
            return null;
        }

        escalas.clear();
        intervalos.clear();


        // Dia de trabalho
        Escala escala01 = new Escala();
        escala01.setId(UUID.randomUUID().toString());
        escala01.setIdEmprego(idEmprego);
        // The work record is labelled from the dia_trabalho resource, with no number because the
        // cycle has a single working record.
        escala01.setDescricao(context.getString(R.string.dia_trabalho));
        escala01.setTrabalha(true);
        escala01.setGeraExtra(false);
        escala01.setEntrada(entrada);
        escala01.setCarga(carga);
        // The break length is fixed at 60 whatever the arguments are, so a custom carga still gets
        // exactly one hour.
        escala01.setIntervalo(60);
        escala01.setSequencia(1);
        escala01.setDataRegistro(new Date());
        escala01.setStatus(true);
        escalas.add(escala01);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo01 = new Intervalo();
        intervalo01.setId(UUID.randomUUID().toString());
        intervalo01.setIdEscala(escala01.getId());
        intervalo01.setInterfere(true);
        // The break start is fixed at 660 and does not move with entrada. A custom entrada leaves
        // the break at 11:00.
        intervalo01.setHorario(660);
        intervalo01.setTempo(60);
        intervalo01.setSequencia(1);
        intervalo01.setDataRegistro(new Date());
        intervalo01.setStatus(true);
        intervalos.add(intervalo01);


        // Dia de folga
        Escala escala02 = new Escala();
        escala02.setId(UUID.randomUUID().toString());
        escala02.setIdEmprego(idEmprego);
        escala02.setDescricao(context.getString(R.string.folga));
        escala02.setTrabalha(false);
        escala02.setGeraExtra(false);
        // Unlike the weekly and numbered cycles, the rest record carries its own start and length
        // instead of 0 and 1440. With the defaults, 1200 + 2160 = 3360 minutes, which is two days
        // plus 480, so the rest ends at 08:00 where the next work record's entrada begins.
        escala02.setEntrada(entradaFolga);
        escala02.setCarga(cargaFolga);
        escala02.setIntervalo(0);
        escala02.setSequencia(2);
        escala02.setDataRegistro(new Date());
        escala02.setStatus(true);
        // The cycle has two records: work at sequencia 1, then rest at sequencia 2.
        escalas.add(escala02);


        // Returns two day records and leaves one break in getIntervalos().
        return escalas;
    }


    // Constroi uma escala para uma jornada 18x36
    public ArrayList<Escala> get18x36(){

        // Sobrecarga do método 18x36
        return get18x36(480, 1020, 120, 2160);
    }


    // Constroi uma escala para uma jornada 18x36
    public ArrayList<Escala> get18x36(int entrada, int carga, int entradaFolga, int cargaFolga){

        // Same two-record layout as 12x36. The no-argument overload passes 480, 1020, 120, 2160:
        // load plus the fixed break is 1020 + 60 = 1080 minutes, 18 hours, and 480 + 1080 = 1560
        // minus 1440 gives 120, so the rest starts at 02:00 the next day.
        if(idEmprego == null){
            Log.e("ModeloEscala","Não foi declarado idEmprego !");
            return null;
        }

        escalas.clear();
        intervalos.clear();


        // Dia de trabalho
        Escala escala01 = new Escala();
        escala01.setId(UUID.randomUUID().toString());
        escala01.setIdEmprego(idEmprego);
        escala01.setDescricao(context.getString(R.string.dia_trabalho));
        escala01.setTrabalha(true);
        escala01.setGeraExtra(false);
        escala01.setEntrada(entrada);
        escala01.setCarga(carga);
        // The break is fixed at 60 minutes regardless of the arguments, as in 12x36.
        escala01.setIntervalo(60);
        escala01.setSequencia(1);
        escala01.setDataRegistro(new Date());
        escala01.setStatus(true);
        escalas.add(escala01);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo01 = new Intervalo();
        intervalo01.setId(UUID.randomUUID().toString());
        intervalo01.setIdEscala(escala01.getId());
        intervalo01.setInterfere(true);
        // The break start is fixed at 660, 11:00, independent of entrada.
        intervalo01.setHorario(660);
        intervalo01.setTempo(60);
        intervalo01.setSequencia(1);
        intervalo01.setDataRegistro(new Date());
        intervalo01.setStatus(true);
        intervalos.add(intervalo01);


        // Dia de folga
        Escala escala02 = new Escala();
        escala02.setId(UUID.randomUUID().toString());
        escala02.setIdEmprego(idEmprego);
        escala02.setDescricao(context.getString(R.string.folga));
        escala02.setTrabalha(false);
        escala02.setGeraExtra(false);
        // entradaFolga can be smaller than entrada because it refers to the following day, once
        // the shift has crossed midnight.
        escala02.setEntrada(entradaFolga);
        escala02.setCarga(cargaFolga);
        // The rest record never gets a break, so no Intervalo is created for it.
        escala02.setIntervalo(0);
        escala02.setSequencia(2);
        escala02.setDataRegistro(new Date());
        escala02.setStatus(true);
        escalas.add(escala02);


        // Returns two day records and leaves one break in getIntervalos().
        return escalas;
    }



    // Constroi uma escala para uma jornada 24x48
    public ArrayList<Escala> get24x48(){

        // Sobrecarga do método 24x48
        return get24x48(480, 1380, 480, 2880);
    }


    // Constroi uma escala para uma jornada 24x48
    public ArrayList<Escala> get24x48(int entrada, int carga, int entradaFolga, int cargaFolga){

        // Defaults of 480, 1380, 480, 2880 make a three-day cycle. One working record and one rest
        // record together cover 1440 + 2880 = 4320 minutes, 72 hours.
        if(idEmprego == null){
            Log.e("ModeloEscala","Não foi declarado idEmprego !");
            return null;
        }

        escalas.clear();
        intervalos.clear();


        // Dia de trabalho
        Escala escala01 = new Escala();
        escala01.setId(UUID.randomUUID().toString());
        escala01.setIdEmprego(idEmprego);
        // Labelled with the dia_trabalho resource, like the other fixed-shift patterns.
        escala01.setDescricao(context.getString(R.string.dia_trabalho));
        escala01.setTrabalha(true);
        escala01.setGeraExtra(false);
        escala01.setEntrada(entrada);
        escala01.setCarga(carga);
        // Same fixed 60-minute break at 660. With the default carga of 1380 the working day,
        // break included, lasts 24 hours.
        escala01.setIntervalo(60);
        escala01.setSequencia(1);
        escala01.setDataRegistro(new Date());
        escala01.setStatus(true);
        escalas.add(escala01);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo01 = new Intervalo();
        intervalo01.setId(UUID.randomUUID().toString());
        intervalo01.setIdEscala(escala01.getId());
        intervalo01.setInterfere(true);
        // The break start is fixed at 660 here too and is independent of the arguments.
        intervalo01.setHorario(660);
        intervalo01.setTempo(60);
        intervalo01.setSequencia(1);
        intervalo01.setDataRegistro(new Date());
        intervalo01.setStatus(true);
        intervalos.add(intervalo01);


        // Dia de folga
        Escala escala02 = new Escala();
        escala02.setId(UUID.randomUUID().toString());
        escala02.setIdEmprego(idEmprego);
        escala02.setDescricao(context.getString(R.string.folga));
        escala02.setTrabalha(false);
        escala02.setGeraExtra(false);
        // With the defaults, 480 + 1380 + 60 wraps back to 480, so the rest starts at 08:00 and
        // lasts 2880 minutes (48 × 60).
        escala02.setEntrada(entradaFolga);
        escala02.setCarga(cargaFolga);
        escala02.setIntervalo(0);
        escala02.setSequencia(2);
        escala02.setDataRegistro(new Date());
        escala02.setStatus(true);
        escalas.add(escala02);


        // Returns two day records and leaves one break in getIntervalos().
        return escalas;
    }



    // Constroi uma escala livre padrão de 08:00h
    public ArrayList<Escala> getLivre(){

        // Sobrecarga do método Livre
        return getLivre(480, 480, 660, 60);
    }


    // Constroi uma escala livre customizável
    public ArrayList<Escala> getLivre(int entrada, int carga, int horario, int intervalo){

        // A single working record with no rest day, fully set by the arguments. The no-argument
        // overload passes 480, 480, 660, 60: start at 08:00, a 480-minute load, and a one-hour
        // break at 11:00.
        if(idEmprego == null){
            Log.e("ModeloEscala","Não foi declarado idEmprego !");
            return null;
        }

        escalas.clear();
        intervalos.clear();


        // Modelo Livre
        Escala escala01 = new Escala();
        escala01.setId(UUID.randomUUID().toString());
        escala01.setIdEmprego(idEmprego);
        // The only record is labelled from the livre resource and has sequencia 1.
        escala01.setDescricao(context.getString(R.string.livre));
        escala01.setTrabalha(true);
        escala01.setGeraExtra(false);
        escala01.setEntrada(entrada);
        escala01.setCarga(carga);
        escala01.setIntervalo(intervalo);
        escala01.setSequencia(1);
        escala01.setDataRegistro(new Date());
        escala01.setStatus(true);
        escalas.add(escala01);


        // Adiciona um modelo de intervalo de descanso
        Intervalo intervalo01 = new Intervalo();
        intervalo01.setId(UUID.randomUUID().toString());
        intervalo01.setIdEscala(escala01.getId());
        intervalo01.setInterfere(true);
        // Unlike the fixed-shift builders, the break takes the caller's horario and intervalo, so
        // both start and length follow the arguments.
        intervalo01.setHorario(horario);
        intervalo01.setTempo(intervalo);
        intervalo01.setSequencia(1);
        intervalo01.setDataRegistro(new Date());
        intervalo01.setStatus(true);
        intervalos.add(intervalo01);


        // Returns one day record and leaves one break in getIntervalos().
        return escalas;
    }


    /**
     * Returns the live field, not a copy, holding the breaks of the most recent successful build.
     * It is empty before the first build. After a build that returned null, it still holds the
     * previous build's breaks.
     */
    public ArrayList<Intervalo> getIntervalos() {
        return intervalos;
    }

    /**
     * Replaces the stored list reference. The next builder clears and refills whatever list is
     * stored here, so a list handed in loses its contents on that call.
     */
    public void setIntervalos(ArrayList<Intervalo> intervalos) {
        this.intervalos = intervalos;
    }

    /**
     * Returns null until setIdEmprego has been called.
     */
    public String getIdEmprego() {
        return idEmprego;
    }

    /**
     * Must receive a non-null id before any builder can produce records. The id is read at build
     * time, so changing it only affects records built afterwards, not those already returned.
     */
    public void setIdEmprego(String idEmprego) {
        this.idEmprego = idEmprego;
    }
}
