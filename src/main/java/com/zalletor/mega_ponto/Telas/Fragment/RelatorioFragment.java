/*
 * Shows a time-sheet report for one employment: for a chosen date window it builds one row per day
 * that has a workday record, adds each row into a set of totals, lists the rows with a summary
 * footer, and can export the same rows to PDF or a spreadsheet. onCreate loads the employment and
 * sets the default window, and onCreateView binds the views and wires the period buttons. Every
 * change of window ends in AtualizaListVew, which runs executaAtualizaView on a background thread
 * and then fills the list and footer on the main thread. The window fields, PERIODO, marcacoes and
 * total are shared by these handlers, the worker, the footer dialog and the exporters, so exports
 * show what the last finished load produced. Recalcular runs Tarefa, which recomputes each stored
 * day before reloading.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.zalletor.mega_ponto.Adapter.RelatorioAdapter;
import com.zalletor.mega_ponto.Classes.Item;
import com.zalletor.mega_ponto.Classes.ItemRelatorio;
import com.zalletor.mega_ponto.Classes.MenuNav;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Classes.Total;
import com.zalletor.mega_ponto.Emun.Remuneracao;
import com.zalletor.mega_ponto.Emun.Tipo;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.Geral.RackMonthPicker.RackMonthPicker;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Telas.Dialogs.BatidasRelatorioDialog;
import com.zalletor.mega_ponto.Telas.Dialogs.RodapeRelatorioDialog;
import com.zalletor.mega_ponto.Util.Config;
import com.zalletor.mega_ponto.Util.DatasHoras;
import com.zalletor.mega_ponto.Util.Diversos;
import com.zalletor.mega_ponto.Util.Excel;
import com.zalletor.mega_ponto.Util.INSS;
import com.zalletor.mega_ponto.Util.IR;
import com.zalletor.mega_ponto.Util.Pdf;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class RelatorioFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Request codes that onRequestPermissionsResult uses to tell a PDF export's permission request
     * from a spreadsheet export's.
     */
    private static final int PDF = 682;
    private static final int EXCEL = 845;
    /**
     * Host callback, set in onAttach and cleared in onDetach; DialogoErroInicio uses it to ask the
     * host to open another screen.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * The report window. dataFim is the last day of the window, and executaAtualizaView moves it
     * to 23:59:59.999 so that last day is still inside the loop's isBefore test.
     */
    private DateTime dataInicio, dataFim;
    private Button buttonMesAno;
    private ListView listView;
    private RelatorioAdapter mAdapter;
    /**
     * Draft start and end edited in the custom-period dialog. They become the window only when
     * that dialog's OK is pressed.
     */
    private DateTime di, df;
    private AlertDialog dialogoPeriodo;
    private Emprego emprego;
    private ProgressBar progressBar;
    /**
     * Header column titles whose visibility the UI part of AtualizaListVew sets from the loaded
     * data.
     */
    private Cabecalho cabecalho;
    /**
     * Totals of the last load. The worker replaces this object at the start of each load, and the
     * footer, the footer dialog and both exporters read it.
     */
    private Total total;
    private Rodape rodape;
    private TextView textVazio;
    private RelativeLayout layout_filtro;
    private TextView textPeriodo;
    /**
     * Blocking progress dialog created in onCreateView and shown only while Tarefa recomputes.
     */
    private ProgressDialog progressMigracao;
    /**
     * Index of the option last picked in SelecionaPeriodo: 0 this month, 1 last month, 2 this
     * week, 3 last week, 4 pick a month, 5 custom range. The arrow buttons step by a month for 0,
     * 1 and 4 and by a week for 2 and 3. The month picker's OK and the custom dialog's OK set it
     * back to 0, so it stays 4 or 5 only when those dialogs are cancelled.
     */
    private int PERIODO = 0;
    private Animation animation;
    private ImageView imgDesliza;
    /**
     * Rows of the last load, one per day with a workday record. The worker builds a new list each
     * load and the UI part hands it to a new adapter.
     */
    private ArrayList<ItemRelatorio> marcacoes;
    private Sessao sessao;
    /**
     * The lock lets only one worker fill marcacoes and total at a time. The counter numbers each
     * load request; it is volatile so worker threads see the newest number written on the main
     * thread.
     */
    private final Object lockAtualiza = new Object();
    private volatile int geracaoAtualiza = 0;

    public RelatorioFragment() {
        // Required empty public constructor
    }

    /**
     * Puts DATA and idEmprego in the arguments; onCreate reads only idEmprego.
     */
    public static RelatorioFragment newInstance(long data, String idEmprego) {
        RelatorioFragment fragment = new RelatorioFragment();
        Bundle args = new Bundle();
        args.putLong("DATA", data);
        args.putString("idEmprego", idEmprego);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments there is no employment id to load, so setup stops here.
        if (getArguments() == null) {
            Log.e("RelatorioFragment", "idEmprego n\u00e3o informado !");
            onDetach();
            return;
        }
        String idEmprego = getArguments().getString("idEmprego");
        Realm realm = Realm.getDefaultInstance();
        // The Realm instance is closed right after this lookup; the fragment keeps the Emprego
        // built from the found row for the rest of its life.
        emprego = new Emprego(realm.where(Emprego.class).equalTo("id", idEmprego).findFirst());
        realm.close();

        total = new Total();
        // The default window runs from diaRelatorio of the current month to the day before it in
        // the next month, both at midnight. With diaRelatorio 21, it is the 21st of this month to
        // the 20th of the next, even when today is before the 21st.
        dataInicio = new DateTime().withTime(0, 0, 0, 0);
        dataFim = new DateTime().withTime(0, 0, 0, 0);
        dataInicio = noDiaRelatorio(dataInicio);
        dataFim = noDiaRelatorio(dataFim.plusMonths(1)).minusDays(1);

        // The session supplies the user id that both exporters use to load the user for the report
        // header.
        sessao = new Sessao(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_relatorio, container, false);
        textVazio = view.findViewById(R.id.relatorio_msg_vazio);
        imgDesliza = view.findViewById(R.id.relatorio_layout_desliza);
        imgDesliza.setVisibility(View.GONE);

        cabecalho = new Cabecalho();
        cabecalho.textExtra2 = view.findViewById(R.id.relatorio_cabecalho_extra2);
        cabecalho.textVlExtra2 = view.findViewById(R.id.relatorio_cabecalho_valor_extra2);
        cabecalho.textNoturna = view.findViewById(R.id.relatorio_cabecalho_noturna);
        cabecalho.textVlNoturna = view.findViewById(R.id.relatorio_cabecalho_valor_noturna);
        cabecalho.textExtraNoturna = view.findViewById(R.id.relatorio_cabecalho_extra_noturna);
        cabecalho.textVlExtraNoturna = view.findViewById(R.id.relatorio_cabecalho_valor_extra_noturna);
        cabecalho.textVlHorasTrabalhadas = view.findViewById(R.id.relatorio_cabecalho_valor_trabalhada);

        rodape = new Rodape();
        rodape.layout = view.findViewById(R.id.relatorio_layout);
        rodape.textDia = view.findViewById(R.id.relatorio_rodape_dia);
        rodape.textEntrada1 = view.findViewById(R.id.relatorio_rodape_entrada1);
        rodape.textSaida1 = view.findViewById(R.id.relatorio_rodape_saida1);
        rodape.textEntrada2 = view.findViewById(R.id.relatorio_rodape_entrada2);
        rodape.textSaida2 = view.findViewById(R.id.relatorio_rodape_saida2);
        rodape.textExtra = view.findViewById(R.id.relatorio_rodape_extra);
        rodape.textVlExtra = view.findViewById(R.id.relatorio_rodape_valor_extra);
        rodape.textExtra2 = view.findViewById(R.id.relatorio_rodape_extra2);
        rodape.textVlExtra2 = view.findViewById(R.id.relatorio_rodape_valor_extra2);
        rodape.textTrabalha = view.findViewById(R.id.relatorio_rodape_trabalhada);
        rodape.textNoturna = view.findViewById(R.id.relatorio_rodape_noturna);
        rodape.textVlNoturna = view.findViewById(R.id.relatorio_rodape_valor_noturna);
        rodape.textExtraNoturna = view.findViewById(R.id.relatorio_rodape_extra_noturna);
        rodape.textVlExtraNoturna = view.findViewById(R.id.relatorio_rodape_valor_extra_noturna);
        rodape.textVlHorasTrabalhadas = view.findViewById(R.id.relatorio_rodape_valor_trabalhada);
        rodape.textTotal = view.findViewById(R.id.relatorio_rodape_valor);
        rodape.textObs = view.findViewById(R.id.relatorio_rodape_obs);
        textPeriodo = view.findViewById(R.id.relatorio_texto_periodo);

        layout_filtro = view.findViewById(R.id.relatorio_filtro_layout);
        LinearLayout layout = view.findViewById(R.id.relatorio_rodape);
        progressBar = view.findViewById(R.id.relatorio_progressBar);
        listView = view.findViewById(R.id.relatorio_listView);
        buttonMesAno = view.findViewById(R.id.relatorio_button_mes_ano);
        ImageView buttonAnterior = view.findViewById(R.id.relatorio_button_anterior);
        ImageView buttonProximo = view.findViewById(R.id.relatorio_button_proximo);

        // Only hourly-paid employments show the column for the value of hours worked, in the
        // header and in the footer alike.
        cabecalho.textVlHorasTrabalhadas.setVisibility(emprego.getTipoRemuneracao() == Remuneracao.POR_HORA.getId() ? View.VISIBLE : View.GONE);
        rodape.textVlHorasTrabalhadas.setVisibility(emprego.getTipoRemuneracao() == Remuneracao.POR_HORA.getId() ? View.VISIBLE : View.GONE);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.mover_direita_touch);
        // Built once here and shown by Tarefa.onPreExecute; Tarefa.onPostExecute dismisses it.
        progressMigracao = new ProgressDialog(getContext());
        progressMigracao.setTitle(getString(R.string.aguarde));
        progressMigracao.setMessage(getString(R.string.mensagem_correcao_banco_dados));

        // Tapping the footer opens the detail dialog with the total object held at that moment,
        // which is the one from the last load.
        layout.setOnClickListener(v -> {

            RodapeRelatorioDialog dialog = RodapeRelatorioDialog.newInstance(emprego.getId(), total);
            dialog.show(getActivity().getSupportFragmentManager(), "DialogRodape");
        });

        // The label is the month and year of dataInicio, so a 21st-to-20th window carries the name
        // of the month it starts in.
        buttonMesAno.setText(dataInicio.toString("MMMM yyyy"));
        textVazio.setVisibility(View.GONE);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);

        buttonMesAno.setOnClickListener(v -> SelecionaPeriodo());

        // Month modes step the start back a month and recompute the end from it. Week modes shift
        // both ends by seven days. In the custom mode the window is reloaded unchanged.
        buttonAnterior.setOnClickListener(v -> {
            switch (PERIODO) {
                case 0:
                case 1:
                case 4:
                    // noDiaRelatorio is applied again after each step so a start that was clamped
                    // in a short month moves back up: with diaRelatorio 31, the 28th of February
                    // plus one month gives the 28th of March, which becomes the 31st.
                    dataInicio = noDiaRelatorio(dataInicio.minusMonths(1));
                    dataFim = noDiaRelatorio(dataInicio.plusMonths(1)).minusDays(1);
                    buttonMesAno.setText(dataInicio.toString("MMMM yyyy"));
                    AtualizaListVew();
                    break;
                case 2:
                case 3:
                    dataInicio = dataInicio.minusWeeks(1);
                    dataFim = dataFim.minusWeeks(1);
                    // Week windows are not month-shaped, so the label switches to the two dates.
                    buttonMesAno.setText(getFormatDatas());
                    AtualizaListVew();
                    break;
                default:
                    AtualizaListVew();
            }
        });
        // Mirror of the previous button, one month or one week forward.
        buttonProximo.setOnClickListener(v -> {
            switch (PERIODO) {
                case 0:
                case 1:
                case 4:
                    dataInicio = noDiaRelatorio(dataInicio.plusMonths(1));
                    dataFim = noDiaRelatorio(dataInicio.plusMonths(1)).minusDays(1);
                    buttonMesAno.setText(dataInicio.toString("MMMM yyyy"));
                    AtualizaListVew();
                    break;
                case 2:
                case 3:
                    dataInicio = dataInicio.plusWeeks(1);
                    dataFim = dataFim.plusWeeks(1);
                    buttonMesAno.setText(getFormatDatas());
                    AtualizaListVew();
                    break;
                default:
                    AtualizaListVew();
            }
        });

        // Row taps go to onItemClick, which needs mAdapter; the list has no rows to tap until the
        // first load has set an adapter.
        listView.setOnItemClickListener(this);
        // First load for the default window; the progress bar set above stays visible until it
        // finishes.
        AtualizaListVew();

        return view;
    }

    /**
     * The day diaRelatorio of the month of data, or the month's last day when the month is shorter
     * (30 in February gives the 28th).
     */
    private DateTime noDiaRelatorio(DateTime data) {
        return data.withDayOfMonth(Math.min(emprego.getDiaRelatorio(), data.dayOfMonth().getMaximumValue()));
    }

    /**
     * Both ends in the device's short date format, used as the button label for week and custom
     * windows.
     */
    private String getFormatDatas() {
        return String.format("%s - %s", DateFormat.getDateInstance(DateFormat.SHORT).format(dataInicio.toDate()), DateFormat.getDateInstance(DateFormat.SHORT).format(dataFim.toDate()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Opens the punch dialog for the tapped row, titled with that row's date in the short
        // format.
        BatidasRelatorioDialog batidasRelatorioFragment = BatidasRelatorioDialog.newInstance(emprego.getId(), mAdapter.getItem(position), DateFormat.getDateInstance(DateFormat.SHORT).format(mAdapter.getItem(position).getJornada().getDataJornada()));
        batidasRelatorioFragment.show(getChildFragmentManager(), "BatidasRelatorio");
    }

    /**
     * Days before the employment's start date, compared against the start of that day, get a
     * warning and go no further. Other days are passed to the host as a navigation request to the
     * registro screen with the row position and date.
     */
    private void DialogoErroInicio(int position, ItemRelatorio marcacaoRelatorio) {
        if (emprego.getInicio() != null) {
            if (marcacaoRelatorio.getJornada().getDataJornada().before(new DateTime(emprego.getInicio()).withTimeAtStartOfDay().toDate())) {
                new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog)
                        .setTitle(R.string.atencao)
                        .setMessage(R.string.msg_erro_antes_inicio)
                        .setNegativeButton(R.string.ok, null)
                        .show();
                return;
            }
        }
        MenuNav menuNav = new MenuNav(R.id.nav_registro,
                position,
                marcacaoRelatorio.getJornada().getDataJornada(),
                "retornaDia");
        mListener.RelatorioFragmentInteraction(menuNav);
    }

    /**
     * Shows one punch's note, address and NSR, titled with the punch time; an NSR of 0 is shown as
     * an empty field.
     */
    private void DialogBatida(Batida batida) {
        View v = getLayoutInflater().inflate(R.layout.relatorio_dialogo_batida, null);
        TextView textNote = v.findViewById(R.id.relatorio_dialogo_batida_note);
        TextView textEnde = v.findViewById(R.id.relatorio_dialogo_batida_endereco);
        TextView textNsr = v.findViewById(R.id.relatorio_dialogo_batida_nsr);
        textNote.setText(batida.getAnotacao());
        textEnde.setText(batida.getEndereco());
        if (batida.getNSR() == 0) {
            textNsr.setText("");
        } else {
            textNsr.setText(String.valueOf(batida.getNSR()));
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog);
        builder.setNegativeButton(R.string.voltar, null);
        builder.setTitle(DateFormat.getTimeInstance(DateFormat.SHORT).format(batida.getHora()));
        builder.setView(v);
        builder.show();
    }

    private void SelecionaPeriodo() {
        // The order of these labels fixes the `which` values that are stored in PERIODO and
        // matched by the arrow buttons.
        CharSequence[] items = {getString(R.string.este_mes), getString(R.string.mes_passado),
                getString(R.string.esta_semana), getString(R.string.semana_passada),
                getString(R.string.escolher_um_mes), getString(R.string.escolher_periodo)};
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog);
        builder.setTitle(getString(R.string.escolha_uma_opcao));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Built from new DateTime() rather than midnight, so both ends keep the
                        // current time of day, unlike the window set in onCreate.
                        dataInicio = noDiaRelatorio(new DateTime());
                        dataFim = noDiaRelatorio(dataInicio.plusMonths(1)).minusDays(1);
                        buttonMesAno.setText(dataInicio.toString("MMMM yyyy"));
                        break;
                    case 1:
                        // Same as this month, starting from the same moment one month ago.
                        dataInicio = noDiaRelatorio(new DateTime().minusMonths(1));
                        dataFim = noDiaRelatorio(dataInicio.plusMonths(1)).minusDays(1);
                        buttonMesAno.setText(dataInicio.toString("MMMM yyyy"));
                        break;
                    case 2:
                        // Joda weeks run Monday to Sunday, so the Sunday-to-Saturday week of a
                        // day is the Joda week of the next day, one day earlier. On Wednesday the
                        // 10th, and on Sunday the 7th, this gives Sunday the 7th through Saturday
                        // the 13th. Both ends keep the current time of day rather than midnight.
                        dataInicio = new DateTime().plusDays(1).minusWeeks(1).withDayOfWeek(DateTimeConstants.SUNDAY);
                        dataFim = new DateTime().plusDays(1).withDayOfWeek(DateTimeConstants.SATURDAY);
                        buttonMesAno.setText(getFormatDatas());
                        break;
                    case 3:
                        // The same week calculation as option 2, moved back one week.
                        dataInicio = new DateTime().plusDays(1).minusWeeks(2).withDayOfWeek(DateTimeConstants.SUNDAY);
                        dataFim = new DateTime().plusDays(1).minusWeeks(1).withDayOfWeek(DateTimeConstants.SATURDAY);
                        buttonMesAno.setText(getFormatDatas());
                        break;
                    case 4:
                        // Options 4 and 5 open dialogs that set the window on their own OK; the
                        // load below still runs at once with the unchanged window.
                        SelecionaMesAno();
                        break;
                    case 5:
                        SelecionePeriodo();
                        break;
                }
                // Stored after the switch, so for 4 and 5 it is overwritten with 0 only if that
                // dialog's OK is later pressed.
                PERIODO = which;
                AtualizaListVew();
                Log.i("RelatorioFragment", "dataInicio = " + dataInicio.toString("dd/MM/yy"));
                Log.i("RelatorioFragment", "datafim = " + dataFim.toString("dd/MM/yy"));
            }
        });
        builder.show();
    }

    private void SelecionePeriodo() {
        // DateTime is immutable, so date-picker edits replace di and df without touching the
        // window until OK.
        di = dataInicio;
        df = dataFim;
        final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        View view = getLayoutInflater().inflate(R.layout.dialogo_seleciona_periodo, null);
        final Button buttonInicio = view.findViewById(R.id.periodo_inicio);
        final Button buttonFim = view.findViewById(R.id.periodo_fim);
        buttonInicio.setText(dateFormat.format(di.toDate()));
        buttonFim.setText(dateFormat.format(df.toDate()));

        buttonInicio.setOnClickListener(v -> {
            DatePickerDialog dialogoData = new DatePickerDialog();
            dialogoData.setTitle(getString(R.string.inicio));
            dialogoData.initialize((view1, year1, monthOfYear, dayOfMonth) -> {
                // The picker counts months from 0 and Joda from 1, hence +1 here and -1 when
                // seeding it: March comes back as 2 and is stored as 3. withDate keeps the time of
                // day.
                di = di.withDate(year1, monthOfYear + 1, dayOfMonth);
                buttonInicio.setText(dateFormat.format(di.toDate()));
            }, di.getYear(), di.getMonthOfYear() - 1, di.getDayOfMonth());
            dialogoData.show(getChildFragmentManager(), "Periodo");
        });
        buttonFim.setOnClickListener(v -> {
            DatePickerDialog dialogoData = new DatePickerDialog();
            dialogoData.setTitle(getString(R.string.fim));
            dialogoData.initialize((view1, year1, monthOfYear, dayOfMonth) -> {
                df = df.withDate(year1, monthOfYear + 1, dayOfMonth);
                buttonFim.setText(dateFormat.format(df.toDate()));
            }, df.getYear(), df.getMonthOfYear() - 1, df.getDayOfMonth());
            dialogoData.show(getChildFragmentManager(), "Periodo");
        });
        dialogoPeriodo = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog)
                .setTitle(R.string.selecione_periodo)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancelar, null)
                .setView(view)
                .create();
        // The dialog's buttons exist only once it is shown, so they are fetched here. Setting a
        // click listener directly on a button replaces the dialog's own handler, so each handler
        // dismisses the dialog itself.
        dialogoPeriodo.setOnShowListener(dialog -> {

            Button positive = dialogoPeriodo.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negative = dialogoPeriodo.getButton(AlertDialog.BUTTON_NEGATIVE);
            positive.setOnClickListener(v -> {
                // OK copies the draft into the window and sets PERIODO 0, so the arrow buttons
                // then move by months from the new start.
                dataFim = df;
                dataInicio = di;
                buttonMesAno.setText(getFormatDatas());
                PERIODO = 0;
                AtualizaListVew();
                dialogoPeriodo.dismiss();
            });
            negative.setOnClickListener(v -> dialogoPeriodo.dismiss());
        });
        dialogoPeriodo.show();
    }

    private void SelecionaMesAno() {
        // The month picker is seeded with a 0-based month taken from the current start.
        int mes = dataInicio.getMonthOfYear() - 1, ano = dataInicio.getYear();
        RackMonthPicker rackMonthPicker = new RackMonthPicker(getActivity());
        rackMonthPicker.setSelectedMonth(mes);
        rackMonthPicker.setSelectedYear(ano);
        rackMonthPicker.setLocale(Locale.getDefault());
        rackMonthPicker.setPositiveButton((m, startDate, endDate, year, min) -> {
            // The year is set first, then the month m from the picker, which Joda's
            // withMonthOfYear reads as 1 to 12; noDiaRelatorio then puts the day back on
            // diaRelatorio.
            dataInicio = noDiaRelatorio(dataInicio.withYear(year).withMonthOfYear(m));
            dataFim = noDiaRelatorio(dataInicio.plusMonths(1)).minusDays(1);
            buttonMesAno.setText(dataInicio.toString("MMMM yyyy"));
            PERIODO = 0;
            AtualizaListVew();
        });
        rackMonthPicker.setNegativeButton(AppCompatDialog::dismiss);
        rackMonthPicker.setPositiveText(getString(R.string.ok));
        rackMonthPicker.setNegativeText(getString(R.string.cancel));
        rackMonthPicker.show();
    }

    /**
     * Lets the user choose the report day (1 to 30) and saves it on the employment. Only month
     * windows (PERIODO 0, 1 or 4) are recomputed and reloaded; week and custom windows stay as
     * they are.
     */
    public void selecionaDia() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);

        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        NumberPicker numberPicker = new NumberPicker(getActivity());
        numberPicker.setMaxValue(30);
        numberPicker.setMinValue(1);
        numberPicker.setValue(emprego.getDiaRelatorio());

        // These fixed 50 by 50 params are given to the container, while the picker itself is
        // centred with wrap-content params.
        RelativeLayout.LayoutParams numPickerParams = new RelativeLayout.LayoutParams(50,
                50);
        RelativeLayout.LayoutParams paramsRL = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsRL.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(numPickerParams);
        relativeLayout.addView(numberPicker, paramsRL);

        builder.setTitle(getResources().getString(R.string.primeiro_dia));
        builder.setMessage(getResources().getString(R.string.primeiro_dia_texto));
        builder.setView(relativeLayout);
        builder.setCancelable(false);

        builder.setPositiveButton(getResources().getString(R.string.confirma),
                (dialog, which) -> {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    emprego.setDiaRelatorio(numberPicker.getValue());
                    // copyToRealmOrUpdate writes the whole in-memory employment by primary key
                    // inside the transaction.
                    realm.copyToRealmOrUpdate(emprego);
                    realm.commitTransaction();
                    realm.close();
                    switch (PERIODO) {
                        case 0:
                        case 1:
                        case 4:
                            // The start stays in its month and moves to the new day: a start on
                            // the 21st with a new day of 5 becomes the 5th, and the end becomes
                            // the 4th of the next month.
                            dataInicio = noDiaRelatorio(dataInicio);
                            dataFim = noDiaRelatorio(dataInicio.plusMonths(1)).minusDays(1);
                            AtualizaListVew();
                            break;
                        default:
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        builder.create().show();
    }


    /**
     * The list and totals are replaced on the worker, one load at a time, and the worker fills
     * these same fields before the UI block reads them. The UI part runs only for the newest load
     * while the fragment still has an activity, when it is posted and when it runs; otherwise the
     * result is dropped.
     */
    private void AtualizaListVew() {
        // Shown on the main thread right away; the UI part below hides it again.
        progressBar.setVisibility(View.VISIBLE);
        // Every caller runs on the main thread, so the counter is only incremented there; the
        // number taken here is checked by the worker and by the UI part.
        final int geracao = ++geracaoAtualiza;
        new Thread(() -> {
            synchronized (lockAtualiza) {
                // A newer request arrived while this thread waited for the lock, so this load is
                // skipped. After two quick taps, loads 1 and 2 start; if load 2 is already the
                // newest when load 1 gets the lock, load 1 returns at once.
                if (geracao != geracaoAtualiza) return;
                // New list and totals rather than clearing the old ones, so the adapter on screen
                // keeps its own list until the UI part swaps in a new adapter.
                marcacoes = new ArrayList<>();
                total = new Total();
                executaAtualizaView();
            }
            // The fragment can lose its activity between this check and the posted block running,
            // so the block checks again before touching views.
            if (getActivity() != null) getActivity().runOnUiThread(() -> {
                // The generation check is repeated because a newer load may already have replaced
                // marcacoes and total.
                if (getActivity() == null || geracao != geracaoAtualiza) return;
                progressBar.setVisibility(View.GONE);
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
                // The punch columns of the footer row hold the word for total and the count of
                // work days.
                rodape.textEntrada1.setText(R.string.total);
                rodape.textSaida1.setText("");
                rodape.textEntrada2.setText(String.valueOf(total.qtdDiasTrabalho));
                rodape.textSaida2.setText("");
                rodape.textObs.setText("");
                // horasNegativas is kept as a negative number, so the sum is the net balance:
                // extras of 120 with negatives of -45 show 75. The value column nets the same way.
                rodape.textExtra.setText(DatasHoras.formataIntHora(total.horasExtras + total.horasNegativas));
                rodape.textVlExtra.setText(Diversos.formatNumber(total.vlHoraExtra + total.vlHoraNegativas));
                rodape.textExtra2.setText(DatasHoras.formataIntHora(total.horasExtras2));
                rodape.textVlExtra2.setText(Diversos.formatNumber(total.vlHoraExtra2));
                rodape.textTrabalha.setText(DatasHoras.formataIntHora(total.horasTrabalhadas));
                rodape.textNoturna.setText(DatasHoras.formataIntHora(total.horasNoturnas));
                rodape.textVlNoturna.setText(Diversos.formatNumber(total.vlHorasNoturnas));
                rodape.textExtraNoturna.setText(DatasHoras.formataIntHora(total.horasExtrasNoturnas));
                rodape.textVlExtraNoturna.setText(Diversos.formatNumber(total.vlHorasExtrasNoturnas));
                rodape.textVlHorasTrabalhadas.setText(Diversos.formatNumber(total.vlHorasTrabalhadas));
                rodape.textTotal.setText(Diversos.formatNumber(total.total));
                textPeriodo.setText(getString(R.string.relatorio_texto_periodo,
                        dateFormat.format(dataInicio.toDate()),
                        dateFormat.format(dataFim.toDate())));
                // The adapter gets the same flags that decide the header and footer columns below:
                // second extra band, any night hours, any night extra hours, and hourly pay.
                mAdapter = new RelatorioAdapter(getActivity(), marcacoes, emprego.isHabilita2Hora(), total.horasNoturnas > 0, total.horasExtrasNoturnas > 0, emprego.getTipoRemuneracao() == Remuneracao.POR_HORA.getId());
                listView.setAdapter(mAdapter);
                progressBar.setVisibility(View.GONE);
                // With an empty list, the list shows textVazio in its place.
                listView.setEmptyView(textVazio);
                // The footer is hidden when no day in the window has a record.
                rodape.layout.setVisibility(marcacoes.size() == 0 ? View.GONE : View.VISIBLE);
                if (marcacoes.size() > 0) {
                    imgDesliza.setVisibility(View.VISIBLE);
                    imgDesliza.startAnimation(animation);
                    // The slide hint hides itself when its animation ends, so it shows once per
                    // load that has rows.
                    imgDesliza.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            imgDesliza.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                // Header and footer columns follow the same flags as the adapter so the columns
                // line up with the rows.
                if (emprego.isHabilita2Hora()) {
                    cabecalho.textExtra2.setVisibility(View.VISIBLE);
                    cabecalho.textVlExtra2.setVisibility(View.VISIBLE);
                    rodape.textExtra2.setVisibility(View.VISIBLE);
                    rodape.textVlExtra2.setVisibility(View.VISIBLE);
                } else {
                    cabecalho.textExtra2.setVisibility(View.GONE);
                    cabecalho.textVlExtra2.setVisibility(View.GONE);
                    rodape.textExtra2.setVisibility(View.GONE);
                    rodape.textVlExtra2.setVisibility(View.GONE);
                }

                // Night columns appear only when the window has night hours, matching the flag
                // given to the adapter.
                if (total.horasNoturnas == 0) {
                    cabecalho.textNoturna.setVisibility(View.GONE);
                    cabecalho.textVlNoturna.setVisibility(View.GONE);
                    rodape.textNoturna.setVisibility(View.GONE);
                    rodape.textVlNoturna.setVisibility(View.GONE);
                } else {
                    cabecalho.textNoturna.setVisibility(View.VISIBLE);
                    cabecalho.textVlNoturna.setVisibility(View.VISIBLE);
                    rodape.textNoturna.setVisibility(View.VISIBLE);
                    rodape.textVlNoturna.setVisibility(View.VISIBLE);
                }

                if (total.horasExtrasNoturnas == 0) {
                    rodape.textExtraNoturna.setVisibility(View.GONE);
                    rodape.textVlExtraNoturna.setVisibility(View.GONE);
                    cabecalho.textExtraNoturna.setVisibility(View.GONE);
                    cabecalho.textVlExtraNoturna.setVisibility(View.GONE);
                } else {
                    rodape.textExtraNoturna.setVisibility(View.VISIBLE);
                    rodape.textVlExtraNoturna.setVisibility(View.VISIBLE);
                    cabecalho.textExtraNoturna.setVisibility(View.VISIBLE);
                    cabecalho.textVlExtraNoturna.setVisibility(View.VISIBLE);
                }
            });
        }).start();
    }

    /**
     * Walks the window one day at a time, builds a row for each day that has a workday record and
     * adds its hours and values into total. It runs on the worker thread while holding
     * lockAtualiza and writes straight into marcacoes, total and dataFim.
     */
    private void executaAtualizaView() {
        DateTime day = dataInicio;
        // Moving the end to its last millisecond makes the final day pass the
        // day.isBefore(dataFim) test; the field keeps this time, and the date labels read only its
        // date.
        dataFim = dataFim.withTime(23, 59, 59, 999);
        Realm realm = Realm.getDefaultInstance();
        Jornada jornada;
        // Cut-off that, unless the employment includes today, leaves out today and any later day.
        DateTime hoje = new DateTime().minusDays(1);

        // The loop stops at the earliest of the window end, now, and, without the today flag,
        // yesterday. At 10:00 on the 15th with midnight days, hoje is 10:00 on the 14th, so the
        // 14th is the last day; with the flag the 15th is included, since midnight on the 15th is
        // before now.
        while (day.isBefore(dataFim) && day.isBeforeNow() && (emprego.isDiaHojeRelatorio() || day.isBefore(hoje))) {
            // Each day gets its own Marcacao set to that day, which supplies the record, punches
            // and per-day values read below.
            Marcacao marcacao = new Marcacao(getContext(), emprego.getId());
            marcacao.setHora(day, true);
            marcacao.atualizaBatidas();

            ItemRelatorio registroMarcacao = new ItemRelatorio();
            registroMarcacao.setJornada(marcacao.getJornada());
            registroMarcacao.addAllBatidas(marcacao.getSoBatidas());
            // When Marcacao gives no record, the Realm query looks for an active (Status true)
            // record of this employment dated within the same day.
            if (registroMarcacao.getJornada() == null) {
                jornada = realm.where(Jornada.class)
                        .between("DataJornada", day.withTime(0, 0, 0, 0).toDate(), day.withTime(23, 59, 59, 999).toDate())
                        .equalTo("idEmprego", emprego.getId())
                        .equalTo("Status", true)
                        .findFirst();
                if (jornada != null) {
                    // The row gets a new Jornada built from the Realm row, and each punch with its
                    // idJornada becomes a new Batida in the row.
                    registroMarcacao.setJornada(new Jornada(jornada));

                    RealmResults<Batida> batidas = realm.where(Batida.class)
                            .equalTo("idJornada", jornada.getId())
                            .findAll();
                    if (batidas != null && batidas.size() > 0) {
                        List<Batida> batidaList = new ArrayList<>();
                        for (Batida batida : batidas) {
                            registroMarcacao.addBatida(new Batida(batida));
                        }
                    }
                }
            }
            // Days with no record from either source produce no row and add nothing to the totals.
            if (registroMarcacao.getJornada() != null) {
                if (registroMarcacao.getJornada().getDataJornada().getDate() == 17) {
                    Log.d("RelatorioFragment", "executaAtualizaView: ");
                }
                // A negative balance goes to negative hours. With the second band on, a balance of
                // 60 or more puts 60 in the first band and the rest in the second: 90 gives 60 and
                // 30, 60 gives 60 and 0, and 45 goes wholly to the first band.
                if (registroMarcacao.getJornada().getExtra() < 0) {
                    total.addHorasNegativas(registroMarcacao.getJornada().getExtra());
                } else {
                    if (emprego.isHabilita2Hora() && registroMarcacao.getJornada().getExtra() >= 60) {
                        total.addHorasExtras(60);
                        total.addHorasExtras2(registroMarcacao.getJornada().getExtra() - 60);
                    } else {
                        total.addHorasExtras(registroMarcacao.getJornada().getExtra());
                    }
                }
                // The money values always come from this day's Marcacao, also when the record
                // itself came from the Realm query.
                registroMarcacao.setVlHorasExtras(marcacao.getVlHorasExtras());
                registroMarcacao.setVlHorasExtras2(marcacao.getVlHorasExtras2());
                registroMarcacao.setVlHorasNoturnas(marcacao.getVlHorasNoturnas());
                registroMarcacao.setVlHorasExtrasNoturnas(marcacao.getVlHorasExtrasNoturnas());

                // For monthly pay, a workday with no punches adds its full workload as negative
                // hours: a workload of 480 adds -480. The row total is only the four extra values,
                // since the salary is fixed.
                if (emprego.getTipoRemuneracao() == Remuneracao.MENSAL.getId()) {
                    if (marcacao.isTrabalha() && registroMarcacao.getBatidas().size() == 0) {
                        total.addHorasNegativas(-registroMarcacao.getJornada().getCargaHoraria());
                    }
                    registroMarcacao.setTotal(registroMarcacao.getVlHorasExtras() + registroMarcacao.getVlHorasExtras2() + registroMarcacao.getVlHorasNoturnas() + registroMarcacao.getVlHorasExtrasNoturnas());
                    total.addTotal(registroMarcacao.getVlHorasExtras() + registroMarcacao.getVlHorasExtras2() + registroMarcacao.getVlHorasNoturnas() + registroMarcacao.getVlHorasExtrasNoturnas());

                } else {
                    // For other pay types the row total also includes the value of the hours
                    // worked that day.
                    registroMarcacao.setVlHorasTrabalhadas(marcacao.getVlHorasTrabalhadas());
                    registroMarcacao.setTotal(registroMarcacao.getVlHorasExtras() + registroMarcacao.getVlHorasExtras2() + registroMarcacao.getVlHorasNoturnas() + registroMarcacao.getVlHorasExtrasNoturnas() + registroMarcacao.getVlHorasTrabalhadas());
                    total.addTotal(registroMarcacao.getTotal());
                }

                // A negative extra value is kept apart in vlHoraNegativas; the footer adds the two
                // back together.
                if (registroMarcacao.getVlHorasExtras() < 0) {
                    total.addVlHorasNegativas(registroMarcacao.getVlHorasExtras());
                } else {
                    total.addVlHoraExtra(registroMarcacao.getVlHorasExtras());
                }
                // The second band, night and night-extra values and hours, and worked hours are
                // summed as they come, whatever their sign.
                total.addVlHoraExtra2(registroMarcacao.getVlHorasExtras2());

                total.addHorasNoturnas(registroMarcacao.getJornada().getHorasNoturnas());
                total.addVlHorasNoturnas(registroMarcacao.getVlHorasNoturnas());

                total.addHorasExtrasNoturnas(registroMarcacao.getJornada().getHorasExtrasNoturnas());
                total.addVlHorasExtrasNoturnas(registroMarcacao.getVlHorasExtrasNoturnas());

                total.addHorasTrabalhadas(registroMarcacao.getJornada().getHoraTrabalhadas());
                total.addVlHorasTrabalhadas(registroMarcacao.getVlHorasTrabalhadas());

                // Recomputed after every row, so the values left after the last row cover the
                // whole window. Monthly pay uses the fixed period value however long the window
                // is: 3000 with extras 200 and night 50 gives a gross of 3250. Other pay uses the
                // summed value of hours worked instead. Negative hour values are not subtracted
                // from the gross.
                if (emprego.getTipoRemuneracao() == Remuneracao.MENSAL.getId()) {
                    total.salarioBase = emprego.getValorPeriodo();
                    total.salarioBruto = emprego.getValorPeriodo() + total.vlHoraExtra + total.vlHoraExtra2 + total.vlHorasNoturnas + total.vlHorasExtrasNoturnas;
                } else {
                    total.salarioBase = total.vlHorasTrabalhadas;
                    total.salarioBruto = total.vlHorasTrabalhadas + total.vlHoraExtra + total.vlHoraExtra2 + total.vlHorasNoturnas + total.vlHorasExtrasNoturnas;
                }

                DateTime dateTime = new DateTime(registroMarcacao.getJornada().getDataJornada());
                // Non-working Saturdays and Sundays are labelled with the weekday name in the
                // default locale, with its first letter upper-cased.
                if (!marcacao.isTrabalha() && (dateTime.getDayOfWeek() == DateTimeConstants.SATURDAY || dateTime.getDayOfWeek() == DateTimeConstants.SUNDAY)) {
                    String dia = dateTime.toString("EEEE");
                    dia = dia.substring(0, 1).toUpperCase() + dia.substring(1, dia.length());
                    registroMarcacao.setObs2(dia);
                }

                // A working day with zero hours worked is marked as an absence unless pay is
                // hourly; this replaces the weekday label set above.
                if (marcacao.isTrabalha() && registroMarcacao.getJornada().getHoraTrabalhadas() == 0 && marcacao.getEmprego().getTipoRemuneracao() != Remuneracao.POR_HORA.getId()) {
                    registroMarcacao.setObs2(getString(R.string.falta));
                }

                // Each special day of the date overwrites the text, so only the last one that
                // resolves is kept, as its type title, a colon and its name. A type that fails to
                // resolve is skipped.
                String strDiaEspeciais = "";
                for (int i = 0; i < marcacao.getDiasEspeciais().size(); i++) {
                    try {
                        strDiaEspeciais = getResources().getString(Tipo.getById(marcacao.getDiasEspeciais().get(i).getTipo()).getTitulo()) + ":" + marcacao.getDiasEspeciais().get(i).getNome();
                    } catch (Exception e) {
                    }
                }
                // The record's own note is added after a space; with special-day text there is one
                // more space between them.
                if (strDiaEspeciais.equals("")) {
                    registroMarcacao.setObs(registroMarcacao.getJornada().getObservacoes() != null ? " " + registroMarcacao.getJornada().getObservacoes() : "");
                } else
                    registroMarcacao.setObs(strDiaEspeciais + " " + (registroMarcacao.getJornada().getObservacoes() != null ? " " + registroMarcacao.getJornada().getObservacoes() : ""));

                // Rows are added in date order, which is the order the adapter and the exporters
                // use.
                marcacoes.add(registroMarcacao);
            }
            // Advances one calendar day and keeps the time of day of the window start.
            day = day.plusDays(1);
        }
        // Realm instances belong to the thread that opened them, so this one is closed on the
        // worker before it finishes.
        realm.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d("RelatorioFragment", "onRequestPermissionsResult");
        if (requestCode == PDF) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                ExportarPDF(true);
                            }
                        }
                    }
                }
            }
        }

        if (requestCode == EXCEL) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                ExportarExcel(true);
                            }
                        }
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds a PDF of the rows currently in the adapter plus a payroll summary, then opens or
     * shares it, all on the main thread.
     */
    private void ExportarPDF(boolean compartilhar) {
        Log.d("RelatorioFragment", "Exportar: exportando ...");
        // The file goes to the app's own folder (Config.getPathRelatorio), which needs no storage
        // permission.
        {
            // The app logo, decoded and compressed to PNG bytes, is passed to the PDF writer for
            // the header.
            Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.mega_ponto_pq);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            Realm realm = Realm.getDefaultInstance();
            // The user named on the report is loaded from the session's user id, and the Realm is
            // closed before the file is written.
            Usuario usuario = new Usuario(realm.where(Usuario.class).equalTo("id", sessao.getIdUsuario()).findFirst());
            realm.close();
            String di = DateFormat.getDateInstance(DateFormat.SHORT).format(dataInicio.toDate());
            String df = DateFormat.getDateInstance(DateFormat.SHORT).format(dataFim.toDate());
            // The short dates have their slashes replaced because a slash is a path separator in a
            // file name; removeCaracter then cleans the rest of the name.
            String arquivo = "Folha de Ponto - " + emprego.getNome() + " " + di.replace("/", "-") + " a " + df.replace("/", "-") + ".pdf";
            arquivo = Diversos.removeCaracter(arquivo);

            File file = new File(Config.getPathRelatorio(getContext()), arquivo);
            Pdf pdf = new Pdf(getContext(), file, byteArray);
            pdf.cabecalho(di, df, new DateTime().toString("dd/MM/yy"), emprego, usuario);
            // The body is written only when the header succeeded; otherwise the error branch at
            // the end reports the failure.
            if (pdf.getErro() == null) {
                String[] marcacoes;
                ArrayList<Batida> batidas;
                // One PDF line per adapter row, so the export holds exactly the rows of the last
                // load on screen.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    batidas = mAdapter.getItem(i).getBatidas();
                    // Eight punch slots per line. The slot index moves on for every punch, even
                    // one skipped for having no time or not being marked, so each kept punch stays
                    // in its position with blanks between.
                    marcacoes = new String[8];
                    if (batidas.size() > 0) {
                        int cont = 0;
                        for (Batida batida : batidas) {
                            if (batida.getHora() != null && batida.isMarcado())
                                marcacoes[cont] = DateFormat.getTimeInstance(DateFormat.SHORT).format(batida.getHora());
                            cont++;
                        }
                    }

                    pdf.corpo(DateFormat.getDateInstance(DateFormat.SHORT).format(mAdapter.getItem(i).getJornada().getDataJornada()),
                            marcacoes,
                            DatasHoras.formataIntHora(mAdapter.getItem(i).getJornada().getHoraTrabalhadas(), true),
                            DatasHoras.formataIntHora(mAdapter.getItem(i).getJornada().getExtra(), true),
                            DatasHoras.formataIntHora(mAdapter.getItem(i).getJornada().getHorasNoturnas(), true),
                            DatasHoras.formataIntHora(mAdapter.getItem(i).getJornada().getHorasExtrasNoturnas(), true),
                            mAdapter.getItem(i).getObs());
                }

                // Footer values: negative hours, extra hours of both bands, their net balance,
                // night hours, night extra hours and hours worked.
                pdf.rodape(usuario, DatasHoras.formataIntHora(total.horasNegativas),
                        DatasHoras.formataIntHora(total.horasExtras + total.horasExtras2),
                        DatasHoras.formataIntHora(total.horasNegativas + total.horasExtras + total.horasExtras2),
                        DatasHoras.formataIntHora(total.horasNoturnas),
                        DatasHoras.formataIntHora(total.horasExtrasNoturnas),
                        DatasHoras.formataIntHora(total.horasTrabalhadas)
                );
                // A second section summarises the pay, starting with the base salary and the count
                // of work days.
                pdf.cabecalho2(di, df, new DateTime().toString("dd/MM/yy"), emprego, usuario);
                pdf.corpo2("Ordenado", String.valueOf(total.qtdDiasTrabalho), Diversos.formatNumber(total.salarioBase));
                pdf.corpo2("Horas Extras", DatasHoras.formataIntHora(total.horasExtras + total.horasExtras2), Diversos.formatNumber(total.vlHoraExtra + total.vlHoraExtra2, true));
                pdf.corpo2("Horas negativas", DatasHoras.formataIntHora(total.horasNegativas), Diversos.formatNumber(total.vlHoraNegativas));
                pdf.corpo2("Horas noturnas", DatasHoras.formataIntHora(total.horasNoturnas), Diversos.formatNumber(total.vlHorasNoturnas));
                pdf.corpo2("Horas extras noturnas", DatasHoras.formataIntHora(total.horasExtrasNoturnas), Diversos.formatNumber(total.vlHorasExtrasNoturnas));
                pdf.corpo2("Sal\u00e1rio bruto", "", Diversos.formatNumber(total.salarioBruto));
                // Each extra is a percentage of total.total, the sum of row totals, not of the
                // salary: 20 on a total of 1000 adds 200.
                if (emprego.getAdicionalInsalubridade() > 0)
                    pdf.corpo2("Insalubridade", Diversos.formatPercent((emprego.getAdicionalInsalubridade() / 100.0)), Diversos.formatNumber((total.total * (double) emprego.getAdicionalInsalubridade()) / 100.0));
                if (emprego.getAdicionalPericulosidade() > 0)
                    pdf.corpo2("Periculosidade", Diversos.formatPercent(emprego.getAdicionalPericulosidade() / 100.0), Diversos.formatNumber((total.total * (double) emprego.getAdicionalPericulosidade()) / 100.0));
                // As in the footer dialog, INSS and IR are computed on the gross plus both extras,
                // and IR receives that INSS amount. Net is that base minus both: 3000, INSS 250 and
                // IR 40 give 2710.
                double bruto = total.salarioBruto + total.total * (emprego.getAdicionalInsalubridade() + emprego.getAdicionalPericulosidade()) / 100.0;
                INSS inss = new INSS(bruto);
                pdf.corpo2("INSS", Diversos.formatPercent(inss.getEfetiva()), Diversos.formatNumber(inss.getInss()));
                IR ir = new IR(bruto, inss.getInss(), 0);
                pdf.corpo2("Imposto Renda", Diversos.formatPercent(ir.getEfetiva()), Diversos.formatNumber(ir.getImposto()));
                pdf.corpo2("Sal\u00e1rio l\u00edquido", "", Diversos.formatNumber(bruto - inss.getInss() - ir.getImposto()));
                pdf.corpo2("FGTS", Diversos.formatPercent(inss.getAliquotaFgts()), Diversos.formatNumber(inss.getFGTS()));
                pdf.rodape2("", "");
                pdf.fecha();
                // The file is opened or shared only if closing it raised no error; Enviar and
                // AbrirAquivo hide the progress bar themselves.
                if (pdf.getErro() == null) {
                    if (compartilhar) {
                        Enviar(file);
                    } else {
                        AbrirAquivo(file);
                    }
                    Snackbar.make(listView, getString(R.string.relatorio_exportado_com_sucesso), Snackbar.LENGTH_LONG).show();
                } else {
                    progressBar.setVisibility(View.GONE);
                    Log.e("RelatorioFragment", "Erro ao gerar relat\u00f3rio: " + pdf.getErro());
                    Snackbar.make(getView(), getString(R.string.erro_gerar_relatorio), Snackbar.LENGTH_LONG).show();
                }
            } else {
                // The header could not be written, so nothing else is written and the progress bar
                // is hidden.
                Log.e("RelatorioFragment", "ExportarPDF: " + pdf.getErro());
                progressBar.setVisibility(View.INVISIBLE);
                Snackbar.make(getView(), R.string.erro_gerar_relatorio, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same flow as ExportarPDF but for an .xls file, with the per-day values added to each row.
     */
    private void ExportarExcel(boolean compartilhar) {
        Log.d("RelatorioFragment", "Exportar: exportando ...");
        // The file goes to the app's own folder (Config.getPathRelatorio), which needs no storage
        // permission.
        {
            // Same logo bytes as in the PDF; the spreadsheet header receives them a second time in
            // cabecalho.
            Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.mega_ponto_pq);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            Realm realm = Realm.getDefaultInstance();
            Usuario usuario = new Usuario(realm.where(Usuario.class).equalTo("id", sessao.getIdUsuario()).findFirst());
            realm.close();
            String di = DateFormat.getDateInstance(DateFormat.SHORT).format(dataInicio.toDate());
            String df = DateFormat.getDateInstance(DateFormat.SHORT).format(dataFim.toDate());
            String arquivo = "Folha de Ponto - " + emprego.getNome() + " " + di.replace("/", "-") + " a " + df.replace("/", "-") + ".xls";
            arquivo = Diversos.removeCaracter(arquivo);
            File file = new File(Config.getPathRelatorio(getContext()), arquivo);

            Excel excel = new Excel(getContext(), file, byteArray);
            // The spreadsheet header prints today's date in the default medium format, where the
            // PDF uses dd/MM/yy.
            excel.cabecalho(byteArray, di, df, DateFormat.getDateInstance().format(new DateTime().toDate()), emprego, usuario);
            ArrayList<Batida> batidas;
            String[] marcacoes;
            for (int i = 0; i < mAdapter.getCount(); i++) {
                batidas = mAdapter.getItem(i).getBatidas();
                // Same eight-slot punch layout as the PDF, with skipped punches leaving blanks.
                marcacoes = new String[8];
                if (batidas.size() > 0) {
                    int cont = 0;
                    for (Batida batida : batidas) {
                        if (batida.getHora() != null && batida.isMarcado())
                            marcacoes[cont] = DateFormat.getTimeInstance(DateFormat.SHORT).format(batida.getHora());
                        cont++;
                    }
                }
                String extra = "";
                if (mAdapter.getItem(i).getJornada().getExtra() < 0)
                    extra = DatasHoras.formataIntHora(mAdapter.getItem(i).getJornada().getExtra(), true);
                else extra = DatasHoras.formataIntHora(mAdapter.getItem(i).getJornada().getExtra(), true);

                // Each line adds the per-day values next to the hours: extra value of both bands,
                // worked value, night value, night extra value and the row total.
                excel.corpo(DateFormat.getDateInstance(DateFormat.SHORT).format(mAdapter.getItem(i).getJornada().getDataJornada()),
                        marcacoes,
                        DatasHoras.formataIntHora(mAdapter.getItem(i).getJornada().getExtra(), true),
                        Diversos.formatNumber(mAdapter.getItem(i).getVlHorasExtras() + mAdapter.getItem(i).getVlHorasExtras2(), true),
                        DatasHoras.formataIntHora(mAdapter.getItem(i).getJornada().getHoraTrabalhadas(), true),
                        Diversos.formatNumber(mAdapter.getItem(i).getVlHorasTrabalhadas(), true),
                        DatasHoras.formataIntHora(mAdapter.getItem(i).getJornada().getHorasNoturnas(), true),
                        Diversos.formatNumber(mAdapter.getItem(i).getVlHorasNoturnas(), true),
                        DatasHoras.formataIntHora(mAdapter.getItem(i).getJornada().getHorasExtrasNoturnas(), true),
                        Diversos.formatNumber(mAdapter.getItem(i).getVlHorasExtrasNoturnas(), true),
                        Diversos.formatNumber(mAdapter.getItem(i).getTotal(), true),
                        mAdapter.getItem(i).getObs());
            }

            // Footer: work-day count, then each hour total with its value, then the overall total.
            excel.rodape(usuario, String.valueOf(total.qtdDiasTrabalho), DatasHoras.formataIntHora(total.horasExtras + total.horasExtras2, true),
                    Diversos.formatNumber(total.vlHoraExtra + total.vlHoraExtra2, true),
                    DatasHoras.formataIntHora(total.horasTrabalhadas, true),
                    Diversos.formatNumber(total.vlHorasTrabalhadas, true),
                    DatasHoras.formataIntHora(total.horasNoturnas, true),
                    Diversos.formatNumber(total.vlHorasNoturnas, true),
                    DatasHoras.formataIntHora(total.horasExtrasNoturnas, true),
                    Diversos.formatNumber(total.vlHorasExtrasNoturnas, true),
                    Diversos.formatNumber(total.total, true)
            );

            excel.fecha();
            // Success opens or shares the file; an error hides the progress bar, logs it and shows
            // a snackbar.
            if (excel.getErro() == null) {
                if (compartilhar) {
                    Enviar(file);
                } else {
                    AbrirAquivo(file);
                }
                Snackbar.make(textVazio, getString(R.string.relatorio_exportado_com_sucesso), Snackbar.LENGTH_LONG).show();
            } else {
                progressBar.setVisibility(View.GONE);
                Log.e("RelatorioFragment", "Erro ao gerar relat\u00f3rio: " + excel.getErro());
                Snackbar.make(textVazio, getString(R.string.erro_gerar_relatorio), Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shares the file through a send chooser with subject and message text; a name ending in xls
     * is sent as a spreadsheet and any other as PDF.
     */
    private void Enviar(File file) {
        progressBar.setVisibility(View.GONE);
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        intentShareFile.setType(file.getName().endsWith("xls") ? "application/vnd.ms-excel" : "application/pdf");
        String title = getString(R.string.relatorio_de_ponto);
        String mensagem = getString(R.string.segue_anexo_relatorio);
        // FileProvider turns the file into a content URI; the authority string has to match the
        // provider declared for the app.
        Uri fileuri = FileProvider.getUriForFile(getActivity(), "com.zalletor.mega_ponto.fileprovider", file);

        intentShareFile.putExtra(Intent.EXTRA_STREAM, fileuri);
        intentShareFile.putExtra(Intent.EXTRA_SUBJECT, title);
        intentShareFile.putExtra(Intent.EXTRA_TEXT, mensagem);
        startActivity(Intent.createChooser(intentShareFile, getString(R.string.compartilhar_via)));
    }

    /**
     * Opens the file in a viewer chosen by the user. The read-grant flag lets the viewer read the
     * content URI, and no-history keeps the viewer out of the back stack.
     */
    private void AbrirAquivo(File file) {
        progressBar.setVisibility(View.GONE);
        Log.i("RelatorioFragment", "File: " + file.getAbsolutePath());
        Intent target = new Intent("android.intent.action.VIEW");
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        Uri uri = FileProvider.getUriForFile(getActivity(), "com.zalletor.mega_ponto.fileprovider", file);
        if (file.getName().endsWith("xls")) {
            target.setDataAndType(uri, "application/vnd.ms-excel");
        } else target.setDataAndType(uri, "application/pdf");
        Intent intent = Intent.createChooser(target, getString(R.string.abrir_arquivo));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the include-today flag on the employment and reloads, which moves the loop's cut-off
     * in executaAtualizaView by one day.
     */
    private void ConsiderarDiaHojeRelatorio(boolean novoValor) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        emprego.setDiaHojeRelatorio(novoValor);
        realm.copyToRealmOrUpdate(emprego);
        realm.commitTransaction();
        realm.close();
        AtualizaListVew();
    }

    /**
     * Popup-menu version of the export choice with three options: view PDF, share PDF, view
     * spreadsheet.
     */
    private void MenuExportAntigo(final View v) {
        // pass a reference to menu object to MenuBuilder
        MenuBuilder menuBuilder = new MenuBuilder(getContext());
        MenuInflater inflater = new MenuInflater(getContext());
        // pass the menu layout file, the menu object and the view to attach menu
        inflater.inflate(R.menu.popmenu_export_report, menuBuilder);
        // pass the context, the menu gen object and the view to which you want to inflate menu
        final MenuPopupHelper popUpMenuHelper = new MenuPopupHelper(getContext(), menuBuilder, listView);
        popUpMenuHelper.setForceShowIcon(true); // Shows icons from menu.
        // check ids for click
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_export_report_view:
                        progressBar.setVisibility(View.VISIBLE);
                        // The export runs on the main thread, so posting it a second later lets
                        // the progress bar appear before the work starts.
                        new Handler().postDelayed(() -> ExportarPDF(false), 1000);
                        return true;
                    case R.id.menu_export_report_pdf:
                        progressBar.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> ExportarPDF(true), 1000);
                        return true;
                    case R.id.menu_export_report_excel:
                        progressBar.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(() -> ExportarExcel(false), 1000);
                        return true;
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        // Shown at a 400 by 400 pixel offset from the list, which is the anchor given to the
        // helper.
        popUpMenuHelper.show(400, 400); // Show Pop Up Menu
    }

    /**
     * Export choice dialog; the item order sets `which`: 0 view PDF, 1 share PDF, 2 view
     * spreadsheet, 3 share spreadsheet.
     */
    private void MenuExport(View v) {
        Item[] items = {
                new Item("PDF Visualizar", R.drawable.ic_action_pdf),
                new Item("PDF Compartilhar", R.drawable.ic_action_pdf),
                new Item("Excel Visualizar", R.drawable.ic_action_excel),
                new Item("Excel Compartilhar", R.drawable.ic_action_excel)};
        ListAdapter adapter = new ArrayAdapter<Item>(
                getContext(),
                android.R.layout.select_dialog_item,
                android.R.id.text1,
                items) {
            // Each entry reuses the stock dialog row and puts its icon to the left of the text.
            public View getView(int position, View convertView, ViewGroup parent) {
                //User super class to create the View
                View v = super.getView(position, convertView, parent);
                TextView tv = v.findViewById(android.R.id.text1);
                tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, 0, 0);
                //Add margin between image and text (support various screen densities)
                int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                tv.setCompoundDrawablePadding(dp5);

                return v;
            }
        };

        new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog)
                .setTitle(R.string.gerar_relatorio)
                .setAdapter(adapter, (dialog, which) -> {
                    // As in the older menu, each export is posted a second later so the progress
                    // bar can show first.
                    Handler handler = new Handler();
                    switch (which) {
                        case 0:
                            progressBar.setVisibility(View.VISIBLE);
                            handler.postDelayed(() -> ExportarPDF(false), 1000);
                            break;
                        case 1:
                            progressBar.setVisibility(View.VISIBLE);
                            handler.postDelayed(() -> ExportarPDF(true), 1000);
                            break;
                        case 2:
                            progressBar.setVisibility(View.VISIBLE);
                            handler.postDelayed(() -> ExportarExcel(false), 1000);
                            break;
                        case 3:
                            progressBar.setVisibility(View.VISIBLE);
                            handler.postDelayed(() -> ExportarExcel(true), 1000);
                            break;
                    }
                })
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host has to implement the interface and is also cast to MainActivity to mark this
        // section as attached, so any other host fails with a ClassCastException.
        if (context instanceof OnFragmentInteractionListener) {
            ((MainActivity) context).onSectionAttached(R.id.nav_relatorio);
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_relatorio, menu);
        // The include-today item shows the flag stored on the employment.
        menu.findItem(R.id.menu_relatorio_inluir_dia).setChecked(emprego.isDiaHojeRelatorio());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_relatorio_recalcular) {
            Recalcular();
            return true;
        }
        if (id == R.id.menu_relatorio_dia_rel) {
            selecionaDia();
            return true;
        }

        if (id == R.id.menu_relatorio_export) {
            // The dialog ignores the view it receives, so a null action view works too.
            MenuExport(item.getActionView());
            return true;
        }
        if (id == R.id.menu_relatorio_inluir_dia) {
            // The check mark is flipped first, then its new state is saved and the report
            // reloaded.
            item.setChecked(!item.isChecked());
            ConsiderarDiaHojeRelatorio(item.isChecked());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks twice before recomputing. If the window starts before the employment's start date, a
     * third dialog shows that date before Tarefa runs; cancelling any of them leaves the data
     * untouched.
     */
    private void Recalcular() {
        new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog)
                .setTitle(R.string.recalcular)
                .setMessage(R.string.recalcular_msg)
                .setNegativeButton(R.string.cancelar, (dialog, which) -> {
                })
                .setPositiveButton(R.string.continuar, (dialog, which) -> {
                    new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog)
                            .setTitle(R.string.atencao)
                            .setMessage(R.string.recalcular_msg2)
                            .setNegativeButton(R.string.cancelar, (dialog1, which1) -> {

                            })
                            .setPositiveButton(R.string.continuar, (dialog12, which12) -> {
                                if (emprego.getInicio() != null) {
                                    if (dataInicio.toDate().before(emprego.getInicio())) {
                                        String data = DateFormat.getDateInstance().format(emprego.getInicio());
                                        new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialog)
                                                .setTitle(R.string.importante)
                                                .setMessage(getString(R.string.rel_texto_erro_getinicio, data))
                                                .setNegativeButton(R.string.cancelar, null)
                                                .setPositiveButton(R.string.continuar, (dialog13, which13) -> new Tarefa().execute())
                                                .show();
                                        return;
                                    }

                                }
                                new Tarefa().execute();
                            })
                            .show();
                })
                .show();

    }

    /**
     * Implemented by the host activity, which receives the navigation requests from
     * DialogoErroInicio.
     */
    public interface OnFragmentInteractionListener {
        void RelatorioFragmentInteraction(MenuNav menuNav);
    }

    /**
     * Holds the footer views bound in onCreateView and filled after each load.
     */
    private class Rodape {
        ImageView textDia;
        TextView textEntrada1,
                textSaida1,
                textEntrada2,
                textSaida2,
                textExtra,
                textVlExtra,
                textTrabalha,
                textNoturna,
                textVlNoturna,
                textExtra2,
                textVlExtra2,
                textExtraNoturna,
                textVlExtraNoturna,
                textTotal,
                textVlHorasTrabalhadas,
                textObs,
                icone;
        LinearLayout layout;
    }

    /**
     * Header column titles shown or hidden after each load so they line up with the adapter's
     * columns.
     */
    private class Cabecalho {
        TextView textExtra2,
                textVlExtra2,
                textNoturna,
                textVlNoturna,
                textExtraNoturna,
                textVlExtraNoturna,
                textVlHorasTrabalhadas;
    }

    /**
     * Recomputes the stored record of each day from the window start, or from the employment's
     * start date when that is later, up to now; with a start on the 1st and an employment start on
     * the 10th it begins on the 10th.
     */
    private class Tarefa extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the work, blocking the screen with the progress
            // dialog.
            progressMigracao.show();
        }

        @Override
        protected String doInBackground(String... collections) {
            DateTime dataTeste = dataInicio;
            if (emprego.getInicio() != null) {
                if (dataInicio.toDate().before(emprego.getInicio())) {
                    dataTeste = new DateTime(emprego.getInicio());
                }
            }
            // The loop runs up to the present moment, not to dataFim, so every day after the start
            // is recomputed.
            while (dataTeste.isBeforeNow()) {
                try {
                    Marcacao marcacao = new Marcacao(getContext(), emprego.getId());
                    marcacao.setHora(new DateTime(dataTeste), true);
                    marcacao.recalculaJornada();
                } catch (Exception e) {
                    Log.e("Tarefa", "doInBackground: erro ao corrigir banco dados", e);
                }
                dataTeste = dataTeste.plusDays(1);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Reloads the report from the recomputed records before the progress dialog is
            // dismissed.
            AtualizaListVew();
            progressMigracao.dismiss();
        }
    }
}
