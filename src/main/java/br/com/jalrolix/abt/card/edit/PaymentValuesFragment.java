/*
 * Screen for choosing a payment amount and payment form, with a number picker of offered values, a
 * card area bound to the selected credit card and a request button. onAttach keeps the context and
 * activity. onCreateView creates the other-value dialog and the child fragment manager.
 * onViewCreated binds the views, wires the listeners, opens the cache preferences and sends the
 * request whose PresentValuesCallback receives the purchase limits. Each onResume rebinds the
 * payment view and may show a first-purchase tour, and helper listener and callback classes hold
 * this fragment to work on its package-level fields.
 */
package br.com.jalrolix.abt.card.edit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import java.util.ArrayList;

import br.com.jalrolix.resources.ColorResources;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.payment.WalletCardPayment;
import br.com.jalrolix.abt.model.purchase.PurchaseLimits;
import br.com.jalrolix.abt.dialogs.OtherValueDialogFragment;
import br.com.jalrolix.abt.payment2.WalletPaymentRequestBuilder;
import br.com.jalrolix.abt.util.AccountFragment;
import me.toptas.fancyshowcase.FancyShowCaseView;

public class PaymentValuesFragment extends AccountFragment {
    Context context;
    WalletPaymentRequestBuilder paymentService;
    MaterialNumberPicker valuePicker;
    String[] displayedValues;
    int[] pickerValues;
    int selectedAmount;
    Button otherValueButton;
    OtherValueDialogFragment valueStore;
    /**
     * Zero means no payment form has been chosen yet: onViewCreated then shows the choose-form
     * prompt, and showFirstPurchaseTip fires only while the value stays zero.
     */
    int paymentForm = 0;
    SharedPreferences cachePreferences;

    private CardView cardView;
    private TextView displayNumberView, formView, creditCardSymbolsView;
    private LinearLayout creditCardLayout;
    private ImageView creditCardImage;

    Button paymentRequestButton;
    private Activity activity;
    WalletCardPayment taxResultView;
    CreditCard selectedValue;
    private ConstraintLayout rootLayout;
    android.support.v4.app.FragmentManager fragmentManager;
    ConstraintLayout valuesContainer;
    LinearLayout loaderContainer;
    AccountInfo paymentInfo;
    long lastClickTime = 0;
    private boolean isRequestRunning = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(LayoutIds.fragment_payment_values, container, false);

        valueStore = new OtherValueDialogFragment();
        fragmentManager = getChildFragmentManager();

