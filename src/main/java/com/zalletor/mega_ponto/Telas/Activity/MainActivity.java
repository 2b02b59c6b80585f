/*
 * Hosts the main screen: a navigation drawer and toolbar over a ViewPager that chamaFragment
 * rebuilds for the screen, tab, date and argumento carried by a MenuNav, handing FragmentAdapter
 * the active Emprego records of the logged-in user. onCreate sets up analytics, ads and the
 * drawer, applies one-time Realm data corrections guarded by Preferencias flags, then either sends
 * a logged-out user to another activity or loads the jobs through AtualizaViewPage. Each screen
 * change made here goes through chamaFragment, which pushes onto the menu history; onBackPressed
 * pops it, and tab switches push entries too, so Back also walks tabs. Fragments request screens
 * through the listener callbacks, and EventBus events arrive only while the activity is started.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalletor.mega_ponto.Adapter.FragmentAdapter;
import com.zalletor.mega_ponto.Classes.MenuNav;
import com.zalletor.mega_ponto.Classes.MessageEvent;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Classes.ZoomOutPageTransformer;
import com.zalletor.mega_ponto.Entidades.Emprego;
import com.zalletor.mega_ponto.Entidades.Jornada;
import com.zalletor.mega_ponto.Geral.Desenvolvedor;
import com.zalletor.mega_ponto.Notificacoes.CanaisNotificacao;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Telas.Fragment.AjudaFragment;
import com.zalletor.mega_ponto.Telas.Fragment.CalendarioFragment;
import com.zalletor.mega_ponto.Telas.Fragment.ConfiguracoesFragment;
import com.zalletor.mega_ponto.Telas.Fragment.DiasEspeciaisFragment;
import com.zalletor.mega_ponto.Telas.Fragment.GeralFragment;
import com.zalletor.mega_ponto.Telas.Fragment.RegistroFragment;
import com.zalletor.mega_ponto.Telas.Fragment.RelatorioFragment;
import com.zalletor.mega_ponto.Telas.Fragment.SobreFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * Implements each fragment's interaction listener so fragments can ask this activity to switch the
 * displayed screen, which it does through chamaFragment.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        RegistroFragment.OnFragmentInteractionListener, RelatorioFragment.OnFragmentInteractionListener,
        CalendarioFragment.OnFragmentInteractionListener, DiasEspeciaisFragment.OnFragmentInteractionListener,
        ConfiguracoesFragment.OnFragmentInteractionListener, GeralFragment.OnFragmentInteractionListener,
        AjudaFragment.OnFragmentInteractionListener, SobreFragment.OnFragmentInteractionListener {

    //Váriaveis Globais
    private ArrayList<Emprego> empregos;
    /**
     * Navigation history used as a stack: chamaFragment appends unless going back, tab switches
     * append, onBackPressed removes the top. Example: with [registro tab 0, relatorio tab 0], Back
     * shows registro tab 0 and leaves one entry.
     */
    private ArrayList<MenuNav> menu;
    private NavigationView navigationView;
    private ViewPager mViewPager;
    private Toolbar toolbar;
    private Desenvolvedor desenvolvedor;
    private TabLayout tabLayout;
    /**
     * Its user id scopes the Emprego query and tags Crashlytics and Analytics data; onResume
     * reloads it so the drawer header stays current.
     */
    private Sessao sessao;
    public static boolean tooltipRegistro;
    private ProgressDialog progressMigracao;
    /**
     * Paused, resumed and destroyed in step with the activity's lifecycle methods below.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("MainActivity", "onCreate");
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise those lookups return
        // null.
        setContentView(R.layout.activity_main);
        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        CanaisNotificacao.criaCanaisNotificacao(MainActivity.this);

        menu = new ArrayList<MenuNav>();
        empregos = new ArrayList<Emprego>();
        desenvolvedor = new Desenvolvedor(MainActivity.this);
        sessao = new Sessao(MainActivity.this);
        progressMigracao = new ProgressDialog(MainActivity.this);

        progressMigracao.setTitle(getString(R.string.aguarde));
        progressMigracao.setMessage(getString(R.string.mensagem_migracao_sql_realm));


        // Crashlytics and Analytics both take the session's user id, so sessao has to be created
        // above before this point.
        FirebaseCrashlytics.getInstance().setUserId(sessao.getIdUsuario());

        // Obtenha a instância Firebase Analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setUserId(sessao.getIdUsuario());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "MainActivity");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Inicio");
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, sessao.getIdUsuario());
        bundle.putString(FirebaseAnalytics.Param.START_DATE, new DateTime().toString("yyyy-MM-dd"));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);

        // Dispositivos registrados como dispositivos de teste.
        List<String> testDeviceIds = Arrays.asList(getResources().getStringArray(R.array.array_ids_teste));
        // Test device ids come from a string array resource and are set before
        // MobileAds.initialize and the first ad request, so those devices get test ads from the
        // start.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });
        mAdView = findViewById(R.id.main_adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The ad is requested before the visibility check, so it is loaded even when the
        // visible_adview resource hides the view.
        mAdView.loadAd(adRequest);
        if(getResources().getBoolean(R.bool.visible_adview)){
            mAdView.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
        }


        mViewPager =  findViewById(R.id.container);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer()); //Define um Transformador para a mViewPager
        tabLayout =  findViewById(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE); //Permite rolar as tabs

        navigationView =  findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this); //Referencias Menu Lateral
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer button to the DrawerLayout; syncState draws the
        // icon for the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        //Corrige o Bug da versão 77
        Preferencias preferencias = new Preferencias(MainActivity.this);
        // The flag is written only when a logout happens; with 5 or more Jornada records it stays
        // unset and this count runs again on every launch. Because this runs before the isLogged
        // check below, a logout here sends the user to the login or migration screen on this same
        // launch.
        if (preferencias.getString("correcaoBugVersao77").equals("corrigido")){
            Log.d("MainActivity","Bug v77 já corrigido, pulando esta etapa !");
        } else {
            //Com menos de 5 jornadas salvas encerra a sessão
            Realm realm = Realm.getDefaultInstance();
            RealmResults<Jornada> rlJornadas = realm.where(Jornada.class).findAll();
            if(rlJornadas.size()<5){
                sessao = new Sessao(MainActivity.this);
                sessao.logout();
                preferencias.set("correcaoBugVersao77","corrigido");
                Log.d("MainActivity","Bug v77 foi corrigido agora !");
            }
            realm.close();
        }


        //Corrige o Bug da versão 88: valores noturnos desatualizados nos empregos antigos
        Preferencias preferencias2 = new Preferencias(MainActivity.this);
        if (preferencias2.getString("correcaoBugVersao88").equals("corrigido")){
            Log.d("MainActivity","Bug v88 já corrigido, pulando esta etapa !");
        } else {
            // The query has no user filter, so every stored Emprego is checked, each in its own
            // transaction. The flag is set inside the loop, so with no Emprego stored it is never
            // written and the check repeats next launch. Example: a night start of 22 becomes 1320
            // (22 × 60) and an end of 5 becomes 300 (5 × 60), the minute values that
            // AtualizaViewPage also uses.
            Realm realm = Realm.getDefaultInstance();
            RealmResults<Emprego> rlEmpregos = realm.where(Emprego.class).findAll();
            for (Emprego emprego2 : rlEmpregos) {
                realm.beginTransaction();
                if(emprego2.getInicioNoturna() == 0 || emprego2.getInicioNoturna() == 22){
                    emprego2.setInicioNoturna(1320);
                }
                if(emprego2.getFimNoturna() == 0 || emprego2.getFimNoturna() == 5){
                    emprego2.setFimNoturna(300);
                }
                if(emprego2.getAdicionalNoturno() == 0 || emprego2.getAdicionalNoturno() == 5){
                    emprego2.setAdicionalNoturno(20);
                }
                realm.commitTransaction();
                preferencias2.set("correcaoBugVersao88","corrigido");
                Log.d("MainActivity","Bug v78 foi corrigido agora !");
            }
            realm.close();
        }

        // Without a session, an existing legacy Ponto.db database file sends the user to
        // NovaActivity, otherwise to LoginActivity; finish() then removes MainActivity so it does
        // not stay under that screen.
        if(!sessao.isLogged()){
            if(getDatabasePath("Ponto.db").exists()){
                Intent it= new Intent(MainActivity.this, NovaActivity.class);
                startActivity(it);
            }else{
                Log.d("MainActivity","Ponto.db não existe");
                Intent it= new Intent(MainActivity.this, LoginActivity.class);
                startActivity(it);
            }
            finish();
        } else {
            // Must run before the idEmprego lookup below, because it fills `empregos`. With no
            // active Emprego, it first inserts a default one and shows it.
            AtualizaViewPage();
            if(getIntent() != null && getIntent().getStringExtra("idEmprego") != null){
                String idEmprego = getIntent().getStringExtra("idEmprego");
                // A freshly created job opens the configuration screen; anything else opens the
                // registro screen. For registro, back=true shows the screen without adding a
                // second history entry.
                if(getIntent().getAction() != null && getIntent().getAction().equals("Novo Emprego")){
                    chamaFragment(new MenuNav(R.id.nav_configuracao,0, new Date()),false);
                    Log.d("MainActivity", "Foi cadastrado um novo emprego id="+idEmprego);
                } else {
                    chamaFragment(new MenuNav(R.id.nav_registro,0, new Date()),true);
                }
                // Runs after chamaFragment because that call replaces the adapter and resets the
                // page to the MenuNav's tab 0. With no matching id the current page is kept; if
                // ids repeated, the last match would win.
                for (int i = 0; i < empregos.size(); i++) {
                    if(empregos.get(i).getId().equals(idEmprego)){
                        mViewPager.setCurrentItem(i);
                    }
                }
            }
        }
    }



    /**
     * Captura os eventos do EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the MarcacoesBackground event is acted on; it opens registro with a new history
        // entry, on the main thread because it rebuilds views.
        if(event.atividade.equals("MarcacoesBackground")) {
            chamaFragment(new MenuNav(R.id.nav_registro, 0, new Date()));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is bound to start and stop, so events posted while the activity is stopped
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("MainActivity", "onResume");
        // Reloaded so the drawer header shows name, email and photo changes made while other
        // activities were in front.
        sessao.reload();
        View header = navigationView.getHeaderView(0);
        TextView navHeaderNome = header.findViewById(R.id.nav_header_nome);
        TextView navHeaderEmail = header.findViewById(R.id.nav_header_email);
        ImageView imageView = header.findViewById(R.id.nav_header_imagem);

        // With a null or empty photo URL, no image load is started for the header.
        if (sessao.getUrlFoto()!= null && !sessao.getUrlFoto().equals("")) {
            // Keying the cache on updated_at makes Glide fetch the photo again after a profile
            // change, even though the URL stays the same. A photo saved in the profile is a local
            // file; the sign-up one is the server's path.
            File fotoLocal = new File(sessao.getUrlFoto());
            Glide.with(MainActivity.this)
                    .load(fotoLocal.exists() ? fotoLocal : com.zalletor.mega_ponto.Util.Config.servidor("https://www.servidor-app.example") + sessao.getUrlFoto())
                    .signature(new ObjectKey(sessao.getUpdated_at()))
                    .placeholder(R.mipmap.ic_action_carregando)
                    .error(R.mipmap.ic_conta)
                    .into(imageView);
        }
        navHeaderNome.setText(sessao.getNome());
        navHeaderEmail.setText(sessao.getEmail());
        mAdView.resume();
    }

    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (progressMigracao != null) {
            // Dismissing here keeps a still-showing dialog from leaking its window after the
            // activity is destroyed.
            progressMigracao.dismiss();
        }
        mAdView.destroy();
        super.onDestroy();
    }

    //Atualiza a mViewPager de acordo com alterações em COnfiguração ou nos Empregos
    private void AtualizaViewPage() {
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<Emprego> rlEmpregos = realm.where(Emprego.class).equalTo("idUsuario", sessao.getIdUsuario()).equalTo("Status",true).sort("Nome").findAll();
            // With no job, a default one is stored and shown as the only page.
            if(rlEmpregos.size()==0){
                Emprego emprego = new Emprego().getValoresPadrao(MainActivity.this,sessao.getIdUsuario());
                realm.beginTransaction();
                // copyToRealmOrUpdate inserts the default record, or replaces one with the same
                // primary key; the unmanaged emprego object itself goes into empregos.
                realm.copyToRealmOrUpdate(emprego);
                realm.commitTransaction();
                empregos.clear();
                empregos.add(emprego);
                realm.close();
                chamaFragment(new MenuNav(R.id.nav_registro,0,new Date()));
                return;
            }else {
                empregos.clear();
                Preferencias preferencias = new Preferencias(MainActivity.this);
                for (Emprego emprego2 : rlEmpregos) {
                    //Corrige o Bug da implantação da média noturna em minutos
                    if (preferencias.getString("correcaoBugImplantacaooMinutosHorasNoturnas").equals("corrigido")){
                        Log.d("MainActivity","Bug correcaoBugImplantacaooMinutosHorasNoturnas já corrigido, pulando esta etapa !");
                    } else {
                        realm.beginTransaction();
                        if(emprego2.getInicioNoturna() == 22){
                            emprego2.setInicioNoturna(1320);
                        }
                        if(emprego2.getFimNoturna() == 5){
                            emprego2.setFimNoturna(300);
                        }
                        realm.commitTransaction();
                    }
                    // empregos gets new Emprego objects built from each result rather than the
                    // Realm-managed results, which Realm invalidates once realm.close() runs
                    // below.
                    empregos.add(new Emprego(emprego2));
                }
                preferencias.set("correcaoBugImplantacaooMinutosHorasNoturnas","corrigido");
                realm.close();
                chamaFragment(new MenuNav(R.id.nav_registro,0,new Date()));
            }
        } catch (Exception ex){
            Log.e("MainActivity","Erro ao carregar o banco de dados ! Erro: "+ex);
            //Se o erro indicar problema no Realm mostra a tela de erro de migração do banco de dados
            if(ex.toString().contains("realm") || ex.toString().contains("schema")) {
                Intent it = new Intent(MainActivity.this, BackupActivity.class);
                it.putExtra("erro_backup", true);
                startActivity(it);
            }
        }
    }


    /**
     * Fecha o menu lateral(DrawerLayout) e abre a tela do usuário ou do perfil.
     */
    public void editaPerfil(View view) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            // sessao.getEmail() must not be null here, since equals is called on it; only that
            // exact literal routes to UsuarioActivity.
            if(sessao.getEmail().equals("no@email.com")){
                startActivity(new Intent(MainActivity.this, UsuarioActivity.class));
            } else {
                startActivity(new Intent(MainActivity.this, PerfilActivity.class));
            }
        } else{
            // With the drawer closed this goes straight to the framework's Back handling,
            // bypassing the menu history that this class's onBackPressed walks.
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("MainActivity","onBackPressed");
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }  else if (menu.size()<=1 ){
            super.onBackPressed();
        } else {
            // Re-displays the second-to-last entry with back=true so chamaFragment does not push
            // it again, then drops the top. Example: [A, B, C] shows B and leaves [A, B].
            int pos = menu.size();
            chamaFragment(menu.get(pos-2),true);
            menu.remove(pos - 1);
        }
    }

    /**
     * Forward navigation: the target is pushed onto the history.
     */
    public void chamaFragment(MenuNav menuNav){
        chamaFragment(menuNav,false);
    }
    /**
     * Listeners are cleared first and the tab listener is added last, so the tab selection done
     * while building the pager here pushes no history entry, and listeners do not pile up across
     * calls. The tab strip is hidden when the adapter yields a single tab.
     */
    public void chamaFragment (MenuNav menuNav,boolean back){
        tabLayout.clearOnTabSelectedListeners();
        Log.d("MainActivity","MenuNav (chamaFragment)= "+menuNav);
        if (!back) { //Deve enviar para essa página = Se não estiver voltando no Menu
            menu.add(menuNav);
        }//Não deve enviar para essa página = Se estiver voltando no Menu
        // A new adapter on every call recreates the pages from the current empregos list, so
        // changes made by AtualizaViewPage appear.
        mViewPager.setAdapter(new FragmentAdapter(this, getSupportFragmentManager(), empregos, menuNav.getDrawer(), menuNav.getData(),menuNav.getArgumento()));
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(menuNav.getTab());
        navigationView.setCheckedItem(menuNav.getDrawer());
        if(tabLayout.getTabCount()==1){
            tabLayout.setVisibility(View.GONE);
        }else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Guards against an empty history, since the top entry is read below.
                if(menu.size()>0) {
                    int tabSelecionada = tab.getPosition();
                    // A tab switch adds an entry with the same screen, date and argumento but the
                    // new tab, so Back returns to the previous tab. Duplicates of the top entry, as
                    // judged by MenuNav.equals, are skipped.
                    Date dataBackup = menu.get(menu.size() - 1).getData();
                    int pagina = menu.get(menu.size() - 1).getDrawer();
                    MenuNav menuNav = new MenuNav(pagina, tabSelecionada,dataBackup, menu.get(menu.size() - 1).getArgumento());
                    if (!menuNav.equals(menu.get(menu.size() - 1))) {
                        Log.d("MainActivity", "MenuNav (addonTab)= " + menuNav);
                        menu.add(menuNav);
                    }
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {Log.d("MainActivity", "onTabUnselected");}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {Log.d("MainActivity", "onTabReselected");}
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Drawer picks always open tab 0 of the chosen screen with the current date and push a
        // history entry; returning true shows the item as selected.
        chamaFragment(new MenuNav(item.getItemId(), 0, new Date()));
        return true;
    }

    /**
     * Takes a drawer item id and sets both the toolbar and activity titles; any unknown id falls
     * back to the registro title. The null check covers a call before onCreate has found the
     * toolbar.
     */
    public void onSectionAttached(int drawer) {
        String titulo;
        switch (drawer) { //Determina o titulo
            case R.id.nav_registro:
                titulo = getString(R.string.registro);
                break;
            case R.id.nav_relatorio:
                titulo = getString(R.string.relatorio);
                break;
            case R.id.nav_calendario:
                titulo = getString(R.string.calendario);
                break;
            case R.id.nav_diaEspecial:
                titulo = getString(R.string.dias_especiais);
                break;
            case R.id.nav_configuracao:
                titulo = getString(R.string.preferencia);
                break;
            case R.id.nav_ajuda:
                titulo = getString(R.string.ajuda);
                break;
            case R.id.nav_sobre:
                titulo = getString(R.string.sobre);
                break;
            default:
                titulo = getString(R.string.registro);
        }
        if (toolbar!=null){
            toolbar.setTitle(titulo);
        }
        setTitle(titulo);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Item id 20 is added only in developer mode; onOptionsItemSelected matches the same
        // literal id, so both must change together.
        if(desenvolvedor.getAtivado()){
            menu.add(0, 20, 0, "Desenvolvedor");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 20) {
            desenvolvedor.menuPrincial();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ####################   Interações com os Fragmentos   ####################################################################
    @Override
    public void RelatorioFragmentInteraction(MenuNav menuNav) {
        chamaFragment(menuNav);
    }

    @Override
    public void ConfiguracaoFragmentInteraction(MenuNav menuNav) {
        // Configuration can add or change jobs, so the page list is reloaded first. The registro
        // entry that the reload pushes is dropped before menuNav.
        int tamanhoMenu = menu.size();
        AtualizaViewPage();
        // Example: with 3 entries, a successful reload pushes registro to make 4, that entry is
        // removed back to 3, and chamaFragment then pushes menuNav for 4. If the reload failed and
        // pushed nothing, nothing is removed.
        if (menu.size() > tamanhoMenu) {
            menu.remove(menu.size() - 1);
        }
        chamaFragment(menuNav);
    }
    @Override
    public void CalendarioFragmentInteraction(MenuNav menuNav) {
        Log.d("MainActivity","CalendarioFragmentInteraction");
        chamaFragment(menuNav);
    }

    @Override
    public void RegistroFragmentInteraction(MenuNav menuNav) {
        chamaFragment(menuNav);
    }

    @Override
    public void GeralFragmentInteraction(Uri uri) {

    }
    @Override
    public void AjudaFragmentInteraction(MenuNav menuNav) {

    }

    @Override
    public void SobreFragmentInteraction(Uri uri) {

    }

    @Override
    public void DescansoFragmentInteraction(Uri uri) {

    }

    //############################################################################################################################

}
