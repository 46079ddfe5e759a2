/*
 * Shows a table of service fees grouped by payment method. The lifecycle sets it up in order:
 * onAttach stores the context, onCreateView binds the views and creates the error dialog and
 * fragment manager, and onViewCreated sends the fee request with the stored TaxResponseCallback.
 * That callback later fills these views and fields directly. The language and access token sent
 * with the request are read from a private shared preferences file whose name and keys come from
 * string resources.
 */
package br.com.jalrolix.abt.tax.table;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.api.network.payment.fees.ServiceFeesClient;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.payment.fee.PaymentStatusInfo;
import br.com.jalrolix.abt.data.model.payment.fee.PaymentWithFees;
import br.com.jalrolix.abt.data.model.payment.fee.TaxDetail;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.util.SessionFragment;

import java.util.ArrayList;

public class TaxTableFragment extends SessionFragment {

    /**
     * Set in onAttach. While it is still null, the preference getters fall back to getActivity().
     */
    Context context;

    /**
     * showTaxTable and showNoTaxLayout switch between these two views, making one visible and
     * hiding the other.
     */
    private CardView taxCardView;
    private ConstraintLayout noTaxLayout;

    /**
     * These views are package-visible so that TaxResponseCallback can write into them directly.
     */
    TextView bankSlipPaymentView;
    TextView bankSlipTaxTypeView;
    TextView creditCardPaymentView;
    TextView creditCardTaxTypeView;
    TextView creditCardTaxTypeView2;
    TextView transferPaymentView;
    private TextView transferTaxTypeView;
    /**
     * Holds whichever detail list the callback bound last, since each adapter takes the list
     * reference at the moment it is created.
     */
    ArrayList<TaxDetail> taxDetails;

    RecyclerView bankSlipRecycler;
    RecyclerView creditCardRecycler;
    /**
     * Second credit card list, filled with records whose detail tax ids differ from the payment
     * code.
     */
    RecyclerView creditCardRecycler2;
    private RecyclerView transferRecycler;

    ProgressBar progressBar;

    /**
     * Created in onCreateDialog and dismissed by TaxDialogDismissListener.
     */
    Dialog dialog;
    private FragmentActivity activity;

    private AlertDialog.Builder dialogBuilder;
    ErrorDialog errorDialog;
    FragmentManager fragmentManager;

    /**
     * Built by the field initializer, so it exists before any lifecycle method runs and refers to
     * this fragment instance.
     */
    Callback<ArrayList<PaymentWithFees>> callback = new TaxResponseCallback(this);

    final void showNoTaxLayout() {
        taxCardView.setVisibility(View.GONE);
        noTaxLayout.setVisibility(View.VISIBLE);
    }

    final void showTaxTable() {
        taxCardView.setVisibility(View.VISIBLE);
        noTaxLayout.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layout = inflater;
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container.
        View v = layout.inflate(LayoutIds.fragment_tax_table, container, false);
        noTaxLayout = v.findViewById(ViewIds.no_tax_layout);

        taxCardView = v.findViewById(ViewIds.tax_card_view);
        bankSlipPaymentView = v.findViewById(ViewIds.textView_bankSlip_payment);
        bankSlipTaxTypeView = v.findViewById(ViewIds.textView_bankslip_tax_type);
        creditCardPaymentView = v.findViewById(ViewIds.textView_credit_card_payment);
        creditCardTaxTypeView = v.findViewById(ViewIds.textView_credit_card_tax_type);
        creditCardTaxTypeView2 = v.findViewById(ViewIds.textView_credit_card_tax_type_2);
        transferPaymentView = v.findViewById(ViewIds.textView_transfer_payment);
        transferTaxTypeView = v.findViewById(ViewIds.textView_transfer_tax_type);
        bankSlipRecycler = v.findViewById(ViewIds.recycler_bansklip_tax);
        creditCardRecycler = v.findViewById(ViewIds.recycler_credit_card_tax);
        creditCardRecycler2 = v.findViewById(ViewIds.recycler_credit_card_tax_2);
        transferRecycler = v.findViewById(ViewIds.recycler_transfer_tax);
        progressBar = v.findViewById(ViewIds.progress_bar_tax);
        // context is already set here, because onAttach runs before onCreateView.
        dialogBuilder = new AlertDialog.Builder(context);
        // One ErrorDialog instance per view creation, which both error paths of the callback
        // reuse.
        errorDialog = new ErrorDialog();
        // Stored for the callback, which adds the error dialog through its own transaction.
        fragmentManager = getFragmentManager();
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is filtered by a payment status set to the literal "A", and the response is
        // delivered to callback.
        PaymentStatusInfo paymentStatusInfo = new PaymentStatusInfo();
        paymentStatusInfo.setPaym_status("A");
        ServiceFeesClient client = new ServiceFeesClient(activity);
        client.setCallback(callback);
        // getAccessToken may open the terms screen before the request is sent.
        client.requestServiceFees(paymentStatusInfo, getAccessToken(), getLanguage());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // activity is only ever assigned here, taken from getActivity while it is still null.
        if(activity == null)
            activity = getActivity();

        if (activity != null) {
            // The dialog uses a full-screen light theme without a title bar, and its window is
            // stretched to match the parent in both directions.
            dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
        }
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.fragment_tax_table);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /**
     * Reads the stored language, resolving both the preference file name and the key from string
     * resources through the context.
     */
    public String getLanguage() {
        if (context == null)
            context = getActivity();
        // A missing key yields "".
        String language = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE).getString(context.getResources().getString(StringResourceIds.CACHE_LANGUAGE), "");
        return language;
    }

    /**
     * Reads the stored access token from the same preferences file as getLanguage, under the token
     * key.
     */
    public String getAccessToken() {
        if (context == null)
            context = getActivity();
        String accessToken = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE).getString(context.getResources().getString(StringResourceIds.CACHE_TOKEN_ACCESS), "");
        // An empty token notifies mainMenuHandler, but the empty string is still returned, so
        // onViewCreated sends the request with it.
        if (accessToken != null && accessToken.isEmpty()) {
            mainMenuHandler.showTermsScreen();
        }
        return accessToken;
    }
}
