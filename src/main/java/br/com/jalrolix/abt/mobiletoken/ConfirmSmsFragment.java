/*
 * Drives the SMS confirmation screen: it inflates the layout, loads the cached account from shared
 * preferences, asks Firebase for the instance ID and wires the buttons, the phone and code fields
 * and a two-entry country spinner to helper objects. Each helper is given this fragment and reads
 * or writes its package-private fields. sendSms opens a non-cancelable validating dialog, disables
 * the send button and runs TokenInitRunnable on its own thread with the chosen country code;
 * onDestroy interrupts that thread and syncThread. onAttach must run before onViewCreated, because
 * the context field it sets is used there for resources, preferences, dialogs and the adapter.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import phone.text.mask.format.watcher.BrazilPhoneMaskWatcher;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.device.Country;
import br.com.jalrolix.abt.device.DeviceInfo;
import br.com.jalrolix.abt.device.DeviceRegistration;
import br.com.jalrolix.abt.device.DeviceSecurity;
import br.com.jalrolix.abt.device.DeviceSendStatus;
import br.com.jalrolix.abt.push.PushToken;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.dialogs.SmsValidationDialogFragment;
import br.com.jalrolix.abt.dialogs.SuccessDialogFragment;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.util.FormatUtils;
import br.com.jalrolix.library.securemobiletoken.TicketGenerator;

import com.google.firebase.iid.FirebaseInstanceId;

import java.lang.ref.WeakReference;

public class ConfirmSmsFragment extends AccountFragment {
    Button resendButton, sendButton;
    TextWatcher northAmericaMaskWatcher;
    BrazilPhoneMaskWatcher brazilMaskWatcher;
    EditText smsCodeEditText, phoneEditText;
    Country country;
    String phoneNumber, accessToken, language, phoneDigits, publicKey;
    private String googlePushToken;
    private Thread smsThread;
    Thread syncThread;
    private String accountData;
    TicketGenerator smsRequest;
    DeviceRegistration deviceSecurity;
    private PushToken pushToken;
    private AccountInfo accountInfo;
    DeviceInfo deviceInfo;
    private SharedPreferences preferences;
    private AbtApplication application;
    SuccessDialogFragment successDialog;
    SmsValidationDialogFragment smsValidationDialog;
    android.support.v4.app.FragmentActivity activity;
    FragmentManager fragmentManager;
    private AlertDialog.Builder dialogBuilder;
    ErrorDialog errorDialog;
    Context context;
    Spinner countrySpinner;
    /**
     * These helpers are created along with the fragment, before onViewCreated assigns the buttons,
     * fields and dialogs they reach through it, so those fields are still null at that point.
     */
    private View.OnClickListener confirmClickListener = new ResendOrConfirmClickListener(this);
    Callback<DeviceSecurity> validateCallback = new SmsSendCallback(this);
    private View.OnClickListener resendClickListener = new SubmitClickListener(this);
    Callback<DeviceSendStatus> mergeCallback = new ResendSmsCallback(this);

    private TextWatcher createPhoneMaskWatcher() {
        return new PhoneNumberFormatWatcher(this);
    }
    private TextWatcher verificationCodeWatcher = new VerificationCodeWatcher(this);

    /**
     * Works on the digits left after stripPunctuation and trimming: no digits sets the required
     * error, and fewer than 10 sets the size error; otherwise the range check below decides. For
     * "(11) 91234-5678" the digits are 11912345678, area code 11 passes and those digits become
     * phoneNumber; "(01) 2345-6789" yields 01 and sets ddd_invalid. Each failure returns false and
     * leaves phoneNumber as it was.
     */
    final boolean validatePhoneWithDdd() {
        if ((FormatUtils.stripPunctuation(phoneEditText.getText().toString().trim())).length() == 0) {
            phoneEditText.setError(getContext().getResources().getString(StringResourceIds.valid_required));
            return false;
        } else if ((FormatUtils.stripPunctuation(phoneEditText.getText().toString().trim())).length() < 10) {
            phoneEditText.setError(getContext().getResources().getString(StringResourceIds.valid_phone_size));
            return false;
        } else if ((FormatUtils.stripPunctuation(phoneEditText.getText().toString().trim())).length() <= 3) {
            this.phoneNumber = FormatUtils.stripPunctuation(phoneEditText.getText().toString());
            return true;
        } else {
            // the first two digits are the area code (DDD), valid from 11 to 99
            int ddd = Integer.parseInt((FormatUtils.stripPunctuation(phoneEditText.getText().toString().trim())).substring(0, 2));
            if (ddd >= 11 && ddd <= 99) {
                this.phoneNumber = FormatUtils.stripPunctuation(phoneEditText.getText().toString());
                return true;
            } else {
                phoneEditText.setError(context.getResources().getString(StringResourceIds.ddd_invalid));
                return false;
            }
        }
    }

    /**
     * Runs the same empty and under-10-digit checks as validatePhoneWithDdd, with no area-code
     * check, so any 10 or more digits pass and are stored, e.g. 5551234567 from "(555) 123-4567".
     */
    final boolean validatePhoneLength() {

        if ((FormatUtils.stripPunctuation(phoneEditText.getText().toString().trim())).length() == 0) {
            phoneEditText.setError(getContext().getResources().getString(StringResourceIds.valid_required));
            return false;
        } else if ((FormatUtils.stripPunctuation(phoneEditText.getText().toString().trim())).length() < 10) {
            phoneEditText.setError(getContext().getResources().getString(StringResourceIds.valid_phone_size));
            return false;
        } else {
            this.phoneNumber = FormatUtils.stripPunctuation(phoneEditText.getText().toString());
            return true;
        }
    }

    /**
     * Hiding uses the given field's window token. Showing ignores the field and only changes the
     * soft input mode of the window from getActivity().
     */
    void toggleKeyboard(final boolean showKeyboard, EditText forcingFocusEditText) {
        if (!showKeyboard) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(forcingFocusEditText.getWindowToken(), 0);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    /**
     * Accepts exactly what Integer.parseInt accepts: "123" and "-5" give true, while "", "12a" and
     * "9999999999" (beyond int range) give false.
     */
    boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Needs onViewCreated to have run, since it uses smsValidationDialog, activity and sendButton
     * from there; sendButton is disabled before the thread starts, so it cannot start a second run
     * while the dialog is up.
     */
    void sendSms(int countryCode) {
        this.smsValidationDialog.setCancelable(false);
        this.smsValidationDialog.show(this.activity.getSupportFragmentManager(), "dialogValidatingSms");

        sendButton.setEnabled(false);
        // The reference is kept so onDestroy can interrupt the thread; a later call replaces it.
        smsThread = new Thread(new TokenInitRunnable(this, countryCode));
        smsThread.start();
    }


    /**
     * Interrupting only requests a stop; each thread ends when its runnable notices the interrupt
     * or finishes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smsThread != null) {
            smsThread.interrupt();
        }
        if (syncThread != null) {
            syncThread.interrupt();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.fragment_confirm_sms, container, false);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The instance ID request completes asynchronously and PushTokenListener gets the result
        // later; the token read through getGooglePushToken below does not wait for it.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new PushTokenListener(this));

        smsValidationDialog = new SmsValidationDialogFragment();
        mainMenuHandler.setTitle(getActivity().getResources().getString(StringResourceIds.confirm_sms));

        application = new AbtApplication(context);

        // The account JSON is read under the CACHE_ACCOUNT key from the private CACHE_ABT_FILES
        // preferences file, with an empty string when the key is absent, then parsed by
        // AbtApplication.fromJson.
        preferences = context.getSharedPreferences(getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        accountData = preferences.getString(context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), "");
        accountInfo = application.fromJson(accountData);

        sendButton = v.findViewById(ViewIds.sms_button_confirmsms);
        sendButton.setOnClickListener(confirmClickListener);
        dialogBuilder = new AlertDialog.Builder(context);

        resendButton = v.findViewById(ViewIds.sms_button_resendsms);
        resendButton.setOnClickListener(resendClickListener);
        phoneEditText = v.findViewById(ViewIds.edittext_celular);
        smsCodeEditText = v.findViewById(ViewIds.edittext_verificationcode);
        // Focus starts on the code field, and verificationCodeWatcher sees every edit to it.
        smsCodeEditText.requestFocus();
        smsCodeEditText.addTextChangedListener(verificationCodeWatcher);
        // The same push token value goes into both the PushToken and the DeviceRegistration
        // created here.
        deviceSecurity = new DeviceRegistration();
        pushToken = new PushToken();
        googlePushToken = getGooglePushToken();
        pushToken.setMob_pushtoken(googlePushToken);
        deviceSecurity.setMob_pushtoken(googlePushToken);
        accessToken = getAccessToken();
        language = getLanguage();

        this.activity = getActivity();
        fragmentManager = getFragmentManager();
        errorDialog = new ErrorDialog();
        successDialog = new SuccessDialogFragment();
        // Both phone masks are created here, but neither is added to phoneEditText in this method;
        // the Brazil watcher holds the field only through a WeakReference, so phoneEditText has to
        // be assigned first.
        northAmericaMaskWatcher = createPhoneMaskWatcher();
        brazilMaskWatcher = new BrazilPhoneMaskWatcher(new WeakReference<EditText>(this.phoneEditText));

        // Brazil (55) is the first entry and so the initial selection; the listener is set after
        // the adapter and receives that selection once the spinner is laid out.
        countrySpinner = v.findViewById(ViewIds.spinner_confirm_sms);
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(context, LayoutIds.spinner_item,
                ViewIds.spinner_item_textview, new Country[]{new Country(55, "Brasil"), new Country(1, "USA")});
        adapter.setDropDownViewResource(LayoutIds.spinner_item_dropdown);
        countrySpinner.setSelected(true);
        countrySpinner.setAdapter(adapter);
        countrySpinner.setOnItemSelectedListener(new OperatorSelectedListener(this));
    }

    public void setDeviceInfo(DeviceInfo smsRequest) {
        this.deviceInfo = smsRequest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
