/*
 * Receives the state list requested by the address fragment's fetchAddressData. On success it
 * builds the spinner adapter from the list, enables confirm and hides loading. On failure it shows
 * the fragment's ErrorDialog with a states-not-loaded message and the status code. Dismissing that
 * dialog retries the fetch through DialogDismissListener.
 */
package br.com.jalrolix.abt.card.edit;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.address.StateInfo;

class StateListCallback implements Callback<ArrayList<StateInfo>> {
        final RegisterAddressFragment fragment;

        StateListCallback(RegisterAddressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void OnFailure(String error, int statusCode) {
            try {
                Bundle args = new Bundle();
                args.putString("error", fragment.context.getResources().getString(StringResourceIds.register_address_uf_not_charged));
                args.putInt("statusCode", statusCode);
                fragment.dialogs.setArguments(args);
                // The dismiss listener is set on every failure, so each dismissal starts one new
                // fetch, and a repeated failure shows the dialog again.
                fragment.dialogs.setOnDismissListener(new DialogDismissListener(this));
                android.support.v4.app.FragmentTransaction fragmentTransaction = fragment.fragmentManager.beginTransaction();
                fragmentTransaction.add(fragment.dialogs, "errorAddressNotCharged");
                fragmentTransaction.commit();

                fragment.mainMenuHandler.hideLoading();
            } catch (Exception ignored) {}
        }

        @Override
        public void OnSuccess(ArrayList<StateInfo> objects) {
            // Enabling confirm only here keeps it off until there is a state that
            // ConfirmClickListener can read.
            fragment.confirmButton.setEnabled(true);

            // The adapter is kept on the fragment because CepLookupCallback searches it to match
            // the looked-up state.
            fragment.stateAdapter = new ArrayAdapter<>(fragment.context,
                    LayoutIds.spinner_item, ViewIds.spinner_item_textview, objects);
            fragment.stateAdapter.setDropDownViewResource(LayoutIds.spinner_item_dropdown);
            fragment.stateSpinner.setAdapter(fragment.stateAdapter);
            fragment.stateSpinner.setOnItemSelectedListener(new StateSelectionListener(this));

            fragment.mainMenuHandler.hideLoading();
        }
    }
