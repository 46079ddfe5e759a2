package br.com.jalrolix.abt.device;

/**
 * An entry of the phone-country spinner: the dialling code and the name the spinner shows.
 */
public class Country {
    private final int code;
    private final String name;

    public Country(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
