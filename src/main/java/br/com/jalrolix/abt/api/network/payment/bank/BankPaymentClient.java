/*
 * Posts a bank payment request to the server as UTF-8 JSON and reports the outcome through a
 * callback the caller supplies. The constructor reads the base URL from the prodURL string
 * resource and creates one BankPaymentHandler that is reused for every request. That handler reads
 * this client's context and callback fields when a reply arrives. A callback set after sending but
 * before the reply still receives it, and with no callback set the reply is dropped.
 */
package br.com.jalrolix.abt.api.network.payment.bank;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.email.EmailSentStatus;
import br.com.jalrolix.abt.data.model.payment.request.PaymentRequest;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class BankPaymentClient {

    /**
     * Package-private so the handler can load localized error text through it; it is also passed
     * to each post.
     */
    Context context;
    private AsyncHttpClient httpClient;
    private String baseUrl;
    private TextHttpResponseHandler responseHandler;
    Callback<EmailSentStatus> callback;

    public BankPaymentClient(Context context) {
        this.context    = context;
        this.baseUrl    = this.context.getResources().getString(StringResourceIds.prodURL);
        this.httpClient = new AsyncHttpClient();
        this.responseHandler = new BankPaymentHandler(this);
    }

    public void setCallback(Callback<EmailSentStatus> callback) {
        this.callback = callback;
    }

    /**
     * Takes the language before the token, unlike the fees and user clients, which take the token
     * first. Returns at once; the result arrives later through the handler.
     */
    public void sendBankPayment(PaymentRequest obj, String mLang, String jsId) {
        String jsonString = new Gson().toJson(obj);
        ByteArrayEntity entity = null;

        try {
            entity = new ByteArrayEntity(jsonString.getBytes("UTF-8"));
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = new Header[2];
        // The session id is sent as a bearer token, and the language goes in its own header.
        headers[0] = new BasicHeader("Authorization", "Bearer " + jsId);
        headers[1] = new BasicHeader("Bootstrap-Language", mLang);

        this.httpClient.post(this.context, this.baseUrl + "/api/wallet/sendBankPayment",
                headers, entity, "application/json", this.responseHandler);
    }
}
