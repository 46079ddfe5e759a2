package host;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the job tests: the app in its host with the replacement server, and a few shortcuts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final AtomicInteger users = new AtomicInteger();
    protected AppHost host;

    @Before
    public void startHost() {
        host = new AppHost();
    }

    protected String run(String... commands) throws Exception {
        String out = "";
        for (String c : commands) out = host.command(c);
        return out;
    }

    protected String screen() {
        return host.screen();
    }

    /** A new account on the server, with its e-mail confirmed through the link it was sent. */
    protected String newUser() throws Exception {
        String email = "user" + users.incrementAndGet() + "." + System.nanoTime() % 100000 + "@test.example";
        http("/api/auth/signup", "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"confirmPassword\":\"secret1\"}");
        http(AppHost.server.lastMessageTo(email).link, null);
        return email;
    }

    /** Starts the app (or the variant) and logs in from the login screen. */
    protected void login(boolean cleverdata, String email, String password) throws Exception {
        host.start(cleverdata);
        run("wait 1500", "type edittext_email " + email, "type edittext_password " + password, "tap btnLogin", "wait 1500");
    }

    /** A request to the replacement server: POST with a JSON body, or GET when body is null. */
    protected static String http(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : AppHost.server.baseUrl() + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) all.write(buf, 0, n);
        return all.toString("UTF-8");
    }
}
