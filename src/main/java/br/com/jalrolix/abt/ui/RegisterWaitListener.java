/*
 * Watches a Firebase database value for ConfirmEmailFragment and, when it reports the
 * waiting-for-registration status, shows loading and sends the stored credentials through the
 * fragment's login client.
 */
package br.com.jalrolix.abt.ui;

import br.com.jalrolix.abt.model.PagingInfo;
import br.com.jalrolix.abt.types.AccountStatus;

class RegisterWaitListener implements com.google.firebase.database.ValueEventListener {

    final ConfirmEmailFragment fragment;

    RegisterWaitListener(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot event) {
        PagingInfo info = event.getValue(PagingInfo.class);

        // A snapshot with no data gives null and is ignored, as is any other status; each matching
        // change sends a new login.
        if (info != null && info.getAs() == AccountStatus.WaitingUserRegister.getCode()) {
            this.fragment.mainMenuHandler.showLoading();
            this.fragment.loginClient.login(
                    this.fragment.email,
                    this.fragment.password,
                    this.fragment.getLanguage());
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError event) {
        // Ignore
    }
}
