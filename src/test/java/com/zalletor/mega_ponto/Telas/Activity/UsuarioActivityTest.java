/*
 * Exercises the registration screen opened from login, against a server started before each test.
 * The first test submits three invalid forms and checks each field error, and checks that none of
 * them reached the server. It then works the camera and the cropper by hand: it writes a red JPEG
 * where the camera intent asks, confirms the crop, cancels a second camera attempt and submits.
 * The saved photo is then followed to the server record, the Realm copy and the navigation header
 * after login. The second test checks that a repeated e-mail keeps the screen open with a message
 * and leaves one server record.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.Fluxo;
import com.zalletor.mega_ponto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import io.realm.Realm;

/**
 * O cadastro aberto pelo botão da tela de login: as checagens do formulário, a foto da câmera
 * recortada, o envio ao servidor, a volta ao login e a foto no cabeçalho depois de entrar.
 */
@RunWith(RobolectricTestRunner.class)
public class UsuarioActivityTest {

    /**
     * Runs before every test, so ws.Servidor.inicia is called before each one, and the tests read
     * stored users back through ws.Servidor.lista.
     */
    @Before
    public void servidor() throws Exception {
        ws.Servidor.inicia();
    }

    /** A tela de cadastro como o login a abre, depois dos termos. */
    private static UsuarioActivity abreCadastro() throws Exception {
        Activity login = Fluxo.aceitaTermos();
        login.findViewById(R.id.button_login_cadastrar_email).performClick();
        // The cast fails if the click on the login screen opened anything other than
        // UsuarioActivity.
        return (UsuarioActivity) Fluxo.segue(login);
    }

    private static void preenche(Activity tela, String... valores) {
        int[] campos = {R.id.cadastro_usuario_nome, R.id.cadastro_usuario_sobrenome, R.id.cadastro_usuario_email,
                R.id.cadastro_usuario_senha, R.id.cadastro_usuario_senha2};
        // Values map by position to name, surname, e-mail, password and confirmation, and fewer
        // than five values throw.
        for (int i = 0; i < campos.length; i++) ((EditText) tela.findViewById(campos[i])).setText(valores[i]);
    }

    private static CharSequence erro(Activity tela, int id) {
        // Null when the field shows no error.
        return ((EditText) tela.findViewById(id)).getError();
    }

