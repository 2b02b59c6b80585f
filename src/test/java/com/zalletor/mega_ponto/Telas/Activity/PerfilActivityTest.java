/*
 * Stores a Usuario "u1" in Realm and a matching Sessao, opens PerfilActivity with a plain intent
 * and checks that the fields are filled from them. The gallery and crop results are delivered by
 * calling onActivityResult directly with each request code. CropImageActivity is built in between
 * to produce the crop result. Saving must finish the screen and update both the Realm row and the
 * session with the new name and photo path.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Foto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import io.realm.Realm;

/**
 * O perfil aberto como a MainActivity.editaPerfil abre para um usuário cadastrado: troca o nome e
 * a foto (da galeria, pelo recorte) e grava no Realm e na sessão.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfilActivityTest {

    @Test
    public void editaNomeEFoto() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Usuario usuario = new Usuario();
        usuario.setId("u1");
        usuario.setNome("Ana");
        usuario.setSobrenome("Souza");
        usuario.setEmail("ana@exemplo.com");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(usuario);
        realm.commitTransaction();
        realm.close();
        Sessao sessao = new Sessao(ctx);
        sessao.setIdUsuario("u1");
        sessao.setNome("Ana");
        sessao.setEmail("ana@exemplo.com");
        sessao.createSession();

        PerfilActivity tela = Robolectric.buildActivity(PerfilActivity.class, new Intent(ctx, PerfilActivity.class)).setup().get();
        EditText nome = tela.findViewById(R.id.perfil_edit_nome);
        assertEquals("Ana", nome.getText().toString());
        assertEquals("Souza", ((EditText) tela.findViewById(R.id.perfil_edit_sobrenome)).getText().toString());
        assertEquals("ana@exemplo.com", ((TextView) tela.findViewById(R.id.perfil_email)).getText().toString());

        // Foto escolhida na galeria, recortada pelo CropImageActivity
        File foto = new File(ctx.getCacheDir(), "galeria.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(foto)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Skips the photo menu: the result arrives as if the gallery request had returned this
        // PNG's file URI, and the profile then starts the crop activity read on the next line.
        tela.onActivityResult(Foto.ABRE_GALERIA, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto)));
        Intent recorte = shadowOf(tela).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, recorte).setup().get();
        // Confirming in the crop activity sets its result code and intent, which are handed back
        // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        cropper.findViewById(R.id.crop_confirmar).performClick();
        tela.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        nome.setText("Ana Maria");
        // button5 stores the edited name and the cropped photo and finishes the screen.
        tela.findViewById(R.id.button5).performClick();

        assertTrue(tela.isFinishing());
        realm = Realm.getDefaultInstance();
        Usuario gravado = new Usuario(realm.where(Usuario.class).equalTo("id", "u1").findFirst());
        realm.close();
        assertEquals("Ana Maria", gravado.getNome());
        // The cropped photo is saved under a Usuarios folder in the files directory, named after
        // the user id as u1.jpeg, and the file must not be empty.
        assertEquals(new File(new File(ctx.getFilesDir(), "Usuarios"), "u1.jpeg").getPath(), gravado.getUrlFoto());
        assertTrue(new File(gravado.getUrlFoto()).length() > 0);
        Sessao nova = new Sessao(ctx);
        assertEquals("Ana Maria", nova.getNome());
        // A new Sessao read from storage carries both the new name and the same photo path as the
        // Realm row.
        assertEquals(gravado.getUrlFoto(), nova.getUrlFoto());
    }
}
