/*
 * Moves data from an older SQLite database file, Ponto.db, and from weekday settings kept in the
 * default SharedPreferences into Realm records tied to one new Emprego. All work runs in the
 * constructor. It returns early when the file is absent. Otherwise it writes one Escala and one
 * Intervalo per weekday, fills the Emprego's alarm, tolerance and report settings from
 * preferences, then turns each row of the "Marcao" table, in date order, into a Jornada with up to
 * four Batida records. The Emprego itself is stored only when that table has rows, and only then
 * is the old file renamed to Ponto.bk. "HH:mm" texts become minute counts through
 * converteStringMinutos.
 */
package com.zalletor.mega_ponto.Geral;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Escala;
import com.zalletor.mega_ponto.Entidades.Intervalo;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.R;

import io.realm.Realm;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MigracaoSqlRealm {

    /**
     * The user's id becomes the owner of the new Emprego. Every Realm, SQLite helper and cursor
     * opened here is released in nested finally blocks, so an exception part-way through still
     * closes them.
     */
    public MigracaoSqlRealm(Context context, Usuario user){

        // The Realm is opened before the existence check, so the early return below still passes
        // through the outer finally that closes it.
        Realm realm = Realm.getDefaultInstance();
        try {
        // This File object is kept and renamed after a successful copy, so a later run finds no
        // Ponto.db and stops at the check below.
        File arquivoBanco = context.getDatabasePath("Ponto.db");
        if(!arquivoBanco.exists()){
            Log.d("MigracaoSqlRealm", "Não foi encontrado banco de dados para migrar!");
            return;
        }

        //Cria um emprego padrão para associar as batidas
        Emprego emprego = new Emprego();
        // Ids here and below are random UUIDs, so records from one run never share an id with
        // records from an earlier run.
        emprego.setId(UUID.randomUUID().toString());
        emprego.setIdUsuario(user.getId());
        emprego.setNome("Meu emprego");
        emprego.setValorHora(0);
        emprego.setdatacriacao(new Date());
        SharedPreferences emprego1 = PreferenceManager.getDefaultSharedPreferences(context);
        // Sunday comes first, and index i becomes Escala sequence i+1, so Dom is 1 and Sab is 7;
        // each entry is also the prefix of that day's preference keys.
        String[] dias = {"Dom","Seg","Ter","Qua","Qui","Sex","Sab",};
        //Criar as configurações dos dias da semana
        for (int i = 0; i < 7; i++) {
            // Defaults for keys that were never saved are no alarm, entry at 08:00 (480 minutes),
            // an 8-hour load, a meal at 11:00 and a meal length of 01:00 (60 minutes).
            boolean b = emprego1.getBoolean(dias[i] + "_alarme", false);
            String entrada = emprego1.getString(dias[i]+"_entrada", "08:00");
            String aux_carga = emprego1.getString(dias[i]+"_carga", "08:00");
            String refeicao = emprego1.getString(dias[i]+"_refeicao", "11:00");
            String t_refeicao = emprego1.getString(dias[i]+"_tempo_refeicao", "01:00");
            Escala config = new Escala();
            config.setId(UUID.randomUUID().toString());
            config.setTrabalha(b);
            config.setEntrada(converteStringMinutos(entrada));
            config.setSequencia(i+1);
            config.setCarga(converteStringMinutos(aux_carga));
            // The meal length is used twice: as the Escala's interval here and as the Intervalo's
            // tempo below.
            config.setIntervalo(converteStringMinutos(t_refeicao));
            config.setDataRegistro(new Date());
            config.setDescricao(dias[i]);
            config.setIdEmprego(emprego.getId());
            config.setStatus(true);
            Log.d("MigracaoSqlRealm", "Configuracoes: "+config.toString());

            // Each object is committed in its own transaction, so a failure later in the loop
            // leaves the days already written stored in Realm.
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(config);
            realm.commitTransaction();

            // One meal break per day, linked by the Escala id with sequence 1; its horario is the
            // meal start in minutes, for example "11:00" gives 660.
            Intervalo intervalo = new Intervalo();
            intervalo.setId(UUID.randomUUID().toString());
            intervalo.setIdEscala(config.getId());
            intervalo.setSequencia(1);
            intervalo.setInterfere(true);
            intervalo.setHorario(converteStringMinutos(refeicao));
            intervalo.setStatus(true);
            intervalo.setTempo(converteStringMinutos(t_refeicao));
            intervalo.setDataRegistro(new Date());

            Log.d("MigracaoSqlRealm", "Configuracoes: "+intervalo.toString());

            realm.beginTransaction();
            realm.copyToRealmOrUpdate(intervalo);
            realm.commitTransaction();
        }

        // These settings are only set on the in-memory Emprego here; it is written to Realm
        // further down, and only if Marcao has rows.
        emprego.setAlarmeGeral(emprego1.getBoolean("ativaAlarme", true));
        emprego.setAlerta(emprego1.getBoolean("ativaAlerta", true));
        emprego.setInsistente(emprego1.getBoolean("ativaInsistente", true));
        // The "intervalo" key holds the warning lead time, not a meal break; the default "00:10"
        // gives 10.
        emprego.setTempoAviso(converteStringMinutos(emprego1.getString("intervalo", "00:10")));
        emprego.setAlarmeEntrada(emprego1.getBoolean("alarmeEntrada", true));
        emprego.setAlarmeIntervalo(emprego1.getBoolean("alarmeRefeicao", true));
        emprego.setAlarmeRetorno(emprego1.getBoolean("alarmeRetorno", true));
        emprego.setAlarmeSaida(emprego1.getBoolean("alarmeSaida", true));
        emprego.setEscala(context.getString(R.string.personalizada));
        emprego.setTolerancia(converteStringMinutos(emprego1.getString("tolerancia", "00:10")));
        // The preference is text, so a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        emprego.setDiaRelatorio(Integer.valueOf(emprego1.getString("primeirodiames", "1")));

        // onCreate and onUpgrade do nothing, so opening the file through this helper creates or
        // alters no tables.
        SQLiteOpenHelper mSQLite = new SQLiteOpenHelper(context, "Ponto.db", null, 3){
            @Override
            public void onCreate(SQLiteDatabase db) {

            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            }
        };
        SQLiteDatabase dados = mSQLite.getReadableDatabase();
        try {

        if(dados.isOpen()){

            String[] colunas = {"_id", "data", "entrada", "refeicao", "retorno", "saida", "extra", "trabalhada"};
            // SQLite compares these bounds as text, and the rows come back sorted by data, so the
            // first row is the earliest day.
            String whereClaus = "data BETWEEN '2000-01-01' AND '2030-01-01'";
            Cursor cursor = dados.query("Marcao", colunas, whereClaus, null, null, null, "data");
            try {
            if(cursor.getCount() != 0){
                long count = 0;
                cursor.moveToFirst();
                DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss");
                // Dates are stored as yyyy/MM/dd, and a noon time is appended to fit the parser's
                // pattern. The start date is the last Sunday strictly before that day, since Joda
                // weeks run Monday to Sunday: a Monday gives the day before, a Wednesday gives
                // three days before, and a Sunday gives seven days before.
                DateTime formatadadata = formatter.parseDateTime((cursor.getString(cursor.getColumnIndex("data"))).concat(" 12:00:00"));
                emprego.setInicio(formatadadata.minusWeeks(1).withDayOfWeek(7).toDate());
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(emprego);
                realm.commitTransaction();

                do{
                    String entrada_temp = cursor.getString(cursor.getColumnIndex("entrada"));
                    String refeicao_temp = cursor.getString(cursor.getColumnIndex("refeicao"));
                    String retorno_temp = cursor.getString(cursor.getColumnIndex("retorno"));
                    String saida_temp = cursor.getString(cursor.getColumnIndex("saida"));
                    String extra_temp = cursor.getString(cursor.getColumnIndex("extra"));
                    String trabalhada_temp = cursor.getString(cursor.getColumnIndex("trabalhada"));

                    Jornada jornada = new Jornada();
                    jornada.setId(UUID.randomUUID().toString());
                    jornada.setIdEmprego(emprego.getId());

                    DateTime data = formatter.parseDateTime((cursor.getString(cursor.getColumnIndex("data"))).concat(" 12:00:00"));
                    // The preference prefix of that weekday, as the keys were written ("Seg" for
                    // "Seg_entrada"): Joda counts 1 (Monday) to 7 (Sunday), dias starts on Sunday.
                    String diadasemana = dias[data.getDayOfWeek() % 7];
                    // The Jornada takes the row's date at that weekday's configured entry time;
                    // for example a Seg_entrada of "07:30" gives 07:30 that day.
                    String aux = emprego1.getString(diadasemana+"_entrada", "08:00");
                    String horas[] = aux.split(":");
                    data = data.withTime(Integer.valueOf(horas[0]), Integer.valueOf(horas[1]), 0,0 );
                    jornada.setDataJornada(data.toDate());
                    // A null trabalhada becomes 0 through converteStringMinutos.
                    jornada.setHoraTrabalhadas(converteStringMinutos(trabalhada_temp));
                    // A leading minus is removed before parsing and applied to the result, so
                    // "-01:30" becomes -90; a null extra leaves the field at whatever the Jornada
                    // holds by default.
                    if(extra_temp != null) {
                        if (extra_temp.contains("-")) {
                            jornada.setExtra(-converteStringMinutos(extra_temp.replace("-", "")));
                        } else {
                            jornada.setExtra(converteStringMinutos(extra_temp));
                        }
                    }
                    jornada.setValor(0);
                    //Quantidade ímpar de batidas vazias indica par incompleto
                    int batidas = 0;
                    // For example, only saida missing gives 1, which is odd, so the pair is
                    // incomplete; refeicao and retorno both missing gives 2, which is complete.
                    if(entrada_temp==null) batidas++;
                    if(refeicao_temp==null) batidas++;
                    if(retorno_temp==null) batidas++;
                    if(saida_temp==null) batidas++;
                    if((batidas % 2) == 0){
                        jornada.setParIncompleto(false);
                    }else{
                        jornada.setParIncompleto(true);
                    }
                    jornada.setObservacoes(null);
                    // The registration date is the Jornada date at the entry time, not the moment
                    // of migration.
                    jornada.setDataRegistro(data.toDate());
                    jornada.setStatus(true);
                    realm.beginTransaction();
                    realm.insertOrUpdate(jornada);
                    realm.commitTransaction();

                    // Each punch below only replaces the time on this copy, so every Batida of a
                    // row falls on the row's date whatever its hour.
                    DateTime dataMarcacao = new DateTime(data.toDate());

                    if( entrada_temp !=null ) {
                        Batida batida = new Batida();
                        batida.setId(UUID.randomUUID().toString());
                        batida.setIdJornada(jornada.getId());
                        String horas2[] = entrada_temp.split(":");
                        dataMarcacao = dataMarcacao.withTime(Integer.valueOf(horas2[0]), Integer.valueOf(horas2[1]), 0,0 );
                        batida.setHora(dataMarcacao.toDate());
                        batida.setMarcado(true);
                        // Types alternate 0, 1, 0, 1 for entrada, refeicao, retorno and saida.
                        // Sequences 1 to 4 are fixed by column, so a missing punch leaves a gap
                        // instead of shifting the later ones.
                        batida.setTipo(0);
                        batida.setDataRegistro(dataMarcacao.toDate());
                        batida.setSequencia(1);
                        batida.setStatus(true);

                        realm.beginTransaction();
                        realm.insertOrUpdate(batida);
                        realm.commitTransaction();
                    }

                    if(refeicao_temp != null){
                        Batida batida = new Batida();
                        batida.setId(UUID.randomUUID().toString());
                        batida.setIdJornada(jornada.getId());
                        String horas2[] = refeicao_temp.split(":");
                        dataMarcacao = dataMarcacao.withTime(Integer.valueOf(horas2[0]), Integer.valueOf(horas2[1]), 0,0 );
                        batida.setHora(dataMarcacao.toDate());
                        batida.setMarcado(true);
                        batida.setTipo(1);
                        batida.setDataRegistro(dataMarcacao.toDate());
                        batida.setSequencia(2);
                        batida.setStatus(true);

                        realm.beginTransaction();
                        realm.insertOrUpdate(batida);
                        realm.commitTransaction();
                    }

                    if(retorno_temp != null){
                        Batida batida = new Batida();
                        batida.setId(UUID.randomUUID().toString());
                        batida.setIdJornada(jornada.getId());
                        String horas2[] = retorno_temp.split(":");
                        dataMarcacao = dataMarcacao.withTime(Integer.valueOf(horas2[0]), Integer.valueOf(horas2[1]), 0,0 );
                        batida.setHora(dataMarcacao.toDate());
                        batida.setMarcado(true);
                        batida.setTipo(0);
                        batida.setDataRegistro(dataMarcacao.toDate());
                        batida.setSequencia(3);
                        batida.setStatus(true);

                        realm.beginTransaction();
                        realm.insertOrUpdate(batida);
                        realm.commitTransaction();
                    }

                    if(saida_temp != null ){
                        Batida batida = new Batida();
                        batida.setId(UUID.randomUUID().toString());
                        batida.setIdJornada(jornada.getId());
                        String horas2[] = saida_temp.split(":");
                        dataMarcacao = dataMarcacao.withTime(Integer.valueOf(horas2[0]), Integer.valueOf(horas2[1]), 0,0 );
                        batida.setHora(dataMarcacao.toDate());
                        batida.setMarcado(true);
                        batida.setTipo(1);
                        batida.setDataRegistro(dataMarcacao.toDate());
                        batida.setSequencia(4);
                        batida.setStatus(true);

                        realm.beginTransaction();
                        realm.insertOrUpdate(batida);
                        realm.commitTransaction();
                    }

                    // The count is of Marcao rows, not of the Batida records written.
                    count++;
                }while(cursor.moveToNext());
                Log.d("MigracaoSqlRealm", "Conversão do banco de dados efetuado com sucesso ! "+ count+" registro gravados.");

                // The backup sits in the same directory as the original file; a failed rename is
                // only logged.
                File target = new File(context.getDatabasePath("Ponto.db").getParent(), "Ponto.bk");
                if (arquivoBanco.renameTo(target)){
                    Log.d("MigracaoSqlRealm", "Banco de dados renomeado com sucesso !");
                }else{
                    Log.d("MigracaoSqlRealm", "Não foi possível renomear o banco de dados antigo !");
                }

            }else{
                Log.d("MigracaoSqlRealm", "Banco de dados vazio !");
            }
            } finally {
                cursor.close();
            }

        }else{
            Log.d("MigracaoSqlRealm", "Banco dados Ponto.db não localizado !");
        }
        } finally {
            mSQLite.close();
        }
        } finally {
            realm.close();
        }

    }

    /**
     * Turns "HH:mm" into minutes, so "08:30" gives 8*60+30 = 510, and null gives 0. A text without
     * ':' throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
     * NumberFormatException.
     */
    private int converteStringMinutos(String hora){
        if(hora == null){
            return 0;
        }
        String[] tempo = hora.split(":");
        int horas = Integer.valueOf(tempo[0]);
        int minutos = Integer.valueOf(tempo[1]);
        int total = (horas*60) + minutos;
        return total;
    }

}
