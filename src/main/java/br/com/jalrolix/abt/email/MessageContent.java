/*
 * Wraps one message string with a getter and setter. It stays null until set.
 */
package br.com.jalrolix.abt.email;

public class MessageContent {
    private String messageInserted;

    public String getMessageInserted() {
        return this.messageInserted;
    }

    public void setMessageInserted(final String messageInserted) {
        this.messageInserted = messageInserted;
    }
}
