package com.zalletor.mega_ponto.Telas.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Util.Config;
import com.zalletor.mega_ponto.Util.Diversos;
import com.zalletor.mega_ponto.Util.Imagem;
import com.zalletor.mega_ponto.databinding.ContentPerfilBinding;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Perfil do usuário da sessão: nome, sobrenome e foto, gravados no Realm e na Sessao.
 */
public class PerfilActivity extends AppCompatActivity {
    public static final int TIRA_FOTO = 36;
    public static final int ABRE_GALERIA = 83;

    private ContentPerfilBinding content;
    private Usuario usuario;
    private Uri uriFoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfil);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.perfil_titulo);
        toolbar.setNavigationOnClickListener(v -> finish());
        content = ContentPerfilBinding.bind(findViewById(R.id.include));

        Sessao sessao = new Sessao(this);
        Realm realm = Realm.getDefaultInstance();
        usuario = new Usuario(realm.where(Usuario.class).equalTo("id", sessao.getIdUsuario()).findFirst());
        realm.close();

        content.perfilEmail.setText(sessao.getEmail());
        content.perfilEditNome.setText(usuario.getNome());
        content.perfilEditSobrenome.setText(usuario.getSobrenome());
        String url = usuario.getUrlFoto();
        if (url != null && !url.isEmpty()) {
            // Foto salva aqui fica no aparelho; a do cadastro vem do servidor, como no menu lateral
            Object foto = new File(url).exists() ? new File(url) : Config.servidor("https://www.servidor-app.example") + url;
            Glide.with(this).load(foto).signature(new ObjectKey(sessao.getUpdated_at()))
                    .placeholder(R.mipmap.ic_action_carregando).error(R.mipmap.ic_conta).into(content.perfilFoto);
        }
        content.perfilFoto.setOnClickListener(this::menuPopFoto);
        content.button5.setOnClickListener(this::Salvar);
    }

    public void menuPopFoto(View view) {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        new MenuInflater(this).inflate(R.menu.popmenu_foto, menuBuilder);
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(this, menuBuilder, view);
        menuPopupHelper.setForceShowIcon(true);
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                if (item.getItemId() == R.id.pop_foto) {
                    TiraFoto();
                } else if (item.getItemId() == R.id.pop_galeria) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.selecione_uma_imagem)), ABRE_GALERIA);
                } else if (item.getItemId() == R.id.pop_remover_foto) {
                    content.perfilFoto.setImageResource(R.mipmap.ic_conta);
                    usuario.setUrlFoto(null);
                    uriFoto = null;
                } else return false;
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        menuPopupHelper.show();
    }

    private void TiraFoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            uriFoto = FileProvider.getUriForFile(this, "com.zalletor.mega_ponto.fileprovider", File.createTempFile("temp", ".jpg", getCacheDir()));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFoto);
            startActivityForResult(intent, TIRA_FOTO);
        } catch (IOException e) {
            Snackbar.make(content.getRoot(), R.string.erro_tirar_foto, Snackbar.LENGTH_LONG).show();
            Log.e("PerfilActivity", "TiraFoto: erro criar arquivo temporario", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(this, R.string.cancelado, Toast.LENGTH_SHORT).show();
            return;
        }
        if (requestCode == TIRA_FOTO || requestCode == ABRE_GALERIA) {
            CropImage.activity(requestCode == TIRA_FOTO ? uriFoto : data.getData())
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle(getString(R.string.selecione))
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setCropMenuCropButtonTitle(getString(R.string.salvar))
                    .setCropMenuCropButtonIcon(R.drawable.ic_action_add)
                    .start(this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, R.string.erro_tirar_foto, Toast.LENGTH_LONG).show();
            } else {
                // O Uri file:// do recorte, para que getPath() seja o arquivo
                uriFoto = CropImage.getActivityResult(data).getUri();
                Glide.with(this).load(uriFoto).signature(new ObjectKey(new Date().getTime())).into(content.perfilFoto);
            }
        }
    }

    public void Salvar(View v) {
        Diversos.escondeTeclado(v);
        String nome = content.perfilEditNome.getText().toString().trim();
        String sobrenome = content.perfilEditSobrenome.getText().toString().trim();
        if (nome.isEmpty()) {
            content.perfilEditNome.setError(getString(R.string.digite_um_nome));
            content.perfilEditNome.requestFocus();
            return;
        }
        if (sobrenome.isEmpty()) {
            content.perfilEditSobrenome.setError(getString(R.string.digite_um_sobrenome));
            content.perfilEditSobrenome.requestFocus();
            return;
        }
        usuario.setNome(nome);
        usuario.setSobrenome(sobrenome);
        // A data de registro marca a alteração: vira o updated_at da sessão, chave da foto no Glide
        usuario.setDataRegistro(new Date());
        if (uriFoto != null) {
            Imagem img = new Imagem(uriFoto.getPath());
            img.reduzTamanho(new Preferencias(this).getInt("resolucao"));
            String caminho = usuario.getUrlImagemLocal(this);
            img.salvaImagem(caminho);
            usuario.setUrlFoto(caminho);
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(usuario);
        realm.commitTransaction();
        realm.close();

        Sessao sessao = new Sessao(this);
        sessao.setNome(nome);
        sessao.setUrlFoto(usuario.getUrlFoto());
        sessao.setUpdated_at(usuario.getDataRegistro().getTime());
        sessao.createSession();

        Toast.makeText(this, R.string.perfil_salvo, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }
}
