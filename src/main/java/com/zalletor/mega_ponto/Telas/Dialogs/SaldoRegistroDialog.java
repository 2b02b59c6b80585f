/*
 * Shows a read-only summary of a worked-hours total in a dialog. newInstance packs a Total, a
 * workload, the hourly and daily pay and a pay-type id into the fragment arguments. onViewCreated
 * reads them back under the same keys and writes them into the dialog_saldo views. The daily-pay
 * row is shown only for the hourly pay type, and the back image dismisses the dialog.
 */
package com.zalletor.mega_ponto.Telas.Dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalletor.mega_ponto.Classes.Total;
import com.zalletor.mega_ponto.Emun.Remuneracao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.DatasHoras;
import com.zalletor.mega_ponto.Util.Diversos;

public class SaldoRegistroDialog extends DialogFragment {

    /**
     * The keys here must match the ones read in onViewCreated; the Total goes in as a
     * Serializable, so it can be rebuilt from the arguments when the fragment is recreated.
     */
    public static SaldoRegistroDialog newInstance(Total total, int carga, float valorHora, double valorDia, int tipoRemuneracao){
        SaldoRegistroDialog fragment = new SaldoRegistroDialog();
        Bundle args = new Bundle();
        args.putSerializable("total", total);
        args.putInt("carga", carga);
        args.putFloat("valor_hora", valorHora);
        args.putDouble("valor_dia", valorDia);
        args.putInt("tipo_remuneracao", tipoRemuneracao);
        fragment.setArguments(args);
        return fragment;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Swaps the window's enter and exit animation for the bottom-sheet slide style; the window
        // is read right after super builds the dialog, before it is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_MaterialComponents_BottomSheetDialog;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_saldo, container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads back what newInstance stored; getArguments() is used without a null check, so the
        // fragment has to be created through newInstance.
        Total total = (Total) getArguments().getSerializable("total");
        int carga = getArguments().getInt("carga");
        float valorHora = getArguments().getFloat("valor_hora");
        double valorDia = getArguments().getDouble("valor_dia");
        int tipoRemuneracao = getArguments().getInt("tipo_remuneracao");

        ImageView back = view.findViewById(R.id.dialogo_saldo_button);
        TextView horaTrabalhada = view.findViewById(R.id.dialog_saldo_hora_trabalhadas);
        TextView horaExtra = view.findViewById(R.id.dialog_saldo_hora_extra);
        TextView cargaHoraria = view.findViewById(R.id.dialog_saldo_carga_horaria);
        TextView horaNoturna = view.findViewById(R.id.dialog_saldo_hora_noturna);
        TextView extraNoturna = view.findViewById(R.id.dialog_saldo_hora_extras_noturna);
        TextView textViewValorHora = view.findViewById(R.id.dialog_saldo_valor_hora);
        TextView textViewValorDia = view.findViewById( R.id.dialog_saldo_valor_dia);
        TableRow tableRow = view.findViewById( R.id.dialog_saldo_row_valor_dia);

        // Every time figure, the workload included, goes through DatasHoras.formataIntHora, and
        // both pay values go through Diversos.formatNumber.
        horaTrabalhada.setText(DatasHoras.formataIntHora(total.horasTrabalhadas));
        horaExtra.setText(DatasHoras.formataIntHora(total.horasExtras));
        horaNoturna.setText(DatasHoras.formataIntHora(total.horasNoturnas));
        extraNoturna.setText(DatasHoras.formataIntHora(total.horasExtrasNoturnas));
        cargaHoraria.setText(DatasHoras.formataIntHora(carga));
        textViewValorHora.setText(Diversos.formatNumber(valorHora));
        textViewValorDia.setText(Diversos.formatNumber(valorDia));
        // The daily-pay text is filled in for every pay type, but its row stays visible only when
        // the id equals Remuneracao.POR_HORA's id; any other id hides the row with GONE, so it
        // takes no space.
        if (tipoRemuneracao==Remuneracao.POR_HORA.getId()){
            tableRow.setVisibility(View.VISIBLE);
        }else tableRow.setVisibility(View.GONE);

        back.setOnClickListener(v -> {
            dismiss();
        });
    }
}
