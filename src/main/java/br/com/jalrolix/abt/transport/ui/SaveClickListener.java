/*
 * Add-mode submit handler. After validation it shows the loader and fills the fragment's
 * cardRequest with the typed label, the typed number and the account's user id. It then sends the
 * request to be inserted, with replies going to registerCallback.
 */
package br.com.jalrolix.abt.transport.ui;

import android.view.View;

import br.com.jalrolix.abt.network.recharge.InsertCardClient;

class SaveClickListener implements View.OnClickListener {
    final NewTransportCardFragment fragment;

    SaveClickListener(NewTransportCardFragment mainActivity){
        this.fragment = mainActivity;
    }

    @Override
    public void onClick(View view) {

            if(fragment.validateFields()){
                fragment.mainMenuHandler.showLoading();
                // Both values are sent as typed, without trimming, and the same cardRequest object
                // is reused across clicks.
                fragment.cardRequest.setTc_desc(fragment.labelInput.getText().toString());
                fragment.cardRequest.setTc_number(fragment.numberInput.getText().toString());
                fragment.cardRequest.setUsr_id(fragment.cardRepository.getUsr_id());
                InsertCardClient cardService = new InsertCardClient(fragment.context);
                cardService.setCallback(fragment.registerCallback);
                cardService.insertCard(fragment.cardRequest, fragment.getAccessToken(), fragment.getLanguage());
                fragment.hideKeyboard();
        }
    }
}
