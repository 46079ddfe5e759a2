/*
 * Receives the user-address load for AddressFragment. On failure it hides loading and adds the
 * fragment's error dialog, with the message and status code as arguments; dismissing that dialog
 * hands navigation to StarterPageDismissListener. On success it fills the form, enables editing
 * and attaches the CEP mask watcher.
 */
package br.com.jalrolix.abtcleverdata;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.address.StateInfo;
import br.com.jalrolix.abt.data.model.user.UserAddress;

class RegisteredDataCallback implements Callback<UserAddress> {

    final AddressFragment owner;

    RegisteredDataCallback(AddressFragment owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String exception, int statusCode) {
        owner.mainMenuHandler.hideLoading();

        Bundle args = new Bundle();
        args.putString("error", exception);
        args.putInt("statusCode", statusCode);
        owner.errorDialog.setArguments(args);
        owner.errorDialog.setOnDismissListener(new StarterPageDismissListener(this));
		FragmentTransaction ft = owner.fragmentManager.beginTransaction();
        ft.add(owner.errorDialog, "errorRegisteredData");
        ft.commit();
    }

    @Override
    public void OnSuccess(UserAddress result) {
        // A null result skips filling the form, but the steps below still hide loading, enable the
        // button and attach the watcher.
        if (result != null) {
            owner.nameView.setText(result.getUsr_name());
            String mainDocument = result.getUsr_maindocument();

            if (mainDocument != null) {
                owner.cpfView.setText(mainDocument);
            }
            // The email comes from the stored account, not from the address reply.
            owner.emailView.setText(owner.getAccount().getCrd_email());
            owner.cepField.setText(result.getAdd_zipcode());
            owner.streetField.setText(result.getAdd_street());
            owner.numberField.setText(result.getAdd_housenumber());
            owner.districtField.setText(result.getAdd_district());
            owner.cityField.setText(result.getAdd_city());
            owner.complementField.setText(result.getAdd_complement());

            // There is no break, so if several states share the code the last matching index wins.
            // With no match, the spinner keeps its current selection.
            for (int i = 0; i < owner.ufAdapter.getCount(); ++i) {

                if (result.getStt_code() == ((StateInfo) owner.ufAdapter.getItem(i)).getStt_code()) {
                    owner.ufSpinner.setSelection(i);
                }
            }
        }

        owner.mainMenuHandler.hideLoading();
        owner.editButton.setEnabled(true);
        // Added after the fields are filled, so setting the saved CEP does not run the mask.
        owner.cepField.addTextChangedListener(owner.cepWatcher);
    }
}
