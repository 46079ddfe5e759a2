/*
 * Reports user and wallet ids with their status strings and a success flag, on top of BaseRequest,
 * through plain accessors.
 */
package br.com.jalrolix.abt.model.user;

import br.com.jalrolix.abt.model.BaseRequest;

public class UserStatus extends BaseRequest {
    /**
     * The boolean uses the isSuccess getter form, while PurchaseLimits names its boolean getter
     * getOtherValueEnabled; code that finds accessors by name must handle both.
     */
    private boolean success;
    private int usr_id;
    private String usr_status;
    private int wlt_id;
    private String wlt_status;

    public int getUsr_id() {
        return usr_id;
    }

    public String getUsr_status() {
        return usr_status;
    }

    public int getWlt_id() {
        return wlt_id;
    }

    public String getWlt_status() {
        return wlt_status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUsr_id(int usr_id) {
        this.usr_id = usr_id;
    }

    public void setUsr_status(String usr_status) {
        this.usr_status = usr_status;
    }

    public void setWlt_id(int wlt_id) {
        this.wlt_id = wlt_id;
    }

    public void setWlt_status(String wlt_status) {
        this.wlt_status = wlt_status;
    }
}
