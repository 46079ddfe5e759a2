/*
 * Lets the user pick an amount to put on a transport card and start the payment. onAttach keeps
 * the context and activity, and onCreateView inflates the layout and creates the other-value
 * dialog and child fragment manager. onViewCreated then binds the views, wires this package's
 * listeners and sends the limits request. Those listeners and callbacks work directly on this
 * fragment's package-private fields. PaymentValuesCallback fills the amount arrays and enables
 * paying, and PaymentRequestClickListener then reads the picked amount and builds the transaction.
 * onResume binds the payment type view, reads the account and may show the first-purchase tour.
 */
package br.com.jalrolix.abt.transport.ui;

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
import br.com.jalrolix.abt.payment.AppCardInfo;
import br.com.jalrolix.abt.model.purchase.PurchaseLimits;
import br.com.jalrolix.abt.data.model.card.ApplicationResponse;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.payment2.TransportPaymentRequestBuilder;
import br.com.jalrolix.abt.dialogs.OtherValueDialogFragment;
import br.com.jalrolix.abt.util.AccountFragment;
import me.toptas.fancyshowcase.FancyShowCaseView;

/**
 * Displays Transport Card Payment Values screen.
 */
public class PaymentValuesFragment extends AccountFragment {

    // UI Variables
    Context context;
    /**
     * Cast from the attached context in onAttach; hideKeyboard uses it to find the focused view.
     */
    private Activity activity;

    /**
     * Shown while limits load; PaymentValuesCallback hides it and shows valuesContainer on
     * success.
     */
    LinearLayout loaderContainer;
    ConstraintLayout valuesContainer;
    private ConstraintLayout rootLayout;
    /**
     * Picker positions run from 1 to the number of labels, so position p maps to presentValues[p -
     * 1].
     */
    MaterialNumberPicker valuePicker;
    private TextView displayText, formText, symbolsText;
    private ImageView cardImage;
    private CardView cardView;
    private LinearLayout creditCardLayout;
    Button otherValueButton, payButton;

    /**
     * Child fragment manager taken in onCreateView, used to show the other-value dialog.
     */
    android.support.v4.app.FragmentManager fragmentManager;

    // Session Variables
    SharedPreferences preferences;

    // Logic Variables
    CreditCard selectedCard;
    /**
     * Set from outside through setSelectedMethod and passed to the chooser screens and to every
     * request the pay button fills.
     */
    ApplicationResponse selectedMethod;

    /**
     * Created in onViewCreated. loadValues, setupPaymentMethod and the pay button all use it, so
     * it must exist before any of them runs.
     */
    TransportPaymentRequestBuilder paymentProcessor;
    /**
     * Account read in setupPaymentMethod; showTourGuide reads its getWlt_status(), so onResume
     * sets it first.
     */
    AccountInfo card;
    /**
     * Other-value dialog, one per view. PaymentValuesCallback gives it the limits, and setCardInfo
     * gives it a card.
     */
    OtherValueDialogFragment loader;
    /**
     * Filled by the pay button listener and handed on to the following screens.
     */
    AppCardInfo transaction;

    /**
     * Parallel arrays of equal length: label i is the currency text for presentValues[i], which is
     * stored in hundredths.
     */
    String[] valueLabels;
    int[] presentValues;
    /**
     * selectedValue is the chosen amount in the same units as presentValues. selectedIndex holds
     * the stored payment form, with 0 treated as no form chosen.
     */
    int selectedValue, selectedIndex = 0;

    /**
     * elapsedRealtime() of the last accepted other-value click, used for the one-second click
     * guard.
     */
    long lastClickTime = 0;

    // Callbacks
    Callback<PurchaseLimits> valuesCallback = new PaymentValuesCallback(this);
    private View.OnClickListener formClickListener = new PaymentMethodClickListener(this);
    private View.OnClickListener creditCardClickListener = new OtherPaymentClickListener(this);
    private View.OnClickListener requestClickListener = new PaymentRequestClickListener(this);
    private Callback<ArrayList<CreditCard>> cardsCallback = new PaymentCardsCallback(this);
    private boolean hasShownTour = false;

    /**
     * Initialize values loading process
     */
    final void loadValues() {
        // Setting the callback first means every response, including retries started from
        // PaymentValuesCallback.run(), comes back to the same callback.
        paymentProcessor.setCallback(valuesCallback);
        paymentProcessor.sendRequest(getLanguage(), getAccessToken());
    }

