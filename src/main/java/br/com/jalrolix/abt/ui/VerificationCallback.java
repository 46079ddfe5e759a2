/*
 * Callback that a caller registers with ForgotPasswordFragment through setListener.
 */
package br.com.jalrolix.abt.ui;

public interface VerificationCallback {
    void onSuccess();
    void onNextClicked();
}
