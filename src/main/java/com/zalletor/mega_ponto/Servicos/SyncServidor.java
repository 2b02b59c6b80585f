/*
 * Sends lists of time-tracking entities to a web server in the background, serialized as JSON.
 * Callers use one of the static enviaX helpers, which turns the list into JSON, stores it in an
 * intent extra under a per-entity action and starts the service. onHandleIntent runs on the
 * IntentService worker thread, one intent at a time. It picks the branch by action, packages the
 * JSON through Diversos.empacotaJson, and posts it via http. For most entities it then passes the
 * server's reply and the rebuilt list to an aposEnvio hook.
 */
package com.zalletor.mega_ponto.Servicos;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.Util.Diversos;

import io.realm.Realm;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SyncServidor extends IntentService {

    public static String CONSULTAR = "c";
    public static String ALTERAR = "a";
    public static String EXCLUIR = "e";
    public static String INSERIR = "i";
    public static String CONSULTA_TODOS = "t";

    /**
     * Intent actions that onHandleIntent dispatches on; each enviaX helper sets exactly one of
     * them, and the JSON always travels in the "gson" extra.
     */
    private static final String ENVIA_USUARIO = "SyncServidor.envia.usuarios";
    private static final String ENVIA_EMPREGO = "SyncServidor.envia.empregos";
    private static final String ENVIA_DESCANSO = "SyncServidor.envia.descanso";
    private static final String ENVIA_JORNADA = "SyncServidor.envia.jornada";
    private static final String ENVIA_BATIDA = "SyncServidor.envia.menu_batida";

    public static int USUARIO = 1;
    public static int EMPREGO = 2;
    public static int DESCANSO = 3;
    public static int BATIDA = 4;
    public static int JORANDA = 5;

    /**
     * Content type of every request body built in http.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public SyncServidor() {
        super("SyncServidor");
    }

    public interface SyncServidorInterfece {
        void aposEnvio(int erros);
    }


    /**
     * Unlike the other helpers, this one packages the JSON with empacotaJson here, so the
     * ENVIA_USUARIO branch of onHandleIntent posts the extra unchanged instead of packaging it
     * again.
     */
    public static void enviaUsuario(Context context, ArrayList<Usuario> lst){
        Intent queryIntent = new Intent(context, SyncServidor.class);
        queryIntent.setAction(ENVIA_USUARIO);
        queryIntent.putExtra("gson", Diversos.empacotaJson("senha",Diversos.GsonExcludeRealm().toJson(lst)));
        context.startService(queryIntent);
    }

    /**
     * The extra holds the raw list JSON; packaging happens later in onHandleIntent.
     */
    public static void enviaEmprego(Context context, ArrayList<Emprego> lst){
        Intent queryIntent = new Intent(context, SyncServidor.class);
        queryIntent.setAction(ENVIA_EMPREGO);
        queryIntent.putExtra("gson",Diversos.GsonExcludeRealm().toJson(lst));
        context.startService(queryIntent);
    }

    public static void enviaDescanso(Context context, ArrayList<DiaEspecial> lst){
        Intent queryIntent = new Intent(context, SyncServidor.class);
        queryIntent.setAction(ENVIA_DESCANSO);
        queryIntent.putExtra("gson",Diversos.GsonExcludeRealm().toJson(lst));
        context.startService(queryIntent);
    }

    public static void enviaJornada(Context context, ArrayList<Jornada> lst){
        Intent queryIntent = new Intent(context, SyncServidor.class);
        queryIntent.setAction(ENVIA_JORNADA);
        queryIntent.putExtra("gson",Diversos.GsonExcludeRealm().toJson(lst));
        context.startService(queryIntent);
    }

    public static void enviaBatida(Context context, ArrayList<Batida> lst){
        Intent queryIntent = new Intent(context, SyncServidor.class);
        queryIntent.setAction(ENVIA_BATIDA);
        queryIntent.putExtra("gson",Diversos.GsonExcludeRealm().toJson(lst));
        context.startService(queryIntent);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored, and so is an action matching none of the five branches.
        if (intent != null) {
            String acao = intent.getAction();
            String gson = intent.getStringExtra("gson");
            // Each branch follows the same steps: package the raw JSON for sending, log it,
            // deserialize the same raw JSON back into a typed list, post the package, then hand
            // the reply and the list to the matching aposEnvio method.
            if (ENVIA_EMPREGO.equals(acao)) {
                Type listaTipo = new TypeToken<ArrayList<Emprego>>(){}.getType();
                String json_enviado = Diversos.empacotaJson("senha",gson);
                Log.e("SyncServidor", "Enviado empregos : " + json_enviado);
                ArrayList<Emprego> temp = Diversos.GsonExcludeRealm().fromJson(gson, listaTipo);
                http(Emprego.URL,json_enviado);
            } else if (ENVIA_DESCANSO.equals(acao)) {
                Type listaTipo = new TypeToken<ArrayList<DiaEspecial>>(){}.getType();
                String json_enviado = Diversos.empacotaJson("senha",gson);
                Log.e("SyncServidor", "Enviado diasEspeciais : " + json_enviado);
                ArrayList<DiaEspecial> temp = Diversos.GsonExcludeRealm().fromJson(gson, listaTipo);
                // The Descanso endpoint is resolved through Config.servidor from a fixed address,
                // while the other branches use the URL constant of their entity class.
                aposEnvioDescanso(http(com.zalletor.mega_ponto.Util.Config.servidor("https://www.timecard.example/ws/Metodos/Descanso.php"),json_enviado),temp);
            } else if (ENVIA_JORNADA.equals(acao)) {
                Type listaTipo = new TypeToken<ArrayList<Jornada>>(){}.getType();
                String json_enviado = Diversos.empacotaJson("senha",gson);
                Log.e("SyncServidor", "Enviado jornadas : " + json_enviado);
                ArrayList<Jornada> temp = Diversos.GsonExcludeRealm().fromJson(gson, listaTipo);
                aposEnvioJornada(http(Jornada.URL,json_enviado),temp);
            } else if (ENVIA_BATIDA.equals(acao)) {
                Type listaTipo = new TypeToken<ArrayList<Batida>>(){}.getType();
                String json_enviado = Diversos.empacotaJson("senha",gson);
                Log.e("SyncServidor", "Enviado batidas : " + json_enviado);
                ArrayList<Batida> temp = Diversos.GsonExcludeRealm().fromJson(gson, listaTipo);
                aposEnvioBatida(http(Batida.URL,json_enviado),temp);
            } else if (ENVIA_USUARIO.equals(acao)) {

                EnviandoUsuario(gson);
            }

        }
    }


    /**
     * The extra already holds the packaged JSON, so it is posted as is and the reply is not
     * inspected.
     */
    private void EnviandoUsuario(String gson) {
        // The JSON was already packaged in enviaUsuario
        http(Usuario.URL,gson);
    }

    public void aposEnvioBatida(String retorno, ArrayList<Batida> lista){

    }

    public void aposEnvioJornada(String retorno, ArrayList<Jornada> lista){

    }

    /**
     * The reply is handled in order: null (all retries failed) stops here, and a numeric "-2"
     * (non-success HTTP status) stops here. Text that is not a number makes Integer.valueOf throw,
     * which is swallowed so processing continues. Any other number also continues.
     */
    private void aposEnvioDescanso(String retorno,ArrayList<DiaEspecial> lista){

        Log.i("SyncServidor","DiaEspecial retorno = " + retorno);
        if (retorno == null) return;
        try {
            int errorId = Integer.valueOf(retorno);
            if (errorId == -2){
                Log.i("SyncServidor","Não foi possivel conectar ao servidor !");
                return;
            }

        }catch(Exception ignored){

        }
        // The Realm instance is opened before parsing and closed in the finally block, so it is
        // released even when the reply is not a valid DiaEspecial list.
        Realm realm = Realm.getDefaultInstance();
        Type listaTipo = new TypeToken<ArrayList<DiaEspecial>>(){}.getType();
        try {
            ArrayList<DiaEspecial> retornolista =  Diversos.GsonExcludeRealm().fromJson(retorno, listaTipo);
        } catch (JsonParseException e) {
            Log.e("SyncServidor","DiaEspecial retorno invalido: " + e);
        } finally {
            realm.close();
        }
    }

    /**
     * Up to five attempts are made, each with a new client and request. For example, with numRetry
     * 5, five IOExceptions in a row take it to 0 and null is returned after about five seconds of
     * sleeps. A response with a non-success status is not retried and yields "-2" at once.
     */
    private String http(String urlString, String json){
        /*
         Essa função retorna o corpo da resposta, ou:
         -2 - Não foi possivel conectar ao servidor
         null - falha ao transmitir após todas as tentativas
         */
        int numRetry = 5;
        while (true) {
            Log.w("EnviaJson","Tentativa restante (" + numRetry + ") ...");
            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(JSON, json);
            Request request = new Request.Builder()
                    .url(urlString)
                    .post(body)
                    .build();
            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    // Reading the body as a string also consumes it; the raw reply text is
                    // returned for the caller to interpret.
                    return response.body().string();
                } else {
                    Log.e("SyncServidor","http - Erro de Conecção !");
                    response.close();
                    return "-2";
                }
            } catch (IOException e) {
                Log.e("SyncServidor","http - Erro ao transmitir: " + e);
                try {
                    // Waits one second before the next attempt; an interrupt only cuts the wait
                    // short and does not stop the retries.
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                }
                if (--numRetry > 0) {
                    continue;
                } else {

                    return null;
                }
            }
        }
    }


}