    /**
     * Hide keyboard helper
     */
    public final void hideKeyboard() {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding the keyboard needs a window token, so nothing happens when no view has focus.
        if (mgr.isActive() && activity.getCurrentFocus() != null)
            mgr.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Reads the selected Value
     */
    final void readSelectedValue() {
        int position = valuePicker.getValue();
        // Picker positions start at 1 (see showValuesPicker), hence the minus one; for example,
        // position 3 reads presentValues[2].
        selectedValue = presentValues[position - 1];
    }

    public void refreshView() {

    }

    public void setupPaymentMethod() {
        // Called from onResume before showTourGuide, which depends on card being set here.
        paymentProcessor.bindPaymentType(selectedIndex, creditCardLayout, selectedCard, cardView, cardImage, displayText, symbolsText);
        card = getAccount();
    }

    public void showTourGuide() {
        refreshView();

        // The tour runs only for status "B" with no stored payment form. It hides the pay button,
        // sets the form text to 14 sp and highlights that text with a guide that closes on touch.
        if (card.getWlt_status().equals("B") && selectedIndex == 0) {
            formText.setTextSize(14f);

            payButton.setVisibility(View.GONE);
            FancyShowCaseView.Builder builder = new FancyShowCaseView.Builder(getActivity());
            builder.focusOn(formText);
            builder.closeOnTouch(true);
            builder.title(context.getResources().getString(StringResourceIds.tourguide_first_purchase_value));
            builder.build().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (valuePicker.getVisibility() == View.VISIBLE) {
            rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view;

        // Initialize Variables
        view = inflater.inflate(LayoutIds.fragment_payment_values, container, false);
        // A new dialog and the child manager are created with each view, so they share the view's
        // lifetime.
        loader = new OtherValueDialogFragment();
        fragmentManager = getChildFragmentManager();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The cast requires the fragment to be attached to an Activity context.
        activity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainMenuHandler.setTitle(getActivity().getResources().getString(StringResourceIds.values_payment));

        loaderContainer = (LinearLayout) view.findViewById(ViewIds.loader_container);
        valuesContainer = (ConstraintLayout) view.findViewById(ViewIds.values_material_number_container);
        valuePicker = (MaterialNumberPicker) view.findViewById(ViewIds.payment_value_picker);

        // A fresh transaction per view, so nothing filled for an earlier view is reused.
        transaction = new AppCardInfo();

        otherValueButton = (Button) view.findViewById(ViewIds.button_other_value);
        // The other-value button stays hidden until PaymentValuesCallback decides from the limits
        // whether to show it.
        otherValueButton.setVisibility(View.GONE);
        otherValueButton.setOnClickListener(new PaymentOtherValueClickListener(this));

        // The file name comes from a string resource.
        preferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        // Credit Card View
        displayText = (TextView) view.findViewById(ViewIds.txtDisplayNumber_values);
        cardImage = (ImageView) view.findViewById(ViewIds.imgCreditCard_values);
        cardView = (CardView) view.findViewById(ViewIds.cv_values);
        formText = (TextView) view.findViewById(ViewIds.payment_value_textview_form);
        formText.setOnClickListener(formClickListener);
        symbolsText = (TextView) view.findViewById(ViewIds.textview_creditcard_symbols);

        payButton = (Button) view.findViewById(ViewIds.payment_request_button);
        // Paying stays disabled until PaymentValuesCallback enables it on a successful limits
        // load.
        payButton.setEnabled(false);
        payButton.setOnClickListener(requestClickListener);
        creditCardLayout = (LinearLayout) view.findViewById(ViewIds.values_linear_creditcard);
        rootLayout = (ConstraintLayout) view.findViewById(ViewIds.constraintLayout_container);
        creditCardLayout.setOnClickListener(creditCardClickListener);
        // The processor has to exist before loadValues below, which uses it.
        paymentProcessor = new TransportPaymentRequestBuilder(context);
        // Load Values
        loadValues();

        selectedIndex = getLastPaymentForm();
        // A stored form of 0 changes the form text to the prompt asking the user to choose a
        // payment form.
        if (selectedIndex == 0) {
            formText.setText(context.getResources().getString(StringResourceIds.choose_payment_form));
        }
    }

    public void setSelectedMethod(ApplicationResponse method) {
        selectedMethod = method;
    }

    /**
     * Only the dialog receives this card; selectedCard is left unchanged.
     */
    public void setCardInfo(CreditCard card) {
        loader.setCreditCard(card);
    }

    @Override
    public void onPause() {
        super.onPause();

        refreshView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Also called by PaymentCardsCallback with the first saved card, or with null when the user
     * has none.
     */
    public void setSelectedCard(CreditCard selectedCard) {
        this.selectedCard = selectedCard;
    }

    @Override
    public void onResume() {
        super.onResume();

        setupPaymentMethod();
        showTourGuide();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the picker position, which starts at 1, not the amount.
        outState.putInt("selectedValue", valuePicker.getValue());
    }

    @Override
    public void onStop() {
        super.onStop();
        refreshView();
        hasShownTour = false;
    }

    public void showValuesPicker() {
        // Labels are set before the bounds, and the maximum equals the label count; for example,
        // three labels give positions 1 to 3.
        valuePicker.setDisplayedValues(valueLabels);

        valuePicker.setMinValue(1);
        valuePicker.setMaxValue(valueLabels.length);
        // With wrapping off, scrolling stops at the smallest and the largest amount.
        valuePicker.setWrapSelectorWheel(false);
        valuePicker.setTextColor(context.getResources().getColor(ColorResources.colorPrimary));
    }
}
