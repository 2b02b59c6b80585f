/*
 * Checks every schedule model of ModeloEscala against a string of work and rest days, then checks
 * the cycle length of the shift models and the weekly hours of 5x2 and 6x1. The getters are called
 * through a Supplier list whose order must match padroes. Breaks are read from
 * modelo.getIntervalos() after each getter runs and are matched to each day by its escala id.
 */
package com.zalletor.mega_ponto.Classes;

import static org.junit.Assert.assertEquals;

import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/** Os modelos de escala: dias de trabalho e folga na ordem do ciclo, um intervalo por dia de trabalho. */
@RunWith(RobolectricTestRunner.class)
public class ModeloEscalaTest {

    @Test
    public void cadaModeloDaOsDiasEIntervalosDoSeuNome() {
        // The Robolectric application serves as the context that ModeloEscala needs.
        ModeloEscala modelo = new ModeloEscala(RuntimeEnvironment.getApplication());
        modelo.setIdEmprego("e1");
        // 1 = trabalha, 0 = folga, na ordem de Sequencia
        String[] padroes = {"0111110", "0111111", "11111100", "111100", "111110", "111111000", "10", "10", "10", "1"};
        List<Supplier<List<Escala>>> modelos = Arrays.asList(modelo::get5x2, modelo::get6x1, modelo::get6x2, modelo::get4x2,
                modelo::get5x1, modelo::get6x3, modelo::get12x36, modelo::get18x36, modelo::get24x48, modelo::getLivre);
        for (int m = 0; m < padroes.length; m++) {
            List<Escala> dias = modelos.get(m).get();
            String padrao = padroes[m];
            // Each pattern string is also used as the assertion message, so a failure names the
            // model and the day.
            assertEquals(padrao, padrao.length(), dias.size());
            for (int i = 0; i < dias.size(); i++) {
                Escala dia = dias.get(i);
                String nome = padrao + " dia " + (i + 1);
                assertEquals(nome, i + 1, dia.getSequencia());
                assertEquals(nome, padrao.charAt(i) == '1', dia.isTrabalha());
                assertEquals(nome, "e1", dia.getIdEmprego());
                int pausas = 0, tempo = 0;
                for (Intervalo intervalo : modelo.getIntervalos()) {
                    if (!intervalo.getIdEscala().equals(dia.getId())) continue;
                    pausas++;
                    tempo += intervalo.getTempo();
                    // dentro do dia de trabalho
                    int inicio = (intervalo.getHorario() - dia.getEntrada() + 1440) % 1440;
                    assertEquals(nome, true, inicio > 0 && inicio <= dia.getCarga());
                }
                // A work day has exactly one break and a rest day has none, and the escala's
                // intervalo must equal the total break time.
                assertEquals(nome, dia.isTrabalha() ? 1 : 0, pausas);
                assertEquals(nome, tempo, dia.getIntervalo());
            }
        }
        // 12x36, 18x36 e 24x48: o ciclo (cargas e intervalos) tem as horas do nome
        int[] horas = {12 + 36, 18 + 36, 24 + 48};
        // Indexes 6 to 8 are the shift models. The cycle adds carga and intervalo over both days,
        // so 12x36 must total 48 × 60 = 2880 minutes.
        for (int m = 6; m < 9; m++) {
            int ciclo = 0;
            for (Escala dia : modelos.get(m).get()) ciclo += dia.getCarga() + dia.getIntervalo();
            assertEquals(padroes[m], horas[m - 6] * 60, ciclo);
        }
        // 5x2 e 6x1 padrão: as mesmas 44 h de trabalho na semana
        int[] semana = new int[2];
        // Only work days count toward the week, and 5x2 must reach 44 × 60 = 2640 minutes, with
        // 6x1 equal to it.
        for (int m = 0; m < 2; m++) {
            for (Escala dia : modelos.get(m).get()) if (dia.isTrabalha()) semana[m] += dia.getCarga();
        }
        assertEquals(44 * 60, semana[0]);
        assertEquals(semana[0], semana[1]);
    }
}
