/*
 * Serializable per-day report row that pairs a Jornada with that day's Batida punches, computed
 * hour values, a day total and two notes. Punches are gathered through addBatida or addAllBatidas,
 * while the hour values and total are filled in through setters.
 */
package com.zalletor.mega_ponto.Classes;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Jornada;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemRelatorio implements Serializable {
	/**
	 * Starts with an empty Jornada and an empty list, so the getters return non-null values until
	 * a setter replaces them.
	 */
	private Jornada jornada = new Jornada();
	private ArrayList<Batida> batidas = new ArrayList<>();
	private float VlHorasExtras, VlHorasExtras2, VlHorasTrabalhadas, VlHorasNoturnas, VlHorasExtrasNoturnas;
	private float total; // Valor do dia
	private String obs, obs2;
	public ItemRelatorio()
	{
	}

	public void addBatida(Batida batida){
		// Null punches are dropped, so addBatida never puts a null entry in the list.
		if(batida == null) return;
		this.batidas.add(batida);
	}

	/**
	 * A null or empty list adds nothing. Only punches whose isMarcado is true are kept, and each
	 * is added through the Batida(Batida) constructor rather than by reference.
	 */
	public void addAllBatidas(ArrayList<Batida> ArrayBatidas){
		if(ArrayBatidas == null || ArrayBatidas.size() == 0) return;
		for(Batida ba : ArrayBatidas)
		{
			if(ba.isMarcado())
			{
				this.batidas.add(new Batida(ba));
			}
		}
	}

	public void setJornada(Jornada j)
	{
		this.jornada = j;
	}

	public Jornada getJornada() {
		return jornada;
	}

	/**
	 * Returns the live list, so changes made by the caller alter this row.
	 */
	public ArrayList<Batida> getBatidas() {
		return batidas;
	}

	/**
	 * Replaces the list reference, so later addBatida calls append to the caller's list.
	 */
	public void setBatidas(ArrayList<Batida> batidas) {
		this.batidas = batidas;
	}

	public float getVlHorasExtras() {
		return VlHorasExtras;
	}

	public float getVlHorasExtras2() {
		return VlHorasExtras2;
	}

	public void setVlHorasExtras2(float vlHorasExtras2) {
		VlHorasExtras2 = vlHorasExtras2;
	}

	public void setVlHorasExtras(float vlHorasExtras) {
		VlHorasExtras = vlHorasExtras;
	}

	public float getVlHorasTrabalhadas() {
		return VlHorasTrabalhadas;
	}

	public void setVlHorasTrabalhadas(float vlHorasTrabalhadas) {
		VlHorasTrabalhadas = vlHorasTrabalhadas;
	}

	public float getTotal() {
		return total;
	}

	public void setTotal(float total) {
		this.total = total;
	}

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public String getObs2() {
		return obs2;
	}

	public void setObs2(String obs2) {
		this.obs2 = obs2;
	}

	public float getVlHorasNoturnas() {
		return VlHorasNoturnas;
	}

	public void setVlHorasNoturnas(float horasNoturnas) {
		this.VlHorasNoturnas = horasNoturnas;
	}

	public float getVlHorasExtrasNoturnas() {
		return VlHorasExtrasNoturnas;
	}

	public void setVlHorasExtrasNoturnas(float horasExtrasNoturnas) {
		this.VlHorasExtrasNoturnas = horasExtrasNoturnas;
	}
}
