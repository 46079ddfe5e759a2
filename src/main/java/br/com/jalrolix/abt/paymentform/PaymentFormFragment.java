/*
 * Shows the payment modes available to the account and acts on the one the user picks. After the
 * view is created, the fragment asks PaymentModesApi for active modes. PaymentTypeCallback then
 * loads the reply into a PaymentFormAdapter, or shows an error dialog that closes the screen. A
 * tap goes to PaymentTypeSelectedListener, which saves the chosen code in shared preferences and
 * either opens the wallet screens directly or, for credit card, requests the wallet's cards
 * through PaymentOptionCallback. These helper classes read and write the package-visible fields
 * here, so those fields form the shared state.
 */
package br.com.jalrolix.abt.paymentform;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.api.service.creditcard.GetCardsClient;
import br.com.jalrolix.abt.data.network.wallet.PaymentModesApi;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.wallet.card.WalletCard;
import br.com.jalrolix.abt.data.model.payment.method.PaymentRecord;
import br.com.jalrolix.abt.data.model.payment.method.PaymentStatus;
import br.com.jalrolix.abt.data.model.card.ApplicationResponse;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.tax.table.TaxTableFragment;

import java.util.ArrayList;

/**
 * Lists the payment modes available to the account and routes the chosen one to the payment
 * screen. Call setOperationType, setTransportCard and setEnabled before the user can tap a
 * mode, because the listeners read these fields at tap time.
 */
public class PaymentFormFragment extends AccountFragment {


    /********************************************************************************************************
     * INSTANCE VARIABLES
     ********************************************************************************************************/

    private String cardNumber;
    private String product;
    private String cardLabel;
    /**
     * Passed on to showWalletDetails when the purchase type is the transport card purchase.
     */
    ApplicationResponse transportCard;
    /**
     * Compared against PurchaseType codes. A value that matches neither wallet nor transport card
     * purchase leads to no navigation outside selection mode.
     */
    int purchaseType;

    //LAYOUT ATTRIBUTES
    View rootView;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    Context context;
    private PaymentFormAdapter adapter;
    private FloatingActionButton taxButton;
    TaxTableFragment taxDialog;
    private AlertDialog.Builder dialogBuilder;
    ErrorDialog errorDialog;
    /**
     * When true, the wallet is opened through showWalletAt. In the no-cards case, finishSelection
     * also shows the receipt.
     */
    boolean selectionMode;
    /**
     * Elapsed-realtime time of the last accepted tax-table tap. TaxClickListener uses it to reject
     * repeat taps that come within one second.
     */
    long lastClickTime = 0;

    //SERVICE ATTRIBUTES
    private AccountInfo userSession;
    private PaymentModesApi paymentService;
    private PaymentStatus paymentStatusRequest;
    /**
     * The child fragment manager, so the error and tax dialogs are owned by this fragment rather
     * than by the activity.
     */
    FragmentManager fragmentManager;

    /********************************************************************************************************
     * CLICK LISTENERS
     ********************************************************************************************************/
    //TAX Table DIALOG
    View.OnClickListener taxClickListener = new TaxClickListener(this);

    /********************************************************************************************************
     * SERVICE CALLBACKS
     ********************************************************************************************************/
    private Callback<ArrayList<PaymentRecord>> paymentTypeCallback = new PaymentTypeCallback(this);

    private PaymentTypeListener paymentTypeListener = new PaymentTypeSelectedListener(this);

    private Callback<ArrayList<CreditCard>> paymentOptionCallback = new PaymentOptionCallback(this);

