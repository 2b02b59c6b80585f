/*
 * Event object carrying one public text field set at construction.
 */
package com.zalletor.mega_ponto.Classes;

public class MessageEvent {
    public String atividade;

    public MessageEvent(String atividade){
        this.atividade = atividade;
    }
}
