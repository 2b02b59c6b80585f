package com.zalletor.mega_ponto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.navigation.NavigationView;
import com.zalletor.mega_ponto.Telas.Activity.LoginActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;
import com.zalletor.mega_ponto.Telas.Activity.UsuarioActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The tests' way through the app: screens started as the system starts them. */
public final class Fluxo {

    private Fluxo() {
    }

    /** The MAIN/LAUNCHER intent of the manifest, as the launcher sends it. */
    public static Intent launcher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        String nome = context.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        return intent.setClassName(context, nome).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the activity of the intent and then each one it opens, as the system would; returns the last one. */
    public static Activity abre(Intent intent) throws Exception {
        // Robolectric gives each test a new data folder, but FileProvider keeps the folders it read
        // first in a static cache.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Activity tela = null;
        for (int i = 0; intent != null && i < 10; i++) {
            Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity proxima = Robolectric.buildActivity(classe, intent).setup().get();
            idle();
            if (tela == null || !proxima.isFinishing()) tela = proxima;
            intent = shadowOf(proxima).getNextStartedActivity();
        }
        return tela;
    }

    /** Opens the screens that the given one started, if any; returns the last one (or the given one). */
    public static Activity segue(Activity tela) throws Exception {
        Intent intent = shadowOf(tela).getNextStartedActivity();
        return intent == null ? tela : abre(intent);
    }

    /** A new user starts the app from the launcher and accepts the terms; returns the screen that follows. */
    public static Activity aceitaTermos() throws Exception {
        Activity tela = abre(launcher());
        clica(tela, "Concluir");
        return segue(tela);
    }

    /** Runs what is waiting on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view whose text is the given one. */
    public static void clica(Activity tela, String texto) {
        View view = procura(tela.getWindow().getDecorView(), texto);
        if (view == null) throw new AssertionError("Sem \"" + texto + "\" na tela " + tela.getClass().getSimpleName());
        view.performClick();
        idle();
    }

    /** The shown view whose text is the given one (a message, a snackbar...), or null. */
    public static View acha(Activity tela, String texto) {
        return procura(tela.getWindow().getDecorView(), texto);
    }

    /** Runs the main looper until the condition holds (a server reply, an image...), for up to 20 s. */
    public static void espera(BooleanSupplier condicao) throws InterruptedException {
        for (int i = 0; i < 400 && !condicao.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    /** Creates an account on the server stand-in through the sign-up screen (no photo), as a test's setup. */
    public static void conta(String nome, String email, String senha) throws Exception {
        Activity tela = Robolectric.buildActivity(UsuarioActivity.class).setup().get();
        int[] campos = {R.id.cadastro_usuario_nome, R.id.cadastro_usuario_sobrenome, R.id.cadastro_usuario_email,
                R.id.cadastro_usuario_senha, R.id.cadastro_usuario_senha2};
        String[] valores = {nome, "Silva", email, senha, senha};
        for (int i = 0; i < campos.length; i++) ((EditText) tela.findViewById(campos[i])).setText(valores[i]);
        tela.findViewById(R.id.cadastro_usuario_cadastrar).performClick();
        espera(tela::isFinishing);
        shadowOf(tela).getNextStartedActivity(); // the login screen it opens is not followed
    }

    /** Logs in on the login screen with the e-mail and password; returns the screen that follows. */
    public static Activity entra(Activity login, String email, String senha) throws Exception {
        ((EditText) login.findViewById(R.id.login_edit_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_edit_senha)).setText(senha);
        login.findViewById(R.id.login_button_entrar).performClick();
        espera(() -> shadowOf(login).peekNextStartedActivity() != null);
        return segue(login);
    }

    /** Taps the drawer item (R.id.nav_...) of the main screen. */
    public static void gaveta(MainActivity main, int item) {
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item));
        idle();
    }

    /** Taps the item with the given title in the pop-up menu that is showing (the last window). */
    public static void menuSuspenso(String titulo) {
        List<View> janelas = WindowManagerGlobal.getInstance().getWindowViews();
        ListView menu = primeiro(janelas.get(janelas.size() - 1), ListView.class);
        for (int i = 0; i < menu.getCount(); i++) {
            if (menu.getItemAtPosition(i).toString().equals(titulo)) menu.performItemClick(null, i, i);
        }
        idle();
    }

    /** The first view of the given class in the tree, depth first, or null. */
    public static <T extends View> T primeiro(View view, Class<T> tipo) {
        if (tipo.isInstance(view)) return tipo.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T achado = primeiro(((ViewGroup) view).getChildAt(i), tipo);
            if (achado != null) return achado;
        }
        return null;
    }

    private static View procura(View view, String texto) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && texto.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View achada = procura(((ViewGroup) view).getChildAt(i), texto);
                if (achada != null) return achada;
            }
        }
        return null;
    }

    /**
     * A new user starts the app from the launcher, accepts the terms and enters without an account
     * (login_sem_cadastro); returns the main screen.
     */
    public static MainActivity semCadastro() throws Exception {
        Activity tela = abre(launcher());
        if (!(tela instanceof LoginActivity)) {
            clica(tela, "Concluir");
            tela = segue(tela);
        }
        tela.findViewById(R.id.login_sem_cadastro).performClick();
        idle();
        return (MainActivity) segue(tela);
    }
}
