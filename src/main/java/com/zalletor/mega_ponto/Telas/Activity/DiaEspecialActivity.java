/*
 * Edits one DiaEspecial record: a new one, or an existing one whose id arrives in the "idDescanso"
 * extra. onCreate loads the user's records and active Empregos from Realm, fills the spinners, and
 * either copies the stored record into the form or starts a blank one and runs a location lookup
 * to prefill state and city. The listeners write every widget change into the shared diaEspecial
 * object. The especie selection decides which fields are visible and, through setaDataporTipo, the
 * end date. A proof image goes through camera or gallery, then a crop step, into uriFoto. Salvar
 * validates the form, writes the record with copyToRealmOrUpdate and runs Marcacao over past days;
 * apagaRegistro sets Status to false.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalletor.mega_ponto.Adapter.TipoAdapter;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Emun.Tipo;
import com.zalletor.mega_ponto.Emun.UF;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Geral.SaltarInterpolator;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Servicos.Localizacao;
import com.zalletor.mega_ponto.Util.DatasHoras;
import com.zalletor.mega_ponto.Util.DatePickerFragment;
import com.zalletor.mega_ponto.Util.Diversos;
import com.zalletor.mega_ponto.Util.Imagem;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Besides the screen itself, it serves as the Google Play services connection and location
 * listener, and as the Localizacao callback, so a finished address lookup lands in aposLocalizacao
 * on this activity.
 */
public class DiaEspecialActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, Localizacao.LocalizacaoInterface {

    public static final int ACTIVITY_RESULT = 3568;
    /**
     * Request codes that onActivityResult switches on to tell a camera capture from a gallery
     * pick; both then go through the crop activity.
     */
    public static final int TIRA_FOTO = 36;
    public static final int ABRE_GALERIA = 83;
    private Realm realm;
    /**
     * All of the signed-in user's records as a Realm query result; Salvar narrows it with where()
     * to look for duplicates before inserting.
     */
    private RealmResults<DiaEspecial> diasEspeciais;
    /**
     * The working record that every listener writes into. Objects built with new are not managed
     * by Realm, so edits to it change nothing stored until Salvar or apagaRegistro copies it
     * inside a transaction.
     */
    private DiaEspecial diaEspecial;
    private Button buttonTextInicio, buttonTextFim;
    private TextView texviewInicio, texviewFim, comprovanteTitulo, textUF, textCidade, textEspecie;
    private EditText Uf, editNome, editDescricao, editCidade;
    private Button buttonHora;
    private LinearLayout layoutHoras;
    /**
     * Active employers sorted by Nome. The employer at index i in this list shows at spinner
     * position i + 2, because two prompt entries come first.
     */
    private RealmResults<Emprego> empregos;
    /**
     * Label lists backing the employer and UF spinners; uf starts with the "UF" placeholder, so
     * each state sits one position after its place in UF.values().
     */
    private ArrayList<String> nomeEmprego, uf;
    private Spinner spinnerUf, spinnerEmprego, spinnerTipo, spinnerEspecie;
    private SwitchMaterial switchDiaTodo;
    private ProgressDialog progressDialog;
    private Animation myAnim;
    private ImageView comprovante;
    private FrameLayout comprovanteFrame;
    /**
     * uriFoto is the cropped image still waiting to be saved, and null when none is pending;
     * uriCamera is the FileProvider URI that the camera app writes its capture to.
     */
    private Uri uriFoto, uriCamera;
    /**
     * Starts false so the first selection callback from spinnerTipo, which the spinner sends once
     * it is laid out, is skipped. That keeps the especie list and selection set up in onCreate
     * instead of replacing them with a fresh adapter.
     */
    private boolean ControleSpinnerSpecie = false;
    private TipoAdapter adapterTipos;
    private ArrayAdapter<CharSequence> adapterEspecies;

