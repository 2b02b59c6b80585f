package com.zalletor.mega_ponto.Marcacao;

import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Minutes;

/**
 * Classe para calcular escalas
 *
 */

public class CalculaEscala {

    /**
     * Current minute of the walk. CalculaPorDia compares it for exact equality with ponteiro, so
     * both must stay on the same whole-minute grid.
     */
    protected DateTime DATA;
    /**
     * Phase flag whose meaning depends on the mode. In CalculaPorDia, true means a work period has
     * begun and the next ponteiro hit ends it. In CalculaPorHora, true means the next ponteiro hit
     * starts one.
     */
    protected boolean INICIO_TRABALHO;
    protected int controle;
    protected DateTime fimUltimaJornada;
    protected DateTime horaRef;
    protected static final String HORA_DATA = "E HH:mm dd/MM/yy";
    protected DateTime inicioJornada = null;
    protected DateTime inicioJornadaAtual;
    protected DateTime divisa = null;
    protected DateTime ponteiro;
    protected DateTime ciclo = null;
    /**
     * Index of the current escala in escalas; it wraps to 0 past the end.
     */
    protected int e = 0;
    /**
     * Selects how PlusDATA jumps: true jumps by whole days, one per escala; false jumps by the
     * summed minutes of the cycle.
     */
    protected boolean fixa = true;

    protected Escala            escala      = null;
    protected ArrayList<Escala> escalas     = null;
    protected ArrayList<Intervalo> intervalos;
    protected ArrayList<Intervalo> todosIntervalos;

    public CalculaEscala()
    {
        ///*** inicializar os objetos para evitar nullPointexeception *****
        escalas = new ArrayList<Escala>();
        intervalos = new ArrayList<Intervalo>();
        todosIntervalos = new ArrayList<Intervalo>();
    }
    /**
     * Day-based schedules: each escala covers one day, and the next one takes over at midnight.
     * ponteiro alternates between a work start and that start plus carga and interfering breaks.
     */
    protected void CalculaPorDia()
    {
        if(ponteiro==null) {
            e = 0;
            escala = escalas.get(0);
            intervalos.clear();
            for (Intervalo i : todosIntervalos) {
                if (i.getIdEscala().equals(escala.getId())) {
                    intervalos.add(i);
                }
            }
            ponteiro = DATA.plusMinutes(1);
            if (!escala.isTrabalha()) {
                ponteiro = ponteiro.plusDays(1);
            }
            INICIO_TRABALHO = false;
            ProcuraProximaDiaTrabalho();
            if (e == 0)
                ciclo = ponteiro;
            PlusDATA();
        }

        // At each midnight once controle is above 1, the next escala takes over and its intervals
        // are reloaded.
        if(controle>1 && DATA.getHourOfDay()==0 && DATA.getMinuteOfDay()==0){
            e++;
            if(e >= escalas.size())
                e = 0;

            escala = escalas.get(e);
            intervalos.clear();
            for(Intervalo i : todosIntervalos )
            {
                if(i.getIdEscala().equals(escala.getId())) {
                    intervalos.add(i);
                }
            }
        }


        // End of a work period: ponteiro moves to the entry time of the next working escala.
        if (INICIO_TRABALHO && DATA.isEqual(ponteiro)) {
            ProcuraProximaDiaTrabalho();
            inicioJornada = null;
            INICIO_TRABALHO = false;
        }

        if (escala.isTrabalha() && DATA.isEqual(ponteiro))
            inicioJornadaAtual = inicioJornada = ponteiro;

        // Start of a work period: ponteiro moves to its end; e.g. start 08:00, carga 480 and one
        // interfering 60-minute break give 17:00. Non-interfering breaks are not added. Before
        // horaRef, fimUltimaJornada records that end, or midnight of DATA for a non-working
        // escala.
        if (!INICIO_TRABALHO && DATA.isEqual(ponteiro)) {
            ponteiro = ponteiro.plusMinutes(escala.getCarga());
            for (int far = 0; far < intervalos.size(); far++) {
                if(intervalos.get(far).isInterfere())
                    ponteiro = ponteiro.plusMinutes(intervalos.get(far).getTempo());
            }
            if(DATA.isBefore(horaRef))
            {
                if(escala.isTrabalha())
                fimUltimaJornada = ponteiro;
                else
                    fimUltimaJornada = DATA.withTime(0,0,0,0);
            }
            INICIO_TRABALHO = true;
        }
    }
    /**
     * Steps from the escala after e, wrapping around, for at most 30 tries until a working escala
     * is found. ponteiro is placed at that escala's entrada, in minutes after midnight (480 is
     * 08:00). On each step where the current escala's entry on DATA's date is already past,
     * ponteiro first advances 1440 minus the candidate's carga, or a full 1440 when carga is 1440.
     * e itself is left unchanged.
     */
    private void ProcuraProximaDiaTrabalho()
    {
        int i=e;
        int tentativas=30;
        do{
            i++;   //apontar para o proximo
            if(i>=escalas.size())
                i=0;
            //se a entrada da escala atual já passou, avança o ponteiro (1440 - carga, ou um dia inteiro se a carga for 1440)
            if(DATA.withTime(escala.getEntrada()/60,escala.getEntrada()%60,0,0).isBefore(DATA))
                ponteiro = ponteiro.plusMinutes(1440- escalas.get(i).getCarga()==0?1440:1440- escalas.get(i).getCarga());

            ponteiro = ponteiro.withTime(escalas.get(i).getEntrada()/60, escalas.get(i).getEntrada()%60, 0, 0);
            tentativas --;
        }while(!escalas.get(i).isTrabalha() && tentativas >0);
    }

