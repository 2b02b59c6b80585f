/*
 * Schedules and cancels two AlarmManager broadcasts per punch (batida), both delivered to
 * Receptador. One is an early warning (alerta) set the job's tempoAviso minutes before the punch
 * time; the other is the alarm itself at the punch time. Each broadcast is keyed by a request code
 * built from a type digit, the caller's idCod and two digits of the job id's hash. cancela
 * rebuilds the same codes, so it must receive the same idCod and job that cria used for the pair
 * to match.
 */
package com.zalletor.mega_ponto.Marcacao;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Servicos.NotificationService;
import com.zalletor.mega_ponto.Servicos.Receptador;

import org.joda.time.DateTime;

public class Alarme {
    /**
     * Convenience overload that allows the early warning; whether the warning is scheduled still
     * depends on the job's settings.
     */
    public static void cria(final Context c, Emprego emp, Batida batida, int idCod)
    {
        cria(c, emp, batida, idCod, true);
    }
    public static void cria(final Context c, Emprego emp, final Batida batida, int idCod, boolean cAlerta)
    {
        // Nothing is scheduled unless alarms are enabled both for the job and for this punch;
        // otherwise only a debug line is logged.
        if(emp.isAlarmeGeral() && batida.isAlarme())
        {
            if(batida.getHora()==null)
            {   Log.e("Alarme", "Erro alarme: batida.getHora() == null");
                return;
            }
            if (emp == null || emp.getId() == null) {
                Log.e("Alarme", "Erro alarme: emprego == null ou  emprego.getId() == null");
                return;
            }
            // A matching existing PendingIntent (same request code) has its extras replaced; from
            // API 23 it is also immutable.
            int contentIntent;
            if (Build.VERSION.SDK_INT >= 23) {
                contentIntent = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            }else{
                contentIntent = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            DateTime dtHora = new DateTime(batida.getHora());
            // The warning time is the punch time minus tempoAviso minutes, with milliseconds
            // cleared; e.g. a punch at 08:00 with tempoAviso 15 gives 07:45:00.000.
            DateTime dtHoraAviso = dtHora.minusMinutes(emp.getTempoAviso()).withMillisOfSecond(0);
            // The warning is skipped when the caller disables it, when the job disables it, or
            // when tempoAviso is zero or negative. It is also skipped when its time has already
            // passed. In every case the main alarm below is still considered.
            if(!cAlerta || !emp.isAlerta() || emp.getTempoAviso() <= 0)
            {
                Log.i("Alarme", "Alerta desativado. cAlerta="+cAlerta+" emprego.isAlerta()="+emp.isAlerta()+" emprego.getTempoAviso()="+emp.getTempoAviso());
            }
            else if(dtHoraAviso.toDate().getTime()>= System.currentTimeMillis())
            {
                // Request code: '3' marks the warning, then comes idCod, then the second and third
                // digits of the absolute hash of the job id. E.g. idCod 5 and hash 123456 give
                // "3"+"5"+"23" = 3523. cancela rebuilds this number with the same formula, so the
                // two must stay identical.
                int idAlerta = Integer.parseInt("3"+idCod+ String.valueOf(Math.abs(emp.getId().hashCode())).substring(1,3));
                Intent it = new Intent(c, Receptador.class);
                it.putExtra("idIntent", idAlerta);        //Identificar a notificação para cancelar ou alterar
                it.putExtra("idBatida", batida.getId());
                it.putExtra("idJornada", batida.getIdJornada());
                it.putExtra("idEmprego", emp.getId());
                // Lets the broadcast reach the app even while it is in the stopped state.
                it.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                it.putExtra("TIPO", NotificationService.ALARME_NOTIFICACAO_ALERTA);
                PendingIntent alertIntent  = PendingIntent.getBroadcast(c, idAlerta, it, contentIntent);

                AlarmManager alarmManager = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                // setAlarmClock (API 21+) fires exactly and shows the alarm to the user, reusing
                // the same PendingIntent as the show intent. API 19–20 use setExact; older
                // versions use set, which was still exact there.
                if (Build.VERSION.SDK_INT >= 23) {
                    alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(dtHoraAviso.toDate().getTime(), alertIntent), alertIntent);
                }else if (Build.VERSION.SDK_INT >= 21) {
                    alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(dtHoraAviso.toDate().getTime(), alertIntent), alertIntent);
                }else if (Build.VERSION.SDK_INT >= 19) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, dtHoraAviso.toDate().getTime(), alertIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, dtHoraAviso.toDate().getTime(), alertIntent);
                }

