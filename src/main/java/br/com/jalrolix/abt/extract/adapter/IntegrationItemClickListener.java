package br.com.jalrolix.abt.extract.adapter;

import android.view.View;

/**
 * Click handler for view type 2 rows. It behaves the same as DebitItemClickListener.
 */
class IntegrationItemClickListener implements View.OnClickListener {

  final ExtractAdapter adapter;
  final int position;
  final String timeLabel;
  IntegrationItemClickListener(ExtractAdapter adapter, int position, String timeLabel) {
    this.adapter = adapter;
    this.position = position;
    this.timeLabel = timeLabel;
  }

  @Override
  public void onClick(View v) {

    // Capture the current time
    long now = System.currentTimeMillis();

    // Ignore clicks that come less than 1 second after the previous one
    if (now - adapter.lastClickTime < 1000) {
      return;
    }

    // The timestamp is shared through the adapter, so this also starts the window for debit rows.
    adapter.lastClickTime = now;
    if (adapter.listener != null)
      adapter.listener.onItemClick(adapter.items.get(position), position, timeLabel);
  }

}
