/*
 * Collects a postal address. onViewCreated swaps the base ZIP watcher for CepTextWatcher and wires
 * the confirm button to AddressSubmitListener. That listener calls validateForm before it copies
 * the fields into the address and sends it. The ZIP field starts limited to 5 characters, and the
 * watcher raises the limit to 10 on the first edit so the longer masked form fits.
 */
package br.com.jalrolix.abtcleverdata.register.form;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import br.com.jalrolix.abt.card.edit.RegisterAddressFragment;
import br.com.jalrolix.abt.util.FormatUtils;
import br.com.jalrolix.abtcleverdata.R;

public class AddressFragment extends RegisterAddressFragment{
    private TextWatcher zipMaskWatcher = new CepTextWatcher(this);
    View.OnClickListener submitListener = new AddressSubmitListener(this);

    /**
     * Clears old errors and then checks every field, so all empty fields are flagged in one pass.
     * The ZIP error is held in errorField and set last, while the other fields get their error at
     * once. After stripping punctuation, 0 digits gives the required message, and 1–4 or 6–8
     * digits gives the size message. For example, 12345 and 12345-6789 pass, while 123456 fails.
     */
    final boolean validateForm() {
        clearErrors();
        boolean valid = true;
        EditText errorField = null;
        String error = null;

        if(FormatUtils.stripPunctuation(cepField.getText().toString().trim()).length() == 0) {
            valid = false;
            errorField = cepField;
            error = getString(R.string.valid_required);
        // the ZIP code needs exactly 5 digits or at least 9
        } else if (FormatUtils.stripPunctuation(cepField.getText().toString().trim()).length() < 5 ||
                (FormatUtils.stripPunctuation(cepField.getText().toString().trim()).length() > 5 &&
                        FormatUtils.stripPunctuation(cepField.getText().toString().trim()).length() < 9)){
            valid = false;
            errorField = cepField;
            error = getString(R.string.valid_cep_size);

        }

        if(streetField.getText().toString().trim().length() == 0) {
            valid = false;
            streetField.setError(getString(R.string.valid_required));
        }
        if(numberField.getText().toString().trim().length() == 0) {
            valid = false;
            numberField.setError(getString(R.string.valid_required));
        }
        if(districtField.getText().toString().trim().length() == 0) {
            valid = false;
            districtField.setError(getString(R.string.valid_required));
        }
        if(cityField.getText().toString().trim().length() == 0) {
            valid = false;
            cityField.setError(getString(R.string.valid_required));
        }
        if(errorField != null)
            errorField.setError(error);

        return valid;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cepField = (EditText) view.findViewById(R.id.edittext_cep);
        // Removing the base watcher keeps two masks from rewriting the same text.
        cepField.removeTextChangedListener(cepWatcher);
        // A 5-character limit until the first edit; CepTextWatcher then raises it to 10, the
        // length of the #####-#### mask.
        cepField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        cepField.addTextChangedListener(zipMaskWatcher);
        confirmButton.setOnClickListener(submitListener);

    }
}
