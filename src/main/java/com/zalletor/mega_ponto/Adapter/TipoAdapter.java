/*
 * Shows the Tipo values as spinner entries with an icon and a title, using item_tipo for both the
 * closed view and the drop-down rows. A new row caches its icon and title views in a CustomView
 * tag, and a recycled row reads them back before rebinding. Count, items and ids come straight
 * from the array given to the constructor, and each id comes from the value's getId.
 */
package com.zalletor.mega_ponto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.mega_ponto.Emun.Tipo;
import com.zalletor.mega_ponto.R;

import javax.annotation.Nullable;

public class TipoAdapter extends ArrayAdapter<Tipo> {

    private Tipo tipos[];
    private Context context;

    public TipoAdapter(Context context, Tipo tipos[]){
        super(context, R.layout.item_tipo, tipos);

        this.tipos = tipos;
        this.context = context;
    }

    @Override
    public View getView(final int position, @Nullable View convertView, ViewGroup parent) {
        CustomView customView = new CustomView();

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_tipo, null);

            // Both child views are looked up only when the row is inflated; recycled rows get them
            // from the tag.
            customView.icon = convertView.findViewById(R.id.item_tipo_icon);
            customView.titulo = convertView.findViewById(R.id.item_tipo_titulo);

            convertView.setTag(customView);
        } else {
            customView = (CustomView) convertView.getTag();
        }

        // getIcone gives a drawable resource and getTitulo a string resource id, so both are
        // rebound on every call to replace what a recycled row showed.
        customView.icon.setImageResource(tipos[position].getIcone());
        customView.titulo.setText(context.getString(tipos[position].getTitulo()));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return tipos.length;
    }

    @Override
    public Tipo getItem(int position) {
        return tipos[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the Tipo's own getId, not its position, so a stored id identifies the same
        // value even if the array order changes.
        return tipos[position].getId();
    }

    private static class CustomView{
        ImageView icon;
        TextView titulo;
    }
}
