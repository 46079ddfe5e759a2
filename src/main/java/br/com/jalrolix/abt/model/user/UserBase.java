/*
 * Carries a user's name, gender, main document and birthdate as strings on top of BaseRequest,
 * with plain accessors and no validation or formatting.
 */
package br.com.jalrolix.abt.model.user;

import br.com.jalrolix.abt.model.BaseRequest;

public class UserBase extends BaseRequest {
    /**
     * Birthdate is a String here, unlike the Date in Wallet, so its format is whatever the caller
     * puts in.
     */
    private String usr_birthdate;
    private String usr_gender;
    private String usr_maindocument;
    private String usr_name;

    public String getUsr_birthdate() {
        return usr_birthdate;
    }

    public String getUsr_gender() {
        return usr_gender;
    }

    public String getUsr_maindocument() {
        return usr_maindocument;
    }

    public String getUsr_name() {
        return usr_name;
    }

    public void setUsr_birthdate(String usr_birthdate) {
        this.usr_birthdate = usr_birthdate;
    }

    public void setUsr_gender(String usr_gender) {
        this.usr_gender = usr_gender;
    }

    public void setUsr_maindocument(String usr_maindocument) {
        this.usr_maindocument = usr_maindocument;
    }

    public void setUsr_name(String usr_name) {
        this.usr_name = usr_name;
    }
}
