/*
 * Report entry grouping a Jornada, its Batida punches and a list of DiaEspecial records with a
 * screen position index. The jornada and both lists start empty rather than null.
 */
package com.zalletor.mega_ponto.Classes;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Jornada;

import java.util.ArrayList;

public class RelatorioItem {

	private Jornada jornada = new Jornada();
	private ArrayList<Batida> batidas = new ArrayList<>();
	private ArrayList<DiaEspecial> diasEspeciais = new ArrayList<>();
	private int posicaoTela; // posicionamento de tela

	public Jornada getJornada() {
		return jornada;
	}

	public void setJornada(Jornada jornada) {
		this.jornada = jornada;
	}

	public ArrayList<Batida> getBatidas() {
		return batidas;
	}

	public void setBatidas(ArrayList<Batida> batidas) {
		this.batidas = batidas;
	}

	public int getPosicaoTela() {
		return posicaoTela;
	}

	public void setPosicaoTela(int posicaoTela) {
		this.posicaoTela = posicaoTela;
	}

	/**
	 * getDescansos and setDescansos read and replace the diasEspeciais list reference itself.
	 */
	public ArrayList<DiaEspecial> getDescansos() {
		return diasEspeciais;
	}

	public void setDescansos(ArrayList<DiaEspecial> descansos) {
		this.diasEspeciais = descansos;
	}
}
