/*
 * Shows the schedule entries (Escala) of a list as rows: description, entry time, two checkbox
 * icons for the trabalha and geraExtra flags, the daily load and the break. Entry time is stored
 * as minutes after midnight and turned into a clock time for display. Load and break go through
 * DatasHoras.formataIntHora, and a zero break is shown as a dash. Screens whose smallest width is
 * at least 400dp get the large row layout, narrower ones the small one.
 */
package com.zalletor.mega_ponto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.DatasHoras;

import java.text.DateFormat;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class EscalaAdapter extends BaseAdapter {
    private ArrayList<Escala> lista;
    private LayoutInflater mInflater;
    private final Context context;
    /**
     * Built once with the default locale's SHORT time style and reused for every row.
     */
    private final DateFormat timeInstance;

    public EscalaAdapter(Context _context, ArrayList<Escala> listaEscala) {
        context = _context;
        this.mInflater = LayoutInflater.from(_context);
        this.lista = listaEscala;
        timeInstance = DateFormat.getTimeInstance(DateFormat.SHORT);
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Escala getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Escala escala = (Escala) lista.get(position);
        View suporte = convertView;
        ItemSuporte itemSuporte = new ItemSuporte();

        if (suporte == null) {
            // The layout is picked only when a row is first inflated; a recycled row keeps
            // whichever layout it was created with.
            if(context.getResources().getConfiguration().smallestScreenWidthDp>=400)
                suporte = mInflater.inflate(R.layout.item_escala_large, null);
            else
                suporte = mInflater.inflate(R.layout.item_escala_small, null);

            itemSuporte.textDescricao = suporte.findViewById(R.id.item_escala_descricao);
            itemSuporte.iconeTrabalha = suporte.findViewById(R.id.item_escala_trabalha);
            itemSuporte.iconeGeraExtra = suporte.findViewById(R.id.item_escala_gera_extra);
            itemSuporte.textEntrada = suporte.findViewById(R.id.item_escala_entrada);
            itemSuporte.textCarga = suporte.findViewById(R.id.item_escala_carga);
            itemSuporte.textIntervalo = suporte.findViewById(R.id.item_escala_intervalo);

            suporte.setTag(itemSuporte);
        } else {
            itemSuporte = (ItemSuporte) suporte.getTag();
        }

        itemSuporte.textDescricao.setText(escala.getDescricao());
        // Minutes are split into hour and minute: 510 gives 510/60 = 8 and 510%60 = 30, so 08:30
        // today. A value of 1440 or more yields an hour of 24 or more, which withTime rejects with
        // an exception.
        DateTime dateTime = new DateTime().withTime(escala.getEntrada()/60, escala.getEntrada()%60, 0, 0);
        itemSuporte.textEntrada.setText(timeInstance.format(dateTime.toDate()));
        if (escala.isTrabalha())
            itemSuporte.iconeTrabalha.setImageResource(android.R.drawable.checkbox_on_background);
        else
            itemSuporte.iconeTrabalha.setImageResource(android.R.drawable.checkbox_off_background);
        if (escala.isGeraExtra())
            itemSuporte.iconeGeraExtra.setImageResource(android.R.drawable.checkbox_on_background);
        else
            itemSuporte.iconeGeraExtra.setImageResource(android.R.drawable.checkbox_off_background);

        itemSuporte.textCarga.setText(DatasHoras.formataIntHora(escala.getCarga()));

        if (escala.getIntervalo()==0)
            itemSuporte.textIntervalo.setText("-");
        else
            itemSuporte.textIntervalo.setText(DatasHoras.formataIntHora(escala.getIntervalo()));

        return suporte;
    }

    /**
     * Holder cached as the row tag; both row layouts must define all six ids, or the lookups above
     * return null.
     */
    private class ItemSuporte {
        TextView textDescricao, textEntrada, textCarga, textIntervalo;
        ImageView iconeTrabalha, iconeGeraExtra;
    }
}
