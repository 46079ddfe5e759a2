/*
 * Runs on the thread that SmsSendCallback starts after a successful SMS send. It stores the
 * DeviceSecurity values from the response in the fragment's TicketGenerator.
 */
package br.com.jalrolix.abt.mobiletoken;

import br.com.jalrolix.abt.device.DeviceSecurity;
import br.com.jalrolix.library.securemobiletoken.TicketGenerator;

class SecureTokenSyncRunnable implements Runnable {
    final SmsSendCallback owner;
    final DeviceSecurity response;

    SecureTokenSyncRunnable(SmsSendCallback owner, DeviceSecurity response) {
        this.owner = owner;
        this.response = response;
    }

    /**
     * Salvar no gerador de token os dados de segurança recebidos da API.
     */
    @Override
    public void run() {
        // The generator is created here only if TokenInitRunnable has not already set one.
        if (owner.outer.smsRequest == null)
            owner.outer.smsRequest = new TicketGenerator(owner.outer.context);

        owner.outer.smsRequest.saveSecureData(response.getMob_secure_id(), response.getRandom_id(), response.getRandomseed());
        owner.outer.smsRequest.saveMobId(response.getMob_id());

        // Closing the dialog is posted to the UI thread because this code runs on a background
        // thread.
        owner.outer.activity.runOnUiThread(new HideProgressRunnable(this));
    }
}
