/*
 * Shows one report day in a dialog: overtime split across one or two bands, night and worked
 * hours, their money values, the gross total, the day's notes and up to twelve punch times in six
 * entry and exit pairs. Tapping a punch opens a small alert with its note, address and NSR. Edit
 * looks up the day's job among the session user's active jobs sorted by name. Unless the day falls
 * before the job's start date, it then hands the host a MenuNav for the registration screen at
 * that position. The realm field is shared by the job lookup and the Edit query and stays open
 * until onDestroy.
 */
package com.zalletor.mega_ponto.Telas.Dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalletor.mega_ponto.Classes.ItemRelatorio;
import com.zalletor.mega_ponto.Classes.MenuNav;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Emun.Remuneracao;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Fragment.RelatorioFragment;
import com.zalletor.mega_ponto.Util.DatasHoras;
import com.zalletor.mega_ponto.Util.Diversos;

import org.joda.time.DateTime;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;

public class BatidasRelatorioDialog extends DialogFragment {

    public interface OnFragmentInteractionListener {
        void RelatorioFragmentInteraction(MenuNav menuNav);
    }

    /**
     * Assigned in onViewCreated by casting getContext(), so the host must implement
     * RelatorioFragment.OnFragmentInteractionListener or opening the dialog throws
     * ClassCastException; only DialogoErroInicio calls it.
     */
    private RelatorioFragment.OnFragmentInteractionListener mListener;
    /**
     * Opened when this fragment object is created, on the creating thread. It is closed in
     * onDestroy(), so any query needs to run before that.
     */
    private Realm realm = Realm.getDefaultInstance();


    /**
     * Puts everything the dialog shows into its arguments. tipoEscala goes under "titulo" and is
     * read back with getString, which works because the stored value is a String. The report item
     * must be Serializable, and idEmprego picks the job whose settings shape the layout.
     */
    public static BatidasRelatorioDialog newInstance(String idEmprego, ItemRelatorio item, String tipoEscala) {
        BatidasRelatorioDialog fragment = new BatidasRelatorioDialog();
        Bundle args = new Bundle();
        args.putSerializable("titulo", tipoEscala);
        args.putSerializable("itemRelatorio", item);
        args.putString("idEmprego", idEmprego);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.batidas_relatorio_dialogo, container);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are only set by newInstance, so this fragment must be created through it
        // for these reads to succeed.
        ItemRelatorio item = (ItemRelatorio) getArguments().getSerializable("itemRelatorio");
        String idEmprego = getArguments().getString("idEmprego", "null");
        String titulo = getArguments().getString("titulo", "");

        // The job is read once here; its second-band flag, pay type and start date decide what is
        // shown and whether Edit may navigate.
        Emprego emprego = new Emprego(realm.where(Emprego.class).equalTo("id", idEmprego).findFirst());
        mListener = (RelatorioFragment.OnFragmentInteractionListener) getContext();
        TextView tituloEscala = view.findViewById(R.id.batidas_relatorio_dialogo_titulo);
        tituloEscala.setText(titulo);

        TableRow linhaTrabalhada = view.findViewById(R.id.dialogo_rodape_linha_trabalhada);

        TableRow extra2Texto = view.findViewById(R.id.batidas_relatorio_dialogo_row_extra2);
        TableRow extra2Row = view.findViewById(R.id.batidas_relatorio_dialogo_row_hora_extra2);

        TextView horasTrabalhadasExtraTexto = view.findViewById(R.id.batidas_relatorio_dialogo_extra);
        TextView horasTrabalhadasExtra2Texto = view.findViewById(R.id.batidas_relatorio_dialogo_extra2);

        TextView horasTrabalhadasNoturnaTexto = view.findViewById(R.id.batidas_relatorio_dialogo_hora_noturna);
        TextView horasTrabalhadasExtraNoturnaTexto = view.findViewById(R.id.batidas_relatorio_dialogo_hora_extras_noturna);
        TextView horasTrabalhadasTrabalhadasTexto = view.findViewById(R.id.batidas_relatorio_dialogo_hora_trabalhadas);

        TextView vlHoraExtraTexto = view.findViewById(R.id.batidas_relatorio_dialogo_valor_hora_extra);
        TextView vlHoraExtra2Texto = view.findViewById(R.id.batidas_relatorio_dialogo_valor_hora_extra2);
        TextView vlHoraNoturnaTexto = view.findViewById(R.id.batidas_relatorio_dialogo_valor_hora_noturna);
        TextView vlHoraExtraNoturnaTexto = view.findViewById(R.id.batidas_relatorio_dialogo_valor_hora_extra_noturna);
        TextView vlHoraTrabalhadasTexto = view.findViewById(R.id.batidas_relatorio_dialogo_valor_hora_trabalhadas);

