/*
 * Holds one detail row of a tax: its parent tax id, a numeric range, start and registration dates,
 * status, a value with a value type, and a typed-value string. Every field is a plain mutable
 * value, and nothing here computes a fee from them.
 */
package br.com.jalrolix.abt.data.model.payment.fee;

import java.util.Date;

public class TaxDetail {

	/**
	 * Links back to a tax by id; nothing here checks it against the tx_id of the TaxRecord whose
	 * list holds this detail.
	 */
	private int tx_id;
	/**
	 * Nothing here checks that txd_startrange is less than or equal to txd_endrange.
	 */
	private int txd_endrange;
	private int txd_id;
	private Date txd_regdate;
	private String txd_reguser;	
	private Date txd_startdate;	
	private int txd_startrange;
	private String txd_status;
	/**
	 * A String kept alongside the float txd_value, with no parsing or formatting to keep the two
	 * in agreement.
	 */
	private String txd_typedvalue;
	private float txd_value;
	private int txd_valuetype;
	
	public int getTx_id() {
		return tx_id;
	}

	public int getTxd_endrange() {
		return txd_endrange;
	}

	public int getTxd_id() {
		return txd_id;
	}
	
	public Date getTxd_regdate() {
		return txd_regdate;
	}

	public String getTxd_reguser() {
		return txd_reguser;
	}

	public Date getTxd_startdate() {
		return txd_startdate;
	}

	public int getTxd_startrange() {
		return txd_startrange;
	}
	
	public String getTxd_status() {
		return txd_status;
	}

	public String getTxd_typedvalue() {
		return txd_typedvalue;
	}
	
	public float getTxd_value() {
		return txd_value;
	}

	public int getTxd_valuetype() {
		return txd_valuetype;
	}
	
	public void setTx_id(int new_tx_id) {
		this.tx_id = new_tx_id;
	}

	public void setTxd_endrange(int new_txd_endrange) {
		this.txd_endrange = new_txd_endrange;
	}
	
	public void setTxd_id(int new_txd_id) {
		this.txd_id = new_txd_id;
	}
	
	public void setTxd_regdate(Date new_txd_regdate) {
		this.txd_regdate = new_txd_regdate;
	}

	public void setTxd_reguser(String new_txd_reguser) {
		this.txd_reguser = new_txd_reguser;
	}

	public void setTxd_startdate(Date new_txd_startdate) {
		this.txd_startdate = new_txd_startdate;
	}

	public void setTxd_startrange(int new_txd_startrange) {
		this.txd_startrange = new_txd_startrange;
	}
	
	public void setTxd_status(String new_txd_status) {
		this.txd_status = new_txd_status;
	}
	public void setTxd_typedvalue(String new_txd_typedvalue) {
		this.txd_typedvalue = new_txd_typedvalue;
	}

	public void setTxd_value(float new_txd_value) {
		this.txd_value = new_txd_value;
	}
	
	public void setTxd_valuetype(int new_txd_valuetype) {
		this.txd_valuetype = new_txd_valuetype;
	}

}
