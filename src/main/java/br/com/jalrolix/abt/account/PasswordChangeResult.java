/*
 * Reports whether a password change succeeded, plus any exception text. With no setters, both
 * fields are filled only by reflection.
 */
package br.com.jalrolix.abt.account;

import br.com.jalrolix.abt.model.BaseRequest;

public class PasswordChangeResult  extends BaseRequest {

    private boolean result;
    private String exception;

    public String getException() { return this.exception; }

    public boolean passwordWasChanged() { return this.result; }
}
