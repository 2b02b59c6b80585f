/*
 * Renders a list of breaks (Intervalo) as rows, each with a checkbox icon for the interfere flag
 * and two time values, horario and tempo, formatted by DatasHoras.formataIntHora. New rows are
 * inflated from item_escala_intervalo, and their three views are stored in an ItemSuporte holder
 * set as the tag. Recycled rows take the holder back from the tag and are only rebound.
 */
package com.zalletor.mega_ponto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.DatasHoras;

import java.util.ArrayList;

public class IntervaloAdapter extends BaseAdapter {
    private ArrayList<Intervalo> lista;
    private LayoutInflater mInflater;
    private final Context context;

    public IntervaloAdapter(Context _context, ArrayList<Intervalo> listaEscala) {
        context = _context;
        this.mInflater = LayoutInflater.from(_context);
        this.lista = listaEscala;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Intervalo getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Intervalo intervalo = (Intervalo) lista.get(position);
        View suporte = convertView;
        // This fresh holder is used only for a new row; a recycled row replaces it with the one
        // from its tag.
        ItemSuporte itemSuporte = new ItemSuporte();

        if (suporte == null) {
            suporte = mInflater.inflate(R.layout.item_escala_intervalo, null);

            itemSuporte.iconeFixo = suporte.findViewById(R.id.item_intervalo_interfere);
            itemSuporte.textHorario = suporte.findViewById(R.id.item_intervalo_horario);
            itemSuporte.textTempo = suporte.findViewById(R.id.item_intervalo_tempo);

            suporte.setTag(itemSuporte);
        } else {
            itemSuporte = (ItemSuporte) suporte.getTag();
        }

        // The system checkbox drawables show the flag, checked when interfere is true and
        // unchecked otherwise.
        if (intervalo.isInterfere())
            itemSuporte.iconeFixo.setImageResource(android.R.drawable.checkbox_on_background);
        else
            itemSuporte.iconeFixo.setImageResource(android.R.drawable.checkbox_off_background);
        itemSuporte.textHorario.setText(DatasHoras.formataIntHora(intervalo.getHorario()));
        itemSuporte.textTempo.setText(DatasHoras.formataIntHora(intervalo.getTempo()));

        return suporte;
    }

    /**
     * Holder for the row's three views, set as the row tag when the row is first inflated.
     */
    private class ItemSuporte {
        TextView textHorario, textTempo;
        ImageView iconeFixo;
    }
}
