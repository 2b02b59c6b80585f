/*
 * Edits how one Emprego is paid: the payment type chosen in a spinner, the value per period and
 * the value per hour. The Realm instance opened in the constructor stays in a field for the
 * fragment's life, serves both the first lookup and the save transaction, and is closed in
 * onDestroy. The refresh button derives an hourly value by dividing the period value by the
 * workload that Marcacao reports over 30 days. Saving checks the two values, writes all three
 * settings back and dismisses.
 */
package com.zalletor.mega_ponto.Telas.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalletor.mega_ponto.Adapter.RemuneracaoAdapter;
import com.zalletor.mega_ponto.Emun.Remuneracao;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Diversos;
import com.zalletor.mega_ponto.Util.MoneyTextWatcher;

import io.realm.Realm;

import java.text.NumberFormat;

import org.joda.time.DateTime;

/**
 * Modal auxiliar da crud salvando as configurações diversas relacionadas ao emprego
 * selecionado
 */

public class RemuneracaoDialog extends DialogFragment {

    /**
     * Shared by onViewCreated and the save listener; it must not be used after onDestroy closes
     * it.
     */
    private Realm realm;

    public RemuneracaoDialog() {
        // This instance is closed in the onDestroy override below, which every exit path reaches.
        realm = Realm.getDefaultInstance();
    }

