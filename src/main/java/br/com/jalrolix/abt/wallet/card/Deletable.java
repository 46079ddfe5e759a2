/*
 * Carries one boolean deletion flag, which stays false until setWasDeleted sets it.
 */
package br.com.jalrolix.abt.wallet.card;

public class Deletable {

    private boolean wasDeleted;

    public boolean isWasDeleted() {
        return wasDeleted;
    }

    public void setWasDeleted(boolean wasDeleted) {
        this.wasDeleted = wasDeleted;
    }
}
