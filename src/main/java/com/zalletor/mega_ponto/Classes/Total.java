/*
 * Serializable accumulator of report totals: integer hour counters, matching double money values,
 * a count of worked days and salaries. Each add method adds its argument to one field and returns
 * the new sum, so a caller can sum day by day and read the running value.
 */
package com.zalletor.mega_ponto.Classes;

import java.io.Serializable;

public class Total implements Serializable {
	/**
	 * Hour fields are int sums in whatever unit callers pass; qtdDiasTrabalho counts days, not
	 * hours.
	 */
	public int horasNegativas =0, horasExtras=0, horasExtras2=0, horasNoturnas=0, horasExtrasNoturnas=0, horasTrabalhadas=0, qtdDiasTrabalho=0;
	public double vlHoraNegativas=0, vlHoraExtra=0, vlHoraExtra2=0, vlHorasNoturnas=0, vlHorasExtrasNoturnas=0, vlHorasTrabalhadas=0, total=0;
	/**
	 * The salaries have no add method and are assigned directly.
	 */
	public double salarioBruto=0, salarioBase=0;

	public int addHorasNegativas(int horas)
	{
		horasNegativas += horas ;
		return horasNegativas;
	}

	public double addVlHorasNegativas(double vlHoras)
	{
		vlHoraNegativas += vlHoras ;
		return vlHoraNegativas;
	}

	public int addHorasExtras(int horas)
	{
		horasExtras += horas ;
		return horasExtras;
	}
	public double addVlHoraExtra(double vlHoras)
	{
		vlHoraExtra += vlHoras ;
		return vlHoraExtra;
	}

	public int addHorasExtras2(int horas)
	{
		horasExtras2 += horas ;
		return horasExtras2;
	}
	public double addVlHoraExtra2(double vlHoras)
	{
		vlHoraExtra2 += vlHoras ;
		return vlHoraExtra2;
	}

	public int addHorasNoturnas(int horas)
	{
		horasNoturnas += horas ;
		return horasNoturnas;
	}
	public double addVlHorasNoturnas(double vlHoras)
	{
		vlHorasNoturnas += vlHoras ;
		return vlHorasNoturnas;
	}

	public int addHorasExtrasNoturnas(int horas)
	{
		horasExtrasNoturnas += horas ;
		return horasExtrasNoturnas;
	}
	public double addVlHorasExtrasNoturnas(double vlHoras)
	{
		vlHorasExtrasNoturnas += vlHoras ;
		return vlHorasExtrasNoturnas;
	}

	// dias com horas trabalhadas contam como dia de trabalho
	public int addHorasTrabalhadas(int horas)
	{
		// Only positive amounts count a day, so adding 0 or a negative value changes the sum
		// without counting. Two calls for the same day count it twice.
		if(horas>0) qtdDiasTrabalho++;
		horasTrabalhadas += horas ;
		return horasTrabalhadas;
	}
	public double addVlHorasTrabalhadas(double vlHoras)
	{
		vlHorasTrabalhadas += vlHoras ;
		return vlHorasTrabalhadas;
	}
	public double addTotal(double total)
	{
		// The parameter shadows the field, hence this.total.
		this.total += total ;
		return this.total;
	}
}
