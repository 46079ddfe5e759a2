/*
 * Resends the confirmation email for ConfirmEmailFragment. It shows the loading indicator,
 * disables the resend button, reads the cached email from shared preferences, and sends it through
 * a ConfirmEmailClient with the fragment's language.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.view.View;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api.account.ConfirmEmailClient;
import br.com.jalrolix.abt.email.ChangeEmailRequest;

class ResendEmailListener implements View.OnClickListener {

    final ConfirmEmailFragment fragment;

    ResendEmailListener(ConfirmEmailFragment setfragment) {
        fragment = setfragment;
    }

    @Override
    public void onClick(View v) {

        fragment.mainMenuHandler.showLoading();
        // The button is disabled before the request, so further clicks cannot start another send
        // while this one is pending.
        fragment.resendButton.setEnabled(false);

        fragment.prefs = fragment.context.getSharedPreferences(fragment.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);


        // The email is re-read from preferences on each click rather than reused from
        // onCreateView, so the latest cached address is sent.
        fragment.email = fragment.prefs.getString(fragment.context.getResources().getString(StringResourceIds.CACHE_EMAIL), "");

        ChangeEmailRequest chg = new ChangeEmailRequest();
        chg.setCrd_email(fragment.email);

        ConfirmEmailClient confirmClient = new ConfirmEmailClient(fragment.context);
        confirmClient.setListener(new ResendEmailCallback(this));
        confirmClient.sendConfirmEmail(chg, fragment.getLanguage());

    }

}
