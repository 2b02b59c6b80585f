/*
 * Holds the sync server addresses and database name: an HTTPS authentication URL and a realms base
 * URL, both built from one host constant.
 */
package com.zalletor.mega_ponto.Classes;

public class ConstantsRealm {
    private static final String INSTANCE_ADDRESS = "sync-server.example";
    public static final String AUTH_URL = "https://" + INSTANCE_ADDRESS + "/auth";
    public static final String REALM_BASE_URL = "realms://" + INSTANCE_ADDRESS;
    public static final String NOME_BANCO = "/DBMegaPonto";
}
