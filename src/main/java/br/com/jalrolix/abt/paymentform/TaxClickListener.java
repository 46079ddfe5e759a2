/*
 * Opens the tax table dialog when the floating button is tapped. Taps that come within one second
 * of the last accepted tap are ignored, so the dialog is not shown twice.
 */
package br.com.jalrolix.abt.paymentform;

import android.os.SystemClock;
import android.view.View;

class TaxClickListener implements View.OnClickListener {

    /*****************************************************************
     * Instance Variables
     *****************************************************************/
    final PaymentFormFragment fragment;

    /*****************************************************************
     * Constructors
     *****************************************************************/
    TaxClickListener(PaymentFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //Block non-acceptable click
        if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 1000){
            return;
        }
        //Update last click
        fragment.lastClickTime = SystemClock.elapsedRealtime();

        //Show Dialog
        fragment.taxDialog.show(fragment.fragmentManager, "DialogTax");

    }
}
