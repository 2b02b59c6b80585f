/*
 * Lists entry types, each with a numeric id, a mipmap icon and a title string resource, and
 * converts stored ids back to constants. Ids do not follow declaration order, so an id and a
 * position in values() usually differ. getPosition maps an id to its index in values(), while
 * getById maps it to the constant itself.
 */
package com.zalletor.mega_ponto.Emun;

import com.zalletor.mega_ponto.R;

public enum Tipo {

    /**
     * Declaration order sets the position in values(), and the ids here run 0,3,1,2,5,6,7,8,4, so
     * reordering these lines changes what getPosition returns but keeps stored ids valid.
     */
    SELECIONE(0, R.mipmap.ic_launcher_opcoes,  R.string.selecione),
    MEDICO(3, R.mipmap.ic_launcher_atestado, R.string.medico),
    FERIADO(1, R.mipmap.ic_launcher_feriado, R.string.feriado),
    FERIAS(2, R.mipmap.ic_launcher_ferias, R.string.ferias),
    FOLGA(5, R.mipmap.ic_launcher_folga, R.string.folga),
    ABONO(6, R.mipmap.ic_launcher_abono, R.string.abono),
    INTERJORNADA(7, R.mipmap.ic_launcher_interjornada, R.string.interjornada),
    BANCO(8, R.mipmap.ic_action_banco_horas, R.string.banco_horas),
    FALTA(4, R.mipmap.ic_launcher_atencao, R.string.falta);

    private int id;
    private int icone;
    private int titulo;

    Tipo(int i, int ico, int titulo) {
        id = i;
        this.icone = ico;
        this.titulo = titulo;
    }

    /**
     * The argument is an id, not a position. The method returns the values() index of the first
     * constant with that id: getPosition(3) gives 1 (MEDICO) and getPosition(4) gives 8 (FALTA).
     * An unknown id returns 0, which is SELECIONE.
     */
    public static int getPosition(int posicao) {
        int position = 0;

        Tipo[] tipos = Tipo.values();

        for (int i = 0; i < tipos.length; i++) {

            if (tipos[i].getId() == posicao) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Returns the constant with this id, or null when none matches, so callers must check for
     * null.
     */
    public static Tipo getById(int id) {
        for (Tipo t : Tipo.values()){
            if (t.getId() == id){
                return t;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return "Tipo{\n" +
                "id=" + id +
                "\n, icone=" + icone +
                "\n, titulo=" + titulo +
                '}';
    }

    public int getId() {
        return id;
    }

    public int getIcone() {
        return icone;
    }

    public int getTitulo() {
        return titulo;
    }
}
