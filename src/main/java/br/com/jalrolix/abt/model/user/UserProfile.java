/*
 * Repeats UserBase's four user fields and adds a user id, a card id and a push token. It extends
 * BaseRequest directly rather than UserBase, so a change to one class's fields is not picked up by
 * the other.
 */
package br.com.jalrolix.abt.model.user;

import br.com.jalrolix.abt.model.BaseRequest;

public class UserProfile extends BaseRequest {
    /**
     * The int ids default to 0 and the strings to null when no setter has been called, so an id of
     * 0 cannot be told apart from an unset one.
     */
    private int crd_id;
    private String mob_pushtoken;
    private String usr_birthdate;
    private String usr_gender;
    private int usr_id;
    private String usr_maindocument;
    private String usr_name;

    public int getCrd_id() {
        return crd_id;
    }

    public String getMob_pushtoken() {
        return mob_pushtoken;
    }

    public String getUsr_birthdate() {
        return usr_birthdate;
    }

    public String getUsr_gender() {
        return usr_gender;
    }

    public int getUsr_id() {
        return usr_id;
    }

    public String getUsr_maindocument() {
        return usr_maindocument;
    }

    public String getUsr_name() {
        return usr_name;
    }

    public void setCrd_id(int crd_id) {
        this.crd_id = crd_id;
    }

    public void setMob_pushtoken(String mob_pushtoken) {
        this.mob_pushtoken = mob_pushtoken;
    }

    public void setUsr_birthdate(String usr_birthdate) {
        this.usr_birthdate = usr_birthdate;
    }

    public void setUsr_gender(String usr_gender) {
        this.usr_gender = usr_gender;
    }

    public void setUsr_id(int usr_id) {
        this.usr_id = usr_id;
    }

    public void setUsr_maindocument(String usr_maindocument) {
        this.usr_maindocument = usr_maindocument;
    }

    public void setUsr_name(String usr_name) {
        this.usr_name = usr_name;
    }
}
