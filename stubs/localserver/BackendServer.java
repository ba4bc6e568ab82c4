// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend on 127.0.0.1: one HttpServer, one path registry ({@link Routes}), one {@link State}. Every API answer
 * is HTTP 200 with the envelope of app/net/response/BaseResponse; GET /files/&lt;id&gt; serves uploaded bytes.
 * A new part of the app adds its XxxEndpoints.register(routes, state) call in the constructor.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 1280;
    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final State state = new State();
    private final Routes routes = new Routes(state);
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "localserver");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        SysEndpoints.register(routes, state);
        UserEndpoints.register(routes, state);
        HomeEndpoints.register(routes, state);
        GreetEndpoints.register(routes, state);
        BottleEndpoints.register(routes, state);
        ProfileEndpoints.register(routes, state);
        AlbumEndpoints.register(routes, state);
        CallEndpoints.register(routes, state);
        BlogEndpoints.register(routes, state);
        MineEndpoints.register(routes, state);
        VerifyEndpoints.register(routes, state);
        RouterEndpoints.register(routes, state);
        PayEndpoints.register(routes, state);
        ChatEndpoints.register(routes, state);
        TeamEndpoints.register(routes, state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the port (0 = any free port); while one runs on that port, returns it. */
    public static synchronized BackendServer start(int port) {
        BackendServer running = RUNNING.get(port);
        if (running != null) return running;
        try {
            BackendServer server = new BackendServer(port);
            RUNNING.put(server.port(), server);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.values().remove(this);
        }
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }
    public State state() { return state; }
    public Routes routes() { return routes; }

    /** Starts on 1280 (or the port given) and blocks: the README's start command. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                State.StoredFile f = state.file(path.substring("/files/".length()));
                if (f == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.contentType(), f.bytes());
                return;
            }
            Routes.Handler handler = routes.find(path);
            JsonObject reply;
            try {
                reply = handler == null ? Routes.fail(Routes.NOT_FOUND, "unknown endpoint " + path) : handler.handle(Req.parse(ex));
            } catch (Exception e) {
                reply = Routes.fail(Routes.SERVER_ERROR, "server error: " + e);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
