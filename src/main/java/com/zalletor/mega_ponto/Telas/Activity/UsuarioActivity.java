/*
 * Registration screen that collects name, surname, email and password plus an optional profile
 * photo, and sends the user to the server. A photo comes from the camera or the gallery and always
 * passes through the crop activity. The cropped result is copied into the cache and kept in
 * uriFoto. onSaveInstanceState and onCreate carry that URI, the camera target and the field texts
 * across recreation. Salvar validates the fields, fills the shared usuario field, shrinks and
 * stores the photo, and sends a multipart insert request. PosEnvio handles the reply, saving the
 * returned user to Realm and going back to login on success.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Arquivo;
import com.zalletor.mega_ponto.Util.Criptografa;
import com.zalletor.mega_ponto.Util.Dialogos;
import com.zalletor.mega_ponto.Util.Diversos;
import com.zalletor.mega_ponto.Util.Imagem;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class UsuarioActivity extends AppCompatActivity {
    private ImageView imgFoto;
    private EditText editNome, editSobrenome, editEmail, editSenha, editSenha2;
    private static String TEMP_IMAGEM;
    /**
     * Holds either the logged-in user loaded in onCreate or a new empty one; Salvar fills it
     * before sending.
     */
    private Usuario usuario;
    private ProgressDialog progressDialog;

    /**
     * Request codes told apart in onActivityResult; they must differ from each other and from
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, since all three are cases of one switch.
     */
    public static final int TIRA_FOTO = 36;
    public static final int ABRE_GALERIA = 83;

    /**
     * The cropped photo, as a file URI in the cache; null means no photo, and Salvar only
     * processes an image when it is set.
     */
    private Uri uriFoto;
    // O arquivo em que a câmera grava: só vira uriFoto depois do recorte
    private Uri uriCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usuario);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The Realm is opened only for the user lookup and closed before any view work.
        Realm realm = Realm.getDefaultInstance();

        Sessao sessao = new Sessao(this);
        if(sessao.isLogged()){
            // The session's user id selects the stored record, and Usuario is built from the query
            // result while the Realm is still open, because it is closed right after.
            usuario = new Usuario(realm.where(Usuario.class).equalTo("id",sessao.getIdUsuario()).findFirst());
        }else usuario = new Usuario();

        realm.close();

        editNome = findViewById(R.id.cadastro_usuario_nome);
        editSobrenome = findViewById(R.id.cadastro_usuario_sobrenome);
        editEmail = findViewById(R.id.cadastro_usuario_email);
        editSenha = findViewById(R.id.cadastro_usuario_senha);
        editSenha2 = findViewById(R.id.cadastro_usuario_senha2);
        imgFoto = findViewById(R.id.cadastro_usuario_imagem);

        // After recreation, the photo, the pending camera target and every field text are put
        // back.
        if(savedInstanceState!=null){
            uriFoto = savedInstanceState.getParcelable("imagem");
            uriCamera = savedInstanceState.getParcelable("camera");
            // A signature from the current time makes Glide's cache key new, so the file is read
            // again instead of being served from cache.
            if(uriFoto!=null) Glide.with(this).load(uriFoto).placeholder(R.mipmap.ic_action_carregando).error(R.mipmap.ic_conta).signature(new ObjectKey(new Date().getTime())).into(imgFoto);

            editNome.setText(savedInstanceState.getString("editNome"));
            editSobrenome.setText(savedInstanceState.getString("editSobrenome"));
            editEmail.setText(savedInstanceState.getString("editEmail"));
            editSenha.setText(savedInstanceState.getString("editSenha"));
            editSenha2.setText(savedInstanceState.getString("editSenha2"));
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.aguarde));
        progressDialog.setIndeterminate(true);

        //Modo desenvolvedor
        if(getResources().getBoolean(R.bool.desevolvedor)){
            editNome.setText("Fulano");
            editSobrenome.setText("de Tal");
            editEmail.setText("fulano@teste.example");
            editSenha.setText("SENHA_DEV");
            editSenha2.setText("SENHA_DEV");
        }
    }

    /**
     * Back handler wired from the layout: it opens the login screen and finishes this one so it
     * does not stay on the back stack.
     */
    public void botaoVoltar(View view){
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both URIs must survive recreation, because the camera app may run while this activity is
        // destroyed, and onActivityResult needs uriCamera to start the crop.
        outState.putParcelable("imagem",uriFoto);
        outState.putParcelable("camera",uriCamera);
        outState.putString("editNome",editNome.getText().toString());
        outState.putString("editSobrenome",editSobrenome.getText().toString());
        outState.putString("editEmail",editEmail.getText().toString());
        outState.putString("editSenha",editSenha.getText().toString());
        outState.putString("editSenha2",editSenha2.getText().toString());
        super.onSaveInstanceState(outState);
    }

    /**
     * Photo options popup; it opens only when the email field holds a valid address, otherwise a
     * snackbar is shown and nothing else happens.
     */
    public void menuPopCamera(final View view){

        String emailTemp = editEmail.getText().toString();

        if(!Diversos.validaEmail(emailTemp)){
            Snackbar.make(view,getResources().getString(R.string.email_invalido),Snackbar.LENGTH_LONG).show();
            return;
        }

        MenuBuilder menuBuilder = new MenuBuilder(this);

        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.popmenu_foto, menuBuilder);

        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, view);
        // Forces the menu item icons to show in the popup.
        optionsMenu.setForceShowIcon(true);


        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {

                switch (item.getItemId()){
                    case R.id.pop_foto :
                        TiraFoto(view);
                        return true;
                    case R.id.pop_galeria:
                        AbreGaleria();
                        return true;
                    case R.id.pop_remover_foto:
                        // Removing the photo clears the preview, the user's photo path and the
                        // cached cropped file, so Salvar attaches no image unless a new one is
                        // chosen.
                        imgFoto.setImageDrawable(null);
                        usuario.setUrlFoto(null);
                        if(uriFoto!=null) {
                            File fileTemp = new File(uriFoto.getPath());
                            fileTemp.delete();
                        }
                        uriFoto = null;
                        return true;
                }

                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });

        optionsMenu.show();
    }

    /**
     * Opens a picker for any image type; the result comes back under ABRE_GALERIA with the chosen
     * URI in data.getData().
     */
    public void AbreGaleria(){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.selecione_uma_imagem)), ABRE_GALERIA);
    }

    public void TiraFoto(View view){
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try{
            // createTempFile gives each capture a new, uniquely named file in the cache.
            // FileProvider wraps it in a content URI the camera app can write to, and the
            // authority string has to match the provider declared for the app.
            uriCamera = FileProvider.getUriForFile(this,"com.zalletor.mega_ponto.fileprovider",File.createTempFile("temp",".jpg",getCacheDir()));
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,uriCamera);
            startActivityForResult(intentCamera,TIRA_FOTO);

        } catch (IOException e) {
            // On failure the camera is not started and uriCamera keeps its old value; only a
            // snackbar and a log entry follow.
            Snackbar.make(editEmail,R.string.erro_tirar_foto,Snackbar.LENGTH_LONG).show();
            Log.e("BatidaActivity", "TiraFoto: erro criar arquivo temporario",e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancel, including one from the crop screen, stops here with a toast, so the previous
        // photo is kept.
        if(resultCode == RESULT_CANCELED){
            Toast.makeText(this, R.string.cancelado, Toast.LENGTH_SHORT).show();
            return;
        }
        switch (requestCode){
            case TIRA_FOTO:
                // The camera wrote its output to uriCamera, so the crop starts from that file
                // rather than from data.
                CropImage.activity(uriCamera)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setActivityTitle(getString(R.string.selecione))
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setCropMenuCropButtonTitle(getString(R.string.salvar))
                        .setCropMenuCropButtonIcon(R.drawable.ic_action_add)
                        .start(this);
                break;
            case ABRE_GALERIA:
                CropImage.activity(data.getData())
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setActivityTitle(getString(R.string.selecione))
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setCropMenuCropButtonTitle(getString(R.string.salvar))
                        .setCropMenuCropButtonIcon(R.drawable.ic_action_add)
                        .start(this);
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // A crop error only shows a toast and leaves uriFoto unchanged.
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(this, R.string.erro_tirar_foto, Toast.LENGTH_LONG).show();
                }else{
                    CropImage.ActivityResult resultCrop = CropImage.getActivityResult(data);
                    // Each crop result is copied over the same cache file, temp.jpg, so a new crop
                    // replaces the previous one and uriFoto always points at that one path.
                    // Because that path never changes, the Glide signature from the current Date
                    // is needed to force a reload.
                    File tempFile = new File(this.getCacheDir(),"temp.jpg");
                    File fileTurbinada = new File(resultCrop.getUri().getPath());
                    Arquivo.copyFile(fileTurbinada,tempFile);
                    uriFoto = Uri.fromFile(tempFile);
                    Glide.with(this).load(uriFoto).placeholder(R.mipmap.ic_action_carregando).error(R.mipmap.ic_conta).signature(new ObjectKey(new Date())).into(imgFoto);
                }
                break;
        }

    }

    /**
     * Save button handler. It checks connectivity, then validates the fields in order, stopping at
     * the first failure with an error and focus on that field.
     */
    public void Salvar(View v){
        Diversos.escondeTeclado(v);

        //Verifica conexção
        if(!Diversos.verificaConexao(this)){
            Snackbar.make(editEmail,getString(R.string.erro_conexcao),Snackbar.LENGTH_LONG).show();
            return;
        }

        //Valida Campos
        if(editNome.getText().toString().isEmpty()){
            editNome.setError(getString(R.string.digite_um_nome));
            editNome.requestFocus();
            return;
        }

        if(editSobrenome.getText().toString().isEmpty()){
            editSobrenome.setError(getString(R.string.digite_um_sobrenome));
            editSobrenome.requestFocus();
            return;
        }

        if(!Diversos.validaEmail(editEmail.getText().toString())){
            editEmail.setError(getString(R.string.email_invalido));
            editEmail.requestFocus();
            return;
        }

        if(!Diversos.validaSenha(editSenha.getText().toString())){
            editSenha.setError(getString(R.string.senha_muito_curta));
            editSenha.requestFocus();
            return;
        }

        // The two password fields must match exactly as typed, before any trimming.
        if(!editSenha.getText().toString().equals(editSenha2.getText().toString())){
            editSenha2.setError(getString(R.string.senha_nao_confere));
            editSenha2.requestFocus();
            return;
        }

        // The dialog stays up until PosEnvio cancels it when the reply arrives.
        progressDialog.show();

        //Verifica conexção
        if(!Diversos.verificaConexao(this)){
            Snackbar.make(editEmail,getResources().getString(R.string.verifique_internet),Snackbar.LENGTH_LONG).show();
        }

        //Seta valores ao usuario
        if(usuario.getId()==null) usuario.setId(Criptografa.base64encodeExclude(editEmail.getText().toString().trim()));
        // The id was set just above from the trimmed email only when it was null, so a logged-in
        // user keeps the one loaded from Realm. Email and password are trimmed, while name and
        // surname are copied as typed.
        usuario.setNome(editNome.getText().toString());
        usuario.setSobrenome(editSobrenome.getText().toString());
        usuario.setEmail(editEmail.getText().toString().trim());
        // Only the MD5 of the trimmed password is stored in the user.
        usuario.setSenha(Criptografa.MD5(editSenha.getText().toString().trim()));
        usuario.setDataCriacao(new Date());
        usuario.setDataRegistro(new Date());
        usuario.setErro(0);

        //Processa Imagem
        if(uriFoto!=null){
            // The cropped photo is scaled down to the resolution kept in preferences and written
            // to the user's local image path. That path becomes urlFoto and later the uploaded
            // file.
            Imagem img = new Imagem(uriFoto.getPath());
            Preferencias pref = new Preferencias(this);
            img.reduzTamanho(pref.getInt("resolucao"));
            String nome = usuario.getUrlImagemLocal(this);
            img.salvaImagem(nome);
            usuario.setUrlFoto(nome);
        }

        //Status de criação
        usuario.setStatus(1);

        String json = new Gson().toJson(usuario,Usuario.class);
        // The cast exposes the multipart builder, so the parameters below are sent as form parts
        // together with the optional file.
        Builders.Any.B ionRequest = (Builders.Any.B) Ion.with(this).load(Usuario.URL);
        ionRequest.setMultipartParameter("token",usuario.geraToken());
        ionRequest.setMultipartParameter("json",json);
        ionRequest.setMultipartParameter("metodo","insert");

        // The image part is attached only when a photo path is set on the user.
        if(usuario.getUrlFoto()!=null) ionRequest.setMultipartFile("FotoPerfil","image/jpeg",new File(usuario.getUrlFoto()));

        // The reply body is parsed into a Usuario, and PosEnvio receives either that object or the
        // exception.
        ionRequest.as(new TypeToken<Usuario>() {
        }).setCallback(this::PosEnvio);
    }

    /**
     * Handles the server reply: an exception opens the server error dialog, otherwise the erro
     * code in the returned user picks the outcome. The parameter hides the usuario field, so
     * everything here refers to the server's copy.
     */
    private void PosEnvio(Exception e, Usuario usuario){
        progressDialog.cancel();
        if(e !=null){
            Dialogos.msgErroServidor(this,e,usuario);
            return;
        }

        switch (usuario.getErro()){
            // On success the returned user is written to Realm, replacing any record with the same
            // primary key, and the screen returns to login.
            case 0:
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(usuario);
                realm.commitTransaction();
                realm.close();

                startActivity(new Intent(this,LoginActivity.class));
                finish();
                return;
            case 1003:
                Snackbar.make(editNome,getString(R.string.usuario_ja_existe),Snackbar.LENGTH_LONG).show();
                return;
            case 1004:
                Snackbar.make(editNome,getString(R.string.nao_foi_possivel_cadastrar_usuario),Snackbar.LENGTH_LONG).show();
                return;
            case 1005:
                Toast.makeText(this,getString(R.string.nao_foi_possivel_salvar_foto_perfil),Toast.LENGTH_SHORT).show();
                return;
            case 1009:
                Snackbar.make(editNome,getString(R.string.erro_cadastrar_usuario),Snackbar.LENGTH_LONG).show();
                return;
        }

        // Codes not listed above are logged with their value and get a generic message; the form
        // stays open so the user can retry.
        Log.e("UsuarioActivity","Houve um erro ! "+usuario.getErro());
        Snackbar.make(editNome,getString(R.string.erro_nao_especificado),Snackbar.LENGTH_LONG).show();

    }
}
