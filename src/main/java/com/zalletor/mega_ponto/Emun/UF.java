package com.zalletor.mega_ponto.Emun;

/**
 * Unidades federativas do Brasil; toString() devolve a sigla (ex.: "SP").
 */
public enum UF {
    AC, AL, AM, AP, BA, CE, DF, ES, GO, MA, MG, MS, MT, PA,
    PB, PE, PI, PR, RJ, RN, RO, RR, RS, SC, SE, SP, TO
}
