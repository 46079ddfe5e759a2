/*
 * Collects one postal address for a user as plain fields with getters and setters, and checks none
 * of the values. The state is held as the numeric stt_code, the same field StateInfo carries, so a
 * chosen StateInfo's code can be copied in with setStt_code.
 */
package br.com.jalrolix.abt.address;

import br.com.jalrolix.abt.model.BaseRequest;

public class AddressRequest extends BaseRequest{
    private String add_street;
    /**
     * An int, so only digits fit: a house number with letters cannot be held, and an unset one
     * stays 0.
     */
    private int add_housenumber;
    private String add_complement;
    private String add_district;
    private String add_city;
    private int stt_code;
    /**
     * A String rather than a number, so leading zeros in the code are kept.
     */
    private String add_zipcode;
    private String add_country;
    /**
     * Ties the address to a user and stays 0 until setUsr_id is called.
     */
    private int usr_id;

    public String getAdd_city() {
        return add_city;
    }

    public String getAdd_complement() {
        return add_complement;
    }

    public String getAdd_country() {
        return add_country;
    }

    public String getAdd_district() {
        return add_district;
    }

    public int getAdd_housenumber() {
        return add_housenumber;
    }

    public String getAdd_street() {
        return add_street;
    }

    public String getAdd_zipcode() {
        return add_zipcode;
    }

    public int getStt_code() {
        return stt_code;
    }

    public int getUsr_id() {
        return usr_id;
    }

    public void setAdd_city(final String add_city) {
        this.add_city = add_city;
    }

    public void setAdd_complement(final String add_complement) {
        this.add_complement = add_complement;
    }

    public void setAdd_country(final String add_country) {
        this.add_country = add_country;
    }

    public void setAdd_district(final String add_district) {
        this.add_district = add_district;
    }

    public void setAdd_housenumber(final int add_housenumber) {
        this.add_housenumber = add_housenumber;
    }

    public void setAdd_street(final String add_street) {
        this.add_street = add_street;
    }

    public void setAdd_zipcode(final String add_zipcode) {
        this.add_zipcode = add_zipcode;
    }

    public void setStt_code(final int stt_code) {
        this.stt_code = stt_code;
    }

    public void setUsr_id(final int usr_id) {
        this.usr_id = usr_id;
    }
}
