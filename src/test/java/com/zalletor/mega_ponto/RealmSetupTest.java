package com.zalletor.mega_ponto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Util.Config;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import io.realm.Realm;
import io.realm.annotations.Ignore;

/** The app's Realm (MegaPonto): data kept across restarts, older files migrated. */
@RunWith(RobolectricTestRunner.class)
public class RealmSetupTest {
    private final MegaPonto app = (MegaPonto) RuntimeEnvironment.getApplication();
    private final DateTime dia = new DateTime(2024, 3, 15, 0, 0);

    /** A new start of the app: Application.onCreate sets up Realm again and the file is read anew. */
    private Realm reinicia() {
        app.onCreate();
        return Realm.getDefaultInstance();
    }

    @Test
    public void empregoEJornadaSobrevivemAoReinicio() throws Exception {
        // As LoginActivity/MainActivity store a new job, and Marcacao a day with a managed change after the upsert.
        Emprego emprego = new Emprego().getValoresPadrao(app, "u1");
        emprego.setHoraExtraNormal(60);
        Jornada jornada = new Jornada();
        jornada.setId(UUID.randomUUID().toString());
        jornada.setIdEmprego(emprego.getId());
        jornada.setDataJornada(dia.withTime(8, 0, 0, 0).toDate());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(emprego);
        realm.copyToRealmOrUpdate(jornada).setHoraTrabalhadas(480);
        realm.commitTransaction();
        realm.close();

        realm = reinicia();
        Emprego lido = realm.where(Emprego.class).equalTo("idUsuario", "u1").equalTo("Status", true).sort("Nome").findFirst();
        assertEquals(emprego.getId(), lido.getId());
        assertEquals(emprego.getNome(), lido.getNome());
        assertEquals(60, lido.getHoraExtraNormal());
        assertEquals(emprego.getInicio(), lido.getInicio());
        Jornada lida = realm.where(Jornada.class).equalTo("idEmprego", emprego.getId()).findFirst();
        assertEquals(jornada.getDataJornada(), lida.getDataJornada());
        assertEquals(480, lida.getHoraTrabalhadas());
        // RelatorioFragment and CalendarioFragment read on a worker thread with their own instance.
        FutureTask<Integer> trabalho = new FutureTask<>(() -> {
            Realm doTrabalho = Realm.getDefaultInstance();
            int horas = doTrabalho.where(Jornada.class).equalTo("id", jornada.getId()).findFirst().getHoraTrabalhadas();
            doTrabalho.close();
            return horas;
        });
        new Thread(trabalho).start();
        assertEquals(480, (int) trabalho.get());

        // A managed object changed inside a transaction (MainActivity's night-hours fix) is saved too.
        realm.beginTransaction();
        lido.setInicioNoturna(1320);
        realm.commitTransaction();
        realm.close();
        realm = reinicia();
        assertEquals(1320, realm.where(Emprego.class).equalTo("id", emprego.getId()).findFirst().getInicioNoturna());
        realm.close();
    }

