/*
 * Checks services beside the main screens: the contact page and terms fetched from the server,
 * push messages turned into notifications and local broadcasts, the version check on start, and
 * the NFC ticket the wallet screen serves. Server failures are simulated with setDown or
 * setUpdateVersion inside try/finally, so the shared server is restored even when a command or
 * assertion fails.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import br.com.jalrolix.resources.MainActivity;
import br.com.jalrolix.resources.R;

public class ServicesJobsTest extends AppTest {
    /**
     * Texts the server's support page and terms must contain.
     */
    static final String SUPPORT = "Test stand-in: the e-mails and SMS", TERMS = "No real money moves.";

    @Test
    public void contactShowsSupportPageAndTerms() throws Exception {
        login(false, newUser(), "secret1");
        run("menu nav_contact", "wait 1000");
        assertTrue(screen(), screen().contains(SUPPORT) && screen().contains("textView_build_version AppCompatTextView \"Version 1\""));
        run("tap textView_terms_of_use", "wait 1000");
        assertTrue(screen(), screen().contains(TERMS));
        run("tap textView_dismiss_term");
        assertFalse(screen(), screen().contains(TERMS));
        // with the server down, the contact screen says so and returns to the wallet
        AppHost.server.setDown(true);
        try {
            run("menu nav_contact", "wait 1000");
        } finally {
            AppHost.server.setDown(false);
        }
        assertTrue(screen(), screen().contains("toast \"" + host.activity.getString(R.string.connection_failed)) && screen().contains("wallet_btn_recharge"));
    }

    @Test
    public void termsFromSignUp() throws Exception {
        // Starts on the login screen without logging in.
        host.start(false);
        run("wait 1500", "tap textViewRegister", "tap textView_terms_of_use", "wait 1000");
        assertTrue(screen(), screen().contains(TERMS));
        run("tap textView_dismiss_term");
        AppHost.server.setDown(true);
        try {
            // With the server down, the terms link reports the connection failure in a snackbar.
            run("tap textView_terms_of_use", "wait 1000");
        } finally {
            AppHost.server.setDown(false);
        }
        assertTrue(screen(), screen().contains("snackbar_text AppCompatTextView \"" + host.activity.getString(R.string.connection_failed)));
    }

    @Test
    public void pushWithBalanceNotifiesAndStatusGoesOutAsBroadcast() throws Exception {
        login(false, newUser(), "secret1");
        // Collects every local broadcast with action MyData, in order.
        final List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(host.activity).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { got.add(i); }
        }, new IntentFilter("MyData"));
        NotificationManager nm = (NotificationManager) host.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // A push without a balance raises no notification; one with a balance does, and its tap
        // opens MainActivity with the balance as a string extra.
        run("push gcm.notification.title=Credit gcm.notification.body=Paid");
        assertEquals(0, shadowOf(nm).size());
        run("push gcm.notification.title=Credit gcm.notification.body=Paid balance=10.00");
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("10.00", open.getStringExtra("balance"));
        // got.get(0) comes from the earlier pushes; the usr_status push is broadcast with the
        // status but without deactivatingDevice, and deactivatingDevice alone is broadcast with
        // its value.
        run("push usr_status=B deactivatingDevice=7", "push deactivatingDevice=7");
        assertEquals("B", got.get(1).getStringExtra("usr_status"));
        assertFalse(got.get(1).hasExtra("deactivatingDevice"));
        assertEquals("7", got.get(2).getStringExtra("deactivatingDevice"));
    }

    @Test
    public void updateCheckOnResumeTellsOfNewerVersion() throws Exception {
        host.start(false);
        run("wait 1500");
        // With the server's version equal to the app's, no dialog shows.
        assertFalse(screen(), screen().contains("alertTitle"));
        // Raising the server's version to 2 makes the next start show the update dialog; finally
        // restores 1 for later tests.
        AppHost.server.setUpdateVersion(2, false);
        try {
            host.start(false);
            run("wait 1500");
            assertTrue(screen(), screen().contains("Update available") && screen().contains("Version 2 is available"));
        } finally {
            AppHost.server.setUpdateVersion(1, false);
        }
    }

    @Test
    public void nfcReaderReadsTheTicketTheQrShows() throws Exception {
        activeWallet(newUser(), 2000);
        // An ISO 7816 SELECT by the app's AID, whose length byte is 07.
        String select = "apdu 00A4040007" + host.activity.getString(R.string.aid);
        assertEquals("6704", run(select));
        run("tap card_view_wallet");
        String qr = null;
        // Polls up to 20 times 500 ms for the QR; a NotFoundException from the decoder means it is
        // not readable yet, so the loop tries again.
        for (int i = 0; i < 20 && qr == null; i++) {
            run("wait 500");
            if (screen().contains("qrcode_view")) try { qr = qrText(); } catch (com.google.zxing.NotFoundException e) { }
        }
        String sel = run(select), ticket = "";
        // The select response starts with the ticket length, low byte first: 2C01 becomes 012C,
        // 300 bytes.
        int len = Integer.parseInt(sel.substring(2, 4) + sel.substring(0, 2), 16);
        // Reads in chunks of at most 40 bytes at rising offsets, so 300 bytes take eight reads,
        // the last of 20; each must end in status 9000, cut off before the hex becomes bytes and
        // text.
        for (int at = 0; at < len; at += 40) {
            String r = run(String.format("apdu 00B0%04X%02X", at, Math.min(40, len - at)));
            assertTrue(r, r.endsWith("9000"));
            ticket += new String(new BigInteger(r.substring(0, r.length() - 4), 16).toByteArray(), "UTF-8");
        }
        // The text read over NFC must equal the QR's content.
        assertEquals(sel + " " + ticket, qr, ticket);
        // Reading at the end offset, an unknown instruction and a SELECT with another class byte
        // are each refused with their own status.
        assertEquals("6700", run(String.format("apdu 00B0%04X01", len)));
        assertEquals("6D00", run("apdu 00CA000010"));
        assertEquals("6800", run("apdu 80A4040007" + host.activity.getString(R.string.aid)));
        // Leaving the wallet screen returns the select to its earlier status.
        run("menu nav_home");
        assertEquals("6704", run(select));
    }
}
