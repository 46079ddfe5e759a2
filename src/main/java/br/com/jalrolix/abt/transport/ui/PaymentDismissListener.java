/*
 * Pops the details fragment's back stack and dismisses its cardNavigator dialog when the
 * applications error dialog closes. It reaches that fragment through the ApplicationsCallback that
 * created it.
 */
package br.com.jalrolix.abt.transport.ui;

import android.content.DialogInterface;

class PaymentDismissListener implements DialogInterface.OnDismissListener {

    final ApplicationsCallback owner;

    PaymentDismissListener(ApplicationsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.fragmentManager.popBackStack();
        owner.owner.cardNavigator.dismiss();
    }
}