        TextView vlBrutoTexto = view.findViewById(R.id.batidas_relatorio_dialogo_bruto);

        TextView descontoTexto = view.findViewById(R.id.batidas_relatorio_dialogo_notas);

        TextView entrada1Texto = view.findViewById(R.id.batidas_relatorio_dialogo_entrada1);
        TextView saida1Texto = view.findViewById(R.id.batidas_relatorio_dialogo_saida1);
        TextView entrada2Texto = view.findViewById(R.id.batidas_relatorio_dialogo_entrada2);
        TextView saida2Texto = view.findViewById(R.id.batidas_relatorio_dialogo_saida2);
        TextView entrada3Texto = view.findViewById(R.id.batidas_relatorio_dialogo_entrada3);
        TextView saida3Texto = view.findViewById(R.id.batidas_relatorio_dialogo_saida3);
        TextView entrada4Texto = view.findViewById(R.id.batidas_relatorio_dialogo_entrada4);
        TextView saida4Texto = view.findViewById(R.id.batidas_relatorio_dialogo_saida4);
        TextView entrada5Texto = view.findViewById(R.id.batidas_relatorio_dialogo_entrada5);
        TextView saida5Texto = view.findViewById(R.id.batidas_relatorio_dialogo_saida5);
        TextView entrada6Texto = view.findViewById(R.id.batidas_relatorio_dialogo_entrada6);
        TextView saida6Texto = view.findViewById(R.id.batidas_relatorio_dialogo_saida6);

        Button cancelar = view.findViewById(R.id.batidas_relatorio_dialogo_cancelar);
        Button editar = view.findViewById(R.id.batidas_relatorio_dialogo_editar);

        // Every value and punch field is blanked first. Fields the code below leaves untouched,
        // such as the second band when overtime is 60 minutes or less and punches that are
        // unmarked or absent, then show nothing instead of the layout's own text.
        horasTrabalhadasExtraTexto.setText("");
        horasTrabalhadasExtra2Texto.setText("");
        horasTrabalhadasNoturnaTexto.setText("");
        horasTrabalhadasExtraNoturnaTexto.setText("");
        horasTrabalhadasTrabalhadasTexto.setText("");
        vlHoraExtraTexto.setText("");
        vlHoraExtra2Texto.setText("");
        vlHoraNoturnaTexto.setText("");
        vlHoraExtraNoturnaTexto.setText("");
        vlHoraTrabalhadasTexto.setText("");
        vlBrutoTexto.setText("");
        descontoTexto.setText("");

        entrada1Texto.setText("");
        saida1Texto.setText("");
        entrada2Texto.setText("");
        saida2Texto.setText("");
        entrada3Texto.setText("");
        saida3Texto.setText("");
        entrada4Texto.setText("");
        saida4Texto.setText("");
        entrada5Texto.setText("");
        saida5Texto.setText("");
        entrada6Texto.setText("");
        saida6Texto.setText("");

        // Slot n's entry maps to punch index 2(n-1) and its exit to 2n-1, so saida3 opens index 5.
        // Each size check keeps a tap on a slot with no punch from throwing, while a punch that
        // exists but is unmarked still opens its details.
        entrada1Texto.setOnClickListener(view1 -> {
            if (item.getBatidas().size() > 0)
                DialogBatida(item.getBatidas().get(0));
        });
        saida1Texto.setOnClickListener(view12 -> {
            if (item.getBatidas().size() > 1)
                DialogBatida(item.getBatidas().get(1));
        });
        entrada2Texto.setOnClickListener(view13 -> {
            if (item.getBatidas().size() > 2)
                DialogBatida(item.getBatidas().get(2));
        });
        saida2Texto.setOnClickListener(view14 -> {
            if (item.getBatidas().size() > 3)
                DialogBatida(item.getBatidas().get(3));
        });
        entrada3Texto.setOnClickListener(view15 -> {
            if (item.getBatidas().size() > 4)
                DialogBatida(item.getBatidas().get(4));
        });
        saida3Texto.setOnClickListener(view16 -> {
            if (item.getBatidas().size() > 5)
                DialogBatida(item.getBatidas().get(5));
        });
        entrada4Texto.setOnClickListener(view17 -> {
            if (item.getBatidas().size() > 6)
                DialogBatida(item.getBatidas().get(6));
        });
        saida4Texto.setOnClickListener(view18 -> {
            if (item.getBatidas().size() > 7)
                DialogBatida(item.getBatidas().get(7));
        });
        entrada5Texto.setOnClickListener(view18 -> {
            if (item.getBatidas().size() > 8)
                DialogBatida(item.getBatidas().get(8));
        });
        saida5Texto.setOnClickListener(view18 -> {
            if (item.getBatidas().size() > 9)
                DialogBatida(item.getBatidas().get(9));
        });
        entrada6Texto.setOnClickListener(view18 -> {
            if (item.getBatidas().size() > 10)
                DialogBatida(item.getBatidas().get(10));
        });
        saida6Texto.setOnClickListener(view18 -> {
            if (item.getBatidas().size() > 11)
                DialogBatida(item.getBatidas().get(11));
        });

