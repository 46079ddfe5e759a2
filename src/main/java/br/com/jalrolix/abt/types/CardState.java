/*
 * Card states mapped to one-letter string codes, A and H.
 */
package br.com.jalrolix.abt.types;

public enum CardState {
    ACVTIVE("A"), HOTLIST("H");

    private final String code;

    CardState(String state) {
        code = state;
    }

    public String getCode() {
        return code;
    }
}
