/*
 * Fills the RegisteredDataFragment with the user's stored data, which StatesCallback requests once
 * the states have loaded. On success it sets name, formatted document, account email and each
 * address field, and selects the state whose stt_code matches. It then hides loading, enables
 * editButton and only after that attaches cepWatcher. On failure it shows the shared error dialog,
 * whose dismissal routes the user through ProductDismissListener.
 */
package br.com.jalrolix.abt.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.user.UserAddress;

class RegisteredDataCallback implements Callback<UserAddress> {
    final RegisteredDataFragment form;

    RegisteredDataCallback(RegisteredDataFragment editAddressFragment) {
        form = editAddressFragment;
    }

    @Override
    public void OnFailure(String s, int i) {
        form.mainMenuHandler.hideLoading();
        android.os.Bundle bundle = new Bundle();
        bundle.putString("error", s);
        bundle.putInt("statusCode", i);
        form.errorDialog.setArguments(bundle);
        form.errorDialog.setOnDismissListener(new ProductDismissListener(this));
        FragmentTransaction transaction = form.fragmentManager.beginTransaction();
        transaction.add(form.errorDialog, "errorRegisteredData");
        transaction.commit();
    }

    @Override
    public void OnSuccess(UserAddress useraddress) {
        if(useraddress != null) {
            form.nameView.setText(useraddress.getUsr_name());
            String s = useraddress.getUsr_maindocument();
            // The document is formatted only when present; otherwise cpfView keeps its current
            // text.
            if(s != null)
                form.cpfView.setText(form.formatCpf(s));
            form.emailView.setText(form.getAccount().getCrd_email());
            form.cepField.setText(useraddress.getAdd_zipcode());
            form.streetField.setText(useraddress.getAdd_street());
            form.numberField.setText(useraddress.getAdd_housenumber());
            form.districtField.setText(useraddress.getAdd_district());
            form.cityField.setText(useraddress.getAdd_city());
            form.complementField.setText(useraddress.getAdd_complement());
            // StatesCallback builds ufAdapter before requesting this data, so the adapter exists
            // here. Every entry is checked, so if several match, the last one stays selected.
            for(int i = 0; i < form.ufAdapter.getCount(); i++)
                if(useraddress.getStt_code() == form.ufAdapter.getItem(i).getStt_code())
                    form.ufSpinner.setSelection(i);

        }
        form.mainMenuHandler.hideLoading();
        form.editButton.setEnabled(true);
        // Attaching the watcher after cepField is filled keeps that setText from triggering
        // ZipCodeWatcher's lookup of the stored zip code; it is attached even when the response is
        // null.
        form.cepField.addTextChangedListener(form.cepWatcher);
    }
}
