/*
 * Process statuses mapped to one-letter codes, E, W and A.
 */
package br.com.jalrolix.abt.types;

public enum ProcessStatus {
    ERROR("E"), WAITING("W"), APPROVED("A");

    private final String code;

    ProcessStatus(String status) {
        code = status;
    }

    public String getCode() {
        return code;
    }
}
