/*
 * Lets the user type a custom recharge amount and submit it with the last-used payment method,
 * either for a transport card or for a wallet. The caller injects paymentInfo, purchaseLimits,
 * creditCard and requestType through setters. onAttach stores the context before onCreateView
 * builds the two request builders and wires the amount field and confirm button to listeners that
 * hold this fragment. validateValue checks value against purchaseLimits. submitRecharge or
 * submitRechargeWalletAlt fill a request from value and hand it to mainMenuHandler, chosen by
 * getLastPaymentForm().
 */
package br.com.jalrolix.abt.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.data.model.card.ApplicationResponse;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.payment.AppCardInfo;
import br.com.jalrolix.abt.payment.WalletCardPayment;
import br.com.jalrolix.abt.model.purchase.PurchaseLimits;
import br.com.jalrolix.abt.util.SessionFragment;
import br.com.jalrolix.abt.currency.CurrencyTextWatcher;
import br.com.jalrolix.abt.payment2.TransportPaymentRequestBuilder;
import br.com.jalrolix.abt.payment2.WalletPaymentRequestBuilder;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.PurchaseType;

public class OtherValueDialogFragment extends SessionFragment {

    private ApplicationResponse paymentInfo;
    private PurchaseLimits purchaseLimits;
    private Button confirmButton;
    /**
     * Entered amount; only setValue writes it, so it stays 0 until then and both submit methods
     * show the must-be-bigger-than-zero error.
     */
    private int value;
    Dialog dialog;
    EditText valueEditText;
    private Activity activity;
    Context context;
    /**
     * Request objects created anew in each onCreateView and filled in place by the builders:
     * walletRequest by submitRechargeWalletAlt, paymentRequest by submitRecharge.
     */
    private WalletCardPayment walletRequest;
    private AppCardInfo paymentRequest;
    private AccountInfo wallet;
    private WalletPaymentRequestBuilder walletPaymentService;
    private TransportPaymentRequestBuilder paymentService;
    private CreditCard creditCard;
    private TextView errorTextView;
    /**
     * Passed unchanged to mainMenuHandler when the card-option or new-card screen is opened.
     */
    int requestType;

    View.OnClickListener confirmClickListener = new NextStepClickListener(this);

    private TextWatcher valueWatcher = new AmountTextWatcher(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.fragment_other_value, container, false);
        // Both builders take the context stored by onAttach, which the fragment lifecycle runs
        // before onCreateView.
        walletPaymentService = new WalletPaymentRequestBuilder(context);
        paymentService = new TransportPaymentRequestBuilder(context);

