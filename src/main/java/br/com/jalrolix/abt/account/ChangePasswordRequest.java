/*
 * Carries a password change for one credential: its id, the current password and the new password
 * given twice. Each setter stores its value as given, with no checks.
 */
package br.com.jalrolix.abt.account;

import br.com.jalrolix.abt.model.BaseRequest;

public class ChangePasswordRequest extends BaseRequest {

    /**
     * An int that stays 0 when setCrd_id is never called.
     */
    private int crd_id;
    private String crd_old_password;
    private String crd_password;
    private String crd_password_confirm;

    public int getCrd_id() {
        return this.crd_id;
    }

    public String getCrd_old_password() {
        return this.crd_old_password;
    }

    public String getCrd_password() {
        return this.crd_password;
    }

    public String getCrd_password_confirm() {
        return this.crd_password_confirm;
    }

    public void setCrd_id(final int crd_id) {
        this.crd_id = crd_id;
    }

    public void setCrd_old_password(final String crd_old_password) {
        this.crd_old_password = crd_old_password;
    }

    public void setCrd_password(final String crd_password) {
        this.crd_password = crd_password;
    }

    public void setCrd_password_confirm(final String crd_password_confirm) {
        this.crd_password_confirm = crd_password_confirm;
    }
}
