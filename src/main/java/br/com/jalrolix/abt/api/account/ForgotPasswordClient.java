/*
 * Starts a password reset: forgotPassword posts the address from the request as the form field
 * email, with a language header and no authorization header. The handler made with the instance
 * receives the reply and reads listener and context from this object when it arrives.
 */
package br.com.jalrolix.abt.api.account;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.EmailSendResult;
import br.com.jalrolix.abt.account.ForgotPasswordRequest;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

public class ForgotPasswordClient {
    private AsyncHttpClient httpClient;
    private String baseUrl;

    Callback<EmailSendResult> listener;

    public ForgotPasswordClient(Context context) {
        this.context = context;

        httpClient = new AsyncHttpClient();

        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    Context context;
    /**
     * Although declared after the constructor, these fields are initialized before the constructor
     * body runs. The handler only stores the reference, so the still-null context is not read at
     * that point.
     */
    TextHttpResponseHandler responseHandler = new ForgotPasswordResponseHandler(this);

    public void forgotPassword(ForgotPasswordRequest model, String langCode){
        RequestParams params = new RequestParams();
        params.put("email", model.getEmail());

        Header[] headers = new Header[]{
                new BasicHeader("Content-Type", "application/x-www-form-urlencoded"),
                new BasicHeader("Bootstrap-Language", langCode)};

        httpClient.post(context, baseUrl + "/api/auth/forgotPassword", headers, params, "application/x-www-form-urlencoded", responseHandler);
    }

    public void setListener(Callback<EmailSendResult> listener) {
        this.listener = listener;
    }

}
