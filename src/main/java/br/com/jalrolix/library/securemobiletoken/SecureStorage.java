package br.com.jalrolix.library.securemobiletoken;

import android.content.Context;

/**
 * The secure token data TicketGenerator keeps through TokenCrypto, and the key pair sealing it.
 */
public class SecureStorage {
    private TokenCrypto crypto;

    public SecureStorage(Context context) {
        crypto = new TokenCrypto(context);
        crypto.setAlias(TicketGenerator.ALIAS);
    }

    /**
     * Removes every stored value and the key pair, so the device must be activated again.
     */
    public void clear() {
        for (int code = TokenCrypto.CODE_0; code <= TokenCrypto.CODE_7; code++) {
            crypto.removeValue(code);
        }
        crypto.deleteKey();
    }
}
