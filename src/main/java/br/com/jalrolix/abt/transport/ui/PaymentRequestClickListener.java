/*
 * Handles the pay button of PaymentValuesFragment. It reads the amount from the picker and rejects
 * zero or negative values with a toast. Otherwise it branches on the payment form cached in shared
 * preferences. Depending on that form, it fills the fragment's AppCardInfo transaction through
 * TransportPaymentRequestBuilder and then either opens another screen through the main menu
 * handler or goes on to the purchase confirmation.
 */
package br.com.jalrolix.abt.transport.ui;

import android.view.View;
import android.widget.Toast;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.PurchaseType;

class PaymentRequestClickListener implements View.OnClickListener {

    final PaymentValuesFragment owner;

    PaymentRequestClickListener(PaymentValuesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.hideKeyboard();
        // The picker is read only while it is visible; otherwise selectedValue keeps its earlier
        // value. If nothing ever set it, its default of 0 leads to the toast below.
        if (owner.valuePicker.getVisibility() == View.VISIBLE) {
            owner.readSelectedValue();
        }
        if (owner.selectedValue <= 0) {
            Toast.makeText(owner.context, owner.context.getResources().getString(StringResourceIds.value_must_be_bigger_than_zero), Toast.LENGTH_SHORT).show();
        } else {
            // A missing key yields 0. That is handled as no stored form: the card option chooser
            // opens and nothing is filled.
            int lastPaymentForm = owner.preferences.getInt(owner.context.getResources().getString(StringResourceIds.CACHE_LAST_PAYMENT_FORM), 0);
            if (lastPaymentForm == 0) {
                owner.mainMenuHandler.showCardOption(true, owner.selectedMethod, PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
                return;
            } else if (lastPaymentForm == PaymentMethod.BankSlip.getCode()) {
                owner.paymentProcessor.fillBankSlipRequest(owner.transaction, owner.card, owner.selectedValue, owner.selectedMethod);
                owner.mainMenuHandler.showLoading();
            } else if (lastPaymentForm == PaymentMethod.CreditCard.getCode()) {
                // With no selected card, the request is still filled, with a null card, and then
                // the new credit card screen is opened with the same transaction.
                if (owner.selectedCard == null) {
                    owner.paymentProcessor.fillCreditCardRequest(owner.transaction, owner.selectedCard, owner.card, owner.selectedValue, owner.selectedIndex, owner.selectedMethod);
                    owner.mainMenuHandler.showNewCreditCard(owner.transaction, PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
                    return;
                } else {
                    // The pay button is disabled before loading starts, which blocks a second
                    // submission; this listener never enables it again.
                    owner.payButton.setEnabled(false);
                    owner.mainMenuHandler.showLoading();
                    owner.paymentProcessor.fillCreditCardRequest(owner.transaction, owner.selectedCard, owner.card, owner.selectedValue, owner.selectedIndex, owner.selectedMethod);
                }
            } else if (lastPaymentForm == PaymentMethod.Transference.getCode()) {
                return;
            } else if (lastPaymentForm == PaymentMethod.ManualTransfer.getCode()) {
                owner.paymentProcessor.fillManualTransferRequest(owner.transaction, owner.card, owner.selectedValue, owner.selectedIndex, owner.selectedMethod);
                // Manual transfer hands the filled transaction to the main menu handler with
                // credit card disabled and skips the confirmation.
                owner.mainMenuHandler.setCreditCardEnabled(owner.transaction, false, PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
                return;
            } else {
                return;
            }
            owner.mainMenuHandler.showPurchaseConfirmation(owner.transaction, null, null);
        }
    }
}
