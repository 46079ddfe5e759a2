/*
 * Pairs a mob_pushtoken string with an int usr_id; both are plain fields, with the token null and
 * the id 0 until set.
 */
package br.com.jalrolix.abt.push;

public class PushToken {

    private String mob_pushtoken;
    private int usr_id;

    public String getMob_pushtoken() {
        return mob_pushtoken;
    }

    public int getUsr_id() {
        return usr_id;
    }

    public void setMob_pushtoken(String mob_pushtoken) {
        this.mob_pushtoken = mob_pushtoken;
    }

    public void setUsr_id(int usr_id) {
        this.usr_id = usr_id;
    }

}
