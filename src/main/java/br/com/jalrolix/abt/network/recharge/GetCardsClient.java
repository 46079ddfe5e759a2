/*
 * Sends an authenticated JSON POST to the recharge getCards endpoint and hands the reply to a
 * GetCardsResponseHandler. That handler reports either a list of TransportCard objects or an error
 * message through the stored callback. The constructor reads the base URL from a string resource.
 * getCards serializes the request bean with Gson, encodes it as UTF-8 and adds bearer and language
 * headers. The callback is read only when a response arrives, so setCallback must run before the
 * reply comes back or the result is dropped.
 */
package br.com.jalrolix.abt.network.recharge;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.TransportCard;
import br.com.jalrolix.abt.data.model.card.UserIdBean;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GetCardsClient {

   /**
    * Built during field initialization, before the constructor body assigns context. This works
    * because the handler reads client fields only when a response arrives, not when it is
    * constructed.
    */
   TextHttpResponseHandler responseHandler = new GetCardsResponseHandler(this);
    private AsyncHttpClient httpClient;
    private String baseUrl;
    Context context;
    Callback<List<TransportCard>> callback;

    public GetCardsClient(Context context) {
        this.context = context;

        httpClient = new AsyncHttpClient();
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<List<TransportCard>> callback) {
        this.callback = callback;
    }

    public void getCards(UserIdBean list, String token, String bootstrap_language){
        Gson mapper = new Gson();
        String value = mapper.toJson(list);
        ByteArrayEntity array = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch branch is not
            // expected to run in practice.
            array = new ByteArrayEntity(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Header[] headers = new Header[]
                {
                        new BasicHeader("Authorization", "Bearer " + token),
                        new BasicHeader("Bootstrap-Language", bootstrap_language)
                };
        // The call is asynchronous: getCards returns at once, and the handler's onSuccess or
        // onFailure runs later with the reply.
        httpClient.post(context, baseUrl + "/api/recharge/getCards", headers, array, "application/json", responseHandler);
    }
}
