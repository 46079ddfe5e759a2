/*
 * Mutable bean for one payr_id payment entry. It extends BaseRequest, so it also has that type's
 * members. It holds an expiry Date, a barcode string, an int total, an html text, a firstPurchase
 * flag and a message; each accessor reads or writes one field.
 */
package br.com.jalrolix.abt.payment;

import br.com.jalrolix.abt.model.BaseRequest;
import java.util.Date;

public class BoletoPayment extends BaseRequest {

    private int payr_id;
    private Date payr_expiredate;
    private String payr_barcode;
    /**
     * An int, so totals above 2,147,483,647 cannot be stored; no unit is applied here.
     */
    private int payr_totalvalue;
    private String html;
    private boolean firstPurchase;
    private String message;

    public String getHtml() {
        return html;
    }

    public String getMessage() {
        return message;
    }

    public String getPayr_barcode() {
        return payr_barcode;
    }

    public Date getPayr_expiredate() {
        return payr_expiredate;
    }

    public int getPayr_id() {
        return payr_id;
    }

    public int getPayr_totalvalue() {
        return payr_totalvalue;
    }

    public boolean isFirstPurchase() {
        return firstPurchase;
    }

    public void setFirstPurchase(boolean firstPurchase) {
        this.firstPurchase = firstPurchase;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayr_barcode(String payr_barcode) {
        this.payr_barcode = payr_barcode;
    }

    /**
     * Stores the Date reference as passed, so later changes to that object show through
     * getPayr_expiredate.
     */
    public void setPayr_expiredate(Date payr_expiredate) {
        this.payr_expiredate = payr_expiredate;
    }

    public void setPayr_id(int payr_id) {
        this.payr_id = payr_id;
    }

    public void setPayr_totalvalue(int payr_totalvalue) {
        this.payr_totalvalue = payr_totalvalue;
    }

}
