/*
 * A settings screen that lists the app's general options: a job dialog, the first day of the week
 * (Saturday, Sunday or Monday), a resolution level, the backup screen, and erasing all data.
 * onCreate builds the two choice-label arrays and the Preferencias helper. onCreateView reads
 * stored values into the labels and wires the click handlers. Each chooser dialog writes the
 * picked value to Preferencias and updates its label at once. The backup screen is started for a
 * result, and onActivityResult rereads the last-backup timestamp. The host activity must be a
 * MainActivity that implements OnFragmentInteractionListener.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Classes.ToolTipPreferencias;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.BackupActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Telas.Activity.TelaInicioActivity;
import com.zalletor.mega_ponto.Telas.Dialogs.EmpregoDialog;

import io.realm.Realm;

import java.text.DateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

/**
 * Opções gerais do App
 */
public class GeralFragment extends Fragment implements ShareActionProvider.OnShareTargetSelectedListener {
    /**
     * Request code that ties the backup screen launched in onCreateView to its result in
     * onActivityResult.
     */
    private static final int ACTIVITY_BACKUP = 3214;

    private OnFragmentInteractionListener mListener;
    private ShareActionProvider share = null;
    private Preferencias Preferencias;
    private TextView textResolucao, diaSemana, formatoData, formatoHora, textUltimo;
    /**
     * Shared by onCreate, onCreateView and primeiroDiaSemana. Each moves it to a weekday with
     * withDayOfWeek, and the weekday label is read from wherever it currently points.
     */
    private DateTime dateTime;
    /**
     * itensDia is ordered Saturday, Sunday, Monday, which must match the switch in
     * primeiroDiaSemana. itensResolucao indexes 0..2 map to stored resolution values 1..3.
     */
    private final String[] itensDia = new String[3], itensResolucao = new String[3];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

        setHasOptionsMenu(true);
        dateTime = new DateTime();
        Preferencias = new Preferencias(getActivity());

        itensResolucao[0] = getString(R.string.baixa);
        itensResolucao[1] = getString(R.string.media);
        itensResolucao[2] = getString(R.string.alta);

        // Each block moves dateTime to a weekday, takes Joda's name for it in the default locale,
        // and upper-cases only the first letter.
        dateTime = dateTime.withDayOfWeek(DateTimeConstants.SATURDAY);
        String dia = dateTime.dayOfWeek().getAsText();
        itensDia[0] = dia.substring(0, 1).toUpperCase().concat(dia.substring(1));

        dateTime = dateTime.withDayOfWeek(DateTimeConstants.SUNDAY);
        dia = dateTime.dayOfWeek().getAsText();
        itensDia[1] = dia.substring(0, 1).toUpperCase().concat(dia.substring(1));

