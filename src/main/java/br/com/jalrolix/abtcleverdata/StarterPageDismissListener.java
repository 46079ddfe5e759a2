/*
 * Chooses where to go after the address error dialog closes, based on the abt_starter_page integer
 * resource. Any of the three CHOOSEPRODUCT options shows checkout, ONLY_TRANSPORTCARD refreshes
 * the wallet, ONLY_WALLET opens it, and any other value does nothing.
 */
package br.com.jalrolix.abtcleverdata;

import android.content.DialogInterface;

import br.com.jalrolix.abt.types.ProductOption;

class StarterPageDismissListener implements DialogInterface.OnDismissListener {

    final RegisteredDataCallback owner;

    StarterPageDismissListener(RegisteredDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // owner.owner is the AddressFragment behind the callback. The resource is read again for
        // each comparison.
        if (owner.owner.context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_BOTHPRODUCTS.getCode() || owner.owner.context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_TRANSPORTCARD.getCode() || owner.owner.context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_WALLET.getCode()) {
            owner.owner.mainMenuHandler.showCheckout();
        } else if (owner.owner.context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.ONLY_TRANSPORTCARD.getCode())
            owner.owner.mainMenuHandler.refreshWallet();
        else if (owner.owner.context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.ONLY_WALLET.getCode())
            owner.owner.mainMenuHandler.openWallet();
    }
}
