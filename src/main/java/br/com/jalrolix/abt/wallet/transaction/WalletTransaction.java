/*
 * Holds one row of wallet transaction data: trn_ fields for the transaction itself, payr_ fields,
 * line and vehicle fields, and wallet balance and item-count fields. Each member is a plain field
 * whose setter stores the given value unchanged, so the class does no computation and enforces no
 * rules. Several dates are kept twice, once as a java.util.Date and once as a long, and the two
 * are set independently. Strings and Dates start null and numeric fields start 0 until assigned.
 */
package br.com.jalrolix.abt.wallet.transaction;

import java.util.Date;

public class WalletTransaction {

    private String line_desc;
    private int linenum;
    private int paym_code;
    private String payr_barcode;
    private Date payr_expiredate;
    private int payr_id;
    private String payr_status;
    /**
     * The payr_ values are plain ints that are set one by one: payr_totalvalue is not derived from
     * payr_taxvalue or from trn_value anywhere in this class.
     */
    private int payr_taxvalue;
    private int payr_totalvalue;
    /**
     * Set only through setTotal_items; nothing here counts anything to produce it.
     */
    private int total_items;
    private Date trn_adjustDate;
    /**
     * trn_adjustDate, trn_startintegration and trn_transactiondate each have a long companion
     * field. Setting one member of a pair never updates the other, so callers must set both to
     * keep them consistent.
     */
    private long trn_adjustdatetimestamp;
    /**
     * trn_balance, trn_chargedvalue, trn_value and wlt_balance are independent ints. For example,
     * calling setTrn_value(500) leaves trn_balance and wlt_balance unchanged, because no
     * arithmetic links them here.
     */
    private int trn_balance;
    private int trn_chargedvalue;
    private int trn_id;
    private Date trn_startintegration;
    private long trn_startintegrationtimestamp;
    private Date trn_transactiondate;
    private long trn_transactiontimestamp;
    private String trn_type;
    private int trn_ut_code;
    private int trn_value;
    private int veh_type;
    private int wlt_balance;

    public String getLine_desc() {
        return line_desc;
    }

    public int getLinenum() {
        return linenum;
    }

    public int getPaym_code() {
        return paym_code;
    }

    public String getPayr_barcode() {
        return payr_barcode;
    }

    /**
     * Returns the stored Date itself, so changes made to the returned object alter this
     * transaction.
     */
    public Date getPayr_expiredate() {
        return payr_expiredate;
    }

    public int getPayr_id() {
        return payr_id;
    }

    public String getPayr_status() {
        return payr_status;
    }

    public int getPayr_taxvalue() {
        return payr_taxvalue;
    }

    public int getPayr_totalvalue() {
        return payr_totalvalue;
    }

    public int getTotal_items() {
        return total_items;
    }


    public long getTrn_adjustdatetimestamp() {
        return trn_adjustdatetimestamp;
    }

    public int getTrn_balance() {
        return trn_balance;
    }

    public int getTrn_chargedvalue() {
        return trn_chargedvalue;
    }

    public int getTrn_id() {
        return trn_id;
    }


    public Date getTrn_startintegration() {
        return trn_startintegration;
    }

    public long getTrn_startintegrationtimestamp() {
        return trn_startintegrationtimestamp;
    }

    public Date getTrn_transactiondate() {
        return trn_transactiondate;
    }

    /**
     * Returns 0 until setTrn_transactiontimestamp runs, even if trn_transactiondate is already
     * set.
     */
    public long getTrn_transactiontimestamp() {
        return trn_transactiontimestamp;
    }

    public String getTrn_type() {
        return trn_type;
    }

    public int getTrn_ut_code() {
        return trn_ut_code;
    }

    public int getTrn_value() {
        return trn_value;
    }

    public int getVeh_type() {
        return veh_type;
    }

    public int getWlt_balance() {
        return wlt_balance;
    }

    public void setLine_desc(String line_desc) {
        this.line_desc = line_desc;
    }

    public void setLinenum(int linenum) {
        this.linenum = linenum;
    }

    public void setPaym_code(int paym_code) {
        this.paym_code = paym_code;
    }

    public void setPayr_barcode(String payr_barcode) {
        this.payr_barcode = payr_barcode;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public void setPayr_expiredate(Date payr_expiredate) {
        this.payr_expiredate = payr_expiredate;
    }

    public void setPayr_id(int payr_id) {
        this.payr_id = payr_id;
    }

    public void setPayr_status(String payr_status) {
        this.payr_status = payr_status;
    }

    public void setPayr_taxvalue(int payr_taxvalue) {
        this.payr_taxvalue = payr_taxvalue;
    }

    public void setPayr_totalvalue(int payr_totalvalue) {
        this.payr_totalvalue = payr_totalvalue;
    }

    public void setTotal_items(int total_items) {
        this.total_items = total_items;
    }


    public void setTrn_adjustDate(Date trn_adjustDate) {
        this.trn_adjustDate = trn_adjustDate;
    }

    public void setTrn_adjustdatetimestamp(long trn_adjustdatetimestamp) {
        this.trn_adjustdatetimestamp = trn_adjustdatetimestamp;
    }

    public void setTrn_balance(int trn_balance) {
        this.trn_balance = trn_balance;
    }

    public void setTrn_chargedvalue(int trn_chargedvalue) {
        this.trn_chargedvalue = trn_chargedvalue;
    }

    public void setTrn_id(int trn_id) {
        this.trn_id = trn_id;
    }


    public void setTrn_startintegration(Date trn_startintegration) {
        this.trn_startintegration = trn_startintegration;
    }

    public void setTrn_startintegrationtimestamp(long trn_startintegrationtimestamp) {
        this.trn_startintegrationtimestamp = trn_startintegrationtimestamp;
    }

    /**
     * Does not touch trn_transactiontimestamp; set it separately when both forms are needed.
     */
    public void setTrn_transactiondate(Date trn_transactiondate) {
        this.trn_transactiondate = trn_transactiondate;
    }

    public void setTrn_transactiontimestamp(long trn_transactiontimestamp) {
        this.trn_transactiontimestamp = trn_transactiontimestamp;
    }

    public void setTrn_type(String trn_type) {
        this.trn_type = trn_type;
    }

    public void setTrn_ut_code(int trn_ut_code) {
        this.trn_ut_code = trn_ut_code;
    }

    public void setTrn_value(int trn_value) {
        this.trn_value = trn_value;
    }

    public void setVeh_type(int veh_type) {
        this.veh_type = veh_type;
    }

    public void setWlt_balance(int wlt_balance) {
        this.wlt_balance = wlt_balance;
    }
}
