package br.com.jalrolix.library.securemobiletoken.ntp;

/**
 * Result of one NtpClient sync, delivered on the UI thread.
 */
public interface NtpCallback {
    void onSuccess();

    /**
     * @param result NtpClient.ERROR_NETWORK or NtpClient.ERROR_REPLY
     */
    void onFailure(int result);
}
