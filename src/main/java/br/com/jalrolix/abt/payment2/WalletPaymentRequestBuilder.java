/*
 * Extends PaymentRequestBuilder for wallet payments. Each fill method runs a base fill on a
 * WalletCardPayment request, then sets its wallet id and returns the same request. sendRequest
 * creates a WalletReportValuesClient for the stored context and asks it for report values between
 * two times. Results go to the callback given to setCallback.
 */
package br.com.jalrolix.abt.payment2;

import android.content.Context;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.payment.WalletCardPayment;
import br.com.jalrolix.abt.model.purchase.PurchaseLimits;
import br.com.jalrolix.abt.network.wallet.WalletReportValuesClient;

public class WalletPaymentRequestBuilder extends PaymentRequestBuilder {

    private Callback<PurchaseLimits> callback;
    private Context context;

    public WalletPaymentRequestBuilder(Context context) {
        super.setContext(context);
        this.context = context;
    }

    public WalletCardPayment fillWalletRequest(WalletCardPayment request, AccountInfo accountInfo, int authMode, int amount) {
        super.fillBankSlip(request, accountInfo, authMode);

        request.setWlt_id(amount);

        return request;
    }

    public WalletCardPayment fillWalletWithIdRequest(WalletCardPayment request, AccountInfo accountInfo, int authMode, int amount, int wlt_id) {
        super.fillManualTransfer(request, accountInfo, authMode, amount);

        request.setWlt_id(wlt_id);

        return request;
    }

    /**
     * The base credit-card branching applies unchanged: stored card, card being entered, or no
     * card. Only wlt_id is added afterwards.
     */
    public WalletCardPayment fillCreditWalletRequest(WalletCardPayment request, CreditCard creditCard, AccountInfo accountInfo, int authMode, int amount, int wlt_id) {
        super.fillCreditCard(request, creditCard, accountInfo, authMode, amount);

        request.setWlt_id(wlt_id);

        return request;
    }

    public void setCallback(Callback<PurchaseLimits> callback) {
        this.callback = callback;
    }

    /**
     * A new client is made on each call, and its listener is whichever callback is set at call
     * time.
     */
    public void sendRequest(String from_time, String to_time) {
        WalletReportValuesClient client = new WalletReportValuesClient(context);
        client.setListener(callback);
        client.getWalletReportValues(from_time, to_time);
    }
}
