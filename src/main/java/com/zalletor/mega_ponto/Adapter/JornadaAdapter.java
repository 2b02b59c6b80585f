/*
 * Lists workday records (Jornada) from a Realm query, one row per record, reusing the report row
 * layout item_relatorio. Each row shows the day of the month of the workday date, plus the hours
 * worked and the extra hours as plain numbers from String.valueOf with no time formatting. Views
 * are cached in an ItemSuporte holder stored as the row tag.
 */
package com.zalletor.mega_ponto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.R;

import io.realm.RealmResults;

public class JornadaAdapter extends BaseAdapter {

    private RealmResults<Jornada> lista;
    private LayoutInflater mInflater;
    private final Context context;

    public JornadaAdapter(Context _context, RealmResults<Jornada> lista) {
        context = _context;
        this.mInflater = LayoutInflater.from(_context);
        this.lista = lista;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Jornada getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Jornada jornada = (Jornada) lista.get(position);
        View suporte = convertView;
        // This new holder is kept only for freshly inflated rows; recycled rows use their tag
        // instead.
        ItemSuporte itemSuporte = new ItemSuporte();

        if (suporte == null) {
            suporte = mInflater.inflate(R.layout.item_relatorio, null);

            itemSuporte.icon = suporte.findViewById(R.id.item_relatorio_icone);
            itemSuporte.textDia = suporte.findViewById(R.id.item_relatorio_dia);
            // The report layout's ids are reused with other meanings: entrada1 holds hours worked,
            // saida1 the extras and saida2 the total.
            itemSuporte.textHoras = suporte.findViewById(R.id.item_relatorio_entrada1);
            itemSuporte.textExtras = suporte.findViewById(R.id.item_relatorio_saida1);
            itemSuporte.textTotal = suporte.findViewById(R.id.item_relatorio_saida2);

            suporte.setTag(itemSuporte);
        } else {
            itemSuporte = (ItemSuporte) suporte.getTag();
        }

        // Date.getDate() returns the day of the month, 1 through 31.
        itemSuporte.textDia.setText(String.valueOf(jornada.getDataJornada().getDate()));
        // String.valueOf prints the stored number as is, with no conversion to hours and minutes.
        itemSuporte.textHoras.setText(String.valueOf(jornada.getHoraTrabalhadas()));
        itemSuporte.textExtras.setText(String.valueOf(jornada.getExtra()));
        itemSuporte.textTotal.setText("10");

        return suporte;
    }


    private class ItemSuporte {

        TextView textDia, textHoras, textExtras, textTotal;
        ImageView icon;
    }
}
