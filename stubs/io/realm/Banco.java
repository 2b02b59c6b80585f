// Stand-in for Realm (io.realm), which cannot run on this host: the data of one Realm file, shared by its instances
// on every thread. Objects are kept in memory per class, keyed by their @PrimaryKey, their fields read and written by
// reflection; each commit writes the whole file as JSON: {"versao": n, "esquema": {Classe: {campo: tipo}},
// "dados": {Classe: [{campo: valor}]}} (dates in epoch milliseconds).
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;

/**
 * Keeps one shared copy per file path, counted by abre and fecha, so every Realm instance on any
 * thread sees the same stored objects. A class's rows are parsed from the JSON only on its first
 * use, and classes never used are written back untouched. Unlike Realm, which throws when a
 * managed object is changed outside a write transaction, stored objects here are plain Java
 * objects whose fields can be set at any time: such a change reaches the file at the next commit,
 * or is lost when desfaz rebuilds from the last saved text. Opening checks versions: a stored 2
 * against a configured 3 runs the migration on the raw JSON, throws RealmMigrationNeededException
 * if there is none, or starts empty when deleteRealmIfMigrationNeeded was set. A class whose field
 * names or simple type names differ from its stored schema also throws. After desfaz, objects
 * already handed out are in no table, and rows are read again on next use.
 */
final class Banco {
    private static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();
    private static final Map<String, Banco> abertos = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> camposPorClasse = new ConcurrentHashMap<>();

    final ReentrantLock trava = new ReentrantLock();
    final String path;
    /** Counts the changes, so live results know when to query again. */
    volatile long mudancas;
    private int instancias;
    private final long versao;
    private JsonObject esquema, dados;
    private String salvo;
    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tabelas = new HashMap<>();

    static synchronized Banco abre(RealmConfiguration c) {
        Banco b = abertos.get(c.path);
        if (b == null) abertos.put(c.path, b = new Banco(c));
        b.instancias++;
        return b;
    }

    static synchronized void fecha(Banco b) {
        if (--b.instancias == 0) abertos.remove(b.path);
    }

    static synchronized boolean aberto(String path) {
        return abertos.containsKey(path);
    }

    private Banco(RealmConfiguration c) {
        path = c.path;
        versao = c.versao;
        File arquivo = new File(path);
        JsonObject raiz = arquivo.exists() ? JsonParser.parseString(le(arquivo)).getAsJsonObject() : null;
        long anterior = raiz == null ? versao : raiz.get("versao").getAsLong();
        if (anterior > versao) throw new IllegalArgumentException("Provided schema version " + versao + " is less than last set version " + anterior + ".");
        if (raiz == null || anterior < versao && c.apagaSeMigrar) raiz = JsonParser.parseString("{esquema:{}, dados:{}}").getAsJsonObject();
        esquema = raiz.getAsJsonObject("esquema");
        dados = raiz.getAsJsonObject("dados");
        if (anterior < versao && !c.apagaSeMigrar) {
            if (c.migracao == null) throw new RealmMigrationNeededException(path, "Migration is required: schema version " + anterior + " to " + versao);
            c.migracao.migrate(new DynamicRealm(esquema, dados), anterior, versao);
        }
        salva();
    }

    private static String le(File arquivo) {
        try {
            return new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RealmException("Could not read " + arquivo, e);
        }
    }

