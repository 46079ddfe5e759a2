package br.com.jalrolix.library.creditcardcustomview.creditCard;

/**
 * Events of CreditCardFragment.
 */
public interface CreditCardListener {
    /**
     * The user went back from the first field.
     */
    void onPreviousFirst();

    /**
     * The user finished the card and every field is valid.
     */
    void onCardDone(CreditCardData card);
}
