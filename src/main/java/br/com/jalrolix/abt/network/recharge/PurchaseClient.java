/*
 * Sends a JSON-serialized AppCardInfo to the recharge purchase endpoint. The bearer token is taken
 * from the payment object itself rather than from a separate argument. The reply goes to a
 * PurchaseResponseHandler, which reports a BoletoPayment or an error message through the callback.
 * The base URL comes from a string resource read in the constructor. The callback is read only
 * when the reply arrives.
 */
package br.com.jalrolix.abt.network.recharge;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.payment.AppCardInfo;
import br.com.jalrolix.abt.payment.BoletoPayment;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class PurchaseClient {

    private AsyncHttpClient httpClient;
    Context context;
    private String baseUrl;
    /**
     * Built during field initialization, before context is assigned. The handler only reads client
     * fields inside its response methods, so that order is harmless.
     */
    private TextHttpResponseHandler responseHandler = new PurchaseResponseHandler(this);
    Callback<BoletoPayment> callback;

    public PurchaseClient(Context context) {
        this.context = context;

        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
        httpClient = new AsyncHttpClient();
    }

    public void setCallback(Callback<BoletoPayment> callback) {
        this.callback = callback;
    }

    public void purchase(AppCardInfo payment, String bootstrap_language){
        Gson mapper = new Gson();
        String value = mapper.toJson(payment);
        ByteArrayEntity array = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch branch is not
            // expected to run.
            array = new ByteArrayEntity(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Header[] headers = new Header[]
                {
                        new BasicHeader("Authorization", "Bearer " + payment.getAccess_token()),
                        new BasicHeader("Bootstrap-Language", bootstrap_language)
                };

        // Sets a 60000 ms (60 second) timeout on this client instance before posting; it stays in
        // effect for later requests through the same instance.
        httpClient.setTimeout(60000);
        httpClient.post(context, baseUrl + "/api/recharge/purchase", headers, array, "application/json", responseHandler);
    }
}
