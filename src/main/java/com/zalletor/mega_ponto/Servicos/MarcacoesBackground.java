/*
 * Handles broadcasts from notification buttons for a single batida: "Desligar" switches its
 * marking off, "Adiar" postpones it and "Marcar" records it. Each broadcast must carry idEmprego
 * and idBatida. The batida is read from Realm, and a Marcacao for the job is loaded with the
 * batida's journey and initialized before the action is dispatched. Results reach the user as
 * Toasts, and a successful marking is also posted on EventBus.
 */
package com.zalletor.mega_ponto.Servicos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.zalletor.mega_ponto.Classes.MessageEvent;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Marcacao.Erro;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoAlarme;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoAlerta;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import io.realm.Realm;

import java.text.DateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class MarcacoesBackground extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
                Log.d("MarcacoesBackground", "onReceive: ");

                // If either id is missing, handling ends after a single log line.
                String idEmprego = intent.getStringExtra("idEmprego");
                if (idEmprego == null) {
                        Log.w("MarcacoesBackground", "idEmprego=null");
                        return;
                }
                String idBatida = intent.getStringExtra("idBatida");
                if (idBatida == null) {
                        Log.w("MarcacoesBackground", "idBatida=null");
                        return;
                }
                Realm realm = Realm.getDefaultInstance();
                // The Batida is built while the Realm is still open; a row that was not found is
                // detected below through getId() being null.
                Batida batida = new Batida(realm.where(Batida.class).equalTo("id", idBatida).findFirst());
                realm.close();

                if (batida.getId() == null) {
                        Log.w("MarcacoesBackground", "batida == null");
                        return;
                }
                // findJornada and inicializa run before any action, so the Marcacao works on the
                // batida's journey.
                Marcacao marcacao = new Marcacao(context, idEmprego);
                marcacao.findJornada(batida.getIdJornada());
                marcacao.inicializa();

                // Assumes the broadcast has an action. The three names are checked independently,
                // so at most one of them matches.
                if (intent.getAction().equals("Desligar")) {
                        Log.d("MarcacoesBackground", "Desligar: ");
                        marcacao.desligaMarcacao(idBatida);
                        NotificacaoAlarme.cancel(context);
                }
                if (intent.getAction().equals("Adiar")) {
                        Log.d("MarcacoesBackground", "Adiar: ");
                        // A null date means the postponement could not be saved.
                        Date data = marcacao.adiar(idBatida);
                        if (data == null) {
                                Toast.makeText(context, R.string.erro_gravar_banco, Toast.LENGTH_LONG).show();
                        } else {
                                // Both the alarm and the alert notices are cleared, so neither
                                // remains after postponing.
                                String hora = DateFormat.getTimeInstance().format(data);
                                NotificacaoAlarme.cancel(context);
                                NotificacaoAlerta.cancel(context);
                                Toast.makeText(context, context.getString(R.string.notificacao_adiada_para, hora), Toast.LENGTH_LONG).show();
                        }
                }

                if (intent.getAction().equals("Marcar")) {
                        try {
                                marcacao.add();
                                Toast.makeText(context, context.getString(R.string.batida_cadastrado_sucesso), Toast.LENGTH_SHORT).show();
                                // MainActivity is opened only when the desevolvedor resource is
                                // false. FLAG_ACTIVITY_NEW_TASK is needed because a receiver's
                                // context has no task.
                                if (context.getResources().getBoolean(R.bool.desevolvedor)) {
                                        Log.d("MarcacoesBackground", "chama MainActivity: " + false);
                                } else {
                                        Log.d("MarcacoesBackground", "chama MainActivity: " + true);
                                        Intent intent1 = new Intent(context, MainActivity.class);
                                        intent1.setFlags(intent1.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                }
                                // EventBus subscribers receive a MessageEvent tagged with this
                                // receiver's name.
                                EventBus.getDefault().post(new MessageEvent("MarcacoesBackground"));
                        } catch (Erro.BatidaGravarBanco erroBanco) {
                                Toast.makeText(context, context.getString(R.string.erro_gravar_banco), Toast.LENGTH_LONG).show();
                        } catch (Erro.BatidaJaExiste erro) {
                                Toast.makeText(context, context.getString(R.string.ja_existe_marcaocao), Toast.LENGTH_SHORT).show();
                        } catch (Erro.BatidaAntesAnterior erroAtrazada) {
                                Toast.makeText(context, context.getString(R.string.hora_nao_pode_depois_anterior), Toast.LENGTH_SHORT).show();
                        } catch (Erro.Futura erroFutura) {
                                Toast.makeText(context, context.getString(R.string.erro_futura), Toast.LENGTH_SHORT).show();
                        } catch (Erro.ErroBatida erroBatida) {
                                Toast.makeText(context, erroBatida.getMessage(), Toast.LENGTH_LONG).show();
                        }
                }
        }
}
