/*
 * Tour steps with integer codes 1 to 9; the constants from 4 to 9 carry the same names and codes
 * as those in AccountStatus.
 */
package br.com.jalrolix.abt.types;

public enum TourStep {
    TOUR_FIRST_RECHARGE(1),
    TOUR_ACTIVATE_DEVICE(2),
    TOUR_REGISTER_ADDRESS(3),
    InvalidDocument(4),
    WaitingFirstPurchase(5),
    WaitingPurchaseBeProcessed(6),
    WaitingActivation(7),
    Active(8),
    Hotlist(9);

    private final int code;

    TourStep(int status) {
        code = status;
    }

    public int getCode() {
        return code;
    }
}
