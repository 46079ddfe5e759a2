/*
 * Handles the confirm tap on PaymentValuesFragment. It hides the keyboard, refreshes
 * selectedAmount from the picker, then branches on the last payment form cached in preferences. An
 * amount of zero or less only shows a toast. With no stored form, the card options open. Bank
 * slip, manual transfer and credit card each start their own paymentService request. Transference
 * and any other stored code return without a request.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;
import android.widget.Toast;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.PurchaseType;

class ConfirmPaymentClickListener implements View.OnClickListener {
    final PaymentValuesFragment fragment;

    ConfirmPaymentClickListener(PaymentValuesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.hideKeyboard();
        // The picker is read only while shown; otherwise the existing
        // selectedAmount is used.
        if (this.fragment.valuePicker.getVisibility() == View.VISIBLE) {
            this.fragment.updateSelectedValue();
        }
        if (this.fragment.selectedAmount > 0) {
            // The preference key comes from a string resource, and 0 is the default when no
            // payment form has been stored.
            int lastPaymentForm = this.fragment.cachePreferences.getInt(this.fragment.context.getResources().getString(StringResourceIds.CACHE_LAST_PAYMENT_FORM), 0);
            if (lastPaymentForm == 0) {
                // No payment form used before: let the user choose one
                this.fragment.mainMenuHandler.showCardOption(true, null, PurchaseType.WALLET_PURCHASE.getCode());
                return;
            } else if (lastPaymentForm == PaymentMethod.BankSlip.getCode()) {
                this.fragment.paymentService.fillWalletRequest(this.fragment.taxResultView, this.fragment.paymentInfo, this.fragment.selectedAmount, this.fragment.paymentInfo.getWlt_id());
                this.fragment.mainMenuHandler.showLoading();
            } else if (lastPaymentForm != PaymentMethod.CreditCard.getCode()) {
                if (lastPaymentForm != PaymentMethod.Transference.getCode()) {
                    if (lastPaymentForm == PaymentMethod.ManualTransfer.getCode()) {
                        this.fragment.paymentService.fillWalletWithIdRequest(this.fragment.taxResultView, this.fragment.paymentInfo, this.fragment.selectedAmount, this.fragment.paymentForm, this.fragment.paymentInfo.getWlt_id());
                        this.fragment.mainMenuHandler.showLoading();
                        this.fragment.mainMenuHandler.setSlipEnabled(this.fragment.taxResultView, false, PurchaseType.WALLET_PURCHASE.getCode());
                    }
                }
                return;
            } else if (this.fragment.selectedValue != null) {
                // Disabled so a second tap cannot send a second credit request. Only this branch
                // and bank slip reach showPurchaseConfirmation.
                this.fragment.paymentRequestButton.setEnabled(false);
                this.fragment.mainMenuHandler.showLoading();
                this.fragment.paymentService.fillCreditWalletRequest(this.fragment.taxResultView, this.fragment.selectedValue, this.fragment.paymentInfo, this.fragment.selectedAmount, this.fragment.paymentForm, this.fragment.paymentInfo.getWlt_id());
            } else {
                // No card selected yet: let the user pick one
                this.fragment.paymentService.fillCreditWalletRequest(this.fragment.taxResultView, this.fragment.selectedValue, this.fragment.paymentInfo, this.fragment.selectedAmount, this.fragment.paymentForm, this.fragment.paymentInfo.getWlt_id());
                this.fragment.mainMenuHandler.showNewCreditCard(this.fragment.taxResultView, PurchaseType.WALLET_PURCHASE.getCode());
                return;
            }
            this.fragment.mainMenuHandler.showPurchaseConfirmation(this.fragment.taxResultView, null, null);
            return;
        }
        // Reached whenever selectedAmount is zero or negative after the optional picker refresh.
        Toast.makeText(this.fragment.context, this.fragment.context.getResources().getString(StringResourceIds.value_must_be_bigger_than_zero), Toast.LENGTH_SHORT).show();
    }
}
