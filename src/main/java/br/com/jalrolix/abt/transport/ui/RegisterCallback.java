/*
 * Handles the reply to a card registration for NewTransportCardFragment. Failure hides the loader
 * and shows the error. Success clears the form, shows the success message and pops the back stack.
 */
package br.com.jalrolix.abt.transport.ui;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.EmptyModel;

class RegisterCallback implements Callback<EmptyModel> {
    final NewTransportCardFragment fragment;
    RegisterCallback(NewTransportCardFragment mainActivity){
        this.fragment = mainActivity;
    }

    @Override
    public void OnFailure(String errorMessage, int statusCode) {
        // Hides the loader that the submit handler's showLoading call showed before reporting the
        // error.
        fragment.mainMenuHandler.hideLoading();
        fragment.showSnackbar(errorMessage);
        Log.d("RAFAEL", errorMessage);
    }

    @Override
    public void OnSuccess(EmptyModel model) {
        // With a null model or no menu handler nothing runs, so the loader stays visible and the
        // form stays open.
        if (model != null){
        if(fragment.mainMenuHandler != null){
            fragment.mainMenuHandler.hideLoading();
            fragment.clearFields();
            Log.d("RAFEAL", String.valueOf(model));
            fragment.showSnackbar(fragment.context.getResources().getString(StringResourceIds.register_transportCard_success));
            fragment.fragmentManager.popBackStack();
        }}

    }
}
