/*
 * Holds a single boolean flag, wasDeleted, which starts false and changes only through
 * setWasDeleted.
 */
package br.com.jalrolix.abt.account2;

public class AccountDeletionState {

    private boolean wasDeleted;

    public boolean isWasDeleted() {
        return wasDeleted;
    }

    public void setWasDeleted(boolean wasDeleted) {
        this.wasDeleted = wasDeleted;
    }

}
