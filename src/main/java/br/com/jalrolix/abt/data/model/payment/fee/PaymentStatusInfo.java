/*
 * Carries one payment status string, null until set, and has the same shape as PaymentStatus in
 * the method package.
 */
package br.com.jalrolix.abt.data.model.payment.fee;

public class PaymentStatusInfo {

	private String paym_status;
	
	public String getPaym_status() {
		return paym_status;
	}

	public void setPaym_status(String new_paym_status) {
		this.paym_status = new_paym_status;
	}
	
	
}
