package br.com.jalrolix.library.creditcardcustomview.creditCard;

/**
 * The listener a host of the card view implements.
 */
public interface CreditCardViewListener extends CreditCardListener {
}
