// Stand-in for the app's servers (config, billing, tracking, GPU): a small JDK-only HTTP server on this machine.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Serves the config files (core.data, home.data: plain JSON, since the app's config key is blank)
 * and the files they point to from a data folder. Start it with {@link #start(File)}; it takes a
 * free port on 127.0.0.1.
 */
public final class StubServer {

    public final HttpServer http;
    public final File dataDir;

    private StubServer(HttpServer http, File dataDir) {
        this.http = http;
        this.dataDir = dataDir;
    }

    public static StubServer start(File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StubServer server = new StubServer(http, dataDir);
        http.createContext("/app/data/core/v1/core.data", ex -> server.sendFile(ex, "core.json"));
        http.createContext("/app/data/home/v1/home.data", ex -> server.sendFile(ex, "home.json"));
        http.createContext("/files/", ex -> server.sendFile(ex, ex.getRequestURI().getPath().substring("/files/".length())));
        http.start();
        return server;
    }

    /** The base URL ("http://127.0.0.1:port") that replaces the hosts the app names. */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void sendFile(HttpExchange ex, String name) throws IOException {
        File file = new File(dataDir, name).getCanonicalFile();
        if (!file.getPath().startsWith(dataDir.getCanonicalPath() + File.separator) || !file.isFile()) {
            send(ex, 404, "text/plain", ("not found: " + name).getBytes("UTF-8"));
            return;
        }
        String type = name.endsWith(".json") ? "application/json" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file.toPath()));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(new File(args.length > 0 ? args[0] : "stubs/server/data"));
        System.out.println("stand-in server on " + server.base());
    }
}
