/*
 * Carries a card's description and number with the owning user's id, and TransportCardDetail
 * inherits it unchanged.
 */
package br.com.jalrolix.abt.data.model.card;

public class CardDescription {

    private String tc_desc;
    private String tc_number;
    /**
     * An int, so an unset id reads as zero rather than null.
     */
    private int usr_id;

    public String getTc_desc() {
        return tc_desc;
    }

    public String getTc_number() {
        return tc_number;
    }

    public int getUsr_id() {
        return usr_id;
    }

    public void setTc_desc(String new_tc_desc) {
        this.tc_desc = new_tc_desc;
    }

    public void setTc_number(String new_tc_number) {
        this.tc_number = new_tc_number;
    }

    public void setUsr_id(int new_usr_id) {
        this.usr_id = new_usr_id;
    }
}
