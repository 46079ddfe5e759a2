/*
 * Payment methods whose integer codes do not follow declaration order, so callers must use
 * getCode() rather than ordinal().
 */
package br.com.jalrolix.abt.types;

public enum PaymentMethod {
    CreditCard(2), BankSlip(1), Transference(3), ManualTransfer(7);

    private final int code;

    PaymentMethod(int method) {
        code = method;
    }

    public int getCode() {
        return code;
    }
}
