/*
 * Single-method hook handed to each MainMenuFragment through setSessionHandler in createMainMenu
 * to end the session.
 */
package br.com.jalrolix.resources;

public interface LogoutCallback {
    void onLogout();
}
