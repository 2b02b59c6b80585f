/*
 * Drives MainActivity through Fluxo and through direct calls. It covers tabs built from active
 * jobs, the seven drawer screens and the Back history, and the navigation header for guest and
 * registered users. It also covers the profile edit that feeds back into the header and the
 * server, and the one-time data adjustments gated by preference flags. Jobs are written straight
 * to Realm with the emprego helper and the activity is then opened again, so the new tabs come
 * from the stored rows. Screen changes that may show the report go through esperaRelatorio, so
 * asserts don't run while its progress bar is still showing.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zalletor.mega_ponto.Classes.MenuNav;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Servicos.SyncServidor;
import com.zalletor.mega_ponto.Telas.Fragment.AjudaFragment;
import com.zalletor.mega_ponto.Telas.Fragment.CalendarioFragment;
import com.zalletor.mega_ponto.Telas.Fragment.ConfiguracoesFragment;
import com.zalletor.mega_ponto.Telas.Fragment.DiasEspeciaisFragment;
import com.zalletor.mega_ponto.Telas.Fragment.GeralFragment;
import com.zalletor.mega_ponto.Telas.Fragment.RegistroFragment;
import com.zalletor.mega_ponto.Telas.Fragment.RelatorioFragment;
import com.zalletor.mega_ponto.Telas.Fragment.SobreFragment;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import io.realm.Realm;

/**
 * A tela principal: uma aba por emprego ativo, as telas da gaveta e o Voltar, o cabeçalho com o
 * perfil, os reparos das versões 77 e 88 e a abertura da página de um emprego.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Starts from the defaults getValoresPadrao gives for the user, sets the name and the active
     * flag, and stores the job in its own transaction. The returned object is the instance passed
     * to copyToRealmOrUpdate, not the managed copy, so later setter calls on it reach the database
     * only after another copy, as the version test does.
     */
    private static Emprego emprego(Context ctx, String idUsuario, String nome, boolean ativo) {
        Emprego emprego = new Emprego().getValoresPadrao(ctx, idUsuario);
        emprego.setNome(nome);
        emprego.setStatus(ativo);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(emprego);
        realm.commitTransaction();
        realm.close();
        return emprego;
    }

    /** Espera as contas do Relatório (feitas em outra thread) antes de trocar de tela. */
    private static void esperaRelatorio(MainActivity main) throws InterruptedException {
        // Idles first so the fragment for the new screen is attached, then waits until no attached
        // RelatorioFragment with a view still shows relatorio_progressBar; screens without that
        // fragment pass at once.
        Fluxo.idle();
        Fluxo.espera(() -> main.getSupportFragmentManager().getFragments().stream().noneMatch(f ->
                f instanceof RelatorioFragment && f.getView() != null
                        && f.getView().findViewById(R.id.relatorio_progressBar).getVisibility() == View.VISIBLE));
    }

    @Test
    public void abasGavetaEVoltar() throws Exception {
        MainActivity main = Fluxo.semCadastro();
        String idUsuario = new Sessao(ctx).getIdUsuario();
        Realm realm = Realm.getDefaultInstance();
        // Id of the job created by the guest entry; it is passed below as idEmprego to choose
        // which tab opens.
        String padrao = realm.where(Emprego.class).equalTo("idUsuario", idUsuario).findFirst().getId();
        realm.close();
        // Alfa is active and gets a tab; Zeta is inactive and must not get one.
        emprego(ctx, idUsuario, "Alfa", true);
        emprego(ctx, idUsuario, "Zeta", false);

        // Uma notificação abre a página do emprego padrão: abas dos ativos em ordem de nome
        main = (MainActivity) Fluxo.abre(new Intent(ctx, MainActivity.class).putExtra("idEmprego", padrao));
        TabLayout abas = main.findViewById(R.id.tabs);
        ViewPager paginas = main.findViewById(R.id.container);
        // Two active jobs give two tabs. Sorted by name, Alfa comes before the meu_emprego name of
        // the default job, so the requested default job sits at index 1.
        assertEquals(2, abas.getTabCount());
        assertEquals("Alfa", abas.getTabAt(0).getText().toString());
        assertEquals(ctx.getString(R.string.meu_emprego), abas.getTabAt(1).getText().toString());
        assertEquals(1, paginas.getCurrentItem());

        // As sete telas da gaveta; Configurações tem uma página por emprego e a Geral no fim
        NavigationView gaveta = main.findViewById(R.id.nav_view);
        Menu itens = gaveta.getMenu();
        int[] ids = {R.id.nav_registro, R.id.nav_relatorio, R.id.nav_calendario, R.id.nav_diaEspecial,
                R.id.nav_configuracao, R.id.nav_ajuda, R.id.nav_sobre};
        Class<?>[] telas = {RegistroFragment.class, RelatorioFragment.class, CalendarioFragment.class,
                DiasEspeciaisFragment.class, ConfiguracoesFragment.class, AjudaFragment.class, SobreFragment.class};
        // Pages per screen: Registro, Relatório and Calendário have one page per active job, two
        // here; Configurações has those two plus GeralFragment, three; the other screens have a
        // single page.
        int[] paginasPorTela = {2, 2, 2, 1, 3, 1, 1};
        for (int i = 0; i < ids.length; i++) {
            main.onNavigationItemSelected(itens.findItem(ids[i]));
            esperaRelatorio(main);
            FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) paginas.getAdapter();
            assertEquals(paginasPorTela[i], adapter.getCount());
            assertTrue(telas[i].isInstance(adapter.getItem(0)));
            assertEquals(ids[i], gaveta.getCheckedItem().getItemId());
            // The tab bar is hidden whenever a screen has a single page.
            assertEquals(paginasPorTela[i] == 1 ? View.GONE : View.VISIBLE, abas.getVisibility());
            if (ids[i] == R.id.nav_configuracao) assertTrue(adapter.getItem(2) instanceof GeralFragment);
        }
        // Uma troca de aba também entra no histórico
        main.onNavigationItemSelected(itens.findItem(R.id.nav_relatorio));
        // Switching to tab 1 while on Relatório adds one more history step on top of the screen
        // changes.
        abas.getTabAt(1).select();
        esperaRelatorio(main);

        // Voltar refaz o caminho: a aba, depois as telas na ordem inversa
        main.onBackPressed();
        esperaRelatorio(main);
        assertEquals(0, paginas.getCurrentItem());
        assertEquals(R.id.nav_relatorio, gaveta.getCheckedItem().getItemId());
        for (int i = ids.length - 1; i >= 0; i--) {
            main.onBackPressed();
            esperaRelatorio(main);
            assertEquals(ids[i], gaveta.getCheckedItem().getItemId());
        }

        // Um dia passado aberto pelo calendário segue no registro depois de trocar de aba, sair e voltar
        main.CalendarioFragmentInteraction(new MenuNav(R.id.nav_registro, 0, new DateTime().minusDays(3).toDate(), "retornaDia"));
        abas.getTabAt(1).select();
        main.onNavigationItemSelected(itens.findItem(R.id.nav_sobre));
        main.onBackPressed();
        Fluxo.idle();
        assertEquals(1, paginas.getCurrentItem());
        for (Fragment pagina : main.getSupportFragmentManager().getFragments()) {
            if (pagina instanceof RegistroFragment) assertEquals("retornaDia", pagina.getArguments().getString("Argumento"));
        }

        // Quem usa sem cadastro vai do cabeçalho para o cadastro
        main = (MainActivity) Fluxo.abre(new Intent(ctx, MainActivity.class));
        View cabecalho = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals(ctx.getString(R.string.cadastre_se), ((TextView) cabecalho.findViewById(R.id.nav_header_nome)).getText().toString());
        assertEquals("no@email.com", ((TextView) cabecalho.findViewById(R.id.nav_header_email)).getText().toString());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        cabecalho.performClick();
        assertEquals(UsuarioActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void semEmpregoAtivoEEmpregoNovo() throws Exception {
        Fluxo.semCadastro();
        String idUsuario = new Sessao(ctx).getIdUsuario();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Marks every job of the guest inactive in one transaction; this realm stays open and is
        // queried again after the activity opens.
        for (Emprego e : realm.where(Emprego.class).equalTo("idUsuario", idUsuario).findAll()) e.setStatus(false);
        realm.commitTransaction();

        // Sem emprego ativo: um padrão é gravado e o registro aparece
        MainActivity main = (MainActivity) Fluxo.abre(new Intent(ctx, MainActivity.class));
        String novo = realm.where(Emprego.class).equalTo("idUsuario", idUsuario).equalTo("Status", true).findFirst().getId();
        realm.close();
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) ((ViewPager) main.findViewById(R.id.container)).getAdapter();
        assertNotNull(adapter);
        assertEquals(1, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof RegistroFragment);

        // Um emprego novo abre as Configurações; Voltar leva ao registro
        main = (MainActivity) Fluxo.abre(new Intent(ctx, MainActivity.class).putExtra("idEmprego", novo).setAction("Novo Emprego"));
        ViewPager paginas = main.findViewById(R.id.container);
        assertTrue(((FragmentStatePagerAdapter) paginas.getAdapter()).getItem(0) instanceof ConfiguracoesFragment);
        main.onBackPressed();
        Fluxo.idle();
        assertFalse(main.isFinishing());
        assertTrue(((FragmentStatePagerAdapter) paginas.getAdapter()).getItem(0) instanceof RegistroFragment);
    }

    @Test
    public void perfilEditadoApareceNoCabecalho() throws Exception {
        // The server is needed both for the real login and for the profile upload checked at the
        // end.
        ws.Servidor.inicia();
        Fluxo.conta("Hugo", "hugo@teste.com", "abc123");
        Activity login = Fluxo.aceitaTermos();
        ((EditText) login.findViewById(R.id.login_edit_email)).setText("hugo@teste.com");
        ((EditText) login.findViewById(R.id.login_edit_senha)).setText("abc123");
        login.findViewById(R.id.login_button_entrar).performClick();
        Activity tela = login;
        // The login reply arrives later, so the test waits until the login screen has started an
        // activity and builds MainActivity from that intent. It keeps the controller so it can
        // pause and resume the activity later.
        Fluxo.espera(() -> shadowOf(tela).peekNextStartedActivity() != null);
        ActivityController<MainActivity> controle = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = controle.get();
        View cabecalho = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Hugo", ((TextView) cabecalho.findViewById(R.id.nav_header_nome)).getText().toString());
        assertEquals("hugo@teste.com", ((TextView) cabecalho.findViewById(R.id.nav_header_email)).getText().toString());

        // O cabeçalho com a gaveta aberta leva ao perfil
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        cabecalho.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PerfilActivity perfil = Robolectric.buildActivity(PerfilActivity.class, intent).setup().get();

        // Nova foto da galeria, recortada, e novo nome
        perfil.findViewById(R.id.perfil_foto).performClick();
        // The photo click opens a popup list, and position 1 is the item that starts the gallery
        // request read on the next line.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 1, 1);
        Intent galeria = shadowOf(perfil).getNextStartedActivityForResult().intent;
        // A 300×200 blue JPEG in the cache directory is returned as the gallery result. The
        // profile then starts the crop activity, which is built and confirmed, and its result code
        // and intent are handed back to the profile.
        File arquivo = new File(ctx.getCacheDir(), "galeria.jpg");
        Bitmap foto = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        foto.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(arquivo)) {
            foto.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(perfil).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(arquivo)));
        Intent recorte = shadowOf(perfil).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, recorte).setup().get();
        cropper.findViewById(R.id.crop_confirmar).performClick();
        shadowOf(perfil).receiveResult(recorte, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        ((EditText) perfil.findViewById(R.id.perfil_edit_nome)).setText("Hugo Luiz");
        // button5 saves; the profile finishes once the name and the cropped photo are stored.
        perfil.findViewById(R.id.button5).performClick();
        assertTrue(perfil.isFinishing());

        // De volta à tela principal: o cabeçalho mostra o nome e a foto editados (não o ícone de erro)
        controle.pause().resume();
        assertEquals("Hugo Luiz", ((TextView) cabecalho.findViewById(R.id.nav_header_nome)).getText().toString());
        ImageView imagem = cabecalho.findViewById(R.id.nav_header_imagem);
        // Constant states identify the loading and no-photo icons. The wait ends when the header
        // shows anything else, which must then be a bitmap that differs from the no-photo icon.
        Drawable.ConstantState carregando = ctx.getDrawable(R.mipmap.ic_action_carregando).getConstantState();
        Drawable.ConstantState semFoto = ctx.getDrawable(R.mipmap.ic_conta).getConstantState();
        Fluxo.espera(() -> imagem.getDrawable().getConstantState() != carregando && imagem.getDrawable().getConstantState() != semFoto);
        assertTrue(imagem.getDrawable() instanceof BitmapDrawable);
        assertNotSame(semFoto, imagem.getDrawable().getConstantState());

        // O sistema roda o envio do perfil ao servidor; sair e entrar de novo mantém o nome editado
        Intent envio = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SyncServidor.class, envio).create().startCommand(0, 1);
        Fluxo.espera(() -> ws.Servidor.lista("Usuario").stream().anyMatch(u -> u.get("Nome").getAsString().equals("Hugo Luiz")));
        while (shadowOf(perfil).getNextStartedActivity() != null) ; // a galeria e o recorte, já seguidos
        // After logout, a new login must bring the edited name back into the session rather than
        // the original "Hugo".
        new Sessao(ctx).logout();
        Fluxo.entra(Fluxo.abre(Fluxo.launcher()), "hugo@teste.com", "abc123");
        assertEquals("Hugo Luiz", new Sessao(ctx).getNome());
    }

    @Test
    public void reparosDasVersoes77e88() throws Exception {
        Fluxo.semCadastro();
        Preferencias preferencias = new Preferencias(ctx);
        String idUsuario = new Sessao(ctx).getIdUsuario();
        // Antigo is stored with the hour-based night values 22 and 5 and a night bonus of 0. It is
        // then copied again because the helper returned the instance that is not managed.
        Emprego antigo = emprego(ctx, idUsuario, "Antigo", true);
        antigo.setInicioNoturna(22);
        antigo.setFimNoturna(5);
        antigo.setAdicionalNoturno(0);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(antigo);
        realm.commitTransaction();
        realm.close();

        // Já corrigida (flag gravada), a 88 não mexe de novo nos valores
        preferencias.set("correcaoBugVersao88", "corrigido");
        Fluxo.abre(Fluxo.launcher());
        realm = Realm.getDefaultInstance();
        assertEquals(22, realm.where(Emprego.class).equalTo("id", antigo.getId()).findFirst().getInicioNoturna());
        realm.close();

        // Sem a flag: horas noturnas em minutos, adicional padrão; a flag fica gravada
        preferencias.remove("correcaoBugVersao88");
        Fluxo.abre(Fluxo.launcher());
        realm = Realm.getDefaultInstance();
        Emprego corrigido = realm.where(Emprego.class).equalTo("id", antigo.getId()).findFirst();
        assertEquals(1320, corrigido.getInicioNoturna());
        assertEquals(300, corrigido.getFimNoturna());
        assertEquals(20, corrigido.getAdicionalNoturno());
        realm.close();
        assertEquals("corrigido", preferencias.getString("correcaoBugVersao88"));

        // Minutos noturnos (sem a sua flag): os dois empregos em 22/5 viram 1320/300, não só o primeiro
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Emprego e : realm.where(Emprego.class).findAll()) {
            e.setInicioNoturna(22);
            e.setFimNoturna(5);
        }
        realm.commitTransaction();
        realm.close();
        preferencias.remove("correcaoBugImplantacaooMinutosHorasNoturnas");
        Fluxo.abre(Fluxo.launcher());
        realm = Realm.getDefaultInstance();
        for (Emprego e : realm.where(Emprego.class).findAll()) {
            assertEquals(e.getNome(), 1320, e.getInicioNoturna());
            assertEquals(e.getNome(), 300, e.getFimNoturna());
        }
        realm.close();

        // 77: numa instalação antiga (sem a flag) com menos de 5 jornadas, a sessão é encerrada
        assertTrue(Fluxo.abre(Fluxo.launcher()) instanceof MainActivity);
        preferencias.remove("correcaoBugVersao77");
        realm = Realm.getDefaultInstance();
        assertTrue(realm.where(Jornada.class).findAll().size() < 5);
        realm.close();
        assertTrue(Fluxo.abre(Fluxo.launcher()) instanceof LoginActivity);
        assertFalse(new Sessao(ctx).isLogged());
        assertEquals("corrigido", preferencias.getString("correcaoBugVersao77"));
    }
}
