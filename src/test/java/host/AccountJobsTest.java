/*
 * Drives the app's account screens end to end through the host's text commands, then checks the
 * screen dump, the shared-preference cache and the replacement server's replies. Each test builds
 * its state through AppTest shortcuts such as newUser, registerPerson and login, or by typing and
 * tapping. It starts the activity with host.start and reads results through run, screen and until.
 * Waits between commands let the main looper and network replies settle. The assertions depend on
 * the dump format of AppHost.screen: view entry names, quoted text, ' error "..."' and a 'toast'
 * line.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.google.firebase.iid.FirebaseInstanceId;

import br.com.jalrolix.abt.pushNotification.FirebaseServiceMessaging;
import br.com.jalrolix.resources.R;

/** Start, log in, sign up, e-mail confirmation, passwords, log out and back. */
public class AccountJobsTest extends AppTest {
    /**
     * Resolves a string resource through the running activity, so assertions compare against the
     * same text the app shows; host.start must have run first.
     */
    String s(int id) {
        return host.activity.getString(id);
    }

    /**
     * The app's cache file, whose name is itself a string resource; mode 0 is private.
     */
    SharedPreferences prefs() {
        return host.activity.getSharedPreferences(s(R.string.CACHE_ABT_FILES), 0);
    }

    /** Waits on the host's clock until the screen shows text (the realtime status and the confirmation's progress run on their own threads). */
    String until(String text) throws Exception {
        // Allows at most 40 polls of 500 ms, so 20 s of host time. It returns the last screen even
        // when the text never appeared, which leaves the failure to the caller's assertion.
        for (int i = 0; i < 40 && !screen().contains(text); i++) run("wait 500");
        return screen();
    }

    /**
     * Fills all three sign-up fields and taps confirm; the caller must already be on the sign-up
     * form with the terms box checked.
     */
    void signUp(String email, String password, String confirmation) throws Exception {
        run("type edittext_register_email " + email, "type edittext_register_password " + password,
                "type edittext_register_confirmpassword " + confirmation, "tap btn_register_confirm", "wait 1500");
    }

