/*
 * Requests one page of wallet transactions by posting a PaginatedResult as JSON to the wallet
 * report endpoint. The reply is handled by a ReportResponseHandler, which reports through the
 * ReportCallback stored here, split into last-page and more-pages outcomes. The base URL comes
 * from the prodURL resource at construction. Each request sends bearer authorization and a
 * Bootstrap-Language header. Call setCallback before postWalletReport, because the handler reads
 * the field when the reply arrives.
 */
package br.com.jalrolix.abt.a.wallet;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.wallet.transaction.PaginatedResult;
import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class WalletReportClient {

    private AsyncHttpClient httpClient;
    private String baseUrl;

    Context context;
    /**
     * This field is package-private so the handler can read it; it must be a ReportCallback
     * because the handler calls the page hooks.
     */
    ReportCallback<ArrayList<WalletTransaction>>  callback;
    /**
     * One handler is reused for every page request made through this client.
     */
    private TextHttpResponseHandler responseHandler = new ReportResponseHandler(this);

    public WalletReportClient(Context context) {
        this.context = context;
        httpClient = new AsyncHttpClient();
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
    }

    public void postWalletReport(PaginatedResult request, String auth, String lang)
    {
        Gson jsonMapper = new Gson();

        ByteArrayEntity data = null;
        // The PaginatedResult is serialized by Gson, so its field values decide which page the
        // server returns.
        String temp = jsonMapper.toJson(request);
        try {
            data = new ByteArrayEntity(temp.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = new Header[2];
        // auth must be the bare token, since "Bearer " is prefixed here.
        headers[0] = new BasicHeader("Authorization", "Bearer " + auth);
        headers[1] = new BasicHeader("Bootstrap-Language", lang);

        httpClient.post(context, baseUrl + "/api/wallet/report", headers, data, "application/json", responseHandler);
    }

    public void setCallback(ReportCallback<ArrayList<WalletTransaction>> callback) {
        this.callback = callback;
    }
}
