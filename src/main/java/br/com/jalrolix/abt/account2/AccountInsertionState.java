/*
 * Holds a single boolean flag, wasInserted, which starts false and changes only through
 * setWasInserted.
 */
package br.com.jalrolix.abt.account2;

public class AccountInsertionState {

    private boolean wasInserted;

    public boolean isWasInserted() {
        return wasInserted;
    }

    public void setWasInserted(boolean wasInserted) {
        this.wasInserted = wasInserted;
    }

}
