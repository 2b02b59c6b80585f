package com.zalletor.mega_ponto.Telas.Activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Marcacao.Marcacao;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoAlarme;
import com.zalletor.mega_ponto.Notificacoes.NotificacaoAlerta;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.databinding.ActivityAlertaBinding;

import io.realm.Realm;

import java.text.DateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

/**
 * Tela do alarme de uma batida (extra idBatida), mostrada sobre a tela bloqueada. Fecha sozinha
 * depois de TEMPO_TELA segundos.
 */
public class AlertaActivity extends AppCompatActivity {
    private static final int TEMPO_TELA = 60;

    private ActivityAlertaBinding binding;
    private Marcacao marcacao;
    private Batida batida;
    private final Handler contador = new Handler();
    private int segundos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        String idBatida = getIntent().getStringExtra("idBatida");
        if (idBatida == null) {
            finish();
            return;
        }
        // Só o id vem no intent: o emprego sai da jornada da batida
        Realm realm = Realm.getDefaultInstance();
        Batida b = new Batida(realm.where(Batida.class).equalTo("id", idBatida).findFirst());
        Jornada jornada = new Jornada(realm.where(Jornada.class).equalTo("id", b.getIdJornada()).findFirst());
        realm.close();
        if (jornada.getIdEmprego() == null) {
            finish();
            return;
        }
        marcacao = new Marcacao(this, jornada.getIdEmprego());
        marcacao.findJornada(jornada.getId());
        marcacao.inicializa();
        // A da lista da Marcacao, que é a que adiar altera
        for (Batida item : marcacao.getSoBatidas()) {
            if (item.getId().equals(idBatida)) batida = item;
        }
        if (batida == null) {
            finish();
            return;
        }

