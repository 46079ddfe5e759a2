/*
 * Wraps a single int uacc_id, 0 until set, with a plain getter and setter.
 */
package br.com.jalrolix.abt.account2;

public class UserAccountId  {

    private int uacc_id;

    public int getUacc_id() {
        return uacc_id;
    }

    public void setUacc_id(int uacc_id) {
        this.uacc_id = uacc_id;
    }
}
