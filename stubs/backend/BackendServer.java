/*
 * Stand-in for the app's backend, an outside server that is not rebuilt: a small HTTP server on
 * this machine (the JDK's own com.sun.net.httpserver) that answers the calls of BackendService
 * plainly. The ad config says ads are off unless a test sets adConfig, a main-screen ad's platform
 * order is adPriority (none unless set), ad reports are taken and recorded, an order is whatever
 * the billing stand-in holds, so it stays unpaid, and lottie/button.json is a placeholder
 * animation (one solid square) for an ad config's lottieUrl to name. Point the app at it with the
 * system property goledger.backend.url set to url().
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    private final HttpServer server;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /**
     * The device-info header ("data") of the last request on each path, as it arrived.
     */
    public final Map<String, String> received = new ConcurrentHashMap<>();

    /**
     * The bodies of every request on each path, in the order they came.
     */
    public final Map<String, List<String>> bodies = new ConcurrentHashMap<>();

    /** The answers of ad/config and ad/priority (JSON). */
    public volatile String adConfig = "{\"isEnable\":false}";
    public volatile String adPriority = "{}";

    /** A Lottie animation of one solid orange square, 60 by 60, one second long. */
    private static final String BUTTON_ANIMATION = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":60,\"h\":60,"
            + "\"layers\":[{\"ty\":1,\"ind\":1,\"ip\":0,\"op\":30,\"st\":0,\"sw\":60,\"sh\":60,\"sc\":\"#ff9800\",\"ks\":{}}]}";

    /** Starts the server on a free port of this machine's loopback address. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String data = exchange.getRequestHeaders().getFirst("data");
        received.put(path, data == null ? "" : data);
        bodies.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>()).add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        switch (path) {
            case "/ad/config":
                answer(exchange, 200, adConfig);
                break;
            case "/ad/priority":
                answer(exchange, 200, adPriority);
                break;
            case "/ad/report":
            case "/ad/ecpm":
                answer(exchange, 200, "{}");
                break;
            case "/lottie/button.json":
                answer(exchange, 200, BUTTON_ANIMATION);
                break;
            case "/order/query": {
                String query = exchange.getRequestURI().getQuery();
                String order = BillingService.getInstance().queryOrder(query != null && query.startsWith("orderSn=") ? query.substring(8) : "");
                answer(exchange, order == null ? 404 : 200, order == null ? "{}" : order);
                break;
            }
            default:
                answer(exchange, 404, "{}");
        }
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
