package br.com.jalrolix.abt.ui;

import br.com.jalrolix.abt.model.PagingInfo;
import br.com.jalrolix.abt.types.AccountStatus;

/**
 * Logs in again each time an event reports the account as WaitingUserRegister. Other statuses are
 * ignored.
 */
class RegisterWaitListener implements c.a.b.b.q {

    final ConfirmEmailFragment fragment;

    RegisterWaitListener(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(c.a.b.b.a_2 event) {
        PagingInfo info = event.a(PagingInfo.class);

        if (info.getAs() == AccountStatus.WaitingUserRegister.getCode()) {
            // Loading is shown before the login is sent.
            this.fragment.mainMenuHandler.showLoading();
            this.fragment.loginClient.login(
                    this.fragment.email,
                    this.fragment.password,
                    this.fragment.getLanguage());
        }
    }

    @Override
    public void a(c.a.b.b.b_2 event) {
        // Ignore
    }
}
