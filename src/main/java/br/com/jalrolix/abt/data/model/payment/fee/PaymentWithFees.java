/*
 * Describes a payment method together with its service fees: code, description, registration date
 * and user, status, and a list of TaxRecord entries that each hold their own TaxDetail list.
 * PaymentRecord has the same payment fields, but neither type extends the other.
 */
package br.com.jalrolix.abt.data.model.payment.fee;

import java.util.ArrayList;
import java.util.Date;

public class PaymentWithFees {

	private int paym_code;
	private String paym_desc;	
	private Date paym_regdate;
	private String paym_reguser;	
	private String paym_status;	
	
	/**
	 * The list is stored and returned by reference, so edits made through getServiceFees change
	 * this object; it stays null until set.
	 */
	private ArrayList<TaxRecord> serviceFees;
	
	public int getPaym_code() {
		return paym_code;
	}

	public String getPaym_desc() {
		return paym_desc;
	}

	public Date getPaym_regdate() {
		return paym_regdate;
	}	

	public String getPaym_reguser() {
		return paym_reguser;
	}
	
	public String getPaym_status() {
		return paym_status;
	}
	
	public ArrayList<TaxRecord> getServiceFees() {
		return serviceFees;
	}
	
	public void setPaym_code(int new_paym_code) {
		this.paym_code = new_paym_code;
	}

	public void setPaym_desc(String paym_desc) {
		this.paym_desc = paym_desc;
	}
	
	public void setPaym_regdate(Date new_paym_regdate) {
		this.paym_regdate = new_paym_regdate;
	}
	
	public void setPaym_reguser(String new_paym_reguser) {
		this.paym_reguser = new_paym_reguser;
	}
	
	public void setPaym_status(String new_paym_status) {
		this.paym_status = new_paym_status;
	}
	
	public void setServiceFees(ArrayList<TaxRecord> new_ServiceFees) {
		this.serviceFees = new_ServiceFees;
	}
}
