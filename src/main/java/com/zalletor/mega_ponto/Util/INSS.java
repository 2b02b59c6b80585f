/*
 * Computes a monthly INSS contribution by progressive bands, plus FGTS, for the single salary
 * given to the constructor. The constructor does all the work, and the getters only read the
 * stored results. The salary is split across four cumulative band limits, each slice is charged at
 * its own rate, and the sum is capped at TETO. The band the salary falls into is kept in faixa. A
 * zero or negative salary leaves every result at 0 and empty() true.
 */
package com.zalletor.mega_ponto.Util;

import java.util.ArrayList;
import java.util.List;

public class INSS {
    private double inss;
    private double fgts;
    private double salario;
    private FaixaINSS faixa;
    private double efetiva;
    private static final double ALIQUOTA_FGTS = 0.08;
    /**
     * Equals the full contribution of all four bands: 90.90 + 109.38 + 145.64 + 482.47 ≈ 828.39.
     */
    private static final double TETO = 828.39; // soma das quatro faixas

    public INSS(double salario) {
        if (salario <= 0) {
            this.inss = 0;
            this.faixa = new FaixaINSS(); // nula

        } else {
            this.salario = salario;
            this.inss = 0;
            this.faixa = new FaixaINSS();

            List<FaixaINSS> lista = new ArrayList<>();

            lista.add(new FaixaINSS(1212.00, 0.075));
            lista.add(new FaixaINSS(2427.35, 0.09));
            lista.add(new FaixaINSS(3641.03, 0.12));
            lista.add(new FaixaINSS(7087.22, 0.14));

            // Example for a salary of 3000. Band 1 gives 1212 × 0.075 = 90.90. Band 2 gives
            // 1215.35 × 0.09 = 109.38. Band 3 gives (3000 − 2427.35) × 0.12 = 68.72 and becomes
            // faixa. Band 4 gives 0. The result is inss ≈ 269.00, efetiva ≈ 0.0897 and FGTS 240.
            for (int t = 0; t < lista.size(); t++) {
                double teto = lista.get(t).getValor() - (t > 0 ? lista.get(t - 1).getValor() : 0);
                double valor = salario - (t > 0 ? lista.get(t - 1).getValor() : 0);

                double valor2 = 0;

                if (valor < 0)
                    valor = 0;

                // The test is strictly greater, so a salary exactly on a band limit pays that band
                // in full, and the next band becomes faixa. At or above 7087.22 no band is picked,
                // so empty() returns true.
                if (teto > valor) { // salario se enquadra na faixa
                    valor2 = valor * lista.get(t).getPercentual(); // salario nessa faixa X
                    if (this.faixa.getValor() == 0) // primeira faixa em que o salario se enquadra
                        this.faixa = lista.get(t);
                } else { // salario não se enquadra na faixa
                    valor2 = teto * lista.get(t).getPercentual(); // salario da faixa
                }
                this.inss += valor2;
            }

            if (this.inss > TETO) {
                this.inss = TETO;
            }

            this.efetiva = this.inss / salario;

            // FGTS: 8% do salário bruto.
            this.fgts = salario * ALIQUOTA_FGTS;
        }
    }

    public double getFGTS() {
        return fgts;
    }

    public double getAliquotaFgts() {
        return ALIQUOTA_FGTS;
    }

    public double getEfetiva() {
        return efetiva;
    }

    public double getInss() {
        return inss;
    }

    public FaixaINSS getFaixa() {
        return faixa;
    }

    public boolean empty() {
        return faixa == null || faixa.getValor() == 0;
    }

    /**
     * Classe POJO sem persistência.
     */
    private static class FaixaINSS {

        private double valor;
        private double percentual;

        public FaixaINSS() {
        }

        public FaixaINSS(double valor, double percentual) {
            this.valor = valor;
            this.percentual = percentual;
        }

        public double getValor() {
            return valor;
        }

        public double getPercentual() {
            return percentual;
        }
    }
}
