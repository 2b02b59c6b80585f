// Stand-in for Realm (io.realm), which cannot run on this host: the file's data by class name, as a migration sees it.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DynamicRealm {
    final JsonObject esquema, dados;

    DynamicRealm(JsonObject esquema, JsonObject dados) {
        this.esquema = esquema;
        this.dados = dados;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    JsonArray linhas(String classe) {
        if (!dados.has(classe)) dados.add(classe, new JsonArray());
        return dados.getAsJsonArray(classe);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(null, () -> {
            List<DynamicRealmObject> r = new ArrayList<>();
            for (JsonElement l : linhas(className)) r.add(new DynamicRealmObject(esquema.getAsJsonObject(className), l.getAsJsonObject()));
            return r;
        });
    }
}
