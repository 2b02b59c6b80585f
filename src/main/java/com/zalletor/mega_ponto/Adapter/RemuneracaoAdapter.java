/*
 * Shows the Remuneracao values as spinner entries. The closed view and the drop-down rows both use
 * item_remuneracao and display the text resource given by getTexto. Each row's title view is kept
 * in a CustomView tag so recycled rows reuse it. Count, items and ids all come straight from the
 * array passed to the constructor.
 */
package com.zalletor.mega_ponto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalletor.mega_ponto.Emun.Remuneracao;
import com.zalletor.mega_ponto.R;

public class RemuneracaoAdapter extends ArrayAdapter<Remuneracao> {

    private Context context;
    private Remuneracao[] remuneracoes;

    public RemuneracaoAdapter(Context context, Remuneracao[] remuneracoes) {
        super(context, R.layout.item_remuneracao, remuneracoes);
        this.context = context;
        this.remuneracoes = remuneracoes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomView customView = new CustomView();

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_remuneracao, null);

            customView.titulo = convertView.findViewById(R.id.item_remuneracao_titulo);

            convertView.setTag(customView);
        } else {
            customView = (CustomView) convertView.getTag();
        }

        // getTexto returns a string resource id, resolved through the stored context each time a
        // row is bound.
        customView.titulo.setText(context.getString(remuneracoes[position].getTexto()));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return remuneracoes.length;
    }

    @Override
    public Remuneracao getItem(int position) {
        return remuneracoes[position];
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the enum's getId rather than the position, so a selected id maps back
        // to a Remuneracao value.
        return remuneracoes[position].getId();
    }

    private static class CustomView{
        TextView titulo;
    }
}
