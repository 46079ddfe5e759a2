package br.com.jalrolix.library.securemobiletoken;

import android.content.Context;

/**
 * The secure token data TicketGenerator keeps through TokenCrypto, and the key pair sealing it.
 * Under the CREDENTIALS alias, it seals the password kept for automatic login with a key pair of
 * its own.
 */
public class SecureStorage {
    public static final String CREDENTIALS = "credentials";

    private TokenCrypto crypto;

    public SecureStorage(Context context) {
        this(context, TicketGenerator.ALIAS);
    }

    public SecureStorage(Context context, String alias) {
        crypto = new TokenCrypto(context);
        crypto.setAlias(alias);
    }

    /**
     * Seals a value with the alias's key pair, made on first use. An empty value stays empty.
     */
    public String seal(String value) {
        return value.isEmpty() ? "" : crypto.decrypt(value);
    }

    /**
     * Opens a value that seal made; "" when it can't be opened, as when the key pair is gone or the
     * value was stored unsealed.
     */
    public String open(String sealed) {
        try {
            String value = crypto.encrypt(sealed);
            return value == null ? "" : value;
        } catch (IllegalArgumentException e) {
            return "";
        }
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
