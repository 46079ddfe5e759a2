/*
 * Builds the send-SMS screen: onAttach keeps the context and casts it to Activity, and
 * onViewCreated finds the views, creates both phone masks, reads the access token, language, IMEI
 * and device model, and sets up the country spinner. CountryCodeListener, SendClickListener,
 * PhoneMaskWatcher and SmsCallback each hold this fragment and work on its package-visible fields,
 * so onViewCreated has to assign those fields before any helper runs. One DeviceInfo request is
 * created per view and reused on every send.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.lang.ref.WeakReference;

import phone.text.mask.format.watcher.BrazilPhoneMaskWatcher;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.device.Country;
import br.com.jalrolix.abt.device.DeviceInfo;
import br.com.jalrolix.abt.device.DeviceSendStatus;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.util.FormatUtils;

/**
 * Collects the country and phone number and sends a request with IMEI, model and msisdn. On a sent
 * SMS, SmsCallback hands the request to mainMenuHandler.showPaymentMethod.
 */
public class SendSmsFragment extends AccountFragment{
    protected EditText phoneEditText;
    protected String phoneNumber;
    Button sendButton;
    DeviceInfo smsRequest;
    Context context;
    private AlertDialog.Builder dialogBuilder;
    private AbtApplication application;
    String accessToken, imei, model, language;
    ErrorDialog errorDialog;
    private Activity activity;
    /**
     * Created with the fragment, so it exists before onViewCreated assigns the button, dialog and
     * manager it uses on each response.
     */
    protected Callback<DeviceSendStatus> smsCallback = new SmsCallback(this);
    /**
     * Holds the child fragment manager set in onViewCreated, from which SmsCallback begins the
     * error dialog's transaction.
     */
    FragmentManager fragmentTransaction;
    Country selectedCountry;
    Spinner countrySpinner;
    BrazilPhoneMaskWatcher phoneFormatter;
    TextWatcher phoneMaskWatcher;

    private TextWatcher createPhoneMaskWatcher() {
        return new PhoneMaskWatcher(this);
    }

    /**
     * Hides the keyboard only when the input method accepts text and a view has focus, because the
     * window token is taken from that focused view; it relies on the activity set in onAttach.
     */
    public final void hideKeyboard() {
        InputMethodManager inm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inm.isAcceptingText() && this.activity.getCurrentFocus() != null) {
            inm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Used for country code 1: no digits sets the required error and fewer than 10 sets the size
     * error, both returning false; otherwise the digits, e.g. 5551234567 from "(555) 123-4567",
     * become phoneNumber.
     */
    final boolean validatePhoneLength() {

        if (FormatUtils.stripPunctuation(this.phoneEditText.getText().toString().trim()).length() == 0) {
            this.phoneEditText.setError(getContext().getResources().getString(StringResourceIds.valid_required));
            return false;
        }
        else if (FormatUtils.stripPunctuation(this.phoneEditText.getText().toString().trim()).length() < 10) {
            this.phoneEditText.setError(getContext().getResources().getString(StringResourceIds.valid_phone_size));
            return false;
        }
        else {
            this.phoneNumber = FormatUtils.stripPunctuation(this.phoneEditText.getText().toString());
            return true;
        }
    }

    /**
     * Used for country code 55: after the empty and under-10 checks, the first two digits must
     * fall in the range below. "(11) 91234-5678" yields 11912345678 and passes with area code 11;
     * "(05) 1234-5678" yields 05 and sets ddd_invalid. Only a passing number is stored in
     * phoneNumber.
     */
    protected boolean validatePhoneWithDdd() {
        if (FormatUtils.stripPunctuation(this.phoneEditText.getText().toString().trim()).length() == 0) {
            this.phoneEditText.setError(getContext().getResources().getString(StringResourceIds.valid_required));
            return false;
        } else if (FormatUtils.stripPunctuation(this.phoneEditText.getText().toString().trim()).length() < 10) {
            this.phoneEditText.setError(getContext().getResources().getString(StringResourceIds.valid_phone_size));
            return false;
        } else if (FormatUtils.stripPunctuation(this.phoneEditText.getText().toString().trim()).length() <= 3) {
            this.phoneNumber = FormatUtils.stripPunctuation(this.phoneEditText.getText().toString());
            return true;
        } else {
            // the first two digits are the area code (DDD), valid from 11 to 99
            int ddd = Integer.parseInt(FormatUtils.stripPunctuation(this.phoneEditText.getText().toString().trim()).substring(0, 2));
            if (ddd >= 11 && ddd <= 99) {
                this.phoneNumber = FormatUtils.stripPunctuation(this.phoneEditText.getText().toString());
                return true;
            } else {
                this.phoneEditText.setError(this.context.getResources().getString(StringResourceIds.ddd_invalid));
                return false;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_send_sms, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException when the host context is not an Activity; hideKeyboard depends
        // on this field.
        this.activity = (Activity) this.context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainMenuHandler.setTitle(getActivity().getResources().getString(StringResourceIds.confirm_sms));

        application = new AbtApplication(context);

        this.sendButton = view.findViewById(ViewIds.sms_button_send);
        this.sendButton.setOnClickListener(createSendClickListener());
        this.dialogBuilder = new AlertDialog.Builder(context);
        // The field is found before the Brazil watcher is built, since that watcher holds it
        // through a WeakReference; neither mask is attached here, because CountryCodeListener
        // attaches one per country.
        this.phoneEditText = view.findViewById(ViewIds.sms_send_edittext_phone);
        this.phoneFormatter = new BrazilPhoneMaskWatcher(new WeakReference<>(this.phoneEditText));
        this.phoneMaskWatcher = createPhoneMaskWatcher();
        this.accessToken = getAccessToken();
        this.language = getLanguage();
        // IMEI and model are read once per view and copied into the request on each send.
        this.imei = FormatUtils.getImei(this.context);
        this.model = Build.MODEL;
        this.smsRequest = new DeviceInfo();
        this.errorDialog = new ErrorDialog();
        this.fragmentTransaction = getChildFragmentManager();

        countrySpinner = view.findViewById(ViewIds.spinner_country_codes);
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(this.context, LayoutIds.spinner_item,
                ViewIds.spinner_item_textview, new Country[]{new Country(55, "Brasil"), new Country(1, "USA")});
        adapter.setDropDownViewResource(LayoutIds.spinner_item_dropdown);
        countrySpinner.setSelected(true);
        countrySpinner.setAdapter(adapter);
        // Because the listener is set after the adapter, it receives the initial Brazil selection
        // when the spinner is laid out. That sets selectedCountry, which SendClickListener
        // dereferences, and attaches the Brazil mask.
        countrySpinner.setOnItemSelectedListener(new CountryCodeListener(this));
    }

    /**
     * Factory for the send button's listener, called once from onViewCreated; a subclass can
     * return a different listener.
     */
    protected View.OnClickListener createSendClickListener() {
        return new SendClickListener(this);
    }
}
