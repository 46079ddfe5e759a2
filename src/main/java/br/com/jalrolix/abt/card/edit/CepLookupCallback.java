/*
 * Receives the result of the CEP address lookup started by the address fragment's searchCep and
 * copies it into the form. On success it fills street, district and city and selects the matching
 * state in the spinner. On failure it shows a short connection-failed snackbar and hides the
 * keyboard. Both paths hide the loading indicator that searchCep showed.
 */
package br.com.jalrolix.abt.card.edit;

import android.support.design.widget.Snackbar;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api2.CepResponse;
import br.com.jalrolix.abt.api.cep.CepListener;

class CepLookupCallback implements CepListener {
        final RegisterAddressFragment fragment;

        CepLookupCallback(RegisterAddressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(int statusCode) {
            fragment.mainMenuHandler.hideLoading();
            // Any exception while building or showing the snackbar is swallowed, so the keyboard
            // is still hidden afterwards.
            try {
                Snackbar bar = Snackbar.make(fragment.cepField, fragment.context.getResources().getString(StringResourceIds.connection_failed), Snackbar.LENGTH_SHORT);
                bar.show();
            } catch (Exception ignored) {}
            fragment.hideKeyboardIfFocused();
        }

        @Override
        public void onSuccess(CepResponse object) {
            // A null result changes no field; the loading indicator is hidden either way.
            if (object != null) {
                fragment.setStreet(object.getLogradouro());
                fragment.setDistrict(object.getBairro());
                fragment.setCity(object.getLocalidade());

                // A null adapter means the state list has not loaded, and the spinner is left
                // alone. Otherwise each item's abbreviation is compared with the response's state,
                // and with several matches the last one stays selected.
                if (fragment.stateAdapter != null)
                    for (int i = 0; i < fragment.stateAdapter.getCount(); i++) {
                        if (fragment.stateAdapter.getItem(i).getStt_abbreviation().equals(object.getUf())) {
                            fragment.stateSpinner.setSelection(i);
                        }
                    }
            }
            fragment.mainMenuHandler.hideLoading();
        }
    }
