/*
 * Edits the work schedule of one job (Emprego), whose id arrives in the Intent extra "idEmprego":
 * a list of Escala days, each with up to five Intervalo breaks linked by idEscala. onCreate copies
 * the stored rows into the in-memory lists escalas and intervalos and keeps static snapshots
 * (LISTA_ESCALA, LISTA_INTERVALO, INICIO_CICLO), which exit and save compare against to detect
 * changes. Public methods taking a View are tap handlers for list rows: getPosition turns the
 * tapped view into a row index, the handler edits the in-memory lists, and AtualizaEscalas or
 * AtualizaIntervalos redraws totals. Breaks of one day are edited in the scratch list
 * tempIntervalo and merged back into intervalos only when that dialog's OK passes validation.
 * Salvar checks the schedule, rewrites every Escala and Intervalo row of the job in one Realm
 * transaction, saves the Emprego, reprograms alarms and returns to MainActivity.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.zalletor.mega_ponto.Adapter.EscalaAdapter;
import com.zalletor.mega_ponto.Adapter.IntervaloAdapter;
import com.zalletor.mega_ponto.Classes.ModeloEscala;
import com.zalletor.mega_ponto.Classes.ToolTipPreferencias;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Geral.BootAlarme;
import com.zalletor.mega_ponto.Geral.SaltarInterpolator;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.DatasHoras;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class EscalaActivity extends AppCompatActivity {
    /**
     * Upper bound, in hours, of the hour picker used for break lengths; with the minute picker
     * capped at 59 the longest break that can be picked is 6:59, or 419 minutes.
     */
    private static final int MAX_TEMPO_INTERVALO = 6;
    private Emprego emprego;
    /**
     * Working copy of the schedule days in display order; Salvar numbers Sequencia 1..n from this
     * order. AlteraEscala and onRestoreInstanceState assign a new list here, so they also rebuild
     * adapterEscala, which holds the list it was given.
     */
    private ArrayList<Escala> escalas;
    /**
     * Days removed through the row options menu; Salvar drops any day whose id is listed here
     * before writing.
     */
    private ArrayList<Escala> tempEscalasExcluir;
    private TextView textCargaTotal;
    private TextView textCargaText;
    private EscalaAdapter adapterEscala;
    private IntervaloAdapter adapterIntervalo;
    private Button btInicio;
    private ModeloEscala modeloEscala;
    private AlertDialog alerta;
    private AlertDialog alertaTodos;
    private ListView listview;
    private Button buttonEscala;
    private Button buttonTodos;
    private ImageButton buttonAddEscala;
    private TextView textFooter;
    /**
     * tempentrada, tempcarga, tempSaidaIntervalo and tempTempoIntervalo are minute values shared
     * between the SubstituiHorarios dialog and the pickers it opens; entrada and saida are minutes
     * of the day, carga and tempo are durations.
     */
    private int tempentrada;
    private int tempcarga;
    private AdView mAdView;
    private int tempSaidaIntervalo;
    private int tempTempoIntervalo;
    /**
     * Breaks deleted inside the break dialog; the dialog's OK removes them from intervalos by id.
     * Cleared each time the dialog opens.
     */
    private ArrayList<Intervalo> tempinterExcluir;
    /**
     * Breaks of the day whose break dialog is open, in Sequencia order; the break row handlers
     * index into this list.
     */
    private ArrayList<Intervalo> tempIntervalo;
    /**
     * Choice index of the calculation-type dialog; -1 means no item was tapped.
     */
    private int position;
    /**
     * Set by VerificaIntervalo to the minute it stopped on; the break dialog's OK handler reads it
     * right after a successful check to move the window start.
     */
    private DateTime ref;
    private TextView textIntervaloTotal;
    private TextView textAcrescenta;
    /**
     * Index in escalas of the day whose break dialog is open; AtualizaIntervalos and the break
     * handlers read it.
     */
    private int positionEscala;
    /**
     * All breaks of all days, grouped to a day by idEscala; Salvar writes this whole list.
     */
    private ArrayList<Intervalo> intervalos;
    /**
     * Snapshots shared by all instances and replaced in every onCreate; finalizaActivity and
     * Salvar compare the working lists and start date with them using equals.
     */
    private static Date INICIO_CICLO;
    private static ArrayList<Escala> LISTA_ESCALA;
    private static ArrayList<Intervalo> LISTA_INTERVALO;
    private int posicaoEscalaSelecionada=-1;
    /**
     * Becomes true once the extra-hours notice has been confirmed, so later toggles in this
     * instance skip it.
     */
    private boolean selecionadoUmaVez=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screens at least 400dp wide get the large layout; both layouts must provide every id
        // looked up below.
        super.onCreate(savedInstanceState);
        //Escolhe o layout conforme a largura da tela
        if ((getResources().getConfiguration().screenWidthDp) >= 400) {
            setContentView(R.layout.activity_escala_large);
        } else {
            setContentView(R.layout.activity_escala_small);
        }
        //Configura a ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar_horarios2);
        setSupportActionBar(toolbar);
        // The toolbar arrow goes through finalizaActivity, so it gets the same unsaved-changes
        // check as the system back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalizaActivity();
            }
        });
        //Coloca aqui os ID's de dispositivos para teste em modo Debug
        List<String> testeDeviceIds = Arrays.asList(getResources().getStringArray(R.array.array_ids_teste));
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testeDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        //Inicia SDK Mobile Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        //Configura o AdView
        mAdView = findViewById(R.id.escala_adView);
        // The ad is requested in every case; the visible_adview bool resource only decides whether
        // the view is shown.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (getResources().getBoolean(R.bool.visible_adview)) {
            mAdView.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
        }
        //Inicia variaveis
        modeloEscala = new ModeloEscala(this);
        LISTA_ESCALA = new ArrayList<>();
        LISTA_INTERVALO = new ArrayList<>();
        escalas = new ArrayList<>();
        tempEscalasExcluir = new ArrayList<>();
        intervalos = new ArrayList<>();
        tempIntervalo = new ArrayList<>();
        tempinterExcluir = new ArrayList<>();
        //Toma alguma decisão em relação ao Intend
        if (getIntent() == null) {
            Log.e("EscalaActivity", "Erro ao carregar Escala");
            finish();
        }
        //Instancia o abanco de dados
        Realm realm = Realm.getDefaultInstance();
        //Consulta a classe Emprego pela sua ID que foi recebida pelo Intend
        Emprego consulta = realm.where(Emprego.class).equalTo("id", getIntent().getStringExtra("idEmprego")).findFirst();
        if (consulta == null) {
            Log.d("EscalaActivity", "emprego == null");
            finish();
        }
        //Cria um objeto Emprego com os dados da consulta
        emprego = new Emprego(consulta);
        modeloEscala.setIdEmprego(emprego.getId());
        //Muda o titulo da Acttity
        this.setTitle(emprego.getNome());
        toolbar.setTitle(emprego.getNome());
        toolbar.setSubtitle(getString(R.string.config_escala));
        //Referencia os textos da tela
        textCargaTotal = findViewById(R.id.escala_text_cargaTotal);
        textCargaText = findViewById(R.id.escala_text_texto);
        listview = findViewById(R.id.escala_listview);
        btInicio = findViewById(R.id.escala_button_inicio);
        buttonTodos = findViewById(R.id.escala_carga_replace);
        buttonEscala = findViewById(R.id.escala_alterar);
        buttonAddEscala=findViewById(R.id.escala_add_escala);
        //Mostra dica de preenchimento se a escala for livre
        textFooter = new TextView(this);
        textFooter.setText(R.string.texto_livre_explicativo);
        //Formata a linha do inicio
        FormatInicio();


        buttonAddEscala.setOnClickListener(v -> {
            AdicionaEscala();
        });

        //Botão para Trocar escala
        buttonEscala.setOnClickListener(v -> AlteraEscala());
        //Botão para Substituir horario
        buttonTodos.setOnClickListener(v -> SubstituiHorarios(v));

        //Consulta no Banco de Dados as escalas associadas ao Emprego
        RealmResults<Escala> e = realm.where(Escala.class).equalTo("Status", true).equalTo("idEmprego", emprego.getId()).sort("Sequencia").findAll();

        //Filtra a consulta para ver se a ele é Livre ou com base no cilco, caso caso não obedeça nenhuma das duas
        //Então pede para configurar um ciclo
        if (e.size() == 0 && emprego.getEscala() != null && !emprego.getEscala().equals(getString(R.string.livre))) {
            AlteraEscala();
        } else {
            escalas.clear();
            intervalos.clear();
            //Cria um copia das Escalas para modificação posterio
            for (Escala escala : e) {
                //Cria um objeto escala para manipulação
                escalas.add(new Escala(escala));
                //Consulta no Banco de Dados os intervalos associados a esta escala
                RealmResults<Intervalo> intervalos1 = realm.where(Intervalo.class).equalTo("Status", true).equalTo("idEscala", escala.getId()).sort("Sequencia").findAll();
                if (intervalos1.size() > 0) {
                    for (Intervalo i : intervalos1) {
                        //Cria um intervalo para ser manipulado
                        intervalos.add(new Intervalo(i));
                    }
                }
            }
        }
        // The Realm instance is closed only after every row has been copied into plain objects;
        // nothing later reads managed rows from it.
        realm.close();
        //Cria uma lista de comparação no caso de alterações
        for (Escala escala : escalas) {
            LISTA_ESCALA.add(new Escala(escala));
        }
        for (Intervalo i : intervalos) {
            LISTA_INTERVALO.add(new Intervalo(i));
        }
        //Cria a variavel de comparação para o inicio do ciclo
        INICIO_CICLO = emprego.getInicio();
        //Trabalha no Adpter das escalas
        adapterEscala = new EscalaAdapter(EscalaActivity.this, escalas);
        listview.setAdapter(adapterEscala);
        //Verifica se é Livre, caso seja adiciona a msg explicativa de preenchimento.
        if (emprego.getEscala() != null && emprego.getEscala().equals(getString(R.string.livre))) {
            listview.addFooterView(textFooter);
        } else {
            listview.removeFooterView(textFooter);
        }
        AtualizaEscalas();

    }
    /**
     * Appends a work day with defaults: entry 480 minutes (08:00), load 480 minutes (8 hours) and
     * a 60-minute break total; no Intervalo row is created, and Sequencia is set on save.
     */
    private void AdicionaEscala(){
        Escala p=new Escala();
        p.setId(UUID.randomUUID().toString());
        p.setIdEmprego(emprego.getId());
        p.setDescricao(getString(R.string.dia_trabalho));
        p.setTrabalha(true);
        p.setGeraExtra(false);
        p.setEntrada(480);
        p.setCarga(480);
        p.setIntervalo(60);
        p.setDataRegistro(new Date());
        p.setStatus(true);
        escalas.add(p);
        AtualizaEscalas();
    }

    //Caso o usuario aperte o voltar nativo do sistema.
    @Override
    public void onBackPressed() {
        finalizaActivity();
    }

    //Método de finalização da Activity
    private void finalizaActivity() {
        //Verifica se houve alterações na escalas e nos intervalos, caso sim mostra um Alert de confirmação.
        if (escalas.equals(LISTA_ESCALA) && intervalos.equals(LISTA_INTERVALO)) {
            finish();
        } else {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this,R.style.AlertDialog);
            alertDialogBuilder.setMessage(R.string.alteracaoes_nao_salva_deseja_realmente_continuar);
            alertDialogBuilder.setTitle(R.string.atencao);
            alertDialogBuilder.setNegativeButton(R.string.cancel, null);
            // Confirming discards the edits by finishing; nothing is written to Realm.
            alertDialogBuilder.setPositiveButton(R.string.ok, (dialogInterface, i) -> finish());
            alertDialogBuilder.create().show();
        }
    }

    //Formata a data de inicio
    private void FormatInicio() {
        // A null start or either of two fixed epoch values counts as unset: the date becomes now
        // and the button shows the "selecione" text, which Salvar checks to refuse saving until a
        // real date is chosen.
        if (emprego.getInicio() == null || emprego.getInicio().getTime() == -10800000 || emprego.getInicio().getTime() == -54000000) {
            emprego.setInicio(new Date());
            btInicio.setText(getString(R.string.selecione));
        } else {
            // Abbreviated weekday plus the locale's short date, the same format AtualizaInicio
            // uses.
            String inicio = new SimpleDateFormat("EE, ").format(emprego.getInicio()) + DateFormat.getDateInstance(DateFormat.SHORT).format(emprego.getInicio());
            btInicio.setText(inicio);
        }
    }

    //Subtitui o horario de todos os dias.
    public void SubstituiHorarios(View view) {
        //Verifica se há Escalas.
        if (escalas.size() == 0) {
            Snackbar.make(textCargaText,getString(R.string.adcione_escalas_primeiro),Snackbar.LENGTH_SHORT).show();
            return;
        }
        if (escalas.size() == 0) {
            tempentrada=8*60;
            tempSaidaIntervalo=11*60;
        } else {
            // Counters start from zero so the loop below can tell whether any work day was found.
            tempentrada=0;
            tempcarga=0;
        }
        tempSaidaIntervalo=0;
        tempTempoIntervalo=0;
        //Pega o inicio e a carga do último dia de trabalho da Lista.
        for (Escala e:escalas){
            if(e.isTrabalha()){
                tempentrada=e.getEntrada();
                tempcarga=e.getCarga();
                if (intervalos.size()>0){
                    for (Intervalo i:intervalos){
                        if (i.getIdEscala().equals(e.getId())){
                            tempSaidaIntervalo=i.getHorario();
                            tempTempoIntervalo=i.getTempo();
                            break;
                        }
                    }
                }
            }
        }
        //Valida caso não haja nada na lista
        if (tempcarga==0){
            tempcarga=8*60;
        }
        if (tempTempoIntervalo==0){
            tempTempoIntervalo=60;
        }

        //Monta uma caixa de dialogo para interção
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this,R.style.AlertDialog);
        alertDialog.setTitle(R.string.altera_horarios);
        //Referência a tela que será mostrada
        View dialogView = getLayoutInflater().inflate(R.layout.dialogo_escala_edita_todos, null);
        Button buttonEntrada = dialogView.findViewById(R.id.dialogo_escala_edita_todos_entrada);
        Button buttonCarga = dialogView.findViewById(R.id.dialogo_escala_edita_todos_carga);
        TableRow saidaIntervalo = dialogView.findViewById(R.id.dialogo_escala_edita_todos_saida);
        TableRow tempocomIntervalo = dialogView.findViewById(R.id.dialogo_escala_edita_todos_tempo);
        Button sIntervalo = dialogView.findViewById(R.id.dialogo_escala_edita_todos_saida_intervalo);
        Button tIntervalo = dialogView.findViewById(R.id.dialogo_escala_edita_todos_tempo_intervalo);
        //Converte os Tempos para Strings
        buttonEntrada.setText(DatasHoras.formataIntHora(tempentrada));
        buttonCarga.setText(DatasHoras.formataIntHora(tempcarga));
        sIntervalo.setText(DatasHoras.formataIntHora(tempSaidaIntervalo));
        tIntervalo.setText(DatasHoras.formataIntHora(tempTempoIntervalo));

        //Botão para o início de Todos
        buttonEntrada.setOnClickListener(v -> {
            Vibrar();
            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(this, (timePicker, hourOfDay, minute) -> {
                tempentrada = ((hourOfDay * 60) + minute);
                buttonEntrada.setText(DatasHoras.formataIntHora(tempentrada));
            }, tempentrada / 60, tempentrada % 60, true);
            mTimePicker.setMessage(getString(R.string.entrada));
            mTimePicker.show();
        });
        //Botão para a carga horaria de todos
        buttonCarga.setOnClickListener(v -> {
            Vibrar();
            View viewPicker = getLayoutInflater().inflate(R.layout.custom_tempo_picker, null);
            NumberPicker pickerHora = viewPicker.findViewById(R.id.custom_tempo_picker_hora);
            NumberPicker pickerminuto = viewPicker.findViewById(R.id.custom_tempo_picker_minuto);
            TextView mensagem = viewPicker.findViewById(R.id.custom_tempo_mensagem);
            pickerminuto.setMaxValue(59);
            // Load can be picked up to 24 hours here, but the Alterar check below accepts at most
            // 18 hours.
            pickerHora.setMaxValue(24);
            pickerHora.setValue(tempcarga / 60);
            pickerminuto.setValue(tempcarga % 60);
            mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue()));
            pickerHora.setOnValueChangedListener((picker, i, i1) -> mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue())));
            pickerminuto.setOnValueChangedListener((picker, i, i1) -> mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue())));
            MaterialAlertDialogBuilder pickerDialog = new MaterialAlertDialogBuilder(this,R.style.AlertDialog);
            pickerDialog.setTitle(getString(R.string.carga_horaria));
            pickerDialog.setNegativeButton(R.string.cancel, null);
            pickerDialog.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                tempcarga = ((pickerHora.getValue() * 60) + pickerminuto.getValue());
                buttonCarga.setText(DatasHoras.formataIntHora(tempcarga));
                // Only refreshes totals; the days themselves still hold their old load at this
                // point.
                AtualizaEscalas();
            });
            pickerDialog.setView(viewPicker);
            pickerDialog.create().show();
        });
        //Botão para a Saida do intervalo
        sIntervalo.setOnClickListener(v -> {
            Vibrar();
            TimePickerDialog mTimeintervalo;
            mTimeintervalo = new TimePickerDialog(this, (timePicker, hourOfDay, minute) -> {
                tempSaidaIntervalo = ((hourOfDay * 60) + minute);
                sIntervalo.setText(DatasHoras.formataIntHora(tempSaidaIntervalo));
            }, tempSaidaIntervalo / 60, tempSaidaIntervalo % 60, true);
            mTimeintervalo.setMessage(getString(R.string.saida_intervalo));
            mTimeintervalo.show();
        });
        //Botão para o tempo do intervalo de todos
        tIntervalo.setOnClickListener(v -> {
            Vibrar();
            View viewPicker = getLayoutInflater().inflate(R.layout.custom_tempo_picker, null);
            NumberPicker pickerHora = viewPicker.findViewById(R.id.custom_tempo_picker_hora);
            NumberPicker pickerminuto = viewPicker.findViewById(R.id.custom_tempo_picker_minuto);
            TextView mensagem = viewPicker.findViewById(R.id.custom_tempo_mensagem);
            pickerminuto.setMaxValue(59);
            pickerHora.setMaxValue(MAX_TEMPO_INTERVALO);
            pickerHora.setValue(tempTempoIntervalo / 60);
            pickerminuto.setValue(tempTempoIntervalo % 60);
            mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue()));
            pickerHora.setOnValueChangedListener((picker, i, i1) -> mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue())));
            pickerminuto.setOnValueChangedListener((picker, i, i1) -> mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue())));
            MaterialAlertDialogBuilder pickerDialog = new MaterialAlertDialogBuilder(this,R.style.AlertDialog);
            pickerDialog.setTitle(getString(R.string.tempo_intervalo));
            pickerDialog.setNegativeButton(R.string.cancel, null);
            pickerDialog.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                tempTempoIntervalo = ((pickerHora.getValue() * 60) + pickerminuto.getValue());
                tIntervalo.setText(DatasHoras.formataIntHora(tempTempoIntervalo));
                AtualizaEscalas();
            });
            pickerDialog.setView(viewPicker);
            pickerDialog.create().show();
        });
        alertDialog.setView(dialogView);
        // The positive button gets no listener here and is rewired in onShow, because a builder
        // listener would close the dialog even when validation fails.
        alertDialog.setPositiveButton(R.string.alterar, null);
        alertDialog.setNegativeButton(R.string.cancel, null);
        alertaTodos = alertDialog.create();

        //Basta apenas realizar as mudanças para todos os registros.
        alertaTodos.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button btnPositive = alertaTodos.getButton(AlertDialog.BUTTON_POSITIVE);
                btnPositive.setId(AlertDialog.BUTTON_POSITIVE);
                btnPositive.setOnClickListener(v -> {
                    //Verifica se o Tempo de carga está de acordo
                    int TEMPO_MINIMO=60;
                    int TEMPO_MAXIMO=18*60;
                    if (tempcarga<TEMPO_MINIMO){
                        Toast.makeText(EscalaActivity.this, R.string.erro_carga_horaria_inconsistente, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (tempcarga>TEMPO_MAXIMO){
                        Toast.makeText(EscalaActivity.this, R.string.erro_carga_horaria, Toast.LENGTH_LONG).show();
                        return;
                    }
                    //Verifica se o Tempo do intervalo está de acordo
                    int TEMPO_MINIMO_INTERVALO=10;
                    if (tempTempoIntervalo<TEMPO_MINIMO_INTERVALO){
                        Toast.makeText(EscalaActivity.this, R.string.erro_intervalo_tempo, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Entry and break start are placed on today's date; the end may fall on the
                    // next day. VerificaIntervalo compares minutes of the day, so with entry 22:00
                    // and load 480 a break at 02:00 is accepted.
                    DateTime entrada=new DateTime().withTime(tempentrada/60,tempentrada%60,0,0);
                    DateTime saida=entrada.plusMinutes(tempcarga);
                    DateTime intervalo=new DateTime().withTime(tempSaidaIntervalo/60,tempSaidaIntervalo%60,0,0);
                    if(!VerificaIntervalo(entrada,saida,intervalo)){
                        Toast.makeText(EscalaActivity.this, R.string.erro_intervalo, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Only work days change. Each gets the new entry and load; only its first
                    // break, in intervalos order, gets the new start and length, the rest keep
                    // theirs, and the day's break total becomes the sum. Example: breaks of 60 and
                    // 15 with a new length of 45 give a total of 60; a day with no break rows gets
                    // 0.
                    for (int i = 0; i < escalas.size(); i++) {
                        if (escalas.get(i).isTrabalha()) {
                            escalas.get(i).setEntrada(tempentrada);
                            escalas.get(i).setCarga(tempcarga);
                            ArrayList<Intervalo> inters = new ArrayList<>();
                            for (Intervalo e : intervalos) {
                                if (e.getIdEscala().equals(escalas.get(i).getId())) {
                                    inters.add(e);
                                }
                            }
                            int totalIntervalo = 0;
                            for (int j = 0; j < inters.size(); j++) {
                                if (j == 0) {
                                    inters.get(j).setHorario(tempSaidaIntervalo);
                                    inters.get(j).setTempo(tempTempoIntervalo);
                                }
                                totalIntervalo = totalIntervalo + inters.get(j).getTempo();
                            }
                            escalas.get(i).setIntervalo(totalIntervalo);
                        }
                    }
                    AtualizaEscalas();
                    alertaTodos.dismiss();
                });
            }
        });

        alertaTodos.show();
    }

    //Ciclo de vida do AdView
    @Override
    protected void onResume() {
        // Forwards lifecycle events to the AdView so it pauses, resumes and is released with the
        // screen.
        mAdView.resume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    //Método para Conter as Atualizações das informações na classe Escalas
    private void AtualizaEscalas() {
        // Work days count toward the total and into dias; days off count into folgas. Example:
        // five work days of 480 minutes and two days off give 2400 minutes and the label "(5/2)".
        adapterEscala.notifyDataSetChanged();
        int Totalcarga = 0;
        int dias = 0;
        int folgas = 0;
        for (Escala e : escalas) {
            if (e.isTrabalha()) {
                dias++;
                Totalcarga = Totalcarga + e.getCarga();
            } else {
                folgas++;
            }
        }
        //Converte os tempos em minutos para strings com formato hora:minutos
        textCargaTotal.setText(DatasHoras.formataIntHora(Totalcarga));
        textCargaText.setText(getString(R.string.carga_horaria_total) + " (" + dias + "/" + folgas + "):");
    }

    //Salva os dados preenchidos durante uma nova orientação
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // onCreate reloads from Realm and rebuilds the snapshots before the restore step runs, so
        // restored edits still differ from the snapshots and still trigger the exit prompt.
        super.onSaveInstanceState(outState);
        outState.putSerializable("Inicio", emprego.getInicio());
        outState.putSerializable("Escalas", escalas);
        outState.putSerializable("Intervalos", intervalos);
        outState.putSerializable("tempEscalasExcluir", tempEscalasExcluir);
        outState.putSerializable("tempIntervaloExcluir", tempinterExcluir);
        outState.putSerializable("posicaoEscala", tempinterExcluir);
    }

    //Restaura os dados
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The restored lists replace the working ones, so a new adapter is bound; the old one
            // still points at the lists built in onCreate.
            emprego.setInicio((Date) savedInstanceState.getSerializable("Inicio"));
            escalas = (ArrayList) savedInstanceState.getSerializable("Escalas");
            intervalos = (ArrayList) savedInstanceState.getSerializable("Intervalos");
            tempEscalasExcluir = (ArrayList) savedInstanceState.getSerializable("tempEscalasExcluir");
            tempinterExcluir = (ArrayList) savedInstanceState.getSerializable("tempIntervaloExcluir");
            adapterEscala = new EscalaAdapter(this, escalas);
            listview.setAdapter(adapterEscala);
            AtualizaEscalas();
            AtualizaInicio();
            Log.d("EscalaActivity", "onRestoreInstanceState: " + emprego);

        }
    }

    //Seleciona o inicio do ciclo
    public void SelecioneInicio(View view) {
        // An explanation dialog comes first; only its OK opens the date picker.
        View inflate = getLayoutInflater().inflate(R.layout.dialogo_escala_inicio, null);
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        alertDialog.setView(inflate);
        alertDialog.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            DateTime data;
            // Same unset test as FormatInicio; the picker then opens on today instead of the
            // stored value.
            if (emprego.getInicio() == null || emprego.getInicio().getTime() == -10800000 || emprego.getInicio().getTime() == -54000000) {
                data = new DateTime();
            } else {
                data = new DateTime(emprego.getInicio());
            }
            DatePickerDialog dpd = new DatePickerDialog();
            dpd.setTitle("Início do cliclo");
            dpd.initialize((datePickerDialog, year, monthOfYear, dayOfMonth) -> {
                // The picker reports a zero-based month while Joda expects 1-12, hence the +1 here
                // and the -1 when seeding it below; the chosen day is stored at midnight.
                DateTime data1 = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0, 0, 0);
                // A cycle start in the future is refused and the current start is kept.
                if (data1.isAfterNow()) {
                    Snackbar.make(listview, R.string.data_inicio_erro, Snackbar.LENGTH_SHORT).show();
                } else {
                    emprego.setInicio(data1.toDate());
                    AtualizaInicio();
                }
            }, data.getYear(), data.getMonthOfYear() - 1, data.getDayOfMonth());
            dpd.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(android.content.DialogInterface dialog) {

                }
            });
            dpd.show(getSupportFragmentManager(), "EscalaActivity");
        });
        alertDialog.setNegativeButton(R.string.cancel, null);
        alertDialog.create();
        alertDialog.show();
    }

    //Atualizas as string que demostram a data de iniciar o ciclo
    private void AtualizaInicio() {
        // Assumes the start date is non-null; callers run it only after a date has been stored or
        // restored.
        String inicio = new SimpleDateFormat("EE, ").format(emprego.getInicio()) + DateFormat.getDateInstance(DateFormat.SHORT).format(emprego.getInicio());
        btInicio.setText(inicio);
    }

    //Método para trocar uma escala.
    private void AlteraEscala() {
        final View view = getLayoutInflater().inflate(R.layout.dialogo_escala_opcoes_escala, null);
        final TextView dica = view.findViewById(R.id.add_emprego_dica);
        final RadioGroup escala = view.findViewById(R.id.add_emprego_radio_group);
        Button cancela = view.findViewById(R.id.add_emprego_cancela);
        Button ok = view.findViewById(R.id.add_emprego_ok);
        // The id of the radio button chosen last time is kept in the "Preferencias.xml"
        // preferences under "escala_selecionada" and checked again here.
        SharedPreferences sharedPreferences=getSharedPreferences("Preferencias.xml",MODE_PRIVATE);
        int posicao=sharedPreferences.getInt("escala_selecionada",-1);
        if(posicao!=-1){
            escala.check(posicao);
        }
        // Each selection swaps the hint text and stores the choice right away, even if the dialog
        // is then cancelled.
        escala.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.add_emprego_12x36:
                    dica.setText(R.string.addemprego_dica_12x36);
                    break;
                case R.id.add_emprego_18x36:
                    dica.setText(R.string.addemprego_dica_18x36);
                    break;
                case R.id.add_emprego_24x48:
                    dica.setText(R.string.addemprego_dica_24x48);
                    break;
                case R.id.add_emprego_4x2:
                    dica.setText(R.string.addemprego_dica_4x2);
                    break;
                case R.id.add_emprego_5x1:
                    dica.setText(R.string.addemprego_dica_5x1);
                    break;
                case R.id.add_emprego_5x2:
                    dica.setText(R.string.addemprego_dica_5x2);
                    break;
                case R.id.add_emprego_6x1:
                    dica.setText(R.string.addemprego_dica_6x1);
                    break;
                case R.id.add_emprego_6x2:
                    dica.setText(R.string.addemprego_dica_6x2);
                    break;
                case R.id.add_emprego_6x3:
                    dica.setText(R.string.addemprego_dica_6x3);
                    break;
                case R.id.add_emprego_livre:
                    dica.setText(R.string.addemprego_dica_livre);
                    break;
            }
            sharedPreferences.edit().putInt("escala_selecionada",i).apply();
        });
        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(this,R.style.AlertDialog);
        alert.setView(view);
        // Not cancelable, so only the dialog's own buttons close it; Cancel leaves the schedule,
        // lists and job unchanged.
        alert.setCancelable(false);
        cancela.setOnClickListener(view1 -> alerta.dismiss());
        // Replaces the whole schedule with the chosen template: the current days and breaks are
        // dropped and the footer is removed before the livre case may add it back.
        ok.setOnClickListener(view12 -> {
            buttonEscala.setVisibility(View.VISIBLE);
            escalas.clear();
            intervalos.clear();
            listview.removeFooterView(textFooter);
            // Reference start for the 5x2 and 6x1 templates: two months back, moved to the Sunday
            // of that week, since Joda numbers Sunday as 7.
            DateTime dt = new DateTime().minusMonths(2);
            DateTime data = dt.withDayOfWeek(7);
            Date inicio = data.toDate();
            //Verificar dia da semana da referência.
            switch (escala.getCheckedRadioButtonId()) {
                case R.id.add_emprego_12x36:
                    // Templates that set the start to null rely on FormatInicio, run from Reflesh,
                    // to show "selecione", so the user must choose a start before saving. The
                    // 12x36, 18x36 and 24x48 templates mark the job as not fixa; livre leaves fixa
                    // as it was.
                    emprego.setInicio(null);
                    emprego.setFixa(false);
                    emprego.setEscala(getString(R.string.escala_12x36));
                    escalas = modeloEscala.get12x36();
                    intervalos = modeloEscala.getIntervalos();
                    break;
                case R.id.add_emprego_18x36:
                    emprego.setInicio(null);
                    emprego.setEscala(getString(R.string.escala_18x36));
                    emprego.setFixa(false);
                    escalas = modeloEscala.get18x36();
                    intervalos = modeloEscala.getIntervalos();
                    break;
                case R.id.add_emprego_24x48:
                    emprego.setInicio(null);
                    emprego.setEscala(getString(R.string.escala_24x48));
                    emprego.setFixa(false);
                    escalas = modeloEscala.get24x48();
                    intervalos = modeloEscala.getIntervalos();
                    break;
                case R.id.add_emprego_4x2:
                    emprego.setInicio(null);
                    emprego.setFixa(true);
                    emprego.setEscala(getString(R.string.escala_4x2));
                    escalas = modeloEscala.get4x2();
                    intervalos = modeloEscala.getIntervalos();
                    break;
                case R.id.add_emprego_5x1:
                    emprego.setInicio(null);
                    emprego.setFixa(true);
                    emprego.setEscala(getString(R.string.escala_5x1));
                    escalas = modeloEscala.get5x1();
                    intervalos = modeloEscala.getIntervalos();
                    break;
                case R.id.add_emprego_5x2:
                    emprego.setInicio(inicio);
                    emprego.setEscala(getString(R.string.escala_5x2));
                    emprego.setFixa(true);
                    escalas = modeloEscala.get5x2();
                    intervalos = modeloEscala.getIntervalos();
                    break;
                case R.id.add_emprego_6x1:
                    emprego.setInicio(inicio);
                    emprego.setEscala(getString(R.string.escala_6x1));
                    emprego.setFixa(true);
                    escalas = modeloEscala.get6x1();
                    intervalos = modeloEscala.getIntervalos();
                    break;
                case R.id.add_emprego_6x2:
                    emprego.setInicio(null);
                    emprego.setFixa(true);
                    emprego.setEscala(getString(R.string.escala_6x2));
                    escalas = modeloEscala.get6x2();
                    intervalos = modeloEscala.getIntervalos();
                    break;
                case R.id.add_emprego_6x3:
                    emprego.setInicio(null);
                    emprego.setFixa(true);
                    emprego.setEscala(getString(R.string.escala_6x3));
                    escalas = modeloEscala.get6x3();
                    intervalos = modeloEscala.getIntervalos();
                    break;
                case R.id.add_emprego_livre:
                    // Free schedules start on the first day of the month two months back; the
                    // footer hint is added back.
                    emprego.setInicio((new DateTime().minusMonths(2).withDayOfMonth(1)).toDate());
                    emprego.setEscala(getString(R.string.livre));
                    escalas = modeloEscala.getLivre();
                    intervalos = modeloEscala.getIntervalos();
                    listview.addFooterView(textFooter);
                    break;
            }
            // With no option checked none of the cases run, so the lists stay empty and emprego
            // keeps its settings.
            Reflesh(escala.getCheckedRadioButtonId());
            alerta.dismiss();
        });
        alerta = alert.create();
        alerta.show();
    }

    private void Reflesh(int id) {

        // escalas now refers to the list returned by ModeloEscala, so a new adapter is bound; then
        // the start button and totals are redrawn.
        adapterEscala = new EscalaAdapter(EscalaActivity.this, escalas);
        listview.setAdapter(adapterEscala);
        FormatInicio();
        AtualizaEscalas();
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            @Override
            public void run() {
            }
        };

        handler.postDelayed(r, 1000);
    }

    public void EscalaAlteraNome(View view) {
        Vibrar();
        // The row index is read before the dialog opens and captured by the OK handler.
        final int ii = getPosition(view);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this,R.style.AlertDialog);
        builder.setTitle(R.string.nome_escala);
        builder.setMessage(R.string.nome_escala_texto);
        final EditText input = new EditText(this);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Names under three characters only get an error hint; they are not blocked.
                if (charSequence.toString().trim().length() < 3) {
                    input.setError(getString(R.string.digite_nome_valido));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        input.setText(adapterEscala.getItem(ii).getDescricao());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        input.setLayoutParams(lp);
        builder.setView(input);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            String m_Text;
            // Only empty text is refused; in that case the description stays as it was.
            if (input.getText().toString().isEmpty()) {
                input.setError(getString(R.string.digite_nome_escala));
            } else {
                m_Text = input.getText().toString();
                escalas.get(ii).setDescricao(m_Text);
                adapterEscala.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    public void EscalaAlteraEntrada(View view) {
        Vibrar();
        //Cria uma ToolTipPreferencias e salva no SharePreferences
        ToolTipPreferencias.set(this, "escala_item_escala", true);
        final int ii = getPosition(view);
        final int entrada = escalas.get(ii).getEntrada();
        TimePickerDialog mTimePicker;
        // The picker shows 24-hour time seeded from the day's stored minutes, e.g. 510 gives 8:30;
        // the choice is stored as hour * 60 + minute.
        mTimePicker = new TimePickerDialog(this, (timePicker, hourOfDay, minute) -> {
            escalas.get(ii).setEntrada((hourOfDay * 60) + minute);
            AtualizaEscalas();
        }, entrada / 60, entrada % 60, true);
        mTimePicker.setMessage(escalas.get(ii).getDescricao() + " - " + getString(R.string.entrada));
        mTimePicker.show();
    }

    public void EscalaAlteraCargaHoraria(View view) {
        Vibrar();
        final int ii = getPosition(view);
        View viewH = getLayoutInflater().inflate(R.layout.custom_tempo_picker, null);
        final NumberPicker pickerHora = viewH.findViewById(R.id.custom_tempo_picker_hora);
        final NumberPicker pickerminuto = viewH.findViewById(R.id.custom_tempo_picker_minuto);
        final TextView mensagem = viewH.findViewById(R.id.custom_tempo_mensagem);
        pickerminuto.setMaxValue(59);
        // Days off may be given up to 48 hours and work days 24 in the picker; Salvar then refuses
        // work days over 18 hours unless the type is 24x48, and refuses a load of 0 on any day.
        if (escalas.get(ii).isTrabalha()) {
            pickerHora.setMaxValue(24);
        } else {
            pickerHora.setMaxValue(48);
        }
        pickerHora.setValue(escalas.get(ii).getCarga() / 60);
        pickerminuto.setValue(escalas.get(ii).getCarga() % 60);
        mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue()));
        pickerHora.setOnValueChangedListener((picker, i, i1) -> mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue())));
        pickerminuto.setOnValueChangedListener((picker, i, i1) -> mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue())));
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this,R.style.AlertDialog)
                .setTitle(escalas.get(ii).getDescricao() + " - " + getString(R.string.carga_horaria))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    escalas.get(ii).setCarga((pickerHora.getValue() * 60) + pickerminuto.getValue());
                    AtualizaEscalas();
                });
        alertDialog.setView(viewH);
        alertDialog.create().show();
    }

    public void EscalaAlteraTrabalha(View view) {
        Vibrar();
        final int ii = getPosition(view);
        // Toggles work/off without touching the day's breaks; the totals and day counts are
        // recomputed.
        escalas.get(ii).setTrabalha(!escalas.get(ii).isTrabalha());
        AtualizaEscalas();
    }

    public void EscalaAlteraGeraExtra(View view) {
        Vibrar();
        final int ii = getPosition(view);
        // Turning the option off, or on after the notice has been confirmed once, toggles at once;
        // the first attempt to turn it on shows the notice and toggles only when OK is pressed.
        if(selecionadoUmaVez || escalas.get(ii).isGeraExtra()){
            escalas.get(ii).setGeraExtra(!escalas.get(ii).isGeraExtra());
            AtualizaEscalas();
        }else {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this,R.style.AlertDialog);
            builder.setTitle(R.string.importante);
            builder.setMessage(R.string.escala_msg_extra);
            builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                selecionadoUmaVez=true;
                escalas.get(ii).setGeraExtra(!escalas.get(ii).isGeraExtra());
                AtualizaEscalas();
            });
            builder.show();
        }
    }

    public void EscalaAlteraOpcoes(View view) {
        Vibrar();
        final int ii = getPosition(view);
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.popup_menu_escala, popup.getMenu());
        MenuItem cima = popup.getMenu().findItem(R.id.popup_menu_cima);
        MenuItem baixo = popup.getMenu().findItem(R.id.popup_menu_baixo);
        // Up is hidden on the first row and down on the last, so both swaps stay within the list.
        if (escalas.size() < 2) {
            cima.setVisible(false);
            baixo.setVisible(false);
        } else {
            if (ii == 0) {
                cima.setVisible(false);
            }
            if (ii == escalas.size() - 1) {
                baixo.setVisible(false);
            }
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.popup_menu_baixo:
                    Collections.swap(escalas, ii, (ii + 1));
                    break;
                case R.id.popup_menu_cima:
                    Collections.swap(escalas, ii, (ii - 1));
                    break;
                case R.id.popup_menu_deletar:
                    // The day's breaks are removed walking backwards so each removal does not
                    // shift an index still to be visited; the day itself is removed after its id
                    // has been used.
                    tempEscalasExcluir.add(escalas.get(ii));
                    for (int k = intervalos.size() - 1; k >= 0; k--) {
                        if (intervalos.get(k).getIdEscala().equals(escalas.get(ii).getId())) {
                            intervalos.remove(k);
                        }
                    }
                    escalas.remove(ii);
                    break;
            }
            AtualizaEscalas();
            return true;
        });
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {

            }
        });
        popup.show();
    }

    private int getPosition(View view) {
        // Row buttons must be direct children of the row's root view, whose parent is the
        // ListView; the position returned is the tapped row's index.
        View v = (View) view.getParent();
        return ((ListView) v.getParent()).getPositionForView(v);
    }

    public void EscalaAlteraIntervalo(View view) {
        Vibrar();
        positionEscala = getPosition(view);
        // Breaks can only be edited on work days.
        if (!escalas.get(positionEscala).isTrabalha()) {
            Toast.makeText(this, R.string.voce_nao_trabalha_neste_dia, Toast.LENGTH_SHORT).show();
            return;
        }
        View viewI = getLayoutInflater().inflate(R.layout.dialogo_escala_intervalo, null);
        // tempIntervalo receives the same Intervalo objects held in intervalos, not copies.
        tempIntervalo.clear();
        tempinterExcluir.clear();
        for (Intervalo i : intervalos) {
            if (i.getIdEscala().equals(escalas.get(positionEscala).getId())) {
                tempIntervalo.add(i);
            }
        }
        // Sorted by Sequencia so the dialog lists breaks in stored order.
        Collections.sort(tempIntervalo, (inter, t1) -> {
            if (inter.getSequencia() > t1.getSequencia()) {
                return 1;
            } else if (inter.getSequencia() < t1.getSequencia()) {
                return -1;
            }
            return 0;
        });
        adapterIntervalo = new IntervaloAdapter(EscalaActivity.this, tempIntervalo);
        ListView listview = viewI.findViewById(R.id.dialogo_escala_intervalo_cabecalho_listview);
        listview.setAdapter(adapterIntervalo);
        TextView texto = viewI.findViewById(R.id.dialogo_escala_intervalo_texto);
        texto.setText(Html.fromHtml(getString(R.string.dialogo_escala_texto, DatasHoras.formataIntHora(escalas.get(positionEscala).getEntrada()))));
        ImageButton botao = viewI.findViewById(R.id.dialogo_escala_intervalo_botao);
        textIntervaloTotal = viewI.findViewById(R.id.dialogo_escala_intervalo_total);
        textAcrescenta = viewI.findViewById(R.id.dialogo_escala_intervalo_legenda);
        botao.setOnClickListener(view13 -> {
            // A day holds at most five breaks.
            if (tempIntervalo.size() < 5) {
                Intervalo i = new Intervalo();
                i.setId(UUID.randomUUID().toString());
                i.setIdEscala(escalas.get(positionEscala).getId());
                //Coloca o novo intervalo 2 horas depois do início do último intervalo (passando da meia-noite, no dia seguinte)
                if (tempIntervalo.size() > 0) {
                    // A further break goes two hours after the start of the last one in the list,
                    // wrapped to the day: a last start of 1380 (23:00) gives 1500 % 1440 = 60, or
                    // 01:00.
                    i.setHorario((tempIntervalo.get(tempIntervalo.size() - 1).getHorario() + 120) % 1440);
                    i.setTempo(60);
                } else {
                    // The first break starts at entry plus half the load, rounded down to the
                    // whole hour: entry 08:00 with load 480 gives 12:00; with load 510 it gives
                    // 12:15, shown as 12:00.
                    i.setHorario((new DateTime().withTime((escalas.get(positionEscala).getEntrada() / 60), (escalas.get(positionEscala).getEntrada() % 60), 0, 0)).plusMinutes(escalas.get(positionEscala).getCarga() / 2).withMinuteOfHour(0).getMinuteOfDay());
                    i.setTempo(60);
                }
                i.setInterfere(true);
                // The Sequencia set here is provisional; the OK handler renumbers every break 1..n
                // by list position.
                i.setSequencia(1);
                for (Intervalo t : tempIntervalo) {
                    if (t.getSequencia() > i.getSequencia()) {
                        i.setSequencia(i.getSequencia() + 1);
                    }
                }
                i.setStatus(true);
                i.setDataRegistro(new Date());
                tempIntervalo.add(i);
                AtualizaIntervalos();
            } else {
                Toast.makeText(this, R.string.maximo_cinco_intervalos, Toast.LENGTH_SHORT).show();
            }
        });

        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(this,R.style.AlertDialog);
        alert.setTitle(getString(R.string.intervalo) + " - " + escalas.get(positionEscala).getDescricao());
        alert.setView(viewI);
        alert.setCancelable(false);
        alert.setPositiveButton(R.string.ok, null);
        alert.setNegativeButton(R.string.cancel, null);
        alerta = alert.create();

        // The positive button is rewired after show so a failed check keeps the dialog open with
        // the user's edits.
        alerta.setOnShowListener(dialogInterface -> {
            Button btnPositive = alerta.getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setOnClickListener(v -> {
                // The allowed window runs from the day's entry to entry plus load plus every break
                // marked interfere. Example: entry 08:00, load 480 and one interfering 60-minute
                // break give 08:00 to 17:00.
                int entradaHora = (escalas.get(positionEscala).getEntrada() / 60);
                int entradaMinuto = (escalas.get(positionEscala).getEntrada() % 60);
                int tempoIntervalo = 0;
                DateTime agora = new DateTime();
                DateTime verificador = agora.withTime(entradaHora, entradaMinuto, 0, 0);
                DateTime saida = verificador.plusMinutes(escalas.get(positionEscala).getCarga());
                for (Intervalo t : tempIntervalo) {
                    if (t.isInterfere()) {
                        saida = saida.plusMinutes(t.getTempo());
                    }
                }
                // Breaks are checked in list order: each must last at least 10 minutes and start
                // strictly after the current window start; after a match the start moves to that
                // break's start plus its length. Example: 12:00/60 moves the start to 13:00, so a
                // next break at 12:30 fails.
                for (int i = 0; i < tempIntervalo.size(); i++) {
                    DateTime manobra = new DateTime().withTime(tempIntervalo.get(i).getHorario() / 60, tempIntervalo.get(i).getHorario() % 60, 0, 0);
                    if ((tempIntervalo.get(i).getTempo() >= 10) && (VerificaIntervalo(verificador, saida, manobra))) {
                        verificador = ref.plusMinutes(tempIntervalo.get(i).getTempo());
                    } else {
                        Toast.makeText(EscalaActivity.this, R.string.erro_intervalo, Toast.LENGTH_SHORT).show();
                        Animation shake = AnimationUtils.loadAnimation(EscalaActivity.this, R.anim.saltar);
                        shake.setInterpolator(new SaltarInterpolator(0.2, 10));
                        // This listview is the dialog's local list declared at 942, which shadows
                        // the field. Row i of tempIntervalo is its child i minus the first visible row.
                        // A row scrolled off screen has no view: the list is brought to it instead.
                        View linha = listview.getChildAt(i - listview.getFirstVisiblePosition());
                        if (linha != null) linha.startAnimation(shake); else listview.setSelection(i);
                        return;
                    }
                }
                // Breaks deleted in the dialog are removed from the full list by id.
                for (Intervalo t : tempinterExcluir) {
                    for (int i = 0; i < intervalos.size(); i++) {
                        if (intervalos.get(i).getId().equals(t.getId())) {
                            intervalos.remove(i);
                        }
                    }
                }
                // Sequencia is renumbered 1..n by list position; breaks already in intervalos keep
                // their slot and new ones are appended.
                int sequencia = 1;
                for (int i = 0; i < tempIntervalo.size(); i++) {
                    tempIntervalo.get(i).setSequencia(sequencia);
                    sequencia++;
                    int pos = posicaoIntervalos(tempIntervalo.get(i).getId());
                    if (pos == -1) {
                        intervalos.add(tempIntervalo.get(i));
                    } else {
                        intervalos.set(pos, tempIntervalo.get(i));
                    }
                }
                // The stored break total counts every break, whether it extends the day or not.
                for (Intervalo t : tempIntervalo) {
                    tempoIntervalo = tempoIntervalo + t.getTempo();
                }
                escalas.get(positionEscala).setIntervalo(tempoIntervalo);
                AtualizaIntervalos();
                AtualizaEscalas();
                alerta.dismiss();
            });
        });
        alerta.show();
        // The text views were looked up earlier in this method, so the totals can be filled in now
        // that the dialog is built.
        AtualizaIntervalos();
    }

    /**
     * Linear search of intervalos by id; -1 when the break is not there yet.
     */
    private int posicaoIntervalos(String Id) {
        for (int i = 0; i < intervalos.size(); i++) {
            if (intervalos.get(i).getId().equals(Id)) {
                return i;
            }
        }
        return -1;
    }

    public void EscalaIntervaloAlteraSaida(View view) {
        Vibrar();
        // getPosition gives the row in the dialog's list, which matches the index in
        // tempIntervalo.
        final int ii = getPosition(view);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(this, (timePicker, hourOfDay, minute) -> {
            tempIntervalo.get(ii).setHorario((hourOfDay * 60) + minute);
            AtualizaIntervalos();
        }, tempIntervalo.get(ii).getHorario() / 60, tempIntervalo.get(ii).getHorario() % 60, true);
        mTimePicker.setMessage(getString(R.string.saida_intervalo));
        mTimePicker.show();
    }

    private void AtualizaIntervalos() {
        // Sum of all break lengths of the open day, shown as the dialog total.
        int total = 0;
        for (Intervalo i : tempIntervalo) {
            total = total + i.getTempo();
        }
        textIntervaloTotal.setText(DatasHoras.formataIntHora(total));
        // Expected end of the day: entry plus load plus each break marked interfere. Example:
        // 08:00 + 480 + 60 shows 17:00 in the locale's short time format.
        DateTime entrada = (new DateTime().withTime(escalas.get(positionEscala).getEntrada() / 60, escalas.get(positionEscala).getEntrada() % 60, 0, 0));
        entrada = entrada.plusMinutes(escalas.get(positionEscala).getCarga());
        for (int i = 0; i < tempIntervalo.size(); i++) {
            if (tempIntervalo.get(i).isInterfere()) {
                entrada = entrada.plusMinutes(tempIntervalo.get(i).getTempo());
            }
        }
        textAcrescenta.setText(getString(R.string.escala_texto_explicativo, DateFormat.getTimeInstance(DateFormat.SHORT).format(entrada.toDate())));
        adapterIntervalo.notifyDataSetChanged();
    }

    public void EscalaIntervaloAlteraTempo(View view) {
        Vibrar();
        final int ii = getPosition(view);
        View viewH = getLayoutInflater().inflate(R.layout.custom_tempo_picker, null);
        final NumberPicker pickerHora = viewH.findViewById(R.id.custom_tempo_picker_hora);
        final NumberPicker pickerminuto = viewH.findViewById(R.id.custom_tempo_picker_minuto);
        final TextView mensagem = viewH.findViewById(R.id.custom_tempo_mensagem);
        pickerminuto.setMaxValue(59);
        // No minimum here; a length under 10 minutes is caught when the break dialog's OK is
        // pressed.
        pickerHora.setMaxValue(MAX_TEMPO_INTERVALO);
        pickerHora.setValue(tempIntervalo.get(ii).getTempo() / 60);
        pickerminuto.setValue(tempIntervalo.get(ii).getTempo() % 60);
        mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue()));
        pickerHora.setOnValueChangedListener((picker, i, i1) -> mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue())));
        pickerminuto.setOnValueChangedListener((picker, i, i1) -> mensagem.setText(getString(R.string.carga_horaria_texto, pickerHora.getValue(), pickerminuto.getValue())));
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this,R.style.AlertDialog)
                .setTitle(getString(R.string.intervalo) + " - " + escalas.get(positionEscala).getDescricao())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    tempIntervalo.get(ii).setTempo((pickerHora.getValue() * 60) + pickerminuto.getValue());
                    AtualizaIntervalos();
                });
        alertDialog.setView(viewH);
        alertDialog.create().show();
    }

    public void EscalaIntervaloAlteraInterfere(View view) {
        Vibrar();
        final int ii = getPosition(view);
        // Interfering breaks push the day's expected end later; the shown end time is recomputed
        // at once.
        tempIntervalo.get(ii).setInterfere(!tempIntervalo.get(ii).isInterfere());
        AtualizaIntervalos();
    }

    public void EscalaIntervaloAlteraOpcoes(View view) {
        Vibrar();
        final int ii = getPosition(view);
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.popup_menu_escala, popup.getMenu());
        MenuItem cima = popup.getMenu().findItem(R.id.popup_menu_cima);
        MenuItem baixo = popup.getMenu().findItem(R.id.popup_menu_baixo);
        // Same menu as for days: move items are hidden where a swap would leave the list.
        if (tempIntervalo.size() < 2) {
            cima.setVisible(false);
            baixo.setVisible(false);
        } else {
            if (ii == 0) {
                cima.setVisible(false);
            }
            if (ii == tempIntervalo.size() - 1) {
                baixo.setVisible(false);
            }
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.popup_menu_baixo:
                    Collections.swap(tempIntervalo, ii, (ii + 1));
                    break;
                case R.id.popup_menu_cima:
                    Collections.swap(tempIntervalo, ii, (ii - 1));
                    break;
                case R.id.popup_menu_deletar:
                    // The deleted break is recorded so the break dialog's OK can remove it from
                    // intervalos too.
                    tempinterExcluir.add(tempIntervalo.get(ii));
                    tempIntervalo.remove(ii);
                    break;
            }
            // Sequencia is renumbered after every choice so it always matches the displayed order.
            for (int i = 0; i < tempIntervalo.size(); i++) {
                tempIntervalo.get(i).setSequencia(i + 1);
            }
            AtualizaIntervalos();
            return true;
        });
        popup.show();
    }

    //Método para salvar os dados editados
    private void Salvar() {
        //Verifica se foram colocadas ao menos 2 escalas
        if (escalas.size() <= 1 && emprego.getEscala() != null && !emprego.getEscala().equals(getString(R.string.livre))) {
            Snackbar.make(btInicio, R.string.inclua_mais_escala, Snackbar.LENGTH_SHORT).show();
            return;
        }
        // The "selecione" text left by FormatInicio means no start date was chosen yet, even
        // though emprego holds one.
        if (emprego.getInicio() == null || btInicio.getText().equals(getString(R.string.selecione))) {
            Snackbar.make(btInicio, R.string.selecione_uma_data_inicio_primeiro, Snackbar.LENGTH_SHORT).show();
            return;
        }

        //Remove as escalas marcadas para exclusão
        for (int i = 0; i < escalas.size(); i++) {
            for (Escala e : tempEscalasExcluir) {
                if (escalas.get(i).getId().equals(e.getId())) {
                    escalas.remove(i);
                }
            }
        }

        //Verifica se a carga está dentro do padrão
        for (int i = 0; i < escalas.size(); i++) {
            if (escalas.get(i).getCarga() == 0) {
                Snackbar.make(btInicio, R.string.erro_carga_horaria_zerada, Snackbar.LENGTH_SHORT).show();
                return;
            }
            final int MAX_HORA = 18 * 60;
            // Work days are capped at 18 hours, except under the 24x48 schedule. The offending row
            // shakes, or, scrolled off screen, is brought into view.
            if (!getString(R.string.escala_24x48).equals(emprego.getEscala()) && escalas.get(i).isTrabalha() && escalas.get(i).getCarga() > MAX_HORA) {
                Snackbar.make(btInicio, R.string.erro_carga_horaria, Snackbar.LENGTH_SHORT).show();
                Animation shake = AnimationUtils.loadAnimation(EscalaActivity.this, R.anim.saltar);
                shake.setInterpolator(new SaltarInterpolator(0.2, 10));
                View linha = listview.getChildAt(i - listview.getFirstVisiblePosition());
                if (linha != null) linha.startAnimation(shake); else listview.setSelection(i);
                return;
            }
        }
        // All deletes and writes below share one transaction, committed only after the job itself
        // is written.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Any change to days, breaks or start date clears the job's Jornadas from today's midnight
        // onward, together with their Batidas, except Jornadas with at least one Batida marked,
        // which are kept untouched.
        if (!escalas.equals(LISTA_ESCALA) || !intervalos.equals(LISTA_INTERVALO) || !INICIO_CICLO.equals(emprego.getInicio())) {
            DateTime referencia = new DateTime().withTime(0, 0, 0, 0);
            Date referenciaData = referencia.toDate();
            RealmResults<Jornada> jornadas = realm.where(Jornada.class).equalTo("idEmprego", emprego.getId()).greaterThanOrEqualTo("DataJornada", referenciaData).findAll();
            if (jornadas != null && jornadas.size() > 0) {
                for (Jornada j : jornadas) {
                    boolean marcada = false;
                    RealmResults<Batida> batidas = realm.where(Batida.class).equalTo("idJornada", j.getId()).findAll();
                    for (Batida b : batidas) {
                        if (b.isMarcado()) {
                            marcada = true;
                            break;
                        }
                    }
                    if (marcada == false) {
                        batidas.deleteAllFromRealm();
                        j.deleteFromRealm();
                    }
                }
            }
        }

        // Every stored day of the job, active or not, is deleted together with its breaks, and the
        // working list is written in its place with Sequencia 1..n by display order.
        RealmResults<Escala> escalas1 = realm.where(Escala.class).equalTo("idEmprego", emprego.getId()).findAll();
        for (Escala escalas : escalas1) {
            RealmResults<Intervalo> intervalos1 = realm.where(Intervalo.class).equalTo("idEscala", escalas.getId()).findAll();
            intervalos1.deleteAllFromRealm();
        }
        escalas1.deleteAllFromRealm();
        if (escalas != null && escalas.size() > 0) {
            for (int i = 0; i < escalas.size(); i++) {
                escalas.get(i).setSequencia(i + 1);
                realm.copyToRealmOrUpdate(escalas.get(i));
            }
        }
        // Breaks belonging to deleted days were already removed from intervalos, so only breaks of
        // kept days are written.
        for (Intervalo i : intervalos) {
            realm.copyToRealmOrUpdate(i);
        }
        // Stores the job's schedule type, start date and calculation type changed on this screen.
        realm.copyToRealmOrUpdate(emprego);
        realm.commitTransaction();
        realm.close();
        Toast.makeText(this, getString(R.string.registro_salvo), Toast.LENGTH_SHORT).show();
        Toast.makeText(this, getString(R.string.alarmes_reprogramados), Toast.LENGTH_SHORT).show();
        // After the commit, alarms are reprogrammed and Marcacao is run for this job at the
        // current time before returning to MainActivity.
        BootAlarme.programa(EscalaActivity.this);
        Marcacao marcacao = new Marcacao(EscalaActivity.this, emprego.getId());
        marcacao.setHora(new DateTime(), true);
        marcacao.inicializa();
        marcacao.AtualizaSugestoes();
        startActivity(new Intent(EscalaActivity.this, MainActivity.class));
        finish();
    }

    private void AlterarTipoCalculo() {
        // Reset to -1 so pressing Continue without tapping an item leaves fixa unchanged; the list
        // opens on item 0 for fixa jobs and item 1 otherwise. The change stays in memory until
        // Salvar.
        position = -1;
        MaterialAlertDialogBuilder alertD = new MaterialAlertDialogBuilder(this,R.style.AlertDialog);
        alertD.setTitle(R.string.alterar_tipo_calculo);
        alertD.setSingleChoiceItems(R.array.tipo_calculo, emprego.isFixa() ? 0 : 1, (dialog, which) -> position = which);
        alertD.setNegativeButton(R.string.cancelar, null);
        alertD.setPositiveButton(R.string.continuar, (dialog, which) -> {
            if (position == 0) {
                emprego.setFixa(true);
            }
            if (position == 1) {
                emprego.setFixa(false);
            }
        });
        alertD.show();

    }

    /**
     * Walks minute by minute from one minute after data up to intervalo and returns true when a
     * minute's minute-of-day equals manobra's; dates are ignored, so windows crossing midnight
     * work. ref is left on the matched minute, or on the window end when none matches. Example:
     * 08:00 to 17:00 with manobra 12:00 matches after 240 steps; manobra 08:00 fails and 17:00
     * passes. A zero or negative span returns false.
     */
    private boolean VerificaIntervalo(DateTime data, DateTime intervalo, DateTime manobra) {
        int diferenca = (Minutes.minutesBetween(data, intervalo).getMinutes());
        ref = data;
        int refMinutos = manobra.getMinuteOfDay();

        for (int i = 0; i < diferenca; i++) {
            ref = ref.plusMinutes(1);
            if (refMinutos == ref.getMinuteOfDay()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_salvar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_escala_video) {
            // The help item opens AjudaActivity with the "site" extra set to "tutorial_escala".
            Intent intent = new Intent(EscalaActivity.this, AjudaActivity.class);
            intent.putExtra("site", "tutorial_escala");
            startActivity(intent);
            return true;
        }
        if (id == R.id.menu_escala_tipo_calculo) {
            AlterarTipoCalculo();
            return true;
        }
        if (id == R.id.menu_escala_salvar) {
            Salvar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Short buzz used as tap feedback at the start of the row and dialog button handlers.
     */
    private void Vibrar() {
        // Get instance of Vibrator from current Context
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 30 milliseconds
        v.vibrate(30);
    }

}
