// Stand-in for the app's remote services: one small program that serves the backend API
// (/api/..., see Backend), the postal-code lookup, the terms and support pages, the update
// description, the realtime status that the Firebase Realtime Database stand-in reads, an outbox of
// the e-mails and SMS it "sends", and SNTP over UDP. Run main() for 18080/18123.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One e-mail or SMS; link is the confirmation or bank link it holds, code the SMS code. */
    public static final class Message {
        public final String to, subject, body, link, code;

        Message(String to, String subject, String body, String link, String code) {
            this.to = to;
            this.subject = subject;
            this.body = body;
            this.link = link;
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").disableHtmlEscaping().create();

    final Data data = new Data();
    final Backend backend = new Backend(this, data);
    private final List<Message> outbox = new ArrayList<>();
    private HttpServer http;
    private final int port;
    private final DatagramSocket udp;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    });
    private int updateVersion = 1;
    private boolean updateForced;

    private StubServer(int httpPort, int ntpPort) throws IOException {
        udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), ntpPort));
        http = listen(httpPort);
        port = http.getAddress().getPort();
    }

    private HttpServer listen(int httpPort) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 50);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        return server;
    }

    /** Stops answering HTTP, as a server that is down, or listens again on the same port. */
    public synchronized void setDown(boolean down) throws IOException {
        if (down) {
            http.stop(0);
        } else {
            http = listen(port);
            http.start();
        }
    }

    /** Starts HTTP and SNTP (0 picks a free port) and returns once both listen. */
    public static StubServer start(int httpPort, int ntpPort) {
        try {
            StubServer s = new StubServer(httpPort, ntpPort);
            s.http.start();
            s.pool.execute(s::sntp);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen", e);
        }
    }

    public int httpPort() {
        return port;
    }

    public int ntpPort() {
        return udp.getLocalPort();
    }

    /** http://localhost:port, the value of prodURL. */
    public String baseUrl() {
        return "http://localhost:" + httpPort();
    }

    public synchronized List<Message> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The latest e-mail or SMS sent to an address (an e-mail, or an SMS number as the app sent it), or null. */
    public synchronized Message lastMessageTo(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to.equalsIgnoreCase(to)) return outbox.get(i);
        }
        return null;
    }

    /** The QR-code logs that the app of the account with this e-mail sent, oldest first. */
    public List<JsonObject> logs(String email) {
        return backend.logs(email);
    }

    /** The public key of the ticket key that the SMS validation of this account's device handed out, or null. */
    public PublicKey ticketKey(String email) {
        return backend.ticketKey(email);
    }

    /** The version code that the update description (updaterUrl) offers; 1 until set. */
    public synchronized void setUpdateVersion(int versionCode, boolean forced) {
        updateVersion = versionCode;
        updateForced = forced;
    }

    synchronized void send(String to, String subject, String body, String link, String code) {
        outbox.add(new Message(to, subject, body, link, code));
        System.out.println("[outbox] to " + to + ": " + subject + "\n  " + body);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(18080, 18123);
        System.out.println("Stub server on " + s.baseUrl() + ", SNTP on localhost:" + s.ntpPort());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String q = ex.getRequestURI().getRawQuery();
        boolean pt = Backend.isPt(ex.getRequestHeaders().getFirst("Bootstrap-Language"));
        int code = 200;
        Object reply;
        try {
            String body = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (path.startsWith("/api/")) {
                Backend.Req r = new Backend.Req(path, Backend.parse(body), pt, ex.getRequestHeaders().getFirst("Authorization"));
                Object result = backend.call(r);
                reply = envelope(result, null, 200, r.pagination);
            } else {
                reply = other(path, Backend.parse(q == null ? "" : q));
                if (reply instanceof String) {
                    reply(ex, 200, "text/html; charset=utf-8", (String) reply);
                    return;
                }
            }
        } catch (Backend.Fail f) {
            code = f.code;
            reply = envelope(null, backend.text(pt, f.getMessage(), f.args), code, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            reply = envelope(null, backend.text(pt, "server"), code, null);
        }
        reply(ex, code, "application/json; charset=utf-8", GSON.toJson(reply));
    }

    private static Map<String, Object> envelope(Object result, String error, int code, Object pagination) {
        return Backend.m("date", new Date(), "errors", error, "exception", error,
                "statusCode", code, "type", error == null ? 0 : 1, "result", result, "pagination", pagination);
    }

    /** The services that are not the app's backend API; a String answer is an HTML page. */
    private Object other(String path, JsonObject q) {
        if (path.startsWith("/ws/") && path.endsWith("/json")) return backend.cep(path.substring(4, path.length() - 5));
        if (path.startsWith("/rtdb/") && path.endsWith(".json")) return backend.status(path.substring(6, path.length() - 5));
        switch (path) {
            case "/terms": return Backend.m("result", data.terms);
            case "/support": return Backend.m("result", data.support);
            case "/update": return update();
            case "/outbox":
                List<Message> l = new ArrayList<>();
                for (Message m : outbox()) if (!q.has("to") || m.to.equalsIgnoreCase(q.get("to").getAsString())) l.add(m);
                return l;
            case "/confirm": return backend.confirm(Backend.s(q, "key"));
            case "/pay": return backend.settle(Backend.i(q, "id"), !"0".equals(Backend.s(q, "ok")));
            case "/ride": return backend.ride(q);
            default:
                throw new Backend.Fail(404, "not_found");
        }
    }

    private synchronized Object update() {
        return Backend.m("versionCode", updateVersion, "url", baseUrl() + "/update",
                "forced", updateForced, "notes", backend.text(false, "update_notes", updateVersion));
    }

    private static void reply(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    /** SNTP server mode (RFC 4330): answers each request with this machine's clock. */
    private void sntp() {
        while (!udp.isClosed()) {
            DatagramPacket p = new DatagramPacket(new byte[512], 512);
            try {
                udp.receive(p);
                long rx = System.currentTimeMillis();
                byte[] q = p.getData(), a = new byte[48];
                if (p.getLength() < 48) continue;
                int vn = (q[0] >> 3) & 7;
                a[0] = (byte) ((vn == 0 ? 4 : vn) << 3 | 4);
                a[1] = 1;
                a[2] = q[2];
                a[3] = (byte) -20;
                System.arraycopy("LOCL".getBytes(StandardCharsets.US_ASCII), 0, a, 12, 4);
                ntpTime(a, 16, rx);
                System.arraycopy(q, 40, a, 24, 8);
                ntpTime(a, 32, rx);
                ntpTime(a, 40, System.currentTimeMillis());
                udp.send(new DatagramPacket(a, 48, p.getSocketAddress()));
            } catch (IOException e) {
                if (!udp.isClosed()) e.printStackTrace();
            }
        }
    }

    private static void ntpTime(byte[] b, int at, long ms) {
        long s = ms / 1000 + 2208988800L, f = (ms % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (s >>> (24 - 8 * i));
            b[at + 4 + i] = (byte) (f >>> (24 - 8 * i));
        }
    }
}
