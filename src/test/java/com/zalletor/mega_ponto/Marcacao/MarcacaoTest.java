package com.zalletor.mega_ponto.Marcacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zalletor.mega_ponto.Classes.ModeloEscala;
import com.zalletor.mega_ponto.Emun.Tipo;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.Entidades.Jornada;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import io.realm.Realm;

/**
 * As regras do dia que a tela Registro usa: horas trabalhadas, extras e noturnas, tolerância, dias
 * especiais, sugestões das escalas e intervalos. Relógio do joda fixo em 06/03/2024; as datas, no
 * fuso da máquina, ficam longe de mudanças de horário de verão. O emprego começa no domingo
 * 07/01/2024 e ganha 60 por hora (1 por minuto).
 */
@RunWith(RobolectricTestRunner.class)
public class MarcacaoTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void relogio() {
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 3, 6, 12, 0).getMillis());
    }

    @After
    public void volta() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Grava um emprego com o modelo de escala dado (intervalos só se pedidos) e devolve o id. */
    private String emprego(boolean fixa, int tolerancia, ArrayList<Escala> escalas, ArrayList<Intervalo> intervalos) {
        Emprego e = new Emprego().getValoresPadrao(ctx, "u1");
        e.setId(escalas.get(0).getIdEmprego());
        e.setInicio(new DateTime(2024, 1, 7, 0, 0).toDate());
        e.setFixa(fixa);
        e.setTolerancia(tolerancia);
        e.setValorHora(60);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(e);
        for (int i = 0; i < escalas.size(); i++) {
            escalas.get(i).setSequencia(i + 1);
            realm.copyToRealmOrUpdate(escalas.get(i));
        }
        if (intervalos != null) for (Intervalo i : intervalos) realm.copyToRealmOrUpdate(i);
        realm.commitTransaction();
        realm.close();
        return e.getId();
    }

    private ModeloEscala modelo() {
        ModeloEscala m = new ModeloEscala(ctx);
        m.setIdEmprego(UUID.randomUUID().toString());
        return m;
    }

    /** 5x2 de 8 h que entra no minuto do dia dado, sem intervalo. */
    private String emprego5x2(int entrada, int tolerancia) {
        return emprego(true, tolerancia, modelo().get5x2(entrada, 480, 720, 60), null);
    }

    /** O dia como a tela o abre para uma data escolhida. */
    private Marcacao dia(String idEmprego, int mes, int dia) {
        Marcacao m = new Marcacao(ctx, idEmprego);
        m.setHora(new DateTime(2024, mes, dia, 12, 0), true);
        m.inicializa();
        return m;
    }

    private static void marca(Marcacao m, int i, DateTime hora) throws Exception {
        Batida b = i < m.size() ? new Batida(m.get(i)) : m.ValoresPadrao(hora.toDate());
        b.setHora(hora.toDate());
        b.setMarcado(true);
        m.add(b);
    }

    private static Jornada gravada(Marcacao m) {
        Realm realm = Realm.getDefaultInstance();
        Jornada j = new Jornada(realm.where(Jornada.class).equalTo("id", m.getJornada().getId()).findFirst());
        realm.close();
        return j;
    }

    private static String horas(Marcacao m) {
        StringBuilder s = new StringBuilder();
        for (Batida b : m.getSoBatidas()) s.append(b.getTipo()).append(new DateTime(b.getHora()).toString(" HH:mm:ss, "));
        return s.toString();
    }

    @Test
    public void extrasENoturnasAtravessandoAMeiaNoite() throws Exception {
        String id = emprego5x2(1320, 0);
        Marcacao m = dia(id, 2, 7);
        assertEquals("0 22:00:00, 1 06:00:00, ", horas(m));
        marca(m, 0, new DateTime(2024, 2, 7, 22, 0));
        marca(m, 1, new DateTime(2024, 2, 8, 7, 0));
        Jornada j = gravada(m);
        assertEquals(540, j.getHoraTrabalhadas());
        assertEquals(60, j.getExtra());
        // 22:01 até 05:00; a hora extra (06:00 a 07:00) não é noturna
        assertEquals(420, j.getHorasNoturnas());
        assertEquals(0, j.getHorasExtrasNoturnas());
        assertEquals(540 + 60 * 0.5 + 420 * 0.2, j.getValor(), 0.01);

        // Como a notificação e o editor fazem: carrega a jornada, inicializa e grava uma batida
        Marcacao outra = new Marcacao(ctx, id);
        assertTrue(outra.findJornada(j.getId()));
        outra.inicializa();
        Batida saida = new Batida(outra.get(1));
        saida.setAnotacao("Ônibus");
        outra.add(saida);
        assertEquals(420, gravada(outra).getHorasNoturnas());

        // Segunda com intervalo: entrada 00:00 e início do intervalo 21:00 marcados, retorno e saída
        // ainda sugeridos. A extra (732 min) conta para trás da última marcada: nenhum minuto noturno
        ModeloEscala cinco = modelo();
        Marcacao seg = dia(emprego(true, 0, cinco.get5x2(), cinco.getIntervalos()), 2, 5);
        marca(seg, 0, new DateTime(2024, 2, 5, 0, 0));
        marca(seg, 1, new DateTime(2024, 2, 5, 21, 0));
        assertEquals(0, gravada(seg).getHorasExtrasNoturnas());
        assertEquals(1686.20, gravada(seg).getValor(), 0.01);
        // Entrada 13:00, início 21:58 e retorno 22:58 marcados: o retorno não fecha trabalho, e a
        // extra (21:48 a 21:58) conta do fim do último par, sem minuto noturno
        Marcacao outraSeg = dia(seg.getEmprego().getId(), 2, 12);
        marca(outraSeg, 0, new DateTime(2024, 2, 12, 13, 0));
        marca(outraSeg, 1, new DateTime(2024, 2, 12, 21, 58));
        marca(outraSeg, 2, new DateTime(2024, 2, 12, 22, 58));
        assertEquals(0, gravada(outraSeg).getHorasExtrasNoturnas());
        assertEquals(543.00, gravada(outraSeg).getValor(), 0.01);
    }

    @Test
    public void toleranciaZeraAExtraPequena() throws Exception {
        Marcacao m = dia(emprego5x2(480, 10), 2, 7);
        marca(m, 0, new DateTime(2024, 2, 7, 8, 0));
        int[][] casos = {{16, 5, 0}, {15, 50, 0}, {16, 15, 15}, {15, 45, -15}};
        for (int[] c : casos) {
            marca(m, 1, new DateTime(2024, 2, 7, c[0], c[1]));
            assertEquals(c[0] + ":" + c[1], c[2], gravada(m).getExtra());
        }
        // Dentro da tolerância o dia vale a carga
        marca(m, 1, new DateTime(2024, 2, 7, 16, 5));
        assertEquals(480, gravada(m).getValor(), 0.01);
        assertFalse(m.verificaFezHoraExtraAcimaNormal());
        marca(m, 1, new DateTime(2024, 2, 7, 16, 20));
        assertTrue(m.verificaFezHoraExtraAcimaNormal());
    }

    private static void especial(String idEmprego, int dia, Tipo tipo, boolean diaTodo, int horas) {
        especial("u1", idEmprego, dia, tipo, diaTodo, horas);
    }

    private static void especial(String idUsuario, String idEmprego, int dia, Tipo tipo, boolean diaTodo, int horas) {
        DiaEspecial d = new DiaEspecial();
        d.setId(UUID.randomUUID().toString());
        d.setIdUsuario(idUsuario);
        d.setIdEmprego(idEmprego);
        d.setNome(tipo.name());
        d.setTipo(tipo.getId());
        d.setDiaTodo(diaTodo);
        d.setHoras(horas);
        d.setDataInicio(new DateTime(2024, 2, dia, 0, 0).toDate());
        d.setDataFim(new DateTime(2024, 2, dia, 23, 59).toDate());
        d.setStatus(true);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(d);
        realm.commitTransaction();
        realm.close();
    }

    @Test
    public void diasEspeciais() throws Exception {
        String id = emprego5x2(480, 0);
        especial(id, 5, Tipo.FERIADO, true, 0);
        especial(id, 6, Tipo.FERIAS, true, 0);
        especial(id, 7, Tipo.MEDICO, false, 30);
        especial(id, 8, Tipo.FOLGA, true, 0);
        especial(id, 9, Tipo.MEDICO, true, 0);

        // Feriado: sem sugestões; o trabalhado é todo extra, a 100 %, e o dia vale ainda a carga
        Marcacao m = dia(id, 2, 5);
        assertEquals(0, m.size());
        assertFalse(m.isTrabalha());
        marca(m, 0, new DateTime(2024, 2, 5, 8, 0));
        marca(m, 1, new DateTime(2024, 2, 5, 12, 0));
        assertEquals(240, gravada(m).getExtra());
        assertEquals(240 + 480 + 240 * 1.0, gravada(m).getValor(), 0.01);

        // Férias e folga sem batidas: sem extra e o dia pago pela carga
        for (int d : new int[]{6, 8}) {
            Jornada j = gravada(dia(id, 2, d));
            assertEquals(0, j.getExtra());
            assertEquals(480, j.getValor(), 0.01);
            assertFalse(j.isTrabalha());
        }

        // Atestado de 30 min desconta da extra; o de dia todo a zera
        for (int d : new int[]{7, 9}) {
            m = dia(id, 2, d);
            marca(m, 0, new DateTime(2024, 2, d, 8, 0));
            marca(m, 1, new DateTime(2024, 2, d, 17, 0));
            assertEquals(d == 7 ? 30 : 0, gravada(m).getExtra());
        }
    }

    @Test
    public void diaComumDepoisDoFeriadoEFeriadoDeOutroUsuario() throws Exception {
        String id = emprego5x2(480, 0);
        especial(id, 6, Tipo.FERIADO, true, 0);
        // Feriado geral (todos os empregos) de outro usuário na segunda 05/02
        especial("u2", "-1", 5, Tipo.FERIADO, true, 0);

        // Uma só Marcacao abre o feriado de terça e depois a segunda, um dia comum
        Marcacao m = dia(id, 2, 6);
        assertTrue(m.isFeriado());
        m.setHora(new DateTime(2024, 2, 5, 12, 0), true);
        m.inicializa();
        assertEquals(0, m.getDiasEspeciais().size());
        assertTrue(m.isTrabalha());
        assertEquals("0 08:00:00, 1 16:00:00, ", horas(m));
        marca(m, 0, new DateTime(2024, 2, 5, 8, 0));
        marca(m, 1, new DateTime(2024, 2, 5, 17, 0));
        // 60 min de extra a 50 %, não a 100 % do feriado
        assertEquals(540 + 60 * 0.5, gravada(m).getValor(), 0.01);
        assertEquals(30, m.getVlHorasExtras(), 0.01);
    }

    @Test
    public void sugestoesDaEscalaFixaEDaRotativa() {
        String fixa = emprego(true, 0, modelo().get5x2(), null);
        ModeloEscala doze = modelo();
        String rotativa = emprego(false, 0, doze.get12x36(), doze.getIntervalos());
        ModeloEscala cinco = modelo();
        String comIntervalo = emprego(true, 0, cinco.get5x2(), cinco.getIntervalos());

        assertEquals("0 08:00:00, 2 11:00:00, 6 12:00:00, 1 17:48:01, ", horas(dia(comIntervalo, 2, 7)));
        assertEquals("0 08:00:00, 1 16:48:00, ", horas(dia(fixa, 2, 7)));
        assertEquals(0, dia(fixa, 2, 10).size());
        // 12x36 desde domingo 07/01 às 08:00: trabalha um dia sim, outro não
        assertEquals("0 08:00:00, 2 11:00:00, 6 12:00:00, 1 20:00:01, ", horas(dia(rotativa, 2, 6)));
        assertEquals(0, dia(rotativa, 2, 7).size());
        assertEquals("0 08:00:00, 2 11:00:00, 6 12:00:00, 1 20:00:01, ", horas(dia(rotativa, 2, 8)));
        // 24x48 desde 07/01: um dia de trabalho a cada três, ainda em março (07/03, 60 dias depois)
        ModeloEscala vinte = modelo();
        String vinteQuatro = emprego(false, 0, vinte.get24x48(), vinte.getIntervalos());
        assertEquals("0 08:00:00, 2 11:00:00, 6 12:00:00, 1 08:00:01, ", horas(dia(vinteQuatro, 3, 7)));
        // O intervalo cai no primeiro horário dele depois da entrada: no mesmo dia aqui, e no dia
        // seguinte às 02:00 para quem entra às 22:00
        assertEquals(new DateTime(2024, 3, 7, 11, 0).toDate(), dia(vinteQuatro, 3, 7).get(1).getHora());
        ModeloEscala noite = modelo();
        Marcacao m = dia(emprego(true, 0, noite.get5x2(1320, 480, 120, 60), noite.getIntervalos()), 2, 7);
        assertEquals(new DateTime(2024, 2, 8, 2, 0).toDate(), m.get(1).getHora());
        assertEquals(0, dia(vinteQuatro, 3, 8).size());
    }

    private static void intervalo(Marcacao m, int hora, int minutos) throws Exception {
        Batida b = new Batida();
        b.setIdJornada(m.getJornada().getId());
        b.setHora(new DateTime(m.getJornada().getDataJornada()).withTime(hora, 0, 0, 0).toDate());
        b.setIntervaloPersonalisado(minutos);
        b.setInterfereIntervalo(true);
        b.setDataRegistro(new Date());
        b.setStatus(true);
        m.AddIntervalo(b);
    }

    @Test
    public void intervaloApagadoEntreDoisOutros() throws Exception {
        ModeloEscala cinco = modelo();
        Marcacao m = dia(emprego(true, 0, cinco.get5x2(), cinco.getIntervalos()), 2, 7);
        intervalo(m, 9, 15);
        intervalo(m, 15, 30);
        String meio = m.get(3).getId();
        assertEquals("0 08:00:00, 2 09:00:00, 6 09:15:00, 2 11:00:00, 6 12:00:00, 2 15:00:00, 6 15:30:00, 1 18:33:03, ", horas(m));
        m.apagaBatida(meio);
        String esperado = "0 08:00:00, 2 09:00:00, 6 09:15:00, 2 15:00:00, 6 15:30:00, 1 17:33:02, ";
        assertEquals(esperado, horas(m));
        // e assim ficou gravado
        assertEquals(esperado, horas(dia(m.getEmprego().getId(), 2, 7)));
    }

    @Test
    public void marcarAgoraNumaJornadaDistanteDaErro() throws Exception {
        // add() usa o relógio da máquina (new Date()): uma jornada de 18 meses antes
        DateTimeUtils.setCurrentMillisSystem();
        DateTime antes = new DateTime().minusMonths(18);
        String id = emprego5x2(480, 0);
        Marcacao m = new Marcacao(ctx, id);
        m.setHora(antes, true);
        m.inicializa();
        assertThrows(Erro.ErroBatida.class, m::add);
        for (Batida b : m.getSoBatidas()) assertFalse(b.isMarcado());
        // Também alguns dias antes, no mesmo mês ou ano
        Marcacao recente = new Marcacao(ctx, id);
        recente.setHora(new DateTime().minusDays(5), true);
        recente.inicializa();
        assertThrows(Erro.ErroBatida.class, recente::add);
        for (Batida b : recente.getSoBatidas()) assertFalse(b.isMarcado());
    }
}
