/*
 * Records a server error in Crashlytics, attaching the user and the session as custom keys. It
 * then shows a dialog whose positive button opens a fixed external chat link with ACTION_VIEW; the
 * negative button only dismisses it.
 */
package com.zalletor.mega_ponto.Util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.R;

public class Dialogos {
    public static void msgErroServidor(Context c, Exception e, Usuario usuario){
        Sessao sessao=new Sessao(c);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log("Mensagem erro servidor");
        // A null user is stored as a null key value instead of calling toString on it.
        crashlytics.setCustomKey("Usuario", usuario!=null?usuario.toString():null);
        crashlytics.setCustomKey("Sessao",sessao.toString());
        // Wrapping gives every report the same "Erro servidor" message and keeps the original
        // exception as its cause.
        crashlytics.recordException(new Exception("Erro servidor", e));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(c,R.style.AlertDialog);
        builder.setTitle(c.getString(R.string.atencao));
        builder.setMessage(R.string.erro_salvar_servidor);

        builder.setPositiveButton(c.getString(R.string.enviar), (dialog, which) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://wa.me/message/EXAMPLE000000"));
            c.startActivity(i);

        });
        // A null listener makes the button just close the dialog.
        builder.setNegativeButton(c.getString(R.string.cancelar),null);
        builder.show();
    }
}
