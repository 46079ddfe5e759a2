/*
 * Extends CardPayment, so one object carries all of that class's payment fields plus the user,
 * wallet, card, push-token and app fields declared here. Every accessor reads or writes a single
 * field without checks.
 */
package br.com.jalrolix.abt.payment;

public class AppCardInfo extends CardPayment {

    private int usr_id;
    private int wlt_id;
    /**
     * tc_number is a String, so any leading zeros or separators in the value are kept.
     */
    private String tc_number;
    private String tc_desc;
    /**
     * cardImage and iconImage are ints; nothing here ties them to a resource, and both read 0
     * until set.
     */
    private int cardImage;
    private String pt_pushtoken;
    private int app_id;
    private String app_desc;
    private int iconImage;


    public String getApp_desc() {
        return app_desc;
    }

    public int getApp_id() {
        return app_id;
    }

    public int getCardImage() {
        return cardImage;
    }

    public int getIconImage() {
        return iconImage;
    }

    public String getPt_pushtoken() {
        return pt_pushtoken;
    }

    public String getTc_desc() {
        return tc_desc;
    }

    public String getTc_number() {
        return tc_number;
    }

    public int getUsr_id() {
        return usr_id;
    }

    public int getWlt_id() {
        return wlt_id;
    }

    public void setApp_desc(String app_desc) {
        this.app_desc = app_desc;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setCardImage(int cardImage) {
        this.cardImage = cardImage;
    }

    public void setIconImage(int iconImage) {
        this.iconImage = iconImage;
    }

    public void setPt_pushtoken(String pt_pushtoken) {
        this.pt_pushtoken = pt_pushtoken;
    }

    public void setTc_desc(String tc_desc) {
        this.tc_desc = tc_desc;
    }

    public void setTc_number(String tc_number) {
        this.tc_number = tc_number;
    }

    /**
     * Writes the same tc_desc field as setTc_desc, so whichever of the two runs last decides what
     * getTc_desc returns.
     */
    public void setTcc_desc(String tc_desc) {
        this.tc_desc = tc_desc;
    }

    public void setUsr_id(int usr_id) {
        this.usr_id = usr_id;
    }

    public void setWlt_id(int wlt_id) {
        this.wlt_id = wlt_id;
    }
}
