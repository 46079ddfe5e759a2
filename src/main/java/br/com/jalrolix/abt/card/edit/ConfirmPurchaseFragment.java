/*
 * Shows the confirmation screen for a wallet or transport-card purchase and sends that purchase.
 * Callers set the operation type and the payment object before the view is built, and for manual
 * transfer they also set both bank accounts. onCreateView starts a TransactionData with the
 * product type and shows transport-card details. onViewCreated then adds the value and payment
 * code, labels the payment way and asks the server for the tax. submitPurchase sends the wallet or
 * transport payment through the client that matches the type, and the callbacks built with this
 * fragment report the results.
 */
package br.com.jalrolix.abt.card.edit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.account2.CompanyAccount;
import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.data.model.payment.transaction.TransactionData;
import br.com.jalrolix.abt.data.model.payment.transaction.TransactionTaxData;
import br.com.jalrolix.abt.payment.AppCardInfo;
import br.com.jalrolix.abt.payment.BoletoPayment;
import br.com.jalrolix.abt.payment.WalletCardPayment;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.network.wallet.PurchaseApi;
import br.com.jalrolix.abt.network.recharge.PurchaseClient;
import br.com.jalrolix.abt.api.network.payment.tax.CalculatedTaxClient;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.PurchaseType;
import br.com.jalrolix.abt.dialogs.ErrorDialog;

public class ConfirmPurchaseFragment extends AccountFragment {

    private ImageView iconImage;
    private ImageView cardImage;
    Button buyButton;
    TextView valueChosenText;
    TextView valueTaxText;
    TextView valueTotalText;
    private TextView paymentWayText;

    private ConstraintLayout constraintContainer;
    private AlertDialog.Builder alertBuilder;
    private CalculatedTaxClient purchasePresenter;

    Context context;
    /**
     * Built in onCreateView and completed in onViewCreated. In the code here it is sent only to
     * the tax calculation; the purchase itself sends creditCard or transportCard.
     */
    TransactionData purchaseRequest;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor sharedPreferencesEditor;
    ErrorDialog progressDialog;
    FragmentManager fragmentManager;
    Bundle arguments;

    View.OnClickListener confirmClickListener = new ResetPickerClickListener(this);
    /**
     * purchaseCallback serves wallet purchases and manual-transfer transport purchases, and
     * transportCallback serves transport purchases paid by credit card or bank slip.
     */
    Callback<BoletoPayment> purchaseCallback = new ConfirmPaymentCallback(this);
    Callback<BoletoPayment> transportCallback = new PaymentResponseCallback(this);
    private Callback<TransactionTaxData> taxCallback = new TaxCalculationCallback(this);

    private UserAccountDetails accountInfo;
    private CompanyAccount destinyAccountInfo;

    private ConstraintLayout transferInfoLayout;
    private TextView bankNameText;
    private TextView bankAccountNameText;
    private TextView agencyText;
    private TextView accountNumberText;
    private TextView destinyBankNameText;
    private TextView destinyAgencyText;
    private TextView destinyAccountNumberText;

    private TextView cardTitleText;
    private TextView transportCardText;
    private TextView transportCardTitleText;
    private TextView transportCardNumberText;
    private TextView cardNumberTitleText;
    private TextView transportCardProductText;
    private TextView transportProductTitleText;
    private View transportCardDivider;

    /**
     * transportCard is read when paymentType is the transport code, and creditCard is read
     * otherwise. The one in use must be set before the view is created, because it is read without
     * a null check.
     */
    private AppCardInfo transportCard;
    private WalletCardPayment creditCard;

    /**
     * Compared with PurchaseType codes. Any value other than the transport code builds a wallet
     * request, but submitPurchase does nothing for a type that matches neither code.
     */
    int paymentType;

