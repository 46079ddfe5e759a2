package br.com.jalrolix.library.creditcardcustomview.creditCard;

/**
 * A card as typed: number in digits only, holder name, expiry "MM/YY" and CVV.
 */
public class CreditCardData {
    private String number;
    private String name;
    private String dateValid;
    private String cvv;

    public CreditCardData(String number, String name, String dateValid, String cvv) {
        this.number = number;
        this.name = name;
        this.dateValid = dateValid;
        this.cvv = cvv;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getDateValid() {
        return dateValid;
    }

    public String getCvv() {
        return cvv;
    }
}
