// Stand-in for Realm (io.realm), which cannot run on this host: a query over the objects of a class (or over earlier
// results). As in Realm, the conditions joined implicitly (AND) bind tighter than or(); nulls sort first.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final Banco banco;
    private final Supplier<List<E>> base;
    private List<List<Predicate<E>>> grupos = new ArrayList<>();
    private final Deque<List<List<Predicate<E>>>> abertos = new ArrayDeque<>();
    private final List<Comparator<E>> ordens = new ArrayList<>();

    RealmQuery(Banco banco, Supplier<List<E>> base) {
        this.banco = banco;
        this.base = base;
        grupos.add(new ArrayList<>());
    }

    private RealmQuery<E> condicao(String campo, Predicate<Object> teste) {
        grupos.get(grupos.size() - 1).add(o -> teste.test(Banco.valor(o, campo)));
        return this;
    }

    @SuppressWarnings("unchecked")
    private static int compara(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof String) {
            int r = ((String) a).compareToIgnoreCase((String) b);
            return r != 0 ? r : ((String) a).compareTo((String) b);
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return condicao(fieldName, v -> Objects.equals(v, value)); }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return condicao(fieldName, v -> Objects.equals(v, value)); }

    public RealmQuery<E> equalTo(String fieldName, Date value) { return condicao(fieldName, v -> Objects.equals(v, value)); }

    /** Both bounds included. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return condicao(fieldName, v -> v != null && compara(v, from) >= 0 && compara(v, to) <= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return condicao(fieldName, v -> v != null && compara(v, value) >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return condicao(fieldName, v -> v != null && compara(v, value) <= 0);
    }

    public RealmQuery<E> or() {
        grupos.add(new ArrayList<>());
        return this;
    }

    /** Conditions up to endGroup() count as one condition of the enclosing AND group. */
    public RealmQuery<E> beginGroup() {
        abertos.push(grupos);
        grupos = new ArrayList<>();
        grupos.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<E>>> grupo = grupos;
        grupos = abertos.pop();
        grupos.get(grupos.size() - 1).add(o -> atende(grupo, o));
        return this;
    }

    private static <E> boolean atende(List<List<Predicate<E>>> grupos, E o) {
        return grupos.stream().anyMatch(g -> g.stream().allMatch(p -> p.test(o)));
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> c = (a, b) -> compara(Banco.valor(a, fieldName), Banco.valor(b, fieldName));
        ordens.add(sortOrder == Sort.DESCENDING ? c.reversed() : c);
        return this;
    }

    /** Runs the query now: the rows matching any AND group, sorted by each sort() in turn (the last one leads). */
    List<E> executa() {
        // An unclosed beginGroup() raises no error here, and only the innermost open group is
        // tested, while Realm rejects such a query with UnsupportedOperationException.
        List<E> r = new ArrayList<>();
        for (E o : base.get())
            if (atende(grupos, o)) r.add(o);
        for (Comparator<E> c : ordens) r.sort(c);
        return r;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(banco, this);
    }

    public E findFirst() {
        List<E> r = executa();
        return r.isEmpty() ? null : r.get(0);
    }
}
