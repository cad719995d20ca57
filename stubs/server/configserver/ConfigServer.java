/*
 * Stand-in for the app's remote config server, which cannot be reached from here: a small working
 * replacement on the JDK's HTTP server, listening on 127.0.0.1 at a port chosen when it starts. A
 * GET is answered with the config JSON held for the package that a value of its query names, and
 * with 404 where none is held. It keeps the query of each request that it answers.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigServer {

    private final Map<String, String> configs = new ConcurrentHashMap<>();
    private final List<String> queries = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ConfigServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Holds the config JSON served for the given package. */
    public void hold(String packageName, String json) {
        configs.put(packageName, json);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The decoded query of each request answered so far, in order. */
    public List<String> queries() {
        return queries;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String config = null;
        if (query != null) {
            queries.add(URLDecoder.decode(query, StandardCharsets.UTF_8));
            for (String pair : query.split("&")) {
                String value = URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8);
                if (configs.containsKey(value)) {
                    config = configs.get(value);
                }
            }
        }
        if (!"GET".equals(exchange.getRequestMethod()) || config == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = config.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
