// Stand-in for Realm (io.realm), which cannot run on this host: live results of a query. They run the query again
// after any change (and always during a write transaction); iteration goes over a snapshot, so deleting while
// iterating is safe, as with Realm's snapshot iterators.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Banco banco;
    private final RealmQuery<E> consulta;
    private List<E> linhas;
    private long vistas;

    RealmResults(Banco banco, RealmQuery<E> consulta) {
        this.banco = banco;
        this.consulta = consulta;
    }

    private List<E> linhas() {
        if (linhas == null || banco != null && (banco.mudancas != vistas || banco.trava.isLocked())) {
            if (banco != null) vistas = banco.mudancas;
            linhas = consulta.executa();
        }
        return linhas;
    }

    @Override
    public E get(int location) {
        return linhas().get(location);
    }

    @Override
    public int size() {
        return linhas().size();
    }

    @Override
    public Iterator<E> iterator() {
        return linhas().iterator();
    }

    /** A new query over the rows that match now. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(banco, this::linhas);
    }

    public boolean deleteAllFromRealm() {
        List<E> apagar = new ArrayList<>(linhas());
        for (E o : apagar) ((RealmObject) o).deleteFromRealm();
        return !apagar.isEmpty();
    }
}
