package br.com.jalrolix.abt.data.model.payment.transaction;

/**
 * Holds a transaction value, a calculated tax value and a tax, all as Strings; nothing here parses
 * them, so any arithmetic or formatting happens outside this class.
 */
public class TransactionTaxData {

	private String trn_value;
	private String txd_calculatedvalue;
	private String txd_tax;

	public String getTrn_value() {
		return trn_value;
	}

	public String getTxd_calculatedvalue() {
		return txd_calculatedvalue;
	}

	public String getTxd_tax() {
		return txd_tax;
	}

	public void setTrn_value(String newTrn_value) {
		this.trn_value = newTrn_value;
	}

	public void setTxd_calculatedvalue(String newTxd_calculatedvalue) {
		this.txd_calculatedvalue = newTxd_calculatedvalue;
	}

	public void setTxd_tax(String newTxd_tax) {
		this.txd_tax = newTxd_tax;
	}

}
