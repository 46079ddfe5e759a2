/*
 * Screen that shows the signed-in user's registered data and an address form with CEP, street,
 * number, complement, district, city, state and country fields. Once the view exists,
 * onViewCreated loads the state list through StatesApi and prepares the UserClient, whose replies
 * go to the callback classes held in the fields; searchCep looks up an address for a CEP. Listener
 * classes in this package reach the views, validateFields and hideKeyboard through package and
 * public fields. The context and activity saved in onAttach are needed before any view work
 * starts.
 */
package br.com.jalrolix.abt.ui;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TextView;

import java.util.ArrayList;

import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.api.cep.CepClient;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.address.AddressRequest;
import br.com.jalrolix.abt.address.AddressSaveResult;
import br.com.jalrolix.abt.address.StateInfo;
import br.com.jalrolix.abt.data.model.user.UserAddress;
import br.com.jalrolix.abt.data.model.user.UserId;
import br.com.jalrolix.abt.api.StatesApi;
import br.com.jalrolix.abt.api.network.user.UserClient;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.util.FormatUtils;
import br.com.jalrolix.abt.dialogs.ErrorDialog;

public class RegisteredDataFragment extends AccountFragment {

    //BACKEND
    protected UserClient dataRequest;
    /**
     * Created once by loadAddress and reused, so the states callback is registered a single time.
     */
    private StatesApi cepRequest;
    UserId user;
    public AddressRequest countryList;

    //COMPONENTS
    public TextView nameView;
    public TextView cpfView;
    public TextView emailView;
    protected TextView cpfTitleView;
    public Button editButton;
    public EditText cepField;
    public EditText streetField;
    public EditText numberField;
    public EditText complementField;
    public EditText districtField;
    public EditText cityField;
    public Spinner ufSpinner;
    public ErrorDialog errorDialog;

    //MIXED
    public Context context;
    private Activity activity;
    public ArrayAdapter<StateInfo> ufAdapter;
    public FragmentManager fragmentManager;

    /**
     * The loading indicator is shown before the asynchronous request, and this method returns
     * without waiting for the reply, which goes to ufCallback.
     */
    private void loadAddress() {
        // Load the Uf list
        if (cepRequest == null) {
            cepRequest = new StatesApi(context);
            cepRequest.setCallback(ufCallback);
        }
        mainMenuHandler.showLoading();
        cepRequest.getStates(getAccessToken(), getLanguage());
    }

    Spinner countrySpinner;
    /**
     * Like the other listener and callback fields, this is built when the fragment object is
     * constructed, before onAttach or onCreateView run.
     */
    View.OnClickListener editClickListener = new SaveAddressListener(this);

    public Callback<AddressSaveResult> cepCallback = new AddressSaveCallback(this);


    /**
     * Checks every required field and sets an error on each failing one instead of stopping early;
     * complement has no check, so it may stay empty.
     */
    final boolean validateFields() {
        boolean result = true;

        this.clearErrors();

        // The CEP length is counted after trimming and FormatUtils.stripPunctuation, so the
        // 8-character minimum applies to what that call leaves, not to the raw typed text.
        if (FormatUtils.stripPunctuation(cepField.getText().toString().trim()).length() == 0) {
            cepField.setError(
                    getString(R.string.valid_required));

            result = false;
        } else if (FormatUtils.stripPunctuation(cepField.getText().toString().trim()).length() < 8) {
            this.cepField.setError(
                    getString(R.string.valid_cep_size));
            result = false;
        }

        if (streetField.getText().toString().trim().length() == 0) {
            this.streetField.setError(
                    getString(R.string.valid_required));

            result = false;
        }

        if (this.numberField.getText().toString().trim().length() == 0) {
            this.numberField.setError(
                    getString(R.string.valid_required));

            result = false;
        }

        if (this.districtField.getText().toString().trim().length() == 0) {
            this.districtField.setError(
                    getString(R.string.valid_required));

            result = false;
        }

        if (this.cityField.getText().toString().trim().length() == 0) {
            this.cityField.setError(
                    getString(R.string.valid_required));

            result = false;
        }

        return result;
    }

