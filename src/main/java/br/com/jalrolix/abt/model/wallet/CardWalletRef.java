/*
 * Pairs a card id with a wallet id as plain ints that default to 0 until set.
 */
package br.com.jalrolix.abt.model.wallet;

public class CardWalletRef {
    private int crd_id;
    private int wlt_id;

    public int getCrd_id(){
        return crd_id;
    }

    public int getWlt_id() {
        return wlt_id;
    }

    public void setCrd_id(int crd_id){
        this.crd_id = crd_id;
    }

    public void setWlt_id(int wlt_id) {
        this.wlt_id = wlt_id;
    }
}
