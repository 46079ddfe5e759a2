/*
 * Mutable bean for one bnk_code entry: an int code plus five String fields, each with a plain
 * getter and setter named after the field. Values pass through unchanged, and until set the code
 * reads as 0 and each String as null.
 */
package br.com.jalrolix.abt.account2;

public class Bank {

    private int bnk_code;
    private String bnk_desc;
    private String bnk_identifier;
    private String bnk_reguser;
    /**
     * The registration date is held as a String, so no format is parsed or checked when it is set.
     */
    private String bnk_regdate;
    private String bnk_status;

    public int getBnk_code() {
        return bnk_code;
    }

    public String getBnk_desc() {
        return bnk_desc;
    }

    public String getBnk_identifier() {
        return bnk_identifier;
    }

    public String getBnk_regdate() {
        return bnk_regdate;
    }

    public String getBnk_reguser() {
        return bnk_reguser;
    }

    public String getBnk_status() {
        return bnk_status;
    }

    public void setBnk_code(int bnk_code) {
        this.bnk_code = bnk_code;
    }

    public void setBnk_desc(String bnk_desc) {
        this.bnk_desc = bnk_desc;
    }

    public void setBnk_identifier(String bnk_identifier) {
        this.bnk_identifier = bnk_identifier;
    }

    public void setBnk_regdate(String bnk_regdate) {
        this.bnk_regdate = bnk_regdate;
    }

    public void setBnk_reguser(String bnk_reguser) {
        this.bnk_reguser = bnk_reguser;
    }

    public void setBnk_status(String bnk_status) {
        this.bnk_status = bnk_status;
    }
}
