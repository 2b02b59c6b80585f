/*
 * Binds a list of Batida records to list rows. It picks one of five row layouts by the record's
 * tipo value and fills each row with times, labels and status icons. getItemViewType returns the
 * tipo itself, so a recycled view always has the layout inflated for that tipo, and each tipo from
 * 0 to 7 has a layout chosen in getView. A holder stored in each row's tag caches the child views.
 * On punch rows the alarm icon writes a toggled alarm flag back to the default Realm, and select
 * highlights one position and redraws the list.
 */
package com.zalletor.mega_ponto.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalletor.mega_ponto.Emun.Tipo;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.DatasHoras;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class RegistroAdapter extends BaseAdapter {

    /**
     * getData returns this same list object, so changes made through it appear after
     * notifyDataSetChanged.
     */
    private ArrayList<Batida> lista;
    private LayoutInflater mInflater;
    /**
     * Position drawn with the highlight background; -1 means no row is highlighted.
     */
    private int selected = -1;
    /**
     * Used for the Toasts, string lookups and colors during binding.
     */
    private final Context context;

    public RegistroAdapter(Context context, ArrayList<Batida> lista) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.lista = lista;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Batida b = lista.get(position);
        // This fresh holder is kept only when a new view is inflated; for a recycled view the
        // holder from its tag replaces it.
        ItemSuporte itemHolder = new ItemSuporte();

        // Inflation and view lookup happen only for new views; a recycled view already matches
        // this tipo because the view type is the tipo.
        if (convertView == null) {
            switch (b.getTipo()) {
                // Tipos 0, 6, 1 and 2 fall through their empty blocks to share the punch layout.
                // Only this layout has the NSR, GPS, photo, note and check views; in other holders
                // they stay null, which is why the code below checks them for null.
                case 0:{   //entrada
                }case 6:{   //entrada
                }case 1: { //saida
                }case 2: { //saida intervalo
                    convertView = mInflater.inflate(R.layout.item_registro_batida, null);

                    itemHolder.textTexto = convertView.findViewById(R.id.item_batida_texto);
                    itemHolder.textBatida= convertView.findViewById(R.id.item_batida_hora);
                    itemHolder.imgIcon= convertView.findViewById(R.id.item_batida_icon);

                    itemHolder.textNSR= convertView.findViewById(R.id.item_batida_nsr);
                    itemHolder.imgIconGPS = convertView.findViewById(R.id.item_batida_gps);
                    itemHolder.imgIconFoto = convertView.findViewById(R.id.item_batida_foto);
                    itemHolder.imgIconNote = convertView.findViewById(R.id.item_batida_note);
                    itemHolder.imgMarcado = convertView.findViewById(R.id.item_batida_check);
                    // The listener is attached once per inflated view and outlives any one
                    // binding; the row's record is supplied through the view tag on every bind.
                    itemHolder.imgMarcado.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row's current Batida: a recycled view shows another one.
                            Batida b = (Batida) view.getTag();
                            Realm realm = Realm.getDefaultInstance();
                            // Realm objects may only be changed inside a transaction;
                            // copyToRealmOrUpdate stores the toggled flag, inserting or updating
                            // the record by its primary key.
                            realm.beginTransaction();
                            b.setAlarme(!b.isAlarme());
                            realm.copyToRealmOrUpdate(b);
                            realm.commitTransaction();
                            // Each click opens and closes its own Realm instance rather than
                            // holding one in the adapter.
                            realm.close();

                            // For an already marked punch the flag still toggles, but there is no
                            // Toast and no redraw, and its icon keeps showing ic_done.
                            if (!b.isMarcado()) {
                                ImageView imgMarcado = view.findViewById(R.id.item_batida_check);

                                if (b.isAlarme())
                                    Toast.makeText(RegistroAdapter.this.context, RegistroAdapter.this.context.getString(R.string.alarme_ligado), Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(RegistroAdapter.this.context, RegistroAdapter.this.context.getString(R.string.alarme_desligado), Toast.LENGTH_SHORT).show();
                                // The redraw rebinds the row so the check view shows the new alarm
                                // on or off icon.
                                notifyDataSetChanged();
                            }
                        }
                    });



                    break;
                }
                case 7: { //intervalo
                    // Interval rows have only a text and a time view; they have no icon.
                    convertView = mInflater.inflate(R.layout.item_registro_intervalo, null);
                    itemHolder.textTexto = convertView.findViewById(R.id.item_intervalo_texto);
                    itemHolder.textBatida= convertView.findViewById(R.id.item_intervalo_batida);
                    break;
                }
                case 3: { //atestado
                    convertView = mInflater.inflate(R.layout.item_registro_atestado, null);
                    itemHolder.imgIcon = convertView.findViewById(R.id.item_atestado_icon);
                    itemHolder.textTexto=convertView.findViewById(R.id.item_atestado_texto);
                    itemHolder.textBatida = convertView.findViewById(R.id.item_atestado_batida);
                    break;
                }
                case 5: { //observaçõ
                    // The observations layout holds only a text view.
                    convertView=mInflater.inflate(R.layout.item_registro_observacoes,null);
                    itemHolder.textTexto=convertView.findViewById(R.id.item_batida_observacoes_texto);
                    break;
                }
                case 4: { //Aviso de descanso
                    // The rest-notice layout adds title, start and end views, which are filled
                    // further down.
                    convertView=mInflater.inflate(R.layout.item_registro_descanso,null);

                    itemHolder.imgIcon = convertView.findViewById(R.id.item_batida_descanso_icon);
                    itemHolder.textTitulo=convertView.findViewById(R.id.item_batida_descanso_titulo);
                    itemHolder.textTexto=convertView.findViewById(R.id.item_batida_descanso_texto);
                    itemHolder.textInicio = convertView.findViewById(R.id.item_batida_descanso_inicio);
                    itemHolder.textFim = convertView.findViewById(R.id.item_batida_descanso_fim);
                    break;
                }
            }
            // Storing the holder lets recycled views skip findViewById on later binds.
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ItemSuporte) convertView.getTag();
        }

        //preenche data
        if (b.getHora()!=null) {
            if (b.getTipo()==3){
                // Tipo 3 shows the custom interval through formataIntHora instead of the clock
                // time of getHora.
                itemHolder.textBatida.setText(DatasHoras.formataIntHora(b.getIntervaloPersonalisado()));
            }else if (b.getTipo()==7){
                // Interval suggestions always use a 24-hour HH:mm. Other tipos use the device
                // locale's short time format, which may show 14:30 as "2:30 PM".
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                itemHolder.textBatida.setText(sdf.format(b.getHora()));
            }else {
                DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
                itemHolder.textBatida.setText(df.format(b.getHora()));
            }
        }

        // Sets the main label for each tipo. Tipos 4 and 5 are filled below because they need more
        // than a string resource, and tipo 7 gets no label here.
        switch (b.getTipo()) {
            case 5: {
                //nada aqui. preenche segunda linha mais abaixo
                break;
            }
            case 4: {
                //nada aqui. preenche segunda linha mais abaixo
                break;
            }
            case 0: {
                itemHolder.textTexto.setText(R.string.entrada);
                if (itemHolder.imgIcon != null)
                    itemHolder.imgIcon.setImageResource(R.mipmap.ic_launcher_entrada);
                break;
            }
            case 6: {
                itemHolder.textTexto.setText(R.string.retorno);
                break;
            }

            case 1: { //saida
                itemHolder.textTexto.setText(R.string.saida);
                if (itemHolder.imgIcon != null)
                    itemHolder.imgIcon.setImageResource(R.mipmap.ic_launcher_saida);
                break;
            }
            case 2: { //saida intervalo
                itemHolder.textTexto.setText(R.string.intervalo);
                if (itemHolder.imgIcon != null)
                    itemHolder.imgIcon.setImageResource(R.mipmap.ic_launcher_saida);
                break;
            }
            case 3: { //Atestado
                // Tipo 3 uses the record's own annotation as its label.
                itemHolder.textTexto.setText(b.getAnotacao());
                break;
            }
        }

        if (b.getTipo()==4) {
            // For tipo 4 the icon and title come from Tipo.getById using the NSR field, not
            // from a fixed resource.
            itemHolder.imgIcon = convertView.findViewById(R.id.item_batida_descanso_icon);

            //Ccolocar a imagem
            int icone = Tipo.getById(b.getNSR()).getIcone();
            itemHolder.imgIcon.setImageResource(icone);
            itemHolder.textTitulo.setText(Tipo.getById(b.getNSR()).getTitulo());
            itemHolder.textTexto.setText(b.getAnotacao());

            //pega a data
            if (b.isMarcado()) {
                DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
                itemHolder.textInicio.setText(df.format(b.getDataRegistro()));
                itemHolder.textFim.setText(df.format(b.getFimAtestado()));
            } else {
                itemHolder.textInicio.setText(DatasHoras.formataIntHora(b.getIntervaloPersonalisado()));
                itemHolder.textFim.setText("");
            }

        }else if (b.getTipo()==5){
            // Html.fromHtml renders the "notas" label in bold, followed by the annotation.
            itemHolder.textTexto.setText(Html.fromHtml("<b>" + context.getString(R.string.notas) + " </b>" + b.getAnotacao()));
        }



        //filtra apenas batidas
        if (b.getTipo() == 0 || b.getTipo() == 2 || b.getTipo() == 6 || b.getTipo() == 1) {
            //Deixa o item selecionado com outra cor
            if (selected != -1) {
                // Only the selected row gets sombra_borda and every other punch row gets
                // sombra_activate. The background is set on every bind so a recycled row never
                // keeps a highlight from another position.
                if (position == selected)
                    convertView.setBackgroundResource(R.drawable.sombra_borda);
                else
                    convertView.setBackgroundResource(R.drawable.sombra_activate);
            } else
                convertView.setBackgroundResource(R.drawable.sombra_activate);

            if (itemHolder.imgMarcado != null) {
                // The tag is refreshed on every bind so the click listener toggles the Batida now
                // shown in this row.
                itemHolder.imgMarcado.setTag(b);
                // A marked punch always shows ic_done whatever its alarm flag; otherwise the icon
                // shows whether the alarm is on or off.
                if (b.isMarcado())
                    itemHolder.imgMarcado.setImageResource(R.drawable.ic_done);
                else {
                    if (itemHolder.imgMarcado != null) {
                        if (b.isAlarme())
                            itemHolder.imgMarcado.setImageResource(R.drawable.ic_alarme);
                        else
                            itemHolder.imgMarcado.setImageResource(R.drawable.ic_alarme_off);
                    }
                }
            }


            //mostra icone foto
            if (b.getUrlImagem() == null) {
                // The photo icon shows whenever an image URL is present.
                if (itemHolder.imgIconFoto != null)
                    itemHolder.imgIconFoto.setVisibility(View.GONE);
            } else {
                if (itemHolder.imgIconFoto != null)
                    itemHolder.imgIconFoto.setVisibility(View.VISIBLE);
            }

            //Seta icone do GPS
            if (b.getLongitude() == 0.0) {
                // A longitude of exactly 0.0 counts as no location; latitude is not checked.
                if (itemHolder.imgIconGPS != null)
                    itemHolder.imgIconGPS.setVisibility(View.GONE);
            } else {
                if (itemHolder.imgIconGPS != null)
                    itemHolder.imgIconGPS.setVisibility(View.VISIBLE);
            }

            //verifica se tem notas
            if (b.getAnotacao() == null || b.getAnotacao().toString().isEmpty()) {
                // A null or empty annotation hides the note icon.
                if (itemHolder.imgIconNote != null)
                    itemHolder.imgIconNote.setVisibility(View.GONE);
            } else {
                if (itemHolder.imgIconNote != null)
                    itemHolder.imgIconNote.setVisibility(View.VISIBLE);
            }

            //mostra NSR
            if (b.getNSR() == 0) {
                // An NSR of 0 hides the field; any other value shows, for example, "NSR:123".
                if (itemHolder.textNSR != null)
                    itemHolder.textNSR.setVisibility(View.GONE);
            } else {
                if (itemHolder.textNSR != null) {
                    itemHolder.textNSR.setText("NSR:" + b.getNSR());
                    itemHolder.textNSR.setVisibility(View.VISIBLE);
                }
            }
        }


        //colore a horario marcado
        if (b.getTipo() != 4 && b.getTipo()!=5) {
            // Unmarked times are drawn in suggestion colors, with a separate color for tipo 7;
            // marked times use the primary text color.
            if (!b.isMarcado()) {
                if (b.getTipo() == 7)
                    itemHolder.textBatida.setTextColor(context.getResources().getColor(R.color.texto_sugestao_intervalo));
                else
                    itemHolder.textBatida.setTextColor(context.getResources().getColor(R.color.texto_sugestao));
            } else {
                itemHolder.textBatida.setTextColor(context.getResources().getColor(R.color.primary_text));
            }
        }
        return convertView;
    }

    /**
     * Holder for the child views of one row; any view the row's layout lacks stays null.
     */
    private class ItemSuporte {
        ImageView imgIcon,imgIconFoto,imgIconNote,imgIconGPS,imgMarcado;
        TextView textTexto, textBatida,   textTitulo,textNSR;

        //usado para descanso
        TextView textInicio,textFim;
    }

    public ArrayList<Batida> getData() {
        return lista;
    }

    /**
     * Highlights one punch row and redraws the list; passing -1 clears the highlight.
     */
    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // Eight view types, one per tipo value 0 to 7; BaseAdapter requires getItemViewType to
        // return values between 0 and this count minus one.
        return 8;
    }

    @Override
    public int getItemViewType(int position) {
        // The tipo doubles as the view type, so rows recycle only within the same layout.
        return lista.get(position).getTipo();
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Batida getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }
}
