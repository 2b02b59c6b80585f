/*
 * Counts down a break until a return time and keeps a notification showing the minutes left. A
 * caller starts it with ACTION_CONTAGEM and HORA_RETORNO, given in epoch milliseconds.
 * onHandleIntent turns that value into a DateTime, and handleContagem runs a CountDownTimer that
 * ticks once a minute. The preference contador_IntervaloIntentService is the shared switch: each
 * tick checks it, and stopContagem clears it, cancels the notice and stops the service, so the
 * next tick ends the count.
 */
package com.zalletor.mega_ponto.Servicos;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoIntervalo;
import com.zalletor.mega_ponto.R;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class IntervaloIntentService extends IntentService {
        public static final String ACTION_CONTAGEM = "com.zalletor.mega_ponto.Servicos.action.CONTAGEM";
        public static final String HORA_RETORNO = "com.zalletor.mega_ponto.Servicos.extra.HORA_RETORNO";
        /**
         * Holds at most one timer per service instance; a new count cancels the previous timer
         * before replacing it.
         */
        private CountDownTimer contador;

        public IntervaloIntentService() {
                super("IntervaloIntentService");
        }

        public static void stopContagem(Context context) {
                NotificacaoIntervalo.cancel(context);
                Intent intent = new Intent(context, IntervaloIntentService.class);
                intent.setAction(ACTION_CONTAGEM);
                intent.putExtra(HORA_RETORNO, -1L);
                new Preferencias(context).set("contador_IntervaloIntentService", false);
                context.stopService(intent);
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
        }

        @Override
        protected void onHandleIntent(Intent intent) {
                if (intent == null) {
                        return;
                }

                final String action = intent.getAction();
                if (ACTION_CONTAGEM.equals(action)) {
                        long hora = intent.getLongExtra(HORA_RETORNO, 0);
                        // A missing extra defaults to 0 and is rejected, so every start must carry
                        // a real time.
                        if (hora == 0) {
                                throw new UnsupportedOperationException("IntervaloIntentService hora=0");
                        }
                        handleContagem(new DateTime(hora));
                }
        }

        private void handleContagem(DateTime horaAgenda) {
                Context context = getBaseContext();
                // Counts whole minutes from now to the return time, truncated. A return time 30
                // min 59 s ahead gives 30, so the timer runs 30 × 60 × 1000 = 1,800,000 ms with a
                // tick every 60,000 ms.
                int minutos = Minutes.minutesBetween(new DateTime(), horaAgenda).getMinutes();
                long timerMillis = minutos * 60;
                timerMillis = timerMillis * 1000;
                if (contador != null) {
                        contador.cancel();
                }
                contador = new CountDownTimer(timerMillis, 60000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                                if (!new Preferencias(context).getBoolean("contador_IntervaloIntentService")) {
                                        Log.d("IntervaloIntentService", "cancel: ");
                                        // Calling onFinish directly runs the same teardown as when
                                        // the timer expires on its own.
                                        onFinish();
                                } else {
                                        String titulo = context.getString(R.string.notificacao_intervalo_titulo);
                                        // Remaining minutes come from integer division, so
                                        // 1,799,000 ms left shows 29.
                                        long min = millisUntilFinished / 1000 / 60;
                                        String texto = context.getString(R.string.notificacao_intervalo_texto, String.valueOf(min));
                                        NotificacaoIntervalo.notify(context, titulo, texto);
                                        Log.d("IntervaloIntentService", "onTick: " + min);
                                }
                        }

                        @Override
                        public void onFinish() {
                                NotificacaoIntervalo.cancel(context);
                                contador.cancel();
                                stopSelf();
                        }
                };
                contador.start();
        }

}
