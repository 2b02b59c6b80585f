package com.zalletor.mega_ponto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zalletor.mega_ponto.Telas.Activity.LoginActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.robolectric.Robolectric;

/** The tests' way through the app: screens started as the system starts them. */
public final class Fluxo {

    private Fluxo() {
    }

    /** Starts the activity of the intent and then each one it opens, as the system would; returns the last one. */
    public static Activity abre(Intent intent) throws Exception {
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

    /** Runs what is waiting on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new user enters without an account (login_sem_cadastro), as from the login screen; returns the main screen. */
    public static MainActivity semCadastro() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_sem_cadastro).performClick();
        idle();
        return (MainActivity) segue(login);
    }
}
