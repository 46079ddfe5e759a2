package br.com.jalrolix.abt.mobiletoken;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.device.DeviceSecurity;

/**
 * Handles the response to the SMS confirmation.
 */
class SmsSendCallback implements Callback<DeviceSecurity> {
    final ConfirmSmsFragment outer;

    SmsSendCallback(ConfirmSmsFragment outer) {
        this.outer = outer;
    }

    /**
     * Sucesso em enviar o sms.
     *
     * @param deviceSecurity deviceSecurity.
     */
    @Override
    public void OnSuccess(DeviceSecurity deviceSecurity) {
        outer.toggleKeyboard(false, outer.smsCodeEditText);
        outer.toggleKeyboard(false, outer.phoneEditText);

        // Saving runs on a new thread, replacing any earlier syncThread reference.
        // HideProgressRunnable hides progress when it finishes. The send button is not re-enabled
        // on this path.
        outer.syncThread = new Thread(new SecureTokenSyncRunnable(this, deviceSecurity));
        outer.syncThread.start();
    }

    /**
     * Ocorreu um erro em api.
     *
     * @param message    mensagem de erro.
     * @param statusCode status do erro.
     */
    @Override
    public void OnFailure(String message, int statusCode) {
        // An exception while dismissing the dialog or keyboard does not stop the button being
        // re-enabled or the error dialog being shown.
        try {
            outer.smsValidationDialog.cancelAndNotify();
            outer.toggleKeyboard(false, outer.smsCodeEditText);
            outer.toggleKeyboard(false, outer.phoneEditText);
        } catch (Exception e) {

        }
        try {
            outer.sendButton.setEnabled(true);

            Bundle dialogFragment = new Bundle();
            dialogFragment.putString("error", message);
            dialogFragment.putInt("statusCode", statusCode);
            outer.errorDialog.setArguments(dialogFragment);
            FragmentTransaction ft = outer.fragmentManager.beginTransaction();
            ft.add(outer.errorDialog, "errorConfirmSms");
            ft.commit();
        } catch (Exception e) {

        }
    }
}
