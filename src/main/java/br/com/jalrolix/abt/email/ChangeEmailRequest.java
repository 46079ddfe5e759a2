/*
 * Request carrying a single email value. The setter stores it as given, with no format check.
 */
package br.com.jalrolix.abt.email;

import br.com.jalrolix.abt.model.BaseRequest;

public class ChangeEmailRequest extends BaseRequest {
    private String crd_email;

    public String getCrd_email() {
        return this.crd_email;
    }

    public void setCrd_email(final String crd_email) {
        this.crd_email = crd_email;
    }
}
