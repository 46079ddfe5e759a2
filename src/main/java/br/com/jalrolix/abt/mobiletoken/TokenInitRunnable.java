/*
 * Builds a fresh TicketGenerator for the fragment. Depending on isReady(), it posts either
 * SecureTokenSetupRunnable, which carries the code, or SmsErrorRunnable to the UI thread.
 */
package br.com.jalrolix.abt.mobiletoken;

import br.com.jalrolix.library.securemobiletoken.TicketGenerator;

class TokenInitRunnable implements Runnable {
    final ConfirmSmsFragment outer;
    final int code;

    TokenInitRunnable(ConfirmSmsFragment outer, int code) {
        this.outer = outer;
        this.code = code;
    }

    @Override
    public void run() {
        outer.smsRequest = new TicketGenerator(outer.context);
        if (outer.smsRequest.isReady()) {
            // publicKey is stored before posting, because SecureTokenSetupRunnable reads it from
            // the fragment.
            outer.publicKey = outer.smsRequest.getPublicKey();
            outer.activity.runOnUiThread(new SecureTokenSetupRunnable(this));
        } else {
            outer.activity.runOnUiThread(new SmsErrorRunnable(this));
        }
    }
}
