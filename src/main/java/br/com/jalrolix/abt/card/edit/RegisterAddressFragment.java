/*
 * Address form screen. onViewCreated looks up the fields, attaches this package's listeners and
 * starts loading the state list. The confirm button stays disabled until StateListCallback fills
 * the state spinner; a failed load shows an error dialog, and dismissing it calls fetchAddressData
 * again. Typing a full CEP runs searchCep, and CepLookupCallback fills street, district, city and
 * state. On confirm, ConfirmClickListener checks validateFields, fills the AddressRequest in
 * address and sends it, with the result going to registerCallback. The listeners read and write
 * this fragment's package and public fields directly, so those fields are their shared state.
 */
package br.com.jalrolix.abt.card.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

import br.com.jalrolix.resources.ColorResources;
import br.com.jalrolix.resources.FontResourceIds;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.api.cep.CepClient;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.address.AddressRequest;
import br.com.jalrolix.abt.address.AddressSaveResult;
import br.com.jalrolix.abt.address.StateInfo;
import br.com.jalrolix.abt.api.StatesApi;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.util.FormatUtils;

public class RegisterAddressFragment extends AccountFragment {
    private Activity activity;

    /**
     * Null until the state list loads; CepLookupCallback checks for null before matching a state.
     */
    ArrayAdapter<StateInfo> stateAdapter;
    android.support.v4.app.FragmentManager fragmentManager;
    int stateIndex;
    public EditText cepField;
    public Spinner stateSpinner;
    private boolean firstRun = true;
    public EditText streetField;
    public EditText numberField;
    public EditText complementField;
    public EditText districtField;
    public EditText cityField;
    Spinner countrySpinner;
    /**
     * Created on the first fetchAddressData call and reused for each retry after an error dialog.
     */
    private StatesApi addressFetcher;
    private Callback<ArrayList<StateInfo>> fetchCallback = new StateListCallback(this);
    public Button confirmButton;
    public Context context;
    /**
     * Replaced with a new request in onViewCreated; CountrySelectionListener and
     * ConfirmClickListener write into it.
     */
    public AddressRequest address;
    /**
     * These field initializers pass this before any view exists. The listeners only read the view
     * fields when they fire, after onViewCreated has assigned them.
     */
    View.OnClickListener confirmListener = new ConfirmClickListener(this);
    public Callback<AddressSaveResult> registerCallback = new CardEditCallback(this);
    ErrorDialog dialogs;
    private TextWatcher lengthWatcher = new FieldLengthWatcher(this);
    /**
     * Holds its own MaskState, so each fragment gets its own watcher instance.
     */
    protected TextWatcher cepWatcher = new CepMaskWatcher(this);

    /**
     * Shows loading, then asks for states with the account's token and language. StateListCallback
     * hides the indicator.
     */
    final void fetchAddressData() {
        if (addressFetcher == null) {
            addressFetcher = new StatesApi(context);
            addressFetcher.setCallback(fetchCallback);
        }
        mainMenuHandler.showLoading();
        addressFetcher.getStates(getAccessToken(), getLanguage());
    }

    /**
     * Clears old errors first, then checks every field rather than stopping at the first problem,
     * so all messages show at once. For the CEP, a stripped length of 0 gets the required message
     * and 1 to 7 the size message. Complement, state and country are not checked.
     */
    final boolean validateFields() {
        boolean valid = true;

        clearErrors();

        if (FormatUtils.stripPunctuation(cepField.getText().toString().trim()).length() == 0) {
            cepField.setError(getString(StringResourceIds.valid_required));
            valid = false;
        } else if (FormatUtils.stripPunctuation(cepField.getText().toString().trim()).length() < 8) {
            cepField.setError(getString(StringResourceIds.valid_cep_size));
            valid = false;
        }
        if (streetField.getText().toString().trim().length() == 0) {
            streetField.setError(getString(StringResourceIds.valid_required));
            valid = false;
        }
        if (numberField.getText().toString().trim().length() == 0) {
            numberField.setError(getString(StringResourceIds.valid_required));
            valid = false;
        }
        if (districtField.getText().toString().trim().length() == 0) {
            districtField.setError(getString(StringResourceIds.valid_required));
            valid = false;
        }
        if (cityField.getText().toString().trim().length() == 0) {
            cityField.setError(getString(StringResourceIds.valid_required));
            valid = false;
        }

        return valid;
    }

