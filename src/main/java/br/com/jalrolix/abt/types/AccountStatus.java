/*
 * Account states with fixed integer codes 1 to 9, in declaration order, read through getCode().
 */
package br.com.jalrolix.abt.types;

public enum AccountStatus {
    WaitingEmail(1),
    WaitingUserRegister(2),
    WaitingDocumentValidate(3),
    InvalidDocument(4),
    WaitingFirstPurchase(5),
    WaitingPurchaseBeProcessed(6),
    WaitingActivation(7),
    Active(8),
    Hotlist(9);

    private final int code;

    AccountStatus(int status) {
        code = status;
    }

    public int getCode() {
        return code;
    }
}
