/*
 * Checks what the wallet screen shows for each state of an account on the test server: no personal
 * data, no address, registered without balance, purchase pending, and active with a given balance.
 * Each test makes a new user, brings the account to that state through helpers or HTTP calls,
 * opens the wallet card from home and inspects the panels, buttons or QR ticket in the shown()
 * dump. The ticket test also splits the QR text into its fields and verifies its ECDSA signature
 * with the key the server keeps for the user. It then charges a ride through the server and waits
 * for both the wallet and the drawer header to show the lower balance.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.security.Signature;
import java.util.Base64;

import org.junit.Test;

import br.com.jalrolix.resources.R;

public class WalletJobsTest extends AppTest {
    /** Runs the app until the screen shows text (the realtime status and the ticket thread keep real time), at most 40 waits. */
    String await(String text) throws Exception {
        // Up to 40 waits of 500 ms, about 20 s; the dump is returned either way so the caller
        // asserts on it.
        for (int i = 0; i < 40 && !shown().contains(text); i++) run("wait 500");
        return shown();
    }

    /** The drawer header's balance. */
    String header() {
        // No-break spaces in the view's text become plain spaces, so the result can equal literals
        // such as "R$ 20,06".
        return ((TextView) host.activity.findViewById(R.id.main_menu_user_balance)).getText().toString().replace('\u00a0', ' ');
    }

    @Test
    public void chooseProductOpensEachProduct() throws Exception {
        String email = newUser();
        registerPerson(email);
        login(false, email, "secret1");
        // Right after login, home must offer both product cards.
        assertTrue(screen(), screen().contains("card_view_wallet") && screen().contains("card_view_transport_card"));
        run("tap card_view_transport_card");
        assertTrue(screen(), await("button_add_transport_card").contains("button_add_transport_card"));
        // Goes back to home through the menu before opening the wallet card.
        run("menu nav_home", "tap card_view_wallet");
        assertTrue(screen(), await("wallet_btn_recharge").contains("wallet_btn_recharge"));
    }

    @Test
    public void walletAsksForWhatTheAccountLacks() throws Exception {
        String email = newUser();
        login(false, email, "secret1");
        run("tap card_view_wallet");
        // A user with no personal data is sent to the CPF field first.
        assertTrue(screen(), await("edittext_cpf").contains("edittext_cpf"));
        // with personal data but no address, the tour asks to sign up, and the button opens the address form
        http("/api/user/merge", "{\"usr_name\":\"Ana Lima\",\"usr_maindocument\":\"" + cpf() + "\",\"usr_birthdate\":\"01/02/1990\"}", accessToken(email));
        // The wallet is opened again so that it reads the account with the merged data.
        run("menu nav_home", "tap card_view_wallet");
        String s = await("Complete your registration to use the wallet");
        // The recharge button is reused, with the label "Sign up", in this state.
        assertTrue(s, s.contains("wallet_btn_recharge AppCompatButton \"Sign up\""));
        run("tap wallet_btn_recharge");
        assertTrue(screen(), await("edittext_cep").contains("edittext_cep"));
    }

    @Test
    public void walletShowsRotatingTicketAndBalance() throws Exception {
        String email = newUser();
        // The balance is given in cents: 2006 is shown as R$ 20,06; sec supplies the mob_id and
        // random_id the ticket must carry.
        JsonObject sec = activeWallet(email, 2006);
        run("tap card_view_wallet");
        String s = await("qrcode_view");
        assertTrue(s, s.contains("edittext_balance_value AppCompatTextView \"R$ 20,06\" shown") && s.contains("qrcode_view"));
        assertFalse(s, s.contains("button_notification"));
        assertEquals("R$ 20,06", header());
        // The window must keep the screen on while the ticket is shown.
        assertTrue((host.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // mobId;randomId;truncTime;balance;code, code = the secure id's ECDSA signature of mobId;randomId;truncTime;balance
        String[] f = qrText().split(";");
        // Compares fields 0, 1 and 3 in one string; the balance field holds the raw cents, 2006.
        assertEquals(sec.get("mob_id").getAsString() + sec.get("random_id").getAsString() + "2006", f[0] + f[1] + f[3]);
        long window = Long.parseLong(f[2]);
        // The time field is a Unix second rounded down to a multiple of 30 and within 35 s of now;
        // a ticket made at second 95 carries 90.
        assertTrue(window % 30 == 0 && Math.abs(System.currentTimeMillis() / 1000 - window) < 35);
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initVerify(AppHost.server.ticketKey(email));
        // The signed text is the first four fields joined again with ';' as UTF-8 bytes; field 4
        // holds the signature in Base64.
        signature.update((f[0] + ";" + f[1] + ";" + f[2] + ";" + f[3]).getBytes("UTF-8"));
        assertTrue(f[4], signature.verify(Base64.getDecoder().decode(f[4])));
        // the countdown moves, and the log of the shown code reached the server
        ProgressBar bar = (ProgressBar) host.find("qrcode_progressBar", 0);
        for (int i = 0; i < 40 && bar.getProgress() == 0; i++) run("wait 500");
        // Progress strictly between 0 and max shows that the countdown is running and has not yet
        // run out.
        assertTrue(bar.getProgress() + " of " + bar.getMax(), bar.getProgress() > 0 && bar.getProgress() < bar.getMax());
        // The first log the server holds for the user must name this wallet's mob_id.
        assertEquals(sec.get("mob_id").getAsInt(), AppHost.server.logs(email).get(0).get("mob_id").getAsInt());
        // a ride charged elsewhere reaches both balances through the realtime status
        http("/ride?wlt=" + account(email).get("wlt_id") + "&value=440", null);
        // The header is polled on its own, since it must change without the wallet screen being
        // reopened.
        for (int i = 0; i < 40 && !header().equals("R$ 15,66"); i++) run("wait 500");
        assertEquals("R$ 15,66", header());
        assertTrue(shown(), shown().contains("\"R$ 15,66\""));
    }

    @Test
    public void balanceUnderTheFareShowsNoTicket() throws Exception {
        String email = newUser();
        activeWallet(email, 500);
        // 500 - 440 leaves 60 cents (R$ 0,60), less than the ride value, so no QR code or
        // brightness button may appear.
        http("/ride?wlt=" + account(email).get("wlt_id") + "&value=440", null);
        run("tap card_view_wallet");
        String s = await("toast");
        assertTrue(s, s.contains("toast \"Balance could not be verified\"") && s.contains("\"R$ 0,60\"") && !s.contains("qrcode_view") && !s.contains("button_notification"));
    }

    @Test
    public void statusPanelsAndTourFollowTheAccount() throws Exception {
        String email = newUser();
        registerPerson(email);
        login(false, email, "secret1");
        run("tap card_view_wallet");
        String s = await("Recharge your wallet to get your QR code");
        assertTrue(s, s.contains("wallet_btn_recharge AppCompatButton \"Recharge\""));
        // Creates an unpaid purchase of 1000 cents, which the wallet must report as in progress.
        JsonObject slip = buy(account(email), 1000, 1);
        s = await("Purchase in progress");
        assertTrue(s, s.contains("wallet_textview_purchase_running AppCompatTextView \"Purchase in progress\" shown"));
        // Once the slip is paid, the panel moves on to device activation and still shows no QR
        // code.
        http("/pay?id=" + slip.get("payr_id"), null);
        s = await("Activate this device to use the wallet");
        assertTrue(s, s.contains("wallet_button_active AppCompatButton \"Activate device\" shown") && !s.contains("qrcode_view"));
    }

    @Test
    public void dimScreenAsksForBrightness() throws Exception {
        activeWallet(newUser(), 2000);
        // Sets the system brightness to 60 on its 0 to 255 scale, which must make the wallet offer
        // the brightness warning.
        Settings.System.putInt(host.activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 60);
        run("tap card_view_wallet");
        await("button_notification");
        run("tap button_notification");
        assertTrue(screen(), screen().contains("\"Increase the screen brightness so the QR code can be read\""));
        run("tap button_warning_dismiss");
        assertFalse(screen(), screen().contains("Increase the screen brightness"));
    }
}
