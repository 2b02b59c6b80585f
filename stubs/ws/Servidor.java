// Stand-in for the app's PHP backend (ws/Metodos/*.php), which can't be had here: a small HTTP
// server (JDK com.sun.net.httpserver) on 127.0.0.1 that keeps users, profile photos and the synced
// lists in memory for the run. The app reaches it through Config.servidor ("megaponto.servidor").
package ws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles every request in atende, which holds the class lock, so the shared tables, photos and
 * recovery list change one request at a time, and lista and recuperacoes read them consistently. A
 * path saved in fotos returns its JPEG bytes. A /ws/Metodos/Name.php path with a JSON body goes to
 * sincroniza. A form body sent to Usuario.php is parsed by campos and then passed to usuario. Any
 * other path or body gets 404. A null reply becomes 403, and a RuntimeException while parsing
 * becomes 400.
 */
public class Servidor {

    public static final String PROPRIEDADE = "megaponto.servidor";

    private static HttpServer servidor;
    // Linhas por id, numa tabela por método (Usuario, Descanso, Jornada, Batida...)
    private static final Map<String, Map<String, JsonObject>> tabelas = new HashMap<>();
    private static final Map<String, byte[]> fotos = new HashMap<>();
    private static final List<String> recuperacoes = new ArrayList<>();

    /**
     * Inicia o servidor uma vez, na porta de "megaponto.servidor". Sem a propriedade, usa uma porta
     * livre e a grava nela: então deve rodar antes de as classes do app lerem os endereços.
     */
    public static synchronized void inicia() throws IOException {
        if (servidor != null) return;
        String base = System.getProperty(PROPRIEDADE);
        int porta = base == null ? 0 : URI.create(base).getPort();
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        servidor.createContext("/", Servidor::atende);
        servidor.start();
        if (base == null) System.setProperty(PROPRIEDADE, "http://127.0.0.1:" + servidor.getAddress().getPort());
    }

    /** Linhas guardadas de um método, ex. "Usuario" (cadastros e envios) ou "Batida" */
    public static synchronized List<JsonObject> lista(String metodo) {
        return new ArrayList<>(tabela(metodo).values());
    }

    /** E-mails dos pedidos de recuperação de senha */
    public static synchronized List<String> recuperacoes() {
        return new ArrayList<>(recuperacoes);
    }

    private static Map<String, JsonObject> tabela(String metodo) {
        return tabelas.computeIfAbsent(metodo, k -> new LinkedHashMap<>());
    }

