package br.com.jalrolix.abt.data.model.payment.method;

/**
 * Holds one payment status string, null until set, and has the same shape as PaymentStatusInfo in
 * the fee package.
 */
public class PaymentStatus {

	private String paym_status;	
	
	public String getPaym_status() {
		return paym_status;
	}

	public void setPaym_status(String new_paym_status) {
		this.paym_status = new_paym_status;
	}
	
}
