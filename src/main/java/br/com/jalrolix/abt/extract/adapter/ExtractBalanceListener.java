/*
 * Firebase value listener that reloads the extract list when the stored paging value b differs
 * from the fragment's scrollOffset, or while that offset is still 0. It then records b, so an
 * unchanged value causes no further reload.
 */
package br.com.jalrolix.abt.extract.adapter;

import br.com.jalrolix.abt.model.PagingInfo;

class ExtractBalanceListener implements com.google.firebase.database.ValueEventListener {

  final ExtractFragment fragment;

  ExtractBalanceListener(ExtractFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDataChange(com.google.firebase.database.DataSnapshot balance) {

    PagingInfo pagingInfo = balance.getValue(PagingInfo.class);

    if (fragment.scrollOffset != pagingInfo.getB() || fragment.scrollOffset == 0) {
      fragment.reloadItems(true);
      fragment.scrollOffset = pagingInfo.getB();
    }
  }

  @Override
  public void onCancelled(com.google.firebase.database.DatabaseError error) {
  }
}
