/*
 * Drives the abtcleverdata app through its screens by text commands and checks the rendered screen
 * dump, with amounts in dollars, 3-2-4 document numbers and US postal codes. Setup goes through
 * the test server first: newUser and registerPerson create an account, and rider() adds a card
 * recharge and one ride so the balance and statement have content. Each login here passes true,
 * where the other job test classes pass false. Every assertion reads the screen after a run, so
 * each check relies on the waits before it.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

import br.com.jalrolix.abtcleverdata.WalletFragment;
import br.com.jalrolix.abtcleverdata.extract.MapDetailFragment;

/** The abtcleverdata variant: its main menu, balance, statement, address, registration forms and transport cards. */
public class CleverdataJobsTest extends AppTest {
    /** A registered person with a wallet charged $20.00 by card and one $4.40 ride on it, through the server. */
    private String rider() throws Exception {
        // Amounts go to the server in cents: the 2000 purchase shows as $20.00 and the ride's 440
        // as $4.40. The token and wallet id are cut from the login JSON by regex; with no match,
        // replaceAll returns the whole response unchanged.
        String email = newUser();
        registerPerson(email);
        String login = http("/api/token", "{\"username\":\"" + email + "\",\"password\":\"secret1\"}");
        String token = login.replaceAll(".*\"access_token\":\"(\\w+)\".*", "$1"), wlt = login.replaceAll(".*\"wlt_id\":(\\d+).*", "$1");
        http("/api/wallet/purchase", "{\"wlt_id\":" + wlt + ",\"payr_value\":2000,\"paym_code\":2,\"payr_creditcardnumber\":\"4111111111111111\",\"payr_cvv\":\"123\",\"payr_cardholdername\":\"ANN LEE\",\"payr_validthru\":\"1240\"}", token);
        // These coordinates are the ones the statement detail's map marker must carry.
        http("/ride?wlt=" + wlt + "&value=440&veh=1&line=Line7&lat=40.71&lng=-74.0", null);
        return email;
    }

    @Test
    public void loginReachesItsMenuAndLogsOutFromDrawer() throws Exception {
        login(true, newUser(), "secret1");
        // Each screen() call renders a fresh dump: the wallet card marks the main menu, and after
        // logout the password field without the drawer marks the login screen.
        assertTrue(screen(), screen().contains("card_view_wallet"));
        run("menu nav_logout", "wait 500");
        assertTrue(screen(), screen().contains("edittext_password") && !screen().contains("drawer_layout"));
    }

    @Test
    public void walletHomeShowsBalanceInDollars() throws Exception {
        login(true, rider(), "secret1");
        run("tap card_view_wallet", "wait 2000");
        // $15.60 is the $20.00 recharge minus the $4.40 ride from rider().
        assertTrue(screen(), screen().contains("edittext_balance_value AppCompatTextView \"$15.60\" shown"));
    }

    @Test
    public void statementInDollarsWithMapDetail() throws Exception {
        login(true, rider(), "secret1");
        run("menu nav_extract", "wait 4000");
        assertTrue(screen(), screen().contains("\"Line7\"") && screen().contains("extract_item_textview_price AppCompatTextView \"$4.40\"")
                && screen().contains("\"Recharge done\"") && screen().contains("\"$20.00\""));
        run("tap extract_cardview 0", "wait 1500");
        assertTrue(screen(), screen().contains("extract_item_textview_finalbalance AppCompatTextView \"$15.60\" shown") && screen().contains("extract_detail_mapview"));
        // The marker is read from the map object, not the dump: the loop keeps the last
        // WalletFragment found, whose child manager holds the detail under the tag
        // dialogRequestFinalized. With no WalletFragment, menu stays null and the lookup throws,
        // failing the test.
        Fragment menu = null;
        for (Fragment f : ((FragmentActivity) host.activity).getSupportFragmentManager().getFragments()) if (f instanceof WalletFragment) menu = f;
        LatLng at = ((MapDetailFragment) menu.getChildFragmentManager().findFragmentByTag("dialogRequestFinalized")).googleMap.getMarkers().get(0).getPosition();
        assertEquals(40.71, at.latitude, 1e-9);
        assertEquals(-74.0, at.longitude, 1e-9);
    }

