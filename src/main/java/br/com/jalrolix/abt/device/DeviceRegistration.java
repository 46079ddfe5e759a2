/*
 * Holds a numeric code together with a public key and a push token kept as strings, with plain
 * accessors and no checks.
 */
package br.com.jalrolix.abt.device;

public class DeviceRegistration {

    /**
     * Stays 0 when never set, so a real 0 cannot be told apart from an unset code.
     */
    private int code;
    private String mob_publickey;
    private String mob_pushtoken;

    public int getCode() {
        return this.code;
    }

    public String getMob_publickey() {
        return this.mob_publickey;
    }

    public String getMob_pushtoken() {
        return this.mob_pushtoken;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setMob_publickey(final String mob_publickey) {
        this.mob_publickey = mob_publickey;
    }

    public void setMob_pushtoken(final String mob_pushtoken) {
        this.mob_pushtoken = mob_pushtoken;
    }
}
