/*
 * Stores one transport card's identifiers, number, description and image int as independent
 * mutable fields. Numbers default to zero and strings to null until their setters run, and no
 * setter checks or derives anything.
 */
package br.com.jalrolix.abt.data.model.card;

public class TransportCard {
	
	/**
	 * cardImage is stored as given; CardApplication carries its own cardImage, and nothing here keeps
	 * the two in step.
	 */
	private int cardImage;
	private int tc_cd_id;
	/**
	 * Stored as a separate int; nothing here computes it from tc_number or checks it against that
	 * number.
	 */
	private int tc_chkdg;
	private int tc_crd_snr;
	private String tc_desc;
	private int tc_id;
	private int tc_iss_id;
	/**
	 * The number is held as a String, so any leading zeros in it are kept.
	 */
	private String tc_number;
	
	public int getCardImage() {
		return cardImage;
	}

	public int getTc_cd_id() {
		return tc_cd_id;
	}
	
	public int getTc_chkdg() {
		return tc_chkdg;
	}
	
	public int getTc_crd_snr() {
		return tc_crd_snr;
	}
	
	public String getTc_desc() {
		return tc_desc;
	}
	
	public int getTc_id() {
		return tc_id;
	}

	public int getTc_iss_id() {
		return tc_iss_id;
	}
	
	public String getTc_number() {
		return tc_number;
	}
	
	public void setCardImage(int new_cardImage) {
		this.cardImage = new_cardImage;
	}
	
	public void setTc_cd_id(int new_tc_cd_id) {
		this.tc_cd_id = new_tc_cd_id;
	}
	
	public void setTc_chkdg(int new_tc_chkdg) {
		this.tc_chkdg = new_tc_chkdg;
	}
	
	public void setTc_crd_snr(int new_tc_crd_snr) {
		this.tc_crd_snr = new_tc_crd_snr;
	}
	
	public void setTc_desc(String new_tc_desc) {
		this.tc_desc = new_tc_desc;
	}	
	
	public void setTc_id(int new_tc_id) {
		this.tc_id = new_tc_id;
	}	

	public void setTc_iss_id(int new_tc_iss_id) {
		this.tc_iss_id = new_tc_iss_id;
	}
	
	public void setTc_number(String new_tc_number) {
		this.tc_number = new_tc_number;
	}
	
}
