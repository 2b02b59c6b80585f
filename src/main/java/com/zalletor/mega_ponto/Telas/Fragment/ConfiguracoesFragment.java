/*
 * Shows and edits the settings of a single job record stored in Realm, found by the id that
 * newInstance puts in the arguments. onCreate reads that record once into the emprego field, and
 * onCreateView fills the labels from it. It then wires each option row to a dialog built in this
 * class, to a separate dialog class, or to another activity. Each save here follows the same
 * order: open the default Realm, begin a transaction, call recarrega, change one setting, write
 * with copyToRealmOrUpdate and commit. Deactivating the job is reported to the host activity,
 * which onAttach requires to be a MainActivity that also implements OnFragmentInteractionListener.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalletor.mega_ponto.Classes.MenuNav;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Geral.BootAlarme;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.EscalaActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Telas.Activity.NotificacoesActivity;
import com.zalletor.mega_ponto.Telas.Dialogs.EmpregoDialog;
import com.zalletor.mega_ponto.Telas.Dialogs.HoraExtraDialog;
import com.zalletor.mega_ponto.Telas.Dialogs.RemuneracaoDialog;
import com.zalletor.mega_ponto.Util.DatasHoras;
import com.zalletor.mega_ponto.Util.Diversos;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.util.Date;

public class ConfiguracoesFragment extends Fragment {
    /**
     * Public request code; this class never uses it itself.
     */
    public static final int EMPREGO_ACTIVITY = 1234;
    /**
     * Request code for the notifications screen, matched in onActivityResult to decide whether to
     * re-read the alarm setting.
     */
    private static final int NOTIFICACA_ACTIVITY = 913;
    /**
     * Night-period start and end in minutes after midnight. SelecionaNoturna seeds them from the
     * record, its time-picker callbacks overwrite them, and its Save button writes them, so they
     * carry the picks between those callbacks.
     */
    private int minutosInicio, minutosFim;
    private Activity mainActivity;
    /**
     * Host activity as a listener, set in onAttach and cleared in onDetach; DeletaEmprego calls it
     * after a job is deactivated.
     */
    private OnFragmentInteractionListener mListener;
    private TextView textprimeroDia, textNome, textMatricula, textNotas, textValor, textTolerancia, textEscala, textCargo;
    private Realm realm;
    /**
     * The job every handler reads and edits. recarrega replaces it inside each save transaction,
     * and onActivityResult also replaces it.
     */
    private Emprego emprego;
    private SwitchMaterial aSwitch;


    public ConfiguracoesFragment() {
    }

    /**
     * Stores the id under "idEmprego", the key that onCreate and onActivityResult read back, so
     * the fragment can be rebuilt from its arguments.
     */
    public static ConfiguracoesFragment newInstance(String idEmprego) {
        ConfiguracoesFragment fragment = new ConfiguracoesFragment();

        Bundle args = new Bundle();
        args.putString("idEmprego", idEmprego);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        this.setHasOptionsMenu(true);
        realm = Realm.getDefaultInstance();
        if (getArguments() != null) {
            // Looks up the record whose "id" field equals the argument; the result is passed to
            // the Emprego constructor before the Realm is closed two lines below.
            Emprego temEmpr = realm.where(Emprego.class).equalTo("id", getArguments().getString("idEmprego")).findFirst();
            emprego = new Emprego(temEmpr);
        } else {
            // No id means no job to load, so emprego stays unset and the views built in
            // onCreateView cannot be filled.
            Log.e("PreferenciasFragment", "Não foi passado parametro idEmprego!");
            this.onDetach();
        }
        realm.close();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_emprego, container, false);
        RelativeLayout configRescisao, configIncorporadoras, configEscala, configTolerancia, configNome, configRemuneracao, configNoturno, configAdicionetais, configDeleta, configHoraExtra;
        SwitchCompat trabalhaFeriado;

        textNome = root.findViewById(R.id.config_Nome);
        textMatricula = root.findViewById(R.id.config_matricula);
        textCargo = root.findViewById(R.id.config_cargo);
        textNotas = root.findViewById(R.id.config_notas);
        textTolerancia = root.findViewById(R.id.config_texto3);
        // Tolerance is shown in minutes; selecionaTolerancia rewrites this label after a save.
        textTolerancia.setText(getString(R.string.tolerancia_texto, emprego.getTolerancia()));
        textprimeroDia = root.findViewById(R.id.config_texto4);
        textprimeroDia.setText(getString(R.string.primeiro_dia_texto));
        textValor = root.findViewById(R.id.config_texto5);
        // The hourly value is formatted by Diversos.monetario before being placed into the label
        // string.
        textValor.setText(getString(R.string.valor_texto, Diversos.monetario(emprego.getValorHora())));
        configNome = root.findViewById(R.id.config_opcao0);
        configIncorporadoras = root.findViewById(R.id.config_opcao1);
        configEscala = root.findViewById(R.id.config_opcao2);
        textEscala = root.findViewById(R.id.config_escala_texto);
        // A job without a schedule name shows the generic prompt string instead of an empty label.
        if (emprego.getEscala() == null) {
            textEscala.setText(getString(R.string.config_escala_texto));
        } else {
            textEscala.setText(emprego.getEscala());
        }
        configTolerancia = root.findViewById(R.id.config_opcao3);
        configRescisao = root.findViewById(R.id.config_opcao4);
        configNoturno = root.findViewById(R.id.config_opcao8);
        configRemuneracao = root.findViewById(R.id.config_opcao5);
        configHoraExtra = root.findViewById(R.id.config_opcao7);
        configAdicionetais = root.findViewById(R.id.config_opcao9);
        configDeleta = root.findViewById(R.id.config_opcao10);
        trabalhaFeriado=root.findViewById(R.id.config_feriado);
        aSwitch = root.findViewById(R.id.config_notificacoes_alarme_geral);
        // The initial state is set before the listener is attached further down, so filling the
        // view does not trigger a save.
        aSwitch.setChecked(emprego.isAlarmeGeral());

        textNome.setText(String.format("%s: %s", getText(R.string.nome_empresa), emprego.getNome()));
        textMatricula.setText(String.format("%s: %s", getString(R.string.matricula_cod_func), emprego.getMatricula()));
        textCargo.setText(String.format("%s: %s", getString(R.string.cargo), emprego.getCargo()));
        textNotas.setText(String.format("%s: %s", getString(R.string.notas), emprego.getNotas()));

        configNome.setOnClickListener(view1 -> {
            // Opens the job dialog with the flag false; the options menu opens the same dialog
            // with true.
            EmpregoDialog dialog = EmpregoDialog.newInstance(emprego.getId(), false);
            dialog.show(getActivity().getSupportFragmentManager(), "DialogEmprego");
        });


        configIncorporadoras.setOnClickListener(view -> {
            Intent notificacoes = new Intent(getActivity(), NotificacoesActivity.class);
            notificacoes.putExtra("idEmprego", emprego.getId());
            // Started for a result so onActivityResult can refresh the alarm switch once the
            // notifications screen returns OK.
            startActivityForResult(notificacoes, NOTIFICACA_ACTIVITY);
        });

        configEscala.setOnClickListener(view -> {
            // Counts the schedules stored for this job. With none, the extra NOVO_EMPREGO=true is
            // added. The count is read before the Realm is closed.
            Realm mRealm = Realm.getDefaultInstance();
            RealmResults<Escala> escalas = mRealm.where(Escala.class).equalTo("idEmprego", emprego.getId()).findAll();
            Intent escala = new Intent(getActivity(), EscalaActivity.class);
            escala.putExtra("idEmprego", emprego.getId());
            if (escalas.size() == 0) {
                escala.putExtra("NOVO_EMPREGO", true);
            }
            mRealm.close();
            startActivity(escala);
        });

        configTolerancia.setOnClickListener(view -> {
            selecionaTolerancia();
        });
        configRescisao.setOnClickListener(view -> {
            selecionaDia();
        });
        configRemuneracao.setOnClickListener(view -> {
            RemuneracaoDialog dialogo = RemuneracaoDialog.newInstance(emprego.getId());
            dialogo.show(getActivity().getSupportFragmentManager(), "Remuneracao");
        });
        configHoraExtra.setOnClickListener(view -> {
            HoraExtraDialog dialogo = HoraExtraDialog.newInstance(emprego.getId());
            dialogo.show(getActivity().getSupportFragmentManager(), "HoraExtra");
        });
        configNoturno.setOnClickListener(view -> {
            SelecionaNoturna();
        });

        configAdicionetais.setOnClickListener(v -> {
            Insalubridade();
        });
        configDeleta.setOnClickListener(view -> {
            DeletaEmprego();
        });

        // Checked state is set before the listener is attached, so only user toggles reach the
        // save code.
        trabalhaFeriado.setChecked(emprego.isTrabalhaFeriado());
        trabalhaFeriado.setOnCheckedChangeListener((compoundButton, b) -> {
            // Re-reads the record inside the transaction before setting the flag, so the write
            // carries the current values of every other field.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            recarrega(realm);
            emprego.setTrabalhaFeriado(b);
            realm.copyToRealmOrUpdate(emprego);
            realm.commitTransaction();
            realm.close();
        });
        aSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            recarrega(realm);
            emprego.setAlarmeGeral(b);
            realm.copyToRealmOrUpdate(emprego);
            // This transaction writes the record, then either schedules the refresh or queries the
            // active jobs. The query runs before the commit, so it already sees this job with its
            // alarm off.
            if (b){
                // The one 6-hour refresh serves every job: turning the switch on schedules it, and
                // turning it off cancels it only when no active job keeps its general alarm on.
                BootAlarme.programa(getActivity());
            }else if (realm.where(Emprego.class).equalTo("Status", true).equalTo("AlarmeGeral", true).findFirst() == null){
                BootAlarme.cancela(getActivity());
            }
            realm.commitTransaction();
            realm.close();
        });
        return root;
    }

    /**
     * Edits the two extra-pay percentages in one dialog. An empty field stores 0, a number up to
     * 100 is stored, and text that doesn't parse or a number above 100 shows a toast. In the toast
     * case the reloaded value is kept. For example, "25" saves 25, while "150" keeps the old
     * value. Only values above 100 are rejected, and the other field is still saved either way.
     */
    private void Insalubridade() {
        View custom = getLayoutInflater().inflate(R.layout.dialogo_adicionais, null);

        EditText customInsalubre, customPericulos;
        customInsalubre = custom.findViewById(R.id.dialogo_adicionais_insalubridade);
        customPericulos = custom.findViewById(R.id.dialogo_adicionais_periculosidade);

        // Pre-fills both fields with the stored integers, so leaving them unchanged saves the same
        // numbers back.
        customInsalubre.setText(String.valueOf(emprego.getAdicionalInsalubridade()));
        customPericulos.setText(String.valueOf(emprego.getAdicionalPericulosidade()));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog);
        builder.setTitle(getString(R.string.adicionais));
        builder.setPositiveButton(R.string.salvar, (dialogInterface, i) -> {
            NumberFormat nf = NumberFormat.getPercentInstance();
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            recarrega(realm);
            if (customInsalubre.getText().toString().equals("")) {
                emprego.setAdicionalInsalubridade(0);
            } else {
                try {
                    int valor = Integer.parseInt(customInsalubre.getText().toString());
                    if (valor > 100) {
                        // Thrown to reach the same catch and toast as text that does not parse.
                        throw new NumberFormatException("Value invalid: " + valor);
                    }
                    emprego.setAdicionalInsalubridade(valor);
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), R.string.valor_invalido, Toast.LENGTH_LONG).show();
                }
            }
            if (customPericulos.getText().toString().equals("")) {
                emprego.setAdicionalPericulosidade(0);
            } else {
                try {
                    int valor = Integer.parseInt(customPericulos.getText().toString());
                    if (valor > 100) {
                        throw new NumberFormatException("Value invalid" + valor);
                    }
                    emprego.setAdicionalPericulosidade(valor);
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), R.string.valor_invalido, Toast.LENGTH_LONG).show();
                }
            }

            // Written even when a field was rejected; the rejected field keeps the value that
            // recarrega just read.
            realm.copyToRealmOrUpdate(emprego);
            realm.commitTransaction();
            realm.close();

        });
        builder.setNegativeButton(R.string.cancelar, null);
        builder.setView(custom);
        builder.show();

    }

    /**
     * Deactivation, not removal: the record's Status is set to false after confirmation. If the
     * Status=true query returns exactly one job, a toast is shown instead, so the count is taken
     * before any change.
     */
    private void DeletaEmprego() {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog);
        builder.setTitle(R.string.atencao);
        builder.setMessage(getString(R.string.emprego_deseja_deletar, emprego.getNome()));
        builder.setNegativeButton(R.string.cancelar, null);
        builder.setPositiveButton(R.string.continuar, (dialogInterface, i) -> {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<Emprego> empregos = realm.where(Emprego.class).equalTo("Status", true).findAll();
            if (empregos.size() == 1) {
                Toast.makeText(getContext(), R.string.nao_pode_deletar_unico_emprego, Toast.LENGTH_LONG).show();
                // The Realm is closed on this early return as well, since no transaction was
                // started.
                realm.close();
                return;
            }
            realm.beginTransaction();
            recarrega(realm);
            emprego.setStatus(false);
            realm.copyToRealmOrUpdate(emprego);
            realm.commitTransaction();
            realm.close();
            // Tells the host that the configuration screen changed after the job was switched off;
            // the menu entry is built from nav_configuracao, 0 and the current time.
            MenuNav menu = new MenuNav(R.id.nav_configuracao, 0, new Date());
            mListener.ConfiguracaoFragmentInteraction(menu);
        });
        builder.create();
        builder.show();

    }

    /**
     * Edits the night period and its percentage. The two time fields open pickers that store their
     * picks in minutosInicio and minutosFim. Nothing is written until Save, which stores both
     * times and the percentage. An empty percentage stores 0. Text that doesn't parse shows a
     * toast and keeps the reloaded percentage, while the times are still saved.
     */
    private void SelecionaNoturna() {
        View custom = getLayoutInflater().inflate(R.layout.dialogo_hora_noturna, null);

        EditText inicio, fim;
        EditText customPercentual;

        inicio = custom.findViewById(R.id.dialogo_hora_noturna_inicio);
        fim = custom.findViewById(R.id.dialogo_hora_noturna_fim);
        customPercentual = custom.findViewById(R.id.dialogo_hora_noturna_percentual);

        // Start from the saved times so an untouched field keeps its value
        minutosInicio = emprego.getInicioNoturna();
        minutosFim = emprego.getFimNoturna();

        // Times are shown through DatasHoras.formataIntHora from the minute counts, e.g. 1320
        // minutes for 22:00.
        inicio.setText(DatasHoras.formataIntHora(emprego.getInicioNoturna()));
        fim.setText(DatasHoras.formataIntHora(emprego.getFimNoturna()));
        customPercentual.setText(String.valueOf(emprego.getAdicionalNoturno()));

        inicio.setOnClickListener(v -> {
            // Converts the picked hour and minute back to minutes after midnight: 22:30 gives
            // 22*60+30 = 1350.
            TimePickerDialog dialog = new TimePickerDialog(getContext(), (timePicker, i, i1) -> {
                minutosInicio = i * 60 + i1;
                inicio.setText(DatasHoras.formataIntHora(minutosInicio));
            }, (emprego.getInicioNoturna() / 60), (emprego.getInicioNoturna() % 60), true);
            dialog.setMessage(getString(R.string.hora_inicio));
            dialog.show();
        });
        fim.setOnClickListener(v -> {

            // Same conversion as the start field, but it fills minutosFim and opens at the saved
            // end time.
            TimePickerDialog dialog = new TimePickerDialog(getContext(), (timePicker, i, i1) -> {
                minutosFim = i * 60 + i1;
                fim.setText(DatasHoras.formataIntHora(minutosFim));
            }, (emprego.getFimNoturna() / 60), (emprego.getFimNoturna() % 60), true);
            dialog.setMessage(getString(R.string.hora_fim));
            dialog.show();
        });

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog);
        builder.setTitle(getString(R.string.horas_noturnas));
        builder.setPositiveButton(R.string.salvar, (dialogInterface, i) -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            recarrega(realm);
            emprego.setInicioNoturna(minutosInicio);
            emprego.setFimNoturna(minutosFim);
            if (customPercentual.getText().toString().equals("")) {
                emprego.setAdicionalNoturno(0);
            } else {
                try {
                    // The percentage is not range-checked here, unlike the extra-pay dialog; any
                    // integer that parses is stored.
                    emprego.setAdicionalNoturno(Integer.parseInt(customPercentual.getText().toString()));
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), R.string.valor_invalido, Toast.LENGTH_LONG).show();
                }
            }

            realm.copyToRealmOrUpdate(emprego);
            realm.commitTransaction();
            realm.close();
        });
        builder.setNegativeButton(R.string.cancelar, null);
        builder.setView(custom);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Picks the day number used by getDiaRelatorio, limited by the picker to 1 through 30. The
     * dialog cannot be dismissed by tapping outside it, so it closes only through Save or Cancel.
     */
    public void selecionaDia() {
        RelativeLayout rl = new RelativeLayout(getActivity());
        final NumberPicker numberPickerDia = new NumberPicker(getActivity());
        numberPickerDia.setMaxValue(30);
        numberPickerDia.setMinValue(1);
        numberPickerDia.setValue(emprego.getDiaRelatorio());
        // The 50x50 params size the wrapping RelativeLayout, while the picker itself wraps its
        // content and is centred horizontally inside it.
        RelativeLayout.LayoutParams layoutParamsPicker = new RelativeLayout.LayoutParams(50, 50);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rl.setLayoutParams(layoutParamsPicker);
        rl.addView(numberPickerDia, layoutParams);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog);
        builder.setTitle(getResources().getString(R.string.primeiro_dia));
        builder.setMessage(R.string.primeiro_dia_texto);
        builder.setView(rl);
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.salvar), (dialog, which) -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            recarrega(realm);
            emprego.setDiaRelatorio(numberPickerDia.getValue());
            realm.copyToRealmOrUpdate(emprego);
            realm.commitTransaction();
            // The label is reset to the same fixed text after a save; it does not show the chosen
            // day.
            textprimeroDia.setText(getString(R.string.primeiro_dia_texto));
            realm.close();
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Lets the user pick a tolerance of 0 to 59 minutes, with a short vibration on open. The
     * message under the picker is refreshed on each change, with 0 hours and the picked minutes.
     * Save stores the value and updates the tolerance label on the settings screen.
     */
    public void selecionaTolerancia() {
        Log.i("PreferenciasFragment","tolerencia"+emprego.getTolerancia());
        Vibrar();
        View custom = getLayoutInflater().inflate(R.layout.custom_tolerancia_picker, null);
        NumberPicker minutos = custom.findViewById(R.id.custom_tempo_picker_minuto);
        TextView mensagem = custom.findViewById(R.id.custom_tempo_mensagem);
        // Only the maximum is set, so the minimum is the NumberPicker default of 0.
        minutos.setMaxValue(59);
        minutos.setValue(emprego.getTolerancia());
        mensagem.setText(getString(R.string.carga_horaria_texto, 0, minutos.getValue()));
        minutos.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                mensagem.setText(getString(R.string.carga_horaria_texto, 0, minutos.getValue()));
            }
        });
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialog)
                .setTitle(getString(R.string.tolerancia))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.salvar, (dialog, which) -> {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    recarrega(realm);
                    emprego.setTolerancia(minutos.getValue());
                    realm.copyToRealmOrUpdate(emprego);
                    realm.commitTransaction();
                    textTolerancia.setText(getString(R.string.tolerancia_texto, minutos.getValue()));
                    realm.close();
                });
        builder.setView(custom);
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * The job's dialogs save their own copies of it, so the job is read again inside each save
     * here, before the change; otherwise this copy would write their values back.
     */
    private void recarrega(Realm realm) {
        emprego = new Emprego(realm.where(Emprego.class).equalTo("id", emprego.getId()).findFirst());
    }

    /**
     * Both casts happen here, so a host that is not a MainActivity or does not implement the
     * listener fails at attach time with the rethrown message.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = activity;
        try {
            ((MainActivity) activity).onSectionAttached(R.id.nav_configuracao);
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("UsuarioAcitivity", "onActivityResult");
        if (requestCode == NOTIFICACA_ACTIVITY && resultCode == Activity.RESULT_OK) {
            Realm realm = Realm.getDefaultInstance();
            emprego = realm.where(Emprego.class).equalTo("id", getArguments().getString("idEmprego")).findFirst();
            aSwitch.setChecked(emprego.isAlarmeGeral());
            realm.close();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no deactivation callback reaches an activity the fragment has left.
        mListener = null;
    }

    /**
     * Implemented by the host activity; DeletaEmprego calls it once a job has been switched off.
     */
    public interface OnFragmentInteractionListener {
        void ConfiguracaoFragmentInteraction(MenuNav menu);
    }

    private void Vibrar() {
        // Vibrates for 30 milliseconds as touch feedback when the tolerance picker opens.
        Vibrator vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(30);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_configuracoes, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add action opens the job dialog with the flag true, the opposite of the name row's
        // call in onCreateView.
        if (item.getItemId() == R.id.action_configuracoes_add) {
            EmpregoDialog dialog = EmpregoDialog.newInstance(emprego.getId(), true);
            dialog.show(getActivity().getSupportFragmentManager(), "DialogEmprego");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
