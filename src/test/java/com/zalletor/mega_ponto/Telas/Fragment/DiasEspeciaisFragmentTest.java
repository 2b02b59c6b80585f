/*
 * Drives the special-days screens through Robolectric. A user with no setup is created, the drawer
 * opens the list, and DiaEspecialActivity is built from the intent that the list or the Registro
 * menu starts. Each screen step is followed by Fluxo.idle() before views are read. Records are
 * either seeded by grava or read back by dia straight from the default Realm. Results of the
 * detail screen are handed back to MainActivity with receiveResult before its list and counters
 * are asserted. novo and abre set the shared fields main, tela and controle, so they must run
 * before any helper that reads tela.
 */
package com.zalletor.mega_ponto.Telas.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zalletor.mega_ponto.Adapter.DescansoAdapter;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.DiaEspecial;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Activity.DiaEspecialActivity;
import com.zalletor.mega_ponto.Telas.Activity.ImagemActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Locale;

import io.realm.Realm;
import io.realm.Sort;

/** Dias especiais, pela gaveta: a lista do período com as contagens, e a tela de cada dia. */
@RunWith(RobolectricTestRunner.class)
public class DiasEspeciaisFragmentTest {
    private MainActivity main;
    private DiaEspecialActivity tela;
    /**
     * Kept so a test can recreate the same activity, as on rotation, and then fetch the new
     * instance with get().
     */
    private ActivityController<DiaEspecialActivity> controle;
    /**
     * Midnight today. grava and the date checks add whole days to it, so seeded starts fall on a
     * day boundary and compare equal to the start the date picker saves.
     */
    private final DateTime hoje = new DateTime().withTimeAtStartOfDay();

    /**
     * setup() takes the activity through create, start and resume. Returning the same intent lets
     * the caller later pass it to receiveResult on main, which matches the result to that request.
     */
    private Intent abre(Intent intent) {
        controle = Robolectric.buildActivity(DiaEspecialActivity.class, intent).setup();
        tela = controle.get();
        Fluxo.idle();
        return intent;
    }

