package br.com.jalrolix.abt.api2;

/**
 * The postal-code lookup answer; Gson fills the fields from the keys of the same names.
 */
public class CepResponse {
    private String logradouro;
    private String bairro;
    private String localidade;
    private String uf;

    public String getLogradouro() {
        return this.logradouro;
    }

    public String getBairro() {
        return this.bairro;
    }

    public String getLocalidade() {
        return this.localidade;
    }

    public String getUf() {
        return this.uf;
    }
}
