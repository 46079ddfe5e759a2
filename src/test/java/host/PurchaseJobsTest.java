/*
 * Exercises the wallet recharge flow end to end: picking an amount and a payment method (bank
 * slip, credit card or manual transfer), seeing the fee and total, confirming, then checking the
 * outcome on screen, in the server's mail outbox, on the clipboard or through the server's API.
 * Each test builds a fresh customer with customer() and reaches the payment methods through
 * rechargeAs(); cards and bank accounts a test needs are created over HTTP before the app is
 * opened. Amounts show in reais with comma decimals, and each asserted total is the amount plus
 * the fee shown beside it.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Recharging the wallet and paying: amounts, payment methods and fees, confirmation, transfer, bank slip, cards. */
public class PurchaseJobsTest extends AppTest {
    /** A confirmed account with personal data and address, logged in on the wallet's recharge screen (the payment methods). */
    String rechargeAs(String email) throws Exception {
        // The account needs personal data and an address, or the recharge tap opens those forms
        // instead of the payment methods.
        login(false, email, "secret1");
        run("tap card_view_wallet", "wait 1500", "tap wallet_btn_recharge", "wait 1500");
        return email;
    }

    String customer() throws Exception {
        String email = newUser();
        registerPerson(email);
        return email;
    }

    @Test
    public void paymentMethodsAndFeeTableComeFromTheServer() throws Exception {
        rechargeAs(customer());
        // The fee table must list each method with the server's ranges and fees as the app formats
        // them.
        String s = run("tap floatbutton_tax_table", "wait 1500", "screen");
        assertTrue(s, s.contains("\"Bank slip\"") && s.contains("\"Credit card\"") && s.contains("\"Manual transfer\""));
        assertTrue(s, s.contains("textView_bankslip_range AppCompatTextView \"de R$ 101 até R$ 500\"") && s.contains("textView_bankslip_tax AppCompatTextView \"R$ 3,50\""));
        assertTrue(s, s.contains("textView_credit_card_tax AppCompatTextView \"3,5%\"") && s.contains("textView_credit_card_tax_type_2 AppCompatTextView \"Fixed fee per purchase\""));
    }

    @Test
    public void aDrawerItemLeavesNoScreenBehindIt() throws Exception {
        rechargeAs(customer());
        // After a drawer item is opened from the payment form, back must go straight to the quit
        // prompt, with the recharge screen no longer behind it.
        String s = run("tap pay_form_cardview 0", "wait 1500", "menu nav_credit_card", "wait 1500", "back", "screen");
        assertTrue(s, s.contains("toast \"Press back again to quit\"") && !s.contains("wallet_btn_recharge"));
    }

