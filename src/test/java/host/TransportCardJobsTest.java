/*
 * Drives the app end to end through the transport card screens. Each test makes a new user, sets
 * up the account through the UI helpers or straight through the server's HTTP API, and logs in. It
 * then issues scripted menu, tap, type and wait commands and checks their effects in the text dump
 * that screen() returns. until and tapWhenShown poll that dump between waits, so a step that
 * depends on an asynchronous load runs only once the expected view id or text appears.
 */
package host;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import br.com.jalrolix.resources.R;

public class TransportCardJobsTest extends AppTest {
    /** A card number no other test has registered; its fifth digit 1 gives the common product only. */
    static String cardNumber() {
        // Five fixed digits plus eleven zero-padded ones make sixteen; for example, nanoTime %
        // 100000000000 = 42 gives 1000100000000042.
        return String.format("10001%011d", System.nanoTime() % 100000000000L);
    }

    /** Runs the host until the screen shows text (at most 10 s), then returns the screen. */
    String until(String text) throws Exception {
        for (int t = 0; t < 100 && !screen().contains(text); t++) run("wait 100");
        // Returns the screen even when the text never appeared, so each caller makes its own
        // assertion on the result.
        return screen();
    }

    /** Taps each view (id, or id and index) once the screen shows it. */
    void tapWhenShown(String... views) throws Exception {
        for (String v : views) {
            // Waits for the bare view id followed by a space, so "pay_form_cardview 1" waits for
            // "pay_form_cardview " and "cv" does not match a longer id such as "cvFoo".
            until(v.split(" ")[0] + " ");
            run("tap " + v);
        }
    }

    String text(int id) {
        // Resolves the resource in the running activity, so assertions compare against the same
        // text the app displays.
        return host.activity.getString(id);
    }

    @Test
    public void manageCards() throws Exception {
        String email = newUser(), first = cardNumber(), second = cardNumber();
        registerPerson(email);
        login(false, email, "secret1");
        until("card_view_wallet");
        run("menu nav_transportCard_recharge");
        assertTrue(until("button_add_transport_card"), screen().contains("textView_transport_card_instruction"));
        // substring(1) drops one digit and leaves fifteen, which must bring up the
        // incomplete-number message.
        run("tap button_add_transport_card", "type editText_transportCard_label Mine", "type editText_transportCard_number " + first.substring(1), "tap button_register_transport_card");
        assertTrue(screen(), screen().contains(text(R.string.register_transportCard_number_incomplete)));
        ((TextView) host.find("editText_transportCard_label", 0)).setText("   ");
        // The label was set to spaces directly on the view, and a complete number is still
        // refused, so a whitespace-only label counts as missing.
        run("type editText_transportCard_number " + first, "tap button_register_transport_card");
        assertTrue(screen(), screen().contains(text(R.string.register_transportCard_checkFields)));
        run("type editText_transportCard_label Mine", "tap button_register_transport_card");
        assertTrue(until(first), screen().contains("\"Mine\""));
        run("tap button_add_transport_card", "type editText_transportCard_label Other", "type editText_transportCard_number " + second, "tap button_register_transport_card");
        until(second);
        // Index 1 edits the second row, and the save goes through the same register button that
        // adding uses.
        run("tap img_editDescription 1", "type editText_transportCard_label Bus", "tap button_register_transport_card");
        // The new label must replace the old one rather than add a second entry.
        assertTrue(until("\"Bus\""), !screen().contains("\"Other\""));
        run("tap imgDelete 0", "tap snackbar_action", "wait 500", "menu nav_transportCard_recharge");
        // After the snackbar action and a reload, only the second card may remain, still with its
        // edited label.
        assertTrue(until(second), screen().contains("\"Bus\"") && !screen().contains(first));
    }

    @Test
    public void cardNeedsAddress() throws Exception {
        String email = newUser();
        // Gives the user personal data but no address.
        http("/api/user/merge", "{\"usr_name\":\"Ana Lima\",\"usr_maindocument\":\"" + cpf() + "\",\"usr_birthdate\":\"01/02/1990\",\"usr_gender\":\"F\"}", accessToken(email));
        login(false, email, "secret1");
        until("card_view_wallet");
        run("menu nav_transportCard_recharge");
        // With no address, opening recharge must lead to the address form, not the card list.
        assertTrue(until("edittext_cep"), screen().contains(text(R.string.address_toolbar)) && !screen().contains("button_add_transport_card"));
    }

    @Test
    public void rechargeAndHistory() throws Exception {
        String email = newUser(), number = cardNumber();
        registerPerson(email);
        // Registers the card through the API so that this test starts directly at the product
        // choice.
        http("/api/recharge/insertCard", "{\"tc_desc\":\"Mine\",\"tc_number\":\"" + number + "\"}", accessToken(email));
        login(false, email, "secret1");
        until("card_view_wallet");
        run("menu nav_transportCard_history");
        assertTrue(until(text(R.string.no_history)), screen().contains(text(R.string.no_history) + "\" shown"));
        run("menu nav_transportCard_recharge");
        // Picks the card, its product and then the second payment form (index 1).
        tapWhenShown("cv", "cardView_transportCard_product", "pay_form_cardview 1");
        until("values [");
        tapWhenShown("payment_request_button", "card_number_field");
        run("type card_number_field 4111111111111111", "type card_name ANA LIMA", "type card_expiry 12/30", "type card_cvv 123", "tap next");
        tapWhenShown("button_other_value");
        // A value of 0 is under the minimum, so the error must show and the flow must not reach
        // the confirm step.
        run("type edittext_recharge_value 0", "tap confirm_recharge_button");
        assertTrue(screen(), screen().contains(text(R.string.other_value_less_than_min)) && !screen().contains("confirm_buy_button"));
        run("type edittext_recharge_value 1500", "tap confirm_recharge_button");
        // Typed digits are read as cents: 1500 is shown as R$ 15,00.
        assertTrue(until("confirm_buy_button"), screen().contains("R$ 15,00"));
        run("tap confirm_buy_button");
        assertTrue(until(text(R.string.recharge_transport_card_order)), screen().contains(number));
        run("menu nav_transportCard_history");
        String history = until("history_item_textview_card_number");
        // The history row must carry the card number, the 15,00 value, the "Common" product and
        // the approved status.
        assertTrue(history, history.contains(number) && history.contains("15,00\"") && history.contains("\"Common\"") && history.contains(text(R.string.recharge_card_history_status_approved)));
    }
}
