/*
 * Logs the tapped row position, then looks up the product at that position in the adapter and
 * passes it to the product select listener.
 */
package br.com.jalrolix.abt.transport.ui.adapter;

import android.util.Log;
import android.view.View;

class ProductClickListener implements View.OnClickListener {
    final ProductsAdapter adapter;
    final int position;

    ProductClickListener(ProductsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Log.d("JOANA", String.valueOf(position));
        // The lookup happens at tap time, so the adapter's list must still hold an item at this
        // index.
        adapter.listener.onProductSelected(adapter.getProduct(position));
    }
}
