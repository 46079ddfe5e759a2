/*
 * Holds a summary of one transaction: its type, value, line description, position, registration
 * date and payr_ fields, plus a list of TransactionDetail entries. The accessors store and return
 * references unchanged, so the details list and the Date are shared with whoever passed them in or
 * read them.
 */
package br.com.jalrolix.abt.wallet.transaction.summary;

import java.util.ArrayList;
import java.util.Date;

public class TransactionSummary {

    /**
     * Stays null until setDetails runs, so code that iterates getDetails() must handle null as
     * well as an empty list.
     */
    private ArrayList<TransactionDetail> details;
    private String payr_status;
    private int payr_taxvalue;
    private int payr_totalvalue;
    /**
     * trn_latitude and trn_longitude are kept apart from the per-entry coordinates in details;
     * nothing here derives one from the other.
     */
    private double trn_latitude;
    private String trn_line_desc;
    private double trn_longitude;
    private Date trn_regdate;
    private String trn_type;
    private int trn_value;
    private int trn_veh_code;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * summary.
     */
    public ArrayList<TransactionDetail> getDetails() {
        return details;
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

    public double getTrn_latitude() {
        return trn_latitude;
    }

    public String getTrn_line_desc() {
        return trn_line_desc;
    }

    public double getTrn_longitude() {
        return trn_longitude;
    }

    /**
     * Returns the stored Date instance, so mutating it changes the summary's registration date.
     */
    public Date getTrn_regdate() {
        return trn_regdate;
    }

    public String getTrn_type() {
        return trn_type;
    }

    public int getTrn_value() {
        return trn_value;
    }

    public int getTrn_veh_code() {
        return trn_veh_code;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setDetails(ArrayList<TransactionDetail> details) {
        this.details = details;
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

    public void setTrn_latitude(double trn_latitude) {
        this.trn_latitude = trn_latitude;
    }

    public void setTrn_line_desc(String trn_line_desc) {
        this.trn_line_desc = trn_line_desc;
    }

    public void setTrn_longitude(double trn_longitude) {
        this.trn_longitude = trn_longitude;
    }

    public void setTrn_regdate(Date trn_regdate) {
        this.trn_regdate = trn_regdate;
    }

    public void setTrn_type(String trn_type) {
        this.trn_type = trn_type;
    }

    public void setTrn_value(int trn_value) {
        this.trn_value = trn_value;
    }

    public void setTrn_veh_code(int trn_veh_code) {
        this.trn_veh_code = trn_veh_code;
    }
}
