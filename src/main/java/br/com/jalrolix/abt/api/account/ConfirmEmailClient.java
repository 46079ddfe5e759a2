/*
 * Asks the server to send a confirmation email: sendConfirmEmail posts the address from the
 * request as the form field crd_email, with a language header and no authorization header. The
 * reply goes to the handler made with the instance, which reports to the listener stored here, so
 * setListener should be called before sending.
 */
package br.com.jalrolix.abt.api.account;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.email.ChangeEmailRequest;
import br.com.jalrolix.abt.email.EmailSentStatus;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.message.BasicHeader;

public class ConfirmEmailClient {
    private AsyncHttpClient httpClient;
    private String baseUrl;

    Callback<EmailSentStatus> listener;
    Context context;

    public ConfirmEmailClient(Context context) {
        this.context = context;
        // Reading the server address from resources needs a non-null context.
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);

        httpClient = new AsyncHttpClient();
    }

    private TextHttpResponseHandler responseHandler = new ConfirmEmailResponseHandler(this);

    public void setListener(Callback<EmailSentStatus> listener) {
        this.listener = listener;
    }

    public void sendConfirmEmail(ChangeEmailRequest param, String langCode) {

        RequestParams params = new RequestParams();
        params.put("crd_email", param.getCrd_email());

        cz.msebera.android.httpclient.Header[] headers = new cz.msebera.android.httpclient.Header[]{
                new BasicHeader("Content-Type", "application/x-www-form-urlencoded"),
                new BasicHeader("Bootstrap-Language", langCode)
        };

        // The form content type is given both as a header and as the content-type argument of
        // post.
        httpClient.post(this.context, this.baseUrl + "/api/auth/sendconfirmemail", headers, params, "application/x-www-form-urlencoded", responseHandler);
    }
}