        return view;
    }

    /**
     * Created at construction, before onAttach sets the context and before any view exists; the
     * callback receives only this fragment.
     */
    Callback<PurchaseLimits> purchaseCallback = new PresentValuesCallback(this);

    /**
     * paymentService is created in onViewCreated right before this is called there; the callback
     * is set first so the reply reaches PresentValuesCallback.
     */
    final void loadPaymentData() {
        paymentService.setCallback(purchaseCallback);
        paymentService.sendRequest(getLanguage(), getAccessToken());
    }

    /**
     * The picker runs from 1 to displayedValues.length (see configurePicker), so its value is a
     * 1-based position: a value of 3 selects pickerValues[2]. For this reason pickerValues must
     * hold at least as many entries as displayedValues.
     */
    final void updateSelectedValue() {
        selectedAmount = valuePicker.getValue();
        selectedAmount = pickerValues[selectedAmount-1];
    }

    private View.OnClickListener formClickListener = new WalletPurchaseClickListener(this);

    private Callback<ArrayList<CreditCard>> valuesCallback = new CardListCallback(this);

    private View.OnClickListener creditCardClickListener = new NewPaymentClickListener(this);

    /**
     * The body is empty, so the calls from showFirstPurchaseTip, onPause, onStop and onDestroy
     * have no effect.
     */
    public void refresh() {
    }

    public void refreshPaymentView() {
        // Binds the views to paymentForm and selectedValue as they are at this moment, so a card
        // set through setSelectedValue appears on the next call, such as the one from onResume.
        paymentService.bindPaymentType(paymentForm, creditCardLayout, this.selectedValue, cardView, creditCardImage, displayNumberView, creditCardSymbolsView);

        // showFirstPurchaseTip reads paymentInfo, which is why onResume() calls this method first.
        paymentInfo = getAccount();

    }

    public void showFirstPurchaseTip(){
        refresh();
        // The tour runs only for status B with no form chosen; it also shrinks the form text,
        // hides the request button and closes on touch.
        if(paymentInfo.getWlt_status().equals("B") && paymentForm == 0){
            formView.setTextSize(14);
            paymentRequestButton.setVisibility(View.GONE);
            FancyShowCaseView.Builder tourGuideBuilder = new FancyShowCaseView.Builder(getActivity());
            tourGuideBuilder.focusOn(formView);
            tourGuideBuilder.closeOnTouch(true);
            tourGuideBuilder.title(context.getResources().getString(StringResourceIds.tourguide_first_purchase_value));
            tourGuideBuilder.build().show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The cast requires the host context to be an Activity; hideKeyboard relies on it for
        // getCurrentFocus().
        this.activity = (Activity) this.context;
    }

    private View.OnClickListener requestClickListener = new ConfirmPaymentClickListener(this);

    public final void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
         // The keyboard is hidden only when input is active and some view has focus, using that
         // view's window token; HIDE_NOT_ALWAYS leaves open a keyboard the user opened explicitly.
         if (inputManager.isActive()) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainMenuHandler.setTitle(getActivity().getResources().getString(StringResourceIds.values_payment));

        loaderContainer = (LinearLayout) view.findViewById(ViewIds.loader_container);
        valuesContainer = (ConstraintLayout) view.findViewById(ViewIds.values_material_number_container);
        valuePicker = (MaterialNumberPicker) view.findViewById(ViewIds.payment_value_picker);

        otherValueButton = (Button) view.findViewById(ViewIds.button_other_value);
        // The button starts hidden with its listener already set, so it responds only once
        // something makes it visible.
        otherValueButton.setVisibility(View.GONE);
        otherValueButton.setOnClickListener(new OtherValueClickListener(this));

        // This is the same cache file that ConfirmPaymentCallback writes the first-purchase flag
        // to.
        cachePreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);

        displayNumberView = (TextView) view.findViewById(ViewIds.txtDisplayNumber_values);
        creditCardImage = (ImageView) view.findViewById(ViewIds.imgCreditCard_values);
        cardView = (CardView) view.findViewById(ViewIds.cv_values);
        formView = (TextView) view.findViewById(ViewIds.payment_value_textview_form);
        formView.setOnClickListener(formClickListener);
        creditCardSymbolsView = (TextView) view.findViewById(ViewIds.textview_creditcard_symbols);
        paymentRequestButton = (Button) view.findViewById(ViewIds.payment_request_button);
        // The button starts disabled, and nothing in this class enables it.
        paymentRequestButton.setEnabled(false);
        paymentRequestButton.setOnClickListener(requestClickListener);
        creditCardLayout = (LinearLayout) view.findViewById(ViewIds.values_linear_creditcard);

        taxResultView = new WalletCardPayment();

        rootLayout = (ConstraintLayout) view.findViewById(ViewIds.constraintLayout_container);
        creditCardLayout.setOnClickListener(creditCardClickListener);

        paymentService = new WalletPaymentRequestBuilder(context);
        loadPaymentData();

        // Restores the payment form saved from an earlier payment; a result of 0 triggers the
        // prompt text set below.
        paymentForm = getLastPaymentForm();

        if(paymentForm == 0)
            formView.setText(context.getResources().getString(
                    StringResourceIds.choose_payment_form));

    }

    /**
     * Call this only after displayedValues is set. The range 1..length gives each displayed string
     * one position, which updateSelectedValue maps back to an amount, and with wrapping off the
     * wheel stops at both ends.
     */
    public void configurePicker(){
        valuePicker.setDisplayedValues(displayedValues);
        valuePicker.setMinValue(1);
        valuePicker.setMaxValue(displayedValues.length);
        valuePicker.setWrapSelectorWheel(false);
        valuePicker.setTextColor(context.getResources().getColor(ColorResources.text_color_picker));
    }

    /**
     * Passes the card to the other-value dialog created in onCreateView, so this must run after
     * onCreateView.
     */
    public void storeValue(CreditCard value){
        valueStore.setCreditCard(value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setSelectedValue(CreditCard value){
        selectedValue = value;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPaymentView();
        showFirstPurchaseTip();
    }

    @Override
    public void onPause() {
        super.onPause();
        refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the 1-based picker position, not the mapped amount held in selectedAmount.
        outState.putInt("selectedValue", valuePicker.getValue());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(valuePicker.getVisibility() == View.VISIBLE) {
            rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        refresh();
        // The request flag is cleared on every stop, so a stop in the middle of a request leaves
        // it false when the screen returns.
        isRequestRunning = false;
    }
}
