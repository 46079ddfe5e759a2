package host;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import br.com.jalrolix.library.securemobiletoken.TicketGenerator;

/** Base of the job tests: the app in its host with the replacement server, and a few shortcuts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.ParcelingContext.class)
public abstract class AppTest {
    static final AtomicInteger users = new AtomicInteger();
    protected AppHost host;

    @Before
    public void startHost() {
        host = new AppHost();
    }

    /** Ends the activity, so that its threads and listeners don't reach into the next test. */
    @After
    public void stopHost() {
        if (host.controller != null && !host.activity.isDestroyed()) host.controller.pause().stop().destroy();
    }

    protected String run(String... commands) throws Exception {
        String out = "";
        for (String c : commands) out = host.command(c);
        return out;
    }

    protected String screen() {
        return host.screen();
    }

    /** The screen with the currency's no-break space as a space. */
    protected String shown() {
        return screen().replace('\u00a0', ' ');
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

    /** The access token the server gives an account at login. */
    protected static String accessToken(String email) throws Exception {
        return http("/api/token", "{\"username\":\"" + email + "\",\"password\":\"secret1\"}", null).replaceAll(".*\"access_token\":\"(\\w+)\".*", "$1");
    }

    /** A fresh valid CPF (11 digits with both check digits). */
    protected static String cpf() {
        String cpf = String.format("%09d", (users.incrementAndGet() * 7919L + System.nanoTime()) % 1000000000L);
        for (int n = 9; n < 11; n++) {
            int s = 0;
            for (int k = 0; k < n; k++) s += (cpf.charAt(k) - '0') * (n + 1 - k);
            cpf += s * 10 % 11 % 10;
        }
        return cpf;
    }

    /** Personal data (a fresh valid CPF) and an address for an account, sent as their own screens would. */
    protected static void registerPerson(String email) throws Exception {
        String token = accessToken(email);
        http("/api/user/merge", "{\"usr_name\":\"Ana Lima\",\"usr_maindocument\":\"" + cpf() + "\",\"usr_birthdate\":\"01/02/1990\",\"usr_gender\":\"F\"}", token);
        http("/api/user/mergeAddress", "{\"add_zipcode\":\"01001-000\",\"stt_code\":35,\"add_street\":\"Praca da Se\",\"add_housenumber\":1,\"add_district\":\"Se\",\"add_city\":\"Sao Paulo\"}", token);
    }

    static JsonObject result(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("result");
    }

    /** The server's login answer (access_token, wlt_id ...) for a user. */
    static JsonObject account(String email) throws Exception {
        return result(http("/api/token", "{\"username\":\"" + email + "\",\"password\":\"secret1\"}"));
    }

    /** A wallet purchase through the server's API: paym 2 = credit card (paid at once), 1 = bank slip. */
    static JsonObject buy(JsonObject a, int cents, int paym) throws Exception {
        return result(http("/api/wallet/purchase", "{\"wlt_id\":" + a.get("wlt_id") + ",\"payr_value\":" + cents + ",\"paym_code\":" + paym
                + ",\"payr_creditcardnumber\":\"4111111111111111\",\"payr_validthru\":\"1230\",\"payr_cvv\":\"123\",\"payr_cardholdername\":\"ANA LIMA\"}",
                a.get("access_token").getAsString()));
    }

    /** Validates a device through the server's API (the SMS job's part) and returns the secure data it sent. */
    static JsonObject validate(JsonObject a) throws Exception {
        String phone = "1199" + (1000000 + users.incrementAndGet()), t = a.get("access_token").getAsString();
        http("/api/mobile/merge", "{\"mob_msisdn\":\"" + phone + "\"}", t);
        return result(http("/api/mobile/validate", "{\"code\":" + AppHost.server.lastMessageTo(phone).code + "}", t));
    }

    /** A user with a paid wallet and a validated device whose secure data the app holds, logged in; returns the secure data. */
    protected JsonObject activeWallet(String email, int cents) throws Exception {
        registerPerson(email);
        JsonObject a = account(email);
        buy(a, cents, 2);
        JsonObject sec = validate(a);
        login(false, email, "secret1");
        TicketGenerator g = new TicketGenerator(host.activity);
        g.saveSecureData(sec.get("mob_secure_id").getAsString(), sec.get("random_id").getAsInt(), sec.get("randomseed").getAsString());
        g.saveMobId(sec.get("mob_id").getAsInt());
        return sec;
    }

    protected String qrText() throws Exception {
        Bitmap b = ((BitmapDrawable) ((ImageView) host.find("qrcode_view", 0)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // a QR as drawn, with no noise or skew: read it whole, as the finder-pattern search misses a few codes
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** A request to the replacement server: POST with a JSON body, or GET when body is null. */
    protected static String http(String path, String body) throws Exception {
        return http(path, body, null);
    }

    protected static String http(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : AppHost.server.baseUrl() + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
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
