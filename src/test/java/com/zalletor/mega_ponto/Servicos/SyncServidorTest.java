/*
 * Checks that each SyncServidor.envia* call queues a service intent, runs it at once through roda,
 * and leaves a row in the list the server keeps for that method name, looked up by id through ids.
 * Before each test the server is started and a new user is created through the no-sign-up flow;
 * that user's id is the one later sends and queries use. The second test calls EnviaJson directly
 * through envia, which waits for its callback. It also shows that a request which cannot connect
 * ends in a null answer only after the retries have waited.
 */
package com.zalletor.mega_ponto.Servicos;

import static com.zalletor.mega_ponto.Servicos.Agenda.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Batida;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Util.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;
import ws.Servidor;

/** Sync with the server (SyncServidor.envia*, EnviaJson) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyncServidorTest {
    private MainActivity main;
    /**
     * Id of the user created for the current test, read from the session.
     */
    private String usuario;

    @Before
    public void novoUsuario() throws Exception {
        // Started before the user flow, so the server is running when semCadastro and the later
        // sends run.
        Servidor.inicia();
        main = Fluxo.semCadastro();
        usuario = new Sessao(main).getIdUsuario();
    }

    /** The system runs the service that envia* started. */
    private static void roda() {
        // getNextStartedService removes the intent it returns, so each envia* must be followed by
        // exactly one roda; otherwise the queue gets out of step and roda runs an earlier send.
        Intent intent = shadowOf(app()).getNextStartedService();
        // onHandleIntent is called directly on the test thread, so the send is finished, and the
        // server list updated, by the time roda returns.
        Robolectric.buildService(SyncServidor.class, intent).create().get().onHandleIntent(intent);
    }

    private static List<String> ids(String metodo) {
        List<String> ids = new ArrayList<>();
        // A row with no "id" field makes get return null, and getAsString then throws, so every
        // listed row must carry an id.
        for (JsonObject linha : Servidor.lista(metodo)) ids.add(linha.get("id").getAsString());
        return ids;
    }

    private DiaEspecial feriado() {
        DiaEspecial d = new DiaEspecial();
        // A random id per call means two holidays built in one test never share an id.
        d.setId(UUID.randomUUID().toString());
        d.setIdUsuario(usuario);
        d.setNome("Feriado");
        return d;
    }

    @Test
    public void cadaListaChegaAoServidor() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<Usuario> usuarios = new ArrayList<>();
        // Each managed object is wrapped in a new entity before the Realm is closed; the lists are
        // only read after the close.
        usuarios.add(new Usuario(realm.where(Usuario.class).equalTo("id", usuario).findFirst()));
        ArrayList<Emprego> empregos = new ArrayList<>();
        empregos.add(new Emprego(realm.where(Emprego.class).equalTo("idUsuario", usuario).findFirst()));
        ArrayList<Jornada> jornadas = new ArrayList<>();
        // Takes every Jornada and Batida in the store, not only the ones filtered by this user's
        // id.
        for (Jornada j : realm.where(Jornada.class).findAll()) jornadas.add(new Jornada(j));
        ArrayList<Batida> batidas = new ArrayList<>();
        for (Batida b : realm.where(Batida.class).findAll()) batidas.add(new Batida(b));
        realm.close();
        // The holiday is never written to Realm; it exists only in the list being sent.
        ArrayList<DiaEspecial> dias = new ArrayList<>(Collections.singletonList(feriado()));

        // Each send is run before the next one is queued, in the order user, job, special days,
        // workdays, punches.
        SyncServidor.enviaUsuario(app(), usuarios);
        roda();
        SyncServidor.enviaEmprego(app(), empregos);
        roda();
        SyncServidor.enviaDescanso(app(), dias);
        roda();
        SyncServidor.enviaJornada(app(), jornadas);
        roda();
        SyncServidor.enviaBatida(app(), batidas);
        roda();
        assertTrue(ids("Usuario").contains(usuario));
        assertTrue(ids("Emprego").contains(empregos.get(0).getId()));
        assertTrue(ids("Descanso").contains(dias.get(0).getId()));
        assertTrue(ids("Jornada").contains(jornadas.get(0).getId()));
        // Punches are checked by count, so the server must hold exactly as many Batida rows as
        // were sent.
        assertEquals(batidas.size(), ids("Batida").size());

        // The server answers with an error status: "-2", which aposEnvioDescanso stops at.
        String base = System.getProperty(Servidor.PROPRIEDADE);
        // The base address comes from a system property, so changing it affects only the sends
        // made until it is restored.
        System.setProperty(Servidor.PROPRIEDADE, base + "/fora");
        try {
            SyncServidor.enviaDescanso(app(), new ArrayList<>(Collections.singletonList(feriado())));
            roda();
        } finally {
            // Restored in finally, so a failing send cannot leave later tests pointed at the
            // changed path.
            System.setProperty(Servidor.PROPRIEDADE, base);
        }
        // Still one row: the holiday sent to the changed path was not added next to the first one.
        assertEquals(1, Servidor.lista("Descanso").size());
    }

    /**
     * Set by the EnviaJson callback. A null field means no answer yet, while an array holding null
     * means the callback ran with a null answer.
     */
    private String[] resposta;

    private String envia(String url, String json) throws Exception {
        resposta = null;
        // The three arguments are the address, the progress text and the JSON body, and the
        // callback stores whatever answer arrives.
        new EnviaJson(main, r -> resposta = new String[]{r}).execute(url, "Enviando", json);
        // Waits at most 1000 rounds of 10 ms, so about 10 seconds of sleep. Fluxo.idle runs each
        // round so callbacks posted to the main looper can arrive.
        for (int i = 0; i < 1000 && resposta == null; i++) {
            Thread.sleep(10);
            Fluxo.idle();
        }
        // If no answer ever came, resposta is still null and this throws a NullPointerException,
        // failing the test.
        return resposta[0];
    }

    @Test
    public void enviaJsonPostaERepeteSemConexao() throws Exception {
        // A holiday is saved on the server first, so the query below has a row to return.
        SyncServidor.enviaDescanso(app(), new ArrayList<>(Collections.singletonList(feriado())));
        roda();
        // As DiasEspeciaisFragment.buscaDescansos asks: the user's special days come back.
        String json = "[{\"idUsuario\":\"" + usuario + "\"}]";
        String volta = envia(Config.servidor("https://api.timeclock.example/ws/Metodos/Descanso.php"), json);
        // The answer body is the assertion message, so a failure shows what the server returned.
        assertTrue(volta, volta.contains("\"Nome\":\"Feriado\""));

        // No server: five tries, a second apart, then null.
        long inicio = System.currentTimeMillis();
        // Nothing listens on port 1 of the loopback address, so every connection attempt fails.
        assertNull(envia("http://127.0.0.1:1/ws/Metodos/Descanso.php", json));
        // The elapsed time proves the retries waited between attempts rather than giving up at
        // once.
        assertTrue(System.currentTimeMillis() - inicio >= 5000);
    }
}
