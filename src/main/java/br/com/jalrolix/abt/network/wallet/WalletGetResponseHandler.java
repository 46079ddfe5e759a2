/*
 * Converts the wallet get reply into listener callbacks on the owning WalletGetClient. onSuccess
 * parses the body as a Wallet through ResponseParser and passes the result on. Unlike in the merge
 * handler, an exception here goes straight to the generic connection_failed message rather than
 * through onFailure. onFailure uses the server's exception text from the parsed wrapper when it is
 * present, and otherwise the same generic message.
 */
package br.com.jalrolix.abt.network.wallet;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.json.ResponseParser;

import br.com.jalrolix.abt.model.wallet.Wallet;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class WalletGetResponseHandler extends TextHttpResponseHandler {
    final WalletGetClient client;

    WalletGetResponseHandler(WalletGetClient client){
        this.client = client;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
    try {
        ResponseParser<Wallet> walletResponseParser = new ResponseParser<Wallet>(responseString, Wallet.class);

        // Whatever getResult returns, null included, is passed to OnSuccess; only an exception,
        // such as one from a null wrapper, reaches the catch.
        Wallet wallet = walletResponseParser.getResponse().getResult();

        if (client.listener != null)
            client.listener.OnSuccess(wallet);
    } catch (Exception e){
        if (client.listener != null)
            client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
    }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            ResponseParser<Wallet> walletResponseParser = new ResponseParser<Wallet>(responseString, Wallet.class);

            if (walletResponseParser.getResponse() != null) {
                String error = walletResponseParser.getResponse().getException();
                if (error != null) {
                    if(client.listener != null)
                        client.listener.OnFailure(error, statusCode);
                }
                else {
                    if(client.listener != null)
                        client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            } else {
                if(client.listener != null)
                    client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
            }

        }catch (Exception ex){
            // Any exception from parsing lands here, so the listener still receives one OnFailure
            // with the generic message and the status code.
            if (client.listener != null)
                client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }
}
