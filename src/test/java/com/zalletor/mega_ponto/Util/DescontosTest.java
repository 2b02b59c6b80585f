package com.zalletor.mega_ponto.Util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** INSS por faixas com teto e IR com dependentes, como o rodapé e o PDF do Relatório os usam. */
@RunWith(RobolectricTestRunner.class)
public class DescontosTest {

    @Test
    public void inssPorFaixasAteOTeto() {
        assertEquals(75.00, new INSS(1000).getInss(), 0.005);
        assertEquals(0.075, new INSS(1000).getEfetiva(), 0.0001); // alíquota efetiva sobre o salário
        assertEquals(161.82, new INSS(2000).getInss(), 0.005); // 1212 × 7,5 % + 788 × 9 %
        assertEquals(396.18, new INSS(4000).getInss(), 0.005); // as quatro faixas
        assertEquals(320.00, new INSS(4000).getFGTS(), 0.005);
        // Acima da última faixa: a soma das quatro faixas
        assertEquals(816.18, new INSS(7000).getInss(), 0.005);
        assertEquals(828.39, new INSS(10000).getInss(), 0.005);
        assertEquals(0, new INSS(0).getInss(), 0);
    }

    @Test
    public void irComDependentes() {
        double inss = new INSS(4000).getInss();
        assertEquals(185.77, new IR(4000, inss, 0).getImposto(), 0.005); // base 3603,82 a 15 %
        assertEquals(128.90, new IR(4000, inss, 2).getImposto(), 0.005); // menos 2 × 189,59
        assertEquals(56.39, new IR(4000, inss, 5).getImposto(), 0.005); // cai na faixa de 7,5 %
        assertEquals(0, new IR(2000, new INSS(2000).getInss(), 0).getImposto(), 0); // isento
        assertEquals(1652.83, new IR(10000, 828.39, 0).getImposto(), 0.005); // 27,5 %
    }
}
