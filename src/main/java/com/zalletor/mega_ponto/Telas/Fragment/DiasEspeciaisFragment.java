/*
 * Shows the signed-in user's active special days in a list filtered by an end-date window, and
 * shows how many days remain until the next entry of types 1, 2 and 5. onCreateView opens the
 * Realm, sets the window and wires up the list, spinner and button. Every change of window, return
 * from the edit screen or deletion goes through AtualistaListView, which reruns the query and
 * rebuilds the adapter. The window lives in DATA_INICIO and DATA_FIM, which Filtro writes and the
 * query reads. A long press opens an action mode to mark entries inactive or edit one, the options
 * menu deletes every entry in the current results, and a failed EnviaJson response offers to
 * resend the last stored payload.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalletor.mega_ponto.Adapter.DiasEspeciaisAdapter;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Servicos.EnviaJson;
import com.zalletor.mega_ponto.Telas.Activity.DiaEspecialActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Util.Diversos;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Acts as its own listener for list clicks, the multi-choice action mode and EnviaJson callbacks,
 * so `this` is passed to the list and to each EnviaJson it starts.
 */
public class DiasEspeciaisFragment extends Fragment implements AdapterView.OnItemClickListener,
        AbsListView.MultiChoiceModeListener, EnviaJson.EnviaJsonInterface {

    /**
     * The inclusive window on DataFim, always set in pairs. An entry appears when it ends inside
     * the window, even if it started before it.
     */
    private DateTime DATA_INICIO;
    private DateTime DATA_FIM;
    /**
     * Active jobs, loaded once per view and handed to every adapter that AtualistaListView builds.
     */
    private RealmResults<Emprego> empregos;
    private TextView textProximoFeriado;
    private TextView textProximasFerias;
    private TextView textProximaFolga;
    private ListView listView;
    private ProgressBar progressBar;
    private Sessao sessao;
    private Realm realm;
    /**
     * The latest query results. Click and action-mode handlers read them by list position, which
     * works because rows are drawn in this order.
     */
    private RealmResults<DiaEspecial> diasEspeciais;
    private OnFragmentInteractionListener mListener;
    private DiasEspeciaisAdapter adapter;
    private Gson gson = Diversos.GsonExcludeRealm();
    /**
     * Holds the last request body so that the retry button in aposEnvioJson sends the same payload
     * again.
     */
    private String stringGson;



    public DiasEspeciaisFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // Without this call onCreateOptionsMenu is never invoked, and the delete-all item would
        // not appear.
        setHasOptionsMenu(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDetach also closes this instance, and onCreateView opens a new one when it finds it
        // closed.
        realm.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_dias_especiais, container, false);
        sessao = new Sessao(getActivity());
        // Replacing an absent or closed instance means a recreated view always queries an open
        // Realm.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Example: on March 17 the window runs from March 1 00:00 to September 1 23:59:59.999,
        // since six months are added to the first of the month.
        DATA_INICIO = new DateTime().withTime(0,0,0,0);
        DATA_INICIO = DATA_INICIO.withDayOfMonth(1);
        DATA_FIM = DATA_INICIO.plusMonths(6).withTime(23, 59, 59, 999);
        // Only jobs with Status true are passed on to the adapter.
        empregos = realm.where(Emprego.class)
                .equalTo("Status",true)
                .findAll();
        textProximoFeriado = view.findViewById(R.id.descanso_proximo_feriado);
        textProximasFerias = view.findViewById(R.id.descanso_proximas_ferias);
        textProximaFolga = view.findViewById(R.id.descanso_proxima_folga);
        listView = view.findViewById(R.id.descanco_listview);
        TextView semDados = view.findViewById(R.id.descanso_sem_dados);
        Spinner spinner = view.findViewById(R.id.descanso_spinner);
        progressBar= view.findViewById(R.id.descanso_progressBar);
        progressBar.setVisibility(View.GONE);

        //addFooter
        TextView tvListFooter = new TextView(getActivity());
        tvListFooter.setGravity(17);
        tvListFooter.setText(getResources().getString(R.string.toque_segure_mais_opcoes));
        // The footer adds one position after the data rows, so any handler that maps a position to
        // diasEspeciais must skip positions at or past its size.
        listView.addFooterView(tvListFooter);

        FloatingActionButton fab = view.findViewById(R.id.fab_descanso);
        fab.setOnClickListener(v -> {
            Intent it = new Intent(getActivity(), DiaEspecialActivity.class);
            // Uses the same request code as the edit paths, so onActivityResult refreshes the list
            // after either one.
            startActivityForResult(it, 7896);
        });

        listView.setOnItemClickListener(this);
        // In modal multiple choice, a long press starts the action mode handled by the
        // MultiChoiceModeListener methods below.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(this);
        listView.setEmptyView(semDados);

        // Fills the list with the six-month window before the spinner is set up.
        AtualistaListView();

        String[] list = {getString(R.string.proximo_6_meses),
                getString(R.string.este_mes),
                getString(R.string.proximo_mes),
                getString(R.string.este_ano),
                getString(R.string.proximo_ano),
                getString(R.string.todos_a_partir_hoje),
                getString(R.string.todos_inclusive_passados)};
        spinner.setAdapter(new ArrayAdapter(getContext(),android.R.layout.simple_list_item_1,list));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is passed straight to Filtro, so the order of the strings
                // above must match Filtro's cases.
                Filtro(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is refreshed whatever the result code, including a cancelled edit.
        if(requestCode == 7896){
            AtualistaListView();
        }
    }

    /**
     * Maps a spinner index to a window and refreshes the list. Example for case 1 in March: start
     * March 1 00:00; the end adds one month to get April 1, steps back one day to March 31, then
     * sets 23:59:59.999. An index outside 0 to 6 leaves the window unchanged but still refreshes.
     */
    private void Filtro(int Indice){
        switch (Indice){
            case 0:
                DATA_INICIO = new DateTime().withTime(0,0,0,0);
                DATA_FIM = DATA_INICIO.plusMonths(6).withTime(23, 59, 59, 999);
                break;
            case 1:
                DATA_INICIO = new DateTime().withDayOfMonth(1).withTime(0,0,0,0);
                DATA_FIM = DATA_INICIO.plusMonths(1).minusDays(1).withTime(23, 59, 59, 999);
                break;
            case 2:
                DATA_INICIO = new DateTime().plusMonths(1).withDayOfMonth(1).withTime(0,0,0,0);
                DATA_FIM = DATA_INICIO.plusMonths(1).minusDays(1).withTime(23, 59, 59, 999);
                break;
            case 3:
                DATA_INICIO = new DateTime().withMonthOfYear(1).withDayOfMonth(1).withTime(0,0,0,0);
                DATA_FIM = DATA_INICIO.withMonthOfYear(12).withDayOfMonth(31).withTime(23, 59, 59, 999);
                break;
            case 4:
                DATA_INICIO = new DateTime().plusYears(1).withMonthOfYear(1).withDayOfMonth(1).withTime(0,0,0,0);
                DATA_FIM = DATA_INICIO.withMonthOfYear(12).withDayOfMonth(31).withTime(23, 59, 59, 999);
                break;
            case 5:
                DATA_INICIO = new DateTime().withTime(0,0,0,0);
                // Cases 5 and 6 take today's month and day and put year 3999 on them as the far
                // end. Case 6 also moves the start back to the same day in 1920.
                DATA_FIM = new DateTime().withYear(3999).withTime(23, 59, 59, 999);
                break;
            case 6:
                DATA_INICIO = new DateTime().withYear(1920).withTime(0,0,0,0);
                DATA_FIM = new DateTime().withYear(3999).withTime(23, 59, 59, 999);
                break;
        }
        AtualistaListView();
    }

    /**
     * Queries active entries for the session user, ordered by start date, and rebuilds the
     * adapter. It then sets the three countdown texts from the same results.
     */
    private void AtualistaListView() {
        diasEspeciais = realm.where(DiaEspecial.class)
                .between("DataFim",DATA_INICIO.toDate(),DATA_FIM.toDate())
                .equalTo("idUsuario",sessao.getIdUsuario())
                .equalTo("Status",true)
                .sort("DataInicio")
                .findAll();

        // A new adapter is built on every call, bound to the fresh results and the job list.
        adapter = new DiasEspeciaisAdapter(getActivity(),diasEspeciais,empregos);
        listView.setAdapter(adapter);

        //Proximo Feriado, Ferias, Folga
        int proximoFeriado = 0;
        int proximasFerias = 0;
        int proximaFolga = 0;

        // Because results are sorted by start, the first future start of each type wins. Example:
        // for type 1 starts at -3, 0, 12 and 40 days, the count becomes -3, then 0, then 12, and
        // stays 12.
        for (DiaEspecial dia : diasEspeciais) {
            // Zero or less doubles as "not found yet": a match starting today gives 0 and one
            // that started earlier a negative count, so a later one of the same type can still
            // replace it.
            if (dia.getTipo() == 1 && proximoFeriado <= 0){
                // daysBetween counts calendar days: a start tomorrow gives 1, whatever the hour.
                proximoFeriado = Days.daysBetween(
                        new LocalDate(),
                        new LocalDate(dia.getDataInicio()))
                        .getDays();
            }
            if (dia.getTipo() == 2   && proximasFerias <= 0){
                proximasFerias = Days.daysBetween(
                        new LocalDate(),
                        new LocalDate(dia.getDataInicio()))
                        .getDays();
            }
            if (dia.getTipo() == 5   && proximaFolga <= 0){
                proximaFolga = Days.daysBetween(
                        new LocalDate(),
                        new LocalDate(dia.getDataInicio()))
                        .getDays();
            }
        }

        // The localized word for days is appended to each positive count.
        String dias = getResources().getString(R.string.dias);
        // Only positive counts are written. With no match, or a start today or earlier, the text
        // view is emptied.
        if (proximoFeriado > 0)
            textProximoFeriado.setText(proximoFeriado + " " + dias);
        else textProximoFeriado.setText("");
        if (proximasFerias > 0)
            textProximasFerias.setText(proximasFerias + " " + dias);
        else textProximasFerias.setText("");
        if (proximaFolga > 0)
            textProximaFolga.setText(proximaFolga + " " + dias);
        else textProximaFolga.setText("");

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked 	) {
        // Este método será executado toda vez que um item da lista for selecionado ou deselecionado
        // Aqui é atualizado a quantidade de itens selecionados no título do Menu
        if (listView.getCheckedItemCount() > 1){
            mode.getMenu().findItem(R.id.action_menu_descanso_edit).setVisible(false);
        } else {
            mode.getMenu().findItem(R.id.action_menu_descanso_edit).setVisible(true);
        }
        mode.setTitle("" + listView.getCheckedItemCount());
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed here; visibility is handled
        // in onItemCheckedStateChanged.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Evento executado quando você sair do modo de contexto
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Aqui você define seu menu de contexto
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.action_menu_descanso, menu);

        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        //verificar quais itens da lista foram marcados
        SparseBooleanArray selectedItems = listView.getCheckedItemPositions();
        switch (item.getItemId()) {
            case R.id.action_menu_descanso_apagar:
                // The footer position is skipped. Checked positions match diasEspeciais
                // indices because the footer comes after every data row. The rows are walked from
                // the end: each commit drops a row from the live results, and only later indices shift.
                for (int i = diasEspeciais.size() - 1; i >= 0; i--) {
                    if (selectedItems.get(i)) {
                        Log.i("RegistroFragment","IdRegistro = " + diasEspeciais.get(i).getId());
                        realm.beginTransaction();
                        diasEspeciais.get(i).setStatus(false);
                        realm.commitTransaction();
                    }
                }
                // Choices are cleared and the mode finished before the refresh, so the new adapter
                // starts with nothing checked.
                listView.clearChoices();
                mode.finish(); // Fecha a action bar
                AtualistaListView();
                return true;
            case R.id.action_menu_descanso_edit:
                // Since edit is visible only with one checked row, this loop starts one edit
                // screen. Its result code triggers a refresh in onActivityResult.
                for (int i = 0; i < diasEspeciais.size(); i++) {
                    if (selectedItems.get(i)) {
                        Intent it = new Intent(getActivity(), DiaEspecialActivity.class);
                        it.putExtra("idDescanso", diasEspeciais.get(i).getId());
                        startActivityForResult(it, 7896);
                        listView.clearChoices();
                    }
                }
                listView.clearChoices();
                mode.finish(); // Fecha a action bar
                return true;
        }

        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // O rodapé da lista não corresponde a nenhum dia especial
        if (position >= diasEspeciais.size()) {
            return;
        }
        Intent it = new Intent(getActivity(), DiaEspecialActivity.class);
        it.putExtra("idDescanso", diasEspeciais.get(position).getId());
        startActivityForResult(it, 7896);
    }

    @Override
    public void aposEnvioJson(String resposta) {
        if (resposta != null && !resposta.isEmpty()) {
            Type type = new TypeToken<ArrayList<DiaEspecial>>() {}.getType();
            ArrayList<DiaEspecial> dadosObtido = gson.fromJson(resposta, type);
            for(DiaEspecial dia : dadosObtido){
            }
            AtualistaListView();

        }else {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(),R.style.AlertDialog);
            builder.setTitle(getResources().getString(R.string.falha_coneccao));
            builder.setMessage(getResources().getString(R.string.texto_falha_coneccao));
            builder.setPositiveButton(getResources().getString(R.string.tentar_novamente), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The retry registers this fragment as the callback again, so another failure
                    // shows the same dialog.
                    EnviaJson salvarProduto = new EnviaJson(getActivity(), DiasEspeciaisFragment.this);
                    salvarProduto.execute(com.zalletor.mega_ponto.Util.Config.servidor("https://api.timeclock.example/ws/Metodos/Descanso.php"),
                            getString(R.string.salvando_novamente),
                            stringGson
                    );
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.mais_tarde), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            });
            builder.show();
        }
    }

    private void buscaDescansos() {
        // Sends a one-element list holding only the user id to the server, keeping the body in
        // stringGson for a possible retry; the reply arrives in aposEnvioJson.
        ArrayList<DiaEspecial> list = new ArrayList<>();
        DiaEspecial sendDados = new DiaEspecial();
        sendDados.setIdUsuario(sessao.getIdUsuario());
        list.add(sendDados);
        stringGson = gson.toJson(list);

        EnviaJson salvarProduto = new EnviaJson(getActivity(), this);
        salvarProduto.execute(com.zalletor.mega_ponto.Util.Config.servidor("https://api.timeclock.example/ws/Metodos/Descanso.php"),
                getString(R.string.obtendo_feriados),
                stringGson
        );
    }

    public void onButtonPressed(Uri uri) {
        // Only forwards while attached, since onDetach clears mListener.
        if (mListener != null) {
            mListener.DescansoFragmentInteraction(uri);
        }
    }

    private void DeletaTodoDescansos() {
        // Asks for confirmation, then physically deletes every object in the current results, that
        // is, only entries inside the active window. The action-mode delete instead sets Status to
        // false.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(),R.style.AlertDialog);

        builder.setTitle(getString(R.string.atencao));
        builder.setMessage(R.string.deseja_deletar);
        builder.setPositiveButton(getString(R.string.apagar_todos), (dialog, which) -> {
            realm.beginTransaction();
            diasEspeciais.deleteAllFromRealm();
            realm.commitTransaction();
            AtualistaListView();
        });
        builder.setNegativeButton(getResources().getText(R.string.cancelar),null);
        builder.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes the Realm and drops the listener, so onButtonPressed does nothing until the next
        // attach.
        realm.close();
        mListener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds this fragment's items, including the delete-all action, to the host's options menu.
        inflater.inflate(R.menu.descanco_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the delete-all item is handled here; every other item goes to the superclass, whose
        // result is returned.
        if (id == R.id.action_descanco_apaga_todos) {
            DeletaTodoDescansos();
        } else
            return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            // Both casts sit inside the try, so a host that is not MainActivity also ends in the
            // rethrown ClassCastException with the listener message.
            MainActivity activity = (MainActivity)context;
            activity.onSectionAttached(R.id.nav_diaEspecial);
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public interface OnFragmentInteractionListener {
        void DescansoFragmentInteraction(Uri uri);
    }

}
