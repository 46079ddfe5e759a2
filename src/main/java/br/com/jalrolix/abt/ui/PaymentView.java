/*
 * Interface through which the UI listeners and callbacks drive the main screen: the loading
 * indicator, menu lock, messages, and the wallet, purchase, bank and card screens. The listeners
 * shown here call showLoading before a network request, and the callbacks call hideLoading when
 * the request answers. After a successful activation, ActivationCallback calls clearFields and
 * then hideLoading.
 */
package br.com.jalrolix.abt.ui;

import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import br.com.jalrolix.abt.account2.Bank;
import br.com.jalrolix.abt.account2.CompanyAccount;
import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.device.DeviceInfo;
import br.com.jalrolix.abt.payment.AppCardInfo;
import br.com.jalrolix.abt.payment.BoletoPayment;
import br.com.jalrolix.abt.payment.CardPayment;
import br.com.jalrolix.abt.payment.WalletCardPayment;
import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;
import br.com.jalrolix.abt.data.model.card.ApplicationResponse;
import br.com.jalrolix.abt.data.model.card.TransportCard;

public interface PaymentView {
    void setTitle(String message);

    /**
     * Takes a resource id. PurchaseClickListener passes the wallet purchase type code here when
     * the wallet has no add id.
     */
    void showMessageRes(int resourceId);

    void showLoading();

    void lockMenu();

    void showSuccess();

    /**
     * Called after a successful activation, just before hideLoading.
     */
    void clearFields();

    void hideLoading();

    void openWallet();

    void showLogin();

    void unlockMenu();

    void refreshWallet();

    void showCheckout();

    void showReceipt();

    void showTermsScreen();

    void onBankListButtonClick();

    /**
     * The card may be null. WalletLoadCallback passes the first card of a non-empty list and null
     * for an empty one. PurchaseClickListener passes null for bank slip and manual transfer.
     */
    void showWallet(CreditCard creditCard);

    void showWalletAt(CreditCard creditCard,int position);

    void selectBank(Bank bank);

    void showPurchase(UserAccountDetails userAccountDetails);

    void showNewCreditCard(CardPayment cardPayment, int range);

    void showPurchaseConfirmation(AppCardInfo appCardInfo, UserAccountDetails userAccountDetails, CompanyAccount company);

    void showPurchaseConfirmation(WalletCardPayment transaction,UserAccountDetails userAccountDetails,CompanyAccount company);

    void setSlipEnabled(WalletCardPayment transaction, boolean showSlip, int position);

    void setButtonState(boolean disabled, int position);

    void selectBankAccount(UserAccountDetails account, AppCardInfo appCardInfo);

    void selectBankAccount(UserAccountDetails userAccount, WalletCardPayment transaction);

    void showPaymentOption(boolean showInstallments, CardPayment transaction, int position);

    /**
     * PurchaseClickListener calls this with showCards false, a null response and the wallet
     * purchase type code as the position when no last payment form is cached.
     */
    void showCardOption(boolean showCards, ApplicationResponse clientResponse, int position);

    void setCreditCardEnabled(AppCardInfo appCardInfo, boolean showCreditCard, int position);

    void showCardSelection(boolean showCardSelection,TransportCard cards);

    void showCardList(TransportCard cards);

    void showAccount(WalletTransaction transaction, String Order);

    void showWalletDetails(CreditCard creditCard, ApplicationResponse token);

    void showBankSlip(BoletoPayment boletoPayment, String message, String item);

    void showPaymentMethod(DeviceInfo deviceInfo);

    void updateBalance(int resourceTitle);

    void setProgress(float progress);

    void setIcon(Drawable icon, String text);

    void showPurchaseResult(int resourceTitle,int resourceMessage,String show, String action);

    DrawerLayout getDrawerLayout();
}
