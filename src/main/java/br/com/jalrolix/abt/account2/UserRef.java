/*
 * Wraps a single int usr_id, 0 until set, with a plain getter and setter.
 */
package br.com.jalrolix.abt.account2;

public class UserRef {

    private int usr_id;

    public int getUsr_id() {
        return usr_id;
    }

    public void setUsr_id(int usr_id) {
        this.usr_id = usr_id;
    }

}
