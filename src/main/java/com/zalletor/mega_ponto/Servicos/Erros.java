/*
 * Collects integer error codes as public static fields, grouped in the comments by area: token,
 * e-mail lookup, user updates and inserts, profile photo, job and journey queries, marking
 * updates, file writes and lookups, and a journey already registered. The fields are static but
 * not final, so they are shared values that any code can reassign.
 */
package com.zalletor.mega_ponto.Servicos;

public class Erros {
        // Senhas;
        public static int TOKEN_INVALIDO = 8080;

        // Erros de Email;
        public static int EMAIL_NAO_ENCONTRATO = 33;
        public static int ERRO_PESQUISAR_EMAIL = 2;

        // Rotinas Usuario;
        public static int NAO_FOI_POSSIVEL_ATUALIZAR_USUARIO = 5;
        public static int ERRO_ATUALIZAR_USUARIO = 6;
        public static int NAO_FOI_POSSIVEL_INSERIR_USUARIO = 7;
        public static int ERRO_INSERIR_USUARIO = 8;
        public static int NAO_FOI_POSSIVEL_SALVAR_FOTO_PERFIL = 103;
        public static int NAO_FOI_POSSIVEL_ATUALIZAR_FOTO_PERFIL = 33;

        // Rotinas Emprego;
        public static int NAO_INFORMADO_IDEMPREGO_FINDALL = 14;

        // Rotinas Marcacao;
        public static int NAO_INFORMADO_IDJORNADA_FINDALL = 85;
        public static int ERRO_ALTERAR_BATIDA = 23;
        public static int ERRO_NAO_ATUALIZOU_BATIDA = 22;

        // Erro Ao Gravar Arquivo;
        public static int ERRO_GRAVAR_ARQUIVO = 56;
        /**
         * Codes are plain ints with no common range, so a value can only be identified by
         * comparing it against these fields.
         */
        public static int ERRO_GRAVAR_IMAGEM_CADASTRAR_BATIDA = 1515;

        // Erro Ao Localizar Arquivo
        public static int ARQUIVO_NAO_ENCONTRATO = 107;

        // Erro Já cadastrado ?;
        public static int JORNADA_JA_CADASTRADA = 587;
}
