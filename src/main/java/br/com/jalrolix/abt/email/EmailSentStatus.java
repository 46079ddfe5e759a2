/*
 * Holds one flag telling whether an email was sent. It is false until set.
 */
package br.com.jalrolix.abt.email;

public class EmailSentStatus {
    private boolean wasSent;

    public boolean isWasSent() {
        return this.wasSent;
    }

    public void setWasSent(final boolean wasSent) {
        this.wasSent = wasSent;
    }
}
