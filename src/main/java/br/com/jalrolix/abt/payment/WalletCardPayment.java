/*
 * Adds one int wlt_id to everything CardPayment carries.
 */
package br.com.jalrolix.abt.payment;

public class WalletCardPayment extends CardPayment {

    private int wlt_id;

    public int getWlt_id() {
        return wlt_id;
    }

    public void setWlt_id(int wlt_id) {
        this.wlt_id = wlt_id;
    }
}
