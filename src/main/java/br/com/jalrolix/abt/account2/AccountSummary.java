/*
 * Carries six account fields as a mutable bean, with one getter and one setter per field. Each
 * accessor is named after its field, so JavaBeans naming exposes properties such as uacc_id and
 * bnk_code. Nothing is checked or derived; unset numbers read as 0 and uacc_desc reads as null.
 */
package br.com.jalrolix.abt.account2;

public class AccountSummary {

    private int uacc_id;
    private String uacc_desc;
    private int bnk_code;
    private int usr_id;
    private int uacc_agency;
    /**
     * Declared long, so account numbers above the int limit of 2,147,483,647 still fit here,
     * unlike cacc_account in CompanyAccount.
     */
    private long uacc_account;

    public int getBnk_code() {
        return bnk_code;
    }

    public long getUacc_account() {
        return uacc_account;
    }

    public int getUacc_agency() {
        return uacc_agency;
    }

    public String getUacc_desc() {
        return uacc_desc;
    }

    public int getUacc_id() {
        return uacc_id;
    }

    public int getUsr_id() {
        return usr_id;
    }

    public void setBnk_code(int bnk_code) {
        this.bnk_code = bnk_code;
    }

    public void setUacc_account(long uacc_account) {
        this.uacc_account = uacc_account;
    }

    public void setUacc_agency(int uacc_agency) {
        this.uacc_agency = uacc_agency;
    }

    public void setUacc_desc(String uacc_desc) {
        this.uacc_desc = uacc_desc;
    }

    public void setUacc_id(int uacc_id) {
        this.uacc_id = uacc_id;
    }

    public void setUsr_id(int usr_id) {
        this.usr_id = usr_id;
    }

}
