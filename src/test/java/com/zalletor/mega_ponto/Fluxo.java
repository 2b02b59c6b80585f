package com.zalletor.mega_ponto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.mega_ponto.Telas.Activity.LoginActivity;
import com.zalletor.mega_ponto.Telas.Activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** Clicks the shown view whose text is the given one. */
    public static void clica(Activity tela, String texto) {
        View view = procura(tela.getWindow().getDecorView(), texto);
        if (view == null) throw new AssertionError("Sem \"" + texto + "\" na tela " + tela.getClass().getSimpleName());
        view.performClick();
        idle();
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
