/*
 * Form screen where the user enters name, CPF, birth date and gender, which are sent as a
 * UserProfile through UserMergeClient. onViewCreated binds the inputs and creates the user,
 * registration, dialog builder and error dialog objects. submitForm validates the inputs, copies
 * them into user, shows loading and calls sendRegistration. sendRegistration fills registration
 * from user and the account session, and RegisterUserCallback receives the reply. The side menu
 * stays locked while the screen is resumed.
 */
package br.com.jalrolix.abt.card.edit;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.firebase.iid.FirebaseInstanceId;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.model.user.UserBase;
import br.com.jalrolix.abt.model.user.UserProfile;
import br.com.jalrolix.abt.model.user.UserStatus;
import br.com.jalrolix.abt.network.user.UserMergeClient;
import br.com.jalrolix.abt.util.FormatUtils;

public class PersonalDataFragment extends BaseFragment {

    public Button confirmButton;

    protected EditText nameInput;
    protected EditText birthdateInput;
    protected RadioButton maleRadio;
    protected RadioButton femaleRadio;

    public EditText cpfInput;

    protected UserProfile registration;
    protected UserBase user;
    android.support.v4.app.FragmentManager fragmentManager;

    protected AccountInfo session;
    protected Context context;

    /**
     * Read only in onViewCreated. It must be set through setInvalidData before the view is created
     * to show the invalid-CPF errors and dialog.
     */
    private boolean invalidData = false;

    /**
     * Created in onViewCreated, or lazily by showDialog if that runs first.
     */
    private AlertDialog.Builder dialogBuilder;
    private boolean submitting = false;

    protected ErrorDialog detailsLayout;

    int paymentType;

    /**
     * A single focus listener instance is shared by the name, CPF and birth date inputs.
     */
    private View.OnFocusChangeListener focusListener = new BirthDateFocusListener(this);

    private View.OnClickListener confirmClickListener = new RegisterClickListener(this);

    /**
     * Protected, so a subclass can replace it. sendRegistration passes whichever callback is set
     * when it runs.
     */
    protected Callback<UserStatus> registrationCallback = new RegisterUserCallback(this);

    /**
     * Reuses one builder, so the title, message and OK button are set again on every call. The OK
     * button is wired to CancelDialogListener.
     */
    private void showDialog(String title, String message) {
        if (dialogBuilder == null)
            dialogBuilder = new AlertDialog.Builder(context);

        dialogBuilder.setTitle(title).setMessage(message)
                .setPositiveButton(context.getResources().getString(StringResourceIds.dialog_ok_button), new CancelDialogListener(this))
                .show();
    }

