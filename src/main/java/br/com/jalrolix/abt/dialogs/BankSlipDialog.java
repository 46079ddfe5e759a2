/*
 * Shows a bank slip payment full screen, with its barcode, expiry and value formatted from cents,
 * and buttons to copy the barcode, email the slip and close. The copy, email and close listeners
 * and the EmailSendCallback each hold this fragment. They read its package-level fields (dialog,
 * payment, context, progressBar, paymentSender, barcodeRequest, email, name) and the inherited
 * mainMenuHandler. setPayment must be called before the view is created, because onCreateView and
 * onViewCreated read payment. context comes from onAttach and is used for formatting, the payment
 * client and the toasts.
 */
package br.com.jalrolix.abt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.jalrolix.resources.AnimationResourceIds;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.email.EmailSentStatus;
import br.com.jalrolix.abt.payment.BoletoPayment;
import br.com.jalrolix.abt.data.model.payment.request.PaymentRequest;
import br.com.jalrolix.abt.api.network.payment.bank.BankPaymentClient;
import br.com.jalrolix.abt.util.SessionFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class BankSlipDialog extends SessionFragment {
    /**
     * Receives the result of the email request; it is built in the constructor and handed to
     * paymentSender in onCreateView.
     */
    Callback<EmailSentStatus> emailCallback;
    private Button sendEmailButton;
    private Button copyButton;
    private ImageView closeButton;
    private FragmentActivity activity;
    private TextView numberView;
    private TextView expiryView;
    private TextView valueView;

    /**
     * Set in onCreateDialog; the copy and email listeners do nothing while it is null.
     */
    Dialog dialog;

    BoletoPayment payment;
    BankPaymentClient paymentSender;
    PaymentRequest barcodeRequest;
    /**
     * Passed unchanged to sendBankPayment when the email button is tapped, so they only need to be
     * set before that tap.
     */
    String email, name;
    Context context;

    /**
     * Made visible by SendEmailListener before a request and hidden again by EmailSendCallback on
     * success or failure.
     */
    ProgressBar progressBar;

    // value is given in cents
    private String formatMoney(int value) {
        // Example: 1234 becomes the money symbol plus "12.34". "0.00" keeps a zero integer part,
        // so 5 becomes "0.05". The decimal separator follows the default locale.
        double valueDouble = value;
        String formattedString;
        DecimalFormat format = new DecimalFormat("0.00");

        valueDouble = valueDouble / 100.0;

        formattedString = context.getResources().getString(StringResourceIds.money_symbol);
        formattedString += format.format(valueDouble);
        return formattedString;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Field initializers run before the constructor body, so these listeners already exist when
     * onCreateView attaches them.
     */
    private View.OnClickListener copyListener = new CopyBarcodeListener(this);

    private View.OnClickListener sendEmailListener = new SendEmailListener(this);

    private View.OnClickListener closeListener = new CloseBankSlipListener(this);

    public BankSlipDialog() {
        emailCallback = new EmailSendCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.dialog_bank_slip, null);

        sendEmailButton = (Button) view.findViewById(ViewIds.bank_slip_send_email_button);
        sendEmailButton.setOnClickListener(sendEmailListener);

        copyButton = (Button) view.findViewById(ViewIds.bank_slip_copy_button);
        copyButton.setOnClickListener(copyListener);

        closeButton = (ImageView) view.findViewById(ViewIds.imageview_close_button);
        closeButton.setOnClickListener(closeListener);

        numberView = (TextView) view.findViewById(ViewIds.bslip_textview_number);
        expiryView = (TextView) view.findViewById(ViewIds.bslip_textview_expiry);

        // context is set in onAttach, which runs before onCreateView.
        paymentSender = new BankPaymentClient(context);

        paymentSender.setCallback(emailCallback);

        // The request carries only the payment's payr_id; SendEmailListener sends this same object
        // along with the email and name.
        barcodeRequest = new PaymentRequest();
        barcodeRequest.setPayr_id(payment.getPayr_id());

        progressBar = (ProgressBar) view.findViewById(ViewIds.bslip_progress_bar);

        valueView = (TextView) view.findViewById(ViewIds.bslip_textview_value);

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

        SimpleDateFormat dateFormat;

        // The pattern gives the day of month and the short month name in the default locale; the
        // result is uppercased and placed after the expiry label and a space.
        dateFormat = new SimpleDateFormat("dd MMM");

        expiryView.setText(context.getResources().getString(StringResourceIds.expiry) + " " + dateFormat.format(payment.getPayr_expiredate()).toUpperCase());
        numberView.setText(payment.getPayr_barcode());

        // The total is passed as cents; formatMoney divides it by 100.
        valueView.setText(formatMoney(payment.getPayr_totalvalue()));

    }

    /**
     * Must be called before the fragment creates its view, because onCreateView reads payr_id and
     * onViewCreated reads the barcode, expiry date and total.
     */
    public void setPayment(BoletoPayment payment) {
        this.payment = payment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // activity is assigned only here, so the first call always takes it from getActivity().
        if(activity == null)
            activity = getActivity();

        if(activity != null) {
            dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_bank_slip);

        Window window = dialog.getWindow();
        if (window != null) {

            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            window.setAttributes(wlp);
        }

        // The slide-in animation and the MATCH_PARENT size make the dialog fill the screen.
        dialog.getWindow().getAttributes().windowAnimations = AnimationResourceIds.slide_in_left;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return dialog;

    }
}
