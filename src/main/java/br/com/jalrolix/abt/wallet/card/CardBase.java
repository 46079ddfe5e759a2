/*
 * Holds a single integer card id, 0 until setCc_id assigns one.
 */
package br.com.jalrolix.abt.wallet.card;

public class CardBase {

    private int cc_id;

    public int getCc_id() {
        return cc_id;
    }

    public void setCc_id(int cc_id) {
        this.cc_id = cc_id;
    }
}
