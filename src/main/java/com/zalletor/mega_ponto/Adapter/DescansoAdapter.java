/*
 * Lists DiaEspecial records from a Realm query, one row each, showing the days remaining until or
 * passed since the start date, the start date in full format, the name, the job it belongs to and
 * an icon for its type. The reference "today" is fixed when the adapter is built, so day counts
 * stay relative to that moment for as long as the adapter lives. Each getView opens the default
 * Realm to look up the job, reads its name and closes the instance before returning. Rows use
 * item_descanso_layout, with their views cached in the view tag.
 */
package com.zalletor.mega_ponto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Emun.Tipo;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class DescansoAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private Context context;
    private RealmResults<DiaEspecial> lista;
    /**
     * Captured once in the constructor; every row's day count is measured from this instant's
     * calendar date.
     */
    private DateTime now;
    private Preferencias preferencias;

    private static class CustomView {
        TextView texttDias, textDescricao, textEmprego, textData;
        ImageView imagem;
    }

    public DescansoAdapter(Context context, RealmResults<DiaEspecial> lista, RealmResults<Emprego> empregos) {
        this.context = context;
        this.lista = lista;
        mInflater = LayoutInflater.from(context);
        now = new DateTime();
        this.preferencias = new Preferencias(context);
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public DiaEspecial getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CustomView customView;
        View suporte = convertView;

        if (suporte == null) {
            suporte = mInflater.inflate(R.layout.item_descanso_layout, parent, false);
            customView = new CustomView();
            // Tagging before the lookups works because the fields below fill the same holder
            // object the tag points to.
            suporte.setTag(customView);

            customView.texttDias = suporte.findViewById(R.id.item_descanso_dias);
            customView.textData = suporte.findViewById(R.id.item_descanso_data);
            customView.textDescricao = suporte.findViewById(R.id.item_descanso_descricao);
            customView.imagem = suporte.findViewById(R.id.item_descanso_image);
            customView.textEmprego = suporte.findViewById(R.id.item_descanso_emprego);
        } else {
            customView = (CustomView) suporte.getTag();
        }
        DateTime primeiroDia = new DateTime(lista.get(position).getDataInicio());

        // Calendar days are counted: a start tomorrow gives 1, one today gives 0 and a past start
        // gives a negative value.
        int dias = Days.daysBetween(now.toLocalDate(), primeiroDia.toLocalDate()).getDays();

        if (dias == 0) {
            customView.texttDias.setText(suporte.getResources().getString(R.string.hoje));
        } else if (dias < 0) {
            String str = suporte.getResources().getString(R.string.ja_passou_xxx_dias);
            // The count goes in without its sign, so three days ago replaces XXX with "3".
            customView.texttDias.setText(str.replace("XXX", "" + -dias));
        } else {
            String str = suporte.getResources().getString(R.string.item_falta_dias);
            customView.texttDias.setText(str.replace("XXX", "" + dias));
        }

        // Uses the longest date style of the default locale.
        customView.textData.setText(DateFormat.getDateInstance(DateFormat.FULL).format(lista.get(position).getDataInicio()));
        customView.textDescricao.setText(lista.get(position).getNome());

        // Only an active job (Status true) whose id matches is shown by name. A missing or
        // inactive job is labelled as applying to all jobs.
        Realm realm = Realm.getDefaultInstance();
        try {
            Emprego emprego = realm.where(Emprego.class).equalTo("Status", true).equalTo("id", lista.get(position).getIdEmprego()).findFirst();
            if(emprego==null){
                customView.textEmprego.setText(context.getText(R.string.para_todos_empregos));
            }else {
                // The job name is read here, inside the try, because a managed Realm object cannot
                // be read once its instance is closed in the finally block.
                customView.textEmprego.setText(emprego == null ? " " : emprego.getNome());
            }
        } finally {
            // Closing in finally pairs each getDefaultInstance with a close even if the query
            // throws, so instances do not pile up across row bindings.
            realm.close();
        }

        // The icon resource comes from the Tipo entry whose id equals the record's type value.
        customView.imagem.setImageResource(Tipo.getById(lista.get(position).getTipo()).getIcone());

        return suporte;
    }

}
