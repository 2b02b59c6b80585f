/*
 * Posts a JSON payload to a URL on a background thread while a progress dialog is shown, then
 * hands the response text to a callback. The caller passes three strings to execute: the URL, a
 * message that replaces the dialog text once work starts, and the value given with "senha" to
 * Diversos.empacotaJson to build the body. doInBackground does the network work. onPreExecute,
 * onProgressUpdate and onPostExecute run on the UI thread and own the dialog, which is created
 * first and dismissed only after the callback returns.
 */
package com.zalletor.mega_ponto.Servicos;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Diversos;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EnviaJson extends AsyncTask<String, String, String> {

        /**
         * Receives the response body on success, "-2" when the server answers with a non-success
         * status, or null when every attempt failed with an I/O error.
         */
        public interface EnviaJsonInterface{
                void aposEnvioJson(String json);
        }

        private ProgressDialog progressDialog;
        private Context context;
        private EnviaJsonInterface ti;
        private String Metodo;
        private String Token;

        public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        public EnviaJson(Context context, EnviaJsonInterface ti){
                this.context = context;
                this.ti = ti;
        }

        @Override
        protected void onPreExecute() {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(context.getResources().getString(R.string.aguarde));
                progressDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
                String result = null;
                // Allows up to five attempts, one second apart, and only an IOException leads to a
                // retry; a non-success HTTP status ends the loop at once. For example, if all five
                // attempts throw, tentativas counts 5, 4, 3, 2, 1 down to 0, the loop exits and
                // result stays null.
                int tentativas=5;
                String json;

                // Runs onProgressUpdate on the UI thread, replacing the initial dialog text with
                // args[1].
                publishProgress(args[1]);

                json = Diversos.empacotaJson("senha", args[2]);
                Log.i("EnviaJson", "Enviando Json");

                do {
                        Log.w("EnviaJson", "Tentativa ("+tentativas+") ...");

                        OkHttpClient client = new OkHttpClient();

                        RequestBody body = RequestBody.create(JSON, json);
                        Request request = new Request.Builder().url(args[0]).post(body).build();
                        try {
                                Response response = client.newCall(request).execute();
                                if (response.isSuccessful()) {
                                        // Reading the body as a string consumes and closes it, so
                                        // only the error branch needs an explicit close.
                                        result = response.body().string();
                                }
                                else{
                                        Log.e("EnviaJson", "Erro de Conecção !");
                                        response.close();
                                        result = "-2";
                                }
                                break;
                        } catch (IOException err) {
                                Log.e("EnviaJson", "Erro ao transmitir: " + err);
                                if (tentativas > 0) {
                                        try {
                                                Thread.sleep(1000);
                                        } catch (InterruptedException erro) {
                                        }
                                        tentativas--;
                                } else {
                                        result = null;
                                        break;
                                }
                        }
                } while (tentativas>0);

                return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
                progressDialog.setMessage(values[0]);
        }

        @Override
        protected void onPostExecute(String result) {
                Log.i("EnviaJson", "Retorno json="+result);
                progressDialog.setMessage(context.getResources().getString(R.string.concluido));
                ti.aposEnvioJson(result);
                progressDialog.dismiss();
        }

        /**
         * Operation names mapped to one-letter codes, held as static strings that are not final.
         */
        public static class Metodo{
                public static String INSERIR = "i";
                public static String CONSULTAR = "c";
                public static String ALTERAR = "a";
                public static String EXCLUIR = "e";
                public static String CONSULTA_TODOS = "t";
                public static String LOGAR = "l";
                public static String RECUPERAR = "r";
        }
}
