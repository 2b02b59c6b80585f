/*
 * Mutable message object pairing a class name text with an activity text; toString prints both
 * values in quotes.
 */
package com.zalletor.mega_ponto.Classes;

public class MsgEB {

    private String classe;
    private String activity;

    public MsgEB(String classe, String activity) {
        this.classe = classe;
        this.activity = activity;
    }
    /**
     * Leaves both fields null until the setters fill them.
     */
    public MsgEB(){
    }

    @Override
    public String toString() {
        return "MsgEB{" +
                "classe='" + classe + '\'' +
                ", activity='" + activity + '\'' +
                '}';
    }

    public String getClasse() {
        return classe;
    }

    public void setClasse(String classe) {
        this.classe = classe;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