    /** The persisted fields of an entity class: not static, not @Ignore. */
    static Map<String, Field> campos(Class<?> c) {
        return camposPorClasse.computeIfAbsent(c, k -> {
            Map<String, Field> m = new LinkedHashMap<>();
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                m.put(f.getName(), f);
            }
            return m;
        });
    }

    static Object valor(Object o, String campo) {
        Field f = campos(o.getClass()).get(campo);
        if (f == null) throw new IllegalArgumentException("Invalid query: field '" + campo + "' not found in class '" + o.getClass().getSimpleName() + "'.");
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException(campo, e);
        }
    }

    static Object chave(Object o) {
        for (Field f : campos(o.getClass()).values())
            if (f.isAnnotationPresent(PrimaryKey.class)) return valor(o, f.getName());
        throw new IllegalArgumentException(o.getClass().getSimpleName() + " does not have a primary key.");
    }

    /** A stored value read back as a field of type t (a missing value is null, or 0/false for a primitive). */
    static Object valor(JsonElement e, Class<?> t) {
        if (e == null || e.isJsonNull()) return t.isPrimitive() ? Array.get(Array.newInstance(t, 1), 0) : null;
        return t == Date.class ? new Date(e.getAsLong()) : GSON.fromJson(e, t);
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof Date) return new JsonPrimitive(((Date) v).getTime());
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    private static void copia(Object de, Object para) throws IllegalAccessException {
        for (Field f : campos(de.getClass()).values()) f.set(para, f.get(de));
    }

    /** The objects of a class, read from the file's data the first time the class is used. */
    private LinkedHashMap<Object, RealmObject> tabela(Class<?> c) {
        LinkedHashMap<Object, RealmObject> t = tabelas.get(c);
        if (t != null) return t;
        String nome = c.getSimpleName();
        JsonObject modelo = new JsonObject();
        for (Field f : campos(c).values()) modelo.addProperty(f.getName(), f.getType().getSimpleName());
        if (esquema.has(nome) && !esquema.get(nome).equals(modelo))
            throw new RealmMigrationNeededException(path, "Migration is required due to the following errors: the schema of '" + nome + "' is " + esquema.get(nome) + ", its class has " + modelo);
        esquema.add(nome, modelo);
        t = new LinkedHashMap<>();
        JsonElement linhas = dados.remove(nome);
        try {
            if (linhas != null) for (JsonElement l : linhas.getAsJsonArray()) {
                RealmObject o = (RealmObject) novo(c);
                for (Field f : campos(c).values()) f.set(o, valor(l.getAsJsonObject().get(f.getName()), f.getType()));
                o.banco = this;
                t.put(chave(o), o);
            }
        } catch (ReflectiveOperationException e) {
            throw new RealmException(nome, e);
        }
        tabelas.put(c, t);
        return t;
    }

    private static Object novo(Class<?> c) throws ReflectiveOperationException {
        Constructor<?> k = c.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> lista(Class<E> c) {
        return new ArrayList<>((Collection<E>) tabela(c).values());
    }

    private void escrita() {
        if (!trava.isHeldByCurrentThread()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    /** Inserts or updates by primary key; returns the stored (managed) object. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E grava(E o) {
        escrita();
        LinkedHashMap<Object, RealmObject> t = tabela(o.getClass());
        Object id = chave(o);
        RealmObject atual = t.get(id);
        if (atual == o) return o;
        try {
            if (atual == null) t.put(id, atual = (RealmObject) novo(o.getClass()));
            copia(o, atual);
        } catch (ReflectiveOperationException e) {
            throw new RealmException(o.getClass().getSimpleName(), e);
        }
        atual.banco = this;
        mudancas++;
        return (E) atual;
    }

    synchronized void apaga(RealmObject o) {
        escrita();
        if (tabela(o.getClass()).remove(chave(o), o)) mudancas++;
    }

    synchronized void apaga(Class<?> c) {
        escrita();
        tabela(c).clear();
        mudancas++;
    }

    synchronized void apagaTudo() {
        escrita();
        for (Map<Object, RealmObject> t : tabelas.values()) t.clear();
        for (String nome : new ArrayList<>(dados.keySet())) dados.add(nome, new JsonArray());
        mudancas++;
    }

    /** The whole data as the file holds it. */
    private String texto() {
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : dados.entrySet()) d.add(e.getKey(), e.getValue());
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> e : tabelas.entrySet()) {
            JsonArray linhas = new JsonArray();
            for (RealmObject o : e.getValue().values()) {
                JsonObject l = new JsonObject();
                for (String campo : campos(e.getKey()).keySet()) l.add(campo, json(valor(o, campo)));
                linhas.add(l);
            }
            d.add(e.getKey().getSimpleName(), linhas);
        }
        JsonObject raiz = new JsonObject();
        raiz.addProperty("versao", versao);
        raiz.add("esquema", esquema);
        raiz.add("dados", d);
        return GSON.toJson(raiz);
    }

    synchronized void salva() {
        salvo = texto();
        escreve(new File(path));
        mudancas++;
    }

    synchronized void escreve(File destino) {
        try {
            Files.write(destino.toPath(), salvo.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RealmException("Could not write " + destino, e);
        }
    }

    /** Drops the changes made since the last commit. */
    synchronized void desfaz() {
        JsonObject raiz = JsonParser.parseString(salvo).getAsJsonObject();
        esquema = raiz.getAsJsonObject("esquema");
        dados = raiz.getAsJsonObject("dados");
        tabelas.clear();
        mudancas++;
    }
}
