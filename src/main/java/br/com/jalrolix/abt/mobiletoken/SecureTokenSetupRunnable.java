/*
 * Runs on the UI thread after TokenInitRunnable finds the token generator ready. It copies the
 * typed code and the generator's public key into the fragment's deviceSecurity, then sends it with
 * ValidateClient, whose result goes to validateCallback.
 */
package br.com.jalrolix.abt.mobiletoken;

import br.com.jalrolix.abt.api.service.mobile.ValidateClient;

class SecureTokenSetupRunnable implements Runnable {
    final TokenInitRunnable outer;

    SecureTokenSetupRunnable(TokenInitRunnable outer) {
        this.outer = outer;
    }

    /**
     * Enviar a resposta para api com o sms gerado pela API.
     */
    @Override
    public void run() {

        outer.outer.deviceSecurity.setCode(outer.code);
        outer.outer.toggleKeyboard(false, outer.outer.smsCodeEditText);
        outer.outer.deviceSecurity.setMob_publickey(outer.outer.publicKey);

        ValidateClient validateClient = new ValidateClient(outer.outer.context);
        validateClient.setListener(outer.outer.validateCallback);
        validateClient.validate(outer.outer.deviceSecurity, outer.outer.language, outer.outer.accessToken);
    }
}
