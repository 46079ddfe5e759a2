/*
 * Handles the send-SMS tap. It disables both buttons, shows loading and builds the phone number on
 * the fragment's deviceInfo. If the phone check for the selected country code passes, it sends
 * deviceInfo with MergeClient, whose result goes to mergeCallback.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.view.View;

import br.com.jalrolix.abt.api.service.mobile.MergeClient;

class SubmitClickListener implements View.OnClickListener {
    final ConfirmSmsFragment outer;

    SubmitClickListener(ConfirmSmsFragment outer) {
        this.outer = outer;
    }

    /**
     * Clicar no botão para enviar o Sms
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        outer.mainMenuHandler.showLoading();
        outer.resendButton.setEnabled(false);
        outer.sendButton.setEnabled(false);

        MergeClient mergeClient = new MergeClient(outer.context);
        // The number is built before validation, from the country code followed by the field's digits.
        outer.deviceInfo.setMob_msisdn(outer.country.getCode() + br.com.jalrolix.abt.util.FormatUtils.stripPunctuation(outer.phoneEditText.getText().toString()));
        mergeClient.setListener(outer.mergeCallback);

        // Code 55 uses validatePhoneWithDdd and code 1 uses validatePhoneLength. A failed check
        // re-enables the buttons, and any other code sends nothing.
        if (outer.country.getCode() == 55) {
            if (outer.validatePhoneWithDdd()) {
                mergeClient.merge(outer.deviceInfo, outer.language, outer.accessToken);
            } else {
                outer.resendButton.setEnabled(true);
                outer.sendButton.setEnabled(true);
            }
        } else if (outer.country.getCode() == 1) {
            if (outer.validatePhoneLength()) {
                mergeClient.merge(outer.deviceInfo, outer.language, outer.accessToken);
            } else {
                outer.resendButton.setEnabled(true);
                outer.sendButton.setEnabled(true);
            }
        }
    }
}
