/*
 * Handles paged wallet-report replies for WalletReportClient. A successful body is parsed twice:
 * once as a list of WalletTransaction, and once as raw JSON to read its pagination object. Results
 * are reported through onLastPage or onMorePages, together with the envelope's date, rather than
 * through OnSuccess. Failures follow the same pattern as the other handlers, reporting the
 * server's exception text or connection_failed together with the status code.
 */
package br.com.jalrolix.abt.a.wallet;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.wallet.transaction.Pagination;
import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;

import com.google.gson.Gson;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class ReportResponseHandler extends TextHttpResponseHandler {

    final WalletReportClient client;

    ReportResponseHandler(WalletReportClient walletReportClient) {
        client = walletReportClient;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        try {
            // The raw-typed constructor still yields a WalletTransaction parser through the
            // declared variable type.
            ListResponseParser<WalletTransaction> parser = new ListResponseParser(responseString, WalletTransaction.class);
            if (parser.getResponse() != null) {
                String parsedResult = parser.getResponse().getException();
                if (parsedResult != null) {
                    if (client.callback != null)
                        client.callback.OnFailure(parsedResult, statusCode);
                    return;
                }
            }
            if (client.callback != null)
                client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);

        } catch (Exception e) {
            // A null or non-JSON error body ends here as a connection_failed report.
            if (client.callback != null)
                client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        ListResponseParser<WalletTransaction> parser = new ListResponseParser<>(responseString, WalletTransaction.class);
        if (parser.getResponse() == null) {
            // An unparsable success body is routed to the failure path with no throwable.
            onFailure(statusCode, headers, responseString, null);
            return;
        }

        ArrayList<WalletTransaction> result = parser.getResponse().getResult();

        Gson jsonMapper = new Gson();
        try {
            // The list parser does not expose pagination, so the raw string is parsed again and
            // its pagination member is mapped with Gson.
            JSONObject jObject = new JSONObject(responseString);
            final Pagination pagination = jsonMapper.fromJson(jObject.optJSONObject("pagination").toString(), Pagination.class);

            // For example, page 3 with totalPages 3 calls onLastPage, while page 1 with totalPages
            // 3 calls onMorePages with the same result list and server date.
            if (client.callback != null) {
                // the current page is the last one when it equals the total page count
                if (pagination.getTotalPages() == pagination.getPage()) {
                    client.callback.onLastPage(result, parser.getResponse().getDate());
                } else {
                    client.callback.onMorePages(result, parser.getResponse().getDate());
                }
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
    }
}
