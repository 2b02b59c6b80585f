/*
 * Adds or edits a job's name, registration number, title and notes in a dialog that animates like
 * a bottom sheet. The job is loaded by id when the view is created. Save checks the name and
 * number, then in one Realm transaction either creates a job from default values with a default
 * 5x2 schedule and its intervals, or rewrites the loaded job. It then finds the job's index among
 * the user's active jobs sorted by Nome and passes it in a MenuNav to the host before closing. The
 * host is set in onAttach and must be a MainActivity implementing
 * ConfiguracoesFragment.OnFragmentInteractionListener.
 */
package com.zalletor.mega_ponto.Telas.Dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalletor.mega_ponto.Classes.MenuNav;
import com.zalletor.mega_ponto.Classes.ModeloEscala;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Telas.Fragment.ConfiguracoesFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;

public class EmpregoDialog extends DialogFragment {

    public interface OnFragmentInteractionListener {
        void ConfiguracaoFragmentInteraction(MenuNav menuNav);
    }

    /**
     * Set in onAttach; Save calls it once per successful save, just before dismissing.
     */
    private ConfiguracoesFragment.OnFragmentInteractionListener mListener;

    /**
     * adicionar selects add mode, and onViewCreated falls back to add mode if the flag is missing.
     */
    public static EmpregoDialog newInstance(String idEmprego, boolean adicionar) {
        EmpregoDialog fragment = new EmpregoDialog();
        Bundle args = new Bundle();
        args.putString("idEmprego", idEmprego);
        args.putBoolean("adicionar", adicionar);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only the window animation is changed; the dialog itself is DialogFragment's default one.
        dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_MaterialComponents_BottomSheetDialog;
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialogo_emprego, container);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This lookup uses its own short-lived instance; Save opens another one for its writes.
        Realm realm = Realm.getDefaultInstance();

        String idEmprego = getArguments().getString("idEmprego", "null");
        boolean adicionar = getArguments().getBoolean("adicionar", true);

        Emprego emprego = new Emprego(realm.where(Emprego.class).equalTo("id", idEmprego).findFirst());
        realm.close();
        // Geral adds a job without an id: the new job then belongs to the session user.
        if (emprego.getIdUsuario() == null) emprego.setIdUsuario(new Sessao(getContext()).getIdUsuario());

        EditText nome = view.findViewById(R.id.emprego_edit_nome);
        EditText matricula = view.findViewById(R.id.emprego_edit_matricula);
        EditText cargo = view.findViewById(R.id.dialog_emprego_edit_cargo);
        EditText notas = view.findViewById(R.id.dialog_emprego_notas);

        TextView titulo = view.findViewById(R.id.emprego_titulo);

        Button salvar = view.findViewById(R.id.emprego_salvar);
        Button cancelar = view.findViewById(R.id.emprego_cancela);

        if (adicionar) {
            titulo.setText(R.string.adiciona_dados_emprego);
            salvar.setText(R.string.inserir);
        } else {
            titulo.setText(R.string.altera_dados_emprego);
            nome.setText(String.valueOf(emprego.getNome()));
            String dado = String.valueOf(emprego.getMatricula());
            // A stored registration of 0 means none, so it is shown as empty; Save turns an empty
            // field back into 0, so the value survives an edit unchanged.
            matricula.setText(dado.equals("0") ? "" : dado);
            cargo.setText(String.valueOf(emprego.getCargo()));
            notas.setText(String.valueOf(emprego.getNotas()));
            salvar.setText(R.string.salvar);
        }