    /********************************************************************************************************
     * LIFECYCLE
     ********************************************************************************************************/
    //Layout instantiation
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        //Layout
        rootView = inflater.inflate(LayoutIds.fragment_payment_form_list, container, false);
        //Layout elements
        taxDialog = new TaxTableFragment();
        // Assigned before any service call, because both callbacks add their error dialog through
        // this manager.
        fragmentManager = this.getChildFragmentManager();
        //Get argumets
        Bundle arguments = this.getArguments();
        // Without arguments, the three card fields stay null.
        if(arguments != null){
            cardLabel = arguments.getString("cardLabel");
            cardNumber = arguments.getString("cardNumber");
            product = arguments.getString("product");
        }
        //Recycle View
        errorDialog = new ErrorDialog();
        recyclerView = (RecyclerView) rootView.findViewById(ViewIds.recyclerview_pay_form);
        // The context comes from onAttach, which the framework calls before onCreateView, so it is
        // already set here.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        //Tax table button
        taxButton = (FloatingActionButton) rootView.findViewById(ViewIds.floatbutton_tax_table);
        taxButton.setOnClickListener(taxClickListener);
        dialogBuilder = new AlertDialog.Builder(context);
        //Return View
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, shared preferences, services and Snackbar text, which all need a
        // Context outside the lifecycle methods.
        this.context = context;
    }

    //Layout instantiation
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        //Title
        mainMenuHandler.setTitle(getActivity().getResources().getString(StringResourceIds.payment_form_title));
        //Get User Session
        userSession = getAccount();
        // The file name comes from a string resource.
        preferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        // The request asks only for modes whose status is "A". The service is built here, after
        // the context is known, and loadPaymentTypes needs it to already exist.
        paymentStatusRequest = new PaymentStatus();
        paymentStatusRequest.setPaym_status("A");
        paymentService = new PaymentModesApi(context);
        loadPaymentTypes();
    }

    public void setTransportCard(ApplicationResponse transportCard) {
        this.transportCard = transportCard;
    }

    public void setOperationType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setEnabled(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    /********************************************************************************************************
     * SERVICES
     ********************************************************************************************************/
    private void requestPaymentTypes(){
        //Start loading animation
        mainMenuHandler.showLoading();
        // The loading indicator is hidden again by PaymentTypeCallback on success or failure.
        paymentService.getPaymentModes(paymentStatusRequest, getAccessToken(), getLanguage());
    }

    /********************************************************************************************
     * OPERATIONS
     *******************************************************************************************/
    private void loadPaymentTypes() {
        // The callback must be registered before the request, or the reply would not reach
        // PaymentTypeCallback.
        paymentService.setCallback(paymentTypeCallback);
        requestPaymentTypes();
    }

    final void finishSelection(){
        // Outside selection mode this does nothing.
        if(selectionMode)
            mainMenuHandler.showReceipt();
    }


    void setPaymentTypes(ArrayList<PaymentRecord> records) {
        try{
            // A new adapter replaces any earlier one, so a repeated load shows only the latest
            // records.
            adapter = new PaymentFormAdapter(context, records);
            adapter.setOnPaymentTypeListener(paymentTypeListener);
            recyclerView.setAdapter(adapter);
        }catch(Exception e){
            Log.d("teste", "ERROR: " + e.getMessage());
        }
    }

    void saveLastPaymentForm(int paymentMode) {
        preferencesEditor = preferences.edit();
        // The preference key is read from a string resource, so other screens can read the saved
        // code under the same key.
        preferencesEditor.putInt(context.getResources().getString(StringResourceIds.CACHE_LAST_PAYMENT_FORM), paymentMode);
        // commit writes synchronously on the calling thread before navigation continues.
        preferencesEditor.commit();
    }

    /**
     * Fetches the cards of the user's wallet by its id and access token. The reply goes to
     * PaymentOptionCallback, which hides the loading indicator again.
     */
    final void requestWalletInfo(){
        mainMenuHandler.showLoading();
        GetCardsClient getCardsClient = new GetCardsClient(context);
        WalletCard walletCard = new WalletCard();
        walletCard.setWlt_id(userSession.getWlt_id());
        getCardsClient.setListener(paymentOptionCallback);
        getCardsClient.get(walletCard, userSession.getAccess_token(), getLanguage());
    }

}
