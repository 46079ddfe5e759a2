/*
 * Reports whether an email was sent, plus any exception text. With no setters, both fields are set
 * only by reflection, as Gson does.
 */
package br.com.jalrolix.abt.account;

import br.com.jalrolix.abt.model.BaseRequest;

public class EmailSendResult extends BaseRequest {

    private boolean result;
    private String exception;

    public boolean emailWasSended() {
        return this.result;
    }

    public String getException() { return this.exception; }
}
