/*
 * Holds one flag telling whether a device send succeeded. It is false until set.
 */
package br.com.jalrolix.abt.device;

public class DeviceSendStatus {

    private boolean wasSent;

    public boolean isWasSent() {
        return this.wasSent;
    }

    public void setWasSent(final boolean wasSent) {
        this.wasSent = wasSent;
    }
}
