/*
 * Registers a new account: signUp posts email, password and confirmPassword as form fields with a
 * language header. SignUpResponseHandler turns the reply into a MessageContent or an error message
 * for the listener. The handler reads listener and context from this object when the reply
 * arrives, so the listener should be set before calling signUp.
 */
package br.com.jalrolix.abt.api.account;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.email.Credentials;
import br.com.jalrolix.abt.email.MessageContent;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

public class SignUpClient {
    /**
     * Field initializers run before the constructor body, whatever their position, so the handler
     * is built before context, httpClient and baseUrl are set.
     */
    TextHttpResponseHandler responseHandler = new SignUpResponseHandler(this);
    Context context;

    public SignUpClient(Context context) {

        this.context = context;
        httpClient = new AsyncHttpClient();
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    Callback<MessageContent> listener;

    public void setListener(Callback<MessageContent> listener) {
        this.listener = listener;
    }

    private AsyncHttpClient httpClient;
    private String baseUrl;

    public void signUp(Credentials credential, String langCode){

        RequestParams params = new RequestParams();
        params.put("email", credential.getEmail());
        params.put("password", credential.getPassword());
        // Both password fields are sent as given; nothing here compares them.
        params.put("confirmPassword", credential.getConfirmPassword());

        Header[] headers = new Header[]{
                new BasicHeader("Content-Type", "application/x-www-form-urlencoded"),
                new BasicHeader("Bootstrap-Language", langCode)
        };

        httpClient.post(this.context, this.baseUrl + "/api/auth/signup", headers, params, "application/x-www-form-urlencoded", responseHandler);
    }

}
