/* Stand-in for the app's backend (not served by any registry): answers api/queryConfigByKey and api/getPolicy from data files. */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Backend {

    private static final byte[] NOT_FOUND = "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);

    /** Args: PORT DATA_DIR. Starts the server on loopback and returns. */
    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/m/api/queryConfigByKey", ex -> answer(ex, dir.resolve("config"), "key"));
        server.createContext("/m/api/getPolicy", ex -> answer(ex, dir.resolve("policy"), "umengid"));
        server.start();
        System.out.println("Backend listening on http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
    }

    private static void answer(HttpExchange ex, Path dir, String name) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String value = param((query == null ? "" : query) + "&" + body, name);
        byte[] out = NOT_FOUND;
        // Only plain names, so a value cannot leave the data folder.
        if (value != null && value.matches("[A-Za-z0-9._-]+")) {
            Path file = dir.resolve(value + ".json");
            if (Files.isRegularFile(file)) {
                out = Files.readAllBytes(file);
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String param(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
