/*
 * Holds the logged-in user's name, email, photo URL, id, token and last update time, backed by the
 * same shared preferences file as Preferencias. The constructor and reload copy stored values into
 * fields, setters change only the fields, and createSession writes the fields back with a
 * synchronous commit. isLogged reads storage directly, so setter changes do not count until
 * createSession has run.
 */
package com.zalletor.mega_ponto.Classes;

import android.content.Context;
import android.content.SharedPreferences;

public class Sessao {

    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;
    private String nome;
    private String email;
    private String urlFoto;
    private String idUsuario;
    private String token;
    // tempo da ultima atualizacao de dados do usuario
    private long updated_at;

    public Sessao(Context ctx) {
        pref = ctx.getSharedPreferences(Preferencias.NOME_ARQ_PREFERENCIA,
                Context.MODE_PRIVATE);
        editor = pref.edit();
        nome = pref.getString("nome", null);
        email = pref.getString("email", null);
        urlFoto = pref.getString("urlFoto", null);
        idUsuario = pref.getString("idUsuario", null);
        token = pref.getString("token", null);
        // Missing strings load as null and a missing updated_at loads as 0.
        updated_at = pref.getLong("updated_at",0);
    }

    // recarrega os dados da sessao a partir das preferencias
    public void reload()
    {
        nome = pref.getString("nome", null);
        email = pref.getString("email", null);
        urlFoto = pref.getString("urlFoto", null);
        idUsuario = pref.getString("idUsuario", null);
        token = pref.getString("token", null);
        updated_at = pref.getLong("updated_at",0);
    }

    public void createSession() {
        // Writes every field, including any still null, back to the shared file.
        editor.putString("nome", nome);
        editor.putString("email", email);
        editor.putString("urlFoto", urlFoto);
        editor.putString("idUsuario", idUsuario);
        editor.putString("token", token);
        editor.putLong("updated_at", updated_at);
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
    }

    public boolean isLogged() {
        String nome = pref.getString("nome", null);
        String email = pref.getString("email", null);
        String fb_ID = pref.getString("idUsuario", null);

        // A session needs nome, email and idUsuario stored; urlFoto, token and updated_at are not
        // checked.
        return (nome != null && email != null && fb_ID != null);
    }

    public void logout() {
        // Removes only the stored keys and leaves the in-memory fields as they are, so the getters
        // return the old values until reload is called.
        editor.remove("nome");
        editor.remove("email");
        editor.remove("idUsuario");
        editor.remove("urlFoto");
        editor.remove("token");
        editor.remove("updated_at");
        editor.commit();
    }

    @Override
    public String toString() {
        return "Sessao{" +
                "nome='" + nome + '\'' +
                ", email='" + email + '\'' +
                ", urlFoto='" + urlFoto + '\'' +
                ", idUsuario='" + idUsuario + '\'' +
                ", token='" + token + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        // Trims surrounding whitespace, so a null nome throws NullPointerException, while
        // setIdUsuario stores its value as given.
        this.nome = nome.trim();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        // Trims like setNome, and a null email also throws.
        this.email = email.trim();
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getUrlFoto() {
        return urlFoto;
    }

    public void setUrlFoto(String foto) {
        this.urlFoto = foto;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}
