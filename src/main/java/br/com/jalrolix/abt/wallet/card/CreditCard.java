/*
 * Extends BaseRequest with a card record: the cc_ fields hold stored card attributes, wlt_id holds
 * the owning wallet's id, and four inserting_ strings are kept apart from them. Every member is a
 * plain field with a getter and a setter that stores exactly what it is given. No method checks,
 * converts or links one field to another. Object fields start null and int fields start 0 until
 * their setters run.
 */
package br.com.jalrolix.abt.wallet.card;

import br.com.jalrolix.abt.model.BaseRequest;
import java.util.Date;

public class CreditCard extends BaseRequest {

    private String cc_brand;
    private int cc_id;
    private String cc_instantbuytoken;
    /**
     * cc_lastbuydate and cc_regdate are mutable java.util.Date objects shared by reference: the
     * getter returns the stored instance, so changing the returned object changes this card's
     * value too.
     */
    private Date cc_lastbuydate;
    /**
     * Kept as an int, separate from the String inserting_number; nothing in this class converts or
     * copies between the two.
     */
    private int cc_number;
    private Date cc_regdate;
    private String cc_reguser;
    private String cc_status;
    /**
     * The four inserting_ strings are stored as given, with no format, length or null check.
     */
    private String inserting_cvv;
    private String inserting_dateValid;
    private String inserting_name;
    private String inserting_number;
    /**
     * Stays 0 until setWlt_id is called.
     */
    private int wlt_id;

    public String getCc_brand() {
        return cc_brand;
    }

    public int getCc_id() {
        return cc_id;
    }

    public String getCc_instantbuytoken() {
        return cc_instantbuytoken;
    }

    public Date getCc_lastbuydate() {
        return cc_lastbuydate;
    }

    public int getCc_number() {
        return cc_number;
    }

    public Date getCc_regdate() {
        return cc_regdate;
    }

    public String getCc_reguser() {
        return cc_reguser;
    }

    public String getCc_status() {
        return cc_status;
    }

    public String getInserting_cvv() {
        return inserting_cvv;
    }

    public String getInserting_dateValid() {
        return inserting_dateValid;
    }

    public String getInserting_name() {
        return inserting_name;
    }

    public String getInserting_number() {
        return inserting_number;
    }

    public int getWlt_id() {
        return wlt_id;
    }

    public void setCc_brand(String cc_brand) {
        this.cc_brand = cc_brand;
    }

    public void setCc_id(int cc_id) {
        this.cc_id = cc_id;
    }

    public void setCc_instantbuytoken(String cc_instantbuytoken) {
        this.cc_instantbuytoken = cc_instantbuytoken;
    }

    /**
     * Stores the caller's Date instance rather than a copy, so later changes made by the caller
     * show up here.
     */
    public void setCc_lastbuydate(Date cc_lastbuydate) {
        this.cc_lastbuydate = cc_lastbuydate;
    }

    public void setCc_number(int cc_number) {
        this.cc_number = cc_number;
    }

    public void setCc_regdate(Date cc_regdate) {
        this.cc_regdate = cc_regdate;
    }

    public void setCc_reguser(String cc_reguser) {
        this.cc_reguser = cc_reguser;
    }

    public void setCc_status(String cc_status) {
        this.cc_status = cc_status;
    }

    public void setInserting_cvv(String inserting_cvv) {
        this.inserting_cvv = inserting_cvv;
    }

    public void setInserting_dateValid(String inserting_dateValid) {
        this.inserting_dateValid = inserting_dateValid;
    }

    public void setInserting_name(String inserting_name) {
        this.inserting_name = inserting_name;
    }

    public void setInserting_number(String inserting_number) {
        this.inserting_number = inserting_number;
    }

    public void setWlt_id(int wlt_id) {
        this.wlt_id = wlt_id;
    }
}
