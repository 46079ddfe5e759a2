package br.com.jalrolix.library.securemobiletoken;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.yakivmospan.scytale.Store;

/**
 * Makes the boarding ticket that TicketQrThread shows as a QR code and CardService serves by NFC.
 *
 * The secure data the server sends when the device is activated by SMS (secure id, random id and
 * seed) are stored sealed with the device's RSA key through TokenCrypto; the mobile id and the
 * balance are stored beside them in clear. The secure id is the device's EC private key (PKCS#8,
 * Base64); the server keeps its public key.
 *
 * Ticket: "mobId;randomId;truncTime;balance;code". truncTime is the start of the current time
 * window in seconds (NTP time), balance is in cents, and code is the SHA256withECDSA signature
 * (TokenCrypto.sign), by the secure id, of "mobId;randomId;truncTime;balance", in Base64. The code
 * changes with every window and covers the balance, and the server's public key checks it.
 * Example: "42;7;1700000010;1250;MEUCIQ...".
 */
public class TicketGenerator {
    static final String ALIAS = "SMT";

    private static final int MOB_ID = TokenCrypto.CODE_0, SECURE_ID = TokenCrypto.CODE_1,
            RANDOM_ID = TokenCrypto.CODE_2, SEED = TokenCrypto.CODE_3,
            BALANCE_TIME = TokenCrypto.CODE_4, BALANCE = TokenCrypto.CODE_5;

    private Context context;
    private TokenCrypto crypto;
    private SharedPreferences prefs;

    private int mobId, randomId;

    public TicketGenerator(Context context) {
        this.context = context.getApplicationContext();
        crypto = new TokenCrypto(context);
        crypto.setAlias(ALIAS);
        // The settings read by NfcChecker and DebugLogger.
        prefs = context.getSharedPreferences("MobileTokenPrefs", Context.MODE_PRIVATE);
    }

    public void setNfcEnabled(Boolean nfcEnabled) {
        prefs.edit().putBoolean("nfcEnabled", nfcEnabled).commit();
    }

    public void setDebugEnabled(Boolean debugEnabled) {
        prefs.edit().putBoolean("debugEnabled", debugEnabled).commit();
    }

    /**
     * True when the device's RSA key pair can seal data. The key pair is made on the first call,
     * which can take a while, so this is called off the UI thread.
     */
    public boolean isReady() {
        try {
            String sealed = crypto.decrypt(ALIAS);
            return sealed != null && !sealed.isEmpty();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * The RSA public key, Base64 of its X.509 encoding. isReady must have been true.
     */
    public String getPublicKey() {
        return Base64.encodeToString(new Store(context).getAsymmetricKey(ALIAS, null).getPublic().getEncoded(), Base64.NO_WRAP);
    }

    public void saveSecureData(String secureId, int randomId, String seed) {
        seal(SECURE_ID, secureId);
        seal(RANDOM_ID, String.valueOf(randomId));
        seal(SEED, seed);
    }

    public void saveMobId(int mobId) {
        crypto.storeValue(String.valueOf(mobId), MOB_ID);
    }

    /**
     * True once an SMS validation has stored the secure data and the mobile id.
     */
    public boolean isActivated() {
        return toInt(crypto.getValue(MOB_ID)) != 0 && !crypto.getValue(SEED).isEmpty();
    }

    public boolean matchesMobileId(int mobId) {
        return isActivated() && toInt(crypto.getValue(MOB_ID)) == mobId;
    }

    /**
     * Forgets the secure data, mobile id, balance and key pair: the device must be activated again.
     */
    public void reset() {
        new SecureStorage(context).clear();
        mobId = randomId = 0;
    }

    /**
     * Stores the balance unless a newer one is stored already.
     */
    public void updateBalance(long time, int balance) {
        if (time >= Long.parseLong("0" + crypto.getValue(BALANCE_TIME))) {
            setBalance(time, balance);
        }
    }

    /**
     * @param time    when the balance was read, in ms
     * @param balance in cents
     */
    public void setBalance(long time, int balance) {
        crypto.storeValue(String.valueOf(time), BALANCE_TIME);
        crypto.storeValue(String.valueOf(balance), BALANCE);
    }

    /**
     * Loads the stored ids for generateTicket, which reads the balance and signs on every call.
     */
    public void sync() {
        mobId = toInt(crypto.getValue(MOB_ID));
        randomId = toInt(open(RANDOM_ID));
    }

    /**
     * @param truncTime start of the time window, in seconds
     */
    public String generateTicket(long truncTime) {
        String data = mobId + ";" + randomId + ";" + truncTime + ";" + toInt(crypto.getValue(BALANCE));
        return data + ";" + crypto.sign(data);
    }

    /**
     * TokenCrypto.decrypt seals with the public key (Scytale Crypto.encrypt), making the key pair
     * when there is none; TokenCrypto.encrypt opens with the private key (Crypto.decrypt).
     */
    private void seal(int code, String value) {
        crypto.storeValue(crypto.decrypt(value), code);
    }

    private String open(int code) {
        String value = crypto.encrypt(crypto.getValue(code));
        return value == null ? "" : value;
    }

    private static int toInt(String value) {
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