    @Test
    public void editAddressTakesUsZipAndRefusesFourDigits() throws Exception {
        login(true, newUserRegistered(), "secret1");
        // Four digits are refused with an inline error; nine are saved and, after leaving and
        // reopening the screen, come back as 12345-6789.
        run("menu nav_edit_address", "wait 1500", "type edittext_cep_registered 1234", "tap button_edit_data_registered", "wait 500");
        assertTrue(screen(), screen().contains("edittext_cep_registered AppCompatEditText \"1234\" error \"Postal code is incomplete\""));
        run("type edittext_cep_registered 123456789", "tap button_edit_data_registered", "wait 1000");
        assertTrue(screen(), screen().contains("\"Address saved\""));
        run("menu nav_home", "wait 500", "menu nav_edit_address", "wait 1500");
        assertTrue(screen(), screen().contains("edittext_cep_registered AppCompatEditText \"12345-6789\""));
    }

    private String newUserRegistered() throws Exception {
        String email = newUser();
        registerPerson(email);
        return email;
    }

    @Test
    public void personalDataAndAddressFormsFromItsMenu() throws Exception {
        login(true, newUser(), "secret1");
        // A nine-digit number from the clock, zero-padded (a remainder of 42 gives 000000042), so
        // it differs between runs.
        String ssn = String.format("%09d", System.nanoTime() % 1000000000L);
        run("tap card_view_wallet", "wait 1500", "type edittext_nome Ann Lee", "type edittext_cpf " + ssn + "1", "type edittext_nascimento 01022000");
        // A tenth digit was typed, but the field shows only the first nine in 3-2-4 form:
        // 123456789 plus 1 shows 123-45-6789.
        assertTrue(screen(), screen().contains("edittext_cpf AppCompatEditText \"" + ssn.substring(0, 3) + "-" + ssn.substring(3, 5) + "-" + ssn.substring(5) + "\""));
        // Eight digits, the number without its first, must be refused.
        run("type edittext_cpf " + ssn.substring(1), "tap register_personaldata_button_confirm", "wait 500");
        assertTrue(screen(), screen().contains("error \"Invalid CPF\""));
        // The full number is accepted; recharge then opens the address form, where four postal
        // digits are refused and five accepted, and the edit screen shows the number unformatted.
        run("type edittext_cpf " + ssn, "tap register_personaldata_button_confirm", "wait 1500", "tap wallet_btn_recharge", "wait 1500",
                "type edittext_rua Main St", "type edittext_numero 12", "type edittext_bairro Downtown", "type edittext_cidade Springfield", "type edittext_cep 1234", "tap register_address_confirm_button");
        assertTrue(screen(), screen().contains("edittext_cep AppCompatEditText \"1234\" error \"Postal code is incomplete\""));
        run("type edittext_cep 12345", "tap register_address_confirm_button", "wait 1500", "menu nav_edit_address", "wait 1500");
        assertTrue(screen(), screen().contains("textView_cpf_registered AppCompatTextView \"" + ssn + "\"") && screen().contains("edittext_cep_registered AppCompatEditText \"12345\""));
    }

    @Test
    public void transportCardsThroughItsMenu() throws Exception {
        login(true, newUserRegistered(), "secret1");
        // Ten fixed digits plus six from the clock make a sixteen-digit card number that differs
        // between runs; the first card's detail must show its label and the Common type.
        run("menu nav_transportCard_recharge", "wait 1500", "tap button_add_transport_card", "type editText_transportCard_label Mine",
                "type editText_transportCard_number 1234367890" + String.format("%06d", System.nanoTime() % 1000000), "tap button_register_transport_card", "wait 1500", "tap cv 0", "wait 1500");
        assertTrue(screen(), screen().contains("textView_transport_card_label_name_detail AppCompatTextView \"Mine\"") && screen().contains("textView_TransportType AppCompatTextView \"Common\""));
    }
}
