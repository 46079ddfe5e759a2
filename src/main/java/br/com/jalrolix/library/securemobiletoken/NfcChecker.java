/*
 * Decides whether NFC ticket delivery may be used by combining the app's nfcEnabled preference
 * with the device's NFC adapter state.
 */
package br.com.jalrolix.library.securemobiletoken;

import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.os.Build;

public class NfcChecker {
    private Context context;
    private NfcAdapter nfcAdapter;
    private Boolean nfcPrefEnabled;

    public NfcChecker(Context context) {
        this.context = context;

        SharedPreferences prefs = context.getSharedPreferences("MobileTokenPrefs", Context.MODE_PRIVATE);
        nfcPrefEnabled = prefs.getBoolean("nfcEnabled", false);

    }

    /**
     * Returns true only if the preference (read once at construction) is true, the SDK is M or
     * later, and a default adapter exists and is on; the adapter is rechecked on every call.
     */
    public Boolean checkNfcEnabled() {
        if (nfcPrefEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                nfcAdapter = NfcAdapter.getDefaultAdapter(context);
                if (nfcAdapter != null && nfcAdapter.isEnabled()) {
                    return true;
                }
            }
        }

        return false;
    }
}
