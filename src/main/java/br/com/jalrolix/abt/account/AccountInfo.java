/*
 * Holds account data read from JSON with Gson. Each field's @SerializedName key is the JSON key,
 * so renaming a Java field leaves the wire format alone but changing an annotation value does not.
 * Login, credential, user, address and wallet values sit side by side in one flat object. Only the
 * address, user and wallet fields have setters. The rest can change only through reflection, which
 * Gson uses when parsing.
 */
package br.com.jalrolix.abt.account;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AccountInfo {

    @SerializedName("access_token")
    private String access_token;
    /**
     * An int, so when the JSON lacks this key it stays 0, as do the other int ids.
     */
    @SerializedName("statusLogin")
    private int statusLogin;
    @SerializedName("crd_id")
    private int crd_id;
    @SerializedName("crd_email")
    private String crd_email;
    @SerializedName("crd_changepassword")
    private String crd_changepassword;
    @SerializedName("crd_emailconfirmation")
    private String crd_emailconfirmation;
    @SerializedName("crd_status")
    private String crd_status;
    /**
     * Parsed into a Date, so the JSON text must fit the parser's date format. ResponseParser sets
     * yyyy-MM-dd'T'HH:mm:ss, and text in another form makes Gson throw.
     */
    @SerializedName("crd_regdate")
    private Date crd_regdate;
    @SerializedName("crd_reguser")
    private String crd_reguser;

    @SerializedName("usr_id")
    private int usr_id;
    @SerializedName("usr_status")
    private String usr_status;

    @SerializedName("add_id")
    private int add_id;

    @SerializedName("wlt_id")
    private int wlt_id;
    @SerializedName("wlt_status")
    private String wlt_status;

    @SerializedName("serialVersionUID")
    private final static long serialVersionUID = 7526472295622776147L;

    public String getAccess_token() {
        return this.access_token;
    }

    public int getAdd_id() {
        return this.add_id;
    }

    public String getCrd_changepassword() {
        return this.crd_changepassword;
    }

    public String getCrd_email() {
        return this.crd_email;
    }

    public String getCrd_emailconfirmation() {
        return this.crd_emailconfirmation;
    }

    public int getCrd_id() {
        return this.crd_id;
    }

    public Date getCrd_regdate() {
        return this.crd_regdate;
    }

    public String getCrd_reguser() {
        return this.crd_reguser;
    }

    public String getCrd_status() {
        return this.crd_status;
    }

    public int getStatusLogin() {
        return this.statusLogin;
    }

    public int getUsr_id() {
        return this.usr_id;
    }

    public String getUsr_status() {
        return this.usr_status;
    }

    public int getWlt_id() {
        return this.wlt_id;
    }

    public String getWlt_status() {
        return this.wlt_status;
    }

    public void setAdd_id(final int add_id) { this.add_id = add_id; }

    public void setUsr_id(final int usr_id) { this.usr_id = usr_id; }

    public void setUsr_status(final String usr_status) { this.usr_status = usr_status; }

    public void setWlt_id(final int wlt_id) { this.wlt_id = wlt_id; }

    public void setWlt_status(final String wlt_status) { this.wlt_status = wlt_status; }
}
