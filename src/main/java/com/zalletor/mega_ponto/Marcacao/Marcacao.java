/*
 * Tracks one job's workday record in Realm: the expected schedule period, the punches (Batida,
 * kept in Sequencia order), and the worked minutes, overtime, night minutes and pay derived from
 * them. The constructor loads the active job, its active escalas and every active interval.
 * setHora then walks the schedule from the job's first day to the reference hour to pick the
 * period (ref), and loads or builds an unsaved Jornada plus the special days that overlap its
 * date. inicializa must run next: it saves an unsaved Jornada so punches can carry its id, loads
 * or suggests punches and stores the totals. Editing methods change the in-memory batidas list and
 * save each change in short Realm transactions. They then call AtualizaSugestoes to retype,
 * reschedule and re-alarm the remaining suggestions, and CalculaHoraExtraEValor to store the
 * totals on the Jornada.
 */
package com.zalletor.mega_ponto.Marcacao;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Emun.Tipo;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoAlarme;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoAlerta;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Servicos.IntervaloIntentService;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

public class Marcacao extends CalculaEscala {
    /**
     * Active job row loaded once by the constructor; every query below is filtered by its id.
     */
    private final Emprego emprego;
    /**
     * Workday being edited. An id of null marks one built by setHora but not yet saved; inicializa
     * or CalculaHoraExtraEValor save it under a random UUID.
     */
    private Jornada       jornada;
    /**
     * Schedule period chosen by setHora for the reference hour. Its escala decides whether extra
     * is measured against the carga, and its intervals are the ones AdicionaSugestoes suggests.
     */
    private PontoAnalise ref;
    /**
     * Period found for horaRef's day of month during the walk; used when no better ref is found,
     * and for event-receiver calls.
     */
    private PontoAnalise dia;
    /**
     * Period seen on the pass exactly 12 hours before horaRef; the ref candidate for times before
     * the split point.
     */
    private PontoAnalise anterior;
    /**
     * Period seen on the pass equal to horaRef; the ref candidate for times after the split point.
     */
    private PontoAnalise posterior;
    public static final int CARGA_MAXIMA = 1080; //18 horas por dia
    /**
     * Night minutes counted by the last getHorasTrabalhadas and saved by CalculaHoraExtraEValor.
     */
    private int noturna = 0;
    /**
     * Multiplies stored night minutes in getVlHorasNoturnas and getVlHorasExtrasNoturnas.
     */
    private static final float REDUCAO_NOTURNA  = 1.1428f;
    private Context context;
    /**
     * Punches of the jornada in Sequencia order. Position parity carries meaning throughout: index
     * 0 opens the day, each odd index closes a pair and each even one opens the next. This is how
     * getHorasTrabalhadas pairs them and AtualizaSugestoes types them.
     */
    private ArrayList<Batida> batidas;
    /**
     * Special days overlapping the jornada's date, reloaded by setHora; they suppress suggestions
     * and adjust extra and pay.
     */
    private ArrayList<DiaEspecial> diasEspeciais;
    /**
     * Extra 2% margin over carga plus tolerance, used in verificaFezHoraExtraAcimaNormal.
     */
    private static final float PORCENTAGEM_TEMPO = 0.02f;
    public  static final int TEMPO = 4;
    /**
     * True when a special day of Tipo.FERIADO overlaps the date. Each setHora resets and sets it;
     * fatorExtra and fatorExtra2 read it.
     */
    private boolean isFeriado = false;
    /**
     * Whether the chosen period is the one running now. setHora computes it and
     * isHabilidaButtonFabMais reads it.
     */
    private boolean agoraJornadaDia;

    /**
     * Loads state kept for the object's life: the active job with idEmprego, its active escalas
     * ordered by Sequencia, and all active intervals of any escala. Each Realm result is passed to
     * a new entity object before the realm closes, and only those objects are kept.
     */
    public Marcacao(Context _context, String idEmprego) {
        if (_context == null || idEmprego == null) new Erro.ParametroNaoDefinido();
        context         = _context;
        batidas         = new ArrayList<>();
        diasEspeciais   = new ArrayList<>();
        todosIntervalos = new ArrayList<>();
        intervalos      = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        emprego = new Emprego(realm.where(Emprego.class).equalTo("id", idEmprego).equalTo("Status", true).findFirst());
        DATA = new DateTime(emprego.getInicio()).withTime(0, 0, 0, 0).minusMinutes(1);
        RealmResults<Escala> rs = realm.where(Escala.class).equalTo("idEmprego",emprego.getId()).equalTo("Status", true).sort("Sequencia").findAll();
        for (Escala e : rs) {
            escalas.add(new Escala(e));
        }
        // The walk starts at midnight of the job's first day; setHora resets DATA to this same
        // value before each walk.
        DATA = new DateTime(emprego.getInicio()).withTime(0, 0, 0, 0);
        intervalos = new ArrayList<>();
        todosIntervalos = new ArrayList<>();
        // Not filtered by job: intervals of every escala are kept, and setHora matches them by
        // getIdEscala.
        RealmResults<Intervalo> rsIntervalo = realm.where(Intervalo.class).equalTo("Status", true).sort("Sequencia").findAll();
        for (Intervalo interv : rsIntervalo) {
            todosIntervalos.add(new Intervalo(interv));
        }
        realm.close();
    }

    /**
     * Returns false when no active jornada with that id belongs to this job. On success setHora
     * runs for the jornada's date and reloads jornada by that date at its end.
     */
    public boolean findJornada(String idJornada) {
        Realm realm = Realm.getDefaultInstance();
        jornada = new Jornada(realm.where(Jornada.class).equalTo("id", idJornada).equalTo("idEmprego", emprego.getId()).equalTo("Status", true).findFirst());
        if (jornada.getId() == null) {
            realm.close();
            return false;
        }
        setHora(new DateTime(jornada.getDataJornada()), false);
        realm.close();
        return true;
    }

