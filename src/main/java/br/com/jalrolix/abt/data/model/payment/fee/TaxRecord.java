/*
 * Describes one tax with its description, billet description, id, registration data, status and
 * the list of TaxDetail rows under it. PaymentWithFees keeps a list of these, which gives a
 * payment, tax and detail nesting.
 */
package br.com.jalrolix.abt.data.model.payment.fee;

import java.util.ArrayList;
import java.util.Date;

public class TaxRecord {
	
	/**
	 * Held by reference with no copy, so a caller that changes the returned list changes this
	 * record; it is null until setTaxDetails runs.
	 */
	private ArrayList<TaxDetail> taxDetails;
	private String tx_desc;
	private String tx_descbillet;
	private int tx_id;
	/**
	 * The Date is stored by reference, exactly as passed to setTx_regdate.
	 */
	private Date tx_regdate;
	private String tx_reguser;
	private String tx_status;
	
	public ArrayList<TaxDetail> getTaxDetails() {
		return taxDetails;
	}

	public String getTx_desc() {
		return tx_desc;
	}
	
	public String getTx_descbillet() {
		return tx_descbillet;
	}

	public int getTx_id() {
		return tx_id;
	}
	
	public Date getTx_regdate() {
		return tx_regdate;
	}

	public String getTx_reguser() {
		return tx_reguser;
	}
	
	public String getTx_status() {
		return tx_status;
	}

	public void setTaxDetails(ArrayList<TaxDetail> newTaxDetails) {
		this.taxDetails = newTaxDetails;
	}

	public void setTx_desc(String new_tx_desc) {
		this.tx_desc = new_tx_desc;
	}
	
	public void setTx_descbillet(String new_tx_descbillet) {
		this.tx_descbillet = new_tx_descbillet;
	}

	public void setTx_id(int new_tx_id) {
		this.tx_id = new_tx_id;
	}
	
	public void setTx_regdate(Date new_tx_regdate) {
		this.tx_regdate = new_tx_regdate;
	}

	public void setTx_reguser(String new_tx_reguser) {
		this.tx_reguser = new_tx_reguser;
	}

	public void setTx_status(String new_tx_status) {
		this.tx_status = new_tx_status;
	}	
	
}
