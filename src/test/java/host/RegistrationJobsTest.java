/*
 * Covers entering registration data against the test server: personal data, the address form with
 * postal code lookup, activating the wallet on this device by SMS, and editing a registered
 * address. Screens are driven by text commands and checked in the dump, then the stored result is
 * checked again through the server's API with the user's access token, so a form that looks right
 * but saves wrong still fails.
 */
package host;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import br.com.jalrolix.library.securemobiletoken.TicketGenerator;

public class RegistrationJobsTest extends AppTest {
    /** A user with personal data, address and a paid wallet that waits for this device, at the wallet screen. */
    String walletToActivate() throws Exception {
        String email = newUser();
        registerPerson(email);
        http("/api/wallet/purchase", "{\"payr_value\":1000,\"paym_code\":2,\"payr_creditcardnumber\":\"4111111111111111\",\"payr_validthru\":\"1230\","
                + "\"payr_cvv\":\"123\",\"payr_cardholdername\":\"ANA LIMA\"}", accessToken(email));
        // After the purchase the wallet screen is opened, where mobileTokenBySms finds the
        // activation button.
        login(false, email, "secret1");
        run("tap card_view_wallet", "wait 2500");
        return email;
    }

    @Test
    public void personalDataSentThenWallet() throws Exception {
        String email = newUser(), cpf = cpf();
        login(false, email, "secret1");
        // edit address without personal data asks for them, for a wallet purchase
        run("menu nav_edit_address", "wait 1500", "type edittext_nome Ana Lima", "type edittext_cpf " + cpf, "tap radioGenderF", "type edittext_nascimento 01012999");
        host.find("edittext_nascimento", 0).requestFocus(); // leaving the date field checks its range
        host.find("edittext_nome", 0).requestFocus();
        // The date was typed as ddMMyyyy, so 01012999 shows as 01/01/2999 and is flagged once
        // focus leaves.
        assertTrue(screen(), screen().contains("\"01/01/2999\" error \"Invalid date\""));
        run("tap register_personaldata_button_confirm", "wait 1500");
        // Confirming with the bad date still reaches a page-level error, dismissed by
        // button_confirm next.
        assertTrue(screen(), screen().contains("textView_error AppCompatTextView \"Invalid birth date\""));
        // The date field is cleared, then 25121990 is typed; the server must store it as
        // 1990-12-25.
        run("tap button_confirm", "type edittext_nascimento", "type edittext_nascimento 25121990", "tap register_personaldata_button_confirm", "wait 2000");
        assertTrue(screen(), screen().contains("wallet_btn_recharge"));
        String w = http("/api/wallet/get", "{}", accessToken(email));
        assertTrue(w, w.contains("\"usr_name\":\"Ana Lima\"") && w.contains(cpf) && w.contains("\"usr_gender\":\"F\"") && w.contains("1990-12-25"));
    }

    @Test
    public void addressDuringPurchaseWithCepLookup() throws Exception {
        String email = newUser();
        // Personal data go in over the API without an address, so the recharge tap opens the
        // address form.
        http("/api/user/merge", "{\"usr_name\":\"Ana Lima\",\"usr_maindocument\":\"" + cpf() + "\",\"usr_birthdate\":\"01/02/1990\"}", accessToken(email));
        login(false, email, "secret1");
        // Seven digits are refused; eight trigger the lookup that fills street, district, city and
        // state.
        run("tap card_view_wallet", "wait 2000", "tap wallet_btn_recharge", "wait 1500", "type edittext_cep 12345-6", "tap register_address_confirm_button");
        assertTrue(screen(), screen().contains("\"12345-6\" error \"Postal code is incomplete\""));
        run("type edittext_cep 01310100", "wait 1500");
        String s = screen();
        assertTrue(s, s.contains("\"Avenida Paulista\"") && s.contains("\"Bela Vista\"") && s.contains("\"São Paulo\"") && s.contains("\"SP\""));
        run("type edittext_numero 100", "tap register_address_confirm_button", "wait 2000", "tap wallet_btn_recharge", "wait 1500");
        // the address id was kept: recharge goes on to the payment method
        assertTrue(screen(), screen().contains("\"Credit card\""));
        String u = http("/api/user/get", "{}", accessToken(email));
        // The server holds the looked-up street, the typed number and the state code.
        assertTrue(u, u.contains("\"add_street\":\"Avenida Paulista\"") && u.contains("\"add_housenumber\":\"100\"") && u.contains("\"stt_code\":35"));
    }

    @Test
    public void mobileTokenBySms() throws Exception {
        String email = walletToActivate();
        // Ten digits starting 09 are formatted as (09) 9876-5432 and refused for their area code.
        run("tap wallet_button_active", "wait 2000", "type sms_send_edittext_phone 0998765432", "tap sms_button_send");
        assertTrue(screen(), screen().contains("\"(09) 9876-5432\" error \"Invalid area code\""));
        // Choosing USA switches the phone mask to the (202) 555-0123 form, and the SMS goes to 1
        // followed by the ten digits.
        run("type spinner_country_codes USA", "keys sms_send_edittext_phone 2025550123");
        assertTrue(screen(), screen().contains("\"(202) 555-0123\""));
        run("tap sms_button_send", "wait 1500");
        assertTrue(AppHost.server.lastMessageTo("12025550123") != null);
        // Resending with another number formats it as (11) 98765-4321 and addresses it as 55 plus
        // the eleven digits; that later code is the one confirmed.
        run("type edittext_celular 11987654321", "tap sms_button_resendsms", "wait 1000");
        assertTrue(screen(), screen().contains("\"(11) 98765-4321\"") && screen().contains("\"SMS sent again\""));
        run("type edittext_verificationcode " + AppHost.server.lastMessageTo("5511987654321").code, "tap sms_button_confirmsms", "wait 3000");
        // The server's mob_id for the wallet must be the one the device's TicketGenerator now
        // holds.
        int mob = Integer.parseInt(http("/api/wallet/get", "{}", accessToken(email)).replaceAll(".*\"mob_id\":(\\d+).*", "$1"));
        assertTrue(new TicketGenerator(host.activity).matchesMobileId(mob));
    }

    @Test
    public void registeredDataAndEditAddress() throws Exception {
        String email = newUser();
        registerPerson(email);
        login(false, email, "secret1");
        run("menu nav_edit_address", "wait 2000");
        // The registered CPF is shown in ddd.ddd.ddd-dd form.
        assertTrue(screen(), screen().contains("\"Ana Lima\"") && screen().contains(email) && screen().contains("\"Praca da Se\"")
                && screen().matches("(?s).*textView_cpf_registered AppCompatTextView \"\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}\".*"));
        // Clearing the house number and saving must show a required-field error.
        run("type edittext_number_registered", "tap button_edit_data_registered");
        assertTrue(screen(), screen().contains("edittext_number_registered AppCompatEditText \"\" error \"Required field\""));
        // A new postal code replaces the looked-up street, which the server must store with the
        // new number and state code.
        run("type edittext_cep_registered 20040002", "wait 1500", "type edittext_number_registered 12", "tap button_edit_data_registered", "wait 1000");
        assertTrue(screen(), screen().contains("\"Address saved\""));
        String u = http("/api/user/get", "{}", accessToken(email));
        assertTrue(u, u.contains("\"add_street\":\"Rua da Assembleia\"") && u.contains("\"add_housenumber\":\"12\"") && u.contains("\"stt_code\":33"));
    }
}