    @Test
    public void startKeepsLanguagePushTokenAndTicketFlagsThenShowsLogin() throws Exception {
        // The screen holding buildTag shows first, and the login form with edittext_password
        // appears after a further 200 ms.
        host.start(false);
        assertTrue(run("wait 900", "screen").contains("buildTag"));
        assertTrue(run("wait 200", "screen").contains("edittext_password"));
        // Startup caches the language as en-us and the current push token.
        assertEquals("en-us", prefs().getString(s(R.string.CACHE_LANGUAGE), ""));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), prefs().getString(s(R.string.CACHE_GOOGLE_PUSH_TOKEN), ""));
        // Startup must have asked for the phone-state permission.
        assertTrue(Arrays.asList(shadowOf(host.activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        // Both defaults are the opposite of the expected values, so each assertion passes only if
        // startup really wrote that flag.
        SharedPreferences ticket = host.activity.getSharedPreferences("MobileTokenPrefs", 0);
        assertTrue(ticket.getBoolean("nfcEnabled", false));
        assertFalse(ticket.getBoolean("debugEnabled", true));
    }

    @Test
    public void logInRefusesEmptyOrWrongPasswordThenAutoLogsIn() throws Exception {
        // newUser returns a confirmed account whose password is secret1.
        String email = newUser();
        host.start(false);
        run("wait 1500", "type edittext_email " + email, "tap btnLogin");
        // With no password typed, the password field carries the pass_isempty error.
        assertTrue(screen(), screen().contains("error \"" + s(R.string.pass_isempty) + "\""));
        run("type edittext_password wrong99", "tap btnLogin", "wait 1500");
        // A wrong password leaves the login screen up and shows a toast.
        assertTrue(screen(), screen().contains("toast") && screen().contains("btnLogin"));
        run("type edittext_password secret1", "tap btnLogin", "wait 1500");
        assertEquals(email, prefs().getString(s(R.string.CACHE_EMAIL), ""));
        // The cached password must be non-empty and must not hold the plain text.
        String kept = prefs().getString(s(R.string.CACHE_PASS), "");
        assertTrue(kept, !kept.isEmpty() && !kept.contains("secret1"));
        // Restarting with the cached credentials logs in by itself and reaches the wallet card.
        host.start(false);
        assertTrue(run("wait 1500", "screen").contains("card_view_wallet"));
    }

    @Test
    public void mainMenuShowsStartPageDrawerHeaderAndSendsPendingPushToken() throws Exception {
        String email = newUser();
        // Personal data and an address are registered before the app first opens.
        registerPerson(email);
        host.start(false);
        run("wait 1500");
        // A token refreshed before login is kept as pending; the assertions below expect login to
        // store and send it, leaving the retry flag false.
        Robolectric.setupService(FirebaseServiceMessaging.class).onNewToken("pending-token");
        run("type edittext_email " + email, "type edittext_password secret1", "tap btnLogin", "wait 1500");
        assertTrue(screen(), screen().contains("card_view_wallet") && screen().contains("card_view_transport_card"));
        Menu drawer = ((NavigationView) host.activity.findViewById(R.id.nav_view)).getMenu();
        // All six drawer entries must exist.
        for (int id : new int[]{R.id.nav_home, R.id.nav_wallet, R.id.nav_extract, R.id.nav_transportCard_recharge, R.id.nav_manage, R.id.nav_logout})
            assertNotNull(drawer.findItem(id));
        assertEquals(email, ((TextView) host.activity.findViewById(R.id.textView_userEmail)).getText().toString());
        // This account has made no purchase, and its balance reads "--".
        assertEquals("--", ((TextView) host.activity.findViewById(R.id.main_menu_user_balance)).getText().toString());
        assertEquals("pending-token", prefs().getString(s(R.string.CACHE_GOOGLE_PUSH_TOKEN), ""));
        assertFalse(prefs().getBoolean(s(R.string.CACHE_TRY_UPDATE_GOOGLE_TOKEN), true));
    }

    @Test
    public void signUpFlagsMismatchThenWaitsForTheConfirmedEmail() throws Exception {
        // The address is made here rather than by newUser, because the app itself performs the
        // sign-up.
        String email = "new" + System.nanoTime() % 100000 + "@test.example";
        host.start(false);
        // The terms box must be checked before the sign-up form can be sent.
        run("wait 1500", "tap textViewRegister", "tap checkBox_terms_of_use");
        signUp(email, "secret1", "secret2");
        // A mismatch marks both password fields, each shown with its own text, with
        // valid_conf_password.
        assertTrue(screen(), screen().contains("\"secret1\" error \"" + s(R.string.valid_conf_password)) && screen().contains("\"secret2\" error \"" + s(R.string.valid_conf_password)));
        signUp(email, "secret1", "secret1");
        // The confirmation screen names the address through check_your_email's format.
        assertTrue(screen(), screen().contains(String.format(s(R.string.check_your_email), email)));
        String kept = prefs().getString(s(R.string.CACHE_PASS), "");
        assertTrue(kept, !kept.isEmpty() && !kept.contains("secret1"));
        run("tap btn_validademail_resend", "wait 1000");
        assertTrue(screen().contains(s(R.string.email_was_resent)));
        // Opening the server's link confirms the account; the waiting screen notices this by
        // itself and moves to the main menu, hence until.
        http(AppHost.server.lastMessageTo(email).link, null);
        assertTrue(until("card_view_wallet").contains("card_view_transport_card"));
    }

    @Test
    public void confirmEmailScreenChangesTheEmailOrCancels() throws Exception {
        String email = "wait" + System.nanoTime() % 100000 + "@test.example";
        host.start(false);
        run("wait 1500", "tap textViewRegister", "tap checkBox_terms_of_use");
        signUp(email, "secret1", "secret1");
        run("tap btn_validemail_change");
        // Changing the e-mail goes back to the form with the typed password kept.
        assertTrue(screen(), screen().contains("edittext_register_password AppCompatEditText \"secret1\""));
        run("back");
        run("tap validate_email_button_cancel", "wait 500");
        assertTrue(screen(), screen().contains("btnLogin"));
        // Cancelling the confirmation clears the cached e-mail.
        assertEquals("", prefs().getString(s(R.string.CACHE_EMAIL), ""));
        // logged in again and confirmed: only the screen on show answers the confirmation
        run("type edittext_email " + email, "type edittext_password secret1", "tap btnLogin", "wait 1500");
        // The link is opened only after logging in again, so the main menu must follow from the
        // confirmation screen now on show.
        http(AppHost.server.lastMessageTo(email).link, null);
        assertTrue(until("card_view_wallet").contains("card_view_transport_card"));
        // a changed e-mail, confirmed
        host.start(false);
        // The restart logs in automatically, so the test logs out before signing up under a second
        // address.
        run("wait 1500", "menu nav_logout", "wait 500", "tap textViewRegister", "tap checkBox_terms_of_use");
        signUp("old." + email, "secret1", "secret1");
        run("tap btn_validemail_change");
        signUp("new." + email, "secret1", "secret1");
        // Only the changed address is confirmed, and that alone must lead into the app.
        http(AppHost.server.lastMessageTo("new." + email).link, null);
        assertTrue(until("card_view_wallet").contains("card_view_transport_card"));
    }

    @Test
    public void forgotPasswordThenForcedChangeAndNewLogin() throws Exception {
        String email = newUser();
        host.start(false);
        // The typed address has no @, so forgot-password refuses it with valid_email_required.
        run("wait 1500", "tap textViewForgotPassword", "type edittext_email nobody.test.example", "tap btnEnviar");
        assertTrue(screen(), screen().contains("error \"" + s(R.string.valid_email_required)));
        run("type edittext_email " + email, "tap btnEnviar", "wait 1500");
        assertTrue(screen(), screen().contains(s(R.string.reset_password_email_message)));
        // The temporary password is the code in the server's last message to the account.
        String temporary = AppHost.server.lastMessageTo(email).code;
        // Logging in with the temporary password opens the forced password change.
        run("tap button_confirm", "type edittext_email " + email, "type edittext_password " + temporary, "tap btnLogin", "wait 1500");
        // The new password and its repeat differ, so the repeat field shows valid_conf_password.
        run("type edittext_old_password " + temporary, "type edittext_newpassword secret9", "type edittext_newrePassword secret8", "tap btnAlterar");
        assertTrue(screen(), screen().contains("\"secret8\" error \"" + s(R.string.valid_conf_password)));
        run("type edittext_newrePassword secret9", "tap btnAlterar", "wait 2500");
        assertTrue(screen(), screen().contains(s(R.string.password_changed)) && screen().contains("card_view_wallet"));
        // The server must accept the new password, answering statusLogin 200.
        assertTrue(http("/api/token", "{\"username\":\"" + email + "\",\"password\":\"secret9\"}").contains("\"statusLogin\":200"));
    }

    @Test
    public void changePasswordFromTheDrawerRefusesAShortOneThenLogsOut() throws Exception {
        String email = newUser();
        login(false, email, "secret1");
        // The abc password is too short, so the field showing abc carries valid_min_password.
        run("menu nav_manage", "type edittext_old_password secret1", "type edittext_newpassword abc", "type edittext_newrePassword abc", "tap btnAlterar");
        assertTrue(screen(), screen().contains("\"abc\" error \"" + s(R.string.valid_min_password)));
        run("type edittext_newpassword secret2", "type edittext_newrePassword secret2", "tap btnAlterar", "wait 1500");
        assertTrue(screen(), screen().contains(s(R.string.password_changed)));
        // Confirming the password_changed dialog logs out to the login screen.
        run("tap button_confirm", "wait 500");
        assertTrue(screen(), screen().contains("btnLogin"));
        login(false, email, "secret2");
        assertTrue(screen(), screen().contains("card_view_wallet"));
    }

    @Test
    public void logOutFromTheDrawerAndWhenTheSessionIsMissing() throws Exception {
        String email = newUser();
        login(false, email, "secret1");
        run("menu nav_logout", "wait 500");
        assertTrue(screen(), screen().contains("btnLogin"));
        host.start(false);
        // After a logout, a restart stays on the login screen instead of logging in.
        assertTrue(run("wait 1500", "screen").contains("btnLogin"));
        run("type edittext_email " + email, "type edittext_password secret1", "tap btnLogin", "wait 1500");
        // Clearing the cache mid-session removes the session, so the next drawer action must
        // return to login.
        prefs().edit().clear().commit();
        run("menu nav_manage", "wait 500");
        assertTrue(screen(), screen().contains("btnLogin"));
    }

    @Test
    public void backPopsScreensThenAsksTwiceToQuit() throws Exception {
        String email = newUser();
        registerPerson(email);
        host.start(false);
        // Back from forgot-password returns to the login form.
        run("wait 1500", "tap textViewForgotPassword", "back");
        assertTrue(screen(), screen().contains("btnLogin"));
        run("type edittext_email " + email, "type edittext_password secret1", "tap btnLogin", "wait 1500");
        run("menu nav_bank_account", "wait 1500", "tap button_add_bank_account", "wait 1500", "back");
        // Back from adding a bank account returns to the account list without a toast.
        assertTrue(screen(), screen().contains("button_add_bank_account") && !screen().contains("toast"));
        run("back");
        // On the main screen, the first back only shows back_again_to_quit.
        assertTrue(screen().contains(s(R.string.back_again_to_quit)) && !host.activity.isFinishing());
        run("back");
        // A second back finishes the activity.
        assertTrue(host.activity.isFinishing());
    }
}
