/*
 * Passenger types with integer codes 0 to 2, equal to their ordinals.
 */
package br.com.jalrolix.abt.types;

public enum PassengerType {
    COMMON(0),
    STUDANT(1),
    VT(2);

    private final int code;

    PassengerType(int tipe) {
        code = tipe;
    }

    public int getCode() {
        return code;
    }
}
