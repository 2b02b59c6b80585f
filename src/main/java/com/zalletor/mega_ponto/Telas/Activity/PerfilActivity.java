/*
 * Loads the session user from Realm by the session's user id, fills the e-mail, name, surname and
 * photo views, and on save writes the edited user back to Realm, sends it to the server through
 * SyncServidor and updates the Sessao. The photo goes through the shared Foto helper. menuPopFoto
 * opens its menu, onActivityResult passes each result to foto.resultado, and a finished crop is
 * kept in uriFoto. Salvar resizes and stores that picture only when the profile is saved. usuario
 * and uriFoto are the state carried between these steps, and uriFoto stays null unless a crop
 * finished.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.zalletor.mega_ponto.Classes.Preferencias;
import com.zalletor.mega_ponto.Classes.Sessao;
import com.zalletor.mega_ponto.Entidades.Usuario;
import com.zalletor.mega_ponto.R;
import com.zalletor.mega_ponto.Servicos.SyncServidor;
import com.zalletor.mega_ponto.Util.Config;
import com.zalletor.mega_ponto.Util.Diversos;
import com.zalletor.mega_ponto.Util.Foto;
import com.zalletor.mega_ponto.Util.Imagem;
import com.zalletor.mega_ponto.databinding.ContentPerfilBinding;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Perfil do usuário da sessão: nome, sobrenome e foto, gravados no Realm e na Sessao e enviados ao servidor.
 */
public class PerfilActivity extends AppCompatActivity {

    private ContentPerfilBinding content;
    private Usuario usuario;
    private Uri uriFoto;
    /**
     * Foto keeps the temporary camera Uri between its menu and resultado, so this one instance
     * must serve both calls for the whole life of the screen.
     */
    private final Foto foto = new Foto(this);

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
        // The user is read by the session's id and wrapped in a new Usuario before the Realm
        // instance is closed; every later read and edit goes through this field.
        usuario = new Usuario(realm.where(Usuario.class).equalTo("id", sessao.getIdUsuario()).findFirst());
        realm.close();

        content.perfilEmail.setText(sessao.getEmail());
        content.perfilEditNome.setText(usuario.getNome());
        content.perfilEditSobrenome.setText(usuario.getSobrenome());
        String url = usuario.getUrlFoto();
        // A null or empty URL leaves the layout's own image in place.
        if (url != null && !url.isEmpty()) {
            // Foto salva aqui fica no aparelho; a do cadastro vem do servidor, como no menu lateral
            Object foto = new File(url).exists() ? new File(url) : Config.servidor("https://www.servidor-app.example") + url;
            // The session's updated_at is the cache key, and Salvar sets it to the new
            // registration time, so a saved photo at an unchanged path is loaded again instead of
            // coming from Glide's cache; ic_conta shows if loading fails.
            Glide.with(this).load(foto).signature(new ObjectKey(sessao.getUpdated_at()))
                    .placeholder(R.mipmap.ic_action_carregando).error(R.mipmap.ic_conta).into(content.perfilFoto);
        }
        content.perfilFoto.setOnClickListener(this::menuPopFoto);
        content.button5.setOnClickListener(this::Salvar);
    }

    private void menuPopFoto(View view) {
        // The remove item is always offered here; removing clears both the stored URL and any
        // pending crop, so the next Salvar saves a user with no photo.
        foto.menu(view, true, () -> {
            content.perfilFoto.setImageResource(R.mipmap.ic_conta);
            usuario.setUrlFoto(null);
            uriFoto = null;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is non-null only after the crop step; after the camera or gallery step,
        // resultado starts the cropper and returns null, so one photo choice passes through here
        // twice.
        Uri recorte = foto.resultado(requestCode, resultCode, data);
        if (recorte != null) {
            uriFoto = recorte;
            // The current time as the signature keeps Glide from showing a cached image for a crop
            // written to a path it has seen before.
            Glide.with(this).load(uriFoto).signature(new ObjectKey(new Date().getTime())).into(content.perfilFoto);
        }
    }

    public void Salvar(View v) {
        Diversos.escondeTeclado(v);
        // Both fields are trimmed before the checks, so text made only of spaces counts as empty;
        // the name is checked first and only one error is shown per attempt.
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
        // Only a newly cropped photo is resized to the "resolucao" preference and written to the
        // user's local image path. Otherwise the URL already in usuario is saved as it is, whether
        // it was kept or cleared by remove.
        if (uriFoto != null) {
            Imagem img = new Imagem(uriFoto.getPath());
            img.reduzTamanho(new Preferencias(this).getInt("resolucao"));
            String caminho = usuario.getUrlImagemLocal(this);
            img.salvaImagem(caminho);
            usuario.setUrlFoto(caminho);
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The edited copy replaces the stored user inside a single transaction, and the instance
        // is closed right after the commit.
        realm.copyToRealmOrUpdate(usuario);
        realm.commitTransaction();
        realm.close();
        // Enviado também ao servidor, que o devolve no próximo login
        SyncServidor.enviaUsuario(this, new ArrayList<>(Collections.singletonList(usuario)));

        Sessao sessao = new Sessao(this);
        sessao.setNome(nome);
        sessao.setUrlFoto(usuario.getUrlFoto());
        // The same instant as dataRegistro; it becomes the Glide signature the next time this
        // screen loads the photo.
        sessao.setUpdated_at(usuario.getDataRegistro().getTime());
        sessao.createSession();

        Toast.makeText(this, R.string.perfil_salvo, Toast.LENGTH_SHORT).show();
        // RESULT_OK is set only on this path; leaving through the toolbar's back arrow finishes
        // without a result.
        setResult(RESULT_OK);
        finish();
    }
}
