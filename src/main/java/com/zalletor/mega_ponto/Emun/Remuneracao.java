/*
 * Pairs each pay basis with a numeric id and a string resource id, and maps a stored id back to
 * the constant's index in values().
 */
package com.zalletor.mega_ponto.Emun;

import com.zalletor.mega_ponto.R;

public enum Remuneracao {

    POR_HORA(1, R.string.por_hora),
    MENSAL(2, R.string.por_mes);

    private int id;

    private int texto;

    Remuneracao(int i, int text) {
        id = i;
        texto = text;
    }

    /**
     * Scans values() in declaration order and returns the first matching index, or 0 when no id
     * matches; e.g. id 2 gives 1, while id 9 also gives 0, the same as POR_HORA.
     */
    public static int getPositionById(int id) {
        int position = 0;

        Remuneracao[] horasExtras = Remuneracao.values();

        for (int i = 0; i < horasExtras.length; i++) {

            if (horasExtras[i].getId() == id) {
                position = i;
                break;
            }
        }

        return position;
    }

    @Override
    public String toString() {
        return "Remuneracao{\n" +
                "id=" + id +
                "\n, texto=" + texto +
                '}';
    }

    public int getId() {
        return id;
    }

    /**
     * Enum constants are single shared instances, so this changes the id that every caller sees,
     * including getPositionById.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getTexto() {
        return texto;
    }

    public void setTexto(int texto) {
        this.texto = texto;
    }
}