    @Test
    public void presetAmountByBankSlipThenCopyAndMailTheSlip() throws Exception {
        String email = rechargeAs(customer());
        run("tap pay_form_cardview 0", "wait 1500");
        // The picker offers five preset amounts.
        assertTrue(screen(), screen().contains("values [$10.00, $20.00, $30.00, $50.00, $100.00]"));
        String s = run("type payment_value_picker $30.00", "tap payment_request_button", "wait 1500", "screen");
        // Choosing $30.00 gives R$ 30,00 plus the R$ 2,50 slip fee, R$ 32,50 in total.
        assertTrue(s, s.contains("\"R$ 30,00\"") && s.contains("value_tax AppCompatTextView \"R$ 2,50\"") && s.contains("\"R$ 32,50\"") && s.contains("\"Generate bank slip\""));
        run("tap confirm_buy_button", "wait 2000", "tap bank_slip_copy_button");
        // The slip number is read from its view and must match both the mail sent on confirmation
        // and the clipboard after the copy button.
        String barcode = ((TextView) host.find("bslip_textview_number", 0)).getText().toString();
        assertTrue(barcode, AppHost.server.lastMessageTo(email).body.contains("bar code " + barcode + "."));
        assertEquals(barcode, host.activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // Counting the outbox before sending proves the send button adds exactly one mail, and
        // that mail carries the same bar code.
        int mails = AppHost.server.outbox().size();
        s = run("tap bank_slip_send_email_button", "wait 1500", "screen");
        assertTrue(s, s.contains("toast \"Bank slip sent by email\"") && s.contains("Purchase in progress"));
        assertEquals(mails + 1, AppHost.server.outbox().size());
        assertTrue(AppHost.server.lastMessageTo(email).body.contains(barcode));
    }

    @Test
    public void newCardPaysAndTheBalanceAndStatementFollow() throws Exception {
        rechargeAs(customer());
        run("tap pay_form_cardview 1", "wait 1500", "tap payment_request_button", "wait 1000");
        // A number differing from the valid one only in its last digit must be refused before the
        // form moves on.
        run("type card_number_field 4111 1111 1111 1112", "type card_name Ana Lima", "type card_expiry 12/30", "type card_cvv 123", "tap next");
        assertTrue(screen(), screen().contains("\"4111 1111 1111 1112\" error \"Invalid card number\""));
        String s = run("type card_number_field 4111 1111 1111 1111", "tap next", "wait 1000", "tap payment_request_button", "wait 1500", "screen");
        // The amount is left as it was: R$ 10,00 plus the R$ 0,75 fee makes R$ 10,75, while the
        // balance afterwards is R$ 10,00, without the fee.
        assertTrue(s, s.contains("\"Credit card\"") && s.contains("value_tax AppCompatTextView \"R$ 0,75\"") && s.contains("\"R$ 10,75\""));
        run("tap confirm_buy_button", "wait 2000");
        assertTrue(shown(), shown().contains("request_finalized_button_ok") && shown().contains("edittext_balance_value AppCompatTextView \"R$ 10,00\""));
        // Non-breaking spaces from currency formatting are made plain so that R$ 10,00 matches.
        s = run("tap request_finalized_button_ok", "menu nav_extract", "wait 2000", "screen").replace('\u00a0', ' ');
        assertTrue(s, s.contains("\"Recharge done\"") && s.contains("extract_item_textview_price AppCompatTextView \"R$ 10,00\""));
        // The card just paid with is now saved and listed by its last four digits.
        assertTrue(run("menu nav_credit_card", "wait 1500", "screen").contains("txtDisplayNumber AppCompatTextView \"1111\""));
    }

    @Test
    public void otherAmountWithinLimitsByManualTransfer() throws Exception {
        String email = customer();
        // A user bank account is registered over the API first, so the transfer flow has the
        // user's account to show.
        http("/api/bank/mergeUserBank", "{\"uacc_desc\":\"My account\",\"bnk_code\":2,\"uacc_agency\":1234,\"uacc_account\":55555}", accessToken(email));
        rechargeAs(email);
        // 4,99 and 500,01 fall just outside the allowed range, so each gets its own error before
        // 25,50 passes.
        run("tap pay_form_cardview 2", "wait 1500", "tap button_other_value", "type edittext_recharge_value 4,99", "tap confirm_recharge_button");
        assertTrue(screen(), screen().contains("other_value_text_view_error AppCompatTextView \"Value is below the minimum\""));
        run("type edittext_recharge_value 500,01", "tap confirm_recharge_button");
        assertTrue(screen(), screen().contains("other_value_text_view_error AppCompatTextView \"Value is above the maximum\""));
        String s = run("type edittext_recharge_value 25,50", "tap confirm_recharge_button", "wait 1500", "tap bank_account_item_container", "wait 1500", "screen");
        assertTrue(s, s.contains("\"Make a transfer to one of the accounts below.") && s.contains("\"Bradesco\""));
        // Picking the second destination shows the user's account beside the chosen destination
        // and its number.
        s = run("tap destiny_account_item_container 1", "wait 1500", "screen");
        assertTrue(s, s.contains("\"My account\"") && s.contains("\"Santander\"") && s.contains("destinyBankAccountBank AppCompatTextView \"Bradesco\"") && s.contains("\"98765\""));
        // R$ 25,50 plus the R$ 1,00 fee is the R$ 26,50 the instructions ask for; the same
        // instructions go out by mail.
        assertTrue(s, s.contains("\"R$ 25,50\"") && s.contains("value_tax AppCompatTextView \"R$ 1,00\""));
        s = run("tap confirm_buy_button", "wait 2000", "screen");
        assertTrue(s, s.contains("webView_transfer_instructions WebView \"Transfer R$ 26,50 to Jalrolix Pagamentos Ltda, bank Bradesco, agency 4321, account 98765"));
        assertEquals("Transfer instructions", AppHost.server.lastMessageTo(email).subject);
    }

    @Test
    public void savedCardsListedChosenForAPurchaseAndDeleted() throws Exception {
        String email = customer();
        JsonObject account = account(email);
        String token = account.get("access_token").getAsString();
        // Two card purchases of R$ 10,00 save both cards and credit R$ 20,00; a third purchase
        // with a saved card brings the balance to R$ 30,00.
        for (String n : new String[] {"5555555555554444", "4111111111111111"})
            http("/api/wallet/purchase", "{\"wlt_id\":" + account.get("wlt_id") + ",\"payr_value\":1000,\"paym_code\":2,\"payr_creditcardnumber\":\""
                    + n + "\",\"payr_validthru\":\"1230\",\"payr_cvv\":\"123\",\"payr_cardholdername\":\"ANA LIMA\"}", token);
        login(false, email, "secret1");
        // The wallet is activated by SMS before recharging; the code is read from the server's
        // last message to the typed phone, addressed as its digits prefixed with 55.
        run("tap card_view_wallet", "wait 1500", "tap wallet_button_active", "wait 1500", "type sms_send_edittext_phone (11) 98765-4321", "tap sms_button_send", "wait 1500");
        run("type edittext_verificationcode " + AppHost.server.lastMessageTo("5511987654321").code, "tap sms_button_confirmsms", "wait 3000", "menu nav_wallet", "wait 2000");
        String s = run("tap wallet_btn_recharge", "wait 1500", "tap pay_form_cardview 1", "wait 2000", "tap values_linear_creditcard", "wait 1500", "screen");
        // Both saved cards appear by their last four digits with a button to add another; tapping
        // the second selects the one ending in 1111.
        assertTrue(s, s.contains("\"4444\"") && s.contains("\"1111\"") && s.contains("credit_card_add_button"));
        s = run("tap txtDisplayNumber 1", "wait 1000", "screen");
        assertTrue(s, s.contains("txtDisplayNumber_values AppCompatTextView \"1111\""));
        run("tap payment_request_button", "wait 1500", "tap confirm_buy_button", "wait 2000");
        assertTrue(shown(), shown().contains("edittext_balance_value AppCompatTextView \"R$ 30,00\""));
        // Deleting the first card and confirming the dialog leaves only 1111 on screen.
        s = run("tap request_finalized_button_ok", "menu nav_credit_card", "wait 1500", "tap image_delete 0", "tap button1", "wait 1500", "screen");
        assertTrue(s, !s.contains("\"4444\"") && s.contains("\"1111\""));
        // Counts cc_id in the server's card list: splitting yields one more piece than matches, so
        // one card gives 2 pieces, hence 1.
        assertEquals(1, http("/api/creditcard/get", "{}", token).split("cc_id").length - 1);
    }

}
