package br.com.jalrolix.abt.extract.adapter;

import br.com.jalrolix.abt.model.PagingInfo;

class ExtractBalanceListener implements c.a.b.b.q {

  final ExtractFragment fragment;

  ExtractBalanceListener(ExtractFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(c.a.b.b.a_2 balance) {

    PagingInfo pagingInfo = balance.a(PagingInfo.class);

    // Reloads when the offset changes, and always while the stored offset is 0. That makes the
    // first callback reload even if the offset is unchanged.
    if (fragment.scrollOffset != pagingInfo.getB() || fragment.scrollOffset == 0) {
      fragment.reloadItems(true);
      fragment.scrollOffset = pagingInfo.getB();
    }
  }

  /**
   * Errors are ignored and the offset is left as it was.
   */
  @Override
  public void a(c.a.b.b.b_2 error) {
  }
}
