/*
 * Supplies the wallet main menu, wiring the inherited logout and sign-up handlers into it.
 */
package br.com.jalrolix.abtcleverdata;

public class MainActivity extends br.com.jalrolix.resources.MainActivity {

    @Override
    protected WalletFragment createMainMenu() {
        WalletFragment fragment = new WalletFragment();

		fragment.setSessionHandler(logoutCallback);
		fragment.setCallbacks(signUpListener);
        return fragment;
    }


}
