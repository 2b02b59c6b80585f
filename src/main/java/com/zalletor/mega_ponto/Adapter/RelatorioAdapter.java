/*
 * Turns each ItemRelatorio (one day of the report) into an item_relatorio row for a list widget.
 * getView inflates a row or reuses a recycled one, and keeps that row's child views in an
 * ItemSuporte holder stored as the view tag. It then clears every punch and total field and fills
 * in up to twelve punch times, a weekday-and-day label, hour and money totals, and a status icon.
 * Four flags, fixed at construction, choose which optional columns appear in every row. The list
 * is kept by reference, so getCount and getItem see whatever the caller's list holds at call time.
 */
package com.zalletor.mega_ponto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalletor.mega_ponto.Classes.ItemRelatorio;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.DatasHoras;
import com.zalletor.mega_ponto.Util.Diversos;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class RelatorioAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private ArrayList<ItemRelatorio> lista;
    /**
     * The flags apply to all rows. mostra2Extra splits extra time into a first-hour column and a
     * remainder column. The other three show or hide the night, night-extra and worked-hours-value
     * columns.
     */
    private final boolean mostra2Extra, mostraNoturna, mostraExtraNoturna, mostraVlHoraTrabalhada;
    /**
     * This is the default locale's short time format, created once and reused for every punch time
     * in every row.
     */
    private DateFormat timeInstance;

    public RelatorioAdapter(Context context, ArrayList<ItemRelatorio> lista, boolean mostra2Extra, boolean mostraNoturna, boolean mostraExtraNoturna, boolean mostraVlHoraTrabalhada){
        mInflater = LayoutInflater.from(context);
        this.lista = lista;
        this.mostra2Extra = mostra2Extra;
        this.mostraNoturna = mostraNoturna;
        this.mostraExtraNoturna = mostraExtraNoturna;
        this.mostraVlHoraTrabalhada = mostraVlHoraTrabalhada;
        timeInstance = DateFormat.getTimeInstance(DateFormat.SHORT);
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public ItemRelatorio getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemRelatorio itemRelatorio = getItem(position);
        // The holder is filled only for a fresh row; a recycled row replaces it with the one
        // already in its tag.
        ItemSuporte itemSuporte = new ItemSuporte();

        // A newly inflated row looks up each child view once and stores the holder as its tag, so
        // later binds of the same recycled view skip the findViewById calls.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_relatorio, null);
            itemSuporte.imgIcone =  convertView.findViewById(R.id.item_relatorio_icone);
            itemSuporte.textDia = convertView.findViewById(R.id.item_relatorio_dia);
            itemSuporte.layout1 = convertView.findViewById(R.id.item_relatorio_linha1);
            itemSuporte.textEntrada1 = convertView.findViewById(R.id.item_relatorio_entrada1);
            itemSuporte.textSaida1 = convertView.findViewById(R.id.item_relatorio_saida1);
            itemSuporte.textEntrada2 = convertView.findViewById(R.id.item_relatorio_entrada2);
            itemSuporte.textSaida2 = convertView.findViewById(R.id.item_relatorio_saida2);
            itemSuporte.layout2 = convertView.findViewById(R.id.item_relatorio_linha2);
            itemSuporte.textEntrada3 = convertView.findViewById(R.id.item_relatorio_entrada3);
            itemSuporte.textSaida3 = convertView.findViewById(R.id.item_relatorio_saida3);
            itemSuporte.textEntrada4 = convertView.findViewById(R.id.item_relatorio_entrada4);
            itemSuporte.textSaida4 = convertView.findViewById(R.id.item_relatorio_saida4);
            itemSuporte.layout3 = convertView.findViewById(R.id.item_relatorio_linha3);
            itemSuporte.textEntrada5 = convertView.findViewById(R.id.item_relatorio_entrada5);
            itemSuporte.textSaida5 = convertView.findViewById(R.id.item_relatorio_saida5);
            itemSuporte.textEntrada6 = convertView.findViewById(R.id.item_relatorio_entrada6);
            itemSuporte.textSaida6 = convertView.findViewById(R.id.item_relatorio_saida6);
            itemSuporte.textExtra = convertView.findViewById(R.id.item_relatorio_extra);
            itemSuporte.textVlExtra = convertView.findViewById(R.id.item_relatorio_valor_extra);
            itemSuporte.textExtra2 = convertView.findViewById(R.id.item_relatorio_extra2);
            itemSuporte.textVlExtra2 = convertView.findViewById(R.id.item_relatorio_valor_extra2);
            itemSuporte.textTrabalhada = convertView.findViewById(R.id.item_relatorio_trabalhada);
            itemSuporte.textVlTrabalhada = convertView.findViewById(R.id.item_relatorio_valor_trabalhada);
            itemSuporte.textNoturna = convertView.findViewById(R.id.item_relatorio_noturna);
            itemSuporte.textVlNoturna = convertView.findViewById(R.id.item_relatorio_valor_noturna);
            itemSuporte.textExtraNoturna = convertView.findViewById(R.id.item_relatorio_extra_noturna);
            itemSuporte.textVlExtraNoturna = convertView.findViewById(R.id.item_relatorio_valor_extra_noturna);
            itemSuporte.textTotal = convertView.findViewById(R.id.item_relatorio_valor);
            itemSuporte.textObs = convertView.findViewById(R.id.item_relatorio_obs);
            convertView.setTag(itemSuporte);
        } else {
            itemSuporte = (ItemSuporte) convertView.getTag();
        }

        ArrayList<Batida> listaBatidas = itemRelatorio.getBatidas();

        // The second punch row appears only with more than four punches and the third only with
        // more than eight. For example, 5 punches show rows one and two and hide row three.
        itemSuporte.layout2.setVisibility((listaBatidas.size() > 4) ? View.VISIBLE : View.GONE);
        itemSuporte.layout3.setVisibility((listaBatidas.size() > 8) ? View.VISIBLE : View.GONE);
        // A recycled row still shows the previous day's text. Clearing every field first keeps a
        // day with fewer punches or no second extra from showing leftover values.
        itemSuporte.textEntrada1.setText("");
        itemSuporte.textSaida1.setText("");
        itemSuporte.textEntrada2.setText("");
        itemSuporte.textSaida2.setText("");
        itemSuporte.textEntrada3.setText("");
        itemSuporte.textSaida3.setText("");
        itemSuporte.textEntrada4.setText("");
        itemSuporte.textSaida4.setText("");
        itemSuporte.textEntrada5.setText("");
        itemSuporte.textSaida5.setText("");
        itemSuporte.textEntrada6.setText("");
        itemSuporte.textSaida6.setText("");
        itemSuporte.textExtra.setText("");
        itemSuporte.textVlExtra.setText("");
        itemSuporte.textExtra2.setText("");
        itemSuporte.textVlExtra2.setText("");
        itemSuporte.textTotal.setText("");
        if(itemSuporte.textTrabalhada != null) itemSuporte.textTrabalhada.setText("");
        if(itemSuporte.textTotal != null) itemSuporte.textTotal.setText("");
        itemSuporte.textObs.setText("");

        // obs2 goes into the first entry slot and stays visible only when there are no punches,
        // because formatting the first punch overwrites it.
        itemSuporte.textEntrada1.setText(itemRelatorio.getObs2());
        // Punches fill the slots in order as entry/exit pairs. With fewer than twelve, get throws
        // at the first missing index, the catch stops filling, and the remaining slots stay empty.
        // For example, 3 punches fill entrada1, saida1 and entrada2. Punches past the twelfth are
        // never shown.
        try {
            itemSuporte.textEntrada1.setText(timeInstance.format(listaBatidas.get(0).getHora()));
            itemSuporte.textSaida1.setText(timeInstance.format(listaBatidas.get(1).getHora()));
            itemSuporte.textEntrada2.setText(timeInstance.format(listaBatidas.get(2).getHora()));
            itemSuporte.textSaida2.setText(timeInstance.format(listaBatidas.get(3).getHora()));
            itemSuporte.textEntrada3.setText(timeInstance.format(listaBatidas.get(4).getHora()));
            itemSuporte.textSaida3.setText(timeInstance.format(listaBatidas.get(5).getHora()));
            itemSuporte.textEntrada4.setText(timeInstance.format(listaBatidas.get(6).getHora()));
            itemSuporte.textSaida4.setText(timeInstance.format(listaBatidas.get(7).getHora()));
            itemSuporte.textEntrada5.setText(timeInstance.format(listaBatidas.get(8).getHora()));
            itemSuporte.textSaida5.setText(timeInstance.format(listaBatidas.get(9).getHora()));
            itemSuporte.textEntrada6.setText(timeInstance.format(listaBatidas.get(10).getHora()));
            itemSuporte.textSaida6.setText(timeInstance.format(listaBatidas.get(11).getHora()));
        } catch (Exception ignore){}

        // The label is the upper-cased first letter of the short weekday name in the default
        // locale, a dash, then the two-digit day of the month from Date.getDate. In English,
        // Monday the 5th gives "Mon" → "M" → "M-05". With a null date, no label is written.
        if (itemRelatorio.getJornada().getDataJornada() != null) {
            String jornada = new SimpleDateFormat("EE", Locale.getDefault()).format(itemRelatorio.getJornada().getDataJornada());
            jornada = jornada.substring(0,1).toUpperCase();
            jornada = jornada.trim() + "-" +
                    String.format("%02d", itemRelatorio.getJornada().getDataJornada().getDate());
            itemSuporte.textDia.setText(jornada);
        }
        // When the split is on and extra reaches 60, the first column always shows 60 and the
        // second shows the remainder. For example, an extra of 90 shows 60 and 30. The money
        // values come precomputed from getVlHorasExtras and getVlHorasExtras2.
        if (mostra2Extra && itemRelatorio.getJornada().getExtra() >= 60) {
            itemSuporte.textExtra.setText(DatasHoras.formataIntHora(60, true));
            itemSuporte.textVlExtra.setText(Diversos.formatNumber(itemRelatorio.getVlHorasExtras(), true));
            itemSuporte.textExtra2.setText(DatasHoras.formataIntHora(itemRelatorio.getJornada().getExtra() - 60, true));
            itemSuporte.textVlExtra2.setText(Diversos.formatNumber(itemRelatorio.getVlHorasExtras2(), true));
        } else {
            itemSuporte.textExtra.setText(DatasHoras.formataIntHora(itemRelatorio.getJornada().getExtra(), true));
            itemSuporte.textVlExtra.setText(Diversos.formatNumber(itemRelatorio.getVlHorasExtras(), true));
        }
        // Every duration and amount below comes precomputed from ItemRelatorio and its jornada.
        // The adapter only formats them; the 60 split above is its only arithmetic.
        itemSuporte.textTrabalhada.setText(DatasHoras.formataIntHora(itemRelatorio.getJornada().getHoraTrabalhadas(), true));
        itemSuporte.textVlTrabalhada.setText(Diversos.formatNumber(itemRelatorio.getVlHorasTrabalhadas(), true));
        itemSuporte.textNoturna.setText(DatasHoras.formataIntHora(itemRelatorio.getJornada().getHorasNoturnas(), true));
        itemSuporte.textVlNoturna.setText(Diversos.formatNumber(itemRelatorio.getVlHorasNoturnas(), true));
        itemSuporte.textExtraNoturna.setText(DatasHoras.formataIntHora(itemRelatorio.getJornada().getHorasExtrasNoturnas(), true));
        itemSuporte.textVlExtraNoturna.setText(Diversos.formatNumber(itemRelatorio.getVlHorasExtrasNoturnas(), true));
        itemSuporte.textTotal.setText(Diversos.formatNumber(itemRelatorio.getTotal(), true));
        itemSuporte.textObs.setText(itemRelatorio.getObs());

        // Each optional column pair gets its visibility set in both branches, so the result comes
        // from the construction-time flags and not from whatever state a recycled row had.
        if(mostra2Extra) {
            itemSuporte.textExtra2.setVisibility(View.VISIBLE);
            itemSuporte.textVlExtra2.setVisibility(View.VISIBLE);
        } else {
            itemSuporte.textExtra2.setVisibility(View.GONE);
            itemSuporte.textVlExtra2.setVisibility(View.GONE);
        }

        if(mostraNoturna) {
            itemSuporte.textNoturna.setVisibility(View.VISIBLE);
            itemSuporte.textVlNoturna.setVisibility(View.VISIBLE);
        } else{
            itemSuporte.textNoturna.setVisibility(View.GONE);
            itemSuporte.textVlNoturna.setVisibility(View.GONE);
        }

        if(mostraExtraNoturna) {
            itemSuporte.textExtraNoturna.setVisibility(View.VISIBLE);
            itemSuporte.textVlExtraNoturna.setVisibility(View.VISIBLE);
        } else {
            itemSuporte.textExtraNoturna.setVisibility(View.GONE);
            itemSuporte.textVlExtraNoturna.setVisibility(View.GONE);
        }

        // Only the money column for worked hours is toggled; the worked-hours duration stays
        // visible.
        if(mostraVlHoraTrabalhada){
            itemSuporte.textVlTrabalhada.setVisibility(View.VISIBLE);
        } else {
            itemSuporte.textVlTrabalhada.setVisibility(View.GONE);
        }

        // Icon rule: green for a non-working day. For a working day, red if isParIncompleto,
        // otherwise green with zero extra and yellow with any other extra. The incomplete check
        // comes first, so a working day with an incomplete pair and 30 extra shows red.
        if (!itemRelatorio.getJornada().isTrabalha()){
            itemSuporte.imgIcone.setImageResource(R.mipmap.ic_marcacao_verde);
        } else{
            if (itemRelatorio.getJornada().isParIncompleto()){
                itemSuporte.imgIcone.setImageResource(R.mipmap.ic_marcacao_vermelho);
            }else {
                if (itemRelatorio.getJornada().getExtra()== 0){
                    itemSuporte.imgIcone.setImageResource(R.mipmap.ic_marcacao_verde);
                }else{
                    itemSuporte.imgIcone.setImageResource(R.mipmap.ic_marcacao_amarelo);
                }
            }
        }

        return convertView;
    }

    /**
     * This holder lives in a row's tag for as long as that view is recycled, and holds the
     * references getView writes into on each bind.
     */
    private class ItemSuporte {
        ImageView imgIcone;
        TextView textDia;
        RelativeLayout layout1, layout2, layout3;
        TextView  textEntrada1, textSaida1, textEntrada2, textSaida2,
                textEntrada3, textSaida3, textEntrada4, textSaida4,
                textEntrada5, textSaida5, textEntrada6, textSaida6;
        TextView textExtra, textVlExtra, textExtra2, textVlExtra2,
                textTrabalhada, textVlTrabalhada,
                textNoturna, textVlNoturna, textExtraNoturna, textVlExtraNoturna,
                textTotal, textObs;
    }
}
