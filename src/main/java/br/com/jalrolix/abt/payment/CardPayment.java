/*
 * Mutable bean for a card payment request that extends BaseRequest. It is the base of AppCardInfo
 * and WalletCardPayment, so every field here is also present on those subclasses. The fields are
 * card details (token, number, holder name, brand, valid-thru, cvv), an int payr_value, int codes
 * and ids such as acq_code, paym_code, cc_id, uacc_id, payr_id and cacc_id, registration and
 * status text, and an access_token. Each accessor reads or writes a single field; none validates
 * or converts anything.
 */
package br.com.jalrolix.abt.payment;

import br.com.jalrolix.abt.model.BaseRequest;

public class CardPayment extends BaseRequest {

    /**
     * Card details are kept as Strings, so payr_creditcardnumber and payr_validthru keep any
     * leading zeros or separators exactly as received.
     */
    private String payr_token;
    private String payr_creditcardnumber;
    private String payr_cardholdername;
    private String payr_creditcardbrand;
    private String payr_validthru;
    private String payr_cvv;
    /**
     * payr_value is an int, so the largest amount it can hold is 2,147,483,647 in whatever unit
     * callers use; it reads 0 until set.
     */
    private int payr_value;

    /**
     * These int fields default to 0 when never set, so a 0 cannot be told apart from an unset
     * value.
     */
    private int acq_code;
    private int paym_code;
    private int cc_id;
    private int uacc_id;
    private int payr_id;
    private int cacc_id;

    /**
     * payr_type and payr_status are free Strings; no allowed values are enforced here.
     */
    private String payr_type;
    private String payr_reguser;
    private String payr_regdate;
    private String payr_status;

    /**
     * access_token is a String held alongside the payment fields and is null until setAccess_token
     * is called.
     */
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public int getAcq_code() {
        return acq_code;
    }

    public int getCacc_id() {
        return cacc_id;
    }

    public int getCc_id() {
        return cc_id;
    }

    public int getPaym_code() {
        return paym_code;
    }

    public String getPayr_cardholdername() {
        return payr_cardholdername;
    }

    public String getPayr_creditcardbrand() {
        return payr_creditcardbrand;
    }

    public String getPayr_creditcardnumber() {
        return payr_creditcardnumber;
    }

    public String getPayr_cvv() {
        return payr_cvv;
    }

    public int getPayr_id() {
        return payr_id;
    }

    public String getPayr_regdate() {
        return payr_regdate;
    }

    public String getPayr_reguser() {
        return payr_reguser;
    }

    public String getPayr_status() {
        return payr_status;
    }

    public String getPayr_token() {
        return payr_token;
    }

    public String getPayr_type() {
        return payr_type;
    }

    public String getPayr_validthru() {
        return payr_validthru;
    }

    public int getPayr_value() {
        return payr_value;
    }

    public int getUacc_id() {
        return uacc_id;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAcq_code(int acq_code) {
        this.acq_code = acq_code;
    }

    public void setCacc_id(int cacc_id) {
        this.cacc_id = cacc_id;
    }

    public void setCc_id(int cc_id) {
        this.cc_id = cc_id;
    }

    public void setPaym_code(int paym_code) {
        this.paym_code = paym_code;
    }

    public void setPayr_cardholdername(String payr_cardholdername) {
        this.payr_cardholdername = payr_cardholdername;
    }

    public void setPayr_creditcardbrand(String payr_creditcardbrand) {
        this.payr_creditcardbrand = payr_creditcardbrand;
    }

    public void setPayr_creditcardnumber(String payr_creditcardnumber) {
        this.payr_creditcardnumber = payr_creditcardnumber;
    }

    public void setPayr_cvv(String payr_cvv) {
        this.payr_cvv = payr_cvv;
    }

    public void setPayr_id(int payr_id) {
        this.payr_id = payr_id;
    }

    public void setPayr_regdate(String payr_regdate) {
        this.payr_regdate = payr_regdate;
    }

    public void setPayr_reguser(String payr_reguser) {
        this.payr_reguser = payr_reguser;
    }

    public void setPayr_status(String payr_status) {
        this.payr_status = payr_status;
    }

    public void setPayr_token(String payr_token) {
        this.payr_token = payr_token;
    }

    public void setPayr_type(String payr_type) {
        this.payr_type = payr_type;
    }

    public void setPayr_validthru(String payr_validthru) {
        this.payr_validthru = payr_validthru;
    }

    public void setPayr_value(int payr_value) {
        this.payr_value = payr_value;
    }

    public void setUacc_id(int uacc_id) {
        this.uacc_id = uacc_id;
    }

}