    private GoogleApiClient googleApiClient;
    /**
     * Permission request code that onRequestPermissionsResult checks before retrying onConnected.
     */
    private static final int REQUEST_LOCATION = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dias_especiais);

        Toolbar toolbar = findViewById(R.id.toolbar_descanso);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Up navigation goes through onBackPressed, which ends in finish(), so the Realm instance
        // is closed on this path too.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalizaActivity();
            }
        });

        Sessao sessao = new Sessao(this);
        realm = Realm.getDefaultInstance();
        diasEspeciais = realm.where(DiaEspecial.class)
                .equalTo("idUsuario", sessao.getIdUsuario())
                .findAll();

        diaEspecial = new DiaEspecial();
        // The employer query is scoped to the same signed-in user as the records query above.
        String idUsuario = new Sessao(this).getIdUsuario();
        empregos = realm.where(Emprego.class)
                .equalTo("idUsuario", idUsuario)
                .equalTo("Status", true)
                .sort("Nome")
                .findAll();

        buttonTextInicio = findViewById(R.id.detalhe_dias_especiais_button_inicio_texto);
        buttonTextFim = findViewById(R.id.detalhe_dias_especiais_button_fim_texto);
        texviewInicio = findViewById(R.id.detalhe_dias_especiais_button_inicio_descricao);
        texviewFim = findViewById(R.id.detalhe_dias_especiais_button_fim_descricao);
        buttonHora = findViewById(R.id.atestado_horas);
        editNome = findViewById(R.id.detalhe_dias_especiais_edit_nome);
        editDescricao = findViewById(R.id.detalhe_dias_especiais_edit_descricao);
        editCidade = findViewById(R.id.detalhe_dias_especiais_edit_cidade);
        textCidade = findViewById(R.id.detalhe_dias_especiais_text_cidade);

        spinnerEmprego = findViewById(R.id.detalhe_dias_especiais_spinner_emprego);
        layoutHoras = findViewById(R.id.detalhe_dias_especiais_horas);
        switchDiaTodo = findViewById(R.id.detalhe_dias_especiais_dia_todo);
        comprovante = findViewById(R.id.detalhe_dias_especiais_comprovante_img);
        comprovanteTitulo = findViewById(R.id.detalhe_dias_especiais_comprovante_label);
        comprovanteFrame = findViewById(R.id.detalhe_dias_especiais_comprovante_layout);
        ImageView comprovanteOpcoes = findViewById(R.id.detalhe_dias_especiais_comprovante_opcoes);
        // The small options icon and the image frame (wired in Listerners) open the same popup
        // menu.
        comprovanteOpcoes.setOnClickListener(this::menuPopAtestado);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.aguarde));

        // Bounce animation played on the end-date button each time an especie that keeps the end
        // date visible is chosen.
        myAnim = AnimationUtils.loadAnimation(this, R.anim.saltar);
        SaltarInterpolator interpolator = new SaltarInterpolator(0.2, 10);
        myAnim.setInterpolator(interpolator);

        spinnerUf = findViewById(R.id.detalhe_dias_especiais_spinner_uf);
        spinnerEspecie = findViewById(R.id.detalhe_dias_especiais_spinner_especie);
        spinnerTipo = findViewById(R.id.detalhe_dias_especiais_spinner_tipo);

        // UF and city stay hidden until the especie listener shows them for a FERIADO at especie
        // position 2 or 3.
        spinnerUf.setVisibility(View.INVISIBLE);

        textCidade.setVisibility(View.INVISIBLE);
        editCidade.setVisibility(View.INVISIBLE);

        // Spinner positions map back to Tipo values through adapterTipos.getItem(position), which
        // every tipo check in this class relies on.
        adapterTipos = new TipoAdapter(this, Tipo.values());
        adapterTipos.setDropDownViewResource(R.layout.item_tipo);
        spinnerTipo.setAdapter(adapterTipos);

        // The list has fixed positions: 0 is the "select an employer" prompt that Salvar rejects,
        // 1 means every employer, and 2 onward are the empregos. For example, with three
        // employers, positions 2, 3 and 4 stand for empregos.get(0) to get(2).
        nomeEmprego = new ArrayList<>();
        nomeEmprego.add(getString(R.string.selecione_um_emprego));
        nomeEmprego.add(getString(R.string.para_todos_empregos));
        for (Emprego emprego : empregos){
            nomeEmprego.add(emprego.getNome());
        }
        ArrayAdapter<String> adapterEmprego = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, nomeEmprego);
        spinnerEmprego.setAdapter(adapterEmprego);
        // With exactly one employer the choice is made for the user: the spinner is hidden and set
        // to position 2, so Salvar's position-0 check passes.
        if (empregos.size() == 1) {
            spinnerEmprego.setVisibility(View.INVISIBLE);
            spinnerEmprego.setSelection(2);
        }

        uf = new ArrayList<>();
        uf.add("UF");
        for (UF estado : UF.values()){
            uf.add(estado.toString());
        }

        ArrayAdapter<String> adapterUF = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, uf);
        spinnerUf.setAdapter(adapterUF);

        // The extra carries the id of a record to edit; without it the screen creates a new
        // record. Saved instance state is read back only in this edit branch, over the stored
        // record, so its id, comprovante and registration date are kept.
        String idDescanso = getIntent().getStringExtra("idDescanso");
        if (getIntent() != null && idDescanso != null) {
            // The stored row is wrapped in a new DiaEspecial, so the form edits a detached copy
            // and the stored row only changes when Salvar writes it back.
            diaEspecial = new DiaEspecial(realm.where(DiaEspecial.class).equalTo("id", idDescanso).findFirst());
            if (savedInstanceState == null) {
                // The especie adapter has to be filled for the record's Tipo before
                // spinnerEspecie.setSelection, or the saved especie index would point into the
                // wrong list.
                PreencheEspecie(Tipo.getById(diaEspecial.getTipo()));
                editNome.setText(diaEspecial.getNome());
                editDescricao.setText(diaEspecial.getDescricao());
                spinnerTipo.setSelection(Tipo.getPosition(diaEspecial.getTipo()));
                spinnerEspecie.setSelection(diaEspecial.getEspecie());
                // The stored UF is looked up by its text, so the position is the state's place in
                // the uf list, which includes the placeholder.
                spinnerUf.setSelection(uf.indexOf(diaEspecial.getUf()));
                switchDiaTodo.setChecked(diaEspecial.isDiaTodo());
                buttonHora.setEnabled(!diaEspecial.isDiaTodo());
                buttonHora.setText(DatasHoras.formataIntHora(diaEspecial.getHoras()));
                editCidade.setText(diaEspecial.getCidade());
                // "-1" is the employer id the employer listener stores for position 1, the
                // every-employer entry.
                if (diaEspecial.getIdEmprego().equals("-1")) {
                    spinnerEmprego.setSelection(1);
                } else {
                    // Searches for the stored employer id and selects it at its list index plus 2,
                    // the two prompt entries.
                    for (int i = 0; i < empregos.size(); i++) {
                        if (empregos.get(i).getId().equals(diaEspecial.getIdEmprego())) {
                            spinnerEmprego.setSelection(i + 2);
                        }
                    }
                }
                if (diaEspecial.getComprovante() != null) {
                    // The signature ties Glide's cache entry to the record's registration time, so
                    // an image reloaded from the same path is not served from the cache under the
                    // path alone.
                    Glide.with(this)
                            .load(diaEspecial.getComprovante())
                            .signature(new ObjectKey(diaEspecial.getDataRegistro().getTime()))
                            .into(comprovante);
                }
            } else {
                // A restored pending crop is reloaded with a signature built from the current
                // time, so Glide fetches the file again instead of showing a cached bitmap.
                uriFoto = savedInstanceState.getParcelable("imagem");
                Glide.with(this)
                        .load(uriFoto)
                        .signature(new ObjectKey(new Date().getTime()))
                        .into(comprovante);
                spinnerEmprego.setSelection(savedInstanceState.getInt("emprego"));
                editNome.setText(savedInstanceState.getString("nome", null));
                spinnerTipo.setSelection(savedInstanceState.getInt("tipo"));
                // The tipo is read back as a position and turned into a Tipo through adapterTipos,
                // matching what onSaveInstanceState stored.
                PreencheEspecie(adapterTipos.getItem(savedInstanceState.getInt("tipo")));
                spinnerEspecie.setSelection(savedInstanceState.getInt("especie"));
                switchDiaTodo.setChecked(savedInstanceState.getBoolean("dia_todo"));
                diaEspecial.setHoras(savedInstanceState.getInt("horas"));
                buttonHora.setText(DatasHoras.formataIntHora(diaEspecial.getHoras()));
                diaEspecial.setDataInicio(new Date(savedInstanceState.getLong("inicio")));
                diaEspecial.setDataFim(new Date(savedInstanceState.getLong("fim")));
            }
            setTitle(R.string.dias_especiais);
            toolbar.setTitle(R.string.dias_especiais);
            toolbar.setSubtitle(R.string.editar);
        } else {
            // New record: the start and end dates come from the "data" extra in milliseconds, or
            // from the current instant if that extra is absent.
            diaEspecial = new DiaEspecial();
            if (getIntent()!=null){
                Date data = new Date(getIntent().getLongExtra("data", new Date().getTime()));
                diaEspecial.setDataInicio(data);
                diaEspecial.setDataFim(data);
            } else {
                // Without an intent both dates are midnight of today, built with Joda's withTime.
                DateTime dateTime = new DateTime().withTime(0, 0, 0, 0);
                diaEspecial.setDataInicio(dateTime.toDate());
                diaEspecial.setDataFim(dateTime.toDate());
            }
            // A new record starts with 0 minutes, shown through the same formatter as the picked
            // hours.
            buttonHora.setText(DatasHoras.formataIntHora(0));
            diaEspecial.setIdUsuario(sessao.getIdUsuario());
            diaEspecial.setDataRegistro(new Date());
            PreencheEspecie(Tipo.SELECIONE);
            // The location lookup runs only for new records; its result prefills UF and city in
            // aposLocalizacao.
            callConnection();
            setTitle(R.string.dias_especiais);
            toolbar.setTitle(R.string.dias_especiais);
            toolbar.setSubtitle(R.string.novo);
        }

        // Both dates use the default locale's short date format, like every later update to these
        // buttons.
        buttonTextInicio.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(diaEspecial.getDataInicio()));
        buttonTextFim.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(diaEspecial.getDataFim()));

        comprovante.setOnClickListener(view -> {
            Intent intent = new Intent(this, ImagemActivity.class);
            intent.putExtra("Titulo", getTitle());
            intent.putExtra("Hora", DateFormat.getDateInstance(DateFormat.SHORT).format(diaEspecial.getDataInicio()));
            // The viewer shows the pending crop if there is one, and otherwise the stored
            // comprovante path.
            intent.putExtra("src", uriFoto==null ? diaEspecial.getComprovante() : uriFoto.getPath());
            startActivity(intent);
        });

        Listerners();

    }

    /**
     * Each key here matches a read in onCreate's edit branch. The spinners are saved as positions,
     * not ids, so they only restore correctly while the employer and tipo lists keep the same
     * order.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putParcelable("imagem", uriFoto);
        savedInstanceState.putInt("emprego", spinnerEmprego.getSelectedItemPosition());
        savedInstanceState.putString("nome", editNome.getText().toString());
        savedInstanceState.putInt("tipo", spinnerTipo.getSelectedItemPosition());
        savedInstanceState.putInt("especie", spinnerEspecie.getSelectedItemPosition());
        savedInstanceState.putBoolean("dia_todo", switchDiaTodo.isChecked());
        savedInstanceState.putInt("horas", diaEspecial.getHoras());
        savedInstanceState.putLong("inicio", diaEspecial.getDataInicio().getTime());
        savedInstanceState.putLong("fim", diaEspecial.getDataFim().getTime());
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Wires every form widget to diaEspecial; onCreate calls it last, after the initial selections
     * are made.
     */
    private void Listerners(){
        comprovanteFrame.setOnClickListener(this::menuPopAtestado);

        // Whole-day records have no hour count, so the hour button is disabled while the switch is
        // on.
        switchDiaTodo.setOnCheckedChangeListener((compoundButton, b) -> {
            diaEspecial.setDiaTodo(b);
            buttonHora.setEnabled(!b);
        });

        // Picks an hour count capped at 12:00 and stores it as minutes. For example, 2:30 gives 2
        // * 60 + 30 = 150; when reopened, the picker starts at 150 / 60 = 2 and 150 % 60 = 30.
        buttonHora.setOnClickListener(view -> {
            TimePickerDialog timePickerDialog = new TimePickerDialog();
            timePickerDialog.setTitle(getString(R.string.entrada) + ":");
            timePickerDialog.setMaxTime(12,0,0);
            timePickerDialog.initialize(new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                    int horas =  hourOfDay*60 + minute;
                    diaEspecial.setHoras(horas);
                    buttonHora.setText(DatasHoras.formataIntHora(diaEspecial.getHoras()));
                }
            },diaEspecial.getHoras()/60,diaEspecial.getHoras()%60,0,true);
            timePickerDialog.show(getSupportFragmentManager(), "timePicker");
        });

        // Choosing a start date resets the end to the same day, and setaDataporTipo may then
        // extend it. For example, FERIAS at especie position 2 with a start on the 10th gives an
        // end on the 19th.
        buttonTextInicio.setOnClickListener(view -> {
            Diversos.vibrar(this);
            DateTime dateTime = new DateTime(diaEspecial.getDataInicio());
            DatePickerFragment datePickerFragment = new DatePickerFragment(dateTime, new DatePickerFragment.onDateSelInteractionListener() {
                @Override
                public void onDateSet(DateTime dateTime) {
                    diaEspecial.setDataInicio(dateTime.toDate());
                    buttonTextInicio.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(diaEspecial.getDataInicio()));
                    diaEspecial.setDataFim(dateTime.toDate());
                    buttonTextFim.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(diaEspecial.getDataFim()));
                    setaDataporTipo();
                }
            });
            datePickerFragment.show(getSupportFragmentManager(), "datePicker");
        });

        // Only the end date changes here, and the type-based duration is not reapplied.
        buttonTextFim.setOnClickListener(view1 -> {
            Diversos.vibrar(this);
            DateTime dateTime = new DateTime(diaEspecial.getDataFim());
            DatePickerFragment datePickerFragment = new DatePickerFragment(dateTime, dateTimeSelecionado -> {
                diaEspecial.setDataFim(dateTimeSelecionado.toDate());
                buttonTextFim.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(diaEspecial.getDataFim()));
            });
            datePickerFragment.show(getSupportFragmentManager(), "datePicker");
        });

        // Turns the position into the stored employer id: 0 gives "-2" (no choice), 1 gives "-1"
        // (every employer), and i > 1 gives empregos.get(i - 2).getId().
        spinnerEmprego.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                diaEspecial.setIdEmprego("-2");
                if (i==1) {
                    diaEspecial.setIdEmprego("-1");
                }
                if (i>1) {
                    String idEmprego = empregos.get(i-2).getId();
                    diaEspecial.setIdEmprego(idEmprego);
                }

                Log.d("DiaEspecialActivity", "diaEspeciai.getid()="+diaEspecial.getIdEmprego());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Rebuilds the especie list for the chosen Tipo, except on the first callback, which
        // ControleSpinnerSpecie skips.
        spinnerTipo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Diversos.escondeTeclado(editCidade);
                Log.d("DiaEspecialActivity", "onItemSelected: position="+i+" TipoId="+adapterTipos.getItem(i).getId());
                if (ControleSpinnerSpecie) {
                    PreencheEspecie(adapterTipos.getItem(i));
                } else {
                    ControleSpinnerSpecie = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Sets which fields show for the current tipo and especie pair. It also runs after
        // PreencheEspecie swaps the adapter, because the new adapter puts the selection back at 0.
        spinnerEspecie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Diversos.escondeTeclado(editCidade);
                // ABONO, INTERJORNADA and BANCO have no especie choice, so the spinner is hidden
                // for them; for every other tipo it is shown and the end-date button bounces.
                if (adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() != Tipo.ABONO.getId()
                && adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() != Tipo.INTERJORNADA.getId()
                && adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() != Tipo.BANCO.getId()) {
                    buttonTextFim.startAnimation(myAnim);
                    spinnerEspecie.setVisibility(View.VISIBLE);
                } else spinnerEspecie.setVisibility(View.INVISIBLE);
                // Most optional fields are put back to their default before the cases below show
                // their own. This keeps the UF, city and hour fields from lingering when the tipo
                // or especie changes.
                spinnerUf.setVisibility(View.GONE);
                textCidade.setVisibility(View.GONE);
                editCidade.setVisibility(View.GONE);
                layoutHoras.setVisibility(View.GONE);
                buttonTextInicio.setVisibility(View.VISIBLE);
                buttonTextFim.setVisibility(View.VISIBLE);
                texviewInicio.setText(R.string.inicio);
                //cidade só aparece quando for feriado Municipal.
                if (adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() == Tipo.MEDICO.getId()) {
                    layoutHoras.setVisibility(View.VISIBLE);
                    comprovanteTitulo.setVisibility(View.VISIBLE);
                    comprovanteFrame.setVisibility(View.VISIBLE);
                } else {
                    comprovanteTitulo.setVisibility(View.GONE);
                    comprovanteFrame.setVisibility(View.GONE);
                }
                // FERIADO at especie position 2 asks only for the UF; position 3 asks for UF and
                // city.
                if (adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() == Tipo.FERIADO.getId()
                        && i == 2) {
                    spinnerUf.setVisibility(View.VISIBLE);
                }
                if (adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() == Tipo.FERIADO.getId()
                        && i == 3 ) {
                    spinnerUf.setVisibility(View.VISIBLE);
                    textCidade.setVisibility(View.VISIBLE);
                    editCidade.setVisibility(View.VISIBLE);
                }
                // These three types cover a single date: the hour row shows, the end date is
                // hidden, and the start label reads as a plain date.
                if (adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() == Tipo.ABONO.getId()
                        || adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() == Tipo.INTERJORNADA.getId()
                        || adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() == Tipo.BANCO.getId()) {
                    layoutHoras.setVisibility(View.VISIBLE);
                    texviewFim.setVisibility(View.GONE);
                    buttonTextFim.setVisibility(View.GONE);
                    texviewInicio.setText(R.string.data);
                }
                // The end date is recomputed for the new especie, so the displayed end always
                // follows the latest tipo and especie pair.
                setaDataporTipo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void finalizaActivity() {
        super.onBackPressed();
    }

    /**
     * All exits in this class go through finish(): back, up, Salvar and delete. So the Realm
     * instance opened in onCreate is closed here and not used afterwards.
     */
    @Override
    public void finish() {
        realm.close();
        super.finish();
    }

    /**
     * Picks the especie string array for the Tipo by comparing ids; any other Tipo, including
     * SELECIONE, gets the descanso_sem_dados list. Setting a new adapter resets the especie
     * selection, so the caller must set the wanted index afterwards.
     */
    private void PreencheEspecie(Tipo tipo){
        spinnerEspecie.setEnabled(true);
        if (tipo.getId() == (Tipo.FERIADO.getId())){
            adapterEspecies = ArrayAdapter.createFromResource(this, R.array.dias_especiais_feriado,
                    android.R.layout.simple_list_item_1);
        } else if (tipo.getId() == Tipo.FERIAS.getId()){
            adapterEspecies = ArrayAdapter.createFromResource(this, R.array.dias_especiais_ferias,
                    android.R.layout.simple_list_item_1);
        } else if (tipo.getId() == Tipo.MEDICO.getId()){
            adapterEspecies = ArrayAdapter.createFromResource(this, R.array.dias_especiais_medico,
                    android.R.layout.simple_list_item_1);
        } else if (tipo.getId() == Tipo.FALTA.getId()){
            adapterEspecies = ArrayAdapter.createFromResource(this, R.array.dias_especiais_falta,
                    android.R.layout.simple_list_item_1);
        } else if (tipo.getId() == Tipo.FOLGA.getId()){
            adapterEspecies = ArrayAdapter.createFromResource(this, R.array.dias_especiais_folga,
                    android.R.layout.simple_list_item_1);
        } else {
            adapterEspecies = ArrayAdapter.createFromResource(this, R.array.descanso_sem_dados,
                    android.R.layout.simple_list_item_1);
        }
        adapterEspecies.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerEspecie.setAdapter(adapterEspecies);
    }

    @Override
    protected void onDestroy() {
        // A pending image is deleted when the screen goes away, but not when it is only rebuilt
        // for a configuration change, as the restored state still points to it. Salvar has
        // already written its reduced copy to the record's own path by then.
        if (uriFoto != null && !isChangingConfigurations()){
            File file = new File(uriFoto.getPath());
            file.delete();
        }
        super.onDestroy();
    }

    /**
     * Checks run in order and the first failure shows a Snackbar and returns without saving:
     * employer, name, tipo, especie, then the duplicate check.
     */
    public void Salvar() {
        Diversos.escondeTeclado(editDescricao);
        if (spinnerEmprego.getSelectedItemPosition() == 0){
            Snackbar.make(editDescricao.getRootView(), getString(R.string.selecione_um_emprego), Snackbar.LENGTH_LONG).show();
            return;
        }
        if (editNome.getText().length() == 0) {
            Snackbar.make(editDescricao.getRootView(), getString(R.string.digite_um_nome_antes_de_salvar), Snackbar.LENGTH_LONG).show();
            return;
        }
        if (spinnerTipo.getSelectedItemPosition() == 0) {
            Snackbar.make(editDescricao.getRootView(), getString(R.string.selecione_um_tipo_antes_de_salvar), Snackbar.LENGTH_LONG).show();
            return;
        }
        // Especie position 0 is the list's first entry and is rejected, except for the three
        // single-date types, which have no especie.
        if (spinnerEspecie.getSelectedItemPosition() == 0
                && adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() != Tipo.ABONO.getId()
                && adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() != Tipo.INTERJORNADA.getId()
                && adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId() != Tipo.BANCO.getId()){
            Snackbar.make(editDescricao.getRootView(), getString(R.string.selecione_uma_especie_antes_de_salvar), Snackbar.LENGTH_LONG).show();
            return;
        }
        // Only new records (id still null) are checked: an active record with the same name, start
        // and end blocks the insert. Edits skip the check.
        if (diasEspeciais.where().equalTo("Nome", editNome.getText().toString())
                .equalTo("DataInicio", diaEspecial.getDataInicio())
                .equalTo("DataFim", diaEspecial.getDataFim())
                .equalTo("Status", true)
                .findAll().size() > 0 && diaEspecial.getId() == null){
            Snackbar.make(editNome.getRootView(), getString(R.string.ja_existe_dia_especial_com_esse_nome), Snackbar.LENGTH_LONG).show();
            return;
        }
        diaEspecial.setNome(editNome.getText().toString());
        diaEspecial.setDiaTodo(switchDiaTodo.isChecked());
        // A whole-day record always stores 0 hours, whatever was picked before the switch was
        // turned on.
        if (switchDiaTodo.isChecked()) {
            diaEspecial.setHoras(0);
        }
        diaEspecial.setDescricao(editDescricao.getText().toString());
        Log.d("DiaEspecialActivity", "spinnerEspecie="+spinnerEspecie.getSelectedItemPosition());
        Log.d("DiaEspecialActivity", "spinnerTipo="+spinnerTipo.getSelectedItemPosition());
        diaEspecial.setEspecie(spinnerEspecie.getSelectedItemPosition());
        // Stores the item id TipoAdapter reports for the selected position; edit mode later passes
        // this value to Tipo.getById and Tipo.getPosition.
        diaEspecial.setTipo((int) spinnerTipo.getSelectedItemId());
        // Only new records get a fresh UUID, so saving an edited record writes over the row with
        // the same id. The id comes first, as it names the image file.
        if (diaEspecial.getId() == null){
            diaEspecial.setId(UUID.randomUUID().toString());
        }
        // A pending crop is shrunk to the "resolucao" preference and written to the record's local
        // image path, which becomes the comprovante. With no pending crop the comprovante stays as
        // it was, or null if it was removed.
        if (uriFoto != null) {
            Imagem imagem = new Imagem(uriFoto.getPath());
            imagem.reduzTamanho(new Preferencias(this).getInt("resolucao"));
            String urlLocal = diaEspecial.getUrlImagemLocal(this);
            imagem.salvaImagem(urlLocal);
            diaEspecial.setComprovante(urlLocal);
        }
        // With the placeholder selected, the literal text "UF" is stored.
        if (spinnerUf.getSelectedItem()!=null){
            diaEspecial.setUf(spinnerUf.getSelectedItem().toString());
        }
        diaEspecial.setCidade(editCidade.getText().toString());
        diaEspecial.setStatus(true);

        Log.d("DiaEspecialActivity", "Salvar: "+diaEspecial.toString());

        // copyToRealmOrUpdate inserts the record, or overwrites the stored row with the same
        // primary key.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(diaEspecial);
        realm.commitTransaction();
        progressDialog.show();

        // For every active employer, not only the chosen one, and only when the start lies in the
        // past, a Marcacao runs for each day from start to end inclusive. For example, the 1st to
        // the 5th gives days = 4 and five iterations. If the end is before the start, days is
        // negative and the loop does not run.
        for (Emprego emprego: empregos){
            int days = Days.daysBetween(new DateTime(diaEspecial.getDataInicio()), new DateTime(diaEspecial.getDataFim())).getDays();
            DateTime dataMarcacao = new DateTime(diaEspecial.getDataInicio());
            if (dataMarcacao.isBeforeNow()) {
                for (int x=0;x<=days;x++){
                    Marcacao marcacao = new Marcacao(DiaEspecialActivity.this, emprego.getId());
                    marcacao.setHora(dataMarcacao, true);
                    marcacao.inicializa();
                    dataMarcacao = dataMarcacao.plusDays(1);
                }
            }
        }
        progressDialog.dismiss();
        Toast.makeText(this, getString(R.string.descanso_cadastrado_sucesso), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Asks for confirmation, then soft-deletes by writing the record back with Status false. The
     * menu offers this only for records that already have an id, and a failed write shows a
     * Snackbar and keeps the screen open.
     */
    private void apagaRegistro () {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialog);
        builder.setTitle(diaEspecial.getNome());
        builder.setMessage(R.string.deseja_deletar);

        builder.setPositiveButton(getResources().getString(R.string.apagar), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    realm.beginTransaction();
                    diaEspecial.setStatus(false);
                    realm.copyToRealmOrUpdate(diaEspecial);
                    realm.commitTransaction();
                    Toast.makeText(DiaEspecialActivity.this, getString(R.string.descanso_excluido_sucesso), Toast.LENGTH_LONG).show();
                    finish();
                } catch (Exception e) {
                    Snackbar.make(editNome.getRootView(), getString(R.string.nao_foi_possivel_deletar), Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        builder.setNegativeButton(getResources().getText(R.string.cancelar), null);

        builder.show();
    }

    /**
     * Sets the end date from the start for fixed-length especies; other positions and other types
     * leave it unchanged. FERIAS positions 1 to 5 add 4, 9, 14, 19 and 29 days, which is 5 to 30
     * days counting the start. MEDICO positions 2 to 6 add 119, 179, 4, 2 and 89 days.
     */
    private void setaDataporTipo(){
        final int TipoBase = adapterTipos.getItem(spinnerTipo.getSelectedItemPosition()).getId();
        DateTime dateTime = new DateTime(diaEspecial.getDataInicio());
        if (TipoBase == Tipo.FERIAS.getId()) {
            if (spinnerEspecie.getSelectedItemPosition() == 1) {
                diaEspecial.setDataFim(dateTime.plusDays(4).toDate());
            }
            if (spinnerEspecie.getSelectedItemPosition() == 2) {
                diaEspecial.setDataFim(dateTime.plusDays(9).toDate());
            }
            if (spinnerEspecie.getSelectedItemPosition() == 3) {
                diaEspecial.setDataFim(dateTime.plusDays(14).toDate());
            }
            if (spinnerEspecie.getSelectedItemPosition() == 4) {
                diaEspecial.setDataFim(dateTime.plusDays(19).toDate());
            }
            if (spinnerEspecie.getSelectedItemPosition() == 5) {
                diaEspecial.setDataFim(dateTime.plusDays(29).toDate());
            }
            // The end button is refreshed only in the two branches that can change the end date.
            buttonTextFim.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(diaEspecial.getDataFim()));
        } else if (TipoBase == Tipo.MEDICO.getId()) {
            switch (spinnerEspecie.getSelectedItemPosition()) {
                case 2:
                    diaEspecial.setDataFim(dateTime.plusDays(119).toDate());
                    break;
                case 3:
                    diaEspecial.setDataFim(dateTime.plusDays(179).toDate());
                    break;
                case 4:
                    diaEspecial.setDataFim(dateTime.plusDays(4).toDate());
                    break;
                case 5:
                    diaEspecial.setDataFim(dateTime.plusDays(2).toDate());
                    break;
                case 6:
                    diaEspecial.setDataFim(dateTime.plusDays(89).toDate());
                    break;
            }
            buttonTextFim.setText(DateFormat.getDateInstance(DateFormat.SHORT).format(diaEspecial.getDataFim()));
        }
    }

    /**
     * Builds the proof-image popup from a MenuBuilder so that icons can be forced on. The remove
     * entry shows only when a stored or pending image exists.
     */
    public void menuPopAtestado(View view) {

        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.popmenu_foto , menuBuilder);
        MenuItem itemRemoverFoto = menuBuilder.findItem(R.id.pop_remover_foto);
        itemRemoverFoto.setVisible(diaEspecial.getComprovante() != null || uriFoto != null);
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(this, menuBuilder, view);
        menuPopupHelper.setForceShowIcon(true);

        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()){
                    case R.id.pop_remover_foto:
                        // Removing clears the preview and the record's comprovante and deletes
                        // only the pending crop file; the file at the record's own image path is
                        // left on disk.
                        comprovante.setImageDrawable(null);
                        diaEspecial.setComprovante(null);
                        if (uriFoto != null) {
                            new File(uriFoto.getPath()).delete();
                        }
                        uriFoto = null;
                        return true;
                    case R.id.pop_foto:
                        TiraFoto(view);
                        return true;
                    case R.id.pop_galeria:
                        AbreGaleria();
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        menuPopupHelper.show();
    }

    //Abre tira fotos
    public void TiraFoto(View view){
        Intent intentTirarFoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File file = File.createTempFile("temp", ".jpg", getCacheDir());
            uriCamera = FileProvider.getUriForFile(this, "com.zalletor.mega_ponto.fileprovider", file);
            intentTirarFoto.putExtra(MediaStore.EXTRA_OUTPUT, uriCamera);
            startActivityForResult(intentTirarFoto, TIRA_FOTO);
        } catch (IOException e) {
            Snackbar.make(textCidade, R.string.erro_tirar_foto, Snackbar.LENGTH_LONG).show();
            Log.e("BatidaActivity", "TiraFoto: erro criar arquivo temporario", e);
        }

    }

    /**
     * Opens a chooser for any image type; the picked URI comes back under ABRE_GALERIA.
     */
    public void AbreGaleria() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.selecione_uma_imagem)), ABRE_GALERIA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancel from the camera, gallery or crop step returns here before the switch, so
        // uriFoto keeps its previous value.
        if (resultCode == RESULT_CANCELED){
            Toast.makeText(this, R.string.cancelado, Toast.LENGTH_SHORT).show();
            return;
        }
        
        switch (requestCode) {
            // The camera has written into the file behind uriCamera. The crop result then replaces
            // uriFoto with the URI of the cropped image.
            case TIRA_FOTO:
                CropImage.activity(uriCamera)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setActivityTitle(getString(R.string.selecione))
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setCropMenuCropButtonTitle(getString(R.string.salvar))
                        .setCropMenuCropButtonIcon(R.drawable.ic_action_add)
                        .start(this);
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(this, R.string.erro_tirar_foto, Toast.LENGTH_LONG).show();
                } else {
                    CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                    uriFoto = result.getUri();
                    Glide.with(this)
                            .load(uriFoto)
                            .signature(new ObjectKey(new Date().getTime()))
                            .into(comprovante);
                }
                break;
            case ABRE_GALERIA:
                // The gallery URI goes through the same crop setup as a camera capture, so both
                // paths end in the crop result branch.
                CropImage.activity(intent.getData())
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setActivityTitle(getString(R.string.selecione))
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setCropMenuCropButtonTitle(getString(R.string.salvar))
                        .setCropMenuCropButtonIcon(R.drawable.ic_action_add)
                        .start(this);
                break;
        }

    }


    @Override
    protected void onStop() {
        // The client exists only for new records, hence the null check.
        if (googleApiClient != null) googleApiClient.disconnect();
        super.onStop();
    }

    /**
     * Builds the client once and connects; the result arrives in onConnected or
     * onConnectionFailed.
     */
    private synchronized void callConnection(){
        Log.d("DiaEspecialActivity", "Iniciando localização");
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addOnConnectionFailedListener(this)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        googleApiClient.connect();
    }

    /**
     * With no fine-location permission it asks for it, and onRequestPermissionsResult calls this
     * method again once granted. Otherwise it takes the last known location, which can be null,
     * and hands it to Localizacao, which reports back through aposLocalizacao.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d("DiaEspecialActivity", "onConnected(" + bundle + ")");
        if (!(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (location != null) {
                Log.d("DiaEspecialActivity", "Latitude:" + location.getLatitude() + " Longitude:" + location.getLongitude());
                new Localizacao(this, this, 1).execute(location);
            } else {
                Log.d("DiaEspecialActivity", "location = null:");
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a single granted result retries; a denial only logs, and the form keeps its empty
        // UF and city.
        if (REQUEST_LOCATION == requestCode) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onConnected(null);
            } else
                Log.d("DiaEspecialActivity", "Permissão de Geo não concedida !");
        }
    }

    /**
     * Only logs; this class requests no location updates, so the form relies on the one-shot last
     * location.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d("DiaEspecialActivity", "Latitude:" + location.getLatitude() + " Longitude:" + location.getLongitude());
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.d("DiaEspecialActivity", "onConnectionSuspended(" + i + ")");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("DiaEspecialActivity", "onConnectionFailed(" + connectionResult + ")");
    }

    /**
     * A null address leaves the form unchanged. Otherwise the city text is overwritten with the
     * address locality even if the user already typed one.
     */
    @Override
    public void aposLocalizacao(long id, Address address) {
        if (address != null){
            Log.d("DiaEspecialActivity", "Endereço Localizado : " + address.toString());
            // The state's name (getAdminArea, e.g. "São Paulo") picks its UF in the spinner.
            for (UF estado : UF.values())
                if (estado.getNome().equals(address.getAdminArea())) spinnerUf.setSelection(uf.indexOf(estado.toString()));
            editCidade.setText(address.getLocality());
        } else {
            Log.d("DiaEspecialActivity" , "Não foi localizado endereço, você deve estar sem internet");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.descanso_activity, menu);
        //Não mostra a opcão de menu delete quando for um novo cadastro.
        if (diaEspecial.getId() == null){
            MenuItem item = menu.findItem(R.id.menu_detalhes_dias_especiais_apagar);
            item.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delete only opens a dialog and then falls through to super; save returns true once
        // Salvar has run.
        int id = item.getItemId();
        if (id == R.id.menu_detalhes_dias_especiais_apagar) {
            apagaRegistro();
        }
        if (id == R.id.menu_detalhes_dias_especiais_salvar) {
            Salvar();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
