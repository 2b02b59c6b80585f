/*
 * Offers developer actions from a chooser dialog built in menuPrincial: starting the interval
 * countdown service, opening the alert screen for the newest Batida, clearing preferences,
 * deleting Realm tables, logging table contents and showing a test notification. Each multi-choice
 * dialog ignores its per-click listener and reads the checked rows from the dialog's ListView only
 * when the positive button is pressed, so a row's position must match the branch index that
 * handles it. Every Realm handler opens the default instance and closes it before it returns. The
 * Activity passed to the constructor is the context for all dialogs, intents, preferences and
 * Handler posts. The class is its own Runnable so that run can be posted to a Handler.
 */
package com.zalletor.mega_ponto.Geral;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Classes.ToolTipPreferencias;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoAlarme;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Servicos.IntervaloIntentService;
import com.zalletor.mega_ponto.Telas.Activity.AlertaActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class Desenvolvedor implements Runnable {
    private static final String TAG = "Desenvolvedor";

    private boolean activado;
    Activity activity;

    /**
     * The Activity is kept for the object's lifetime and is used to start services and activities
     * and to finish itself, so it must still be alive when a dialog button is clicked or a posted
     * Runnable fires.
     */
    public Desenvolvedor(Activity activity) {
        this.activity = activity;
    }

    /**
     * The value comes from the boolean resource, so it is fixed per build or resource
     * configuration and cannot be changed at run time.
     */
    public boolean getAtivado() {
        return activity.getResources().getBoolean(R.bool.desevolvedor);

    }

    /**
     * The position clicked in the chooser is the value switched on, so reordering the item labels
     * changes which action each label triggers.
     */
    public void menuPrincial() {
        CharSequence[] items = {
                "0-ServiceBootAlarme",
                "1-Chamando AlertaActivity",
                "2-Limpar preferencias",
                "3-Limpar tabelas",
                "4-Notificação",
                "5-Lista Registros da Tabelas",
                "6-Limpa jornada do dia",
                "7-Gerar erro Crashlytics"};

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialog);
        builder.setTitle("Escolha uma opção:");
        builder.setItems(items, (dialogInterface, i) -> {

            switch (i) {
                case 0:
                    // Starts the interval service in counting mode with a return time ten minutes
                    // ahead in epoch milliseconds; for example, a click at 14:00:00 passes the
                    // millis for 14:10:00.
                    Intent intent = new Intent(activity, IntervaloIntentService.class);
                    intent.setAction("com.zalletor.mega_ponto.Servicos.action.CONTAGEM");
                    DateTime hr = new DateTime().plusMinutes(10);
                    intent.putExtra("com.zalletor.mega_ponto.Servicos.extra.HORA_RETORNO", hr.getMillis());
                    // The countdown flag is stored before the service is started, so the
                    // preference is already set by the time the service runs.
                    new Preferencias(activity).set("contador_IntervaloIntentService", true);
                    activity.startService(intent);
                    break;
                case 1:
                    ChamaAlertaActivity();
                    break;
                case 2:
                    limparPreferencias();
                    break;
                case 3:
                    limparTabelas();
                    break;
                case 5:
                    ListaTabelas();
                    break;
                case 6:
                    LimpaJornadaDia();
                    break;
                case 7:
                    NotificacaoAlarme notificacao;
                    // Builds the notification with fixed sample title, text and two identifier
                    // strings, then shows it at once.
                    notificacao = new NotificacaoAlarme(activity, "Teste", "Falta pouco", "sdgg4fg5fg", "s54d5f4df", true);
                    notificacao.show(activity);
                    break;
            }
        });
        builder.show();
    }

    private void RelatorioCrashlytics() {
        Log.d(TAG, "RelatorioCrashlytics: ");
        int resultado = 1 / 0;
    }

    /**
     * A Handler built with no arguments binds to the calling thread's Looper, so run is queued on
     * that thread and executes after the dialog click callback returns, even with a zero delay.
     */
    private void ChamaAlertaActivity() {
        Handler handler = new Handler();
        handler.postDelayed(this, 0);
    }

    @Override
    public void run() {
        Realm realm = Realm.getDefaultInstance();
        // Sorting by Hora descending and taking the first match gives the Batida with the latest
        // time.
        Batida ult = realm.where(Batida.class).sort("Hora", Sort.DESCENDING).findFirst();
        // With no Batida there is no alarm to show.
        if (ult == null) {
            realm.close();
            return;
        }

        Intent it = new Intent(activity, AlertaActivity.class);

        // The id is read before realm.close() because a managed Realm object cannot be accessed
        // once its instance is closed; only the plain id travels in the Intent.
        it.putExtra("idBatida", ult.getId());
        realm.close();

        activity.startActivity(it);
    }

    /**
     * Logs the records of the chosen tables so they can be inspected in logcat; nothing is changed
     * in the database.
     */
    private void ListaTabelas() {

        //list of items
        List<String> items = new ArrayList<>();
        items.add("Usuario");
        items.add("Emprego");
        items.add("Jornada");
        items.add("Batida");
        items.add("Escala");
        items.add("Intervalo");
        //our simple array
        final CharSequence[] dialogList = items.toArray(new CharSequence[items.size()]);
        //how much checkboxes you want to create (correspondingly to size of checked array)
        final boolean[] checked = new boolean[dialogList.length];

        MaterialAlertDialogBuilder builder;
        builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialog);
        builder.setTitle("Selecione as tabelas");
        builder.setMultiChoiceItems(dialogList, checked,
                (dialog, which, isChecked) -> {

                });

        builder.setPositiveButton("Listar", (dialogInterface, wich) -> {
            Realm realm = Realm.getDefaultInstance();

            // The dialog passed to the button callback is cast to the AppCompat AlertDialog so its
            // ListView can report which rows are ticked.
            AlertDialog alert = (AlertDialog) dialogInterface;
            ListView list = alert.getListView();
            // Indices 0 to 5 follow the order of the item list above: Usuario, Emprego, Jornada,
            // Batida, Escala, Intervalo.
            if (list.isItemChecked(0)) {
                for (Usuario t : realm.where(Usuario.class).findAll()) {
                    // Every record is written with its own toString at info level under the
                    // ListaTabelas tag.
                    Log.i("ListaTabelas", t.toString());
                }
            }
            if (list.isItemChecked(1)) {
                for (Emprego t : realm.where(Emprego.class).findAll()) {
                    Log.i("ListaTabelas", t.toString());
                }
            }
            if (list.isItemChecked(2)) {
                for (Jornada t : realm.where(Jornada.class).findAll()) {
                    Log.i("ListaTabelas", t.toString());
                }
            }
            if (list.isItemChecked(3)) {
                for (Batida t : realm.where(Batida.class).findAll()) {
                    Log.i("ListaTabelas", t.toString());
                }
            }
            if (list.isItemChecked(4)) {
                for (Escala t : realm.where(Escala.class).findAll()) {
                    Log.i("ListaTabelas", t.toString());
                }
            }
            if (list.isItemChecked(5)) {
                for (Intervalo t : realm.where(Intervalo.class).findAll()) {
                    Log.i("ListaTabelas", t.toString());
                }
            }
            realm.close();
            Toast.makeText(activity, "Registro listados no Log", Toast.LENGTH_SHORT).show();
        });
        builder.setNegativeButton("Cancela", (dialogInterface, i) -> {
        });

        builder.show();

    }

    /**
     * Deletes every record of the chosen entity classes, and then finishes the Activity once the
     * deletions are committed.
     */
    private void limparTabelas() {

        //list of items
        List<String> items = new ArrayList<>();
        items.add("Usuarios");
        items.add("Empregos");
        items.add("Jornadas");
        items.add("Batidas");
        items.add("DiaEspecial");
        items.add("Controle");
        items.add("Escala");
        items.add("Intervalo");
        items.add("Deleta Banco de Dados");
        //our simple array
        final CharSequence[] dialogList = items.toArray(new CharSequence[items.size()]);
        //how much checkboxes you want to create (correspondingly to size of checked array)
        final boolean[] checked = new boolean[dialogList.length];

        MaterialAlertDialogBuilder builder;
        builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialog);
        builder.setTitle("Selecione as tabelas");
        builder.setMultiChoiceItems(dialogList, checked,
                (dialog, which, isChecked) -> {

                });

        builder.setPositiveButton("apagar registros", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                AlertDialog alert = (AlertDialog) dialogInterface;
                ListView list = alert.getListView();
                Realm realm = Realm.getDefaultInstance();
                // All chosen deletions run inside one transaction, so they are committed together
                // by the single commit below.
                realm.beginTransaction();

                if (list.isItemChecked(0)) {
                    // Clearing Usuario also logs the session out first, so the session does not
                    // refer to a user that is being removed.
                    new Sessao(activity).logout();
                    realm.delete(Usuario.class);
                }
                if (list.isItemChecked(1)) {
                    realm.delete(Emprego.class);
                }
                if (list.isItemChecked(2)) {
                    realm.delete(Jornada.class);
                }
                if (list.isItemChecked(3)) {
                    realm.delete(Batida.class);
                }
                if (list.isItemChecked(4)) {
                    // Checkbox 4 maps to DiaEspecial, 6 to Escala and 7 to Intervalo; the branch
                    // indices follow the label positions, not their count.
                    realm.delete(DiaEspecial.class);
                }
                if (list.isItemChecked(6)) {
                    realm.delete(Escala.class);
                }
                if (list.isItemChecked(7)) {
                    realm.delete(Intervalo.class);
                }
                if (list.isItemChecked(8)) {

                    // The configuration built here sets no file name, so deleteRealm targets the
                    // file that this builder resolves to by default.
                    RealmConfiguration config = new RealmConfiguration.Builder()
                            .deleteRealmIfMigrationNeeded()
                            .build();

                    Realm.deleteRealm(config);
                }
                realm.commitTransaction();
                realm.close();

                // Finishing the Activity after the commit means the screen that opened the menu
                // does not keep showing the data that was just deleted.
                activity.finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.show();

    }

    private void limparPreferencias() {

        //list of items
        List<String> items = new ArrayList<>();
        items.add("Geral");
        items.add("ToolTip");
        //our simple array
        final CharSequence[] dialogList = items.toArray(new CharSequence[items.size()]);
        //how much checkboxes you want to create (correspondingly to size of checked array)
        final boolean[] checked = new boolean[dialogList.length];


        MaterialAlertDialogBuilder builder;
        builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialog);
        builder.setTitle("Selecione a(s) preferencia(s)");
        builder.setMultiChoiceItems(dialogList, checked,
                (dialog, which, isChecked) -> {

                });

        builder.setPositiveButton("Apagar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                AlertDialog alert = (AlertDialog) dialogInterface;
                ListView list = alert.getListView();

                // Geral clears every entry kept by Preferencias, and ToolTip clears the stored
                // tooltip state.
                if (list.isItemChecked(0)) {
                    new Preferencias(activity).clearAll();
                }
                if (list.isItemChecked(1)) {
                    ToolTipPreferencias.clearAll(activity);
                    // The static flag on MainActivity is reset along with the stored tooltip
                    // preferences, so the running app's state matches the cleared store.
                    MainActivity.tooltipRegistro = false;

                }

            }
        });
        builder.setNegativeButton("Cancela", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.show();

    }

    /**
     * Shows a toast, then after 3000 ms opens AlertaActivity with no extras and finishes the
     * current Activity.
     */
    public void testeTela() {
        Toast.makeText(activity, "Teste TelaAlerta", Toast.LENGTH_LONG).show();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, AlertaActivity.class));
                activity.finish();
            }
        }, 3000L);
    }

    /**
     * Looks up the first active DiaEspecial whose dataInicio is at or after the start of the test
     * day and whose dataFim is at or before its end, then logs it.
     */
    public void testeDescanso() {
        // Date.setYear expects the year minus 1900
        Date inicio = new Date();
        inicio.setYear(2018 - 1900);
        // java.util.Date months count from zero, so 6 is July, which is the same day as the Joda
        // withDate(2018, 7, 10) below, where months count from one.
        inicio.setMonth(6);
        inicio.setDate(10);

        inicio.setHours(00);
        inicio.setMinutes(00);
        inicio.setSeconds(00);

        Date fim = new Date();
        fim.setYear(2018 - 1900);
        fim.setMonth(6);
        fim.setDate(10);
        // With the start set to 00:00:00 and the end to 23:59:59 on the same date, the query
        // window covers that whole calendar day in the device's default time zone.
        fim.setHours(23);
        fim.setMinutes(59);
        fim.setSeconds(59);

        Log.i("TesteDescanso dtinicio", inicio.toString());
        Log.i("TesteDescanso dtfim", fim.toString());

        DateTime dti, dtf;
        dti = new DateTime()
                .withDate(2018, 7, 10)
                .withTime(00, 00, 00, 000);
        dtf = dti.withTime(23, 59, 59, 999);

        Realm realm = Realm.getDefaultInstance();
        // The status filter limits the query to active records, and findFirst returns the first
        // match from the results.
        DiaEspecial de = realm.where(DiaEspecial.class)
                .equalTo("status", true)
                .greaterThanOrEqualTo("dataInicio", inicio)
                .lessThanOrEqualTo("dataFim", fim)
                .findFirst();

        Log.i("TesteDescanso", de.toString());
        realm.close();
    }

    private void LimpaJornadaDia() {
    }
}
