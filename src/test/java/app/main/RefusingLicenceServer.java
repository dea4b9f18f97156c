package app.main;

import com.bitmovin.player.core.h.ConfigService;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A server on 127.0.0.1 that refuses every call, as the licence server's stand-in does: while it runs,
 * the player's licence and usage-report URLs point at it. It keeps each call's path and body.
 */
public final class RefusingLicenceServer implements AutoCloseable {
    /**
     * Synchronized because the server's handler thread adds entries while the test thread reads
     * them.
     */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public RefusingLicenceServer() throws IOException {
        // Port 0 lets the system pick a free port, read back below. Backlog 0 takes the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read in full before the response is sent, so each entry holds the whole
            // request.
            requests.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends no body, so the caller gets only the 403 status.
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Set only after start(), since the URLs need the port the server was given.
        System.setProperty(ConfigService.LICENSING_URL_PROPERTY, base + "/licensing");
        System.setProperty(ConfigService.ANALYTICS_URL_PROPERTY, base + "/analytics");
    }

    @Override
    public void close() {
        // stop(0) waits for no exchange in progress. The properties are cleared so they don't
        // carry over to later runs in the same JVM.
        server.stop(0);
        System.clearProperty(ConfigService.LICENSING_URL_PROPERTY);
        System.clearProperty(ConfigService.ANALYTICS_URL_PROPERTY);
    }
}