    /**
     * Hour-based schedules: escalas follow one another back to back. Whenever DATA reaches or
     * passes ponteiro, a start sets inicioJornada for working escalas and moves ponteiro by carga
     * plus every interval. An end clears inicioJornada and advances e. The next escala then starts
     * on the following call from that same ponteiro. E.g. entry 07:00, carga 720, no intervals:
     * work starts at 07:00, ends at 19:00, and the next escala starts from 19:00.
     */
    protected void CalculaPorHora()
    {
        if(ponteiro==null) {
            escala = escalas.get(e);
            ponteiro = DATA.withTime(escala.getEntrada() / 60, escala.getEntrada() % 60, 0, 0);
            if(e ==0)
            	ciclo = ponteiro;
            INICIO_TRABALHO = true;
        }
        if(DATA.equals(ponteiro) || DATA.isAfter(ponteiro)){
            escala = escalas.get(e);
            if(todosIntervalos!=null && todosIntervalos.size()>0) {
                intervalos.clear();
                for (Intervalo i : todosIntervalos) {
                    if (i.getIdEscala().equals(escala.getId())) {
                        intervalos.add(i);
                    }
                }
            }

            if (INICIO_TRABALHO) {
                INICIO_TRABALHO = false;
                if(escala.isTrabalha())
                inicioJornada = ponteiro;

                ponteiro = ponteiro.plusMinutes(escala.getCarga());

                if(intervalos!=null && intervalos.size()>0) {
                    for (Intervalo i : intervalos) {
                        ponteiro = ponteiro.plusMinutes(i.getTempo());
                    }
                }
            }else{
                inicioJornada = null;
                INICIO_TRABALHO = true;
                e++;
                if(e>=escalas.size())
                    e = 0;
            }
        }
    }
    /**
     * Normally advances DATA by one minute. Right after ciclo was set, it instead moves DATA and
     * ponteiro together by whole cycles toward horaRef and clears ciclo, so this jump happens
     * once. In fixed mode each jump is escalas.size() days, repeated while more than twice that
     * many days remain. E.g. with 3 escalas and horaRef 100 days ahead, the jumps stop 4 days
     * before it.
     */
    protected void PlusDATA()
    {
        if(ciclo == null)
            DATA = DATA.plusMinutes(1);
        else {
            if(fixa){
                while (Days.daysBetween(DATA, horaRef).getDays() > escalas.size() * 2) {
                    DATA = DATA.plusDays(escalas.size());
                    ponteiro = ponteiro.plusDays(escalas.size());
                }
            }else {
                // Rotating mode: the cycle is the sum of every escala's carga plus its intervals,
                // in minutes. It must be positive or the loop below never ends. The jumps stop more
                // than two days before horaRef, so the walk reaches horaRef's day from a known period.
                int ciclo = 0;
                // This sum counts every interval of each escala, interfering or not.
                for (Escala e : escalas) {
                    ciclo += e.getCarga();
                    if (todosIntervalos != null && todosIntervalos.size() > 0) {
                        for (Intervalo i : todosIntervalos) {
                            if (i.getIdEscala().equals(e.getId()))
                                ciclo += i.getTempo();
                        }
                    }
                }
                while (Minutes.minutesBetween(DATA, horaRef).getMinutes() > ciclo + 2880) {
                    DATA = DATA.plusMinutes(ciclo);
                    ponteiro = ponteiro.plusMinutes(ciclo);
                }
            }
            this.ciclo = null;
        }
    }

    /**
     * Prints one trace line on whole hours, when forced, or at ref. A blank line goes before each
     * midnight except on the first iteration.
     */
    protected void print(boolean forcar, int i, DateTime ref)
    {
        if (DATA.getMinuteOfHour() == 0 || forcar || DATA.isEqual(ref) )
        {
            if(i!=1 && DATA.getHourOfDay()==0 && DATA.getMillisOfDay()==0)
                System.out.println(" ");
            String s="";
            s = "C" + String.format("%05d", i);                      //contador de laço
            s += "  D:" + DATA.toString(HORA_DATA);                  //Data da contagem
            s += "  P:" + ponteiro.toString(HORA_DATA);              //Ponteiro de tempo para verificar quando suspende ou inicia o proximo periodo
            if(escala != null) {
                s += "  E:" + escala.getDescricao().substring(0,Math.min(3, escala.getDescricao().length()))+" "+
                     escala.getSequencia()+"-"+(escala.isTrabalha()?"S":"N");     //escala corrente
            }
            if(inicioJornada != null) {
                s += "  IJ:" + inicioJornada.toString(HORA_DATA);   //início da jornada
            }
            s += (DATA.isEqual(ref)? " <<== Ref":"");                             //hora de referencia
            System.out.println(s);
        }
    }
}