                Log.i("Alarme", String.format("Alerta (%d) criado para %tF %tT Tipo: %s", idAlerta, dtHoraAviso.toDate(), dtHoraAviso.toDate(), batida.getTipo()));
            }else
            {
                Log.i("Alarme", "Alerta com hora passada !");
            }
            // The main alarm fires at the punch time itself, and only if that time has not passed.
            // Its code starts with '2', so it cannot collide with the warning for the same idCod
            // and job.
            if(batida.getHora().getTime()>= System.currentTimeMillis()) {
                int idAlarme = Integer.parseInt("2"+idCod+ String.valueOf(Math.abs(emp.getId().hashCode())).substring(1,3));
                Intent it = new Intent(c, Receptador.class);
                it.putExtra("idIntent", idAlarme);
                it.putExtra("idBatida", batida.getId());
                it.putExtra("idJornada", batida.getIdJornada());
                it.putExtra("idEmprego", emp.getId());
                it.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                it.putExtra("TIPO", NotificationService.ALARME_NOTIFICACAO_ALARME);
                PendingIntent alertIntent  = PendingIntent.getBroadcast(c, idAlarme, it, contentIntent);

                AlarmManager alarmManager = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                if (Build.VERSION.SDK_INT >= 23) {
                    alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(batida.getHora().getTime(), alertIntent), alertIntent);
                }else if (Build.VERSION.SDK_INT >= 21) {
                    alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(batida.getHora().getTime(), alertIntent), alertIntent);
                }else if (Build.VERSION.SDK_INT >= 19) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, batida.getHora().getTime(), alertIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, batida.getHora().getTime(), alertIntent);
                }

                Log.i("Alarme", String.format("Alarme (%d) criado para %tF %tT - Tipo: %s", idAlarme, batida.getHora(), batida.getHora(), batida.getTipo()));
            }else
            {
                Log.i("Alarme", "Alarme com hora passada ! "+batida.getHora());
            }
        }else{
            Log.d("Alarme", "CriaAlarme: emprego.isAlarmeGeral()="+emp.isAlarmeGeral()+" batida.isAlarme()="+batida.isAlarme());
        }
    }
    /**
     * Cancels both broadcasts by recreating PendingIntents with the same target and request codes;
     * PendingIntent matching ignores extras, so the different extras here still match. Exceptions
     * are logged and swallowed. Both cancellations share one try block, so a failure in the first
     * leaves the second alarm in place.
     */
    public static void cancela(Context c, Emprego emp, Batida batida, int idCod)
    {
        Intent it = new Intent(c, Receptador.class);
        it.putExtra("idBatida", batida.getId());
        it.putExtra("idEmprego", emp.getId());
        it.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        AlarmManager alarmManager = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        int contentIntent;
        if (Build.VERSION.SDK_INT >= 23) {
            contentIntent = PendingIntent.FLAG_IMMUTABLE;
        }else {
            contentIntent = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        try {
            int idAlerta = Integer.parseInt("3"+idCod+ String.valueOf(Math.abs(emp.getId().hashCode())).substring(1,3));
            it.putExtra("TIPO", NotificationService.ALARME_NOTIFICACAO_ALERTA);
            // A copy of the intent is passed, so the TIPO extra changed below does not alter the
            // warning's intent.
            PendingIntent ap = PendingIntent.getBroadcast(c,idAlerta,new Intent(it),contentIntent);
            alarmManager.cancel(ap);

            Log.i("Alarme", "Alerta ("+idAlerta+") cancelado !");

            int idAlarme = Integer.parseInt("2"+idCod+ String.valueOf(Math.abs(emp.getId().hashCode())).substring(1,3));
            it.putExtra("TIPO", NotificationService.ALARME_NOTIFICACAO_ALARME);
            ap = PendingIntent.getBroadcast(c,idAlarme,it,contentIntent);
            alarmManager.cancel(ap);

            Log.i("Alarme", "Alarme ("+idAlarme+") cancelado !");
        }catch (Exception e)
        {   Log.e("Alarme", "Erro ao cancelar alarme !", e);
        }
    }
}
