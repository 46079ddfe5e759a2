/*
 * Takes the result of a lookup keyed by the text in the form's cepField and writes it into a
 * RegisteredDataFragment. onSuccess copies street, district and city and selects the matching
 * state in ufSpinner. onFailure shows a connection-failed snackbar anchored to cepField and hides
 * the keyboard. Both paths hide the main menu's loading indicator.
 */
package br.com.jalrolix.abt.ui;

import android.support.design.widget.Snackbar;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api2.CepResponse;
import br.com.jalrolix.abt.api.cep.CepListener;

class AddressLookupCallback implements CepListener {
    final RegisteredDataFragment form;

    AddressLookupCallback(RegisteredDataFragment editAddressFragment) {
        form = editAddressFragment;
    }

    @Override
    public void onFailure(int i) {
        try {
            // Runs first, so the indicator is cleared even if building the snackbar or hiding the
            // keyboard throws and the rest of the block is skipped.
            form.mainMenuHandler.hideLoading();
            Snackbar.make(form.cepField, form.context.getResources().getString(StringResourceIds.connection_failed), Snackbar.LENGTH_SHORT).show();
            form.hideKeyboard();
        } catch (Exception e) {
        }
    }

    @Override
    public void onSuccess(CepResponse cepresponse) {
        // A null response leaves the fields unchanged; the progress indicator is hidden either way.
        if (cepresponse != null) {
            form.streetField.setText(cepresponse.getLogradouro());
            form.districtField.setText(cepresponse.getBairro());
            form.cityField.setText(cepresponse.getLocalidade());
            // ufAdapter stays null until StatesCallback has loaded the states, so without this
            // check the state selection would fail.
            if (form.ufAdapter != null) {
                // Every entry's abbreviation is compared with getUf(), and the loop does not stop
                // at a match, so if several entries match, the last one is the selection left.
                for (int i = 0; i < form.ufAdapter.getCount(); i++)
                    if (form.ufAdapter.getItem(i).getStt_abbreviation().equals(cepresponse.getUf()))
                        form.ufSpinner.setSelection(i);

            }
        }
        form.mainMenuHandler.hideLoading();
    }
}
