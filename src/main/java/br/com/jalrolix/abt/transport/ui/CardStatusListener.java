/*
 * Reacts to account status updates from a Firebase Realtime Database listener for
 * TransportCardFragment. Each change is read as a PagingInfo into fragment.session, and its status
 * code picks one path: load the card list, ask for an address, set the purchase button state, or
 * show the waiting text.
 */
package br.com.jalrolix.abt.transport.ui;

import android.view.View;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.PagingInfo;
import br.com.jalrolix.abt.network.recharge.GetCardsClient;
import br.com.jalrolix.abt.types.AccountStatus;
import br.com.jalrolix.abt.types.PurchaseType;

class CardStatusListener implements com.google.firebase.database.ValueEventListener {
    final TransportCardFragment fragment;

    CardStatusListener(TransportCardFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot response) {
        fragment.session = response.getValue(PagingInfo.class);
        // Statuses above InvalidDocument's code are tested first, so the WaitingUserRegister
        // branch is reached only if that code is not above InvalidDocument's.
        if (fragment.session.getAs() > AccountStatus.InvalidDocument.getCode()) {
            // With an add_id of 0 no card request is made; the screen is retitled with the address
            // toolbar string and a message for the transport card purchase type is shown instead.
            if(fragment.getAccount().getAdd_id()!=0){
                fragment.waitingText.setVisibility(View.GONE);
                // A new client is made on every matching change, so repeated updates each send
                // another card request.
                fragment.cardService = new GetCardsClient(fragment.context);
                fragment.cardService.setCallback(fragment.cardsCallback);
                fragment.cardService.getCards(fragment.request, fragment.getAccessToken(), fragment.getLanguage());
             }else{
                fragment.mainMenuHandler.setTitle(fragment.context.getResources().getString(StringResourceIds.address_toolbar));
                fragment.mainMenuHandler.showMessageRes(PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
            }
        } else if (fragment.session.getAs() == AccountStatus.WaitingUserRegister.getCode()) {
            fragment.mainMenuHandler.setButtonState(false, PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
        } else if (fragment.session.getAs() == AccountStatus.InvalidDocument.getCode()) {
            fragment.mainMenuHandler.setButtonState(true, PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
        } else {
            fragment.waitingText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError err) {

    }
}
