package com.zalletor.mega_ponto.Util;

import java.util.Date;

import org.joda.time.DateTime;

public class DatasHoras {
    /**Mascara da formatação para mostrar na tela*/
    public static final String  HORA_DATA="HH:mm dd/MM/yyyy";

    /** Verifica se um datetime e outro são o mesmo dia
     *
     * @param first Primeiro DateTime
     * @param second Segundo DateTime
     * @return Igual TRUE senão FALSE
     */
    public static boolean equalDay(Date first,Date second){
        return equalDay(new DateTime(first),new DateTime(second));
    }
    public static boolean equalDay(Date first,DateTime second){
        return equalDay(new DateTime(first),second);
    }
    public static boolean equalDay(DateTime first,Date second){
        return equalDay(first,new DateTime(second));
    }
    public static boolean equalDay(DateTime primeiro, DateTime segundo){
        return primeiro.getYear()==segundo.getYear() && primeiro.getMonthOfYear()==segundo.getMonthOfYear() && primeiro.getDayOfMonth()==segundo.getDayOfMonth();
    }

    public static String formataIntHora(int minutos) {
        return formataIntHora(minutos, false);
    }

    /**
     * Transforma minutos totais em uma string no formato "00:00"
     *
     * @param minutos Um inteiro de minutos
     * @param zero_blank Se verdadeiro retorna uma string vazia quando minutos for zero
     * @return Uma String formatada no padrão 00:00
     */
    public static String formataIntHora(int minutos, boolean zero_blank) {
        if (zero_blank && minutos == 0) return "";

        if (minutos < 0){
            return "-"+String.format("%02d",Math.abs(minutos)/60)+":"+String.format("%02d",Math.abs(minutos)%60);
        }else {
            return String.format("%02d",minutos/60)+":"+String.format("%02d",minutos%60);
        }
    }

    public static String formataSegundosHora(int tempoEmSegundos){
        int segundosRestantes = tempoEmSegundos;
        int segundos = segundosRestantes % 60;
        segundosRestantes /= 60;
        int minutos = segundosRestantes % 60;
        segundosRestantes/=60;
        int horas = segundosRestantes;

        return String.format("%02d:%02d:%02d", horas, minutos, segundos);
    }
}