    /**
     * Hiding uses InputMethodManager with focusedView's window token, so focusedView must be
     * attached to a window. Showing sets the activity window's soft input mode to always visible
     * and ignores focusedView.
     */
    void toggleKeyboard(boolean show, View focusedView) {
        InputMethodManager imm;

        if (show == false) {
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(),0);
        } else {
            this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    private TextWatcher birthdateWatcher = new DateMaskWatcher(this);

    protected TextWatcher cpfWatcher = new CpfMaskWatcher(this);

    /**
     * Clears the three text inputs so that validateFields shows only the errors found in the
     * current pass.
     */
    protected void clearErrors() {
        this.nameInput.setError(null);
        this.cpfInput.setError(null);
        this.birthdateInput.setError(null);
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors appear at once.
     * It returns true only when no check failed.
     */
    protected boolean validateFields() {
        boolean returnValue = true;
        boolean validDate = false;

        clearErrors();

        String nameValue = nameInput.getText().toString().trim();

        if (nameValue.length() == 0) {
            this.nameInput.setError(this.getString(StringResourceIds.valid_required));
            returnValue = false;
        }

        // Punctuation is stripped before measuring, so mask characters do not count toward the
        // length.
        String cpf = FormatUtils.stripPunctuation(cpfInput.getText().toString().trim());
        if (cpf.length() == 0) {
            this.cpfInput.setError(this.getString(StringResourceIds.valid_required));
            returnValue = false;
        }

        // An empty CPF fails both checks and ends up showing the valid_cpf message, because that
        // error is set last. Only a minimum of 11 digits is enforced here.
        cpf = FormatUtils.stripPunctuation(cpfInput.getText().toString().trim());
        if (cpf.length() < 11) {
            this.cpfInput.setError(context.getResources().getString(StringResourceIds.valid_cpf));
            returnValue = false;
        }

        // Eight digits are required after stripping; for example, 31/12/1990 becomes 31121990.
        String birthdate = (FormatUtils.stripPunctuation(birthdateInput.getText().toString().trim()));
        if (birthdate.length() != 8) {
            this.birthdateInput.setError(this.getString(StringResourceIds.valid_required));
            returnValue = false;
        } else {

            // The unstripped text is split on slashes, and its three parts are passed in order to
            // FormatUtils.isValidDate.
            String[] dateString = birthdateInput.getText().toString().split("/");
            validDate = FormatUtils.isValidDate(dateString[0], dateString[1], dateString[2]);

            if (validDate == false) {
                this.birthdateInput.setError(this.getString(StringResourceIds.valid_date));
                returnValue = false;
            }
        }

        return returnValue;
    }

    /**
     * On valid input, the birth date is stored with its slashes and the CPF is stored stripped.
     * Gender stays unset on user when neither radio button is checked.
     */
    protected void submitForm() {

        // On failed validation the confirm button is enabled again, so the user can correct the
        // fields and submit once more.
        if (validateFields()) {

            String birthdate = this.birthdateInput.getText().toString();

            user.setUsr_birthdate(birthdate);
            user.setUsr_maindocument(FormatUtils.stripPunctuation(cpfInput.getText().toString()));
            user.setUsr_name(nameInput.getText().toString());

            if (this.maleRadio.isChecked())
                user.setUsr_gender("M");
            else if (this.femaleRadio.isChecked())
                user.setUsr_gender("F");

            mainMenuHandler.showLoading();

            this.sendRegistration();
        } else
            confirmButton.setEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(LayoutIds.fragment_register_personaldata, container, false);
        // Starts an asynchronous Firebase instance ID lookup, whose completion is handled by
        // PushTokenCallback.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new PushTokenCallback(this));
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the dialogs, resources and system services that later methods use.
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        this.mainMenuHandler.setTitle(this.getActivity().getResources().getString(StringResourceIds.personal_data));

        nameInput = (EditText)view.findViewById(ViewIds.edittext_nome);
        nameInput.setOnFocusChangeListener(focusListener);

        // Limits the name to 200 characters.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(200);
        nameInput.setFilters(FilterArray);

        cpfInput = (EditText)view.findViewById(ViewIds.edittext_cpf);
        cpfInput.setOnFocusChangeListener(focusListener);
        cpfInput.addTextChangedListener(cpfWatcher);

        birthdateInput = (EditText)view.findViewById(ViewIds.edittext_nascimento);
        birthdateInput.setOnFocusChangeListener(focusListener);
        birthdateInput.addTextChangedListener(birthdateWatcher);

        maleRadio = (RadioButton)view.findViewById(ViewIds.radioGenderM);
        femaleRadio = (RadioButton)view.findViewById(ViewIds.radioGenderF);

        confirmButton = (Button)view.findViewById((ViewIds.register_personaldata_button_confirm));
        confirmButton.setOnClickListener(confirmClickListener);

        session = getAccount();

        // These objects are created again each time the view is created, so values from an earlier
        // view are dropped.
        user = new UserBase();
        submitting = false;
        detailsLayout = new ErrorDialog();
        fragmentManager = getFragmentManager();

        registration = new UserProfile();
        dialogBuilder = new AlertDialog.Builder(context);

        if (invalidData) {
            cpfInput.setError(context.getResources().getString(StringResourceIds.confirm_your_informations));
            birthdateInput.setError(context.getResources().getString(StringResourceIds.confirm_your_informations));
            showDialog(context.getResources().getString(StringResourceIds.attention_title),
                    context.getResources().getString(StringResourceIds.data_invalid_cpf));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with lockMenu in onResume, so the menu is locked only while this screen is in the
        // foreground.
        mainMenuHandler.unlockMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mainMenuHandler.lockMenu();
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setInvalidData(boolean invalidData) {
        this.invalidData = invalidData;
    }

    /**
     * Depends on onViewCreated having set session and registration, and on submitForm having
     * filled user. The callback is attached before mergeUser, which sends the profile with the
     * session's access token and the current language.
     */
    protected void sendRegistration() {

        registration.setCrd_id(this.session.getCrd_id());
        registration.setUsr_name(this.user.getUsr_name());
        registration.setUsr_maindocument(this.user.getUsr_maindocument());
        registration.setUsr_birthdate(this.user.getUsr_birthdate());
        registration.setUsr_gender(this.user.getUsr_gender());
        registration.setCrd_id(this.session.getCrd_id());
        registration.setMob_pushtoken(this.getGooglePushToken());

        UserMergeClient client = new UserMergeClient(this.context);

        String lang = this.getLanguage();

        client.setListener(registrationCallback);

        client.mergeUser(registration, session.getAccess_token(), lang);
    }
}