    private static synchronized void atende(HttpExchange ex) throws IOException {
        String caminho = ex.getRequestURI().getPath();
        String tipo = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] corpo = ex.getRequestBody().readAllBytes();
        int status = 200;
        byte[] saida = null;
        try {
            Matcher m = Pattern.compile("/ws/Metodos/(\\w+)\\.php").matcher(caminho);
            String resposta = null;
            if (fotos.containsKey(caminho)) saida = fotos.get(caminho);
            else if (!m.matches()) status = 404;
            else if (tipo.startsWith("application/json")) resposta = sincroniza(m.group(1), new String(corpo, StandardCharsets.UTF_8));
            else if (m.group(1).equals("Usuario")) resposta = usuario(campos(tipo, corpo)).toString();
            else status = 404;
            if (resposta != null) saida = resposta.getBytes(StandardCharsets.UTF_8);
            else if (saida == null && status == 200) status = 403;
        } catch (RuntimeException e) {
            status = 400;
        }
        ex.getResponseHeaders().set("Content-Type", fotos.containsKey(caminho) ? "image/jpeg" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, saida == null ? -1 : saida.length);
        if (saida != null) ex.getResponseBody().write(saida);
        ex.close();
    }

    /**
     * Envio de lista {"token","lista"} (SyncServidor, EnviaJson): o token é o MD5 de "senha", como o
     * app o empacota (Diversos.empacotaJson); sem ele, null (recusa). As linhas com id são gravadas;
     * a resposta traz as linhas guardadas do idUsuario pedido (Descanso) ou das ids enviadas.
     */
    private static String sincroniza(String metodo, String corpo) {
        JsonObject pacote = JsonParser.parseString(corpo).getAsJsonObject();
        if (!md5("senha").equals(pacote.get("token").getAsString())) return null;
        String campo = metodo.equals("Descanso") ? "idUsuario" : "id";
        Set<String> pedidos = new HashSet<>();
        for (JsonElement e : JsonParser.parseString(pacote.get("lista").getAsString()).getAsJsonArray()) {
            JsonObject linha = e.getAsJsonObject();
            if (linha.has("id")) tabela(metodo).put(linha.get("id").getAsString(), linha);
            if (linha.has(campo)) pedidos.add(linha.get(campo).getAsString());
        }
        JsonArray resposta = new JsonArray();
        for (JsonObject linha : tabela(metodo).values())
            if (linha.has(campo) && pedidos.contains(linha.get(campo).getAsString())) resposta.add(linha);
        return resposta.toString();
    }

    /** Usuario.php com os campos token, json e metodo (insert, login, recuperar), como o Ion envia */
    private static JsonObject usuario(Map<String, byte[]> campos) {
        JsonObject u = JsonParser.parseString(texto(campos, "json")).getAsJsonObject();
        String email = u.get("Email").getAsString();
        String metodo = texto(campos, "metodo");
        JsonObject salvo = null;
        for (JsonObject linha : tabela("Usuario").values())
            if (email.equals(linha.get("Email").getAsString())) salvo = linha;
        JsonObject resposta = new JsonObject();
        String token = Base64.getMimeEncoder().encodeToString((email + "XXX" + u.get("Senha").getAsString())
                .getBytes(StandardCharsets.UTF_8)).replace("\r\n", "\n") + "\n";
        if (!token.equals(texto(campos, "token"))) {
            resposta.addProperty("Erro", 8080); // Erros.TOKEN_INVALIDO
        } else if (metodo.equals("insert")) {
            byte[] foto = campos.get("FotoPerfil");
            if (salvo != null) {
                resposta.addProperty("Erro", 1003);
            } else if (foto != null && (foto.length < 2 || foto[0] != (byte) 0xFF || foto[1] != (byte) 0xD8)) {
                resposta.addProperty("Erro", 1005);
            } else {
                if (!u.has("id")) u.addProperty("id", UUID.randomUUID().toString());
                u.remove("UrlFoto");
                if (foto != null) {
                    String url = "/ws/Fotos/" + UUID.randomUUID() + ".jpeg";
                    fotos.put(url, foto);
                    u.addProperty("UrlFoto", url);
                }
                u.addProperty("Erro", 0);
                tabela("Usuario").put(u.get("id").getAsString(), u);
                resposta = u;
            }
        } else if (salvo == null) {
            resposta.addProperty("Erro", 1001);
        } else if (metodo.equals("login")) {
            if (salvo.get("Senha").getAsString().equals(u.get("Senha").getAsString())) {
                resposta = salvo.deepCopy();
                resposta.remove("Senha");
                resposta.addProperty("Erro", 0);
            } else {
                resposta.addProperty("Erro", 1002);
            }
        } else if (metodo.equals("recuperar")) {
            recuperacoes.add(email);
            resposta.addProperty("Erro", 0);
        } else {
            throw new IllegalArgumentException(metodo);
        }
        return resposta;
    }

    /** Campos de um corpo multipart/form-data ou application/x-www-form-urlencoded */
    private static Map<String, byte[]> campos(String tipo, byte[] corpo) {
        Map<String, byte[]> campos = new HashMap<>();
        String texto = new String(corpo, StandardCharsets.ISO_8859_1);
        if (tipo.startsWith("multipart/form-data")) {
            String limite = "--" + tipo.substring(tipo.indexOf("boundary=") + 9).replace("\"", "");
            for (String parte : texto.split(Pattern.quote(limite))) {
                int fim = parte.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("; name=\"([^\"]*)\"").matcher(parte);
                if (fim > 0 && m.find() && m.start() < fim)
                    campos.put(m.group(1), parte.substring(fim + 4, parte.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        } else {
            for (String par : texto.split("&")) {
                int i = par.indexOf('=');
                if (i > 0) campos.put(URLDecoder.decode(par.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(par.substring(i + 1), StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8));
            }
        }
        return campos;
    }

    private static String texto(Map<String, byte[]> campos, String nome) {
        return new String(campos.get(nome), StandardCharsets.UTF_8);
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02X", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