        binding = ActivityAlertaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        switch (batida.getTipo()) {
            case Batida.ENTRADA:
                binding.alertaTitulo.setText(R.string.entrada);
                break;
            case Batida.SAIDA:
                binding.alertaTitulo.setText(R.string.saida);
                break;
            case Batida.INTERVALO:
                binding.alertaTitulo.setText(R.string.intervalo);
                break;
            case Batida.RETORNO:
                binding.alertaTitulo.setText(R.string.retorno);
                break;
        }
        binding.alertaTexto.setText(R.string.hora_marcar_ponto);
        binding.alertaHora.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(batida.getHora()));
        binding.alertaNomeEmprego.setText(marcacao.getEmprego().getNome());

        // Painel inicial: adiar e desligar rápidos, como na notificação, e mais opções
        binding.alertaLayoutBotoes.alertaBotoesAdiar.setOnClickListener(v -> adiar(marcacao.getEmprego().getTempoAviso()));
        binding.alertaLayoutBotoes.alertaBotoesDesligar.setOnClickListener(v -> desligar(false));
        binding.alertaLayoutBotoes.alertaBotoesOpcoes.setOnClickListener(v -> mostra(binding.alertaLayoutOpcoes.getRoot()));

        binding.alertaLayoutOpcoes.alertaOpcoesAbrir.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("idEmprego", marcacao.getEmprego().getId());
            startActivity(intent);
            finish();
        });
        binding.alertaLayoutOpcoes.alertaOpcoesConfigurar.setOnClickListener(v -> mostra(binding.alertaLayoutConfig.getRoot()));
        binding.alertaLayoutOpcoes.alertaOpcoesDesligar.setOnClickListener(v -> mostra(binding.alertaLayoutDeligar.getRoot()));
        binding.alertaLayoutOpcoes.alertaOpcoesSoneca.setOnClickListener(v -> mostra(binding.alertaLayoutSoneca.getRoot()));
        binding.alertaLayoutOpcoes.alertaOpcoesVoltar.setOnClickListener(v -> mostra(binding.alertaLayoutBotoes.getRoot()));

        binding.alertaLayoutSoneca.alertaAdiar10.setOnClickListener(v -> adiar(10));
        binding.alertaLayoutSoneca.alertaAdiar15.setOnClickListener(v -> adiar(15));
        binding.alertaLayoutSoneca.alertaAdiar20.setOnClickListener(v -> adiar(20));
        binding.alertaLayoutSoneca.alertaAdiar30.setOnClickListener(v -> adiar(30));
        binding.alertaLayoutSoneca.alertaAdiar1h.setOnClickListener(v -> adiar(60));
        binding.alertaLayoutSoneca.alertaAdiar1h30m.setOnClickListener(v -> adiar(90));
        binding.alertaLayoutSoneca.alertaAdiarOutros.setOnClickListener(v -> {
            DateTime agora = new DateTime();
            new TimePickerDialog(this, (view, hora, minuto) -> {
                DateTime escolhida = agora.withTime(hora, minuto, 0, 0);
                if (!escolhida.isAfter(agora)) escolhida = escolhida.plusDays(1);
                // adiar marca agora + tempo - 1 minuto
                adiar(Minutes.minutesBetween(agora, escolhida).getMinutes() + 1);
            }, agora.getHourOfDay(), agora.getMinuteOfHour(), android.text.format.DateFormat.is24HourFormat(this)).show();
        });
        binding.alertaLayoutSoneca.alertaAdiarVoltar.setOnClickListener(v -> mostra(binding.alertaLayoutOpcoes.getRoot()));

        binding.alertaLayoutDeligar.alertaDesligarEstaMarcacao.setOnClickListener(v -> desligar(false));
        binding.alertaLayoutDeligar.alertaDesligarDiaInteiro.setOnClickListener(v -> desligar(true));
        binding.alertaLayoutDeligar.alertaDesligarVoltar.setOnClickListener(v -> mostra(binding.alertaLayoutOpcoes.getRoot()));

        binding.alertaLayoutConfig.alertaDesligarConfiguracaoTitulo.setOnClickListener(v -> {
            Intent intent = new Intent(this, NotificacoesActivity.class);
            intent.putExtra("idEmprego", marcacao.getEmprego().getId());
            startActivity(intent);
            finish();
        });
        binding.alertaLayoutConfig.alertaDesligarDescansoTitulo.setOnClickListener(v -> {
            Intent intent = new Intent(this, DiaEspecialActivity.class);
            intent.putExtra("idEmprego", marcacao.getEmprego().getId());
            intent.putExtra("data", batida.getHora().getTime());
            startActivity(intent);
            finish();
        });
        binding.alertaLayoutConfig.alertaConfigVoltar.setOnClickListener(v -> mostra(binding.alertaLayoutOpcoes.getRoot()));

        binding.alertaFechar.setOnClickListener(v -> finish());
        binding.alertaFechar.setDeterminate();
        binding.alertaFechar.setMaxProgress(TEMPO_TELA);
        mostra(binding.alertaLayoutBotoes.getRoot());
        contador.post(new Runnable() {
            @Override
            public void run() {
                binding.alertaSegundos.setText(String.valueOf(TEMPO_TELA - segundos));
                binding.alertaFechar.setCurrentProgress(segundos);
                if (segundos++ < TEMPO_TELA) contador.postDelayed(this, 1000);
                else {
                    binding.alertaFechar.setFinish();
                    finish();
                }
            }
        });
    }

    private void mostra(View painel) {
        View[] paineis = {binding.alertaLayoutBotoes.getRoot(), binding.alertaLayoutOpcoes.getRoot(),
                binding.alertaLayoutSoneca.getRoot(), binding.alertaLayoutDeligar.getRoot(), binding.alertaLayoutConfig.getRoot()};
        for (View p : paineis) p.setVisibility(p == painel ? View.VISIBLE : View.GONE);
    }

    private void adiar(int minutos) {
        Date data = marcacao.adiar(batida, minutos);
        if (data == null) {
            Toast.makeText(this, R.string.erro_gravar_banco, Toast.LENGTH_LONG).show();
            return;
        }
        NotificacaoAlarme.cancel(this);
        NotificacaoAlerta.cancel(this);
        Toast.makeText(this, getString(R.string.notificacao_adiada_para, DateFormat.getTimeInstance().format(data)), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * diaInteiro desliga os alarmes de todas as batidas do dia; senão só o desta.
     */
    private void desligar(boolean diaInteiro) {
        if (diaInteiro) marcacao.setAlarmeDia(false);
        else marcacao.desligaMarcacao(batida.getId());
        NotificacaoAlarme.cancel(this);
        Toast.makeText(this, R.string.alarme_desligado, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        contador.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
