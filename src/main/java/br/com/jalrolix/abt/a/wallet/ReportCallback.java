/*
 * Adds page-aware success hooks to Callback, each receiving the server date.
 */
package br.com.jalrolix.abt.a.wallet;

import br.com.jalrolix.abt.model.Callback;

import java.util.Date;

public interface ReportCallback<T> extends Callback<T> {
    void onLastPage(T obj, Date dataServ);
    void onMorePages(T obj, Date dataServ);
}
