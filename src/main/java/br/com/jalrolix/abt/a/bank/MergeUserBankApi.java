/*
 * Posts an account summary to the backend's mergeUserBank endpoint, serialized to JSON with Gson,
 * with a bearer token and a language header. MergeUserBankHandler gets this instance and reads its
 * callback and context when the reply arrives. Call setCallback before mergeUserBank if the
 * outcome is needed.
 */
package br.com.jalrolix.abt.a.bank;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.account2.AccountInsertionState;
import br.com.jalrolix.abt.account2.AccountSummary;
import br.com.jalrolix.abt.model.Callback;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class MergeUserBankApi {

    Context context;
    private String baseUrl;

    private AsyncHttpClient client;

    /**
     * Receives the AccountInsertionState on success, or a message and status code on failure.
     * While it is null, the handler drops results.
     */
    Callback<AccountInsertionState> callback;

    public MergeUserBankApi(Context context){
        this.context = context;
        client = new AsyncHttpClient();
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<AccountInsertionState> callback){
        this.callback = callback;
    }

    /**
     * Created before the constructor body runs. It only reads context and callback once a response
     * arrives, and by then the constructor has set context.
     */
    TextHttpResponseHandler handler = new MergeUserBankHandler(this);

    public void mergeUserBank(AccountSummary summary, String jwtToken, String language){

        Gson mapper = new Gson();
        String obj = mapper.toJson(summary);

        ByteArrayEntity body = null;
        try {
            body = new ByteArrayEntity(obj.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Example: a token value t produces the header value "Bearer t", and the language string
        // is sent unchanged.
        Header[] headers = {
                new BasicHeader("Authorization", "Bearer " + jwtToken),
                new BasicHeader("Bootstrap-Language", language)
        };

        // The path is appended to the base URL as-is, so a trailing slash in the prodURL resource
        // would produce a doubled slash.
        client.post(context, baseUrl + "/api/bank/mergeUserBank", headers, body, "application/json", handler);
    }
}
