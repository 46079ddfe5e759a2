/*
 * Integration modes mapped to integer codes, 1 for NORMAL and 2 for INTEGRATION.
 */
package br.com.jalrolix.abt.types;

public enum IntegrationMode {
    NORMAL(1), INTEGRATION(2);

    private int code;

    IntegrationMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
