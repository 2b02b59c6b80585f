/*
 * Steps a Realm database's schema and data forward one version at a time. Each block runs only
 * when oldVersion equals its number, then increments it, so the following block runs next; a
 * database at version 20, for example, passes through blocks 20 to 28 in order. Blocks add, remove
 * and rename fields or classes, and where existing objects need values they either loop over query
 * results or attach a transform to the schema change. Removed or renamed fields are read for their
 * values first where the data is carried over, as with HorasExtras into Saldo.
 */
package com.zalletor.mega_ponto.Geral;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

/**
 * Realm calls migrate with the stored and the configured versions; newVersion is only logged, and
 * the chain runs as far as its blocks reach.
 */
public class MigrationData implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        Log.i("MigrationData", "Versão atual banco: "+oldVersion);
        Log.i("MigrationData", "Nova Versão banco: "+newVersion);

        RealmSchema schema = realm.getSchema();

        if(oldVersion == 1){
            Log.i("MigrationData", "Migrando versão ");
            schema.get("Emprego")
            .addField("TrabalhaFeriado", boolean.class);
            oldVersion++;
        }

        if(oldVersion == 2) {
            Log.i("MigrationData", "Migrando versão 2");

            // Removing and re-adding "id" makes it a long field; the old values are not carried
            // over, so each existing Controle gets the new field's default.
            schema.get("Controle")
            .removeField("id")
                    .addField("id", long.class);
            oldVersion++;
        }

        if(oldVersion == 3){
            Log.i("MigrationData", "Migrando versão 3");

            schema.get("Jornada").addField("Observacoes", String.class);


            oldVersion++;
        }

        if(oldVersion == 4){
            Log.i("MigrationData", "Migrando versão 4");
            schema.get("DiaEspecial").addField("Horas", int.class);
            schema.get("DiaEspecial").addField("DiaTodo", boolean.class);
            schema.get("DiaEspecial").addField("Comprovante", String.class);
            schema.get("Emprego").addField("HoraExtraSegSex", int.class);
            schema.get("Emprego").addField("HoraExtraSabado", int.class);
            schema.get("Emprego").addField("HoraExtraDomFer", int.class);
            schema.get("Batida").addField("InterfereIntervalo", boolean.class);
            // A new boolean field starts false on existing objects, so this loop sets it true on
            // each stored Batida.
            RealmResults<DynamicRealmObject> batidas = realm.where("Batida").findAll();
            for (int i = 0; i < batidas.size(); i++) {
                batidas.get(i).setBoolean("InterfereIntervalo", true);
            }
            // Interfere is set true on each interval no matter what its removed Fixo value was.
            schema.get("Intervalo").removeField("Fixo");
            schema.get("Intervalo").addField("Interfere", boolean.class);
            RealmResults<DynamicRealmObject> intervalos = realm.where("Intervalo").findAll();
            for (int i = 0; i < intervalos.size(); i++) {
                intervalos.get(i).setBoolean("Interfere", true);
            }
            schema.get("Jornada").addField("Saldo", int.class);
            RealmResults<DynamicRealmObject> jornadas = realm.where("Jornada").findAll();
            // Saldo merges the two counters before they are removed below. Extras of 30 with
            // negatives of 0 gives 30, and 0 with 45 gives -45. When both are positive the
            // negative one wins, because it is set second; when both are 0, Saldo keeps its
            // default of 0.
            for (int i = 0; i < jornadas.size(); i++) {
                    if(jornadas.get(i).getInt("HorasExtras")>0){
                        jornadas.get(i).setInt("Saldo", jornadas.get(i).getInt("HorasExtras"));
                    }
                    if(jornadas.get(i).getInt("HorasNegativas")>0){
                        jornadas.get(i).setInt("Saldo", -jornadas.get(i).getInt("HorasNegativas"));
                    }
                }
            schema.get("Jornada").removeField("HorasNegativas");
            schema.get("Jornada").removeField("HorasExtras");

            oldVersion++;
        }

        // An empty step still increments, so later blocks stay reachable.
        if(oldVersion == 5){
            Log.i("MigrationData", "Migrando versão 5 - VAZIO");
            oldVersion++;
        }

        if(oldVersion == 6){
            Log.i("MigrationData", "Migrando versão 6");
            schema.get("Jornada").addField("cargaHoraria", int.class);
            schema.get("Jornada").addField("valorHora", float.class);
            oldVersion++;
        }

        if(oldVersion == 7){
            // The exception is swallowed, so the version still advances when addField fails, for
            // instance when Alarme already exists.
            try {
                Log.i("MigrationData", "Migrando versão 7");
                schema.get("Batida").addField("Alarme", boolean.class);

            }catch (Exception e){

            }
            oldVersion++;
        }

        if(oldVersion == 8){
            Log.i("MigrationData", "Migrando versão 8 - VAZIO");
            oldVersion++;
        }

        if(oldVersion == 9){
            Log.i("MigrationData", "Migrando versão 9");
            schema.get("Batida").addField("Sequencia", int.class);
            schema.get("Escala").addField("Sequencia", int.class);
            oldVersion++;
        }

        if(oldVersion == 10){
            Log.i("MigrationData", "Migrando versão 10");
            // Removing HoraExtraSabado drops its values; the field comes back at step 14 with new,
            // empty values.
            schema.get("Emprego").removeField("HoraExtraSabado");
            schema.get("Emprego").renameField("HoraExtraSegSex", "HoraExtraNormal");
            schema.get("Emprego").renameField("HoraExtraDomFer", "HoraExtraEspecial");

            //Campos de extra da jornada
            schema.get("Jornada").addField("HorasExtrasNormais", int.class);
            schema.get("Jornada").addField("HorasExtrasEspeciais", int.class);
            schema.get("Jornada").addField("HorasNoturnas", int.class);
            schema.get("Jornada").addField("HorasExtrasNoturnas", int.class);
            oldVersion++;
        }

        if(oldVersion == 11) {
            schema.get("Jornada").addField("Trabalha", boolean.class);
            RealmResults<DynamicRealmObject> jornadas = realm.where("Jornada").findAll();
            // Each existing Jornada is marked as a working day.
            for (DynamicRealmObject realmObject : jornadas) {
                realmObject.setBoolean("Trabalha", true);
            }
            oldVersion++;
        }

        if(oldVersion == 12){
            schema.get("Jornada").addField("Descricao", String.class);
            oldVersion++;
        }

        if(oldVersion == 13){
            schema.get("Emprego").addField("DiaHojeRelatorio", boolean.class);
            oldVersion++;
        }

        if(oldVersion == 14){
            Log.d("MigrationData", "migrate: 14");
            schema.get("Emprego").addField("HoraExtraSabado", int.class);
            oldVersion++;
        }

        if(oldVersion == 15L){
            Log.d("MigrationData", "migrate: 15");
            schema.get("Emprego").renameField("HoraExtraEspecial", "HoraExtraFeriado");
            schema.get("Emprego").addField("HoraExtraDomingo", int.class);
            oldVersion++;
        }

        if(oldVersion == 16){
            Log.d("MigrationData", "migrate: 16");
            schema.get("Jornada").removeField("HorasExtrasNormais");
            schema.get("Jornada").removeField("HorasExtrasEspeciais");
            oldVersion++;
        }

        if(oldVersion == 17){
            Log.d("MigrationData", "migrate: 17");
            schema.rename("Descanso", "DiaEspecial");
            oldVersion++;
        }

        if(oldVersion == 18){
            Log.d("MigrationData", "migrate: 18");
            schema.get("Escala").addField("GeraExtra", boolean.class);
            oldVersion++;
        }

        if(oldVersion == 19){
            Log.d("MigrationData", "migrate: 19");
            // Saldo keeps its values under the name Extra; the Saldo added at step 27 is a new,
            // separate field.
            schema.get("Jornada").renameField("Saldo", "Extra");
            oldVersion++;
        }

        if(oldVersion == 20){
            Log.d("MigrationData", "migrate: 20");
            schema.get("Emprego").addField("InicioNoturna", int.class);
            schema.get("Emprego").addField("FimNoturna", int.class);
            schema.get("Emprego").addField("AdicionalNoturno", int.class);

            // Defaults are set in hours here (22 and 5), with an additional value of 20; step 21
            // converts them to minutes.
            RealmResults<DynamicRealmObject> empregos = realm.where("Emprego").findAll();
            for (DynamicRealmObject realmObject : empregos) {
                realmObject.setInt("InicioNoturna", 22);
                realmObject.setInt("FimNoturna", 5);
                realmObject.setInt("AdicionalNoturno", 20);
            }

            oldVersion++;
        }

        if(oldVersion == 21){
            Log.d("MigrationData", "migrate: 21");
            RealmResults<DynamicRealmObject> empregos3 = realm.where("Emprego").findAll();
            for (DynamicRealmObject realmObject : empregos3) {
                // Multiplying by 60 turns the hours into minutes, so 22 becomes 1320 and 5 becomes
                // 300.
                int inicioNoturna = realmObject.getInt("InicioNoturna");
                int fimNoturna = realmObject.getInt("FimNoturna");
                realmObject.setInt("InicioNoturna", inicioNoturna * 60);
                realmObject.setInt("FimNoturna", fimNoturna * 60);
            }
            oldVersion++;
        }

        if(oldVersion == 22){
            Log.d("MigrationData", "migrate: 22");
            schema.get("Emprego").addField("AdicionalInsalubridade", int.class);
            schema.get("Emprego").addField("AdicionalPericulosidade", int.class);
            oldVersion++;
        }

        if(oldVersion == 23){
            Log.d("MigrationData", "migrate: 23");
            schema.get("Emprego").addField("Outros", String.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                 // The transform runs on each Emprego and only converts values still in hours: 22
                 // becomes 1320 and 5 becomes 300, while values already in minutes, such as 1320,
                 // are left as they are.
                 if(obj.getInt("InicioNoturna")==22) { obj.setInt("InicioNoturna", 1320); };
                 if(obj.getInt("FimNoturna")==5) { obj.setInt("FimNoturna", 300); };
                }
            });
            oldVersion++;
        }

        if(oldVersion == 24) {
            Log.d("MigrationData", "migrate: 24");
            // Renaming keeps the text stored under Outros.
            schema.get("Emprego").renameField("Outros", "Notas");
            oldVersion++;
        }

        if(oldVersion == 25){
            Log.d("MigrationData", "migrate: 25");
            schema.get("Emprego").addField("TipoRemuneracao", int.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    // Every existing Emprego starts with TipoRemuneracao 1.
                    obj.set("TipoRemuneracao", 1);
                }
            });
            oldVersion++;
        }

        if(oldVersion == 26){
            Log.d("MigrationData", "migrate: 26");
            // The rename keeps the existing hourly values; ValorPeriodo starts at 0.
            schema.get("Emprego").renameField("Valor", "ValorHora");
            schema.get("Emprego").addField("ValorPeriodo", float.class);
            oldVersion++;
        }

        if(oldVersion == 27){
            Log.d("MigrationData", "migrate: 27");
            schema.get("Jornada").addField("Saldo", int.class);
            schema.get("Emprego").addField("Habilita2Hora", boolean.class);
            schema.get("Emprego").addField("HoraExtraNormal2", int.class);
            schema.get("Emprego").addField("HoraExtraSabado2", int.class);
            schema.get("Emprego").addField("HoraExtraDomingo2", int.class);
            // The transform hangs off the last addField but sets all four second-tier rates, since
            // each field exists by the time it runs: 50 for normal and Saturday, 100 for Sunday
            // and holiday.
            schema.get("Emprego").addField("HoraExtraFeriado2", int.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("HoraExtraNormal2", 50);
                    obj.set("HoraExtraSabado2", 50);
                    obj.set("HoraExtraDomingo2", 100);
                    obj.set("HoraExtraFeriado2", 100);
                }
            });
            oldVersion++;
        }

        if(oldVersion == 28L){
            Log.d("MigrationData", "migrate: 27");
            schema.get("Emprego").addField("HoraExtraFolga", int.class);
            schema.get("Emprego").addField("HoraExtraFolga2", int.class).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    // The new day-off overtime rates start at 110 on every existing Emprego, as
                    // in getValoresPadrao.
                    obj.set("HoraExtraFolga", 110);
                    obj.set("HoraExtraFolga2", 110);
                }
            });
        }
    }
}