    /**
     * The keyboard is hidden only when the input method is accepting text and some view in the
     * activity has focus. That view's window token is used.
     */
    public void hideKeyboardIfFocused() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fragmentview = inflater.inflate(LayoutIds.fragment_register_address, container, false);
        return fragmentview;
    }

    /**
     * context and activity are set only here, so the methods that use them assume the fragment
     * is attached. The context must be an Activity or the cast throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cepField = (EditText) view.findViewById(ViewIds.edittext_cep);
        // This watcher masks the CEP and calls searchCep once the text is complete.
        cepField.addTextChangedListener(cepWatcher);
        streetField = (EditText) view.findViewById(ViewIds.edittext_rua);

        numberField = (EditText) view.findViewById(ViewIds.edittext_numero);
        numberField.addTextChangedListener(lengthWatcher);
        complementField = (EditText) view.findViewById(ViewIds.edittext_complemento);
        complementField.addTextChangedListener(lengthWatcher);

        confirmButton = (Button) view.findViewById(ViewIds.register_address_confirm_button);
        confirmButton.setOnClickListener(confirmListener);
        // Stays disabled until StateListCallback.OnSuccess enables it, because
        // ConfirmClickListener casts the spinner's selected item to StateInfo.
        confirmButton.setEnabled(false);

        districtField = (EditText) view.findViewById(ViewIds.edittext_bairro);
        districtField.addTextChangedListener(lengthWatcher);
        cityField = (EditText) view.findViewById(ViewIds.edittext_cidade);
        cityField.addTextChangedListener(lengthWatcher);
        countrySpinner = (Spinner) view.findViewById(ViewIds.spinner_country);


        // A new request each time the view is created, so values written into an earlier one are
        // dropped.
        address = new AddressRequest();
        stateSpinner = (Spinner) view.findViewById(ViewIds.edittext_uf);
        stateSpinner.setPopupBackgroundResource(ColorResources.light_gray);

        countrySpinner = (Spinner) view.findViewById(ViewIds.spinner_country);
        // Country names come from a string array resource and use the same item layout as the
        // state spinner.
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(context,
                LayoutIds.spinner_item, ViewIds.spinner_item_textview, context.getResources().getStringArray(FontResourceIds.country));
        countrySpinner.setAdapter(countryAdapter);

        countrySpinner.setSelected(true);
        countrySpinner.setOnItemSelectedListener(new CountrySelectionListener(this));

        // Each focus listener clears its own field's error, so a validation message goes away when
        // the user moves into or out of that field.
        cepField.setOnFocusChangeListener(new CepFocusListener(this));
        streetField.setOnFocusChangeListener(new StreetFocusListener(this));
        numberField.setOnFocusChangeListener(new NumberFocusListener(this));
        complementField.setOnFocusChangeListener(new ComplementFocusListener(this));
        districtField.setOnFocusChangeListener(new DistrictFocusListener(this));
        cityField.setOnFocusChangeListener(new CityFocusListener(this));

        dialogs = new ErrorDialog();
        fragmentManager = getFragmentManager();

        // Loading starts as soon as the views and listeners are in place, with the confirm button
        // still disabled.
        fetchAddressData();
    }

    /**
     * Called by CepMaskWatcher with the masked text, e.g. "01310-100". Each call makes a new
     * CepClient and CepLookupCallback and shows loading until that callback hides it.
     */
    public void searchCep(String cep) {
        CepClient cepClient = new CepClient(getContext());
        cepClient.setListener(new CepLookupCallback(this));
        mainMenuHandler.showLoading();
        cepClient.fetchAddress(cep);
    }

    /**
     * setText fires this field's FieldLengthWatcher just as typing would.
     */
    public void setCity(String city) {
        cityField.setText(city);
    }

    public void setStateIndex(int index) {
        stateIndex = index;

    }

    /**
     * setText fires this field's FieldLengthWatcher just as typing would.
     */
    public void setDistrict(String district) {
        districtField.setText(district);
    }

    public void setStreet(String street) {
        streetField.setText(street);
    }


    /**
     * Resets the error on all six text fields; validateFields calls this before its checks.
     */
    protected void clearErrors() {
        cepField.setError(null);
        streetField.setError(null);
        numberField.setError(null);
        complementField.setError(null);
        districtField.setError(null);
        cityField.setError(null);
    }

}
