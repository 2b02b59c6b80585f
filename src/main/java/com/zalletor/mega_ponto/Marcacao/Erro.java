/*
 * Exceptions for punch validation and saving. Each one returns a fixed Portuguese message from
 * getMessage whatever way it was built, so callers can show getMessage directly.
 * JornadaNullExepction is the unchecked one.
 */
package com.zalletor.mega_ponto.Marcacao;

import android.util.Log;

import io.realm.exceptions.RealmException;

/**
 * Classe de tratamento de erros
 */

public class Erro {
    public static class ParametroNaoDefinido extends Exception {
        @Override
        public String getMessage ()
        {
            return "Paramentros não definidos";
        }
    }
    public static class Futura extends Exception {
        @Override
        public String getMessage ()
        {
            return "Não é possível efetuar uma marcação futura, somente alterar o alarme !!";
        }
    }
    public static class BatidaIntervaloInconsistente extends Exception {
        @Override
        public String getMessage ()
        {
            return "O intervalo não pode ser anterior a entrada e nem depois da saída";
        }
    }
    public static class BatidaIntervaloExiste extends Exception {
        @Override
        public String getMessage ()
        {
            return "O intervalo selecionado já existe !";
        }
    }
    public static class BatidaAntesAnterior extends Exception {
        @Override
        public String getMessage ()
        {
            return "O horário escolhido não pode ser antes da batida anterior !";
        }
    }
    public static class ErroBatida extends Exception {
        @Override
        public String getMessage ()
        {
            return "Data da batida diferente da data da jornada !";
        }
    }
    public static class BatidaGravarBanco extends Exception {
        /**
         * Prints the Realm error's stack trace when built, but does not keep it as the cause, so
         * getCause() returns null.
         */
        public BatidaGravarBanco(RealmException e)
        {
            e.printStackTrace();
        }
        @Override
        public String getMessage ()
        {
            return "Erro ao tentar gravar a batida no banco de dados !";
        }
    }
    public static class BatidaJaExiste extends Exception {
        @Override
        public String getMessage ()
        {
            return "Já existe uma batida para o horário informado";
        }
    }
    public static class JornadaNullExepction extends RuntimeException {

        /**
         * The constructor logs an error and then throws a plain RuntimeException with its own
         * message. An instance of this class is therefore never completed or thrown, and catch
         * clauses for this type never see it.
         */
        public JornadaNullExepction() {
            Log.e("JornadaNullExepction", "Jornada não poder se null !");
            throw new RuntimeException("Jornada não pode ser null !");
        }
    }
}
