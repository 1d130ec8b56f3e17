// Stand-in for the company's backend, which cannot be had here (stub server): the REST API, uploads,
// downloads and the chat socket on one port (default 8080), with the state seeded from seed.json
// (src/main/resources) or from a file given by -Dstub.seed=PATH.
// Start it alone: mvn -q -f stubs/server/pom.xml exec:java -Dexec.args=8080
package com.belleren.stubserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class StubServer {
    public final Backend backend;
    private final ChatSocket socket;

    public StubServer(JsonNode seed, int port) {
        backend = new Backend(seed);
        socket = new ChatSocket(backend, port);
    }

    public static JsonNode seed() throws IOException {
        String path = System.getProperty("stub.seed");
        if (path != null) return Backend.JSON.readTree(Files.readAllBytes(Path.of(path)));
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            return Backend.JSON.readTree(in);
        }
    }

    public void start() {
        socket.start();
    }

    public void stop() {
        socket.stop();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new StubServer(seed(), port).start();
        System.out.println("Stub server on http://127.0.0.1:" + port + " (REST /app/ and /app/staff/, files /files/, chat socket)");
    }
}
