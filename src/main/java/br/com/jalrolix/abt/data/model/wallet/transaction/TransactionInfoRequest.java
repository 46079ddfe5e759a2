package br.com.jalrolix.abt.data.model.wallet.transaction;

/**
 * Asks for the details of one statement entry, by its transaction id.
 */
public class TransactionInfoRequest {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
