// Stand-in for Realm (io.realm), which cannot run on this host: the fields of one class of a file, during a migration.
// A field added to the existing rows starts null, or 0/false for a primitive type.
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RealmObjectSchema {
    private final DynamicRealm realm;
    private final String classe;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(DynamicRealm realm, String classe) {
        this.realm = realm;
        this.classe = classe;
    }

    private JsonObject campos() {
        return realm.esquema.getAsJsonObject(classe);
    }

    /**
     * Any class is accepted and only its simple name is stored, unlike Realm, which throws
     * IllegalArgumentException for an unsupported type.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (campos().has(fieldName)) throw new IllegalArgumentException("Field already exists in '" + classe + "': " + fieldName);
        campos().addProperty(fieldName, fieldType.getSimpleName());
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (campos().remove(fieldName) == null) throw new IllegalStateException(fieldName + " does not exist.");
        for (JsonElement l : realm.linhas(classe)) l.getAsJsonObject().remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        JsonElement tipo = campos().remove(currentFieldName);
        if (tipo == null) throw new IllegalArgumentException("Field name doesn't exist on object '" + classe + "': " + currentFieldName);
        // A field already named newFieldName is silently overwritten here, while Realm throws
        // IllegalArgumentException.
        campos().add(newFieldName, tipo);
        for (JsonElement l : realm.linhas(classe)) {
            JsonElement v = l.getAsJsonObject().remove(currentFieldName);
            if (v != null) l.getAsJsonObject().add(newFieldName, v);
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject o : realm.where(classe).findAll()) function.apply(o);
        return this;
    }
}
