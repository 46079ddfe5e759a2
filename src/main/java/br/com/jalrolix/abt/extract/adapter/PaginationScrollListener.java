package br.com.jalrolix.abt.extract.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks the adapter's listener for the next page while scrolling.
 */
class PaginationScrollListener extends RecyclerView.OnScrollListener {

  final ExtractAdapter adapter;
  PaginationScrollListener(ExtractAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

    // load the next page near the end of the list, unless already loading or past the last page
    if (layoutManager.findLastVisibleItemPosition() < layoutManager.getItemCount() - 2
      || adapter.loadingMore
      || adapter.paginationEnabled)
      return;
    // The flag is raised before the callback so scroll events arriving during the request return
    // early. ExtractReportCallback clears it when the page arrives or fails.
    adapter.loadingMore = true;
    // With no listener, nobody would ever clear the flag, so it is reset here to avoid blocking
    // pagination for good.
    if (adapter.listener != null)
      adapter.listener.onLoadMore();
    else
      adapter.loadingMore = false;
  }
}