    /**
     * Picks the schedule period for shoraRef and loads the jornada and special days of its date.
     * batidas is left empty, so inicializa or atualizaBatidas must follow before punches are read.
     * isEventoReceiver moves the reference to 23:59 of the day and bases the jornada on dia
     * instead of ref.
     */
    public void setHora(DateTime shoraRef, boolean isEventoReceiver) {
        // Dates before the job's first day leave all state as it was.
        if (emprego.getInicio() != null ) {
           if (shoraRef.toDate().before(new DateTime(emprego.getInicio()).withTimeAtStartOfDay().toDate())) {
               Log.d("Marcacao", "shoraRef menor que emprego.getInicio()");
               return;
           }
        }
        // Seconds and millis are dropped so the walk's minute-aligned DATA can equal horaRef
        // exactly.
        horaRef = shoraRef.withSecondOfMinute(0).withMillisOfSecond(0);
        PontoAnalise agoraJornada = new PontoAnalise();
        batidas.clear();
        intervalos.clear();
        // Short path: with one escala and a current escala already set, no walk runs and ref
        // starts at DATA's date at that escala's entrada.
        if (escala != null && escalas.size() == 1) {
            ref = new PontoAnalise();
            ref.setTrabalha(escalas.get(0).isTrabalha());
            // Entrada is in minutes of the day: 450 gives 07:30 (450/60 = 7, 450%60 = 30).
            ref.setInicio(DATA.withTime(escalas.get(0).getEntrada() / 60, escalas.get(0).getEntrada() % 60, 0, 0));
            ref.setEscala(escalas.get(0));
            if (todosIntervalos != null && todosIntervalos.size() > 0) {
                intervalos.clear();
                for (Intervalo i : todosIntervalos) {
                    if (i.getIdEscala().equals(escala.getId())) intervalos.add(i);
                }
                ref.setIntervalos((ArrayList<Intervalo>) intervalos.clone());
            }
            agoraJornada = ref;
        } else if (escalas != null && escalas.size() != 0) {
            // Moving to 23:59 lets the walk cover every period that starts on that day before it
            // stops.
            if (isEventoReceiver) {
                horaRef = horaRef.withTime(23, 59, 0, 0);
            }
            // The walk stops after processing the pass whose DATA equals one day after horaRef.
            DateTime limite = horaRef.plusDays(1);
            // Each call walks again from the job's first day, as a new Marcacao does, so nothing
            // found for an earlier horaRef is kept.
            DATA = new DateTime(emprego.getInicio()).withTime(0, 0, 0, 0);
            escala = null;
            ponteiro = null;
            e = 0;
            ref = null;
            dia = null;
            anterior = null;
            posterior = null;
            // fixa decides, on each pass, whether CalculaPorDia or CalculaPorHora advances the
            // schedule state.
            fixa = emprego.isFixa();
            controle = 0;
            // controle caps the walk at 100000 passes.
            while (controle < 100000 && escalas.size() != 0) {
                if (fixa) CalculaPorDia();
                else CalculaPorHora();
                // Example: horaRef 08:00 matches the pass at 20:00 of the previous day.
                if (DATA.isEqual(horaRef.minusHours(12))) {
                    anterior = new PontoAnalise();
                    anterior.setTrabalha(escala.isTrabalha());
                    anterior.setInicio(DATA.withTime(escala.getEntrada() / 60, escala.getEntrada() % 60, 0, 0));
                    anterior.setEscala(escala);
                    anterior.setIntervalos((ArrayList<Intervalo>) intervalos.clone());
                }
                // When the period holding horaRef started at anterior's start, ref keeps
                // anterior's escala and intervals instead of the escala current at this pass.
                if (DATA.isEqual(horaRef) && inicioJornada != null) {
                    ref = new PontoAnalise();
                    ref.setInicio(inicioJornada.withTime(escala.getEntrada() / 60, escala.getEntrada() % 60, 0, 0));
                    if (anterior != null && inicioJornada.isEqual(anterior.getInicio())) {
                        ref.setTrabalha(anterior.isTrabalha());
                        ref.setEscala(anterior.getEscala());
                        ref.setIntervalos(anterior.getIntervalos());
                    } else {
                        ref.setTrabalha(escala.isTrabalha());
                        ref.setEscala(escala);
                        ref.setIntervalos((ArrayList<Intervalo>) intervalos.clone());
                    }
                }
                if (DATA.isEqual(horaRef)) {
                    posterior = new PontoAnalise();
                    posterior.setTrabalha(escala.isTrabalha());
                    posterior.setInicio(DATA.withTime(escala.getEntrada() / 60, escala.getEntrada() % 60, 0, 0));
                    posterior.setEscala(escala);
                    posterior.setIntervalos((ArrayList<Intervalo>) intervalos.clone());
                }
                // dia matches on day of month only: a working period that starts on that day wins,
                // else the last pass with that day (a 12x36 day's rest begins the same evening).
                if (DATA.getDayOfMonth() == horaRef.getDayOfMonth() && (escala.isTrabalha()
                        ? inicioJornada != null && inicioJornada.getDayOfMonth() == DATA.getDayOfMonth() : dia == null || !dia.isTrabalha())) {
                    dia = new PontoAnalise();
                    dia.setTrabalha(escala.isTrabalha());
                    dia.setInicio(DATA.withTime(escala.getEntrada() / 60, escala.getEntrada() % 60, 0, 0));
                    dia.setEscala(escala);
                    dia.setIntervalos((ArrayList<Intervalo>) intervalos.clone());
                }
                if (DATA.isEqual(limite)) {
                   break;
                }
                PlusDATA();
                controle++;
            }
            // No period was active at horaRef, so the gap is split halfway between the end of the
            // last period and the start of the current one. Example: end 17:00 and start 07:00
            // next day give a 14-hour gap and a split at 00:00; horaRef 22:00 falls before it and
            // takes anterior if both are working. Later checks override earlier ones, and an end
            // after the start always gives posterior.
            if (ref == null && inicioJornadaAtual != null && fimUltimaJornada != null && posterior!= null && anterior != null) {
                long tempo = (Math.abs(inicioJornadaAtual.getMillis() - fimUltimaJornada.getMillis())) / 2;
                divisa = fimUltimaJornada.plusMillis((int) tempo);
                // A split more than 12 hours away from horaRef is replaced by 6 hours before the
                // current start.
                if (Math.abs(horaRef.getMillis() - divisa.getMillis()) > (3600 * 12 * 1000)) {
                    divisa = inicioJornadaAtual.minusHours(6);
                }
                if (horaRef.isBefore(divisa) && anterior.getEscala().isTrabalha() && posterior != null && posterior.getEscala().isTrabalha()) {
                    ref = anterior;
                }
                if (horaRef.isAfter(divisa) && posterior.getEscala().isTrabalha()) {
                    ref = posterior;
                }
                if (fimUltimaJornada.isAfter(inicioJornadaAtual)) {
                    ref = posterior;
                }
            }
            // dia is the last fallback.
            if (ref == null) ref = dia;
            if (isEventoReceiver) {
                agoraJornada = dia;
            } else {
                agoraJornada = ref;
            }
            // The chosen period counts as current when now lies between 6 hours before its start
            // and 6 hours after carga plus intervalo. Example: start 08:00, carga 480 and
            // intervalo 60 give 02:00 to 23:00 of that day.
            DateTime i = ref.getInicio().minusMinutes(360);
            DateTime  agora = new DateTime();
            DateTime f = ref.getInicio().plusMinutes(ref.getEscala().getCarga() + ref.getEscala().getIntervalo() + 360);
            agoraJornadaDia = agora.isAfter(i) && agora.isBefore(f) && ref.getEscala().isTrabalha();
        } else {
            // No escalas: ref gets a non-working escala built here, with id "0", entrada, carga
            // and intervalo 0, and the "livre" text as its description, starting at midnight of
            // shoraRef.
            escala = new Escala();
            escala.setId("0");
            escala.setIdEmprego(emprego.getId());
            escala.setDescricao(context.getString(R.string.livre));
            escala.setTrabalha(false);
            escala.setGeraExtra(false);
            escala.setEntrada(0);
            escala.setCarga(0);
            escala.setIntervalo(0);
            escala.setSequencia(1);
            escala.setDataRegistro(new Date());
            escala.setStatus(true);
            ref = new PontoAnalise();
            ref.setTrabalha(escala.isTrabalha());
            ref.setInicio(shoraRef.withTime(0, 0, 0, 0));
            ref.setEscala(escala);
            // Intervals registered under the id "0" still attach to this escala.
            if (todosIntervalos != null && todosIntervalos.size() > 0) {
                intervalos.clear();
                for (Intervalo i : todosIntervalos) {
                    if (i.getIdEscala().equals(escala.getId())) intervalos.add(i);
                }
                ref.setIntervalos((ArrayList<Intervalo>) intervalos.clone());
            }
            agoraJornada = ref;
            DateTime  agora = new DateTime();
            // Here the day is current when shoraRef has today's date.
            agoraJornadaDia =  shoraRef.getDayOfMonth() == agora.getDayOfMonth() && shoraRef.getMonthOfYear() == agora.getMonthOfYear() && shoraRef.getYear() == agora.getYear();
        }
        Realm realm = Realm.getDefaultInstance();
        // The jornada is found by the calendar day of the chosen period's start, not of horaRef,
        // so a night period keeps the jornada of the day it started.
        jornada = new Jornada(realm.where(Jornada.class).between("DataJornada", agoraJornada.getInicio().withTime(0, 0, 0, 0).toDate(), agoraJornada.getInicio().withTime(23, 59, 59, 999).toDate()).equalTo("idEmprego", emprego.getId()).equalTo("Status", true).findFirst());
        // Special days of the job's user that belong to this job or to the id "-1" and overlap the
        // chosen day: they begin by 23:59:59.999 and end at or after 00:00.
        RealmResults<DiaEspecial> rds = realm.where(DiaEspecial.class).equalTo("idUsuario", emprego.getIdUsuario())
                .beginGroup().equalTo("idEmprego", emprego.getId()).or().equalTo("idEmprego", "-1").endGroup().findAll().where()
                .lessThanOrEqualTo("DataInicio", agoraJornada.getInicio().withTime(23, 59, 59, 999).toDate())
                .greaterThanOrEqualTo("DataFim", agoraJornada.getInicio().withTime(0, 0, 0, 0).toDate()).equalTo("Status", true).findAll();
        diasEspeciais = new ArrayList<>();
        // Reset so that a holiday found for an earlier date does not carry over.
        isFeriado = false;
        for (DiaEspecial d : rds){
            diasEspeciais.add(new DiaEspecial(d));
            if (d.getTipo() == Tipo.FERIADO.getId()) isFeriado = true;
        }
        // With no jornada found, an unsaved one with id null is built from ref. batidas was
        // cleared above, so parIncompleto counts no marked punches here. It returns true only for
        // a working day whose special-day minutes are below the carga.
        if (jornada == null || jornada.getId() == null ) {
            jornada = new Jornada();
            jornada.setId(null);
            jornada.setIdEmprego(emprego.getId());
            jornada.setDataJornada(ref.getInicio().toDate());
            jornada.setCargaHoraria(ref.getEscala()!= null?ref.getEscala().getCarga():0);
            jornada.setTrabalha(ref.isTrabalha());
            jornada.setValorHora(emprego.getValorHora());
            jornada.setDataRegistro(new Date());
            jornada.setParIncompleto(parIncompleto());
            jornada.setStatus(true);
        }
        realm.close();
    }

