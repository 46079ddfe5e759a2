/*
 * On pull-to-refresh, sets loadingMore to block scroll paging, clears the last-page flag, rebuilds
 * the request and calls reloadItems(true).
 */
package br.com.jalrolix.abt.extract.adapter;

import android.support.v4.widget.SwipeRefreshLayout;

class ExtractRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  final ExtractFragment fragment;

  ExtractRefreshListener(ExtractFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {

    fragment.adapter.setLoadingMore(true);
    fragment.adapter.setPaginationEnabled(false);
    fragment.initRequest();
    fragment.reloadItems(true);
  }
}
