/*
 * Receives the result of a request to send the SMS again. On both outcomes it returns
 * ConfirmSmsFragment to an idle state: the keyboard is hidden for both input fields, both buttons
 * are enabled and loading is hidden. A failure shows the error dialog with the fixed sms_failed
 * text. A success that reports the SMS as sent shows a Snackbar anchored to the resend button.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.device.DeviceSendStatus;

class ResendSmsCallback implements Callback<DeviceSendStatus> {
    final ConfirmSmsFragment outer;

    ResendSmsCallback(ConfirmSmsFragment outer) {
        this.outer = outer;
    }

    /**
     * Callback para erro em reenviar o SMS.
     *
     * @param message    mensagem de erro.
     * @param statusCode status do erro.
     */
    @Override
    public void OnFailure(String message, int statusCode) {
        try {
            outer.resendButton.setEnabled(true);
            outer.sendButton.setEnabled(true);

            outer.toggleKeyboard(false, outer.smsCodeEditText);
            outer.toggleKeyboard(false, outer.phoneEditText);

            Bundle errorResend = new Bundle();
            // The server's message and statusCode are not passed on; the dialog always shows the
            // same resource text.
            errorResend.putString("error", outer.context.getResources().getString(StringResourceIds.sms_failed));
            outer.errorDialog.setArguments(errorResend);

            FragmentTransaction ft = outer.fragmentManager.beginTransaction();
            ft.add(outer.errorDialog, "errorResentSms");
            ft.commit();

            outer.mainMenuHandler.hideLoading();
        } catch (Exception e) {

        }
    }

    /**
     * Callback quando houve sucesso para reenviar o SMS
     *
     * @param deviceSendStatus deviceSendStatus.
     */
    @Override
    public void OnSuccess(DeviceSendStatus deviceSendStatus) {
        try {

            if (deviceSendStatus.isWasSent()) {
                // Its own try block means a failure to show the Snackbar does not skip re-enabling
                // the buttons below.
                try {
                    Snackbar.make(outer.resendButton, outer.context.getResources().getString(StringResourceIds.sms_resent_successful), Snackbar.LENGTH_SHORT).show();
                } catch (Exception e) {

                }

                FragmentTransaction ft = outer.fragmentManager.beginTransaction();
                ft.add(outer.successDialog, "smsResentSuccessfull");
            }

            // These steps run whether or not the SMS was reported as sent.
            outer.toggleKeyboard(false, outer.smsCodeEditText);
            outer.toggleKeyboard(false, outer.phoneEditText);

            outer.resendButton.setEnabled(true);
            outer.sendButton.setEnabled(true);

            outer.mainMenuHandler.hideLoading();

        } catch (Exception e) {

        }
    }
}
