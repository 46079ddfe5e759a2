/*
 * Asks the server to compute the tax on a transaction, posting the TransactionData as UTF-8 JSON.
 * The server route is chosen from the purchase type, and the tax data goes back through a
 * callback. Wallet purchases go to the wallet route and transport card purchases go to the
 * recharge route. Both requests share one CalculatedTaxHandler, so the callback cannot tell which
 * route answered. The handler reads this client's context and callback fields at reply time.
 */
package br.com.jalrolix.abt.api.network.payment.tax;

import android.content.Context;

import br.com.jalrolix.abt.types.PurchaseType;
import br.com.jalrolix.resources.StringResourceIds;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.payment.transaction.TransactionData;
import br.com.jalrolix.abt.data.model.payment.transaction.TransactionTaxData;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class CalculatedTaxClient {

    Context context;
    private AsyncHttpClient httpClient;
    private String baseUrl;
    private TextHttpResponseHandler responseHandler;
    /**
     * Read by the handler on each reply; null means results are discarded.
     */
    Callback<TransactionTaxData> callback;

    public CalculatedTaxClient(Context context) {
        this.context    = context;
        this.baseUrl    = this.context.getResources().getString(StringResourceIds.prodURL);
        this.httpClient = new AsyncHttpClient();
        this.responseHandler = new CalculatedTaxHandler(this);
    }

    public void setCallback(Callback<TransactionTaxData> callback) {
        this.callback = callback;
    }

    /**
     * Takes the language before the token. For a purchase type matching neither code, no request
     * goes out and the callback is never invoked. The caller gets no success or failure signal in
     * that case.
     */
    public void requestCalculatedTax(TransactionData obj, String mLang, String jsId) {

        // The body and headers are built before the type check, so they are discarded when no
        // route matches.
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

        // the endpoint depends on the kind of purchase; other kinds send nothing
        if (obj.getType_product_purchase() == PurchaseType.WALLET_PURCHASE.getCode()) {
            // Wallet purchases are taxed through the wallet API.
            this.httpClient.post(this.context, this.baseUrl + "/api/wallet/getCalculatedTax",
                    headers, entity, "application/json", this.responseHandler);
        }
        else if (obj.getType_product_purchase() == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
            // Transport card purchases are taxed through the recharge API, but with the same body,
            // headers and handler.
            this.httpClient.post(this.context, this.baseUrl + "/api/recharge/getCalculatedTax",
                    headers, entity, "application/json", this.responseHandler);
        }
    }
}
