/*
 * Click handler for ForgotPasswordFragment that reports the next step to the fragment's listener,
 * and does nothing while no listener is set.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final ForgotPasswordFragment fragment;

    FinishClickListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        if (this.fragment.listener != null) {
            this.fragment.listener.onNextClicked();
        }
    }
}