        dateTime = dateTime.withDayOfWeek(DateTimeConstants.MONDAY);
        dia = dateTime.dayOfWeek().getAsText();
        itensDia[2] = dia.substring(0, 1).toUpperCase().concat(dia.substring(1));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geral, container, false);

        RelativeLayout opcao0 = view.findViewById(R.id.geral_opcao0);
        RelativeLayout opcao1 = view.findViewById(R.id.geral_opcao1);
        RelativeLayout opcao2 = view.findViewById(R.id.geral_opcao2);
        RelativeLayout opcao3 = view.findViewById(R.id.geral_opcao3);
        RelativeLayout opcao4 = view.findViewById(R.id.geral_opcao4);
        textUltimo = view.findViewById(R.id.geral_valor_3);

        opcao0.setOnClickListener(
                ( View v ) -> {
                    EmpregoDialog dialog = EmpregoDialog.newInstance(null, true);
                    dialog.show(getActivity().getSupportFragmentManager(), "DialogEmprego");
                }
        );

        opcao1.setOnClickListener((View v) -> primeiroDiaSemana());
        opcao2.setOnClickListener((View v) -> Resolucao());
        diaSemana = view.findViewById(R.id.geral_valor_1);
        textResolucao = view.findViewById(R.id.geral_valor_2);

        // Stored values 1, 2 and 3 mean low, medium and high. Any other value, such as an unset
        // one, leaves the label with the layout's own text.
        switch (Preferencias.getInt("resolucao")) {
            case 1:
                textResolucao.setText(getString(R.string.baixa));
                break;
            case 2:
                textResolucao.setText(getString(R.string.media));
                break;
            case 3:
                textResolucao.setText(getString(R.string.alta));
                break;
        }

        // The stored value is a Joda weekday constant, where MONDAY is 1 and SUNDAY is 7. A stored
        // 0 is shown as Monday.
        int dia = Preferencias.getInt("primeiroDiaSemana");

        if (dia == 0)
            dia = 1;

        dateTime = dateTime.withDayOfWeek(dia);
        // Keeps only the text before the first hyphen, then capitalises it. For example,
        // "segunda-feira" becomes "segunda" and then "Segunda".
        String texto = dateTime.dayOfWeek().getAsText().split("-")[0];
        texto = texto.substring(0, 1).toUpperCase().concat(texto.substring(1));
        diaSemana.setText(texto);

        // Milliseconds since the epoch. Only a positive value is shown, as the "ultimo" text plus
        // the date in the locale's short format; otherwise the label is emptied.
        Long data = Preferencias.getLong("data_ultimo_backup");

        if (data > 0) {
            textUltimo.setText(getString(R.string.ultimo) + " " +
                    java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(new Date(data))
            );
        } else {

            textUltimo.setText("");

        }

        // Started for a result so that onActivityResult can refresh the last-backup label after a
        // successful backup.
        opcao3.setOnClickListener((View v) -> startActivityForResult(new Intent(getActivity(), BackupActivity.class), ACTIVITY_BACKUP));
        opcao4.setOnClickListener((View v) -> ApagaTudo());

        return view;
    }

     /*
    Apaga tudo
     */

    private void ApagaTudo() {

        // The wipe runs only if the user types text exactly equal to R.string.apagar; the equals
        // check is case-sensitive. Cancel or a wrong word leaves everything as it was.
        MaterialAlertDialogBuilder dialogoAlerta = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog);

        dialogoAlerta.setTitle(R.string.atencao);
        dialogoAlerta.setMessage(R.string.msg_apaga_tudo);

        final EditText input = new EditText(getActivity());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        input.setLayoutParams(lp);

        dialogoAlerta.setView(input);


        dialogoAlerta.setNegativeButton(
                R.string.cancel, null);

        dialogoAlerta.setPositiveButton(R.string.confirma, (DialogInterface dialog, int which) -> {

                    if (input.getText().toString().equals(getString(R.string.apagar))) {

                        // Deletes every object in the default Realm inside one transaction, and
                        // closes this instance once the transaction is committed.
                        Realm realm = Realm.getDefaultInstance();

                        realm.beginTransaction();
                        realm.deleteAll();
                        realm.commitTransaction();
                        realm.close();

                        // After the database, this also clears the preferences, the tooltip
                        // preferences and the session, and resets the static tooltip flag, so the
                        // app starts as if newly installed.
                        new Preferencias(getActivity()).clearAll();

                        ToolTipPreferencias.clearAll(getActivity());
                        Sessao sessao = new Sessao(getActivity());
                        sessao.logout();
                        MainActivity.tooltipRegistro = false;

                        // finishAffinity closes this activity and the ones beneath it in the task.
                        // The start screen is then launched so the user lands on
                        // TelaInicioActivity instead of leaving the app.
                        getActivity().finishAffinity();

                        Toast.makeText(getActivity(), R.string.dados_apagados_sucesso, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), TelaInicioActivity.class));
                    } else {
                        Toast.makeText(getActivity(), R.string.palavra_incorreta, Toast.LENGTH_SHORT).show();
                    }
                }
        );

        dialogoAlerta.show();
    }

    /*
    Define a resolução
     */

    private void Resolucao() {
        // The picked index 0..2 is stored as 1..3 and the label is set to the matching text.
        // Cancel changes nothing.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog);
        builder.setTitle(getResources().getString(R.string.escolha_uma_resolucao));
        builder.setItems(itensResolucao, (dialog, which) -> {
            switch (which) {
                case 0:
                    Preferencias.set("resolucao", 1);
                    textResolucao.setText(getString(R.string.baixa));
                    break;
                case 1:
                    Preferencias.set("resolucao", 2);
                    textResolucao.setText(getString(R.string.media));
                    break;

                case 2:
                    Preferencias.set("resolucao", 3);
                    textResolucao.setText(getString(R.string.alta));
                    break;
                default:
                    break;


            }
        });

        builder.setNegativeButton(getResources().getString(R.string.cancelar), (dialog, which) -> {/*nada*/});

        builder.show();
    }

    /*
    Backup
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the backup request refreshes the label, using the same format and
        // the same positive-timestamp rule as onCreateView.
        if (requestCode == ACTIVITY_BACKUP && resultCode == Activity.RESULT_OK) {
            Long data_backup = Preferencias.getLong("data_ultimo_backup");

            if (data_backup > 0)
                textUltimo.setText(getString(R.string.ultimo) + " " +
                        java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(new Date(data_backup))
                );
            else
                textUltimo.setText("");

        }
    }

    /*
    Define o primeiro dia da semana
     */

    private void primeiroDiaSemana() {

        // The choice is stored as a Joda weekday constant, and dateTime is moved to that day so
        // the label below reads its name.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog);

        builder.setTitle(getResources().getString(R.string.escolha_primeiro_dia_semana));
        builder.setItems(itensDia, (dialog, which) -> {

            switch (which) {
                case 0:
                    Preferencias.set("primeiroDiaSemana", DateTimeConstants.SATURDAY);
                    dateTime = dateTime.withDayOfWeek(DateTimeConstants.SATURDAY);
                    break;
                case 1:
                    Preferencias.set("primeiroDiaSemana", DateTimeConstants.SUNDAY);
                    dateTime = dateTime.withDayOfWeek(DateTimeConstants.SUNDAY);
                    break;
                case 2:
                    Preferencias.set("primeiroDiaSemana", DateTimeConstants.MONDAY);
                    dateTime = dateTime.withDayOfWeek(DateTimeConstants.MONDAY);
                    break;

            }

            // Same label derivation as in onCreateView: keep the part before any hyphen, then
            // capitalise the first letter.
            String texto = dateTime.dayOfWeek().getAsText().split("-")[0];
            texto = texto.substring(0, 1).toUpperCase().concat(texto.substring(1));

            diaSemana.setText(texto);

        });

        builder.setNegativeButton(getResources().getString(R.string.cancelar), (dialog, which) -> {
            // nada
        });

        builder.show();

    }

    /**
     * Forwards the URI to the host only while attached; after onDetach the listener is null and
     * the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.GeralFragmentInteraction(uri);
        }
    }

    /**
     * Both casts sit in the try, so a host that is not a MainActivity, or that lacks the listener
     * interface, ends in a ClassCastException with this message. Before that, the host is told the
     * settings menu section is active.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            ((MainActivity) activity).onSectionAttached(R.id.nav_configuracao);
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public boolean onShareTargetSelected(ShareActionProvider source, Intent intent) {
        // Shows the chosen share target's component name in a long toast. Returning false leaves
        // the handling of the share intent to the provider.
        Toast.makeText(getActivity(), intent.getComponent().toString(), Toast.LENGTH_LONG).show();
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the fragment holds no reference to the detached activity.
        mListener = null;
    }

    /**
     * Callback that the host activity must implement; onAttach enforces this.
     */
    public interface OnFragmentInteractionListener {
        void GeralFragmentInteraction(Uri uri);
    }
}