    public ConfirmPurchaseFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_purchase, container, false);

        paymentWayText = view.findViewById(R.id.confirm_textview_payment_way);
        valueChosenText = view.findViewById(R.id.confirm_textview_value_choosen);
        valueTaxText = view.findViewById(R.id.confirm_textview_value_tax);
        valueTotalText = view.findViewById(R.id.confirm_textview_value_total);
        iconImage = view.findViewById(R.id.imageView_confirm_purchase_icon_product);
        cardImage = view.findViewById(R.id.imageView_confirm_purchase_card);

        bankAccountNameText = view.findViewById(R.id.textView_confirm_bankAccountName);
        bankNameText = view.findViewById(R.id.textView_confirm_bankAccountBank);
        agencyText = view.findViewById(R.id.textView_confirm_bankAccountAgency);
        accountNumberText = view.findViewById(R.id.textView_confirm_bankAccountNumber);
        destinyBankNameText = view.findViewById(R.id.textView_confirm_destinyBankAccountBank);
        destinyAgencyText = view.findViewById(R.id.textView_confirm_destinyBankAccountAgency);
        destinyAccountNumberText = view.findViewById(R.id.textView_confirm_destinyBankAccountNumber);

        transferInfoLayout = view.findViewById(R.id.container_transfer_info);

        cardTitleText = view.findViewById(R.id.confirm_textView_info_card_title);
        transportCardText = view.findViewById(R.id.confirm_textView_transport_card);
        transportCardTitleText = view.findViewById(R.id.confirm_textView_transport_card_title);
        transportCardNumberText = view.findViewById(R.id.confirm_textView_transport_card_number);
        cardNumberTitleText = view.findViewById(R.id.confirm_textView_cardNumber_title);
        transportCardProductText = view.findViewById(R.id.confirm_textView_transport_card_product);
        transportProductTitleText = view.findViewById(R.id.confirm_textView_transport_product_title);
        transportCardDivider = view.findViewById(R.id.confirm_view_transport_card_divisor);

        purchaseRequest = new TransactionData();
        // The product type and prcm_code both come from paymentType. For example, a transport
        // purchase sets prcm_code to the transport code and reveals the card, number and product
        // rows.
        purchaseRequest.setTypeProductPurchase(paymentType);
        if (paymentType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
            showTransportCardInfo();
            transportCardText.setText(transportCard.getTc_desc());
            transportCardNumberText.setText(transportCard.getTc_number());
            transportCardProductText.setText(transportCard.getApp_desc());
            purchaseRequest.setPrcm_code(PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
        } else {
            purchaseRequest.setPrcm_code(PurchaseType.WALLET_PURCHASE.getCode());
        }

        buyButton = (Button) view.findViewById(R.id.confirm_buy_button);
        // Starts disabled; in the code shown, only submitPurchase turns it back on.
        buyButton.setEnabled(false);
        buyButton.setOnClickListener(confirmClickListener);

        // context is set in onAttach, which the framework calls before onCreateView, so it is
        // ready here. mainMenuHandler is inherited from the superclass.
        mainMenuHandler.setTitle(context.getResources().getString(R.string.finalize_recharge));

        constraintContainer = view.findViewById(R.id.constraint_container_confirmPurchase);

        progressDialog = new ErrorDialog();
        fragmentManager = getFragmentManager();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        alertBuilder = new AlertDialog.Builder(this.context);
        // The transaction value comes from whichever payment object paymentType selects, matching
        // the branch in onCreateView.
        if (paymentType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
            purchaseRequest.setTrn_value(transportCard.getPayr_value());
        } else {
            purchaseRequest.setTrn_value(creditCard.getPayr_value());
        }
        // The stored payment form sets both the request's payment code and the label below. For
        // example, the bank-slip code also renames the buy button, and the manual-transfer code
        // reveals and fills the bank-account panel.
        purchaseRequest.setPaym_code(getLastPaymentForm());

        int paymentWay = getLastPaymentForm();
        Log.d("JORDAN - Payment Way", String.valueOf(paymentWay));
        if (paymentWay == PaymentMethod.BankSlip.getCode()) {
            buyButton.setText(context.getResources().getString(R.string.generate_bank_slip));
            paymentWayText.setText(R.string.bank_slip);
        } else if (paymentWay == PaymentMethod.CreditCard.getCode()) {
            paymentWayText.setText(R.string.credit_card);
        } else if (paymentWay == PaymentMethod.Transference.getCode()) {
            paymentWayText.setText(R.string.transference);
        } else if (paymentWay == PaymentMethod.ManualTransfer.getCode()) {
            paymentWayText.setText(R.string.manual_transfer);
            transferInfoLayout.setVisibility(View.VISIBLE);
            // fillAccountInfo skips any account that is null, so those rows stay as laid out.
            fillAccountInfo();
        }

        // A new tax client is made each time the view is created, and its reply goes to
        // taxCallback.
        purchasePresenter = new CalculatedTaxClient(context);
        purchasePresenter.setCallback(taxCallback);

        requestTax();
    }

    private void requestTax() {
        // Sends the partly built request with the language and access token supplied by the
        // superclass.
        purchasePresenter.requestCalculatedTax(purchaseRequest, getLanguage(), getAccessToken());
    }

    private void fillAccountInfo() {
        if (accountInfo != null) {
            bankNameText.setText(accountInfo.getBnk_desc());
            bankAccountNameText.setText(accountInfo.getUacc_desc());
            // String.valueOf makes the argument a string whatever its numeric type; an int passed
            // straight to setText would be read as a resource id.
            agencyText.setText(String.valueOf(accountInfo.getUacc_agency()));
            accountNumberText.setText(String.valueOf(accountInfo.getUacc_account()));
        }
        if (destinyAccountInfo != null) {
            destinyBankNameText.setText(destinyAccountInfo.getBnk_desc());
            destinyAgencyText.setText(String.valueOf(destinyAccountInfo.getCacc_agency()));
            destinyAccountNumberText.setText(String.valueOf(destinyAccountInfo.getCacc_account()));
        }
    }

    private void showTransportCardInfo() {
        cardTitleText.setVisibility(View.VISIBLE);
        transportCardTitleText.setVisibility(View.VISIBLE);
        transportCardText.setVisibility(View.VISIBLE);
        cardNumberTitleText.setVisibility(View.VISIBLE);
        transportCardNumberText.setVisibility(View.VISIBLE);
        transportCardProductText.setVisibility(View.VISIBLE);
        transportProductTitleText.setVisibility(View.VISIBLE);
        transportCardDivider.setVisibility(View.VISIBLE);
        cardImage.setVisibility(View.VISIBLE);
        // Both images come from resource ids supplied by the transport card, so transportCard must
        // be set before this runs.
        cardImage.setImageResource(transportCard.getCardImage());
        iconImage.setImageResource(transportCard.getIconImage());
        iconImage.setVisibility(View.VISIBLE);
    }

    // Sends the purchase request; the buy button is only enabled when no request is sent
    final void submitPurchase() {
        // For example, a wallet purchase paid by bank slip shows the loader and sends creditCard
        // through a new PurchaseApi that reports to purchaseCallback.
        if (paymentType == PurchaseType.WALLET_PURCHASE.getCode()) {
            if (getLastPaymentForm() == PaymentMethod.CreditCard.getCode() || getLastPaymentForm() == PaymentMethod.BankSlip.getCode()) {
                mainMenuHandler.showLoading();
                PurchaseApi purchaseApi = new PurchaseApi(context);
                purchaseApi.setCallback(purchaseCallback);
                purchaseApi.purchase(creditCard, getLanguage());
            } else if (getLastPaymentForm() == PaymentMethod.ManualTransfer.getCode()) {
                mainMenuHandler.showLoading();
                PurchaseApi purchaseApi = new PurchaseApi(context);
                purchaseApi.setCallback(purchaseCallback);
                // Manual transfer needs setUserAccount and setCompanyAccount to have been
                // called with non-null values. Their ids are copied onto the card before sending.
                creditCard.setUacc_id(accountInfo.getUacc_id());
                creditCard.setCacc_id(destinyAccountInfo.getCacc_id());
                purchaseApi.purchase(creditCard, getLanguage());
            } else {
                buyButton.setEnabled(true);
            }
        } else if (paymentType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
            if (getLastPaymentForm() == PaymentMethod.CreditCard.getCode() || getLastPaymentForm() == PaymentMethod.BankSlip.getCode()) {
                mainMenuHandler.showLoading();
                PurchaseClient purchaseClient = new PurchaseClient(context);
                // Transport purchases paid by credit card or bank slip report to
                // transportCallback, while the manual-transfer branch below reports to
                // purchaseCallback.
                purchaseClient.setCallback(transportCallback);
                purchaseClient.purchase(transportCard, getLanguage());
            } else if (getLastPaymentForm() == PaymentMethod.ManualTransfer.getCode()) {
                mainMenuHandler.showLoading();
                PurchaseClient purchaseClient = new PurchaseClient(context);
                purchaseClient.setCallback(purchaseCallback);
                // The same two account ids are copied as in the wallet branch, here onto
                // transportCard.
                transportCard.setUacc_id(accountInfo.getUacc_id());
                transportCard.setCacc_id(destinyAccountInfo.getCacc_id());
                purchaseClient.purchase(transportCard, getLanguage());
            } else {
                buyButton.setEnabled(true);
            }
        }
    }

    /**
     * setCompanyAccount and setUserAccount supply the destination and source accounts that manual
     * transfer displays and sends.
     */
    public void setCompanyAccount(CompanyAccount accountInfo) {
        this.destinyAccountInfo = accountInfo;
    }

    /**
     * The two setPayment overloads choose the payment object by argument type; call the one that
     * matches setOperationType.
     */
    public void setPayment(AppCardInfo cardInfo) {
        this.transportCard = cardInfo;
    }

    public void setPayment(WalletCardPayment creditCard) {
        this.creditCard = creditCard;
    }

    public void setUserAccount(UserAccountDetails accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the loader after the superclass handling.
        mainMenuHandler.hideLoading();
    }

    /**
     * Must be called before the view is created, because onCreateView and onViewCreated branch on
     * this value.
     */
    public void setOperationType(int paymentType) {
        this.paymentType = paymentType;
    }
}
