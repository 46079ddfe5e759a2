/*
 * Handles a tap on the send button: it shows loading, disables the button, fills the shared
 * DeviceInfo request and calls MergeClient.merge once the number passes the check for the selected
 * country, with SmsCallback as the listener for the result.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.util.Log;
import android.view.View;

import br.com.jalrolix.abt.api.service.mobile.MergeClient;
import br.com.jalrolix.abt.util.FormatUtils;

class SendClickListener implements View.OnClickListener {
    final SendSmsFragment fragment;

    SendClickListener(SendSmsFragment sendSmsFragment) {
        this.fragment = sendSmsFragment;
    }
    @Override
    public void onClick(View v) {
        this.fragment.mainMenuHandler.showLoading();
        this.fragment.sendButton.setEnabled(false);
        this.fragment.phoneNumber = FormatUtils.stripPunctuation(this.fragment.phoneEditText.getText().toString());
        MergeClient client = new MergeClient(this.fragment.context);
        client.setListener(this.fragment.smsCallback);
        this.fragment.smsRequest.setMob_imeicode(this.fragment.imei);
        this.fragment.smsRequest.setMob_model(this.fragment.model);
        // The msisdn joins the country code and the digits as text, e.g. 55 and 11912345678 give
        // 5511912345678; it is set before validation, so a rejected number stays in the request
        // until the next tap.
        this.fragment.smsRequest.setMob_msisdn(this.fragment.selectedCountry.getCode() + this.fragment.phoneNumber);
        Log.d("TESTER c\u00f3digo ", this.fragment.smsRequest.getMob_msisdn());


        // Code 55 adds the area-code check and code 1 checks length only; a failed check
        // re-enables the button and hides loading, because no callback will follow.
        if (this.fragment.selectedCountry.getCode() == 55) {
            if (this.fragment.validatePhoneWithDdd())
                client.merge(this.fragment.smsRequest, this.fragment.language, this.fragment.accessToken);
            else {
                this.fragment.sendButton.setEnabled(true);
                this.fragment.mainMenuHandler.hideLoading();
            }

        } else if (this.fragment.selectedCountry.getCode() == 1) {
            if (this.fragment.validatePhoneLength())
                client.merge(this.fragment.smsRequest, this.fragment.language, this.fragment.accessToken);
            else {
                this.fragment.sendButton.setEnabled(true);
                this.fragment.mainMenuHandler.hideLoading();
            }

        }
    }
}
