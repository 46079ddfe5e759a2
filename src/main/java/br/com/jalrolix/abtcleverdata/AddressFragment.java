/*
 * Edit screen for the user's registered address. onCreateView binds the CPF view and the CEP field
 * and wires the edit button to SubmitClickListener. onViewCreated gives the UserClient a
 * RegisteredDataCallback, which fills the form and only then attaches CepMaskWatcher.
 * SubmitClickListener calls validateForm before sending anything. The remaining views and helpers
 * come from RegisteredDataFragment.
 */
package br.com.jalrolix.abtcleverdata;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.user.UserAddress;
import br.com.jalrolix.abt.api.network.user.UserClient;
import br.com.jalrolix.abt.ui.RegisteredDataFragment;
import br.com.jalrolix.abt.util.FormatUtils;

public class AddressFragment extends RegisteredDataFragment {

    TextWatcher cepWatcher = new CepMaskWatcher(this);
    private Callback<UserAddress> registeredDataCallback = new RegisteredDataCallback(this);

    View.OnClickListener submitClickListener = new SubmitClickListener(this);

    /**
     * clearErrors removes the messages from the previous pass first. Every field is then checked
     * without stopping early, so all problems show at once and any single failure makes the result
     * false.
     */
    final boolean validateForm() {
        clearErrors();
        boolean valid = true;

        if (FormatUtils.stripPunctuation(this.cepField.getText().toString().trim()).length() == 0) {
            this.cepField.setError(getString(R.string.valid_required));
            valid = false;
        } else if (FormatUtils.stripPunctuation(this.cepField.getText().toString().trim()).length() < 5 || (FormatUtils.stripPunctuation(this.cepField.getText().toString().trim()).length() > 5 && FormatUtils.stripPunctuation(this.cepField.getText().toString().trim()).length() < 9)) {
            this.cepField.setError(getString(R.string.valid_cep_size));
            valid = false;
        }

        if (this.streetField.getText().toString().trim().length() == 0) {
            this.streetField.setError(getString(R.string.valid_required));
            valid = false;
        }
        // The number is only checked for being non-empty here, even though SubmitClickListener
        // later parses it as an int.
        if (this.numberField.getText().toString().trim().length() == 0) {
            this.numberField.setError(getString(R.string.valid_required));
            valid = false;
        }
        if (this.districtField.getText().toString().trim().length() == 0) {
            this.districtField.setError(getString(R.string.valid_required));
            valid = false;
        }
        if (this.cityField.getText().toString().trim().length() == 0) {
            this.cityField.setError(getString(R.string.valid_required));
            valid = false;
        }

        return valid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.cpfView = (TextView) view.findViewById(R.id.textView_cpf_registered);
        this.cepField = (EditText) view.findViewById(R.id.edittext_cep_registered);
        // editButton is set up by super.onCreateView, so this line must come after that call.
        this.editButton.setOnClickListener(submitClickListener);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching RegisteredDataCallback here means any reply on dataRequest fills this form.
        dataRequest = new UserClient(context);
        dataRequest.setCallback(registeredDataCallback);

    }
}
