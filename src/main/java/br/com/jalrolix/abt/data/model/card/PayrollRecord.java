/*
 * Describes one payroll request: card number and description, application id and description, user
 * id, amounts, status and request time. Each field is a plain mutable value set on its own, and
 * nothing in the class computes, validates or links them.
 */
package br.com.jalrolix.abt.data.model.card;

import java.util.Date;

public class PayrollRecord {
	
	private String app_desc;
	private int app_id;
	/**
	 * The Date reference is stored and returned as is, so changing a Date that was passed in or
	 * handed back also changes this record.
	 */
	private Date payr_requestdate;
	/**
	 * Kept apart from payr_requestdate, and nothing here keeps the two in step, so one can be set
	 * while the other stays zero or null.
	 */
	private long payr_requestdatetimestamp;
	private String payr_status;
	/**
	 * Tax value and value are separate doubles, and no total is derived from them here.
	 */
	private double payr_taxvalue;
	private double payr_value;
	private String tc_desc;
	private String tc_number;
	private int usr_id;
	
	public String getApp_desc() {
		return app_desc;
	}

	public int getApp_id() {
		return app_id;
	}

	public Date getPayr_requestdate() {
		return payr_requestdate;
	}
	
	public long getPayr_requestdatetimestamp() {
		return payr_requestdatetimestamp;
	}

	public String getPayr_status() {
		return payr_status;
	}
	
	public double getPayr_taxvalue() {
		return payr_taxvalue;
	}
	
	public double getPayr_value() {
		return payr_value;
	}
	
	public String getTc_desc() {
		return tc_desc;
	}

	public String getTc_number() {
		return tc_number;
	}

	public int getUsr_id() {
		return usr_id;
	}
	
	public void setApp_desc(String new_app_desc) {
		this.app_desc = new_app_desc;
	}

	public void setApp_id(int new_app_id) {
		this.app_id = new_app_id;
	}

	public void setPayr_requestdate(Date new_payr_requestdate) {
		this.payr_requestdate = new_payr_requestdate;
	}
	
	public void setPayr_requestdatetimestamp(long new_payr_requestdatetimestamp) {
		this.payr_requestdatetimestamp = new_payr_requestdatetimestamp;
	}

	public void setPayr_status(String new_payr_status) {
		this.payr_status = new_payr_status;
	}
	
	public void setPayr_taxvalue(double new_payr_taxvalue) {
		this.payr_taxvalue = new_payr_taxvalue;
	}
	
	public void setPayr_value(double new_payr_value) {
		this.payr_value = new_payr_value;
	}
	
	public void setTc_desc(String  new_tc_desc) {
		this.tc_desc = new_tc_desc;
	}

	public void setTc_number(String new_tc_number) {
		this.tc_number = new_tc_number;
	}

	public void setUsr_id(int new_usr_id) {
		this.usr_id = new_usr_id;
	}

}
