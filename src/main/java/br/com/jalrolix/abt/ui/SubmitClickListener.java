/*
 * Click handler for ConfirmEmailFragment's submit button that asks the fragment's listener to
 * refresh, and does nothing when no listener is set.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final ConfirmEmailFragment fragment;

    SubmitClickListener(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        if (this.fragment.listener != null) {
            this.fragment.listener.onRefresh();
        }
    }
}
