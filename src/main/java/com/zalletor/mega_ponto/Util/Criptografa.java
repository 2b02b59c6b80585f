/*
 * Builds Base64 text from UTF-8 strings, MD5 digests as uppercase hex, and a token that joins
 * login and password with a fixed separator before encoding. Encoding and decoding problems are
 * logged, and the method then returns null. codifica and MD5 hash the same way, but only MD5 is
 * public.
 */
package com.zalletor.mega_ponto.Util;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Criptografa {

    public static String newToken(String login,String senha){
        // For login "ana" and password "123" the encoded text is "anaXXX123".
        String param=login+"XXX"+senha;
        return base64encode(param);
    }

    public static String base64encodeExclude(String teste) {
        // Base64.DEFAULT wraps long output and ends it with a newline, so both kinds of line break
        // are removed to give one line.
        return base64encode(teste).replaceAll("\\n|\\r", "");
    }
    public static String base64encode(String teste) {
        String msg=null;
        try {
            byte[] data = teste.getBytes("UTF-8");
            msg = Base64.encodeToString(data, Base64.DEFAULT);
        }catch (UnsupportedEncodingException e){
            Log.e("Criptografa", "Erro ao criptografar erro="+e);
        }
        return msg;
    }

    public static String base64decode(String teste){
        String nome = null;
        // Input that is not valid Base64 makes decode throw, and that exception is not caught
        // here.
        byte[] data = Base64.decode(teste, Base64.DEFAULT);
        try {
            nome = new String(data, "UTF-8");
        }catch (UnsupportedEncodingException e){
            Log.e("Criptografa", "Erro ao descriptografar erro="+e);
        }
        return nome;
    }

    /**
     * Gera a cryptografia MD5
     * @param s Variável que será geradoo o MD5
     * @return A Criptografia MD5
     */
    private static String codifica(String s) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so -1 prints as FF. Padding to two
                // digits turns the 16 digest bytes into 32 characters.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException ignored) {
        }
        return null;
    }
    public static String MD5(String s){
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform's default charset, while codifica asks for UTF-8
            // explicitly.
            md.update(s.getBytes());
            byte[] digest = md.digest();
            StringBuffer hexString = new StringBuffer();
            for( int i = 0; i < digest.length; i++ ){
               hexString.append(String.format("%02X", digest[i] & 0xff));
            }
            return hexString.toString();
        } catch ( NoSuchAlgorithmException e ) {
            e.printStackTrace();
        }
        // A missing MD5 algorithm gives an empty string here, not null.
        return "";
    }

    public static String encode(String texto){
        String teste=null;
        teste= Base64.encodeToString(texto.getBytes(),Base64.CRLF);
        // An "X" is put at the middle of the encoded text, counting its trailing CRLF. A
        // 10-character result becomes its first 5 characters, "X", then the last 5; with 9
        // characters, 9/2 = 4 puts it after the fourth.
        teste=teste.subSequence(0,teste.length()/2)+"X"+teste.substring(teste.length()/2,teste.length());
        return  teste;
    }

}
