// Stand-in for the app's version server: a small HTTP server on this machine that answers
// GET /version with the latest published version it is given, as
//   {"ReturnCode":"Success","Data":"<version>"}
// and, when it has none, with an error answer {"ReturnCode":"Error","Message":"<message>"}.
// Start it with: java stubs/com/torlanix/stubs/VersionServer.java [port [latestVersion]]
package com.torlanix.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class VersionServer implements AutoCloseable {
    public static final int DEFAULT_PORT = 18089;
    public static final String NO_VERSION_MESSAGE = "No version is published";

    private final HttpServer server;

    /**
     * Serves latestVersion; with none, an error answer whose Message is errorMessage (left out when null).
     */
    public VersionServer(int port, String latestVersion, String errorMessage) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/version", exchange -> {
            String body = latestVersion != null
                    ? "{\"ReturnCode\":\"Success\",\"Data\":" + quote(latestVersion) + "}"
                    : "{\"ReturnCode\":\"Error\"" + (errorMessage != null ? ",\"Message\":" + quote(errorMessage) : "") + "}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String latestVersion = args.length > 1 ? args[1] : null;
        new VersionServer(port, latestVersion, NO_VERSION_MESSAGE);
        System.out.println("Version server on 127.0.0.1:" + port + ", latest version: " + latestVersion);
    }
}