    @Test
    public void cadastraComFotoDaCamera() throws Exception {
        UsuarioActivity tela = abreCadastro();
        preenche(tela, "", "Souza", "ana@teste.com", "abc123", "abc123");
        tela.findViewById(R.id.cadastro_usuario_cadastrar).performClick();
        assertEquals(tela.getString(R.string.digite_um_nome), erro(tela, R.id.cadastro_usuario_nome));
        preenche(tela, "Ana", "Souza", "ana@teste", "abc123", "abc123");
        tela.findViewById(R.id.cadastro_usuario_cadastrar).performClick();
        assertEquals(tela.getString(R.string.email_invalido), erro(tela, R.id.cadastro_usuario_email));
        preenche(tela, "Ana", "Souza", "ana@teste.com", "abc123", "abc124");
        tela.findViewById(R.id.cadastro_usuario_cadastrar).performClick();
        assertEquals(tela.getString(R.string.senha_nao_confere), erro(tela, R.id.cadastro_usuario_senha2));
        // Checks that none of the three rejected submissions created the user on the server.
        assertTrue(ws.Servidor.lista("Usuario").stream().noneMatch(u -> u.get("Email").getAsString().equals("ana@teste.com")));

        // Foto: "Tirar foto" no menu da imagem, a câmera grava no arquivo pedido, depois o recorte
        preenche(tela, "Ana", "Souza", "ana@teste.com", "abc123", "abc123");
        tela.findViewById(R.id.cadastro_usuario_imagem).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(tela.getString(R.string.tirar_foto), menu.getAdapter().getItem(0).toString());
        menu.performItemClick(null, 0, 0);
        Intent camera = shadowOf(tela).getNextStartedActivityForResult().intent;
        // The camera is asked to write its picture to this Uri, and the test writes that file
        // itself.
        Uri saida = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap foto = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        foto.eraseColor(Color.RED);
        // Assumes the output Uri names a file directly inside the activity's cache directory,
        // under its last path segment.
        try (FileOutputStream out = new FileOutputStream(new File(tela.getCacheDir(), saida.getLastPathSegment()))) {
            foto.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns RESULT_OK with null data, so the photo can only come from the file written
        // above, and the screen answers by starting the crop request read on the next line.
        shadowOf(tela).receiveResult(camera, Activity.RESULT_OK, null);
        Intent recorte = shadowOf(tela).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, recorte).setup().get();
        cropper.findViewById(R.id.crop_confirmar).performClick();
        // The cropper's own result code and Intent go back to the registration screen, and the
        // same Intent gives the cropped file decoded below.
        shadowOf(tela).receiveResult(recorte, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Bitmap recortada = BitmapFactory.decodeFile(CropImage.getActivityResult(shadowOf(cropper).getResultIntent()).getUri().getPath());
        // A câmera aberta de novo e cancelada deixa a foto recortada
        tela.findViewById(R.id.cadastro_usuario_imagem).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        // The cancelled camera result must leave the cropped photo in place, and the loop that
        // follows pops every queued started activity so that later checks see only new launches.
        shadowOf(tela).receiveResult(shadowOf(tela).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        while (shadowOf(tela).getNextStartedActivity() != null) ; // a câmera e o recorte, já seguidos

        tela.findViewById(R.id.cadastro_usuario_cadastrar).performClick();
        // Waits for the screen to finish before the server and Realm are read.
        Fluxo.espera(tela::isFinishing);

        // O servidor guardou o usuário com a foto; o app gravou a resposta e abriu o login
        JsonObject enviado = ws.Servidor.lista("Usuario").stream()
                .filter(u -> u.get("Email").getAsString().equals("ana@teste.com")).findFirst().get();
        assertTrue(enviado.get("UrlFoto").getAsString().startsWith("/ws/Fotos/"));
        Realm realm = Realm.getDefaultInstance();
        // The Usuario is built from the query result while the Realm is still open, and the
        // instance is closed before its getters are used.
        Usuario salvo = new Usuario(realm.where(Usuario.class).equalTo("Email", "ana@teste.com").findFirst());
        realm.close();
        assertEquals("Ana", salvo.getNome());
        assertEquals(enviado.get("UrlFoto").getAsString(), salvo.getUrlFoto());
        // A foto passada pela Imagem é a recortada, em vermelho, não um arquivo que não existe
        Bitmap gravada = BitmapFactory.decodeFile(salvo.getUrlImagemLocal(tela));
        assertEquals(recortada.getWidth(), gravada.getWidth());
        assertEquals(recortada.getHeight(), gravada.getHeight());
        int cor = gravada.getPixel(gravada.getWidth() / 2, gravada.getHeight() / 2);
        // Uses thresholds rather than exact red because JPEG compression shifts pixel values
        // slightly.
        assertTrue(Color.red(cor) > 200 && Color.green(cor) < 50);

        // Ao entrar, o cabeçalho da tela principal carrega a foto do servidor (não fica o ícone sem foto)
        Activity login = Fluxo.segue(tela);
        assertTrue(login instanceof LoginActivity);
        MainActivity main = (MainActivity) Fluxo.entra(login, "ana@teste.com", "abc123");
        ImageView imagem = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.nav_header_imagem);
        // Drawables loaded from the same resource share a ConstantState, so comparing references
        // tells whether the header still shows the loading icon or the no-photo icon.
        Drawable.ConstantState carregando = main.getDrawable(R.mipmap.ic_action_carregando).getConstantState();
        Drawable.ConstantState semFoto = main.getDrawable(R.mipmap.ic_conta).getConstantState();
        // Waits until the header shows neither placeholder.
        Fluxo.espera(() -> imagem.getDrawable().getConstantState() != carregando && imagem.getDrawable().getConstantState() != semFoto);
        assertTrue(imagem.getDrawable() instanceof BitmapDrawable);
        assertNotSame(semFoto, imagem.getDrawable().getConstantState());
    }

    @Test
    public void emailJaCadastrado() throws Exception {
        // Creates the account first so that the registration below collides on its e-mail.
        Fluxo.conta("Bia", "bia@teste.com", "abc123");
        UsuarioActivity tela = abreCadastro();
        preenche(tela, "Outra", "Pessoa", "bia@teste.com", "xyz789", "xyz789");
        tela.findViewById(R.id.cadastro_usuario_cadastrar).performClick();
        String mensagem = tela.getString(R.string.usuario_ja_existe);
        Fluxo.espera(() -> Fluxo.acha(tela, mensagem) != null);
        assertNotNull(Fluxo.acha(tela, mensagem));
        assertFalse(tela.isFinishing());
        // Exactly one server record has that e-mail, so the rejected attempt added none.
        assertEquals(1, ws.Servidor.lista("Usuario").stream().filter(u -> u.get("Email").getAsString().equals("bia@teste.com")).count());
    }
}
