/*
 * Groups two device identifiers with a random id and a seed string. Each has a plain getter and
 * setter, and nothing ties the values together or checks them.
 */
package br.com.jalrolix.abt.device;

public class DeviceSecurity {

    private int mob_id;
    private String mob_secure_id;
    /**
     * An int that stays 0 until setRandom_id is called. randomseed likewise stays null until set.
     */
    private int random_id;
    private String randomseed;

    public int getMob_id() {
        return this.mob_id;
    }

    public String getMob_secure_id() {
        return this.mob_secure_id;
    }

    public int getRandom_id() {
        return this.random_id;
    }

    public String getRandomseed() {
        return this.randomseed;
    }

    public void setMob_id(final int mob_id) {
        this.mob_id = mob_id;
    }

    public void setMob_secure_id(final String mob_secure_id) {
        this.mob_secure_id = mob_secure_id;
    }

    public void setRandom_id(final int random_id) {
        this.random_id = random_id;
    }

    public void setRandomseed(final String randomseed) {
        this.randomseed = randomseed;
    }
}
