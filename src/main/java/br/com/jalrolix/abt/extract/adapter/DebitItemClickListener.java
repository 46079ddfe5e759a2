/*
 * Click handler for a debit-layout row. It ignores taps that come within 1000 ms of the adapter's
 * last accepted click, a timestamp it shares with integration rows, and then passes the row's
 * item, position and time label to the adapter's listener.
 */
package br.com.jalrolix.abt.extract.adapter;

import android.view.View;

class DebitItemClickListener implements View.OnClickListener {

  final ExtractAdapter adapter;
  final int position;
  final String timeLabel;
  DebitItemClickListener(ExtractAdapter adapter, int position, String timeLabel) {

    this.adapter = adapter;
    this.position = position;
    this.timeLabel = timeLabel;

  }

  @Override
  public void onClick(View v) {

    long now = System.currentTimeMillis();
    if (now - adapter.lastClickTime < 1000) {
      return;
    }

    adapter.lastClickTime = now;

    if (adapter.listener != null)
      adapter.listener.onItemClick(adapter.items.get(position), position, timeLabel);
  }

}
