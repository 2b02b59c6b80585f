/*
 * Shows a read-only summary of one Emprego's report: hour totals and amounts from a serialized
 * Total, the optional insalubridade and periculosidade additions, and the deductions worked out
 * from them. onViewCreated reads the Total and the job id from the arguments, looks up the job in
 * a short-lived Realm instance, then fills every field once. Both additions are percentages of
 * total.total, and they are added to total.salarioBruto to make the gross amount. INSS, FGTS and
 * IR are derived from that gross amount, and the net value subtracts only INSS and IR.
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
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.DatasHoras;
import com.zalletor.mega_ponto.Util.Diversos;
import com.zalletor.mega_ponto.Util.INSS;
import com.zalletor.mega_ponto.Util.IR;

import io.realm.Realm;

/**
 * Exibe o resumo de horas e valores do relatório do emprego selecionado
 */

public class RodapeRelatorioDialog extends DialogFragment {

    /**
     * Used only inside onViewCreated, where it is opened and closed around the job lookup.
     */
    private Realm realm;

    public RodapeRelatorioDialog() {
    }

    /**
     * Total must implement Serializable for putSerializable, and onViewCreated casts it back from
     * the bundle.
     */
    public static RodapeRelatorioDialog newInstance(String idEmprego, Total total) {
        RodapeRelatorioDialog modal = new RodapeRelatorioDialog();
        Bundle args = new Bundle();
        args.putString("idEmprego", idEmprego);
        args.putSerializable("total", total);
        modal.setArguments(args);
        return modal;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_MaterialComponents_BottomSheetDialog;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.relatorio_dialogo_rodape, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Total total = (Total)getArguments().getSerializable("total");
        String idEmprego = getArguments().getString("idEmprego",  "null");
        realm = Realm.getDefaultInstance();
        Emprego emprego = new Emprego(realm.where(Emprego.class).equalTo("id", idEmprego).findFirst());
        // The realm is closed right after the Emprego is built, and every later read goes through
        // that object.
        realm.close();

        TextView extra = view.findViewById(R.id.dialogo_rodape_extra);
        TextView negativa = view.findViewById(R.id.dialogo_rodape_negativa);
        TextView saldo = view.findViewById(R.id.dialogo_rodape_saldo);
        TextView noturna = view.findViewById(R.id.dialogo_rodape_hora_noturna);
        TextView horaExtrasNoturnas = view.findViewById(R.id.dialogo_rodape_hora_extras_noturna);
        TextView horaTrabalhadas = view.findViewById(R.id.dialogo_rodape_hora_trabalhadas);

        TextView vlHoraExtra = view.findViewById(R.id.dialogo_rodape_valor_hora_extra);
        TextView vlHoraNoturna = view.findViewById(R.id.dialogo_rodape_valor_hora_noturna);
        TextView vlHoraExtraNoturna = view.findViewById(R.id.dialogo_rodape_valor_hora_extra_noturna);
        TextView vlSalarioBruto = view.findViewById(R.id.dialogo_rodape_bruto);
        TableRow linhaHrTrabalhada = view.findViewById(R.id.dialogo_rodape_linha_trabalhada);
        TextView vlHrTrabalhada = view.findViewById(R.id.dialogo_rodape_valor_hora_trabalhadas);

        TableRow linhaInsalubridade = view.findViewById(R.id.dialogo_rodape_insalubridade_view);
        TextView tvInsalubridade = view.findViewById(R.id.dialogo_rodape_insalubridade);
        TableRow linhaPericulosidade = view.findViewById(R.id.dialogo_rodape_periculosidade_view);
        TextView tvPericulosidade = view.findViewById(R.id.dialogo_rodape_periculosidade);

        TextView inss = view.findViewById(R.id.dialogo_rodape_inss);
        TextView ir = view.findViewById(R.id.dialogo_rodape_ir);
        TextView liquido = view.findViewById(R.id.dialogo_rodape_liquido);
        TextView fgts = view.findViewById(R.id.dialogo_rodape_fgts);

        ImageView button = view.findViewById(R.id.dialogo_rodape_button);

        extra.setText(DatasHoras.formataIntHora(total.horasExtras + total.horasExtras2));
        negativa.setText(DatasHoras.formataIntHora(total.horasNegativas));
        // The balance adds horasNegativas instead of subtracting them, so it drops only when that
        // total is negative: 120 + 30 + (-60) gives 90.
        saldo.setText(DatasHoras.formataIntHora(total.horasExtras + total.horasExtras2 + total.horasNegativas));
        noturna.setText(DatasHoras.formataIntHora(total.horasNoturnas));
        horaExtrasNoturnas.setText(DatasHoras.formataIntHora(total.horasExtrasNoturnas));
        horaTrabalhadas.setText(DatasHoras.formataIntHora(total.horasTrabalhadas));
        vlHrTrabalhada.setText(Diversos.formatNumber(total.vlHorasTrabalhadas));
        // The row with the value of worked hours appears only for jobs paid per hour.
        if (emprego.getTipoRemuneracao() == Remuneracao.POR_HORA.getId())
            linhaHrTrabalhada.setVisibility(View.VISIBLE);
        else
            linhaHrTrabalhada.setVisibility(View.GONE);
        vlHoraExtra.setText(Diversos.formatNumber(total.vlHoraExtra + total.vlHoraExtra2));
        vlHoraNoturna.setText(Diversos.formatNumber(total.vlHorasNoturnas));
        vlHoraExtraNoturna.setText(Diversos.formatNumber(total.vlHorasExtrasNoturnas));

        vlSalarioBruto.setText(Diversos.formatNumber(total.salarioBruto));

        double insalubridade = 0;
        double periculosidade = 0;

        if (emprego.getAdicionalInsalubridade() > 0) {
            linhaInsalubridade.setVisibility(View.VISIBLE);
            // The percentage applies to total.total, not to salarioBruto: 20 over a total of 1500
            // gives 0.2 * 1500 = 300. The else branch clears the text and hides the row.
            insalubridade = (emprego.getAdicionalInsalubridade() / 100.0F) * total.total;
            tvInsalubridade.setText(Diversos.formatNumber(insalubridade));
        } else {
            tvInsalubridade.setText(null);
            linhaInsalubridade.setVisibility(View.GONE);
        }

        if (emprego.getAdicionalPericulosidade() > 0) {
            linhaPericulosidade.setVisibility(View.VISIBLE);
            periculosidade = (emprego.getAdicionalPericulosidade() / 100.0F) * total.total;
            tvPericulosidade.setText(Diversos.formatNumber(periculosidade));
        } else {
            tvPericulosidade.setText(null);
            linhaPericulosidade.setVisibility(View.GONE);
        }

        // The gross amount is the salary plus both additions. INSS is derived from it and then
        // passed into IR, so INSS must be computed first.
        double totalBruto = total.salarioBruto + insalubridade + periculosidade;
        INSS valorInss = new INSS(totalBruto);
        inss.setText(Diversos.formatNumber(valorInss.getInss()));
        IR valorIr = new IR(totalBruto, valorInss.getInss(), 0);
        fgts.setText(Diversos.formatNumber(valorInss.getFGTS()));
        ir.setText(Diversos.formatNumber(valorIr.getImposto()));
        // The net value subtracts only INSS and IR, and FGTS is shown but not deducted; for
        // example, a gross of 3000 with 250 INSS and 100 IR shows 2650.
        liquido.setText(Diversos.formatNumber(totalBruto - valorInss.getInss() - valorIr.getImposto()));

        button.setOnClickListener(v -> dismiss());
    }
}
