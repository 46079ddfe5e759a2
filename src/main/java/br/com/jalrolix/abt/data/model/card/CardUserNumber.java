/*
 * Pairs a card-number string with a user id; the string starts null and the int starts at zero
 * until each is set.
 */
package br.com.jalrolix.abt.data.model.card;

public class CardUserNumber {

	private String tc_number;
	private int usr_id;

	public String getTc_number() {
		return tc_number;
	}

	public int getUsr_id() {
		return usr_id;
	}

	public void setTc_number(String new_tc_number) {
		this.tc_number = new_tc_number;
	}

	public void setUsr_id(int new_usr_id) {
		this.usr_id = new_usr_id;
	}

}
