// Stand-in for the links server behind http://www.app-links.example/links/{front,static,exit}/..., which can't be
// had here. It answers each list as {"data":[{"AppName","PkgName","AppIcon"}...]} from a plain data file, one app
// a line (list|name|package|icon file), and serves the icon files from beside that file. stubs/hosts points the
// app's host at this machine, where the server listens on 127.0.0.1 port 80.
package links;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class LinksServer {

    /** Serves the lists and icons of the data file until the returned server is stopped. */
    public static HttpServer start(Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/links/", exchange -> {
            // /links/<list>/<list>links.php
            String list = exchange.getRequestURI().getPath().split("/")[2];
            String icons = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
            List<Map<String, String>> apps = new ArrayList<>();
            for (String line : Files.readAllLines(data)) {
                String[] app = line.split("\\|");
                if (app[0].equals(list)) {
                    apps.add(Map.of("AppName", app[1], "PkgName", app[2], "AppIcon", icons + app[3]));
                }
            }
            send(exchange, new JSONObject(Map.of("data", apps)).toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/icons/", exchange -> send(exchange,
                Files.readAllBytes(data.resolveSibling(Path.of(exchange.getRequestURI().getPath()).getFileName()))));
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
