/*
 * Handles the reply to a card description change for NewTransportCardFragment. Both outcomes hide
 * the loader and the keyboard. Failure shows the error in a long Snackbar; success shows the
 * success message and pops the back stack to leave the form.
 */
package br.com.jalrolix.abt.transport.ui;

import android.support.design.widget.Snackbar;
import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.AlterCardDescResponse;

class EditCallback implements Callback<AlterCardDescResponse> {
    final NewTransportCardFragment fragment;
    EditCallback(NewTransportCardFragment mainActivity){
        this.fragment = mainActivity;
    }

    @Override
    public void OnFailure(String errorMessage, int statusCode) {
        fragment.mainMenuHandler.hideLoading();
        fragment.hideKeyboard();
        // Called directly, not through showSnackbar, so an exception from Snackbar.make is not
        // caught here.
        Snackbar.make(fragment.submitButton, errorMessage, Snackbar.LENGTH_LONG).show();

        // The message and code are joined with no separator, so Timeout and 504 are logged as
        // Timeout504.
        Log.d("RAFAEL", String.valueOf(errorMessage+statusCode));
    }

    @Override
    public void OnSuccess(AlterCardDescResponse model) {

        fragment.mainMenuHandler.hideLoading();

        if(model != null) {
            Log.d("RAFAEL", String.valueOf(model.getResult()));
        }
        fragment.showSnackbar(fragment.context.getResources().getString(StringResourceIds.edit_transportCard_success));
        fragment.hideKeyboard();
        fragment.fragmentManager.popBackStack();
    }
}
