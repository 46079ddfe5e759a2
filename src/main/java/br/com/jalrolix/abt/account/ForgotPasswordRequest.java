package br.com.jalrolix.abt.account;

public class ForgotPasswordRequest {
    private String email;

    public String getEmail() {
        return this.email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }
}
