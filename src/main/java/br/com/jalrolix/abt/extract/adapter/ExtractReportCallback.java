/*
 * Receives extract report results for ExtractFragment and applies them to the adapter, the
 * placeholder row, the refresh spinner, the loading indicator and the empty view. Intermediate
 * pages arrive through onMorePages and the final page through onLastPage, which also sets
 * paginationEnabled so scrolling stops requesting pages. On failure, the loading state is cleared
 * and the placeholder row is removed.
 */
package br.com.jalrolix.abt.extract.adapter;

import android.view.View;

import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;
import br.com.jalrolix.abt.a.wallet.ReportCallback;

import java.util.ArrayList;
import java.util.Date;

class ExtractReportCallback implements ReportCallback<ArrayList<WalletTransaction>> {

  final ExtractFragment fragment;

  ExtractReportCallback(ExtractFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public void OnFailure(String message, int errorType) {

    fragment.mainMenuHandler.hideLoading();
    fragment.refreshLayout.setRefreshing(false);
    // The placeholder is removed only when it is the last row, and the count check keeps getItem
    // from running on an empty list.
    if (fragment.adapter.getItemCount() > 0
        && fragment.adapter.getItem(fragment.adapter.getItemCount() - 1).getTrn_id() == -1)
      fragment.adapter.removeLoadingItem();
    fragment.adapter.setLoadingMore(false);
  }

  @Override
  public void OnSuccess(ArrayList<WalletTransaction> extracts) {
  }

  @Override
  public void onMorePages(ArrayList<WalletTransaction> extracts, Date referenceDate) {
    fragment.adapter.setReferenceDate(referenceDate);

    //show the empty view when nothing came back
    if (extracts.size() ==  0)
      fragment.emptyView.setVisibility(View.VISIBLE);

    // A pull-to-refresh result is appended directly and stops the spinner. Otherwise page 1 is
    // appended, and later pages first drop the placeholder that onLoadMore added.
    if (fragment.refreshLayout.isRefreshing()){
      if (extracts.size() > 0)
        fragment.adapter.addItems(extracts);
      else
        fragment.emptyView.setVisibility(View.VISIBLE);
      fragment.refreshLayout.setRefreshing(false);

    } else if (fragment.request.getPagination() != null) {

      if (fragment.request.getPagination().getPage() == 1)
        fragment.adapter.addItems(extracts);

      else {
        if (fragment.adapter.getItem(fragment.adapter.getItemCount() - 1).getTrn_id() == -1)
          fragment.adapter.removeLoadingItem();
        fragment.adapter.addItems(extracts);
        fragment.adapter.setLoadingMore(false);
      }
    }

    fragment.mainMenuHandler.hideLoading();
    // Cleared on every path, so the next scroll near the end of the list can request another page.
    fragment.adapter.setLoadingMore(false);

  }

  @Override
  public void onLastPage(ArrayList<WalletTransaction> extracts, Date referenceDate) {

    if (extracts.size() > 0) {
      fragment.adapter.setReferenceDate(referenceDate);

      // Only pages after the first are preceded by a placeholder row, so page 1 skips the removal.
      if (fragment.request.getPagination().getPage() > 1) {

        if (fragment.adapter.getItem(fragment.adapter.getItemCount()-1).getTrn_id() == -1)
          fragment.adapter.removeLoadingItem();
      }

      fragment.adapter.setPaginationEnabled(true);
      fragment.adapter.setLoadingMore(false);
      fragment.adapter.addItems(extracts);
    }else {
      fragment.emptyView.setVisibility(View.VISIBLE);
      if (fragment.adapter.getItemCount() > 0
          && fragment.adapter.getItem(fragment.adapter.getItemCount() - 1).getTrn_id() == -1)
        fragment.adapter.removeLoadingItem();
    }

    fragment.refreshLayout.setRefreshing(false);
    fragment.mainMenuHandler.hideLoading();
    fragment.adapter.setLoadingMore(false);
  }
}