        valueEditText = (EditText) view.findViewById(ViewIds.edittext_recharge_value);
        // Context.getDrawable exists only from API 21, so older devices show the field without the
        // leading money icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            valueEditText.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(DrawableRes.ic_money), null, null, null);
        }
        // The currency watcher is registered before valueWatcher, so both react to every edit of
        // the amount field.
        valueEditText.addTextChangedListener(new CurrencyTextWatcher(valueEditText));
        valueEditText.addTextChangedListener(valueWatcher);

        confirmButton = (Button) view.findViewById(ViewIds.confirm_recharge_button);

        confirmButton.setOnClickListener(confirmClickListener);

        errorTextView = (TextView) view.findViewById(ViewIds.other_value_text_view_error);

        // Relies on dialog having been set by onCreateDialog before the view is built.
        dialog.setCanceledOnTouchOutside(false);

        walletRequest = new WalletCardPayment();

        paymentRequest = new AppCardInfo();

        // The session account supplies the payer data and, for wallet requests, the wallet id used
        // by every fill call below.
        wallet = getAccount();

        // The result is discarded here; the submit methods query getLastPaymentForm() again in
        // each branch.
        getLastPaymentForm();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;

    }

    public void setPaymentInfo(ApplicationResponse paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setPurchaseLimits(PurchaseLimits purchaseLimits) {
        this.purchaseLimits = purchaseLimits;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /**
     * false hides the soft keyboard through InputMethodManager using the field's window token;
     * true instead sets the activity window to keep it always visible. Every call in this class
     * passes false.
     */
    private void updateKeyboard(boolean on, EditText mEdit) {
        if (!on) {

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);

        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    void setValue(int value) {
        this.value = value;
    }


    /**
     * Builds a title-less dialog with the amount layout, full width and wrapping height, that
     * ignores touches outside it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (activity == null)
            activity = getActivity();
        if (activity != null)
            dialog = new Dialog(activity);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.fragment_other_value);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;

    }

    /**
     * Dispatches on the last payment form code: 0 means none stored, so the card-option screen
     * opens with paymentInfo; bank slip, credit card and manual transfer fill paymentRequest
     * through paymentService and pass it on; any other code does nothing. Example: value 2000 with
     * the bank-slip code fills a slip request for 2000, then shows loading and the confirmation.
     */
    final void submitRecharge() {
        if (value > 0) {
            if (getLastPaymentForm() == 0) {
                updateKeyboard(false, valueEditText);
                mainMenuHandler.showCardOption(true, paymentInfo, requestType);
            } else if (PaymentMethod.BankSlip.getCode() == getLastPaymentForm()) {
                paymentService.fillBankSlipRequest(paymentRequest, wallet, value, paymentInfo);

                updateKeyboard(false, valueEditText);

                mainMenuHandler.showLoading();
                mainMenuHandler.showPurchaseConfirmation(paymentRequest, null, null);
            } else if (PaymentMethod.CreditCard.getCode() == getLastPaymentForm()) {
                // With a saved card the request is confirmed at once; without one it is still
                // filled, with creditCard null, and handed to the new-card screen.
                if (creditCard != null) {
                    paymentService.fillCreditCardRequest(paymentRequest, creditCard, wallet, value, getLastPaymentForm(), paymentInfo);

                    updateKeyboard(false, valueEditText);
                    mainMenuHandler.showPurchaseConfirmation(paymentRequest, null, null);
                    mainMenuHandler.showLoading();
                } else {
                    paymentService.fillCreditCardRequest(paymentRequest, creditCard, wallet, value, getLastPaymentForm(), paymentInfo);
                    mainMenuHandler.showNewCreditCard(paymentRequest, requestType);
                }
            } else if (PaymentMethod.ManualTransfer.getCode() == getLastPaymentForm()) {
                // Manual transfer fills the request, then calls setCreditCardEnabled with false
                // and the transport-card purchase code instead of showing a confirmation.
                paymentService.fillManualTransferRequest(paymentRequest, wallet, value, getLastPaymentForm(), paymentInfo);

                updateKeyboard(false, valueEditText);

                mainMenuHandler.setCreditCardEnabled(paymentRequest, false, PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
            }
        } else

        {
            // Reached for 0 and for any negative value; the error is attached to the amount field
            // itself.
            valueEditText.setError(context.getResources().getString(StringResourceIds.value_must_be_bigger_than_zero));

        }
    }

    /**
     * Same dispatch as submitRecharge but for the wallet: walletRequest is filled by
     * walletPaymentService with wallet.getWlt_id(), the card-option screen receives null instead
     * of paymentInfo, and manual transfer ends in setSlipEnabled with the wallet purchase code.
     * Every branch except code 0 reads wallet.
     */
    final void submitRechargeWalletAlt() {
        if (value > 0) {
            if (getLastPaymentForm() == 0) {
                updateKeyboard(false, valueEditText);
                mainMenuHandler.showCardOption(true, null, requestType);
            } else if (PaymentMethod.BankSlip.getCode() == getLastPaymentForm()) {
                walletPaymentService.fillWalletRequest(walletRequest, wallet, value, wallet.getWlt_id());

                updateKeyboard(false, valueEditText);

                mainMenuHandler.showLoading();
                mainMenuHandler.showPurchaseConfirmation(walletRequest, null, null);
            } else if (PaymentMethod.CreditCard.getCode() == getLastPaymentForm()) {
                if (creditCard != null) {
                    walletPaymentService.fillCreditWalletRequest(walletRequest, creditCard, wallet, value, getLastPaymentForm(), wallet.getWlt_id());


                    updateKeyboard(false, valueEditText);
                    mainMenuHandler.showPurchaseConfirmation(walletRequest, null, null);
                    mainMenuHandler.showLoading();
                } else {
                    walletPaymentService.fillCreditWalletRequest(walletRequest, creditCard, wallet, value, getLastPaymentForm(), wallet.getWlt_id());

                    mainMenuHandler.showNewCreditCard(walletRequest, requestType);
                }
            } else if (PaymentMethod.ManualTransfer.getCode() == getLastPaymentForm()) {
                walletPaymentService.fillWalletWithIdRequest(walletRequest, wallet, value, getLastPaymentForm(), wallet.getWlt_id());

                updateKeyboard(false, valueEditText);

                mainMenuHandler.setSlipEnabled(walletRequest, false, PurchaseType.WALLET_PURCHASE.getCode());
            }
        } else

        {
            valueEditText.setError(context.getResources().getString(StringResourceIds.value_must_be_bigger_than_zero));

        }
    }

    /**
     * Checks value against the inclusive range from purchaseLimits, showing the matching error
     * text or hiding and clearing it. Example with min 1000 and max 50000: 999 shows the
     * less-than-min text and returns false; 1000 and 50000 return true; 50001 shows the
     * more-than-max text. purchaseLimits must be set first.
     */
    final boolean validateValue() {

        if (value < purchaseLimits.getMinPurchaseValue()) {
            errorTextView.setText(context.getResources().getString(StringResourceIds.other_value_less_than_min));
            errorTextView.setVisibility(View.VISIBLE);
            return false;
        } else if (value > purchaseLimits.getMaxPurchaseValue()) {
            errorTextView.setText(context.getResources().getString(StringResourceIds.other_value_more_than_max));
            errorTextView.setVisibility(View.VISIBLE);
            return false;
        } else {
            if (value >= purchaseLimits.getMinPurchaseValue() && value <= purchaseLimits.getMaxPurchaseValue()) {
                errorTextView.setVisibility(View.GONE);
                errorTextView.setText("");
                return true;
            }
        }

        return false;
    }

}
