/*
 * Handles the confirm tap for the received SMS code. A numeric entry is parsed to an int and
 * passed to the fragment's sendSms; a non-numeric entry gets an error on the field.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.view.View;

import br.com.jalrolix.resources.StringResourceIds;

class ResendOrConfirmClickListener implements View.OnClickListener {
    final ConfirmSmsFragment outer;

    ResendOrConfirmClickListener(ConfirmSmsFragment outer) {
        this.outer = outer;
    }

    /**
     * Clicar no botão para confirmar o código recebido.
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        if (outer.smsCodeEditText.getText().length() > 0) {
            if (outer.isNumeric(outer.smsCodeEditText.getText().toString())) {
                outer.sendSms(Integer.parseInt(outer.smsCodeEditText.getText().toString()));
            } else {
                outer.smsCodeEditText.setError(outer.context.getResources().getString(StringResourceIds.type_a_number));
            }
        } else {
            // With an empty field no request is made, so the send button and the loading state are
            // restored here.
            outer.sendButton.setEnabled(true);
            outer.mainMenuHandler.hideLoading();
        }
    }
}