    /**
     * Saves an unsaved jornada first, because atualizaBatidas needs an id and every suggested
     * punch stores it as idJornada. Then it loads or suggests punches and stores the totals. Does
     * nothing without a jornada.
     */
    public void inicializa() {
        if (jornada == null) return;
        if (jornada.getId() == null) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            jornada.setId(UUID.randomUUID().toString());
            realm.copyToRealmOrUpdate(jornada);
            realm.commitTransaction();
            realm.close();
        }
        atualizaBatidas();
        CalculaHoraExtraEValor();
     }

    //atualiza a carga da jornada e retira batidas de fim de semana sem marcacoes
    public void recalculaJornada() {
        if (jornada != null) {
            atualizaBatidas(); // after setHora alone the list is empty: load the stored punches
            // Como a troca de carga do menu: grava e move a saída sugerida. Sem id a jornada não foi
            // gravada e já tem a carga da escala (setHora)
            if (jornada.getId() != null) setCargaHoraria(ref.getEscala() == null?0:ref.getEscala().getCarga());
            DateTime data = new DateTime(jornada.getDataJornada());
            // Joda numbers days from Monday = 1, so 6 and 7 are Saturday and Sunday. batidas can
            // still be empty here when the jornada was unsaved, is a non-working day or had its
            // suggestions suppressed by a special day. limpaBatidas then deletes the day's rows
            // and rebuilds the day.
            if ((data.getDayOfWeek() == 7 || data.getDayOfWeek() == 6) && batidas.size() == 0) {
                limpaBatidas(); //remove o sabado e o domingo
            }
        }
        inicializa();
    }

    /**
     * Replaces batidas with the punches stored for the jornada, in ascending Sequencia. When none
     * are stored, a full set of suggestions is built and saved. Nothing happens for an unsaved
     * jornada.
     */
    public void atualizaBatidas() {
        if (jornada != null && jornada.getId() != null) {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<Batida> rs = realm.where(Batida.class).equalTo("idJornada", jornada.getId()).sort("Sequencia", Sort.ASCENDING).equalTo("Status", true).findAll();
            batidas.clear();
            for (Batida b : rs) {
                batidas.add(new Batida(b));
            }
            realm.close();
            if (batidas.size() == 0 && jornada.getId() != null) AtualizaSugestoes();
        }
    }
    //return index to array batidas
    public int maisProximo(Date hora) {
        // Returns -1 when there are no punches. The punch nearest by absolute distance wins, the
        // earlier one on a tie. If it is already marked, the next index is returned, marked or
        // not, or -2 when the marked one is last. Example: 08:00 marked and 12:00 unmarked, hora
        // 08:10: the nearest is index 0, which is marked, so the result is 1.
        int index = -1;
        long temp, menor = 999999999999999999L;
        if (batidas == null || batidas.size() == 0) return index;
        for (int i = 0; i < batidas.size(); i++) {
            temp = Math.abs(batidas.get(i).getHora().getTime() - hora.getTime());
            if (temp < menor) {
                menor = temp;
                index = i;
            }
        }
        if ( batidas.get(index).isMarcado() ) { //não permetir escolher batida já marcada
            index++;
            if (index >= batidas.size()) return -2;
        }
        return index;
    }

    /**
     * Turns off the alarm flag of each punch with that id, cancels its alarm by position and saves
     * it at once.
     */
    public void desligaMarcacao(String id){
        for (int i = 0; i < batidas.size();i++) {
            if (batidas.get(i).getId().equals(id)) {
                batidas.get(i).setAlarme(false);
                Alarme.cancela(context, emprego, batidas.get(i), i);
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(batidas.get(i));
                realm.commitTransaction();
                realm.close();
            }
        }
    }

    /**
     * Keeps suggestions in step with the list: an empty list gets a full set, otherwise unmarked
     * returns are moved after their interval starts. Then each punch has its alarm cancelled and
     * gets a type from its position. It gets a new alarm only when the job's flag for that type,
     * its own alarm flag and its unmarked state allow it, and it is saved in its own transaction.
     */
    public void AtualizaSugestoes() {
        if (batidas.size() == 0) AdicionaSugestoes();
        else AtualizaRetornos();
        for (int i = 0; i < batidas.size();i++) {
            Alarme.cancela(context, emprego, batidas.get(i), i);
            if (i == 0) {
                batidas.get(i).setTipo(0);
                if (emprego.isAlarmeEntrada() && batidas.get(i).isAlarme() && !batidas.get(i).isMarcado()) {
                    Alarme.cria(context, emprego, batidas.get(i), i);
                }
            }
            // Types by position: for 4 punches 0, 2, 6, 1; for 3 punches 0, 2, 6, because an
            // odd-sized list ends on an even index, which gets 6 and no exit.
            final boolean impar = (i % 2 == 1);
            if (impar && i != batidas.size() - 1) {
                batidas.get(i).setTipo(2);
                if (emprego.isAlarmeIntervalo()&& batidas.get(i).isAlarme() && !batidas.get(i).isMarcado()) {
                    Alarme.cria(context, emprego, batidas.get(i), i);
                }
            }
            if (!impar && i != 0) {
                batidas.get(i).setTipo(6);
                if (emprego.isAlarmeRetorno() && batidas.get(i).isAlarme() && !batidas.get(i).isMarcado()) {
                    Alarme.cria(context, emprego, batidas.get(i), i);
                }
            }
            if (i == batidas.size()-1 && i > 0) {
                if (batidas.size() % 2 == 0) {
                    batidas.get(i).setTipo(1);
                    // An unmarked exit on a working day moves to getSaida, which reads the entry
                    // and interval times already updated above.
                    if (!batidas.get(i).isMarcado() && jornada.isTrabalha()) batidas.get(i).setHora(getSaida());
                    if (emprego.isAlarmeSaida() && batidas.get(i).isAlarme() && !batidas.get(i).isMarcado()) {
                        Alarme.cria(context, emprego, batidas.get(i), i);
                    }
                }
            }
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(batidas.get(i));
            realm.commitTransaction();
            realm.close();
        }
    }

    //esse método atualiza os horarios dos retornos de intervalos quando a sugestao e alterada
    private void AtualizaRetornos() {
        DateTime hr;
        int intervalo = 0;
        // Only odd indices open an interval. For each one whose return is unmarked, the return
        // becomes the start plus the punch's own interval minutes, or else plus the tempo of the
        // next configured interval, taken in order. Example: start 12:00, custom 0, first interval
        // tempo 60 gives a 13:00 return. With no configured interval left, the return gets the
        // start's time.
        for (int i = 1; i < batidas.size(); i++) {
            final boolean impar = (i % 2 == 1);
            // The size check keeps get(i + 1) inside the list.
            if (batidas.size() != (i + 1) && impar && !batidas.get(i + 1).isMarcado()) {
                hr = new DateTime(batidas.get(i).getHora());
                if (batidas.get(i).getIntervaloPersonalisado() > 0) {
                    hr = hr.plusMinutes(batidas.get(i).getIntervaloPersonalisado());
                } else {
                    if (intervalos != null && intervalos.size() > 0 && intervalo < intervalos.size() && intervalos.get(intervalo) != null) {
                        hr = hr.plusMinutes(intervalos.get(intervalo).getTempo());
                        intervalo++;
                    }
                }
                batidas.get(i+1).setHora(hr.toDate());
                // A marked start means the interval is running: IntervaloIntentService is started
                // with the return time in millis, after the preference flag is set.
                if (batidas.get(i).isMarcado()) {
                    Intent di = new Intent(context, IntervaloIntentService.class);
                    di.setAction("com.zalletor.mega_ponto.Servicos.action.CONTAGEM");
                    di.putExtra("com.zalletor.mega_ponto.Servicos.extra.HORA_RETORNO", hr.getMillis());
                    new Preferencias(context).set("contador_IntervaloIntentService", true);
                    context.startService(di);
                }
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(batidas.get(i + 1));
                realm.commitTransaction();
                realm.close();
            }
        }
    }

    //será absolutamente necessário remover da lista e do DB ao mesmo tempo?
    public void apagaBatida(String id) {
        // Soft delete: the punch is saved with status false and removed from the list, together
        // with the unmarked other half of its interval, in one transaction. AtualizaSugestoes then
        // retypes, moves and re-alarms what remains.
        for (int i = 0; i < batidas.size();i++) {
            if (batidas.get(i).getId().equals(id) ) {
                Alarme.cancela(context, emprego, batidas.get(i), i);
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                Batida batida = batidas.get(i);
                batida.setStatus(false);
                realm.copyToRealmOrUpdate(batida);
                batidas.remove(i);
                if (batida.getTipo() == 2 ) {
                    // After the remove above, the start's return sits at index i.
                    if (i < batidas.size() && !batidas.get(i).isMarcado()) {
                        batidas.get(i).setStatus(false);
                        realm.copyToRealmOrUpdate(batidas.get(i));
                        batidas.remove(i);
                    }
                }
                if (batida.getTipo() == 6 ) {
                    // After the removal the start sits at i - 1; it is removed only when unmarked
                    // and not at index 0.
                    if (i - 1 > 0 && !batidas.get(i-1).isMarcado()) {
                        batidas.get(i-1).setStatus(false);
                        realm.copyToRealmOrUpdate(batidas.get(i-1));
                        batidas.remove(i-1);
                    }
                }
                // The new last punch becomes the exit type when at least two remain.
                if ( batidas.size() > 1) {
                    batidas.get(batidas.size() - 1).setTipo(1);
                    realm.copyToRealmOrUpdate(batidas.get(batidas.size() - 1));
                }
                realm.commitTransaction();
                realm.close();
                AtualizaSugestoes();
            }
        }
    }

    private void AdicionaSugestoes() {
        AdicionaSugestoes(false);
    }

    /**
     * f set to true suggests punches even on a special day. Nothing is added on a non-working
     * jornada, nor when a special day of this very job exists and the job does not work holidays;
     * special days stored under "-1" do not block. The order is entry, each interval's start and
     * return, then exit, each with sequence size + 1, all saved in one transaction.
     */
    private void AdicionaSugestoes(boolean f) {
        if (diasEspeciais.size() > 0 && !emprego.isTrabalhaFeriado() && !f ) {
            for (DiaEspecial d : diasEspeciais) {
                if (d.getIdEmprego().equals(emprego.getId())) return;
            }
        }
        if (jornada == null) return;
        if (! jornada.isTrabalha()) return;
            // The jornada's date already carries the period's entrada time, set by setHora from
            // ref.
            Batida inicio = ValoresPadrao(jornada.getDataJornada());
            inicio.setTipo(0);
            inicio.setSequencia(batidas.size()==0?1:batidas.size()+1);
            inicio.setAlarme(emprego.isAlarmeEntrada() && emprego.isAlarmeGeral());
            batidas.add(inicio);
        // Each interval starts at the first time of its clock after the entrada, or after the end
        // of the previous interval, as the schedule editor checks it. For example, horario 720
        // with tempo 60 suggests 12:00 and 13:00, and a 22:00 entrada puts a 02:00 break next day.
        DateTime s = new DateTime(jornada.getDataJornada());
        if (ref != null && ref.getIntervalos() != null) {
            DateTime h;
            for (Intervalo interv : ref.getIntervalos()) {
                h = s.withTime(interv.getHorario() / 60, interv.getHorario() % 60, 0, 0);
                if (!h.isAfter(s)) h = h.plusDays(1);
                Batida bi = ValoresPadrao(h.toDate());  // Sugere o inicio do intervalo para o horário definido pelo usuário e o fim somado do tempo determinado pelo usuário
                bi.setTipo(2);
                bi.setSequencia(batidas.size()==0?1:batidas.size()+1);
                bi.setAlarme(emprego.isAlarmeGeral() && emprego.isAlarmeIntervalo());
                bi.setInterfereIntervalo(interv.isInterfere());
                batidas.add(bi);
                bi.setIntervaloPersonalisado( interv.getTempo() );
                s = h.plusMinutes(interv.getTempo());
                bi = ValoresPadrao(s.toDate());
                bi.setTipo(6);
                bi.setSequencia(batidas.size()==0?1:batidas.size()+1);
                bi.setAlarme(emprego.isAlarmeGeral() && emprego.isAlarmeRetorno());
                bi.setInterfereIntervalo(interv.isInterfere());
                batidas.add(bi);
            }
        }
            // The exit is computed after the intervals are in the list, so getSaida adds the
            // length of those flagged interfereIntervalo.
            Batida fim = ValoresPadrao(getSaida());
            fim.setTipo(1);
            fim.setSequencia(batidas.size()==0?1:batidas.size()+1);
            fim.setAlarme(emprego.isAlarmeGeral() && emprego.isAlarmeSaida());
            batidas.add(fim);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Batida b : batidas) {
            realm.copyToRealmOrUpdate(b);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Seconds from now until the next expected punch. That is the first unmarked punch after a
     * marked one, with the last such pair winning, or the first punch when none is marked. Past
     * times and an empty list give 0. Example: entry marked at 08:00, interval start 12:00
     * unmarked and now 11:59:00 give 60.
     */
    public int getTempoProximoEvento() {
        if (batidas.size() == 0) return 0;
        DateTime inicioContagem = new DateTime(batidas.get(0).getHora());
        for (int i = 0; i < batidas.size(); i++) {
            if (i > 0 && batidas.get(i-1).isMarcado() && !batidas.get(i).isMarcado()) {
                inicioContagem = new DateTime(batidas.get(i).getHora());
            }
        }
        int r = (Seconds.secondsBetween(new DateTime(),inicioContagem).getSeconds());
        return r>=0?r:0;
    }

    /**
     * The day is incomplete when the marked count is odd. A working day with no marked punch is
     * also incomplete unless its special days cover the carga: whole-day ones add the carga and
     * each one adds its hours. Example: carga 480 and one 240-minute special day give 240 < 480,
     * so true.
     */
    public boolean parIncompleto() {
        int total = 0;
        for (Batida b : batidas) {
            if (b.isMarcado())  total++;
        }
        if (total == 0 && jornada!=null && jornada.isTrabalha()) {
            int dia = 0;
            for (DiaEspecial diaEspec : diasEspeciais) {
                if (diaEspec.isDiaTodo()) dia += jornada.getCargaHoraria();
                dia += diaEspec.getHoras();
            }
            if (dia  < jornada.getCargaHoraria() ) return true;
        }
        return total % 2 != 0;
    }

    /**
     * True when more punches have the alarm on than off. On a tie the result is the opposite of
     * the first punch's flag, and an empty list gives false.
     */
    public boolean getAlarmeDia() {
        int f = 0,t=0;
        for (int i = 0; i < batidas.size();i++) {
            if (batidas.get(i).isAlarme())    t++;
            else f++;
        }
        if (f == t) {
            if (batidas.size() > 0) return !batidas.get(0).isAlarme();
        } else {
            return f <= t;
        }
        return false;
    }

    /**
     * Deletes every active jornada of this job on horaRef's day, with all of its punches whatever
     * their status. It then rebuilds the day: setHora picks it again, and inicializa saves a new
     * jornada with new suggestions.
     */
    public void limpaBatidas() {
        if (batidas == null) {
            Log.w("Marcacao", "LimpaBatidas: batidas == null ");
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        Date i = horaRef.withTime(0, 0, 0, 0).toDate();
        Date f = horaRef.withTime(23, 59, 59, 999).toDate();
        RealmResults<Jornada> rs = realm.where(Jornada.class).between("DataJornada", i, f).equalTo("idEmprego", emprego.getId()).equalTo("Status", true).findAll();
        realm.beginTransaction();
        if (rs != null && rs.size() > 0) {
            for (Jornada jornada : rs) {
                RealmResults<Batida> rsb = realm.where(Batida.class).equalTo("idJornada", jornada.getId()).findAll();
                rsb.deleteAllFromRealm();
            }
            rs.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.close();
        // Without a current escala, setHora takes the walk, which starts again from the job's
        // first day as on a new Marcacao, and loads the same day.
        escala = null;
        setHora(horaRef, false); //necessario para atualizar a batida
        inicializa();
    }

    //para retornos inseridos manualmente
    public void AddIntervalo(Batida dsaida) throws Erro.BatidaGravarBanco, Erro.BatidaJaExiste, Erro.BatidaIntervaloExiste, Erro.BatidaIntervaloInconsistente {
        Log.d("Marcacao", "AddIntervalo : dsaida="+dsaida);
        // A punch at the same hour and minute as any other punch is refused, whatever its date or
        // marked state.
        for (Batida b : batidas) {
            if  ( !b.getId().equals(dsaida.getId()) && b.getHora().getHours() == dsaida.getHora().getHours()
                    && b.getHora().getMinutes() == dsaida.getHora().getMinutes()) throw new Erro.BatidaJaExiste();
        }
        // The start may not precede the first punch.
        if ( (batidas.size()>0) && (dsaida.getHora().before(batidas.get(0).getHora()) ) ) {
            throw new Erro.BatidaIntervaloInconsistente();
        }
        DateTime inicio = new DateTime();
        int pos = 0;
        Batida saidaTrabalho = null;
        // pos ends just after the last punch earlier than dsaida, and inicio holds that punch's
        // time; saidaTrabalho is the last punch of type 1.
        for (int i = 0; i < batidas.size(); i++) {
            if (batidas.get(i).getTipo() == 1) saidaTrabalho = batidas.get(i);
            if (dsaida.getHora().after(batidas.get(i).getHora())) {
                pos = i + 1;
                inicio = new DateTime(batidas.get(i).getHora());
            }
        }
        // On a working day the start's minute of day must lie after the first punch and no later
        // than the exit. Any exception in the check, such as one from having no exit punch,
        // becomes BatidaIntervaloInconsistente.
        if (jornada.isTrabalha()) {
            try {
                if (! VerificaIntervalo(new DateTime(batidas.get(0).getHora()), new DateTime(saidaTrabalho.getHora()), new DateTime(dsaida.getHora()))) {
                    throw new Erro.BatidaIntervaloInconsistente();
                }
            } catch (Exception ex){
                throw new Erro.BatidaIntervaloInconsistente();
            }
        } else{
            // On a non-working day with more than two punches, the start may not come after the
            // last one.
            if (batidas.size() > 2) {
                if (dsaida.getHora().after(batidas.get(batidas.size() - 1).getHora())) {
                    throw new Erro.BatidaIntervaloInconsistente();
                }
            }
        }
        // When the punch before pos is an interval start, dsaida lies inside an existing interval.
        if (pos > 0 && batidas.get(pos-1).getTipo() == 2) {
            DateTime fim = new DateTime(batidas.get(pos).getHora());
            for (int i = 0; i < batidas.size(); i++) {
                if (VerificaIntervalo(inicio, fim, new DateTime(dsaida.getHora()))) {
                    throw new Erro.BatidaIntervaloExiste();
                }
            }
        }
        dsaida.setTipo(2);
        // Example: entry seq 1 and exit seq 2, with dsaida between them: pos is 1, dsaida gets 3,
        // the return 4, and the renumbering below gives the exit 5. Order comes from list
        // position, and gaps in Sequencia are allowed.
        if (pos >= batidas.size()) dsaida.setSequencia(pos == 0 ? 1 : batidas.get(pos-1).getSequencia()+1);
        else dsaida.setSequencia(batidas.get(pos).getSequencia()+1);
        // The return lies dsaida's custom minutes later. Its own custom value is 0, so
        // AtualizaRetornos uses the start's value.
        Batida dOutrem = ValoresPadrao((new DateTime(dsaida.getHora()).plusMinutes(dsaida.getIntervaloPersonalisado())).toDate());
        dOutrem.setTipo(6);
        if (pos >= batidas.size()) dOutrem.setSequencia(dsaida.getSequencia()+1);
        else dOutrem.setSequencia(dsaida.getSequencia()+2);
        dOutrem.setIntervaloPersonalisado(0);
        dOutrem.setInterfereIntervalo(dsaida.isInterfereIntervalo());
        // The id is set before existe, which compares ids.
        if (dsaida.getId()==null) dsaida.setId(UUID.randomUUID().toString());
        if (existe(dOutrem)) {
            throw new Erro.BatidaJaExiste();
        }
        // Both are inserted at pos, return first, so the start ends up before its return.
        batidas.add(pos, dOutrem);
        batidas.add(pos, dsaida);
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(dOutrem);
            realm.copyToRealmOrUpdate(dsaida);
            // Every punch from the return on gets the previous one's Sequencia plus one.
            int q = batidas.indexOf(dOutrem);
            while (q < batidas.size()) {
                batidas.get(q).setSequencia(batidas.get(q-1).getSequencia()+1);
                realm.copyToRealmOrUpdate(batidas.get(q++));
            }
            realm.commitTransaction();
            realm.close();
            // Reloads from the database, then retypes and reschedules.
            atualizaBatidas();
            AtualizaSugestoes();
        } catch (RealmException ex) {
            throw new Erro.BatidaGravarBanco(ex);
        }
    }

    private boolean VerificaIntervalo(DateTime I, DateTime F, DateTime H) {
        int max = Minutes.minutesBetween(I, F).getMinutes();
        int hora = H.getMinuteOfDay();
        for (int i = 0; i < max; i++) {
            I = I.plusMinutes(1);
            if (hora == I.getMinuteOfDay()) return true;
         }
        return false;
    }

    public void AddIntervaloPersonalisado(String id, int tempo) {
        // The id must be in batidas. AtualizaSugestoes then moves the following unmarked return,
        // since AtualizaRetornos uses a custom value above 0 first.
        int pos = procuraIDPosicao(id);
        batidas.get(pos).setIntervaloPersonalisado(tempo);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(batidas.get(pos));
        realm.commitTransaction();
        realm.close();
        AtualizaSugestoes();
    }

    public Batida ValoresPadrao(Date H) {
        // Default unmarked, active punch for the current jornada at H; it needs a saved jornada
        // id. Type 0, sequence size + 1 and the general alarm flag are defaults that callers
        // override.
        Batida b = new Batida();
        b.setId(UUID.randomUUID().toString());
        b.setIdJornada(jornada.getId());
        b.setMarcado(false);
        b.setHora(H);
        b.setTipo(0);
        b.setSequencia(batidas.size()+1);
        b.setAlarme(emprego.isAlarmeGeral());
        b.setDataRegistro(new Date());
        b.setStatus(true);
        return b;
    }

    public boolean existe(Batida oBatida) {
        // Only marked punches with another id at the same hour and minute count, so unmarked
        // suggestions never block. Entries without an id or hour are skipped, and oBatida needs a
        // non-null hour.
        for(Batida b : batidas) {
            if (b.getId() == null) continue;
            if (b.getHora() == null) continue;
            if (  !b.getId().equals(oBatida.getId()) && b.getHora().getHours() == oBatida.getHora().getHours() && b.getHora().getMinutes() == oBatida.getHora().getMinutes() && b.isMarcado() ) return true;
        }
        return false;
    }

    public boolean verificaFezHoraExtraAcimaNormal() {
        if (jornada == null || getCargaHoraria() == 0) return false;
        // Example: carga 480 and tolerancia 10 give a limit of 490 + 9.8 = 499.8, so 500 worked
        // minutes gives true.
        float tol =  jornada.getCargaHoraria() +emprego.getTolerancia();
        return (jornada.getHoraTrabalhadas() > (tol + (PORCENTAGEM_TEMPO * tol)));
    }

    public void add() throws Erro.BatidaGravarBanco, Erro.BatidaJaExiste, Erro.BatidaAntesAnterior, Erro.Futura, Erro.ErroBatida {
        Batida ponto;
        Date hora = new Date();
        // ErroBatida when the jornada's date is more than one day from today: a jornada of day D
        // accepts punches on D - 1, D and D + 1.
        if (new DateTime(jornada.getDataJornada()).withTimeAtStartOfDay().isBefore(new DateTime(hora).withTimeAtStartOfDay().minusDays(1)) || new DateTime(jornada.getDataJornada()).withTimeAtStartOfDay().isAfter(new DateTime(hora).withTimeAtStartOfDay().plusDays(1))) {
            throw new Erro.ErroBatida();
        }
        if (batidas.size() == 0) { //não tem nenhuma menu_batida nessa jornada, usado quando nao tem sugestao ou quando não leu nada do banco de dados
            ponto =  new Batida();
            ponto.setId(UUID.randomUUID().toString());
            ponto.setIdJornada(jornada.getId());
            ponto.setHora(hora);
            ponto.setAlarme(true);
            ponto.setMarcado(true);
            ponto.setTipo(0);
            ponto.setDataRegistro(hora);
            ponto.setStatus(true);
        } else {
            // Otherwise the first unmarked punch is taken, or a new default punch is appended when
            // all are marked. A new object with the same id carries the mark, so add(Batida) finds
            // the entry and replaces it.
            int index = batidas.size();
            for (int i = 0; i < batidas.size(); i++ ) {
                if (batidas.get(i).isMarcado()) continue;
                index = i;
                break;
            }
            if (index == batidas.size()) {
                Batida dosDados = ValoresPadrao(hora);
                batidas.add(dosDados);
            }
            ponto = new Batida(batidas.get(index));
            ponto.setHora(hora);
            ponto.setMarcado(true);
        }
        add(ponto);
    }

    public void add(Batida batida) throws Erro.BatidaGravarBanco, Erro.BatidaJaExiste, Erro.BatidaAntesAnterior {
        // Inserts or replaces by id. BatidaJaExiste when a marked punch of another id sits at the
        // same minute. BatidaAntesAnterior when a new punch is earlier than the last one, or a
        // replacement is earlier than its predecessor.
        if (existe(batida)) throw new Erro.BatidaJaExiste();
        int index = -1;
        for (int i = 0; i < batidas.size(); i++ ) {
            if (batidas.get(i).getId().equals(batida.getId())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            if (batidas.size() > 0) {
                if (batida.getHora().before(batidas.get(batidas.size() - 1).getHora())) throw new Erro.BatidaAntesAnterior();
            }
        } else {
            if (batidas.size() > 0 && index >= 1 && batida.getHora().before(batidas.get(index-1).getHora())) throw new Erro.BatidaAntesAnterior();
        }
        // A punch not in the list gets a fresh UUID, after existe checked it with its previous id.
        if (index == -1) {
            batida.setId(UUID.randomUUID().toString());
            batidas.add(batida);
        } else {
            batidas.set(index,batida);
        }
        // Seconds are zeroed on the same Date object the list holds, before saving.
        batida.getHora().setSeconds(0);
        NotificacaoAlerta.cancel(context);
        NotificacaoAlarme.cancel(context);
        // Marking a return (type 6) calls IntervaloIntentService.stopContagem.
        if (batida.getTipo() == 6) IntervaloIntentService.stopContagem(context);
        new Preferencias(context).set("ultima_marcacao", new Date().getTime());
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(batida);
            realm.commitTransaction();
            realm.close();
            // Runs after the save, so suggestions and totals see the new punch.
            AtualizaSugestoes();
            CalculaHoraExtraEValor();
        } catch (RealmException e) {
            throw new Erro.BatidaGravarBanco(e);
        }
    }

    public int getHorasTrabalhadas() {
      return getHorasTrabalhadas(true);
    }
    /**
     * Sums the minutes of pairs (0,1), (2,3)... of marked punches, or of all punches when
     * apenasMarcadas is false. An odd last punch is ignored, and a pair with a null hour is
     * skipped. Also resets and fills noturna.
     */
    public int getHorasTrabalhadas(Boolean apenasMarcadas) {
        int total = 0;
        noturna = 0;
        int noturnaFim,noturnaInicio;
        noturnaInicio = emprego.getInicioNoturna();
        noturnaFim = emprego.getFimNoturna();
        ArrayList<Batida> bs = new ArrayList<>();
        for (Batida b : batidas) {
            if (apenasMarcadas) {
                if (b.isMarcado()) bs.add(b);
            } else {
                bs.add(b);
            }
        }
        Batida b1 = null;
        for (int i = 0; i < bs.size(); i++) {
            if (b1 != null && b1.getHora() != null && bs.get(i).getHora() != null) {
                if (i % 2 == 1) {
                    DateTime dt1 = new DateTime(b1.getHora()).withSecondOfMinute(0).withMillisOfSecond(0);
                    DateTime dt2 = new DateTime(bs.get(i).getHora()).withSecondOfMinute(0).withMillisOfSecond(0);
                    total += Minutes.minutesBetween(dt1, dt2).getMinutes();
                    // Each minute from dt1 up to dt2 minus one counts as night when its minute of
                    // day is at most fimNoturna or above inicioNoturna. Example: inicio 1320, fim
                    // 300 and a pair from 21:00 to 23:00 give a total of 120 and 59 night minutes
                    // (22:01 to 22:59).
                    int x = Minutes.minutesBetween(dt1,dt2).getMinutes()+1;
                    for (int r = 1; r < x; r++) {
                        if (dt1.getMinuteOfDay()<=noturnaFim || dt1.getMinuteOfDay()>noturnaInicio) {
                            noturna++;
                        }
                        dt1 = dt1.plusMinutes(1);
                    }
                }
            }
            b1 = bs.get(i);
        }
        return total;
    }

    public Date getSaida() {
        // Expected exit: the first punch plus the carga, plus the length of each interval whose
        // start is flagged interfereIntervalo, with one second added per interval. Example: entry
        // 08:00, carga 480 and an interfering 12:00 to 13:00 give 17:00:01. Needs at least one
        // punch.
        int acrescimo = 0;
        for (int i = 0; i < batidas.size(); i++ ) {
            if (i > 0 && (i%2) == 0 ) {
                if (batidas.get(i-1).isInterfereIntervalo()) {
                    acrescimo += (Seconds.secondsBetween(new DateTime(batidas.get(i-1).getHora()),new DateTime(batidas.get(i).getHora())).getSeconds() + 1);
                }
            }
        }
        return new DateTime(batidas.get(0).getHora()).plusMinutes(jornada.getCargaHoraria()).plusSeconds(acrescimo).toDate();
    }

    private void CalculaHoraExtraEValor() {
        int noturnaFim,noturnaInicio;
        float extraFator = 0f,adicionalNoturno;
        noturnaInicio = emprego.getInicioNoturna();
        noturnaFim = emprego.getFimNoturna();
        adicionalNoturno = (emprego.getAdicionalNoturno() / 100f);
        // Computes and stores the totals on jornada: worked minutes, night minutes, extra, night
        // extra and pay. valorExtra starts as the pay for all marked minutes and only grows after
        // that.
        double valorMinuto = (double) (jornada.getValorHora() / 60f);
        int horas = getHorasTrabalhadas();
        int extra_de_horas = 0;
        double valorExtra = horas * valorMinuto;
        int qtdmarcada = 0;
        for (int i = 0; i < batidas.size(); i++) {
            if (batidas.get(i).isMarcado())
                qtdmarcada++;
        }
        // Unless the job's escala text is the "livre" one, a working day whose escala has
        // isGeraExtra false is compared with the carga, and any other day counts all worked
        // minutes as extra. Within tolerance the extra is zero and the carga is paid. Example:
        // carga 480, tolerancia 10: 485 worked gives 0 with 480 minutes paid; 500 gives 20. Below
        // the tolerance the extra is negative and adds nothing, as the factor stays 0.
        if (emprego.getEscala() == null || (emprego.getEscala() != null && !emprego.getEscala().equals(context.getString(R.string.livre)) )) {
            if (jornada.isTrabalha() && (ref != null && ref.getEscala() != null) && !ref.getEscala().isGeraExtra()) {
                if (qtdmarcada > 0) {
                    extra_de_horas = horas - jornada.getCargaHoraria();
                    int tol = emprego.getTolerancia();
                    if (extra_de_horas >= -emprego.getTolerancia()  && extra_de_horas <= tol) {
                        extra_de_horas = 0;
                        valorExtra = jornada.getCargaHoraria() * valorMinuto;
                    }
                }
            } else {
                extra_de_horas = horas;
            }
        }
        // Special days apply in list order, so a later one can override an earlier one.
        for(DiaEspecial diaEspecial :  diasEspeciais) {
            if (diaEspecial.getTipo() == Tipo.MEDICO.getId()) {
                if (! diaEspecial.isDiaTodo() ) {
                    extra_de_horas = extra_de_horas - diaEspecial.getHoras();
                    if (extra_de_horas < 0) extra_de_horas = 0;
                } else extra_de_horas = 0;
            }
            if (diaEspecial.getTipo() == Tipo.FALTA.getId() ) {
                //faltas nao alteram o calculo aqui
            }
            if (diaEspecial.getTipo() == Tipo.FERIADO.getId() ) {
                if (!emprego.isTrabalhaFeriado()) valorExtra += (jornada.getCargaHoraria() * valorMinuto);
                extra_de_horas = horas;
            }
            if (diaEspecial.getTipo() == Tipo.FERIAS.getId() ) {
                if (ref.getEscala().isTrabalha()) {
                    valorExtra = valorExtra + (jornada.getCargaHoraria() * valorMinuto);
                }
                extra_de_horas = 0;
            }
            if (diaEspecial.getTipo() == Tipo.FOLGA.getId() ) {
                if (ref.getEscala().isTrabalha()) {
                    valorExtra = valorExtra + (jornada.getCargaHoraria() * valorMinuto);
                }
                extra_de_horas = 0;
            }
            // When short of the carga, a whole-day entry fills horas up to it, and a partial one
            // adds its hours. Example: carga 480, 300 worked and 120 added give horas 420 and
            // extra -60.
            if (diaEspecial.getTipo() == Tipo.ABONO.getId() || diaEspecial.getTipo() == Tipo.INTERJORNADA.getId() || diaEspecial.getTipo() == Tipo.BANCO.getId()) {
                if (horas < jornada.getCargaHoraria()) {
                    if (diaEspecial.isDiaTodo()) {
                        horas = jornada.getCargaHoraria();
                        extra_de_horas = 0;
                    } else {
                        horas += diaEspecial.getHoras();
                        extra_de_horas = horas - jornada.getCargaHoraria();
                    }
                }
            }
        }
        if (extra_de_horas > 0) extraFator = fatorExtra();
        valorExtra += (extra_de_horas * valorMinuto * extraFator);
        // Night premium on every night minute counted by getHorasTrabalhadas.
        valorExtra += (noturna * (valorMinuto * adicionalNoturno));
        int noturnaExtra = 0;
        // Night minutes inside the extra are counted backwards from the end of the last marked
        // pair, one per extra minute. An odd count leaves the last marked batida unpaired.
        if (extra_de_horas > 0) {
            int u = batidas.size() - 1;
            while (u > 0 && !batidas.get(u).isMarcado()) u--;
            if (qtdmarcada % 2 == 1 && u > 0) do u--; while (u > 0 && !batidas.get(u).isMarcado());
            // Example: a last marked pair ending at 23:30, 60 extra minutes and inicio 1320: each
            // minute from 23:29 back to 22:30 is above 1320, so 60 night extra minutes.
            DateTime i = new DateTime(batidas.get(u).getHora());
            for (int  r = extra_de_horas ;r > 0 ; r--) {
                i = i.minusMinutes(1);
                if (i.getMinuteOfDay()<noturnaFim || i.getMinuteOfDay()>noturnaInicio) noturnaExtra++;
            }
        }
        valorExtra += (noturnaExtra * valorMinuto * adicionalNoturno * extraFator);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // An unsaved jornada is saved here too.
        if (jornada.getId() == null) jornada.setId(UUID.randomUUID().toString());
        jornada.setTrabalha(ref != null && ref.isTrabalha());
        jornada.setHoraTrabalhadas(horas);
        jornada.setHorasNoturnas(noturna);
        String descricao = null;
        // With no punches, special days of tipo 2 or 5, or tipo 1 when the job does not work
        // holidays, make the day non-working; the description takes special-day names.
        if (batidas.size() == 0) {
            for (DiaEspecial i : diasEspeciais) {
                if (i.getTipo() == 2 || i.getTipo() == 5 || (i.getTipo() == 1 && !emprego.isTrabalhaFeriado())) {
                    jornada.setTrabalha(false);
                }
                descricao = i.getNome() + ", ";
            }
        }
        // Trims the trailing ", ".
        if (descricao != null) descricao = descricao.substring(0, descricao.length() - 2);
        jornada.setDescricao(descricao);
        jornada.setHorasExtrasNoturnas(noturnaExtra);
        jornada.setExtra(extra_de_horas);
        jornada.setParIncompleto(parIncompleto());
        jornada.setValor(valorExtra);
        jornada.setValorHora(emprego.getValorHora());
        realm.copyToRealmOrUpdate(jornada);
        realm.commitTransaction();
        realm.close();
    }

    public Batida get(int i) {
        return batidas.get(i);
    }

    private int procuraPosicao(Batida oBatida) {
        int index = -1;
        // Returns -1 when no punch has that id; every punch in the list must have a non-null id.
        for (int i = 0; i < batidas.size(); i++) {
            if (batidas.get(i).getId().equals(oBatida.getId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    private int procuraIDPosicao(String id) {
        int index = -1;
        for (int i = 0; i < batidas.size(); i++) {
            if (batidas.get(i).getId().equals(id)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public boolean isHoraNotificacao() {
        // True when no special day overlaps the date, or when the job works on holidays.
        int qtdFolgas = diasEspeciais.size();
        boolean folgaNoFeriado = emprego.isTrabalhaFeriado();
        return ((qtdFolgas <= 0) || folgaNoFeriado);
    }

    public ArrayList<Batida> getBatidas() {
        Batida m = new Batida();
        m.setId("787878");
        m.setAnotacao(jornada==null ? "" : jornada.getObservacoes());
        m.setTipo(5);
        // Builds the list shown for the day, in order: a note row (type 5) when the jornada has
        // observations, one row per special day (type 4), then the punches with a type 7 row after
        // each interval start. The punch rows are the same objects as in batidas.
        ArrayList<Batida>  agoraJornada = new ArrayList<>();
        // With no jornada the note is "", and the row is still added.
        if (m.getAnotacao() != null) agoraJornada.add(m);
        ArrayList<Batida>  lbatidas = new ArrayList<>();
        for (int i = 0; i < batidas.size() ;i++) {
            lbatidas.add(batidas.get(i));
            final boolean impar = (i % 2 == 1);
            if (impar && i != batidas.size()-1) {
                Batida dInt = new Batida();
                dInt.setId("99999");
                dInt.setIdJornada(jornada.getId());
                DateTime dst = new DateTime(batidas.get(i).getHora().getTime());
                // The row's time of day holds the interval length: midnight of the jornada's date
                // plus the seconds between start and return, plus one. Example: 12:00 to 13:15
                // gives 01:15:01. The row is marked only when both ends are marked.
                int segundos = Seconds.secondsBetween(dst,new DateTime(batidas.get(i+1).getHora().getTime())).getSeconds();
                DateTime in = new DateTime(jornada.getDataJornada()).withTime(0,0,0,0);
                in.getZone();
                in = in.plusSeconds(segundos).plusSeconds(1);
                dInt.setHora(in.toDate());
                dInt.setTipo(7);
                if ( i > 0 && i != batidas.size()-1 ) {
                    if (batidas.get(i).isMarcado() && batidas.get(i+1).isMarcado()) {
                        dInt.setMarcado(true);
                    } else {
                        dInt.setMarcado(false);
                    }
                } else {
                    dInt.setMarcado(false);
                }
                lbatidas.add(dInt);
            }
        }
        ArrayList<Batida> descansos = new ArrayList<>();
        // Special-day fields are carried in punch fields: NSR holds its type, marcado the
        // whole-day flag, intervaloPersonalisado the hours, and dataRegistro and fimAtestado the
        // date range.
        for (DiaEspecial d : diasEspeciais) {
           Batida ba = new Batida();
           ba.setId(d.getId());
           ba.setAnotacao(d.getNome());
           ba.setDataRegistro(d.getDataInicio());
           ba.setFimAtestado(d.getDataFim());
           ba.setTipo(4);
           ba.setNSR(d.getTipo());
           ba.setMarcado(d.isDiaTodo());
           ba.setIntervaloPersonalisado(d.getHoras());
            descansos.add(ba);
        }
        agoraJornada.addAll(descansos);
        agoraJornada.addAll(lbatidas);
        return agoraJornada;
    }

    public void setObservacoes(String obs) {
        if (jornada == null) return;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        jornada.setObservacoes(obs);
        realm.copyToRealmOrUpdate(jornada);
        realm.commitTransaction();
        realm.close();
    }

    public String getObservacoes() {
        if (jornada == null) return null;
        if (jornada.getObservacoes() == null) return null;
        return jornada.getObservacoes();
    }

    public void adiar(Batida batida) {
        adiar(batida, emprego.getTempoAviso());
    }
    /**
     * Returns null when the id is not in batidas; otherwise postpones by the job's tempo aviso.
     */
    public Date adiar(String bid) {
        int index = procuraIDPosicao(bid);
        if (index == -1) return null;
        Batida batida = batidas.get(index);
        if (batida == null) return null;
        return adiar(batida, emprego.getTempoAviso());
    }

    /*
    Ajusta horario da menu_batida
    return null se ocorreu erro ou a batida esta marcada
     */
    public Date adiar(Batida ponto, int tempo) {
        // The new time is now plus tempo minus one minute: tempo 5 at 10:00 gives 10:04. It is
        // refused when that passes the next punch's time and the job is not insistente; a failed
        // save also gives null. The alarm is cancelled and created again at the new time.
        if (emprego.getTempoAviso() == 0) return null;
        if (ponto != null && ponto.isMarcado() ) return null;
        DateTime agora = new DateTime().plusMinutes(tempo - 1);
        int index = procuraPosicao(ponto);
        if (index == -1) {
            Log.e("Marcacao", "adiar: index=-1, não foi possível adiar batida não encontrada !");
            return null;
        }
        if ((index < batidas.size()-1) && (agora.toDate().after(batidas.get(index +1).getHora())) &&  (!emprego.isInsistente())  ) {
            Log.d("Marcacao", "adiar: Adiamento não realizado. Hora selecionada maior que a próxima menu_batida ou modo insistente desativado!");
            return null;
        }
        batidas.get(index).setHora(agora.toDate());
        Alarme.cancela(context, emprego, ponto, index);
        Alarme.cria(context, emprego, batidas.get(index), index, false);
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(batidas.get(index));
            realm.commitTransaction();
            realm.close();
            return batidas.get(index).getHora();
        } catch (Exception ex) {
            Log.e("Marcacao", "adiar: Erro ao gravar menu_batida !");
        }
        return null;
    }

    /**
     * Sets the flag on every punch and cancels every alarm, even when turning alarms on;
     * AtualizaSugestoes creates alarms on its next run.
     */
    public void setAlarmeDia( boolean b) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (int i = 0; i < batidas.size();i++) {
            batidas.get(i).setAlarme(b);
            Alarme.cancela(context, emprego, batidas.get(i), i);
            realm.copyToRealmOrUpdate(batidas.get(i));
        }
        realm.commitTransaction();
        realm.close();
    }

    public float fatorExtra() {
        DateTime data = new DateTime(jornada.getDataJornada());
        // Rates are percent settings divided by 100, holiday first. Then, on a working day or for
        // a fixed job, Sunday (7), Saturday (6) or weekday rates apply; otherwise the rest-day
        // rate. Example: 50 gives 0.5, so 60 extra minutes at a minute value of 0.5 add 15 to the
        // pay.
        if (isFeriado())   return emprego.getHoraExtraFeriado() / 100f;
        return (jornada.isTrabalha() || emprego.isFixa() )
                ? ((data.getDayOfWeek() == 7 ? emprego.getHoraExtraDomingo() : (data.getDayOfWeek() == 6 ? emprego.getHoraExtraSabado() : emprego.getHoraExtraNormal())) / 100f)
                : emprego.getHoraExtraFolga() / 100f;
    }

    public float fatorExtra2() {
        DateTime data = new DateTime(jornada.getDataJornada());
        // Same choice with the second-tier rates, which apply past the first 60 extra minutes.
        if (isFeriado())   return emprego.getHoraExtraFeriado2() / 100f;
        return (jornada.isTrabalha() || emprego.isFixa() )
                ? ((data.getDayOfWeek() == 7 ? emprego.getHoraExtraDomingo2() : (data.getDayOfWeek() == 6 ? emprego.getHoraExtraSabado2() : emprego.getHoraExtraNormal2())) / 100f)
                : emprego.getHoraExtraFolga2() / 100f;
    }

    public float getVlHorasTrabalhadas() {
        if (jornada == null) return 0f;
        // Worked minutes times the hourly value divided by 60.
        return (jornada.getHoraTrabalhadas() * (jornada.getValorHora() / 60f));
    }

    public float getVlHorasExtras() {
        if (jornada == null) return 0f;
        float vl;
        // With the second tier on and 60 or more extra minutes, only 60 minutes get fatorExtra and
        // the rest go to getVlHorasExtras2. Example: 90 extra minutes give 60 here and 30 there.
        if ((emprego.isHabilita2Hora()) && (jornada.getExtra() >= 60)) {
            vl = (jornada.getValorHora() / 60f) * 60f * fatorExtra();
        } else {
            vl = (jornada.getExtra() * (jornada.getValorHora() / 60f) * fatorExtra());
        }
        return vl;
    }

    public float getVlHorasExtras2() {
        if (jornada == null) return 0f;
        float vl;
         if ((emprego.isHabilita2Hora()) && (jornada.getExtra() >= 60)) {
            vl = ( (jornada.getExtra()-60) * (jornada.getValorHora() / 60f) * fatorExtra2());
        } else vl = 0f;
        return vl;
    }

    public float getVlHorasNoturnas() {
        if (jornada == null) return 0f;
        // Stored night minutes times REDUCAO_NOTURNA, the minute value and the night percent.
        return (jornada.getHorasNoturnas() * REDUCAO_NOTURNA * ((jornada.getValorHora() / 60f)) * (emprego.getAdicionalNoturno() / 100f));
    }

    public float getVlHorasExtrasNoturnas() {
        if(jornada == null) return 0f;
        return (jornada.getHorasExtrasNoturnas() * REDUCAO_NOTURNA * ((jornada.getValorHora() / 60f)) * (emprego.getAdicionalNoturno() / 100f)) * fatorExtra();
    }

    public void setCargaHoraria(int carga) {
        // Saves the new carga, then AtualizaSugestoes moves the unmarked exit; needs a jornada.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        jornada.setCargaHoraria(carga);
        realm.copyToRealmOrUpdate(jornada);
        realm.commitTransaction();
        realm.close();
        AtualizaSugestoes();
    }

    public boolean isHabilidaButtonFabMais() {
        // True when every punch is marked (an empty list included), when the period is not the
        // current one, or when the job's escala text is "livre".
        boolean b = true;
        for (int i = 0; i <batidas.size();i++) {
            if (!batidas.get(i).isMarcado()) {
                b = false;
            }
        }
        if (b)  return true;
        if (!isJornadaDoDIa()) return true;
        if (batidas.size() == 0) return true;
        return emprego.getEscala() != null && emprego.getEscala().equals(context.getString(R.string.livre));
    }

    public boolean isJornadaDoDIa() {
        return  agoraJornadaDia;
    }

    public ArrayList<Batida> getSoBatidas() {
        // Returns the live list, so changes made through it change this object's state.
        return  batidas;
    }

    public int getCargaHoraria() {
        if(jornada==null) return  0;
        return jornada.getCargaHoraria();
    }

    public int size() {
        return batidas.size();
    }
    public Jornada getJornada() {
        return jornada;
    }

    public Emprego getEmprego() {
        return emprego;
    }

    public Escala getEscala() {
       return escala;
    }

    public void setEscala(Escala escala) {
        this.escala = escala;
    }

    public int getNoturna() {
        return noturna;
    }

    public ArrayList<DiaEspecial> getDiasEspecias() {
            return diasEspeciais;
    }

    public void setDescansos(ArrayList<DiaEspecial> descansos) {
            // Replaces the special days read by suggestions, parIncompleto and pay; isFeriado is
            // not recomputed.
            this.diasEspeciais = descansos;
    }

    public ArrayList<Escala> getEscalas() {
            return escalas;
    }

    public PontoAnalise getRef() {
        return ref;
    }

    public PontoAnalise getDia() {
        return dia;
    }

    public boolean isTrabalha() {
        // Working when the jornada works, unless a special day of tipo 1 overlaps and the job does
        // not work holidays.
        if (jornada == null) return false;
        boolean feriado = false;
        for (DiaEspecial d : diasEspeciais) {
            if ( d.getTipo() == 1) feriado = true;
        }
        if (jornada.isTrabalha() ) return  !feriado || (feriado && emprego.isTrabalhaFeriado());
        return false;
    }

    public ArrayList<DiaEspecial> getDiasEspeciais() {
        return diasEspeciais;
    }

    public boolean isFeriado() {
        return isFeriado;
    }
}
