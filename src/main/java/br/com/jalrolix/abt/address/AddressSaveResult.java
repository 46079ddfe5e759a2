/*
 * Pairs a saved flag with an address id. add_id stays 0 unless setAdd_id is called, whatever
 * itWasSaved returns.
 */
package br.com.jalrolix.abt.address;

public class AddressSaveResult {

    private boolean wasSaved;
    private int add_id;

    public int getAdd_id() {
        return this.add_id;
    }

    public boolean itWasSaved() {
        return this.wasSaved;
    }

    public void setAdd_id(final int add_id) {
        this.add_id = add_id;
    }

    public void setWasSaved(final boolean wasSaved) {
        this.wasSaved = wasSaved;
    }
}
