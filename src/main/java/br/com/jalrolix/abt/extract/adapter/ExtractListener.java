/*
 * Callbacks the adapter raises: a next-page request, and a row tap with its time label.
 */
package br.com.jalrolix.abt.extract.adapter;

import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;

public interface ExtractListener {
    void onLoadMore();
    void onItemClick(WalletTransaction item, int position, String date);
}
