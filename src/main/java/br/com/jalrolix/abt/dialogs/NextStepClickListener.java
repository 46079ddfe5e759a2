/*
 * Next-step handler for OtherValueDialogFragment: when validateValue() returns true, a transport
 * card purchase goes to submitRecharge and any other request type goes to submitRechargeWalletAlt.
 * Nothing happens when validation fails.
 */
package br.com.jalrolix.abt.dialogs;

import android.view.View;

import br.com.jalrolix.abt.types.PurchaseType;

class NextStepClickListener implements View.OnClickListener {
    final OtherValueDialogFragment owner;

    NextStepClickListener(OtherValueDialogFragment dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        if(owner.validateValue()) {
            if(owner.requestType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode())
                owner.submitRecharge();
            else
                owner.submitRechargeWalletAlt();
        }
    }
}
