/*
 * Mutable bean for one company account record, holding cacc_* fields together with a bnk_code, a
 * bnk_desc and a description. A banks list of further CompanyAccount objects lets one instance
 * carry a collection of others. Every accessor just reads or writes its field; nothing is
 * validated or derived.
 */
package br.com.jalrolix.abt.account2;

import java.util.List;

public class CompanyAccount {

    private String description;
    private int cacc_id;
    /**
     * cacc_account and cacc_agency are ints, so values above 2,147,483,647 cannot be stored here.
     */
    private int cacc_account;
    private int cacc_agency;
    /**
     * cacc_ein is a String, so leading zeros and any punctuation are kept exactly as given.
     */
    private String cacc_ein;
    private String cacc_reguser;
    private String cacc_regdate;
    private String cacc_status;
    private String cacc_companyname;
    private int bnk_code;
    private String bnk_desc;
    /**
     * Self-typed list: each element is itself a CompanyAccount and may have its own banks list.
     * Null until setBanks is called.
     */
    private List<CompanyAccount> banks;


    public List<CompanyAccount> getBanks() {
        return banks;
    }

    public int getBnk_code() {
        return bnk_code;
    }

    public String getBnk_desc() {
        return bnk_desc;
    }

    public int getCacc_account() {
        return cacc_account;
    }

    public int getCacc_agency() {
        return cacc_agency;
    }

    public String getCacc_companyname() {
        return cacc_companyname;
    }

    public String getCacc_ein() {
        return cacc_ein;
    }

    public int getCacc_id() {
        return cacc_id;
    }

    public String getCacc_regdate() {
        return cacc_regdate;
    }

    public String getCacc_reguser() {
        return cacc_reguser;
    }

    public String getCacc_status() {
        return cacc_status;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getBanks.
     */
    public void setBanks(List<CompanyAccount> banks) {
        this.banks = banks;
    }

    public void setBnk_code(int bnk_code) {
        this.bnk_code = bnk_code;
    }

    public void setBnk_desc(String bnk_desc) {
        this.bnk_desc = bnk_desc;
    }

    public void setCacc_account(int cacc_account) {
        this.cacc_account = cacc_account;
    }

    public void setCacc_agency(int cacc_agency) {
        this.cacc_agency = cacc_agency;
    }

    public void setCacc_companyname(String cacc_companyname) {
        this.cacc_companyname = cacc_companyname;
    }

    public void setCacc_ein(String cacc_ein) {
        this.cacc_ein = cacc_ein;
    }

    public void setCacc_id(int cacc_id) {
        this.cacc_id = cacc_id;
    }

    public void setCacc_regdate(String cacc_regdate) {
        this.cacc_regdate = cacc_regdate;
    }

    public void setCacc_reguser(String cacc_reguser) {
        this.cacc_reguser = cacc_reguser;
    }

    public void setCacc_status(String cacc_status) {
        this.cacc_status = cacc_status;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
