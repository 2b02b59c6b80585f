/*
 * Holds one user account record, stored locally by Realm with id as primary key. Unlike Intervalo
 * and Jornada, it does not implement Serializable. The copy constructor accepts null and gives an
 * empty object. It only passes Email on when it is non-null, because setEmail trims its argument.
 * geraToken passes the current Email and Senha to Criptografa.newToken. getUrlImagemLocal builds a
 * per-user image path under the app's private files directory.
 */
package com.zalletor.mega_ponto.Entidades;

import android.app.Activity;

import com.zalletor.mega_ponto.Util.Criptografa;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.util.Date;

public class Usuario extends RealmObject{
    /**
     * Besides being Realm's unique key, the id names this user's local image file in
     * getUrlImagemLocal.
     */
    @PrimaryKey
    private String id;
    private String Nome;
    private String Sobrenome;
    private String Email;
    private String Senha;
    private Date DataCriacao;
    private Date DataRegistro;
    private String UrlFoto;
    /**
     * An int here, whereas Intervalo and Jornada keep Status as a boolean.
     */
    private int Status;

    public static @Ignore String URL = com.zalletor.mega_ponto.Util.Config.servidor("https://www.timeclock.example/ws/Metodos/Usuario.php");

    /**
     * Not stored by Realm, so it does not survive a save and reload.
     */
    private @Ignore int Erro;

    /**
     * Final as well as static, so it cannot be reassigned after class load, unlike URL above.
     */
    public static final @Ignore String URL_FOTO = com.zalletor.mega_ponto.Util.Config.servidor("https://www.timeclock.example");

    @Override
    public String toString() {
        return "Usuario{" +
                "\nid='" + id + '\'' +
                "\n, Nome='" + Nome + '\'' +
                "\n, Email='" + Email + '\'' +
                "\n, Sobrenome='" + Sobrenome + '\'' +
                "\n, Senha='" + Senha + '\'' +
                "\n, DataCriacao=" + DataCriacao +
                "\n, DataRegistro=" + DataRegistro +
                "\n, UrlFoto='" + UrlFoto + '\'' +
                "\n, Status=" + Status +
                "\n, Erro=" + Erro +
                '}';
    }

    /**
     * Realm needs this public no-argument constructor; every field keeps its Java default.
     */
    public Usuario() {
    }

    /**
     * A null source returns at once, leaving every field null or zero.
     */
    public Usuario(Usuario usuario){
        if(usuario == null)
            return;
        this.setId(usuario.getId());
        this.setNome(usuario.getNome());
        this.setSobrenome(usuario.getSobrenome());
        if(usuario.getEmail() != null)
            this.setEmail(usuario.getEmail());
        this.setSenha(usuario.getSenha());
        this.setDataCriacao(usuario.getDataCriacao());
        this.setDataRegistro(usuario.getDataRegistro());
        this.setStatus(usuario.getStatus());
        this.setUrlFoto(usuario.getUrlFoto());
        this.setErro(usuario.getErro());
    }

    /**
     * The result depends only on the current Email and Senha; an unset one is passed as null.
     */
    public String geraToken(){
        return Criptografa.newToken(getEmail(), getSenha());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return Nome;
    }

    public void setNome(String nome) {
        Nome = nome;
    }

    public String getSobrenome() {
        return Sobrenome;
    }

    public void setSobrenome(String sobrenome) {
        Sobrenome = sobrenome;
    }

    public String getEmail() {
        return Email;
    }

    /**
     * Stores the trimmed address, so " a@b " becomes "a@b". A null argument throws
     * NullPointerException; the copy constructor skips this call when the source has no Email.
     */
    public void setEmail(String email) {
        Email = email.trim();
    }

    public String getSenha() {
        return Senha;
    }

    public void setSenha(String senha) {
        Senha = senha;
    }

    public Date getDataCriacao() {
        return DataCriacao;
    }

    public void setDataCriacao(Date dataCriacao) {
        DataCriacao = dataCriacao;
    }

    public Date getDataRegistro() {
        return DataRegistro;
    }

    public void setDataRegistro(Date dataRegistro) {
        DataRegistro = dataRegistro;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getErro() {
        return Erro;
    }

    public void setErro(int erro) {
        Erro = erro;
    }

    /**
     * For id "abc" this returns the files directory path plus /Usuarios/abc.jpeg; a null id gives
     * null.jpeg through string concatenation.
     */
    public String getUrlImagemLocal(Activity activity){
        File dirFile = new File(activity.getFilesDir(),"Usuarios");
        // Creates the Usuarios folder so that a later write to the returned path has a parent
        // directory; the image file itself is never created or checked here.
        if(!dirFile.exists())
            dirFile.mkdirs();
        File file = new File(dirFile, this.getId() + ".jpeg");
        return file.getAbsolutePath();
    }

    public String getUrlFoto() {
        return UrlFoto;
    }

    public void setUrlFoto(String urlFoto) {
        UrlFoto = urlFoto;
    }
}
