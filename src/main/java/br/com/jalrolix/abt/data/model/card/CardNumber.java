/*
 * Wraps a single card-number string, which stays null until setTc_number is called.
 */
package br.com.jalrolix.abt.data.model.card;

public class CardNumber {

	private String tc_number;

	public String getTc_number() {
		return tc_number;
	}

	public void setTc_number(String new_tc_number) {
		this.tc_number = new_tc_number;
	}

}
