package br.com.jalrolix.abt.bankaccount;

import android.view.View;

//this class is a listener for detecting clicks on the button
class ButtonClickListener implements View.OnClickListener {
    /**
     * Every click is passed on unchanged to the main menu handler.
     */
    final UserBankListFragment fragment;

    ButtonClickListener(UserBankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mainMenuHandler.onBankListButtonClick();
    }
}
