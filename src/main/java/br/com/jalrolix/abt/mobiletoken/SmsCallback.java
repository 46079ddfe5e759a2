/*
 * Receives the send-SMS response for SendSmsFragment: a sent SMS hides the keyboard and passes the
 * request to showPaymentMethod, while a failure shows the error dialog, and both paths re-enable
 * the send button and hide loading.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.device.DeviceSendStatus;

class SmsCallback implements Callback<DeviceSendStatus> {
    final SendSmsFragment fragment;

    SmsCallback(SendSmsFragment sendSmsFragment) {
        this.fragment = sendSmsFragment;
    }

    @Override
    public void OnFailure(String message, int httpcode) {
        try {
            this.fragment.sendButton.setEnabled(true);
            this.fragment.mainMenuHandler.hideLoading();

            Bundle bundleError = new Bundle();
            bundleError.putString("error", message);

            this.fragment.errorDialog.setArguments(bundleError);
            FragmentTransaction transaction = this.fragment.fragmentTransaction.beginTransaction();
            transaction.add(this.fragment.errorDialog, "errorSms");
            transaction.commit();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void OnSuccess(DeviceSendStatus response) {
        // When wasSent is false, no message is shown; only the button and loading are reset.
        if (response.isWasSent()) {
            Log.d("teste", "enviada");
            this.fragment.hideKeyboard();

            this.fragment.mainMenuHandler.showPaymentMethod(this.fragment.smsRequest);
        }
        this.fragment.sendButton.setEnabled(true);
        this.fragment.mainMenuHandler.hideLoading();
    }
}
