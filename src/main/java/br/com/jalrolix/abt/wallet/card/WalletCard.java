/*
 * Extends BaseRequest with one integer wallet id, which stays 0 until setWlt_id assigns it.
 */
package br.com.jalrolix.abt.wallet.card;

import br.com.jalrolix.abt.model.BaseRequest;

public class WalletCard extends BaseRequest {

    private int wlt_id;

    public int getWlt_id() {
        return wlt_id;
    }

    public void setWlt_id(int wlt_id) {
        this.wlt_id = wlt_id;
    }
}
