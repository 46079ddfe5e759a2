/*
 * Edits the user's personal data. onViewCreated replaces the base document watcher with
 * CpfTextWatcher and wires the confirm button to ConfirmClickListener. That listener disables the
 * button and calls submitForm, which runs validateFields. On success it copies the inputs into
 * user, shows loading and calls sendRegistration, which posts the data through UserMergeClient
 * with the result going to registrationCallback. On failure the button is enabled again.
 */
package br.com.jalrolix.abtcleverdata.register.form;

import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.jalrolix.abt.network.user.UserMergeClient;
import br.com.jalrolix.abt.util.FormatUtils;
import br.com.jalrolix.abtcleverdata.R;

public class PersonalDataFragment extends br.com.jalrolix.abt.card.edit.PersonalDataFragment {
    View.OnClickListener confirmListener = new ConfirmClickListener(this);

    private TextWatcher ssnMaskWatcher = new CpfTextWatcher(this);

    @Override
    protected boolean validateFields() {
        clearErrors();
        boolean valid = true;
        EditText errorField = null;
        String error = null;
        if(nameInput.getText().toString().trim().length() == 0) {
            valid = false;
            nameInput.setError(getString(R.string.valid_required));
        }
        if(cpfInput.getText().toString().trim().length() == 0) {
            valid = false;
            cpfInput.setError(getString(R.string.valid_required));
        }
        // Anything other than nine digits, the length of the ###-##-#### mask, is rejected.
        if(FormatUtils.stripPunctuation(cpfInput.getText().toString().trim()).length() != 9) {
            valid = false;
            cpfInput.setError(context.getResources().getString(R.string.valid_cpf));
        }
        // The birthdate needs 8 digits once punctuation is removed, as in 01/02/1990.
        if(FormatUtils.stripPunctuation(birthdateInput.getText().toString().trim()).length() != 8) {
            valid = false;
            errorField = birthdateInput;
            error = getString(R.string.valid_required);
        } else {
            // Splitting on "/" and reading indexes 0 to 2 needs two slashes in the text. For
            // example, 01/02/1990 gives 01, 02 and 1990.
            String[] dates = birthdateInput.getText().toString().split("/");
            if (!FormatUtils.isValidDate(dates[0], dates[1], dates[2])) {
                valid = false;
                errorField = birthdateInput;
                error = getString(R.string.valid_date);
            }
        }

        if(errorField != null)
            errorField.setError(error);

        return valid;
    }

    @Override
    protected void submitForm() {
        if(validateFields()) {
            String birthdate = birthdateInput.getText().toString();
            user.setUsr_birthdate(birthdate);
            user.setUsr_name(nameInput.getText().toString());
            user.setUsr_maindocument(cpfInput.getText().toString());
            // If neither radio button is checked, the gender already on user is left unchanged.
            if (maleRadio.isChecked()) {
                user.setUsr_gender("M");
            }
            else if (femaleRadio.isChecked()) {
                user.setUsr_gender("F");
            }

            mainMenuHandler.showLoading();
            sendRegistration();
        }else confirmButton.setEnabled(true);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        confirmButton = (Button) view.findViewById(R.id.register_personaldata_button_confirm);
        cpfInput = (EditText) view.findViewById(R.id.edittext_cpf);
        // Removes the base watcher so only the 9-digit mask formats the field.
        cpfInput.removeTextChangedListener(cpfWatcher);
        cpfInput.addTextChangedListener(ssnMaskWatcher);
        confirmButton.setOnClickListener(confirmListener);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the loading shown by submitForm so it does not stay on screen after the fragment
        // is left.
        mainMenuHandler.hideLoading();
        Log.d("LUCAS", "esteve aqui");


    }

    @Override
    protected void sendRegistration() {
        registration.setCrd_id(session.getCrd_id());
        registration.setUsr_name(user.getUsr_name());
        registration.setUsr_birthdate(user.getUsr_birthdate());
        registration.setUsr_gender(user.getUsr_gender());
        registration.setUsr_maindocument(user.getUsr_maindocument());
        registration.setCrd_id(session.getCrd_id());
        registration.setMob_pushtoken(getGooglePushToken());
        UserMergeClient mergeClient = new UserMergeClient(context);
        String language = getLanguage();
        mergeClient.setListener(registrationCallback);
        mergeClient.mergeUser(registration, session.getAccess_token(), language);
    }
}