    /**
     * onViewCreated reads the job id from the "idEmprego" argument, so the dialog must be built
     * through this factory.
     */
    public static RemuneracaoDialog newInstance(String idEmprego) {
        RemuneracaoDialog dialogo = new RemuneracaoDialog();
        Bundle args = new Bundle();
        args.putString("idEmprego", idEmprego);
        dialogo.setArguments(args);

        return dialogo;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_config_remuneracao, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String idEmprego = getArguments().getString("idEmprego",  "null");
        Emprego emprego = new Emprego(realm.where(Emprego.class).equalTo("id", idEmprego).findFirst());

        TextView periodoLb = view.findViewById(R.id.config_dialogo_remuneracao_periodo_text);

        RelativeLayout relativeLayout = view.findViewById(R.id.config_dialogo_remuneracao_view);
        ImageButton atualizarBt = view.findViewById(R.id.config_dialogo_remuneracao_atualizar);
        EditText periodoVl = view.findViewById(R.id.config_dialogo_remuneracao_periodo_valor);
        EditText horaVl = view.findViewById(R.id.config_dialogo_remuneracao_hora_valor);
        Spinner periodicidadeSp = view.findViewById(R.id.config_dialogo_remuneracao_periodicidade);
        TextView msgTv = view.findViewById(R.id.config_dialogo_remuneracao_msg);
        Button cancelar = view.findViewById(R.id.config_dialogo_remuneracao_cancela);
        Button salvar = view.findViewById(R.id.config_dialogo_remuneracao_salvar);

        msgTv.setVisibility(View.GONE);
        // Both watchers are attached before the first setText, so the values loaded from emprego
        // also pass through them.
        horaVl.addTextChangedListener(new MoneyTextWatcher(horaVl));
        periodoVl.addTextChangedListener(new MoneyTextWatcher(periodoVl));
        horaVl.setText(Diversos.monetario(emprego.getValorHora()));
        periodoVl.setText(Diversos.monetario(emprego.getValorPeriodo()));
        cancelar.setOnClickListener(v -> dismiss());
        RemuneracaoAdapter adapterSp = new RemuneracaoAdapter(getContext(), Remuneracao.values());
        periodicidadeSp.setAdapter(adapterSp);
        // The stored remuneration type is an id, not a spinner position, and getPositionById
        // converts it.
        periodicidadeSp.setSelection(Remuneracao.getPositionById(emprego.getTipoRemuneracao()));
        periodicidadeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id here is the adapter's item id, and it is compared with Remuneracao ids;
                // the period value block is hidden only for POR_HORA.
                relativeLayout.setVisibility(id == Remuneracao.POR_HORA.getId() ? View.GONE : View.VISIBLE);
                String tipo = getResources().getString(adapterSp.getItem(Remuneracao.getPositionById((int)id)).getTexto());
                // The label is the resource string with its "xxxxx" placeholder replaced by the
                // type name, and the warning shown on save is built the same way.
                periodoLb.setText(getString(R.string.entre_valor_remuneracao_xxxxx).replace("xxxxx", tipo));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        atualizarBt.setOnClickListener(v -> {
            // The first 1st of September from the job's start on: a 30-day month, as many days as
            // the sum below, and none of them before the job starts.
            DateTime inicioMes = new DateTime(emprego.getInicio());
            // If the start already falls on 1 September, the body never runs; otherwise the loop
            // moves one day at a time, for at most about a year.
            while (inicioMes.getMonthOfYear() != 9 || inicioMes.getDayOfMonth() != 1) {
                inicioMes = inicioMes.plusDays(1);
            }

            int hrMes = 0;
            // Adds up the workload of 30 consecutive days, starting at the first day of the month.
            // Non-working days add 0. Each day gets its own Marcacao, as the other screens do.
            for (int i = 1; i <= 30; i++) {
                Marcacao marcacao = new Marcacao(getContext(), emprego.getId());
                marcacao.setHora(inicioMes, true);
                // Adds up each day's workload; for example, 22 working days of 480 give 10560, and
                // the other 8 days add nothing.
                hrMes = (marcacao.isTrabalha() ? marcacao.getCargaHoraria() : 0) + hrMes;
                inicioMes = inicioMes.plusDays(1);
            }

            // With no workload at all, the handler stops without touching the hourly field, so no
            // rate is derived from a zero sum.
            if (hrMes == 0) {
                return;
            }

            // The division happens before the multiplication by 60: a period value of 3000 with
            // hrMes 10560 gives 3000 / 10560 * 60 ≈ 17.05.
            float vlHr = Diversos.convetStringFloat(periodoVl.getText().toString()) / hrMes * 60;
            // The result uses the device locale's currency format, and the message is shown only
            // after a value has been derived.
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
            horaVl.setText(numberFormat.format(vlHr));
            msgTv.setVisibility(View.VISIBLE);
        });

        salvar.setOnClickListener(v -> {

            double vl = Diversos.convetStringFloat(periodoVl.getText().toString());
            // A monthly type needs a non-zero period value, and any positive period value needs an
            // hourly value that is neither empty nor the literal "0,00". For example, MENSAL with
            // 0 gives the warning built from the period label, while 2500 with "0,00" asks for the
            // hourly value.
            if (periodicidadeSp.getSelectedItemId() == Remuneracao.MENSAL.getId() && vl == 0) {
                String tipo = getResources().getString(adapterSp.getItem(Remuneracao.getPositionById((int) periodicidadeSp.getSelectedItemId())).getTexto());
                Toast.makeText(getContext(), getString(R.string.entre_valor_remuneracao_xxxxx).replace("xxxxx", tipo), Toast.LENGTH_LONG).show();
                return;
            } else if (vl > 0 && (horaVl.getText().toString().trim().isEmpty() || horaVl.getText().toString().equals("0,00"))) {
                Toast.makeText(getContext(), R.string.entre_valor_remunera_hora, Toast.LENGTH_LONG).show();
                return;
            }

            // The selected item id is saved as the type, the same id that getPositionById turns
            // back into a position when the dialog opens again.
            realm.beginTransaction();
            emprego.setTipoRemuneracao((int)periodicidadeSp.getSelectedItemId());
            emprego.setValorHora(Diversos.convetStringFloat(horaVl.getText().toString()));
            emprego.setValorPeriodo(Diversos.convetStringFloat(periodoVl.getText().toString()));
            realm.copyToRealmOrUpdate(emprego);
            realm.commitTransaction();
            // The fields are reformatted before dismiss.
            horaVl.setText(getString(R.string.valor_texto, Diversos.monetario(emprego.getValorHora())));
            periodoVl.setText(getString(R.string.valor_texto, Diversos.monetario(emprego.getValorPeriodo())));
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        // The instance is closed before super.onDestroy, so no code in this fragment may touch
        // realm after this point.
        realm.close();
        super.onDestroy();
    }
}
