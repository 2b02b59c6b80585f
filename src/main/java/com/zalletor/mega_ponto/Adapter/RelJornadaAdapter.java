/*
 * Binds Jornada query results to report rows, showing the day of the month and worked and extra
 * durations as HH:mm. getView inflates item_relatorio only for new rows, keeps the child views in
 * a holder stored as the view tag, and reuses that holder for recycled rows.
 */
package com.zalletor.mega_ponto.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.R;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class RelJornadaAdapter extends BaseAdapter {

    private RealmResults<Jornada> lista;
    private DateTime dateTime;

    public RelJornadaAdapter(RealmResults<Jornada> lista) {
        this.lista = lista;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Jornada j = lista.get(position);
        // This fresh holder is replaced by the tag's holder when a view is recycled.
        ItemSuporte itemHolder = new ItemSuporte();

        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_relatorio, null);
            itemHolder.icon = convertView.findViewById(R.id.item_relatorio_icone);
            itemHolder.textDia = convertView.findViewById(R.id.item_relatorio_dia);
            itemHolder.textHoras = convertView.findViewById(R.id.item_relatorio_dia);
            itemHolder.textExtra = convertView.findViewById(R.id.item_relatorio_dia);
            itemHolder.textTotal = convertView.findViewById(R.id.item_relatorio_dia);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ItemSuporte) convertView.getTag();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // With UTC the millisecond count formats as a duration with no zone offset: 30600000 ms
        // becomes "08:30". Durations of 24 hours or more wrap, so 25 hours shows "01:00".
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Day of the month padded to two digits, so 5 becomes "05".
        itemHolder.textDia.setText(String.format("%02d", j.getDataJornada().getDate()));

        itemHolder.textHoras.setText(sdf.format(new Date(j.getHoraTrabalhadas())));

        itemHolder.textExtra.setText(sdf.format(new Date(j.getExtra())));
        itemHolder.textTotal.setText(sdf.format(new Date(j.getHoraTrabalhadas())));


        return convertView;
    }

    private class ItemSuporte {
        ImageView icon;
        TextView textDia, textHoras, textExtra, textTotal;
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
        // Every row reports id 0.
        return 0;
    }
}
