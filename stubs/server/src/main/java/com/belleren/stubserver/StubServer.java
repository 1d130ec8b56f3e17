// Stand-in for the company's backend, which cannot be had here (stub server): starts the REST API,
// uploads and downloads on one port (default 8080) and the chat socket on another (default 8081),
// with the state seeded from seed.json (src/main/resources) (or a file given by -Dstub.seed=PATH).
// Start it alone: mvn -q -f stubs/server/pom.xml exec:java -Dexec.args="8080 8081"
package com.belleren.stubserver;

import com.sun.net.httpserver.HttpServer;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;

public class StubServer {
    public final Backend backend;
    private final HttpServer http;
    private final ChatSocket socket;

    public StubServer(JSONObject seed, int httpPort, int socketPort) throws IOException {
        backend = new Backend(seed);
        http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        http.createContext("/", new RestApi(backend));
        http.setExecutor(Executors.newCachedThreadPool());
        socket = new ChatSocket(backend, socketPort);
    }

    public static JSONObject seed() throws IOException {
        String path = System.getProperty("stub.seed");
        if (path != null) return new JSONObject(Files.readString(Path.of(path)));
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public void start() {
        http.start();
        socket.start();
    }

    public void stop() {
        socket.stop();
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        new StubServer(seed(), httpPort, socketPort).start();
        System.out.println("Stub server: REST http://127.0.0.1:" + httpPort + "/app/ , socket http://127.0.0.1:" + socketPort);
    }
}
