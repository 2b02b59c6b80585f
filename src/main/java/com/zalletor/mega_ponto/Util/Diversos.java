package com.zalletor.mega_ponto.Util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmObject;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Métodos que ajudam a diversos tratamentos especiais, como correção de erros, de caracteres
 */
public class Diversos {
    /**
     * Format a double para um valor percentual
     * @param percent double
     * @return String
     */
    public static String formatPercent(double percent){
        DecimalFormat percentFormat = new DecimalFormat("0.##%");
        return percentFormat.format(percent);
    }

    /**
     * Format a double para um valor mínetario
     * @param value double
     * @return String
     */
    public static String formatNumber(double value){
        return formatNumber(value ,false);
    }

    /**
     * Format a double para um valor mínetario
     * @param value double
     * @param zero_is_blank Se verdadeiro retorna um String "" se zero
     * @return String
     */
    public static String formatNumber(double value, boolean zero_is_blank){
        if (zero_is_blank && value == 0) return "";
        NumberFormat nFor = NumberFormat.getCurrencyInstance();
        return nFor.format(value);
    }

    /**
     * Format uma float para um valor mínetario
     * @param value Float
     * @return String
     */
    public static String formatNumber(float value){
        return formatNumber(value, false);
    }

    /**
     * Format uma float para um valor mínetario
     * @param value Float
     * @param zero_is_blank Se verdadeiro retorna um String "" se zero
     * @return String
     */
    public static String formatNumber(float value, boolean zero_is_blank){
        if (zero_is_blank && value == 0) return "";
        NumberFormat nFor = NumberFormat.getCurrencyInstance();
        return nFor.format(value);
    }

    public static float convetStringFloat(String input){
        float resultado=0;
        if(input!=null && !input.isEmpty()){
            try{
                //Remove o separador de milhar
                input = input.replace(".", "");
                //Substitui a virgula pelo ponto para não da problema de nao encontrar o separado correto.
                input = input.replace(",", ".");
                //Converte a string para float
                resultado = Float.parseFloat(input);
            }catch (Exception e){
                throw new ArithmeticException("Erro ao converter, valor=" + input);
            }
        }
        return resultado;
    }

    public static String removeCaracter(String oldString){
        Pattern pattern = Pattern.compile("[\\/<>*:?]");
        return pattern.matcher(oldString).replaceAll("");
    }

    public static String monetario(float valor){
        String simbolo = "["+ NumberFormat.getCurrencyInstance(Locale.getDefault()).getCurrency().getSymbol() + "\\s]";
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        return numberFormat.format(valor).replaceAll(simbolo,"");
    }

    /**
     * Verifica se a configuração automatica das datas esta habilitada no dispositivo
     */
    public static boolean isAutoTime(Activity activity){
        int auto_time = 0;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            auto_time = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        } else {
            auto_time = Settings.System.getInt(activity.getContentResolver(), Settings.System.AUTO_TIME, 0);
        }
        return auto_time==1;
    }

    /** Copia um arquivo de uma local para outro
     * @param inputPath De onde vai ser copiado o arquivo
     * @param outputPath Para onde vai ir o arquivo
     * @return True em caso de sucesso, senão false
     */
    public static boolean copiarArquivo(String inputPath, String outputPath){
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(inputPath);
            outStream = new FileOutputStream(outputPath);
            int length;
            byte[] buffer = new byte[1024];
            while ((length = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, length);
            }

            //Close the streams
            outStream.close();
            inStream.close();
            return true;
        } catch (IOException e) {
            Log.d("Diversos", "CopiarArquivo: Erro ao copiar arquivo erro: "+e);
            return false;
        } finally {
            fecharStream(outStream);
            fecharStream(inStream);
        }
    }

    private static void fecharStream(Closeable stream){
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            Log.d("Diversos", "CopiarArquivo: Erro ao fechar stream: "+e);
        }
    }

    /** Verifica conexão
     * @param c Contexto onde fará a verificação da conexão
     * @return Retorna o status da conexão, True para conectado
     * */
    public static boolean verificaConexao(Context c){
        ConnectivityManager conectivtyManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        return conectivtyManager.getActiveNetworkInfo() != null
                && conectivtyManager.getActiveNetworkInfo().isAvailable()
                && conectivtyManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Cria um objeto Gson configurado para formatar as datas para o formato utilizado no servidor API.
     * @return Objeto Gson configurado
     */
    public static Gson GsonDateFormat(){
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    /**
     * Cria um objeto Gson configurado para excluir atributos de Classes herdadas de RealmObjects
     * @return Objeto Gson configurado
     */
    public static Gson GsonExcludeRealm(){
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return (f.getDeclaringClass() == RealmObject.class);
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
        return gson;
    }

    public static boolean validaEmail(String email){
        if(email != null && email.length() > 0) {
            Pattern pattern;
            Matcher matcher;
            String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
            pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
            matcher = pattern.matcher(email);
            return matcher.matches();
        }
        return false;
    }

    public static boolean validaSenha(String password){
        return password != null && !password.isEmpty() && password.length() >=3;
    }

    public static void vibrar(Context c) {
        Vibrator vibrator = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(30);
    }

    public static void escondeTeclado(View view){
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /** Método para Empacotar Json para envio
     * @param token Valor cujo MD5 vai no campo "token"
     * @param dados Valor do campo "lista"
     * @return O json em texto, ou null em caso de erro
     */
    public static String empacotaJson(String token, String dados){
        String pack = null;
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", Criptografa.MD5(token));
            obj.put("lista",dados);
            pack = obj.toString();
        } catch (JSONException e) {
            Log.e("EnviaJson","Erro ao empacotar json!"+e);
        }
        return pack;
    }
}