        salvar.setOnClickListener(view1 -> {
                    // An empty name saves nothing and leaves the dialog open with a toast.
                    if (!nome.getText().toString().equals("")) {
                        // An empty registration field is stored as 0. The field takes digits only
                        // (inputType number in dialogo_emprego).
                        int mat = 0;
                        if (matricula.getText() != null)
                            if (!matricula.getText().toString().isEmpty()) {
                                try {
                                    mat = Integer.parseInt(matricula.getText().toString());
                                } catch (NumberFormatException e) {
                                    // Digits that overflow an int, such as 9999999999, land here:
                                    // focus returns to the field and Save stops before any Realm
                                    // is opened, so nothing is written.
                                    matricula.requestFocus();
                                    return;
                                }
                            }
                        // All writes below share this one transaction and become visible together
                        // at commitTransaction.
                        Realm realmTransacao = Realm.getDefaultInstance();
                        realmTransacao.beginTransaction();
                        if (adicionar) {
                            // The new job starts from getValoresPadrao for the job's user id, then
                            // takes the four form values.
                            Emprego empregoDB = new Emprego().getValoresPadrao(getContext(), emprego.getIdUsuario());

                            empregoDB.setNome(nome.getText().toString());
                            empregoDB.setMatricula(mat);
                            empregoDB.setCargo(cargo.getText().toString());
                            empregoDB.setNotas(notas.getText().toString());
                            realmTransacao.copyToRealmOrUpdate(empregoDB);
                            // The page opened afterwards is the new job's.
                            emprego.setId(empregoDB.getId());

                            ModeloEscala modeloEscala = new ModeloEscala(getContext());
                            modeloEscala.setIdEmprego(empregoDB.getId());
                            ArrayList<Escala> escalasDB = modeloEscala.get5x2();
                            ArrayList<Intervalo> intervalosDB = modeloEscala.getIntervalos();
                            // Schedule rows get sequence numbers from 1 in list order before being
                            // stored, so the third row of the 5x2 model gets 3.
                            for (int i = 0; i < escalasDB.size(); i++) {
                                escalasDB.get(i).setSequencia(i + 1);
                                realmTransacao.copyToRealmOrUpdate(escalasDB.get(i));
                            }

                            for (Intervalo intervalo : intervalosDB) {
                                realmTransacao.copyToRealmOrUpdate(intervalo);
                            }
                        } else {
                            // Edit mode changes the loaded job and upserts it, so the stored row
                            // with the same primary key is replaced.
                            emprego.setNome(nome.getText().toString());
                            emprego.setMatricula(mat);
                            emprego.setCargo(cargo.getText().toString());
                            emprego.setNotas(notas.getText().toString());
                            realmTransacao.copyToRealmOrUpdate(emprego);
                        }
                        realmTransacao.commitTransaction();

                        // Read from the same instance after the commit, so the new or changed job
                        // is already in the results.
                        RealmResults<Emprego> empregoRealmResults = realmTransacao.where(Emprego.class)
                                .equalTo("idUsuario", emprego.getIdUsuario())
                                .equalTo("Status", true).sort("Nome").findAll();

                        // If the new or edited job is not among the active jobs, the host opens
                        // at position 0.
                        int position = 0;
                        for (int i = 0; i < empregoRealmResults.size(); i++) {
                            if (empregoRealmResults.get(i).getId().equals(emprego.getId())) {
                                position = i;
                                break;
                            }
                        }
                        // Closed only after the loop, because the results belong to this instance.
                        realmTransacao.close();
                        MenuNav menuNav = new MenuNav(R.id.nav_configuracao, position, new Date());
                        mListener.ConfiguracaoFragmentInteraction(menuNav);
                        dismiss();
                    } else {
                        Toast.makeText(getContext(), R.string.digite_nome_emprego_primeiro, Toast.LENGTH_LONG).show();
                    }
                }
        );

        cancelar.setOnClickListener(view12 -> dismiss());
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // onSectionAttached runs before the listener is stored; if the host is not a MainActivity
        // or lacks the listener interface, the ClassCastException is rethrown with a message
        // naming the host.
        try {
            ((MainActivity) context).onSectionAttached(R.id.nav_configuracao);
            mListener = (ConfiguracoesFragment.OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }
}
