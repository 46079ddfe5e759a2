/*
 * Shows a full-screen confirmation dialog after a credit request is placed. The caller sets the
 * transfer type, order type, instructions HTML and order text through setters. onCreateView binds
 * the views, restores those four values from saved state on recreation and lets updateContent
 * choose what to show. onSaveInstanceState writes the same four keys, so the content survives
 * recreation. The OK button closes the dialog through RequestFinishedDismissListener, which reads
 * the package-private dialog field.
 */
package br.com.jalrolix.abt.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.jalrolix.resources.AnimationResourceIds;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.util.SessionFragment;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.PurchaseType;

public class RequestFinishedDialogFragment extends SessionFragment {
    /**
     * Listener for the confirm button
     */
    private final View.OnClickListener okClickListener = new RequestFinishedDismissListener(this);

    /**
     * Dialog to be shown to the user
     */
    Dialog dialog;

    /**
     * TextView to show a Message to the user
     */
    private TextView messageTextView;

    /**
     * Activity to show the dialog
     */
    private FragmentActivity activity;

    /**
     * Checked image container
     */
    private LinearLayout checkContainer;

    /**
     * String to be shown depending on the transfer type
     */
    private String paymentOrderText;

    /**
     * HTML from the transfer instructions
     */
    private String instructionsHtml;

    /**
     * Integer that represents the transfer type used by the User
     */
    private int transferType;

    /**
     * Integer that represents the order type used by the User
     */
    private int orderType;


    /**
     * TextView about the sent payment order
     */
    private TextView paymentOrderSendView;

    /**
     * WebView to show the transfers instructions
     */
    private WebView instructionsWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.dialog_requestcredit_finished, null);

        Button okButton = (Button) view.findViewById(ViewIds.request_finalized_button_ok);

        messageTextView = (TextView) view.findViewById(ViewIds.textView_recharge_request_message);

        paymentOrderSendView = (TextView) view.findViewById(ViewIds.textView_paymentOrder_send);

        checkContainer = (LinearLayout) view.findViewById(ViewIds.dialog_linear_imageCheck_container);

        instructionsWebView = (WebView) view.findViewById(ViewIds.webView_transfer_instructions);

        okButton.setOnClickListener(okClickListener);

        // Keys must match onSaveInstanceState exactly; on a fresh start savedInstanceState is null
        // and the values from the setters are kept.
        if (savedInstanceState != null) {
            transferType = savedInstanceState.getInt("transferType");
            orderType = savedInstanceState.getInt("orderType");
            instructionsHtml = savedInstanceState.getString("instructionsHtml");
            paymentOrderText = savedInstanceState.getString("paymentOrderText");
        }

        // Runs after the restore so a recreated fragment shows the saved content, not defaults.
        updateContent();

        return view;
    }

    /**
     * Updates the contents of the view based on the type of transfer used
     */

    private void updateContent() {

        // Transfer type wins over order type: a manual transfer always shows the HTML instructions
        // and centered order text; only otherwise does a transport-card order get its fixed
        // message; any other combination leaves the layout as inflated.
        if (transferType == PaymentMethod.ManualTransfer.getCode()) {
            checkContainer.setVisibility(View.GONE);
            instructionsWebView.setVisibility(View.VISIBLE);
            // Renders the string from setInstructions as HTML with UTF-8 encoding.
            instructionsWebView.loadData(instructionsHtml, "text/html", "UTF-8");
            paymentOrderSendView.setVisibility(View.GONE);
            messageTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            messageTextView.setText(paymentOrderText);
        }
        else if(orderType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()){
            messageTextView.setText(context.getResources().getString(StringResourceIds.recharge_transport_card_order));
        }
    }

    /**
     * Setters store fields, which are kept in the saved instance state across fragment recreation.
     */
    public void setInstructions(String instructions) {
        this.instructionsHtml = instructions;
    }

    /**
     * Values are read only by updateContent during onCreateView, so setters must run before the
     * view is created to change what is shown.
     */
    public void setPaymentOrderText(String paymentOrderText) {
        this.paymentOrderText = paymentOrderText;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys the restore in onCreateView reads; an unset string field is saved as null.
        outState.putInt("transferType", transferType);
        outState.putInt("orderType", orderType);
        outState.putString("instructionsHtml", instructionsHtml);
        outState.putString("paymentOrderText", paymentOrderText);
    }
    /**
     * Creates a light, full-screen, title-less dialog, centered and filling the screen, with
     * slide_in_left as its window animation.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (activity == null)
            activity = getActivity();
        if (activity != null)
            dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_requestcredit_finished);
        Window window = dialog.getWindow();
        // getWindow can return null, so gravity is set only when a window exists.
        if (window != null) {

            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.CENTER;

            window.setAttributes(wlp);
        }

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.windowAnimations = AnimationResourceIds.slide_in_left;

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        return dialog;
    }

}
