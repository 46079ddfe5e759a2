/*
 * Extends PaymentRequestBuilder for transport-card purchases. Each fill method first runs a base
 * fill on an AppCardInfo request. It then copies the selected application's id, description and
 * images, the transport card's number and description, the wallet and user ids, and the cached
 * push token. The ApplicationResponse must carry both a selected application and a transport card
 * model, because each getter chain is followed without null checks. sendRequest separately asks
 * WalletReportValuesClient for report values between two times and delivers them to the callback
 * given to setCallback.
 */
package br.com.jalrolix.abt.payment2;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.data.model.card.ApplicationResponse;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.payment.AppCardInfo;
import br.com.jalrolix.abt.model.purchase.PurchaseLimits;
import br.com.jalrolix.abt.network.wallet.WalletReportValuesClient;

public class TransportPaymentRequestBuilder extends PaymentRequestBuilder {

    private Callback<PurchaseLimits> callback;
    /**
     * The superclass keeps its own private copy of the context, so this class holds a second
     * reference. The constructor sets both from the same argument.
     */
    private Context context;

    public TransportPaymentRequestBuilder(Context context) {
        super.setContext(context);
        this.context = context;
    }

    /**
     * Reads the cached push token from private preferences. Returns "" when none has been
     * stored.
     */
    private String getPushToken(){
        SharedPreferences sp = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        String token = sp.getString(context.getResources().getString(StringResourceIds.CACHE_GOOGLE_PUSH_TOKEN), "");
        return token;
    }

    public AppCardInfo fillManualTransferRequest(AppCardInfo request, AccountInfo accountInfo, int authMode, int amount, ApplicationResponse response) {
        super.fillManualTransfer(request, accountInfo, authMode, amount);

        request.setApp_id(response.getApplicationSelected().getApp_id());
        // The push token is read from preferences on every fill. When nothing is cached, the
        // request gets an empty string.
        request.setPt_pushtoken(getPushToken());
        request.setTc_number(response.getTransportCardModelResponse().getTc_number());
        request.setTcc_desc(response.getTransportCardModelResponse().getTc_desc());
        request.setApp_desc(response.getApplicationSelected().getApp_desc());
        // The wallet and user ids come from the account, not from the application response.
        request.setWlt_id(accountInfo.getWlt_id());

        request.setIconImage(response.getApplicationSelected().getIconImage());
        request.setCardImage(response.getApplicationSelected().getCardImage());
        request.setUsr_id(accountInfo.getUsr_id());

        return request;
    }

    public AppCardInfo fillBankSlipRequest(AppCardInfo request, AccountInfo accountInfo, int authMode, ApplicationResponse response) {
        super.fillBankSlip(request, accountInfo, authMode);

        request.setApp_id(response.getApplicationSelected().getApp_id());
        request.setPt_pushtoken(getPushToken());
        request.setTc_number(response.getTransportCardModelResponse().getTc_number());
        request.setTcc_desc(response.getTransportCardModelResponse().getTc_desc());
        request.setApp_desc(response.getApplicationSelected().getApp_desc());
        request.setWlt_id(accountInfo.getWlt_id());

        request.setIconImage(response.getApplicationSelected().getIconImage());
        request.setCardImage(response.getApplicationSelected().getCardImage());
        request.setUsr_id(accountInfo.getUsr_id());

        return request;
    }

    public AppCardInfo fillCreditCardRequest(AppCardInfo request, CreditCard creditCard, AccountInfo accountInfo, int authMode, int amount, ApplicationResponse response) {
        super.fillCreditCard(request, creditCard, accountInfo, authMode, amount);

        request.setApp_id(response.getApplicationSelected().getApp_id());
        request.setPt_pushtoken(getPushToken());
        request.setTc_number(response.getTransportCardModelResponse().getTc_number());
        request.setTcc_desc(response.getTransportCardModelResponse().getTc_desc());
        request.setApp_desc(response.getApplicationSelected().getApp_desc());
        request.setWlt_id(accountInfo.getWlt_id());

        request.setIconImage(response.getApplicationSelected().getIconImage());
        request.setCardImage(response.getApplicationSelected().getCardImage());
        request.setUsr_id(accountInfo.getUsr_id());

        return request;
    }

    public void setCallback(Callback<PurchaseLimits> callback) {
        this.callback = callback;
    }

    /**
     * A new client is built on each call and given the callback held at that moment. If
     * setCallback was never called, a null listener is passed.
     */
    public void sendRequest(String from_time, String to_time) {
        WalletReportValuesClient client = new WalletReportValuesClient(context);
        client.setListener(callback);
        client.getWalletReportValues(from_time, to_time);
    }
}
