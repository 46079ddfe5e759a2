/*
 * Handles a product picked on the transport card details screen. It shows a short confirmation,
 * stores the product on the screen's selected card, then reads the last saved payment form from
 * cached preferences to choose the next step. Bank slip and manual transfer open wallet details.
 * Credit card starts a saved card request whose answer arrives through the screen's card callback.
 * A missing form opens the payment option chooser. Every step reads or writes fields of the
 * fragment directly, so the fragment's context, product list, handler and presenter must be set
 * before a product is picked.
 */
package br.com.jalrolix.abt.transport.ui;

import android.content.Context;
import android.support.design.widget.Snackbar;

import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.data.model.card.CardApplication;
import br.com.jalrolix.abt.wallet.card.WalletCard;
import br.com.jalrolix.abt.api.service.creditcard.GetCardsClient;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.PurchaseType;

class SelectionListener implements ProductSelectListener{
    final TransportCardDetailsFragment screen;
    SelectionListener(TransportCardDetailsFragment fragment){
        screen = fragment;
    }
    @Override
    public void onProductSelected(CardApplication product) {
        int paymentForm;
        // Any exception from building or showing the snackbar is swallowed, so the selection still
        // goes on when the message cannot be shown.
        try{
            Snackbar snackbar = Snackbar.make(screen.productsList,screen.context.getResources().getString(R.string.selected)
                    +product.getApp_desc(),Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
        catch(Exception e ){}
        // The preferences are loaded again on each selection and stored on the fragment, replacing
        // any earlier instance.
        screen.preferences = screen.context.getSharedPreferences(screen.context.getResources().getString(R.string.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        screen.selectedCard.setApplicationSelected(product);
        // A default of 0 stands for no saved form, so 0 sends the flow to the else branch below.
        paymentForm = screen.preferences.getInt(screen.context.getResources().getString(R.string.CACHE_LAST_PAYMENT_FORM),0);

        // Continue with the last payment form used, if one was saved
        if (paymentForm != 0) {
            // A nonzero code that matches none of the three payment methods falls through every
            // branch and leaves the screen unchanged.
            if (paymentForm == PaymentMethod.BankSlip.getCode()) {
                screen.mainMenuHandler.showWalletDetails(null, screen.selectedCard);
            } else if (paymentForm == PaymentMethod.CreditCard.getCode()) {
                // Loading is shown here, and this listener never hides it, since the card request
                // finishes in cardCallback, which the fetch uses with the presenter's wallet id
                // and access token.
                screen.mainMenuHandler.showLoading();
                GetCardsClient getCardsClient = new GetCardsClient(screen.context);
                WalletCard walletCard = new WalletCard();
                walletCard.setWlt_id(screen.cardPresenter.getWlt_id());
                getCardsClient.setListener(screen.cardCallback);
                getCardsClient.get(walletCard, screen.cardPresenter.getAccess_token(), screen.getLanguage());
            } else if (paymentForm == PaymentMethod.ManualTransfer.getCode()) {
                screen.mainMenuHandler.showWalletDetails(null, screen.selectedCard);
            }
        }else {
            screen.mainMenuHandler.hideLoading();
            screen.mainMenuHandler.showCardOption(false, screen.selectedCard, PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
        }

    }
}
