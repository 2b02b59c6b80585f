// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not served here: sends
// nothing, logs what it is given.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics instancia = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instancia;
    }

    public void log(String mensagem) {
        Log.i(TAG, "log " + mensagem);
    }

    public void setCustomKey(String chave, String valor) {
        Log.i(TAG, "setCustomKey " + chave + "=" + valor);
    }

    public void setUserId(String id) {
        Log.i(TAG, "setUserId " + id);
    }

    public void recordException(Throwable erro) {
        Log.w(TAG, "recordException", erro);
    }
}
