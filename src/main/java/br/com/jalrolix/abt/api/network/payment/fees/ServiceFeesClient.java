/*
 * Requests the service fees that apply to a payment by posting the PaymentStatusInfo as UTF-8
 * JSON, then delivers the fee list through a callback. The constructor builds one
 * ServiceFeesHandler, reused for all requests, and reads the base URL from the prodURL resource.
 * The handler reads this client's context and callback only when a reply arrives. Setting the
 * callback any time before the reply is enough, and leaving it null drops the result.
 */
package br.com.jalrolix.abt.api.network.payment.fees;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.payment.fee.PaymentStatusInfo;
import br.com.jalrolix.abt.data.model.payment.fee.PaymentWithFees;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class ServiceFeesClient {

    Context context;
    private AsyncHttpClient httpClient;
    private String baseUrl;
    private TextHttpResponseHandler responseHandler;
    /**
     * Read by the handler on each reply; it receives the whole fee list at once.
     */
    Callback<ArrayList<PaymentWithFees>> callback;

    public ServiceFeesClient(Context context) {
        this.context    = context;
        this.httpClient = new AsyncHttpClient();
        this.responseHandler = new ServiceFeesHandler(this);
        this.baseUrl    = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<ArrayList<PaymentWithFees>> callback) {
        this.callback = callback;
    }

    /**
     * Takes the token before the language, the reverse of the bank payment and tax clients, so
     * callers must match this order.
     */
    public void requestServiceFees(PaymentStatusInfo obj, String jsId, String mLang) {
        String jsonString = new Gson().toJson(obj);
        ByteArrayEntity entity = null;

        try {
            entity = new ByteArrayEntity(jsonString.getBytes("UTF-8"));
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = new Header[2];
        headers[0] = new BasicHeader("Authorization", "Bearer " + jsId);
        headers[1] = new BasicHeader("Bootstrap-Language", mLang);

        // The path is appended directly to the resource value, so the two must agree on the
        // joining slash.
        this.httpClient.post(this.context, this.baseUrl + "/api/wallet/getServiceFees",
                headers, entity, "application/json", this.responseHandler);
    }
}