        // Com a segunda faixa habilitada, os primeiros 60 minutos extras ficam na primeira faixa e o resto na segunda
        if (!emprego.isHabilita2Hora() || item.getJornada().getExtra() <= 60) {
            horasTrabalhadasExtraTexto.setText(DatasHoras.formataIntHora(item.getJornada().getExtra()));
        } else {
            // Example with the second band enabled: 95 extra minutes show 60 here and 95 - 60 = 35
            // in the second band; at exactly 60 the first branch runs and the second field stays
            // blank.
            horasTrabalhadasExtraTexto.setText(DatasHoras.formataIntHora(60));
            horasTrabalhadasExtra2Texto.setText(DatasHoras.formataIntHora(item.getJornada().getExtra() - 60));
        }

        // Durations go through DatasHoras.formataIntHora and money through Diversos.formatNumber;
        // the values come precomputed on the item, and this dialog does no pay arithmetic.
        horasTrabalhadasNoturnaTexto.setText(DatasHoras.formataIntHora(item.getJornada().getHorasNoturnas()));
        horasTrabalhadasExtraNoturnaTexto.setText(DatasHoras.formataIntHora(item.getJornada().getHorasExtrasNoturnas()));
        horasTrabalhadasTrabalhadasTexto.setText(DatasHoras.formataIntHora(item.getJornada().getHoraTrabalhadas()));
        vlHoraExtraTexto.setText(Diversos.formatNumber(item.getVlHorasExtras()));
        vlHoraExtra2Texto.setText(Diversos.formatNumber(item.getVlHorasExtras2()));
        vlHoraNoturnaTexto.setText(Diversos.formatNumber(item.getVlHorasNoturnas()));
        vlHoraExtraNoturnaTexto.setText(Diversos.formatNumber(item.getVlHorasExtrasNoturnas()));
        vlHoraTrabalhadasTexto.setText(Diversos.formatNumber(item.getVlHorasTrabalhadas()));
        vlBrutoTexto.setText(Diversos.formatNumber(item.getTotal()));

