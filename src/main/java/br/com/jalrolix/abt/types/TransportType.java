/*
 * Transport modes mapped to integer codes 1 to 3: bus, subway, train.
 */
package br.com.jalrolix.abt.types;

public enum TransportType {
    BUS(1),SUBWAY(2),TRAIN(3);

    private final int code;

    TransportType(int type) {
        code = type;
    }

    public int getCode() {
        return code;
    }
}
