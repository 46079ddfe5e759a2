/*
 * Holds one boolean, inserted, which is false until setInserted changes it.
 */
package br.com.jalrolix.abt.device2;

public class DeviceInsertionState {

    private boolean inserted;

    public boolean isInserted() {
        return inserted;
    }

    public void setInserted(boolean inserted) {
        this.inserted = inserted;
    }

}