        // The second-band label and value rows follow the same flag as the split above, so when it
        // is off they are hidden along with the blank second-band field.
        extra2Texto.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.GONE);
        extra2Row.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.GONE);

        // The worked-hours row appears only when the job's pay type equals the id of
        // Remuneracao.POR_HORA.
        linhaTrabalhada.setVisibility(emprego.getTipoRemuneracao() == Remuneracao.POR_HORA.getId() ? View.VISIBLE : View.GONE);
        // Without observations the notes line shows just the label; otherwise it shows the label,
        // a space and the observations.
        if (item.getJornada().getObservacoes() == null) {
            descontoTexto.setText(getText(R.string.notas));
        } else {
            descontoTexto.setText(String.format("%s %s", getText(R.string.notas), item.getJornada().getObservacoes()));
        }

        // Punches are read by fixed index 0 to 11, and the first index past the end of the list
        // throws, so the catch stops filling there and the rest stay blank. Example: with four
        // punches, entrada1 to saida2 get times and get(4) ends the block. Unmarked punches keep
        // their blank text, and times use the default locale's short time format.
        try {
            DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
            if (item.getBatidas().get(0).isMarcado())
                entrada1Texto.setText(df.format(item.getBatidas().get(0).getHora()));
            if (item.getBatidas().get(1).isMarcado())
                saida1Texto.setText(df.format(item.getBatidas().get(1).getHora()));
            if (item.getBatidas().get(2).isMarcado())
                entrada2Texto.setText(df.format(item.getBatidas().get(2).getHora()));
            if (item.getBatidas().get(3).isMarcado())
                saida2Texto.setText(df.format(item.getBatidas().get(3).getHora()));
            if (item.getBatidas().get(4).isMarcado())
                entrada3Texto.setText(df.format(item.getBatidas().get(4).getHora()));
            if (item.getBatidas().get(5).isMarcado())
                saida3Texto.setText(df.format(item.getBatidas().get(5).getHora()));
            if (item.getBatidas().get(6).isMarcado())
                entrada4Texto.setText(df.format(item.getBatidas().get(6).getHora()));
            if (item.getBatidas().get(7).isMarcado())
                saida4Texto.setText(df.format(item.getBatidas().get(7).getHora()));
            if (item.getBatidas().get(8).isMarcado())
                entrada5Texto.setText(df.format(item.getBatidas().get(8).getHora()));
            if (item.getBatidas().get(9).isMarcado())
                saida5Texto.setText(df.format(item.getBatidas().get(9).getHora()));
            if (item.getBatidas().get(10).isMarcado())
                entrada6Texto.setText(df.format(item.getBatidas().get(10).getHora()));
            if (item.getBatidas().get(11).isMarcado())
                saida6Texto.setText(df.format(item.getBatidas().get(11).getHora()));
        } catch (Exception ignored) {
        }

        cancelar.setOnClickListener(view19 -> dismiss());

        // Rebuilds the session user's active jobs ordered by Nome and passes the index of the
        // day's own job to DialogoErroInicio; that job is taken from the journey, not from the
        // idEmprego argument. If the job is not in the list, the tap does nothing. The query
        // relies on the realm field, which stays open while the dialog is shown.
        editar.setOnClickListener(view110 -> {
            RealmResults<Emprego> empregoRealmResults = realm.where(Emprego.class)
                    .equalTo("idUsuario", new Sessao(getActivity()).getIdUsuario())
                    .equalTo("Status", true).sort("Nome").findAll();

            for (int i = 0; i < empregoRealmResults.size(); i++) {
                if (empregoRealmResults.get(i).getId().equals(item.getJornada().getIdEmprego())) {
                    DialogoErroInicio(i, item, emprego);
                    break;
                }
            }
        });
    }

    /**
     * Opens a separate alert for one punch, titled with its short time; its single negative button
     * has no listener and so only closes it.
     */
    private void DialogBatida(Batida batida) {

        View view = getLayoutInflater().inflate(R.layout.relatorio_dialogo_batida, null);

        TextView anotacao = view.findViewById(R.id.relatorio_dialogo_batida_note);
        TextView endereco = view.findViewById(R.id.relatorio_dialogo_batida_endereco);
        TextView nsr = view.findViewById(R.id.relatorio_dialogo_batida_nsr);

        anotacao.setText(batida.getAnotacao());

        endereco.setText(batida.getEndereco());

        // An NSR of 0 is treated as not set and shown blank; any other value is printed as a
        // number.
        if (batida.getNSR() == 0)
            nsr.setText("");
        else
            nsr.setText(String.valueOf(batida.getNSR()));

        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog);
        dialog.setNegativeButton(R.string.voltar, null);
        dialog.setTitle(DateFormat.getTimeInstance(DateFormat.SHORT).format(batida.getHora()));
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Decides whether Edit may navigate. A day before the job's start date only gets a warning
     * alert. Any other day, or any day when the job has no start date, sends the host a MenuNav
     * for R.id.nav_registro with the job's position, the day's date and the tag "retornaDia".
     */
    private void DialogoErroInicio(int position, ItemRelatorio item, Emprego emprego) {
        if (emprego.getInicio() != null) {
            // The start date is first truncated to midnight in the default time zone, so a day at
            // 00:00 on the start day is not before it. Start on the 10th at 14:30 gives a cutoff
            // of the 10th at 00:00: the 10th proceeds while the 9th is refused.
            if (item.getJornada().getDataJornada().before(new DateTime(emprego.getInicio()).withTimeAtStartOfDay().toDate())) {
                MaterialAlertDialogBuilder message = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog)
                        .setTitle(R.string.atencao)
                        .setMessage(R.string.msg_erro_antes_inicio)
                        .setNegativeButton(R.string.ok, null);

                message.show();
            } else {
                MenuNav menuNav = new MenuNav(
                        R.id.nav_registro,
                        position,
                        item.getJornada().getDataJornada(),
                        "retornaDia");
                mListener.RelatorioFragmentInteraction(menuNav);
            }
        } else {
            // With no start date on record there is nothing to compare, so navigation goes ahead.
            MenuNav menuNav = new MenuNav(
                    R.id.nav_registro,
                    position,
                    item.getJornada().getDataJornada(),
                    "retornaDia");
            mListener.RelatorioFragmentInteraction(menuNav);
        }
    }

    @Override
    public void onDestroy() {
        // The shared Realm is closed when the fragment goes away, on every dismiss path including
        // the Cancel button, the back key and a touch outside.
        realm.close();
        super.onDestroy();
    }
}
