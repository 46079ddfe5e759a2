package br.com.jalrolix.library.securemobiletoken.ntp;

/**
 * Result of one NtpClient sync, delivered on the UI thread.
 */
public interface NtpCallback {
    /**
     * @param result NtpClient.SUCCESS
     */
    void onSuccess(int result);

    void onFailure();
}
