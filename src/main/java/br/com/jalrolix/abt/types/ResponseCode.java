/*
 * Response codes with integer values 1, 2, 99 and 200; the values are not contiguous.
 */
package br.com.jalrolix.abt.types;

public enum ResponseCode {
    EMAIL_CONFIRMATION_WAIT(1),
    PASSWORC_FORCE_CHANGE(2),
    EXCEPTION(99),
    OK(200);

    private final int code;

    ResponseCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