    /** Um dia novo, pelo botão da lista. */
    private Intent novo() throws Exception {
        // Starts from a fresh user, opens the special-days drawer item and taps the add button.
        // The next activity main starts is the detail screen, which abre opens.
        main = Fluxo.semCadastro();
        Fluxo.gaveta(main, R.id.nav_diaEspecial);
        main.findViewById(R.id.fab_descanso).performClick();
        return abre(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Type is set first and idled before espécie, because the end date depends on both. The casos
     * table shows the same espécie position giving a different span under another type, for
     * example {3, 2, 9} against {1, 2, 119}.
     */
    private void escolhe(int tipo, int especie) {
        ((Spinner) tela.findViewById(R.id.detalhe_dias_especiais_spinner_tipo)).setSelection(tipo);
        Fluxo.idle();
        ((Spinner) tela.findViewById(R.id.detalhe_dias_especiais_spinner_especie)).setSelection(especie);
        Fluxo.idle();
    }

    /**
     * Calls onOptionsItemSelected directly with the item from the screen's own toolbar menu. It
     * then idles so that the save or delete has finished before any assert.
     */
    private void menu(int item) {
        tela.onOptionsItemSelected(((Toolbar) tela.findViewById(R.id.toolbar_descanso)).getMenu().findItem(item));
        Fluxo.idle();
    }

    private String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Static overload for views outside an activity, such as rows built straight from an adapter.
     */
    private static String texto(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * A null id takes the first record found. Both callers that pass null do so right after a
     * single record was saved. The record is wrapped in a new DiaEspecial before the realm closes,
     * and callers read only that wrapper.
     */
    private static DiaEspecial dia(String id) {
        Realm realm = Realm.getDefaultInstance();
        DiaEspecial dia = new DiaEspecial(id == null ? realm.where(DiaEspecial.class).findFirst()
                : realm.where(DiaEspecial.class).equalTo("id", id).findFirst());
        realm.close();
        return dia;
    }

    /** Uma foto da galeria, recortada; devolve o caminho que o visualizador recebe. */
    private String fotoDaGaleria(int largura, int altura) throws Exception {
        // Taps the receipt options, picks the gallery entry from the popup menu and reads the
        // request tela starts.
        tela.findViewById(R.id.detalhe_dias_especiais_comprovante_opcoes).performClick();
        Fluxo.menuSuspenso(tela.getString(R.string.galeria));
        Intent galeria = shadowOf(tela).getNextStartedActivity();
        // The gallery request is a chooser, so the GET_CONTENT action is checked on the intent
        // carried in EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) galeria.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // A blank PNG of the requested size is written to the cache dir, so the gallery result
        // points at a real file.
        File foto = new File(tela.getCacheDir(), "galeria.png");
        try (FileOutputStream out = new FileOutputStream(foto)) {
            Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(tela).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto)));
        Intent corte = shadowOf(tela).getNextStartedActivity();
        // Runs the crop screen from the crop request and confirms it. Its own result code and data
        // are then passed back to tela, as the framework does when an activity returns.
        CropImageActivity recorte = Robolectric.buildActivity(CropImageActivity.class, corte).setup().get();
        recorte.findViewById(R.id.crop_confirmar).performClick();
        shadowOf(tela).receiveResult(corte, shadowOf(recorte).getResultCode(), shadowOf(recorte).getResultIntent());
        // A foto recortada abre no visualizador
        tela.findViewById(R.id.detalhe_dias_especiais_comprovante_img).performClick();
        Intent visor = shadowOf(tela).getNextStartedActivity();
        assertEquals(ImagemActivity.class.getName(), visor.getComponent().getClassName());
        // The "src" extra is the path that callers decode to check the picture the screen now
        // holds.
        return visor.getStringExtra("src");
    }

    /** Grava dias {tipo, dias daqui} para todos os empregos, com ids "d0", "d1"… e nomes "Dia 0", "Dia 1"… */
    private void grava(int[][] dias) {
        // Seeds records directly, bypassing the screens. main must already be set, because the
        // user id comes from a Sessao built on it.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (int i = 0; i < dias.length; i++) {
            DiaEspecial dia = new DiaEspecial();
            // Fixed ids mean a second call with the same index overwrites through
            // copyToRealmOrUpdate instead of adding a record.
            dia.setId("d" + i);
            dia.setIdUsuario(new Sessao(main).getIdUsuario());
            dia.setIdEmprego("-1");
            dia.setTipo(dias[i][0]);
            dia.setNome("Dia " + i);
            dia.setDataInicio(hoje.plusDays(dias[i][1]).toDate());
            // Every seeded day is a single day, with its end equal to its start.
            dia.setDataFim(dia.getDataInicio());
            realm.copyToRealmOrUpdate(dia);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Builds the counter text, e.g. faltam(12) gives "12 " followed by the localized dias string.
     */
    private String faltam(int dias) {
        return dias + " " + main.getString(R.string.dias);
    }

    @Test
    public void novoEditadoEApagado() throws Exception {
        Intent novo = novo();
        // O endereço achado pela localização preenche o estado
        Address endereco = new Address(new Locale("pt", "BR"));
        endereco.setCountryCode("BR");
        endereco.setAdminArea("São Paulo");
        // An address whose admin area is São Paulo is expected to set the state spinner to the
        // abbreviation SP.
        tela.aposLocalizacao(1, endereco);
        assertEquals("SP", ((Spinner) tela.findViewById(R.id.detalhe_dias_especiais_spinner_uf)).getSelectedItem());
        // O fim pela espécie {tipo, espécie, dias somados ao início}: férias de 5 a 30 dias e licenças médicas
        int[][] casos = {{3, 1, 4}, {3, 3, 14}, {3, 4, 19}, {3, 5, 29}, {1, 2, 119}, {1, 3, 179}, {1, 4, 4}, {1, 5, 2}, {1, 6, 89}, {3, 2, 9}};
        for (int[] caso : casos) {
            escolhe(caso[0], caso[1]);
            // The start defaults to today, so the expected end is today plus the third value, in
            // the short date format the button shows.
            assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(new DateTime().plusDays(caso[2]).toDate()),
                    texto(tela, R.id.detalhe_dias_especiais_button_fim_texto));
        }
        ((EditText) tela.findViewById(R.id.detalhe_dias_especiais_edit_nome)).setText("Férias de verão");
        // Início escolhido depois do período de 10 dias: o fim acompanha
        tela.findViewById(R.id.detalhe_dias_especiais_button_inicio_texto).performClick();
        Fluxo.idle();
        DatePickerDialog data = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The start moves 12 days ahead. With the 10-day espécie still chosen, the saved end is
        // that start plus 9.
        DateTime inicio = hoje.plusDays(12);
        data.updateDate(inicio.getYear(), inicio.getMonthOfYear() - 1, inicio.getDayOfMonth());
        data.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        menu(R.id.menu_detalhes_dias_especiais_salvar);
        assertTrue(tela.isFinishing());
        // Gives main the result of the request it started, then checks main's counters, which must
        // reflect the new record.
        shadowOf(main).receiveResult(novo, Activity.RESULT_CANCELED, null);
        Fluxo.idle();
        DiaEspecial ferias = dia(null);
        assertEquals("Férias de verão", ferias.getNome());
        // Type position 3 is stored as tipo 2, while espécie position 2 is stored unchanged as 2.
        assertEquals(2, ferias.getTipo());
        assertEquals(2, ferias.getEspecie());
        assertEquals(inicio.toDate(), ferias.getDataInicio());
        assertEquals(inicio.plusDays(9).toDate(), ferias.getDataFim());
        assertEquals(new Sessao(main).getIdUsuario(), ferias.getIdUsuario());
        assertEquals(faltam(12), texto(main, R.id.descanso_proximas_ferias));

        // Editado pela lista: feriado municipal de Campinas (SP)
        ListView lista = main.findViewById(R.id.descanco_listview);
        // Row 0 is the only record, the vacation saved above.
        lista.performItemClick(lista.getChildAt(0), 0, 0);
        Intent edita = abre(shadowOf(main).getNextStartedActivity());
        // These positions make the record a holiday, stored as tipo 1, which the uf and city
        // checks below rely on.
        escolhe(2, 3);
        ((Spinner) tela.findViewById(R.id.detalhe_dias_especiais_spinner_uf)).setSelection(26);
        ((EditText) tela.findViewById(R.id.detalhe_dias_especiais_edit_cidade)).setText("Campinas");
        menu(R.id.menu_detalhes_dias_especiais_salvar);
        DiaEspecial feriado = dia(ferias.getId());
        assertEquals(1, feriado.getTipo());
        assertEquals("SP", feriado.getUf());
        assertEquals("Campinas", feriado.getCidade());
        // Apagado na tela do dia: sai da lista e fica guardado
        abre(edita);
        menu(R.id.menu_detalhes_dias_especiais_apagar);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        // Deleting from the detail screen only turns status off. The record stays in the database,
        // which is why dia can still read it.
        assertFalse(dia(ferias.getId()).getStatus());
        shadowOf(main).receiveResult(edita, Activity.RESULT_CANCELED, null);
        assertEquals(1, lista.getCount());
    }

    @Test
    public void contagensEApagarSelecionadosOuTodos() throws Exception {
        main = Fluxo.semCadastro();
        // {tipo, dias daqui}: folga, dois feriados, férias, um feriado passado e um além de 6 meses
        grava(new int[][] {{5, 3}, {1, 1}, {1, 8}, {2, 20}, {1, -8}, {1, 300}});
        Realm realm = Realm.getDefaultInstance();
        Fluxo.gaveta(main, R.id.nav_diaEspecial);
        // Dias de calendário: o feriado de amanhã falta 1 dia
        ListView lista = main.findViewById(R.id.descanco_listview);
        // Tomorrow counts as one calendar day, and the nearest upcoming record is the first row.
        assertEquals("Faltam 1 dias", texto(lista.getChildAt(0), R.id.item_descanso_dias));
        assertEquals(faltam(3), texto(main, R.id.descanso_proxima_folga));
        assertEquals(faltam(1), texto(main, R.id.descanso_proximo_feriado));
        assertEquals(faltam(20), texto(main, R.id.descanso_proximas_ferias));
        // As duas primeiras linhas marcadas e apagadas
        lista.setItemChecked(0, true);
        lista.setItemChecked(1, true);
        main.findViewById(R.id.action_menu_descanso_apagar).performClick();
        assertFalse(dia("d0").getStatus());
        assertFalse(dia("d1").getStatus());
        assertTrue(dia("d2").getStatus());
        // With d1 off, the next holiday is d2 at 8 days. With the only day off gone, its counter
        // is empty.
        assertEquals(faltam(8), texto(main, R.id.descanso_proximo_feriado));
        assertEquals("", texto(main, R.id.descanso_proxima_folga));
        // Apagar todos: os que o filtro mostra saem do banco
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_descanco_apaga_todos, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fluxo.idle();
        assertEquals(4, realm.where(DiaEspecial.class).findAll().size());
        assertEquals(1, lista.getCount());
        assertEquals("", texto(main, R.id.descanso_proximas_ferias));
        realm.close();
        // Com os passados: o feriado de 8 dias atrás vem primeiro, mas o próximo é o de 300 dias
        ((Spinner) main.findViewById(R.id.descanso_spinner)).setSelection(6);
        Fluxo.idle();
        assertEquals("Há 8 dias", texto(lista.getChildAt(0), R.id.item_descanso_dias));
        assertEquals(faltam(300), texto(main, R.id.descanso_proximo_feriado));
    }

    /** DescansoAdapter: cada linha no seu layout, com as contagens e o rótulo de todos os empregos. */
    @Test
    public void descansoAdapterContaDiasDeCalendario() throws Exception {
        main = Fluxo.semCadastro();
        grava(new int[][] {{1, 1}, {1, 0}, {1, -3}});
        Realm realm = Realm.getDefaultInstance();
        // Sorted by DataInicio descending, the rows are +1, today and -3, which are d0, d1 and d2
        // in that order, matching "Dia " + i.
        DescansoAdapter adapter = new DescansoAdapter(main, realm.where(DiaEspecial.class).sort("DataInicio", Sort.DESCENDING).findAll(), null);
        String[] esperado = {"Faltam 1 dias", "Hoje", "Há 3 dias"};
        for (int i = 0; i < esperado.length; i++) {
            // Each row is built with no recycled view and a throwaway ListView as parent.
            View linha = adapter.getView(i, null, new ListView(main));
            assertEquals(esperado[i], texto(linha, R.id.item_descanso_dias));
            assertEquals("Dia " + i, texto(linha, R.id.item_descanso_descricao));
            assertEquals(main.getString(R.string.para_todos_empregos), texto(linha, R.id.item_descanso_emprego));
        }
        realm.close();
    }

    @Test
    public void atestadoComFotoDaGaleria() throws Exception {
        Intent novo = novo();
        ((EditText) tela.findViewById(R.id.detalhe_dias_especiais_edit_nome)).setText("Consulta");
        // These positions make the record a medical certificate, stored as tipo 3 below.
        escolhe(1, 1);
        // The source is 300 by 200; only the cropped file's decoded bitmap is kept for comparison.
        Bitmap recortada = BitmapFactory.decodeFile(fotoDaGaleria(300, 200));
        // A câmera, aberta e cancelada, não troca a foto
        tela.findViewById(R.id.detalhe_dias_especiais_comprovante_opcoes).performClick();
        Fluxo.menuSuspenso(tela.getString(R.string.tirar_foto));
        // The camera request comes back cancelled, and the saved photo below must still be the
        // gallery crop.
        shadowOf(tela).receiveResult(shadowOf(tela).getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        menu(R.id.menu_detalhes_dias_especiais_salvar);
        DiaEspecial atestado = dia(null);
        assertEquals(3, atestado.getTipo());
        // The saved path is the Descansos folder under the files dir, named after the record id
        // with a .jpeg extension.
        assertEquals(new File(new File(tela.getFilesDir(), "Descansos"), atestado.getId() + ".jpeg").getPath(), atestado.getComprovante());
        // a foto gravada é a recortada
        assertEquals(recortada.getWidth(), BitmapFactory.decodeFile(atestado.getComprovante()).getWidth());

        // Editado pela lista com outra foto, e a tela girada antes de salvar: o mesmo registro
        // guarda a foto nova
        shadowOf(main).receiveResult(novo, Activity.RESULT_CANCELED, null);
        ListView lista = main.findViewById(R.id.descanco_listview);
        lista.performItemClick(lista.getChildAt(0), 0, 0);
        abre(shadowOf(main).getNextStartedActivity());
        // The second photo is 200 by 300. Its cropped width is kept to tell the new file from the
        // old one.
        int largura = BitmapFactory.decodeFile(fotoDaGaleria(200, 300)).getWidth();
        // Recreating the activity makes a new instance, so tela is fetched again. The type is then
        // chosen again before saving.
        controle.recreate();
        tela = controle.get();
        Fluxo.idle();
        escolhe(1, 1);
        menu(R.id.menu_detalhes_dias_especiais_salvar);
        assertTrue(tela.isFinishing());
        Realm realm = Realm.getDefaultInstance();
        // Still a single record, so editing updated the existing record instead of adding one.
        assertEquals(1, realm.where(DiaEspecial.class).findAll().size());
        realm.close();
        DiaEspecial editado = dia(atestado.getId());
        assertEquals(atestado.getComprovante(), editado.getComprovante());
        assertEquals(atestado.getDataRegistro(), editado.getDataRegistro());
        // The path and DataRegistro are unchanged, but the file now holds the second crop, as its
        // width shows.
        assertEquals(largura, BitmapFactory.decodeFile(editado.getComprovante()).getWidth());
    }
}
