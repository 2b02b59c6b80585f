package com.zalletor.mega_ponto.Marcacao;

/**
 * Constantes dos cálculos de marcação.
 */
public class Calculo {
    /** Formato de data e hora dos toString() de depuração (ex.: "seg 08:00 01/02/24"). */
    static final String HORA_DATA = "E HH:mm dd/MM/yy";
}
