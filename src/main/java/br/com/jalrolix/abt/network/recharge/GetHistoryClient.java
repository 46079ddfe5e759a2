/*
 * Posts a JSON-serialized UserIdHolder to the recharge getHistory endpoint, with bearer-token and
 * language headers. The reply goes to a GetHistoryResponseHandler, which reports a list of
 * PayrollRecord objects or an error message through the callback field. The base URL comes from a
 * string resource read in the constructor. The callback is read only when the reply arrives, so it
 * must be set before then or the result is dropped.
 */
package br.com.jalrolix.abt.network.recharge;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.PayrollRecord;
import br.com.jalrolix.abt.data.model.card.UserIdHolder;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GetHistoryClient {

    /**
     * Created before the constructor body runs, while context is still unset. The handler touches
     * client.context and client.callback only inside its response methods, which run after
     * construction.
     */
    TextHttpResponseHandler responseHandler = new GetHistoryResponseHandler(this);
    private AsyncHttpClient httpClient;
    private String baseUrl;
    Context context;
    Callback<List<PayrollRecord>> callback;

    public GetHistoryClient(Context context) {
        this.context = context;

        httpClient = new AsyncHttpClient();
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<List<PayrollRecord>> callback) {
        this.callback = callback;
    }

    public void getHistory(UserIdHolder list, String token, String bootstrap_language){
        Gson mapper = new Gson();
        String value = mapper.toJson(list);
        ByteArrayEntity array = null;
        try {
            // Every Java platform must support UTF-8, so the UnsupportedEncodingException branch
            // is not expected to run.
            array = new ByteArrayEntity(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Header[] headers = new Header[]
                {
                        new BasicHeader("Authorization", "Bearer " + token),
                        new BasicHeader("Bootstrap-Language", bootstrap_language)
                };
        // Asynchronous: the method returns immediately, and the outcome arrives later through the
        // handler.
        httpClient.post(context, baseUrl + "/api/recharge/getHistory", headers, array, "application/json", responseHandler);
    }
}