    /**
     * Does nothing unless the input method is accepting text and the activity has a focused view,
     * whose window token is needed to hide the keyboard.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)context.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    private Callback<ArrayList<StateInfo>> ufCallback = new StatesCallback(this);

    TextWatcher cepWatcher = new ZipCodeWatcher(this);

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes cepWatcher so the field no longer calls back into this fragment after it is
        // destroyed.
        this.cepField.removeTextChangedListener(cepWatcher);

        // Hides the loading indicator in case a request shown as loading is still running when the
        // screen goes away.
        mainMenuHandler.hideLoading();
    }

    public View.OnClickListener createClickListener(EditText field) {
        return new SelectAllOnClickListener(this, field);
    }

    private TextWatcher fieldWatcher = new FieldLengthWatcher2(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle supervisingBundle) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_registered_data, container, false);

        nameView = view.findViewById(R.id.textView_name_registered);
        cpfTitleView = view.findViewById(R.id.textView_cpf_registered_title);
        cpfView = view.findViewById(R.id.textView_cpf_registered);
        emailView = view.findViewById(R.id.textView_email_registered);
        editButton = view.findViewById(R.id.button_edit_data_registered);
        editButton.setEnabled(false);

        editButton.setOnClickListener(editClickListener);
        cepField = view.findViewById(R.id.edittext_cep_registered);
        cepField.setOnClickListener(createClickListener(cepField));
        streetField = view.findViewById(R.id.edittext_street_registered);
        streetField.setOnClickListener(createClickListener(streetField));
        complementField = view.findViewById(R.id.edittext_complement_registered);
        complementField.setOnClickListener(createClickListener(complementField));
        // fieldWatcher is shared by the complement, number and district fields only; CEP, street
        // and city get only the click listener here.
        complementField.addTextChangedListener(fieldWatcher);
        numberField = view.findViewById(R.id.edittext_number_registered);
        numberField.setOnClickListener(createClickListener(numberField));
        numberField.addTextChangedListener(fieldWatcher);
        districtField = view.findViewById(R.id.edittext_district_registered);
        districtField.setOnClickListener(createClickListener(districtField));
        districtField.addTextChangedListener(fieldWatcher);
        cityField = view.findViewById(R.id.edittext_city_registered);
        cityField.setOnClickListener(createClickListener(cityField));
        ufSpinner = view.findViewById(R.id.edittext_uf_registered);
        ufSpinner.setPopupBackgroundResource(R.color.light_gray);
        errorDialog = new ErrorDialog();

        // Read while the fragment is attached, so the saved manager is not null at this point.
        this.fragmentManager = getFragmentManager();

        this.countryList = new AddressRequest();
        this.countrySpinner = view.findViewById(R.id.spinner_country_registered);
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(context, R.layout.spinner_item,
                R.id.spinner_item_textview, this.context.getResources().getStringArray(R.array.country));
        this.countrySpinner.setAdapter(countryAdapter);
        this.countrySpinner.setOnItemSelectedListener(new CountrySpinnerListener(this));


        return view;
    }

    private Callback<UserAddress> requestCallback = new RegisteredDataCallback(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // The cast fails with ClassCastException if the host context is not an Activity;
        // hideKeyboard needs the activity for its focused view.
        activity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle supervisingBundle) {
        super.onViewCreated(view, supervisingBundle);

        user = new UserId();
        // getAccount must already return an account here, since its id is read without a null
        // check.
        user.setUsr_id(getAccount().getUsr_id());

        // The states request is sent before dataRequest exists; its callback is registered on
        // dataRequest only afterwards, and this method sends no user-data request.
        loadAddress();

        dataRequest = new UserClient(context);
        dataRequest.setCallback(requestCallback);

        mainMenuHandler.showLoading();
    }

    // Formats an 11-digit CPF as 000.000.000-00
    protected String formatCpf(String raw) {
        // raw must hold at least 11 characters or substring throws
        // StringIndexOutOfBoundsException; characters after the eleventh are dropped. Example:
        // 12345678901 becomes 123.456.789-01.
        StringBuilder formatted = new StringBuilder();
        formatted.append(raw.substring(0, 3))
                .append(".")
                .append(raw.substring(3, 6))
                .append(".")
                .append(raw.substring(6, 9))
                .append("-")
                .append(raw.substring(9, 11));

        return formatted.toString();
    }

    /**
     * Each lookup builds a new CepClient with a new AddressLookupCallback, so lookups share no
     * client state; loading is shown before the fetch starts.
     */
    public void searchCep(String data) {
        CepClient cepRequest = new CepClient(this.getContext());
        cepRequest.setListener(new AddressLookupCallback(this));
        mainMenuHandler.showLoading();
        cepRequest.fetchAddress(data);
    }

    /**
     * Resets every field validateFields can mark, plus complement, so messages from an earlier
     * attempt do not linger.
     */
    protected void clearErrors() {
        this.cepField.setError(null);
        this.streetField.setError(null);
        this.numberField.setError(null);
        this.complementField.setError(null);
        this.districtField.setError(null);
        this.cityField.setError(null);
    }
}
