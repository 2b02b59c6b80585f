/*
 * Field-only holder for texts, times, an icon and an alarm flag, with no accessors.
 */
package com.zalletor.mega_ponto.Classes;

public class ItemRegistro {
	private String titulo, descricao, hora, inicio, fim;
	private int icone;
	private boolean alarme;
}
