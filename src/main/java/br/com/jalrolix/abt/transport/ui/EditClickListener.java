/*
 * Edit-mode submit handler. After validation it shows the loader and sends the typed label, the
 * card's existing number and the account's user id to change the description, with replies going
 * to editCallback.
 */
package br.com.jalrolix.abt.transport.ui;

import android.view.View;

import br.com.jalrolix.abt.network.recharge.CardDescRechargeClient;

class EditClickListener implements View.OnClickListener {
    final NewTransportCardFragment fragment;

    EditClickListener(NewTransportCardFragment mainActivity){
        this.fragment = mainActivity;
    }

    @Override
    public void onClick(View view) {
            if(fragment.validateFields()){
                fragment.mainMenuHandler.showLoading();
                fragment.cardPresenter = new CardDescRechargeClient(fragment.context);
                // The label is sent untrimmed although validation trims it, and transportCard must
                // have been set through setTransportCard or the next line throws.
                fragment.cardModel.setTc_desc(fragment.labelInput.getText().toString());
                fragment.cardModel.setTc_number(fragment.transportCard.getTc_number());
                fragment.cardModel.setUsr_id(fragment.cardRepository.getUsr_id());
                fragment.cardPresenter.setListener(fragment.editCallback);
                fragment.cardPresenter.alterCardDesc(fragment.cardModel, fragment.getAccessToken(), fragment.getLanguage());
        }
    }
}
