package br.com.jalrolix.abt.data.model.payment.request;

/**
 * Wraps a single payment request id int, which is zero until setPayr_id runs.
 */
public class PaymentRequest  {

	private int payr_id; 
	
	public int getPayr_id() {
		return payr_id;
	}

	public void setPayr_id(int new_payr_id) {
		this.payr_id = new_payr_id;
	}

}
