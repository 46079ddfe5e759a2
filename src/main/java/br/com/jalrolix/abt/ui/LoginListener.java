/*
 * Callbacks for login start, end and cancel, held by LoginFragment after setListener.
 */
package br.com.jalrolix.abt.ui;

public interface LoginListener {

    void onLoginStart();

    void onLoginEnd();

    void onLoginCancel();

}
