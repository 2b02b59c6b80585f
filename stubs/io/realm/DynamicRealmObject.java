// Stand-in for Realm (io.realm), which cannot run on this host: one stored row, read and written by field name.
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Acts directly on the JSON row; a field absent from the schema throws, and an absent value reads
 * as 0.
 */
public class DynamicRealmObject {
    private final JsonObject campos, linha;

    DynamicRealmObject(JsonObject campos, JsonObject linha) {
        this.campos = campos;
        this.linha = linha;
    }

    private JsonElement campo(String fieldName) {
        if (!campos.has(fieldName)) throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        return linha.get(fieldName);
    }

    public int getInt(String fieldName) {
        return (int) Banco.valor(campo(fieldName), int.class);
    }

    public void set(String fieldName, Object value) {
        campo(fieldName);
        linha.add(fieldName, Banco.json(value));
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }
}