    @Test
    public void arquivoDaVersaoAnteriorMigraComOsDados() throws Exception {
        // A file at schema version 27: Emprego without the fields steps 27 and 28 add, Jornada without Saldo.
        List<String> novos = Arrays.asList("Habilita2Hora", "HoraExtraNormal2", "HoraExtraSabado2", "HoraExtraDomingo2",
                "HoraExtraFeriado2", "HoraExtraFolga", "HoraExtraFolga2", "Saldo");
        JsonObject esquema = new JsonObject();
        for (Class<?> c : new Class<?>[]{Emprego.class, Jornada.class}) {
            JsonObject campos = new JsonObject();
            for (Field f : c.getDeclaredFields())
                if (!Modifier.isStatic(f.getModifiers()) && !f.isAnnotationPresent(Ignore.class) && !novos.contains(f.getName()))
                    campos.addProperty(f.getName(), f.getType().getSimpleName());
            esquema.add(c.getSimpleName(), campos);
        }
        JsonObject emprego = new JsonObject();
        emprego.addProperty("id", "e1");
        emprego.addProperty("Nome", "Loja");
        emprego.addProperty("HoraExtraNormal", 60);
        emprego.addProperty("InicioNoturna", 1320);
        emprego.addProperty("DataCriacao", dia.getMillis());
        emprego.addProperty("Status", true);
        JsonObject jornada = new JsonObject();
        jornada.addProperty("id", "j1");
        jornada.addProperty("idEmprego", "e1");
        jornada.addProperty("DataJornada", dia.getMillis());
        jornada.addProperty("Extra", 45);
        jornada.addProperty("Status", true);
        JsonObject dados = new JsonObject();
        dados.add("Emprego", lista(emprego));
        dados.add("Jornada", lista(jornada));
        JsonObject raiz = new JsonObject();
        raiz.addProperty("versao", 27);
        raiz.add("esquema", esquema);
        raiz.add("dados", dados);
        Files.write(Config.getPathDatabase(app).toPath(), raiz.toString().getBytes(StandardCharsets.UTF_8));

        Realm realm = reinicia();
        Emprego e = realm.where(Emprego.class).equalTo("id", "e1").findFirst();
        assertEquals("Loja", e.getNome());
        assertEquals(60, e.getHoraExtraNormal());
        assertEquals(1320, e.getInicioNoturna());
        assertEquals(dia.toDate(), e.getdatacriacao());
        assertEquals(50, e.getHoraExtraNormal2());
        assertEquals(100, e.getHoraExtraFeriado2());
        assertEquals(110, e.getHoraExtraFolga());
        assertEquals(110, e.getHoraExtraFolga2());
        Jornada j = realm.where(Jornada.class).equalTo("idEmprego", "e1").findFirst();
        assertEquals(45, j.getExtra());
        assertEquals(0, j.getSaldo());
        realm.close();
        assertTrue(new String(Files.readAllBytes(Config.getPathDatabase(app).toPath()), StandardCharsets.UTF_8)
                .contains("\"versao\":" + MegaPonto.VERSAO_BANCO));
    }

    @Test
    public void arquivoDaVersao4MigraAteOFimComHorasNegativasEmNegativo() throws Exception {
        // A file at schema version 4, with only what steps 4 to 28 touch: Jornada as it was then (HorasExtras and
        // HorasNegativas, none of the later fields), Intervalo's Fixo and Emprego's Valor, which later steps drop or rename.
        Files.write(Config.getPathDatabase(app).toPath(), """
                {"versao": 4, "esquema": {"DiaEspecial": {}, "Batida": {}, "Escala": {}, "Intervalo": {"Fixo": "boolean"},
                  "Emprego": {"Valor": "float"}, "Jornada": {"id": "String", "idEmprego": "String", "DataJornada": "Date",
                  "Observacoes": "String", "ParIncompleto": "boolean", "HoraTrabalhadas": "int", "valor": "double",
                  "DataRegistro": "Date", "Status": "boolean", "HorasExtras": "int", "HorasNegativas": "int"}},
                 "dados": {"Jornada": [{"id": "j1", "idEmprego": "e1", "HorasExtras": 0, "HorasNegativas": 30, "Status": true}]}}
                """.getBytes(StandardCharsets.UTF_8));

        Realm realm = reinicia();
        // Jornada reads only with the schema its class has now, i.e. with the fields steps 6 to 28 add.
        Jornada j = realm.where(Jornada.class).equalTo("id", "j1").findFirst();
        // Step 4's Saldo is renamed Extra at step 19; step 27 adds a new Saldo.
        assertEquals(-30, j.getExtra());
        assertEquals(0, j.getSaldo());
        realm.close();
    }

    private static JsonArray lista(JsonObject linha) {
        JsonArray a = new JsonArray();
        a.add(linha);
        return a;
    }
}
