/*
 * Holds a wallet snapshot together with the owning user's details, the mobile and card ids, and
 * several numeric settings. Everything is exposed only through getters and setters that store
 * values unchanged. No method derives one field from another, so balance, credit and debit stay
 * independent and must be kept consistent by whoever fills them. Ints default to 0 and references
 * to null until set.
 */
package br.com.jalrolix.abt.model.wallet;

import java.util.Date;

public class Wallet {

    private int crd_id;
    /**
     * The float fields keep about seven significant digits, so a value such as 0.1f is stored as
     * roughly 0.100000001, and widening it to double does not give back 0.1.
     */
    private float frp_value;
    private float maximumTolerance;
    private float minimumBalance;
    private float minimumOffline;
    private String mob_hash;
    private int mob_id;
    private String ntp;
    /**
     * tokenTime, walletPeriod and total_trn are ints with no range check, and this class fixes no
     * unit for them.
     */
    private int tokenTime;
    private int total_trn;
    /**
     * A java.util.Date, unlike the String birthdate in UserBase and UserProfile; the getter
     * returns the stored instance, so calling setTime on it changes this wallet.
     */
    private Date usr_birthdate;
    private String usr_gender;
    private int usr_id;
    private String usr_maindocument;
    private String usr_name;
    private String usr_status;
    private int walletPeriod;
    /**
     * The wlt_ amounts are doubles, not floats like the limits above, so comparing a balance with
     * minimumBalance mixes precisions: 10.1 as a double and 10.1f widened to double differ in the
     * low digits.
     */
    private double wlt_balance;
    private double wlt_credit;
    private double wlt_debit;
    private int wlt_hsmkey;
    private int wlt_id;
    /**
     * Shared the same way as usr_birthdate: getWlt_regdate hands out the stored Date, and
     * setWlt_regdate keeps the caller's instance rather than a copy.
     */
    private Date wlt_regdate;
    private String wlt_reguser;
    /**
     * The status fields are free-form Strings; no set of allowed values is enforced here.
     */
    private String wlt_status;
    private String wlt_walletsign;

    public int getCrd_id() {
        return crd_id;
    }

    public float getFrp_value() {
        return frp_value;
    }

    public float getMaximumTolerance() {
        return maximumTolerance;
    }

    public float getMinimumBalance() {
        return minimumBalance;
    }

    public float getMinimumOffline() {
        return minimumOffline;
    }

    public String getMob_hash() {
        return mob_hash;
    }

    public int getMob_id() {
        return mob_id;
    }

    public String getNtp() {
        return ntp;
    }

    public int getTokenTime() {
        return tokenTime;
    }

    public int getTotal_trn() {
        return total_trn;
    }

    public Date getUsr_birthdate() {
        return usr_birthdate;
    }

    public String getUsr_gender() {
        return usr_gender;
    }

    public int getUsr_id() {
        return usr_id;
    }

    public String getUsr_maindocument() {
        return usr_maindocument;
    }

    public String getUsr_name() {
        return usr_name;
    }

    public String getUsr_status() {
        return usr_status;
    }

    public int getWalletPeriod() {
        return walletPeriod;
    }

    public double getWlt_balance() {
        return wlt_balance;
    }

    public double getWlt_credit() {
        return wlt_credit;
    }

    public double getWlt_debit() {
        return wlt_debit;
    }

    public int getWlt_hsmkey() {
        return wlt_hsmkey;
    }

    public int getWlt_id() {
        return wlt_id;
    }

    public Date getWlt_regdate() {
        return wlt_regdate;
    }

    public String getWlt_reguser() {
        return wlt_reguser;
    }

    public String getWlt_status() {
        return wlt_status;
    }

    public String getWlt_walletsign() {
        return wlt_walletsign;
    }

    /**
     * Setters assign directly with no rounding or conversion, so exactly what a caller supplies is
     * what the getters return.
     */
    public void setCrd_id(int crd_id) {
        this.crd_id = crd_id;
    }

    public void setFrp_value(float frp_value) {
        this.frp_value = frp_value;
    }

    public void setMaximumTolerance(float maximumTolerance) {
        this.maximumTolerance = maximumTolerance;
    }

    public void setMinimumBalance(float minimumBalance) {
        this.minimumBalance = minimumBalance;
    }

    public void setMinimumOffline(float minimumOffline) {
        this.minimumOffline = minimumOffline;
    }

    public void setMob_hash(String mob_hash) {
        this.mob_hash = mob_hash;
    }

    public void setMob_id(int mob_id) {
        this.mob_id = mob_id;
    }

    public void setNtp(String ntp) {
        this.ntp = ntp;
    }

    public void setTokenTime(int tokenTime) {
        this.tokenTime = tokenTime;
    }

    public void setTotal_trn(int total_trn) {
        this.total_trn = total_trn;
    }

    public void setUsr_birthdate(Date usr_birthdate) {
        this.usr_birthdate = usr_birthdate;
    }

    public void setUsr_gender(String usr_gender) {
        this.usr_gender = usr_gender;
    }

    public void setUsr_id(int usr_id) {
        this.usr_id = usr_id;
    }

    public void setUsr_maindocument(String usr_maindocument) {
        this.usr_maindocument = usr_maindocument;
    }

    public void setUsr_name(String usr_name) {
        this.usr_name = usr_name;
    }

    public void setUsr_status(String usr_status) {
        this.usr_status = usr_status;
    }

    public void setWalletPeriod(int walletPeriod) {
        this.walletPeriod = walletPeriod;
    }

    public void setWlt_balance(double wlt_balance) {
        this.wlt_balance = wlt_balance;
    }

    public void setWlt_credit(double wlt_credit) {
        this.wlt_credit = wlt_credit;
    }

    public void setWlt_debit(double wlt_debit) {
        this.wlt_debit = wlt_debit;
    }

    public void setWlt_hsmkey(int wlt_hsmkey) {
        this.wlt_hsmkey = wlt_hsmkey;
    }

    public void setWlt_id(int wlt_id) {
        this.wlt_id = wlt_id;
    }

    public void setWlt_regdate(Date wlt_regdate) {
        this.wlt_regdate = wlt_regdate;
    }

    public void setWlt_reguser(String wlt_reguser) {
        this.wlt_reguser = wlt_reguser;
    }

    public void setWlt_status(String wlt_status) {
        this.wlt_status = wlt_status;
    }

    public void setWlt_walletsign(String wlt_walletsign) {
        this.wlt_walletsign = wlt_walletsign;
    }
}
