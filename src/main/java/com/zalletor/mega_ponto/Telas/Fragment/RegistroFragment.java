/*
 * Shows and edits one day's time-clock entries (batidas) for one emprego, loaded from Realm
 * through a Marcacao for the day held in DATAREF. Every change of day, save or delete goes through
 * AtualizaListVew. It builds a new Marcacao and RegistroAdapter, then calls
 * AtualizaCabecalhoErodape to refresh the header: the live clock, the time to the next event,
 * worked hours and the floating button's icon. The arrows, the date picker, the button, the
 * interval dialog, the list's action mode and the options menu all read the marcacao that the last
 * refresh left behind. The Realm instance is opened in onCreate and closed in onDetach.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.zalletor.mega_ponto.Adapter.RegistroAdapter;
import com.zalletor.mega_ponto.Classes.MenuNav;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Classes.Total;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Marcacao.Erro;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.AjudaActivity;
import com.zalletor.mega_ponto.Telas.Activity.BatidaActivity;
import com.zalletor.mega_ponto.Telas.Activity.DiaEspecialActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Telas.Dialogs.SaldoRegistroDialog;
import com.zalletor.mega_ponto.Util.DatasHoras;
import com.zalletor.mega_ponto.Util.DatePickerFragment;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class RegistroFragment extends Fragment implements AdapterView.OnItemClickListener, AbsListView.MultiChoiceModeListener {
    /**
     * Request code for the overlay-permission settings screen; onActivityResult reacts only to
     * 3568, so coming back from settings under this code does not reload the list.
     */
    private final static int REQUESTCODE_CANDRAWOVERLAYS = 692;


    /**
     * Holds the last dialog built by AdcionaIntervalo or AddNote; the note dialog's buttons
     * dismiss it through this field, so it must point at that dialog while it is open.
     */
    private AlertDialog alerta;

    private TextView textHora, textEvento, textSaldo, textData;
    private RelativeLayout blocoSaldo,blocoProximoEvento, blocoHoraData;
    private ListView listView;
    private LinearLayout msg_vazio;
    private RegistroAdapter mAdapter;
    /**
     * Gates the once-per-second clock runnable: set true whenever today becomes the shown day, set
     * false by AtualizaCabecalhoErodape when the day has no current jornada, which stops the
     * runnable at its next tick.
     */
    private boolean startAtualizador;
    /**
     * Creation time of the fragment in epoch millis; onResume compares the "ultima_marcacao"
     * preference against it and reloads only when that preference holds a later time.
     */
    private long ultimaMarcacao;

    //Objeto que recebera a data enviada pela activity
    private DateTime DATAREF;

    /**
     * True while a day other than today is shown; onResume then returns at once so the screen is
     * not pulled back to today, and the flag is passed to Marcacao.setHora on each reload.
     */
    private boolean retornaDia;

    private Emprego emprego;

    private OnFragmentInteractionListener mListener;
    /**
     * Exit time of the day from marcacao.getSaida(), minus the interval's length when an existing
     * interval is edited; the interval dialog's message shows this value, or this value plus the
     * interval length when the interval adds to working time.
     */
    private DateTime dialogoIntervaloTempo;
    /**
     * Replaced by every AtualizaListVew; the click handlers dereference it, so they rely on the
     * first reload made at the end of onCreateView.
     */
    private Marcacao marcacao;

    private FloatingActionButton buttonFab;

    private Realm realm;
    /**
     * Handler bound to the looper of the thread that builds the fragment; its callbacks are
     * cleared before each header refresh and in onDestroyView, so at most one ticking runnable is
     * queued.
     */
    private final Handler atualizador = new Handler();
    private LinearLayout textDiaDescanso;

    //Ativity Result Launcher
    ActivityResultLauncher<Intent> activityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    AtualizaListVew();
                }
            });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The special-day screen (3568) sets no result: the day is shown again on any return.
        if (requestCode == 3568) AtualizaListVew();
    }


    public RegistroFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the day as epoch millis, the emprego id and an argument string; "retornaDia" keeps a
     * non-current day shown across pauses, any other value or null starts in today mode.
     */
    public static RegistroFragment newInstance(long date, String emprego,String argumento) {
        RegistroFragment fragment = new RegistroFragment();
        Bundle args = new Bundle();
        args.putLong("DATA", date);
        args.putString("Argumento", argumento);
        args.putString("idEmprego", emprego);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Realm instance owned by this fragment; it is used here to look up the emprego and is
        // closed in onDetach.
        realm = Realm.getDefaultInstance();

        emprego = new Emprego();
        retornaDia = false;
        // Without arguments the method logs, runs onDetach (which clears the listener and closes
        // the Realm) and returns, leaving DATAREF unset and emprego as a blank object.
        if (getArguments() != null) {
            //Evita que a tela retorne para o dia inicial triggada pelo pause
            String str = getArguments().getString("Argumento");
            if (str != null) {
                if ( str.equals("retornaDia")) {
                    retornaDia = true;
                }
            }
            // The passed millis become the shown day; the same instant is kept as the reference
            // for the onResume reload check.
            DATAREF = new DateTime(getArguments().getLong("DATA"));
            ultimaMarcacao = new Date().getTime();
            String id_empresa = getArguments().getString("idEmprego");
            // The Realm result is wrapped in a new Emprego built from it, and only that instance
            // is used by the rest of the fragment.
            emprego = realm.where(Emprego.class).equalTo("id", id_empresa).findFirst();
            emprego = new Emprego(emprego);
        } else {
            Log.e("RegistroFragment", "onCreate: Argumentos não foram passados corretamente !");
            onDetach();
            return;
        }


        final Handler handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_registro, container, false);

        // The footer row from item_registro_rodape is added as a non-selectable footer; its
        // footer_buttom area opens the interval dialog further down.
        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.item_registro_rodape, (ListView) rootView.findViewById(R.id.registro_listview), false);
        listView = rootView.findViewById(R.id.registro_listview);

        listView.addFooterView(header, null, false);
        // mAdapter is still null here; the real adapter is set by AtualizaListVew at the end of
        // this method.
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        // Long press enters multi-choice action mode, which the MultiChoiceModeListener methods
        // below handle.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(this);
        msg_vazio = rootView.findViewById(R.id.registro_vazio);
        listView.setEmptyView(msg_vazio);

        // Dividers painted in the activity's background colour, five pixels high, so rows look
        // separated by gaps.
        ColorDrawable divider = new ColorDrawable(getResources().getColor(R.color.background_activity));
        listView.setDivider(divider);
        listView.setDividerHeight(5);

        final ImageView imageViewDiminui = rootView.findViewById(R.id.registro_diminui);
        textHora = rootView.findViewById(R.id.registro_text_hora);
        final ImageView imageViewAumenta = rootView.findViewById(R.id.registro_aumenta);
        textEvento = rootView.findViewById(R.id.registro_text_evento);
        textData = rootView.findViewById(R.id.registro_text_hora_descricao);
        textSaldo = rootView.findViewById(R.id.registro_text_saldo);
        blocoSaldo = rootView.findViewById(R.id.registro_relativeLayout2);
        buttonFab = rootView.findViewById(R.id.registro_fab);
        blocoProximoEvento = rootView.findViewById(R.id.registro_bloco_proximo_evento);
        blocoHoraData = rootView.findViewById(R.id.registro_bloco_hora_data);
        textDiaDescanso = rootView.findViewById(R.id.registro_dia_descanso);

        // Each new view starts with the clock enabled; the header refresh turns it off for days
        // without a current jornada.
        startAtualizador = true;

        //Solicitando permissao se ainda não tiver concedida
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getActivity())) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(),R.style.AlertDialog);
            builder.setMessage(R.string.mensagem_sobre_outros);
            builder.setTitle(R.string.atencao);
            builder.setPositiveButton(R.string.configurar, (dialog, which) -> {
                Log.d("NotificacoesActivity", "ACTION_MANAGE_OVERLAY_PERMISSION: Permissão NÃO concedida");

                startActivityForResult(
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getActivity().getPackageName())),
                        REQUESTCODE_CANDRAWOVERLAYS
                );

            });
            builder.setNegativeButton(R.string.cancel, null);
            builder.create().show();
        } else Log.d("NotificacoesActivity", "ACTION_MANAGE_OVERLAY_PERMISSION: Permissão concedida");

        // Previous-day arrow. A day before the start of the emprego's first day is refused with a
        // dialog: with inicio on the 10th at 14:00, withTimeAtStartOfDay gives the 10th at 00:00,
        // so the 10th is allowed and the 9th is not.
        imageViewDiminui.setOnClickListener(v -> {
            DateTime dtDia = DATAREF.minusDays(1);
            if (emprego.getInicio() != null && dtDia.toDate().before(new DateTime(emprego.getInicio()).withTimeAtStartOfDay().toDate())) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(),R.style.AlertDialog);
                builder.setPositiveButton(R.string.ok, null);
                builder.setMessage(R.string.mensagem_erro_editar_antes_inicio);
                builder.create().show();
            } else {
                DateTime today = new DateTime();
                // Landing on today's calendar date stores the current instant rather than dtDia,
                // turns retornaDia off and re-enables the clock; any other date keeps the past-day
                // mode on.
                if (dtDia.getYear() == today.getYear() && dtDia.getMonthOfYear() == today.getMonthOfYear() && dtDia.getDayOfMonth() == today.getDayOfMonth()) {
                    DATAREF = today;
                    retornaDia = false;
                    startAtualizador = true;
                } else {
                    DATAREF = dtDia;
                    retornaDia = true;
                }
                AtualizaListVew();
            }
        });

        // Tapping the clock opens a date picker starting at the jornada's date, or today without a
        // jornada; the chosen date goes through the same start-date check and today rule as the
        // arrows.
        textHora.setOnClickListener(v -> {
            DateTime today = new DateTime();
            DateTime dtDia;
            if (marcacao.getJornada() != null) {
                dtDia = new DateTime(marcacao.getJornada().getDataJornada());
            } else dtDia = today;


            DatePickerFragment datePicker = new DatePickerFragment(dtDia
                    , date -> {
                if (emprego.getInicio() != null && date.toDate().before(new DateTime(emprego.getInicio()).withTimeAtStartOfDay().toDate())) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(),R.style.AlertDialog);
                    builder.setPositiveButton(R.string.ok, null);
                    builder.setMessage(R.string.mensagem_erro_editar_antes_inicio);
                    builder.create().show();
                    return;
                }
                DateTime today1 = new DateTime();
                if (date.getYear() == today1.getYear() && date.getMonthOfYear() == today1.getMonthOfYear() && date.getDayOfMonth() == today1.getDayOfMonth()) {
                    DATAREF = today1;
                    retornaDia = false;
                    startAtualizador = true;
                } else {
                    DATAREF = date;
                    retornaDia = true;
                }

                AtualizaListVew();
            });
            // Shown through the parent fragment manager under the tag "datePicker".
            datePicker.show(getParentFragmentManager(), "datePicker");

        });

        // Next-day arrow; the start-date check can only fail here if DATAREF itself lies more than
        // a day before the emprego's start.
        imageViewAumenta.setOnClickListener(v -> {
            DateTime dtDia = DATAREF.plusDays(1);
            if (emprego.getInicio() != null && dtDia.toDate().before(new DateTime(emprego.getInicio()).withTimeAtStartOfDay().toDate())) {
                MaterialAlertDialogBuilder lBuilder = new MaterialAlertDialogBuilder(requireContext(),R.style.AlertDialog);
                lBuilder.setPositiveButton(R.string.ok, null);
                lBuilder.setMessage(R.string.mensagem_erro_editar_antes_inicio);
                AlertDialog lAlert = lBuilder.create();
                lAlert.show();
            } else {
                DateTime today = new DateTime();
                if (dtDia.getYear() == today.getYear() && dtDia.getMonthOfYear() == today.getMonthOfYear() && dtDia.getDayOfMonth() == today.getDayOfMonth()) {
                    DATAREF = today;
                    retornaDia = false;
                    startAtualizador = true;
                } else {
                    DATAREF = dtDia;
                    retornaDia = true;
                }
                AtualizaListVew();
            }
        });

        // With a jornada, a long press always opens the manual entry screen, even when a short tap
        // would stamp the current time.
        buttonFab.setOnLongClickListener(v -> {
            //Se não houver uma escala cadastrada não deixa colocar marcacao
            if (marcacao.getJornada() == null || marcacao.getJornada().getId() == null) {
                // Returning true consumes the long press, so the short-tap listener below does not
                // run as well.
                Snackbar.make(textEvento, getString(R.string.cadastre_escala_primeiro), Snackbar.LENGTH_LONG).show();
                return true;
            }
            Vibrar();

            Intent intent = new Intent(getContext(), BatidaActivity.class);
            intent.putExtra("idEmprego", emprego.getId());
            // The shown day's millis, the emprego and the jornada ids tell BatidaActivity where
            // the new punch belongs; "Controle" is also sent by onItemClick for the first open row
            // and the last marked one.
            intent.putExtra("data", DATAREF.getMillis());
            intent.putExtra("idJornada", marcacao.getJornada().getId());
            intent.putExtra("Controle", true);
            activityResult.launch(intent);
            return true;
        });

        // A short tap needs a saved jornada; isHabilidaButtonFabMais chooses between opening the
        // manual entry screen (add icon) and stamping the current time at once (punch icon),
        // matching the icon set in AtualizaCabecalhoErodape.
        buttonFab.setOnClickListener(v -> {
            //Se não houver uma escala cadastrada não deixa colocar marcacao
            if (marcacao.getJornada() == null || marcacao.getJornada().getId() == null) {
                Snackbar snackbar = Snackbar.make(textEvento, getString(R.string.cadastre_escala_primeiro), Snackbar.LENGTH_LONG);
                snackbar.show();
            } else {
                if (marcacao.isHabilidaButtonFabMais()) {
                    Vibrar();

                    Intent intent = new Intent(getContext(), BatidaActivity.class);
                    intent.putExtra("idEmprego", emprego.getId());
                    intent.putExtra("data", DATAREF.getMillis());
                    intent.putExtra("idJornada", marcacao.getJornada().getId());
                    intent.putExtra("Controle", true);
                    activityResult.launch(intent);
                } else {
                    //Adicionando batida em tempo real
                    Vibrar();
                    try {
                        // marcacao.add() with no argument records the punch; on success the day is
                        // reloaded before the overtime check, so that check runs on the new
                        // marcacao.
                        marcacao.add();
                        AtualizaListVew();


                        Toast.makeText(getActivity(), getString(R.string.batida_cadastrado_sucesso), Toast.LENGTH_SHORT).show();

                        // When the day's extra hours go past the normal amount, the note dialog
                        // opens with its explanatory message visible.
                        if ( marcacao.verificaFezHoraExtraAcimaNormal()) {
                            AddNote(true);
                        }
                    } catch (Erro.BatidaGravarBanco e) {
                        Snackbar snackbar1 = Snackbar.make(listView, getString(R.string.erro_gravar_banco), Snackbar.LENGTH_LONG);
                        snackbar1.show();
                    } catch (Erro.BatidaJaExiste e) {
                        Snackbar snackbar1 = Snackbar.make(listView, getString(R.string.ja_existe_marcaocao), Snackbar.LENGTH_LONG);
                        snackbar1.show();
                    } catch (Erro.BatidaAntesAnterior e) {
                        Snackbar snackbar1 = Snackbar.make(listView, getString(R.string.hora_nao_pode_depois_anterior), Snackbar.LENGTH_LONG);
                        snackbar1.show();
                    } catch (Erro.Futura erro) {
                        Toast.makeText(getContext(), getString(R.string.erro_futura), Toast.LENGTH_SHORT).show();
                    } catch (Erro.ErroBatida erro) {
                        Snackbar.make(listView, erro.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Copies the jornada's worked, extra, night and extra-night totals into a Total and opens
        // SaldoRegistroDialog with them, the daily load, the hourly value, the day value and the
        // emprego's pay type.
        blocoSaldo.setOnClickListener(v -> {
            Total total = new Total();
            total.horasTrabalhadas = marcacao.getJornada().getHoraTrabalhadas();
            total.horasExtras = marcacao.getJornada().getExtra();
            total.horasNoturnas = marcacao.getJornada().getHorasNoturnas();
            total.horasExtrasNoturnas = marcacao.getJornada().getHorasExtrasNoturnas();
            SaldoRegistroDialog.newInstance(total, marcacao.getCargaHoraria(),marcacao.getJornada().getValorHora(),marcacao.getJornada().getValor(),marcacao.getEmprego().getTipoRemuneracao())
                    .show(getActivity().getSupportFragmentManager(),"DialogSaldo");
        });

        LinearLayout linearLayout = rootView.findViewById(R.id.footer_buttom);
        linearLayout.setOnClickListener(v -> AdcionaIntervalo(null));
        // This first reload creates marcacao before any of the listeners above can run.
        AtualizaListVew();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-current day stays on screen after a pause; the reload and day-change checks below
        // only run in today mode.
        if (retornaDia) return;

        // Reloads when a punch time stored in preferences is newer than this fragment's creation
        // time.
        if (new Preferencias(getContext()).getLong("ultima_marcacao") > ultimaMarcacao) AtualizaListVew();

        //Volta para o dia atual quando o dia muda
        Date date = new Date();
        // Date.getDate() gives the day of the month, 1 to 31; it is stored under
        // "atualiza_proximo_dia", and 0 there is treated as not yet stored.
        int dia = date.getDate();

        Preferencias pref = new Preferencias(getActivity());
        int ultimoDia = pref.getInt("atualiza_proximo_dia");

        if (ultimoDia == 0) pref.set("atualiza_proximo_dia", dia);
        else {
            // A different day of month means midnight has passed since the last resume, for
            // example stored 14 and now 15; the screen then moves to the current instant and
            // reloads.
            if (dia != ultimoDia) {
                pref.set("atualiza_proximo_dia", dia);
                DATAREF = new DateTime();
                marcacao.setHora(DATAREF, retornaDia);
                AtualizaListVew();
            }
        }
    }

    /**
     * Works only when v sits directly inside a row that sits directly inside the ListView; returns
     * that row's position.
     */
    private int getPosition(View v) {
        View parente = (View) v.getParent();
        ListView list = (ListView) parente.getParent();
        int posicao = list.getPositionForView(parente);
        return posicao;
    }


    /**
     * Hides both empty-state views, detaches the adapter, then builds a new Marcacao for the
     * emprego; setHora must come before inicializa so the data loaded is for DATAREF.
     */
    private void AtualizaListVew() {
        textDiaDescanso.setVisibility(View.GONE);
        listView.setAdapter(null);
        msg_vazio.setVisibility(View.GONE);
        marcacao = new Marcacao(getActivity(), emprego.getId());
        marcacao.setHora(DATAREF, retornaDia);
        marcacao.inicializa();

        ArrayList<Batida> listBatidas = marcacao.getBatidas();

        mAdapter = new RegistroAdapter(getActivity(), listBatidas);
        listView.setAdapter(mAdapter);
        // The header refresh reads both the new marcacao and the new adapter, so it must run after
        // both are set.
        AtualizaCabecalhoErodape();
    }

    private void AtualizaCabecalhoErodape() {
        //Seleciona a primeira batida ainda não marcada
        boolean select = false;
        // Looks for the first unmarked punch row (tipos 0, 1, 2 or 6); for rows [marked tipo 0,
        // unmarked tipo 2, unmarked tipo 1] it highlights position 1, and with none it calls
        // select(-1).
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (!mAdapter.getItem(i).isMarcado() && (
                    mAdapter.getItem(i).getTipo() == 0 ||
                            mAdapter.getItem(i).getTipo() == 2 ||
                            mAdapter.getItem(i).getTipo() == 6 ||
                            mAdapter.getItem(i).getTipo() == 1)) {
                select = true;
                break;
            }
        }
        if (!select) mAdapter.select(-1);
        else for (int i = 0; i < mAdapter.getCount(); i++) {
            if (!mAdapter.getItem(i).isMarcado() && (
                    mAdapter.getItem(i).getTipo() == 0 ||
                            mAdapter.getItem(i).getTipo() == 2 ||
                            mAdapter.getItem(i).getTipo() == 6 ||
                            mAdapter.getItem(i).getTipo() == 1)) {
                mAdapter.select(i);
                break;
            }
        }

        // Worked minutes for the day; formataIntHora formats them, and zero is shown as "00:00".
        int horasTrabalhadas = marcacao.getHorasTrabalhadas();

        if (horasTrabalhadas != 0)
            this.textSaldo.setText(DatasHoras.formataIntHora(horasTrabalhadas));
        else this.textSaldo.setText("00:00");
        blocoSaldo.setBackgroundResource(R.color.colorPrimary);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (mAdapter.getItem(i).getTipo() != 0) {
                mAdapter.getItem(i).getTipo();
            }
        }

        // Pending ticks are removed before a new one may be posted, so repeated refreshes never
        // leave two clocks running.
        atualizador.removeCallbacksAndMessages(null);

        //Caso a marcacao tenha uma marcacao comprida a button + tera outra funçao
        if (marcacao.isHabilidaButtonFabMais()) {
            buttonFab.setImageResource(R.drawable.ic_action_add);
        } else buttonFab.setImageResource(R.drawable.ic_action_bater_ponto);
        //Se o dia estiver listado
        if (marcacao.isJornadaDoDIa()) {
            //Preenchendo o texto da data
            SimpleDateFormat sdf = new SimpleDateFormat("EE, ", Locale.getDefault());
            DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
            String data = sdf.format(marcacao.getJornada().getDataJornada()) + df.format(marcacao.getJornada().getDataJornada());
            // Joins the abbreviated weekday with the short locale date and upper-cases only the
            // first character, since some locales give the weekday in lower case.
            String dataFormatada = data.substring(0, 1).toUpperCase() + data.substring(1);
            textData.setText(dataFormatada);

            //Passando data com hora para o handle
            atualizador.post(new Runnable() {
                public void run() {
                    if (startAtualizador) {
                        String hora = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(new Date());
                        textHora.setText(hora);
                        textEvento.setText(DatasHoras.formataSegundosHora(marcacao.getTempoProximoEvento()));
                        atualizador.postDelayed(this, 1000);
                    }
                }
            });

            //Preenchendo o saldo
            textSaldo.setText(DatasHoras.formataIntHora(marcacao.getHorasTrabalhadas()));

            this.blocoHoraData.setBackgroundColor(getResources().getColor(R.color.azul));
            this.textData.setVisibility(View.VISIBLE);
        } else { // senão apresenta os dias e os status da jornada
            //Faz o atualizador não rodar mais
            startAtualizador = false;

            this.blocoHoraData.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            //Preenchendo lado direito com o dia da semana que objeto hora representa
            textData.setText(DATAREF.toString("EEEE"));
            //Textos do evento
            if (marcacao.getJornada() != null && marcacao.getJornada().getDataJornada() != null) {
                textHora.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(marcacao.getJornada().getDataJornada()));
            } else {
                //Se não tiver escala cadastrada ou marcação cadastrado, o botão direito apresentará a data de hoje
                textHora.setText(java.text.DateFormat.getDateInstance().format(new Date()));
            }
        }
        msg_vazio.setVisibility(View.GONE);
        textDiaDescanso.setVisibility(View.GONE);
        // An empty day with no observations shows the empty-list message when the escala is
        // "livre" or the jornada is a working day, and the rest-day view otherwise. A null
        // jornada shows neither.
        if (mAdapter.getCount() == 0 && marcacao.getJornada() != null && marcacao.getJornada().getObservacoes() == null) {
            if ((emprego.getEscala() != null && emprego.getEscala().equals(getString(R.string.livre))) || marcacao.getJornada().isTrabalha()) msg_vazio.setVisibility(View.VISIBLE);
            else textDiaDescanso.setVisibility(View.VISIBLE);
         }
    }

    /**
     * Opens the interval dialog: a null b creates a new interval, otherwise b is the batida to
     * edit.
     */
    private void AdcionaIntervalo(Batida b) {
        String tipointervalo;
        tipointervalo = getString(R.string.altera_intervalo);
        Batida batidaInsert = null;

        ArrayList<Batida> listBatidas = marcacao.getSoBatidas();
        // At least one entry is needed before an interval can be placed.
        if (marcacao.size() == 0) {
            Snackbar snackbar1 = Snackbar.make(listView, R.string.adcionar_uma_marcacao_primeiro, Snackbar.LENGTH_LONG);
            snackbar1.show();
            return;
        }

        dialogoIntervaloTempo = new DateTime(marcacao.getSaida());
        String tipo = getString(R.string.alterar);
        //Caso B for Nulo ele significa que se trata de uma nova inserçao, sera solicitado a entrada de dados para criaçao de um novo intervalo
        Batida intervalo = b;
        if (b == null) {
            DateTime data = new DateTime();
            // A new interval starts halfway between the first and last punch: first 08:00 and last
            // 17:00 give 540 minutes, half is 270, so 12:30; with fewer than two punches it starts
            // at 11:00 on DATAREF.
            if (listBatidas.size() >= 2) {
                DateTime primeira = new DateTime(listBatidas.get(0).getHora());
                DateTime ultima = new DateTime(listBatidas.get(listBatidas.size() - 1).getHora());
                int minuto = Minutes.minutesBetween(primeira, ultima).getMinutes();
                data = new DateTime(primeira).plusMinutes(minuto / 2);
            } else
                data = new DateTime(DATAREF).withTime(11, 0, 0, 0);
            // A new interval starts unmarked, 60 minutes long, adding to working time, tied to the
            // current jornada, and is not stored until the positive button succeeds.
            batidaInsert = new Batida();
            batidaInsert.setIdJornada(marcacao.getJornada().getId());
            batidaInsert.setMarcado(false);
            batidaInsert.setHora(data.toDate());
            batidaInsert.setIntervaloPersonalisado(60);
            batidaInsert.setInterfereIntervalo(true);
            batidaInsert.setDataRegistro(new Date());
            batidaInsert.setStatus(true);
            intervalo = batidaInsert;
            tipo = getString(R.string.inserir);
            tipointervalo = getString(R.string.adciona_intervalo);
        } else {
            // When editing, the interval's own length is taken off the exit time: exit 17:00 with
            // a 60-minute interval gives 16:00.
            dialogoIntervaloTempo = dialogoIntervaloTempo.minusMinutes(intervalo.getIntervaloPersonalisado());
        }

        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.msg_add_intervalo, null);
        final TextView mensagemTexto = view.findViewById(R.id.msg_add_intervalo_mensagem);
        final CheckBox marcarAgora = view.findViewById(R.id.msg_add_intervalo_marcar_agora);
        final Batida finalIntervalo = intervalo;
        marcarAgora.setChecked(intervalo.isMarcado());
        final CheckBox checkBoxAcrescentaHorasTrabalhodas = view.findViewById(R.id.msg_add_intervalo_acrescenta);
        checkBoxAcrescentaHorasTrabalhodas.setChecked(intervalo.isInterfereIntervalo());

        // The message shows the exit time with the interval added when it adds to working time:
        // for a new interval with exit 17:00 it says 18:00; unchecked it says 17:00.
        if (checkBoxAcrescentaHorasTrabalhodas.isChecked()) mensagemTexto.setText(
                getString(R.string.escala_texto_explicativo, DateFormat.getTimeInstance(DateFormat.SHORT).format(dialogoIntervaloTempo.plusMinutes(intervalo.getIntervaloPersonalisado()).toDate())));
        else mensagemTexto.setText(
                getString(R.string.escala_texto_explicativo, DateFormat.getTimeInstance(DateFormat.SHORT).format(dialogoIntervaloTempo.toDate())));


        final Button buttonCHoraria = view.findViewById(R.id.msg_add_intervalo_button_saida);
        buttonCHoraria.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(intervalo.getHora()));
        final DateTime finalDataCHoraria = new DateTime(intervalo.getHora());
        // The picked hour and minute go on DATAREF's date with zero seconds; the message is not
        // touched, since it depends on the exit time, not the interval's start.
        buttonCHoraria.setOnClickListener(
                v -> {
                    final TimePickerDialog timePickerDialog1 = new TimePickerDialog();
                    timePickerDialog1.setTitle(getString(R.string.selecione_horarios));
                    timePickerDialog1.initialize(
                            (view1, hourOfDay, minute, second) -> {
                                finalIntervalo.setHora(new DateTime(DATAREF).withTime(hourOfDay, minute, 0, 0).toDate());
                                buttonCHoraria.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(finalIntervalo.getHora()));
                            }, finalIntervalo.getHora().getHours(), finalIntervalo.getHora().getMinutes(), 0, android.text.format.DateFormat.is24HourFormat(getActivity()));
                    timePickerDialog1.show(getActivity().getSupportFragmentManager(), "timePicker");
                });

        final Button buttonTempo = view.findViewById(R.id.msg_add_intervalo_button_tempo);
        buttonTempo.setText(DatasHoras.formataIntHora(intervalo.getIntervaloPersonalisado()));

        // Length picker limited to 0 to 3 hours and 0 to 59 minutes; a stored 90 opens as 1 and
        // 30, and OK stores hours times 60 plus minutes, so 1 and 30 becomes 90 again.
        buttonTempo.setOnClickListener((v) -> {
            View viewTempo = getLayoutInflater().inflate(R.layout.custom_tempo_picker, null);
            final NumberPicker numberPickerHora = viewTempo.findViewById(R.id.custom_tempo_picker_hora);
            final NumberPicker numberPickerMinuto = viewTempo.findViewById(R.id.custom_tempo_picker_minuto);
            final TextView tempotexto = viewTempo.findViewById(R.id.custom_tempo_mensagem);

            numberPickerMinuto.setMaxValue(59);

            numberPickerHora.setMaxValue(3);
            numberPickerHora.setValue(finalIntervalo.getIntervaloPersonalisado() / 60);
            numberPickerMinuto.setValue(finalIntervalo.getIntervaloPersonalisado() % 60);
            tempotexto.setText(getString(R.string.carga_horaria_texto
                    , numberPickerHora.getValue(), numberPickerMinuto.getValue()));
            numberPickerHora.setOnValueChangedListener((picker, oldVal, newVal) -> tempotexto.setText(getString(R.string.carga_horaria_texto
                    , numberPickerHora.getValue(), numberPickerMinuto.getValue())));
            numberPickerMinuto.setOnValueChangedListener((picker, oldVal, newVal) -> tempotexto.setText(getString(R.string.carga_horaria_texto
                    , numberPickerHora.getValue(), numberPickerMinuto.getValue())));


            MaterialAlertDialogBuilder builder1 = new MaterialAlertDialogBuilder(getContext(),
                    R.style.AlertDialog)
                    .setTitle(getString(R.string.carga_horaria))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        finalIntervalo.setIntervaloPersonalisado(numberPickerHora.getValue() * 60 + numberPickerMinuto.getValue());
                        buttonTempo.setText(DatasHoras.formataIntHora(finalIntervalo.getIntervaloPersonalisado()));

                        if (checkBoxAcrescentaHorasTrabalhodas.isChecked())
                            mensagemTexto.setText(getString(R.string.escala_texto_explicativo, DateFormat.getTimeInstance(DateFormat.SHORT).format(dialogoIntervaloTempo.plusMinutes(finalIntervalo.getIntervaloPersonalisado()).toDate())));
                        else
                            mensagemTexto.setText(getString(R.string.escala_texto_explicativo, DateFormat.getTimeInstance(DateFormat.SHORT).format(dialogoIntervaloTempo.toDate())));
                    });

            builder1.setView(viewTempo);
            builder1.create().show();
        });


        // Toggling writes the flag straight into the batida and redraws the message with or
        // without the interval's length added.
        checkBoxAcrescentaHorasTrabalhodas.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    finalIntervalo.setInterfereIntervalo(isChecked);

                    if (checkBoxAcrescentaHorasTrabalhodas.isChecked()) mensagemTexto.setText(
                            getString(R.string.escala_texto_explicativo, DateFormat.getTimeInstance(DateFormat.SHORT).format(dialogoIntervaloTempo.plusMinutes(finalIntervalo.getIntervaloPersonalisado()).toDate())));
                    else mensagemTexto.setText(
                            getString(R.string.escala_texto_explicativo, DateFormat.getTimeInstance(DateFormat.SHORT).format(dialogoIntervaloTempo.toDate())));
                });

        MaterialAlertDialogBuilder alertaDialogIntervalo = new MaterialAlertDialogBuilder(getContext(),R.style.AlertDialog);
        alertaDialogIntervalo.setTitle(tipointervalo);
        alertaDialogIntervalo.setView(view);
        // Delete is offered only for an interval that already has a stored id.
        if (intervalo.getId() != null) {
            alertaDialogIntervalo.setNegativeButton(getString(R.string.deletar), null);
        }
        alertaDialogIntervalo.setNeutralButton(
                getString(R.string.cancel), null);
        // Buttons get null listeners here and real ones in the show listener, so a failed save can
        // return without the dialog closing itself.
        alertaDialogIntervalo.setPositiveButton(tipo, null);

        alerta = alertaDialogIntervalo.create();

        final Batida finalIntervalo1 = intervalo;
        alerta.setOnShowListener(dialog -> {
            //BOTÃO DELETAR
            Button button = alerta.getButton(AlertDialog.BUTTON_NEGATIVE);
            button.setOnClickListener(v -> {
                // Deletes by id, reloads the day and closes the dialog.
                marcacao.apagaBatida(finalIntervalo1.getId());
                AtualizaListVew();
                dialog.dismiss();
            });
            //BOTÃO OK
            button = alerta.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(v -> {
                // The checkbox can only mark the interval; leaving it unchecked does not clear an
                // existing mark.
                if (marcarAgora.isChecked()) finalIntervalo.setMarcado(true);
                try {
                    // A batida without id is inserted as a new interval; one with an id is saved
                    // through the normal add path. Each failure shows its message and returns,
                    // keeping the dialog open for correction.
                    if (finalIntervalo.getId() == null)
                        marcacao.AddIntervalo(finalIntervalo);
                    else marcacao.add(finalIntervalo);
                } catch (Erro.BatidaJaExiste batidaJaExiste) {
                    Toast.makeText(getActivity(), R.string.ja_existe_marcaocao, Toast.LENGTH_SHORT).show();
                    return;
                } catch (Erro.BatidaGravarBanco batidaGravarBanco) {
                    Toast.makeText(getActivity(), R.string.erro_batida_gravar_banco, Toast.LENGTH_SHORT).show();
                    return;
                } catch (Erro.BatidaIntervaloExiste batidaIntervaloExiste) {
                    Toast.makeText(getActivity(), R.string.erro_intervalo_existe, Toast.LENGTH_SHORT).show();
                    return;
                } catch (Erro.BatidaIntervaloInconsistente batidaIntervaloInconsistente) {
                    Toast.makeText(getActivity(), R.string.erro_intervalo_add_inconsistente, Toast.LENGTH_SHORT).show();
                    batidaIntervaloInconsistente.printStackTrace();
                    return;
                } catch (Erro.BatidaAntesAnterior batidaAntesAnterior) {
                    Snackbar snackbar1 = Snackbar.make(listView, getString(R.string.hora_nao_pode_depois_anterior), Snackbar.LENGTH_LONG);
                    snackbar1.show();
                    batidaAntesAnterior.printStackTrace();
                    return;
                }
                AtualizaListVew();
                dialog.dismiss();
            });
        });
        alerta.show();
    }

    /**
     * Edit is offered only while at most one row is checked, since it opens one screen per checked
     * row.
     */
    @Override
    public void onItemCheckedStateChanged(ActionMode actionMode, int i, long l, boolean b) {
        int mSelected = listView.getCheckedItemCount();
        Menu menu = actionMode.getMenu();
        menu.findItem(R.id.action_menu_registro_edit).setVisible(mSelected <= 1);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        MenuInflater inflater = actionMode.getMenuInflater();
        inflater.inflate(R.menu.action_menu_registro, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Checked positions are read before the switch; the loops run over the adapter's count, so
        // the footer row is never visited.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        switch (menuItem.getItemId()) {
            case R.id.action_menu_registro_apagar:

                for (int i = 0; i < mAdapter.getCount(); i++) {
                    if (checked.get(i)) {
                        // Special-day rows (tipo 4) are skipped with a message, and tipo 0 rows
                        // are refused while the list has more than one row; every other checked
                        // row is deleted.
                        if (mAdapter.getItem(i).getTipo() == 4) {
                            Toast.makeText(getContext(), "Não é possível excluir um Dia Especial por aqui !", Toast.LENGTH_LONG).show();
                            continue;
                        }
                        if (mAdapter.getItem(i).getTipo() == 0 && mAdapter.getCount() > 1) {
                            Toast.makeText(getContext(), getString(R.string.so_exlui_ultima), Toast.LENGTH_LONG).show();
                        } else {
                            marcacao.apagaBatida(mAdapter.getItem(i).getId());
                        }
                    }
                }
                // Action mode is closed first, then the day reloaded so deleted rows disappear.
                actionMode.finish();
                AtualizaListVew();

                return true;
            case R.id.action_menu_registro_desliga:

                for (int i = 0; i < mAdapter.getCount(); i++) {
                    if (checked.get(i)) {
                        // Turns off each checked row's marcacao; the list is not reloaded
                        // afterwards.
                        marcacao.desligaMarcacao(mAdapter.getItem(i).getId());
                    }
                }
                actionMode.finish();
                return true;
            case R.id.action_menu_registro_edit:
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    if (checked.get(i)) {
                        Intent intent = new Intent(getActivity(), BatidaActivity.class);
                        intent.putExtra("idBatida", mAdapter.getItem(i).getId());


                        // The title of the checked row (rows that are not punches have none).
                        TextView titulo = mAdapter.getView(i, null, listView).findViewById(R.id.item_batida_texto);
                        intent.putExtra("Titulo", titulo == null ? null : titulo.getText());

                        activityResult.launch(intent);

                    }
                }
                // The activity is launched before the reload, so the result launcher's reload runs
                // again when it returns with RESULT_OK.
                actionMode.finish();
                AtualizaListVew();
                return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public void onDestroyView() {
        // Ticks stop before the view goes away, since the runnable writes to textHora and
        // textEvento.
        atualizador.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Tells MainActivity which navigation section is showing and keeps the activity as the
        // listener; an activity failing the interface check makes attach throw ClassCastException.
        if (activity instanceof RelatorioFragment.OnFragmentInteractionListener) {
            ((MainActivity) activity).onSectionAttached(R.id.nav_registro);
            mListener = (OnFragmentInteractionListener) activity;
        } else {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onDetach() {
        mListener = null;
        // Closes the Realm opened in onCreate.
        realm.close();
        super.onDetach();

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_registro, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }



    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem menuItem = menu.findItem(R.id.menu_registro_desligar);
        // The notification toggle is shown only when the day has rows; its title and icon follow
        // the day's alarm flag.
        if (marcacao != null && (marcacao.getBatidas().size() > 0)) {
            menuItem.setVisible(true);
            if (marcacao.getAlarmeDia()) {
                menuItem.setTitle(R.string.desligar_notificacao_dia);
                menuItem.setIcon(R.drawable.ic_action_notification_on);
            } else {
                menuItem.setTitle(R.string.liga_notificacao_dia);
                menuItem.setIcon(R.drawable.ic_action_notification_off);
            }
        } else menuItem.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The checks are independent ifs; only the special-day item returns early, all others fall
        // through to the superclass call.
        if (id == R.id.menu_registro_video) {
            Intent intent = new Intent(getContext(), AjudaActivity.class);
            intent.putExtra("site", "tutorial_registro");
            startActivity(intent);
        }

        if (id == R.id.menu_registro_recalcular) {
            RecalcularJornada();
        }

        if (id == R.id.menu_registro_carga_horaria) {
            AlteraCargaHoraria();
        }

        if (id == R.id.menu_registro_limpa_batidas) {
            LimpaBatidas();
        }
        if (id == R.id.action_registro_note) {
            AddNote(false);
        }

        if (id == R.id.menu_registro_desligar) {
            DeligarMarcacoesDoDia();
        }

        // DiaEspecialActivity is started with request code 3568 so onActivityResult reloads the
        // day when it returns.
        if (id == R.id.action_registro_add_atestado) {
            Intent intent = new Intent(getActivity(), DiaEspecialActivity.class);
            intent.putExtra("idEmprego", emprego.getId());
            intent.putExtra("data",DATAREF.getMillis());
            startActivityForResult(intent, 3568);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int posicao, long id) {
        int tipo = mAdapter.getItem(posicao).getTipo();
        // Punch rows open BatidaActivity. With more than one row, "Controle" is sent only for the
        // first unmarked punch and the last marked punch before it: rows [marked, marked,
        // unmarked, unmarked] give ultima 1 and primeira 2, so only positions 1 and 2 get it.
        if (tipo == 0 || tipo == 1 || tipo == 2 || tipo == 6) {
            Intent intent = new Intent(getActivity(), BatidaActivity.class);
            intent.putExtra("idJornada", marcacao.getJornada().getId());
            intent.putExtra("idBatida", mAdapter.getItem(posicao).getId());
            intent.putExtra("Titulo", ((TextView) view.findViewById(R.id.item_batida_texto)).getText());
            if (mAdapter.getCount() > 1) {
                int primeira = -1;
                int ultima = -1;
                for (int i = 0; i < mAdapter.getCount(); i++) {

                    if (mAdapter.getItem(i).isMarcado() && (
                            mAdapter.getItem(i).getTipo() == 0 ||
                                    mAdapter.getItem(i).getTipo() == 2 ||
                                    mAdapter.getItem(i).getTipo() == 6 ||
                                    mAdapter.getItem(i).getTipo() == 1)) {
                        ultima = i;
                    }
                    if (!mAdapter.getItem(i).isMarcado() && (
                            mAdapter.getItem(i).getTipo() == 0 ||
                                    mAdapter.getItem(i).getTipo() == 2 ||
                                    mAdapter.getItem(i).getTipo() == 6 ||
                                    mAdapter.getItem(i).getTipo() == 1)) {
                        primeira = i;
                        break;
                    }
                }
                if (posicao == primeira || posicao == ultima)
                    intent.putExtra("Controle", true);
            }
            intent.putExtra("idEmprego", emprego.getId());
            intent.putExtra("data", DATAREF.toDate().getTime());
            activityResult.launch(intent);
        } else if (tipo == 5) {
            AddNote(false);
        } else if (tipo == 7) {
            //Intervalo: edita a batida anterior da lista

            if (mAdapter.getItem(posicao - 1).isMarcado() && mAdapter.getItem(posicao).isMarcado()) {
                Snackbar snackbar = Snackbar.make(getView(), R.string.registro_erro_intervalo_marcado, Snackbar.LENGTH_LONG);
                snackbar.show();
                return;
            }

            AdcionaIntervalo(mAdapter.getItem(posicao - 1));
        } else if (tipo == 4) {
            Intent intent = new Intent(getActivity(), DiaEspecialActivity.class);
            intent.putExtra("idDescanso", mAdapter.getItem(posicao).getId());
            startActivityForResult(intent, 3568);
        }

    }

    /**
     * msg shows the extra message, used after an overtime punch. The listeners are set on the
     * builder, so the dialog closes after any button, including Save with empty text, which only
     * shows a toast.
     */
    private void AddNote(boolean msg) {
        View contentNote = getLayoutInflater().inflate(R.layout.alerta_note, null);
        EditText editText = contentNote.findViewById(R.id.note_editText);
        TextView mensagem = contentNote.findViewById(R.id.note_mensagem);
        if (msg) mensagem.setVisibility(View.VISIBLE);
        else mensagem.setVisibility(View.GONE);

        // Pre-fills the day's existing notes; Delete is added only when notes exist and sets them
        // to null.
        editText.setText(marcacao.getObservacoes());

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(),R.style.AlertDialog);
        builder.setNeutralButton(R.string.cancelar, (dialog, which) -> {
            alerta.dismiss();
        });
        builder.setPositiveButton(R.string.salvar, (dialog, which) -> {
            if (editText.getText().toString() != null && !editText.getText().toString().equals("")) {
                marcacao.setObservacoes(editText.getText().toString());
                AtualizaListVew();
                alerta.dismiss();
            } else
                Toast.makeText(getContext(), R.string.digite_alguma_coisa, Toast.LENGTH_LONG).show();
        });

        if (marcacao.getObservacoes() != null)
            builder.setNegativeButton(R.string.deletar, (dialog, which) -> {
                marcacao.setObservacoes(null);
                AtualizaListVew();
                alerta.dismiss();
            });

        builder.setTitle(R.string.notas);
        builder.setView(contentNote);

        alerta = builder.create();
        alerta.show();
    }

    /**
     * Flips the day's alarm flag, rebuilds the menu so the toggle's title and icon change, and
     * redraws the rows.
     */
    private void DeligarMarcacoesDoDia() {
        marcacao.setAlarmeDia(!marcacao.getAlarmeDia());
        getActivity().invalidateOptionsMenu();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens BatidaActivity for the jornada's date; it needs a jornada with a date.
     */
    private void ChamaBatidaActivity() {
        Intent intent = new Intent(getActivity(), BatidaActivity.class);
        intent.putExtra("idEmprego", emprego.getId());
        intent.putExtra("data", marcacao.getJornada().getDataJornada().getTime());
        activityResult.launch(intent);
    }

    /**
     * 24-hour picker seeded from the daily load in minutes: 528 opens at 8:48. The choice is
     * stored as hour times 60 plus minutes, suggestions are recomputed and the rows rebuilt,
     * without a header refresh.
     */
    private void AlteraCargaHoraria() {
        Vibrar();
        android.app.TimePickerDialog timePickerDialog = new android.app.TimePickerDialog(getContext(), new android.app.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                int cargaHoraria = hourOfDay * 60 + minute;
                marcacao.setCargaHoraria(cargaHoraria);
                marcacao.AtualizaSugestoes();
                mAdapter = new RegistroAdapter(getActivity(), marcacao.getBatidas());
                listView.setAdapter(mAdapter);
            }
        }, marcacao.getCargaHoraria() / 60, marcacao.getCargaHoraria() % 60, true);
        timePickerDialog.setMessage(getString(R.string.carga_horaria));
        timePickerDialog.show();
    }

    private void LimpaBatidas() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(),R.style.AlertDialog);
        builder.setTitle(R.string.atencao);
        builder.setMessage(R.string.registro_mensagem_apagar_todas_batidas);
        builder.setNegativeButton("NÃO", null);
        builder.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After the stored punches are cleared the adapter's list is refilled in place and
                // the header refreshed, without building a new Marcacao.
                marcacao.limpaBatidas();
                mAdapter.getData().clear();
                mAdapter.getData().addAll(marcacao.getBatidas());
                AtualizaCabecalhoErodape();
            }
        });
        builder.show();
    }

    private void RecalcularJornada() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(),R.style.AlertDialog);
        builder.setTitle(R.string.atencao);
        builder.setNegativeButton(R.string.cancelar, null);
        builder.setPositiveButton(R.string.continuar, (dialog, which) -> {
            // Recalculation always loads the day with retornaDia true, then counts marked punches:
            // with none the day's entries are cleared, otherwise recalculaJornada runs;
            // AtualizaListVew then reloads with the real flag.
            marcacao = new Marcacao(getContext(), emprego.getId());
            marcacao.setHora(DATAREF, true);
            marcacao.inicializa();
            ArrayList<Batida> listBatidas = marcacao.getSoBatidas();
            int qtdMarcacossalvas = 0;
            for (int i = 0; i < listBatidas.size(); i++) {
                if (listBatidas.get(i).isMarcado()) qtdMarcacossalvas++;
            }
            if (qtdMarcacossalvas == 0) {
                marcacao.limpaBatidas();
            } else marcacao.recalculaJornada();
            AtualizaListVew();
        });
        builder.setMessage(R.string.msg_recalcular_jornada);
        builder.show();
    }

    /**
     * A 30 millisecond buzz confirming a button press.
     */
    private void Vibrar() {
        Vibrator vibr = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibr.vibrate(30);
    }



    //Interface para comunicaçao de Activite com fragment
    public interface OnFragmentInteractionListener {
        /**
         * mListener holds the activity as this type from onAttach until onDetach.
         */
        void RegistroFragmentInteraction(MenuNav menuNav);
    }
}
