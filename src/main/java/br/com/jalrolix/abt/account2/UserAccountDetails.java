/*
 * Mutable bean describing one user account in full. It repeats every field of AccountSummary and
 * adds bnk_desc, uacc_status, uacc_regdate, uacc_reguser and uacc_lastbuydate, without inheriting
 * from that class, so a change to one class's fields is not reflected in the other. Each accessor
 * reads or writes one field with no checks; numbers default to 0 and objects to null.
 */
package br.com.jalrolix.abt.account2;

import java.util.Date;

public class UserAccountDetails {

    private int uacc_id;
    private String uacc_desc;
    private int bnk_code;
    private String bnk_desc;
    private int usr_id;
    private int uacc_agency;
    private long uacc_account;
    private String uacc_status;
    /**
     * Registration date is held as a String, unlike uacc_lastbuydate, which is a java.util.Date.
     */
    private String uacc_regdate;
    private String uacc_reguser;
    private Date uacc_lastbuydate;

    public int getBnk_code() {
        return bnk_code;
    }

    public String getBnk_desc() {
        return bnk_desc;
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

    public Date getUacc_lastbuydate() {
        return uacc_lastbuydate;
    }

    public String getUacc_regdate() {
        return uacc_regdate;
    }

    public String getUacc_reguser() {
        return uacc_reguser;
    }

    public String getUacc_status() {
        return uacc_status;
    }

    public int getUsr_id() {
        return usr_id;
    }

    public void setBnk_code(int bnk_code) {
        this.bnk_code = bnk_code;
    }

    public void setBnk_desc(String bnk_desc) {
        this.bnk_desc = bnk_desc;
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

    /**
     * Stores the Date reference as passed. Date is mutable, so changing that object afterwards
     * also changes what getUacc_lastbuydate returns. Null is accepted and is the default.
     */
    public void setUacc_lastbuydate(Date uacc_lastbuydate) {
        this.uacc_lastbuydate = uacc_lastbuydate;
    }

    public void setUacc_regdate(String uacc_regdate) {
        this.uacc_regdate = uacc_regdate;
    }

    public void setUacc_reguser(String uacc_reguser) {
        this.uacc_reguser = uacc_reguser;
    }

    public void setUacc_status(String uacc_status) {
        this.uacc_status = uacc_status;
    }

    public void setUsr_id(int usr_id) {
        this.usr_id = usr_id;
    }
}
