/*
 * Stand-in for the app's backend, an outside server that is not rebuilt: a small HTTP server on
 * this machine (the JDK's own com.sun.net.httpserver) that answers the calls of BackendService
 * plainly. The ad config says ads are off, ad reports are taken and dropped, and an order is
 * whatever the billing stand-in holds, so it stays unpaid. Point the app at it with the system
 * property goledger.backend.url set to url().
 */
package backend;

import billing.BillingService;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class BackendServer {
    private final HttpServer server;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on a free port of this machine's loopback address. */
    public static BackendServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ad/config", exchange -> answer(exchange, 200, "{\"isEnable\":false}"));
        server.createContext("/ad/report", exchange -> answer(exchange, 200, "{}"));
        server.createContext("/ad/ecpm", exchange -> answer(exchange, 200, "{}"));
        server.createContext("/order/query", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String orderSn = query != null && query.startsWith("orderSn=") ? query.substring(8) : "";
            String order = BillingService.getInstance().queryOrder(orderSn);
            answer(exchange, order == null ? 404 : 200, order == null ? "{}" : order);
        });
        server.start();
        return new BackendServer(server);
    }

    /** The base URL the app's backend setting takes. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
