package com.zalletor.mega_ponto.Classes;

import android.content.Context;

/**
 * Salva na Shared Preferencia valores booleanos. Todos os métodos de leitura e gravacao
 * necessitam de um Context.<br>
 * Esse arquivo é específico para o aplicativo, pois será gravado em:
 * <pre>
 *     "[packageName].ToolTipPreferencias.xml"<br>
 * </pre>
 */
public class ToolTipPreferencias{

	/**
	 * Appended to the package name to form the file name.
	 */
	public static final String TOOL_TIP_PREFERENCIAS_XML = ".ToolTipPreferencias.xml";
	public static void set(Context context, String texto, boolean valor) {
		// apply writes asynchronously, yet a get right after still returns the new value.
		context.getSharedPreferences(context.getPackageName() + TOOL_TIP_PREFERENCIAS_XML, Context.MODE_PRIVATE).edit().putBoolean(texto, valor).apply();
	}

	public static boolean get(Context context, String texto) {
		// An unknown key reads as false.
		return context.getSharedPreferences(context.getPackageName() + TOOL_TIP_PREFERENCIAS_XML, Context.MODE_PRIVATE).getBoolean(texto, false);
	}

	public static void remove(Context context, String texto) {
		context.getSharedPreferences(context.getPackageName() + TOOL_TIP_PREFERENCIAS_XML, Context.MODE_PRIVATE).edit().remove(texto).apply();
	}

	public static void clearAll(Context context) {
		context.getSharedPreferences(context.getPackageName() + TOOL_TIP_PREFERENCIAS_XML, Context.MODE_PRIVATE).edit().clear().apply();
	}
}
