package br.com.jalrolix.abt.extract.adapter;

import android.view.View;

/**
 * Closes the detail dialog, which is assigned in onCreateDialog().
 */
class BackClickListener implements View.OnClickListener {

    final ExtractDetailFragment detail;

    BackClickListener(ExtractDetailFragment detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.dialog.dismiss();
    }
}
