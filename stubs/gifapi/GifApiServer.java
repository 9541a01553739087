// Stand-in for the GIF search API, which can't be reached here: it searches the placeholder GIFs in
// gifs/ beside this file, whose names are their tags ("cats-kitten.gif" is tagged cats and kitten,
// "cats-kitten.png" is its preview). Run from the project folder: java stubs/gifapi/GifApiServer.java [port];
// it prints its base URL.
//   GET /search?q=..&key=..&limit=..  -> {"results":[{"media":[{"gif":{"url":..,"preview":..}}]}]}
//   GET /gifs/NAME                     -> the file
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GifApiServer {
    static final File GIFS = new File("stubs/gifapi/gifs");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
        server.createContext("/search", GifApiServer::search);
        server.createContext("/gifs/", GifApiServer::file);
        server.start();
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Matches by file-name tags only and never checks the key parameter, unlike the Tenor API,
     * which requires a valid key and ranks by its own index. Each result also carries only the gif
     * format's url and preview, where Tenor's media hold more formats and fields.
     */
    static void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        List<String> words = Arrays.asList(query.getOrDefault("q", "").toLowerCase().split("[^a-z0-9]+"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/gifs/";

        String[] names = GIFS.list((dir, name) -> name.endsWith(".gif"));
        Arrays.sort(names);
        StringBuilder json = new StringBuilder("{\"results\":[");
        int count = 0;
        for (String name : names) {
            String stem = name.substring(0, name.length() - ".gif".length());
            if (count < limit && Arrays.stream(stem.split("-")).anyMatch(words::contains)) {
                json.append(count++ > 0 ? "," : "").append("{\"media\":[{\"gif\":{\"url\":\"").append(base).append(name)
                        .append("\",\"preview\":\"").append(base).append(stem).append(".png\"}}]}");
            }
        }
        send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    static void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/gifs/".length());
        File file = new File(GIFS, name);
        if (name.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, name.endsWith(".gif") ? "image/gif" : "image/png", Files.readAllBytes(file.toPath()));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
