package br.com.jalrolix.abt.data.model.user;

/**
 * Collects a user's address parts along with name, main document, registering user and a state
 * code int. Each field is set separately and stored without checks, so an instance can be only
 * partly filled.
 */
public class UserAddress {
	
	private String add_city;
	private String add_complement;
	private String add_district;
	/**
	 * House number is a String, so values that are not purely digits can be stored.
	 */
	private String add_housenumber;
	private String add_street;
	/**
	 * Zip code is also a String, so any leading zeros survive.
	 */
	private String add_zipcode;
	/**
	 * The only numeric field, so an unset state code reads as zero rather than null.
	 */
	private int stt_code;
	/**
	 * Kept as a String with no format or digit check here.
	 */
	private String usr_maindocument;
	private String usr_name; 	
	private String usr_reguser;
	
	public String getAdd_city() {
		return add_city;
	}

	public String getAdd_complement() {
		return add_complement;
	}
	
	public String getAdd_district() {
		return add_district;
	}
	
	public String getAdd_housenumber() {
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
	 
	public String getUsr_maindocument() {
		return usr_maindocument;
	}

	public String getUsr_name() {
		return usr_name;
	}

	public String getUsr_reguser() {
		return usr_reguser;
	}
	
	public void setAdd_city(String new_add_city) {
		this.add_city = new_add_city;
	}
	
	public void setAdd_complement(String new_add_complement) {
		this.add_complement = new_add_complement;
	}
	
	public void setAdd_district(String new_add_district) {
		this.add_district = new_add_district;
	}
	
	public void setAdd_housenumber(String new_add_housenumber) {
		this.add_housenumber = new_add_housenumber;
	}
	
	public void setAdd_street(String new_add_street) {
		this.add_street = new_add_street;
	}
	
	public void setAdd_zipcode(String new_add_zipcode) {
		this.add_zipcode = new_add_zipcode;
	}
	
	public void setStt_code(int new_stt_code) {
		this.stt_code = new_stt_code;
	}
	
	public void setUsr_maindocument(String new_usr_maindocument) {
		this.usr_maindocument = new_usr_maindocument;
	}
	
	public void setUsr_name(String new_usr_name) {
		this.usr_name = new_usr_name;
	}
	
	public void setUsr_reguser(String new_usr_reguser) {
		this.usr_reguser = new_usr_reguser;
	}

}
