package com.zalletor.mega_ponto.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Calcula imposto:<br>
 * Valor - INSS - dedução por dependente = base de cálculo;
 * base de cálculo X alíquota (percentual) - parcela a deduzir = valor do imposto devido
 * Valor - INSS - imposto = salário líquido
 */
public class IR {
    public static final double DEDUCAO_DEPENDENTE = 189.59;
    private double imposto;
    private double salario;
    private double inss;
    private FaixaIR faixa;
    private double salarioLiquido;
    private int dependentes;
    private double efetiva;

    /**
     * Only a salary of exactly 0 returns early with everything at 0.
     */
    public IR(double salario, double inss, int dependentes) {
        this.salario = salario;
        this.inss = inss;
        this.dependentes = dependentes;
        this.imposto = 0;
        this.salarioLiquido = 0;
        this.efetiva = 0;
        this.faixa = new FaixaIR();

        if (salario == 0)
            return;

        // Subtrai o valor do INSS e dependentes
        double salario0 = salario - inss;
        // Each dependent lowers the base by 189.59. Two dependents take off 379.18.
        double salario1 = salario0 - (DEDUCAO_DEPENDENTE * (double) dependentes);

        //calculando valores da tabela
        List<FaixaIR> lista = new ArrayList<>();

        // Each bracket holds a limit, a rate and an amount to deduct. For a base of 3000.00, the
        // first limit above it is 3751.05, so the tax is 3000×0.15 − 354.80 = 95.20.
        lista.add(new FaixaIR(1903.98, 0, 0));
        lista.add(new FaixaIR(2826.65, 0.075, 142.80));
        lista.add(new FaixaIR(3751.05, 0.15, 354.80));
        lista.add(new FaixaIR(4664.68, 0.225, 636.13));
        lista.add(new FaixaIR(4464.69, 0.275, 869.36));

        // Encontra a faixa
        for (int t = 0; t < lista.size(); t++) {
            // The comparison is strict and the first match wins, so a base equal to a limit falls
            // into the next entry.
            if (salario1 < lista.get(t).getSalario()) {
                faixa = lista.get(t);
                break;
            }
        }

        // Se faixa não foi encontrada, é da última faixa
        if (faixa.empty() && lista.size() > 0)
            faixa = lista.get(lista.size() - 1);

        // imposto
        imposto = salario1 * faixa.getAliquota();
        imposto -= faixa.getParcela();

        // The deductible amount can exceed base × rate, so the tax is held at zero.
        if (imposto < 0)
            imposto = 0;

        // salário líquido
        salarioLiquido = salario0 - imposto;

        // alíquota efetiva
        efetiva = imposto / salario0;
    }

    public double getImposto() {
        return imposto;
    }

    public FaixaIR getFaixa() {
        return faixa;
    }

    public double getSalarioLiquido() {
        return salarioLiquido;
    }

    public double getEfetiva() {
        return efetiva;
    }

    /**
     * Classe POJO com persistência lógica, mas não de dados.
     */
    private class FaixaIR {

        private double salario;
        private double aliquota;
        private double parcela;

        public FaixaIR() {
        }

        public boolean empty() {
            return this.salario == 0 &&
                    this.aliquota == 0 &&
                    this.parcela == 0;
        }

        public FaixaIR(double salario, double aliquota, double parcela) {
            this.salario = salario;
            this.aliquota = aliquota;
            this.parcela = parcela;
        }

        public double getSalario() {
            return salario;
        }

        public double getAliquota() {
            return aliquota;
        }

        public double getParcela() {
            return parcela;
        }
    }
}
