/*
 * Shows and edits ten integer overtime settings of one Emprego, which is found by the id given to
 * newInstance: five day types, each with a second tier. onViewCreated loads the record and fills
 * the fields. It shows the second-tier header and cells only while that tier is enabled. The
 * enable switch writes its state to the database as soon as it changes, while the ten values are
 * written only when save is pressed, and cancel just dismisses. Each write opens its own default
 * Realm instance and closes it after committing.
 */
package com.zalletor.mega_ponto.Telas.Dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.R;

import io.realm.Realm;

/**
 * Modal auxiliar da crud salvando as configurações diversas relacionadas ao emprego
 * selecionado
 */

public class HoraExtraDialog extends DialogFragment {

    public HoraExtraDialog() {
    }

    /**
     * Use this factory instead of the empty constructor, because onViewCreated reads the job id
     * from the "idEmprego" argument, and the arguments bundle is what Android keeps when it
     * recreates the fragment.
     */
    public static HoraExtraDialog newInstance(String idEmprego) {
        HoraExtraDialog modal = new HoraExtraDialog();
        Bundle args = new Bundle();
        args.putString("idEmprego", idEmprego);
        modal.setArguments(args);
        return modal;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only the enter and exit animation changes; the dialog itself is the default one that
        // DialogFragment builds.
        dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_MaterialComponents_BottomSheetDialog;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialogo_hora_extra, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The database is open only for the lookup, and the Emprego built from the result is used
        // after the close; every later write opens a fresh default instance.
        Realm realm = Realm.getDefaultInstance();
        // A missing argument falls back to the literal string "null", which is then searched for
        // as an id.
        String idEmprego = getArguments().getString("idEmprego",  "null");
        Emprego emprego = new Emprego(realm.where(Emprego.class).equalTo("id", idEmprego).findFirst());
        realm.close();

        TableRow cabecalhoTb = view.findViewById(R.id.dialogo_hora_extra_cabecalho);

        TextView segSex2Per = view.findViewById(R.id.dialogo_hora_extra_seg_sex2_per);
        TextView sab2Per = view.findViewById(R.id.dialogo_hora_extra_sab2_per);
        TextView dom2Per = view.findViewById(R.id.dialogo_hora_extra_dom2_per);
        TextView feriado2Per = view.findViewById(R.id.dialogo_hora_extra_feriado2_per);
        TextView folga2Per = view.findViewById(R.id.dialogo_hora_extra_folga2_per);

        EditText segSex = view.findViewById(R.id.dialogo_hora_extra_seg_sex);
        EditText sab = view.findViewById(R.id.dialogo_hora_extra_sab);
        EditText dom = view.findViewById(R.id.dialogo_hora_extra_dom);
        EditText feriado = view.findViewById(R.id.dialogo_hora_extra_feriado);
        EditText folga = view.findViewById(R.id.dialogo_hora_extra_folga);
        SwitchCompat habilita2Hora = view.findViewById(R.id.dialogo_hora_extra_2hora);
        EditText segSex2 = view.findViewById(R.id.dialogo_hora_extra_seg_sex2);
        EditText sab2 = view.findViewById(R.id.dialogo_hora_extra_sab2);
        EditText dom2 = view.findViewById(R.id.dialogo_hora_extra_dom2);
        EditText feriado2 = view.findViewById(R.id.dialogo_hora_extra_feriado2);
        EditText folga2 = view.findViewById(R.id.dialogo_hora_extra_folga2);

        Button cancelar = view.findViewById(R.id.config_dialogo_hora_extra_cancela);
        Button salvar = view.findViewById(R.id.config_dialogo_hora_extra_salvar);

        // String.valueOf shows each stored int as plain digits, the same form that the save
        // handler parses back.
        segSex.setText(String.valueOf(emprego.getHoraExtraNormal()));
        sab.setText(String.valueOf(emprego.getHoraExtraSabado()));
        dom.setText(String.valueOf(emprego.getHoraExtraDomingo()));
        feriado.setText(String.valueOf(emprego.getHoraExtraFeriado()));
        folga.setText(String.valueOf(emprego.getHoraExtraFolga()));
        segSex2.setText(String.valueOf(emprego.getHoraExtraNormal2()));
        sab2.setText(String.valueOf(emprego.getHoraExtraSabado2()));
        dom2.setText(String.valueOf(emprego.getHoraExtraDomingo2()));
        feriado2.setText(String.valueOf(emprego.getHoraExtraFeriado2()));
        folga2.setText(String.valueOf(emprego.getHoraExtraFolga2()));

        // When the second tier is off, the header row is GONE and gives up its space, while the
        // second-tier cells only become INVISIBLE, so they keep their place and the first-tier
        // columns stay aligned.
        cabecalhoTb.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.GONE);
        segSex2Per.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.INVISIBLE);
        sab2Per.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.INVISIBLE);
        dom2Per.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.INVISIBLE);
        feriado2Per.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.INVISIBLE);
        folga2Per.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.INVISIBLE);
        segSex2.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.INVISIBLE);
        sab2.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.INVISIBLE);
        dom2.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.INVISIBLE);
        feriado2.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.INVISIBLE);
        folga2.setVisibility(emprego.isHabilita2Hora() ? View.VISIBLE : View.INVISIBLE);

        // The checked state is set before the listener is attached, so this initial value does not
        // trigger a database write.
        habilita2Hora.setChecked(emprego.isHabilita2Hora());

        // Applies the same visibility rules as above, then saves the flag at once in its own
        // transaction, so a toggle stays saved even if the dialog is later cancelled.
        habilita2Hora.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cabecalhoTb.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            segSex2Per.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            sab2Per.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            dom2Per.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            feriado2Per.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            folga2Per.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            segSex2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            sab2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            dom2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            feriado2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            folga2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            Realm bancoBD = Realm.getDefaultInstance();
            bancoBD.beginTransaction();
            emprego.setHabilita2Hora(isChecked);
            bancoBD.copyToRealmOrUpdate(emprego);
            bancoBD.commitTransaction();
            bancoBD.close();
        });

        // Writes all ten values, the hidden second-tier ones included, in one transaction and then
        // dismisses. An empty field is stored as 0, so clearing sab saves 0. Any other text goes
        // straight to Integer.parseInt, which throws NumberFormatException for text that is not an
        // integer.
        salvar.setOnClickListener(v -> {
             Realm bancoBD = Realm.getDefaultInstance();
            bancoBD.beginTransaction();
            emprego.setHoraExtraNormal(segSex.getText().toString().equals("") ? 0 : Integer.parseInt(segSex.getText().toString()));
            emprego.setHoraExtraSabado(sab.getText().toString().equals("") ? 0 : Integer.parseInt(sab.getText().toString()));
            emprego.setHoraExtraDomingo(dom.getText().toString().equals("") ? 0 : Integer.parseInt(dom.getText().toString()));
            emprego.setHoraExtraFeriado(feriado.getText().toString().equals("") ? 0 : Integer.parseInt(feriado.getText().toString()));
            emprego.setHoraExtraFolga(folga.getText().toString().equals("") ? 0 : Integer.parseInt(folga.getText().toString()));
            emprego.setHoraExtraNormal2(segSex2.getText().toString().equals("") ? 0 : Integer.parseInt(segSex2.getText().toString()));
            emprego.setHoraExtraSabado2(sab2.getText().toString().equals("") ? 0 : Integer.parseInt(sab2.getText().toString()));
            emprego.setHoraExtraDomingo2(dom2.getText().toString().equals("") ? 0 : Integer.parseInt(dom2.getText().toString()));
            emprego.setHoraExtraFeriado2(feriado2.getText().toString().equals("") ? 0 : Integer.parseInt(feriado2.getText().toString()));
            emprego.setHoraExtraFolga2(folga2.getText().toString().equals("") ? 0 : Integer.parseInt(folga2.getText().toString()));
            // copyToRealmOrUpdate writes the edited object back; it has to run inside the open
            // transaction.
            bancoBD.copyToRealmOrUpdate(emprego);
            bancoBD.commitTransaction();
            bancoBD.close();
            dismiss();
        });

        // Cancel drops unsaved edits to the ten fields, but not a switch change, which has already
        // been committed.
        cancelar.setOnClickListener(v->dismiss());
    }
}
