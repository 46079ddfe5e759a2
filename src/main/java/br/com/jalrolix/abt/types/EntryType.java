/*
 * Entry types mapped to one-letter codes, C for CREDIT and D for DEBIT.
 */
package br.com.jalrolix.abt.types;

public enum EntryType {
    CREDIT("C"), DEBIT("D");

    private final String code;

    EntryType(String type) {
        code = type;
    }

    public String getCode() {
        return code;
    }
}
