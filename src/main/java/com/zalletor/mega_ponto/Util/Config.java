package com.zalletor.mega_ponto.Util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.zalletor.mega_ponto.R;

import java.io.File;

public class Config {

    /**
     * Retorna uma array longa para o padrao da vibracao alerta
     */
    public static long[] getVirateAlerta(){
        return new long[]{50, 250, 100, 400, 50, 250, 100, 400};
    }

    /**
     * Retorna uma array longa para o padrao da vibracao alarme
     */
    public static long[] getVirateAlarme(){
        return new long[]{50, 250, 100, 400, 50, 250, 100, 400, 50, 250, 100,
                400, 50, 250, 100, 400, 50, 250, 100, 400, 50, 250, 100,
                400, 50, 250, 100, 400, 50, 250, 100, 400};
    }

    /**
     * Retorna o caminho do toque alerta
     */
    public static File getPathRingtones(){
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        if (!file.exists())
            file.mkdirs();
        return new File(file,"toquemegaponto.ogg");
    }
    public static Uri getUriToque(Context context){
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.megaponto_alarme);
    }

    /**
     * Retorna o caminho(File) para a pasta dos relatórios
     */
    public static File getPathRelatorio(Context context){
        File file = new File(context.getFilesDir(), "/Relatorios");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Retorna o caminho(File) para a pasta onde ficará os arquivos de backup
     */
    public static File getPathBackup(Context context){
        File file = new File(context.getFilesDir(), "Backup");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
    /**
     * Retorna um objeto File para o arquivo(path) do banco de dados do aplicativo.
     * @param context Contexto de execução do Activity
     * @return Um objeto File com o caminho para o arquivo do banco de dados.
     */
    public static File getPathDatabase(Context context){
        return new File(context.getFilesDir(), "Megaponto.realm");
    }

    /**
     * Retorna o caminho(File) para a pasta onde ficará os arquivos de usuários
     */
    public static File getPathUsuarios(Context context){
        File file = new File(context.getFilesDir(), "Usuarios");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Retorna o caminho(File) para a pasta onde fica os descansos
     */
    public static File getPathDescanso(Context context){
        File file = new File(context.getFilesDir(), "Descansos");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Endereço do servidor: com a propriedade "megaponto.servidor" (ex. http://127.0.0.1:8089),
     * ela troca o esquema e o host do endereço dado; sem ela, o endereço fica como está.
     */
    public static String servidor(String url){
        String base = System.getProperty("megaponto.servidor");
        return base == null ? url : url.replaceFirst("^https?://[^/]+", base);
    }

}
