package br.com.jalrolix.abt.types;

/**
 * Single-letter codes; ProcessStatus reuses "E", "W" and "A".
 */
public enum RequestStatus {
    WAITING("W"), APPROVED("A"), ERROR("E"), INACTIVE("I"), RELEASE("R");

    private final String code;

    RequestStatus(String status) {
        code = status;
    }

    public String getCode() {
        return code;
    }
}
