package br.com.jalrolix.abt.data.model.payment.transaction;

/**
 * Carries the inputs of one transaction as numbers: payment code, prcm_code, value and a
 * product-purchase type.
 */
public class TransactionData {

	private int paym_code;
	private int prcm_code;
	/**
	 * A float here, unlike TransactionTaxData, which holds trn_value as a String.
	 */
	private float trn_value;
	/**
	 * Written by setTypeProductPurchase and read by getType_product_purchase.
	 */
	private int type_product_purchase;

	public int getPaym_code() {
		return paym_code;
	}

	public int getPrcm_code() {
		return prcm_code;
	}

	public float getTrn_value() {
		return trn_value;
	}

	public int getType_product_purchase() {
		return type_product_purchase;
	}

	public void setPaym_code(int new_paym_code) {
		this.paym_code = new_paym_code;
	}

	public void setPrcm_code(int new_prcm_code) {
		this.prcm_code = new_prcm_code;
	}

	public void setTrn_value(float newTrn_value) {
		this.trn_value = newTrn_value;
	}

	public void setTypeProductPurchase(int new_type_product_purchase) {
		this.type_product_purchase = new_type_product_purchase;
	}
}
