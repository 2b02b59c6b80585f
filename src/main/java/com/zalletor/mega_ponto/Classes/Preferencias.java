package com.zalletor.mega_ponto.Classes;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferencias {

	private SharedPreferences preference;
	private SharedPreferences.Editor editor;

	public static final String RESOLUCAO = "resolucao";
	public static final String DATA_ULTIMO_BACKUP = "data_ultimo_backup";
	public static final String NOME_ARQ_PREFERENCIA = "Preferencias.xml";
	public static final String PRIMEIRO_DIA_SEMANA = "primeiroDiaSemana";
	public static final String DATA_ACEITE_TERMOS = "data_aceite_termos";
	public static final String TELA_INICIO = "tela_inicio";

	public Preferencias(Context c) {
		// This is the same file Sessao uses, so keys share one namespace and clearAll also removes
		// the login.
		preference = c.getSharedPreferences(NOME_ARQ_PREFERENCIA,
				Context.MODE_PRIVATE);
		// One editor is kept for the object's lifetime and reused by every setter.
		editor = preference.edit();
	}

	public void set(String texto, boolean valor) {
		editor.putBoolean(texto, valor);
		// commit writes synchronously, so every set costs a disk write.
		editor.commit();
	}

	public boolean getBoolean(String texto) {
		return preference.getBoolean(texto, false);
	}

	public void set(String texto, String valor) {
		editor.putString(texto, valor);
		editor.commit();
	}

	public String getString(String texto) {
		// A missing key reads as an empty string, not null.
		return preference.getString(texto, "");
	}

	public void set(String texto, int valor) {
		editor.putInt(texto, valor);
		editor.commit();
	}

	public int getInt(String texto) {
		return preference.getInt(texto, 0);
	}

	/**
	 * Para salvar uma data, o valor deverá ser passado para Long, através do método: <p>
	 * {@code date.toDate().getTime()} onde date é do tipo DateTime da biblioteca Joda time <p>
	 * E para recuperar o Date basta fazer:<p>
	 *     {@code new Date(preferencias.getLong(key)}
	 * @param texto Para chave de busca do valor
	 * @param valor O valor a ser salvo
	 */
	public void set(String texto, long valor) {
		editor.putLong(texto, valor);
		editor.commit();
	}

	public Long getLong(String texto) {
		// A missing key reads as 0, which is the epoch when the value is used as a date.
		return preference.getLong(texto, 0);
	}

	public void remove(String texto) {
		editor.remove(texto);
		editor.commit();
	}

	public void clearAll() {
		// apply is asynchronous, unlike the commits above.
		editor.clear().apply();
	}
}
